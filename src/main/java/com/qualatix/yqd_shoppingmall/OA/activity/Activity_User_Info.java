/*
 * Shows a read-only staff detail page for one user handed over in the launching Intent. init sets
 * the title, hides the shop row and shows the main block. It then reads the user bean from the
 * extras and fills the avatar, name, phone, hire date and group name from it. Clicking back closes
 * the page.
 */
package com.qualatix.yqd_shoppingmall.OA.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.qualatix.yqd_shoppingmall.OA.bean.AddressBoosUserEntity;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.activity.BaseActivity;

public class Activity_User_Info extends BaseActivity {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_back)
    ImageView tvBack;
    @Bind(R.id.tv_title_right)
    TextView tvTitleRight;
    @Bind(R.id.actionbar)
    Toolbar actionbar;
    @Bind(R.id.iv_pic)
    CornerImageView ivPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_position_name)
    TextView tvPositionName;
    @Bind(R.id.ll_all)
    LinearLayout llAll;
    @Bind(R.id.ll_shop)
    LinearLayout ll_shop;

    @Override
    protected int getContentId() {
        // Supplies the layout resource for this screen.
        return R.layout.activity__user_info;
    }

    @Override
    public void init() {
        tvTitleName.setText("员工详情");
        ll_shop.setVisibility(View.GONE);
        llAll.setVisibility(View.VISIBLE);
        // The caller must put a UserListBean under the key "userListBean". If the extra is absent
        // this is null, and the getAvatar call below throws.
        AddressBoosUserEntity.DataBean.UserListBean userListBean = (AddressBoosUserEntity.DataBean.UserListBean) getIntent().getSerializableExtra("userListBean");
        // The avatar loads against the application context, and img_default is shown if the load
        // fails.
        Glide.with(getApplicationContext()).load(userListBean.getAvatar())
                .apply(new RequestOptions().error(R.mipmap.img_default)).into(ivPic);
        tvName.setText(userListBean.getRealname());
        tvPhone.setText(userListBean.getPhone());
        tvTime.setText(userListBean.getHiredate());
        tvPositionName.setText(userListBean.getGroun_name());
    }

    /**
     * Only tv_back has a case here, so a tv_phone click falls through the switch with no effect.
     */
    @OnClick({R.id.tv_back,R.id.tv_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }
}
