/*
 * Shows the details of one return and refund request. loadDatas reads the order and refund ids
 * from the launching intent and asks the engine for the record under request code 1. onSuccess
 * parses the JSON reply into returnEntity, and when its code is 200, setData fills the status
 * text, the explanations, a goods list and the picture views. The stored returnEntity is read
 * again later by the contact button, and requestOptions, built in init, is shared by the picture
 * loads. The saved boss_id decides which flag is sent with the request, whether the return address
 * panel shows, and where the contact buttons lead.
 */
package com.qualatix.yqd_shoppingmall.activity.subject;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.ReturnEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

/**
 * 退货详情
 */
@ModuleAnnotation("APP")
public class RerutnDetailsActivity extends BaseActivity {

    @Bind(R.id.ivTitleBack)
    public ImageView ivTitleBack;
    @Bind(R.id.tv_problem_ms)
    public TextView tv_problem_ms;
    @Bind(R.id.recyclerView_goods)
    public RecyclerView recyclerView_goods;
    @Bind(R.id.ll_images)
    public LinearLayout ll_images;
    @Bind(R.id.ll_images2)
    public LinearLayout ll_images2;
    @Bind(R.id.ll_addressReturn)
    public LinearLayout ll_addressReturn;
    @Bind(R.id.tv_returnName)
    public TextView tv_returnName;
    @Bind(R.id.tv_returnPhone)
    public TextView tv_returnPhone;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    @Bind(R.id.tv_zt)
    public TextView tv_zt;
    @Bind(R.id.tv_content)
    public TextView tv_content;
    @Bind(R.id.tv_shenghe)
    public TextView tv_shenghe;
    @Bind(R.id.tv_ly)
    public TextView tv_ly;
    @Bind(R.id.rl_pic)
    public RecyclerView rl_pic;
    @Bind(R.id.ll_custem)
    public LinearLayout ll_custem;
    @Bind(R.id.ll_cellme)
    public LinearLayout ll_cellme;
    @Bind(R.id.tv_phone)
    public TextView tv_phoness;
    @Bind(R.id.tv_kefu)
    public TextView tv_kefu;

    /**
     * Counts the picture views created by addImage, across calls. It decides which of the two rows
     * each new picture goes into, and nothing in this class resets it.
     */
    private int index = 0;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private Gson gson;
    private ReturnEntity returnEntity;
    /**
     * Read once, when the activity object is created, from the saved login. It is the caller's own
     * id and is sent alongside the separate user_id extra that loadDatas reads from the intent.
     */
    private String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();

    @Override
    protected int getContentId() {
        return R.layout.activity_return_details;
    }

    @Override
    protected void init() {
        // When boss_id is "1", this dials the order user's phone only after a reply with code 200
        // has been stored, so a tap before the reply arrives does nothing. Any other boss_id dials
        // the fixed number below without waiting for data.
        ll_cellme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")){
                   if (returnEntity != null && returnEntity.getCode() == 200){

                       call(returnEntity.getData().getOrder_userphone() + "");

                   }
                } else {
                    call("0000000000");
                }
            }
        });

        // Both branches open the same customer service screen with customerType "1" and msgRecord
        // "0". Only Type differs: it is "0" when boss_id is "1" and "1" otherwise.
        ll_custem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")){
                    Intent intent = new Intent(RerutnDetailsActivity.this, CustomerServiceHTTPActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Type", "0");
                    bundle.putString("customerType", "1");
                    bundle.putString("msgRecord", "0");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(RerutnDetailsActivity.this, CustomerServiceHTTPActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("Type", "1");
                    bundle.putString("customerType", "1");
                    bundle.putString("msgRecord", "0");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        // The placeholder and the error image are the same default picture. These options are
        // applied by the picture grid adapter and by addImage, so they have to be set before any
        // reply is shown.
        requestOptions = new RequestOptions()
                    .placeholder(R.mipmap.img_default)
                    .error(R.mipmap.img_default);
    }

    /**
     * ACTION_DIAL opens the dialer with the number already filled in and does not place the call
     * itself. The number is appended after "tel:" unchanged.
     */
    private void call(String phone) {
        Intent intentPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intentPhone.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentPhone);
    }

    @Override
    protected void loadDatas() {
        ivTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        Intent intent = getIntent();
        gson = new Gson();
        String order_id = intent.getStringExtra("order_id");
        Log.e("print", "loadDatas: "  + order_id);
        intent.getIntExtra("type", 0);
        //退款id
        int id = intent.getIntExtra("id", 0);

        String userid = intent.getStringExtra("user_id");

        // boss_id "0" sends the flag "0", and every other value, including "1" or anything
        // unexpected, sends "1". The refund id is sent as text, for example "0" when the intent
        // carried no "id" extra. Request code 1 is the code that onSuccess matches.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
            engine.requestRefundOrderInformation(1, this, userid, order_id,"0",""+id , user_id);
        }else {
            engine.requestRefundOrderInformation(1, this, userid, order_id,"1",""+id , user_id);
        }

        // Visibility is set only for boss_id "1", which hides the panel and changes the contact
        // label, and for "0", which shows the panel. Any other boss_id leaves the panel as the
        // layout declared it.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("1")){

            ll_addressReturn.setVisibility(View.GONE);
            tv_phoness.setText("联系老板");

        }else if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){

            ll_addressReturn.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // Only replies to request code 1 are handled. The progress overlay is hidden first, so it
        // disappears even when parsing throws or the code is not 200.
        if(requestCode== 1){
            try {
                rl_playProgressLogin.setVisibility(View.GONE);
                // The parsed entity is kept in the field even when its code is not 200. The dial
                // button checks the code itself before using the entity.
                returnEntity = gson.fromJson(response, ReturnEntity.class);
                if (returnEntity.getCode() == 200){
                    setData(returnEntity);
                    tv_returnName.setText(returnEntity.getData().getOrder_username());
                    tv_returnPhone.setText(returnEntity.getData().getOrder_userphone() + "");
                }
            } catch (Exception e) {
                // Any exception, whether from bad JSON or from a missing data section in the calls
                // above, is logged and swallowed. Views that setData had already filled keep their
                // new text.
                Log.e("print", "onSuccess: failed to read refund details", e);
            }


        }
    }

    private void setData(ReturnEntity returnEntity) {
        int refund_order_state = returnEntity.getData().getRefund_order_state();
        returnEntity.getData().getShenpi();
        tv_content.setText(returnEntity.getData().getAdmin_explain());
        // Prefixes the admin explanation with whatever text tv_ly currently shows. tv_ly itself is
        // not changed, so running this again gives the same result rather than a longer one.
        tv_shenghe.setText(tv_ly.getText().toString() + returnEntity.getData().getAdmin_explain());
        // Maps the state code to a label. Codes 0 through 6 each have a branch, with 4 and 5
        // sharing the same text. Any other value, such as -1 or 7, falls to the last branch. For
        // example, state 3 shows the label for waiting on the user to send the goods back.
        if (refund_order_state==0){
            tv_zt.setText("退货申请中");
        }else if (refund_order_state==1){
            tv_zt.setText("拒绝退货");
        }else if (refund_order_state==2){
            tv_zt.setText("待平台审核");
        }else if (refund_order_state==3){
            tv_zt.setText("待用户寄回商品");
        }else if (refund_order_state==4){
            tv_zt.setText("退款处理中");
        }else if (refund_order_state==5){
            tv_zt.setText("退款处理中");
        }else if (refund_order_state==6){
            tv_zt.setText("退款完成");
        }else {
            tv_zt.setText("已取消");
        }


        tv_problem_ms.setText(returnEntity.getData().getGoods_explain());

        // The goods go into the vertical list, and the pictures go into both the grid and the two
        // rows. Both lists are passed straight from the reply.
        setGoodsMasData(returnEntity.getData().getDataList());
        setPicMasData(returnEntity.getData().getGoods_picture());
    }

    private void setPicMasData(List<String> picMasData) {
        // Uses a three-column grid. Tapping a picture opens SeachCarPathActivity with that
        // picture's URL under "selpath". picMasData must not be null, because the loop below reads
        // its size.
        rl_pic.setLayoutManager(new GridLayoutManager(this, 3));
        rl_pic.setAdapter(new CommonAdapter<String>(this,R.layout.adapter_itempic,picMasData) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {

                Glide.with(getApplicationContext()).load(s).apply(requestOptions).apply(requestOptions).into((ImageView) holder.getView(R.id.iv_pic));
                holder.getView(R.id.iv_pic).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                            Intent intent = new Intent(getBaseContext(), SeachCarPathActivity.class);
                            intent.putExtra("selpath", s);
                            startActivity(intent);

                    }
                });

            }
        });

        // Each URL is also added as a fixed-size view to the two rows. For example, a reply with
        // five pictures shows all five in the grid, plus three in the first row and two in the
        // second.
        for (int i = 0; i < picMasData.size(); i++) {
            String goodsUrl = picMasData.get(i);
            addImage(goodsUrl, picMasData.size());
        }

    }

    private RequestOptions requestOptions;
    private void addImage(String goodsUrl, int size) {

        index++;
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.return_img_size2),
                getResources().getDimensionPixelOffset(R.dimen.return_img_size2)));
        // The URL is trimmed before loading here, while the grid adapter loads the same URL as
        // given.
        Glide.with(this).load(goodsUrl.trim()).apply(requestOptions).into(imageView);

        // getLayoutParams returns the LinearLayout.LayoutParams set just above, so the cast holds
        // and the margins change that same object. Setting it again below makes the view pick up
        // the new margins.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();

        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                layoutParams.setMargins(
                        getResources().getDimensionPixelOffset(R.dimen.return_img_padding),
                        getResources().getDimensionPixelOffset(R.dimen.return_img_padding),
                        getResources().getDimensionPixelOffset(R.dimen.return_img_padding),
                        getResources().getDimensionPixelOffset(R.dimen.return_img_padding));

        imageView.setLayoutParams(layoutParams);

        // index has already been incremented, so the first picture counts as 1. Pictures 1 to 3 go
        // into ll_images and 4 to 6 into ll_images2. From the seventh on, the view is created and
        // loaded but added to neither row.
        if (index <= 3) {
            ll_images.addView(imageView);
        } else if (index > 3 && index <= 6) {
            ll_images2.addView(imageView);

        }


    }

    private void setGoodsMasData(List<ReturnEntity.DataEntity.DataListEntity> data) {
        recyclerView_goods.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the name and the property, the price prefixed with ¥, and the count
        // prefixed with X, so a count of 2 shows "X2". The picture here loads without
        // requestOptions, so no default image is used.
        recyclerView_goods.setAdapter(new CommonAdapter<ReturnEntity.DataEntity.DataListEntity>(this,R.layout.adpater_order_details,data) {
            @Override
            protected void convert(ViewHolder holder, ReturnEntity.DataEntity.DataListEntity s, int position) {
                holder.setText(R.id.tv_name, s.getGoods_rent_name());
                holder.setText(R.id.tv_cs, s.getGoods_rent_property());
                holder.setText(R.id.tv_monkey, "¥" + s.getGoods_rent_sell_price());
                holder.setText(R.id.tv_count, "X" + s.getTotal_number());
                Glide.with(mContext).load(s.getGoods_rent_pic()).into((ImageView) holder.getView(R.id.iv_pic));

            }
        });

    }

    @Override
    public void onFailure(int requestCode, String response) {
        super.onFailure(requestCode, response);
        rl_playProgressLogin.setVisibility(View.GONE);
    }


}
