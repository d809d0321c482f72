package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * Request methods that each build a parameter map and post it to an API URL.
 */
@ModuleAnnotation("APP")
public class WeartogetherEngineImp implements WeartogetherEngine {
    String urlStart = "https://api.shop.example/api/";

    /**
     * The int type is the request key handed to HttpManager.post and is never put in the map. The
     * form field named "type" carries the state argument instead, so the two are independent.
     */
    @Override
    public void requestChangeOrderState(
            int type, OnRequestCallBack callBack, String order_guid_id, String state) {
        // Each call builds a fresh HashMap and a fresh HttpManager, so requests share no map or
        // manager. A key put twice keeps only its last value, and HashMap gives the fields no
        // fixed order.
        Map<String, String> map = new HashMap<>();
        map.put("order_guid_id", order_guid_id);
        map.put("type", state);
        String url = urlStart + "changeOrderState";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestDelUserAppoint(int type, OnRequestCallBack callBack, String user_id, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);
        String url = urlStart + "delUserAppoint";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestChangeShopHeadImage(int type, OnRequestCallBack callBack, String shop_id, String head_img) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("head_img", head_img);
        String url = urlStart + "changeShopHeadImage";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestGetUserWithdrawRecord(int type, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        String url = urlStart + "getUserWithdrawRecord";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestJudgeUserPayPass(int type, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        // shop_id is read from the stored user info at call time rather than passed in. The
        // request reflects whichever user SPEngine holds at that moment.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "judgeUserPayPass";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * Despite the method name, this posts only user_id to getAlipayAccount, and the callback
     * receives that endpoint's response.
     */
    @Override
    public void requestGetUserInfo(int type, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        String url = urlStart + "getAlipayAccount";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestGetShenpiNumber(int type, OnRequestCallBack callBack, String shop_id) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        String url = urlStart + "getShenpiNumber";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * This request skips urlStart and posts to a fixed absolute URL on another host, so changing
     * urlStart does not affect it.
     */
    @Override
    public void requestDemo(int type, OnRequestCallBack callBack, String search_name, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("search_name", search_name);
        map.put("page", page);
        new HttpManager(callBack).post(type, "https://search.demo.example/index.php/Home/App/getsearch", map);
    }

    @Override
    public void requestAgentAndUserConfirm(
            int type, OnRequestCallBack callBack
            , String user_id
            , String order_guid_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order_guid_id", order_guid_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "agentAndUserConfirm";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * Here both user_id and shop_id come from the caller, unlike the many methods that read
     * shop_id from SPEngine.
     */
    @Override
    public void requestSetShopDiscount(
            int type, OnRequestCallBack callBack
            , String user_id
            , String shop_id, String discount, String desc) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", shop_id);
        map.put("discount", discount);
        map.put("desc", desc);
        String url = urlStart + "setShopDiscount";
        new HttpManager(callBack).post(type, url, map);

    }

    /**
     * The parameter order is shop_id then user_id, the reverse of the put order and of most
     * methods in this class.
     */
    @Override
    public void requestWithDrawCashStaff(
            int type, OnRequestCallBack callBack
            , String shop_id,
            String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", shop_id);
        String url = urlStart + "withDrawCashStaff";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestShopPayList(
            int type, OnRequestCallBack callBack
            , String shop_id) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        String url = urlStart + "shopPayList";
        new HttpManager(callBack).post(type, url, map);

    }

    @Override
    public void requestUserPayInformation(
            int type, OnRequestCallBack callBack
            , String shop_id, String money) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("money", money);
        String url = urlStart + "userPayInformation";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * The staff_id argument is sent under the key user_id, while the logged-in user's id from
     * SPEngine is sent under the key staff_id. The keys are crossed relative to the parameter
     * names, so keep both puts together when changing either.
     */
    @Override
    public void requestAgentTotalMoneyB(
            int type, OnRequestCallBack callBack
            , String shop_id, String staff_id) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", staff_id);
        map.put("staff_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "agentTotalMoneyB";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * The time argument is sent under the key "type", as in requestStaffRewardC and
     * requestAllAgentTotalMoney.
     */
    @Override
    public void requestStaffRewardB(
            int type, OnRequestCallBack callBack, String user_id, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", time);
        String url = urlStart + "staffRewardB";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * This uses the same keys as requestStaffRewardB; only the endpoint differs.
     */
    @Override
    public void requestStaffRewardC(
            int type, OnRequestCallBack callBack, String user_id, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", time);
        String url = urlStart + "staffRewardC";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestStaffRewardA(
            int type, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        String url = urlStart + "staffRewardA";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * shop_id comes from SPEngine, while user_id and order_id come from the caller.
     * requestConfirmGoToMoney sends the same three keys to a different endpoint.
     */
    @Override
    public void requestConfirmGetMoney(
            int type, OnRequestCallBack callBack,
            String user_id, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", user_id);
        map.put("order_id", order_id);
        String url = urlStart + "confirmGetMoney";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestConfirmGoToMoney(int type, OnRequestCallBack callBack, String user_id, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order_id", order_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "confirmGoToMoney";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * Posts to showGoodsLists. user_id and shop_id both come from the stored user info rather than
     * from arguments.
     */
    @Override
    public void requestOrderData(int type, OnRequestCallBack callBack, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "showGoodsLists";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * The order, explain and pics arguments go under order_id, goods_explain and goods_picture.
     */
    @Override
    public void requestRefundOrderApply(
            int type, OnRequestCallBack callBack, String user_id
            , String order, String explain, String pics) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order_id", order);
        map.put("goods_explain", explain);
        map.put("goods_picture", pics);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());

        String url;
        // The endpoint depends on the stored boss id. Exactly "1" or "10" goes to
        // applyRefundAction_person, and any other value, including "", goes to
        // applyRefundAction_agentPerson. The match is on the exact string, so "01" or " 1" takes
        // the agent path. A null boss id throws NullPointerException before anything is posted.
        String bossId = SPEngine.getSPEngine().getUserInfo().getBoss_id();
        if (bossId.equals("1") || bossId.equals("10"))
            url = urlStart + "applyRefundAction_person";
        else
            url = urlStart + "applyRefundAction_agentPerson";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * This method takes only the key and callback. Both ids come from the stored user info at call
     * time.
     */
    @Override
    public void requestGetHeadPicture(int type, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getHeadPicture";
        new HttpManager(callBack).post(type, url, map);

    }

    @Override
    public void requestRefundOrderList(int type, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "applyRefundAction_list ";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestUnsettledMoney(int type, OnRequestCallBack callBack, String user_id) {
        //总结算列表
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "UnsettledMoney";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestWithdrawRecordLists(int type, OnRequestCallBack callBack, String user_id) {
        //提现记录列表
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "WithdrawRecordLists";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * The int request key is named caseKey because the String type parameter is the value sent in
     * the "type" form field.
     */
    @Override
    public void requestConditionGoodsHerald(
            int caseKey
            , OnRequestCallBack callBack
            , String user_id, String page, String number, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("number", number);
        map.put("type", type);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "conditionGoodsHerald";
        new HttpManager(callBack).post(caseKey, url, map);
    }

    @Override
    public void requestComeFromMessage(int type, OnRequestCallBack callBack, String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "comeFromMessage";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestRefundBossOrderList(int type, OnRequestCallBack callBack, String user_id, String searchText) {
        //老板退款列表
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "applyBossRefundAction_list";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * The argument names do not match the keys: search becomes order_id, pics becomes agreenOrNot
     * and text becomes admin_explain.
     */
    @Override
    public void requestRefundBossAction(int type, OnRequestCallBack callBack, String user_id, String search
            , String pics, String text) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order_id", search);
        map.put("agreenOrNot", pics);
        map.put("admin_explain", text);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "applyRefundAction_agreeOrNot ";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestNearNewGoods(int type, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "nearNewGoods";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * id is sent as user_id and currentOrderType as client_type.
     */
    @Override
    public void requestUserClientStatistical(
            int type, OnRequestCallBack callBack
            , String id, String currentOrderType) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", id);
        map.put("client_type", currentOrderType);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "userClientStatistical";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * type_code is sent under "type". search, number and page are passed through exactly as given.
     */
    @Override
    public void requestMyFriendLists(
            int type, OnRequestCallBack callBack
            , String user_id,
            String type_code, String search, String number, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", type_code);
        map.put("search", search);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("number", number);
        map.put("page", page);
        String url = urlStart + "myFriendLists";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestProfitAndReward(
            int type, OnRequestCallBack callBack
            , String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "profitAndReward";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * The platform int is sent as its decimal string, so 2 becomes "2". The local version string
     * goes under "version" and the platform under "type".
     */
    @Override
    public void requestGetVersion(int type, OnRequestCallBack callBack, String local, int platform) {
        Map<String, String> map = new HashMap<>();
        map.put("version", local);
        map.put("type", String.valueOf(platform));
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiGetVersion";
        new HttpManager(callBack).post(type, url, map);
    }


    @Override
    public void requestGetUserMessageUnread(int type, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getUserMessageUnread";
        new HttpManager(callBack).post(type, url, map);
    }


    @Override
    public void requestAllAgentTotalMoney(int type, OnRequestCallBack callBack, String user_id, String time) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", time);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "agentTotalMoneyA";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * The page argument is sent under the key "type", not "page".
     */
    @Override
    public void requestGetAgentDesc(int type, OnRequestCallBack callBack, String user_id, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", page);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getAgentDesc";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * The money and password arguments are sent under deposit_money and tokenA. No encoding is
     * applied to either value here.
     */
    @Override
    public void requestWithDrawCash(
            int type, OnRequestCallBack callBack, String user_id,
            String money, String password) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("deposit_money", money);
        map.put("tokenA", password);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "withDrawCash";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestBossTime(int type, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getBossTime";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestCancelBossState(int type, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "cancelBossState";
        new HttpManager(callBack).post(type, url, map);
    }

    /**
     * The int request key is named requestRefreshCase because the String type parameter is the
     * value sent in the "type" form field.
     */
    @Override
    public void requestDelCustomMessage(
            int requestRefreshCase, OnRequestCallBack callBack,
            String user_id, String admin_id, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("admin_id", admin_id);
        map.put("type", type);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "delCustomMessage";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestOrderAA(
            int requestRefreshCase, OnRequestCallBack callBack,
            String user_id, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "orderAAorderAA";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    /**
     * The index argument is sent under the key "order".
     */
    @Override
    public void requestGetIndexTurn(
            int requestRefreshCase, OnRequestCallBack callBack,
            String user_id, String index) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order", index);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getIndexTurn";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestGetattrpice(
            int requestRefreshCase, OnRequestCallBack callBack,
            String goods_key, String goods_size, String goods_unique_id, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_key", goods_key);
        map.put("goods_size", goods_size);
        map.put("goods_unique_id", goods_unique_id);
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getattrpice";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    /**
     * This method takes only the key and callback. Both ids come from the stored user info.
     */
    @Override
    public void requestGetToken(int requestRefreshCase, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getToken";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestApiGetHeadTopic(
            int requestRefreshCase, OnRequestCallBack callBack,
            String typeId, String number, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("type", typeId);
        map.put("number", number);
        map.put("page", page);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiGetHeadTopic";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestDeleteOrder(int requestRefreshCase, OnRequestCallBack callBack, String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "deleteOrder";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestUserNickName(int requestRefreshCase, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getUserNickName";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestSliverList(int requestRefreshCase, OnRequestCallBack callBack, String user_id, String page, String number) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("number", number);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "sliverList";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestGetUserId(int requestRefreshCase, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getUserId";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestChatRoomLists(int requestRefreshCase, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "chatRoomLists";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestChatRoomShowMessage(int requestRefreshCase, OnRequestCallBack callBack, String room_id, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("room_id", room_id);
        map.put("page", page);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "chatRoomShowMessage";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestChatRoomInsertData(int requestRefreshCase, OnRequestCallBack callBack, String user_id, String room_id, String message) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("room_id", room_id);
        map.put("message", message);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "chatRoomInsertData";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }


}
