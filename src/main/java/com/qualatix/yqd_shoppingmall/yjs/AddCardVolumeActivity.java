/*
 * Shows a form that either creates a card-voucher campaign or shows an existing one read-only with
 * a delete button, chosen by the "type" extra. init picks the mode and sends the first request,
 * and loadDatas requests the delivery-mode list. Every network response comes back through
 * onSuccess, keyed by request code, which fills the picker lists or the form fields. The pickers
 * for category, member level, delivery mode and dates write into fields that the btn_post handler
 * checks before submitting. A successful submit opens ReleaseCardVoucherActivity, and a result
 * code of 2 from it closes this screen as well.
 */
package com.qualatix.yqd_shoppingmall.yjs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.ChooseCategoryAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.CardVolumeDesEntity;
import com.qualatix.yqd_shoppingmall.been.CardVolumeSuccuesEntity;
import com.qualatix.yqd_shoppingmall.been.CardvolumeEntity;
import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.mine.bean.DistributeBean;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.Utils;
import com.qualatix.yqd_shoppingmall.yjs.bean.ShopEntity;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class AddCardVolumeActivity extends BaseActivity {
    /**
     * Request codes passed to the CrmRequestData calls and matched again in onSuccess to tell the
     * responses apart. The distribution list and shop list responses use the literals 3346 and
     * 3322 instead.
     */
    private static final int requestAddingActivitie=11;
    private static final int requestSubActivityInfo=12;
    private static final int requestActivityDetail=15;//活动详情
    private static final int deleteActivity=16;//删除活动

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_activity_number)
    TextView tvActivityNumber;
    @Bind(R.id.et_activity_name)
    EditText etActivityName;
    @Bind(R.id.tv_category)
    TextView tvCategory;
    @Bind(R.id.et_prize)
    EditText etPrize;
    @Bind(R.id.et_discount_prize)
    EditText etDiscountPrize;
    @Bind(R.id.tv_fangshi)
    TextView tvFangshi;
    @Bind(R.id.tv_dengji)
    TextView tvDengji;
    @Bind(R.id.et_integral)
    EditText etIntegral;
    @Bind(R.id.et_validity)
    EditText etValidity;
    @Bind(R.id.tv_startTime)
    TextView tvStartTime;
    @Bind(R.id.tv_endTime)
    TextView tvEndTime;
    @Bind(R.id.btn_jujue)
    Button btnJujue;
    @Bind(R.id.btn_post)
    Button btnPost;
    @Bind(R.id.ll_btn)
    LinearLayout llBtn;
    @Bind(R.id.ll_menber)
    LinearLayout llMenber;
    @Bind(R.id.view_line1)
    View viewLine1;
    @Bind(R.id.ll_integral)
    LinearLayout llIntegral;
    @Bind(R.id.view_line2)
    View viewLine2;
    @Bind(R.id.et_content)
    EditText et_content;
    @Bind(R.id.tv_chooseShop)
    TextView tvChooseShop;
    @Bind(R.id.view_line)
    View viewLine;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.ll_all)
    LinearLayout ll_all;
    @Bind(R.id.et_retrun_money)
    public EditText et_retrun_money;

    private int type;//1.详情 其他.添加
    /**
     * Set only in detail mode, from the activity_id extra (default 0), and sent with both the
     * detail and the delete request.
     */
    private int activity_id;
    /**
     * Period number from the add-form response. It is shown as the title of the period and sent
     * back as a string on submit.
     */
    private int activity_num;
    /**
     * categoryId and categoryName are set as soon as a row is tapped in the category popup.
     * categoryName stays null until then, which blocks submitting.
     */
    private int categoryId;
    /**
     * Times are epoch seconds from Utils.getDatams. 0 means not yet picked, and the submit
     * checks rely on that.
     */
    private long mStrartTIme;
    private long mEndTime;
    private String categoryName;
    private List<String> mPaiFaList=new ArrayList<>();
    /**
     * Delivery-mode name, taken from the mode picker or from the detail response. Null means none
     * was chosen and blocks submit. Two specific names also reveal, and then require, the integral
     * and member-level rows.
     */
    private String mPaissSongType;
    /**
     * 0 means no member level was picked. It is only checked when one of the two modes that need a
     * level is selected.
     */
    private int mMemberDengjiId;
    private Gson gson;
    private CrmRequestData requestData=new CrmRequestDataMp();
    private List<CardvolumeEntity.BodyBean.GoodtypeBean> mCategoryList=new ArrayList<>();
    /**
     * mMemberList and mMemberIdList are parallel: index i in both refers to the same level.
     * onSuccess fills them together and ChooseMember reads them together.
     */
    private List<String> mMemberList=new ArrayList<>();
    private List<Integer> mMemberIdList=new ArrayList<>();
    private String custlever_name="";
    /**
     * Delivery-mode names from the 3346 response, used as the option list of the mode picker.
     */
    private List<String> body=new ArrayList<>();
    /**
     * Shops with a non-"0" id from the 3322 response, handed as a whole to ChooseShopActivity.
     */
    private ArrayList<ShopEntity> mShopList=new ArrayList<>();
    private String shop_id;
/**
 * Minimum gap, in milliseconds, between two accepted presses of btn_post.
 */
public  static  final  long TIME_INTERVAL=1000L;
    private long mLastClickTime=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_add_card_volume;
    }

    @Override
    protected void init() {

        Intent intent=getIntent();
        type=intent.getIntExtra("type",0);
        // In detail mode (type 1), every input is disabled so the loaded values can only be
        // viewed, and btn_post becomes a delete button. Any other type, including the default 0
        // when the extra is missing, opens the add form.
        if(type==1){
            tvTitleName.setText("卡券详情");
            btnPost.setText("删   除");
            activity_id=intent.getIntExtra("activity_id",0);
            requestData.requestActivityDetail(requestActivityDetail,this,activity_id);
            tvCategory.setEnabled(false);
            tvDengji.setEnabled(false);
            tvFangshi.setEnabled(false);
            tvStartTime.setEnabled(false);
            tvEndTime.setEnabled(false);
            etDiscountPrize.setEnabled(false);
            etPrize.setEnabled(false);
            etActivityName.setEnabled(false);
            etValidity.setEnabled(false);
            etIntegral.setEnabled(false);
            et_content.setEnabled(false);
            et_retrun_money.setEnabled(false);
        }else{
            tvTitleName.setText("添加活动");
            btnPost.setText("下一步");
            requestData.requestAddingActivitie(requestAddingActivitie,this);
        }

        if(SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id().equals("0")){
            ll_all.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }else{
            ll_all.setVisibility(View.GONE);
            viewLine.setVisibility(View.GONE);
        }

    }

    @Override
    protected void loadDatas() {
        // gson is created here, and onSuccess uses it to parse the Gson-based responses.
        gson=new Gson();
        CrmRequestDataMp requestData=new  CrmRequestDataMp();
        // The response to this request comes back to onSuccess under the code 3346 and fills body.
        requestData.requestDistribute(3346,this);

    }

    @Override
    public void onSuccess(int request, String response) {
        // The progress dialog is closed before dispatching, whatever the request code or outcome.
        loadDismiss();
        switch (request){
            case requestAddingActivitie:
                CardvolumeEntity entity=gson.fromJson(response, CardvolumeEntity.class);
                // The lists are cleared before the code is checked, so a repeated response
                // replaces the options instead of appending to them. On a non-200 code, the server
                // message is shown and the screen closes, because the form cannot be filled.
                mCategoryList.clear();
                mMemberList.clear();
                mMemberIdList.clear();
                if(entity.getCode()==200){
                    activity_num=entity.getBody().getActivity_num();
                    tvActivityNumber.setText("第"+entity.getBody().getActivity_num()+"期");
                    mCategoryList.addAll(entity.getBody().getGoodtype());
                    // Name and id are added at the same index, which keeps the two member lists
                    // aligned for ChooseMember.
                    for (int i=0;i<entity.getBody().getCustmer().size();i++){
                        mMemberList.add(entity.getBody().getCustmer().get(i).getLevel_name());
                        mMemberIdList.add(entity.getBody().getCustmer().get(i).getId());
                    }
                }else{
                    showString(entity.getMsg());
                    finish();

                }
                break;
            case requestSubActivityInfo:
                CardVolumeSuccuesEntity entity1=gson.fromJson(response, CardVolumeSuccuesEntity.class);
                if(entity1.getCode()==200){
                    // Request code 1 pairs with the check in onActivityResult. The parsed response
                    // travels to the next screen as the "data" extra.
                    Intent intent=new Intent(AddCardVolumeActivity.this, ReleaseCardVoucherActivity.class);
                    intent.putExtra("data",entity1);
                    startActivityForResult(intent,1);
                }else{
                    showString(entity1.getMsg());
                }
                break;
            case requestActivityDetail:
                CardVolumeDesEntity entity2=gson.fromJson(response, CardVolumeDesEntity.class);
                if(entity2.getCode()==200){
                    CardVolumeDesEntity.BodyBean body=entity2.getBody();
                    tvActivityNumber.setText("第"+body.getActivity_num()+"期");
                    etActivityName.setText(body.getActivity_name());
                    tvCategory.setText(body.getGoods_material_name());
                    // Amounts and validity are shown with a unit suffix. The fields are disabled
                    // in this mode, so these strings are never read back for a submit.
                    etPrize.setText(body.getFull_money()+"元");
                    etDiscountPrize.setText(body.getDeduction_money()+"元");
                    mPaissSongType=body.getDelivery_mode();
                    tvFangshi.setText(mPaissSongType);
                    etValidity.setText(body.getValidity()+"天");
                    tvStartTime.setText(Utils.getDayData(body.getStart_time()));
                    tvEndTime.setText(Utils.getDayData(body.getEnd_time()));
                    et_content.setText(body.getRemark());
                    etIntegral.setText(""+body.getIntegral());
                    tvDengji.setText(body.getCustlever_name());
                    et_retrun_money.setText(body.getReturnall_money()+"元");

                    // Only reveals the extra rows for the two modes that use integral and member
                    // level. Other modes leave the rows as the layout defines them.
                    if(mPaissSongType.equals("会员晋升派发")||mPaissSongType.equals("积分到达派发")){
                        llMenber.setVisibility(View.VISIBLE);
                        llIntegral.setVisibility(View.VISIBLE);
                        viewLine1.setVisibility(View.VISIBLE);
                        viewLine2.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case deleteActivity:
                try {
                    // The delete response is read with a plain JSONObject. A parse failure is only
                    // printed and leaves the screen open. A non-200 code shows the server message.
                    JSONObject object=new JSONObject(response);
                    if(object.getInt("code")==200){
                        showString("删除成功");
                        finish();
                    }else{
                        showString(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3346://派发方式列表
                DistributeBean bean= gson.fromJson(response, DistributeBean.class);
                if(bean.getCode()==200){
                    // Names are appended without clearing first, so each 3346 response adds to
                    // body.
                    for (int i=0;i<bean.getBody().size();i++){
                        body.add(bean.getBody().get(i).getName());
                    }
                }
                break;

            case 3322://门店列表
                try {
                    JSONObject object=new JSONObject(response);
                    if(object.getInt("code")==200){
                        JSONArray array=object.getJSONArray("data");
                        for (int i=0;i<array.length();i++){
                            JSONObject object1=array.getJSONObject(i);
                            String name=object1.getString("merchant_name");
                            String id=object1.getString("merchant_id");
                            // Shops whose id is "0" are skipped. If exactly one shop remains, it
                            // is preselected and the chooser is disabled. For example, data with
                            // ids "0" and "12" leaves only shop "12", whose name is shown and
                            // whose id becomes shop_id.
                            if(!id.equals("0")){

                                mShopList.add(new ShopEntity(id,name));
                            }

                        }
                        if(mShopList.size()==1){
                            tvChooseShop.setText(mShopList.get(0).getShop_name());
                            shop_id=mShopList.get(0).getShop_id();
                            tvChooseShop.setEnabled(false);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 comes from the successful submit in onSuccess. Result code 2 from
        // ReleaseCardVoucherActivity closes this form too. Any other result returns the user to
        // the form.
        if(requestCode==1&&resultCode==2){
            finish();
        }
    }

    @OnClick({R.id.tv_back, R.id.tv_category, R.id.tv_dengji,R.id.tv_chooseShop,
            R.id.tv_fangshi, R.id.tv_startTime,R.id.tv_endTime, R.id.btn_post,R.id.btn_jujue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_back://返回
                finish();
                break;
            case R.id.tv_category://使用品类
                addPopWindonsCode();
                break;
            case R.id.tv_dengji://会员等级
                ChooseMember();
                break;
            case R.id.tv_fangshi://派发方式
                ChooseType();
                break;
            case R.id.tv_startTime://开始时间
                // The picker offers dates from now, formatted by getTime, up to a fixed upper
                // bound, in year-month-day mode. The chosen string is converted by Utils.getDatams
                // into mStrartTIme, and the shown text is rebuilt from that stored value. The
                // label therefore always matches what will be submitted.
                timeSelectors = new TimeSelector(AddCardVolumeActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvStartTime.setTextColor(Color.parseColor("#333333"));
                        mStrartTIme=Utils.getDatams(time);
                        tvStartTime.setText(Utils.getDayData(""+mStrartTIme));
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelectors.setMode(TimeSelector.MODE.YMD);//只显示年月日
                timeSelectors.show();
                break;
            case R.id.tv_endTime://结束时间
                // Works like the start picker but fills mEndTime. Whether the start comes after
                // the end is only checked at submit, not when either date is picked.
                timeSelectors = new TimeSelector(AddCardVolumeActivity.this, new TimeSelector.ResultHandler() {
                    @Override
                    public void handle(String time) {
                        tvEndTime.setTextColor(Color.parseColor("#333333"));
                        mEndTime=Utils.getDatams(time);
                        tvEndTime.setText(Utils.getDayData(""+mEndTime));
                    }
                }, getTime(new Date()), "2028-12-31 23:59:59");
                timeSelectors.setMode(TimeSelector.MODE.YMD);//只显示年月日
                timeSelectors.show();
                break;
            case R.id.btn_post://下一步
                // Debounce example with TIME_INTERVAL of 1000: a press at 5000 ms is accepted; one
                // at 5600 ms gives a gap of 600, is rejected and shows a toast; one at 6100 ms
                // gives a gap of 1100 and is accepted. The first press passes because
                // mLastClickTime starts at 0.
                long current=System.currentTimeMillis();
                if (current-mLastClickTime>TIME_INTERVAL){
                // In detail mode, the button sends the delete request for activity_id. onSuccess
                // closes the screen when the code is 200.
                if(type==1){//删除
                    showNetProgessDialog("", false);
                    requestData.requestDeleteActivity(deleteActivity,this,activity_id);
                }else{
                    String activity_name=etActivityName.getText().toString();
                    String full_money=etPrize.getText().toString().trim();
                    String deduction_money=etDiscountPrize.getText().toString().trim();
                    String integral=etIntegral.getText().toString().trim();
                    String  validity=etValidity.getText().toString().trim();
                    String content=et_content.getText().toString();
                    String returnall_money=et_retrun_money.getText().toString().trim();

                    // The checks run in this order and stop at the first failure, which shows one
                    // message and sends no request. Start and end times may be equal; only a start
                    // later than the end is rejected.
                    if(activity_name.length()==0){
                        showString("请输入活动名称");
                    }else if(categoryName==null){
                        showString("请选择活动品类");
                    }else if(full_money.length()==0){
                        showString("请输入使用门槛价格");
                    }else if(deduction_money.length()==0){
                        showString("请输入抵扣金额");

                    }else if(returnall_money.length()==0){
                        showString("请输入返利金额");
                    } else if(mPaissSongType==null){
                        showString("请选择派发方式");
                    }else if(validity.length()==0){
                        showString("请输入卡券有效期");
                    }else if(content.length()==0){
                        showString("请输入活动内容");
                    }else if(mStrartTIme==0){
                        showString("请选择活动开始时间");
                    }else if(mEndTime==0){
                        showString("请选择结束时间");
                    }else  if(mStrartTIme>mEndTime){
                        showString("开始时间不能大于结束时间");
                    }else if(mPaissSongType.equals("会员晋升派发")||mPaissSongType.equals("积分到达派发")){
                        if(integral.length()==0){
                            showString("请输入达标积分");
                        }else if(mMemberDengjiId==0){
                            showString("请选择会员等级");
                        }else{
                            // The progress dialog cannot be cancelled. It is closed by loadDismiss
                            // at the top of onSuccess.
                            showNetProgessDialog("", false);
                            requestData.requestSubActivityInfo(requestSubActivityInfo, this, activity_name, categoryId, categoryName, deduction_money, returnall_money, mStrartTIme, mEndTime, "" + activity_num,
                                    content, "" + mMemberDengjiId, custlever_name, integral, mPaissSongType, validity,full_money);
                        }

                    }else{
                        showNetProgessDialog("", false);
                        requestData.requestSubActivityInfo(requestSubActivityInfo, this, activity_name, categoryId, categoryName, deduction_money, returnall_money, mStrartTIme, mEndTime, "" + activity_num,
                                content, "" + mMemberDengjiId, custlever_name, integral, mPaissSongType, validity, full_money);
                    }
                }
                    // Only accepted presses move mLastClickTime forward, so a rejected press does
                    // not extend the waiting time.
                    mLastClickTime=current;
                }else{
                    Toast.makeText(this,"不要重复点击",Toast.LENGTH_SHORT).show();
                }

                break;
            case R.id.tv_chooseShop://选择门店
                // The shop list travels as an extra, and the activity is started without expecting
                // a result, so nothing comes back from it to onActivityResult.
                Intent intent=new Intent(this,ChooseShopActivity.class);
                intent.putExtra("data",mShopList);
                startActivity(intent);
                break;

        }
    }

    private TimeSelector timeSelectors;
    /**
     * 将日期格式化为 yyyy-MM-dd HH:mm
     * @param date 要格式化的日期
     * @return 格式化后的时间
     */
    public static String getTime(Date date) {
        // A new formatter is built on every call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared between calls.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }


    /**
     * The picker is built from body, so options1 is a valid index into it when body is not empty. The chosen mode
     * also shows or hides the level and integral rows.
     */
    private void ChooseType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddCardVolumeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if(body.isEmpty()){
                    return;
                }
                String tx = body.get(options1);
                tvFangshi.setText(tx);
                tvFangshi.setTextColor(Color.parseColor("#333333"));
                mPaissSongType=tx;

                // These are the same two names that the submit check at btn_post tests. Showing
                // the rows therefore matches when integral and level become required.
                if(mPaissSongType.equals("会员晋升派发")||mPaissSongType.equals("积分到达派发")){
                    llMenber.setVisibility(View.VISIBLE);
                    llIntegral.setVisibility(View.VISIBLE);
                    viewLine1.setVisibility(View.VISIBLE);
                    viewLine2.setVisibility(View.VISIBLE);
                }else{
                    llMenber.setVisibility(View.GONE);
                    llIntegral.setVisibility(View.GONE);
                    viewLine1.setVisibility(View.GONE);
                    viewLine2.setVisibility(View.GONE);
                }
            }
        }) .build();
        pvOptions.setPicker(body);
        pvOptions.show();
    }

    /**
     * Shows the member-level names. The chosen index reads both the name and the id from the
     * parallel lists, and an empty list leaves the previous choice unchanged.
     */
    private void ChooseMember() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddCardVolumeActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                if(mMemberList.isEmpty()){
                    return;
                }
                custlever_name = mMemberList.get(options1);
                mMemberDengjiId=mMemberIdList.get(options1);
                tvDengji.setText(custlever_name);
                tvDengji.setTextColor(Color.parseColor("#333333"));

            }
        }) .build();
        pvOptions.setPicker(mMemberList);
        pvOptions.show();
    }
    /**
     * Opens a centred popup that lists mCategoryList for a single choice. A tap stores the choice
     * at once, and Confirm copies it into tvCategory. The window behind is dimmed to 0.5 and
     * restored to 1 when the popup is dismissed.
     */
    private void addPopWindonsCode() {
        final PopupWindow popupWindowCode = new PopupWindow(this);
        View menuView = LayoutInflater.from(this).inflate(R.layout.pop_crm_follow_layout, null);
        RecyclerView rvPopData = (RecyclerView) menuView.findViewById(R.id.rv_popData);
        Button btnCancel=(Button) menuView.findViewById(R.id.btn_jujue);
        Button btnConfirm=(Button) menuView.findViewById(R.id.btn_post);
        btnConfirm.setText("确定");
        rvPopData.setLayoutManager(new LinearLayoutManager(this));
        final ChooseCategoryAdapter adapterFollow=new ChooseCategoryAdapter(this, R.layout.adapter_crm_follow_layout, mCategoryList);
        rvPopData.setAdapter(adapterFollow);
        adapterFollow.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The tapped row sets categoryId and categoryName right away, before Confirm.
                // Confirm only displays the name and closes the popup.
                CardvolumeEntity.BodyBean.GoodtypeBean bean=mCategoryList.get(position);
                categoryId=bean.getId();
                categoryName=bean.getName();
                // The flags are only rescanned when the tapped row is not already marked. Rows are
                // matched by name, so every row sharing that name is marked, and all others are
                // cleared.
                if(!bean.isClick()){
                    for (int i=0;i< mCategoryList.size();i++){
                        if(categoryName.equals( mCategoryList.get(i).getName())){
                            mCategoryList.get(i).setClick(true);
                        }else{
                            mCategoryList.get(i).setClick(false);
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
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowCode.dismiss();
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // categoryName stays null until some row has been tapped, so Confirm refuses to
                // close without a choice.
                if(categoryName==null){
                    showString("请选择使用的品类");
                }else{
                    tvCategory.setText(categoryName);
                    tvCategory.setTextColor(Color.parseColor("#333333"));
                    popupWindowCode.dismiss();
                }

            }
        });

        popupWindowCode.setContentView(menuView);
        popupWindowCode.setBackgroundDrawable(new BitmapDrawable());
        popupWindowCode.setFocusable(true);
        popupWindowCode.setTouchable(true);
        // Focusable, with outside touches allowed, so tapping outside the popup dismisses it and
        // the dismiss listener restores the window alpha.
        popupWindowCode.setOutsideTouchable(true);
        popupWindowCode.setAnimationStyle(R.style.take_photo_anim);
        Utils.backgroundAlpha(0.5f,this);
        popupWindowCode.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindowCode.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);

        // tvActivityNumber only supplies the window to show in. Gravity.CENTER with offsets of 0
        // places the popup in the middle of the screen.
        popupWindowCode.showAtLocation(tvActivityNumber, Gravity.CENTER, 0, 0 );
        popupWindowCode.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                Utils.backgroundAlpha(1f,AddCardVolumeActivity.this);
                popupWindowCode.dismiss();
            }
        });
    }

    @OnClick(R.id.tv_chooseShop)
    public void onViewClicked() {

    }
}
