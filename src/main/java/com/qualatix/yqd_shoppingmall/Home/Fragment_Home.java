/*
 * Drives the home screen: a header with today's figures and a notice list, grouped grids of menu
 * shortcuts, a hierarchy switcher on the company name and a scan button. fetchData shows one
 * progress dialog and posts three requests: performance_today fills the figures and notices,
 * getAppMenu fills the menu groups and the shop name, and getMerchantList loads the hierarchy
 * entries that can be switched between. The chosen entry's id is kept in hierarchy_id and sent
 * with every performance_today call, so both picking an entry in ChooseHierarchy and pulling to
 * refresh reload the figures for that entry. View fields are bound in onCreateView and cleared in
 * onDestroyView, which is why each response handler returns early when a bound field is null.
 */
package com.qualatix.yqd_shoppingmall.Home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Add_Member_Msg;
import com.qualatix.yqd_shoppingmall.CMR.activity.Activity_Member_List;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Allot_List;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Assistant;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_InStorage_List;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Member_BI;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Product_Inventory;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Recycler_Order;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Redemption_Order;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Report_Business_BI;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Retreat_Product;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Sell_BI;
import com.qualatix.yqd_shoppingmall.Home.activity.Activity_Sell_Order;
import com.qualatix.yqd_shoppingmall.Home.adapter.Adapter_Notice;
import com.qualatix.yqd_shoppingmall.Home.bean.MenuBean;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
import com.qualatix.yqd_shoppingmall.Home.bean.noticeBean;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.SPUtil;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.View.MyRecyclerView;
import com.qualatix.yqd_shoppingmall.View.MySwipeMenuRecyclerView;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fragment_Home extends BasePagerFragment {

    @Bind(R.id.iv_scan)
    ImageView ivScan;
    @Bind(R.id.tv_company_name)
    TextView tvCompanyName;
    @Bind(R.id.tv_sale_price)
    TextView tvSalePrice;
    @Bind(R.id.tv_unit_price)
    TextView tvUnitPrice;
    @Bind(R.id.tv_order_number)
    TextView tvOrderNumber;
    @Bind(R.id.tv_add_member)
    TextView tvAddMember;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.ll_1)
    FrameLayout ll1;
    @Bind(R.id.ll_2)
    LinearLayout ll2;
    @Bind(R.id.ll_3)
    LinearLayout ll3;
    @Bind(R.id.my_recycler)
    MySwipeMenuRecyclerView myRecycler;
    @Bind(R.id.tv_assistant_number)
    TextView tvAssistantNumber;
    @Bind(R.id.fl_assistant)
    FrameLayout flAssistant;
    @Bind(R.id.assistant_recycler)
    MySwipeMenuRecyclerView assistantRecycler;
    @Bind(R.id.my_scrollView)
    ScrollView myScrollView;
    /**
     * Menu groups shown by myRecycler; getAppMenu appends to it, and the outer adapter turns each
     * group's children into a nested grid.
     */
    private ArrayList<MenuBean> listData = new ArrayList<>();
    /**
     * Id of the chosen hierarchy entry that performance_today sends; it keeps its initial value
     * until the user picks an entry in ChooseHierarchy.
     */
    private String hierarchy_id = "";
    /**
     * Notices shown by assistantRecycler; performance_today clears and refills it on each
     * successful response.
     */
    private ArrayList<noticeBean> beanArrayList = new ArrayList<>();
    /**
     * Null until getMerchantList succeeds, so onViewClicked treats null as not loaded yet and
     * skips the picker.
     */
    private ArrayList<hierarchy> hierarchies;
    /**
     * Display names for the picker, filled in the same loop as hierarchies, so a picker index
     * selects the matching entry in both lists.
     */
    private ArrayList<String> listHierarchy = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated without attaching it to container, because the fragment returns it
        // to be attached. The bind call that follows fills every @Bind field and attaches the
        // @OnClick listeners, and onViewCreated depends on that because it uses mSwipe and both
        // recyclers.
        View view = inflater.inflate(R.layout.fragment__home, container, false);
        //初始化Views
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pull-to-refresh reloads only today's figures and notices, not the menu or the hierarchy
        // list. The spinner is switched off by a timer 1000 ms later, not by the response.
        mSwipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mSwipe.setRefreshing(true);
                performance_today();
                mSwipe.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mSwipe.setRefreshing(false);
                    }
                }, 1000);
            }
        });
        assistantRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // performance_today refills beanArrayList and then notifies this adapter; the trailing 0
        // goes to Adapter_Notice as given.
        assistantRecycler.setAdapter(new Adapter_Notice(getActivity(), R.layout.item_notice, beanArrayList, 0));
        myRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each row is one MenuBean group: its title plus a four-column grid of its children, built
        // with a new inner adapter every time the row is bound.
        myRecycler.setAdapter(new CommonAdapter<MenuBean>(getActivity(), R.layout.item_menu, listData) {
            @Override
            protected void convert(ViewHolder holder, MenuBean item, int position) {
                holder.setText(R.id.tv_title, item.getTitle());
                MyRecyclerView recyclerView = holder.getView(R.id.my_recycler);
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 4));
                // A group whose children are null gets no inner adapter in this bind.
                if (item.getChildren() != null) {
                    recyclerView.setAdapter(new CommonAdapter<MenuBean.ChildrenBean>(getActivity(), R.layout.item_menu_data, item.getChildren()) {
                        @Override
                        protected void convert(ViewHolder holder, final MenuBean.ChildrenBean childrenBean, int position) {
                            // Title and icon are set only when they are present; if an icon fails
                            // to load, img_default is shown instead.
                            if (childrenBean.getTitle() != null) {
                                holder.setText(R.id.tv_menu, childrenBean.getTitle());
                            }
                            if (childrenBean.getApp_icon() != null) {
                                Glide.with(mContext).load(childrenBean.getApp_icon())
                                        .apply(new RequestOptions().error(R.mipmap.img_default)).into((ImageView) holder.getView(R.id.iv_icon));
                            }
                            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The child's id selects the screen to open. Each id listed
                                    // here starts its activity, except 203 and 276, which are
                                    // matched but do nothing. Any other id only shows a short
                                    // toast.
                                    switch (childrenBean.getId()) {
                                        case 168:
                                            Intent intent = new Intent(getActivity(), Activity_InStorage_List.class);
                                            startActivity(intent);
                                            break;
                                        case 176:
                                            Intent intent1 = new Intent(getActivity(), Activity_Allot_List.class);
                                            startActivity(intent1);
                                            break;
                                        case 194:
                                            Intent allotOutList = new Intent(getActivity(), Activity_Sell_Order.class);
                                            startActivity(allotOutList);
                                            break;
                                        case 195:
                                            Intent allotOut = new Intent(getActivity(), Activity_Retreat_Product.class);
                                            startActivity(allotOut);
                                            break;
                                        case 198:
                                            Intent recycler = new Intent(getActivity(), Activity_Recycler_Order.class);
                                            startActivity(recycler);
                                            break;
                                        case 201:
                                            Intent inventory = new Intent(getActivity(), Activity_Member_List.class);
                                            startActivity(inventory);
                                            break;
                                        case 203:
                                            break;
                                        case 218:
                                            Intent inventory1 = new Intent(getActivity(), Activity_Product_Inventory.class);
                                            startActivity(inventory1);
                                            break;
                                        case 226:
                                            Intent redemption = new Intent(getActivity(), Activity_Redemption_Order.class);
                                            startActivity(redemption);
                                            break;
                                        case 274:
                                            Intent business = new Intent(getActivity(), Activity_Report_Business_BI.class);
                                            startActivity(business);
                                            break;
                                        case 275:
                                            Intent sell = new Intent(getActivity(), Activity_Sell_BI.class);
                                            startActivity(sell);
                                            break;
                                        case 276:
                                            break;
                                        case 277:
                                            Intent memberBI = new Intent(getActivity(), Activity_Member_BI.class);
                                            startActivity(memberBI);
                                            break;
                                        case 293:
                                            // The add-member screen is opened with extra type set
                                            // to 0.
                                            Intent addMember = new Intent(getActivity(), Activity_Add_Member_Msg.class);
                                            addMember.putExtra("type", 0);
                                            startActivity(addMember);
                                            break;
                                        default:
                                            ToastUtils.showShortToast("开发中...");
                                            break;
                                    }
                                }
                            });
                        }
                    });
                }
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
    public void fetchData() {
        // One dialog covers all three requests. The handlers of performance_today and getAppMenu
        // call loadDismiss, but getMerchantList's handler does not, so loadDismiss first runs when
        // the earlier of those two responses arrives.
        showNetProgessDialog("", false);
        performance_today();
        getAppMenu();
        getMerchantList();
    }

    /**
     * Posts without parameters. On code "1" it turns each object in the data array into a MenuBean
     * with Gson and appends it to listData, then notifies the adapter once for the whole batch.
     */
    private void getAppMenu() {
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/authority.user/appMenu", null,
                new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestCode, int statusCode, String content) {
                        loadDismiss();
                        // The view may have been unbound while the request was pending; after
                        // onDestroyView myRecycler is null, and the handler returns without
                        // touching any view.
                        if (myRecycler == null) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(content);
                            // getString throws when code is missing, which jumps to the catch
                            // below with nothing updated and the shop name not set.
                            if ("1".equals(object.getString("code"))) {
                                JSONArray arr = object.getJSONArray("data");
                                if (arr != null && arr.length() > 0) {
                                    for (int i = 0; i < arr.length(); i++) {
                                        JSONObject object1 = arr.getJSONObject(i);
                                        MenuBean bean = new Gson().fromJson(object1.toString(), MenuBean.class);
                                        listData.add(bean);
                                    }
                                    myRecycler.getAdapter().notifyDataSetChanged();
                                }
                            }
                            // The shop name comes from saved preferences, not from this response.
                            // It is set whenever the JSON parses, even when code is not "1", and
                            // falls back to the default passed here if nothing was saved.
                            String shopName = SPUtil.getParam(getActivity(), "shopName", "").toString();
                            tvCompanyName.setText(shopName);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestCode, int statusCode, String content) {
                        loadDismiss();
                        ToastUtils.showShortToast(content);
                    }

                    @Override
                    public void onCancel() {

                    }
                });

    }

    /**
     * Requests today's figures for hierarchy_id. It is called from fetchData, from pull-to-refresh
     * and after a pick in ChooseHierarchy.
     */
    private void performance_today() {
        Map<String, String> params = new HashMap<>();
        params.put("hierarchy_id", hierarchy_id);
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/app.Home/performance_today", params,
                new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestCode, int statusCode, String content) {
                        loadDismiss();
                        // tvSalePrice stands in for all the header views, which are bound and
                        // unbound together, so one null check covers every view used below.
                        if (tvSalePrice == null) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(content);
                            if ("1".equals(object.getString("code"))) {
                                // Each getString below throws if its key is missing. That stops
                                // the rest of the update partway through and shows the exception
                                // message as a toast.
                                JSONObject object1 = object.getJSONObject("data");
                                String saleAmount = object1.getString("sale_amount");
                                // The span given to Utils.getTextSeiz ends three characters before
                                // the end of the string; for a seven-character amount such as
                                // 1234.56 it runs from 0 to 4.
                                tvSalePrice.setText(Utils.getTextSeiz(saleAmount, 0, saleAmount.length() - 3));
                                String orderUnitAmount = object1.getString("order_unit_amount");
                                tvUnitPrice.setText(Utils.getTextSeiz(orderUnitAmount, 0, orderUnitAmount.length() - 3));
                                tvOrderNumber.setText(object1.getString("sale_num"));
                                tvAddMember.setText(object1.getString("new_customer"));
                                // Returns the scroll view to the top after each successful update.
                                myScrollView.scrollTo(0, 0);
                                String number = object1.getString("store_notice_count");
                                tvAssistantNumber.setText(Utils.getTextColor("共 " + number + " 项待处理", 1, 4, "#E7541E"));
                                JSONArray array = object1.getJSONArray("store_notice_list");
                                // Old notices are dropped before the refill, so the list holds
                                // only the latest response. The adapter is notified even when the
                                // new array is empty, which empties the list on screen.
                                if (!beanArrayList.isEmpty()) {
                                    beanArrayList.clear();
                                }
                                if (array != null && array.length() > 0) {
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject object2 = array.getJSONObject(i);
                                        noticeBean bean = new Gson().fromJson(object2.toString(), noticeBean.class);
                                        beanArrayList.add(bean);
                                    }
                                }
                                assistantRecycler.getAdapter().notifyDataSetChanged();
                            }
                        } catch (JSONException e) {
                            // Unlike in getAppMenu, a parse error here is also shown to the user
                            // as a toast.
                            e.printStackTrace();
                            ToastUtils.showShortToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int requestCode, int statusCode, String content) {
                        loadDismiss();
                        ToastUtils.showShortToast(content);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Loads the hierarchy entries that can be switched between. Failure and cancel are ignored, so
     * hierarchies keeps its previous value, and while it is null, taps on the company name do
     * nothing.
     */
    private void getMerchantList() {
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/app.Home/getMerchantList", null,
                new RawResponseHandler() {
                    @Override
                    public void onSuccess(int requestCode, int statusCode, String content) {
                        if (tvCompanyName == null) {
                            return;
                        }
                        try {
                            JSONObject object = new JSONObject(content);
                            // optString does not throw when code is missing, so such a response is
                            // ignored without entering the catch.
                            if ("1".equals(object.optString("code"))) {
                                JSONArray array = object.getJSONArray("data");
                                hierarchies = new ArrayList<>();
                                if (array != null && array.length() > 0) {
                                    // The arrow follows the same rule as onViewClicked, which
                                    // opens the picker only for more than one entry. With one
                                    // entry the drawable is removed and taps do nothing; with
                                    // three entries home_dropdown appears at the right and a tap
                                    // opens the picker. An empty array leaves the drawable as it
                                    // was.
                                    if (array.length() == 1) {
                                        tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                                    } else {
                                        Drawable drawable = getResources().getDrawable(R.mipmap.home_dropdown);
                                        tvCompanyName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                                    }
                                    for (int i = 0; i < array.length(); i++) {
                                        JSONObject object1 = array.getJSONObject(i);
                                        hierarchy bean = new Gson().fromJson(object1.toString(), hierarchy.class);
                                        hierarchies.add(bean);
                                        // The name is added in the same iteration as its bean, so
                                        // index i refers to the same entry in listHierarchy and
                                        // hierarchies.
                                        listHierarchy.add(bean.getHierarchy_name());
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int requestCode, int statusCode, String content) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Opens a single-column picker over listHierarchy, so only options1 is used. Choosing an entry
     * shows its name, stores its id in hierarchy_id and reloads today's figures under a new
     * progress dialog. The same index is used to read hierarchies, which relies on both lists
     * having been filled in the same order.
     */
    private void ChooseHierarchy() {
        OptionsPickerView pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = listHierarchy.get(options1);
                tvCompanyName.setText(tx);
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
                showNetProgessDialog("", false);
                performance_today();
            }
        }).build();
        pvCustomOptions.setPicker(listHierarchy);
        pvCustomOptions.show();
    }

    /**
     * unbind sets the bound fields to null, and the response handlers check those fields before
     * they touch any view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Registered for three views; the clicked view is passed in, and its id selects the action.
     */
    @OnClick({R.id.tv_company_name, R.id.iv_scan, R.id.fl_assistant})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_company_name:
                // The picker opens only after getMerchantList has loaded more than one entry;
                // before that, or with a single entry, the tap is ignored.
                if (hierarchies != null && hierarchies.size() > 1) {
                    ChooseHierarchy();
                }
                break;
            case R.id.iv_scan:
                // Both camera and storage permissions must be granted. If either is missing, both
                // are requested with code 99 and the scanner does not open on this tap, so the
                // user taps again after granting. The request is made through the activity, so the
                // activity receives the result.
                if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) !=
                        PackageManager.PERMISSION_GRANTED)
                        || (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)
                        != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.CAMERA);
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE}, 99);
                } else {
                    Intent scanIntent = new Intent(getActivity(), CaptureActivity.class);
                    startActivity(scanIntent);
                }
                break;
            case R.id.fl_assistant:
                // The assistant screen is opened with extra type set to 10.
                Intent assistant = new Intent(getActivity(), Activity_Assistant.class);
                assistant.putExtra("type", 10);
                startActivity(assistant);
                break;
        }
    }
}
