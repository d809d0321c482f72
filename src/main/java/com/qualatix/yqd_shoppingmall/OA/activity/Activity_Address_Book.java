/*
 * Shows a list of departments from the server, either as a plain address book (type 0) or, with
 * type 1, as a picker of departments and people to send to that returns the choice to its caller.
 * init reads the mode and, in picker mode, the earlier chosen departments (mHierarchy) and users
 * (mUserList) from the intent, then swaps the header views for the bottom bar. loadData posts
 * request 12 and builds the adapter over mList. onSuccess fills mList, pre-ticks departments
 * already in mHierarchy and refreshes the list. Ticking a department rebuilds mHierarchy and the
 * count. Opening one goes to the user list with request code 11, and both its result and the save
 * button hand both lists back with result code 11.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.OA.adapter.Adapter_Address_Book;
import com.qualatix.yqd_shoppingmall.OA.bean.AddressBookEntity;
import com.qualatix.yqd_shoppingmall.OA.bean.LogUserListBean;
import com.qualatix.yqd_shoppingmall.OA.bean.ShopEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CircleImageView;
import com.qualatix.yqd_shoppingmall.View.CustomLinearLayoutManager;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Activity_Address_Book extends BaseActivity {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_select)
    TextView tvSelect;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.rv_shop)
    RecyclerView rvShop;
    @Bind(R.id.tv_user_count)
    TextView tvUserCount;
    @Bind(R.id.rl_sercher)
    RelativeLayout rlSercher;
    @Bind(R.id.ll_user)
    LinearLayout llUser;
    @Bind(R.id.view_line)
    View view_line;
    private Gson gson;
    private List<AddressBookEntity.DataBean.ListBean> mList = new ArrayList<>();
    private Adapter_Address_Book address_book;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.tv_count)
    TextView tvCount;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Read once in init, then passed to the adapter and to the user list screen.
     */
    private int type;//0:通讯录，1:选择发送人
    /**
     * Departments chosen so far. In picker mode it is read from the intent and rebuilt in place by
     * setShopName, so the list returned in postData is the same object.
     */
    private ArrayList<ShopEntity> mHierarchy;
    private ArrayList<LogUserListBean> mUserList;


    @Override
    public void init() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // This title holds for type 0. Any other type overwrites it below.
        tvTitleName.setText("通讯录");
        if (type == 0) {
            tvTitleName.setText("通讯录");
        } else {
            // These lists come only from the caller. In type 0 both stay null, which is what makes
            // setShopName do nothing in that mode.
            mHierarchy = (ArrayList<ShopEntity>) intent.getSerializableExtra("mHierarchy");
            mUserList = (ArrayList<LogUserListBean>) intent.getSerializableExtra("mUserList");
            llUser.setVisibility(View.GONE);
            rlSercher.setVisibility(View.GONE);
            view_line.setVisibility(View.GONE);
            llBottom.setVisibility(View.VISIBLE);
            tvTitleName.setText("选择发送人");
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        gson = new Gson();
        showNetProgessDialog("", true);
        // The request is only posted here. setShopList then creates address_book, which onSuccess
        // needs for notifyDataSetChanged when the response is handled.
        loadShopList();

        setShopList();

    }

    /**
     * Holds the total shown in tvCount and btnSave. It is recomputed from scratch on each
     * setShopName call.
     */
    private int count;

    private void setShopList() {
        CustomLinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager(this);
        // Scrolling is turned off on the layout manager, so the list does not scroll on its own.
        linearLayoutManager.setScrollEnabled(false);
        rvShop.setLayoutManager(linearLayoutManager);
        address_book = new Adapter_Address_Book(this, (List) mList, type);
        rvShop.setAdapter(address_book);
        // A click on the iv_check view toggles the department's choice. Any other click opens the
        // department's user list, but only while the department is not ticked.
        address_book.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                AddressBookEntity.DataBean.ListBean ListBean = mList.get(position);
                if (view.getId() == R.id.iv_check) {
                    ListBean.setChoose(!ListBean.isChoose());
                    setShopName();
                    address_book.notifyItemChanged(position);
                } else {
                    if (!ListBean.isChoose()) {
                        Intent intent = new Intent(Activity_Address_Book.this, Activity_Address_Book_UserList.class);
                        intent.putExtra("shop_name", ListBean.getName());
                        intent.putExtra("hierarchy_id", ListBean.getHierarchy_id());
                        intent.putExtra("type", type);
                        if (type == 1) {
                            intent.putExtra("mHierarchy", mHierarchy);
                            intent.putExtra("mUserList", mUserList);
                        }
                        // Request code 11 is the one onActivityResult checks, together with result
                        // code 11 from the user list.
                        startActivityForResult(intent, 11);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Request code 12 is how onSuccess recognises this response. The is_own flag is sent only in
     * picker mode.
     */
    private void loadShopList() {
        Map<String, String> params = new HashMap<>();
        if (type == 1) {
            params.put("is_own", "1");
        }
        EdbHttpClient.getInstance().postRequestNormal(12, this, "http://api.shop-backend.example/store/oa.Department/getList", params, this);
    }

    @Override
    public void onSuccess(int requestCode, String response) {
        super.onSuccess(requestCode, response);
        if (requestCode == 12) {
            AddressBookEntity addressBookEntity = gson.fromJson(response, AddressBookEntity.class);
            if (addressBookEntity.getCode() == 1) {
                AddressBookEntity.DataBean data = addressBookEntity.getData();
                AddressBookEntity.DataBean.SuperUserBean super_user = data.getSuper_user();
                if (super_user != null) {
                    Glide.with(getApplicationContext()).load(super_user.getAvatar()).into(ivHead);
                    // Names longer than two characters lose their last two characters. For
                    // example, a five-character name shows its first three, while a name of one or
                    // two characters is shown whole. tvName below always gets the full name.
                    if (super_user.getRealname().length() > 2) {
                        tvUserName.setText(super_user.getRealname().substring(0, super_user.getRealname().length() - 2));
                    } else {
                        tvUserName.setText(super_user.getRealname());
                    }
                    tvName.setText(super_user.getRealname());
                } else {
                    llUser.setVisibility(View.GONE);
                }
                if (data.getList() != null && data.getList().size() > 0) {
                    mList.addAll(data.getList());
                    if (this.type == 1) {
                        // The department id is turned into a string before comparing, because
                        // ShopEntity stores it as text. Each match only sets choose to true, so
                        // duplicates in mHierarchy are harmless.
                        for (int i = 0; i < mList.size(); i++) {
                            for (int j = 0; j < mHierarchy.size(); j++) {
                                if ((mList.get(i).getHierarchy_id() + "").equals(mHierarchy.get(j).getHierarchy_id())) {
                                    mList.get(i).setChoose(true);
                                }
                            }
                        }
                        // Rebuilding from the ticked items drops any entry of mHierarchy whose id
                        // is not in the loaded list.
                        setShopName();
                    }
                }
                // Runs even when the list is empty, so the adapter always sees the current mList.
                address_book.notifyDataSetChanged();

                tvUserCount.setText("共" + data.getCount() + "人");
            } else {
                showString(addressBookEntity.getMsg());
            }
        }
    }

    /**
     * Rebuilds mHierarchy from the ticked items of mList and sums their member counts plus the
     * number of chosen users. For example, ticked departments with counts 3 and 5 plus 2 chosen
     * users give 10. It does nothing when mHierarchy is null, which is the case in type 0.
     */
    private void setShopName() {
        count = 0;
        if (mHierarchy != null) {
            mHierarchy.clear();
            for (int i = 0; i < mList.size(); i++) {
                AddressBookEntity.DataBean.ListBean listBean = mList.get(i);
                if (mList.get(i).isChoose()) {
                    ShopEntity shopEntity = new ShopEntity(listBean.getName(), listBean.getHierarchy_id() + "", listBean.getCount());
                    mHierarchy.add(shopEntity);
                    count = count + listBean.getCount();
                }
            }
            if (mUserList != null) {
                count = count + mUserList.size();
            }
            tvCount.setText("已选择(" + count + ")");
            btnSave.setText("确定(" + count + ")");
        }
    }


    @Override
    protected int getContentId() {
        return R.layout.activity_address_book_layout;
    }

    /**
     * Called both through the binder's listeners and through this annotation. Back closes the
     * screen without setting a result.
     */
    @OnClick({R.id.tv_back, R.id.tv_select, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.tv_select:
                startActivity(new Intent(Activity_Address_Book.this, Activity_Seacrh_Name.class));
                break;
            case R.id.btn_save:
                postData();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes after super.onCreate, because findRequiredView throws unless the layout's
        // views are already present.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The user list's answer replaces both selections completely and is passed straight on to
        // this screen's caller. A cancelled or other result leaves them unchanged.
        if (requestCode == 11 && resultCode == 11) {
            mHierarchy.clear();
            mUserList.clear();
            mHierarchy.addAll((ArrayList<ShopEntity>) data.getSerializableExtra("mHierarchy"));
            mUserList.addAll((ArrayList<LogUserListBean>) data.getSerializableExtra("mUserList"));
            postData();
        }
    }

    /**
     * Returns the current selections with result code 11 and closes. In type 0 both extras are
     * null.
     */
    private void postData() {
        Intent intent = new Intent();
        intent.putExtra("mHierarchy", mHierarchy);
        intent.putExtra("mUserList", mUserList);
        setResult(11, intent);
        finish();
    }
}
