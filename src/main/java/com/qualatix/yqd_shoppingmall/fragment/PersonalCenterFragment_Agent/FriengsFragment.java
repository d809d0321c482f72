/*
 * Lists the current user's agents who have boss_id "1". init builds an empty list first with a
 * search header and a count footer, then asks for the agent list. onSuccess refills the shared
 * data list in place and refreshes the wrapper, and each row opens GrossProfitActivity for that
 * user. The header's search box and cancel button only toggle the keyboard and the cancel button's
 * visibility.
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

@ModuleAnnotation("APP")
public class FriengsFragment extends BaseFragment {
    @Bind(R.id.rv_agency)
    public RecyclerView rv_agency;
    @Bind(R.id.linear_layout)
    public RelativeLayout relativeLayout;
    @Bind(R.id.rl_playProgressLogin)
    public RelativeLayout rl_playProgressLogin;
    /**
     * Built over the same data list object that onSuccess clears and refills, so data must be
     * changed in place rather than replaced.
     */
    private CommonAdapter<AgencyDataEntity.DataEntity> adapter;
    private View view;
    /**
     * Footer count label, assigned in setAgencyData. It must exist before onSuccess writes the
     * friend count.
     */
    private TextView tv_number;
    private View foot;
    private TextView tv_cancel;
    private Boolean isCancel =false;
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Request code for the agent list request, matched in onSuccess.
     */
    private static final int requestOrderDataAllMoney =1;
    private Gson gson;
    private WeartogetherEngine engine=new WeartogetherEngineImp();
    private List<AgencyDataEntity.DataEntity> data=new ArrayList<>();
    @Override
    protected int getContentId() {
        return R.layout.fragment_friengs;
    }

    @Override
    protected void init(View view) {
        gson=new Gson();
        // Runs before the request is sent, so the footer label and the wrapper are ready before
        // any reply is handled.
        setAgencyData(data);
        // 代理列表: the user's own agents, all in one page
        engine.requestMyAgentLists(requestOrderDataAllMoney, this, "0", SPEngine.getSPEngine().getUserInfo().getUser_id(), "1000", "1");
    }

    @Override
    public void onSuccess(int requestCode, String result) {
       try {
           super.onSuccess(requestCode, result);
           if (requestCode==requestOrderDataAllMoney){
               rl_playProgressLogin.setVisibility(View.GONE);
               // Gson maps the whole reply onto AgencyDataEntity. Any parse error or null field
               // throws into the catch below.
               AgencyDataEntity agencyDataEntity = gson.fromJson(result, AgencyDataEntity.class);
               Log.e("print", "onSuccess: "+agencyDataEntity.getMessage() );
               if (agencyDataEntity.getCode()==200){
                   int size  =agencyDataEntity.getData().size();
                   data.clear();
                   for (int j = 0; j < agencyDataEntity.getData().size(); j++) {
                       // Only entries whose boss_id is "1" are kept. For example, five entries of
                       // which two have boss_id "1" leave two rows and a footer of "共2位朋友".
                       if (agencyDataEntity.getData().get(j).getBoss_id().equals("1")){
                           AgencyDataEntity.DataEntity entity=agencyDataEntity.getData().get(j);
                           data.add(entity);
                       }
                   }
                   rv_agency.setVisibility(View.VISIBLE);
                   relativeLayout.setVisibility(View.GONE);
                   tv_number.setText("共"+data.size()+"位朋友");
                   // The wrapper is notified rather than the inner adapter because the wrapper is
                   // what the RecyclerView holds.
                   headerAndFooterWrapper.notifyDataSetChanged();

               }else {
                   // On a non-200 code both the list and the linear_layout view are hidden.
                   rv_agency.setVisibility(View.GONE);
                   relativeLayout.setVisibility(View.GONE);
               }

           }


       }catch (Exception  e){
           e.getMessage();
       }
    }

    @Override
    public void onFailure(int requestCode, String error) {
        super.onFailure(requestCode, error);
        // Every failure shows the same network-error toast and hides the loading overlay.
        MyToast.makeText(activity,"网络错误",Toast.LENGTH_LONG).show();
        rl_playProgressLogin.setVisibility(View.GONE);
    }

    /**
     * The header view holds the search box and the cancel button, and the footer holds the friend
     * count. Both are added to a wrapper around the row adapter.
     */
    private void setAgencyData(final List<AgencyDataEntity.DataEntity> list) {
        //头布局
         view= LayoutInflater.from(activity).inflate(R.layout.adapter_agency_title,null);
        foot=LayoutInflater.from(activity).inflate(R.layout.adapter_agency_foot,null);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_number = (TextView) foot.findViewById(R.id.tv_number);
        rv_agency.setLayoutManager(new LinearLayoutManager(activity));
         adapter = new CommonAdapter<AgencyDataEntity.DataEntity>(activity,R.layout.adapter_two_agency,list) {
                @Override
                protected void convert(ViewHolder viewHolder, final AgencyDataEntity.DataEntity dataEntity, int i) {
                    View view= viewHolder.getView(R.id.linear_layoutss);
                    ImageView imageView = viewHolder.getView(R.id.iv_fd);
                    // Rows alternate between two background colours by the position convert
                    // receives: even positions use viewColor and odd ones use dianpu.
                    if (i%2==0){
                        view.setBackground(getResources().getDrawable(R.color.viewColor));
                    }else {
                        view.setBackground(getResources().getDrawable(R.color.dianpu));
                    }
                    // A row whose boss_id is not "1" is set to GONE and gets the other icon.
                    if (dataEntity.getBoss_id().equals("1")) {

                        viewHolder.getConvertView().setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.mipmap.friends);
                    }else {
                        viewHolder.getConvertView().setVisibility(View.GONE);
                        imageView.setImageResource(R.mipmap.agency_data_bg);
                    }
                    viewHolder.setText(R.id.tv_name,dataEntity.getUser_nickname());
                    viewHolder.setText(R.id.tv_phone,dataEntity.getUser_phone()+"");
                    viewHolder.setText(R.id.tv_count_monkey,"¥"+dataEntity.getTotalMoney());

                    // Tapping a row opens GrossProfitActivity for that user, passing user_id,
                    // nickname and a type of 0.
                    viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent =new Intent(activity,GrossProfitActivity.class);
                            intent.putExtra("user_id",dataEntity.getUser_id());
                            intent.putExtra("name",dataEntity.getUser_nickname());
                            intent.putExtra("type",0);
                            startActivity(intent);
                        }
                    });




                }


            };

         headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        headerAndFooterWrapper.addHeaderView(view);
        headerAndFooterWrapper.addFootView(foot);
        final XEditText search_et_input = (XEditText) view.findViewById(R.id.search_et_input);
        search_et_input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it closes the keyboard and shows
                // the cancel button. Any other action returns false so default handling continues.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) search_et_input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    tv_cancel.setVisibility(View.VISIBLE);
                    String searchTopic = search_et_input.getText().toString().trim();

                    return true;
                }
                return false;
            }
        });
        // A tap on the search box also reveals the cancel button.
        search_et_input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_cancel.setVisibility(View.VISIBLE);
            }
        });
        headerAndFooterWrapper.notifyDataSetChanged();
        // Cancel calls hideKeyBoard, which hides the button only when the keyboard was active.
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               hideKeyBoard();
            }
        });
        // The wrapper is set so that the header and footer appear around the rows.
        rv_agency.setAdapter(headerAndFooterWrapper);

    }



    /**
     * 隐藏软键盘
     */
    private void hideKeyBoard() {
        // isActive is true while some view is connected to the input method; the keyboard is then
        // hidden from the cancel button's window, and the cancel button is hidden only on that branch.
        InputMethodManager inputMgr = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMgr.isActive()) {
            inputMgr.hideSoftInputFromWindow(tv_cancel.getWindowToken(), 0);
            tv_cancel.setVisibility(View.GONE);
        } else{
            tv_cancel.setVisibility(View.VISIBLE);

        }

    }
}
