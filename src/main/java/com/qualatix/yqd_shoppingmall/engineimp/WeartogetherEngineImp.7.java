package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.WeartogetherEngine;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

/**
 * Every method builds a string-keyed form map, appends an endpoint name to urlStart and posts both
 * through a new HttpManager bound to the caller's callback, with requestCode passed through
 * unchanged. Most methods read ids from the stored user info, so getUserInfo() must return a
 * non-null object first, or the chained getter throws NullPointerException.
 */
@ModuleAnnotation("APP")
public class WeartogetherEngineImp implements WeartogetherEngine {

    // Base address of the server API; each request appends its endpoint name
    String urlStart = "https://app.prod.mall.example/api/";

    @Override
    public void requestGetActivityName(int requestCode, OnRequestCallBack callBack) {
        // The shop id is read again on every call, so a change to the stored user info takes
        // effect on the next request.
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        String path = urlStart + "getActivityName";
        // This class keeps no reference to the HttpManager it creates, so it holds no state
        // between requests.
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestGetOrderTotal(int requestCode, OnRequestCallBack callBack) {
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
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        // The int state is sent as its decimal text; for example, 2 becomes "2".
        map.put("group_state", "" + group_state);
        String path = urlStart + "getGroupListRule";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestGetGroupRules(int requestCode, OnRequestCallBack callBack, String group_guid) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        // Concatenating with "" turns a null group_guid into the text "null" instead of a null
        // value. Every "" + value in this class behaves the same way.
        map.put("group_guid", "" + group_guid);
        String path = urlStart + "getEditGroupRuleInfo";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    @Override
    public void requestDelGroup(int requestCode, OnRequestCallBack callBack, String group_guid) {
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
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        String path = urlStart + "allGroupRulesList";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    /**
     * The logged-in user goes out as user_id, next to the caller-supplied sponsor_id and
     * group_sponsor_id, which are separate keys.
     */
    @Override
    public void requestJoinGroup(int requestCode, OnRequestCallBack callBack,String sponsor_id,String group_id,String goods_unique_id,String group_sponsor_id,String group_guid) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        map.put("sponsor_id", sponsor_id);
        // group_id is already a String here, so the "" prefix only changes a null into the text
        // "null".
        map.put("group_id", "" + group_id);
        map.put("goods_unique_id", goods_unique_id);
        map.put("group_sponsor_id", group_sponsor_id);
        map.put("group_guid", group_guid);
        String path = urlStart + "joinGroup";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    /**
     * Here group_id is an int, unlike in requestJoinGroup and requestCreateGroup where it is a
     * String. It is sent as decimal text, for example 42 as "42".
     */
    @Override
    public void requestGroupInfo(int requestCode, OnRequestCallBack callBack,int group_id,String goods_unique_id,String group_sponsor_id,String state) {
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

    /**
     * No shop or user id is sent. The map stays empty and the request names only the endpoint.
     */
    @Override
    public void requestGetBargainMusic(int requestCode, OnRequestCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        String path = urlStart + "getBargainMusic";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    /**
     * The id argument is sent under the key bargain_id.
     */
    @Override
    public void requestCloseBargainData(int requestCode, OnRequestCallBack callBack,String id) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("bargain_id",id);
        String path = urlStart + "closeBargainData";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    /**
     * As in requestCloseBargainData, the id argument is sent as bargain_id.
     */
    @Override
    public void requestFinishBargainList(int requestCode, OnRequestCallBack callBack,String id) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("bargain_id",id);
        String path = urlStart + "finishBargainList";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    /**
     * Like requestGetBargainMusic, this posts an empty map with no shop or user id.
     */
    @Override
    public void requestwithdrawCheckTest(int requestCode, OnRequestCallBack callBack) {
        HashMap<String, String> map = new HashMap<>();
        String path = urlStart + "withdrawCheckTest";
        new HttpManager(callBack).post(requestCode, path, map);

    }

    /**
     * The int flyerId is sent as decimal text under flyer_id.
     */
    @Override
    public void requesFlyerDelete(int requestCode, OnRequestCallBack callBack,int flyerId) {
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
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("img", img);
        map.put("shop_id", shop_id);
        String path = urlStart + "swordImgInfo";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGameReceive(int requestCode, OnRequestCallBack callBack, String game_id, String phone, String game_rules, String game_key) {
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

    /**
     * The user_id sent here is the argument, not the logged-in user. Only shop_id comes from the
     * stored user info.
     */
    @Override
    public void requestBargainReceive(int requestCode, OnRequestCallBack callBack, String bargain_id, String user_id) {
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
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id", shop_id);
        map.put("user_id", user_id);
        String path = urlStart + "gameAgentReceiveList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    /**
     * The id argument is sent under the key congrats_id, together with the shop id from the stored
     * user info.
     */
    @Override
    public void requestInsertOrUpdateCongratsData(int requestCode, OnRequestCallBack callBack, String id, String start_time, String end_time, String gift_content, String desc) {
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
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("user_id",user_id);
        map.put("shop_id",shop_id);
        map.put("congrats_status",""+congrats_status);
        String path = urlStart + "getCongratsList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    /**
     * The int congrats_id is sent as decimal text. The same conversion is used by the congrats
     * calls that follow.
     */
    @Override
    public void requestYuyueCongratsList(int requestCode, OnRequestCallBack callBack, int congrats_id) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("congrats_id",""+congrats_id);
        String path = urlStart + "yuyueCongratsList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGetCongratsUpdateData(int requestCode, OnRequestCallBack callBack, int congrats_id) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("congrats_id",""+congrats_id);
        String path = urlStart + "getCongratsUpdateData";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestCloseCongrats(int requestCode, OnRequestCallBack callBack, int congrats_id) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("congrats_id",""+congrats_id);
        String path = urlStart + "closeCongrats";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestDeleteCongrats(int requestCode, OnRequestCallBack callBack, int congrats_id) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("congrats_id",""+congrats_id);
        String path = urlStart + "deleteCongrats";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    /**
     * The id argument is sent as flyer_id, the same key requesFlyerDelete uses.
     */
    @Override
    public void requestThumbup(int requestCode, OnRequestCallBack callBack, String id) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("flyer_id",id);
        String path = urlStart + "thumbup";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    /**
     * The id argument is sent under the key group_guid.
     */
    @Override
    public void requestGetSponsorList(int requestCode, OnRequestCallBack callBack, String id) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("shop_id",shop_id);
        map.put("group_guid",id);
        String path = urlStart + "getSponsorList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    /**
     * This group of endpoints expects the shop id under the key merchant_id instead of shop_id.
     * Key names, including the capitalised Longitude and Latitude, are sent exactly as written, so
     * a change in case changes the request.
     */
    @Override
    public void requestSetEnterprise(int requestCode, OnRequestCallBack callBack, String enterprise, String enterprise_address, String Longitude, String Latitude) {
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
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        String path = urlStart + "getEnterprise";
        new HttpManager(callBack).post(requestCode, path, map);
    }


    @Override
    public void requestGetDepartment(int requestCode, OnRequestCallBack callBack) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        String path = urlStart + "getDepartment";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    /**
     * user_id is taken from the argument, not from the stored user info. The shop id still comes
     * from storage and is sent as merchant_id.
     */
    @Override
    public void requestSetDepartment(int requestCode, OnRequestCallBack callBack, String department_name, String parent_id, String department_level, String user_id) {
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
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("search_name",search_name);
        String path = urlStart + "searchNameLists";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    /**
     * Unlike the other calls, the merchant id here comes from the caller and not from the stored
     * user info, so the caller decides which merchant the rules apply to. The map is posted as
     * given; no stored id is added.
     */
    @Override
    public void requestRules(int requestCode, OnRequestCallBack callBack, String merchant_id, String morning_timerange, String midday_timerange, String afternoon_timerange, String position_range, String reapply_times, String vaild_time, String except_list) {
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
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        String path = urlStart + "getPositionList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    /**
     * One method serves both adding and editing approval rules. The three fields put below go out
     * on both paths, and the value of type picks the endpoint.
     */
    @Override
    public void requestDoAddApprovalRules(int requestCode, OnRequestCallBack callBack, int type, String approvalSettings_name, String position_id, String ruleList) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("approvalSettings_name",approvalSettings_name);
        map.put("position_id",position_id);
        map.put("ruleList",ruleList);
        // A type of 0 selects the add endpoint. Any other value is taken as the id of an existing
        // approval setting and goes to the edit endpoint, so 0 can never name a setting to edit.
        if (type==0){
            String path = urlStart + "doAddApprovalRules";
            new HttpManager(callBack).post(requestCode, path, map);
        }else{
            // Only the edit request carries this key. For example, a type of 17 is sent as "17".
            map.put("approvalSettings_id", ""+type);
            String path = urlStart + "doEditorApprovalRules";
            new HttpManager(callBack).post(requestCode, path, map);
        }
    }

    @Override
    public void requestAddApprovalRules(int requestCode, OnRequestCallBack callBack) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        String path = urlStart + "addApprovalRules";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestGetApprovalRules(int requestCode, OnRequestCallBack callBack) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        String path = urlStart + "getApprovalRules";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    @Override
    public void requestExceptionalAction(int requestCode, OnRequestCallBack callBack, String real_name, String department_id, String reason, String images, String exceptional_state) {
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
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("department_id",department_id);
        String path = urlStart + "deleteDepartment";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    /**
     * The int state is sent as decimal text, next to the stored shop id under merchant_id and the
     * logged-in user_id.
     */
    @Override
    public void requestGetFillList(int requestCode, OnRequestCallBack callBack, int state) {
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("user_id",user_id);
        map.put("state",""+state);
        String path = urlStart + "getFillList";
        new HttpManager(callBack).post(requestCode, path, map);
    }

    /**
     * Every value below is prefixed with "", so a null argument reaches the server as the text
     * "null" and never as a null entry.
     */
    @Override
    public void requestMyselfApproval(int requestCode, OnRequestCallBack callBack, String approvalSettingsType, String approvalSettingsPicture, String approvalSettingsExplain, String approvalSettingsSmallType, String start_time, String end_time, String long_time, String day_time, String place_site, String start_time_site, String end_time_site) {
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
        String shop_id = SPEngine.getSPEngine().getUserInfo().getShop_id();
        String user_id = SPEngine.getSPEngine().getUserInfo().getUser_id();
        Map<String, String> map = new HashMap<>();
        map.put("merchant_id",shop_id);
        map.put("user_id",user_id);
        String path = urlStart + "myselfApprovalShow";
        new HttpManager(callBack).post(requestCode, path, map);
    }
}
