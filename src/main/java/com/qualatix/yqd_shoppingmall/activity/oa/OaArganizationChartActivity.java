/*
 * Shows an organization chart: a department list in rv_data and a staff list in rv_name, both
 * filled from one structure request sent on every resume. The lists mData, mUserData and
 * countBeans are shared with their adapters by reference, so onSuccess clears and refills them in
 * place and then notifies. At the top level (department_id 0) a footer under the department list
 * shows a head count per status, and each status row opens a staff list for that status; for a
 * single department the footer is hidden. A title-bar button opens a popup that searches staff by
 * name and opens a tapped person's details. The share button sends an invitation through
 * OnekeyShare.
 */
package com.qualatix.yqd_shoppingmall.activity.oa;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.adapter.OaArganizationAdapter;
import com.qualatix.yqd_shoppingmall.adapter.OaArganizationUserAdapters;
import com.qualatix.yqd_shoppingmall.base.BaseActivity;
import com.qualatix.yqd_shoppingmall.been.SearchNameLists;
import com.qualatix.yqd_shoppingmall.been.ZuzhiEntity;
import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.engineimp.OaRequestDataMp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OaArganizationChartActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These fields are public because OaArganizationChartActivity$$ViewBinder assigns them
     * directly by name.
     */
    @Bind(R.id.tv_back)
    public ImageView tv_back;
    @Bind(R.id.tv_title_name)
    public TextView tv_title_name;
    @Bind(R.id.rv_data)
    public RecyclerView rv_data;
    @Bind(R.id.tv_title_right)
    public TextView tv_title_right;
    @Bind(R.id.tv_share)
    public TextView tv_share;
    @Bind(R.id.rv_name)
    public RecyclerView rv_name;
    /**
     * The department adapter is not set on rv_data itself; it is wrapped by
     * headerAndFooterWrapper, so change notifications go through the wrapper.
     */
    private OaArganizationAdapter adapter;
    private OaArganizationUserAdapters userAdapter;
    /**
     * Created in setData and also carries the status footer. setUserData and onSuccess both use
     * it, so setData must run first.
     */
    private HeaderAndFooterWrapper headerAndFooterWrapper;
    /**
     * Created in loadDatas; both reply branches of onSuccess parse with it.
     */
    private Gson gson;
    private OaRequestData engine = new OaRequestDataMp();
    /**
     * Backing lists are handed to the adapters by reference. They are only cleared and refilled,
     * never replaced, so the adapters keep drawing the current data.
     */
    private List<ZuzhiEntity.ListBean> mData = new ArrayList<>();
    private List<ZuzhiEntity.UserListBean> mUserData = new ArrayList<>();
    private List<ZuzhiEntity.CountBean> countBeans = new ArrayList<>();
    /**
     * Rebuilt each time the search popup opens. onSuccess notifies it for search replies, which
     * can only be requested from that popup's button, so it is set by the time such a reply
     * arrives.
     */
    private CommonAdapter searchAdapter;
    private List<SearchNameLists.BodyBean> searchLists = new ArrayList<>();
    private PopupWindow popupWindow;
    /**
     * Request codes are passed to the engine and come back to onSuccess, which uses them to tell
     * the two replies apart.
     */
    private static final int requestUser_structure = 99;
    private static final int requestSearchNameLists = 55;
    /**
     * Read from the launching Intent. 0, which is also the default when the extra is absent, means
     * the top-level chart with the status footer; any other value means a single department.
     */
    private int department_id;

    /**
     * The footer is inflated in init and attached to the department list only at the top level.
     * The TextViews below show the head count and the status name for each status.
     */
    private View footView;
    private TextView tv_guard_num;
    private TextView tv_business_num;
    private TextView tv_out_num;
    private TextView tv_vacate_num;
    private TextView tv_new_num;
    private TextView tv_status0;
    private TextView tv_status3;
    private TextView tv_status4;
    private TextView tv_status5;
    private TextView tv_status9;

    @Override
    protected int getContentId() {
        return R.layout.oa_activity_arganizationchart;
    }

    @Override
    protected void init() {
        // Inflated with no parent so that the wrapper can place it as a footer later.
        footView = LayoutInflater.from(this).inflate(R.layout.boos_footview_item, null, false);
        tv_guard_num = (TextView) footView.findViewById(R.id.tv_guard_num);
        tv_business_num = (TextView) footView.findViewById(R.id.tv_business_num);
        tv_out_num = (TextView) footView.findViewById(R.id.tv_out_num);
        tv_vacate_num = (TextView) footView.findViewById(R.id.tv_vacate_num);
        tv_new_num = (TextView) footView.findViewById(R.id.tv_new_num);
        tv_status0 = (TextView) footView.findViewById(R.id.tv_status0);
        tv_status3 = (TextView) footView.findViewById(R.id.tv_status3);
        tv_status4 = (TextView) footView.findViewById(R.id.tv_status4);
        tv_status5 = (TextView) footView.findViewById(R.id.tv_status5);
        tv_status9 = (TextView) footView.findViewById(R.id.tv_status9);
        footView.setEnabled(true);
        //每个状态跳转到对应的人员列表
        ((LinearLayout) footView.findViewById(R.id.ll_status0)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OaArganizationChartActivity.this, OaUserListActivity.class)
                        .putExtra("status", "1"));
            }
        });
        ((LinearLayout) footView.findViewById(R.id.ll_status3)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OaArganizationChartActivity.this, OaUserListActivity.class)
                        .putExtra("status", "3"));
            }
        });
        ((LinearLayout) footView.findViewById(R.id.ll_status4)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OaArganizationChartActivity.this, OaUserListActivity.class)
                        .putExtra("status", "4"));
            }
        });
        ((LinearLayout) footView.findViewById(R.id.ll_status5)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OaArganizationChartActivity.this, OaUserListActivity.class)
                        .putExtra("status", "5"));
            }
        });
        ((LinearLayout) footView.findViewById(R.id.ll_status9)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(OaArganizationChartActivity.this, OaUserListActivity.class)
                        .putExtra("status", "9"));
            }
        });
        // The labels are made clickable as well.
        tv_status0.setClickable(true);
        tv_status3.setClickable(true);
        tv_status4.setClickable(true);
        tv_status5.setClickable(true);
        tv_status9.setClickable(true);


        tv_back.setOnClickListener(this);
        tv_title_right.setOnClickListener(this);
        tv_title_name.setText("组织架构");
        tv_title_right.setText("搜索");
        tv_share.setOnClickListener(this);
        // With a non-zero department id, the title shows the passed department_name and the footer
        // is hidden; setUserData then also leaves it off the wrapper.
        Intent intent = getIntent();
        department_id = intent.getIntExtra("department_id", 0);
        if (department_id != 0) {
            String department_name = intent.getStringExtra("department_name");
            tv_title_name.setText(department_name);
            footView.setVisibility(View.GONE);
        }


    }

    @Override
    protected void loadDatas() {
        // setData must run before setUserData because setUserData adds the footer to
        // headerAndFooterWrapper, which setData creates. gson must exist before onSuccess parses a
        // reply.
        showNetProgessDialog("数据加载中", true);
        setData();
        setUserData();
        gson = new Gson();
    }


    private void setUserData() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rv_name.setLayoutManager(layoutManager);
        // countBeans goes to the user adapter as well; onSuccess fills it only when the user list
        // is non-empty.
        userAdapter = new OaArganizationUserAdapters(this, R.layout.oa_adapter_arganization_user, mUserData, countBeans, 0);
        // The footer is added to the department list's wrapper, not to rv_name, so it appears
        // below the departments.
        if (department_id == 0) {
            headerAndFooterWrapper.addFootView(footView);
        }
        rv_name.setAdapter(userAdapter);
    }

    private void setData() {
        CustomLinearLayoutManager layoutManager = new CustomLinearLayoutManager(this);
        layoutManager.setScrollEnabled(false);
        rv_data.setLayoutManager(layoutManager);
        adapter = new OaArganizationAdapter(this, R.layout.oa_adapter_arganization, mData, 0);
        // Wrapping lets a footer be appended without changing OaArganizationAdapter. rv_data shows
        // the wrapper, not adapter.
        headerAndFooterWrapper = new HeaderAndFooterWrapper(adapter);
        rv_data.setAdapter(headerAndFooterWrapper);
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onSuccess(int requestCode, String json) {
        // Any failure, such as a null list in the reply, is caught by the outer catch and only
        // logged, leaving the lists as they were at that point.
        try {
            loadDismiss();
            // A request code matching neither case only dismisses the loading dialog.
            switch (requestCode) {
                case requestUser_structure:
                    // Lists are emptied and both adapters notified before parsing. If the code is
                    // not 200 or parsing throws, both lists stay empty.
                    mData.clear();
                    mUserData.clear();
                    countBeans.clear();
                    headerAndFooterWrapper.notifyDataSetChanged();
                    userAdapter.notifyDataSetChanged();
                    ZuzhiEntity entity = gson.fromJson(json, ZuzhiEntity.class);
                    if (entity.getCode() == 200) {
                        // An empty list hides its RecyclerView. Each list is shown again when a
                        // later reply has rows.
                        if (entity.getList().size() == 0) {
                            rv_data.setVisibility(View.GONE);
                        } else {
                            rv_data.setVisibility(View.VISIBLE);
                            mData.addAll(entity.getList());
                            headerAndFooterWrapper.notifyDataSetChanged();
                        }
                        if (entity.getUser_list().size() == 0) {
                            rv_name.setVisibility(View.GONE);
                        } else {
                            rv_name.setVisibility(View.VISIBLE);
                            mUserData.addAll(entity.getUser_list());
                            // Counts are kept only together with a non-empty user list; an empty
                            // user list leaves countBeans cleared.
                            countBeans.addAll(entity.getCount());
                            userAdapter.notifyDataSetChanged();
                        }
                        // Only the top level fills the footer, matching each count by its status.
                        // For example, a count with status 3 and num 2 sets tv_business_num to
                        // "2人" and tv_status3 to its status_name. Statuses other than 1, 3, 4, 5
                        // and 9 are ignored, and a status absent from the reply keeps its earlier
                        // text.
                        if (department_id == 0) {
                            List<ZuzhiEntity.CountBean> counts = entity.getCount();
                            for (int i = 0; i < counts.size(); i++) {
                                ZuzhiEntity.CountBean countBean = counts.get(i);
                                int status = countBean.getStatus();
                                if (1 == status) {
                                    tv_guard_num.setText(countBean.getNum() + "人");
                                    tv_status0.setText(countBean.getStatus_name());
                                } else if (3 == status) {
                                    tv_business_num.setText(countBean.getNum() + "人");
                                    tv_status3.setText(countBean.getStatus_name());
                                } else if (4 == status) {
                                    tv_out_num.setText(countBean.getNum() + "人");
                                    tv_status4.setText(countBean.getStatus_name());
                                } else if (5 == status) {
                                    tv_vacate_num.setText(countBean.getNum() + "人");
                                    tv_status5.setText(countBean.getStatus_name());
                                } else if (9 == status) {
                                    tv_new_num.setText(countBean.getNum() + "人");
                                    tv_status9.setText(countBean.getStatus_name());
                                }
                            }
                        }
                    }
                    break;
                case requestSearchNameLists:
                    // This inner catch only prints the trace, so a bad search reply leaves
                    // searchLists cleared and never reaches the outer log.
                    try {
                        searchLists.clear();
                        searchAdapter.notifyDataSetChanged();
                        final SearchNameLists lists = gson.fromJson(json, SearchNameLists.class);
                        if (lists.getCode() == 200) {
                            // An empty body leaves searchLists as cleared.
                            if (lists.getBody().size() != 0) {
                                searchLists.addAll(lists.getBody());
                                searchAdapter.notifyDataSetChanged();
                            }
                        } else {
                            // A non-200 reply shows the server's msg and leaves the result list
                            // empty.
                            MyToast.makeText(this, lists.getMsg(), Toast.LENGTH_LONG).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    break;
            }
        } catch (Exception e) {
            Log.e("OaArganizationChart_Activity", "onSuccess: " + e.getMessage());
        }


    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; the three views reach here through the listeners
        // set in init.
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_share:
                showShare();
                break;
            case R.id.tv_title_right:
                //搜索
                shapePopWindons(0);
                break;
            default:
                break;
        }
    }

    // 显示提示框内容  type = 0 :搜索
    private void shapePopWindons(int type) {
        // Each opening starts with an empty result list and a fresh PopupWindow that replaces the
        // field.
        searchLists.clear();
        popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_nocardperson, null);
        // The views are wired before the content is set; getSearchData, called inside setPopData,
        // replaces searchAdapter.
        setPopData(view, type);
        popupWindow.setContentView(view);
        // A background is set together with setOutsideTouchable(true) so that a touch outside the
        // popup dismisses it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.take_photo_anim);
        // Dims the activity window to half opacity while the popup shows; onDismiss sets it back
        // to 1.
        backgroundAlpha(0.5f);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // rv_name only supplies the window to show in; Gravity.CENTER with zero offsets centers
        // the popup in that window.
        popupWindow.showAtLocation(rv_name, Gravity.CENTER, 0, 0);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                popupWindow.dismiss();
            }
        });
    }

    //填充pop数据
    private void setPopData(View view, int type) {
        final EditText et_name = (EditText) view.findViewById(R.id.et_name);

        final Button button = (Button) view.findViewById(R.id.btn_search);
        final RecyclerView rv_noCardPerson = (RecyclerView) view.findViewById(R.id.rv_noCardPerson);
        final Button btn_save = (Button) view.findViewById(R.id.btn_save);
        final TextView tv_mian = (TextView) view.findViewById(R.id.tv_mian);

        // The save button is hidden and the heading replaced, so this layout serves as a name
        // search here.
        btn_save.setVisibility(View.GONE);

        tv_mian.setText("搜索员工");


        // Binds the result list to searchLists before any search is sent.
        getSearchData(searchLists, rv_noCardPerson, type);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or whitespace-only name shows a prompt and sends nothing.
                if (et_name.getText().toString().trim().equals("")) {
                    MyToast.makeText(OaArganizationChartActivity.this, "请输入姓名", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the stored user's shop id and the trimmed name. The reply arrives in
                // onSuccess under requestSearchNameLists, which dismisses this dialog.
                showNetProgessDialog("数据加载。。", false);
                engine.requestSearchNameLists(requestSearchNameLists, OaArganizationChartActivity.this,
                        SPEngine.getSPEngine().getUserInfo().getShop_id(), et_name.getText().toString().trim());

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so returning from a status list, a user's details or sharing
        // reloads the chart. department_id is sent as text; for example, 0 becomes "0".
        engine.requestUser_structure(requestUser_structure, this, department_id + "");
    }

    //展示搜索的员工信息
    private void getSearchData(final List<SearchNameLists.BodyBean> data, RecyclerView rv_noCardPerson, int type) {
        rv_noCardPerson.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the data list by reference (searchLists from setPopData), so the clear
        // and addAll in onSuccess show up after notify.
        searchAdapter = new CommonAdapter<SearchNameLists.BodyBean>(this, R.layout.search_data_item, data) {
            @Override
            protected void convert(ViewHolder holder, SearchNameLists.BodyBean entity, int position) {
                holder.setText(R.id.tv_searchName, entity.getReal_name());
                holder.setText(R.id.tv_departmentName, entity.getDepartment_name());
                ImageView iv_selectName = holder.getView(R.id.iv_selectName);
                // The check icon follows each item's isChoose flag, which nothing in this class
                // sets.
                if (entity.isChoose()) {
                    iv_selectName.setVisibility(View.VISIBLE);
                } else {
                    iv_selectName.setVisibility(View.GONE);
                }
            }
        };
        rv_noCardPerson.setAdapter(searchAdapter);
        searchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes the same list the adapter draws. The handler opens
                // OaUserInfoActivity for that user_id, then closes the popup, which restores the
                // window alpha through onDismiss.
                SearchNameLists.BodyBean bodyBean = data.get(position);
                Intent intent = new Intent(getBaseContext(), OaUserInfoActivity.class);
                intent.putExtra("user_id", bodyBean.getUser_id());
                startActivity(intent);
                popupWindow.dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }


    //分享
    private void showShare() {
        // Every share field comes from the stored user info: the shop name goes into the title,
        // text and comment, and an invitation page carrying user_id and merchant_id is used as the
        // title URL, URL and site URL.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle(SPEngine.getSPEngine().getUserInfo().getShopName() + "邀请你加入");
        oks.setTitleUrl("http://invite.example/inviteSharePage?user_id=" +
                SPEngine.getSPEngine().getUserInfo().getUser_id() + "&merchant_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        oks.setText(" 欢迎你加入【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】这个大家庭，让我们一起努力迎接新的未来。");
        //网络图片的url
        oks.setImageUrl("http://img.example/images/oa_invite.png");
        oks.setUrl("http://invite.example/inviteSharePage?user_id=" +
                SPEngine.getSPEngine().getUserInfo().getUser_id() + "&merchant_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        oks.setComment(" 欢迎你加入【" + SPEngine.getSPEngine().getUserInfo().getShopName() + "】这个大家庭，让我们一起努力迎接新的未来。");
        oks.setTitle(SPEngine.getSPEngine().getUserInfo().getShopName() + "邀请你加入");
        oks.setSiteUrl("http://invite.example/inviteSharePage?user_id=" +
                SPEngine.getSPEngine().getUserInfo().getUser_id() + "&merchant_id=" + SPEngine.getSPEngine().getUserInfo().getShop_id());
        //设置监听
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Toast.makeText(OaArganizationChartActivity.this, "分享成功啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Toast.makeText(OaArganizationChartActivity.this, "分享失败啦！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancel(Platform platform, int i) {

                Toast.makeText(OaArganizationChartActivity.this, "分享取消啦！", Toast.LENGTH_LONG).show();
            }
        });
        // 启动分享GUI
        oks.show(this);
    }

    //设置透明度
    public void backgroundAlpha(float bgAlpha) {
        // The alpha on the window's attributes applies to the whole activity window: 1 is fully
        // opaque and 0.5 is half transparent.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
}
