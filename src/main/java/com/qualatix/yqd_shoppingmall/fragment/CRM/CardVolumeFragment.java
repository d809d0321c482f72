/*
 * Shows a paged list of coupon activities, each styled by its goods material id and its state,
 * with buttons to share or close it. getData builds the adapter and asks for the account list.
 * onResume asks for page 1 of the activity list, and onLoadMore asks for the next page after a
 * one-second delay. Every response comes back through onSuccess, which picks its branch by request
 * code and fills mCardVolumeList or mDataWeChatList. The adapter, the share button and the chooser
 * popup all read those two lists. Sharing builds a link from the user's KQurl prefix, a domain
 * segment and the activity id.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.androidkun.PullToRefreshRecyclerView;
import com.androidkun.callback.PullToRefreshListener;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.CardVolumeListEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.CommomDialog;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.yjs.AddCardVolumeActivity;
import com.qualatix.yqd_shoppingmall.yjs.CardVolumeDesActivity;
import com.qualatix.yqd_shoppingmall.yjs.adapter.ChooseShopAdapter;
import com.qualatix.yqd_shoppingmall.yjs.bean.WeChatlistsEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

/**
 * <p>
 * 功能:卡券 --- 优惠券列表
 */
@ModuleAnnotation("APP")
public class CardVolumeFragment extends BaseFragment implements PullToRefreshListener {
    /**
     * These three request codes go out with each request and come back to onSuccess, which uses
     * them to tell the responses apart. They must stay distinct.
     */
    private static final int requestActivityList = 1;
    private static final int requestCloseActivity = 2;
    private static final int requestWeChatlists = 3;
    /**
     * Created in getData. It must exist before any response reaches onSuccess, which uses it to
     * parse both list responses.
     */
    private Gson gson;
    /**
     * One-based index of the activity-list page last requested. onResume and a successful close
     * reset it to 1, and onLoadMore adds 1 to it.
     */
    private int page = 1;
    @Bind(R.id.rv_data)
    PullToRefreshRecyclerView rvData;

    /**
     * Wraps mCardVolumeList itself, so adding to or clearing that list followed by
     * notifyDataSetChanged is how rows change.
     */
    private CommonAdapter<CardVolumeListEntity.BodyBean> adapter;

    private CrmRequestData requestData = new CrmRequestDataMp();

    /**
     * Backing list for the adapter. onSuccess empties it only when page is 1 and otherwise appends
     * each new page to the end.
     */
    private List<CardVolumeListEntity.BodyBean> mCardVolumeList = new ArrayList<>();

    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.iv_writeLog)
    ImageView ivWriteLog;
    @Bind(R.id.iv_Log_statistics)
    ImageView ivLogStatistics;
    @Bind(R.id.progressBar1)
    ProgressBar progressBar1;
    @Bind(R.id.tipTextView)
    TextView tipTextView;
    @Bind(R.id.rl_playProgress_Register)
    RelativeLayout rlPlayProgressRegister;

    /**
     * Filled by the requestWeChatlists response. Its size decides how the share button picks a
     * domain, and the chooser popup shows and marks these same objects.
     */
    private List<WeChatlistsEntity.DataBean> mDataWeChatList = new ArrayList<>();

    /**
     * Domain picked in the chooser popup. Because it is a field that nothing in this class resets,
     * a choice made in an earlier popup still passes the null check at 411.
     */
    private String domain;
    /**
     * Read from the arguments, with 0 when "type" is absent, and sent with every activity-list
     * request.
     */
    private int type;

    @Override
    protected int getContentId() {
        return R.layout.oa_refresh_layout;
    }

    @Override
    protected void getData(Bundle bundle) {
        // The loading panel shown here stays up until the first response of any kind reaches
        // onSuccess, which hides it.
        type = bundle.getInt("type", 0);
        rlPlayProgressRegister.setVisibility(View.VISIBLE);
        gson = new Gson();

        // The adapter has to exist before any response arrives, because onSuccess calls
        // adapter.notifyDataSetChanged.
        setRvData();
        // Asks for the account list once, keyed by the user's company. The activity list itself is
        // requested from onResume.
        requestData.requestWeChatlists(requestWeChatlists, this, SPEngine.getSPEngine().getUserInfo().getcompany());

    }

    private void setRvData() {
        rvData.setLayoutManager(new LinearLayoutManager(activity));

        // Renders one coupon activity per row. Every listener set here captures this row's data
        // and state.
        adapter = new CommonAdapter<CardVolumeListEntity.BodyBean>(activity, R.layout.adapter_cardvolume_layout, mCardVolumeList) {
            @Override
            protected void convert(ViewHolder holder, final CardVolumeListEntity.BodyBean data, int i) {
                holder.setText(R.id.tv_money, data.getDeduction_money() + "");
                holder.setText(R.id.tv_content, data.getActivity_name());
                // Builds the full-reduction label from two amounts. For example, full_money 100
                // and deduction_money 20 give "满100减20".
                holder.setText(R.id.tv_Full_reduction, "满" + data.getFull_money() + "减" + data.getDeduction_money());
                holder.setText(R.id.tv_period_of_validity, "有效期至" + Utils.getDtime(data.getEnd_time()));
                holder.setText(R.id.tv_get_count, "领取人数：" + data.getGetnum());
                holder.setText(R.id.tv_hexiao, "核销人数：" + data.getUsenum());

                LinearLayout llFirst = (LinearLayout) holder.getView(R.id.ll_1);
                LinearLayout llSecond = (LinearLayout) holder.getView(R.id.ll_2);
                final TextView tvStates = (TextView) holder.getView(R.id.tv_sates);
                TextView tvQi = (TextView) holder.getView(R.id.tv_qi);
                TextView tvCategoryType = (TextView) holder.getView(R.id.tv_category_type);
                ImageView ivBg = (ImageView) holder.getView(R.id.iv_bg);//背景
                ImageView ivStates = (ImageView) holder.getView(R.id.iv_states);
                Button btnShare = (Button) holder.getView(R.id.btn_share);
                final Button btnClose = (Button) holder.getView(R.id.btn_close);

                // Users whose level is "3" get no close button. Other levels see it, and it is set
                // both ways because holders are reused.
                if (SPEngine.getSPEngine().getUserInfo().getLevel().equals("3")) {
                    btnClose.setVisibility(View.GONE);
                } else {
                    btnClose.setVisibility(View.VISIBLE);

                }

                tvQi.setText("第" + data.getActivity_num() + "期");
                tvCategoryType.setText(data.getGoods_material_name() + "可用");
                tvStates.setText(data.getDelivery_mode());
                final int state = data.getState();
                String goods_material_id = data.getGoods_material_id();

                TextView tvHexiao = (TextView) holder.getView(R.id.tv_hexiao);
                TextView tvGetCount = (TextView) holder.getView(R.id.tv_get_count);
                TextView tvRetrure = (TextView) holder.getView(R.id.tv_retrure);

                tvRetrure.setText("返利总额：" + data.getReturnall_money());

                // Picks the background image and one text colour for the row from
                // goods_material_id, "0" through "5". Any other id changes neither, so a reused
                // holder keeps the previous row's look.
                switch (goods_material_id) {
                    case "0":
                        ivBg.setImageResource(R.mipmap.bg4_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#B851EB"));
                        tvStates.setTextColor(Color.parseColor("#B851EB"));
                        tvGetCount.setTextColor(Color.parseColor("#B851EB"));
                        tvHexiao.setTextColor(Color.parseColor("#B851EB"));
                        tvStates.setTextColor(Color.parseColor("#B851EB"));
                        tvRetrure.setTextColor(Color.parseColor("#B851EB"));

                        break;
                    case "1":
                        ivBg.setImageResource(R.mipmap.bg3_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#FF8602"));
                        tvStates.setTextColor(Color.parseColor("#FF8602"));
                        tvGetCount.setTextColor(Color.parseColor("#FF8602"));
                        tvHexiao.setTextColor(Color.parseColor("#FF8602"));
                        tvStates.setTextColor(Color.parseColor("#FF8602"));
                        tvRetrure.setTextColor(Color.parseColor("#FF8602"));
                        break;
                    case "2":
                        ivBg.setImageResource(R.mipmap.bg6_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#FF173E"));
                        tvStates.setTextColor(Color.parseColor("#FF173E"));
                        tvGetCount.setTextColor(Color.parseColor("#FF173E"));
                        tvHexiao.setTextColor(Color.parseColor("#FF173E"));
                        tvStates.setTextColor(Color.parseColor("#FF173E"));
                        tvRetrure.setTextColor(Color.parseColor("#FF173E"));
                        break;
                    case "3":
                        ivBg.setImageResource(R.mipmap.bg1_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#FF410D"));
                        tvStates.setTextColor(Color.parseColor("#FF410D"));
                        tvGetCount.setTextColor(Color.parseColor("#FF410D"));
                        tvHexiao.setTextColor(Color.parseColor("#FF410D"));
                        tvStates.setTextColor(Color.parseColor("#FF410D"));
                        tvStates.setTextColor(Color.parseColor("#FF410D"));
                        tvRetrure.setTextColor(Color.parseColor("#FF410D"));
                        break;
                    case "4":
                        ivBg.setImageResource(R.mipmap.bg5_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#1C82FE"));
                        tvStates.setTextColor(Color.parseColor("#1C82FE"));
                        tvGetCount.setTextColor(Color.parseColor("#1C82FE"));
                        tvHexiao.setTextColor(Color.parseColor("#1C82FE"));
                        tvStates.setTextColor(Color.parseColor("#1C82FE"));
                        tvRetrure.setTextColor(Color.parseColor("#1C82FE"));
                        break;
                    case "5":
                        ivBg.setImageResource(R.mipmap.bg2_coupon_home);
                        tvQi.setTextColor(Color.parseColor("#FF0C3E"));
                        tvStates.setTextColor(Color.parseColor("#FF0C3E"));
                        tvGetCount.setTextColor(Color.parseColor("#FF0C3E"));
                        tvHexiao.setTextColor(Color.parseColor("#FF0C3E"));
                        tvStates.setTextColor(Color.parseColor("#FF0C3E"));
                        tvRetrure.setTextColor(Color.parseColor("#FF0C3E"));
                        break;
                }

                // State 0 hides both rows, 1 shows both, and 2 shows only the first, each with its
                // own badge. Any other value leaves the rows and badge as the holder last had
                // them.
                switch (state) {
                    case 0:
                        llFirst.setVisibility(View.GONE);
                        llSecond.setVisibility(View.GONE);
                        ivStates.setImageResource(R.mipmap.sign_wks_home);

                        break;
                    case 1:

                        llFirst.setVisibility(View.VISIBLE);
                        llSecond.setVisibility(View.VISIBLE);
                        ivStates.setImageResource(R.mipmap.sign_hdz_home);
                        break;
                    case 2:
                        llFirst.setVisibility(View.VISIBLE);
                        llSecond.setVisibility(View.GONE);
                        ivStates.setImageResource(R.mipmap.sign_yjs_home);

                        break;
                }

                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // State 0 opens AddCardVolumeActivity with type 1. Any other state opens
                        // CardVolumeDesActivity and passes the state along.
                        if (state == 0) {
                            Intent intent = new Intent(mContext, AddCardVolumeActivity.class);
                            intent.putExtra("activity_id", data.getActivity_id());
                            intent.putExtra("type", 1);
                            startActivity(intent);

                        } else {

                            Intent intent = new Intent(mContext, CardVolumeDesActivity.class);
                            intent.putExtra("activity_id", data.getActivity_id());
                            intent.putExtra("states", data.getState());

                            startActivity(intent);
                        }

                    }
                });

                btnShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a KQurl prefix no share link can be built, so the user only gets
                        // a toast.
                        if (TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                            ToastUtils.showShortToast("无分享前缀，请刷新网络！");

                        } else {

                            // With no accounts loaded, the shop id stands in for the domain
                            // segment. With exactly one, that entry's domain is used. With more
                            // than one, the user chooses in a popup.
                            if (mDataWeChatList.size() == 0) {
                                showShare(data.getActivity_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());

                            } else if (mDataWeChatList.size() == 1) {
                                showShare(data.getActivity_id(), mDataWeChatList.get(0).getDomain());

                            } else {
                                ChooseWechatlisWindows(data.getActivity_id());
                            }
                        }

                    }
                });

                btnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The activity id is sent as a string. Nothing is closed until the user
                        // confirms in CancelActivity.
                        CancelActivity(data.getActivity_id() + "");

                    }
                });


            }
        };

        rvData.setAdapter(adapter);
        rvData.setLoadingMoreEnabled(true);
        // Pull-to-refresh is off, so only load-more triggers the listener. Reloading page 1
        // happens through onResume or after a close.
        rvData.setPullRefreshEnabled(false);
        rvData.setPullToRefreshListener(this);
    }

    /**
     * On confirm, the dialog is dismissed, a progress dialog is shown, and the close request is
     * sent. The reload happens later in onSuccess's requestCloseActivity branch. Cancel only
     * dismisses the dialog.
     */
    private void CancelActivity(final String activity_id) {
        new CommomDialog(activity, R.style.dialog, "确定要关闭该活动吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                if (confirm) {
                    dialog.dismiss();
                    showNetProgessDialog("", true);
                    requestData.requestCloseActivity(requestCloseActivity, CardVolumeFragment.this, activity_id);

                } else {
                    dialog.dismiss();
                }
            }
        }).setTitle("温馨提示").show();

    }

    /**
     * Lets the user choose which account's domain goes into the share link. It shows
     * mDataWeChatList in a centred popup with cancel and confirm buttons.
     */
    private void ChooseWechatlisWindows(final int activity_id) {

        final PopupWindow popupWindowCode = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rvPopData = (RecyclerView) view.findViewById(R.id.rv_popData);
        Button btnJujue = (Button) view.findViewById(R.id.btn_jujue);
        Button btnPost = (Button) view.findViewById(R.id.btn_post);
        btnPost.setText("确定");
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvTitle.setVisibility(View.VISIBLE);

        rvPopData.setLayoutManager(new LinearLayoutManager(activity));

        // The adapter is given mDataWeChatList itself, so the click flags set below are what it
        // shows.
        final ChooseShopAdapter adapterFollow = new ChooseShopAdapter(activity, R.layout.adapter_crm_follow_layout, mDataWeChatList);
        rvPopData.setAdapter(adapterFollow);

        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // domain is updated on every tap, even when the tapped entry is already selected.
                WeChatlistsEntity.DataBean dataBean = mDataWeChatList.get(position);
                domain = dataBean.getDomain();
                String name1 = dataBean.getName();
                // Selection is matched by name, not by position. Every entry whose name equals the
                // tapped one is flagged, and all others are cleared. The list is redrawn only when
                // the tapped entry was not already flagged.
                if (!dataBean.isClick()) {

                    for (int i = 0; i < mDataWeChatList.size(); i++) {
                        String name = mDataWeChatList.get(i).getName();
                        if (name1.equals(name)) {
                            mDataWeChatList.get(i).setClick(true);

                        } else {
                            mDataWeChatList.get(i).setClick(false);
                        }
                    }

                    adapterFollow.notifyDataSetChanged();

                }

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        btnJujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowCode.dismiss();
            }
        });

        btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks for a choice while domain is still null. Otherwise it closes the popup and
                // shares with the chosen domain, after checking the KQurl prefix again.
                if (domain == null) {

                    showString("请选择公众号");

                } else {
                    popupWindowCode.dismiss();
                    if (TextUtils.isEmpty(SPEngine.getSPEngine().getUserInfo().getKQurl())) {
                        ToastUtils.showShortToast("无分享前缀，请刷新网络！");

                    } else {

                        showShare(activity_id, domain);
                    }
                }
            }
        });

        // 设置PopupWindow的View
        popupWindowCode.setContentView(view);
        // 设置PopupWindow弹出窗体的背景
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow弹出窗体可点击
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        // 设置PopupWindow弹出窗体可点击
        popupWindowCode.setOutsideTouchable(true);
        // 设置PopupWindow弹出窗体动画效果
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);

        // Dims the window behind the popup. The dismiss listener below sets the alpha back to 1,
        // so every way of closing the popup, including a touch outside it, restores the window.
        Utils.backgroundAlpha(0.5f, activity);

        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rvData, Gravity.CENTER, 0, 0);
        // Registered after showAtLocation but before any dismissal is possible, so it runs on
        // every close.
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f, activity);
                popupWindowCode.dismiss();

            }
        });
    }

    /**
     * Every response closes the loading dialog and the loading panel first. Any exception from
     * parsing or from the handlers is caught and logged, so a bad response leaves the list as it
     * was.
     */
    @Override
    public void onSuccess(int requestCode, String result) {
        try {
            loadDismiss();
            rlPlayProgressRegister.setVisibility(View.GONE);
            switch (requestCode) {
                case requestActivityList:
                    CardVolumeListEntity cardVolumeListEntity = gson.fromJson(result, CardVolumeListEntity.class);
                    // A page-1 response empties the list first, even when the response code is not
                    // 200. That is how a reload after a close or a resume replaces the old rows.
                    if (page == 1) {
                        mCardVolumeList.clear();
                        adapter.notifyDataSetChanged();
                    }

                    // Code 200 appends the page body and hides the empty view. Any other code on a
                    // later page means there are no more rows. If the list is empty at that point,
                    // the empty view is shown.
                    if (cardVolumeListEntity.getCode() == 200) {
                        mCardVolumeList.addAll(cardVolumeListEntity.getBody());

                        rlNoDataMyRent.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    } else {
                        if (page > 1) {
                            showString("暂无更多数据");
                        }
                        if (mCardVolumeList.size() == 0) {
                            rlNoDataMyRent.setVisibility(View.VISIBLE);

                        }
                    }

                    break;
                // A successful close resets paging and reloads page 1, so the closed activity
                // shows its new state. On failure, the server's msg text is shown instead.
                case requestCloseActivity:
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        showString("操作成功");
                        page = 1;
                        showNetProgessDialog("数据加载中", true);
                        requestData.requestActivityList(requestActivityList, this, page, type);

                    } else {
                        showString(jsonObject.getString("msg"));
                    }
                    break;
                case requestWeChatlists:

                    WeChatlistsEntity weChatlistsEntity = gson.fromJson(result, WeChatlistsEntity.class);
                    // The list is cleared before the code is checked, so a failed response leaves
                    // it empty. The share button then falls back to the shop id.
                    mDataWeChatList.clear();

                    if (weChatlistsEntity.getCode() == 200) {
                        mDataWeChatList.addAll(weChatlistsEntity.getData());

                    }

                    break;
            }
        } catch (Exception e) {
            Log.e("printss", "Exception: " + e.getMessage());

        }
    }

    /**
     * Reloads from page 1 each time the fragment resumes, including on return from the add and
     * detail screens opened by a row click.
     */
    @Override
    public void onResume() {
        super.onResume();

        page = 1;
        requestData.requestActivityList(requestActivityList, this, page, type);

    }

    /**
     * Builds the share data for one coupon activity. The link has the form KQurl + "/" + domain +
     * "/coupon/" + activity_id, and a KQurl of "p", domain "d" and id 7 give "p/d/coupon/7". The
     * share dialog opens over the current activity.
     */
    private void showShare(int activity_id, String domain) {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(SPEngine.getSPEngine().getUserInfo().getmerchant_name() + "邀请你领取优惠券");
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/coupon/" + activity_id);


        oks.setText(" 欢迎你领取【" + SPEngine.getSPEngine().getUserInfo().getmerchant_name() + "】的优惠券。");
        oks.setUrl(SPEngine.getSPEngine().getUserInfo().getKQurl()+"/" + domain + "/coupon/" + activity_id);
        oks.setImageUrl("http://cdn.example/images/oa_invite.png");
        oks.setComment(" 欢迎你领取【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】的优惠券。");
        // This variant of the title link adds "/user_id/" and the current user's id to the coupon
        // link.
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/coupon/" + activity_id
                + "/user_id/" + SPEngine.getSPEngine().getUserInfo().getUser_id());
        oks.setText(" 欢迎你领取【"+SPEngine.getSPEngine().getUserInfo().getmerchant_name()+ "】的优惠券。");
        oks.setTitle(SPEngine.getSPEngine().getUserInfo().getmerchant_name() + "邀请你领取优惠券");
        oks.setTitleUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain+"/coupon/" + activity_id);
        oks.setSiteUrl(SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain+"/coupon/" + activity_id);
        Log.e("print", SPEngine.getSPEngine().getUserInfo().getKQurl() + "/" + domain + "/coupon/" + activity_id);

        // The completion, error and cancel callbacks all do nothing, so the outcome of a share is
        // not reported anywhere in this class.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });

        // 启动分享GUI
        oks.show(activity);
    }

    /**
     * Left empty because pull-to-refresh is disabled in setRvData.
     */
    @Override
    public void onRefresh() {

    }

    /**
     * Waits one second and then requests the next page. The page counter is increased before the
     * request, so the response is appended to the list rather than replacing it.
     */
    @Override
    public void onLoadMore() {

        rvData.postDelayed(new Runnable() {
            @Override
            public void run() {
                // rvData is null once the view binder has unbound the fragment. Without this
                // check, a delayed task that runs after the view is gone would crash.
                if (rvData != null) {
                    rvData.setLoadMoreComplete();
                    page=page+1;
                    showNetProgessDialog("数据加载中", true);
                    requestData.requestActivityList(requestActivityList, CardVolumeFragment.this, page, type);

                }
            }
        }, 1 * 1000);
    }
}
