/*
 * Builds POST requests for the distribution activity endpoints. Each method fills a fresh string
 * map with the signed-in user's id and its own arguments under the server's field names. It then
 * joins urlStart with a distr/ path and passes the request code, URL and map to a new HttpManager
 * bound to the caller's callback. The only shared state is the fixed base URL, so the methods can
 * be called in any order and each call stands alone. Most of them also write the parameter map to
 * the debug log before sending.
 */
package com.qualatix.yqd_shoppingmall.engineimp;

import android.util.Log;

import com.qualatix.yqd_shoppingmall.engine.DistrbutionRequestData;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * 情况说明：分销活动数据请求
 */
@ModuleAnnotation("APP")
public class DistrbutionRequestDataMp implements DistrbutionRequestData {
    /**
     * Base URL that every endpoint path is appended to; for example, create posts to this value
     * followed by distr/create.
     */
    String urlStart = "http://api.mall-backend.example/api/";

    /**
     * Argument values go into the map untouched, so callers must pass them already formatted for
     * the server. Several keys differ from the parameter names: for example, goods_contents is
     * sent as contents and saleType as sales_type.
     */
    @Override
    public void create(final int requestCode, final OnRequestCallBack callBack, String title, String picUrl, String saleType, String saleRule, String payType, String startTime, String endTime, String is_start, String shopIDs, String music, String remark, String goods_contents, final String isFalse,  final String virtualNumber, String goodsPicUrl, String goods) {
        Map<String,String> map = new HashMap<>();
        // The user id is read from SPEngine's stored user info on each call rather than kept in a
        // field, so the value current at call time is sent.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("title", title);
        map.put("picurl", picUrl);
        map.put("sales_type", saleType);
        map.put("sales_rule", saleRule);
        map.put("pay_type", payType);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        map.put("is_start", is_start);
        map.put("shop_ids", shopIDs);
        map.put("music", music);
        map.put("remark", remark);
        map.put("contents", goods_contents);
        map.put("goods_picurl", goodsPicUrl);
        map.put("goods", goods);
        // is_false and virtual_number are sent together only when virtualNumber is not the empty
        // string. A null virtualNumber also passes this test, since "".equals(null) is false, and
        // both keys are then put.
        if(!"".equals(virtualNumber)){
            map.put("is_false",isFalse);
            map.put("virtual_number",virtualNumber);
        }

        String url = urlStart + "distr/create";
        Log.d("create",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    @Override
    public void list(final int requestCode, final OnRequestCallBack callBack, String status, String pageint, String pagesize) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("status", status);
        map.put("pageint", pageint);
        map.put("pagesize", pagesize);

        String url = urlStart + "distr/list";
        Log.d("list",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    @Override
    public void handle(final int requestCode, final OnRequestCallBack callBack, String status, String activity_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("status", status);
        map.put("activity_id", activity_id);

        String url = urlStart + "distr/handle";
        Log.d("list",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    @Override
    public void dsum(final int requestCode, final OnRequestCallBack callBack, String activity_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("activity_id", activity_id);

        String url = urlStart + "distr/dsum";
        Log.d("list",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * type chooses between two request shapes. When it is 1, only verification_no is sent beside
     * user_id and every other filter is dropped; for example, type 1 with verification_no "A1"
     * yields a map of just user_id and verification_no. Any other value sends the activity,
     * filter, search and paging fields and leaves verification_no out.
     */
    @Override
    public void orlist(final int requestCode, final OnRequestCallBack callBack, String activity_id, String slt_type, String status, String order_id, String search, String verification_no, String pagesize, String pageint, int type) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        if(type == 1){
            map.put("verification_no",verification_no);
        }else{
            map.put("activity_id", activity_id);
            map.put("slt_type", slt_type);
            map.put("search", search);
            map.put("status", status);
            map.put("order_id", order_id);
            map.put("pagesize", pagesize);
            map.put("pageint", pageint);
        }

        String url = urlStart + "distr/orlist";
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * The order is identified by its activity, order and shop ids together. All three are put even
     * when null, since HashMap accepts null values.
     */
    @Override
    public void verhandle(final int requestCode, final OnRequestCallBack callBack, String activity_id, String order_id, String shop_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", shop_id);
        map.put("order_id", order_id);
        map.put("activity_id", activity_id);

        String url = urlStart + "distr/verhandle";
        Log.d("verhandle",map.toString());
        new HttpManager(callBack).post(requestCode,url,map);
    }

    @Override
    public void commis(final int requestCode, final OnRequestCallBack callBack, String activity_id, String search) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("search", search);
        map.put("activity_id", activity_id);

        String url = urlStart + "distr/commis";
        Log.d("verhandle",map.toString());
        new HttpManager(callBack).post(requestCode,url,map );

    }

    /**
     * Unlike most methods here, bindex sends without logging the map.
     */
    @Override
    public void bindex(int requestCode, OnRequestCallBack callBack, String activity_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("activity_id", activity_id);

        String url = urlStart + "distr/bindex";
        new HttpManager(callBack).post(requestCode,url,map);
    }

    /**
     * applybill adds binding_id to the same user_id and activity_id pair that bindex sends, and it
     * also skips the debug log.
     */
    @Override
    public void applybill(int requestCode, OnRequestCallBack callBack, String activity_id, String binding_id) {
        Map<String,String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("activity_id", activity_id);
        map.put("binding_id", binding_id);

        String url = urlStart + "distr/applybill";
        new HttpManager(callBack).post(requestCode,url,map);
    }
}
