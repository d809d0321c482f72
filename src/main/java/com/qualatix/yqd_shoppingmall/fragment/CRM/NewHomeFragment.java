/*
 * Runs the CRM home screen: a title showing the current shop name, a tab strip over a two-page
 * statistics pager, a scan button and a message button. init builds the pager and tabs. loadDatas
 * attaches the click handlers and sends the shop-list and count requests, and onResume sends three
 * more requests each time the fragment resumes. Replies come back to onSuccess keyed by request
 * code, which fills the merchant name and id lists or copies profile fields into the stored user
 * info. Tapping the title opens a picker over those lists, and choosing an entry updates the
 * title, stores the shop and broadcasts its id.
 */
package com.qualatix.yqd_shoppingmall.Fragment.CRM;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.androidkun.xtablayout.XTabLayout;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.adapter.OrderManagementAdapter;
import com.qualatix.yqd_shoppingmall.badgeview.BGABadgeImageView;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.CrmHomeChoiceMenchantEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.CrmRequestDataMp;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.mine.activity.MessageCenterActivity;
import com.qualatix.yqd_shoppingmall.mine.fragment.FragmentTwo;
import com.qualatix.yqd_shoppingmall.mine.fragment.NewStatisticsFragment;
import com.qualatix.yqd_shoppingmall.scan.activity.CaptureActivity;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.qualatix.yqd_shoppingmall.utils.SetStatusBarUtis;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewHomeFragment extends BaseFragment {

    @Bind(R.id.xTablayout)
    public XTabLayout xTablayout;

    @Bind(R.id.view_pager)
    public ViewPager view_pager;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.iv_scanning)
    public ImageView iv_scanning;
    @Bind(R.id.iv_mas)
    public BGABadgeImageView iv_mas;
    /**
     * Pages for the pager, in tab order: index 0 pairs with the first title in init's array and
     * index 1 with the second.
     */
    private List<Fragment> mFragmentData = new ArrayList<>();
    /**
     * Sends the three requests in onResume; their replies return to this fragment's onSuccess
     * under codes 10, 11 and getShopName.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();

    @Override
    protected void init(View view) {

        // Appending "" makes a null stored shop name show as the text "null" instead of throwing.
        tv_title_name.setText(SPEngine.getSPEngine().getUserInfo().getnow_shop_name() + "");

        // Tab titles are matched to mFragmentData by position, so this array and the page list
        // must have the same length and order.
        String[] sources = new String[]{"销售统计", "库存统计"};
        mFragmentData.add(new NewStatisticsFragment());
        mFragmentData.add(new FragmentTwo());

        // The child fragment manager is used because the pages are nested inside this fragment
        // rather than in the activity.
        OrderManagementAdapter adapter = new OrderManagementAdapter(getChildFragmentManager(), sources, mFragmentData);
        view_pager.setAdapter(adapter);

        // The tabs are built from the pager's adapter, which is why this call comes after
        // setAdapter.
        xTablayout.setupWithViewPager(view_pager);
        SetStatusBarUtis.setStatusTextColor(true, activity);
    }

    private Gson gson;

    @Override
    protected void loadDatas() {

        // This fragment is the click listener for all three views; onClick tells them apart by
        // view id.
        tv_title_name.setOnClickListener(this);
        iv_scanning.setOnClickListener(this);
        iv_mas.setOnClickListener(this);
        // loadDismiss at the top of onSuccess closes this dialog when the first reply of any code
        // arrives.
        showNetProgessDialog("", true);
        // The reply arrives as code 3322 and fills the parallel merchant lists that ChooseType
        // shows in its picker.
        new CrmRequestDataMp().requestGetShopList(3322, this);
        new CrmRequestDataMp().reuqestHomeCountData(3324, this);
        gson = new Gson();
    }

    /**
     * Request code passed with requestShopName in onResume.
     */
    private static final int getShopName = 2;
    /**
     * Names and ids are parallel lists: name i belongs to id i. Both are cleared and refilled
     * together, and ChooseType indexes both with the same picker position.
     */
    private List<String> mMerchant_nameList = new ArrayList<>();
    private List<String> mMerchant_idList = new ArrayList<>();

    @Override
    public void onSuccess(int requestCode, String response) {
        // Any exception while handling a reply is logged and not rethrown, so views and stored values keep
        // whatever was set before it.
        try {
            // Runs for every reply code, including codes that no case below handles.
            loadDismiss();
            switch (requestCode) {
                case 10:
                    try {
                        JSONObject object = new JSONObject(response);
                        // This reply counts as successful only when its code is 2000; any other
                        // code skips the loop.
                        if (object.getInt("code") == 2000) {
                            JSONArray jsonArray = object.getJSONArray("data");
                            for (int x = 0; x < jsonArray.length(); x++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(x);
                                jsonObject.getInt("message_number");
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case 3322:
                    //获取用户下的商家成功
                    mMerchant_nameList.clear();
                    mMerchant_idList.clear();
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getInt("code") == 200) {
                            JSONArray jsonArray = object.getJSONArray("data");
                            for (int x = 0; x < jsonArray.length(); x++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(x);
                                // Both values are read before either is added, so an entry missing
                                // merchant_id throws before its name is stored. For example, if
                                // the third entry lacks the id, two names and two ids remain, and
                                // the lists keep equal lengths.
                                String Merchant_name = jsonObject.getString("merchant_name"); //商家名称
                                String Merchant_id = jsonObject.getString("merchant_id"); //商家ID
                                mMerchant_nameList.add(Merchant_name);
                                mMerchant_idList.add(Merchant_id);

                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;

                case 3323:
                    if (response != null) {
                        Gson gson = new Gson();
                        CrmHomeChoiceMenchantEntity entity = gson.fromJson(response, CrmHomeChoiceMenchantEntity.class);
                        // If the reply has a 200 code but no data object, the first setter throws
                        // and the outer catch skips the remaining fields.
                        if (entity != null && entity.getCode() == 200) {
                            CrmHomeChoiceMenchantEntity.DataBean data = entity.getData();

                            SPEngine.getSPEngine().getUserInfo().setUser_id(data.getUser_id());
                            SPEngine.getSPEngine().getUserInfo().setBoss_id(data.getBoss_id());
                            SPEngine.getSPEngine().getUserInfo().setShop_id(data.getShop_id());
                            SPEngine.getSPEngine().getUserInfo().setBoss_name(data.getBoss_name());
                            SPEngine.getSPEngine().getUserInfo().setNickName(data.getUser_nickname());
                            SPEngine.getSPEngine().getUserInfo().setPosition_id(data.getPosition_id());
                            SPEngine.getSPEngine().getUserInfo().setDepartment_id(data.getDepartment_id());
                            SPEngine.getSPEngine().getUserInfo().setdepartment_name(data.getDepartment_name());
                            SPEngine.getSPEngine().getUserInfo().setPosition_name(data.getPosition_name());
                            SPEngine.getSPEngine().getUserInfo().setReal_name(data.getReal_name());

                        }
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // These requests run on every resume, not only on the first load, so coming back from the
        // scanner or the message center sends them again with the user and shop ids currently
        // stored.
        engine.requestGetUserMessageUnread(10, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
        engine.requestShopMsg(11, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), SPEngine.getSPEngine().getUserInfo().getShop_id());
        engine.requestShopName(getShopName, this, SPEngine.getSPEngine().getUserInfo().getUser_id());

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_title_name:

                ChooseType();

                break;
            case R.id.iv_scanning: //扫一扫

                //检查权限
                if (ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    startActivity(new Intent(activity, CaptureActivity.class));
                    activity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                } else { //申请权限
                    ActivityCompat.shouldShowRequestPermissionRationale(activity,
                            Manifest.permission.CAMERA);
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA,
                                    Manifest.permission.READ_EXTERNAL_STORAGE},
                            CAMERA_PERMISSIONS_REQUEST_CODE);

                }

                break;

            case R.id.iv_mas: //消息中心

                startActivity(new Intent(getActivity(), MessageCenterActivity.class));

                break;
        }
    }

    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 99;

    private void ChooseType() {

        // A new picker is built on each tap, listing mMerchant_nameList as it is at that moment;
        // before a successful 3322 reply that list is empty.
        OptionsPickerView numberUnitBuilderView = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Guards against a position outside the current list; with an empty list the
                // picker yields 0, 0 >= 0 holds, and nothing happens.
                if (options1 >= mMerchant_nameList.size()) {
                    return;
                }

                String json = mMerchant_nameList.get(options1);
                tv_title_name.setText(json);

                // Stores the choice as the current shop, so init shows this name the next time the
                // view is built.
                SPEngine.getSPEngine().getUserInfo().setnow_shop_id(mMerchant_idList.get(options1));
                SPEngine.getSPEngine().getUserInfo().setnow_shop_name(mMerchant_nameList.get(options1));

                // The same merchant id is sent under two extra keys, so a receiver of this action
                // can read either key.
                Intent intent = new Intent("home_merchant_id");
                intent.putExtra("Shop_id", mMerchant_idList.get(options1));
                intent.putExtra("Erp_new_shop_id", mMerchant_idList.get(options1));
                getActivity().sendBroadcast(intent);

            }
        }).build();

        // A single column of names; the selected index maps back into both the name and id lists.
        numberUnitBuilderView.setPicker(mMerchant_nameList);
        numberUnitBuilderView.show();
    }

    @Override
    protected int getContentId() {

        // This layout must contain all five ids that the view binder looks up.
        return R.layout.fragment_new_home;
    }
}
