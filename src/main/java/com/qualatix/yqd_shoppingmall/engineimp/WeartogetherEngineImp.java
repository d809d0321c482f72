/*
 * Builds and sends form requests to a shop, order, promotion and office backend. Each public
 * method copies its arguments into a string-to-string HashMap under the key names the server
 * expects, and often adds user_id and shop_id read from SPEngine.getSPEngine().getUserInfo(). It
 * then appends an endpoint name to the urlStart base and passes the code, URL and map to a new
 * HttpManager built around the caller's OnRequestCallBack. The leading int argument goes to
 * HttpManager.post unchanged as the request code, whatever the parameter is called. No method
 * returns a value or keeps anything between calls; the only shared inputs are urlStart and the
 * user info SPEngine holds.
 */
package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * The class is marked with ModuleAnnotation("APP") and declares no constructor, so it gets Java's
 * default no-argument one. Its only field is urlStart, which nothing here writes, so separate
 * instances produce the same requests for the same arguments.
 */
@ModuleAnnotation("APP")
public class WeartogetherEngineImp implements WeartogetherEngine {
    /**
     * Base prefix for every relative endpoint. It ends in a slash and no endpoint name begins with
     * one, so plain concatenation yields a well-formed path. The field is package-private and not
     * final, so code in the same package could reassign it. It is read again on each call, so a
     * new value would apply only to later requests. Requests built from a fixed absolute string
     * ignore this field.
     */
    String urlStart = "https://app.shop.example/api/";

    /**
     * Sends only the two caller-supplied ids and never touches SPEngine, so it does not depend on
     * stored user info being present. HashMap accepts null values, so a null argument is stored as
     * a null entry rather than rejected here.
     */
    @Override
    public void requestCanAppoint(int requestCode, OnRequestCallBack requestCallBack,
                                  String shop_id, String appoint_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("shop_id", shop_id);
        maps.put("appoint_id", appoint_id);
        String url = urlStart + "canAppoint";
        // A new HttpManager is created for each request and bound to this call's callback. None is
        // cached on the engine, so overlapping requests never share a manager instance, and each
        // reply goes to the callback it was built with.
        HttpManager httpManager = new HttpManager(requestCallBack);
        // post receives the caller's request code unchanged, the full URL and the parameter map.
        // This method adds nothing after the call, so whatever post does with the reply is the
        // whole outcome of the request.
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Sends only the caller's user_id. Unlike the many methods that add a stored shop_id, this one
     * gives the endpoint no shop context.
     */
    @Override
    public void requestartical_new_setting(int requestCode, OnRequestCallBack requestCallBack,
                                           String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        String url = urlStart + "artical_new_setting";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * All three filters come from arguments, including shop_id, rather than from stored user info,
     * so a caller can name any shop. flyer_status is forwarded as raw text with no check against a
     * set of allowed values.
     */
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
     * Sends the full registration form. The two int fields become decimal strings through
     * String.valueOf, so type 2 and registerType 0 go out as "2" and "0". password and
     * password_confirm are forwarded as given; no comparison between them happens here. Nothing is
     * read from SPEngine.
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
        maps.put("type", String.valueOf(type));
        maps.put("registerType", String.valueOf(registerType));
        maps.put("boss_phone", boss_phone);
        maps.put("boss_name", boss_name);

        String url = urlStart + "apiPhoneRegister";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Mixes caller input with stored identity: phone, markCode and code_state come from arguments,
     * while user_id and shop_id come from SPEngine. codeState 1 is sent as "1". If getUserInfo()
     * returned null, the first chained getter would throw NullPointerException before any request
     * was built. requestSendCode further down builds the same map for the same endpoint.
     */
    @Override
    public void requestSendUserCode(int requestCode, OnRequestCallBack requestCallBack, String user_phone,
                                    String markCode, int codeState) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_phone", user_phone);
        maps.put("markCode", markCode);
        maps.put("code_state", String.valueOf(codeState));
        // getUserInfo() is called separately for each key, so each id is whatever SPEngine holds
        // at that moment. Nothing here caches the user record between the two reads.
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "sendUserCode";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * The login type is already a String here, unlike the registration calls that convert an int,
     * so it is forwarded verbatim. No stored ids are added, so this request does not depend on
     * SPEngine holding a user.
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

    /**
     * user_id comes from the caller and shop_id from stored user info, a split that many methods
     * below repeat. The shop context therefore follows the stored record even when the caller
     * passes another user's id.
     */
    @Override
    public void requestGetHeadBanner(int requestCode, OnRequestCallBack requestCallBack, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "bannerNewList";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * page and number are strings, so the caller's text, such as "1" and "20", reaches the
     * endpoint without being parsed or range-checked. A non-numeric page is forwarded just as
     * readily.
     */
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

    /**
     * Sends the same five keys as requestGetHeadData but to a different endpoint. type, number and
     * page all arrive as caller text, and shop_id is added from storage.
     */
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

    /**
     * Builds exactly the same keys for exactly the same endpoint as requestGetGuessLikeData. A
     * change to the request shape of one therefore has to be repeated in the other if callers rely
     * on both behaving alike.
     */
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

    /**
     * brand_id and type select the list. As with the other catalogue calls, shop_id is taken from
     * stored user info rather than passed in.
     */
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

    /**
     * Produces a request identical to requestGetHeadData's for the same arguments. Only the method
     * name callers use differs.
     */
    @Override
    public void requestGetGuessLikeData(int requestCode, OnRequestCallBack requestCallBack, String type,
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

    /**
     * Same endpoint and keys as requestShowGoodsMessage further down. Both send the goods id, the
     * caller's user_id and the stored shop_id.
     */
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

    /**
     * Takes no ids at all: both user_id and shop_id come from stored user info. The outcome
     * therefore depends entirely on which record SPEngine holds when the call runs.
     */
    @Override
    public void requestGetMaterial(int requestCode, OnRequestCallBack requestCallBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getGoodsMaterial";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Same identity-only map as requestGetMaterial, sent to a different endpoint.
     */
    @Override
    public void requestGetdesign(int requestCode, OnRequestCallBack requestCallBack) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getGoodsDesign";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * One endpoint serves both goods and shops. collect_goods_shop_type tells them apart and
     * goods_shop_unique_id names the target, both forwarded as caller text.
     */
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

    /**
     * Sends only the goods id, with no user or shop context. Its endpoint, getGoodMaterial, is a
     * separate route from the getGoodsMaterial used by requestGetMaterial.
     */
    @Override
    public void requestGetProductParameterDatas(int requestCode,
                                                OnRequestCallBack requestCallBack, String goods_unique_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("goods_unique_id", goods_unique_id);
        String url = urlStart + "getGoodMaterial";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Final step of password recovery. The phone, both passwords and the verification code come
     * from the caller; user_id and shop_id are read from storage, so SPEngine must hold user info
     * even on this path.
     */
    @Override
    public void requestPhoneFindPassWordFinal(int requestCode,
                                              OnRequestCallBack requestCallBack, String user_phone,
                                              String password, String password_confirm, String userCode) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_phone", user_phone);
        maps.put("password", password);
        maps.put("password_confirm", password_confirm);
        maps.put("userCode", userCode);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiPhoneFindPassWordFinal";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Adds an address from eight caller fields; only shop_id comes from storage.
     * requestModifyAddress sends the same eight fields plus address_id, so the two key sets have
     * to change together.
     */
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

    /**
     * address_id is an int and goes out as its decimal string, so 42 becomes "42". Zero or
     * negative ids are sent without any check.
     */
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
        maps.put("address_id", String.valueOf(address_id));
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiUserModifyAddress";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Minimal pair: the caller's user_id and the stored shop_id. The address list itself comes
     * back through the callback.
     */
    @Override
    public void requestGetUserAddressLists(int requestCode, OnRequestCallBack requestCallBack, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiGetUserAddressLists";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * HttpManager receives a map equal to the one built by requestPhoneRegisterOrdinary, for the
     * same endpoint, when given the same arguments. boss_name and boss_phone are put in the other
     * order, which makes no difference because HashMap keeps no insertion order.
     */
    @Override
    public void requestPhoneRegisterOrdinaryBoss(int requestCode, OnRequestCallBack requestCallBack,
                                                 String user_phone, String password, String password_confirm,
                                                 String userCode,
                                                 String inviteCode, String channel,
                                                 String user_nickname, String registration_id,
                                                 int type, int registerType,
                                                 String ip, String boss_phone, String boss_name) {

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

    /**
     * The int address_id is stringified as in requestModifyAddress. The user and address together
     * identify the address to delete.
     */
    @Override
    public void requestDeleteAddress(int requestCode, OnRequestCallBack requestCallBack, String user_id,
                                     int address_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("address_id", String.valueOf(address_id));
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiUserDeleteAddress";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Same three keys as requestDeleteAddress. Only the endpoint decides whether the address is
     * removed or marked as the default.
     */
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
     * Paged order list. page is an int sent through String.valueOf, so page 1 goes out as "1".
     * requestOrderToPay, requestOrderWaiting, requestCompleteOrder and requestOrderHasCancel build
     * the identical three-key map and differ only in endpoint.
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

    /**
     * Confirms receipt of one order. Both ids come from the caller and shop_id from storage, the
     * same shape as the order-detail and cancel calls nearby.
     */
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

    /**
     * Same three-key shape as requestOrderReceiveConfirm, sent to the order-detail endpoint.
     */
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

    /**
     * The URL here is a fixed absolute address on another host, not urlStart plus a name, so
     * changing urlStart does not move this request. The shop id still comes from storage.
     */
    @Override
    public void requestDelivery(int requestCode, OnRequestCallBack requestCallBack,
                                String order_id, String flow_sn) {
        Map<String, String> maps = new HashMap<>();
        maps.put("order_id", order_id);
        maps.put("flow_sn", flow_sn);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = "https://interface.mall.example/delivery";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Sends order and user ids together with checkPayState and ticket, all as caller strings.
     * Nothing here interprets checkPayState.
     */
    @Override
    public void requestNoPayOrder(int requestCode, OnRequestCallBack requestCallBack,
                                  String user_id, String order_id, String checkPayState,
                                  String ticket) {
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

    /**
     * Same keys as requestUserOrderCanDelete, sent to a different endpoint.
     */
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

    /**
     * Same map shape as requestCancelOrder. The endpoint alone distinguishes the two actions.
     */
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

    /**
     * Paged unpaid-order list. It has the same shape as requestOrderAll, including the
     * int-to-string conversion of page.
     */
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

    /**
     * Same map as requestOrderAll, sent to a different list endpoint.
     */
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

    /**
     * Same map as requestOrderAll, sent to the completed-order endpoint.
     */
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

    /**
     * Same map as requestOrderAll, sent to the cancelled-order endpoint.
     */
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

    /**
     * Identical request to requestUserInfoLogin: same endpoint, same two keys. Only the method
     * callers choose differs.
     */
    @Override
    public void requestUserInfo(int requestCode, OnRequestCallBack requestCallBack, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getUserInfo";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Duplicates requestUserInfo exactly.
     */
    @Override
    public void requestUserInfoLogin(int requestCode, OnRequestCallBack requestCallBack, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getUserInfo";
        HttpManager httpManager = new HttpManager(requestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Same endpoint and keys as requestGetGoodsData; only the callback parameter's name differs.
     */
    @Override
    public void requestShowGoodsMessage(int requestCode, OnRequestCallBack onRequestCallBack,
                                        String goods_unique_id, String user_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("goods_unique_id", goods_unique_id);
        maps.put("user_id", user_id);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "apiShowGoodsMessage";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * The goods id comes from the caller; both user and shop ids come from storage.
     * requestGetPopupwindowsData sends just the goods id to a different property endpoint.
     */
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

    /**
     * Places an order. ext_id, address_id and chosePay are ints converted with String.valueOf, so
     * chosePay 2 goes out as "2". goods_use_time, size, ticket and rent_time pass through as text.
     * requestAddCatData also posts to apiCreateOrder, but with a cart-style key set.
     */
    @Override
    public void requestCreateOrder(int requestCode, OnRequestCallBack onRequestCallBack,
                                   String user_id, String goods_unique_id, int ext_id, String goods_use_time,
                                   int address_id, int chosePay, String size, String ticket,
                                   String rent_time) {
        Map<String, String> maps = new HashMap<>();
        maps.put("user_id", user_id);
        maps.put("goods_unique_id", goods_unique_id);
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

    /**
     * First of two requestShowTotalOrder overloads. Java picks it when eight Strings follow the
     * callback; the later overload takes four. Both post to showTotalOrder but send different
     * keys.
     */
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
        // buyOrRent is already a String, so String.valueOf returns it unchanged. A null argument
        // becomes the four-character text "null" here, while null arguments for the neighbouring
        // keys stay real null values.
        maps.put("buyOrRent", String.valueOf(buyOrRent));
        maps.put("goods_unique_id", goods_unique_id);
        maps.put("ext_id", ext_id);
        maps.put("size", size);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "showTotalOrder";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * Sends only the goods id, with no stored identity, to new_property. requestProperty adds the
     * user and shop ids.
     */
    @Override
    public void requestGetPopupwindowsData(int requestCode, OnRequestCallBack onRequestCallBack, String goods_unique_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("goods_unique_id", goods_unique_id);
        String url = urlStart + "new_property";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * goods_key is an int sent as its decimal string. The goods id comes from the caller; user and
     * shop ids come from storage.
     */
    @Override
    public void requestSwitchColor(int requestCode, OnRequestCallBack onRequestCallBack, int goods_key, String goods_unique_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("goods_key", String.valueOf(goods_key));
        maps.put("goods_unique_id", goods_unique_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "switchColor";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /**
     * goods_size is already a String, so String.valueOf only matters for null, which it turns into
     * the text "null". requestSwitchColor sends an int key instead of a size.
     */
    @Override
    public void requestSwitchSize(int requestCode, OnRequestCallBack onRequestCallBack, String goods_size,String goods_unique_id) {
        Map<String, String> maps = new HashMap<>();
        maps.put("goods_size", String.valueOf(goods_size));
        maps.put("goods_unique_id", goods_unique_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "switchSize";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, url, maps);
    }

    /*
     * Builds the form parameters for the shop, order, customer service and user
     * requests and posts each one to the server through HttpManager.
     */

    @Override
    public void requestProductRecommendation(int mRequsetCode, OnRequestCallBack callBack, String goods_unique_id, String user_id) {
        // The raw Map means the compiler checks no key or value types. Every value put below is
        // still a String, so HttpManager gets the same kind of content as from the typed maps
        // above.
        Map map = new HashMap();
        map.put("goods_unique_id", goods_unique_id);
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiShowGoodsGuess";
        // The endpoint name is prefixed with urlStart in a second step, which gives the same
        // result as the single concatenation used elsewhere.
        urlStr = urlStart + urlStr;
        // The manager is created, used and dropped in one expression. Nothing keeps a reference,
        // which matches the per-request pattern above.
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requesshowCarOrderListsData(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        // The method name and its endpoint, showCarNumber, differ. Callers match replies by the
        // request code they pass, not by either name.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "showCarNumber";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requsetOrderLists(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        // The user id comes from the caller and the shop id from storage, the same minimal pair
        // used by many list calls.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderLists";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestCustomServiceConnect(int mRequsetCode, OnRequestCallBack callBack, String shop_id) {
        // Only the caller's shop_id is sent, with no stored user. The connect step is therefore
        // scoped to whichever shop the caller names.
        Map map = new HashMap();
        map.put("shop_id", shop_id);
        String urlStr = "getCustomServiceConnect";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestCustomServiceMessage(int mRequsetCode, OnRequestCallBack callBack, String user_Aid, String user_Bid, int page, int number, String id, int type) {
        // Three ints are stringified: page 2, number 20 and type 1 go out as "2", "20" and "1".
        // user_Aid, user_Bid and id pass through, and no stored ids are added.
        Map map = new HashMap();
        map.put("user_Aid", user_Aid);
        map.put("user_Bid", user_Bid);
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
        // messageType is sent under message_type and the two participants under user_Aid and
        // user_Bid, matching requestCustomServiceMessage. Stored user and shop ids are added on
        // top, so the request carries three user values.
        Map map = new HashMap();
        map.put("user_Aid", userAid);
        map.put("user_Bid", userBid);
        map.put("message_type", String.valueOf(messageType));
        map.put("type", String.valueOf(type));
        map.put("message", message);
        map.put("goods_unique_id", goods_unique_id);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "contactCustomService";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestCustomRobot(int mRequsetCode, OnRequestCallBack callBack, String keywords) {
        // Keyword lookup. keywords passes through as raw text, with stored user and shop ids
        // attached.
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
        // state, page and number are ints turned into decimal strings. The stored shop id scopes
        // the list.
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
        // Five-argument overload: a call with (code, callback, id, page, number) resolves here and
        // sends no type key. The six-argument overload below adds type and posts to the same
        // endpoint.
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
        // Seven identity fields come from the caller; only shop_id comes from storage. Nothing is
        // validated or reformatted, so each value reaches HttpManager exactly as given.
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
        // Minimal user-and-shop request to canApplyBoss.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "canApplyBoss";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestAddCatData(int mRequsetCode, OnRequestCallBack callBack, String user_id, String goods_unique_id, String ext_id, String size, String number) {
        // Posts to apiCreateOrder, the same endpoint requestCreateOrder uses, but with a
        // cart-style key set: number and size in place of the rent, address and payment fields.
        // All values are already strings.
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
        // Same minimal pair as requsetOrderLists, sent to showCarOrderLists.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "showCarOrderLists";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestallDeleteCarOrder(int mRequsetCode, OnRequestCallBack callBack, String user_id, String order_id, String deleteState) {
        // deleteState is forwarded as raw text. Whether it means one order or all of them is
        // decided by the server, not here.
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
        // Four-String overload of requestShowTotalOrder. It sends total_number and rate instead of
        // the identify, rent and goods keys of the eight-String version.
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
        // goods_shop_type chooses between goods and shops, the same distinction that
        // requestGetUserActionCollectGoodsOrShop sends under a differently named key.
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
        // Minimal pair sent to apiUserDefaultAddress.
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiUserDefaultAddress";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requsetUserCommitCarData(int mRequsetCode, OnRequestCallBack callBack, String user_id, String order_id, String total_number, String rate, String address_id,
                                         String beizhu, String road_method, int is_cut, String bargain_id, String is_bargain, String is_coin,String group_sponsor_id) {
        // Cart submission with thirteen caller values. is_cut is the only int and becomes its
        // decimal string. The bargain, coin and group keys are always put, so a caller that uses
        // none of them must still pass something; a null is stored as a null entry.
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
        // Minimal pair sent to checkBossState.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "checkBossState";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestPayJudge(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        // Minimal pair sent to payJudge.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "payJudge";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestUserTotalData(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        // Minimal pair sent to getUserTotalData.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "getUserTotalData";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestShopName(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        // Minimal pair sent to getShopName. rquestChangeShopName below adds shop_name to the same
        // two ids.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "getShopName";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void rquestChangeShopName(int mRequsetCode, OnRequestCallBack callBack, String user_id, String shop_name) {
        // shop_name passes through unchanged. The shop being renamed is the stored one, not one
        // chosen by the caller.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_name", shop_name);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "changeShopName";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestOrderA(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        // requestOrderA through requestOrderE build the same two-key map and differ only in the
        // endpoint suffix. A shared change to these maps has to be made in all five.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderA";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestOrderB(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        // Same map as requestOrderA, sent to orderB.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderB";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestOrderC(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        // Same map as requestOrderA, sent to orderC.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderC";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestOrderD(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        // Same map as requestOrderA, sent to orderD.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderD";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestOrderE(int mRequsetCode, OnRequestCallBack callBack, String user_id) {
        // Same map as requestOrderA, sent to orderE.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "orderE";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestChangeUserNikename(int mRequsetCode, OnRequestCallBack callBack, String user_id, String nickname) {
        // The new name goes out under the key nickname and the endpoint is changeUserNickname,
        // whatever the method's own spelling.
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
        // type is caller text selecting the money summary. The stored shop id is added as usual.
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
        // Six-argument overload of requestUserMessageList. It adds type; for example type 0, page
        // 1 and number 10 go out as "0", "1" and "10".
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
        // Sends the old and new account values together with the phone and verification code. No
        // comparison between old and new is made here; both reach the server.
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
        // shop_desc passes through untouched. The shop updated is the stored one.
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
        // Minimal pair sent to getShopInfo.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "getShopInfo";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestVisitorDesc(int mRequsetCode, OnRequestCallBack callBack, String times, String type, String admin_user_id) {
        // times, type and admin_user_id come from the caller; user and shop ids come from storage.
        // So the acting user is the stored one even when admin_user_id names another.
        Map map = new HashMap();
        map.put("times", times);
        map.put("type", type);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("admin_user_id", admin_user_id);
        String urlStr = "getVisitorDesc";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestAgentTotalMoney(int mRequsetCode, OnRequestCallBack callBack, String user_id, String type) {
        // Minimal pair plus type, sent to agentTotalMoney.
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
        // The goods id comes from the caller and both identity ids from storage. The endpoint
        // returns the detail images.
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
        // type and page are forwarded as caller text; shop_id comes from storage.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("type", type);
        map.put("page", page);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "agentGoodsList";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestShowGoodsLists(int mRequsetCode, OnRequestCallBack callBack, String defaultStr, String material, String design,
                                      String newStr, String price, String user_id,String page,String number) {
        // Java keywords cannot be parameter names, which is why the arguments are defaultStr and
        // newStr while the keys are "default" and "new". requestKanShowGoodsLists takes design
        // before material, so positional arguments mean different things in the two methods.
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

    @Override
    public void requestAgentGoodsAdd(int mRequsetCode, OnRequestCallBack callBack, String user_id, String goods_ids) {
        // goods_ids is a single string, so any list encoding such as comma joining is the caller's
        // job.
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
        // type is forwarded as caller text. requestDelGoods posts to the same endpoint with type
        // fixed to "0" and an extra del_type.
        Map map = new HashMap();
        map.put("user_id",user_id);
        map.put("goods_ids", goods_ids);
        map.put("type", type);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "agentGoodsDel";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestApiGetSearch(int mRequsetCode, OnRequestCallBack callBack) {
        // No arguments besides the code and callback; the search history is scoped only by stored
        // ids.
        Map map = new HashMap();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiGetSearch";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestApiGetHotSearchKeywords(int mRequsetCode, OnRequestCallBack callBack) {
        // Same identity-only map as requestApiGetSearch, sent to the hot-keyword endpoint.
        Map map = new HashMap();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "apiGetHotSearchKeywords";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestApiSearchGoods(int mRequsetCode, OnRequestCallBack callBack, String page, String user_id, String keywords) {
        // keywords passes through verbatim, so any escaping for the form body is left to
        // HttpManager.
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
        // Minimal pair sent to judgeUserCollect.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "judgeUserCollect";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestAgentReturnMoney(int mRequsetCode, OnRequestCallBack callBack, String user_id, String type) {
        // Minimal pair plus type, sent to agentReturnMoney.
        Map map = new HashMap();
        map.put("user_id", user_id);
        map.put("type", type);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlStr = "agentReturnMoney";
        urlStr = urlStart + urlStr;
        new HttpManager(callBack).post(mRequsetCode, urlStr, map);
    }

    @Override
    public void requestKanShowGoodsLists(int mRequsetCode, OnRequestCallBack callBack, String defaultStr, String design, String material, String newStr, String price, String user_id, String page, String number) {
        // Same endpoint and keys as requestShowGoodsLists. Here the third parameter is design and
        // the fourth material, the reverse of that method's order, and each is put under its
        // matching key.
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


    @Override
    public void requestGetIndexCollege(int requestCode, OnRequestCallBack callBack) {
        // Typed maps resume here. Both ids come from storage, so this call needs nothing from the
        // caller beyond the code and callback.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getIndexNewCollege";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestNewNotice(int requestCode, OnRequestCallBack callBack, String noticeId) {
        Map<String, String> map = new HashMap<String, String>();
        // noticeId goes out under the generic key id, alongside the stored user and shop ids.
        map.put("id", noticeId);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getNoticeReadNew";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestWithdrawRecord(int requestCode, OnRequestCallBack callBack, String user_id, String remember_money) {
        // remember_money passes through as text. The user comes from the caller and the shop from
        // storage.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", user_id);
        map.put("remember_money", remember_money);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "WithdrawalRecord";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    @Override
    public void requestWedViewData(int requestCode, OnRequestCallBack callback, String guit) {
        // The guit argument is sent under special_guid. Both identity ids come from storage.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("special_guid", guit);
        String url = urlStart + "apiGetTopicDesc";
        HttpManager httpManager = new HttpManager(callback);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestSendGoodsData(int requestCode, OnRequestCallBack callBack, String user_id, String pager) {
        // The pager argument is sent under page.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", user_id);
        map.put("page", pager);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "orderWaitingToSend";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);


    }

    @Override
    public void requestPayOrderAction(int requestCode, OnRequestCallBack callBack, String userId, String ordreId) {
        // Parameters are named ordreId and userId but go out under order_id and user_id. Only the
        // map keys matter to the server.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        map.put("order_id", ordreId);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "payOrderAction";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestRefundOrderInformation(int requestCode, OnRequestCallBack callBack, String userId, String ordreId, String type, String refund_id, String buser_id) {
        // Three extra refund keys, type, refund_id and buser_id, are forwarded as caller text.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        map.put("order_id", ordreId);
        map.put("type", type);
        map.put("refund_id", refund_id);
        map.put("buser_id", buser_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "refundOrderInformation";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestBecomeAgent(int requestCode, OnRequestCallBack callBack, String userId) {
        // Minimal pair sent to becomeAgent.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "becomeAgent";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestSetAgentProfit(int requestCode, OnRequestCallBack callBack, String userId, String goodsId, String profiitPrice) {
        // goodsId goes out as goods_unique_id and profiitPrice as profit. The value is text, so no
        // numeric format is enforced here.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        map.put("goods_unique_id", goodsId);
        map.put("profit", profiitPrice);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "setProfit";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestConfirmGetGoods(int requestCode, OnRequestCallBack callBack, String ordreId) {
        // Only the order id comes from the caller; user and shop ids come from storage.
        Map<String, String> map = new HashMap<String, String>();
        map.put("order_id", ordreId);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "confirmGetGoods";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestShopAppointList(int requestCode, OnRequestCallBack callBack, String shopId, String mid) {
        // mid is sent as staff_id. number is fixed at "100000", a page size large enough that the
        // caller never passes one.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("staff_id", mid);
        map.put("number", "100000");
        String url = urlStart + "shopAppointList";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestShopMsg(int requestCode, OnRequestCallBack callBack, String userid, String shopID) {
        Map<String, String> map = new HashMap<>();
        // Both ids come from the caller, so any shop can be named.
        map.put("user_id", userid);
        map.put("shop_id", shopID);
        String url = urlStart + "shopMsg";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestStaffAppointList(int requestCode, OnRequestCallBack callBack, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        // Only the caller's user id is sent, with no shop context.
        map.put("user_id", userId);
        String url = urlStart + "staffAppointList";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGoodsAppoint(int requestCode, OnRequestCallBack callBack, String userid, String shopId, String extId, String appointtime, String appointday) {
        // appointtime and appointday go out as appoint_time and appoint_day; every value comes
        // from the caller.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userid);
        map.put("shop_id", shopId);
        map.put("ext_id", extId);
        map.put("appoint_time", appointtime);
        map.put("appoint_day", appointday);
        String url = urlStart + "goodsAppoint";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetShopVideo(int requestCode, OnRequestCallBack callBack) {
        // Shop-only request: the stored shop id is the single key.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getShopVideo";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetHeadIcon(int requestCode, OnRequestCallBack callBack) {
        // Both stored ids are sent, shop first. Order does not matter in a HashMap.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "getHeadIcon";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    //取现列表
    public void requestShopWithdrawList(int requestCode, OnRequestCallBack callBack, String limit) {
        // This overload sends the limit argument under type. The two-argument overload further
        // down posts to the same endpoint without a type key.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("type", limit);
        String url = urlStart + "ShopWithdrawList";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestShopPayList(int requestCode, OnRequestCallBack callBack) {
        // This no-argument overload reads the shop id from storage. The overload taking shop_id
        // sends the caller's value to the same endpoint.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "shopPayList";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestWithdrawCheck(int requestCode, OnRequestCallBack callBack, String listID, String jujue) {
        Map<String, String> map = new HashMap<String, String>();
        // listID goes out as id and jujue as state. requestStaffRewardCheck sends the same two
        // keys to a batch endpoint.
        map.put("id", listID);
        map.put("state", jujue);
        String url = urlStart + "withdrawCheck";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestStaffRewardCheck(int requestCode, OnRequestCallBack callBack, String listID, String jujue) {
        Map<String, String> map = new HashMap<String, String>();
        // Same two keys as requestWithdrawCheck, posted to staffRewardBatchCheck.
        map.put("id", listID);
        map.put("state", jujue);
        String url = urlStart + "staffRewardBatchCheck";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestShopCheckList(int requestCode, OnRequestCallBack callBack, String status) {//店铺提现列表
        Map<String, String> map = new HashMap<String, String>();
        // The status argument is sent under type with the stored shop id. requestShopCheck posts
        // to the same endpoint with a caller-given shop and an int type.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("type", status);
        String url = urlStart + "shopCheck";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestMyAgentLists(int requestCode, OnRequestCallBack callBack, String type, String urlid, String pageNumber, String page) {
        Map<String, String> map = new HashMap<String, String>();
        // urlid is the value sent as user_id. pageNumber and page supply the page size and
        // position.
        map.put("user_id", urlid);
        map.put("type", type);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("number", pageNumber);
        map.put("page", page);
        String url = urlStart + "myAgentLists";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    //获取员工提现记录
    public void requestStaffWithdrawRecord(int requestCode, OnRequestCallBack callBack, String userId, String hasDraw) {
        // The hasDraw argument is sent under type. No shop context is added.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        map.put("type", hasDraw);
        String url = urlStart + "staffWithdrawRecord";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetIndexSpecial(int requestCode, OnRequestCallBack callBack, String userID, String pagerNow, String pageNumber, String unUsed, String shopId) {
        // shop_id comes from the shopId argument rather than storage. pagerNow and pageNumber
        // supply page and number.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userID);
        map.put("page", pagerNow);
        map.put("shop_id", shopId);
        map.put("number", pageNumber);
        String url = urlStart + "getShopIndexSpecial";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestCheckYZM(int requestCode, OnRequestCallBack callBack, String phone, String yzm) {
        // yzm goes out as user_code with the phone. No stored identity is added.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_phone", phone);
        map.put("user_code", yzm);
        String url = urlStart + "checkYZM";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestUserPayPass(int requestCode, OnRequestCallBack callBack, String userPhone, String userCode, String userPayPass) {
        // Keys here are phone, code and password, shorter than the user_phone and user_code names
        // used by other calls for the same kinds of value.
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", userPhone);
        map.put("code", userCode);
        map.put("password", userPayPass);
        String url = urlStart + "setUserPayPass";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetUserPayPass(int requestCode, OnRequestCallBack callBack, String userPhone, String userPayPass) {
        // Same phone and password keys as requestUserPayPass, sent to the read endpoint and
        // without a code.
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", userPhone);
        map.put("password", userPayPass);
        String url = urlStart + "getUserPayPass";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestWithDrawCashBoss(int requestCode, OnRequestCallBack callBack, String shop_id, String money) {
        // money is forwarded as text, so any decimal format the caller uses reaches the server
        // untouched.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shop_id);
        map.put("money", money);
        String url = urlStart + "withDrawCashBoss";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    @Override
    public void requestAddGoodsParameter(int requestCode, OnRequestCallBack callBack, String unique_id, String goodsIdentificationMark, String goodsIdentificationCategory, String goodsCertificationMark, String goodsMosaicMateria, String goodsMainStoneMaterial, String goodsPrincipalFraction, String goodsMainStoneShape, String goodsNeatness, String goodsColor, String goodsCut, String goodsSecondaryStoneMaterial, String goodsSubFraction, String goodsService) {
        // Fourteen strings map one to one onto fourteen keys. requestDoGoodEditQuality sends the
        // same thirteen quality keys but names the goods by goods_id instead of goods_unique_id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_unique_id", unique_id);
        map.put("goods_identification_mark", goodsIdentificationMark);
        map.put("goods_identification_category", goodsIdentificationCategory);
        map.put("goods_certification_mark", goodsCertificationMark);
        map.put("goods_mosaic_materia", goodsMosaicMateria);
        map.put("goods_main_stone_material", goodsMainStoneMaterial);
        map.put("goods_principal_fraction", goodsPrincipalFraction);
        map.put("goods_main_stone_shape", goodsMainStoneShape);
        map.put("goods_neatness", goodsNeatness);
        map.put("goods_color", goodsColor);
        map.put("goods_cut", goodsCut);
        map.put("goods_secondary_stone_material", goodsSecondaryStoneMaterial);
        map.put("goods_sub_fraction", goodsSubFraction);
        map.put("goods_service", goodsService);
        String url = urlStart + "addGoodsParameter";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestCreateGUID(int requestCode, OnRequestCallBack callBack) {
        // Posts an empty map, so HttpManager receives a form with no fields.
        Map<String, String> map = new HashMap<String, String>();
        String url = urlStart + "createGUID";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    @Override
    public void requestGetGoodsMaterialDL(int requestCode, OnRequestCallBack callBack) {
        // Also an empty map, sent to getGoodsMaterialDL.
        Map<String, String> map = new HashMap<String, String>();
        String url = urlStart + "getGoodsMaterialDL";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetGoodsDesignDL(int requestCode, OnRequestCallBack callBack, String material_id) {
        // The material_id argument is sent under type.
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", material_id);
        String url = urlStart + "getGoodsDesignDL";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestAddGoodsExt(int requestCode, OnRequestCallBack callBack, String unique_id, String goodsSize, String chengBen, String zuJinNumber, String zujin, String chengBenPrice, String fuPrice, String boosPrice, String shujuPrice, String zhiPrice, String zhuanPrice, String zuPrice, String avalPrice) {
        Map<String, String> map = new HashMap<String, String>();
        // Parameter names and keys do not line up by name: chengBen goes to goods_key, zuJinNumber
        // and zujin to the rent number keys, chengBenPrice to goods_price, fuPrice to
        // friend_price, avalPrice to deposit_price. requsetDoGoodEditExt posts to the same
        // endpoint with ext_id and goods_id.
        map.put("goods_unqiue_id", unique_id);
        map.put("goods_size", goodsSize);
        map.put("goods_key", chengBen);
        map.put("goods_rent_number", zuJinNumber);
        map.put("goods_rent_total_number", zujin);
        map.put("goods_price", chengBenPrice);
        map.put("friend_price", fuPrice);
        map.put("boss_price", boosPrice);
        map.put("mark_price", shujuPrice);
        map.put("direct_price", zhiPrice);
        map.put("profit_price", zhuanPrice);
        map.put("rent_price", zuPrice);
        map.put("deposit_price", avalPrice);
        String url = urlStart + "addGoodsExt";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    @Override
    public void requestChangeShopPhone(int requestCode, OnRequestCallBack callBack, String shopId, String shopPhone) {
        // Both values come from the caller; the phone goes out under phone.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("phone", shopPhone);
        String url = urlStart + "changeShopPhone";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestChangeShopTel(int requestCode, OnRequestCallBack callBack, String shopId, String shopTel) {
        // Same shape as requestChangeShopPhone, with the value under tel.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("tel", shopTel);
        String url = urlStart + "changeShopTel";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestChangeShopRebate(int requestCode, OnRequestCallBack callBack, String shopId, String onFlot) {
        // The onFlot argument is sent under yongjin and the shop id comes from the caller.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("yongjin", onFlot);
        String url = urlStart + "changeShopRebate";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    @Override
    public void requestChangShopReward(int requestCode, OnRequestCallBack callBack, String shopId, String staffReward) {
        // staffReward goes out under reward.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("reward", staffReward);
        String url = urlStart + "changShopReward";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetIconAll(int requestCode, OnRequestCallBack callBack) {
        // Shop-only request with the stored shop id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getIconAll";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestChangeShopIcon(int requestCode, OnRequestCallBack callBack, String shopId, String iconUrl) {
        // iconUrl is sent under icon; any upload has to happen before this call, because only the
        // URL string is sent.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("icon", iconUrl);
        String url = urlStart + "changeShopIcon";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestChangeShopImages(int requestCode, OnRequestCallBack callBack, String shopId, String imageUrl) {
        // imageUrl goes out under image, mirroring requestChangeShopIcon.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("image", imageUrl);
        String url = urlStart + "changeShopImages";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetUserAgents(int requestCode, OnRequestCallBack callBack, String userId) {
        // Only the caller's user id is sent.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        String url = urlStart + "getUserAgents";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestDoActionGoods(int requestCode, OnRequestCallBack callBack, String goodsId, String goods_shopId, String goodsNum, String goodsImageUrl, String goodsMaterial, String goodsDesign, String goodsDescrible, String goodsTitle, String mubanShopId) {
        // goods_shopId becomes shop_id and mubanShopId becomes yushou. goodsDescrible and
        // goodsTitle go to goods_information and goods_name.
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_unqiue_id", goodsId);
        map.put("shop_id", goods_shopId);
        map.put("goods_unique_number", goodsNum);
        map.put("goods_thumb", goodsImageUrl);
        map.put("goods_material", goodsMaterial);
        map.put("goods_design", goodsDesign);
        map.put("goods_information", goodsDescrible);
        map.put("goods_name", goodsTitle);
        map.put("yushou", mubanShopId);
        String url = urlStart + "doActionGoods";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    @Override
    public void requestAddGoodsPicture(int requestCode, OnRequestCallBack callBack, String goodsId, String goodsBigImage, String goodSmallImage, String batch, String sort) {
        // goodsBigImage goes out as pic_origin and goodSmallImage as pic_thumb. batch and sort
        // pass through as text.
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_unique_id", goodsId);
        map.put("pic_origin", goodsBigImage);
        map.put("pic_thumb", goodSmallImage);
        map.put("batch", batch);
        map.put("sort", sort);
        String url = urlStart + "addGoodsPicture";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestShopWithdrawList(int requestCode, OnRequestCallBack callBack) {
        // Two-argument overload of requestShopWithdrawList: same endpoint and stored ids, but no
        // type key.
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "ShopWithdrawList";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGoodEdit(int requestCode, OnRequestCallBack callBack, String goodid) {//请求编辑的消息
        // goodEdit, goodEditPicture, goodEditQuality and goodEditExt each send just goods_id and
        // differ only in endpoint.
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goodid);
        String url = urlStart + "goodEdit";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGoodEditPicture(int requestCode, OnRequestCallBack callBack, String goodid) {//请求编辑的图片
        // Same single-key map as requestGoodEdit.
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goodid);
        String url = urlStart + "goodEditPicture";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGoodEditQuality(int requestCode, OnRequestCallBack callBack, String goodid) {//请求编辑品质
        // Same single-key map as requestGoodEdit, for the quality endpoint.
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goodid);
        String url = urlStart + "goodEditQuality";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestDoGoodEditQuality(int requestCode, OnRequestCallBack callBack, String goodsid, String goodsIdentificationMark, String goodsIdentificationCategory, String goodsCertificationMark, String goodsMosaicMateria, String goodsMainStoneMaterial, String goodsPrincipalFraction, String goodsMainStoneShape, String goodsNeatness, String goodsColor, String goodsCut, String goodsSecondaryStoneMaterial, String goodsSubFraction, String goodsService) { //提交品质编辑
        // Same thirteen quality keys as requestAddGoodsParameter, keyed to an existing goods item
        // through goods_id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goodsid);
        map.put("goods_identification_mark", goodsIdentificationMark);
        map.put("goods_identification_category", goodsIdentificationCategory);
        map.put("goods_certification_mark", goodsCertificationMark);
        map.put("goods_mosaic_materia", goodsMosaicMateria);
        map.put("goods_main_stone_material", goodsMainStoneMaterial);
        map.put("goods_principal_fraction", goodsPrincipalFraction);
        map.put("goods_main_stone_shape", goodsMainStoneShape);
        map.put("goods_neatness", goodsNeatness);
        map.put("goods_color", goodsColor);
        map.put("goods_cut", goodsCut);
        map.put("goods_secondary_stone_material", goodsSecondaryStoneMaterial);
        map.put("goods_sub_fraction", goodsSubFraction);
        map.put("goods_service", goodsService);
        String url = urlStart + "doGoodEditQuality";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGoodEditExt(int requestCode, OnRequestCallBack callBack, String goodsId) {//请求商品编辑的编号
        // Same single-key map as requestGoodEdit.
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goodsId);
        String url = urlStart + "goodEditExt";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    @Override
    public void requsetDoGoodEditExt(int requestCode, OnRequestCallBack callBack, String extId, String goods_id, String goodsSize, String goodsKey, String goodsRentNumber, String goodsRentToTalNumber, String goodsPrice, String friendPrice, String boseePrice, String markPrce, String dirPrie, String proPrice, String rentPrice, String ava_price) {//提交商品编号
        // Posts to addGoodsExt, the endpoint requestAddGoodsExt also uses. Here ext_id and
        // goods_id identify the spec being edited instead of goods_unqiue_id.
        Map<String, String> map = new HashMap<String, String>();
        map.put("ext_id", extId);
        map.put("goods_id", goods_id);
        map.put("goods_size", goodsSize);
        map.put("goods_key", goodsKey);
        map.put("goods_rent_number", goodsRentNumber);
        map.put("goods_rent_total_number", goodsRentToTalNumber);
        map.put("goods_price", goodsPrice);
        map.put("friend_price", friendPrice);
        map.put("boss_price", boseePrice);
        map.put("mark_price", markPrce);
        map.put("direct_price", dirPrie);
        map.put("profit_price", proPrice);
        map.put("rent_price", rentPrice);
        map.put("deposit_price", ava_price);
        String url = urlStart + "addGoodsExt";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestDoGoodEdit(int requestCode, OnRequestCallBack callBack, String goodsId, String shopId, String jianhao, String thumbImage, String cailiaoType, String shuyuanType, String goodsMiaoshu, String yushouText, String goodTitle, String markPrice) {//正式保存商品的编辑
        // jianhao goes to goods_unique_number, cailiaoType to goods_material, shuyuanType to
        // goods_design and markPrice to batch. shopId comes from the caller.
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goodsId);
        map.put("shop_id", shopId);
        // Concatenating with "" turns a null jianhao into the text "null" instead of a null entry,
        // unlike the other keys in this map.
        map.put("goods_unique_number", "" + jianhao);
        map.put("goods_thumb", thumbImage);
        map.put("goods_material", cailiaoType);
        map.put("goods_design", shuyuanType);
        map.put("goods_information", goodsMiaoshu);
        map.put("yushou", yushouText);
        map.put("goods_name", goodTitle);
        map.put("batch", markPrice);
        String url = urlStart + "doGoodEdit";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }


    /*
     * Request methods that each build a parameter map and post it to an API URL.
     */

    @Override
    public void requestChangeOrderState(
            int type, OnRequestCallBack callBack, String order_guid_id, String state) {
        // The first parameter is named type in this group but is still the request code for
        // HttpManager. The state argument, not that int, is what goes under the "type" key here.
        Map<String, String> map = new HashMap<>();
        map.put("order_guid_id", order_guid_id);
        map.put("type", state);
        String url = urlStart + "changeOrderState";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestDelUserAppoint(int type, OnRequestCallBack callBack, String user_id, String id) {
        // The caller supplies the appointment id under id and the owner under user_id.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id", id);
        String url = urlStart + "delUserAppoint";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestChangeShopHeadImage(int type, OnRequestCallBack callBack, String shop_id, String head_img) {
        // head_img passes through with the caller's shop id.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("head_img", head_img);
        String url = urlStart + "changeShopHeadImage";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestGetUserWithdrawRecord(int type, OnRequestCallBack callBack, String user_id) {
        // Only the caller's user id is sent.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        String url = urlStart + "getUserWithdrawRecord";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestJudgeUserPayPass(int type, OnRequestCallBack callBack, String user_id) {
        // Minimal user-and-shop pair sent to judgeUserPayPass.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "judgeUserPayPass";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestGetUserInfo(int type, OnRequestCallBack callBack, String user_id) {
        // Posts to getAlipayAccount, not to the getUserInfo endpoint that requestUserInfo uses.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        String url = urlStart + "getAlipayAccount";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestGetShenpiNumber(int type, OnRequestCallBack callBack, String shop_id) {
        Map<String, String> map = new HashMap<>();
        // Shop-only request with a caller-given shop id.
        map.put("shop_id", shop_id);
        String url = urlStart + "getShenpiNumber";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestDemo(int type, OnRequestCallBack callBack, String search_name, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("search_name", search_name);
        map.put("page", page);
        // Posts to a fixed absolute URL on a separate host, so changing urlStart leaves it
        // untouched.
        new HttpManager(callBack).post(type, "https://search.demo.example/index.php/Home/App/getsearch", map);
    }

    @Override
    public void requestAgentAndUserConfirm(
            int type, OnRequestCallBack callBack
            , String user_id
            , String order_guid_id) {
        // The stored shop id joins the caller's user and order_guid_id.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order_guid_id", order_guid_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "agentAndUserConfirm";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestSetShopDiscount(
            int type, OnRequestCallBack callBack
            , String user_id
            , String shop_id, String discount, String desc) {
        // discount and desc are forwarded as text with a caller-given shop.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", shop_id);
        map.put("discount", discount);
        map.put("desc", desc);
        String url = urlStart + "setShopDiscount";
        new HttpManager(callBack).post(type, url, map);

    }

    @Override
    public void requestWithDrawCashStaff(
            int type, OnRequestCallBack callBack
            , String shop_id,
            String user_id) {
        // Both ids come from the caller, shop first in the parameter list.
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
        // Overload taking an explicit shop id; the no-argument version reads it from storage
        // instead.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        String url = urlStart + "shopPayList";
        new HttpManager(callBack).post(type, url, map);

    }

    @Override
    public void requestUserPayInformation(
            int type, OnRequestCallBack callBack
            , String shop_id, String money) {
        // money passes through unchanged with the caller's shop.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("money", money);
        String url = urlStart + "userPayInformation";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestAgentTotalMoneyB(
            int type, OnRequestCallBack callBack
            , String shop_id, String staff_id) {
        // The staff_id argument is sent under user_id, while the staff_id key carries the stored
        // user id. The parameter names and keys cross over, so callers have to pass values by what
        // the keys need.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", staff_id);
        map.put("staff_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "agentTotalMoneyB";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestStaffRewardB(
            int type, OnRequestCallBack callBack, String user_id, String time) {
        // The time argument is sent under type, as in requestStaffRewardC.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", time);
        String url = urlStart + "staffRewardB";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestStaffRewardC(
            int type, OnRequestCallBack callBack, String user_id, String time) {
        // Same map as requestStaffRewardB, sent to staffRewardC.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", time);
        String url = urlStart + "staffRewardC";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestStaffRewardA(
            int type, OnRequestCallBack callBack, String user_id) {
        // Only user_id, sent to staffRewardA.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        String url = urlStart + "staffRewardA";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestConfirmGetMoney(
            int type, OnRequestCallBack callBack,
            String user_id, String order_id) {
        // The stored shop id is put first; HashMap ignores insertion order, so this has no effect
        // on the request.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", user_id);
        map.put("order_id", order_id);
        String url = urlStart + "confirmGetMoney";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestConfirmGoToMoney(int type, OnRequestCallBack callBack, String user_id, String order_id) {
        // Same three keys as requestConfirmGetMoney, sent to confirmGoToMoney.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order_id", order_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "confirmGoToMoney";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestOrderData(int type, OnRequestCallBack callBack, String order_id) {
        // Sends the order id with both stored ids to showGoodsLists.
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "showGoodsLists";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestRefundOrderApply(
            int type, OnRequestCallBack callBack, String user_id
            , String order, String explain, String pics) {
        // explain goes out under goods_explain and pics under goods_picture. pics is a single
        // string, so several pictures have to be joined by the caller.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order_id", order);
        map.put("goods_explain", explain);
        map.put("goods_picture", pics);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());

        String url;
        // Only the endpoint depends on the boss id. "1" or "10" selects the person refund route;
        // any other value, such as "0" or "2", selects the agent route. equals is called on the
        // stored value, so a null boss id throws NullPointerException before anything is sent.
        String bossId = SPEngine.getSPEngine().getUserInfo().getBoss_id();
        if (bossId.equals("1") || bossId.equals("10"))
            url = urlStart + "applyRefundAction_person";
        else
            url = urlStart + "applyRefundAction_agentPerson";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestGetHeadPicture(int type, OnRequestCallBack callBack) {
        // Identity-only map sent to getHeadPicture.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getHeadPicture";
        new HttpManager(callBack).post(type, url, map);

    }

    @Override
    public void requestRefundOrderList(int type, OnRequestCallBack callBack, String user_id) {
        // Minimal user-and-shop pair for the refund list.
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
        // Minimal pair sent to UnsettledMoney.
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "UnsettledMoney";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestWithdrawRecordLists(int type, OnRequestCallBack callBack, String user_id) {
        //提现记录列表
        Map<String, String> map = new HashMap<>();
        // Minimal pair sent to WithdrawRecordLists.
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "WithdrawRecordLists";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestConditionGoodsHerald(
            int caseKey
            , OnRequestCallBack callBack
            , String user_id, String page, String number, String type) {
        // caseKey is the request code. The String type parameter is the value sent under the
        // "type" key.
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
        // The order id comes from the caller; user and shop come from storage.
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
        // The searchText argument is sent under page, not as a search key.
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("page", searchText);
        String url = urlStart + "applyBossRefundAction_list";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestRefundBossAction(int type, OnRequestCallBack callBack, String user_id, String search
            , String pics, String text) {
        // search goes out as order_id, pics as agreenOrNot and text as admin_explain, so the
        // parameter names do not describe what each carries.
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
        // Minimal pair sent to nearNewGoods.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "nearNewGoods";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestUserClientStatistical(
            int type, OnRequestCallBack callBack
            , String id, String currentOrderType) {
        // id becomes user_id and currentOrderType becomes client_type.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", id);
        map.put("client_type", currentOrderType);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "userClientStatistical";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestMyFriendLists(
            int type, OnRequestCallBack callBack
            , String user_id,
            String type_code, String search, String number, String page) {
        // The int type is the request code; type_code is what goes under "type". search, number
        // and page pass through as text.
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
        // Minimal pair sent to profitAndReward.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "profitAndReward";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestGetVersion(int type, OnRequestCallBack callBack, String local, int platform) {
        // The int platform goes out under type, so platform 1 is sent as "1". The int named type
        // is only the request code. requestGetVersionNew uses a fixed type and no stored ids.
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
        // Minimal pair sent to getUserMessageUnread.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getUserMessageUnread";
        new HttpManager(callBack).post(type, url, map);
    }


    @Override
    public void requestAllAgentTotalMoney(int type, OnRequestCallBack callBack, String user_id, String time) {
        // The time argument goes out as type and the endpoint is agentTotalMoneyA.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", time);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "agentTotalMoneyA";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestGetAgentDesc(int type, OnRequestCallBack callBack, String user_id, String page) {
        // The page argument is sent under type.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("type", page);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getAgentDesc";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestWithDrawCash(
            int type, OnRequestCallBack callBack, String user_id,
            String money, String password) {
        // money goes out as deposit_money and password as tokenA, both verbatim from the caller.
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
        // Minimal pair sent to getBossTime.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getBossTime";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestCancelBossState(int type, OnRequestCallBack callBack, String user_id) {
        // Minimal pair sent to cancelBossState.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "cancelBossState";
        new HttpManager(callBack).post(type, url, map);
    }

    @Override
    public void requestDelCustomMessage(
            int requestRefreshCase, OnRequestCallBack callBack,
            String user_id, String admin_id, String type) {
        // requestRefreshCase is the request code here. The String type is sent under "type".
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
        // page is a String here, unlike the int page of requestOrderAll.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("page", page);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "orderAAorderAA";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestGetIndexTurn(
            int requestRefreshCase, OnRequestCallBack callBack,
            String user_id, String index) {
        // The index argument goes out under the key order.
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
        // goods_key and goods_size are both Strings here, whereas requestSwitchColor converts an
        // int key.
        Map<String, String> map = new HashMap<>();
        map.put("goods_key", goods_key);
        map.put("goods_size", goods_size);
        map.put("goods_unique_id", goods_unique_id);
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getattrpice";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestGetToken(int requestRefreshCase, OnRequestCallBack callBack) {
        // Identity-only map sent to getToken.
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
        // typeId goes out as type; user and shop come from storage.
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
        // Only the order id comes from the caller.
        Map<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "deleteOrder";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestUserNickName(int requestRefreshCase, OnRequestCallBack callBack, String user_id) {
        // Minimal pair sent to getUserNickName.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getUserNickName";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestSliverList(int requestRefreshCase, OnRequestCallBack callBack, String user_id, String page, String number) {
        // page and number pass through as text with the caller's user.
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
        // Minimal pair sent to getUserId.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getUserId";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestChatRoomLists(int requestRefreshCase, OnRequestCallBack callBack, String user_id) {
        // Minimal pair sent to chatRoomLists.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "chatRoomLists";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }

    @Override
    public void requestChatRoomShowMessage(int requestRefreshCase, OnRequestCallBack callBack, String room_id, String page) {
        // The room and page come from the caller; both identity ids are stored ones.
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
        // message passes through unchanged with the caller's user and room.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("room_id", room_id);
        map.put("message", message);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "chatRoomInsertData";
        new HttpManager(callBack).post(requestRefreshCase, url, map);
    }




    @Override
    public void requestChatRoomConnect(int what, OnRequestCallBack callBack, String user_id, String chat_name, String other_id) {
        // The parameter what is the request code in this group and is passed straight to post.
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("chat_name", chat_name);
        map.put("other_id", other_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"chatRoomConnect";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestgGetUserIpLocal(int what, OnRequestCallBack callBack, String user_id) {
        // Minimal pair sent to getUserIpLocal.
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"getUserIpLocal";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestCreateBuyOrder(int what, OnRequestCallBack callBack, String user_id, String goods_unique_id, String ext_id, String size, String number, String rate, String is_bargain, String bargain_id, String is_coin, String group_sponsor_id,String group_id) {
        // Eleven caller strings plus the stored shop id. The group and bargain keys are always
        // present, so callers not using those features still supply a value for each.
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("goods_unique_id", goods_unique_id);
        map.put("size", size);
        map.put("ext_id", ext_id);
        map.put("number", number);
        map.put("rate", rate);
        map.put("is_bargain", is_bargain);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("bargain_id", bargain_id);
        map.put("is_coin", is_coin);
        map.put("group_sponsor_id", group_sponsor_id);
        map.put("group_id", group_id);

        String url = urlStart+"createBuyOrder";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestCancelAction(int what, OnRequestCallBack callBack, String user_id, String order_id) {
        // Minimal pair plus order_id, sent to cancelAction.
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order_id", order_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"cancelAction";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestUpdateNearlyTime(int what, OnRequestCallBack callBack, String user_id) {
        // Minimal pair sent to updateNearlyTime.
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"updateNearlyTime";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestReport(int what, OnRequestCallBack callBack, String user_id, String goods_unique_id, String explain) {
        // explain is free text forwarded as is.
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("goods_unique_id", goods_unique_id);
        map.put("explain", explain);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"report";
        new HttpManager(callBack).post(what,url,map);
    }
    @Override
    public void requsetDeleteGoodsPicture(int what, OnRequestCallBack callBack, String id){
        // Concatenating with "" turns a null id into the text "null" rather than a null entry.
        Map map = new HashMap();
        map.put("id","" + id);
        String url = urlStart+"deleteGoodsPicture";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestUpdateToAgent(int what, OnRequestCallBack callBack, String shop_id,String user_id) {
        // The shop id sent is the stored one; only user_id comes from the arguments.
        // requestReduceToUser and requestJudgeUserStatus follow the same pattern.
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"updateToAgent";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestReduceToUser(int what, OnRequestCallBack callBack, String shop_id,String user_id) {
        // Same map as requestUpdateToAgent, sent to reduceToUser.
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"reduceToUser";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestJudgeUserStatus(int what, OnRequestCallBack callBack, String shop_id,String user_id) {
        // Same map as requestUpdateToAgent, sent to judgeUserStatus.
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"judgeUserStatus";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestAddGoodsInformation(int what, OnRequestCallBack callBack, String goods_unique_id,String goods_picture,String goods_sort) {
        // The picture and sort values pass through as text for the named goods item.
        Map<String,String> map = new HashMap<>();
        map.put("goods_picture", goods_picture);
        map.put("goods_unique_id", goods_unique_id);
        map.put("goods_sort", goods_sort);
        String url = urlStart+"addGoodsInformation";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestDeleteGoodsInformation(int what, OnRequestCallBack callBack, String id) {
        Map map = new HashMap();
        // Uses a fixed absolute URL on a separate host, so urlStart has no effect on this request.
        map.put("id","" + id);
        String url = "https://manage.shop.example//api/deleteGoodsInformation";
        new HttpManager(callBack).post(what,url,map);
    }


    @Override
    public void requestGetGoodsInformation(int what, OnRequestCallBack callBack, String shop_id) {
        Map<String,String> map = new HashMap<>();
        // The shop_id argument is sent as goods_unique_id.
        map.put("goods_unique_id", shop_id);
        String url = urlStart+"getGoodsInformation";
        new HttpManager(callBack).post(what,url,map);
    }


    @Override
    public void requestTradeAgent(int what, OnRequestCallBack callBack,String shop_id,String user_id) {
        Map<String,String> map = new HashMap<>();
        // Both ids come from the caller. requestTradeBoss builds the same map for a different
        // endpoint.
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        String url = urlStart+"getTradeAgent";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestTradeBoss(int what, OnRequestCallBack callBack,String shop_id,String user_id) {
        Map<String,String> map = new HashMap<>();
        // Same map as requestTradeAgent, sent to getTradeBoss.
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        String url = urlStart+"getTradeBoss";
        new HttpManager(callBack).post(what,url,map);
    }


    @Override
    public void requestTradeUrl(int what, OnRequestCallBack callBack,String type) {
        Map<String,String> map = new HashMap<>();
        // Only the caller's type is sent.
        map.put("type", type);
        String url = urlStart+"getTradeUrl";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestBarMessageState(int what, OnRequestCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        // Identity-only map sent to getBarMessageState.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart+"getBarMessageState";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestShowPurchaseData(int what, OnRequestCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        // Identity-only map sent to apiShowPurchaseData.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart+"apiShowPurchaseData";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestAppShareGood(int what, OnRequestCallBack callBack,String shop_id,String user_id,String good_id) {
        Map<String,String> map = new HashMap<>();
        // The good_id argument goes out as goods_id.
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("goods_id", good_id);
        String url = urlStart+"appShareGood";
        new HttpManager(callBack).post(what,url,map);
    }


    /**
     * 获取可分享次数
     *
     * @param what
     * @param callBack
     */
    @Override
    public void requestShare_times(final int what, OnRequestCallBack callBack) {
        // final on what only blocks reassignment inside the method; the value still reaches post
        // unchanged.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "appShareTime";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requsetAppStart_A(final int what, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // Sends just the stored user id. requestAppStart_B builds the same single-key map for a
        // different endpoint.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "appStart_A";
        new HttpManager(callBack).post(what, url, map);
    }


    @Override
    public void requestAppStart_B(final int what, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // Same single-key map as requsetAppStart_A.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "appStart_B";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestMarketPoster(final int what, OnRequestCallBack callBack, int page, int number) {
        Map<String, String> map = new HashMap<>();
        // page and number are ints converted to decimal text; no stored ids are added.
        map.put("page", String.valueOf(page));
        map.put("number", String.valueOf(number));
        String url = urlStart + "getMarketPoster";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestAgentActiveCount(int what, OnRequestCallBack callBack, String active_id, String big_type, String small_type) {
        Map<String, String> map = new HashMap<>();
        // The stored shop id is sent together with big_type and small_type.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("big_type", big_type);
        map.put("small_type", small_type);
        String url = urlStart + "agentActiveCount";
        new HttpManager(callBack).post(what, url, map);
    }

    /**
     * 编辑店铺公告
     *
     * @param what
     * @param callBack
     * @param shop_id
     * @param merchant_ad
     */
    @Override
    public void requestChangeShopAd(int what, OnRequestCallBack callBack, String shop_id, String merchant_ad) {
        Map<String, String> map = new HashMap<>();
        // The shop_id argument is sent under user_id, so callers have to pass whatever id that key
        // needs.
        map.put("user_id", shop_id);
        map.put("merchant_ad", merchant_ad);
        String url = urlStart + "changeShopAd";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestAppShareBooks(int what, OnRequestCallBack callBack, String user_id, String shop_id, String book_id) {
        Map<String, String> map = new HashMap<>();
        // All three ids come from the caller.
        map.put("user_id", user_id);
        map.put("shop_id", shop_id);
        map.put("book_id", book_id);
        String url = urlStart + "appShareBooks";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestArtificialZM(int what, OnRequestCallBack callBack, String user_id, String real_name, String identify, String user_phone,
                                    String alipay_account) {
        Map<String, String> map = new HashMap<>();
        // Five identity fields are forwarded verbatim, without the shop context the automated
        // certification call adds.
        map.put("user_id", user_id);
        map.put("real_name", real_name);
        map.put("identify", identify);
        map.put("user_phone", user_phone);
        map.put("alipay_account", alipay_account);
        String url = urlStart + "artificialZM";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestSubGoodList(int what, OnRequestCallBack callBack, String shop_id) {
        Map<String, String> map = new HashMap<>();
        // Shop-only request with a caller-given shop.
        map.put("shop_id", shop_id);
        String url = urlStart + "getSubGoodList";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestEditorGoodAction(int what, OnRequestCallBack callBack, String active_id, String active_type) {
        Map<String, String> map = new HashMap<>();
        // active_id and active_type are forwarded as caller text.
        map.put("active_id", active_id);
        map.put("active_type", active_type);
        String url = urlStart + "editorGoodAction";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestShowGoodData(int what, final OnRequestCallBack callBack, String user_id, String shop_id, String active_id, String active_id_list, String active,
                                    String price, String material, String design, int n, int p, int type_flag,String group_guid) {
        // type_flag decides both the extra keys and the endpoint. 0 adds the activity keys and
        // posts to showGoodData; 8 adds group_guid and posts to selectGroupRulesGoodsList; any
        // other value, such as 3, posts the shared keys to showSelectGoodData.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", shop_id);
        // The activity keys go in only for type_flag 0, so the other two endpoints never receive
        // activeId, active_Status or active.
        if (type_flag==0) {
            map.put("activeId", active_id);
            map.put("active_Status", active_id_list);
            map.put("active", active);
        }
        map.put("price", price);
        map.put("material", material);
        map.put("design", design);
        // new and default are sent as empty strings, so no sort flag is requested. rule_id is
        // fixed at "2" for every branch.
        map.put("new", "");
        map.put("default", "");
        // n is the page and p the page size; for example n 1 and p 20 go out as "1" and "20".
        map.put("page", String.valueOf(n));
        map.put("number", String.valueOf(p));
        map.put("rule_id","2");
        if (type_flag==0) {
            String url = urlStart + "showGoodData";
            new HttpManager(callBack).post(what, url, map);
        }else if (type_flag==8){
            // Concatenation means a null group_guid arrives as the text "null", not as a missing
            // value.
            map.put("group_guid", "" + group_guid);
            String url = urlStart + "selectGroupRulesGoodsList";
            new HttpManager(callBack).post(what, url, map);
        }else{
            String url = urlStart + "showSelectGoodData";
            new HttpManager(callBack).post(what, url, map);
        }
    }

    @Override
    public void requestDoEditorGoodAction(int what, OnRequestCallBack callBack, String active_id, String active_name, String active_type,
                                          String active_start, String active_end, String active_price, String min_price, String active_discount,
                                          String active_id_list, String goods_id, String goods_id_, String checkAll) {
        Map<String, String> map = new HashMap<>();
        // active_name goes out as name, active_price as max_money and min_price as min_money. The
        // goods_id, goods_id_ and checkAll keys pass through as caller text.
        map.put("active_id", active_id);
        map.put("name", active_name);
        map.put("type", active_type);
        map.put("start_time", active_start);
        map.put("end_time", active_end);
        map.put("max_money", active_price);
        map.put("min_money", min_price);
        map.put("discount", active_discount);
        map.put("active_id_list", active_id_list);
        map.put("goods_id", goods_id);
        map.put("goods_id_", goods_id_);
        map.put("checkAll", checkAll);
        String url = urlStart + "doEditorGoodAction";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestAddSubGoodAction(int what, OnRequestCallBack callBack, String shop_id, String type,
                                        String name, String start_time, String end_time, String maxmoney,
                                        String minmoney, String discount, String goods_id) {
        Map<String, String> map = new HashMap<>();
        // maxmoney and minmoney become max_money and min_money, the same keys
        // requestDoEditorGoodAction uses.
        map.put("shop_id", shop_id);
        map.put("type", type);
        map.put("name", name);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("max_money", maxmoney);
        map.put("min_money", minmoney);
        map.put("discount", discount);
        map.put("goods_id", goods_id);
        String url = urlStart + "addSubGoodAction";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestDeleteEdit(int what, OnRequestCallBack callBack, int id) {
        Map<String, String> map = new HashMap<>();
        // The int id is stringified, so id 7 is sent as "7".
        map.put("id", String.valueOf(id));
        String url = urlStart + "deleteEdit";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestartical_list(int what, OnRequestCallBack callBack, int page, int number) {
        Map<String, String> map = new HashMap<>();
        // page and number are ints turned into text; no identity is sent.
        map.put("page", String.valueOf(page));
        map.put("number", String.valueOf(number));
        String url = urlStart + "artical_list";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestArtical_info(int what, OnRequestCallBack callBack, String artical_id, String user_id, String ip) {
        Map<String, String> map = new HashMap<>();
        // The ip value comes from the caller, so this class does no address lookup of its own.
        map.put("artical_id", artical_id);
        map.put("user_id", user_id);
        map.put("ip", ip);
        String url = urlStart + "artical_info";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestaddGoodAction(int what, OnRequestCallBack callBack, String goods_unique_id, String boss_merchant_id, String goods_name, String goods_unique_number, String yushou, String goods_material_name, String goods_main_stone, String goods_sub_stone, String goods_kuan_shi, String goods_other_explain, String goods_certificate_number, String goods_ext, String goods_picture, String goods_information_picture) {
        Map<String, String> map = new HashMap<>();
        // Fourteen goods fields are sent. requestEditorGood builds the identical map for the
        // editorGood endpoint, so a field added to one usually has to be added to both.
        map.put("goods_unique_id", goods_unique_id);
        map.put("boss_merchant_id", boss_merchant_id);
        map.put("goods_name", goods_name);
        map.put("goods_unique_number", goods_unique_number);
        map.put("yushou", yushou);
        map.put("goods_material_name", goods_material_name);
        map.put("goods_main_stone", goods_main_stone);
        map.put("goods_sub_stone", goods_sub_stone);
        map.put("goods_kuan_shi", goods_kuan_shi);
        map.put("goods_other_explain", goods_other_explain);
        map.put("goods_certificate_number", goods_certificate_number);
        map.put("goods_ext", goods_ext);
        map.put("goods_picture", goods_picture);
        map.put("goods_information_picture", goods_information_picture);
        String url = urlStart + "addGoodAction";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestGetGoodData(int what, OnRequestCallBack callBack, String good_id) {
        Map<String, String> map = new HashMap<>();
        // good_id is sent as goods_unique_id.
        map.put("goods_unique_id", good_id);
        String url = urlStart + "getGoodData";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestEditorGood(int what, OnRequestCallBack callBack, String goods_unique_id, String boss_merchant_id, String goods_name, String goods_unique_number, String yushou, String goods_material_name, String goods_main_stone, String goods_sub_stone, String goods_kuan_shi, String goods_other_explain, String goods_certificate_number, String goods_ext, String goods_picture, String goods_information_picture) {
        Map<String, String> map = new HashMap<>();
        // Same fourteen keys as requestaddGoodAction, sent to editorGood.
        map.put("goods_unique_id", goods_unique_id);
        map.put("boss_merchant_id", boss_merchant_id);
        map.put("goods_name", goods_name);
        map.put("goods_unique_number", goods_unique_number);
        map.put("yushou", yushou);
        map.put("goods_material_name", goods_material_name);
        map.put("goods_main_stone", goods_main_stone);
        map.put("goods_sub_stone", goods_sub_stone);
        map.put("goods_kuan_shi", goods_kuan_shi);
        map.put("goods_other_explain", goods_other_explain);
        map.put("goods_certificate_number", goods_certificate_number);
        map.put("goods_ext", goods_ext);
        map.put("goods_picture", goods_picture);
        map.put("goods_information_picture", goods_information_picture);
        String url = urlStart + "editorGood";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestDeleteGoodExt(int what, OnRequestCallBack callBack, String ext_id) {
        Map<String, String> map = new HashMap<>();
        // Only ext_id is sent.
        map.put("ext_id", ext_id);
        String url = urlStart + "deleteGoodExt";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestGetNewInformation(int what, OnRequestCallBack callBack, String id) {
        Map<String, String> map = new HashMap<>();
        // The id argument is sent as goods_unique_id.
        map.put("goods_unique_id", id);
        String url = urlStart + "getNewInformation";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestListsYongJ(int what, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        // Only the caller's user id is sent.
        map.put("user_id", user_id);
        String url = urlStart + "listsYongJ";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestJudgeYongJ(int what, OnRequestCallBack callBack, String user_id, String id, String status) {
        Map<String, String> map = new HashMap<>();
        // id and status pass through as text with the caller's user.
        map.put("user_id", user_id);
        map.put("id",id);
        map.put("status",status);
        String url = urlStart + "JudgeYongJ";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestArtical_image(int what, OnRequestCallBack callBack, String user_id, String pic_url, String selected) {
        Map<String, String> map = new HashMap<>();
        // pic_url and selected are forwarded as given.
        map.put("user_id", user_id);
        map.put("pic_url", pic_url);
        map.put("selected", selected);
        String url = urlStart + "artical_image";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestArtical_setting(int what, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        // Only the caller's user id is sent.
        map.put("user_id", user_id);
        String url = urlStart + "artical_setting";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestShareArtical(int what, OnRequestCallBack callBack, String artical_id) {
        Map<String, String> map = new HashMap<>();
        // Both identity ids come from storage and the article id from the caller.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("artical_id", artical_id);
        String url = urlStart + "appShareArtical";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestTitlePic(int what, OnRequestCallBack callBack, String artical_id) {
        Map<String, String> map = new HashMap<>();
        // Only artical_id is sent.
        map.put("artical_id", artical_id);
        String url = urlStart + "getTitlePic";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestSendMassageNote(int what, OnRequestCallBack callBack, String user_id, String complete_order_id) {
        Map<String, String> map = new HashMap<>();
        // complete_order_id passes through with the caller's user.
        map.put("user_id", user_id);
        map.put("complete_order_id", complete_order_id);
        String url = urlStart + "sendMassageNote";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestNewStaffReward(int what, OnRequestCallBack callBack, String shop_id) {
        Map<String, String> map = new HashMap<>();
        // The shop_id argument is sent under user_id.
        map.put("user_id", shop_id);
        String url = urlStart + "newStaffRewardA";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestShopCheck(int what, OnRequestCallBack callBack, String user_id, int type) {
        Map<String, String> map = new HashMap<>();
        // The user_id argument is sent under shop_id, and the int type is stringified.
        // requestShopCheckList posts to the same endpoint with the stored shop.
        map.put("shop_id", user_id);
        map.put("type", String.valueOf(type));
        String url = urlStart + "shopCheck";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestStaffRewardD(int what, OnRequestCallBack callBack, String receive_user_id, int status, int id) {
        Map<String, String> map = new HashMap<>();
        // The status argument goes out as type and id goes out as status, so the keys and the
        // parameter names cross over.
        map.put("user_id", receive_user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("type", String.valueOf(status));
        map.put("status", String.valueOf(id));
        String url = urlStart + "staffRewardD";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestDelSubGood(int what, OnRequestCallBack callBack, String id) {
        Map<String, String> map = new HashMap<>();
        // Only id is sent.
        map.put("id", id);
        String url = urlStart + "delSubGood";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestOrderCheck(int what, OnRequestCallBack callBack, String shop_id, int n, int page,int number) {
        Map map=new HashMap();
        // All three ints are turned into text by concatenation: n 2, page 1 and number 10 become
        // "2", "1" and "10". The raw Map takes them without type checks.
        map.put("shop_id",shop_id);
        map.put("type",""+n);
        map.put("page", ""+page);
        map.put("number", "" + number);
        String url = urlStart + "ordercheck";
        new HttpManager(callBack).post(what, url, map);
    }


    /**************座务**************/
    @Override
    public void requestStaffRewardBatchCheck(int requestCode, OnRequestCallBack callBack, String id, String status, String type, String checkAll) {
        // status goes out as state and checkAll as checkall; the stored shop id is added.
        Map<String, String> map = new HashMap<>();
        map.put("state", status);
        map.put("id", id);
        map.put("type", type);
        map.put("checkall", checkAll);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "orderbatchcheck";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestNewStaffRewardC(int requestCode, OnRequestCallBack callBack, String userId, int type) {
        // The int type is stringified; no shop context is sent.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("type", String.valueOf(type));
        String url = urlStart + "newStaffRewardC";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestYongJList(int requestCode, OnRequestCallBack callBack, String userId) {
        Map<String, String> map = new HashMap<>();
        // Only userId is sent.
        map.put("user_id", userId);
        String url = urlStart + "YongJList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestSecondCompleteYongJList(int requestCode, OnRequestCallBack callBack, String userId, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // Concatenating type with "" gives the same decimal text as String.valueOf, so type 3
        // becomes "3".
        map.put("type", type + "");
        String url = urlStart + "secondCompleteYongJList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestbossTodayAddList(int requestCode, OnRequestCallBack callBack, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        // A stored boss id of "0" selects bossTodayAddList; any other value selects the agent
        // endpoint. equals is called on the stored value, so a null boss id throws before posting.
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
        // A boss id of "0" maps to bossAgentType "1"; any other value maps to "0". The flag is the
        // inverse of the boss-id test.
        if (SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")) {  //老种
            map.put("bossAgentType", "1");
        } else {
            map.put("bossAgentType", "0");
        }
        // number is fixed at "2000", a page size large enough that the caller never passes one.
        map.put("number", 2000 + "");
        String url = urlStart + "getSchoolVideo";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    /**************座务**************/


    /*************积分订单**************/
    @Override
    public void requestUpdateOrInsertIntegralData(int requestCode, OnRequestCallBack callBack, String shopId, String moneyIntegral, String integralMoney, String orderIntegral, String integralTime, String cutPrice, String integralStatus) {
        // The shop comes from the shopId argument rather than storage. Every ratio and flag is
        // forwarded as text without numeric checks.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("money_integral", moneyIntegral);  //  非积分兑换现金比例
        map.put("integral_money", integralMoney); //  积分兑换现金比例
        map.put("order_integral", orderIntegral);  //  订单使用积分比例；
        map.put("integral_money", integralMoney); //  积分兑换现金比例
        map.put("integral_time", integralTime);  // 积分过期时间
        map.put("cut_price", cutPrice); //  100积分抵几元
        map.put("integral_status", integralStatus);  //是否充许积分抵现金
        String url = urlStart + "updateOrInsertIntegralData";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGetIntegralData(int requestCode, OnRequestCallBack callBack, String shopId) {
        // Only the caller's shop id is sent.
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
        // The shop and bargain ids come from the caller, so an empty or null bargainId is
        // forwarded as is.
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
        // The unique_id argument is sent as bargain_id.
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
        // bargain_status is added only when the stored boss id is "0"; for any other boss id the
        // key is left out. A null boss id throws NullPointerException.
        if(SPEngine.getSPEngine().getUserInfo().getBoss_id().equals("0")){
            map.put("bargain_status", bargainStatus);
        }
        String url = urlStart + "getBargainList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestMyBargainList(int requestCode, OnRequestCallBack callBack, String shopId, String userId, String bargainStatus) {
        Map<String, String> map = new HashMap<>();
        // Unlike requestGetBargainList, bargain_status is always sent here.
        map.put("shop_id", shopId);
        map.put("user_id", userId);
        map.put("bargain_status", bargainStatus);
        String url = urlStart + "myBargainList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestAgentBargainInfo(int requestCode, OnRequestCallBack callBack, String shopId, String memberId, String bargainId) {
        Map<String, String> map = new HashMap<>();
        // memberId goes out as user_id.
        map.put("shop_id", shopId);
        map.put("user_id", memberId);
        map.put("bargain_id", bargainId);
        String url = urlStart + "getAgentBargainInfo";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestDeleteBargainData(int requestCode, OnRequestCallBack callBack, String bargainId, String shopId) {
        Map<String, String> map = new HashMap<>();
        // The bargain id is the second parameter but is put after the shop id; HashMap ignores
        // that order.
        map.put("shop_id", shopId);
        map.put("bargain_id", bargainId);
        String url = urlStart + "deleteBargainData";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestInviteMember(int requestCode, OnRequestCallBack callBack, String shopId, String userId, String bargainId) {

        // All three ids come from the caller.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shopId);
        map.put("user_id", userId);
        map.put("bargain_id", bargainId);
        String url = urlStart + "inviteMember";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestMyCustomLists(int requestCode, OnRequestCallBack callBack, String shopId, String userId, String page, String number) {
        // number and page pass through as text.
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
        // userId and sex are forwarded verbatim.
        map.put("user_id", userId);
        map.put("sex", sex);
        String url = urlStart + "changeUserSex";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestChangeShopNumName(int requestCode, OnRequestCallBack callBack, String shopAdr, String tel, String phone, String shopName, String shopType) {
        Map<String, String> map = new HashMap<>();

        // user_id and shop_id come from storage; tel, shop_name and phone come from the caller.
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
        // The user and shop ids sent are the stored ones; page and number come from the caller.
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
        // flyerId is sent with both stored ids.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("flyer_id", flyerId);
        String url = urlStart + "flyerYuyueList";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestInsertOrUpdateFlyer(int requestCode, OnRequestCallBack callBack, String shopId, String moban, String flyerId, String flyerThemeId, String reserveDatetitle, String flyerType, String reserveDate, String endTime, String goodsuniqueId, String reserveTime, String freeText) {
        Map<String, String> map = new HashMap<>();
        // flyerThemeId goes out as templet_id, reserveDatetitle as flyer_name, reserveDate as
        // start_time, reserveTime as flyer_music and freeText as flyer_desc.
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
        // The productnums argument is sent as flyer_id; requestFlyerCancel,
        // requestGetflyerUpdateData and requestFlyerShare follow the same pattern.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("flyer_id", productnums);
        String url = urlStart + "flyerInfo";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestChooseTemplet(int requestCode, OnRequestCallBack callBack, String shopId, String id) {
        Map<String, String> map = new HashMap<>();
        // Identity-only map sent to chooseTemplet.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "chooseTemplet";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestChooseMusic(int requestCode, OnRequestCallBack callBack, String shopId, String user_id) {
        Map<String, String> map = new HashMap<>();
        // Identity-only map sent to chooseMusic.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "chooseMusic";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestFlyerCancel(int requestCode, OnRequestCallBack callBack, String shopId, String id, String productnums) {
        Map<String, String> map = new HashMap<>();
        // productnums is sent as flyer_id.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("flyer_id", productnums);
        String url = urlStart + "flyerCancel";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGetflyerUpdateData(int requestCode, OnRequestCallBack callBack, String shopId, String id, String productnums) {
        Map<String, String> map = new HashMap<>();
        // productnums is sent as flyer_id.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("flyer_id", productnums);
        String url = urlStart + "getflyerUpdateData";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestFlyerShare(int requestCode, OnRequestCallBack callBack, String shopId, String id, String productnums) {
        Map<String, String> map = new HashMap<>();
        // productnums is sent as flyer_id.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("flyer_id", productnums);
        String url = urlStart + "flyerShare";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGameList(int requestCode, OnRequestCallBack callBack, String gameType) {
        Map<String, String> map = new HashMap<>();
        // The gameType argument goes out as game_status.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("game_status", gameType);
        String url = urlStart + "gameList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestInsertOrUpdateGame(int requestCode, OnRequestCallBack callBack, String instructions, String startTime, String endTime, String instructions1, String rulesText) {
        Map<String, String> map = new HashMap<>();
        // The instructions argument is sent as game_id, instructions1 as game_desc and rulesText
        // as game_rules.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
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
        // game_id comes from the caller; identity comes from storage. requestGameInfo and
        // requestGameCancel build the same map for other endpoints.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("game_id", game_id);
        String url = urlStart + "gameReceiveList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGameInfo(int requestCode, OnRequestCallBack callBack, String game_id) {
        Map<String, String> map = new HashMap<>();
        // Same map as requestGameReceiveList, sent to getGameInfo.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("game_id", game_id);
        String url = urlStart + "getGameInfo";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGameCancel(int requestCode, OnRequestCallBack callBack, String game_id) {
        Map<String, String> map = new HashMap<>();
        // Same map as requestGameReceiveList, sent to gameCancel.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("game_id", game_id);
        String url = urlStart + "gameCancel";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestGameImgInfo(int requestCode, OnRequestCallBack callBack, String game_id, String img) {
        Map<String, String> map = new HashMap<>();
        // img passes through with the game and stored identity.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("img", img);
        map.put("game_id", game_id);
        String url = urlStart + "gameImgInfo";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    /*****************商圈******************/

    @Override
    public void requestAttendBargainList(int requestCode, OnRequestCallBack callBack, String bargainId) {
        Map<String, String> map = new HashMap<>();
        // The stored shop id plus the caller's bargainId.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("bargain_id", bargainId);
        String url = urlStart + "getAttendBargainList";
        new HttpManager(callBack).post(requestCode, url, map);
    }

    @Override
    public void requestExperApiRegister(int requestCode, OnRequestCallBack callBack, String userPhone, String userCode) {
        Map<String, String> map = new HashMap<>();
        // The phone and userCode are sent without stored identity.
        map.put("user_phone", userPhone);
        map.put("userCode", userCode);
        String url = urlStart + "experApiRegister";
        new HttpManager(callBack).post(requestCode, url, map);
    }


    @Override
    public void requestSendCode(int requestCode, OnRequestCallBack callBack, String userPhone, String markCode, int code_state) {
        // Builds the same map for the same endpoint as requestSendUserCode, so both produce equal
        // requests for equal arguments.
        Map<String, String> map = new HashMap<>();
        map.put("user_phone", userPhone);
        map.put("markCode", markCode);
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
        // type is fixed at "0" and del_type at "1". This is the same endpoint as
        // requestAgentGoodsDel, which takes type from the caller and sends no del_type.
        map.put("user_id", userId);
        map.put("goods_ids", success_list);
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
        // Identity-only map sent to getCoinInfo.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getCoinInfo";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestGetRules(int requestCode, OnRequestCallBack callBack, String shop_id) {
        // Only the caller's shop id is sent.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        String url = urlStart + "getRules";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestSetRules(int requestCode, OnRequestCallBack callBack, String qiandao_check_json, String get_gift_check_json, String gift_products_string, String is_coin) {
        Map<String, String> map = new HashMap<>();
        // Posts to setRules with shop_id. requestRules further down also posts to setRules but
        // keys the shop as merchant_id, with attendance fields instead.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("sign_rules", qiandao_check_json);
        map.put("activity_rules", get_gift_check_json);
        map.put("coin_goods", gift_products_string);
        map.put("is_open", is_coin);
        String url = urlStart + "setRules";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestLottery(int requestCode, OnRequestCallBack callBack) {
        // Identity-only map sent to lottery.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "lottery";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestGetCoinSign(int requestCode, OnRequestCallBack callBack) {
        // Identity-only map sent to getCoinSign.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "getCoinSign";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestDelCoinGoods(int requestCode, OnRequestCallBack callBack, String shangpinId) {
        // shangpinId is sent as goods_unique_id.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("goods_unique_id", shangpinId);
        String url = urlStart + "delCoinGoods";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestDataStatus(int requestCode, OnRequestCallBack callBack) {
        // Shop-only request with the stored shop id.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "dataStatus";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    @Override
    public void requestGetActiveList(int requestCode, OnRequestCallBack callBack, String shopId, String activeType, int page, int number) {
        // The shop id comes from storage; page and number become text through concatenation.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("page", page + "");
        map.put("number", number + "");
        map.put("active_type", activeType);
        String url = urlStart + "getActiveList";
        new HttpManager(callBack).post(requestCode, url, map);
    }
    /*******************邀客有礼*******************/

    @Override
    public void requestGetGoodsLimit(int requestCode, OnRequestCallBack callBack, String shopId) {
        // The stored shop id is the single key.
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getGoodsLimit";
        new HttpManager(callBack).post(requestCode, url, map);
    }


    @Override
    public void requestGetActivityName(int requestCode, OnRequestCallBack callBack) {
        // The shop id is read once into a local before the map is built; the effect is the same as
        // reading it inline.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        String path = urlStart + "getActivityName";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestGetOrderTotal(int requestCode, OnRequestCallBack callBack) {
        // Both ids are read into locals first, then mapped.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        String path = urlStart + "getOrderTotal";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestGetVideoList(int requestCode, OnRequestCallBack callBack) {
        // Same pattern as requestGetOrderTotal, sent to getVideoList.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        String path = urlStart + "getVideoList";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestSetGroupRules(int requestCode, OnRequestCallBack callBack, String name, String group_guid, String start_time,
                                     String end_time, String number, String period, String member_number, String goods) {
        // The stored shop id plus group_guid, time range, period, member_number and goods, all as
        // caller text, sent to insertOrUpdateRules.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("group_guid", group_guid);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("period", period);
        map.put("member_number", member_number);
        map.put("goods", goods);
        String path = urlStart + "insertOrUpdateRules";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGetGroupList(int requestCode, OnRequestCallBack callBack, int group_state) {
        // The int group_state becomes text by concatenation, so 1 is sent as "1".
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("group_state", "" + group_state);
        String path = urlStart + "getGroupListRule";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestGetGroupRules(int requestCode, OnRequestCallBack callBack, String group_guid) {
        // group_guid is concatenated with "", so a null arrives as "null".
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("group_guid", "" + group_guid);
        String path = urlStart + "getEditGroupRuleInfo";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestDelGroup(int requestCode, OnRequestCallBack callBack, String group_guid) {
        // Same map as requestGetGroupRules, sent to delGroupRules.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("group_guid", "" + group_guid);
        String path = urlStart + "delGroupRules";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestCloseGroup(int requestCode, OnRequestCallBack callBack,String group_guid) {
        // Same map as requestGetGroupRules, sent to closeGroupRules.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("group_guid", "" + group_guid);
        String path = urlStart + "closeGroupRules";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestMyGroupList(int requestCode, OnRequestCallBack callBack,int group_state) {
        // Same shape as requestGetGroupList, sent to myGroupList.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("group_state", "" + group_state);
        String path = urlStart + "myGroupList";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestGroupGoodsInfo(int requestCode, OnRequestCallBack callBack,String goods_unique_id,String group_guid) {
        // group_guid is concatenated with "", so a null becomes the text "null".
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("goods_unique_id", goods_unique_id);
        map.put("group_guid", "" + group_guid);
        String path = urlStart + "groupGoodsRulsInfo";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestAllGroupList(int requestCode, OnRequestCallBack callBack) {
        // Identity-only map sent to allGroupRulesList.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        String path = urlStart + "allGroupRulesList";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestJoinGroup(int requestCode, OnRequestCallBack callBack,String sponsor_id,String group_id,String goods_unique_id,String group_sponsor_id,String group_guid) {
        // group_id is already a String, so the "" prefix only changes a null into "null".
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("sponsor_id", sponsor_id);
        map.put("group_id", "" + group_id);
        map.put("goods_unique_id", goods_unique_id);
        map.put("group_sponsor_id", group_sponsor_id);
        map.put("group_guid", group_guid);
        String path = urlStart + "joinGroup";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestGroupInfo(int requestCode, OnRequestCallBack callBack,int group_id,String goods_unique_id,String group_sponsor_id,String state) {
        // group_id is an int here, unlike the String of requestJoinGroup, so 5 is sent as "5".
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("group_id", "" + group_id);
        map.put("goods_unique_id", goods_unique_id);
        map.put("group_sponsor_id", group_sponsor_id);
        map.put("state", state);
        String path = urlStart + "getGroupInfo";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestCreateGroup(int requestCode, OnRequestCallBack callBack,String group_id,String goods_unique_id ,String group_guid) {
        // Only group_guid is concatenated; a null group_id stays a null entry.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("group_guid", "" + group_guid);
        map.put("goods_unique_id",goods_unique_id);
        map.put("group_id",group_id);
        String path = urlStart + "createGroupRules";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGetBargainMusic(int requestCode, OnRequestCallBack callBack) {
        // An empty HashMap is posted; no identity is sent.
        HashMap<String, String> map = new HashMap<>();
        String path = urlStart + "getBargainMusic";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestCloseBargainData(int requestCode, OnRequestCallBack callBack,String id) {
        // The id argument goes out as bargain_id with the stored shop.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("bargain_id",id);
        String path = urlStart + "closeBargainData";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestFinishBargainList(int requestCode, OnRequestCallBack callBack,String id) {
        // Same map as requestCloseBargainData, sent to finishBargainList.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("bargain_id",id);
        String path = urlStart + "finishBargainList";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestwithdrawCheckTest(int requestCode, OnRequestCallBack callBack) {
        // An empty map is posted.
        HashMap<String, String> map = new HashMap<>();
        String path = urlStart + "withdrawCheckTest";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requesFlyerDelete(int requestCode, OnRequestCallBack callBack,int flyerId) {
        // The int flyerId is stringified by concatenation.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("flyer_id", "" + flyerId);
        String path = urlStart + "flyerDelete";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestSwordImgInfo(int requestCode, OnRequestCallBack callBack, String img) {
        // img goes with the stored shop only.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("img", img);
        map.put("shop_id", shop_id);
        String path = urlStart + "swordImgInfo";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGameReceive(int requestCode, OnRequestCallBack callBack, String game_id, String phone, String game_rules, String game_key) {
        // Four game values plus both stored ids.
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", shop_id);
        map.put("phone", phone);
        map.put("game_id", game_id);
        map.put("game_rules", game_rules);
        map.put("game_key", game_key);
        String path = urlStart + "gameReceive";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestBargainReceive(int requestCode, OnRequestCallBack callBack, String bargain_id, String user_id) {
        // The user comes from the caller and the shop from storage.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", shop_id);
        map.put("bargain_id", bargain_id);
        String path = urlStart + "bargainReceive";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGameAgentReceiveList(int requestCode, OnRequestCallBack callBack) {
        // Identity-only map sent to gameAgentReceiveList.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        String path = urlStart + "gameAgentReceiveList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestInsertOrUpdateCongratsData(int requestCode, OnRequestCallBack callBack, String id, String start_time, String end_time, String gift_content, String desc) {
        // The id argument is sent as congrats_id.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("congrats_id",id);
        map.put("start_time",start_time);
        map.put("end_time",end_time);
        map.put("gift_content",gift_content);
        map.put("desc",desc);
        String path = urlStart + "insertOrUpdateCongratsData";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGetCongratsList(int requestCode, OnRequestCallBack callBack, int congrats_status) {
        // The int congrats_status becomes text by concatenation.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("user_id",user_id);
        map.put("shop_id",shop_id);
        map.put("congrats_status",""+congrats_status);
        String path = urlStart + "getCongratsList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestYuyueCongratsList(int requestCode, OnRequestCallBack callBack, int congrats_id) {
        // The int congrats_id becomes text with the stored shop; requestGetCongratsUpdateData,
        // requestCloseCongrats and requestDeleteCongrats build the same map.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("congrats_id",""+congrats_id);
        String path = urlStart + "yuyueCongratsList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGetCongratsUpdateData(int requestCode, OnRequestCallBack callBack, int congrats_id) {
        // Same map as requestYuyueCongratsList, sent to getCongratsUpdateData.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("congrats_id",""+congrats_id);
        String path = urlStart + "getCongratsUpdateData";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestCloseCongrats(int requestCode, OnRequestCallBack callBack, int congrats_id) {
        // Same map as requestYuyueCongratsList, sent to closeCongrats.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("congrats_id",""+congrats_id);
        String path = urlStart + "closeCongrats";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestDeleteCongrats(int requestCode, OnRequestCallBack callBack, int congrats_id) {
        // Same map as requestYuyueCongratsList, sent to deleteCongrats.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("congrats_id",""+congrats_id);
        String path = urlStart + "deleteCongrats";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestThumbup(int requestCode, OnRequestCallBack callBack, String id) {
        // The id argument is sent as flyer_id.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("flyer_id",id);
        String path = urlStart + "thumbup";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGetSponsorList(int requestCode, OnRequestCallBack callBack, String id) {
        // The id argument is sent as group_guid.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("group_guid",id);
        String path = urlStart + "getSponsorList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestSetEnterprise(int requestCode, OnRequestCallBack callBack, String enterprise, String enterprise_address, String Longitude, String Latitude) {
        // The stored shop id is sent under merchant_id, the key the attendance and office calls
        // from here on use for the shop.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("enterprise",enterprise);
        map.put("enterprise_address",enterprise_address);
        map.put("Longitude",Longitude);
        map.put("Latitude",Latitude);
        String path = urlStart + "setEnterprise";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGetEnterprise(int requestCode, OnRequestCallBack callBack) {
        // The stored shop goes out as merchant_id.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        String path = urlStart + "getEnterprise";
        new HttpManager(callBack).post(requestCode, path, map);
    }


    @Override
    public void requestGetDepartment(int requestCode, OnRequestCallBack callBack) {
        // Same merchant-only map as requestGetEnterprise.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        String path = urlStart + "getDepartment";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestSetDepartment(int requestCode, OnRequestCallBack callBack, String department_name, String parent_id, String department_level, String user_id) {
        // Four department fields plus the stored shop as merchant_id.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("department_name",department_name);
        map.put("parent_id",parent_id);
        map.put("department_level",department_level);
        map.put("user_id",user_id);
        String path = urlStart + "setDepartment";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestSetPosition(int requestCode, OnRequestCallBack callBack, String position_name, String department_id, String position_level) {
        // Position fields plus the stored shop as merchant_id.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("position_name",position_name);
        map.put("department_id",department_id);
        map.put("position_level",position_level);
        String path = urlStart + "setPosition";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestSearchNameLists(int requestCode, OnRequestCallBack callBack, String jsonlist, String search_name) {
        // search_name is sent with the stored shop as merchant_id.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("search_name",search_name);
        String path = urlStart + "searchNameLists";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestRules(int requestCode, OnRequestCallBack callBack, String merchant_id, String morning_timerange, String midday_timerange, String afternoon_timerange, String position_range, String reapply_times, String vaild_time, String except_list) {
        // merchant_id comes from the caller here, not from storage. The map is named mapget but is
        // sent by post like the rest.
        Map<String, String> mapget = new HashMap<>();
        mapget.put("merchant_id", merchant_id);
        mapget.put("morning_timerange", morning_timerange);
        mapget.put("midday_timerange", midday_timerange);
        mapget.put("afternoon_timerange", afternoon_timerange);
        mapget.put("position_range", position_range);
        mapget.put("reapply_times", reapply_times);
        mapget.put("vaild_time", vaild_time);
        mapget.put("except_list", except_list);
        String path = urlStart + "setRules";
        new HttpManager(callBack).post(requestCode, path, mapget);
    }

    @Override
    public void requestGetPositionList(int requestCode, OnRequestCallBack callBack) {
        // Merchant-only map sent to getPositionList.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        String path = urlStart + "getPositionList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestDoAddApprovalRules(int requestCode, OnRequestCallBack callBack, int type, String approvalSettings_name, String position_id, String ruleList) {
        // type 0 adds a new rule; any other value edits the rule whose id is that value.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("approvalSettings_name",approvalSettings_name);
        map.put("position_id",position_id);
        map.put("ruleList",ruleList);
        // For a nonzero type the same int doubles as approvalSettings_id, so type 17 posts to
        // doEditorApprovalRules with approvalSettings_id "17".
        if (type==0){
            String path = urlStart + "doAddApprovalRules";
            new HttpManager(callBack).post(requestCode, path, map);
        }else{
            map.put("approvalSettings_id", ""+type);
            String path = urlStart + "doEditorApprovalRules";
            new HttpManager(callBack).post(requestCode, path, map);
        }
    }

    @Override
    public void requestAddApprovalRules(int requestCode, OnRequestCallBack callBack) {
        // Merchant-only map sent to addApprovalRules.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        String path = urlStart + "addApprovalRules";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGetApprovalRules(int requestCode, OnRequestCallBack callBack) {
        // Merchant-only map sent to getApprovalRules.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        String path = urlStart + "getApprovalRules";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestExceptionalAction(int requestCode, OnRequestCallBack callBack, String real_name, String department_id, String reason, String images, String exceptional_state) {
        // Five caller fields plus stored merchant and user ids.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("user_id",user_id);
        map.put("real_name",real_name);
        map.put("department_id",department_id);
        map.put("reason",reason);
        map.put("images",images);
        map.put("exceptional_state",exceptional_state);
        String path = urlStart + "exceptionalAction";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestDeleteDepartment(int requestCode, OnRequestCallBack callBack, String department_id) {
        // department_id with the stored merchant.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("department_id",department_id);
        String path = urlStart + "deleteDepartment";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGetFillList(int requestCode, OnRequestCallBack callBack, int state) {
        // The int state becomes text by concatenation.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("user_id",user_id);
        map.put("state",""+state);
        String path = urlStart + "getFillList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestMyselfApproval(int requestCode, OnRequestCallBack callBack, String approvalSettingsType, String approvalSettingsPicture, String approvalSettingsExplain, String approvalSettingsSmallType, String start_time, String end_time, String long_time, String day_time, String place_site, String start_time_site, String end_time_site) {
        // Each value is prefixed with "", so every null argument arrives as the text "null" rather
        // than a null entry.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();

        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("user_id",user_id);
        map.put("approvalSettingsType",""+approvalSettingsType);
        map.put("approvalSettingsPicture",""+approvalSettingsPicture);
        map.put("approvalSettingsExplain",""+approvalSettingsExplain);
        map.put("approvalSettingsSmallType",""+approvalSettingsSmallType);
        map.put("start_time",""+start_time);
        map.put("end_time",""+end_time);
        map.put("long_time",""+long_time);
        map.put("day_time",""+day_time);
        map.put("place_site",""+place_site);
        map.put("start_time_site",""+start_time_site);
        map.put("end_time_site",""+end_time_site);
        String path = urlStart + "myselfApproval";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestMyselfApprovalShow(int requestCode, OnRequestCallBack callBack) {
        // Merchant and user from storage, sent to myselfApprovalShow.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("user_id",user_id);
        String path = urlStart + "myselfApprovalShow";
        new HttpManager(callBack).post(requestCode, path, map);
    }


    @Override
    public void requestGetMonthlyAttendLog(int what, OnRequestCallBack back,String year,String month) {
        // year and month pass through as text.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("year", year);
        map.put("month", month);
        String url = urlStart + "getMonthlyAttendLog";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestDeleteApproval(int what, OnRequestCallBack back, String approvalSettings_id) {
        // approvalSettings_id with the stored merchant and user.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("approvalSettings_id", approvalSettings_id);
        String url = urlStart + "deleteApproval";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestMyApplyApprovalSettingsDetail(int what, OnRequestCallBack back, String approvalSettingsLog_id,String user_id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // A null user_id falls back to the stored user id. An empty string is not null and is sent
        // as is.
        if (user_id==null){
            map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        }else {
            map.put("user_id", user_id);
        }
        map.put("approvalSettingsLog_id", approvalSettingsLog_id);
        String url = urlStart + "myApplyApprovalSettingsDetail";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestGetAttendanceInfo(int what, OnRequestCallBack back) {
        // Merchant and user from storage, sent to getAttendanceInfo.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "getAttendanceInfo";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestEditorApprovalRules(int what, OnRequestCallBack back, String approvalSettings_id) {
        // approvalSettings_id with the stored merchant only.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("approvalSettings_id", approvalSettings_id);
        String url = urlStart + "editorApprovalRules";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestCountHour(int what, OnRequestCallBack back, String start_time, String end_time) {
        // start_time and end_time are forwarded for the server to count; no arithmetic happens
        // here.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        String url = urlStart + "countHour";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestAttendAction(int what, OnRequestCallBack back, String department_id,String punch_time,String address) {
        // department_id, punch_time and address come from the caller with stored identity.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("department_id", department_id);
        map.put("punch_time", punch_time);
        map.put("address", address);
        String url = urlStart + "attendAction";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestMyApprovalSettings(int what, OnRequestCallBack back, int status) {
        // status becomes text through concatenation in the raw Map.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("status", status + "");
        String url = urlStart + "myApprovalSettings";
        new HttpManager(back).post(what, url, map);

    }

    @Override
    public void requestApprovalCancel(int what, OnRequestCallBack back, int approvalSettingsLog_id) {
        // The int log id is stringified.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("approvalSettingsLog_id", approvalSettingsLog_id + "");
        String url = urlStart + "approvalCancel";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestWorklog_add(int what, OnRequestCallBack back, String log_type, String to_user_id, String content, String picture, String summary, String plan, String memo, String address) {
        // The endpoint sits under an oa/ path segment appended to urlStart. Every value is
        // concatenated with "", so nulls become "null".
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("log_type", log_type + "");
        map.put("to_user_id", to_user_id + "");
        map.put("content", content + "");
        map.put("picture", picture + "");
        map.put("summary", summary + "");
        map.put("plan", plan + "");
        map.put("memo", memo + "");
        map.put("address", address + "");
        String url = urlStart + "oa/worklog_add";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestUser_structure(int what, OnRequestCallBack back, String parent_id) {
        // parent_id is concatenated with "", so a null becomes "null".
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("parent_id", parent_id + "");
        String url = urlStart + "oa/user_structure";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestApprovalWaitList(int what, OnRequestCallBack back) {
        // Merchant and user from storage, sent to approvalWaitList.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "approvalWaitList";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestApprovalFinishList(int what, OnRequestCallBack back) {
        // Merchant and user from storage, sent to approvalFinishList.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "approvalFinishList";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestApprovalAction(int what, OnRequestCallBack back, int approvalSettingsLog_id, int approvalStatus) {
        // Both ints are stringified, so 12 and 1 become "12" and "1".
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("approvalSettingsLog_id", approvalSettingsLog_id + "");
        map.put("approvalStatus", approvalStatus + "");
        String url = urlStart + "approvalAction";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestGetOaRulesInfo(int what, OnRequestCallBack back) {
        // Merchant and user from storage, sent to getOaRulesInfo.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "getOaRulesInfo";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestWorklog(int what, OnRequestCallBack back, int type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        // 0 maps to day and 1 to week; every other value, such as 2, 5 or -1, falls through to
        // month.
        if (type == 0) {
            map.put("log_type", "day");
        } else if (type == 1) {
            map.put("log_type", "week");
        } else {
            map.put("log_type", "month");
        }
        String url = urlStart + "oa/worklog";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestLog_receive(int what, OnRequestCallBack back) {
        // Merchant and user from storage, sent to oa/log_receive.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "oa/log_receive";
        new HttpManager(back).post(what, url, map);

    }

    @Override
    public void requestWorklog_item(int what, OnRequestCallBack back, int log_id) {
        // The int log_id is stringified.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("log_id", log_id + "");
        String url = urlStart + "oa/worklog_item";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestRead_user(int what, OnRequestCallBack back, int log_id, int is_see) {
        // log_id and is_see become text by concatenation.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("log_id", log_id + "");
        map.put("is_see", is_see + "");
        String url = urlStart + "oa/read_user";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestGetStaffLists(int what, OnRequestCallBack back, int merchant_type) {
        // merchant_type is stringified; no user id is sent.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("merchant_type", merchant_type + "");
        String url = urlStart + "getStaffLists";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestApprovalStaff(int what, OnRequestCallBack back, String invite_id, int invite_status) {
        // invite_id and invite_status are concatenated with "".
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("invite_id", invite_id + "");
        map.put("invite_status", invite_status + "");
        String url = urlStart + "approvalStaff";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestDel_staff(int what, OnRequestCallBack back, String user_id, int occupied) {
        // user_id here is the caller's staff member, not the stored user.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", user_id);
        map.put("occupied", occupied + "");
        String url = urlStart + "oa/del_staff";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestEdit_user(int what, OnRequestCallBack back, String user_id, int position_id, int department_id) {
        // The caller's user plus two stringified ints.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", user_id);
        map.put("position_id", position_id + "");
        map.put("department_id", department_id + "");
        String url = urlStart + "oa/edit_user";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestWork_list(int what, OnRequestCallBack back, String user_id) {
        // The caller names the user; the merchant is stored.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", user_id);
        String url = urlStart + "oa/work_list";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestProject_add(int what, OnRequestCallBack back, String project_name,
                                   int project_type, String project_shop, String shop_brand,
                                   String province, String city, String area,
                                   String project_address, String cooperate_day, String boss_name,
                                   String boss_phone, String service_single_price,String service_total_price) {
        // The stored user id fills user_id, contract_staff and record_staff at once. project_type
        // is the only int and is stringified.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("contract_staff", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("record_staff", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("project_name", project_name);
        map.put("project_type", project_type + "");
        map.put("project_shop", project_shop);
        map.put("shop_brand", shop_brand);
        map.put("province", province);
        map.put("city", city);
        map.put("area", area);
        map.put("project_address", project_address);
        map.put("cooperate_day", cooperate_day);
        map.put("boss_name", boss_name);
        map.put("boss_phone", boss_phone);
        map.put("service_single_price", service_single_price);
        map.put("service_total_price", service_total_price);
        String url = urlStart + "oa/project_add";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestProject_list(int what, OnRequestCallBack back, int approval_status) {
        // approval_status is stringified; no user id is sent.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("approval_status", approval_status + "");
        String url = urlStart + "oa/project_list";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestCreateDoProject(int what, OnRequestCallBack back, String ruleList, int project_status) {
        // ruleList and project_status are stringified by concatenation.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("ruleList", ruleList + "");
        map.put("project_status", project_status + "");
        String url = urlStart + "createDoProject";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestReadCodeLogin(int what, OnRequestCallBack back, String code_type,
                                     String qr_code, String is_login, int login_type) {
        Map map = new HashMap();
        map.put("code_type", code_type + "");
        map.put("qr_code", qr_code + "");
        // is_login is added only when non-empty. Calling length() on null throws
        // NullPointerException, so callers must pass "" rather than null to leave it out.
        if (is_login.length()>0){
            map.put("is_login", is_login);
        }
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("login_type", login_type + "");
        String url = urlStart + "read_code_login";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestGetCodeStatus(int what, OnRequestCallBack back, String code_type, String qr_code) {
        // code_type and qr_code are concatenated with "".
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("code_type", code_type + "");
        map.put("qr_code", qr_code + "");
        String url = urlStart + "get_code_status";
        new HttpManager(back).post(what, url, map);
    }


    @Override
    public void requestDiscountGoodsInfo(int what, OnRequestCallBack back, String code_type, String qr_code) {
        // code_type is sent under both code_type and type, and qr_code goes out as code. The
        // stored boss, merchant and user ids complete the map.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("code_type", code_type + "");
        map.put("code", qr_code + "");
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("type", code_type);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "discount/goods_info";
        new HttpManager(back).post(what, url, map);
    }

    //获取绑定接口地址
    public void requestDomin(int what, OnRequestCallBack back) {
        // Posts an empty map under a v100 path segment.
        HashMap<String, String> map = new HashMap<>();
        String url = urlStart + "v100/Order/domain";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestGetVersionNew(int what, OnRequestCallBack back, String version) {
        // type is fixed at "2" and no stored ids are sent, unlike requestGetVersion, which takes
        // the platform from the caller.
        Map<String, String> map = new HashMap<String, String>();
        map.put("version", version);
        map.put("type","2");
        String url = urlStart + "getVersionNew";
        new HttpManager(back).post(what, url, map);
    }

    public void requestVideoList(int what, OnRequestCallBack back, String type) {
        // The stored merchant and boss ids plus the caller's type, under a businessSchool path
        // segment.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("type", type);
        String url = urlStart + "businessSchool/videoList";
        new HttpManager(back).post(what, url, map);
    }

    public void requestVideoDetailList(int what, OnRequestCallBack back, String type) {
        // Same map as requestVideoList, sent to the detail endpoint.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("type", type);
        String url = urlStart + "businessSchool/videoDetailList";
        new HttpManager(back).post(what, url, map);
    }

    public void requestStatisticsPrice(int what, OnRequestCallBack back, String time_type, String shop_id, String new_shop_id) {
        // merchant_id is the stored shop while shop_id and new_shop_id come from the caller, so
        // two shop-like keys may carry different values.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("new_shop_id", new_shop_id);
        map.put("shop_id", shop_id);
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("time_type", time_type);
        String url = urlStart + "statisticsPrice";
        new HttpManager(back).post(what, url, map);
    }

    /**
     * 老板 erp 库存信息
     */
    public void requestFirstStock(int what, OnRequestCallBack back, String page, String merchant_id) {
        // merchant_id comes from the caller; new_shop_id and company_id are read from stored user
        // info under a crm path segment.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id",merchant_id);
        map.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        String url = urlStart + "crm/firstStock";
        new HttpManager(back).post(what, url, map);
    }
    public void requestUnsalableGoodsType(int what, OnRequestCallBack back, String page, String merchant_id) {
        // Same map as requestFirstStock, sent to crm/unsalableGoodsType.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id",merchant_id);
        map.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        String url = urlStart + "crm/unsalableGoodsType";
        new HttpManager(back).post(what, url, map);
    }
    public void requestFinanceStatisticsUrl(int what, OnRequestCallBack back, String page, String merchant_id,String user_id) {
        Map<String, String> map = new HashMap<String, String>();
        // page, merchant_id and user_id come from the caller; new_shop_id and company_id are read
        // from stored user info. No argument carries count_type, type or time, so they go out empty.
        map.put("page", page);
        map.put("merchant_id", merchant_id);
        map.put("user_id", user_id);
        map.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("count_type", "");
        map.put("type", "");
        map.put("time", "");
        // The endpoint sits under a statistics/ path segment appended to urlStart.
        String url = urlStart + "statistics/getFinanceStatisticsUrl";
        new HttpManager(back).post(what, url, map);
    }

    //获取提现列表
    public void requestExtractList(int what, OnRequestCallBack back, String status, String page ) {
        // The URL is built before the map is filled. The order has no effect, because both reach
        // post together.
        Map<String, String> map = new HashMap<>();
        String url = urlStart + "v100/shop/extractList";
        map.put("status", status);
        map.put("page", page);
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        // merchant_id and shop_id both carry the stored shop id.
        map.put("shop_id",  SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        new HttpManager(back).post(what, url, map);
    }

    //提现
    public void requestDestruction(int what, OnRequestCallBack back, String status, String destruction ) {
        // Same identity keys as requestExtractList, with status and destruction from the caller.
        Map<String, String> map = new HashMap<>();
        String url = urlStart + "v100/shop/destruction";
        map.put("status", status);
        map.put("destruction", destruction);
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("shop_id",  SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        new HttpManager(back).post(what, url, map);
    }
}
