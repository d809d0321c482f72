/*
 * Sends POST requests for live-broadcast and recharge features: broadcaster permission and
 * live-status checks, live course creation, update and deletion, anchor accounts, live lists and
 * playback addresses, broadcast statistics over a date range, recharge packages, orders and bills,
 * and goods attached to a live session. Each method fills a new string map with its arguments plus
 * identity fields read from SPEngine's stored user info, appends a path under v100/broadcast/ or
 * recharge/ to urlStart, and posts it through a new HttpManager bound to the caller's callback.
 * Every method sends user_id; many also send shop_id and, on several recharge calls, company_id.
 * Nothing is stored between calls besides urlStart, and responses arrive only through
 * OnRequestCallBack. A few methods also write the parameter map to the Android debug log.
 */
package com.qualatix.yqd_shoppingmall.engineimp;

import android.util.Log;

import com.qualatix.yqd_shoppingmall.engine.ZhiBoRequestData;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

@ModuleAnnotation("APP")
public class ZhiBoRequestDataEm implements ZhiBoRequestData {
    /**
     * Prefix shared by all endpoints here; methods append either a v100/broadcast/ path or a
     * recharge/ path, so it must keep its trailing slash.
     */
    String urlStart = "http://mall-server.example/api/";

    /**
     * 查询是否有直播权限接口
     *
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void requestUserinfoCourseZhubo(int requestCode, OnRequestCallBack onRequestCallBack) {
        // Both user_id and shop_id are read from the stored user info on each call, so the check
        // is sent for the current user together with their shop.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlAddress = urlStart + "v100/broadcast/userinfoCourseZhubo";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 创建新的直播课程
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param course_name
     * @param start_time
     * @param end_time
     * @param thirdAccount
     * @param img
     * @param intro
     */
    @Override
    public void requestCourseAdd(int requestCode, OnRequestCallBack onRequestCallBack, String course_name, String start_time, String end_time, String thirdAccount, String img, String intro) {
        // All six caller values are forwarded unchanged; start_time and end_time are plain
        // strings, so their format is whatever the caller supplies, and user_id is added from
        // SPEngine.
        Map<String, String> map = new HashMap<>();
        map.put("course_name", course_name);
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("thirdAccount", thirdAccount);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("img", img);
        map.put("intro", intro);
        String urlAddress = urlStart + "v100/broadcast/courseAdd";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 直播列表
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param currentPage
     * @param pageSize
     * @param course_id
     */
    @Override
    public void requestYunLiveList(int requestCode, OnRequestCallBack onRequestCallBack, int currentPage, int pageSize,String course_id) {
        Map<String, String> map = new HashMap<>();
        // The int paging values are sent as strings, e.g. page 1 and size 20 become "1" and "20";
        // course_id is forwarded as given.
        map.put("page", currentPage + "");
        map.put("size", pageSize + "");
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("course_id", course_id);
        String urlAddress = urlStart + "v100/broadcast/YunLiveList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
        // Logs the parameter map under the tag YunLiveList after the request has been handed to
        // HttpManager; HashMap.toString lists entries in hash order, not insertion order.
        Log.d("YunLiveList", map.toString());
    }

    /**
     * 修改生命周期配置
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param course_id
     * @param id
     */
    @Override
    public void requestCourseUpdateLifeConfig(int requestCode, OnRequestCallBack onRequestCallBack, String course_id, String id) {
        Map<String, String> map = new HashMap<>();
        // Concatenating with "" leaves non-null strings unchanged but turns a null course_id or id
        // into the text null.
        map.put("course_id", course_id + "");
        map.put("id", id + "");
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddress = urlStart + "v100/broadcast/courseUpdateLifeConfig";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 修改主播信息
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param nickname
     * @param intro
     * @param img
     */
    @Override
    public void requestCourseZhuboUpdate(int requestCode, OnRequestCallBack onRequestCallBack, String nickname, String intro, String img) {
        Map<String, String> map = new HashMap<>();
        // nickname and intro get the "" conversion, so null becomes the text null, while img is
        // put as is and a null img stays null.
        map.put("nickname", nickname + "");
        map.put("intro", intro + "");
        map.put("img", img);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddress = urlStart + "v100/broadcast/courseZhuboUpdate";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 课程列表
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param currentPage
     */
    @Override
    public void requestCourseList(int requestCode, OnRequestCallBack onRequestCallBack, int currentPage) {
        Map<String, String> map = new HashMap<>();
        // Only the page number and user id are sent; unlike requestYunLiveList there is no size
        // field.
        map.put("page", currentPage + "");
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddress = urlStart + "v100/broadcast/courseList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 添加主播
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param nickname
     * @param intro
     * @param password
     */
    @Override
    public void requestCourseZhuboAdd(int requestCode, OnRequestCallBack onRequestCallBack, String nickname, String intro, String password) {
        Map<String, String> map = new HashMap<>();
        // All three caller values go through the "" conversion, so a null among them is sent as
        // the text null.
        map.put("nickname", nickname + "");
        map.put("intro", intro + "");
        map.put("password", password + "");
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddress = urlStart + "v100/broadcast/courseZhuboAdd";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 删除回放课程
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param course_id
     */
    @Override
    public void requestCourseDelete(int requestCode, OnRequestCallBack onRequestCallBack, String course_id) {
        Map<String, String> map = new HashMap<>();
        // Only the course id and the current user id are sent.
        map.put("course_id", course_id + "");
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddress = urlStart + "v100/broadcast/courseDelete";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 修改课程信息
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param course_id
     * @param start_time
     * @param end_time
     * @param img
     * @param intro
     * @param course_name
     */
    @Override
    public void requestCourseUpdate(int requestCode, OnRequestCallBack onRequestCallBack, String course_id, String start_time, String end_time, String img, String intro, String course_name) {
        Map<String, String> map = new HashMap<>();
        // Only course_id gets the "" conversion; the time, image, intro and name values are
        // forwarded exactly as given.
        map.put("course_id", course_id + "");
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("img", img);
        map.put("intro", intro);
        map.put("course_name", course_name);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddress = urlStart + "v100/broadcast/courseUpdate";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     * 获取直播观看回放地址
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param course_id
     */
    @Override
    public void requestCourseAccessPlayback(int requestCode, OnRequestCallBack onRequestCallBack, String course_id) {
        Map<String, String> map = new HashMap<>();
        // Sends the course id and current user id to the playback endpoint.
        map.put("course_id", course_id + "");
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddress = urlStart + "v100/broadcast/courseAccessPlayback";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     *
     * 查询子部门是否有冲突
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void requestDepartmentCreate(int requestCode, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        // Only the current user id is sent; the method takes no other input.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddress = urlStart + "v100/broadcast/departmentCreate";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     *
     *
     * 获取用户是否正在直播
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void requestBroadcastisliveuser(int requestCode, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        // Sends the same user_id and shop_id pair as requestUserinfoCourseZhubo, to a different
        // endpoint.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String urlAddress = urlStart + "v100/broadcast/isliveuser";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     *
     *
     * 获取直播具体信息
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void requestGetLiveInfo(int requestCode, OnRequestCallBack onRequestCallBack, String open_time, String close_time, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // open_time and close_time are sent under date_open and date_close, and the int type
        // argument is sent as live_id, e.g. type 5 becomes the string "5".
        map.put("date_open", open_time);
        map.put("date_close", close_time);
        map.put("live_id", type +"");
        String urlAddress = urlStart + "v100/broadcast/getLiveInfo";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddress, map);
    }

    /**
     *
     *
     * 获取广播用户是否属于广播部门
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void department_info(int requestCode, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        // Only the current user id is sent to department_info.
        String urlAddres = urlStart + "v100/broadcast/department_info";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     *
     *
     * 广播人员流水信息
     *
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void getFlowInfos(int requestCode, OnRequestCallBack onRequestCallBack,String open_time,String close_time) {
        Map<String, String> map = new HashMap<>();
        // The date range is sent as date_open and date_close with the user id but, unlike
        // requestGetLiveInfo, without shop_id.
        map.put("date_open", open_time);
        map.put("date_close", close_time);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddres = urlStart + "v100/broadcast/getFlowInfo";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     *
     *
     * 当前用户机构广播用户订单相关信息
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void requestB0roadcastMyOrder(int requestCode, OnRequestCallBack onRequestCallBack,String open_time,String close_time) {
        Map<String, String> map = new HashMap<>();
        // Same three fields as getFlowInfos; only the endpoint, v100/broadcast/myOrder, differs.
        map.put("date_open", open_time);
        map.put("date_close", close_time);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddres = urlStart + "v100/broadcast/myOrder";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     *
     *
     * 获取当前用户机构广播用户发布信息流水信息
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void myBroadcastInfo(int requestCode, OnRequestCallBack onRequestCallBack,String open_time,String close_time) {
        Map<String, String> map = new HashMap<>();
        // Same date range and user id again, posted to v100/broadcast/myBroadcastInfo.
        map.put("date_open", open_time);
        map.put("date_close", close_time);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddres = urlStart + "v100/broadcast/myBroadcastInfo";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     * 充值套餐列表
     *
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void requestRechargeList(int requestCode, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        // First of the recharge/ endpoints; this one sends only the shop and user ids.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddres = urlStart + "recharge/pack/list";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     * 广播充值
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param recharge_id
     */
    @Override
    public void requestRechargeCreate(int requestCode, OnRequestCallBack onRequestCallBack, String recharge_id) {
        Map<String, String> map = new HashMap<>();
        // company_id comes from getcompany() on the stored user info, and the package id argument
        // is sent under the key rechar_id.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("rechar_id", recharge_id);
        String urlAddres = urlStart + "recharge/create";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     * 充值记录
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param currentPage
     * @param pageSize
     */
    @Override
    public void requestReChargeList(int requestCode, OnRequestCallBack onRequestCallBack, int currentPage, int pageSize) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        // currentPage is stored under the key pagesize and pageSize under pageint, e.g. page 1
        // with size 10 sends pagesize "1" and pageint "10".
        map.put("pagesize", currentPage + "");
        map.put("pageint", pageSize + "");
        String urlAddres = urlStart + "recharge/orlist";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     * 广播首页
     *
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void requestBillindex(int requestCode, OnRequestCallBack onRequestCallBack, String period) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        // The period argument is sent under the key screen, together with shop, user and company
        // ids.
        map.put("screen",period);
        String urlAddres = urlStart + "recharge/billindex";
        // Logs the map under the tag requestShopMsg before the request is posted, so the log shows
        // the parameters even if posting then fails.
        Log.d("requestShopMsg",map.toString());
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     * 申请直播
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param stateStr
     */
    @Override
    public void requsedtLlive(int requestCode, OnRequestCallBack onRequestCallBack, String stateStr) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        // stateStr is sent as apply_id, together with shop, user and company ids, to
        // recharge/llive.
        map.put("apply_id", stateStr);
        String urlAddres = urlStart + "recharge/llive";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     * 申请操作
     *
     * @param requestCode
     * @param onRequestCallBack
     * @param stateStr
     * @param id
     */
    @Override
    public void requsedtApply(int requestCode, OnRequestCallBack onRequestCallBack, String stateStr, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // stateStr again becomes apply_id and id is sent as binding_id; shop and user ids are
        // added, but no company id is sent here.
        map.put("apply_id", stateStr);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("binding_id", id);
        String urlAddres = urlStart + "recharge/apply";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     * 获取时长部门信息（广播邀请函）
     *
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void getTimeDeptInfo(int requestCode, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        // Only the current user id is sent.
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String urlAddres = urlStart + "v100/broadcast/getTimeDeptInfo";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     * 账单
     *
     * @param requestCode
     * @param onRequestCallBack
     */
    @Override
    public void
    createbill(int requestCode, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        // The bill request carries only the three identity fields read from SPEngine: shop, user
        // and company ids.
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        String urlAddres = urlStart + "recharge/createbill";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
    }

    /**
     * Sends yunlive_id, course_id and state with the current user id to
     * v100/broadcast/setLiveGoods; all three arguments are forwarded as given.
     */
    @Override
    public void setLiveGoodsState(int requestCode, OnRequestCallBack onRequestCallBack, String yunlive_id, String course_id, String state) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("yunlive_id", yunlive_id);
        map.put("course_id", course_id);
        map.put("state", state);
        String urlAddres = urlStart + "v100/broadcast/setLiveGoods";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
        // Logs under the same YunLiveList tag as requestYunLiveList, so filtering the log by that
        // tag shows both requests together.
        Log.d("YunLiveList", map.toString());
    }

    /**
     * Sends the same yunlive_id and course_id pair as setLiveGoodsState, but without a state, to
     * v100/broadcast/prodshopdel.
     */
    @Override
    public void prodshopdel(int requestCode, OnRequestCallBack onRequestCallBack, String yunlive_id, String course_id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("yunlive_id", yunlive_id);
        map.put("course_id", course_id);
        String urlAddres = urlStart + "v100/broadcast/prodshopdel";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(requestCode, urlAddres, map);
        // Logs the sent map under its own tag prodshopdel after the request has been handed to
        // HttpManager.
        Log.d("prodshopdel", map.toString());
    }
}
