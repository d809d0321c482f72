package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * Each method builds a map of string form fields, appends an endpoint name to urlStart and posts
 * the map through a new HttpManager bound to the caller's callback. The methods return nothing, so
 * any result has to come through that callback. The what value is passed to post unchanged.
 */
@ModuleAnnotation("APP")
public class WeartogetherEngineImp implements WeartogetherEngine {

    /**
     * Endpoint names are appended with no separator, so this base has to keep its trailing slash.
     * urlStart + "report" then yields the base followed directly by report. The field is neither
     * final nor private, so it can be reassigned from within the package.
     */
    String urlStart = "https://app.shop.example/api/";

    @Override
    public void requestChatRoomConnect(int what, OnRequestCallBack callBack, String user_id, String chat_name, String other_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("chat_name", chat_name);
        map.put("other_id", other_id);
        // shop_id is read from the stored session, not taken as an argument. SPEngine must already
        // hold user info, because getUserInfo() is dereferenced without a check. A null there
        // throws NullPointerException before any request is made.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"chatRoomConnect";
        // A fresh HttpManager is created for every call and not kept by this class. Separate calls
        // never share an instance or a callback.
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestgGetUserIpLocal(int what, OnRequestCallBack callBack, String user_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"getUserIpLocal";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestCreateBuyOrder(int what, OnRequestCallBack callBack, String user_id, String goods_unique_id, String ext_id, String size, String number, String rate, String is_bargain, String bargain_id, String is_coin, String group_sponsor_id,String group_id) {
        // A HashMap keeps no insertion order, so the order of the put calls below has no meaning.
        // Each key is put once; putting a key again would silently replace the earlier value.
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("goods_unique_id", goods_unique_id);
        map.put("size", size);
        map.put("ext_id", ext_id);
        map.put("number", number);
        map.put("rate", rate);
        map.put("is_bargain", is_bargain);
        // Among these fields, only shop_id comes from the session. All the others are posted
        // exactly as the caller passed them.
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
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("order_id", order_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"cancelAction";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestUpdateNearlyTime(int what, OnRequestCallBack callBack, String user_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"updateNearlyTime";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestReport(int what, OnRequestCallBack callBack, String user_id, String goods_unique_id, String explain) {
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
        // This is a raw Map, so the compiler does not check the value types put into it. "" + id
        // turns a null id into the text "null".
        Map map = new HashMap();
        map.put("id","" + id);
        String url = urlStart+"deleteGoodsPicture";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestUpdateToAgent(int what, OnRequestCallBack callBack, String shop_id,String user_id) {
        // user_id is taken from the argument and shop_id from the session. The shop_id argument of
        // this method is not read, and the same holds for reduceToUser and judgeUserStatus.
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"updateToAgent";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestReduceToUser(int what, OnRequestCallBack callBack, String shop_id,String user_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"reduceToUser";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestJudgeUserStatus(int what, OnRequestCallBack callBack, String shop_id,String user_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart+"judgeUserStatus";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestAddGoodsInformation(int what, OnRequestCallBack callBack, String goods_unique_id,String goods_picture,String goods_sort) {
        Map<String,String> map = new HashMap<>();
        map.put("goods_picture", goods_picture);
        map.put("goods_unique_id", goods_unique_id);
        map.put("goods_sort", goods_sort);
        String url = urlStart+"addGoodsInformation";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestDeleteGoodsInformation(int what, OnRequestCallBack callBack, String id) {
        // Same as above: the raw Map and the "" + id conversion send a null id as the text "null".
        Map map = new HashMap();
        map.put("id","" + id);
        // This address is written out in full instead of being built from urlStart. Changing
        // urlStart does not move this request, so the two have to be kept in step by hand.
        String url = "https://manage.shop.example//api/deleteGoodsInformation";
        new HttpManager(callBack).post(what,url,map);
    }


    @Override
    public void requestGetGoodsInformation(int what, OnRequestCallBack callBack, String shop_id) {
        Map<String,String> map = new HashMap<>();
        // The single argument is posted under goods_unique_id. The server sees only that key,
        // whatever the parameter is called.
        map.put("goods_unique_id", shop_id);
        String url = urlStart+"getGoodsInformation";
        new HttpManager(callBack).post(what,url,map);
    }


    @Override
    public void requestTradeAgent(int what, OnRequestCallBack callBack,String shop_id,String user_id) {
        Map<String,String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        String url = urlStart+"getTradeAgent";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestTradeBoss(int what, OnRequestCallBack callBack,String shop_id,String user_id) {
        Map<String,String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        String url = urlStart+"getTradeBoss";
        new HttpManager(callBack).post(what,url,map);
    }


    @Override
    public void requestTradeUrl(int what, OnRequestCallBack callBack,String type) {
        Map<String,String> map = new HashMap<>();
        map.put("type", type);
        String url = urlStart+"getTradeUrl";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestBarMessageState(int what, OnRequestCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // Both ids come from the session and the method takes no id arguments. It always asks
        // about the signed-in user and shop.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart+"getBarMessageState";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestShowPurchaseData(int what, OnRequestCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart+"apiShowPurchaseData";
        new HttpManager(callBack).post(what,url,map);
    }

    @Override
    public void requestAppShareGood(int what, OnRequestCallBack callBack,String shop_id,String user_id,String good_id) {
        Map<String,String> map = new HashMap<>();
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
        Map<String, String> map = new HashMap<>();
        // The share count is looked up only for the stored session's shop and user. The same null
        // rule for getUserInfo() applies here.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "appShareTime";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requsetAppStart_A(final int what, OnRequestCallBack callBack) {
        // Only the session user id is sent here, with no shop id. The same is true for appStart_B.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "appStart_A";
        new HttpManager(callBack).post(what, url, map);
    }


    @Override
    public void requestAppStart_B(final int what, OnRequestCallBack callBack) {
        Map<String, String> map = new HashMap<>();
        // As in appStart_A, only the session user id is posted. A missing session throws before
        // the request is built.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "appStart_B";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestMarketPoster(final int what, OnRequestCallBack callBack, int page, int number) {
        Map<String, String> map = new HashMap<>();
        // The int paging values are turned into decimal strings. For example, page 1 and number 10
        // post "1" and "10". Negative values are sent as they are, with a leading minus sign.
        map.put("page", String.valueOf(page));
        map.put("number", String.valueOf(number));
        String url = urlStart + "getMarketPoster";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestAgentActiveCount(int what, OnRequestCallBack callBack, String active_id, String big_type, String small_type) {
        Map<String, String> map = new HashMap<>();
        // shop_id comes from the session, and big_type and small_type are passed through as
        // strings. active_id is accepted by this method but not put into the map.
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
        map.put("user_id", shop_id);
        map.put("merchant_ad", merchant_ad);
        String url = urlStart + "changeShopAd";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestAppShareBooks(int what, OnRequestCallBack callBack, String user_id, String shop_id, String book_id) {
        Map<String, String> map = new HashMap<>();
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
        map.put("shop_id", shop_id);
        String url = urlStart + "getSubGoodList";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestEditorGoodAction(int what, OnRequestCallBack callBack, String active_id, String active_type) {
        Map<String, String> map = new HashMap<>();
        map.put("active_id", active_id);
        map.put("active_type", active_type);
        String url = urlStart + "editorGoodAction";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestShowGoodData(int what, final OnRequestCallBack callBack, String user_id, String shop_id, String active_id, String active_id_list, String active,
                                    String price, String material, String design, int n, int p, int type_flag,String group_guid) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("shop_id", shop_id);
        // Only with type_flag 0 do the activity filters activeId, active_Status and active go into
        // the request. For any other flag these arguments are still accepted but never sent.
        if (type_flag==0) {
            map.put("activeId", active_id);
            map.put("active_Status", active_id_list);
            map.put("active", active);
        }
        map.put("price", price);
        map.put("material", material);
        map.put("design", design);
        // new and default are always sent as empty strings and rule_id is always "2". No argument
        // of this method changes them.
        map.put("new", "");
        map.put("default", "");
        // n goes out as page and p as number. For example, n = 2 and p = 20 post page "2" and
        // number "20".
        map.put("page", String.valueOf(n));
        map.put("number", String.valueOf(p));
        map.put("rule_id","2");
        // type_flag picks the endpoint. 0 posts to showGoodData, 8 posts to
        // selectGroupRulesGoodsList with group_guid added, and every other value posts to
        // showSelectGoodData. The shared fields are put in before this branch, so all three
        // endpoints get the same price, material, design and paging fields.
        if (type_flag==0) {
            String url = urlStart + "showGoodData";
            new HttpManager(callBack).post(what, url, map);
        }else if (type_flag==8){
            // String concatenation turns a null group_guid into the four-letter text "null"
            // instead of a null value. A blank group id therefore has to be checked by the caller.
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
        // The int id is sent as its decimal string, so 0 posts "0". No range check happens before
        // the request.
        map.put("id", String.valueOf(id));
        String url = urlStart + "deleteEdit";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestartical_list(int what, OnRequestCallBack callBack, int n, int p) {
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(n));
        map.put("number", String.valueOf(p));
        String url = urlStart + "artical_list";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestArtical_info(int what, OnRequestCallBack callBack, String artical_id, String user_id, String ip) {
        Map<String, String> map = new HashMap<>();
        map.put("artical_id", artical_id);
        map.put("user_id", user_id);
        map.put("ip", ip);
        String url = urlStart + "artical_info";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestaddGoodAction(int what, OnRequestCallBack callBack, String goods_unique_id, String boss_merchant_id, String goods_name, String goods_unique_number, String yushou, String goods_material_name, String goods_main_stone, String goods_sub_stone, String goods_kuan_shi, String goods_other_explain, String goods_certificate_number, String goods_ext, String goods_picture, String goods_information_picture) {
        Map<String, String> map = new HashMap<>();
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
        map.put("goods_unique_id", good_id);
        String url = urlStart + "getGoodData";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestEditorGood(int what, OnRequestCallBack callBack, String goods_unique_id, String boss_merchant_id, String goods_name, String goods_unique_number, String yushou, String goods_material_name, String goods_main_stone, String goods_sub_stone, String goods_kuan_shi, String goods_other_explain, String goods_certificate_number, String goods_ext, String goods_picture, String goods_information_picture) {
        Map<String, String> map = new HashMap<>();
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
        map.put("ext_id", ext_id);
        String url = urlStart + "deleteGoodExt";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestGetNewInformation(int what, OnRequestCallBack callBack, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("goods_unique_id", id);
        String url = urlStart + "getNewInformation";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestListsYongJ(int what, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        String url = urlStart + "listsYongJ";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestJudgeYongJ(int what, OnRequestCallBack callBack, String user_id, String id, String status) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("id",id);
        map.put("status",status);
        String url = urlStart + "JudgeYongJ";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestArtical_image(int what, OnRequestCallBack callBack, String user_id, String pic_url, String selected) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("pic_url", pic_url);
        map.put("selected", selected);
        String url = urlStart + "artical_image";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestArtical_setting(int what, OnRequestCallBack callBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        String url = urlStart + "artical_setting";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestShareArtical(int what, OnRequestCallBack callBack, String artical_id) {
        Map<String, String> map = new HashMap<>();
        // The user and shop ids come from the session and only the article id comes from the
        // caller. The session must hold user info first.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("artical_id", artical_id);
        String url = urlStart + "appShareArtical";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestTitlePic(int what, OnRequestCallBack callBack, String artical_id) {
        Map<String, String> map = new HashMap<>();
        map.put("artical_id", artical_id);
        String url = urlStart + "getTitlePic";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestSendMassageNote(int what, OnRequestCallBack callBack, String user_id, String complete_order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", user_id);
        map.put("complete_order_id", complete_order_id);
        String url = urlStart + "sendMassageNote";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestNewStaffReward(int what, OnRequestCallBack callBack, String shop_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", shop_id);
        String url = urlStart + "newStaffRewardA";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestShopCheck(int what, OnRequestCallBack callBack, String user_id, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", user_id);
        // The int type is sent as its decimal text. For example, type 1 posts "1".
        map.put("type", String.valueOf(type));
        String url = urlStart + "shopCheck";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestStaffRewardD(int what, OnRequestCallBack callBack, String receive_user_id, int status, int id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", receive_user_id);
        // shop_id comes from the session, while the receiving user id comes from the caller. The
        // two int arguments are sent as decimal strings.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("type", String.valueOf(status));
        map.put("status", String.valueOf(id));
        String url = urlStart + "staffRewardD";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestDelSubGood(int what, OnRequestCallBack callBack, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        String url = urlStart + "delSubGood";
        new HttpManager(callBack).post(what, url, map);
    }

    @Override
    public void requestOrderCheck(int what, OnRequestCallBack callBack, String shop_id, int n, int page,int number) {
        // This is a raw Map. The "" + conversions turn the ints into decimal strings, so n = 1,
        // page = 3 and number = 15 post type "1", page "3" and number "15".
        Map map=new HashMap();
        map.put("shop_id",shop_id);
        // n is sent under the key type, not as a page number. The paging values follow in page and
        // number.
        map.put("type",""+n);
        map.put("page", ""+page);
        map.put("number", "" + number);
        String url = urlStart + "ordercheck";
        new HttpManager(callBack).post(what, url, map);
    }
}
