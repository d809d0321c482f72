/*
 * Builds POST requests for the marketing activity endpoints under activity/. Every method puts the
 * user id and shop id from SPEngine's stored user info into a new map and adds its own fields. It
 * then passes the request code, URL and map to a new HttpManager holding the caller's callback.
 * create and edit share one field set and also send company_id, and edit adds the activity id. The
 * list and detail requests take ints and turn them into strings, leaving a field out when its int
 * is zero.
 */
package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.MarketingRequesData;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * 情况说明：网络请求接口实现
 */
@ModuleAnnotation("APP")
public class MarketingRequesMp implements MarketingRequesData {

    /**
     * Base URL joined with each activity/ path, for example activity/categlist.
     */
    String urlStart = "http://api.mall-backend.example/api/";

    /**
     * Sends only the stored user and shop ids, so the result depends on the signed-in shop and on
     * no argument.
     */
    @Override
    public void categlist(int requestCode, final OnRequestCallBack callBack) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());

        String url = urlStart + "activity/categlist";
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * company_id comes from the stored user info through getcompany, not from the arguments.
     * examine and the three price fields are sent exactly as given.
     */
    @Override
    public void create(final int requestCode, final OnRequestCallBack callBack, String company_logo, String background_img, String title, String share_explain, String start_time, String end_time, String music_id, String type, String price_arr, String reclaim_price, String paymet_price, String share_price, String shop_name, String phone, String shop_address, String custom_title, String content_vali, String custom_content, String examine) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("company_logo", company_logo);
        map.put("background_img", background_img);
        map.put("title", title);
        map.put("examine", examine);
        map.put("share_explain", share_explain);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("music_id", music_id);
        map.put("type", type);
        map.put("price_arr", price_arr);
        map.put("custom_title", custom_title);
        map.put("content_vali", content_vali);
        map.put("custom_content", custom_content);
        map.put("reclaim_price", reclaim_price);
        map.put("paymet_price", paymet_price);
        map.put("share_price", share_price);
        map.put("shop_name", shop_name);
        map.put("phone", phone);
        map.put("shop_address", shop_address);

        String url = urlStart + "activity/create";
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * Sends the same keys as create, with id added to name the activity being changed. Every field
     * is put even when null.
     */
    @Override
    public void edit(final int requestCode, final OnRequestCallBack callBack, String id, String company_logo, String background_img, String title, String share_explain, String start_time, String end_time, String music_id, String type, String price_arr, String reclaim_price, String paymet_price, String share_price, String shop_name, String phone, String shop_address, String custom_title, String content_vali, String custom_content, String examine) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("company_logo", company_logo);
        map.put("background_img", background_img);
        map.put("title", title);
        map.put("share_explain", share_explain);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("music_id", music_id);
        map.put("type", type);
        map.put("price_arr", price_arr);
        map.put("custom_title", custom_title);
        map.put("content_vali", content_vali);
        map.put("custom_content", custom_content);
        map.put("reclaim_price", reclaim_price);
        map.put("paymet_price", paymet_price);
        map.put("share_price", share_price);
        map.put("shop_name", shop_name);
        map.put("phone", phone);
        map.put("shop_address", shop_address);

        map.put("id", id);
        map.put("examine", examine);


        String url = urlStart + "activity/edit";
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * A raw Map holds the int arguments as strings built with +"". A status of 0 means no status
     * filter, so that key is omitted, and the type string is sent under the key id. For example,
     * examine 1, status 0, pageSize 10 and pageInt 1 give examine "1", pagesize "10", pageint "1"
     * and no status key.
     */
    @Override
    public void requestActivityList(int requestCode, OnRequestCallBack callBack, int examine,int status, int pageSize, int pageInt, String type) {
        Map map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("examine", examine+"");
        if (status != 0){
            map.put("status", status+"");
        }

        map.put("pagesize", pageSize+"");
        map.put("pageint", pageInt+"");
        map.put("id", type);

        String url = urlStart + "activity/list";
        new HttpManager(callBack).post(requestCode,url,map);
    }

    @Override
    public void requestActivityDetails(int requestCode, OnRequestCallBack callBack, int id, int isverification) {

        Map map = new HashMap();
        map.put("user_id",SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id",SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("id",id+"");
        // isverification is shifted down by one before sending: 0 leaves the field out, 1 sends
        // "0" and 2 sends "1".
        if (isverification != 0){
            map.put("isverification", (isverification-1)+"");
        }

        String url = urlStart + "activity/details";
        new HttpManager(callBack).post(requestCode,url,map);

    }

    /**
     * mShopId is sent under the key id. Appending "" to a null String yields the text "null"
     * rather than a missing field.
     */
    @Override
    public void upstatus(int requestCode, OnRequestCallBack callBack, String mShopId) {
        Map map = new HashMap();
        map.put("user_id",SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id",SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("id",mShopId+"");

        String url = urlStart + "activity/upstatus";
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * Looks up a verification code for the stored shop. The same +"" conversion turns a null
     * number into the text "null".
     */
    @Override
    public void requestActivityGetverif(int requestCode, OnRequestCallBack callBack, String number) {
        Map map = new HashMap();
        map.put("user_id",SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id",SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("verification_code",number+"");

        String url = urlStart + "activity/getverif";
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * Sends the verification code as requestActivityGetverif does, plus amountMoney under the key
     * goodsinfo. amountMoney is put without conversion, so a null stays null.
     */
    @Override
    public void requestActivityVerifhad(int requestCode, OnRequestCallBack callBack,String number,String amountMoney) {
        Map map = new HashMap();
        map.put("user_id",SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id",SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("verification_code",number+"");
        map.put("goodsinfo",amountMoney);

        String url = urlStart + "activity/verifhad";
        new HttpManager(callBack).post(requestCode,url,map);
    }


}
