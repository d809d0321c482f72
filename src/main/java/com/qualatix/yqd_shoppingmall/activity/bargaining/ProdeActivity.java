/*
 * Lists the people recorded for one bargaining item, identified by the ID intent extra. The type
 * extra chooses between two titles and is sent with the request. loadDatas fetches once with an
 * empty filter, and pressing the search key fetches again with the field's text. Every prode reply
 * under request code 8888 replaces mDataList. Tapping a row opens a confirmation dialog that opens
 * the dialer with that row's phone number. There is no paging: every reply finishes load-more with
 * no further pages.
 */
package com.qualatix.yqd_shoppingmall.activity.bargaining;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.View.SelfDialog;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.Prodet;
import com.qualatix.yqd_shoppingmall.engineimp.bargainRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class ProdeActivity extends BaseActivity {


    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.my_recycler)
    SwipeMenuRecyclerView myRecycler;
    private SelfDialog selfDialog;
    private bargainRequestDataMp requestDataMp=new bargainRequestDataMp();
    /**
     * Read from the intent extra with default 0. A value of 1 picks the first title, and the value
     * is sent in every request.
     */
    private int type;
    /**
     * Read as an int with default 0 and sent as a string.
     */
    private int ID;
    private ArrayList<Prodet> mDataList=new ArrayList<>();

    @Override
    protected int getContentId() {
        return R.layout.activity_prode;
    }

    @Override
    protected void init() {
        super.init();
        type=getIntent().getIntExtra("type",0);
        ID=getIntent().getIntExtra("ID",0);

        if(type==1){
            tvTitleName.setText("发起人明细");
        }else{
            tvTitleName.setText("完成人明细");

        }

        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(ProdeActivity.this);
        myRecycler.setLoadMoreView(loadMoreView);
        myRecycler.addFooterView(loadMoreView);
        myRecycler.setLayoutManager(new LinearLayoutManager(ProdeActivity.this));
        // The adapter renders mDataList into item_prodet rows and fills each row from its Prodet
        // in convert.
        myRecycler.setAdapter(new  CommonAdapter<Prodet>(ProdeActivity.this,R.layout. item_prodet, mDataList) {
            @Override
            protected void convert(ViewHolder holder, final Prodet bean, int position) {

                holder.setText(R.id.tv_name,bean.getNickname());
                holder.setText(R.id.tv_phone,bean.getTel());
                // The creation time is turned into a string before Utils.getAllData formats it.
                holder.setText(R.id.tv_time,Utils.getAllData(bean.getCreate_time()+""));
                ImageView imageView=holder.getView(R.id.iv_user_pic);
                // The listener is set on every bind so that a reused row dials the phone of the
                // bean it now shows.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        showDialog(bean.getTel());
                    }
                });
                // A null or empty picture URL clears the image shown by this row.
                if(bean.getUser_pic()!=null&&!"".equals(bean.getUser_pic())){
                    Glide.with(ProdeActivity.this).load(bean.getUser_pic()).into(imageView);
                }else{
                    Glide.with(ProdeActivity.this).load((String) null).into(imageView);
                }

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // This sends the field's current text, while loadDatas always sends an empty filter.
                if (actionId==EditorInfo.IME_ACTION_SEARCH){
                    requestDataMp.prode(8888,ProdeActivity.this,ID+"",type+"",textView.getText().toString());
                }
                return false;
            }
        });

    }

    private void showDialog(final String phone) {
        // A new dialog is built on each tap. The field holds the latest one so both buttons
        // dismiss the dialog they belong to.
        selfDialog = new SelfDialog(ProdeActivity.this,true);

        selfDialog.setTitle("是否拨打该号码？");
        selfDialog.setMessage(phone);
        selfDialog.setYesOnclickListener("确定", new SelfDialog.onYesOnclickListener() {
            @Override
            public void onYesClick() {

                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call.
                Intent intent =new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                selfDialog.dismiss();
            }
        });
        selfDialog.setNoOnclickListener("取消", new SelfDialog.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                selfDialog.dismiss();

            }
        });
        selfDialog.show();

    }

    @Override
    protected void loadDatas() {
        super.loadDatas();
        // The first fetch sends an empty filter.
        requestDataMp.prode(8888,ProdeActivity.this,ID+"",type+"","");
    }

    @Override
    public void onSuccess(int request, String result) {
        super.onSuccess(request, result);
        Log.d("ProdeActivity",result);
        if(request==8888){
            // The list is cleared on every reply because there is no paging, so each reply fully
            // replaces the rows.
            if (!mDataList.isEmpty()){
                mDataList.clear();
                myRecycler.getAdapter().notifyDataSetChanged();
            }
            try {
                JSONObject jsonObject=new JSONObject(result);
                if (jsonObject.getInt("code")==200){
                    JSONArray jsonArray=jsonObject.getJSONArray("data");
                    if(jsonArray.length()>0){
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject json= jsonArray.getJSONObject(i);
                            Prodet prodet =new Gson().fromJson(json.toString(),Prodet.class);
                            mDataList.add(prodet);

                        }
                        // Every branch, including this success branch, finishes load-more with no
                        // further pages, so the footer never asks for more.
                        myRecycler.loadMoreFinish(true, false);
                        myRecycler.getAdapter().notifyDataSetChanged();
                    }else{
                        myRecycler.loadMoreFinish(true, false);
                    }
                }else{
                    ToastUtils.showShortToast(jsonObject.getString("message"));
                    myRecycler.loadMoreFinish(true, false);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                ToastUtils.showShortToast("数据解析失败");
                myRecycler.loadMoreFinish(true, false);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are bound here, after the superclass onCreate.
        ButterKnife.bind(this);
    }

    /**
     * The back view only closes the activity.
     */
    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }
}
