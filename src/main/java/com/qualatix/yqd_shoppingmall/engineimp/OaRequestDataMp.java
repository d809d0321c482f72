/*
 * Turns each OA operation the app needs into a POST to a server endpoint: enterprise and
 * department setup, positions, attendance punches, approvals, work logs and their comments,
 * projects, service settlement and a file area. Each method builds a fresh HashMap of string
 * parameters and usually starts it with the merchant id and user id, read at call time from the
 * stored user info behind SPEngine. It then adds its own arguments, with ints and longs turned
 * into text by + "", and appends an endpoint name to urlStart. Finally it hands the request code,
 * the path and the map to a new HttpManager built around the caller's OnRequestCallBack. Nothing
 * is returned, so any outcome reaches the caller only through that callback. The only instance
 * state is urlStart, so calls need no set order, but most of them read the stored user info and so
 * depend on it having been saved first.
 */
package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.OaRequestData;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.Constants;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements OaRequestData as a set of one-shot request builders. Apart from urlStart, no field is
 * kept between calls, so two calls never share a map or a manager.
 */
@ModuleAnnotation("APP")
public class OaRequestDataMp implements OaRequestData {
    /**
     * Base prefix for every endpoint. Each method forms its path as urlStart plus a name such as
     * "getEnterprise" or "oa/v1/mylog", so the prefix must end with a slash. Because it is a plain
     * non-final field, changing it redirects every later request made through this instance.
     */
    String urlStart = "https://app.oa-service.example/api/";

    /**
     * Saves the enterprise profile for the stored shop. The name, address and both coordinates are
     * sent as the caller's strings without any checks or number formatting, so the caller decides
     * how longitude and latitude look as text. Note the capitalised keys "Longitude" and
     * "Latitude".
     */
    @Override
    public void requestSetEnterprise(int code, OnRequestCallBack onRequestCallBack, String enterprise, String enterprise_address, String Longitude, String Latitude) {
        Map<String, String> map = new HashMap<>();
        // The merchant id comes from the stored user's shop id at the moment of the call, not from
        // an argument, so a later change to the stored user changes which merchant the next
        // request targets.
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("enterprise", enterprise);
        map.put("enterprise_address", enterprise_address);
        map.put("Longitude", Longitude);
        map.put("Latitude", Latitude);
        String path = urlStart + "setEnterprise";
        // A new HttpManager is made for each request and bound to this call's callback, so replies
        // to different requests go to their own callbacks. The code is handed on unchanged so the
        // callback can tell requests apart.
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches the enterprise profile; the stored shop id is the only parameter sent.
     */
    @Override
    public void requestGetEnterprise(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String path = urlStart + "getEnterprise";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists departments for the stored merchant. The type string is forwarded as given, and a null
     * type is placed in the map as a null value.
     */
    @Override
    public void requestGetDepartment(int code, OnRequestCallBack onRequestCallBack, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("type", type);
        String path = urlStart + "getDepartment";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Creates a department under the given parent. The name, parent id, level and user id are all
     * forwarded as plain strings, so the caller must already hold them in the server's expected
     * text form.
     */
    @Override
    public void requestSetDepartment(int code, OnRequestCallBack onRequestCallBack, String department_name, String parent_id, String department_level, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("department_name", department_name);
        map.put("parent_id", parent_id);
        map.put("user_id", user_id);
        map.put("department_level", department_level);
        String path = urlStart + "setDepartment";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Creates a position in the given department at the given level, scoped to the stored
     * merchant.
     */
    @Override
    public void requestSetPosition(int code, OnRequestCallBack onRequestCallBack, String position_name, String department_id, String position_level) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("position_name", position_name);
        map.put("department_id", department_id);
        map.put("position_level", position_level);
        String path = urlStart + "setPosition";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    // The first text argument is not sent to the server.
    @Override
    public void requestSearchNameLists(int code, OnRequestCallBack onRequestCallBack, String search_type, String search_name) {
        // Only the merchant id and search_name reach the server, so two calls that differ only in
        // search_type produce identical requests.
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("search_name", search_name);
        String path = urlStart + "searchNameLists";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Unlike most methods here, merchant_id comes from the caller's argument rather than the
     * stored user info, so these attendance rules can target a merchant other than the logged-in
     * shop. All nine values are sent verbatim, and "vaild_time" is the key as spelled.
     */
    @Override
    public void requestRules(int code, OnRequestCallBack onRequestCallBack, String merchant_id, String morning_timerange, String midday_timerange,
                             String afternoon_timerange, String position_range, String reapply_times, String vaild_time, String except_list, String attend_hours) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", merchant_id);
        map.put("morning_timerange", morning_timerange);
        map.put("midday_timerange", midday_timerange);
        map.put("afternoon_timerange", afternoon_timerange);
        map.put("position_range", position_range);
        map.put("reapply_times", reapply_times);
        map.put("vaild_time", vaild_time);
        map.put("except_list", except_list);
        map.put("attend_hours", attend_hours);
        String path = urlStart + "oa/setRules";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches the position list for the stored merchant; no user id is sent.
     */
    @Override
    public void requestGetPositionList(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String path = urlStart + "getPositionList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    // An id of 0 creates a new rule set, any other id edits the existing one.
    @Override
    public void requestDoAddApprovalRules(int code, OnRequestCallBack onRequestCallBack, int approvalSettings_id, String approvalSettings_name, String position_id, String ruleList) {
        // The name, positions and rule list are common to both branches below. approvalSettings_id
        // is added only on the edit branch, as text (12 becomes "12"), so an add request carries
        // no id field at all.
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("approvalSettings_name", approvalSettings_name);
        map.put("position_id", position_id);
        map.put("ruleList", ruleList);
        if (approvalSettings_id == 0) {
            String path = urlStart + "doAddApprovalRules";
            HttpManager httpManager = new HttpManager(onRequestCallBack);
            httpManager.post(code, path, map);
        } else {
            map.put("approvalSettings_id", approvalSettings_id + "");
            String path = urlStart + "doEditorApprovalRules";
            HttpManager httpManager = new HttpManager(onRequestCallBack);
            httpManager.post(code, path, map);
        }
    }

    /**
     * Sends only the stored merchant id to addApprovalRules. It takes no rule content, unlike
     * requestDoAddApprovalRules.
     */
    @Override
    public void requestAddApprovalRules(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String path = urlStart + "addApprovalRules";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches the approval rule sets for the stored merchant; only merchant_id is sent.
     */
    @Override
    public void requestGetApprovalRules(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String path = urlStart + "getApprovalRules";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Files an exception against a punch record for the logged-in user. The user id is taken from
     * storage, but the real name and department come from the caller. punchTime is sent as decimal
     * text, so 540 becomes "540".
     */
    @Override
    public void requestExceptionalAction(int code, OnRequestCallBack onRequestCallBack, String realName, String departmentId, String reason,
                                         String images, String exceptionalState, int punchTime) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("real_name", realName);
        map.put("department_id", departmentId);
        map.put("reason", reason);
        map.put("images", images);
        map.put("exceptional_state", exceptionalState);
        map.put("punch_time", punchTime + "");
        String path = urlStart + "exceptionalAction";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Deletes one department of the stored merchant by its id string.
     */
    @Override
    public void requestDeleteDepartment(int code, OnRequestCallBack onRequestCallBack, String department_id) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("department_id", department_id);
        String path = urlStart + "deleteDepartment";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists fill records for the logged-in user filtered by state. The int is turned into text
     * here, so a state of 2 is sent as "2".
     */
    @Override
    public void requestGetFillList(int code, OnRequestCallBack onRequestCallBack, int state) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("state", state + "");
        String path = urlStart + "getFillList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Submits the user's own approval request. Every string argument is passed through + "", so a
     * null argument is sent as the four-letter text "null" instead of a null map value.
     * attendlog_id and project_id become decimal text, so 0 is sent as "0".
     */
    @Override
    public void requestMyselfApproval(int code, OnRequestCallBack onRequestCallBack, String approvalSettingsType, String approvalSettingsPicture, String approvalSettingsExplain,
                                      String approvalSettingsSmallType, String start_time, String end_time, String long_time, String day_time, String place_site,
                                      String start_time_site, String end_time_site, int attendlog_id, int project_id) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("approvalSettingsType", approvalSettingsType + "");
        map.put("approvalSettingsPicture", approvalSettingsPicture + "");
        map.put("approvalSettingsExplain", approvalSettingsExplain + "");
        map.put("approvalSettingsSmallType", approvalSettingsSmallType + "");
        map.put("start_time", start_time + "");
        map.put("end_time", end_time + "");
        map.put("long_time", long_time + "");
        map.put("day_time", day_time + "");
        map.put("place_site", place_site + "");
        map.put("start_time_site", start_time_site + "");
        map.put("end_time_site", end_time_site + "");
        map.put("attendlog_id", attendlog_id + "");
        map.put("project_id", project_id + "");
        String path = urlStart + "myselfApproval";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }


    /**
     * Fetches the logged-in user's own approval view, sending only the merchant and user ids.
     */
    @Override
    public void requestMyselfApprovalShow(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "myselfApprovalShow";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Requests one month of the user's attendance. Year and month are forwarded as the caller's
     * strings, so their format, such as a leading zero in the month, is up to the caller.
     */
    @Override
    public void requestGetMonthlyAttendLog(int code, OnRequestCallBack onRequestCallBack, String year, String month) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("year", year);
        map.put("month", month);
        String path = urlStart + "getMonthlyAttendLog";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Deletes an approval record. The id string is forwarded as given, alongside the stored
     * merchant and user ids.
     */
    @Override
    public void requestDeleteApproval(int code, OnRequestCallBack onRequestCallBack, String approvalSettings_id) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("approvalSettings_id", approvalSettings_id);
        String path = urlStart + "deleteApproval";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    // Falls back to the logged-in user when no user id is given.
    @Override
    public void requestMyApplyApprovalSettingsDetail(int code, OnRequestCallBack onRequestCallBack, String approvalSettingsLog_id, String user_id) {
        // Only null triggers the fallback below; an empty string is a non-null value and is sent
        // as an empty user_id.
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        if (user_id == null) {
            map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        } else {
            map.put("user_id", user_id);
        }
        map.put("approvalSettingsLog_id", approvalSettingsLog_id);
        String path = urlStart + "myApplyApprovalSettingsDetail";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches the attendance summary for the logged-in user of the stored merchant.
     */
    @Override
    public void requestGetAttendanceInfo(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "getAttendanceInfo";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Loads one approval rule set for editing. Only the merchant id and the rule set's id are
     * sent, with no user id.
     */
    @Override
    public void requestEditorApprovalRules(int code, OnRequestCallBack onRequestCallBack, String approvalSettings_id) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("approvalSettings_id", approvalSettings_id);
        String path = urlStart + "editorApprovalRules";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Asks the server to compute hours between the two given times. Both times are forwarded as
     * strings, so their format is the caller's responsibility.
     */
    @Override
    public void requestCountHour(int code, OnRequestCallBack onRequestCallBack, String start_time, String end_time) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        String path = urlStart + "countHour";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Records an attendance punch for the logged-in user, with department, time, address and
     * machine code taken verbatim from the caller.
     */
    @Override
    public void requestAttendAction(int code, OnRequestCallBack onRequestCallBack, String departmentId, String punch_time, String address, String machine_code) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("department_id", departmentId);
        map.put("punch_time", punch_time);
        map.put("address", address);
        map.put("machine_code", machine_code);
        String path = urlStart + "attendAction";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }


    /**
     * Lists the user's approval submissions filtered by status. The int is converted to text, so 1
     * is sent as "1".
     */
    @Override
    public void requestMyApprovalSettings(int code, OnRequestCallBack onRequestCallBack, int status) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("status", status + "");
        String path = urlStart + "myApprovalSettings";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Cancels one approval log entry of the logged-in user; the int id is sent as text.
     */
    @Override
    public void requestApprovalCancel(int code, OnRequestCallBack onRequestCallBack, int approvalSettingsLog_id) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("approvalSettingsLog_id", approvalSettingsLog_id + "");
        String path = urlStart + "approvalCancel";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    // A type of 1 sends an empty content_json.
    @Override
    public void requestWorklog_add(int code, OnRequestCallBack onRequestCallBack, String log_type, String to_user_id, String content, String picture, String summary,
                                   String plan, String memo, String address, int type, String content_json) {
        // Apart from content_json, every string field goes through + "", so a null becomes the
        // text "null". For any type other than 1, content_json is put as given and may be a null
        // value. The type itself is sent too, so 1 is sent as "1".
        Map map = new HashMap<>();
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
        map.put("type", type + "");
        if (type == 1) {
            map.put("content_json", "");
        } else {
            map.put("content_json", content_json);
        }
        String path = urlStart + "oa/v1/worklog_add";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches the organisation structure below parent_id. The parent id goes through + "", so null
     * is sent as "null".
     */
    @Override
    public void requestUser_structure(int code, OnRequestCallBack onRequestCallBack, String parent_id) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("parent_id", parent_id + "");
        String path = urlStart + "oa/user_structure";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Pages through approvals waiting on the logged-in user; the page number is sent as text, so 1
     * becomes "1".
     */
    @Override
    public void requestApprovalWaitList(int code, OnRequestCallBack onRequestCallBack, int page) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("page", page + "");
        String path = urlStart + "approvalWaitList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Pages through approvals the logged-in user has already finished, with the same fields as
     * requestApprovalWaitList but a different endpoint.
     */
    @Override
    public void requestApprovalFinishList(int code, OnRequestCallBack onRequestCallBack, int page) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("page", page + "");
        String path = urlStart + "approvalFinishList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Acts on one approval log entry. type2 is sent under the key approvalStatus, and the project
     * number under the key "project_nmuber" as spelled here, so the server must read that exact
     * key.
     */
    @Override
    public void requestApprovalAction(int code, OnRequestCallBack onRequestCallBack, int approvalSettingsLog_id, int type2, String project_number,String project_status) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("approvalSettingsLog_id", approvalSettingsLog_id + "");
        map.put("approvalStatus", type2 + "");
        map.put("project_status", project_status);
        map.put("project_nmuber",project_number);
        String path = urlStart + "approvalAction";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches the OA rule info for the logged-in user and stored merchant.
     */
    @Override
    public void requestGetOaRulesInfo(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "getOaRulesInfo";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    // Type 0 lists the user's own logs, any other type the received ones.
    @Override
    public void requestWorklog(int code, OnRequestCallBack onRequestCallBack, int type, int page) {
        // The page is always sent, but log_type is added only for types 2, 3 and 4, which map to
        // "day", "week" and "month".
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("page", page + "");
        // Types 0 and 1, and any value outside 2 to 4, leave log_type out. For example, type 1
        // goes to the received-log endpoint with no log_type filter.
        if (type == 2) {
            map.put("log_type", "day");
        } else if (type == 3) {
            map.put("log_type", "week");
        } else if (type == 4) {
            map.put("log_type", "month");
        }
        if (type == 0) {
            String path = urlStart + "oa/v1/mylog";
            HttpManager httpManager = new HttpManager(onRequestCallBack);
            httpManager.post(code, path, map);
        } else {
            String path = urlStart + "oa/v1/myreceivedworklog";
            HttpManager httpManager = new HttpManager(onRequestCallBack);
            httpManager.post(code, path, map);
        }
    }

    /**
     * Pages through the work logs the user has not read yet, at oa/v1/no_read_work_log.
     */
    @Override
    public void requestLog_receive(int code, OnRequestCallBack onRequestCallBack, int page) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("page", page + "");
        String path = urlStart + "oa/v1/no_read_work_log";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }


    /**
     * Loads one work log entry by its int id, sent as text.
     */
    @Override
    public void requestWorklog_item(int code, OnRequestCallBack onRequestCallBack, int log_id) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("log_id", log_id + "");
        String path = urlStart + "oa/v1/worklog_item";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Sends the read or seen flag for one log. Both ints are converted, so log_id 7 with is_see 1
     * is sent as "7" and "1".
     */
    @Override
    public void requestRead_user(int code, OnRequestCallBack onRequestCallBack, int log_id,int is_see) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("log_id", log_id + "");
        map.put("is_see", is_see + "");
        String path = urlStart + "oa/read_user";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists staff by merchant_type. Only the stored merchant id and the type are sent, with no
     * user id.
     */
    @Override
    public void requestGetStaffLists(int code, OnRequestCallBack onRequestCallBack, int merchant_type) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("merchant_type", merchant_type + "");
        String path = urlStart + "getStaffLists";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Answers a staff invitation. invite_id goes through + "", so null becomes "null", and
     * invite_status is sent as text.
     */
    @Override
    public void requestApprovalStaff(int code, OnRequestCallBack onRequestCallBack, String invite_id, int invite_status) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("invite_id", invite_id + "");
        map.put("invite_status", invite_status + "");
        String path = urlStart + "approvalStaff";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Both user_id and self_user_id come from the caller here; the stored user id is not
     * consulted. Only the merchant id is read from storage.
     */
    @Override
    public void requestUser_item(int code, OnRequestCallBack onRequestCallBack, String user_id, String self_user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", user_id);
        map.put("self_user_id", self_user_id);
        String path = urlStart + "oa/user_item";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }


    /**
     * Removes a staff member. user_id is the target passed by the caller, not the logged-in user,
     * and occupied is sent as text.
     */
    @Override
    public void requestDel_staff(int code, OnRequestCallBack onRequestCallBack, String user_id, int occupied) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", user_id);
        map.put("occupied", occupied + "");
        String path = urlStart + "oa/del_staff";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Moves a staff member to a new position and department. Both ids are ints converted to text,
     * so 0 would be sent as "0".
     */
    @Override
    public void requestEdit_user(int code, OnRequestCallBack onRequestCallBack, String user_id, int position_id, int department_id) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", user_id);
        map.put("position_id", position_id + "");
        map.put("department_id", department_id + "");
        String path = urlStart + "oa/edit_user";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists work items for the given user id inside the stored merchant.
     */
    @Override
    public void requestWork_list(int code, OnRequestCallBack onRequestCallBack, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", user_id);
        String path = urlStart + "oa/work_list";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    // An empty give_days is sent as "0".
    @Override
    public void requestProject_add(int code, OnRequestCallBack onRequestCallBack, String project_name, int project_type, String project_shop, String shop_brand,
                                   String province, String city, String area, String project_address, String cooperate_day, String boss_name, String boss_phone,
                                   String service_single_price, String service_total_price, String paid_money, String give_days) {
        // The project is created on behalf of the logged-in user, whose id is written three times:
        // as user_id, as contract_staff and as record_staff.
        Map map = new HashMap<>();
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
        map.put("paid_money", paid_money);
        // give_days must not be null, because length() is called on it. Any non-empty text, even
        // spaces, is sent unchanged.
        if (give_days.length() == 0) {
            map.put("give_days", "0");
        } else {
            map.put("give_days", give_days);
        }
        String path = urlStart + "oa/project_add";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists projects for approval by mapping the caller's tab index to a project_status code. Note
     * this posts to the same endpoint as requestProject_approval_list, which sends its status
     * unmapped.
     */
    @Override
    public void requestProject_list(int code, OnRequestCallBack onRequestCallBack, int project_type, int page) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The mapping is 0 to "5" and 1 to "1", and every other value falls through to "4"; for
        // example, project_type 2 or -1 both send "4".
        if (project_type == 0) {
            map.put("project_status", "5");
        } else if (project_type == 1) {
            map.put("project_status", "1");
        } else {
            map.put("project_status", "4");
        }
        map.put("page", page + "");
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "oa/project_approval_list";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * rule_list is sent under the key ruleList after + "", so null becomes "null". The int
     * project_number is sent under project_status, so 3 becomes "3".
     */
    @Override
    public void requestCreateDoProject(int code, OnRequestCallBack onRequestCallBack, String rule_list, int project_number) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("ruleList", rule_list + "");
        map.put("project_status", project_number + "");
        String path = urlStart + "createDoProject";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Requests service projects for the stored merchant and logged-in user, filtered by the int
     * status sent as text.
     */
    @Override
    public void requestServiceProject(int code, OnRequestCallBack onRequestCallBack, int project_status) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("project_status", project_status + "");
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "oa/service_add_project";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    
    /**
     * Creates a service record. All ten values come from the caller as strings and are sent
     * unchanged, while the stored user id is added as user_id.
     */
    @Override
    public void requestServiceAadd(int code, OnRequestCallBack onRequestCallBack, String project_user_id, String service_start_time, String service_end_time, String outside_start_time,
                                   String outside_end_time, String service_period, String project_id, String project_name, String project_address, String contract_staff) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("project_user_id", project_user_id);
        map.put("service_start_time", service_start_time);
        map.put("service_end_time", service_end_time);
        map.put("outside_start_time", outside_start_time);
        map.put("outside_end_time", outside_end_time);
        map.put("service_period", service_period);
        map.put("project_id", project_id);
        map.put("project_name", project_name);
        map.put("project_address", project_address);
        map.put("contract_staff", contract_staff);
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "oa/service_add";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists services for management. The stored shop id is sent under the key boss_merchant_id
     * instead of merchant_id.
     */
    @Override
    public void requestServiceManage(int code, OnRequestCallBack onRequestCallBack, int status, int page) {
        Map map = new HashMap<>();
        map.put("boss_merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // The caller's index is reversed into a status code: 0 sends "3", 1 sends "2", and any
        // other value sends "1".
        if (status == 0) {
            map.put("status", "3");
        } else if (status == 1) {
            map.put("status", "2");
        } else {
            map.put("status", "1");
        }
        map.put("page", page + "");
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "oa/service_manage";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists projects for management, with the page and the logged-in user sent alongside the
     * mapped status.
     */
    @Override
    public void requestProjectMmanagementLlist(int code, OnRequestCallBack onRequestCallBack, int status, int page) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("page", page + "");
        // Indexes 0 and 1 become "1" and "2"; any other index, including negatives, becomes "3".
        if (status == 0) {
            map.put("project_status", "1");
        } else if (status == 1) {
            map.put("project_status", "2");
        } else {
            map.put("project_status", "3");
        }
        String path = urlStart + "oa/project_management_list";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Loads a project by its int id, sent as project_id to projectDetail. requestProjectDetail
     * instead sends a string id to oa/project_detail.
     */
    @Override
    public void requestProjectDetails(int code, OnRequestCallBack onRequestCallBack, int project_number) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("project_id", project_number + "");
        String path = urlStart + "projectDetail";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists the user's services one page at a time, with the status offset by one.
     */
    @Override
    public void requestMyService(int code, OnRequestCallBack onRequestCallBack, int status, int page) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        // The server status is the caller's index plus one, so 0 sends "1" and 2 sends "3". No
        // range check is made, and Integer.MAX_VALUE would wrap to -2147483648 before being sent.
        map.put("status", (status + 1) + "");
        map.put("page", page + "");
        String path = urlStart + "oa/my_service";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Loads a project by its string id; the + "" turns a null id into "null".
     */
    @Override
    public void requestProjectDetail(int code, OnRequestCallBack onRequestCallBack, String project_id) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("project_id", project_id + "");
        String path = urlStart + "oa/project_detail";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Attaches comment image text and honour image text to one project service. Both image values
     * are sent exactly as given.
     */
    @Override
    public void requestMy_service_comment_imgurl_add(int code, OnRequestCallBack onRequestCallBack, String project_service_id, String imgurl, String honor_imgurl) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("project_service_id", project_service_id + "");
        map.put("imgurl", imgurl);
        map.put("honor_imgurl", honor_imgurl);
        String path = urlStart + "oa/my_service_comment_imgurl_add";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches the evaluation data for the logged-in user's services.
     */
    @Override
    public void requestMyServiceEvaluate(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "oa/my_service_evaluate";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * The argument named project_user_id is sent under the key project_service_id.
     */
    @Override
    public void requestMyServiceDetail(int code, OnRequestCallBack onRequestCallBack, String project_user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("project_service_id", project_user_id);
        String path = urlStart + "oa/my_service_detail";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Checks the enterprise status of the stored merchant for the logged-in user.
     */
    @Override
    public void requestCheckEnterpriseStatus(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "checkEnterpriseStatus";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Approves a card punch record. The type string goes through + "", attendLog_id is converted
     * to text, and approvalTime is forwarded unchanged.
     */
    @Override
    public void requetStcardApprovalAction(int code, OnRequestCallBack onRequestCallBack, String type, int attendLog_id, String approvalTime) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("type", type + "");
        map.put("attendLog_id", attendLog_id + "");
        map.put("approvalTime", approvalTime);
        String path = urlStart + "cardApprovalAction";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Renames or moves a department. user_id is the caller's value, not the stored user, and name
     * and id go through + "" so null becomes "null".
     */
    @Override
    public void requestUpdateDepartment(int code, OnRequestCallBack onRequestCallBack, String department_id, String department_name, String user_id, String parent_id) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", user_id);
        map.put("department_id", department_id + "");
        map.put("department_name", department_name + "");
        map.put("parent_id", parent_id);
        String path = urlStart + "updateDepartment";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Updates a position. Name and department go through + "", while position_id and
     * position_level are sent as given and may be null values.
     */
    @Override
    public void requestUpdatePosition(int code, OnRequestCallBack onRequestCallBack, String position_id, String position_name, String department_id, String position_level) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("position_id", position_id);
        map.put("position_name", position_name + "");
        map.put("department_id", department_id + "");
        map.put("position_level", position_level);
        String path = urlStart + "updatePosition";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Asks for the logged-in user's unread work log information at oa/worklog_noread.
     */
    @Override
    public void requestWorklog_noread(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "oa/worklog_noread";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Adds a comment to a work log. The int log id is sent as text, and the comment text is sent
     * unchanged.
     */
    @Override
    public void requestWriteCommentLog(int code, OnRequestCallBack onRequestCallBack, int log_id, String comment_text) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("log_id", log_id + "");
        map.put("comment_text", comment_text);
        String path = urlStart + "writeCommentLog";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists the comments on one log for the logged-in user.
     */
    @Override
    public void requestCommentLogLists(int code, OnRequestCallBack onRequestCallBack, int log_id) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("log_id", log_id + "");
        // number and page are fixed at "10" and "1", so this method can only request the first
        // page.
        map.put("number", "10");
        map.put("page", "1");
        String path = urlStart + "commentLogLists";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Deletes one comment, identified by both the log id and the comment id string.
     */
    @Override
    public void requestDeleteCommentLog(int code, OnRequestCallBack onRequestCallBack, int log_id, String comment_id) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("log_id", log_id + "");
        map.put("comment_id", comment_id);
        String path = urlStart + "deleteCommentLog";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Searches work logs. The stored user goes under self_user_id, while the caller's user_id
     * filters whose logs are searched. The int type is sent under the key status.
     */
    @Override
    public void requestSearchWorkLog(int code, OnRequestCallBack onRequestCallBack, String log_type, String start_time, String end_time, String user_id, int type, int page) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("self_user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("log_type", log_type + "");
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("user_id", user_id);
        map.put("status", type + "");
        map.put("page", page + "");
        String path = urlStart + "oa/v1/search_work_log";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Searches the approvals waiting on the logged-in user, whose id is sent as approval_user_id.
     * user_info goes through + "", so null becomes "null".
     */
    @Override
    public void requestSearchApprovalWaitList(int code, OnRequestCallBack onRequestCallBack, String user_info, String approval_settings_type, String start_time, String end_time, int page) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("approval_user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("user_info", user_info + "");
        map.put("start_time", start_time);
        map.put("end_time", end_time);
        map.put("approval_settings_type", approval_settings_type);
        map.put("page", page + "");
        String path = urlStart + "searchApprovalWaitList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Records a payment received against a project, for the logged-in user.
     */
    @Override
    public void requestAddMakeCollections(int code, OnRequestCallBack onRequestCallBack, String project_id, String amount, String remark, String give_days,
                                          String payment_arrival_time) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("project_id", project_id + "");
        map.put("amount", amount);
        map.put("remark", remark);
        map.put("payment_arrival_time", payment_arrival_time);
        // An empty give_days is sent as "0", the same rule requestProject_add applies. A null
        // value would fail at length() before anything is posted.
        if (give_days.length() == 0) {
            map.put("give_days", "0");
        } else {
            map.put("give_days", give_days);
        }
        String path = urlStart + "oa/add_make_collections";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Pages through the payment receipts of one project; the page is sent as text.
     */
    @Override
    public void requestReceiptsDetail(int code, OnRequestCallBack onRequestCallBack, String project_id, int page) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("project_id", project_id + "");
        map.put("page", page + "");
        String path = urlStart + "oa/receipts_detail";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists the logged-in user's signed service projects of one project_type, sent as text.
     */
    @Override
    public void requestMyServiceSigningList(int code, OnRequestCallBack onRequestCallBack, int project_type) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("project_type", project_type + "");
        String path = urlStart + "oa/myServiceSigningList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Posts to the same oa/receipts_detail endpoint as requestReceiptsDetail, but sends only the
     * merchant and user ids, with no project_id or page.
     */
    @Override
    public void requestApprovalProjectReceivables(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "oa/receipts_detail";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Approves or rejects one receivable. The status is sent as text, and the reject remark and
     * arrival time are sent as given.
     */
    @Override
    public void requestApproval_receivables(int code, OnRequestCallBack onRequestCallBack, String receivables_id, int status, String reject_remark, String payment_arrival_time) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("receivables_id", receivables_id);
        map.put("status", status + "");
        map.put("reject_remark", reject_remark);
        map.put("payment_arrival_time", payment_arrival_time);
        String path = urlStart + "oa/approval_receivables";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Pages through service settlements, optionally for a subordinate user whose id is forwarded
     * unchanged.
     */
    @Override
    public void requestServiceSettlement(int code, OnRequestCallBack onRequestCallBack, int service_time_type, String subordinate_user_id, int page) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("page", page + "");
        // The caller's index is reversed: 0 sends "2", 1 sends "1", and any other value sends "0".
        if (service_time_type == 0) {
            map.put("service_time_type", "2");
        } else if (service_time_type == 1) {
            map.put("service_time_type", "1");
        } else {
            map.put("service_time_type", "0");
        }
        map.put("subordinate_user_id", subordinate_user_id);
        String path = urlStart + "oa/service_settlement";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Loads one settlement. month_times is a long sent as decimal text, so values beyond the int
     * range go through intact.
     */
    @Override
    public void requestServiceSettlementDetail(int code, OnRequestCallBack onRequestCallBack, int project_service_id, long month_times) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("project_service_id", project_service_id + "");
        map.put("month_times", month_times + "");
        String path = urlStart + "oa/service_settlement_detail";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }


    /**
     * Submits a settlement check. The logged-in user is sent as checked_user_id, and the caller's
     * user_id identifies whose service is settled.
     */
    @Override
    public void requestServiceSettlementSub(int code, OnRequestCallBack onRequestCallBack, int project_service_id, String times, String user_id) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("checked_user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("project_service_id", project_service_id + "");
        map.put("user_id", user_id);
        map.put("times", times + "");
        String path = urlStart + "oa/service_settlement_sub";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }


    /**
     * Lists positions in one department; the int department id is sent as text.
     */
    @Override
    public void requestGetOaPositionLists(int code, OnRequestCallBack onRequestCallBack, int department_id) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("department_id", department_id + "");
        String path = urlStart + "getOaPositionLists";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }


    /**
     * Handles an exchange inside an approval. user_exchange_id goes through + "", so null becomes
     * "null", and the log id is sent as text.
     */
    @Override
    public void requestExchangeApprovalManage(int code, OnRequestCallBack onRequestCallBack, String user_exchange_id, int approvalSettingsLog_id) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("user_exchange_id", user_exchange_id + "");
        map.put("approvalSettingsLog_id", approvalSettingsLog_id + "");
        String path = urlStart + "exchangeApprovalManage";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches historical records of the given type for a user.
     */
    @Override
    public void requestGetHistoricalRecord(int code, OnRequestCallBack onRequestCallBack, String user_id, int type) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        // A null user_id falls back to the logged-in user, while an empty string is sent as it
        // stands.
        if (user_id == null) {
            map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        } else {
            map.put("user_id", user_id);
        }
        map.put("type", type + "");
        String path = urlStart + "oa/getHistoricalRecord";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Posts the int id to oa/droplike together with the merchant and user ids.
     */
    @Override
    public void requestDroplike(int code, OnRequestCallBack onRequestCallBack, int id) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("id", id + "");
        String path = urlStart + "oa/droplike";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Ends one project service, identified by its int id sent as text.
     */
    @Override
    public void requestEndService(int code, OnRequestCallBack onRequestCallBack, int project_service_id) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("project_service_id", project_service_id + "");
        String path = urlStart + "oa/endService";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists the files in one directory of the file area; the int directory id is sent as text.
     */
    @Override
    public void requestGetFieldList(int code, OnRequestCallBack onRequestCallBack, int directoryId) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("directory_id", directoryId + "");
        String path = urlStart + "edisk/getFieldList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches the file activity log for the logged-in user.
     */
    @Override
    public void requestGetFileLog(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "edisk/getFileLog";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Same directory_id key as requestGetFieldList, but the id arrives as a string, so null
     * becomes the text "null".
     */
    @Override
    public void requestGetFileByLog(int code, OnRequestCallBack onRequestCallBack, String directoryId) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("directory_id", directoryId + "");
        String path = urlStart + "edisk/getFileByLog";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists the projects attached to the logged-in user via oa/v1/getUserProject.
     */
    @Override
    public void requestGetUserProject(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "oa/v1/getUserProject";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    @Override
    public void requestReadCodeLogin(int code, OnRequestCallBack onRequestCallBack) {
    }


    /**
     * Searches the file area by name; field_name is sent as given.
     */
    @Override
    public void requestSearchFiles(int code, OnRequestCallBack onRequestCallBack, String field_name) {
        Map<String, String> map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("field_name", field_name);
        String path = urlStart + "edisk/searchFiles";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches project count statistics for the logged-in user.
     */
    @Override
    public void requestStatisticsNumPorject(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "oa/statisticsNumPorject";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }


    /**
     * Creates a work log submission rule. The ints and work_type go through + "", so null
     * work_type or sender_info become "null". The remaining strings are sent unchanged, with
     * departmentIdInfo under the key department_id_info.
     */
    @Override
    public void requestCreateRule(int code, OnRequestCallBack onRequestCallBack, String work_type, int sender_type, String sender_info,
                                  String departmentIdInfo, int subCycle, String sub_date, String start_time, String start_day, String end_day, String end_time, String end_type, String warning_time, String remark) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("work_type", work_type + "");
        map.put("sender_type", sender_type + "");
        map.put("sender_info", sender_info + "");
        map.put("department_id_info", departmentIdInfo);
        map.put("sub_cycle", subCycle + "");
        map.put("sub_date", sub_date  );
        map.put("start_time", start_time);
        map.put("start_day", start_day);
        map.put("end_day", end_day);
        map.put("end_time", end_time);
        map.put("end_type", end_type);
        map.put("warning_time", warning_time);
        map.put("remark", remark);
        String path = urlStart + "workLog/create_rule";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches work log early warnings for the logged-in user.
     */
    @Override
    public void requestWorkEarlyWarning(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "workLog/work_early_warning";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists the work log rules visible to the logged-in user.
     */
    @Override
    public void requestRule_list(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "workLog/rule_list";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches statistics for one rule at the given time string, both sent unchanged.
     */
    @Override
    public void requestGetStatisticsDetail(int code, OnRequestCallBack onRequestCallBack, String work_log_rule_id, String time) {
        Map<String, String> map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("work_log_rule_id", work_log_rule_id);
        map.put("time", time);
        String path = urlStart + "workLog/get_statistics_detail";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Searches projects. Both ints become text, and the three strings go through + "", so null
     * filters are sent as "null" rather than left empty.
     */
    @Override
    public void requestProjectSearch(int code, OnRequestCallBack onRequestCallBack, int service_type, int project_status, String project_number, String project_name, String contract_staff) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("service_type", service_type + "");
        map.put("project_status", project_status + "");
        map.put("project_number", project_number + "");
        map.put("project_name", project_name + "");
        map.put("contract_staff", contract_staff + "");
        String path = urlStart + "oa/projectSearch";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }


    /**
     * Deletes one work log rule, identified by its int id sent as text.
     */
    @Override
    public void requestDelWorkLogrule(int code, OnRequestCallBack onRequestCallBack, int work_log_rule_id) {
        Map map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("work_log_rule_id", work_log_rule_id + "");
        String path = urlStart + "workLog/del_work_log_rule";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Fetches the project counts from project_count, which has no "oa/" prefix.
     */
    @Override
    public void requestProjectCount(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "project_count";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }


    /**
     * Fetches the signed-project count for the logged-in user.
     */
    @Override
    public void requestMySigningProjectCount(int code, OnRequestCallBack onRequestCallBack) {
        Map<String, String> map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String path = urlStart + "my_signing_project_count";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }


    /**
     * Requests a login token without merchant or user ids. It sends the phone code and the stored
     * version, the latter under whatever key Constants.VERSION holds; the type argument is not put
     * in the map.
     */
    @Override
    public void getToken(int code, OnRequestCallBack onRequestCallBack, String phone_code, String type) {
        Map<String, String> map = new HashMap();
        map.put("phone_code", phone_code);
        map.put(Constants.VERSION, SPEngine.getSPEngine().getUserInfo().getVersion());
        String path = urlStart + "getLoginToken";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Lists users by a status string, which is forwarded unchanged.
     */
    @Override
    public void requestGetUserList(int code, OnRequestCallBack onRequestCallBack, String status) {
        Map<String, String> map = new HashMap();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("status", status);
        String path = urlStart + "oa/get_user_list";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    public void requestTZGetUserList(int code, OnRequestCallBack onRequestCallBack, String staff_user_id) {
        Map<String, String> map = new HashMap();
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        map.put("staff_user_id", staff_user_id);
        String path = urlStart + "crm/getUserList";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

    /**
     * Posts to the same endpoint as requestProject_list, but sends project_status exactly as the
     * caller gives it, with no index mapping. It adds the signing user, project type and name
     * filters; project_name and signing_user_id may be null values.
     */
    @Override
    public void requestProject_approval_list(int code, OnRequestCallBack onRequestCallBack, int page, String signing_user_id, int project_type, String project_name,int project_status) {
        Map map = new HashMap<>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("project_status", project_status+"");
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("page", page + "");
        map.put("signing_user_id", signing_user_id);
        map.put("project_type", project_type+"");
        map.put("project_name", project_name);
        String path = urlStart + "oa/project_approval_list";
        HttpManager httpManager = new HttpManager(onRequestCallBack);
        httpManager.post(code, path, map);
    }

}
