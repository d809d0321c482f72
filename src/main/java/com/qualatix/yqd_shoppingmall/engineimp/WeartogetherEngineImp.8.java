package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * Each method builds a form map and posts it to urlStart plus an endpoint path. A new HttpManager
 * is built per call around the supplied callback. The what value is passed to post unchanged with
 * every request.
 */
@ModuleAnnotation("APP")
public class WeartogetherEngineImp implements WeartogetherEngine {
    /**
     * Endpoint paths are appended with no leading slash, so this base has to keep its trailing
     * "/". For example, "getAttendanceInfo" becomes ".../api/getAttendanceInfo".
     */
    String urlStart = "https://app.mall.example/api/";
    @Override
    public void requestGetMonthlyAttendLog(int what, OnRequestCallBack back,String year,String month) {
        Map<String, String> map = new HashMap<String, String>();
        // Stored user info is read afresh on every call, so each request carries whatever account
        // is current at that moment. merchant_id is always the stored shop id unless a method
        // takes it as a parameter.
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("year", year);
        map.put("month", month);
        String url = urlStart + "getMonthlyAttendLog";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestDeleteApproval(int what, OnRequestCallBack back, String approvalSettings_id) {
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
        // A null user_id falls back to the logged-in user. An empty string is not null, so it is
        // sent as an empty user_id.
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
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "getAttendanceInfo";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestEditorApprovalRules(int what, OnRequestCallBack back, String approvalSettings_id) {
        // Only merchant_id and the settings id are sent. No user_id goes with this request.
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("approvalSettings_id", approvalSettings_id);
        String url = urlStart + "editorApprovalRules";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestCountHour(int what, OnRequestCallBack back, String start_time, String end_time) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        String url = urlStart + "countHour";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestAttendAction(int what, OnRequestCallBack back, String department_id,String punch_time,String address) {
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
        // The raw Map lets ints be put after conversion with + "". For example, status 3 is sent
        // as "3", so every value the server receives is still a String.
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        // status is converted to text before posting.
        map.put("status", status + "");
        String url = urlStart + "myApprovalSettings";
        new HttpManager(back).post(what, url, map);

    }

    @Override
    public void requestApprovalCancel(int what, OnRequestCallBack back, int approvalSettingsLog_id) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        // The int id is sent as its decimal text.
        map.put("approvalSettingsLog_id", approvalSettingsLog_id + "");
        String url = urlStart + "approvalCancel";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestWorklog_add(int what, OnRequestCallBack back, String log_type, String to_user_id, String content, String picture, String summary, String plan, String memo, String address) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        // Appending "" turns a null argument into the literal text "null", so unset fields reach
        // the server as "null" rather than being omitted. The same holds wherever a String
        // parameter is joined with "" in this class.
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
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        // A null parent_id becomes the text "null" rather than being omitted.
        map.put("parent_id", parent_id + "");
        String url = urlStart + "oa/user_structure";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestApprovalWaitList(int what, OnRequestCallBack back) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "approvalWaitList";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestApprovalFinishList(int what, OnRequestCallBack back) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "approvalFinishList";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestApprovalAction(int what, OnRequestCallBack back, int approvalSettingsLog_id, int approvalStatus) {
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
        // Only 0 and 1 are matched exactly. Every other value, including negatives and 2 or more,
        // is sent as "month".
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
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "oa/log_receive";
        new HttpManager(back).post(what, url, map);

    }

    @Override
    public void requestWorklog_item(int what, OnRequestCallBack back, int log_id) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("log_id", log_id + "");
        String url = urlStart + "oa/worklog_item";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestRead_user(int what, OnRequestCallBack back, int log_id, int is_see) {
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
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // No user_id is sent. The list is filtered only by merchant and merchant_type.
        map.put("merchant_type", merchant_type + "");
        String url = urlStart + "getStaffLists";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestApprovalStaff(int what, OnRequestCallBack back, String invite_id, int invite_status) {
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
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // user_id here is the staff member being acted on, taken from the caller. It is not the
        // logged-in user.
        map.put("user_id", user_id);
        map.put("occupied", occupied + "");
        String url = urlStart + "oa/del_staff";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestEdit_user(int what, OnRequestCallBack back, String user_id, int position_id, int department_id) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // user_id is the target staff member. The position and department ints are sent as text.
        map.put("user_id", user_id);
        map.put("position_id", position_id + "");
        map.put("department_id", department_id + "");
        String url = urlStart + "oa/edit_user";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestWork_list(int what, OnRequestCallBack back, String user_id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The list is fetched for the given user_id, not for the logged-in user.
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
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        // The logged-in user is sent three times, as user_id, contract_staff and record_staff.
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
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // No user_id is sent, so the list is scoped to the merchant only.
        map.put("approval_status", approval_status + "");
        String url = urlStart + "oa/project_list";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestCreateDoProject(int what, OnRequestCallBack back, String ruleList, int project_status) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // ruleList is forwarded as a single string. A null value becomes "null".
        map.put("ruleList", ruleList + "");
        map.put("project_status", project_status + "");
        String url = urlStart + "createDoProject";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestReadCodeLogin(int what, OnRequestCallBack back, String code_type,
                                     String qr_code, String is_login, int login_type) {
        // No merchant_id is sent here. The user_id is the logged-in user, read after the QR fields
        // are set.
        Map map = new HashMap();
        map.put("code_type", code_type + "");
        map.put("qr_code", qr_code + "");
        // is_login must not be null, because length() is called on it. An empty string leaves the
        // is_login key out of the request entirely, and any other value is sent as given.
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
        Map map = new HashMap();
        // The QR fields are sent under code_type and qr_code here, unlike the discount lookup
        // below.
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("code_type", code_type + "");
        map.put("qr_code", qr_code + "");
        String url = urlStart + "get_code_status";
        new HttpManager(back).post(what, url, map);
    }


    @Override
    public void requestDiscountGoodsInfo(int what, OnRequestCallBack back, String code_type, String qr_code) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // code_type is sent twice, as code_type and as type. The scanned value goes under the key
        // "code", not "qr_code". If code_type is null, code_type carries the text "null" while
        // type carries the raw null.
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
        // The empty map means the post carries no form fields. This method does not read stored
        // user info, so it does not depend on a logged-in account.
        HashMap<String, String> map = new HashMap<>();
        String url = urlStart + "v100/Order/domain";
        new HttpManager(back).post(what, url, map);
    }

    @Override
    public void requestGetVersionNew(int what, OnRequestCallBack back, String version) {
        // Only version and the fixed type "2" are sent. No stored user info is read.
        Map<String, String> map = new HashMap<String, String>();
        map.put("version", version);
        map.put("type","2");
        String url = urlStart + "getVersionNew";
        new HttpManager(back).post(what, url, map);
    }

    public void requestVideoList(int what, OnRequestCallBack back, String type) {
        Map<String, String> map = new HashMap<String, String>();
        // The video list and the detail list send the same fields and differ only in endpoint.
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("type", type);
        String url = urlStart + "businessSchool/videoList";
        new HttpManager(back).post(what, url, map);
    }

    public void requestVideoDetailList(int what, OnRequestCallBack back, String type) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("type", type);
        String url = urlStart + "businessSchool/videoDetailList";
        new HttpManager(back).post(what, url, map);
    }

    public void requestStatisticsPrice(int what, OnRequestCallBack back, String time_type, String shop_id, String new_shop_id) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        // shop_id and new_shop_id come from the caller, while merchant_id is still the stored shop
        // id. Both are sent side by side.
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
        Map<String, String> map = new HashMap<String, String>();
        // merchant_id comes from the caller instead of stored user info. new_shop_id is the stored
        // erp shop id, not the caller's value.
        map.put("merchant_id",merchant_id);
        map.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        String url = urlStart + "crm/firstStock";
        new HttpManager(back).post(what, url, map);
    }
    public void requestUnsalableGoodsType(int what, OnRequestCallBack back, String page, String merchant_id) {
        Map<String, String> map = new HashMap<String, String>();
        // As in requestFirstStock, merchant_id comes from the caller and new_shop_id from the
        // stored erp shop id.
        map.put("merchant_id",merchant_id);
        map.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        String url = urlStart + "crm/unsalableGoodsType";
        new HttpManager(back).post(what, url, map);
    }
    public void requestFinanceStatisticsUrl(int what, OnRequestCallBack back, String page, String merchant_id,String user_id) {
        Map<String, String> map = new HashMap<String, String>();
        // merchant_id, new_shop_id and company_id are read from stored user info.
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("count_type", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("type", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("time", SPEngine.getSPEngine().getUserInfo().getcompany());
        String url = urlStart + "statistics/getFinanceStatisticsUrl";
        new HttpManager(back).post(what, url, map);
    }

    //获取提现列表
    public void requestExtractList(int what, OnRequestCallBack back, String status, String page ) {
        Map<String, String> map = new HashMap<>();
        // The URL is built before the map is filled. The order has no effect because nothing is
        // sent until post.
        String url = urlStart + "v100/shop/extractList";
        map.put("status", status);
        map.put("page", page);
        // merchant_id and shop_id both carry the same stored shop id.
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("shop_id",  SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        new HttpManager(back).post(what, url, map);
    }

    //提现
    public void requestDestruction(int what, OnRequestCallBack back, String status, String destruction ) {
        Map<String, String> map = new HashMap<>();
        String url = urlStart + "v100/shop/destruction";
        map.put("status", status);
        map.put("destruction", destruction);
        // merchant_id and shop_id both carry the same stored shop id, as in requestExtractList.
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("shop_id",  SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        new HttpManager(back).post(what, url, map);
    }
}
