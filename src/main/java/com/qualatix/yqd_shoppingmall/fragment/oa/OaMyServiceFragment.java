/*
 * Shows one page-by-page list of the user's service orders for the integer type read in getData,
 * in a recycler with load-more on and pull refresh off. Every request goes through engine with a
 * request code, and onSuccess dispatches on that code: list replies are appended to mdata, while
 * ending a service or saving an evaluation image resets page to 1, clears mdata and asks for page
 * 1 again. Row buttons end a service after a confirm dialog, open the evaluation screen, or show a
 * QR code popup. A picture returned to onActivityResult is uploaded on a background thread, and
 * the image reference it returns is then saved through engine.
 */
package com.qualatix.yqd_shoppingmall.Fragment.oa;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.oa.OaEvaluationAndHonorActivity;
import com.qualatix.yqd_shoppingmall.activity.oa.OaServiceDetailsActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.MyServerListEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.UploadUtilChangeHead;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.utils.ZXingUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class OaMyServiceFragment extends BaseFragment implements PullToRefreshListener {
    /**
     * Filter sent with every list request; convert also reads it to pick the status badge and
     * which row buttons show.
     */
    private int type;
    private OaRequestData engine = new OaRequestDataMp();
    @Bind(R.id.rv_data)
    public PullToRefreshRecyclerView rv_data;
    @Bind(R.id.rl_noDataMyRent)
    public RelativeLayout rl_noDataMyRent;


    private CommonAdapter<MyServerListEntity.ServerEntity> adapter;
    /**
     * Backing list handed to adapter, so every clear or addAll on it is followed by
     * notifyDataSetChanged.
     */
    private List<MyServerListEntity.ServerEntity> mdata = new ArrayList<>();
    /**
     * Request codes let onSuccess tell apart the replies that engine delivers to the same
     * callback.
     */
    private static final int requestMyService = 998;
    private Gson gson;
    private static final int requestMyApprovalSettings = 99;
    private static final int requestEndService = 22;
    /**
     * 1-based page number: reset to 1 whenever the list is rebuilt and raised by onLoadMore.
     */
    private int page = 1;
    private static final int requestMy_service_comment_imgurl_add = 33;
    /**
     * Cropped path of the picked image, written in onActivityResult and read by the upload thread
     * in ShangData.
     */
    private String path;
    /**
     * Set when btn_post is clicked so ShangData can tie the uploaded image to that service after
     * the picker returns.
     */
    private int project_service_id;

    @Override
    protected int getContentId() {
        return R.layout.oa_refresh_layout;
    }

    @Override
    protected void getData(Bundle savedInstanceState) {
        showNetProgessDialog("数据加载中", true);
        // Falls back to 0 when the bundle has no "type" entry.
        type = savedInstanceState.getInt("type", 0);
        //type -》0：新排单    1：服务中        2:已完成
        gson = new Gson();
        // setData creates adapter, which onSuccess and onResume call notifyDataSetChanged on.
        setData();
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Any exception in here, such as unparsable JSON, is caught by the outer catch and
        // dropped, leaving the list as it was.
        try {
            // Runs first so the progress dialog closes for every reply, whatever its request code.
            loadDismiss();
            switch (requestCode) {
                case requestEndService: {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code") == 200) {
                        //操作成功
                        page = 1;
                        mdata.clear();
                        adapter.notifyDataSetChanged();
                        engine.requestMyService(requestMyService, this, type, page);
                        MyToast.makeText(activity, "操作成功", Toast.LENGTH_LONG).show();
                    } else {
                        //操作失败
                        MyToast.makeText(activity, "" + jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                    break;
                }
                case requestMyService: {
                    MyServerListEntity myServerListEntity = gson.fromJson(result, MyServerListEntity.class);
                    if (myServerListEntity.getCode() == 200) {
                        // Appends rather than replaces: callers wanting a fresh list clear mdata
                        // first, while a page 2 reply lands after the page 1 rows.
                        mdata.addAll(myServerListEntity.getServer());
                        adapter.notifyDataSetChanged();
                        rl_noDataMyRent.setVisibility(View.GONE);
                    } else {
                        // A non-200 code is treated as no data; the empty view appears only if
                        // nothing is loaded, e.g. a page 3 failure with 20 rows present keeps the
                        // list and only shows the toast, since page is above 1.
                        if (mdata.size() == 0) {
                            rl_noDataMyRent.setVisibility(View.VISIBLE);
                            adapter.notifyDataSetChanged();
                        }
                        if (page > 1) {
                            MyToast.makeText(activity, "暂无更多数据", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;

                }
                case requestMy_service_comment_imgurl_add: {
                    // JSON errors here are caught and printed separately, so the outer catch never
                    // sees them.
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        if (jsonObject.getInt("code") == 200) {
                            MyToast.makeText(activity, "评价表上传成功", Toast.LENGTH_SHORT).show();
                            page = 1;
                            mdata.clear();
                            adapter.notifyDataSetChanged();
                            engine.requestMyService(requestMyService, this, type, page);

                        } else {
                            MyToast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;

            }
        } catch (Exception e) {
        }

    }

    private void setData() {
        rv_data.setLayoutManager(new LinearLayoutManager(activity));
        // Binds each ServerEntity to one oa_adapter_my_service row; rows are recycled, so every
        // branch below sets both states of a view.
        adapter = new CommonAdapter<MyServerListEntity.ServerEntity>(activity, R.layout.oa_adapter_my_service, mdata) {
            @Override
            protected void convert(ViewHolder holder, final MyServerListEntity.ServerEntity data, int position) {
                holder.setText(R.id.tv_service_name, "排单人员" + " :  " + " " + data.getService_name());
                holder.setText(R.id.tv_project_name, "服务项目           " + data.getProject_name());
                holder.setText(R.id.tv_person, "签单人员          " + data.getProject_user_name());
                // The literal string "(null)" from the server marks a missing address and is shown
                // as placeholder text.
                if (TextUtils.equals("(null)", data.getProject_address())) {
                    holder.setText(R.id.tv_address, "店铺地址          " + " " + "暂无店铺地址 ");
                } else {
                    holder.setText(R.id.tv_address, "店铺地址          " + " " + data.getProject_address());
                }
                // Both time lines depend only on the outside end time being non-empty and not the
                // placeholder text; otherwise both show the placeholder.
                if (data.getOutside_end_time().length() > 0 && !data.getOutside_end_time().equals("暂无数据")) {
                    // Each timestamp is turned into a string and formatted by Utils.getDtime.
                    holder.setText(R.id.tv_outsize_time, "出差时间          " + Utils.getDtime("" + data.getOutside_start_time()) + "-" + Utils.getDtime("" + data.getOutside_end_time()));

                    holder.setText(R.id.tv_day, "预计服务          " + Utils.getDtime("" + data.getService_start_time()) + "-" + Utils.getDtime("" + data.getService_end_time()));
                } else {
                    holder.setText(R.id.tv_outsize_time, "出差时间          " + "暂无数据");
                    holder.setText(R.id.tv_day, "预计服务          " + "暂无数据");
                }
                holder.setVisible(R.id.tv_project_num,true);
                // A null project code shows placeholder text instead of the number.
                holder.setText(R.id.tv_project_num, data.getProject_code()==null?"项目编号          " + "暂无编号": "项目编号          " + data.getProject_code());
                TextView tv_shenpi = (TextView) holder.getView(R.id.iv_shenpi);
                Button btn_post = (Button) holder.getView(R.id.btn_post);
                Button btn_over = (Button) holder.getView(R.id.btn_over);
                // Type 0 hides the whole ll_all button area, type 1 shows only btn_over, and any
                // other type shows only btn_post.
                if (type == 0) {
                    tv_shenpi.setBackgroundResource(R.mipmap.icon_server_blue);
                    tv_shenpi.setText("新排单");
                    holder.getView(R.id.ll_all).setVisibility(View.GONE);
                } else if (type == 1) {
                    tv_shenpi.setBackgroundResource(R.mipmap.oa_server_red);
                    tv_shenpi.setText("服务中");
                    holder.getView(R.id.ll_all).setVisibility(View.VISIBLE);
                    btn_post.setVisibility(View.GONE);
                    btn_over.setVisibility(View.VISIBLE);
                } else {
                    tv_shenpi.setBackgroundResource(R.mipmap.icon_ash_oa);
                    tv_shenpi.setText("已完成");
                    holder.getView(R.id.ll_all).setVisibility(View.VISIBLE);
                    btn_post.setVisibility(View.VISIBLE);
                    btn_over.setVisibility(View.GONE);
                }
                // comment_status "0" decides both the label here and the action btn_post takes
                // when clicked.
                if (data.getComment_status().equals("0")) {
                    btn_post.setText("上传评价");
                    btn_post.setBackgroundResource(R.drawable.shape_button_choose);
                } else {
                    btn_post.setText("添加评价");
                    btn_post.setBackgroundResource(R.drawable.shape_oa_button_bg);
                }
                // Overrides the btn_over visibility set above: for a type 2 row with
                // service_status 1 the end button still shows, and for a type 1 row with any other
                // status it is hidden.
                if (data.getService_status() == 1) {
                    btn_over.setVisibility(View.VISIBLE);
                } else {
                    btn_over.setVisibility(View.GONE);
                }
                // A tap anywhere on the row opens the service details screen for that
                // project_service_id.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, OaServiceDetailsActivity.class);
                        intent.putExtra("project_service_id", data.getProject_service_id());
                        mContext.startActivity(intent);
                    }
                });
                btn_post.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Kept in the field because ShangData runs later, after the picker returns
                        // through onActivityResult.
                        project_service_id = data.getProject_service_id();
                        // Status "0" opens the evaluation screen; any other status shows the QR
                        // code popup for that service.
                        if (data.getComment_status().equals("0")) {
                            Intent intent = new Intent(mContext, OaEvaluationAndHonorActivity.class);
                            intent.putExtra("project_service_id", data.getProject_service_id());
                            startActivity(intent);
                        } else {
                            addPopWindonsCode(data.getProject_service_id());
                        }
                    }
                });
                btn_over.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Ending a service always goes through the confirm dialog first.
                        Quedialog(data.getProject_service_id());
                    }
                });
            }
        };
        rv_data.setAdapter(adapter);
        rv_data.setLoadingMoreEnabled(true);
        // Only load-more is active, so onLoadMore is the path that pages through results.
        rv_data.setPullRefreshEnabled(false);
        rv_data.setPullToRefreshListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume rebuilds the list from page 1, so changes made on the details or evaluation
        // screens appear on return.
        page = 1;
        mdata.clear();
        adapter.notifyDataSetChanged();
        engine.requestMyService(requestMyService, this, type, page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful PictureSelector CHOOSE_REQUEST is handled; the first selected item's
        // cropped path is uploaded and any others are ignored.
        if ((resultCode == activity.RESULT_OK) && (requestCode == PictureConfig.CHOOSE_REQUEST)) {
            List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
            path = images.get(0).getCutPath();
            ShangData();
        }
    }

    /**
     * Shows a centred popup with a QR code holding the comment URL for this service, meant to be
     * scanned so the evaluation can be entered.
     */
    private void addPopWindonsCode(int project_service_id) {
        final PopupWindow popupWindowCode = new PopupWindow(activity);
        if (popupWindowCode.isShowing()) {
            return;
        } else {
            View v = LayoutInflater.from(activity).inflate(R.layout.popwindons_code, null);
            ImageView qrCodeView = (ImageView) v.findViewById(R.id.iv_twoCode);
            // The service is named by its project_service_id query parameter.
            String commentUrl = "http://api.example/api/oa/my_service_comment?project_service_id=" + project_service_id;
            TextView noticeView = (TextView) v.findViewById(R.id.aposjiofhas);
            noticeView.setText("亲，门店老板必须适应示例APP\n扫描下方二维码才能进行评价哦！");
            TextView titleView = (TextView) v.findViewById(R.id.oasijodas);
            titleView.setText("温馨提醒");
            // Encodes commentUrl as a 200 by 200 pixel QR bitmap.
            qrCodeView.setImageBitmap(ZXingUtils.createQRImage(commentUrl, 200, 200));
            popupWindowCode.setContentView(v);
            // A background drawable together with outside-touchable lets a tap outside the popup
            // dismiss it.
            popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
            popupWindowCode.setFocusable(true);
            popupWindowCode.setTouchable(true);
            popupWindowCode.setOutsideTouchable(true);
            popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
            // Dims the activity window to half opacity while the popup shows; onDismiss restores
            // it to 1.
            Utils.backgroundAlpha(0.5f, activity);
            popupWindowCode.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindowCode.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindowCode.showAtLocation(rv_data, Gravity.CENTER, 0, 0);
            popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    Utils.backgroundAlpha(1f, activity);
                    popupWindowCode.dismiss();
                }
            });
        }
    }


    /**
     * On confirm, closes the dialog, shows progress and sends requestEndService, whose reply
     * onSuccess handles; cancel only closes the dialog.
     */
    private void Quedialog(final int project_service_id) {
        new CommomDialog(activity, R.style.dialog, "确定要结束服务吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(final Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    showNetProgessDialog("",true);
                    engine.requestEndService(requestEndService,OaMyServiceFragment. this, project_service_id);

                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示").show();
    }

    /**
     * UploadUtilChangeHead.post returns the reply directly, so the upload runs on a new thread and
     * UI work is posted back with runOnUiThread.
     */
    private void ShangData() {
        // The progress dialog is shown with false here, unlike the list loads, and stays until
        // loadDismiss.
        showNetProgessDialog("图片上传中", false);
        try {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Map<String, String> params = new HashMap<>();
                    // User and shop ids come from the user info stored in SPEngine.
                    params.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
                    params.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
                    Map<String, File> files = new HashMap<>();
                    files.put("fileImage", new File(path));
                    try {
                        String result = UploadUtilChangeHead.post("http://api.example/api/uploadExceptionalPic", params, files, "fileImage");
                        Log.e("TAG", "result:" + result);
                        JSONObject jsonObject = new JSONObject(result);
                        int success = jsonObject.getInt("code");
                        // Both 2000 and 200 count as a successful upload.
                        if (success == 2000 || success == 200) {
                            try {
                                // The returned "data" value and the stored project_service_id go
                                // to requestMy_service_comment_imgurl_add, and its reply closes
                                // the dialog in onSuccess.
                                String imgs = jsonObject.getString("data");
                                engine.requestMy_service_comment_imgurl_add(requestMy_service_comment_imgurl_add, OaMyServiceFragment.this, "" + project_service_id, imgs, "");

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        } else {
                            // A non-success code closes the dialog and shows the failure toast on
                            // the main thread.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadDismiss();
                                    MyToast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        // Network or JSON failures get the same handling as a bad code: dialog
                        // closed, failure toast shown.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadDismiss();
                                MyToast.makeText(activity, "图片上传失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                }
            }).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Reload is delayed one second; the null check skips it if rv_data has been unbound by
        // then.
        rv_data.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rv_data != null) {
                    page = 1;
                    mdata.clear();
                    engine.requestMyService(requestMyService, OaMyServiceFragment.this, type, page);
                    showNetProgessDialog("数据加载中", true);

                }
            }
        }, 1000);
    }

    @Override
    public void onLoadMore() {
        rv_data.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rv_data != null) {
                    // Marks load-more as finished before the next page is requested.
                    rv_data.setLoadMoreComplete();
                    // Moves to the next page, e.g. from 1 to 2; that reply is appended to mdata in
                    // onSuccess.
                    page++;
                    showNetProgessDialog("数据加载中", true);
                    engine.requestMyService(requestMyService, OaMyServiceFragment.this, type, page);
                }
            }
        }, 1000);
    }
}
