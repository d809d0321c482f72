/*
 * Screen for creating a vote: on start it loads the merchant's stores from the server, and the
 * user then picks one and enters a title and a remark. Vote options and prizes can optionally be
 * set on two child screens. The store list is kept twice, as beans in hierarchies and as display
 * names in listHierarchy at the same indices, so the picker's chosen index maps straight to a
 * hierarchy_id. The option and prize lists travel to the child screens as intent extras and come
 * back through onActivityResult under request codes 666 and 999. Saving checks the inputs, posts
 * everything as form parameters, and on a success code posts a refresh event and closes.
 */
package com.qualatix.yqd_shoppingmall.Marketing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Home.bean.hierarchy;
import com.qualatix.yqd_shoppingmall.Marketing.bean.votePeopleBean;
import com.qualatix.yqd_shoppingmall.Marketing.bean.votePrizeBean;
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

public class Activity_Add_Vote extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_shop)
    TextView tvShop;
    @Bind(R.id.ll_shop)
    LinearLayout llShop;
    @Bind(R.id.et_title)
    EditText etTitle;
    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.tv_people_json)
    TextView tvPeopleJson;
    @Bind(R.id.tv_prize_json)
    TextView tvPrizeJson;
    //数据源
    private ArrayList<hierarchy> hierarchies;
    /**
     * Stays empty until the user picks a store, and isCheckout treats the empty string as no store
     * chosen.
     */
    private String hierarchy_id = "";
    /**
     * Both lists start empty so create can call size() before any child screen has returned;
     * onActivityResult later replaces these references.
     */
    private ArrayList<votePeopleBean> votePeopleBeanList = new ArrayList<>();
    private ArrayList<votePrizeBean> votePrizeBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first because bound views such as tvTitleName are used right
        // after it.
        super.onCreate(savedInstanceState);
        tvTitleName.setText("创建投票");
        // The store list arrives asynchronously, and until it does hierarchies stays null and the
        // picker ignores selections.
        getMerchantList();
    }

    /**
     * 门店名称列表
     **/
    private ArrayList<String> listHierarchy = new ArrayList<>();

    private void getMerchantList() {
        RawResponseHandler rawResponseHandler = new RawResponseHandler() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String msg) {
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(int requestCode, int statusCode, String content) {
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    // Only a code of "1" is read further; any other code leaves hierarchies as it
                    // was.
                    if (("1").equals(jsonObject.optString("code"))) {
                        JSONArray arrayData = jsonObject.getJSONArray("data");
                        // Both lists are filled in the same loop with one entry per array element,
                        // so listHierarchy.get(i) is the name of hierarchies.get(i).
                        hierarchies = new ArrayList<>();
                        if (arrayData != null && arrayData.length() > 0) {
                            for (int i = 0; i < arrayData.length(); i++) {
                                JSONObject object = arrayData.getJSONObject(i);
                                // Each array element is turned back into a string and mapped by
                                // Gson onto the hierarchy bean.
                                hierarchy shopBean = new Gson().fromJson(object.toString(), hierarchy.class);
                                hierarchies.add(shopBean);
                                listHierarchy.add(shopBean.getHierarchy_name());
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        // Posted with no parameters; the reply is handled later in rawResponseHandler.
        EdbHttpClient.getInstance().postRequestNormal(
                0, this, "http://api.mall.example/store/common.Select/getMerchantList", null, rawResponseHandler);

    }


    @OnClick({R.id.tv_back, R.id.ll_shop, R.id.tv_people_json, R.id.tv_prize_json, R.id.tv_save})
    public void onViewClicked(View view) {
        // Each view id wired up by the view binder picks one branch here.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.ll_shop:
                ChooseHierarchy();
                break;
            case R.id.tv_people_json:
                // 666 and 999 are the request codes onActivityResult matches. The current list
                // goes along so the child screen starts from what is already set.
                startActivityForResult(new Intent(Activity_Add_Vote.this, Activity_Vote_PeopleList.class).putExtra("votePeopleBeanList", votePeopleBeanList), 666);
                break;
            case R.id.tv_prize_json:
                startActivityForResult(new Intent(Activity_Add_Vote.this, Activity_Vote_PrizeList.class).putExtra("votePrizeBeanList", votePrizeBeanList), 999);
                break;
            case R.id.tv_save:
                //提交信息
                if (isCheckout()) {
                    return;
                }
                create();
                break;
        }
    }

    /**
     * Builds the form sent to the vote-create endpoint. For each of the people and prize lists, a
     * non-empty list is sent as JSON with its set flag "10", and an empty one is sent as flag "20"
     * with no JSON. For example, two options and no prizes give people_set=10, a two-element
     * people_json array and prize_set=20.
     */
    private void create() {
        Map<String, String> params = new HashMap<>();
        params.put("hierarchy_id", hierarchy_id);
        params.put("title", etTitle.getText().toString());
        params.put("remarks", etRemark.getText().toString());
        if (votePeopleBeanList.size() > 0) {
            params.put("people_set", "10");
            params.put("people_json", new Gson().toJson(votePeopleBeanList));
        } else {
            params.put("people_set", "20");
        }
        if (votePrizeBeanList.size() > 0) {
            params.put("prize_json", new Gson().toJson(votePrizeBeanList));
            params.put("prize_set", "10");
        } else {
            params.put("prize_set", "20");
        }
        RawResponseHandler rawResponseHandler = new RawResponseHandler() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onFailure(int requestCode, int statusCode, String msg) {
                loadDismiss();
                ToastUtils.showShortToast(msg);
            }

            @Override
            public void onSuccess(int requestCode, int statusCode, String content) {
                // The loading indicator is dismissed on both failure and success before the reply
                // is handled.
                loadDismiss();
                try {
                    JSONObject jsonObject = new JSONObject(content);
                    if (("1").equals(jsonObject.optString("code"))) {
                        // The refresh event is posted before finish so event-bus subscribers learn
                        // a vote was created. The server's msg is shown in a toast whether or not
                        // the code was "1".
                        EventBus.getDefault().post(new refresh(true));
                        finish();
                    }
                    ToastUtils.showShortToast(jsonObject.optString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        EdbHttpClient.getInstance().postRequestNormal(0, this, "http://api.mall.example/store/ActivityTools.Vote/create", params, rawResponseHandler);
    }

    //检查输入
    private boolean isCheckout() {
        // Checks run in the order store, title, remark, and only the first failing one is
        // reported.
        if (("").equals(hierarchy_id)) {
            ToastUtils.showShortToast("请选择门店");
            return true;
        }
        // EditText.length() is the length of the current text, so only an empty field fails; a
        // field of spaces passes.
        if (etTitle.length() == 0) {
            ToastUtils.showShortToast("请输入投票名称");
            return true;
        }
        if (etRemark.length() == 0) {
            ToastUtils.showShortToast("请输入投票说明");
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are ignored when the child screen was cancelled or returned no intent.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 666:
                        //人员设置
                        votePeopleBeanList.clear();
                        // The list is replaced by the one the child screen returned, and the label
                        // shows its size; for example, three entries give 已设置3个投票选项.
                        votePeopleBeanList = (ArrayList<votePeopleBean>) data.getSerializableExtra("votePeopleBeanList");
                        tvPeopleJson.setText("已设置" + votePeopleBeanList.size() + "个投票选项");
                        break;
                    case 999:
                        //设置奖品
                        votePrizeBeanList.clear();
                        // Same replacement as for the people list, and the prize count is shown
                        // the same way.
                        votePrizeBeanList = (ArrayList<votePrizeBean>) data.getSerializableExtra("votePrizeBeanList");
                        tvPrizeJson.setText("已设置" + votePrizeBeanList.size() + "个奖品");
                        break;
                }
            }
        }
    }
    /**
     * Shows a one-column picker over listHierarchy. On confirm, the chosen index sets both the
     * name shown in tvShop and the hierarchy_id that create sends.
     */
    private void ChooseHierarchy() {
        //条件选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // Ignores picks made before the store list has loaded, and any index outside it.
                if (hierarchies == null || options1 < 0 || options1 >= hierarchies.size()) {
                    return;
                }
                tvShop.setText(listHierarchy.get(options1));
                hierarchy_id = hierarchies.get(options1).getHierarchy_id();
        }
        })
                .build();
        // The picker shows listHierarchy as a list of names, so its indices line up with
        // hierarchies.
        pvOptions.setPicker(listHierarchy); //门店
        pvOptions.show();
    }

    @Override
    protected int getContentId() {
        // Layout resource whose views the view binder looks up by id.
        return R.layout.activity__add__vote;
    }
}
