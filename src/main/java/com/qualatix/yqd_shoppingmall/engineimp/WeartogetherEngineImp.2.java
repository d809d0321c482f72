package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the form parameters for the shop, order, customer service and user
 * requests and posts each one to the server through HttpManager.
 */
@ModuleAnnotation("APP")
public class WeartogetherEngineImp implements WeartogetherEngine {
    /**
     * Each endpoint name is appended to this by plain concatenation, so it must keep its trailing
     * slash. With the slash, "orderLists" becomes ".../api/orderLists"; without it, the request
     * goes to ".../apiorderLists".
     */
    String urlStart = "https://app.prod.mall.example/api/";

    @Override
    public void requestProductRecommendation(int mRequsetCode, OnRequestCallBack callBack, String goods_unique_id, String user_id) {
        // Each call builds a fresh map and a fresh HttpManager, so no parameters or callback carry
        // over between requests. In a HashMap the order in which keys are put carries no meaning.
        // HashMap accepts null values, so a null argument is stored as a null value; no argument
        // is checked here.
        Map map = new HashMap();
        map.put("goods_unique_id", goods_unique_id);
        map.put("user_id", user_id);
        // shop_id is read from the stored user info when the call is made, not passed in by the
        // caller. Once the stored user changes, every later request goes out for the new shop. The
        // same applies wherever getShop_id() or getUser_id() is read below.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiShowGoodsGuess";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requesshowCarOrderListsData(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "showCarNumber";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requsetOrderLists(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderLists";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestCustomServiceConnect(int mRequsetCode, OnRequestCallBack callBack, String shop_id) {
        Map map = new HashMap();
        map.put("shop_id", shop_id);
        String urlStr = "getCustomServiceConnect";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestCustomServiceMessage(int mRequsetCode, OnRequestCallBack callBack, String user_Aid, String user_Bid, int page, int number, String id, int type) {
        Map map = new HashMap();
        map.put("user_Aid", user_Aid);
        map.put("user_Bid", user_Bid);
        // page, number and type are sent as decimal strings, so every value in this map is a
        // String; page 2 goes out as "2". Zero and negative values are passed through unchecked.
        map.put("page", String.valueOf(page));
        map.put("number", String.valueOf(number));
        map.put("id", id);
        map.put("type", String.valueOf(type));
        String urlStr = "getCustomServiceMessage";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestContactCustomService(int mRequsetCode, OnRequestCallBack callBack, String userAid, String userBid, int messageType, int type, String message, String goods_unique_id) {
        Map map = new HashMap();
        map.put("user_Aid", userAid);
        map.put("user_Bid", userBid);
        map.put("message_type", String.valueOf(messageType));
        map.put("type", String.valueOf(type));
        map.put("message", message);
        map.put("goods_unique_id", goods_unique_id);
        // user_id and shop_id come from the stored user info, not from userAid or userBid. The
        // user sent under user_id can therefore differ from both chat parties passed in.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "contactCustomService";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestCustomRobot(int mRequsetCode, OnRequestCallBack callBack, String keywords) {
        Map map = new HashMap();
        map.put("keywords", keywords);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "getCustomRobot";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestCustomServiceMessageList(int mRequsetCode, OnRequestCallBack callBack, String user_id, int state, int page, int number) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("state", String.valueOf(state));
        map.put("page", String.valueOf(page));
        map.put("number", String.valueOf(number));
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "getCustomServiceMessageList";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestUserMessageList(int mRequsetCode, OnRequestCallBack callBack, String user_id, int page, int number) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("page", String.valueOf(page));
        map.put("number", String.valueOf(number));
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "getUserMessageList";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestSesameCertification(int mRequsetCode, OnRequestCallBack callBack, String user_id, String real_name, String user_phone,
                                           String identify, String alipay_account, String user_code, String invite_phone) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("real_name", real_name);
        map.put("user_phone", user_phone);
        map.put("identify", identify);
        map.put("alipay_account", alipay_account);
        map.put("user_code", user_code);
        map.put("invite_phone", invite_phone);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "ZhimaCustomerCertificationCertify";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestCanApplyBoss(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "canApplyBoss";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestAddCatData(int mRequsetCode, OnRequestCallBack callBack, String user_id, String goods_unique_id, String ext_id, String size, String number) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("goods_unique_id", goods_unique_id);
        map.put("ext_id", ext_id);
        map.put("size", size);
        map.put("number", number);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiCreateOrder";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestShowCarOrderLists(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "showCarOrderLists";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestallDeleteCarOrder(int mRequsetCode, OnRequestCallBack callBack, String user_id, String order_id, String deleteState) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("order_id", order_id);
        map.put("deleteState", deleteState);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "allDeleteCarOrder";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestShowTotalOrder(int mRequsetCode, OnRequestCallBack callBack, String user_id, String order_id, String total_number, String rate) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("order_id", order_id);
        map.put("total_number", total_number);
        map.put("rate", rate);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "showTotalOrder";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requsetUserActionCollectGoodsOrShopLists(int mRequsetCode, OnRequestCallBack callBack, String user_id, String goods_shop_type) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("goods_shop_type", goods_shop_type);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiUserActionCollectGoodsOrShopLists";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requsetUserDefaultAddress(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiUserDefaultAddress";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requsetUserCommitCarData(int mRequsetCode, OnRequestCallBack callBack, String user_id, String order_id, String total_number, String rate, String address_id,
                                         String beizhu, String road_method, int is_cut, String bargain_id, String is_bargain, String is_coin,String group_sponsor_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("order_id", order_id);
        map.put("total_number", total_number);
        map.put("rate", rate);
        map.put("address_id", address_id);
        map.put("beizhu", beizhu);
        map.put("road_method", road_method);
        map.put("is_cut", String.valueOf(is_cut));
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("bargain_id", bargain_id);
        map.put("is_bargain", is_bargain);
        map.put("is_coin", is_coin);
        map.put("group_sponsor_id", group_sponsor_id);
        String urlStr = "commitCarData";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestCheckBossState(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "checkBossState";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestPayJudge(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "payJudge";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestUserTotalData(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "getUserTotalData";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestShopName(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "getShopName";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void rquestChangeShopName(int mRequsetCode, OnRequestCallBack callBack, String user_id, String shop_name) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_name", shop_name);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "changeShopName";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    /**
     * requestOrderA to requestOrderE have the same shape and differ only in the endpoint name,
     * orderA to orderE.
     */
    @Override
    public void requestOrderA(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderA";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestOrderB(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderB";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestOrderC(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderC";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestOrderD(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderD";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestOrderE(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderE";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestChangeUserNikename(int mRequsetCode, OnRequestCallBack callBack, String user_id, String nickname) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("nickname", nickname);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "changeUserNickname";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestOrderDataAllMoney(int mRequsetCode, OnRequestCallBack callBack, String user_id, String type) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("type", type);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderDataAllMoney";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestUserMessageList(int mRequsetCode, OnRequestCallBack callBack, String user_id, int type, int page, int number) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("type", String.valueOf(type));
        map.put("page", String.valueOf(page));
        map.put("number", String.valueOf(number));
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "getUserMessageList";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestAlipayAccount(int mRequsetCode, OnRequestCallBack callBack, String user_id, String user_phone, String user_code, String old_alipay_account, String user_alipay_account) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("user_phone", user_phone);
        map.put("user_code", user_code);
        map.put("old_alipay_account", old_alipay_account);
        map.put("user_alipay_account", user_alipay_account);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "setAlipayAccount";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestChangeShopDesc(int mRequsetCode, OnRequestCallBack callBack, String user_id, String shop_desc) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_desc", shop_desc);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "changeShopDesc";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestShopInfo(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "getShopInfo";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestVisitorDesc(int mRequsetCode, OnRequestCallBack callBack, String times, String type, String admin_user_id) {
        Map map = new HashMap();
        map.put("times", times);
        map.put("type", type);
        // user_id comes from the stored user info, while admin_user_id is the caller's value. Both
        // are sent.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("admin_user_id", admin_user_id);
        String urlStr = "getVisitorDesc";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestAgentTotalMoney(int mRequsetCode, OnRequestCallBack callBack, String user_id, String type) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("type", type);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "agentTotalMoney";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestProductDetailsPicData(int mRequsetCode, OnRequestCallBack callBack, String goods_unique_id) {
        Map map = new HashMap();
        map.put("goods_unique_id", goods_unique_id);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiShowGoodsInformation";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestAgentGoodsList(int mRequsetCode, OnRequestCallBack callBack, String type, String user_id, String page) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("type", type);
        map.put("page", page);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "agentGoodsList";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    /**
     * Posts to showGoodData with the same keys as requestKanShowGoodsLists. The two signatures
     * differ in parameter order: here material comes before design, there design comes before
     * material. A caller moving between them must reorder its arguments, or the two filters go out
     * under each other's keys.
     */
    @Override
    public void requestShowGoodsLists(int mRequsetCode, OnRequestCallBack callBack, String defaultStr, String material, String design,
                                      String newStr, String price, String user_id,String page,String number) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        // The server keys are "default" and "new", but the parameters are named defaultStr and
        // newStr because default and new are reserved words in Java and cannot name a parameter.
        map.put("default", defaultStr);
        map.put("design", design);
        map.put("material", material);
        map.put("page", page);
        map.put("new", newStr);
        map.put("price", price);
        map.put("number", number);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "showGoodData";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestAgentGoodsAdd(int mRequsetCode, OnRequestCallBack callBack, String user_id, String goods_ids) {
        Map map = new HashMap();
        map.put("user_id",user_id);
        map.put("goods_ids", goods_ids);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "agentGoodsAdd";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestAgentGoodsDel(int mRequsetCode, OnRequestCallBack callBack, String user_id, String goods_ids,String type) {
        Map map = new HashMap();
        map.put("user_id",user_id);
        map.put("goods_ids", goods_ids);
        map.put("type", type);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "agentGoodsDel";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    /**
     * Takes no user argument; both ids come from the stored user info. The same holds for
     * requestApiGetHotSearchKeywords.
     */
    @Override
    public void requestApiGetSearch(int mRequsetCode, OnRequestCallBack callBack) {
        Map map = new HashMap();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiGetSearch";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestApiGetHotSearchKeywords(int mRequsetCode, OnRequestCallBack callBack) {
        Map map = new HashMap();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiGetHotSearchKeywords";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestApiSearchGoods(int mRequsetCode, OnRequestCallBack callBack, String page, String user_id, String keywords) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("keywords", keywords);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiSearchGoods";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestJudgeUserCollect(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "judgeUserCollect";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestAgentReturnMoney(int mRequsetCode, OnRequestCallBack callBack, String user_id, String type) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("type", type);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "agentReturnMoney";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    /**
     * Uses the same endpoint and keys as requestShowGoodsLists but takes design before material.
     * Check both signatures before changing either one.
     */
    @Override
    public void requestKanShowGoodsLists(int mRequsetCode, OnRequestCallBack callBack, String defaultStr, String design, String material, String newStr, String price, String user_id, String page, String number) {
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("default", defaultStr);
        map.put("design", design);
        map.put("material", material);
        map.put("page", page);
        map.put("new", newStr);
        map.put("price", price);
        map.put("number", number);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "showGoodData";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

}
