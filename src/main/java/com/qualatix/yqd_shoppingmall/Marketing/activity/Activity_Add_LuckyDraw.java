/*
 * Lets a merchant set up a lucky-draw activity and submit it to the server. onCreate fills the
 * picker option lists and requests the merchant list. The shop, draw-count and extra-chance
 * pickers turn a chosen position into stored codes, while prizes come back from a separate
 * prize-list screen through onActivityResult. On save, isCheckout validates the form in a fixed
 * order. create then posts the form fields, the codes and the prize list as JSON, and on a success
 * code it posts a refresh event and closes.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
import com.qualatix.yqd_shoppingmall.Marketing.bean.prizeBean;
import com.qualatix.yqd_shoppingmall.Marketing.eventMsg.refresh;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.utils.ToastUtils;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.RawResponseHandler;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Activity_Add_LuckyDraw extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_remarks)
    EditText etRemarks;
    @Bind(R.id.tv_lottery_num_set)
    TextView tvLotteryNumSet;
    @Bind(R.id.et_lottery_num)
    EditText etLotteryNum;
    @Bind(R.id.tv_exce_num_set)
    TextView tvExceNumSet;
    @Bind(R.id.tv_share_num)
    EditText etShareNum;
    @Bind(R.id.tv_set_prize)
    TextView tvSetPrize;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.ll_shop)
    LinearLayout llShop;
    @Bind(R.id.tv_lucky_type)
    TextView tvLuckyType;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.fl_share_num)
    FrameLayout flShareNum;
    /**
     * Stays empty until a shop is picked; the save check tests the shop label, not this id.
     */
    private String hierarchy_id = "";
    /**
     * The set codes hold "10" or "20" depending on the picker position. If exce_num_set is never
     * chosen it stays empty, so the share-count check in isCheckout is skipped.
     */
    private String lottery_num_set = "";
    private String exce_num_set = "";
    /**
     * is_first_hit and day_hit_type are sent with these initial values, since nothing in this
     * class reassigns them.
     */
    private String is_first_hit = "10";
    private String day_hit_type = "";
    /**
     * Replaced wholesale by the list returned from the prize screen, then serialized to JSON on
     * save.
     */
    private ArrayList<prizeBean> prizeBeanList = new ArrayList<>();
    private ArrayList<String> listType2 =new ArrayList<>();
    private ArrayList<String> listType1 =new ArrayList<>();
    private ArrayList<String> listType = new ArrayList<>();
    /**
     * listHierarchy holds display names and hierarchies holds the parsed entries. Both are filled
     * in the same loop, so position i in the shop picker maps to the same entry in each.
     */
    private ArrayList<String> listHierarchy = new ArrayList<>();
    /**
     * Stays null until the merchant list request succeeds, which ChooseHierarchy checks before
     * indexing.
     */
    private ArrayList<hierarchy> hierarchies;

    @Override
    protected int getContentId() {
        return R.layout.activity__add__lucky_draw;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tvTitleName.setText("创建抽奖");
        // Option order matters: in the picker callbacks, position 0 maps to code "10" and position
        // 1 to code "20".
        listType.add("每天可抽奖");
        listType.add("限机会");

        // The request is asynchronous, so the shop picker can open with an empty list before the
        // response arrives.
        getMerchantList();
        listType1.add("无任何额外");
        listType1.add("分享可获得抽次数");
        listType2.add("不限制");
        listType2.add("限制");

    }

    @OnClick({R.id.tv_back, R.id.tv_set_prize, R.id.ll_shop, R.id.tv_lottery_num_set,R.id.tv_save,R.id.tv_exce_num_set})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_set_prize:
                // The current prize list travels to the prize screen as a serializable extra and
                // is read back under the same key for request code 888.
                Intent intent = new Intent(Activity_Add_LuckyDraw.this,Activity_LuckyDraw_Product_List.class);
                intent.putExtra("prizeBeanList",prizeBeanList);//通过intent对象将对象传递
                startActivityForResult(intent,888);
                break;
            case R.id.tv_exce_num_set:
                ChooseType1();
                break;
            case R.id.ll_shop:
                ChooseHierarchy();
                break;
            case R.id.tv_lottery_num_set:
                ChooseType();
                break;
            case R.id.tv_save:
                // isCheckout returns true when something is missing, so save stops here after that
                // method has shown its toast.
                if(isCheckout()){
                    return;
                }
                // loadDismiss is called in both the success and failure callbacks of create to end
                // this progress state.
                showNetProgessDialog("", false);
                create();
                break;
        }
    }

    private void create() {
        Map<String,String> params = new HashMap<>();
        params.put("hierarchy_id",hierarchy_id);
        params.put("title",etTitle.getText().toString());
        params.put("remarks",etRemarks.getText().toString());
        params.put("lottery_num_set",lottery_num_set);
        params.put("lottery_num",etLotteryNum.getText().toString());
        params.put("exce_num_set",exce_num_set);
        params.put("share_num",etShareNum.getText().toString());
        params.put("is_first_hit",is_first_hit);
        params.put("day_hit_type",day_hit_type);
        // Gson packs the whole prize list into one JSON string, since the request map carries only
        // string values.
        params.put("prize_json",new Gson().toJson(prizeBeanList));
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/ActivityTools.PrizeDraw/create", params, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only code "1" counts as success: a refresh(true) event goes to EventBus
                    // subscribers and the screen closes. The server message is toasted in every
                    // case where the response parsed.
                    if("1".equals(jsonObject.optString("code"))){
                        EventBus.getDefault().post(new refresh(true));
                        finish();
                    }
                    ToastUtils.showShortToast(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                loadDismiss();
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    private boolean isCheckout() {
        // Checks run top to bottom and stop at the first empty field, so the user sees one prompt
        // at a time. For example, with no shop and no title, only the shop prompt appears.
        if(tvShop.length() == 0){
            ToastUtils.showShortToast("请选择门店");
            return true;
        }
        if(etTitle.length() == 0){
            ToastUtils.showShortToast("请输入抽奖标题");
            return true;
        }
        if(etRemarks.length() == 0){
            ToastUtils.showShortToast("请输入抽奖说明");
            return true;
        }
        if(tvLotteryNumSet.length() == 0){
            ToastUtils.showShortToast("选择抽奖次数");
            return true;
        }
        if(etLotteryNum.length() == 0){
            ToastUtils.showShortToast("请输入抽奖次数");
            return true;
        }
        // The share count is required only when the extra-chance code is "20", the option that
        // reveals the share field.
        if("20".equals(exce_num_set) && etShareNum.length() == 0){
            ToastUtils.showShortToast("请输入分享可获得抽奖次数");
            return true;
        }
        if(prizeBeanList.isEmpty()){
            ToastUtils.showShortToast("请设置奖品");
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Prizes are replaced only for an OK result with request code 888 and non-null data;
        // cancelling the prize screen keeps the previous list.
        if(RESULT_OK == resultCode){
            if(requestCode == 888){
                if(data != null){
                    prizeBeanList.clear();
                    prizeBeanList = (ArrayList<prizeBean>) data.getSerializableExtra("prizeBeanList");
                    // The label reflects the count; for example, three returned prizes put 3 into
                    // the text.
                    tvSetPrize.setText("已设置"+prizeBeanList.size()+"个奖品");
                }
            }
        }
    }

    private void ChooseType1() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                tvExceNumSet.setText(listType1.get(options1));
                // Position 0 stores "10" and hides the share field. Position 1 stores "20" and
                // shows it, which also turns on the share check in isCheckout.
                switch (options1){
                    case 0:
                        exce_num_set = "10";
                        flShareNum.setVisibility(View.GONE);
                        break;
                    case 1:
                        exce_num_set = "20";
                        flShareNum.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }).build();
        // This is a single-level picker, so only options1 is meaningful in the callback.
        pvOptions.setPicker(listType1);
        pvOptions.show();


    }

    private void ChooseType() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                //返回的分别是三个级别的选中位置
                tvLotteryNumSet.setText(listType.get(options1));
                // Position 0 ("10") relabels the count field for a per-day count, and position 1
                // ("20") relabels it for a total count. The number itself is read from
                // etLotteryNum at save time.
                switch (options1){
                    case 0:
                        lottery_num_set = "10";
                        etLotteryNum.setHint("请输入每天可抽奖的次数");
                        tvLuckyType.setText("每天可抽奖的次数");
                        break;
                    case 1:
                        lottery_num_set = "20";
                        tvLuckyType.setText("抽奖次数");
                        etLotteryNum.setHint("请输入抽奖次数");
                        break;
                }
            }
        }).build();
        pvOptions.setPicker(listType);
        pvOptions.show();
    }
    private void ChooseHierarchy() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {

                //返回的分别是三个级别的选中位置
                if (listHierarchy.isEmpty() || hierarchies == null) {
                    return;
                }
                tvShop.setText(listHierarchy.get(options1));
                hierarchy_id =  hierarchies.get(options1).getHierarchy_id();

            }
        }).build();
        pvOptions.setPicker(listHierarchy);
        pvOptions.show();

    }
    private void getMerchantList() {

        // Posted with no parameters; only a response whose code is "1" fills the shop lists.
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/common.Select/getMerchantList", null, new RawResponseHandler() {
            @Override
            public void onSuccess(int requestCode, int statusCode, String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if("1".equals(jsonObject.optString("code"))){
                        hierarchy bean;
                        // getJSONArray throws if data is missing, which lands in the catch;
                        // hierarchies is then already an empty list and no names are added.
                        JSONArray heirarchyAvailableList = jsonObject.getJSONArray("data");
                        hierarchies = new ArrayList<>();
                        if(heirarchyAvailableList != null && heirarchyAvailableList.length()>0){
                            for (int i=0;i<heirarchyAvailableList.length();i++){
                                JSONObject jsonHl = heirarchyAvailableList.getJSONObject(i);
                                // Each array element is round-tripped through its JSON text so
                                // Gson can map it onto the hierarchy bean.
                                bean = new Gson().fromJson(jsonHl.toString(), com.qualatix.yqd_shoppingmall.Home.bean.hierarchy.class);
                                hierarchies.add(bean);
                                listHierarchy.add(bean.getHierarchy_name());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int requestCode, int statusCode, String response) {
                // A failed request leaves hierarchies null and listHierarchy empty, so selecting
                // in the shop picker then does nothing.
                ToastUtils.showShortToast(response);
            }

            @Override
            public void onCancel() {

            }
        });
    }

}
