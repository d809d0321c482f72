/*
 * Shows the current user's agent team as a list. init builds a RecyclerView adapter, wraps it with
 * a search header and a count footer, then asks the engine for the agent list. The engine calls
 * back onSuccess or onFailure with the request code. onSuccess refills the shared data list with
 * every entry whose boss_id is not 1, updates the footer count and refreshes the wrapper. Tapping
 * a row opens GrossProfitActivity for that agent. The header's search field only toggles its
 * cancel text and the soft keyboard.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment_Agent;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.View.XEditText;
import com.qualatix.yqd_shoppingmall.activity.subject.GrossProfitActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.been.AgencyDataEntity;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的---代理团队
 */
@ModuleAnnotation("APP")
public class AgencyFragment extends BaseFragment {

    /**
     * Request code passed to the engine and matched in onSuccess to pick this response.
     */
    private static final int requestOrderDataAllMoney = 1;//代理也 数据

    @Bind(R.id.rv_agency)
    public RecyclerView rv_agency;

    @Bind(R.id.linear_layout)
    public RelativeLayout relativeLayout;//列表背景

    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;//加载

    /**
     * The same list object is handed to the adapter in init, so onSuccess clears and refills it in
     * place instead of assigning a new list.
     */
    private List<AgencyDataEntity.DataEntity>  data =new ArrayList<>();//全部显示的List
    private Gson gson;

    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private CommonAdapter<AgencyDataEntity.DataEntity> adapter;

    private WeartogetherEngine engine = new WeartogetherEngineImp();//数据

    /**
     * Header inflated from adapter_agency_title, holding the search field and the cancel text. The
     * footer below holds tv_number, which onSuccess fills with the agent count.
     */
    private View view;//头部布局
    private View foot;//尾部布局

    private TextView tv_cancel;//搜索输入框-取消文字
    private TextView tv_number ;

    private Boolean isCancel = false;

    @Override
    protected int getContentId() {
        return R.layout.fragment_friengs;
    }

    @Override
    protected void init(View view) {
        gson = new Gson();
        // The adapter, header and footer must exist before the request is sent, since onSuccess
        // writes tv_number and notifies headerAndFooterWrapper without null checks.
        setAgencyData(data);
        // 代理列表: the user's own agents, all in one page
        engine.requestMyAgentLists(requestOrderDataAllMoney, this, "0", SPEngine.getSPEngine().getUserInfo().getUser_id(), "1000", "1");
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Any exception while parsing or filtering, for example a boss_id that is not an integer,
        // is caught below and only logged.
        try {
            super.onSuccess(requestCode, result);
            switch (requestCode) {
                case requestOrderDataAllMoney:
                    // The loading overlay is hidden before parsing, so it goes away even when the
                    // response code is not 200.
                    rl_playProgressLogin.setVisibility(View.GONE);
                    AgencyDataEntity agencyDataEntity = gson.fromJson(result, AgencyDataEntity.class);
                    Log.e("print", "onSuccess: "+agencyDataEntity.getMessage() );
                    if (agencyDataEntity.getCode() == 200) {
                        int i = agencyDataEntity.getData().size();

                        data.clear();
                        for (int j=0;j<agencyDataEntity.getData().size();j++){
                            AgencyDataEntity.DataEntity dataEntity = null;
                            // Entries whose boss_id parses to 1 are dropped. For example, boss_id
                            // values "0", "1" and "2" leave two agents, and the footer then reads
                            // 共2位代理.
                            if (Integer.parseInt(agencyDataEntity.getData().get(j).getBoss_id())!=1){
                                dataEntity = agencyDataEntity.getData().get(j);
                                data.add(dataEntity);
                            }
                        }

                        rv_agency.setVisibility(View.VISIBLE);
                        relativeLayout.setVisibility(View.GONE);

                        for (int k =0;k < data.size();k ++){
                            data.get(k).getBoss_id().equals("0");
                        }

                        tv_number.setText("共"+data.size()+"位代理");
                        headerAndFooterWrapper.notifyDataSetChanged();

                    } else {
                        // For a non-200 code, both the list and its background stay hidden and no
                        // message is shown.
                        rv_agency.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.GONE);
                    }

                    break;
            }

        } catch (Exception e) {
            Log.e("print", "onSuccess: ", e);
        }


    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        // On failure the overlay is hidden and a network-error toast is shown; the list keeps
        // whatever it held.
        MyToast.makeText(activity, "网络错误", Toast.LENGTH_LONG).show();
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    private void setAgencyData(List<AgencyDataEntity.DataEntity> WeartogthList) {

        // Header and footer are inflated without a parent and then added to the wrapper below.
        // Their child views are looked up here once and kept in fields.
        view = LayoutInflater.from(activity).inflate(R.layout.adapter_agency_title, null);
        foot = LayoutInflater.from(activity).inflate(R.layout.adapter_agency_foot, null);

        Log.e("print", "setAgencyData: " + WeartogthList.size() );
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_number = (TextView) foot.findViewById(R.id.tv_number);

        rv_agency.setLayoutManager(new LinearLayoutManager(activity));

        //适配器
        adapter = new CommonAdapter<AgencyDataEntity.DataEntity>(activity, R.layout.adapter_two_agency, WeartogthList) {
            @Override
            protected void convert(ViewHolder holder,  final AgencyDataEntity.DataEntity dataEntity, int position) {
                View relativeLayout = holder.getView(R.id.linear_layoutss);//总布局
                ImageView imageView = (ImageView) holder.getView(R.id.iv_fd);
                // Rows alternate between two background colours by even and odd position.
                if (position%2==0){
                    relativeLayout.setBackground(getResources().getDrawable(R.color.viewColor));
                }else {
                    relativeLayout.setBackground(getResources().getDrawable(R.color.dianpu));
                }
                // A row whose boss_id is exactly "1" is still bound, but its view is hidden.
                // Entries whose boss_id parses to 1 are already dropped in onSuccess.
                if (dataEntity.getBoss_id().equals("1")){
                    holder.getConvertView().setVisibility(View.GONE);
                    imageView.setImageResource(R.mipmap.friends);
                }else {
                    holder.getConvertView().setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.agency_data_bg);
                }
                holder.setText(R.id.tv_name, dataEntity.getUser_nickname());
                holder.setText(R.id.tv_phone, dataEntity.getUser_phone() + "");
                holder.setText(R.id.tv_count_monkey, "¥"+dataEntity.getTotalMoney());
                // The click listener captures this row's entity, so each bind replaces the
                // listener on a reused view with one for the current agent. Type 3 is passed to
                // GrossProfitActivity.
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(activity, GrossProfitActivity.class);
                        intent.putExtra("user_id", dataEntity.getUser_id());
                        intent.putExtra("name",dataEntity.getUser_nickname());
                            intent.putExtra("type",3);
                        startActivity(intent);
                    }
                });

            }
        };

        // The wrapper is what the RecyclerView shows and what onSuccess notifies; the inner
        // adapter is reached only through it.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        headerAndFooterWrapper.addHeaderView(view);
        headerAndFooterWrapper.addFootView(foot);//添加底

        //搜索框
        final XEditText search_et_input = (XEditText) view.findViewById(R.id.search_et_input);
        // Only the IME search action is consumed: it hides the keyboard, shows the cancel text and
        // returns true. Any other action returns false and falls through to default handling.
        search_et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) search_et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    tv_cancel.setVisibility(View.VISIBLE);
                    String name = search_et_input.getText().toString().trim();
                    return true;
                }
                return false;
            }
        });


        search_et_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_cancel.setVisibility(View.VISIBLE);
            }
        });
        headerAndFooterWrapper.notifyDataSetChanged();

        // Tapping the cancel text calls hideKeyBoard, which hides the keyboard and also hides the
        // cancel text again.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyBoard();
            }
        });

        rv_agency.setAdapter(headerAndFooterWrapper);




    }

    /**
     * The keyboard is hidden from the cancel text's window, not toggled. The cancel text is
     * hidden only when the input manager reports itself active.
     */
    private void hideKeyBoard() {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(tv_cancel.getWindowToken(), 0);
            tv_cancel.setVisibility(View.GONE);
        } else {
            tv_cancel.setVisibility(View.VISIBLE);
        }
    }

}
