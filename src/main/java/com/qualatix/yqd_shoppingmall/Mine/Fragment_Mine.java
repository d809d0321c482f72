/*
 * Shows the signed-in user's avatar, real name and shop name, and opens the personal information,
 * feedback and settings screens. onCreateView binds the views, wires the three rows to onClick and
 * registers with EventBus; onDestroyView unregisters, so the subscription lasts as long as the
 * view. fetchData and a userRefresh event with isRefresh true both post the user-info request with
 * this fragment passed as the callback. onSuccess parses a reply with code "1" into userInfo and
 * fills the three views from it.
 */
package com.qualatix.yqd_shoppingmall.Mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.qualatix.yqd_shoppingmall.Mine.activity.Activity_Result;
import com.qualatix.yqd_shoppingmall.Mine.activity.Activity_Setting;
import com.qualatix.yqd_shoppingmall.Mine.activity.Activity_UserInfo;
import com.qualatix.yqd_shoppingmall.Mine.bean.userInfo;
import com.qualatix.yqd_shoppingmall.Mine.eventMsg.userRefresh;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.CornerImageView;
import com.qualatix.yqd_shoppingmall.fragment.BasePagerFragment;
import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.alberio.muf.plugin.ModuleAnnotation;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description：我的. The signed-in user's avatar, name and shop, and the way to the personal
 * information, feedback and settings screens. A changed avatar (userRefresh) reloads the user.
 */
@ModuleAnnotation("APP")
public class Fragment_Mine extends BasePagerFragment implements View.OnClickListener {

    private CornerImageView ivPic;
    private TextView tvName;
    private TextView tvShopName;
    /**
     * Stays null until onSuccess parses a reply with code "1", and each later success replaces it.
     */
    private userInfo userInfo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment__mine, container, false);
        ivPic = (CornerImageView) view.findViewById(R.id.iv_pic);
        tvName = (TextView) view.findViewById(R.id.tv_name);
        tvShopName = (TextView) view.findViewById(R.id.tv_shop_name);
        view.findViewById(R.id.ll_user_info).setOnClickListener(this);
        view.findViewById(R.id.ll_feedback).setOnClickListener(this);
        view.findViewById(R.id.ll_setting).setOnClickListener(this);
        // This is paired with unregister in onDestroyView, so a recreated view registers again
        // only after the old registration is gone.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void fetchData() {
        getUserInfo();
    }

    @Override
    public void onPageStart() {
    }

    @Override
    public void onPageEnd() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this method by its onEventMainThread name and runs it on the main thread, so
     * renaming it stops the refresh.
     */
    public void onEventMainThread(userRefresh event) {
        if (event.isRefresh()) {
            getUserInfo();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_user_info://个人信息
                // The user must have loaded: the screen reads every field of it.
                if (userInfo != null) {
                    Intent intent = new Intent(getActivity(), Activity_UserInfo.class);
                    // The extra only works because userInfo is Serializable or Parcelable.
                    intent.putExtra("userInfo", userInfo);
                    startActivity(intent);
                }
                break;
            case R.id.ll_feedback://意见反馈
                startActivity(new Intent(getActivity(), Activity_Result.class));
                break;
            case R.id.ll_setting://设置
                startActivity(new Intent(getActivity(), Activity_Setting.class));
                break;
        }
    }

    /**
     * 用户信息
     */
    private void getUserInfo() {
        // The only request code sent here is 0, and onSuccess treats every requestCode the same
        // way.
        EdbHttpClient.getInstance().postRequestNormal(0, getActivity(), "http://api.mall.example/store/authority.user/getUserInfo", null, this);
    }

    @Override
    public void onSuccess(int requestCode, String data) {
        super.onSuccess(requestCode, data);
        try {
            JSONObject object = new JSONObject(data);
            // optString turns a numeric code into text, so both 1 and "1" in the JSON match. Any
            // other code leaves userInfo and the views unchanged.
            if ("1".equals(object.optString("code"))) {
                // getJSONObject throws JSONException when "data" is missing or not an object. The
                // catch then keeps the previous userInfo, because the assignment never happens.
                userInfo = new Gson().fromJson(object.getJSONObject("data").toString(), userInfo.class);
                // If the avatar fails to load, R.mipmap.img_default is shown in its place.
                Glide.with(this).load(userInfo.getAvatar()).apply(new RequestOptions().error(R.mipmap.img_default)).into(ivPic);
                tvName.setText(userInfo.getRealname());
                tvShopName.setText(userInfo.getHierarchy_name());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
