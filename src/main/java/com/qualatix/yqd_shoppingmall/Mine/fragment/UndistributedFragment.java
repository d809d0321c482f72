/*
 * Shows the unassigned customers in a list, ordered by a letter taken from the pinyin of each
 * username. The user can tick customers and hand the ticked ones to a staff member chosen in a
 * popup. loadDatas asks for customer page 1 and for the staff list. onSuccess converts each
 * non-empty customer page with filledData, appends it to mPailist, re-sorts, and requests the next
 * page, until a page comes back empty. The per-bean click flag holds the selection and is read by
 * the select-all box, isCheeckAll, isClick and getUserId. A successful assignment sends an "FP"
 * broadcast and reloads the list from page 1.
 */
package com.qualatix.yqd_shoppingmall.mine.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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

/**
 * description：未分配Fragment
 */
@ModuleAnnotation("APP")
public class UndistributedFragment extends BaseFragment {
    @Bind(R.id.rv_data)
    RecyclerView rvData;
    @Bind(R.id.sideBar)
    WaveSideBar sideBar;
    @Bind(R.id.cb_all)
    CheckBox cbAll;
    /**
     * Each request made here reports back through onSuccess, tagged with the request code passed
     * in (1013, requestGetStaffList or requestvErpDistribution).
     */
    private CrmRequestDataMp crmCustomerRequest = new CrmRequestDataMp();
    /**
     * Holds the raw server beans of every loaded page. It is cleared together with mPailist when
     * the list reloads after an assignment.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> crmCustomersArray = new ArrayList<>();
    @Bind(R.id.btn_choose)
    Button btnChoose;
    @Bind(R.id.rl_all)
    RelativeLayout rlAll;
    /**
     * The number of the customer page last requested. It starts at 1, goes up after each non-empty
     * page, and goes back to 1 after a successful assignment.
     */
    private int page = 1;
    private Gson customerGson;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private AgencyCount counts;
    /**
     * Stays null until the first non-empty page arrives. The null check in onSuccess keeps the
     * decorations from being added to rvData more than once.
     */
    private CrmSuspensionDecoration mDecoration;
    private HeaderRecyclerAndFooterWrapperAdapter footerWrapperAdapter;
    private PinyinComparator pinyinComparator;
    /**
     * This is the footer's counter text. It is rewritten from mPailist.size() after every page and
     * after each reload.
     */
    private TextView tv_number;
    /**
     * The staff list is shared with the popup's adapter. Its click flags mark the chosen staff
     * member, and nothing resets them between popups.
     */
    private List<CrmGetNameEntity.BodyEntity> mNameDate = new ArrayList<>();
    private static final int requestGetStaffList = 14; //获取员工列表
    private static final int requestvErpDistribution = 22;  //分配未分配
    /**
     * Set when a staff row is tapped in the popup, and never cleared, so a later popup starts out
     * with the earlier choice.
     */
    private String chooseUser_id;
    private String real_namee;
    /**
     * Holds the number of ticked customers counted by the last getUserId call. PopSuccse reads it
     * in its success message.
     */
    private int count;


    @Override
    protected int getContentId() {
        return R.layout.crm_fragment_follow;
    }

    @Override
    protected void init(View rootView) {
        // initData must run first, because it creates footerWrapperAdapter, tv_number and
        // pinyinComparator, which onSuccess and onClick use.
        initData();
        customerGson = new Gson();
        cbAll.setOnClickListener(this);
        btnChoose.setOnClickListener(this);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        loadDismiss();
        switch (requestCode) {
            case requestGetStaffList:
                // A staff reply that is not 200 leaves mNameDate empty, so btn_choose then shows
                // the "no staff" toast instead of the popup.
                CrmGetNameEntity mNameRsult = customerGson.fromJson(result, CrmGetNameEntity.class);
                // Clearing first means a repeated staff reply replaces the list rather than
                // duplicating it.
                mNameDate.clear();
                if (mNameRsult.getCode() == 200) {
                    mNameDate.addAll(mNameRsult.getBody());
                }
                break;
            // 1013 is the customer-page request used by loadDatas and by the paging below.
            case 1013:
                if (!TextUtils.isEmpty(result)) {
                    CrmPotentialCustomersEntity crmPotentialCustomersEntity = customerGson.fromJson(result, CrmPotentialCustomersEntity.class);
                    if (crmPotentialCustomersEntity != null && 200 == crmPotentialCustomersEntity.getCode()) {
                        // An empty body ends the chain of page requests, since no further request
                        // is made.
                        if (crmPotentialCustomersEntity.getBody().size() > 0) {
                            crmCustomersArray.addAll(crmPotentialCustomersEntity.getBody());
                            // Only the new page is converted and appended, so rows already in
                            // mPailist keep their selection flags.
                            List<CrmPotentialCustomersEntity.BodyBean> filledData = filledData(crmPotentialCustomersEntity.getBody());
                            mPailist.addAll(filledData);
                            if(mDecoration==null&&mPailist.size()>0){
                                // The decoration takes mPailist and the wrapper's header count, so
                                // that the group headers line up with adapter positions that
                                // include the header rows.
                                mDecoration = new CrmSuspensionDecoration(getActivity(),mPailist).setHeaderViewCount(footerWrapperAdapter.getHeaderViewCount());
                                rvData.addItemDecoration(mDecoration);
                                rvData.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
                            }
                            // The whole list is re-sorted after each append, so new rows merge
                            // into their letter groups. Collections.sort is stable, so rows with
                            // the same letter keep the order they arrived in.
                            Collections.sort(mPailist, pinyinComparator);
                            tv_number.setText("共" + mPailist.size() + "位客户");
                            footerWrapperAdapter.notifyDataSetChanged();
                            page++;
                            // Each page reply fires the next request. For example, pages 1 to 3
                            // with data, then an empty page 4, give four customer requests and
                            // leave page at 4.
                            crmCustomerRequest.reuqestCustomer(1013, this, "2", "", "", "0", "" + page);
                        }
                    }
                }
                break;
            case requestvErpDistribution:
                try {
                    // An unparsable reply falls through to the catch. The progress dialog was
                    // already dismissed at the top of onSuccess.
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code")==200) {
                        PopSuccse(jsonObject.getString("msg"));  //分配客户弹窗
                        // Broadcast with the action "FP", so any receiver registered for that
                        // action can react to the assignment.
                        Intent intent = new Intent("FP");//发广播
                        getActivity().sendBroadcast(intent);
                        // After a successful assignment the list reloads from page 1. mPailist
                        // is emptied here and refilled as the pages arrive.
                        page=1;
                        // Both lists are emptied and the adapter is notified before the reload, so
                        // the assigned customers vanish at once and page 1 refills the list.
                        crmCustomersArray.clear();
                        mPailist.clear();
                        tv_number.setText("共" + mPailist.size() + "位客户");
                        footerWrapperAdapter.notifyDataSetChanged();
                        // The reload uses the same arguments as the first request in loadDatas,
                        // not the ones used for later pages.
                        crmCustomerRequest.reuqestCustomer(1013, this, "0", "", "", "", "" + 1);
                    }else{
                        MyToast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
        }
    }


    @Override
    protected void loadDatas() {
        // Only the first page is requested here. onSuccess chains each later page after a
        // non-empty reply.
        crmCustomerRequest.reuqestCustomer(1013, this, "0", "", "", "", "" + 1);
        crmCustomerRequest.requestGetStaffList(requestGetStaffList, this);
    }

    /* *所有条目是否被选中
      */
    private void isCheeckAll() {
        // With no rows the box is left as it is. Otherwise it is set true only if every row is
        // ticked. For example, flags true, false, true set it true and then false, and the loop
        // returns at the second row.
        if(mPailist.size()>0) {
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


    /**
     * @desc 是否有被选中的条目
     */
    private boolean isClick() {
        // Returns true as soon as one row is ticked. An empty list gives false, which makes
        // btn_choose show the "select customers" toast.
        if(mPailist.size()>0) {
            for (int i = 0; i < mPailist.size(); i++) {
                if (mPailist.get(i).isClick()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Builds one "customer_id|user_id," entry per ticked row, so two ticked rows give
     * "c1|u1,c2|u2,", with a trailing comma. It also sets count as a side effect. If mPailist is
     * empty it returns null and count stays 0.
     */
    private String getUserId() {
        count= 0;
        StringBuffer list = new StringBuffer();
        if(mPailist.size()>0) {
            for (int i = 0; i < mPailist.size(); i++) {
                if (mPailist.get(i).isClick()) {
                    count++;
                    list.append(mPailist.get(i).getCustomer_id()+"|"+mPailist.get(i).getUser_id());
                    list.append(",");
                }
            }
            return list.toString();
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_all:
                // Android toggles a CheckBox before its click listener runs, so isChecked() is
                // already the new state, and that state is copied to every row.
                if(mPailist.size()>0) {
                    for (int i = 0; i < mPailist.size(); i++) {
                        mPailist.get(i).setClick(cbAll.isChecked());
                    }
                    footerWrapperAdapter.notifyDataSetChanged();
                }
                break;
            case R.id.btn_choose:
                // The checks run in order: a ticked customer first, then a loaded staff list, and
                // only then the picker popup.
                if(!isClick()) {
                    MyToast.makeText(activity, "请选择潜客", Toast.LENGTH_LONG).show();
                } else if(mNameDate.size() ==0) {
                    MyToast.makeText(activity, "暂无员工", Toast.LENGTH_LONG).show();
                } else {
                    addPopWindonsCode();
                }
                break;
        }
    }

    /**
     * @desc 弹出选择员工框
     */
    private void addPopWindonsCode() {

        final PopupWindow popupWindowCode = new PopupWindow(activity);
        View popView = LayoutInflater.from(activity).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rvPopData = (RecyclerView) popView.findViewById(R.id.rv_popData);
        Button btnJujue = (Button) popView.findViewById(R.id.btn_jujue);
        Button btnPost = (Button) popView.findViewById(R.id.btn_post);
        btnPost.setText("确认");
        rvPopData.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built over mNameDate itself, so the flag changes in the item listener
        // show after notifyDataSetChanged.
        final CrmAdapterFollow adapterFollow = new CrmAdapterFollow(activity, R.layout.adapter_crm_follow_layout, mNameDate);
        rvPopData.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Single choice: the tapped staff member's flag is set and every other flag is
                // cleared, matched by user_id. Tapping the member already chosen changes nothing.
                CrmGetNameEntity.BodyEntity cityEntity = mNameDate.get(position);
                chooseUser_id = cityEntity.getUser_id();
                real_namee = cityEntity.getReal_name();
                if (!cityEntity.isClick()) {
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
            public void onClick(View view) {
                popupWindowCode.dismiss();
            }
        });
        btnPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // chooseUser_id is null only until the first staff tap, because it is never reset.
                if(chooseUser_id==null){
                    MyToast.makeText(activity, "请选择要分配的员工", Toast.LENGTH_LONG).show();
                }else {
                    showNetProgessDialog("",false);
                    // getUserId is evaluated here, which fixes count for the later success popup.
                    // The assignee is sent as "user_id,real_name".
                    crmCustomerRequest.requestvErpDistribution(requestvErpDistribution, UndistributedFragment.this,getUserId(),chooseUser_id + ","+real_namee);
                    popupWindowCode.dismiss();
                }
            }
        });
        popupWindowCode.setContentView(popView);
        // PopupWindow needs a background drawable for outside touches to dismiss it on older
        // Android versions.
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity to half alpha while the popup shows. onDismiss restores it to full,
        // including when an outside touch closes the popup.
        Utils.backgroundAlpha(0.5f, activity);
        popupWindowCode.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        // rvData only supplies the window to attach to, and the popup is centred in it.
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
     * @des分配成功后弹出窗
     */
    private void PopSuccse(String msg) {
        final PopupWindow popupWindowCode = new PopupWindow(activity);
        View popView = LayoutInflater.from(activity).inflate(R.layout.dialog_commom, null);
        TextView content = (TextView) popView.findViewById(R.id.content);
        // The message uses count and real_namee from the assignment just sent, so it names how
        // many customers went to whom.
        content.setText("已成功将"+ count+"个客户分配给" + real_namee);
        TextView tvCancel = (TextView) popView.findViewById(R.id.cancel);
        TextView tvSubmit = (TextView) popView.findViewById(R.id.submit);
        View vSelected=popView.findViewById(R.id.v_selected);
        tvSubmit.setTextColor(getResources().getColor(R.color.oa_text_color1));
        // Only the confirm button stays visible. The cancel button and its separator are hidden.
        vSelected.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindowCode.dismiss();
            }
        });
        popupWindowCode.setContentView(popView);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        Utils.backgroundAlpha(0.5f, activity);
        popupWindowCode.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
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
     * 为RecyclerView 填充数据
     */
    private List<CrmPotentialCustomersEntity.BodyBean> filledData(List<CrmPotentialCustomersEntity.BodyBean> list) {
        // Builds new beans rather than editing the server's, copying the displayed fields and
        // giving each one a sort letter.
        List<CrmPotentialCustomersEntity.BodyBean> mSortList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            CrmPotentialCustomersEntity.BodyBean mBean = new CrmPotentialCustomersEntity.BodyBean();
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(list.get(i).getUsername());
            String sortString;
            // An empty pinyin falls back to a lowercase "z". That fails the [A-Z] test below, so
            // such rows get "#".
            if(pinyin.length()>0) {
                 sortString = pinyin.substring(0, 1).toUpperCase();
            }else{
                 sortString ="z";
            }
            mBean.setAddress(list.get(i).getAddress());
            // customer_id is filled from customer_shop_id, here and again below, so getUserId
            // sends the shop id.
            mBean.setCustomer_id(list.get(i).getCustomer_shop_id());
            mBean.setClick(list.get(i).isClick());
            mBean.setUser_id(list.get(i).getUser_id());
            mBean.setLetters(list.get(i).getLetters());
            mBean.setCustomer_shop_id(list.get(i).getCustomer_shop_id());
            mBean.setLogon_source(list.get(i).getLogon_source());
            mBean.setRemarks(list.get(i).getRemarks());
            mBean.setCustomer_id(list.get(i).getCustomer_shop_id());
            mBean.setTel(list.get(i).getTel());
            mBean.setStatus(list.get(i).getStatus());
            mBean.setUser_pic(list.get(i).getUser_pic());
            mBean.setUsername(list.get(i).getUsername());
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                mBean.setLetters(sortString.toUpperCase());
            } else {
                mBean.setLetters("#");
            }
            mSortList.add(mBean);
        }
        return mSortList;
    }

    /**
     * The list the adapter shows and the decoration groups by letter. Each bean's click flag is
     * the selection state.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> mPailist = new ArrayList<>();

    /**
     * 列表的初始化
     */
    private void initData() {
        counts = new AgencyCount();
        // The footer is inflated without a parent and then added to the wrapper, which places it
        // below the last customer row.
        View foot = LayoutInflater.from(getActivity()).inflate(R.layout.adapter_agency_foot, null);
        tv_number = (TextView) foot.findViewById(R.id.tv_number);
        pinyinComparator = new PinyinComparator();
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvData.setLayoutManager(linearLayoutManager);
        final CrmCustomerAdapter adapterPotentialManagement = new CrmCustomerAdapter(getActivity(), R.layout.item_crm_customer_management, mPailist, 1);
        // Header rows open CrmUnassignedLurkersActivity when tapped.
        footerWrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapterPotentialManagement) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), CrmUnassignedLurkersActivity.class));
                    }
                });
            }
        };
        adapterPotentialManagement.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position comes from the inner adapter's listener and is used directly as an
                // index into mPailist.
                CrmPotentialCustomersEntity.BodyBean customerDataBean = mPailist.get(position);
                // A tap on the check box toggles that row's selection and then re-syncs the
                // select-all box. A tap elsewhere opens the customer's detail screen.
                if (view.getId() == R.id.iv_Box) {
                    CrmPotentialCustomersEntity.BodyBean batchCancelOrderbeen = mPailist.get(position);
                    batchCancelOrderbeen.setClick(!batchCancelOrderbeen.isClick());
                    footerWrapperAdapter.notifyItemChanged(position);
                    isCheeckAll();
                } else {
                    // Status 0 opens the potential-customer screen and status 1 opens the member
                    // screen. Any other status does nothing.
                    if (customerDataBean.getStatus() == 0) { //潜客
                        Intent intent = new Intent(activity, CrmLatentCustomerDataActivity.class);
                        intent.putExtra("user_id", customerDataBean.getUser_id());
                        intent.putExtra("status", "0");
                        startActivity(intent);
                    } else if (customerDataBean.getStatus() == 1) {
                        Intent intent = new Intent(activity, CrmMemberShipAcitvity.class);
                        intent.putExtra("user_id", customerDataBean.getUser_id());
                        intent.putExtra("status", "1");
                        startActivity(intent);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        footerWrapperAdapter.addFooterView(foot);
        // The footer is added before the wrapper is set on rvData, so the first layout already
        // includes it.
        rvData.setAdapter(footerWrapperAdapter);
        sideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // 该字母首次出现的位置
                int position = adapterPotentialManagement.getPositionForSection(letter.charAt(0));
                // -1 means no row has that letter, so the list is left where it is.
                if (position != -1) {
                    linearLayoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
    }

    //按首字母排序
    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<CrmPotentialCustomersEntity.BodyBean> {
        /**
         * Equal letters compare as 0. "#" sorts before every other letter, and "@" sorts after all
         * others. For example, "B", "#" and "A" sort to "#", "A", "B". Any other pair is ordered
         * by String.compareTo.
         */
        @Override
        public int compare(CrmPotentialCustomersEntity.BodyBean bean1, CrmPotentialCustomersEntity.BodyBean bean2) {
            if (bean1.getLetters().equals(bean2.getLetters())) {
                return 0;
            } else if (bean1.getLetters().equals("@")
                    || bean2.getLetters().equals("#")) {
                return 1;
            } else if (bean1.getLetters().equals("#")
                    || bean2.getLetters().equals("@")) {
                return -1;
            } else {
                return bean1.getLetters().compareTo(bean2.getLetters());
            }
        }
    }
}
