/*
 * Builds the form fields of each bargain (砍价) request and posts them with HttpManager. newMap
 * gives every call a fresh map that already holds the signed-in user's user_id, each public method
 * adds its own fields, and post sends the map to urlStart + "bargain/" + the action name. Replies
 * reach the caller's OnRequestCallBack tagged with its requestCode. create and update both fill
 * their maps through putActivity, so they send the same activity and goods fields, and update also
 * sends rotate_id and goods_id. The only field is urlStart, and each call builds a new
 * HttpManager.
 */
package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * 情况说明：砍价活动数据请求. Same calls as the distribution campaigns (DistrbutionRequestDataMp)
 * under the bargain module: every map carries the signed-in user_id and is posted to
 * urlStart + "bargain/" + action through a new HttpManager.
 */
@ModuleAnnotation("APP")
public class bargainRequestDataMp {

    /**
     * Base of every request URL; post appends "bargain/" and the action, so list() posts to
     * urlStart + "bargain/list".
     */
    String urlStart = "http://api.mall-backend.example/api/";

    /**
     * A fresh map per call keeps one request's fields out of the next, and user_id is read when
     * the call is made, so it belongs to whoever is signed in at that moment.
     */
    private Map<String, String> newMap() {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        return map;
    }

    /**
     * Each request gets its own HttpManager bound to callBack, and the action string is also the
     * last path segment, so it must match the server's action name exactly.
     */
    private void post(int requestCode, OnRequestCallBack callBack, String action, Map<String, String> map) {
        new HttpManager(callBack).post(requestCode, urlStart + "bargain/" + action, map);
    }

    /** 我的砍价, one status tab, paged. */
    public void list(int requestCode, OnRequestCallBack callBack, String status, String pagesize, String pageint) {
        Map<String, String> map = newMap();
        // status, pagesize and pageint are sent as the caller's strings, without parsing or range
        // checks.
        map.put("status", status);
        map.put("pagesize", pagesize);
        map.put("pageint", pageint);
        post(requestCode, callBack, "list", map);
    }

    /** 开启 "1", 停止 "2" or 删除 "3" a bargain. */
    public void handle(int requestCode, OnRequestCallBack callBack, String activity_id, String status) {
        Map<String, String> map = newMap();
        map.put("activity_id", activity_id);
        map.put("status", status);
        post(requestCode, callBack, "handle", map);
    }

    /** 数据汇总 of one bargain. */
    public void dsum(int requestCode, OnRequestCallBack callBack, String activity_id) {
        Map<String, String> map = newMap();
        map.put("activity_id", activity_id);
        post(requestCode, callBack, "dsum", map);
    }

    /** 商品 of one bargain, filtered by search. */
    public void prode(int requestCode, OnRequestCallBack callBack, String activity_id, String type, String search) {
        Map<String, String> map = newMap();
        map.put("activity_id", activity_id);
        map.put("type", type);
        map.put("search", search);
        post(requestCode, callBack, "prode", map);
    }

    /**
     * 订单: with type 1 only the order of one verification number, otherwise a filtered, paged
     * list of the bargain's orders.
     */
    public void orlist(int requestCode, OnRequestCallBack callBack, String activity_id, String slt_type, String status,
                       String order_id, String search, String verification_no, String pagesize, String pageint, int type) {
        Map<String, String> map = newMap();
        // With type 1 the request asks for a single order by verification number: only user_id and
        // verification_no are sent, and activity_id, the filters and paging are dropped even when
        // they are given.
        if (type == 1) {
            map.put("verification_no", verification_no);
        } else {
            // Any other type, 0 included, sends the bargain's filters and paging and leaves out
            // verification_no; for example type 0 with pageint "2" asks for the second page of
            // activity_id's orders.
            map.put("activity_id", activity_id);
            map.put("slt_type", slt_type);
            map.put("status", status);
            map.put("order_id", order_id);
            map.put("search", search);
            map.put("pagesize", pagesize);
            map.put("pageint", pageint);
        }
        post(requestCode, callBack, "orlist", map);
    }

    /** 核销 one order at a shop. */
    public void verhandle(int requestCode, OnRequestCallBack callBack, String activity_id, String order_id, String shop_id) {
        Map<String, String> map = newMap();
        map.put("activity_id", activity_id);
        map.put("order_id", order_id);
        map.put("shop_id", shop_id);
        post(requestCode, callBack, "verhandle", map);
    }

    /** 创建砍价. picurl and goods_picurl are comma-separated image URLs. */
    public void create(int requestCode, OnRequestCallBack callBack, String picurl, String title, String remark,
                       String start_time, String end_time, String is_start, String shop_ids, String cut_number,
                       String cut_price, String music, String pay_type, String is_false, String virtual_number,
                       String goods_name, String goods_picurl, String goods_price, String paymet_price,
                       String goods_number, String thumb, String content, String address) {
        Map<String, String> map = newMap();
        // The shared field writer keeps create and update in step; a field added there goes into
        // both requests.
        putActivity(map, picurl, title, remark, start_time, end_time, is_start, shop_ids, cut_number, cut_price,
                music, pay_type, is_false, virtual_number, goods_name, goods_picurl, goods_price, paymet_price,
                goods_number, thumb, content, address);
        post(requestCode, callBack, "create", map);
    }

    /** 编辑砍价 rotate_id with the same fields as create. */
    public void update(int requestCode, OnRequestCallBack callBack, String rotate_id, String goods_id, String picurl,
                       String title, String remark, String start_time, String end_time, String is_start,
                       String shop_ids, String cut_number, String cut_price, String music, String pay_type,
                       String is_false, String virtual_number, String goods_name, String goods_picurl,
                       String goods_price, String paymet_price, String goods_number, String thumb, String content,
                       String address) {
        Map<String, String> map = newMap();
        // The two ids name the bargain and its goods being edited, and are written before the
        // fields shared with create.
        map.put("rotate_id", rotate_id);
        map.put("goods_id", goods_id);
        putActivity(map, picurl, title, remark, start_time, end_time, is_start, shop_ids, cut_number, cut_price,
                music, pay_type, is_false, virtual_number, goods_name, goods_picurl, goods_price, paymet_price,
                goods_number, thumb, content, address);
        post(requestCode, callBack, "update", map);
    }

    private void putActivity(Map<String, String> map, String picurl, String title, String remark, String start_time,
                             String end_time, String is_start, String shop_ids, String cut_number, String cut_price,
                             String music, String pay_type, String is_false, String virtual_number, String goods_name,
                             String goods_picurl, String goods_price, String paymet_price, String goods_number,
                             String thumb, String content, String address) {
        map.put("picurl", picurl);
        map.put("title", title);
        map.put("remark", remark);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("is_start", is_start);
        map.put("shop_ids", shop_ids);
        map.put("cut_number", cut_number);
        map.put("cut_price", cut_price);
        map.put("music", music);
        map.put("pay_type", pay_type);
        // The robot count only counts while the robot is on.
        map.put("is_false", is_false);
        // Only the exact string "1" adds virtual_number, so is_false "1" with virtual_number "20"
        // sends both keys, while "0" or null sends is_false alone.
        if ("1".equals(is_false)) {
            map.put("virtual_number", virtual_number);
        }
        map.put("goods_name", goods_name);
        map.put("goods_picurl", goods_picurl);
        map.put("goods_price", goods_price);
        map.put("paymet_price", paymet_price);
        map.put("goods_number", goods_number);
        map.put("thumb", thumb);
        map.put("content", content);
        map.put("address", address);
    }

    /** 结算信息 of one bargain; type is the settlement kind. */
    public void cashindex(int requestCode, OnRequestCallBack callBack, String activity_id, String type) {
        Map<String, String> map = newMap();
        map.put("activity_id", activity_id);
        // type is passed through unchanged, and the same value is expected again by cashhandle for
        // the settlement being applied for.
        map.put("type", type);
        post(requestCode, callBack, "cashindex", map);
    }

    /** 申请结算 to the bound bank card binding_id. */
    public void cashhandle(int requestCode, OnRequestCallBack callBack, String activity_id, String type, String binding_id) {
        Map<String, String> map = newMap();
        map.put("activity_id", activity_id);
        map.put("type", type);
        // binding_id picks the bound card that receives the settlement of activity_id.
        map.put("binding_id", binding_id);
        post(requestCode, callBack, "cashhandle", map);
    }
}
