package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * Every method follows the same pattern: build a String-to-String form map, append an endpoint
 * name to urlStart, and post it through a fresh HttpManager. The caller's requestCode travels with
 * the request, so one callback can tell the responses apart. HashMap gives no field order, so the
 * server must not depend on the order of form fields.
 */
@ModuleAnnotation("APP")
public class WeartogetherEngineImp implements WeartogetherEngine {
    /**
     * Endpoint names are appended with plain concatenation and no separator. This base therefore
     * has to keep its trailing slash, or every URL in the class runs into the path segment before
     * it.
     */
    String urlStart = "https://app.prod.shopmall.example/api/";


    /**************座务**************/
    @Override
    public void requestStaffRewardBatchCheck(int requestCode, OnRequestCallBack callBack, String id, String status, String type, String checkAll) {
        Map<String, String> map = new HashMap<>();
        // The status argument is sent under the key "state", and checkAll under "checkall". The
        // keys are fixed and have to match the server exactly.
        map.put("state", status);
        map.put("id", id);
        map.put("type", type);
        map.put("checkall", checkAll);
        // shop_id comes from the stored user info and not from a parameter, so this batch check
        // always applies to the current account's shop.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "orderbatchcheck";
        // A new HttpManager is created for every request and nothing is kept on this object
        // between calls.
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestNewStaffRewardC(int requestCode, OnRequestCallBack callBack, String userId, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // The int is turned into its decimal string, e.g. type 2 becomes "2". The "type + \"\""
        // form used elsewhere gives the same text.
        map.put("type", String.valueOf(type));
        String url = urlStart + "newStaffRewardC";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestYongJList(int requestCode, OnRequestCallBack callBack, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        String url = urlStart + "YongJList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestSecondCompleteYongJList(int requestCode, OnRequestCallBack callBack, String userId, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // type + "" produces the same decimal text as String.valueOf, e.g. 1 becomes "1".
        map.put("type", type + "");
        String url = urlStart + "secondCompleteYongJList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestbossTodayAddList(int requestCode, OnRequestCallBack callBack, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // A boss_id of exactly "0" selects the boss endpoint, and any other value selects the
        // agent endpoint. Both branches post the same map. getBoss_id() must not return null here,
        // or equals throws NullPointerException before any request is sent.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {  //老种
            String url = urlStart + "bossTodayAddList";
            new HttpManager(callBack).post(requestCode, url, map);
        } else {
            String url = urlStart + "agentTodayAddList ";
            new HttpManager(callBack).post(requestCode, url, map);
        }
    }

    @Override
    public void requestGetSchoolVideo(int requestCode, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The mapping here is boss_id "0" to bossAgentType "1" and any other boss_id to "0". Keep
        // it in step with the boss/agent test used in the other methods of this class.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {  //老种
            map.put("bossAgentType", "1");
        } else {
            map.put("bossAgentType", "0");
        }
        // The page size is fixed rather than taken from the caller. 2000 + "" yields the string
        // "2000", which is sent as number.
        map.put("number", 2000 + "");
        String url = urlStart + "getSchoolVideo";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    /**************座务**************/


    /*************积分订单**************/
    @Override
    public void requestUpdateOrInsertIntegralData(int requestCode, OnRequestCallBack callBack, String shopId, String moneyIntegral, String string, String orderIntegral, String integralTime, String cutPrice, String integralStatus) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("money_integral", moneyIntegral);  //  非积分兑换现金比例
        map.put("integral_money", string); //  积分兑换现金比例
        map.put("order_integral", orderIntegral);  //  订单使用积分比例；
        map.put("integral_money", string); //  积分兑换现金比例
        map.put("integral_time", integralTime);  // 积分过期时间
        map.put("cut_price", cutPrice); //  100积分抵几元
        map.put("integral_status", integralStatus);  //是否充许积分抵现金
        String url = urlStart + "updateOrInsertIntegralData";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGetIntegralData(int requestCode, OnRequestCallBack callBack, String shopId) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        String url = urlStart + "getIntegralData";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    /*************积分订单**************/


    /**********砍价订单***********/

    @Override
    public void requestUpdateOrInsertBargainData(int requestCode, OnRequestCallBack callBack, String shopId, String bargainId, String goodsUniqueId, String stock, String startTime, String endTime, String startPrice, String minPrice, String minRange, String maxRange, String isStart, String bargainMusic, String newCutMusicList, String cutTimes, String cutRules) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("bargain_id", bargainId);
        map.put("goods_unique_id", goodsUniqueId);
        map.put("stock", stock);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("start_price", startPrice);
        map.put("min_price", minPrice);
        map.put("min_range", "0");
        map.put("max_range", "0");
        map.put("is_start", isStart);
        map.put("bargain_music", bargainMusic);
        map.put("bargain_images", newCutMusicList);
        map.put("cut_times", cutTimes);
        map.put("cut_rules", cutRules);
        String url = urlStart + "updateOrInsertBargainData";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGetBargainInfo(int requestCode, OnRequestCallBack callBack, String shopId, String unique_id) {
        // unique_id is sent under the key bargain_id.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("bargain_id", unique_id);
        String url = urlStart + "getBargainInfo";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGetBargainList(int requestCode, OnRequestCallBack callBack, String shopId, String userId, String bargainStatus) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("user_id", userId);
        // bargain_status is added only when boss_id is "0". For every other account the key is
        // left out of the form entirely rather than sent empty, so the server sees two different
        // request shapes.
        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
            map.put("bargain_status", bargainStatus);
        }
        String url = urlStart + "getBargainList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestMyBargainList(int requestCode, OnRequestCallBack callBack, String shopId, String userId, String bargainStatus) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("user_id", userId);
        map.put("bargain_status", bargainStatus);
        String url = urlStart + "myBargainList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestAgentBargainInfo(int requestCode, OnRequestCallBack callBack, String shopId, String memberId, String bargainId) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        // The memberId argument is sent under the key user_id. The server sees it as the user, not
        // as a separate member field.
        map.put("user_id", memberId);
        map.put("bargain_id", bargainId);
        String url = urlStart + "getAgentBargainInfo";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestDeleteBargainData(int requestCode, OnRequestCallBack callBack, String bargainId, String shopId) {
        Map<String, String> map = new HashMap<>();
        // The argument order is bargainId first and then shopId, which is the reverse of the
        // neighbouring bargain methods. Check call sites against the parameter order.
        map.put("shop_id", shopId);
        map.put("bargain_id", bargainId);
        String url = urlStart + "deleteBargainData";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestInviteMember(int requestCode, OnRequestCallBack callBack, String shopId, String userId, String bargainId) {

        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("user_id", userId);
        map.put("bargain_id", bargainId);
        String url = urlStart + "inviteMember";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestMyCustomLists(int requestCode, OnRequestCallBack callBack, String shopId, String userId, String page, String number) {
        // page and number stay strings here, so the caller supplies them already formatted.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("user_id", userId);
        map.put("number", number);
        map.put("page", page);
        String url = urlStart + "myCustomLists";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    /**********砍价订单***********/

    @Override
    public void requestChangeUserSex(int requestCode, OnRequestCallBack callBack, String userId, String sex) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("sex", sex);
        String url = urlStart + "changeUserSex";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestChangeShopNumName(int requestCode, OnRequestCallBack callBack, String shopAdr, String tel, String phone, String shopName, String shopType) {
        Map<String, String> map = new HashMap<>();

        // user_id and shop_id are read from the stored user info at call time, not from the
        // arguments. Requests therefore always follow the account currently held by SPEngine, and
        // the shopAdr and shopType arguments never reach the form.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("tel", tel);
        map.put("shop_name", shopName);
        map.put("phone", phone);
        String url = urlStart + "changeShopNumName";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    /*****************商圈******************/
    @Override
    public void requestGetShopActivity(int requestCode, OnRequestCallBack callBack, String userId, String shopId, String number, String page) {
        Map<String, String> map = new HashMap<>();
        // The userId and shopId arguments are not read here. Both ids come from the stored user
        // info, as in the other methods of this section.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("page", page);
        map.put("number", number);
        String url = urlStart + "activeLists";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestFlyerYuyueList(int requestCode, OnRequestCallBack callBack, String shopId, String status, String flyerId) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("flyer_id", flyerId);
        String url = urlStart + "flyerYuyueList";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestInsertOrUpdateFlyer(int requestCode, OnRequestCallBack callBack, String shopId, String moban, String flyerId, String flyerThemeId, String reserveDatetitle, String flyerType, String reserveDate, String endTime, String goodsuniqueId, String reserveTime, String freeText) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("flyer_id", flyerId);
        map.put("templet_id", flyerThemeId);//模板id
        map.put("flyer_name", reserveDatetitle);
        map.put("flyer_type", flyerType);
        map.put("start_time", reserveDate);
        map.put("end_time", endTime);
        map.put("goods_unique_id", goodsuniqueId);
        map.put("flyer_music", reserveTime);
        map.put("flyer_desc", freeText);
        String url = urlStart + "insertOrUpdateFlyer";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestFlyerInfo(int requestCode, OnRequestCallBack callBack, String shopId, String flyerId, String productnums) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The value sent as flyer_id is the productnums argument, not flyerId. Callers have to
        // pass the flyer id in that position.
        map.put("flyer_id", productnums);
        String url = urlStart + "flyerInfo";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestChooseTemplet(int requestCode, OnRequestCallBack callBack, String shopId, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "chooseTemplet";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestChooseMusic(int requestCode, OnRequestCallBack callBack, String shopId, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "chooseMusic";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestFlyerCancel(int requestCode, OnRequestCallBack callBack, String shopId, String id, String productnums) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // flyer_id is filled from productnums here as well, so the shopId and id arguments have no
        // effect on the form.
        map.put("flyer_id", productnums);
        String url = urlStart + "flyerCancel";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGetflyerUpdateData(int requestCode, OnRequestCallBack callBack, String shopId, String id, String productnums) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("flyer_id", productnums);
        String url = urlStart + "getflyerUpdateData";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestFlyerShare(int requestCode, OnRequestCallBack callBack, String shopId, String id, String productnums) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("flyer_id", productnums);
        String url = urlStart + "flyerShare";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGameList(int requestCode, OnRequestCallBack callBack, String gameType) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // gameType is sent under the key game_status.
        map.put("game_status", gameType);
        String url = urlStart + "gameList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestInsertOrUpdateGame(int requestCode, OnRequestCallBack callBack, String instructions, String startTime, String endTime, String instructions1, String rulesText) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The game id arrives in the parameter named instructions, and the description arrives in
        // instructions1. Swapping the two at a call site silently swaps game_id and game_desc.
        map.put("game_id", instructions);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("game_rules", rulesText);
        map.put("game_desc", instructions1);
        String url = urlStart + "insertOrUpdateGame";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGameReceiveList(int requestCode, OnRequestCallBack callBack, String game_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("game_id", game_id);
        String url = urlStart + "gameReceiveList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGameInfo(int requestCode, OnRequestCallBack callBack, String game_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("game_id", game_id);
        String url = urlStart + "getGameInfo";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGameCancel(int requestCode, OnRequestCallBack callBack, String game_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("game_id", game_id);
        String url = urlStart + "gameCancel";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGameImgInfo(int requestCode, OnRequestCallBack callBack, String game_id, String img) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // img is forwarded as a single string value with the game id.
        map.put("img", img);
        map.put("game_id", game_id);
        String url = urlStart + "gameImgInfo";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    /*****************商圈******************/

    @Override
    public void requestAttendBargainList(int requestCode, OnRequestCallBack callBack, String bargainId) {
        Map<String, String> map = new HashMap<>();
        // shop_id comes from the stored user info; only the bargain id comes from the caller.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("bargain_id", bargainId);
        String url = urlStart + "getAttendBargainList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestExperApiRegister(int requestCode, OnRequestCallBack callBack, String userPhone, String userCode) {
        // No stored user info is read here, so this request can be built without an account in
        // SPEngine.
        Map<String, String> map = new HashMap<>();
        map.put("user_phone", userPhone);
        // This key is camelCase ("userCode"), unlike the snake_case keys elsewhere. It must be
        // spelled exactly as the server expects.
        map.put("userCode", userCode);
        String url = urlStart + "experApiRegister";
        new HttpManager(callBack).post(requestCode, url, map);
    }


    @Override
    public void requestSendCode(int requestCode, OnRequestCallBack callBack, String userPhone, String markCode, int code_state) {
        // Unlike the register call, this request also attaches the stored user_id and shop_id next
        // to the phone number and markCode.
        Map<String, String> map = new HashMap<>();
        map.put("user_phone", userPhone);
        map.put("markCode", markCode);
        // code_state is sent as decimal text, e.g. 0 becomes "0".
        map.put("code_state", String.valueOf(code_state));
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "sendUserCode";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    /*******************邀客有礼*******************/
    @Override
    public void requestDelGoods(int requestCode, OnRequestCallBack callBack, String userId, String success_list) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // success_list is forwarded unchanged as goods_ids. Any joining of several ids into one
        // string has to happen before this call.
        map.put("goods_ids", success_list);
        // type and del_type are the same fixed values on every call. Only user_id, goods_ids and
        // the stored shop_id vary.
        map.put("type", "0");
        map.put("del_type", "1");
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "agentGoodsDel";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestSignCoin(int requestCode, OnRequestCallBack callBack, String coin_get_way) {
        Map<String, String> map = new HashMap<>();
        map.put("is_alert", coin_get_way);//1  强制弹出
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "signCoin";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestGetCoinInfo(int requestCode, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getCoinInfo";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestGetRules(int requestCode, OnRequestCallBack callBack, String shop_id) {
        Map<String, String> map = new HashMap<>();
        // Here shop_id is the caller's argument, unlike the setRules call below, which reads it
        // from the stored user info.
        map.put("shop_id", shop_id);
        String url = urlStart + "getRules";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestSetRules(int requestCode, OnRequestCallBack callBack, String qiandao_check_json, String get_gift_check_json, String gift_products_string, String is_coin) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The rule and goods arguments are passed through as ready-made strings. No JSON is built
        // or checked here, so the caller owns the format.
        map.put("sign_rules", qiandao_check_json);
        map.put("activity_rules", get_gift_check_json);
        map.put("coin_goods", gift_products_string);
        map.put("is_open", is_coin);
        String url = urlStart + "setRules";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestLottery(int requestCode, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "lottery";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestGetCoinSign(int requestCode, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "getCoinSign";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestDelCoinGoods(int requestCode, OnRequestCallBack callBack, String shangpinId) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("goods_unique_id", shangpinId);
        String url = urlStart + "delCoinGoods";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestDataStatus(int requestCode, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // Only the stored shop_id is sent; no user id goes with this request.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "dataStatus";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestGetActiveList(int requestCode, OnRequestCallBack callBack, String shopId, String activeType, int page, int number) {
        Map<String, String> map = new HashMap<>();
        // The shopId argument is not read; shop_id always comes from the stored user info.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // page and number are ints turned into text, e.g. page 1 and number 20 become "1" and
        // "20".
        map.put("page", page + "");
        map.put("number", number + "");
        map.put("active_type", activeType);
        String url = urlStart + "getActiveList";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    /*******************邀客有礼*******************/

    @Override
    public void requestGetGoodsLimit(int requestCode, OnRequestCallBack callBack, String shopId) {
        Map<String, String> map = new HashMap<>();
        // As in the methods above, the shop is taken from the stored user info and not from the
        // argument.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getGoodsLimit";
        new HttpManager(callBack).post(requestCode, url, map);
    }
}
