/*
 * Shows a list of customers, loads every page from the server one after another, groups and sorts
 * the rows by the first pinyin letter of the username, and lets the user tick rows and assign them
 * to a staff member. init wires the receiver, adapters and buttons, loadDatas starts the customer
 * and staff requests, and onSuccess handles each reply by its request code. Selection lives in the
 * click flag of each row in mPailist, which the adapter, the letter decoration and the assignment
 * request all read. A successful assignment or an "FP" broadcast clears the list and reloads it
 * from page one.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.HeaderRecyclerAndFooterWrapperAdapter;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.ViewHolder;
import com.qualatix.yqd_shoppingmall.View.WaveSideBar;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AgencyCount;
import com.qualatix.yqd_shoppingmall.been.CrmGetNameEntity;
import com.qualatix.yqd_shoppingmall.been.CrmPotentialCustomersEntity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmLatentCustomerDataActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmMemberShipAcitvity;
import com.qualatix.yqd_shoppingmall.crm.activity.activity.CrmUnassignedLurkersActivity;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmAdapterFollow;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmCustomerAdapter;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmSuspensionDecoration;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.PinyinUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class AllocatedFragment extends BaseFragment {
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.sideBar)
    WaveSideBar sideBar;
    @Bind(R.id.cb_all)
    CheckBox cbAll;
    @Bind(R.id.btn_choose)
    Button btnChoose;
    @Bind(R.id.rl_all)
    RelativeLayout rlAll;

    private CrmCustomerAdapter crmCustomerAdapter;
    /**
     * Holds the unconverted rows of every page received; it is cleared together with mPailist
     * whenever the list reloads.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> crmCustomersArray = new ArrayList<>();
    private HeaderRecyclerAndFooterWrapperAdapter footerWrapperAdapter;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private CrmRequestDataMp crmCustomerRequest = new CrmRequestDataMp();
    private Gson customerGson;
    private PinyinComparator pinyinComparator;
    /**
     * 字母分组的悬浮装饰
     */
    private CrmSuspensionDecoration mDecoration;
    /**
     * Count label inside the list footer, rewritten after each page as the size of mPailist.
     */
    private TextView tv_number;
    /**
     * Number of ticked rows, set by getUserId just before the assignment request and read by
     * PopSuccse for the success message.
     */
    private int count;
    /**
     * 检索到的集合
     */
    private List<CrmPotentialCustomersEntity.BodyBean> mPailist = new ArrayList<>();

    /**
     * Next page to request; starts at 1, goes up after every non-empty page and is set back to 1
     * before every full reload.
     */
    private int page = 1;

    private AgencyCount counts;
    /**
     * Request codes that onSuccess switches on, alongside the literal 1013 used for customer
     * pages.
     */
    private static final int requestGetStaffList = 14;
    private static final int requestvErpDistribution = 22;
    /**
     * Staff shown in the assignment popup; their click flags mark the single chosen staff member.
     */
    private List<CrmGetNameEntity.BodyEntity> mNameDate = new ArrayList<>();
    /**
     * 分配的员工id
     */
    private String chooseUser_id;
    /**
     * 分配的员工名称
     */
    private String real_namee;

    /**
     * Registers the receiver that onDestroyView later unregisters, builds the adapters through
     * initData, and sends cbAll and btnChoose clicks to this fragment's onClick.
     */
    @Override
    protected void init(View view) {
        registerBoradcastReceiver();
        initData();
        customerGson = new Gson();
        cbAll.setOnClickListener(this);
        btnChoose.setOnClickListener(this);
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        // The loading dialog is dismissed before any reply is handled, so the dialog shown when
        // posting an assignment closes whatever code comes back.
        loadDismiss();
        switch (requestCode) {
            // Customer page reply: an empty or non-200 reply is ignored, while a non-empty page is
            // appended and triggers the request for the next page, so pages keep loading until the
            // server returns an empty one.
            case 1013:
                if (!TextUtils.isEmpty(data)) {
                    CrmPotentialCustomersEntity cpm = customerGson.fromJson(data, CrmPotentialCustomersEntity.class);
                    if (cpm != null && 200 == cpm.getCode()) {
                        if (cpm.getBody().size() > 0) {
                            crmCustomersArray.addAll(cpm.getBody());
                            // Only the new page is converted and appended, so rows already in
                            // mPailist keep their selection flags.
                            List<CrmPotentialCustomersEntity.BodyBean> sourceDateList = filledData(cpm.getBody());
                            mPailist.addAll(sourceDateList);
                            // The letter decoration is created only once, on the first non-empty
                            // page, and keeps a reference to mPailist, so later pages and
                            // re-sorting reach it without adding it again.
                            if (mDecoration == null && mPailist.size() > 0) {
                                rvData.addItemDecoration(mDecoration = new CrmSuspensionDecoration(getActivity(), mPailist).setHeaderViewCount(footerWrapperAdapter.getHeaderViewCount()));
                                //如果add两个，那么按照先后顺序，依次渲染。
                                rvData.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                            }
                            // Sorting the whole list after each append keeps all rows of one
                            // letter together across pages; Collections.sort is stable, so rows
                            // with the same letter stay in arrival order.
                            Collections.sort(mPailist, pinyinComparator);

                            tv_number.setText("共" + mPailist.size() + "位客户");
                            footerWrapperAdapter.notifyDataSetChanged();
                            // The next page is requested right away; for example, after pages 1
                            // and 2 both arrive with rows, page is 3 and page 3 is asked for.
                            page++;
                            crmCustomerRequest.reuqestCustomer(1013, this, "1", "", "", "", page + "");
                        } else if (page == 1) {
                            mPailist.clear();
                            tv_number.setText("共" + mPailist.size() + "位客户");
                            footerWrapperAdapter.notifyDataSetChanged();
                        }
                    }
                }

                break;
            // The old staff list is cleared before the code check, so a non-200 reply leaves no
            // staff, and btn_choose then shows the no-staff toast.
            case requestGetStaffList:
                CrmGetNameEntity crmGetNameEntity = customerGson.fromJson(data, CrmGetNameEntity.class);
                mNameDate.clear();
                if (crmGetNameEntity.getCode() == 200) {
                    mNameDate.addAll(crmGetNameEntity.getBody());
                }

                break;
            // Assignment reply: a 200 code shows the success popup and restarts the page chain
            // from page 1; any other code toasts the server message, and a JSON parse failure is
            // only logged.
            case requestvErpDistribution:
                try {
                    JSONObject object = new JSONObject(data);
                    if (object.getInt("code") == 200) {
                        PopSuccse(object.getString("msg"));
                        page = 1;
                        crmCustomersArray.clear();
                        mPailist.clear();
                        // The adapter is notified before the reload so it stops showing the rows
                        // that were just cleared.
                        footerWrapperAdapter.notifyDataSetChanged();
                        crmCustomerRequest.reuqestCustomer(1013, this, "1", "", "", "", "1");
                    } else {
                        MyToast.makeText(activity, object.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.crm_fragment_follow;
    }

    /**
     * Starts page 1 of the customers and the staff list; replies arrive through onSuccess by
     * request code. Because this always asks for page 1 and onSuccess appends, callers reset page
     * and clear the lists before calling it again.
     */
    @Override
    protected void loadDatas() {
        crmCustomerRequest.reuqestCustomer(1013, this, "1", "", "", "", "1");
        crmCustomerRequest.requestGetStaffList(requestGetStaffList, this);
    }

    /**
     * 检查是否全部被点击
     */
    private void isCheeckAll() {
        // The box ends up checked only if every row is ticked; the first unticked row unchecks it
        // and stops the loop. With an empty list the box is left as it was.
        if (mPailist.size() > 0) {
            for (int i = 0; i < mPailist.size(); i++) {
                if (!mPailist.get(i).isClick()) {
                    cbAll.setChecked(false);
                    return;
                } else {
                    cbAll.setChecked(true);
                }
            }
        }
    }

    //是否有潜客被点击
    private boolean isClick() {
        // Returns true at the first ticked row; an empty list gives false.
        if (mPailist.size() > 0) {
            for (int i = 0; i < mPailist.size(); i++) {
                if (mPailist.get(i).isClick()) {
                    return true;
                }
            }
        }
        return false;
    }

    private String getUserId() {
        StringBuffer sb = new StringBuffer();
        // count is reset here and raised once per ticked row, so it matches the request that is
        // being built.
        count = 0;
        if (mPailist.size() > 0) {
            for (int i = 0; i < mPailist.size(); i++) {
                if (mPailist.get(i).isClick()) {
                    count++;
                    // Each ticked row adds customer_id|user_id and a comma, so rows (customer 1,
                    // user 7) and (customer 2, user 7) give "1|7,2|7,". customer_id holds the
                    // value that filledData copied from customer_shop_id.
                    sb.append(mPailist.get(i).getCustomer_id() + "|" + mPailist.get(i).getUser_id());
                    sb.append(",");
                }
            }
            return sb.toString();
        }
        // Only an empty list gives null; a list with rows but none ticked gives an empty string.
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // By the time this listener runs, the CheckBox has already toggled, so isChecked is
            // the new state, and that state is copied to every row.
            case R.id.cb_all:
                //全选按钮的具体逻辑
                if (mPailist.size() > 0) {
                    for (int i = 0; i < mPailist.size(); i++) {
                        mPailist.get(i).setClick(cbAll.isChecked());
                    }
                    footerWrapperAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_choose:
                // The popup opens only when at least one row is ticked and the staff list is not
                // empty.
                if (!isClick()) {
                    MyToast.makeText(activity, "请选择潜客", Toast.LENGTH_LONG).show();
                } else {
                    if (mNameDate.size() == 0) {
                        MyToast.makeText(activity, "暂无员工", Toast.LENGTH_LONG).show();
                    } else {
                        addPopWindonsCode();
                    }
                }
                break;
        }
    }

    /**
     * Builds the staff picker popup over rvData with the background dimmed; picking a row records
     * chooseUser_id and real_namee, and confirming sends the assignment for the ticked customers.
     */
    private void addPopWindonsCode() {
        final PopupWindow popupWindowCode = new PopupWindow(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rvPopData = (RecyclerView) contentView.findViewById(R.id.rv_popData);
        Button btnJujue = (Button) contentView.findViewById(R.id.btn_jujue);
        Button btnPost = (Button) contentView.findViewById(R.id.btn_post);
        btnPost.setText("确认");
        rvPopData.setLayoutManager(new LinearLayoutManager(activity));
        final CrmAdapterFollow adapterFollow = new CrmAdapterFollow(activity, R.layout.adapter_crm_follow_layout, mNameDate);
        rvPopData.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                CrmGetNameEntity.BodyEntity bodyEntity = mNameDate.get(position);
                //当前跟进人id
                chooseUser_id = bodyEntity.getUser_id();
                //将跟进人名字也记录下来
                real_namee = bodyEntity.getReal_name();
                // Picking an unticked staff row ticks it and unticks every other row by comparing
                // user ids, so only one stays chosen; tapping the row that is already ticked
                // leaves the flags alone but still stores its id and name.
                if (!bodyEntity.isClick()) {
                    for (int i = 0; i < mNameDate.size(); i++) {
                        if (chooseUser_id.equals(mNameDate.get(i).getUser_id())) {
                            mNameDate.get(i).setClick(true);
                        } else {
                            mNameDate.get(i).setClick(false);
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
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chooseUser_id is a field, so a staff choice made in an earlier popup still
                // counts here.
                if (chooseUser_id == null) {
                    MyToast.makeText(activity, "请选择要分配的员工", Toast.LENGTH_LONG).show();
                } else {
                    showNetProgessDialog("", false);
                    // getUserId runs here, before the reply, so count matches this request when
                    // PopSuccse builds its message; the staff member is sent as "id,name".
                    crmCustomerRequest.requestvErpDistribution(requestvErpDistribution, AllocatedFragment.this, getUserId(), chooseUser_id + "," + real_namee);
                    popupWindowCode.dismiss();
                }
            }
        });
        popupWindowCode.setContentView(contentView);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        // A background drawable together with focusable and outside touchable lets a touch outside
        // the popup dismiss it.
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity to half opacity while the popup is open; the dismiss listener sets it
        // back to 1.0.
        Utils.backgroundAlpha(0.5f, activity);
        popupWindowCode.setHeight(ViewPager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewPager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rvData, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1.0f, activity);
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * Shows a one-button confirmation built from count and real_namee, which still hold the values
     * set when the assignment was posted.
     */
    private void PopSuccse(String body) {
        final PopupWindow popupWindowCode = new PopupWindow(activity);
        View contentView = LayoutInflater.from(activity).inflate(R.layout.dialog_commom, null);
        ((TextView) contentView.findViewById(R.id.content)).setText("已成功将" + count + "个客户分配给" + real_namee);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.cancel);
        TextView tvSubmit = (TextView) contentView.findViewById(R.id.submit);
        View v_seleted = contentView.findViewById(R.id.v_selected);
        // Hiding v_selected and the cancel button leaves submit as the only action.
        v_seleted.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        popupWindowCode.setContentView(contentView);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        Utils.backgroundAlpha(0.5f, activity);
        popupWindowCode.setHeight(ViewPager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewPager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rvData, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1.0f, activity);
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * 为RecyclerView填充数据
     */
    private List<CrmPotentialCustomersEntity.BodyBean> filledData(List<CrmPotentialCustomersEntity.BodyBean> date) {
        // Builds new row objects instead of reusing the parsed ones, copying the fields and
        // computing the index letter from the pinyin of the username.
        List<CrmPotentialCustomersEntity.BodyBean> filledList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            CrmPotentialCustomersEntity.BodyBean dateBean = new CrmPotentialCustomersEntity.BodyBean();
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(date.get(i).getUsername());
            String letter;
            // An empty pinyin falls back to lowercase "z", which fails the [A-Z] test below, so
            // that row lands in the "#" group.
            if (pinyin.length() > 0) {
                // For example, a username whose pinyin starts with "zhang" gives "Z".
                letter = pinyin.substring(0, 1).toUpperCase();
            } else {
                letter = "z";
            }
            dateBean.setAddress(date.get(i).getAddress());
            // customer_id is filled from customer_shop_id, here and again below, so getUserId
            // sends the shop id.
            dateBean.setCustomer_id(date.get(i).getCustomer_shop_id());
            dateBean.setClick(date.get(i).isClick());
            dateBean.setUser_id(date.get(i).getUser_id());
            // The copied letter is overwritten by the computed one below.
            dateBean.setLetters(date.get(i).getLetters());
            dateBean.setCustomer_shop_id(date.get(i).getCustomer_shop_id());
            dateBean.setLogon_source(date.get(i).getLogon_source());
            dateBean.setRemarks(date.get(i).getRemarks());
            dateBean.setCustomer_id(date.get(i).getCustomer_shop_id());
            dateBean.setTel(date.get(i).getTel());
            dateBean.setStatus(date.get(i).getStatus());
            dateBean.setUser_pic(date.get(i).getUser_pic());
            dateBean.setUsername(date.get(i).getUsername());

            // 正则表达式，判断首字母是否是英文字母
            if (letter.matches("[A-Z]")) {
                dateBean.setLetters(letter.toUpperCase());
            } else {
                dateBean.setLetters("#");
            }
            filledList.add(dateBean);
        }
        return filledList;
    }

    // 根据字母排序
    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<CrmPotentialCustomersEntity.BodyBean> {
        @Override
        public int compare(CrmPotentialCustomersEntity.BodyBean o1, CrmPotentialCustomersEntity.BodyBean o2) {
            // Rows with the same letter compare as equal; "#" sorts before every letter, "@" sorts
            // after every letter, and all other letters compare alphabetically. For example, "A"
            // against "#" returns 1, which puts "#" first.
            if (o1.getLetters().equals(o2.getLetters())) {
                return 0;
            } else if (o1.getLetters().equals("@") || o2.getLetters().equals("#")) {
                return 1;
            } else if (o1.getLetters().equals("#") || o2.getLetters().equals("@")) {
                return -1;
            } else {
                return o1.getLetters().compareTo(o2.getLetters());
            }
        }
    }

    /**
     * Wraps the customer adapter in a header and footer wrapper whose footer holds the count
     * label; the inner adapter and the letter decoration share mPailist, so onSuccess only has to
     * change that list and notify the wrapper.
     */
    private void initData() {
        counts = new AgencyCount();
        View footView = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_agency_foot, null);
        tv_number = (TextView) footView.findViewById(R.id.tv_number);
        pinyinComparator = new PinyinComparator();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvData.setLayoutManager(layoutManager);
        /* 第一个参数是上下文 第二个是布局 第三个是参入列表数据*/
        final CrmCustomerAdapter adapterPotentialManagement = new CrmCustomerAdapter(getActivity(), R.layout.item_crm_customer_management, mPailist, 1);
        footerWrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapterPotentialManagement) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                // Tapping a header row opens CrmUnassignedLurkersActivity.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), CrmUnassignedLurkersActivity.class));

                    }
                });
            }
        };
        adapterPotentialManagement.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                CrmPotentialCustomersEntity.BodyBean bodyBean = mPailist.get(position);
                switch (view.getId()) {
                    // Tapping the box toggles that row's tick, refreshes only that row and updates
                    // the select-all box to match.
                    case R.id.iv_Box:
                        CrmPotentialCustomersEntity.BodyBean bodyBeanChice = mPailist.get(position);
                        bodyBeanChice.setClick(!bodyBeanChice.isClick());
                        footerWrapperAdapter.notifyItemChanged(position);
                        isCheeckAll();
                        break;
                    default:

                        // Other taps open a detail screen chosen by status: 0 and 1 each have
                        // their own activity and pass user_id and the status as a string; any
                        // other status does nothing.
                        if (bodyBean.getStatus() == 0) {
                            //潜客
                            Intent intent = new Intent(activity, CrmLatentCustomerDataActivity.class);
                            //取的user_id
                            intent.putExtra("user_id", bodyBean.getUser_id());
                            intent.putExtra("status", "0");
                            startActivity(intent);
                        } else if (bodyBean.getStatus() == 1) {
                            //会员
                            Intent intent = new Intent(activity, CrmMemberShipAcitvity.class);
                            intent.putExtra("user_id", bodyBean.getUser_id());
                            intent.putExtra("status", "1");
                            startActivity(intent);
                        }
                        break;
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        footerWrapperAdapter.addFooterView(footView);
        rvData.setAdapter(footerWrapperAdapter);
        sideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // The inner adapter maps the side bar letter to a position; -1 means no match, and
                // the list does not move.
                int position = adapterPotentialManagement.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // An "FP" broadcast resets the list and the paging the same way a successful
            // assignment does, then reloads both the customers and the staff.
            mPailist.clear();
            footerWrapperAdapter.notifyDataSetChanged();
            crmCustomersArray.clear();
            page = 1;
            loadDatas();
        }
    };

    @Override
    public void onDestroyView() {
        // Unregisters the receiver registered in init, so broadcasts no longer reach a fragment
        // whose views are gone.
        getActivity().unregisterReceiver(mBroadcastReceiver);
        super.onDestroyView();
    }

    private void registerBoradcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("FP");
        //注册广播
        getActivity().registerReceiver(mBroadcastReceiver, myIntentFilter);
    }
}
