package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

@ModuleAnnotation("APP")
public class WeartogetherEngineImp implements WeartogetherEngine {
    /**
     * This must end with "/" because every method appends a bare endpoint name. For example,
     * urlStart + "shopMsg" gives ".../api/shopMsg". Without the slash, every URL in the class
     * loses its separator.
     */
    String urlStart = "https://app.prod.mall.example/api/";


    @Override
    public void requestGetIndexCollege(int requestCode, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<String, String>();
        // User and shop ids are read from SPEngine at each call and are not kept in this class, so
        // a change to the saved user info shows up in the next request. getUserInfo is called once
        // for each key it supplies.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getIndexNewCollege";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestNewNotice(int requestCode, OnRequestCallBack callBack, String noticeId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", noticeId);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getNoticeReadNew";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestWithdrawRecord(int requestCode, OnRequestCallBack callBack, String user_id, String remember_money) {
        Map<String, String> map = new HashMap<String, String>();
        // Here user_id comes from the argument while shop_id comes from the stored user info. The
        // two values are not checked against each other.
        map.put("user_id", user_id);
        map.put("remember_money", remember_money);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "WithdrawalRecord";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    @Override
    public void requestWedViewData(int requestCode, OnRequestCallBack callback, String guit) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The guit argument goes out as "special_guid".
        map.put("special_guid", guit);
        String url = urlStart + "apiGetTopicDesc";
        HttpManager httpManager = new HttpManager(callback);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestSendGoodsData(int requestCode, OnRequestCallBack callBack, String user_id, String pager) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", user_id);
        // The pager argument is sent under "page", the key the other paged lists also use.
        map.put("page", pager);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "orderWaitingToSend";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);


    }

    @Override
    public void requestPayOrderAction(int requestCode, OnRequestCallBack callBack, String userId, String ordreId) {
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
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        map.put("order_id", ordreId);
        map.put("type", type);
        map.put("refund_id", refund_id);
        // buser_id is passed separately from userId and goes out under its own key next to
        // user_id.
        map.put("buser_id", buser_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "refundOrderInformation";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestBecomeAgent(int requestCode, OnRequestCallBack callBack, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "becomeAgent";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestSetAgentProfit(int requestCode, OnRequestCallBack callBack, String userId, String goodsId, String profiitPrice) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        map.put("goods_unique_id", goodsId);
        // The profiitPrice argument is sent under "profit", and the goods are named by
        // goods_unique_id.
        map.put("profit", profiitPrice);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "setProfit";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestConfirmGetGoods(int requestCode, OnRequestCallBack callBack, String ordreId) {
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
        Map<String, String> map = new HashMap<String, String>();
        // Both shop_id and staff_id come from the arguments, so this request does not depend on
        // the stored user info.
        map.put("shop_id", shopId);
        map.put("staff_id", mid);
        // A fixed "100000" goes under "number", the key that requestMyAgentLists and
        // requestGetIndexSpecial fill from a caller-supplied value. No "page" key is sent, so the
        // client never asks for a later page of this list.
        map.put("number", "100000");
        String url = urlStart + "shopAppointList";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestShopMsg(int requestCode, OnRequestCallBack callBack, String userid, String shopID) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userid);
        map.put("shop_id", shopID);
        String url = urlStart + "shopMsg";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestStaffAppointList(int requestCode, OnRequestCallBack callBack, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        String url = urlStart + "staffAppointList";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGoodsAppoint(int requestCode, OnRequestCallBack callBack, String userid, String shopId, String extId, String appointtime, String appointday) {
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
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getShopVideo";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetHeadIcon(int requestCode, OnRequestCallBack callBack) {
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
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "shopPayList";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestWithdrawCheck(int requestCode, OnRequestCallBack callBack, String listID, String jujue) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", listID);
        map.put("state", jujue);
        String url = urlStart + "withdrawCheck";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestStaffRewardCheck(int requestCode, OnRequestCallBack callBack, String listID, String jujue) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("id", listID);
        map.put("state", jujue);
        // This sends the same "id" and "state" pair as requestWithdrawCheck. Only the endpoint
        // differs, so the method the caller picks decides which endpoint the state is sent to.
        String url = urlStart + "staffRewardBatchCheck";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestShopCheckList(int requestCode, OnRequestCallBack callBack, String status) {//店铺提现列表
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The status argument is sent as "type". shop_id always comes from the stored user info.
        map.put("type", status);
        String url = urlStart + "shopCheck";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestMyAgentLists(int requestCode, OnRequestCallBack callBack, String type, String urlid, String pageNumber, String page) {
        Map<String, String> map = new HashMap<String, String>();
        // The urlid argument, not the stored user id, is sent as "user_id". pageNumber goes under
        // "number" and page under "page".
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
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        // The hasDraw argument is sent as "type".
        map.put("type", hasDraw);
        String url = urlStart + "staffWithdrawRecord";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetIndexSpecial(int requestCode, OnRequestCallBack callBack, String userID, String pagerNow, String pageNumber, String unUsed, String shopId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userID);
        // The page index goes under "page" and the count under "number", the same pair
        // requestMyAgentLists uses.
        map.put("page", pagerNow);
        map.put("shop_id", shopId);
        map.put("number", pageNumber);
        String url = urlStart + "getShopIndexSpecial";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestCheckYZM(int requestCode, OnRequestCallBack callBack, String phone, String yzm) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_phone", phone);
        // The keys here are user_phone and user_code, while requestUserPayPass sends its phone and
        // code under phone and code.
        map.put("user_code", yzm);
        String url = urlStart + "checkYZM";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestUserPayPass(int requestCode, OnRequestCallBack callBack, String userPhone, String userCode, String userPayPass) {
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
        // Only phone and password are sent; unlike setUserPayPass, this request carries no code.
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", userPhone);
        map.put("password", userPayPass);
        String url = urlStart + "getUserPayPass";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestWithDrawCashBoss(int requestCode, OnRequestCallBack callBack, String shop_id, String money) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shop_id);
        map.put("money", money);
        String url = urlStart + "withDrawCashBoss";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    /**
     * This sends the same thirteen quality keys as requestDoGoodEditQuality. The only difference
     * is that it names the goods by goods_unique_id, where that method uses goods_id. A field
     * changed in one list is not changed in the other.
     */
    @Override
    public void requestAddGoodsParameter(int requestCode, OnRequestCallBack callBack, String unique_id, String goodsIdentificationMark, String goodsIdentificationCategory, String goodsCertificationMark, String goodsMosaicMateria, String goodsMainStoneMaterial, String goodsPrincipalFraction, String goodsMainStoneShape, String goodsNeatness, String goodsColor, String goodsCut, String goodsSecondaryStoneMaterial, String goodsSubFraction, String goodsService) {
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
        Map<String, String> map = new HashMap<String, String>();
        // The map stays empty, so the POST carries no parameters.
        String url = urlStart + "createGUID";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    @Override
    public void requestGetGoodsMaterialDL(int requestCode, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<String, String>();
        String url = urlStart + "getGoodsMaterialDL";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetGoodsDesignDL(int requestCode, OnRequestCallBack callBack, String material_id) {
        Map<String, String> map = new HashMap<String, String>();
        // The material_id argument is sent under "type", not under a key containing "material".
        map.put("type", material_id);
        String url = urlStart + "getGoodsDesignDL";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    /**
     * All thirteen values are Strings passed by position, so the compiler cannot catch two
     * arguments swapped at a call site. The mapping below is the only place that decides which
     * value lands under which key, for example chengBen under goods_key and avalPrice under
     * deposit_price.
     */
    @Override
    public void requestAddGoodsExt(int requestCode, OnRequestCallBack callBack, String unique_id, String goodsSize, String chengBen, String zuJinNumber, String zujin, String chengBenPrice, String fuPrice, String boosPrice, String shujuPrice, String zhiPrice, String zhuanPrice, String zuPrice, String avalPrice) {
        Map<String, String> map = new HashMap<String, String>();
        // The key is "goods_unqiue_id", spelled differently from the "goods_unique_id" used in
        // requestAddGoodsParameter and requestAddGoodsPicture. Keys are sent exactly as written,
        // so making the spellings match changes what this endpoint receives.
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
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("phone", shopPhone);
        String url = urlStart + "changeShopPhone";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestChangeShopTel(int requestCode, OnRequestCallBack callBack, String shopId, String shopTel) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("tel", shopTel);
        String url = urlStart + "changeShopTel";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    /**
     * Only shop_id and yongjin are sent; the shop comes from the argument, not from the stored
     * user info.
     */
    @Override
    public void requestChangeShopRebate(int requestCode, OnRequestCallBack callBack, String shopId, String onFlot) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        // The onFlot argument is sent under "yongjin".
        map.put("yongjin", onFlot);
        String url = urlStart + "changeShopRebate";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    @Override
    public void requestChangShopReward(int requestCode, OnRequestCallBack callBack, String shopId, String staffReward) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("reward", staffReward);
        String url = urlStart + "changShopReward";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetIconAll(int requestCode, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "getIconAll";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestChangeShopIcon(int requestCode, OnRequestCallBack callBack, String shopId, String iconUrl) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("icon", iconUrl);
        String url = urlStart + "changeShopIcon";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestChangeShopImages(int requestCode, OnRequestCallBack callBack, String shopId, String imageUrl) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", shopId);
        map.put("image", imageUrl);
        String url = urlStart + "changeShopImages";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGetUserAgents(int requestCode, OnRequestCallBack callBack, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", userId);
        String url = urlStart + "getUserAgents";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestDoActionGoods(int requestCode, OnRequestCallBack callBack, String goodsId, String goods_shopId, String goodsNum, String goodsImageUrl, String goodsMaterial, String goodsDesign, String goodsDescrible, String goodsTitle, String mubanShopId) {
        Map<String, String> map = new HashMap<String, String>();
        // This uses the same "goods_unqiue_id" spelling as requestAddGoodsExt, not the
        // "goods_unique_id" used by the picture and parameter requests.
        map.put("goods_unqiue_id", goodsId);
        map.put("shop_id", goods_shopId);
        map.put("goods_unique_number", goodsNum);
        map.put("goods_thumb", goodsImageUrl);
        map.put("goods_material", goodsMaterial);
        map.put("goods_design", goodsDesign);
        map.put("goods_information", goodsDescrible);
        map.put("goods_name", goodsTitle);
        // The mubanShopId argument is sent under "yushou". requestDoGoodEdit fills the same key
        // from yushouText.
        map.put("yushou", mubanShopId);
        String url = urlStart + "doActionGoods";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    @Override
    public void requestAddGoodsPicture(int requestCode, OnRequestCallBack callBack, String goodsId, String goodsBigImage, String goodSmallImage, String batch, String sort) {
        Map<String, String> map = new HashMap<String, String>();
        // The goods are named by goods_unique_id here. batch and sort are sent as the caller gives
        // them.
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
        Map<String, String> map = new HashMap<String, String>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "ShopWithdrawList";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGoodEdit(int requestCode, OnRequestCallBack callBack, String goodid) {//请求编辑的消息
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goodid);
        String url = urlStart + "goodEdit";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGoodEditPicture(int requestCode, OnRequestCallBack callBack, String goodid) {//请求编辑的图片
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goodid);
        String url = urlStart + "goodEditPicture";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestGoodEditQuality(int requestCode, OnRequestCallBack callBack, String goodid) {//请求编辑品质
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goodid);
        String url = urlStart + "goodEditQuality";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    /**
     * The quality keys match requestAddGoodsParameter one for one, but the goods are identified by
     * goods_id rather than goods_unique_id.
     */
    @Override
    public void requestDoGoodEditQuality(int requestCode, OnRequestCallBack callBack, String goodsid, String goodsIdentificationMark, String goodsIdentificationCategory, String goodsCertificationMark, String goodsMosaicMateria, String goodsMainStoneMaterial, String goodsPrincipalFraction, String goodsMainStoneShape, String goodsNeatness, String goodsColor, String goodsCut, String goodsSecondaryStoneMaterial, String goodsSubFraction, String goodsService) { //提交品质编辑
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
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goodsId);
        String url = urlStart + "goodEditExt";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

    /**
     * This has the same fourteen-String shape as requestAddGoodsExt, so a swapped argument is sent
     * silently under the wrong key.
     */
    @Override
    public void requsetDoGoodEditExt(int requestCode, OnRequestCallBack callBack, String extId, String goods_id, String goodsSize, String goodsKey, String goodsRentNumber, String goodsRentToTalNumber, String goodsPrice, String friendPrice, String boseePrice, String markPrce, String dirPrie, String proPrice, String rentPrice, String ava_price) {//提交商品编号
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
        // Editing posts to the same addGoodsExt endpoint as requestAddGoodsExt. The two requests
        // differ only in their identifying keys: ext_id and goods_id here, goods_unqiue_id there.
        String url = urlStart + "addGoodsExt";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);
    }

    @Override
    public void requestDoGoodEdit(int requestCode, OnRequestCallBack callBack, String goodsId, String shopId, String jianhao, String thumbImage, String cailiaoType, String shuyuanType, String goodsMiaoshu, String yushouText, String goodTitle, String markPrice) {//正式保存商品的编辑
        Map<String, String> map = new HashMap<String, String>();
        map.put("goods_id", goodsId);
        map.put("shop_id", shopId);
        // String concatenation turns a null jianhao into the text "null", so this key never holds
        // a null value, unlike every other key in this class. Dropping the "" + would let a null
        // reach HttpManager here too.
        map.put("goods_unique_number", "" + jianhao);
        map.put("goods_thumb", thumbImage);
        map.put("goods_material", cailiaoType);
        map.put("goods_design", shuyuanType);
        map.put("goods_information", goodsMiaoshu);
        map.put("yushou", yushouText);
        map.put("goods_name", goodTitle);
        // The markPrice argument goes out under the key "batch". Only the key string reaches the
        // server, so renaming the parameter changes nothing, but changing the key does.
        map.put("batch", markPrice);
        String url = urlStart + "doGoodEdit";
        HttpManager httpManager = new HttpManager(callBack);
        httpManager.post(requestCode, url, map);

    }

}
