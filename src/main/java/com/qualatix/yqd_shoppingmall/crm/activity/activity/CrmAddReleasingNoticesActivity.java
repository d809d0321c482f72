/*
 * Screen that either publishes a new notice, or shows an existing one read-only and offers to
 * delete it. A new notice has a title, content, up to three pictures and chosen staff recipients;
 * the read-only mode applies when the launching intent carries type 1. init reads the intent and
 * locks the inputs for type 1. loadDatas then wires both horizontal lists, fetches the staff list
 * and, for type 1, the notice detail. Every network reply comes back through onSuccess, routed by
 * the request code constants, and fills the shared lists mPic, mNameData and mNameDate that the
 * adapters and the recipient popup read. Publishing first uploads local pictures on a worker
 * thread, then sends the add request with the joined picture URLs and recipient ids.
 */
package com.qualatix.yqd_shoppingmall.crm.activity.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaWriteLogAdapter;
import com.qualatix.yqd_shoppingmall.adapter.Oa_adapter_pic;
import com.qualatix.yqd_shoppingmall.addpic.PictureSelectorConfig;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaNameEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.adapter.TzStaffAdapter;
import com.qualatix.yqd_shoppingmall.mine.bean.TzStaffBean;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通知公告   发布通知
 */
@ModuleAnnotation("APP")
public class CrmAddReleasingNoticesActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_back)
    public ImageView tv_back;

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.et_title)
    public EditText et_title;
    @Bind(R.id.et_content)
    public EditText et_content;
    @Bind(R.id.iv_addpro)
    public ImageView iv_addpro;
    @Bind(R.id.rv_pic)
    public RecyclerView rv_pic;
    @Bind(R.id.iv_addName)
    public ImageView iv_addName;
    @Bind(R.id.rv_name)
    public RecyclerView rv_name;
    @Bind(R.id.btn_post)
    public Button btn_post;//发布
    /**
     * Picture entries shown by rv_pic: local file paths picked on this screen, or the img strings
     * from the notice detail in type 1.
     */
    private List<String> mPic = new ArrayList<>();
    private Oa_adapter_pic adapter;
    /**
     * Trimmed title and content, captured when publish is pressed. They are kept in fields because
     * the upload callback in ShangData sends them later from the UI thread.
     */
    private String title, context;
    /**
     * Request codes passed with each call and echoed back to onSuccess, where they select the
     * handler. They must stay distinct.
     */
    private static final int requestNoticeAdd = 22;
    private static final int requestNoticeDelete = 1;
    private static final int requestNoticeDetail = 10;
    private static final int requestGetStaffList = 23;

    /**
     * 1 means view-and-delete mode for an existing notice; 0, the intent default, means create
     * mode.
     */
    private int type;

    /**
     * Id of the notice to load or delete; it is only used in type 1.
     */
    private int store_notice_id;
    private CrmRequestData requestData = new CrmRequestDataMp();
    private Gson gson;
    /**
     * Full staff list from requestGetStaffList, where each entry carries the click flag that the
     * recipient popup toggles. It is distinct from mNameData, which holds only the chosen
     * recipients.
     */
    private List<TzStaffBean.DataBean> mNameDate = new ArrayList<>();
    private List<OaNameEntity> mNameData = new ArrayList<>();//    名字
    private OaWriteLogAdapter writeLogAdapter;
    /**
     * Server URLs of uploaded pictures, collected in the order uploads complete. Each ShangData
     * call replaces it with a new list.
     */
    private List<String> mPicUrl = new ArrayList<>();
    @Override
    protected int getContentId() {
        return R.layout.crm_activity_add_releasing_notices;

    }

    @Override
    protected void init() {
        tv_title_name.setText("发布通知");
        btn_post.setText("发  布");
        tv_back.setOnClickListener(this);
        btn_post.setOnClickListener(this);
        iv_addName.setOnClickListener(this);
        iv_addpro.setOnClickListener(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        store_notice_id = intent.getIntExtra("store_notice_id", 0);
        if (type == 1) {
            iv_addpro.setVisibility(View.GONE);
            iv_addName.setVisibility(View.GONE);
            btn_post.setText("删      除");
            et_title.setEnabled(false);
            et_content.setEnabled(false);

        }
    }

    @Override
    protected void loadDatas() {
        gson = new Gson();
        showNetProgessDialog("数据请求中。。", true);
        new OaRequestDataMp().requestTZGetUserList(requestGetStaffList, this, "");
        setPicData();
        setNameData();
        if (type == 1) {
            requestData.requestNoticeDetail(requestNoticeDetail, this, store_notice_id);
        }
    }

    /**
     * 名字
     */
    private void setNameData() {
        // Tapping a name chip removes that recipient and shows the add button again.
        rv_name.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        writeLogAdapter = new OaWriteLogAdapter(this, R.layout.oa_write_log_layout, mNameData, type);
        rv_name.setAdapter(writeLogAdapter);
        writeLogAdapter.setOnItemClickLitener(new OaWriteLogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mNameData.remove(position);
                writeLogAdapter.notifyDataSetChanged();
                iv_addName.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 图片
     */
    private void setPicData() {
        // Removing a picture frees a slot, so the add button, hidden at three pictures, reappears.
        rv_pic.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new Oa_adapter_pic(CrmAddReleasingNoticesActivity.this, R.layout.oa_pic_adapter_layout, mPic, type);
        rv_pic.setAdapter(adapter);
        adapter.setOnItemClickLitener(new Oa_adapter_pic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mPic.remove(position);
                adapter.notifyDataSetChanged();
                iv_addpro.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.iv_addpro:
                // Lets the picker return only as many images as there are free slots. With one
                // picture already listed, the limit passed is 3 - 1 = 2.
                PictureSelectorConfig.initAddPic(this, 3 - mPic.size());
                break;
            case R.id.iv_addName:
                addPopWindonsCode();
                break;
            case R.id.btn_post:
                // In type 1 the same button deletes after confirmation; otherwise it validates and
                // publishes.
                if (type == 1) {
                    Quedialog();
                } else {
                    title = et_title.getText().toString().trim();
                    context = et_content.getText().toString().trim();
                    // Checks run in the order title, content, recipients, and only the first
                    // failure is shown. With no pictures, the add request goes out at once with an
                    // empty picture string; otherwise the pictures are uploaded first.
                    if (title.length() == 0) {
                        MyToast.makeText(CrmAddReleasingNoticesActivity.this, "请输入标题内容", Toast.LENGTH_LONG).show();
                    } else if (context.length() == 0) {
                        MyToast.makeText(CrmAddReleasingNoticesActivity.this, "请输入通知内容", Toast.LENGTH_LONG).show();
                    } else if (mNameData.size() == 0) {
                        MyToast.makeText(CrmAddReleasingNoticesActivity.this, "请选择员工", Toast.LENGTH_LONG).show();
                    } else if (mPic.size() == 0) {
                        requestData.requestNoticeAdd(requestNoticeAdd, CrmAddReleasingNoticesActivity.this, title, context, "", getUser_id());
                    } else {
                        ShangData();
                    }
                }

                break;
        }
    }


    @Override
    public void onSuccess(int requestCode, String result) {
        // Dismisses the progress dialog for every reply, then dispatches on the request code.
        loadDismiss();
        switch (requestCode) {
            case requestNoticeDelete://删除
                try {
                    JSONObject object = new JSONObject(result);
                    // Only code 200 counts as success; any other code shows the server's msg. A
                    // reply that is not valid JSON is only logged.
                    if (object.getInt("code") == 200) {
                        MyToast.makeText(CrmAddReleasingNoticesActivity.this, "删除成功", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        MyToast.makeText(CrmAddReleasingNoticesActivity.this, object.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestNoticeDetail:
                try {
                    JSONObject object = new JSONObject(result);
                    // Fills the read-only form: title and content, the img strings into mPic, and
                    // each receiver_info entry into mNameData as a name chip with avatar. A reply
                    // with any other code leaves the screen empty.
                    if (object.getInt("code") == 200) {
                        JSONObject jsonObject = object.getJSONObject("body");
                        et_content.setText(jsonObject.getString("content"));
                        et_title.setText(jsonObject.getString("title"));
                        JSONArray jsonArray = jsonObject.getJSONArray("img");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                mPic.add(jsonArray.getString(i));
                            }
                            adapter.notifyDataSetChanged();
                        }
                        JSONArray arrayInfo = jsonObject.getJSONArray("receiver_info");
                        if (arrayInfo.length() > 0) {
                            for (int i = 0; i < arrayInfo.length(); i++) {
                                JSONObject object1 = arrayInfo.getJSONObject(i);
                                OaNameEntity entity = new OaNameEntity();
                                entity.setUser_name(object1.getString("real_name"));
                                entity.setUser_id(object1.getString("user_id"));
                                entity.setImgUrl(object1.getString("user_avatar"));
                                mNameData.add(entity);
                            }
                            writeLogAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case requestNoticeAdd://发布通知
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getInt("code") == 200) {
                        MyToast.makeText(CrmAddReleasingNoticesActivity.this, "操作成功", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        MyToast.makeText(CrmAddReleasingNoticesActivity.this, object.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestGetStaffList:
                // The list is cleared first, so a reply replaces the entries rather than appending
                // to them. On a non-200 code the list stays empty and the popup shows no staff.
                TzStaffBean bean = gson.fromJson(result, TzStaffBean.class);
                mNameDate.clear();
                if (bean.getCode() == 200) {
                    mNameDate.addAll(bean.getData());
                }
                break;

        }
    }

    /**
     * Select-all box of the popup currently open. It is reassigned for every popup, so isCheeckAll
     * acts on the visible one.
     */
    private CheckBox cb_all;

    /**
     * 名字
     */
    private void addPopWindonsCode() {
        // Builds a fresh popup on every tap. The decline button is hidden and the select-all box
        // is shown.
        final PopupWindow popupWindowCode = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rv_popData = view.findViewById(R.id.rv_popData);
        Button btn_jujue = view.findViewById(R.id.btn_jujue);
        Button btn_post = view.findViewById(R.id.btn_post);
        // cb_all must be assigned before isCheeckAll runs below, because that method writes to
        // this field.
        cb_all = view.findViewById(R.id.cb_all);
        btn_jujue.setVisibility(View.GONE);
        cb_all.setVisibility(View.VISIBLE);
        btn_post.setText("确  定");
        // Clears every flag, then flags staff already chosen, matching by user_id. With nothing
        // chosen the popup opens empty.
        for (int i = 0; i < mNameDate.size(); i++) {
            mNameDate.get(i).setClick(false);
        }
        if (mNameData.size() > 0) {
            for (int i = 0; i < mNameData.size(); i++) {
                for (int j = 0; j < mNameDate.size(); j++) {
                    if (mNameData.get(i).getUser_id().equals(mNameDate.get(j).getUser_id())) {
                        mNameDate.get(j).setClick(true);
                    }
                }
            }
        } else {
            for (int i = 0; i < mNameDate.size(); i++) {
                mNameDate.get(i).setClick(false);
            }
        }
        // Syncs select-all with the flags just set. For example, three staff with two chosen
        // leaves the box unchecked.
        isCheeckAll();
        rv_popData.setLayoutManager(new LinearLayoutManager(this));
        final TzStaffAdapter adapterFollow = new TzStaffAdapter(CrmAddReleasingNoticesActivity.this, R.layout.adapter_crm_follow_layout, mNameDate);
        rv_popData.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                TzStaffBean.DataBean bean = mNameDate.get(position);
                // Toggles one staff member, then rechecks whether all are now selected.
                bean.setClick(!bean.isClick());
                adapterFollow.notifyItemChanged(position);
                isCheeckAll();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        btn_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });

        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies the box's new state to every staff member, so one tap selects or clears
                // the whole list.
                if (mNameDate.size() > 0) {
                    for (int i = 0; i < mNameDate.size(); i++) {
                        mNameDate.get(i).setClick(cb_all.isChecked());
                    }
                    adapterFollow.notifyDataSetChanged();
                }
            }
        });
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm needs at least one flagged staff member. It then rebuilds mNameData from
                // the flags in list order, keeping only id and name, so deselected people drop
                // out.
                if (!isClick()) {
                    MyToast.makeText(CrmAddReleasingNoticesActivity.this, "请选择员工", Toast.LENGTH_LONG).show();
                } else {
                    mNameData.clear();
                    for (int i = 0; i < mNameDate.size(); i++) {
                        if (mNameDate.get(i).isClick()) {
                            TzStaffBean.DataBean entity = mNameDate.get(i);
                            OaNameEntity nameEntity = new OaNameEntity();
                            nameEntity.setUser_id(entity.getUser_id());
                            nameEntity.setUser_name(entity.getReal_name());
                            mNameData.add(nameEntity);
                        }
                    }
                    writeLogAdapter.notifyDataSetChanged();
                    popupWindowCode.dismiss();
                }
            }
        });
        popupWindowCode.setContentView(view);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity behind the popup; the dismiss listener sets the alpha back to 1.
        Utils.backgroundAlpha(0.5f, this);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rv_pic, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, CrmAddReleasingNoticesActivity.this);
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * Uploads each picture in mPic one after another on a background thread and posts each result
     * to the UI thread. The add request is sent only once the URL count matches mPic's size. For
     * example, URLs a and b become "a,b" after the trailing comma is cut. Any failed upload shows
     * a toast and leaves the count short, so that run sends no add request.
     */
    private void ShangData() {
        showNetProgessDialog("图片上传中", false);
        mPicUrl = new ArrayList<>();
        final List<String> picUrl = mPicUrl;
        new Thread() {
            public void run() {
                for (int i = 0; i < mPic.size(); i++) {
                    final Map<String, String> params = new HashMap<String, String>();
                    params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                    params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                    final Map<String, File> files = new HashMap<String, File>();
                    File file = new File(mPic.get(i));
                    files.put("fileImage", file);
                    try {
                        final String result = UploadUtilChangeHead.post("http://upload.example/api/uploadExceptionalPic", params, files, "fileImage");
                        Log.e("TAG", "result:" + result);
                        final JSONObject jsonObject = new JSONObject(result);
                        final int code = jsonObject.getInt("code");
                        // Both 200 and 2000 are accepted as upload success.
                        if (code == 2000 || code == 200) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        String data = jsonObject.getString("data");
                                        // picUrl is the list this call created. If publish is
                                        // pressed again, mPicUrl is replaced, and callbacks still
                                        // arriving from the earlier run return here without
                                        // adding.
                                        if (picUrl != mPicUrl) return;
                                        mPicUrl.add(data);
                                        if (mPicUrl.size() == mPic.size()) {
                                            //上传成功中
                                            StringBuffer buffer = new StringBuffer();
                                            for (int i = 0; i < mPicUrl.size(); i++) {
                                                buffer.append(mPicUrl.get(i));
                                                buffer.append(",");
                                            }
                                            requestData.requestNoticeAdd(requestNoticeAdd, CrmAddReleasingNoticesActivity.this, title, context, buffer.substring(0, buffer.length() - 1).toString(), getUser_id());
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(CrmAddReleasingNoticesActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                    } catch (final Exception e) {
                        e.printStackTrace();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadDismiss();
                                MyToast.makeText(CrmAddReleasingNoticesActivity.this, "图片上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }
        }.start();

    }

    /**
     * Joins recipient ids with commas; for example, ids 5 and 9 give "5,9". It returns "all" when
     * none are chosen, though the publish checks stop an empty list before any add request.
     */
    private String getUser_id() {
        if (mNameData.size() > 0) {
            StringBuffer bufferName = new StringBuffer();
            for (int i = 0; i < mNameData.size(); i++) {
                bufferName.append(mNameData.get(i).getUser_id());
                bufferName.append(",");
            }
            return bufferName.toString().substring(0, bufferName.toString().length() - 1);
        }
        return "all";
    }

    /**
     * True as soon as any staff entry is flagged; false for an empty list.
     */
    private boolean isClick() {
        if (mNameDate.size() > 0) {
            for (int i = 0; i < mNameDate.size(); i++) {
                if (mNameDate.get(i).isClick()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Walks the staff list, keeping the box checked while each entry is flagged and unchecking it
     * at the first unflagged one. Flags true, true, false therefore end unchecked. On an empty
     * list the box is left as it is.
     */
    private void isCheeckAll() {
        if (mNameDate.size() > 0) {
            for (int i = 0; i < mNameDate.size(); i++) {
                if (!mNameDate.get(i).isClick()) {
                    cb_all.setChecked(false);
                    break;
                } else {
                    cb_all.setChecked(true);
                }
            }
        }
    }

    /**
     * 确认删除通知
     */
    private void Quedialog() {
        // Only a confirm sends the delete request with store_notice_id, and its reply finishes the
        // screen through onSuccess. Cancel just closes the dialog.
        CommomDialog dialog = new CommomDialog(CrmAddReleasingNoticesActivity.this, R.style.dialog, "确定要删除该通知吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    showNetProgessDialog("", true);
                    requestData.requestNoticeDelete(requestNoticeDelete, CrmAddReleasingNoticesActivity.this, store_notice_id);
                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示");

        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only compressed picker results are added, by their compressed path; uncompressed items
        // are skipped. The add button hides once three pictures are listed.
        if (resultCode == RESULT_OK) {
            List<LocalMedia> selectList;
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia media : selectList) {
                        if (media.isCompressed()) {
                            String path = media.getCompressPath();
                            mPic.add(path);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    if (mPic.size() == 3) {
                        iv_addpro.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

}
