/*
 * Shows a pinyin-sorted list of customers that the user can select, then assigns the selected ones
 * to a staff member picked in a popup. loadDatas sends the customer-list and staff-list requests,
 * and onSuccess routes each reply by its request id. Customers are copied with an index letter
 * into Pdata, sorted and shown through a footer-wrapped adapter, while staff go into mNameDate.
 * Selection lives in each entity's click flag, which row taps, the select-all checkbox and
 * isCheeckAll keep in step. A successful assignment shows the server message and reloads both
 * lists.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.qualatix.yqd_shoppingmall.been.CrmPotentialManagmentEntity;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmAdapterFollow;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmAdapterPotentialManagement;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmSuspensionDecoration;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.PinyinUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CrmFollowOnWechatFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener{
    private CrmRequestData requestData = new CrmRequestDataMp();
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.sideBar)
    public WaveSideBar msideBar;
    @Bind(R.id.cb_all)
    public CheckBox cb_all;//全选
    @Bind(R.id.btn_choose)
    public Button btn_choose;
    @Bind(R.id.rl_all)
    public RelativeLayout rl_all;
    private CrmSuspensionDecoration mDecoration;
    /**
     * Request ids passed with each call and matched in onSuccess to tell the three replies apart.
     */
    private final static int requestDistributionCustomer = 66;
    private final static int requestCustomerClientlist = 77;
    private final static int requestGetStaffList = 33;
    /**
     * Wraps the customer adapter so the count footer sits after the last row; no header views are
     * added, so row positions match the inner adapter's.
     */
    private HeaderRecyclerAndFooterWrapperAdapter footerWrapperAdapter;//底部显示潜客数量
    private View foot;
    private PinyinComparator pinyinComparator;
    /**
     * Raw customers from the last reply; Pdata holds the copies with index letters that the
     * adapter, side bar and decoration all read, so it must be refilled in place, never replaced.
     */
    private List<CrmPotentialManagmentEntity.BodyEntity.InfoEntity> mData = new ArrayList<>();
    private List<CrmPotentialManagmentEntity.BodyEntity.InfoEntity> Pdata = new ArrayList<>();
    /**
     * Staff shown in the assignment popup; its entities' click flags hold the single-choice
     * selection.
     */
    private List<CrmGetNameEntity.BodyEntity> mNameDate = new ArrayList<>();
    private TextView tv_number;
    private AgencyCount counts;
    private CrmAdapterPotentialManagement adapterPotentialManagement;
    private Gson gson;
    /**
     * Staff picked in the popup; reset to null each time the staff list reloads.
     */
    private String chooseUser_id;
    private String real_name;
    @Override
    protected int getContentId() {
        return R.layout.crm_fragment_follow;
    }

    @Override
    protected void init(View view) {
        // The fragment is the click listener, and onClick handles only btn_choose.
        btn_choose.setOnClickListener(this);
    }

    @Override
    protected void loadDatas() {
        gson = new Gson();
        showNetProgessDialog("数据加载中",true);
        // Both requests are sent together; setData then binds the adapters to the empty lists, so
        // each reply only has to refill those lists and notify.
        requestData.requestCustomerClientlist(requestCustomerClientlist,this,"",2,1);
        requestData.requestGetStaffList(requestGetStaffList,this);

        setData();
    }

    private void setData() {
        counts = new AgencyCount();
        foot = LayoutInflater.from(activity).inflate(R.layout.adapter_agency_foot, null);
        tv_number = (TextView) foot.findViewById(R.id.tv_number);
        //按拼音排序的比较器
        pinyinComparator = new PinyinComparator();
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rv_data.setLayoutManager(layoutManager);
        adapterPotentialManagement = new CrmAdapterPotentialManagement(activity, R.layout.crm_adapter_potential_management_layout, Pdata, 1);
        footerWrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapterPotentialManagement) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {
            }
        };
        footerWrapperAdapter.addFooterView(foot);
        //设置适配器
        rv_data.setAdapter(footerWrapperAdapter);
        msideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                // The adapter returns -1 when no row has that letter, in which case the list does
                // not move; offset 0 puts the first matching row at the top.
                int position = adapterPotentialManagement.getPositionForSection(letter.charAt(0));
                Log.e("print", "onLetterChange: " + position);
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        adapterPotentialManagement.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Toggles this customer's selection, redraws only that row, then re-derives the
                // select-all state.
                CrmPotentialManagmentEntity.BodyEntity.InfoEntity infoEntity = Pdata.get(position);
                infoEntity.setClick(!infoEntity.isClick());
                footerWrapperAdapter.notifyItemChanged(position);
                isCheeckAll();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox has already flipped when this runs, so its new state is copied into
                // every row; an empty list is left untouched.
                if (Pdata.size()>0) {
                    for (int i = 0; i < Pdata.size(); i++) {
                        Pdata.get(i).setClick(cb_all.isChecked());
                    }
                    footerWrapperAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onSuccess(int reqId, String result) {
        // Any reply closes the loading dialog, whichever request it belongs to.
        loadDismiss();
        switch (reqId) {
            case requestGetStaffList:
                CrmGetNameEntity nameEntity = gson.fromJson(result,CrmGetNameEntity.class);
                mNameDate.clear();
                // Dropping the earlier choice here means a reload after an assignment starts with
                // no staff picked.
                chooseUser_id = null;
                real_name = null;
                if (nameEntity.getCode()==200){
                    mNameDate.addAll(nameEntity.getBody());
                }
                break;
            case requestDistributionCustomer:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getInt("code")==200) {
                        PopSuccse(jsonObject.getString("msg"));
                        // On success the lists are fetched again, which clears customer selections
                        // and the staff choice.
                        requestData.requestCustomerClientlist(requestCustomerClientlist,this,"",2,1);
                        requestData.requestGetStaffList(requestGetStaffList,this);

                    }else {
                        MyToast.makeText(activity,jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case requestCustomerClientlist:
                // Clears both lists and unchecks select-all before parsing, so old rows are gone
                // even if the reply has no customers.
                mData.clear();
                Pdata.clear();
                cb_all.setChecked(false);
                CrmPotentialManagmentEntity managmentEntity = gson.fromJson(result,CrmPotentialManagmentEntity.class);
                if (managmentEntity.getCode()==200){
                    if (managmentEntity.getBody().getInfo().size()>0){
                        counts.setAgent_day(managmentEntity.getBody().getNum());
                        mData.addAll(managmentEntity.getBody().getInfo());
                        List<CrmPotentialManagmentEntity.BodyEntity.InfoEntity> mDateList = filledData(mData);
                        Pdata.addAll(mDateList);
                        // The letter decoration and divider are added only once; the decoration is
                        // given the same Pdata list, so later refills show in it without adding it
                        // again.
                        if (mDecoration == null&&Pdata.size()>0) {
                            rv_data.addItemDecoration((mDecoration = new CrmSuspensionDecoration(activity, Pdata).setHeaderViewCount(footerWrapperAdapter.getHeaderViewCount())));
                            rv_data.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
                            mDecoration.setmDatas(Pdata);
                        }
                        // Sorting happens after Pdata is filled so rows, the side bar lookup and
                        // the decoration headers follow the same letter order.
                        Collections.sort(Pdata, pinyinComparator);
                        // For example, 3 customers shows "共3位潜客".
                        tv_number.setText("共" + Pdata.size() + "位潜客");
                        footerWrapperAdapter.notifyDataSetChanged();
                    } else {
                        // Pdata was just cleared, so this always shows a count of 0.
                        tv_number.setText("共" + Pdata.size() + "位潜客");
                        footerWrapperAdapter.notifyDataSetChanged();
                    }
                }else {
                    footerWrapperAdapter.notifyDataSetChanged();
                    // A non-200 reply hides the select-all row.
                    rl_all.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Unchecks select-all at the first unselected customer and stops; only when every customer is
     * selected does it end checked. An empty list leaves the checkbox as it is.
     */
    private void isCheeckAll() {
        if (Pdata.size()>0) {
            for (int i = 0; i < Pdata.size(); i++) {
                if (!Pdata.get(i).isClick()) {
                    cb_all.setChecked(false);
                    return;
                } else {
                    cb_all.setChecked(true);
                }
            }
        }
    }
    /**
     * True as soon as one customer is selected; false for an empty list or no selection.
     */
    private boolean isClick(){
        if (Pdata.size()>0) {
            for (int i = 0; i < Pdata.size(); i++) {
                if (Pdata.get(i).isClick()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Joins the user ids of selected customers with commas and cuts the last comma; for selected
     * ids 5 and 9 it returns "5,9". Returns null when Pdata is empty.
     */
    private String getUserId() {
        String user_id = null;
        StringBuffer sb =null;
        if (Pdata.size()>0) {
            sb = new StringBuffer();
            for (int i = 0; i < Pdata.size(); i++) {
                if (Pdata.get(i).isClick()) {
                    sb.append(Pdata.get(i).getUser_id()).append(",");
                }
            }
           user_id = sb.substring(0,sb.length()-1).toString();
        }
        return user_id;
    }

    //汉字转拼音排序
    public class PinyinComparator implements Comparator<CrmPotentialManagmentEntity.BodyEntity.InfoEntity> {

        /**
         * Orders by index letter alone: "#" sorts before every letter and "@" after all. For
         * letters B, #, A the result is #, A, B; equal letters compare as 0, so rows with the same
         * letter keep their order under the stable list sort.
         */
        @Override
        public int compare(CrmPotentialManagmentEntity.BodyEntity.InfoEntity o1, CrmPotentialManagmentEntity.BodyEntity.InfoEntity o2) {
            //根据拼音进行排序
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

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose:
                // The popup opens only when at least one customer is selected and the staff list
                // is not empty.
                if (!isClick()){
                    MyToast.makeText(activity,"请选择潜客",Toast.LENGTH_LONG).show();
                }else {
                    if (mNameDate.size()==0){
                        MyToast.makeText(activity,"暂无员工", Toast.LENGTH_LONG).show();
                    }else {
                        addPopWindonsCode();
                    }
                }
                break;
        }
    }

    private void addPopWindonsCode() {
        final PopupWindow popupWindowCode = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rv_popData = (RecyclerView) view.findViewById(R.id.rv_popData);
        Button btn_jujue = (Button) view.findViewById(R.id.btn_jujue);
        Button btn_post = (Button) view.findViewById(R.id.btn_post);
        rv_popData.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter reads mNameDate directly, so the click flags set below show up when it is
        // notified.
        final CrmAdapterFollow adapterFollow = new CrmAdapterFollow(activity, R.layout.adapter_crm_follow_layout, mNameDate);
        rv_popData.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Tapping a staff member who is already marked only sets the chosen id and name
                // again; otherwise only the entry with that user id is marked and all others are
                // cleared.
                CrmGetNameEntity.BodyEntity bodyEntity = mNameDate.get(position);
                chooseUser_id = bodyEntity.getUser_id();
                real_name = bodyEntity.getReal_name();
                if (!bodyEntity.isClick()){
                    for (int i = 0; i <mNameDate.size() ; i++) {
                        if(chooseUser_id.equals(mNameDate.get(i).getUser_id())) {
                            mNameDate.get(i).setClick(true);
                        }else{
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
        btn_jujue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here keeps the choice in chooseUser_id.
                popupWindowCode.dismiss();
            }
        });
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // chooseUser_id is a field, so a choice made in an earlier popup still counts
                // here, until the staff list is loaded again.
                if (chooseUser_id==null){
                    MyToast.makeText(activity,"请选择要分配的员工",Toast.LENGTH_LONG).show();
                }else {
                    // Sends the comma-joined customer ids with the staff id and name; the popup
                    // closes at once and the reply is handled in onSuccess under
                    // requestDistributionCustomer.
                    showNetProgessDialog("", false);
                    requestData.requestDistributionCustomer(requestDistributionCustomer,
                            CrmFollowOnWechatFragment.this, getUserId(), chooseUser_id,real_name);
                    popupWindowCode.dismiss();
                }
            }
        });
        //设置弹窗的View
        popupWindowCode.setContentView(view);
        //设置弹窗背景
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        //设置弹窗可点击
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        //设置弹窗动画效果
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity while the popup is shown; the dismiss listener sets the alpha back to
        // 1.
        Utils.backgroundAlpha((float) 0.5, activity);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //显示弹窗
        popupWindowCode.showAtLocation(rv_data, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha((float) 1, activity);
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * Shows the server message in a one-button dialog: the cancel button and its divider are
     * hidden, and submit only closes it.
     */
    private void PopSuccse(String msg) {
        final PopupWindow popupWindowCode = new PopupWindow(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_commom, null);
        TextView content = (TextView) view.findViewById(R.id.content);
        content.setText(msg);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        TextView submit = (TextView) view.findViewById(R.id.submit);
        View v_selected = (View) view.findViewById(R.id.v_selected);
        // getDimension returns pixels, so the size is applied in pixel units to avoid scaling it
        // twice.
        submit.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_16));
        submit.setTextColor(getResources().getColor(R.color.oa_text_color));
        v_selected.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        //设置弹窗的View
        popupWindowCode.setContentView(view);
        //设置弹窗背景
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        //设置弹窗可点击
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);
        //设置弹窗动画效果
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        // Same dimming as the assignment popup, undone by the dismiss listener below.
        Utils.backgroundAlpha((float) 0.5, activity);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        //显示弹窗
        popupWindowCode.showAtLocation(rv_data, Gravity.CENTER, 0, 0);
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha((float) 1, activity);
                popupWindowCode.dismiss();

            }
        });
    }

    /**
     * Builds new entities rather than changing the raw ones, copying only the fields set below and
     * adding an index letter. The letter is the first character of the nickname's pinyin,
     * upper-cased: a pinyin of "zhang" gives "Z", while one starting with "1" gives "#".
     */
    private List<CrmPotentialManagmentEntity.BodyEntity.InfoEntity> filledData(List<CrmPotentialManagmentEntity.BodyEntity.InfoEntity> data) {
        List<CrmPotentialManagmentEntity.BodyEntity.InfoEntity> mSortList = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            CrmPotentialManagmentEntity.BodyEntity.InfoEntity dataEntity = new CrmPotentialManagmentEntity.BodyEntity.InfoEntity();
            //汉字转换成拼音
            String pinyin = PinyinUtils.getPingYin(data.get(i).getUser_nickname());
            // Needs a pinyin string of at least one character.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            dataEntity.setCustomer_type(data.get(i).getCustomer_type());
            dataEntity.setFenRemarks(data.get(i).getFenRemarks());
            dataEntity.setUser_avatar(data.get(i).getUser_avatar());
            dataEntity.setUser_id(data.get(i).getUser_id());
            dataEntity.setUser_real_name(data.get(i).getUser_real_name());
            dataEntity.setUser_nickname(data.get(i).getUser_nickname());
            dataEntity.setUser_phone(data.get(i).getUser_phone());
            dataEntity.setIs_fen(data.get(i).getIs_fen());
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                dataEntity.setLetters(sortString.toUpperCase());
            } else {
                dataEntity.setLetters("#");
            }
            mSortList.add(dataEntity);
        }
        return mSortList;

    }

}
