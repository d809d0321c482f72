/*
 * Edits a shop's sign-in rules (a day and coins per row) and its activity rules (plain strings),
 * along with an on/off switch, and reports each list change to listeners by local broadcast. init
 * sets up both RecyclerViews with adapters over datasSign and datasActiveSign, shows a progress
 * dialog and requests the rules for the shop id. onSuccess fills those lists, the switch and the
 * row counters. Adds, deletions and text edits change the lists in place, then broadcast the whole
 * list under putSignRulesData or putActiveRulesData. Counters kept on the shared user info object
 * cap additions at 4 sign rules and 10 activity rules.
 */
package com.qualatix.yqd_shoppingmall.Fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.SlipButton;
import com.qualatix.yqd_shoppingmall.adapter.AddActiveRulesAdapter;
import com.qualatix.yqd_shoppingmall.adapter.AddSignRulesAdapter;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.SignRules;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONObject;

@ModuleAnnotation("APP")
public class SetRulesFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.rv_addSignRules)
    public RecyclerView rv_addSignRules;
    @Bind(R.id.btn_addSignRules)
    public Button btn_addSignRules;
    @Bind(R.id.rv_addActiveRules)
    public RecyclerView rv_addActiveRules;
    @Bind(R.id.btn_addActiveRule)
    public Button btn_addActiveRule;
    @Bind(R.id.slip_sign)
    public SlipButton slip_sign;
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    private static final int requestGetRules = 1;
    private Gson gson;
    private AddSignRulesAdapter addSignRulesAdapter;
    private AddActiveRulesAdapter addActiveRulesAdapter;
    /**
     * Both lists are handed to their adapters by reference, so an adapter shows each in-place
     * change once notified. They are also the payloads sent in every broadcast.
     */
    public List<SignRules.DataBean.SignRulesBean> datasSign = new ArrayList<>();
    public ArrayList<String> datasActiveSign = new ArrayList<>();

    @Override
    protected void init(View contentView) {
        super.init(contentView);
        // The dialog stays up until onSuccess for the rules request calls loadDismiss.
        showNetProgessDialog("加载中", false);
        btn_addSignRules.setOnClickListener(this);
        btn_addActiveRule.setOnClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        rv_addSignRules.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(activity);
        rv_addActiveRules.setLayoutManager(linearLayoutManager2);
        engine.requestGetRules(requestGetRules, this, SPEngine.getSPEngine().getUserInfo().getShop_id());
        gson = new Gson();
        // The switch only writes the local is_open flag on the user info, 1 for on and 0 for off;
        // nothing is sent to the server here.
        slip_sign.SetOnChangedListener(new SlipButton.OnChangedListener() {
            @Override
            public void OnChanged(boolean CheckState) {
                if (CheckState) {
                    SPEngine.getSPEngine().getUserInfo().setIs_open(1);
                } else {
                    SPEngine.getSPEngine().getUserInfo().setIs_open(0);
                }
            }
        });

        // The adapters are built around the still-empty lists now; onSuccess later fills those
        // same lists and notifies the adapters.
        addActiveRulesData();
        addSignRulesData();
    }

    private void addActiveRulesData() {
        addActiveRulesAdapter = new AddActiveRulesAdapter(activity, datasActiveSign);
        rv_addActiveRules.setAdapter(addActiveRulesAdapter);
        addActiveRulesAdapter.setTextChangedListener(new AddActiveRulesAdapter.onTextChangedListener() {
            @Override
            public void onTextChange(String text, int position) {
                // Replaces the text at the edited position and broadcasts the whole list, so the
                // receiver gets the full current activity rules rather than a single change.
                datasActiveSign.set(position,text);
                //发送广播
                Intent intent = new Intent();
                intent.setAction("putActiveRulesData");
                intent.putStringArrayListExtra("activeRulesData", datasActiveSign);
                android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        });
        addActiveRulesAdapter.setViewClickListener(new AddActiveRulesAdapter.onViewClickListener() {
            @Override
            public void onViewClick(View view, int position) {
                // Deleting removes the row and lowers the activity-rule counter by one, which
                // frees a slot under the add limit. The list is refreshed before it is broadcast.
                datasActiveSign.remove(position);
                SPEngine.getSPEngine().getUserInfo().setSignActiveRules(SPEngine.getSPEngine().getUserInfo().getSignActiveRules() - 1);
                addActiveRulesAdapter.notifyDataSetChanged();
                //发送广播
                Intent intent = new Intent();
                intent.setAction("putActiveRulesData");
                intent.putStringArrayListExtra("activeRulesData", datasActiveSign);
                android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        });
    }

    private void addSignRulesData() {
        addSignRulesAdapter = new AddSignRulesAdapter(activity, datasSign);
        rv_addSignRules.setAdapter(addSignRulesAdapter);
        addSignRulesAdapter.setAfterChangedListener(new AddSignRulesAdapter.AfterTextChangedListener() {
            @Override
            public void afterTextChanged(View view, String text, int position) {
                switch (view.getId()) {
                    case R.id.et_inputDay:
                        // The edited field is told apart by its view id: et_inputDay sets the day
                        // and et_inputMoney sets the coins of the bean at position. Other ids are
                        // ignored and send no broadcast.
                        datasSign.get(position).setDay(text);
                        //发送广播
                        Intent intent = new Intent();
                        intent.setAction("putSignRulesData");
                        // The list goes out as a Serializable extra, so the receiver gets the
                        // whole sign-rule list in its current state.
                        intent.putExtra("signRulesBean", (Serializable) datasSign);
                        android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                        break;
                    case R.id.et_inputMoney:
                        datasSign.get(position).setCoins(text);
                        Intent intent2 = new Intent();
                        intent2.setAction("putSignRulesData");
                        intent2.putExtra("signRulesBean", (Serializable) datasSign);
                        android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent2);
                        break;
                }
            }
        });
        addSignRulesAdapter.setOnItemClickListener(new AddSignRulesAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SignRules.DataBean.SignRulesBean bean = datasSign.get(position);
                // The row is removed, the sign-rule counter drops by one, and the shortened list
                // is broadcast.
                datasSign.remove(bean);
                addSignRulesAdapter.notifyDataSetChanged();
                SPEngine.getSPEngine().getUserInfo().setSignRules(SPEngine.getSPEngine().getUserInfo().getSignRules() - 1);
                Intent intent = new Intent();
                intent.setAction("putSignRulesData");
                intent.putExtra("signRulesBean", (Serializable) datasSign);
                android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
            }
        });
    }

    @Override
    protected int getContentId() {
        return R.layout.setrules_fragment;
    }

    private String toJson(Map<String, String> map) {
        return JSONObject.fromObject(map).toString();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_addSignRules:
                // The check allows an add while the counter is 0 to 3, and the counter starts at
                // the loaded size, so the list reaches at most 4 rows. For example, at 3 a row is
                // added and the counter becomes 4; the next tap shows the limit message.
                if (SPEngine.getSPEngine().getUserInfo().getSignRules() <= 3) {
                    SignRules.DataBean.SignRulesBean signRulesBean = new SignRules.DataBean.SignRulesBean();
                    // A new row starts with empty day and coins strings and is broadcast at once,
                    // so the receiver sees the blank row too.
                    signRulesBean.setDay("");
                    signRulesBean.setCoins("");
                    datasSign.add(signRulesBean);
                    addSignRulesAdapter.notifyDataSetChanged();

                    //发送广播
                    Intent intent = new Intent();
                    intent.setAction("putSignRulesData");
                    intent.putExtra("signRulesBean", (Serializable) datasSign);
                    android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    SPEngine.getSPEngine().getUserInfo().setSignRules(SPEngine.getSPEngine().getUserInfo().getSignRules() + 1);
                } else {
                    MyToast.makeText(activity, "最多添加4条", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.btn_addActiveRule:
                // Same pattern with a limit of 10: counter values 0 to 9 allow one more empty
                // entry.
                if (SPEngine.getSPEngine().getUserInfo().getSignActiveRules() <= 9) {
                    datasActiveSign.add("");
                    addActiveRulesAdapter.notifyDataSetChanged();
                    Intent intent = new Intent();
                    intent.setAction("putActiveRulesData");
                    intent.putStringArrayListExtra("activeRulesData", datasActiveSign);
                    android.support.v4.content.LocalBroadcastManager.getInstance(activity).sendBroadcast(intent);
                    SPEngine.getSPEngine().getUserInfo().setSignActiveRules(SPEngine.getSPEngine().getUserInfo().getSignActiveRules() + 1);
                } else {
                    MyToast.makeText(activity, "最多添加10条", Toast.LENGTH_LONG).show();
                }
                break;

        }
    }

    @Override
    public void onSuccess(int requesCode, String result) {
        super.onSuccess(requesCode, result);
        if (requesCode == requestGetRules) {
            try {
                // The dialog is closed before parsing so it goes away even when parsing fails.
                loadDismiss();
                SignRules signRules = gson.fromJson(result, SignRules.class);
                if (signRules.getCode() == 200) {
                    // activity_rules arrives as one string joined by "::", so "a::b::c" becomes
                    // three entries. They are inserted at positions 0 to n-1, ahead of any entries
                    // already in the list. When the first piece is empty, no piece is added at
                    // all.
                    String[] split = convertStrToArray(signRules.getData().getActivity_rules());
                    for (int i = 0; i < split.length; i++) {
                        if (!split[0].equals("")) {
                            datasActiveSign.add(i, split[i]);
                        }
                    }
                    // Sign rules are appended after anything already in datasSign.
                    datasSign.addAll(signRules.getData().getSign_rules());
                    addActiveRulesAdapter.notifyDataSetChanged();

                    addSignRulesAdapter.notifyDataSetChanged();
                    SPEngine.getSPEngine().getUserInfo().setIs_open(signRules.getData().getIs_open());
                    // An is_open of 0 turns the switch off; any other value turns it on.
                    if (signRules.getData().getIs_open() == 0) {
                        slip_sign.setCheck(false);
                    } else {
                        slip_sign.setCheck(true);
                    }
                    // The counters are reset to the loaded sizes, so the add limits in onClick
                    // count from the rules the server returned.
                    SPEngine.getSPEngine().getUserInfo().setSignActiveRules(datasActiveSign.size());
                    SPEngine.getSPEngine().getUserInfo().setSignRules(signRules.getData().getSign_rules().size());
                }
            } catch (Exception e) {
                // On failure the lists keep whatever was added before the error. The views are
                // refreshed and the counters set to those sizes, so the add limits stay in step
                // with what is shown.
                e.printStackTrace();
                addActiveRulesAdapter.notifyDataSetChanged();
                addSignRulesAdapter.notifyDataSetChanged();
                SPEngine.getSPEngine().getUserInfo().setSignActiveRules(datasActiveSign.size());
                SPEngine.getSPEngine().getUserInfo().setSignRules(datasSign.size());
                MyToast.makeText(activity, "加载失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Splits on "::", which holds no regex metacharacters; a string with no separator yields a
     * one-element array holding the whole string.
     */
    public static String[] convertStrToArray(String str) {
        String[] strArray = null;
        strArray = str.split("::"); //按"::"拆分字符串
        return strArray;
    }
}
