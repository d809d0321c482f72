/*
 * Shows label categories with their labels as chips, lets the user toggle labels, and adds new
 * labels or categories through popups. init reads the launching intent and builds the nested
 * adapters. loadDatas asks for the list, and onSuccess fills lableList along with the paired mYiji
 * and mYijiID lists that the category chooser reads. A tap on a chip flips that SubBean's status;
 * for type 1 it also sends a per-customer add or delete. Leaving by the back arrow or the back key
 * gathers every highlighted label into the activity result. Both add popups use request code
 * requestLabelAdd, whose success closes them and reloads the list.
 */
package com.qualatix.yqd_shoppingmall.yjs.fragment;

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
import android.view.ViewGroup;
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

/**
 * 会员标签
 */
@ModuleAnnotation("APP")
public class MemberLabelActivity extends BaseActivity {
    /**
     * ButterKnife fills these fields through MemberLabelActivity$$ViewBinder when onCreate calls
     * bind; they are null before that and after unbind.
     */
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;

    /**
     * Request codes handed to CrmRequestDataMp. onSuccess switches on them, while the label-list
     * request uses the literal 4332.
     */
    private static final int requestLabelAdd = 12;
    private static final int requestCustomerLabelAdd = 14;
    private static final int requestCustomerLabelDel = 15;

    @Bind(R.id.rv_label)
    RecyclerView rvLabel;
    /**
     * Outer adapter with one row per category, each row holding a FlowLayout of its labels. It
     * reads lableList directly, so any change to that list needs notifyDataSetChanged.
     */
    private CommonAdapter<LableBean.BodyBean> adapter;
    private List<LableBean.BodyBean> lableList = new ArrayList<>();
    /**
     * Reassigned every time a row is bound, so it only points at the chip adapter of the row bound
     * last.
     */
    private FlowLayoutAdapter<LableBean.BodyBean.SubBean> flowLayoutAdapter;
    private String tile = "";
    private String id = "";
    private String shop_id;

    PopupWindow popupWindow;// 分类弹窗
    PopupWindow popupWindow2;// 分类弹窗2

    /**
     * onSuccess fills mYiji and mYijiID together, so the same index gives one category's title and
     * its id; ChooseYiJi depends on that pairing.
     */
    private List<String> mYiji = new ArrayList<>();
    private List<Integer> mYijiID = new ArrayList<>();
    /**
     * Category picked in the add-label popup. 0 means none is chosen, and initPopWindons resets it
     * to 0 each time it opens.
     */
    private int id1;
    private List<String> list = new ArrayList<>();
    private List<String> mListName = new ArrayList<>();
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;

    /**
     * Read from the intent only when type is not 1.
     */
    private String data;
    Gson gson;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    /**
     * Set only when type is 1; otherwise it stays null and is still passed to the list request.
     */
    private String user_id; //用户ID
    /**
     * Intent extra "type", default 0. The value 1 means toggling a chip also sends an add or
     * delete request for user_id.
     */
    private int type;
    private CrmRequestDataMp crmRequestDataMp=new CrmRequestDataMp();

    @Override
    protected void init() {
        tvTitleName.setText("客户标签");
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            user_id = intent.getStringExtra("user_id");
        } else {
            data = intent.getStringExtra("data");
        }
        // When the user's erp_new_shop_id is "0", shop_id comes from the intent and the add-label
        // button is hidden. Otherwise shop_id is the user's own and the button is shown.
        if (SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {
            shop_id = intent.getStringExtra("shop_id");
        } else {
            shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        }
        if (!SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")) {
            tvTitleRight.setVisibility(View.VISIBLE);
            tvTitleRight.setText("新增标签");
        } else {
            tvTitleRight.setVisibility(View.GONE);
        }
        // The dialog stays up until onSuccess calls loadDismiss.
        showNetProgessDialog("", false);
        btnPost.setText("完成");
        // This button finishes without calling postData, so unlike the back arrow it sets no
        // result.
        btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        setData();
    }

    private void setData() {
        // Builds the two levels of the list: categories in the RecyclerView, and each category's
        // labels in a FlowLayout with its own adapter made during convert.
        rvLabel.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonAdapter<LableBean.BodyBean>(this, R.layout.item_label,
                lableList) {
            @Override
            protected void convert(com.zhy.adapter.recyclerview.base.ViewHolder holder, LableBean.BodyBean bean, int i) {
                holder.setText(R.id.tv_label_title, "" + bean.getTitle());
                FlowLayout flowLayout = (FlowLayout) holder.getView(R.id.fl_label);
                Log.e("dddddddddd", new Gson().toJson(bean.getSub()));
                // A category with no sub list clears the recycled FlowLayout, so chips from the
                // row it showed before do not stay on screen.
                if (bean.getSub() == null) {
                    flowLayout.removeAllViews();
                    return;
                }
                // A new chip adapter is made for each bound row over that category's own sub list,
                // so status changes in onItemClick write straight into lableList.
                flowLayoutAdapter = new FlowLayoutAdapter<LableBean.BodyBean.SubBean>(
                        bean.getSub()) {
                    @Override
                    @SuppressLint("ResourceAsColor")
                    public void bindDataToView(ViewHolder holder, int position, LableBean.BodyBean.SubBean sub) {
                        holder.setText(R.id.tv, sub.getTitle());
                        TextView tv = (TextView) holder.getView(R.id.tv);
                        // A chip is highlighted when it is chosen locally or its status is 1, the
                        // same test postData uses to collect the result.
                        if (sub.isChoose() || sub.getStatus() == 1) {
                            tv.setTextColor(Color.parseColor("#ffffff"));
                            tv.setBackground(getResources()
                                    .getDrawable(R.drawable.shape_oa_button_bg));
                        } else {
                            tv.setTextColor(getResources()
                                    .getColor(R.color.blue_color));
                            tv.setBackground(getResources()
                                    .getDrawable(R.drawable.shape_oa_button_save));
                        }
                    }

                    @Override
                    public void onItemClick(int position, LableBean.BodyBean.SubBean sub) {
                        // The progress dialog is shown only for type 1, because only then does a
                        // tap send a request.
                        if (type == 1) showNetProgessDialog("", false);
                        // Status is flipped right away so the chip redraws at once. With a customer
                        // (type 1), status 1 sends a delete for this customer's user_id, and any
                        // other value sends an add.
                        if (sub.getStatus() == 1) {
                            sub.setStatus(0);
                            if (type == 1) crmRequestDataMp.requestCustomerLabelDel(requestCustomerLabelDel,MemberLabelActivity.this,sub.getId() + "",user_id);
                        } else {
                            if (type == 1) crmRequestDataMp.requestCustomerLabelAdd(requestCustomerLabelAdd,MemberLabelActivity.this,SPEngine.getSPEngine().getUserInfo().getUser_id(),sub.getId() + "",
                            user_id);
                            sub.setStatus(1);
                        }
                        // Redraws only this category's chips. When type is not 1 no request goes
                        // out, and the flipped status is the only record of the choice until
                        // postData reads it.
                        notifyDataSetChanged();
                    }

                    @Override
                    public int getItemLayoutID(int position, LableBean.BodyBean.SubBean o) {
                        return R.layout.item_layout;
                    }
                };
                flowLayout.setAdapter(flowLayoutAdapter);
            }
        };
        rvLabel.setAdapter(adapter);
    }

    @Override
    protected void loadDatas() {
        // Sends the label-list request under code 4332; case 4332 in onSuccess parses the reply.
        crmRequestDataMp.requestCustomerLabelList(4332,this,"2","传值本地的userId",user_id);
        // onSuccess parses the 4332 response with this Gson instance.
        gson = new Gson();
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        // loadDismiss runs before the switch, so the progress dialog closes whatever the request
        // code is.
        loadDismiss();
        switch (requestCode) {
            case 4332://显示所有标签
                LableBean lableBean = gson.fromJson(response, LableBean.class);
                // All three lists are cleared before the code check. A null bean or a code other
                // than 200 therefore leaves the screen empty. With code 200 and three categories
                // in the body, lableList, mYiji and mYijiID each get three entries in the same
                // order.
                lableList.clear();
                mYijiID.clear();
                mYiji.clear();
                if (lableBean != null && 200 == lableBean.getCode()) {
                    lableList.addAll(lableBean.getBody());
                    for (int i = 0; i < lableList.size(); i++) {
                        mYijiID.add(lableList.get(i).getId());
                        mYiji.add(lableList.get(i).getTitle());
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            case requestLabelAdd:
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getInt("code") == 200) {
                        showString("添加成功");
                        // Either add popup may be the one open, so each is checked and closed if
                        // showing.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        if (popupWindow2 != null && popupWindow2.isShowing()) {
                            popupWindow2.dismiss();
                        }
                        // Reloads the whole list with code 4332 so that the new label or category
                        // appears and mYiji picks it up.
                        crmRequestDataMp.requestCustomerLabelList(4332,this,"2","传值本地的userId",user_id);
                    } else {
                        showString(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The back arrow goes through postData, so it returns the highlighted labels just as
            // the back key does.
            case R.id.tv_back:
                postData();
                break;
            case R.id.tv_title_right:
                initPopWindons();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Collects the selection before the default back handling runs.
        postData();
        super.onBackPressed();
    }

    private void postData() {
        // Walks every category and each of its labels, appending the id and title of every
        // highlighted label followed by a comma. Categories with a null or empty sub list are
        // skipped.
        StringBuffer result_id = new StringBuffer();
        StringBuffer result_title = new StringBuffer();
        for (int i = 0; i < lableList.size(); i++) {
            if (lableList.get(i).getSub() != null && lableList.get(i).getSub().size() > 0) {
                for (int j = 0; j < lableList.get(i).getSub().size(); j++) {
                    if (lableList.get(i).getSub().get(j).isChoose() || lableList.get(i).getSub().get(j).getStatus() == 1) {
                        result_id.append(lableList.get(i).getSub().get(j).getId());
                        result_id.append(",");
                        result_title.append(lableList.get(i).getSub().get(j).getTitle());
                        result_title.append(",");
                    }
                }
            }
        }
        // A result is set only when at least one label is highlighted; otherwise the activity
        // finishes without one.
        if (result_id.length() > 0) {
            Intent intent = new Intent();
            // The trailing comma is dropped. Labels 3 "A" and 7 "B" give "title" = "3,7" and
            // "data" = "A,B", so the ids go under "title" and the titles under "data".
            intent.putExtra("title", result_id.toString().substring(0, result_id.length() - 1));
            intent.putExtra("data", result_title.toString().substring(0, result_title.length() - 1));
            setResult(2, intent);
        }
        finish();
    }

    private void initPopWindons() {
        // Returns early so that repeated taps while the popup is showing do not stack a second
        // one.
        if (null != popupWindow && popupWindow.isShowing()) {
            return;
        }
        // 一个自定义的布局，作为显示的内容
        popupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.dialog_label, null);
        final TextView tv_fl = (TextView) contentView.findViewById(R.id.tv_fl);//一级分类
        Button btn_xz = (Button) contentView.findViewById(R.id.bt_xz);//新建一级
        final EditText et_bq = (EditText) contentView.findViewById(R.id.et_bq);//标签内容
        TextView tv_qx = (TextView) contentView.findViewById(R.id.tv_qx);
        TextView tv_qd = (TextView) contentView.findViewById(R.id.tv_qd);
        // Cleared on every open, so a category must be picked again before a label can be added.
        id1 = 0;
        tv_fl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mYiji is empty until a 4332 response with code 200 has arrived.
                if (mYiji.size() == 0) {
                    showString("没有分类");
                } else {
                    ChooseYiJi(tv_fl);
                }
            }
        });
        btn_xz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this popup first and then opens the one for creating a category.
                popupWindow.dismiss();
                initPops();
            }
        });
        tv_qx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
        tv_qd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String bq = et_bq.getText().toString().trim();
                if (TextUtils.isEmpty(bq)) {
                    ToastUtils.showShortToast("标签不能为空");
                } else {
                    // Both the label text and a chosen category are needed before the request is
                    // sent.
                    if (id1 == 0) {
                        showString("请选择分类");
                    } else {
                        showNetProgessDialog("", false);
                        // id1 is sent as the parent category of the new label.
                        new CrmRequestDataMp().requestLabelAdd(requestLabelAdd, MemberLabelActivity.this, id1 + "", bq, SPEngine.getSPEngine().getUserInfo().getUser_id());
                    }
                }
            }
        });
        popupWindow.setContentView(contentView);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity window while the popup is open; onDismiss and the cancel button set it
        // back to 1.
        backgroundAlpha(0.5f);
        // The popup fills the screen, so a touch outside its content still lands on it.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(rvLabel, Gravity.CENTER, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // popupWindow隐藏时恢复屏幕正常透明度
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    /***
     * 选择一级分类列表
     */
    private void ChooseYiJi(final TextView tv_type) {
        // A new local popup is made on each call and no field holds it, so it closes only by
        // picking an item or touching outside.
        final PopupWindow popupWindowCode = new PopupWindow(this);// 分类弹窗
        View view = LayoutInflater.from(this).inflate(R.layout.pop_choose_yiji_layout, null);
        RecyclerView rv_data = (RecyclerView) view.findViewById(R.id.rv_data);
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        final AdapterType adapter = new AdapterType(this, R.layout.adapter_balance_type_layout,
                mYiji);
        rv_data.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mYijiID and mYiji alike, giving the chosen id and its title.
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
        popupWindowCode.setContentView(view);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rvLabel, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity through Utils.backgroundAlpha instead of this
                // class's own method.
                Utils.backgroundAlpha(1f, MemberLabelActivity.this);
                popupWindowCode.dismiss();
            }
        });
    }

    /***
     * 创建一级分类 PopWindow
     */
    private void initPops() {
        // Popup for creating a top-level category, opened from the add-label popup.
        popupWindow2 = new PopupWindow(this);
        // 一个自定义的布局，作为显示的内容
        View contentView2 = LayoutInflater.from(this).inflate(
                R.layout.dialog, null);
        final EditText et_bq = (EditText) contentView2.findViewById(R.id.et_fl);//分类名称
        TextView tv_qx2 = (TextView) contentView2.findViewById(R.id.tv_qx2);
        TextView tv_qd2 = (TextView) contentView2.findViewById(R.id.tv_qd2);
        tv_qx2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backgroundAlpha(1f);
                popupWindow2.dismiss();
            }
        });
        tv_qd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String fl = et_bq.getText().toString().trim();
                if (TextUtils.isEmpty(fl)) {
                    ToastUtils.showShortToast("标签不能为空");
                } else {
                    showNetProgessDialog("", false);
                    // Sends "0" as the parent, so the label is added as a category. The shared
                    // code requestLabelAdd makes the success branch close popupWindow2 and reload,
                    // after which the new category is in mYiji.
                    new CrmRequestDataMp().requestLabelAdd(requestLabelAdd, MemberLabelActivity.this, 0 + "", fl, SPEngine.getSPEngine().getUserInfo().getUser_id());
                }
            }
        });
        popupWindow2.setContentView(contentView2);
        popupWindow2.setBackgroundDrawable(new BitmapDrawable());
        popupWindow2.setFocusable(true);
        popupWindow2.setTouchable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setAnimationStyle(R.style.take_photo_anim);
        backgroundAlpha(0.5f);
        popupWindow2.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow2.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow2.showAtLocation(rvLabel, Gravity.CENTER, 0, 0);
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow2.dismiss();
            }
        });
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the whole activity window, from 0 (invisible) to 1 (opaque). The
        // popups pass 0.5 to dim and 1 to restore.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated ViewBinder. Its findRequiredView calls fail
        // if the layout lacks any of those ids.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_label;
    }
}
