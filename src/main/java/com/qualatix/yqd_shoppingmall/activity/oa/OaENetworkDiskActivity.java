/*
 * Shows one directory of an enterprise network disk. The directory appears as a list of titled
 * groups, each holding a three-column grid of files and folders, and at the root there is also a
 * scrolling feed of recent file operations. init wires the title, back and search actions and
 * reads the directory id from the launching intent. loadDatas then fires the file-list request
 * and, for the root only, the operation-log request, and both answers come back through onSuccess
 * keyed by request code. A file-list answer refills mdata and rebuilds the nested adapters in
 * setData. Tapping a folder reopens this same screen with that folder's id, tapping a file opens a
 * viewer, and the more button raises a bottom popup with file details.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MarqueeView;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.OaGetFileListEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * E盘
 */

public class OaENetworkDiskActivity extends BaseActivity {

    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;

    @Bind(R.id.tv_back)
    public ImageView tv_back;

    @Bind(R.id.marqueeView)
    public MarqueeView marqueeView;

    @Bind(R.id.rv_data)
    public RecyclerView rv_data;

    @Bind(R.id.ll__data)
    public LinearLayout ll__data;

    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;

    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;
    /**
     * Network layer whose answers return to onSuccess, because this activity is passed as the
     * callback.
     */
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Request code that routes the file-list answer in onSuccess; it must differ from
     * requestGetFileLog.
     */
    private static final int requestGetFieldList = 11;
    /**
     * Directory shown by this screen; 0, the default when the intent carries no extra, means the
     * disk root.
     */
    private int directory_id;
    /**
     * Assigned in loadDatas and used in onSuccess to parse the file list, so loadDatas has to run
     * before a file-list answer is handled.
     */
    private Gson gson;
    /**
     * Groups shown by the outer list; the adapter built in setData holds this same list instance,
     * which is cleared and refilled on each answer.
     */
    private List<OaGetFileListEntity.BodyEntity> mdata = new ArrayList<>();
    /**
     * Request code that routes the operation-log answer in onSuccess.
     */
    private static final int requestGetFileLog = 100;
    /**
     * Operation remarks fed to the marquee, one line per log entry.
     */
    private List<String> mDongData = new ArrayList<>();

    /**
     * Sets the static title and the right-hand search label, and installs click handlers that
     * finish the screen or open the dynamic and search screens.
     */
    @Override
    protected void init() {
        tv_title_name.setText("E盘");
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title_right.setText("搜索");
        // A folder tap in setData launches this class with this extra, so nested folders reuse the
        // same screen with a non-zero id.
        directory_id = getIntent().getIntExtra("directory_id", 0);
        //跑马灯
        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Any marquee line opens the same dynamic screen; the clicked position is not
                // passed on.
                startActivity(new Intent(OaENetworkDiskActivity.this, OaFileDynamicActivity.class));
            }
        });
        tv_title_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OaENetworkDiskActivity.this, OaSearchFileActivity.class));
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_e_network_disk;
    }

    /**
     * Shows a progress dialog, then requests the current directory's contents. The operation-log
     * feed is requested only at the root; in subfolders its panel is hidden instead.
     */
    @Override
    protected void loadDatas() {
        //获取E盘数据
        showNetProgessDialog("数据加载中", true);
        engine.requestGetFieldList(requestGetFieldList, this, directory_id);
        if (directory_id == 0) {
            engine.requestGetFileLog(requestGetFileLog, this);
        } else {
            ll__data.setVisibility(View.GONE);
        }
        gson = new Gson();
    }

    @Override
    protected void onStart() {
        super.onStart();
        marqueeView.startFlipping();
    }

    @Override
    protected void onStop() {
        super.onStop();
        marqueeView.stopFlipping();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        switch (requestCode) {
            case requestGetFileLog:
                //获取E盘的动态
                mDongData.clear();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // With code 200 the feed panel is shown even for an empty body; the marquee is
                    // restarted only when at least one remark was read.
                    if (code == 200) {
                        ll__data.setVisibility(View.VISIBLE);
                        JSONArray jsonArray2 = jsonObject.getJSONArray("body");
                        if (jsonArray2.length() > 0) {
                            for (int i = 0; i < jsonArray2.length(); i++) {
                                JSONObject jsonObject2 = jsonArray2.getJSONObject(i);
                                String type = jsonObject2.getString("operation_remark");
                                mDongData.add(type);
                            }
                            marqueeView.startWithList(mDongData);
                        }
                    } else {
                        ll__data.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestGetFieldList:
                OaGetFileListEntity dataBean = gson.fromJson(result, OaGetFileListEntity.class);
                mdata.clear();
                // On any code other than 200 the empty-state view is shown; mdata has already been
                // cleared, but the adapters are not rebuilt.
                if (dataBean.getCode() == 200) {
                    mdata.addAll(dataBean.getBody());
                    // Builds fresh adapters over mdata after each successful answer.
                    setData();
                } else {
                    rl_noDataMyRent.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Shows a full-width bottom popup for one file, with a suffix-based icon, the file name, and
     * the author followed by the formatted create time. The screen behind is dimmed to 0.5 alpha
     * while the popup is up and restored by its dismiss listener.
     */
    private void addPopWindonsCode(int createTime, String suffix, String content, String authorName, String filePath) {
        final PopupWindow popupWindowCode = new PopupWindow(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_file_layout, null);
        ImageView iv_type = (ImageView) popView.findViewById(R.id.iv_type);
        TextView tv_title = (TextView) popView.findViewById(R.id.tv_title);
        TextView tv_time = (TextView) popView.findViewById(R.id.tv_time);
        TextView tv_cancel = (TextView) popView.findViewById(R.id.tv_cancel);
        // suffix must not be null, since a switch on a null String throws NullPointerException.
        // Office and PDF suffixes get fixed small icons, an empty suffix marks a folder, and any
        // other suffix is treated as an image and loaded from filePath with Glide.
        switch (suffix) {
            case "xlsx":
            case "xls":
                iv_type.setImageResource(R.mipmap.icon_xiaox_oa);
                break;
            case "ppt":
                iv_type.setImageResource(R.mipmap.icon_xiaop_oa);
                break;
            case "docx":
            case "doc":
                iv_type.setImageResource(R.mipmap.icon_xiaow_oa);
                break;
            case "pdf":
                iv_type.setImageResource(R.mipmap.icon_xiaopdf_oa);
                break;
            case "":
                // 无后缀为文件夹
                iv_type.setImageResource(R.mipmap.icon_tankuang_oa);
                break;
            default:
                Glide.with(getApplicationContext())
                        .load(filePath)
                        .into(iv_type);
                break;
        }
        // Caps the icon at the 41dp dimension, whether it comes from a resource or from Glide.
        iv_type.setMaxWidth((int) getResources().getDimension(R.dimen.dp_41));
        iv_type.setMaxHeight((int) getResources().getDimension(R.dimen.dp_41));
        tv_title.setText(content);
        // createTime is turned into a string before formatting; the author and the time are
        // separated by four spaces.
        tv_time.setText(authorName + "    " + Utils.getAllData(createTime + ""));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });

        popupWindowCode.setContentView(popView);

        // The background drawable works together with the focusable and outside-touchable flags
        // below, so that the back key or a touch outside closes the popup.
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());

        popupWindowCode.setFocusable(true);        // 这个是为了点击“返回Back”也能使其消失
        popupWindowCode.setTouchable(true);// 设置popupwindow可点击
        popupWindowCode.setOutsideTouchable(true);// 设置popupwindow外部可点击
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);

        // 背景变暗
        Utils.backgroundAlpha(0.5f, this);

        popupWindowCode.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Anchored to rv_data, at the bottom of that window, with no offset.
        popupWindowCode.showAtLocation(rv_data, Gravity.BOTTOM, 0, 0);

        // popueWindow消失时恢复背景
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Resets the window alpha to 1 however the popup was closed, undoing the 0.5 dimming
            // applied before it was shown.
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, OaENetworkDiskActivity.this);

                popupWindowCode.dismiss();
            }
        });

    }

    /**
     * 展示文件列表
     */
    private void setData() {
        // Installs a new layout manager and adapter on every call. The outer list has one row per
        // group in mdata, and each row carries a nested grid.
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        rv_data.setAdapter(new CommonAdapter<OaGetFileListEntity.BodyEntity>(this, R.layout.oa_adapter_file_layout, mdata) {

            @Override
            protected void convert(ViewHolder viewHolder, OaGetFileListEntity.BodyEntity item, int position) {
                viewHolder.setText(R.id.tv_day, item.getTitle());
                RecyclerView rv_file = viewHolder.getView(R.id.rv_file);
                rv_file.setLayoutManager(new GridLayoutManager(mContext, 3));
                rv_file.setAdapter(new CommonAdapter<OaGetFileListEntity.BodyEntity.InfoEntity>(mContext, R.layout.oa_adapter_e_work_disk, item.getInfo()) {
                    @Override
                    protected void convert(ViewHolder viewHolder, OaGetFileListEntity.BodyEntity.InfoEntity item2, int position) {
                        viewHolder.setText(R.id.tv_content, item2.getField_name());
                        ImageView iv_bg = viewHolder.getView(R.id.iv_bg);
                        // Thumbnails are capped at 82dp, twice the popup icon size.
                        iv_bg.setMaxWidth((int) getResources().getDimension(R.dimen.dp_82));
                        iv_bg.setMaxHeight((int) getResources().getDimension(R.dimen.dp_82));
                        ImageView iv_more = viewHolder.getView(R.id.iv_more);
                        // Uses the same suffix mapping as the popup, with larger icons. An empty
                        // suffix means a folder, and an unknown suffix loads the file URL as an
                        // image.
                        switch (item2.getSuffix()) {
                            case "xlsx":
                            case "xls":
                                iv_bg.setImageResource(R.mipmap.icon_x_oa);
                                break;
                            case "ppt":
                                iv_bg.setImageResource(R.mipmap.icon_p_oa);
                                break;
                            case "docx":
                            case "doc":
                                iv_bg.setImageResource(R.mipmap.icon_w_oa);
                                break;
                            case "pdf":
                                iv_bg.setImageResource(R.mipmap.icon_pdf_oa);
                                break;
                            case "":
                                // 无后缀为文件夹
                                iv_bg.setImageResource(R.mipmap.icon_da_oa);
                                break;
                            default:
                                Glide.with(getApplicationContext())
                                        .load(item2.getField_url())
                                        .into(iv_bg);
                                break;
                        }

                        iv_bg.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // An empty suffix marks a folder. Its directory id arrives as a
                                // string and is parsed to an int, so a non-numeric id throws
                                // NumberFormatException here.
                                if (item2.getSuffix().equals("")) {
                                    Intent intent = new Intent(mContext, OaENetworkDiskActivity.class);
                                    intent.putExtra("directory_id", Integer.parseInt(item2.getDirectory_id()));
                                    mContext.startActivity(intent);
                                } else {
                                    // Files open in the viewer screen, which receives the display
                                    // name and the file URL.
                                    Intent intent = new Intent(mContext, OaFileWedViewActivity.class);
                                    intent.putExtra("title", item2.getField_name());
                                    intent.putExtra("fileUrl", item2.getField_url());
                                    mContext.startActivity(intent);
                                }
                            }
                        });

                        // Passes this entry's fields to addPopWindonsCode, which shows them in the
                        // bottom popup.
                        iv_more.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //展示文件
                                addPopWindonsCode(item2.getCreate_time(), item2.getSuffix(), item2.getField_name(), item2.getAuthor_user_name(), item2.getField_url());
                            }
                        });
                    }
                });

            }
        });
    }
}
