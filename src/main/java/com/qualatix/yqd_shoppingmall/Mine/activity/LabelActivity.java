/*
 * Shows a shop's label groups in a list and returns the chosen labels when the screen closes. Each
 * group draws its sub-labels as chips in a flow layout, and tapping a chip toggles it. loadDatas
 * requests the labels for shop_id, which init sets. A 4332 response refills the shared lableList,
 * pre-selects the ids passed in "data", and rebuilds the index-aligned group name and id lists
 * used by the add-label popups. A successful add (requestLabelAdd) closes both popups and requests
 * the labels again. The back key, the back view and the post button all go through postData, which
 * packs the chosen ids and titles into the result and finishes.
 */
package com.qualatix.yqd_shoppingmall.mine.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cy.cyflowlayoutlibrary.FlowLayout;
import com.cy.cyflowlayoutlibrary.FlowLayoutAdapter;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.LableBean;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.yjs.adapter.AdapterType;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class LabelActivity extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.rv_label)
    RecyclerView rvLabel;
    /**
     * Row adapter for label groups; setData builds it over lableList.
     */
    private CommonAdapter<LableBean.BodyBean> adapter;
    /**
     * The adapter holds this same list instance, so it is always cleared and refilled in place and
     * never replaced.
     */
    private List<LableBean.BodyBean> lableList = new ArrayList<>();
    /**
     * Reassigned on every row bind, so it only refers to the chip adapter of the most recently
     * bound row.
     */
    private FlowLayoutAdapter<LableBean.BodyBean.SubBean> flowLayoutAdapter;
    Gson gson;
    private String user_id;
    private String shop_id;
    /**
     * Comma-separated sub-label ids to pre-select when the labels arrive; read only when type is
     * not 1.
     */
    private String data;
    PopupWindow popupWindow;
    PopupWindow popupWindow2;
    private String tile = "";
    private String id = "";
    /**
     * Request code passed to both add calls; onSuccess uses it, alongside 4332 for the label list,
     * to tell responses apart.
     */
    private static final int requestLabelAdd = 12;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_label;
    }

    @Override
    protected void init() {
        tvTitleName.setText("客户标签");
        Intent intent = getIntent();
        // Missing "type" gives 0, so the screen takes the "data" branch by default.
        type = intent.getIntExtra("type", 0);
        if (type == 1){
            user_id = intent.getStringExtra("user_id");
        }else {
            data = intent.getStringExtra("data");
        }
        // When erp_new_shop_id is "0", the shop id comes from the intent and the add-label action
        // is hidden. Otherwise the logged-in user's shop id is used and the action is shown.
        if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {
            shop_id = intent.getStringExtra("shop_id");
        }else {
            shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        }



        if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {
            tvTitleRight.setVisibility(View.GONE);

        }else {

            tvTitleRight.setVisibility(View.VISIBLE);

            tvTitleRight.setText("新增标签");

        }
        // Closed by loadDismiss at the start of onSuccess.
        showNetProgessDialog("",false);
        btnPost.setText("完成");
        setData();

        btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postData();
            }
        });
    }

    private void setData() {
        rvLabel.setLayoutManager(new LinearLayoutManager(this));
        // convert runs for each visible group row. It sets the title and builds a fresh chip
        // adapter over that group's sub-label list.
        adapter = new CommonAdapter<LableBean.BodyBean>(this, R.layout.item_label, lableList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, LableBean.BodyBean bean, int position) {
                holder.setText(R.id.tv_label_title, bean.getTitle() + "");
                FlowLayout fl_view = holder.getView(R.id.fl_label);
                // Groups with no sub list hide their flow layout and return before any adapter is
                // attached.
                if (null == bean.getSub()) {
                    fl_view.setVisibility(View.GONE);
                    return;
                }
                fl_view.setVisibility(View.VISIBLE);
                flowLayoutAdapter = new FlowLayoutAdapter<LableBean.BodyBean.SubBean>(bean.getSub()) {
                    @Override
                    @SuppressLint("ResourceAsColor")
                    public void bindDataToView(FlowLayoutAdapter.ViewHolder viewHolder, int i, LableBean.BodyBean.SubBean subBean) {
                        viewHolder.setText(R.id.tv, subBean.getTitle());
                        TextView view = viewHolder.getView(R.id.tv);
                        // Chosen chips draw white text on the filled shape; all others draw blue
                        // text on the outline shape.
                        if ( subBean.isChoose()){
                            view.setTextColor(Color.parseColor("#ffffff"));
                            view.setBackground(getResources().getDrawable(R.drawable.shape_oa_button_bg));
                        }else {
                            view.setTextColor(getResources().getColor(R.color.blue_color));
                            view.setBackground(getResources().getDrawable(R.drawable.shape_oa_button_save));
                        }

                    }

                    @Override
                    public int getItemLayoutID(int i, LableBean.BodyBean.SubBean subBean) {
                        return R.layout.item_layout;
                    }

                    @Override
                    public void onItemClick(int itemPosition, LableBean.BodyBean.SubBean subBean) {
                        // The branch reads the choose flag before it is flipped below, so a chosen
                        // chip is removed from list and mListName and an unchosen one is added.
                        if (subBean.isChoose()){
                            list.remove(subBean.getId()+"");
                            mListName.remove(subBean.getTitle());
                        }else {
                            list.add(subBean.getId()+"");
                            mListName.add(subBean.getTitle());
                        }
                        Log.e("print", "onItemClick: "+subBean.getId());
                        // Flipping the flag is what postData later reads. notifyDataSetChanged
                        // redraws the chips of this flow layout only.
                        subBean.setChoose(!subBean.isChoose());
                        notifyDataSetChanged();

                    }
                };

                fl_view.setAdapter(flowLayoutAdapter);

            }
        };
        rvLabel.setAdapter(adapter);
    }

    @Override
    protected void loadDatas() {
        new CrmRequestDataMp().requestShopLabel(4332,this, shop_id);
        // gson is created here and is read by onSuccess when the 4332 response arrives.
        gson = new Gson();
    }

    @Override
    public void onSuccess(int requestCode, String result) {

        // Every response, whichever request it answers, closes the progress dialog first.
        loadDismiss();
        switch (requestCode) {
            case requestLabelAdd:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Any code other than 200 shows the server's msg, and the popups stay open so
                    // the user can retry.
                    if(jsonObject.getInt("code") == 200){

                        showString("添加成功");
                        if (popupWindow !=null){
                            if (popupWindow.isShowing()){
                                popupWindow.dismiss();
                            }
                        }
                        if (popupWindow2 !=null){
                            if (popupWindow2.isShowing()){
                                popupWindow2.dismiss();
                            }
                        }
                        // Reloading puts the new label or group on screen; the 4332 branch then
                        // rebuilds the group lists the pickers use.
                        new CrmRequestDataMp().requestShopLabel(4332,this, shop_id);
                    }else {

                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 4332:
                LableBean lableBean = gson.fromJson(result, LableBean.class);
                //add data to list then notify adapter
                mYijiID.clear();
                mYiji.clear();
                lableList.clear();
                adapter.notifyDataSetChanged();
                if (null != lableBean && 200 == lableBean.getCode()) {
                    lableList.addAll(lableBean.getBody());
                    if (type == 1){

                    }else {
                        // Example: data "3,7" marks every sub-label whose id is 3 or 7 as chosen,
                        // in whichever group it sits. The match compares id strings exactly, so "
                        // 7" would not match 7.
                        if (data != null && data.length()>0){

                            for (int i1 = 0; i1 < lableList.size(); i1++) {
                                String[] s = data.split(",");
                                if (lableList.get(i1).getSub() != null && lableList.get(i1).getSub().size() >0){

                                    for (int i = 0; i < lableList.get(i1).getSub().size(); i++) {


                                        for (int j = 0; j < s.length; j++) {
                                            if ((lableList.get(i1).getSub().get(i).getId()+"").equals(s[j])){
                                                lableList.get(i1).getSub().get(i).setChoose(true);
                                            }
                                        }

                                    }
                                }
                            }

                        }
                    }
                    // mYijiID and mYiji stay index-aligned, so a position picked in ChooseYiJi
                    // maps straight to the group's id.
                    for (int i = 0; i < lableList.size(); i++) {
                        mYijiID.add(lableList.get(i).getId());
                        mYiji.add(lableList.get(i).getTitle());
                    }

                    adapter.notifyDataSetChanged();
                }


                break;

        }
    }


    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // The back view behaves like the back key: both go through postData, which
                // finishes the activity.
                postData();

                break;
            case R.id.tv_title_right:
                initPopWindons();

                break;

        }
    }

    @Override
    public void onBackPressed() {
        // super is not called; postData calls finish itself after setting any result.
        postData();


    }
    /**
     * Walks every group's chosen sub-labels in list order. Ids are joined into one buffer and
     * titles into another, with a comma after each, then the trailing comma is cut. Example:
     * chosen ids 3 and 7 titled A and B give "title" = "3,7" and "data" = "A,B", returned with
     * result code 2.
     */
    private void postData() {
        StringBuffer stringBuffer = new StringBuffer();
        StringBuffer sn = new StringBuffer();
        for (int i1 = 0; i1 < lableList.size(); i1++) {
            if (lableList.get(i1).getSub() != null && lableList.get(i1).getSub().size() >0){

                for (int i = 0; i < lableList.get(i1).getSub().size(); i++) {
                    if (lableList.get(i1).getSub().get(i).isChoose()){
                        stringBuffer.append(lableList.get(i1).getSub().get(i).getId());
                        stringBuffer.append(",");
                        sn.append(lableList.get(i1).getSub().get(i).getTitle());
                        sn.append(",");

                    }
                }
            }
        }
        // With nothing chosen, no result is set before finish.
        if(stringBuffer.length()>0){
            Intent backI = new Intent();
            backI.putExtra("title", stringBuffer.toString().substring(0, stringBuffer.length()-1));
            backI.putExtra("data", sn.toString().substring(0, sn.length()-1));
            setResult(2, backI);
        }

        finish();
    }
    private void initPopWindons() {
        // Returns early rather than stacking a second add-label popup on the one already showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            return;
        }
        //弹窗
        popupWindow = new PopupWindow(this);
        // 设置布局的Containt
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_label, null);
        popupWindow.setContentView(view);

        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Focusable lets the popup's EditText take input, and outside-touchable lets a tap outside
        // close it.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 添加弹出、弹入的动画
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity window while the popup shows; the dismiss listener below sets it back
        // to 1.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 显示
        popupWindow.showAtLocation(rvLabel,
                Gravity.CENTER, 0, 0);
        TextView tv_fl = view.findViewById(R.id.tv_fl);
        Button bt_xz = view.findViewById(R.id.bt_xz);
        EditText et_bq = view.findViewById(R.id.et_bq);
        TextView tv_qx = view.findViewById(R.id.tv_qx);
        TextView tv_qd = view.findViewById(R.id.tv_qd);

        // id1 is reset each time the popup opens, so a group must be picked again before
        // confirming.
        id1 = 0;
        tv_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mYiji stays empty until a 4332 response with code 200 has filled it.
                if (mYiji.size()==0){
                    showString("没有分类");
                }else {
                    ChooseYiJi( tv_fl);
                }

            }
        });
        bt_xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs the dismiss listener, which restores full alpha; initPops
                // then dims the window again. In the reverse order the dismiss listener would undo
                // the new dim.
                popupWindow.dismiss();
                initPops();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        tv_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String labelName = et_bq.getText().toString().trim();
                if (TextUtils.isEmpty(labelName)) {
                    ToastUtils.showShortToast("标签不能为空");
                    return;
                }
                // 0 means no group was picked in ChooseYiJi.
                if (id1 == 0){
                    showString("请选择分类");
                    return;
                }
                showNetProgessDialog("",false);

                // Sends the picked group id as a string, the trimmed label name and the user id.
                // The reply arrives in onSuccess under requestLabelAdd, and the popup stays open
                // until then.
                new CrmRequestDataMp().requestLabelAdd(requestLabelAdd, LabelActivity.this, id1 + "", labelName, SPEngine.getSPEngine().getUserInfo().getUser_id());
            }
        });
        // 设置Popwindow的结束事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }
    private int id1 ;
    private List<String> mYiji = new ArrayList<>();//一级分类名称
    private List<Integer> mYijiID=new ArrayList<>();//一级分类id
    private int type;


    //选择一级分类
    private void ChooseYiJi(TextView tv_type) {
        // A small centred list of group names shown over the add-label popup.
        final PopupWindow popupWindowCode = new PopupWindow(this);
        View view2 = LayoutInflater.from(this).inflate(R.layout.pop_choose_yiji_layout, null);
        RecyclerView rv = (RecyclerView) view2.findViewById(R.id.rv_data);
        rv.setLayoutManager(new LinearLayoutManager(this));

        AdapterType adapterC = new AdapterType(this, R.layout.adapter_balance_type_layout, mYiji);
        rv.setAdapter(adapterC);
        adapterC.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes both mYijiID and mYiji, which onSuccess fills in the same
                // order.
                id1 = mYijiID.get(position);
                tv_type.setText(mYiji.get(position));
                tv_type.setTextColor(getResources().getColor(R.color.oa_text_color1));
                popupWindowCode.dismiss();


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        popupWindowCode.setContentView(view2);
        //设置弹出窗体的背景
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        //设置弹出窗体大小
        popupWindowCode.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 显示
        popupWindowCode.showAtLocation(rvLabel,
                Gravity.CENTER, 0, 0);

        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Alpha is restored only when the add-label popup is no longer showing, so the dim
                // behind it stays while it is open.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    Utils.backgroundAlpha(1f, LabelActivity.this);
                }
                popupWindowCode.dismiss();
            }
        });
    }
    private void initPops() {
        // Popup for adding a group. Its confirm button sends the entered name with "0" in place of
        // a group id.
        popupWindow2 = new PopupWindow(this);
        // 设置布局的Containt
        View view = LayoutInflater.from(this).inflate(R.layout.dialog, null);
        popupWindow2.setContentView(view);

        // 设置弹出窗体的背景
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        popupWindow2.setFocusable(true);
        popupWindow2.setTouchable(true);
        popupWindow2.setOutsideTouchable(true);
        // 添加弹出、弹入的动画
        popupWindow2.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow2.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow2.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // 显示
        popupWindow2.showAtLocation(rvLabel,
                Gravity.CENTER, 0, 0);
        EditText et_bq = view.findViewById(R.id.et_fl);
        TextView tv_qx = view.findViewById(R.id.tv_qx2);
        TextView tv_qd = view.findViewById(R.id.tv_qd2);
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Also done by the dismiss listener; setting alpha to 1 twice has no further
                // effect.
                backgroundAlpha(1f);
                popupWindow2.dismiss();
            }
        });
        tv_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String labelName = et_bq.getText().toString().trim();
                // An empty or whitespace-only name is refused before any request is sent.
                if (TextUtils.isEmpty(labelName)) {
                    ToastUtils.showShortToast("标签不能为空");
                    return;
                }

                showNetProgessDialog("",false);

                new CrmRequestDataMp().requestLabelAdd(requestLabelAdd, LabelActivity.this, "0", labelName, SPEngine.getSPEngine().getUserInfo().getUser_id());
            }
        });
        // 设置Popwindow的结束事件
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    /**
     * Sets the activity window's alpha and reapplies the attributes. The popups use 0.5 to dim and
     * 1 to restore.
     */
    public void backgroundAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }
    /**
     * Ids and titles of toggled chips, kept in step with each chip's choose flag in onItemClick.
     */
    private List<String> list = new ArrayList<>();
    private List<String> mListName = new ArrayList<>();
}
