/*
 * Shows a paged list of store coupons filtered by the status passed to newInstance, and lets the
 * user enable, disable or delete each one. Rows come from a POST to the coupon getList endpoint,
 * ten per page. Pull-to-refresh, fetchData and a refresh event clear listData and restart at page
 * 1, while scrolling to the end raises page and appends. Every row action goes through a
 * confirmation dialog to setStatus. A successful setStatus posts a refresh event, which this
 * fragment receives and answers by reloading. Bound views are nulled in onDestroyView, so late
 * callbacks check for null first.
 */
package com.qualatix.yqd_shoppingmall.Marketing.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Marketing.bean.couponBean;
import com.qualatix.yqd_shoppingmall.Marketing.eventMsg.refresh;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.DefineLoadMoreView;
import com.qualatix.yqd_shoppingmall.View.SelfDialog3;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Coupon_List extends BasePagerFragment {
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    /**
     * The adapter's backing list, created in initView. Every path that clears or fills it needs
     * the view to have been set up first.
     */
    private ArrayList<couponBean> listData;
    /**
     * One-based page number that getList sends as is. onLoadMore raises it before requesting, and
     * a failed load-more lowers it back.
     */
    private int page = 1;
    /**
     * Keeps the last scheduled load-more runnable so a pull-to-refresh can cancel a pending page
     * request before starting over.
     */
    private Runnable loadMoreTask;
    /**
     * Serves both as the filter sent with every list request and as the switch for each row's
     * enable/disable button. It stays 0 when no arguments were given.
     */
    private int status;
    /**
     * Puts status in the arguments bundle so that onCreate can read it back, including after the
     * fragment is re-created.
     */
    public static Fragment_Coupon_List newInstance(int status) {
        Fragment_Coupon_List fragment = new Fragment_Coupon_List();
        Bundle bundle = new Bundle();
        bundle.putInt("status",status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            status = bundle.getInt("status",0);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragment__activities__list, container, false);
        ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pairs with the unregister in onDestroyView, so refresh events reach onEventMainThread
        // only while the view exists.
        EventBus.getDefault().register(this);
        //下拉刷新
        refreshData();
        // 加载更多
        loadMoreData();
        // The listeners set above fire only on user action, so initView can still create listData
        // and the adapter after them.
        initView();
    }
    private SelfDialog3 dialog;
    private void initView() {
        DefineLoadMoreView loadMoreView = new DefineLoadMoreView(getActivity());
        mRecycler.setLoadMoreView(loadMoreView);
        mRecycler.addFooterView(loadMoreView);
        listData = new ArrayList<>();
        mRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds the same listData reference, so the list is updated by changing
        // listData and then calling notifyDataSetChanged.
        CommonAdapter adapter=new CommonAdapter<couponBean>(getActivity(),R.layout.item_coupon,listData) {
            @Override
            protected void convert(ViewHolder holder, couponBean bean, int position) {
                TextView tv_price=(TextView) holder.getView(R.id.tv_price);
                TextView tv_type=(TextView) holder.getView(R.id.tv_type);
                TextView tv_time=(TextView) holder.getView(R.id.tv_time);
                TextView tv_note=(TextView) holder.getView(R.id.tv_note);

                holder.setText(R.id.tv_title,bean.getTitle());
                // use_rule 20 shows the minimum-order note with full_price. Any other value hides
                // it, which also resets a recycled row that showed it.
                if (bean.getUse_rule()==20){
                    tv_note.setVisibility(View.VISIBLE);
                    tv_note.setText("单笔订单满 "+bean.getFull_price()+"可用");
                }else {
                    tv_note.setVisibility(View.GONE);
                }
                // Rule 10 shows start and end times formatted by Utils.timedate, and rule 20 shows
                // a number of valid days. Other values leave whatever text the recycled row had.
                switch (bean.getCard_use_time_rule()){
                    case 10:
                        tv_time.setText(Utils.timedate(""+bean.getUse_start_time())+"至"+Utils.timedate(""+bean.getUse_end_time()));
                        break;
                    case 20:
                        tv_time.setText("有效期"+bean.getDays()+"天");
                        break;
                }
                // Card types 10 and 30 show the plain amount, and 20 appends the 折 suffix. Each
                // type has its own label and colour, and unknown types keep the row's previous
                // text.
                switch (bean.getCard_type()){
                    case 10:
                        tv_price.setText(""+bean.getDis_price());
                        tv_price.setTextColor(Color.parseColor("#FF678E"));
                        tv_type.setText("满减券");
                        tv_type.setTextColor(Color.parseColor("#FF678E"));
                        break;
                    case 20:
                        tv_price.setText(bean.getDis_price()+"折");
                        tv_price.setTextColor(Color.parseColor("#FF7A00"));
                        tv_type.setText("满折券");
                        tv_type.setTextColor(Color.parseColor("#FF7A00"));
                        break;
                    case 30:
                        tv_price.setText(""+bean.getDis_price());
                        tv_price.setTextColor(Color.parseColor("#1678FF"));
                        tv_type.setText("红包券");
                        tv_type.setTextColor(Color.parseColor("#1678FF"));
                        break;
                }
                TextView tv_status=(TextView) holder.getView(R.id.tv_status);
                // A list loaded with status 10 offers to disable each coupon and sends new status
                // 20. Any other list offers to enable it and sends 10. The listener is set again
                // on each bind, so it uses the bean of the current position.
                if (status==10){
                    tv_status.setText("禁用");
                    tv_status.setTextColor(Color.parseColor("#E7541E"));
                    tv_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog1(""+bean.getStore_card_id(),""+bean.getHierarchy_id(),"20");
                        }
                    });
                }else {
                    tv_status.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.mipmap.icon_enable),null,null,null);
                    tv_status.setText("启用");
                    tv_status.setTextColor(getResources().getColor(R.color.color_2a));
                    tv_status.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showDialog1(""+bean.getStore_card_id(),""+bean.getHierarchy_id(),"10");
                        }
                    });
                }

                // Delete follows the same confirmation path with status 999, which showDialog1
                // maps to its delete message.
                holder.getView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog1(""+bean.getStore_card_id(),""+bean.getHierarchy_id(),"999");
                    }
                });
            }
        };
        mRecycler.setAdapter(adapter);
    }

    /**
     * Here status is the requested new status, shadowing the fragment's list filter. "20" picks
     * the disable message, "10" the enable message and anything else the delete message. Only the
     * confirm button calls setStatus, after dismissing the dialog.
     */
    private void showDialog1(String store_card_id, String hierarchy_id ,String status) {
        dialog = new SelfDialog3(getActivity(),false);
        dialog.setTitle("提示");
        String message = "";
        if ("20".equals(status)) {
            message = "您要禁用这张优惠券吗？一旦禁用将不再可用！";
        } else if ("10".equals(status)) {
            message = "启用该优惠券类型？";
        } else{
            message = "确定删除该优惠券类型？";
        }
        dialog.setMessage(message);
        dialog.setNoOnclickListener("取消", new SelfDialog3.onNoOnclickListener() {
            @Override
            public void onNoClick() {
                dialog.dismiss();
            }
        });
        dialog.setYesOnclickListener("确定", new SelfDialog3.onYesOnclickListener() {
            @Override
            public void onYesClick() {
                dialog.dismiss();
                setStatus(store_card_id,hierarchy_id,status);
            }
        });
        dialog.show();
    }

    private void refreshData() {
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                // Cancelling loadMoreTask stops a pending page++ request from landing after the
                // reset and appending to the fresh first page.
                mRecycler.removeCallbacks(loadMoreTask);
                // Clearing before the request keeps old rows from mixing with the new page 1,
                // because getList only appends.
                if (!listData.isEmpty()) {
                    listData.clear();
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
                page =1;
                getList();
                // The spinner is hidden after a fixed second, not when the response arrives. The
                // null check covers a view unbound during that second.
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (mSwipe == null) {
                            return;
                        }
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    /**
     * 加载更多
     */
    private void loadMoreData() {
        mRecycler.setLoadMoreListener(new SwipeMenuRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The request runs one second after reaching the end, and the runnable is stored
                // so onRefresh can remove it. Example: with page at 2, scrolling to the end
                // requests page 3.
                mRecycler.postDelayed(loadMoreTask = new Runnable() {
                    @Override
                    public void run() {
                        if (mRecycler == null) {
                            return;
                        }
                        page++;
                        getList();
                    }
                }, 1000);
            }
        });
    }
    @Override
    public void fetchData() {
        // Does the same reset as pull-to-refresh, but also opens a progress dialog that getList's
        // callbacks close through loadDismiss.
        showNetProgessDialog("", false);
        if (!listData.isEmpty()) {
            listData.clear();
            mRecycler.getAdapter().notifyDataSetChanged();
        }
        page = 1;
        getList();
    }
    /**
     * Always asks for 10 rows of the current page at the fragment's status. The reply is appended
     * to listData, so callers starting at page 1 clear the list first.
     */
    private void getList() {
        Map<String,String> map = new HashMap<>();
        map.put("status",""+status);
        map.put("page", "" + page);
        map.put("limit", "10");
        EdbHttpClient.getInstance().postRequestNormal(0,getActivity(), "http://api.shop.example/store/ActivityTools.Coupon/getList", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, int statusCode, String response) {
                // loadDismiss comes before the null check, so the progress dialog closes even when
                // the view is already gone.
                loadDismiss();
                if (mRecycler == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String code = jsonObject.optString("code");
                    // Code "1" fills the list. Code "3" shows nothing, and any other code shows
                    // the server's msg as a toast.
                    if ("1".equals(code)) {
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        if (list != null && list.length() > 0) {
                            for (int i=0;i<list.length();i++){
                                JSONObject object = list.getJSONObject(i);
                                couponBean bean = new Gson().fromJson(object.toString(), couponBean.class);
                                listData.add(bean);
                            }
                            // A full page of 10 keeps load-more enabled because more rows may
                            // follow. A shorter page, such as 7 rows on page 2, ends paging.
                            if (list.length() == 10) {
                                mRecycler.loadMoreFinish(false, true);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            } else {
                                mRecycler.loadMoreFinish(true, false);
                                mRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } else {
                            // An empty page ends paging. The toast appears only past page 1,
                            // because an empty first page is shown by the no-data view instead.
                            mRecycler.loadMoreFinish(true, false);
                            if (page > 1) {
                                ToastUtils.showShortToast("暂无更多数据");
                            }
                        }
                        // Visibility depends on the whole list, not this page, so an empty later
                        // page leaves earlier rows on screen.
                        if (listData.isEmpty())
                            rlNoDataMyRent.setVisibility(View.VISIBLE);
                        else
                            rlNoDataMyRent.setVisibility(View.GONE);
                    }else if (!"3".equals(code)) {
                        ToastUtils.showShortToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(int requestId, int statusCode, String response) {
                loadDismiss();
                ToastUtils.showShortToast(response);
                // Example: a failed request for page 3 sets page back to 2 and re-enables
                // load-more, so the next scroll asks for page 3 again. A failed page 1 leaves page
                // at 1.
                if (page > 1) {
                    page--;
                    if (mRecycler != null) {
                        mRecycler.loadMoreFinish(false, true);
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void onPageStart() {

    }

    @Override
    public void onPageEnd() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls mRecycler, mSwipe and rlNoDataMyRent, which is why delayed and network
        // callbacks check mRecycler or mSwipe for null.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * greenrobot EventBus delivers each posted refresh here on the main thread. Only events whose
     * isRefresh is true reload from page 1, and they do so without a progress dialog.
     */
    public void onEventMainThread(refresh event){
        if(event!=null && event.isRefresh()){
            if (!listData.isEmpty()) {
                listData.clear();
                mRecycler.getAdapter().notifyDataSetChanged();
            }
            page = 1;
            getList();
        }
    }
    /**
     * Sends store_card_id with the requested status. On code "1" it posts refresh(true) instead of
     * editing the row, so any instance of this fragment whose view exists reloads its list.
     */
    private void setStatus(String store_card_id, String hierarchy_id , String status) {
        Map<String,String> map = new HashMap<>();
        map.put("store_card_id",store_card_id);
        map.put("status",status);
        EdbHttpClient.getInstance().postRequestNormal(0,getActivity(), "http://api.shop.example/store/ActivityTools.Coupon/handleStatus", map, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestId, int statusCode, String response) {

                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String code = jsonObject.optString("code");
                    if ("1".equals(code)){
                        EventBus.getDefault().post(new refresh(true));
                    }else if (!"3".equals(code)) {
                        ToastUtils.showShortToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestId, int statusCode, String response) {
                // On failure the response text is shown and nothing reloads, so the list keeps its
                // previous state.
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }
}
