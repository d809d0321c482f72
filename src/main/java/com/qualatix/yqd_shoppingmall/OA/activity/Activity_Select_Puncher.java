/*
 * Lets the user pick people from a list handed in by the caller, toggling a choose flag on each
 * tapped entry, and returns the whole list with those flags. loadData reads the list from the
 * user_list extra and builds the adapter over that same list. It then calls setName, which
 * recounts the chosen entries into count and both labels. The save button uses count to refuse an
 * empty pick; otherwise it sets result code 11 with the list under mUserDataList and finishes.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_User_List;
import com.qualatix.yqd_shoppingmall.OA.bean.AddressBoosUserEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class Activity_Select_Puncher extends BaseActivity {

    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.m_recycler)
    SwipeMenuRecyclerView mRecycler;
    @Bind(R.id.m_swipe)
    SwipeRefreshLayout mSwipe;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.rl_noDataMyRent)
    RelativeLayout rlNoDataMyRent;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    /**
     * Shared with the adapter: item clicks change its entries in place, and this same list is
     * returned as the result.
     */
    private ArrayList<AddressBoosUserEntity.DataBean.UserListBean> mUserDataList;
    private Adapter_User_List adapter_user_list;
    /**
     * Number of chosen entries as of the last setName call; onViewClicked reads it to decide
     * whether saving is allowed.
     */
    private int count;


    @Override
    protected int getContentId() {
        return R.layout.activity_log_list_layout;
    }

    @Override
    public void loadData() {
        tvTitleName.setText("选择打卡人员");
        // The list is expected under user_list as a serialized ArrayList; the cast is unchecked.
        mUserDataList = (ArrayList<AddressBoosUserEntity.DataBean.UserListBean>) getIntent().getSerializableExtra("user_list");
        // Only a non-empty list hides the empty-state layout; an empty one leaves it as the layout
        // sets it.
        if (mUserDataList.size() > 0) {
            rlNoDataMyRent.setVisibility(View.GONE);
        }
        // The bottom bar holding the count and the save button is shown for every list.
        llBottom.setVisibility(View.VISIBLE);
        setUserData();
        setName();
    }


    private void setUserData() {
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // No refresh listener is set in this class, so the spinner is just turned off.
        mSwipe.setRefreshing(false);
        adapter_user_list = new Adapter_User_List(this, mUserDataList, 1);
        mRecycler.setAdapter(adapter_user_list);
        adapter_user_list.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Flips the tapped entry, redraws only that row, then recounts; e.g. with three
                // entries of which one is chosen, tapping an unchosen one makes count 2.
                AddressBoosUserEntity.DataBean.UserListBean userListBean = mUserDataList.get(position);
                userListBean.setChoose(!userListBean.isChoose());
                adapter_user_list.notifyItemChanged(position);
                setName();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    private void setName() {
        // The count is rebuilt from scratch on each call rather than adjusted by one, so it
        // matches the flags in the list.
        count = 0;
        for (int i = 0; i < mUserDataList.size(); i++) {
            if (mUserDataList.get(i).isChoose()) {
                count++;
            }
        }
        // tvCount and btnSave are set together, so both labels show the same number.
        tvCount.setText("已选择（" + count + ")");
        btnSave.setText("确定（" + count + ")");
    }

    @OnClick({R.id.tv_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.btn_save:
                // setName runs on load and after each tap, so count matches the current picks
                // here.
                if (count == 0) {
                    showString("请选择打卡人员");
                } else {
                    Intent intent = new Intent();
                    // The whole list is returned, not only the chosen entries; the receiver has to
                    // read each entry's choose flag to find the picks.
                    intent.putExtra("mUserDataList", mUserDataList);
                    // Result code 11 marks a confirmed pick; the back path finishes without
                    // calling setResult.
                    setResult(11, intent);
                    finish();
                }
                break;
        }
    }
}
