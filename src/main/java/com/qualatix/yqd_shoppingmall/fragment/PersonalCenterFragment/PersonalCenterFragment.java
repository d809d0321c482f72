/*
 * Shows the signed-in user's personal center: the profile header, a role line, order shortcuts
 * with a count badge for each order status, and links to settings, messages, addresses,
 * favourites, help and chat screens. init looks up the views and makes this fragment their click
 * listener, so every tap goes through onClick. It also sends a statistics request and a user-info
 * request, and sets the role text from the stored boss_id. The user-info response comes back to
 * onSuccess, which fills the nickname and avatar, updates the five order badges and copies the
 * nickname and invite code into the stored user info. onResume sends the user-info request again,
 * so the name and badges are refreshed whenever the fragment comes back into view.
 */
package com.qualatix.yqd_shoppingmall.Fragment.PersonalCenterFragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.jauker.widget.BadgeView;
import com.qualatix.yqd_shoppingmall.R;
import com.qualatix.yqd_shoppingmall.View.MyToast;
import com.qualatix.yqd_shoppingmall.activity.subject.CommonProblemActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.CustomerServiceHTTPActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.MyCollectActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.AccountNumberActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.PrivateOrderActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.QunLiaoActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.ReceivingAddressActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SalesReturnDataActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SettingActivity;
import com.qualatix.yqd_shoppingmall.activity.subject.SystemMessageActivity;
import com.qualatix.yqd_shoppingmall.base.BaseFragment;
import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.engineimp.WeartogetherEngineImp;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import de.hdodenhof.circleimageview.CircleImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("APP")
public class PersonalCenterFragment extends BaseFragment implements View.OnClickListener {
    private ImageView iv_set, iv_mas;
    /**
     * These views are only given click listeners and, for tv_name and tv_consume, text, so the
     * TextView type is all this class needs from them.
     */
    private TextView tv_name, tv_myLndent, tv_consume, btn_trade, btn_drawback, btn_wait_pay, btn_wait_shiipmennts,
            btn_wait_receive, tv_check_more,
            relativeLayout_address, relativeLayout_boss, relativeLayout_collect,
            relativeLayout_customer, relativeLayout_problem;
    private CircleImageView circleImageView;
    private String TAG = "print";
    /**
     * The wait-pay badge is created in loadDatas, while the other four are created lazily in
     * onSuccess.
     */
    private BadgeView badgeView;
    /**
     * Each is created the first time its order count is positive and reused on later responses, so
     * repeated refreshes never stack extra badges.
     */
    private BadgeView badgeViewB, badgeViewC, badgeViewD, badgeViewE;
    /**
     * This field is filled by the generated ViewBinder, not by init, so binding has to happen
     * before init sets its listener and visibility.
     */
    @Bind(R.id.tv_group_chat)
    public TextView tv_group_chat;
    private RelativeLayout relativeLayout_my_order, rl_goUserinfo;
    private TextView recyclerView_callme;

    /**
     * Each request is given this fragment and a request code; onSuccess only acts on the code
     * requestUserInfo.
     */
    private WeartogetherEngine engine = new WeartogetherEngineImp();
    /**
     * onSuccess matches this code to recognise user-info responses. The statistics request in init
     * uses 22, which this class does not handle.
     */
    private static final int requestUserInfo = 1;

    @Override
    protected void init(View view) {
        // A view added here and registered below also needs a case in onClick, or tapping it does
        // nothing.
        iv_set = findViewByIds(view, R.id.tv_set);
        iv_mas = findViewByIds(view, R.id.tv_message);
        circleImageView = findViewByIds(view, R.id.iv_head);
        tv_check_more = findViewByIds(view, R.id.tv_check_more);
        tv_name = findViewByIds(view, R.id.tv_name);
        tv_myLndent = findViewByIds(view, R.id.tv_mylndent);
        tv_consume = findViewByIds(view, R.id.tv_consume);
        btn_trade = findViewByIds(view, R.id.btn_trade);
        btn_drawback = findViewByIds(view, R.id.btn_drawback);
        btn_wait_pay = findViewByIds(view, R.id.btn_wait_pay);
        btn_wait_shiipmennts = findViewByIds(view, R.id.btn_wait_shipments);
        btn_wait_receive = findViewByIds(view, R.id.btn_wait_receive);
        relativeLayout_address = findViewByIds(view, R.id.relativeLayout_address);
        relativeLayout_boss = findViewByIds(view, R.id.relativeLayout_boss);
        relativeLayout_collect = findViewByIds(view, R.id.relativeLayout_collect);
        relativeLayout_customer = findViewByIds(view, R.id.recyclerView_customer);
        relativeLayout_problem = findViewByIds(view, R.id.recyclerView_problem);
        relativeLayout_my_order = findViewByIds(view, R.id.re_my_order);
        rl_goUserinfo = findViewByIds(view, R.id.rl_goUserinfo);
        recyclerView_callme = findViewByIds(view, R.id.recyclerView_callme);

        iv_set.setOnClickListener(this);
        iv_mas.setOnClickListener(this);
        tv_check_more.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        tv_consume.setOnClickListener(this);
        tv_myLndent.setOnClickListener(this);
        btn_drawback.setOnClickListener(this);
        btn_trade.setOnClickListener(this);
        btn_wait_pay.setOnClickListener(this);
        btn_wait_receive.setOnClickListener(this);
        btn_wait_shiipmennts.setOnClickListener(this);
        relativeLayout_address.setOnClickListener(this);
        relativeLayout_boss.setOnClickListener(this);
        relativeLayout_collect.setOnClickListener(this);
        relativeLayout_problem.setOnClickListener(this);
        relativeLayout_customer.setOnClickListener(this);
        relativeLayout_my_order.setOnClickListener(this);
        tv_group_chat.setOnClickListener(this);
        rl_goUserinfo.setOnClickListener(this);
        recyclerView_callme.setOnClickListener(this);
        // Sends the user's id and the argument "30" under request code 22; the response is not
        // read in this class.
        engine.requestUserClientStatistical(22, this, SPEngine.getSPEngine().getUserInfo().getUser_id(), "30");
        Log.v("TAG", SPEngine.getSPEngine().getUserInfo().getBoss_id());

        // The role comes from the stored boss_id. With "0", only the boss text is set. With "1",
        // the text includes the inviting boss's name, and the customer-service row and group chat
        // are shown. With "10", the customer text is set, the service row turns INVISIBLE so it
        // keeps its space, and group chat turns GONE so it takes none. Any other value leaves the
        // layout's own text and visibility.
        String boss_id = SPEngine.getSPEngine().getUserInfo().getBoss_id();
        if (boss_id.equals("0")) {
            tv_consume.setText("老板");
        } else if (boss_id.equals("1")) {
            tv_consume.setText("老板的朋友" + "(来自" + SPEngine.getSPEngine().getUserInfo().getBoss_name() + "的邀请)");
            relativeLayout_customer.setVisibility(View.VISIBLE);
            tv_group_chat.setVisibility(View.VISIBLE);
        } else if (boss_id.equals("10")) {
            tv_consume.setText("顾客");
            relativeLayout_customer.setVisibility(View.INVISIBLE);
            tv_group_chat.setVisibility(View.GONE);
        }
        // The response fills the name, avatar and badges in onSuccess; onResume sends the same
        // request.
        engine.requestUserInfo(requestUserInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    public void onClick(View view) {
        // Ids with empty cases (tv_name, tv_consume, relativeLayout_boss) are registered for
        // clicks but do nothing.
        switch (view.getId()) {
            case R.id.tv_set:
                Intent intent2 = new Intent(activity, SettingActivity.class);
                startActivity(intent2);
                break;
            case R.id.tv_message:
                Intent intent1 = new Intent(activity, SystemMessageActivity.class);
                startActivity(intent1);
                break;
            case R.id.tv_check_more:
                // Both the check-more link and the my-orders title open the order list at index 0,
                // the full list.
                JumpActivity(0);
                break;
            case R.id.tv_name:
                break;
            case R.id.tv_mylndent:
                JumpActivity(0);
                break;
            case R.id.tv_consume:
                break;
            // The order buttons map to JumpActivity indexes: wait-pay 1, wait-shipments 2,
            // wait-receive 3, trade 4. Refunds open their own screen instead.
            case R.id.btn_trade:
                JumpActivity(4);
                break;
            case R.id.btn_drawback:
                Intent intent = new Intent(activity, SalesReturnDataActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_wait_pay:
                JumpActivity(1);
                break;
            case R.id.btn_wait_receive:
                JumpActivity(3);
                break;
            case R.id.btn_wait_shipments:
                JumpActivity(2);
                break;
            case R.id.relativeLayout_address:
                Intent intent_address = new Intent(activity, ReceivingAddressActivity.class);
                startActivity(intent_address);
                break;
            case R.id.relativeLayout_boss:
                break;
            case R.id.relativeLayout_collect:
                Intent intent_collect = new Intent(activity, MyCollectActivity.class);
                startActivity(intent_collect);
                break;
            case R.id.recyclerView_problem:
                Intent intent_problem = new Intent(activity, CommonProblemActivity.class);
                startActivity(intent_problem);
                break;
            // Opens the same chat screen as recyclerView_callme with the same extras, except that
            // Type is "0" here and "1" there.
            case R.id.recyclerView_customer:
                Intent intent_customer = new Intent(activity, CustomerServiceHTTPActivity.class);
                Bundle bundle_customer = new Bundle();
                //0 客服
                bundle_customer.putString("Type", "0");
                // 1 顾客
                bundle_customer.putString("customerType", "1");
                // 是否是收藏的商品去的聊天
                bundle_customer.putString("msgRecord", "0");
                intent_customer.putExtras(bundle_customer);
                startActivity(intent_customer);
                break;
            case R.id.tv_group_chat:
                Intent intentGroup = new Intent(activity, QunLiaoActivity.class);
                // This screen reads lowercase "type", unlike the "Type" key in the bundles above,
                // and bundle keys are case-sensitive.
                intentGroup.putExtra("type", "1");
                startActivity(intentGroup);
                break;
            case R.id.rl_goUserinfo:
                startActivity(new Intent(activity, AccountNumberActivity.class));
                break;
            case R.id.recyclerView_callme:
                Intent intentcallme = new Intent(activity, CustomerServiceHTTPActivity.class);
                Bundle bundlecallme = new Bundle();
                bundlecallme.putString("Type", "1");
                bundlecallme.putString("customerType", "1");
                bundlecallme.putString("msgRecord", "0");
                intentcallme.putExtras(bundlecallme);
                startActivity(intentcallme);
                break;
        }
    }

    @Override
    protected void loadDatas() {
        // Top-right gravity places the badge in the corner of whatever view it targets later. The
        // lazily made badges set the same gravity in onSuccess.
        badgeView = new BadgeView(activity);
        badgeView.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);

    }

    /**
     * @param index 0 全部  1 待付款 2 待发货  3 已发货  4 已完成
     */
    public void JumpActivity(int index) {
        // The index goes out as an int extra named "index", so the receiving screen must read it
        // as an int.
        Intent intent = new Intent(activity, PrivateOrderActivity.class);
        intent.putExtra("index", index);
        startActivity(intent);
    }

    @Override
    public void onSuccess(int requestCode, String result) {
        // Calls the base handler for every request code before handling requestUserInfo here.
        super.onSuccess(requestCode, result);
        if (requestUserInfo == requestCode) {
            try {
                JSONObject jsonObject = new JSONObject(result);
                // Only code 2000 is treated as success; any other code shows a short error toast
                // and leaves the screen unchanged.
                if (jsonObject.getInt("code") == 2000) {
                    JSONArray array = jsonObject.getJSONArray("data");
                    // Only the first element of data is used. An empty array throws JSONException,
                    // which skips all updates below.
                    JSONObject object = array.getJSONObject(0);
                    tv_name.setText(object.getString("user_nickname"));
                    // Each order_x count above zero gets a badge on its button: a is wait-pay, b
                    // wait-shipments, c wait-receive, d trade, e drawback. For example, order_b =
                    // 3 shows "3" on btn_wait_shiipmennts. A zero count hides the badge.
                    if (object.getInt("order_a") > 0) {
                        // Reuses the badgeView made in loadDatas, so loadDatas must run before the
                        // first user-info response arrives. The other counts create their
                        // BadgeView once and reuse it on later responses.
                        badgeView.setTargetView(btn_wait_pay);
                        Log.e(TAG, "onSuccess:5 ");
                        badgeView.setBadgeCount(object.getInt("order_a"));
                    } else if (badgeView != null) {
                        badgeView.setVisibility(View.GONE);
                    }
                    if (object.getInt("order_b") > 0) {
                        // Created once and reused, so later responses only retarget it and update
                        // its number.
                        if (badgeViewB == null) badgeViewB = new BadgeView(activity);
                        badgeViewB.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
                        badgeViewB.setTargetView(btn_wait_shiipmennts);
                        Log.e(TAG, "onSuccess:4");
                        badgeViewB.setBadgeCount(object.getInt("order_b"));
                    } else if (badgeViewB != null) {
                        badgeViewB.setVisibility(View.GONE);
                    }
                    if (object.getInt("order_c") > 0) {
                        if (badgeViewC == null) badgeViewC = new BadgeView(activity);
                        badgeViewC.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
                        badgeViewC.setTargetView(btn_wait_receive);
                        Log.e(TAG, "onSuccess:3 ");
                        badgeViewC.setBadgeCount(object.getInt("order_c"));
                    } else if (badgeViewC != null) {
                        badgeViewC.setVisibility(View.GONE);
                    }
                    if (object.getInt("order_d") > 0) {
                        if (badgeViewD == null) badgeViewD = new BadgeView(activity);
                        badgeViewD.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
                        badgeViewD.setTargetView(btn_trade);
                        Log.e(TAG, "onSuccess:2 ");
                        badgeViewD.setBadgeCount(object.getInt("order_d"));
                    } else if (badgeViewD != null) {
                        badgeViewD.setVisibility(View.GONE);
                    }
                    if (object.getInt("order_e") > 0) {
                        if (badgeViewE == null) badgeViewE = new BadgeView(activity);
                        badgeViewE.setBadgeGravity(Gravity.TOP | Gravity.RIGHT);
                        badgeViewE.setTargetView(btn_drawback);
                        Log.e(TAG, "onSuccess:1 ");
                        badgeViewE.setBadgeCount(object.getInt("order_e"));
                    } else if (badgeViewE != null) {
                        badgeViewE.setVisibility(View.GONE);
                    }
                    // Missing keys throw JSONException before this point. For example, if order_c
                    // is absent, the c, d and e badges, the stored nickname and invite code, and
                    // the avatar all stay as they were, though the name and earlier badges are
                    // already updated.
                    SPEngine.getSPEngine().getUserInfo().setNickName(object.getString("user_nickname"));
                    SPEngine.getSPEngine().getUserInfo().setInvite_code(object.getString("invite_code"));
                    // Glide loads the avatar URL asynchronously into the circular image, tied to
                    // the activity's lifecycle.
                    Glide.with(activity).load(object.getString("user_avatar")).into(circleImageView);
                } else {
                    MyToast.makeText(activity, "user messgae error", Toast.LENGTH_SHORT).show();
                }

            } catch (JSONException e) {
                // Parse failures are only printed, so the screen keeps whatever values were set
                // before the failing key.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the user info again on every resume, so counts changed on other screens, such
        // as after paying an order, show when the user comes back.
        engine.requestUserInfo(requestUserInfo, this, SPEngine.getSPEngine().getUserInfo().getUser_id());
    }

    @Override
    protected int getContentId() {
        // This layout must contain every id that init looks up and that the ViewBinder binds.
        return R.layout.mycentre_layout;
    }
}
