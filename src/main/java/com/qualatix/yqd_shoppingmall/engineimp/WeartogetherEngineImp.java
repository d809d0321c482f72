package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * Each call builds a fresh form map, then posts it through a new HttpManager bound to the caller's
 * callback. No request state is kept between calls. Map keys are the server's field names and mix
 * camelCase with snake_case, so keep their spelling exactly. Since a HashMap is used, the order of
 * the put calls does not fix the field order.
 */
@ModuleAnnotation("APP")
public class WeartogetherEngineImp implements WeartogetherEngine {
    /**
     * Every endpoint except requestDelivery is this prefix plus a path name. Because it ends in a
     * slash, appended names must not start with one. The field is not final, so reassigning it
     * redirects every later request from this instance.
     */
    String urlStart = "https://app.shop.example/api/";

    /**
     * Neither this method nor the next two read SPEngine. They send only the ids the caller
     * supplies, so no stored user is needed.
     */
    @Override
    public void requestCanAppoint(int requestCode, OnRequestCallBack requestCallBack,
                                  String shop_id, String appoint_id) {
        // HashMap accepts null values, so a null argument is stored under its key as it is. How a
        // null is then encoded is up to HttpManager.post.
        Map<String, String> maps = new HashMap<>();
        maps.put("shop_id", shop_id);
        maps.put("appoint_id", appoint_id);
        String url = urlStart + "canAppoint";
        // A new HttpManager per call ties this callback to this one request. requestCode is handed
        // on untouched and never read in this class.
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestartical_new_setting(int requestCode, OnRequestCallBack requestCallBack,
                                           String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        String url = urlStart + "artical_new_setting";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestFlyerList(int requestCode, OnRequestCallBack requestCallBack,
                                 String user_id, String shop_id, String flyer_status) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("shop_id", shop_id);
        maps.put("flyer_status", flyer_status);
        String url = urlStart + "flyerList";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Sends the same keys to the same endpoint as requestPhoneRegisterOrdinaryBoss. The two differ
     * only in the order of the boss_phone and boss_name puts, which a HashMap does not keep.
     * Nothing is read from SPEngine, so this can run before any user is stored.
     */
    @Override
    public void requestPhoneRegisterOrdinary(int requestCode, OnRequestCallBack requestCallBack, String user_phone,
                                             String password, String password_confirm,
                                             String userCode, String inviteCode,
                                             String channel, String user_nickname,
                                             String registration_id, int type,
                                             int registerType, String ip, String boss_phone,
                                             String boss_name) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_phone", user_phone);
        maps.put("password", password);
        maps.put("password_confirm", password_confirm);
        maps.put("userCode", userCode);
        maps.put("inviteCode", inviteCode);
        maps.put("channel", channel);
        maps.put("user_nickname", user_nickname);
        maps.put("registration_id", registration_id);
        maps.put("ip", ip);
        // type and registerType are ints and are always sent as decimal text, e.g. 2 becomes "2",
        // so these keys are never absent or null.
        maps.put("type", String.valueOf(type));
        maps.put("registerType", String.valueOf(registerType));
        maps.put("boss_phone", boss_phone);
        maps.put("boss_name", boss_name);

        String url = urlStart + "apiPhoneRegister";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestSendUserCode(int requestCode, OnRequestCallBack requestCallBack, String user_phone,
                                    String markCode, int codeState) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_phone", user_phone);
        maps.put("markCode", markCode);
        // The parameter codeState goes out under the snake_case key "code_state", not "codeState".
        maps.put("code_state", String.valueOf(codeState));
        // user_id and shop_id come from the stored user, not from user_phone, so a stored user
        // must exist before a code can be sent.
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "sendUserCode";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Login reads nothing from SPEngine, so it works with no stored user. Here type is passed
     * through as a String, unlike the int type in the register calls.
     */
    @Override
    public void requestPhoneLogin(int requestCode, OnRequestCallBack requestCallBack, String user_phone,
                                  String password, String ip, String registration_id,
                                  String type) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_phone", user_phone);
        maps.put("password", password);
        maps.put("ip", ip);
        maps.put("registration_id", registration_id);
        maps.put("type", type);
        String url = urlStart + "apiPhoneLogin";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetHeadBanner(int requestCode, OnRequestCallBack requestCallBack, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        // Many methods read shop_id, and some user_id, from the stored user when the request is
        // built. If getUserInfo() returns null, the call throws NullPointerException before any
        // request is posted.
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "bannerNewList";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetHeadCategoryLists(int requestCode, OnRequestCallBack requestCallBack, String page,
                                            String number, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("page", page);
        maps.put("number", number);
        maps.put("user_id", user_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getNoRentLists";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetHeadBrand(int requestCode, OnRequestCallBack requestCallBack, String type,
                                    String number, String user_id, String page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", type);
        maps.put("number", number);
        maps.put("user_id", user_id);
        maps.put("page", page);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiGetHeadConditionGoodsTJ";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetHeadData(int requestCode, OnRequestCallBack requestCallBack, String type,
                                   String number, String user_id, String page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", type);
        maps.put("number", number);
        maps.put("user_id", user_id);
        maps.put("page", page);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiGetHeadConditionGoodsNew";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetAllBrandData(int requestCode, OnRequestCallBack requestCallBack, String type,
                                       String user_id, String brand_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", type);
        maps.put("user_id", user_id);
        maps.put("brand_id", brand_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiShowGoodsLists";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetGuessLikeData(int requestCode, OnRequestCallBack requestCallBack, String type,
                                        String number, String user_id, String page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("type", type);
        maps.put("number", number);
        maps.put("user_id", user_id);
        maps.put("page", page);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // Same endpoint and keys as requestGetHeadData. For equal arguments the two send identical
        // requests.
        String url = urlStart + "apiGetHeadConditionGoodsNew";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetGoodsData(int requestCode, OnRequestCallBack requestCallBack,
                                    String goods_unique_id, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("goods_unique_id", goods_unique_id);
        maps.put("user_id", user_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiShowGoodsMessage";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetMaterial(int requestCode, OnRequestCallBack requestCallBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getGoodsMaterial";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetdesign(int requestCode, OnRequestCallBack requestCallBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getGoodsDesign";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetUserActionCollectGoodsOrShop(int requestCode,
                                                       OnRequestCallBack requestCallBack, String user_id,
                                                       String collect_goods_shop_type, String goods_shop_unique_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("collect_goods_shop_type", collect_goods_shop_type);
        maps.put("goods_shop_unique_id", goods_shop_unique_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiUserActionCollectGoodsOrShop";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetProductParameterDatas(int requestCode,
                                                OnRequestCallBack requestCallBack, String goods_unique_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("goods_unique_id", goods_unique_id);
        // The path here is getGoodMaterial, which is a separate endpoint from getGoodsMaterial in
        // requestGetMaterial. Only goods_unique_id is sent, with no user or shop id.
        String url = urlStart + "getGoodMaterial";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestPhoneFindPassWordFinal(int requestCode,
                                              OnRequestCallBack requestCallBack, String user_phone,
                                              String password, String password_confirm, String userCode) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_phone", user_phone);
        maps.put("password", password);
        maps.put("password_confirm", password_confirm);
        maps.put("userCode", userCode);
        // user_id and shop_id are taken from the stored user rather than looked up from
        // user_phone. Calling this with no stored user fails at getUserInfo().
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiPhoneFindPassWordFinal";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestUserAddress(int requestCode, OnRequestCallBack requestCallBack,
                                   String user_id, String country, String user_name,
                                   String user_phone, String province, String city,
                                   String region, String detail_address) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("country", country);
        maps.put("user_name", user_name);
        maps.put("user_phone", user_phone);
        maps.put("province", province);
        maps.put("city", city);
        maps.put("region", region);
        maps.put("detail_address", detail_address);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiUserAddAddress";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestModifyAddress(int requestCode, OnRequestCallBack requestCallBack, String user_id,
                                     int address_id, String country,
                                     String user_name,
                                     String user_phone, String province,
                                     String city, String region,
                                     String detail_address) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("country", country);
        maps.put("user_name", user_name);
        maps.put("user_phone", user_phone);
        maps.put("province", province);
        maps.put("city", city);
        maps.put("region", region);
        maps.put("detail_address", detail_address);
        // address_id is an int and is always sent, e.g. 0 becomes "0", so a request from this
        // method always carries the key.
        maps.put("address_id", String.valueOf(address_id));
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiUserModifyAddress";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetUserAddressLists(int requestCode, OnRequestCallBack requestCallBack, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiGetUserAddressLists";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestPhoneRegisterOrdinaryBoss(int requestCode, OnRequestCallBack requestCallBack,
                                                 String user_phone, String password, String password_confirm,
                                                 String userCode,
                                                 String inviteCode, String channel,
                                                 String user_nickname, String registration_id,
                                                 int type, int registerType,
                                                 String ip, String boss_phone, String boss_name) {

        // Identical keys and endpoint to requestPhoneRegisterOrdinary. Keep the two in step if a
        // field is added or renamed.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_phone", user_phone);
        maps.put("password", password);
        maps.put("password_confirm", password_confirm);
        maps.put("userCode", userCode);
        maps.put("inviteCode", inviteCode);
        maps.put("channel", channel);
        maps.put("user_nickname", user_nickname);
        maps.put("registration_id", registration_id);
        maps.put("ip", ip);
        maps.put("type", String.valueOf(type));
        maps.put("registerType", String.valueOf(registerType));
        maps.put("boss_name", boss_name);
        maps.put("boss_phone", boss_phone);
        String url = urlStart + "apiPhoneRegister";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestDeleteAddress(int requestCode, OnRequestCallBack requestCallBack, String user_id,
                                     int address_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        // address_id is sent as decimal text. A negative id such as -1 goes out as "-1" with no
        // check here.
        maps.put("address_id", String.valueOf(address_id));
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiUserDeleteAddress";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestUserSetDefaultAddress(int requestCode, OnRequestCallBack requestCallBack,
                                             String user_id, int address_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("address_id", String.valueOf(address_id));
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiUserSetDefaultAddress";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * The paged order lists (orderAll, orderToPay, orderWaiting, getCompleteOrder, orderHasCancel)
     * share one shape. Each sends user_id, page as decimal text and the stored shop_id; only the
     * path differs. Page values are not range-checked here.
     */
    @Override
    public void requestOrderAll(int requestCode, OnRequestCallBack requestCallBack, String user_id,
                                int page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("page", String.valueOf(page));
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "orderAll";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestOrderReceiveConfirm(int requestCode, OnRequestCallBack requestCallBack,
                                           String user_id, String order_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("order_id", order_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "orderReceiveConfirm";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGoodsOrderInformation(int requestCode, OnRequestCallBack requestCallBack,
                                             String user_id, String order_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("order_id", order_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiGoodsOrderInformation";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestDelivery(int requestCode, OnRequestCallBack requestCallBack,
                                String order_id, String flow_sn) {
        // No user_id is sent; the order is identified by order_id, flow_sn and the stored shop_id.
        Map<String, String> maps = new HashMap<>();
        maps.put("order_id", order_id);
        maps.put("flow_sn", flow_sn);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // This endpoint has its own host and does not use urlStart, so changing urlStart does not
        // change where delivery requests go.
        String url = "https://interface.mall.example/delivery";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestNoPayOrder(int requestCode, OnRequestCallBack requestCallBack,
                                  String user_id, String order_id, String checkPayState,
                                  String ticket) {
        // checkPayState and ticket are forwarded unchanged, alongside the stored shop_id.
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("order_id", order_id);
        maps.put("checkPayState", checkPayState);
        maps.put("ticket", ticket);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getNoPayOrder";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestCancelOrder(int requestCode, OnRequestCallBack requestCallBack, String user_id,
                                   String order_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("order_id", order_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiCancelOrder";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestUserOrderCanDelete(int requestCode, OnRequestCallBack requestCallBack,
                                          String user_id, String order_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("order_id", order_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "userOrderCanDelete";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestOrderToPay(int requestCode, OnRequestCallBack requestCallBack, String user_id,
                                  int page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("page", String.valueOf(page));
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "orderToPay";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestOrderWaiting(int requestCode, OnRequestCallBack requestCallBack,
                                    String user_id, int page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("page", String.valueOf(page));
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "orderWaiting";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestCompleteOrder(int requestCode, OnRequestCallBack requestCallBack,
                                     String user_id, int page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("page", String.valueOf(page));
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getCompleteOrder";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestOrderHasCancel(int requestCode, OnRequestCallBack requestCallBack,
                                      String user_id, int page) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("page", String.valueOf(page));
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "orderHasCancel";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestUserInfo(int requestCode, OnRequestCallBack requestCallBack, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getUserInfo";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestUserInfoLogin(int requestCode, OnRequestCallBack requestCallBack, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // Builds exactly the same request as requestUserInfo: same endpoint, same keys.
        String url = urlStart + "getUserInfo";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestShowGoodsMessage(int requestCode, OnRequestCallBack onRequestCallBack,
                                        String goods_unique_id, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("goods_unique_id", goods_unique_id);
        maps.put("user_id", user_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // Same endpoint and keys as requestGetGoodsData.
        String url = urlStart + "apiShowGoodsMessage";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestProperty(int requestCode, OnRequestCallBack onRequestCallBack,
                                String goods_unique_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("goods_unique_id", goods_unique_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "property";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestCreateOrder(int requestCode, OnRequestCallBack onRequestCallBack,
                                   String user_id, String goods_unique_id, int ext_id, String goods_use_time,
                                   int address_id, int chosePay, String size, String ticket,
                                   String rent_time) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("goods_unique_id", goods_unique_id);
        // ext_id, address_id and chosePay are ints sent as decimal text. goods_use_time, size,
        // ticket and rent_time are passed on as given, null included.
        maps.put("ext_id", String.valueOf(ext_id));
        maps.put("goods_use_time", goods_use_time);
        maps.put("address_id", String.valueOf(address_id));
        maps.put("chosePay", String.valueOf(chosePay));
        maps.put("size", size);
        maps.put("ticket", ticket);
        maps.put("rent_time", rent_time);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiCreateOrder";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestShowTotalOrder(int requestCode, OnRequestCallBack onRequestCallBack,
                                      String user_id, String order_id, String identify,
                                      String rent_time, String buyOrRent,
                                      String goods_unique_id, String ext_id,
                                      String size) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("order_id", order_id);
        maps.put("identify", identify);
        maps.put("rent_time", rent_time);
        // String.valueOf on a String picks the Object overload, so a null buyOrRent is sent as the
        // four-letter text "null". The other String arguments here are put as they are, so a null
        // stays null.
        maps.put("buyOrRent", String.valueOf(buyOrRent));
        maps.put("goods_unique_id", goods_unique_id);
        // Here ext_id is already a String, unlike the int ext_id in requestCreateOrder, so no
        // conversion happens and null is not replaced.
        maps.put("ext_id", ext_id);
        maps.put("size", size);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "showTotalOrder";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestGetPopupwindowsData(int requestCode, OnRequestCallBack onRequestCallBack, String goods_unique_id) {
        // Only goods_unique_id is sent. Unlike requestProperty, this call reads nothing from
        // SPEngine and so needs no stored user.
        Map<String, String> maps = new HashMap<>();
        maps.put("goods_unique_id", goods_unique_id);
        String url = urlStart + "new_property";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestSwitchColor(int requestCode, OnRequestCallBack onRequestCallBack, int goods_key, String goods_unique_id) {
        Map<String, String> maps = new HashMap<>();
        // goods_key is an int sent as decimal text. user_id here comes from the stored user, not
        // from a parameter.
        maps.put("goods_key", String.valueOf(goods_key));
        maps.put("goods_unique_id", goods_unique_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "switchColor";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    @Override
    public void requestSwitchSize(int requestCode, OnRequestCallBack onRequestCallBack, String goods_size,String goods_unique_id) {
        Map<String, String> maps = new HashMap<>();
        // Same overload as in requestShowTotalOrder: a null goods_size becomes the text "null",
        // while a null goods_unique_id on the next line stays null.
        maps.put("goods_size", String.valueOf(goods_size));
        maps.put("goods_unique_id", goods_unique_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "switchSize";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }
}
