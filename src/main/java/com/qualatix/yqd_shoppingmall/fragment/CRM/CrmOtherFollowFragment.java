/*
 * Lists potential customers fetched from the server, lets the user tick them one by one or all at
 * once, and hands the ticked ones to a staff member picked in a popup. loadDatas fires the
 * customer and staff list requests and builds the list UI. Every response comes back through
 * onSuccess, where the request code picks the parser. Selection lives in each entry's click flag:
 * Pdata for customers, mNameDate for staff. The chosen staff id and name are held in fields.
 * Posting from the popup sends the comma-joined customer ids, and a successful reply shows a
 * message popup and reloads both lists.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.qualatix.yqd_shoppingmall.been.CrmPotentialManagmentEntity;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmAdapterFollow;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmAdapterPotentialManagement;
import com.qualatix.yqd_shoppingmall.crm.activity.adapter.CrmSuspensionDecoration;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.PinyinUtils;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class CrmOtherFollowFragment extends BaseFragment {
    /**
     * Assigned from the layout by CrmOtherFollowFragment$$ViewBinder using the same ids and set
     * back to null by its unbind, so these are usable only while the view is bound.
     */
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.sideBar)
    public WaveSideBar msideBar;
    @Bind(R.id.cb_all)
    public CheckBox cb_all;
    @Bind(R.id.btn_choose)
    public Button btn_choose;
    /**
     * Hidden when the customer list request returns a code other than 200.
     */
    @Bind(R.id.rl_all)
    public RelativeLayout rl_all;
    /**
     * Wraps the customer adapter to append the footer view. Changes to Pdata are announced through
     * this wrapper rather than the inner adapter.
     */
    private HeaderRecyclerAndFooterWrapperAdapter footerWrapperAdapter;
    /**
     * Request codes sent with each request and handed back to onSuccess, whose switch uses them to
     * choose the parser, so they must differ from each other.
     */
    private static final int requestCustomerClientlist = 77;
    private static final int requestDistributionCustomer = 66;
    private static final int requestGetStaffList = 33;
    private List<CrmPotentialCustomersEntity.BodyBean> mData = new ArrayList<>();
    /**
     * Customers shown in the list. It is given to the list adapter, and each entry's click flag is
     * the selection that getUserId reads.
     */
    private List<CrmPotentialCustomersEntity.BodyBean> Pdata = new ArrayList<>();
    /**
     * Staff members offered in the assignment popup, refilled on each staff list response. When it
     * is empty, the popup does not open.
     */
    private List<CrmGetNameEntity.BodyEntity> mNameDate = new ArrayList<>();
    private CrmRequestData requestData = new CrmRequestDataMp();
    private CrmAdapterPotentialManagement adapterPotentialManagement;
    private View foot;
    private AgencyCount counts;
    private TextView tv_number;
    private CrmSuspensionDecoration mDecoration;
    private PinyinComparator pinyinComparator;
    /**
     * Display name of the staff member last tapped in the popup, sent alongside chooseUser_id. It
     * is reset to null whenever the staff list reloads.
     */
    private String real_name;
    /**
     * Created in loadDatas and used by onSuccess to parse the customer and staff responses.
     */
    private Gson gson;

    @Override
    protected int getContentId() {
        return R.layout.crm_fragment_follow;
    }

    /**
     * Routes taps on the assign button to this fragment's onClick.
     */
    @Override
    protected void init(View view) {
        btn_choose.setOnClickListener(this);
    }

    /**
     * The Gson instance is created before any request because onSuccess parses with it. The
     * progress dialog opened here is closed by loadDismiss at the top of onSuccess.
     */
    @Override
    protected void loadDatas() {
        gson = new Gson();
        showNetProgessDialog("数据加载中", true);
        requestData.requestCustomerClientlist(requestCustomerClientlist, this, "", 2, 2);
        requestData.requestGetStaffList(requestGetStaffList, this);
        setData();

    }

    /**
     * Builds the customer list: a vertical layout manager, the customer adapter over Pdata wrapped
     * so the footer follows the rows, side-bar letter jumps, per-row toggling and the select-all
     * box.
     */
    private void setData() {
        counts = new AgencyCount();
        foot = LayoutInflater.from(activity).inflate(R.layout.adapter_agency_foot, null);
        tv_number = (TextView) foot.findViewById(R.id.tv_number);
        pinyinComparator = new PinyinComparator();
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        rv_data.setLayoutManager(layoutManager);
        adapterPotentialManagement = new CrmAdapterPotentialManagement(activity, R.layout.crm_adapter_potential_management_layout, Pdata, 1);
        // No header views are added, so the header binding hook is left empty and only the footer
        // is used.
        footerWrapperAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapterPotentialManagement) {
            @Override
            protected void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o) {

            }

        };
        footerWrapperAdapter.addFooterView(foot);
        rv_data.setAdapter(footerWrapperAdapter);
        msideBar.setOnTouchLetterChangeListener(new WaveSideBar.OnTouchLetterChangeListener() {
            @Override
            public void onLetterChange(String s) {
                // Asks the adapter for the first row under the touched letter. A result of -1
                // means no row has that letter, so the list stays put; otherwise that row is
                // scrolled to the top with no offset.
                int position = adapterPotentialManagement.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
            }
        });
        adapterPotentialManagement.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Flips the tapped customer's selection, redraws just that row, then re-syncs the
                // select-all box with the new state.
                CrmPotentialCustomersEntity.BodyBean mEntity = Pdata.get(position);
                mEntity.setClick(!mEntity.isClick());
                footerWrapperAdapter.notifyItemChanged(position);
                isCheeckAll();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Runs after the checkbox has already toggled itself, so its new state is copied to every
        // customer and the whole list is redrawn. With an empty list, only the box changes.
        cb_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Pdata.size() > 0) {
                    for (int j = 0; j < Pdata.size(); j++) {
                        Pdata.get(j).setClick(cb_all.isChecked());
                    }
                    footerWrapperAdapter.notifyDataSetChanged();
                }
            }
        });
    }


    @Override
    public void onSuccess(int requestCode, String response) {
        // Runs for every response, so the first of the two replies to the requests in loadDatas
        // already closes the loading dialog.
        loadDismiss();
        switch (requestCode) {
            case requestCustomerClientlist:
                // The old rows and the select-all tick are dropped before parsing, so a reload
                // never keeps stale rows or a stale tick.
                mData.clear();
                Pdata.clear();
                cb_all.setChecked(false);
                CrmPotentialCustomersEntity mPotentialEntity = gson.fromJson(response, CrmPotentialCustomersEntity.class);
                // On any code other than 200, the bottom select-all bar is hidden and the list
                // stays empty.
                if (mPotentialEntity.getCode() != 200) {
                    rl_all.setVisibility(View.GONE);
                } else {
                    Pdata.addAll(mPotentialEntity.getBody());
                }
                footerWrapperAdapter.notifyDataSetChanged();
                break;

            case requestDistributionCustomer://分无潜客
                // Read with JSONObject because only code and msg are needed. A 200 shows msg in a
                // popup and re-requests both lists, which also clears the chosen staff. Any other
                // code shows msg as a toast. Malformed JSON or a missing key is only printed.
                try {
                    JSONObject mJson = new JSONObject(response);
                    if (mJson.getInt("code") == 200) {
                        PopSuccse(mJson.getString("msg"));
                        requestData.requestCustomerClientlist(requestCustomerClientlist, this, "", 2, 2);
                        requestData.requestGetStaffList(requestGetStaffList, this);
                    } else {
                        MyToast.makeText(activity, mJson.getString("msg"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            case requestGetStaffList://获取员工列表
                CrmGetNameEntity mNameEntity = gson.fromJson(response, CrmGetNameEntity.class);
                // Clearing chooseUser_id and real_name here means the popup's post button needs a
                // fresh pick after every staff reload. A non-200 code leaves the list empty, so
                // the assign button then reports that there is no staff.
                mNameDate.clear();
                chooseUser_id = null;
                real_name = null;
                if (mNameEntity.getCode() == 200) {
                    mNameDate.addAll(mNameEntity.getBody());
                }
                break;
        }
    }

    /**
     * Ticks the select-all box only when every customer is selected. For flags [true, false,
     * true], the first row sets it checked, and the second row unchecks it and ends the loop. With
     * an empty list, the box is left as it is.
     */
    private void isCheeckAll() {
        if (Pdata.size() > 0) {
            for (int i = 0; i < Pdata.size(); i++) {
                if (Pdata.get(i).isClick()) {

                } else {
                    cb_all.setChecked(false);
                    break;
                }
                cb_all.setChecked(true);
            }
        }
    }

    /**
     * Returns true as soon as one customer is selected, and false for an empty list or no
     * selection.
     */
    private boolean isClick() {
        if (Pdata.size() > 0) {
            for (int i = 0; i < Pdata.size(); i++) {
                if (Pdata.get(i).isClick()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Joins the ids of selected customers with commas and trims the last comma, so selected ids 5
     * and 9 give "5,9," and then "5,9". Callers need at least one selected customer; the popup
     * that calls this only opens after isClick returns true. An empty list yields null.
     */
    private String getUserId() {
        StringBuffer mBuffer = new StringBuffer();
        if (Pdata.size() > 0) {
            for (int i = 0; i < Pdata.size(); i++) {
                if (Pdata.get(i).isClick()) {
                    mBuffer.append(Pdata.get(i).getUser_id());
                    mBuffer.append(",");
                }
            }
            return mBuffer.substring(0, mBuffer.length() - 1).toString();
        } else {
            return null;
        }

    }

    /**
     * Kept as a field, so the last chosen staff id and real_name carry over to the next time the
     * popup opens, until the staff list is loaded again.
     */
    private String chooseUser_id;

    /**
     * Only the assign button is handled. The popup opens only when at least one customer is
     * selected and the staff list is non-empty; otherwise a toast names what is missing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_choose://分无潜客
                if (!isClick()) {
                    MyToast.makeText(activity, "请选择潜客", Toast.LENGTH_LONG).show();
                } else {
                    if (mNameDate.size() != 0) {
                        addPopWindonsCode();
                    } else {
                        MyToast.makeText(activity, "暂无员工", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    /**
     * Shows a centered popup listing mNameDate for picking one staff member. Tapping a row records
     * its id and name, and cancel closes the popup. Post sends the selected customer ids with the
     * chosen staff, and the server's reply reaches onSuccess under requestDistributionCustomer.
     * The screen behind stays dimmed while the popup is open.
     */
    private void addPopWindonsCode() {
        final PopupWindow popupWindowCode = new PopupWindow(activity);
        LayoutInflater mInflater = LayoutInflater.from(activity);
        View mContentView = mInflater.inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rv_popData = (RecyclerView) mContentView.findViewById(R.id.rv_popData);
        Button btn_jujue = (Button) mContentView.findViewById(R.id.btn_jujue);
        Button btn_post = (Button) mContentView.findViewById(R.id.btn_post);
        rv_popData.setLayoutManager(new LinearLayoutManager(activity));
        final CrmAdapterFollow mAdapter = new CrmAdapterFollow(activity, R.layout.adapter_crm_follow_layout, mNameDate);
        rv_popData.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                CrmGetNameEntity.BodyEntity mBodyEntity = mNameDate.get(position);
                chooseUser_id = mBodyEntity.getUser_id();
                real_name = mBodyEntity.getReal_name();
                // Single choice: when the tapped row is not already flagged, every row whose
                // user_id matches it is flagged and every other row is cleared, so rows sharing an
                // id are flagged together. Tapping an already flagged row still updates the chosen
                // id and name but redraws nothing.
                if (!mBodyEntity.isClick()) {  //如果没有点击
                    for (int i = 0; i < mNameDate.size(); i++) {
                        if (chooseUser_id.equals(mNameDate.get(i).getUser_id())) {
                            mNameDate.get(i).setClick(true);
                        } else {
                            mNameDate.get(i).setClick(false);
                        }
                    }
                    mAdapter.notifyDataSetChanged();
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
                popupWindowCode.dismiss();
            }
        });
        btn_post.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until some staff entry has been tapped since the staff list last loaded.
                if (chooseUser_id == null) {
                    MyToast.makeText(activity, "请选择要分配的员工", Toast.LENGTH_LONG).show();
                } else {
                    showNetProgessDialog("", false);
                    // Passing this fragment routes the reply to onSuccess. The popup closes at
                    // once without waiting, and the progress dialog shown just before stays up
                    // until the reply arrives.
                    requestData.requestDistributionCustomer(requestDistributionCustomer, CrmOtherFollowFragment.this, getUserId(), chooseUser_id, real_name);
                    popupWindowCode.dismiss();
                }
            }
        });
        popupWindowCode.setContentView(mContentView);
        //设置弹窗的背景
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        //设置弹窗可获取焦点，可点击
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        // With the background drawable set above, a tap outside the popup dismisses it, which runs
        // the dismiss listener below just as the buttons do.
        popupWindowCode.setOutsideTouchable(true);

        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);//设置弹窗的动画效果
        //设置使用背景半透明色
        Utils.backgroundAlpha(0.5f, activity);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // rv_data only supplies the window to attach to; the popup is centered with no offset.
        popupWindowCode.showAtLocation(rv_data, Gravity.CENTER, 0, 0);
        //监听弹窗，弹窗消失的时候把背景透明还原
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复透明
                Utils.backgroundAlpha(1f, activity);
                popupWindowCode.dismiss();
            }
        });
    }

    /**
     * Shows the server's message in a one-button popup. Cancel and the divider are hidden, and the
     * confirm button is restyled and simply dismisses. The background dims and restores the same
     * way as in the staff popup.
     */
    private void PopSuccse(String mMsg) {
        final PopupWindow popupWindowCode = new PopupWindow(activity);
        LayoutInflater mInflater = LayoutInflater.from(activity);
        View mContentView = mInflater.inflate(R.layout.dialog_commom, null);
        TextView content = (TextView) mContentView.findViewById(R.id.content);
        content.setText(mMsg);
        TextView cancel = (TextView) mContentView.findViewById(R.id.cancel);
        TextView submit = (TextView) mContentView.findViewById(R.id.submit);
        View selected = mContentView.findViewById(R.id.v_selected);
        // getDimension already returns pixels, so the size is applied in pixel units to avoid
        // scaling it twice.
        float dimension = getResources().getDimension(R.dimen.sp_16);
        submit.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimension);
        submit.setTextColor(getResources().getColor(R.color.oa_text_color));
        selected.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        popupWindowCode.setContentView(mContentView);
        //设置弹窗的背景
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        //设置弹窗可获取焦点，可点击
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        popupWindowCode.setOutsideTouchable(true);

        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);//设置弹窗的动画效果
        //设置使用背景半透明色
        Utils.backgroundAlpha(0.5f, activity);
        popupWindowCode.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindowCode.showAtLocation(rv_data, Gravity.CENTER, 0, 0);
        //监听弹窗，弹窗消失的时候把背景透明还原
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复透明
                Utils.backgroundAlpha(1f, activity);
                popupWindowCode.dismiss();

            }
        });

    }

    /**
     * Orders entries by their letters string. "#" goes ahead of every other letter and "@" goes
     * behind them; other letters compare as plain strings, so "A" comes before "B".
     */
    @ModuleAnnotation("APP")
    public class PinyinComparator implements Comparator<CrmPotentialManagmentEntity.BodyEntity.InfoEntity> {

        @Override
        public int compare(CrmPotentialManagmentEntity.BodyEntity.InfoEntity o1, CrmPotentialManagmentEntity.BodyEntity.InfoEntity o2) {
            if (o1.getLetters().equals("@")
                    || o2.getLetters().equals("#")) {
                return 1;
            } else if (o1.getLetters().equals("#")
                    || o2.getLetters().equals("@")) {
                return -1;
            } else {
                return o1.getLetters().compareTo(o2.getLetters());
            }
        }
    }

    //将接口返回的数据筛选一些不必要的东西
    private List<CrmPotentialManagmentEntity.BodyEntity.InfoEntity> filledData(List<CrmPotentialManagmentEntity.BodyEntity.InfoEntity> date) {
        // Copies each entry's fields into a new InfoEntity and adds a sort letter. The letter is
        // the upper-cased first character of the nickname's pinyin when it is A to Z, otherwise
        // "#". A pinyin starting with "z" gives "Z", and one starting with a digit gives "#".
        // substring(0, 1) needs that pinyin to be non-empty.
        List<CrmPotentialManagmentEntity.BodyEntity.InfoEntity> mSortList = new ArrayList<>();
        for (int i = 0; i < date.size(); i++) {
            CrmPotentialManagmentEntity.BodyEntity.InfoEntity mInfo = new CrmPotentialManagmentEntity.BodyEntity.InfoEntity();
            String pinyin = PinyinUtils.getPingYin(date.get(i).getUser_nickname());
            String sortString = pinyin.substring(0, 1).toUpperCase();
            mInfo.setCustomer_type(date.get(i).getCustomer_type());
            mInfo.setFenRemarks(date.get(i).getFenRemarks());
            mInfo.setUser_avatar(date.get(i).getUser_avatar());
            mInfo.setUser_id(date.get(i).getUser_id());
            mInfo.setUser_real_name(date.get(i).getUser_real_name());
            mInfo.setUser_nickname(date.get(i).getUser_nickname());
            mInfo.setUser_phone(date.get(i).getUser_phone());
            mInfo.setIs_fen(date.get(i).getIs_fen());

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                mInfo.setLetters(sortString.toUpperCase());
            } else {
                mInfo.setLetters("#");
            }
            mSortList.add(mInfo);
        }
        return mSortList;

    }
}
