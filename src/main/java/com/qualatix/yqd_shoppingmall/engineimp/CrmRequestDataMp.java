/*
 * Builds and sends CRM, ERP, card-activity, statistics and prepaid-activity requests: each method
 * fills a fresh HashMap of string parameters, joins an endpoint path onto the shared urlStart
 * prefix, and hands both to a new HttpManager bound to the caller's OnRequestCallBack. Most
 * methods read merchant, user, company and shop ids at call time from
 * SPEngine.getSPEngine().getUserInfo(), so they rely on that accessor yielding a profile object.
 * The class keeps no per-request state; the int what goes to post unchanged with the URL and map.
 * Every method is void, so results reach the caller only through the callback.
 */
package com.qualatix.yqd_shoppingmall.engineimp;

import android.util.Log;

import com.qualatix.yqd_shoppingmall.engine.CrmRequestData;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.qualatix.yqd_shoppingmall.utils.SPEngine;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.HashMap;
import java.util.Map;

@ModuleAnnotation("APP")
public class CrmRequestDataMp implements CrmRequestData
{

    /**
     * Prefix shared by every endpoint in the class. Each method appends a relative path with no
     * leading slash, such as crm/noticeList, so this value has to keep its trailing slash. The
     * field is package-private and not final, so code in the same package can reassign it, and
     * every later request would then follow the new prefix.
     */
    String urlStart = "https://app.prod.example/api/";

    /**
     * Fetches the gold price index for the current merchant and sends only merchant_id and
     * user_id. Both are read from the stored profile at call time, so if the profile switches
     * shops before the call, the request goes out for the new shop.
     */
    @Override
    public void requestGold_price_index(int what, OnRequestCallBack callBack)
    {
        Map<String, String> maps = new HashMap<String, String>();
        // getUserInfo() is called afresh for each key rather than held in a local, so all values
        // reflect the profile as it stands while this method runs.
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "crm/gold_price_index";
        // A new HttpManager is created for each request and bound to this callback. The method
        // itself returns nothing; the response reaches the caller only through callBack, tagged by
        // what.
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Saves one gold price entry. The String arguments are stored as given, and HashMap accepts
     * null values, so a null name becomes a null entry. gold_id is turned into decimal text by
     * concatenation, for example 17 becomes "17".
     */
    @Override
    public void requestGold_price_set(int what, OnRequestCallBack callBack, String value,
                                      String name, String SerialNum, String status, int
                                              gold_id)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("value", value);
        maps.put("name", name);
        maps.put("SerialNum", SerialNum);
        maps.put("status", status);
        maps.put("gold_id", gold_id + "");

        String url = urlStart + "crm/gold_price_set";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Lists the merchant's customers, filtered by user_info, is_fen and customer_type. Unlike most
     * calls in this class, no user_id is added. Both ints are sent as text, so is_fen 0 and
     * customer_type 2 become "0" and "2".
     */
    @Override
    public void requestCustomerClientlist(int what, OnRequestCallBack callBack, String
            user_info, int is_fen, int customer_type)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_info", user_info);
        maps.put("is_fen", is_fen + "");
        maps.put("customer_type", customer_type + "");
        String url = urlStart + "crm/customerClientlist";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Requests every user of the current shop from the ERP shopAllUser endpoint, keyed by the
     * stored merchant_id and user_id.
     */
    @Override
    public void requestGetStaffList(int what, OnRequestCallBack callBack)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "v100/erp/shopAllUser";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Posts the same endpoint with the same two profile keys as the two-argument overload. It is
     * not part of the CrmRequestData contract.
     */
    public void requestGetStaffList(int what, OnRequestCallBack callBack, String s)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "v100/erp/shopAllUser";
        new HttpManager(callBack).post(what, url, maps);
    }


    /**
     * Assigns a customer to a maintainer. The maintainer's id and display name come from the
     * caller, while user_id is the logged-in user's id from the profile, so the server receives
     * both who is assigned and who made the change.
     */
    @Override
    public void requestDistributionCustomer(int what, OnRequestCallBack callBack, String
            customer_id, String
                                                    maintainer_id, String maintainer_user_name)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("customer_id", customer_id);
        maps.put("maintainer_user_name", maintainer_user_name);
        maps.put("maintainer_id", maintainer_id);
        String url = urlStart + "crm/distributionCustomer";
        new HttpManager(callBack).post(what, url, maps);
    }

    @Override
    public void requestAddPotentialCustomers(int what, OnRequestCallBack callBack,
                                             String company_id,
                                             String mobile,
                                             String sex,
                                             String birthday,
                                             String address,
                                             String qq,
                                             String user_info,
                                             String is_home_customer,
                                             String intention_product_id,
                                             String username,
                                             String recommender,
                                             String source_media,
                                             String star,
                                             String voice_info,
                                             String cover_pic,
                                             String customer_remak,
                                             String maintain_remark)
    {

        HashMap<String, String> maps = new HashMap<String, String>();
        String url = urlStart + "crm/addPotentialCustomers";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Fetches a customer's base record using only merchant_id and customer_id; no user_id is sent.
     */
    @Override
    public void requestCustomerBaseInfo(int what, OnRequestCallBack callBack, String
            customer_id)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("customer_id", customer_id);
        String url = urlStart + "crm/customerBaseInfo";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Same two-key body as requestCustomerBaseInfo, but posted to the intention endpoint, so the
     * server distinguishes the two lookups only by path.
     */
    @Override
    public void requestCustomerIntentionInfo(int what, OnRequestCallBack callBack, String
            customer_id)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("customer_id", customer_id);
        String url = urlStart + "crm/customerIntentionInfo";
        new HttpManager(callBack).post(what, url, maps);

    }

    /**
     * Lists the maintenance records for one customer, using the same merchant_id plus customer_id
     * body as the two lookups above.
     */
    @Override
    public void requestCustomerRecordList(int what, OnRequestCallBack callBack, String
            customer_id)
    {

        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("customer_id", customer_id);
        String url = urlStart + "crm/customerRecordList";
        new HttpManager(callBack).post(what, url, maps);
    }


    /**
     * Adds a maintenance record for customer_id. maintain_image travels as a plain form string, so
     * any image has to be in string form before the call; nothing here encodes or uploads a file.
     */
    @Override
    public void requestAddRecordLog(int what, OnRequestCallBack callBack, String customer_id,
                                    String
                                            maintain_remark, String maintain_image)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("maintain_remark", maintain_remark);
        maps.put("maintain_image", maintain_image);
        maps.put("customer_id", customer_id);

        String url = urlStart + "crm/addRecordLog";
        new HttpManager(callBack).post(what, url, maps);
    }


    /**
     * Deletes one maintenance record. The int id is sent as decimal text, for example 42 becomes
     * "42", alongside merchant_id only.
     */
    @Override
    public void requestDeleteRecord(int what, OnRequestCallBack callBack, int
            customer_maintain_id)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("customer_maintain_id", customer_maintain_id + "");

        String url = urlStart + "crm/deleteRecord";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Fetches the task view. The argument named staff_user_id goes out under the key type, and
     * time goes out under times. new_shop_id here comes from getnow_shop_id, whereas
     * requestPerformanceAnalysis reads getErp_new_shop_id, so the two calls can carry different
     * shop ids for the same profile.
     */
    @Override
    public void requestStafftask(int what, OnRequestCallBack callBack, String staff_user_id,
                                 String time)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getnow_shop_id());
        maps.put("type", staff_user_id);
        maps.put("times", time);

        String url = urlStart + "crm/my_task";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Uses the same six-key layout as requestStafftask (type, times and the profile ids) but posts
     * to performance_analysis. It takes new_shop_id from getErp_new_shop_id.
     */
    public void requestPerformanceAnalysis(int what, OnRequestCallBack callBack, String
            staff_user_id, String time)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("type", staff_user_id);
        maps.put("times", time);

        String url = urlStart + "crm/performance_analysis";
        new HttpManager(callBack).post(what, url, maps);
    }


    /**
     * Requests one page of task allocations. The int page is sent as text, so page 1 becomes "1".
     */
    @Override
    public void requestTask_allocation(int what, OnRequestCallBack callBack, int page)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("page", page + "");

        String url = urlStart + "crm/task_allocation";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Publishes a notice. The title is concatenated with an empty string, so a null title is sent
     * as the text "null". The other three strings pass through unchanged and may stay null.
     */
    @Override
    public void requestNoticeAdd(int what, OnRequestCallBack callBack, String title, String
            content, String img, String receiver_user_id)
    {


        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("title", title + "");
        maps.put("img", img);
        maps.put("content", content);
        maps.put("receiver_user_id", receiver_user_id);

        String url = urlStart + "crm/noticeAdd";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * The int argument is sent under the key type, not page, so a caller passing 2 produces type=2
     * in the body.
     */
    @Override
    public void requestNoticeList(int what, OnRequestCallBack callBack, int page)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("type", page + "");

        String url = urlStart + "crm/noticeList";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * The int argument is sent as store_notice_id, the same key requestNoticeDetail uses, so both
     * calls address notices by the same id.
     */
    @Override
    public void requestNoticeDelete(int what, OnRequestCallBack callBack, int
            loader_group_id)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("store_notice_id", loader_group_id + "");

        String url = urlStart + "crm/noticeDelete";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Fetches one notice by store_notice_id, which goes out as decimal text.
     */
    @Override
    public void requestNoticeDetail(int what, OnRequestCallBack callBack, int
            store_notice_id)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("store_notice_id", store_notice_id + "");

        String url = urlStart + "crm/noticeDetail";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Creates a staff task. task_time is a long turned into decimal text, for example 1234 becomes
     * "1234"; no unit conversion is applied. target is concatenated with an empty string, so a
     * null target becomes "null", while a null target_other stays a null entry.
     */
    @Override
    public void requestStafftask_add(int what, OnRequestCallBack callBack, String target, String
            target_other, long task_time,
                                     String staff_user_id)
    {

        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("target", target + "");
        maps.put("target_other", target_other);
        maps.put("task_time", task_time + "");
        maps.put("staff_user_id", staff_user_id);

        String url = urlStart + "crm/stafftask_add";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Fetches one allocated task. The String id goes out as task_id; the concatenation turns a
     * null id into the text "null".
     */
    @Override
    public void requestTaskAllocationDetail(int what, OnRequestCallBack callBack, String
            id)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("task_id", id + "");

        String url = urlStart + "crm/task_allocation_detail";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Deletes a task, using the same task_id handling as the detail call: a null id becomes
     * "null".
     */
    @Override
    public void requestDeltask(int what, OnRequestCallBack callBack, String id)
    {
        Map<String, String> maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("task_id", id + "");

        String url = urlStart + "crm/deltask";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Requests the shop sales ranking. A raw Map is used, so the puts compile without type checks.
     * rank_type and rank_time_type are sent as text along with the four profile ids.
     */
    @Override
    public void reuqestSales_ranking(int what, OnRequestCallBack callBack, int
            rank_type, int rank_time_type)
    {

        Map map = new HashMap();
        String requestUrl = urlStart + "crm/shop_rank";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("rank_type", rank_type + "");
        map.put("rank_time_type", rank_time_type + "");
        new HttpManager(callBack).post(what, requestUrl, map);

    }

    /**
     * Pages through ERP customers of the given customer_type. Three filters are optional; page and
     * type are always sent.
     */
    @Override
    public void reuqestCustomer(int what, OnRequestCallBack callBack, String customer_type,
                                String
                                        start_time, String
                                        end_time, String status, String page)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "v100/erp/customer";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("type", customer_type);
        // status, start_time and end_time are added only when non-empty, so "" leaves the key out
        // entirely. A null value for any of them throws NullPointerException at length(). For
        // example, status "1" with empty times yields merchant_id, user_id, type, status=1 and
        // page.
        if (status.length() > 0)
        {
            map.put("status", status);
        }
        if (start_time.length() > 0)
        {

            map.put("start_time", start_time);
        }
        if (end_time.length() > 0)
        {

            map.put("end_time", end_time);
        }
        // page is put with no emptiness check, so an empty string is still sent as page=.
        map.put("page", page);
        new HttpManager(callBack).post(what, requestUrl, map);

    }

    /**
     * The customer_id argument is sent under the ERP key erp_user_id, not customer_id.
     */
    public void reuqestcustomerDetails(int what, OnRequestCallBack callBack, String customer_id)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "v100/erp/customerDetails";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("erp_user_id", customer_id);
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Uses the same body as reuqestcustomerDetails (merchant_id, user_id and erp_user_id), posted
     * to the customerBasic path.
     */
    public void reuqestcustomerBasic(int what, OnRequestCallBack callBack, String customer_id)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "v100/erp/customerBasic";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("erp_user_id", customer_id);
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Edits an ERP customer. Every field is sent as given, including nulls, so the server receives
     * exactly what the caller passes, and id selects the record.
     */
    public void reuqestcustomerEdit(int what, OnRequestCallBack callBack, String id, String
            username, String sex, String bady, String marry_day, String address, String remarks)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "v100/erp/customerEdit";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("id", id);
        map.put("username", username);
        map.put("sex", sex);
        map.put("bady", bady);
        map.put("marry_day", marry_day);
        map.put("address", address);
        map.put("remarks", remarks);
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Lists the assignment history of one ERP customer. id goes out as erp_user_id, and page is
     * passed through as text.
     */
    public void reuqestdistributionRecord(int what, OnRequestCallBack callBack, String id, String
            page)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "v100/erp/distributionRecord";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("erp_user_id", id);
        map.put("page", page);
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Fetches the current user's profile summary using four profile keys: merchant_id, user_id,
     * company_id and new_shop_id.
     */
    public void reuqestMyInfo(int what, OnRequestCallBack callBack)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "crm/my_info";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Requests the current user's performance list between the caller's start and end values,
     * passed through as strings without checks.
     */
    public void reuqestPerformanceList(int what, OnRequestCallBack callBack, String start_time,
                                       String end_time)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "crm/my_performance_list";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("start_time", start_time);
        map.put("end_tiem", end_time);
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Fetches the home-screen customer counts using the same four profile keys as reuqestMyInfo.
     */
    public void reuqestHomeCountCustomer(int what, OnRequestCallBack callBack)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "crm/homeCountCustomer";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        map.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Lists the merchants available to the logged-in user, keyed by merchant_id and user_id.
     */
    public void reuqestgetMerchant(int what, OnRequestCallBack callBack)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "crm/get_merchant";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Sends the chosen new_merchant_id under the statistics path. Nothing here updates the stored
     * profile, so later calls keep sending the old merchant_id until the profile itself changes.
     */
    public void reuqestgetChoiceMenchant(int what, OnRequestCallBack callBack, String
            new_merchant_id)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "statistics/choiceMenchant";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("new_merchant_id", new_merchant_id);
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Fetches the statistics home-screen data with only merchant_id and user_id.
     */
    public void reuqestHomeCountData(int what, OnRequestCallBack callBack)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "statistics/homeCountData";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Lists notice categories for the current merchant and user.
     */
    public void reuqestNoticeListType(int what, OnRequestCallBack callBack)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "crm/noticeListType";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Lists the notices of one category, with the type string passed through unchanged.
     */
    public void reuqestnoticeListTypeDetail(int what, OnRequestCallBack callBack, String type)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "crm/noticeListTypeDetail";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("type", type);
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Shares the order_lists endpoint with reuqestOrder but fixes status to "0". It uses the
     * logged-in user's own id as erp_user_id and also sends now_shop_id. This makes it the
     * self-scoped variant, with the customer chosen implicitly.
     */
    @Override
    public void reuqestOrderLists(int what, OnRequestCallBack callBack, String page)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "order_lists";

        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("erp_user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("now_shop_id", SPEngine.getSPEngine().getUserInfo().getnow_shop_id());
        map.put("page", page);
        map.put("status", 0 + "");

        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Lists recovery records. Here shop_id comes from getnow_shop_id, while the order-list calls
     * fill shop_id from getShop_id.
     */
    public void reuqestRecoveryList(int what, OnRequestCallBack callBack, String page, String
            param)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "v100/erp/RecoveryList";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("erp_user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getnow_shop_id());
        map.put("page", page);
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Posts to the same order_lists endpoint with status fixed to "1". erp_user_id comes from the
     * user_id argument rather than the profile, and no now_shop_id is sent.
     */
    @Override
    public void reuqestOrder(int what, OnRequestCallBack callBack, String page, String user_id)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "order_lists";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("erp_user_id", user_id);
        map.put("boss_id", SPEngine.getSPEngine().getUserInfo().getBoss_id());
        map.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("status", 1 + "");
        map.put("page", page);
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Fetches one order's details by order_id, with merchant_id and user_id from the profile.
     */
    public void reuqestOrderInfo(int what, OnRequestCallBack callBack, String order_id)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "order_info";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("order_id", order_id);
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * The argument named page is sent under the key status, so the value chooses the score listing
     * rather than a page number.
     */
    public void reuqestServiceScore(int what, OnRequestCallBack callBack, String page)
    {
        Map map = new HashMap();
        String requestUrl = urlStart + "crm/service_score";
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map.put("status", page);
        new HttpManager(callBack).post(what, requestUrl, map);
    }

    /**
     * Assigns an ERP customer to a staff member. erp_merchant_id is sent as erp_user_id, and
     * oa_user_id is concatenated with "", so a null becomes "null".
     */
    @Override
    public void requestvErpDistribution(int what, OnRequestCallBack callBack, String
            erp_merchant_id,
                                        String oa_user_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("erp_user_id", erp_merchant_id);
        maps.put("oa_user_id", oa_user_id + "");
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());

        String url = urlStart + "v100/erp/distribution";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Lists card activities. level comes from the stored profile, and page and type are sent as
     * text, for example page 3 becomes "3".
     */
    @Override
    public void requestActivityList(int what, OnRequestCallBack callBack, int page, int type)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("level", SPEngine.getSPEngine().getUserInfo().getLevel());
        maps.put("page", page + "");
        maps.put("type", type + "");
        String url = urlStart + "card/activityList";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Closes one card activity by its string activity_id.
     */
    @Override
    public void requestCloseActivity(int what, OnRequestCallBack callBack, String activity_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("activity_id", activity_id);
        String url = urlStart + "card/closeActivity";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Fetches an ERP customer's intention data. The argument named user_id is sent as erp_user_id,
     * while user_id itself is the logged-in user.
     */
    public void requestcustomerIntention(int what, OnRequestCallBack callBack, String user_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("erp_user_id", user_id);
        String url = urlStart + "v100/erp/customerIntention";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Adds an ERP customer from caller-built fields. putAll runs after the two profile keys, so a
     * map1 entry for user_id or merchant_id replaces the stored value; for example, map1
     * containing user_id "9" sends 9.
     */
    public void requestcustomerAdd(int what, OnRequestCallBack callBack, Map<String, String> map1)
    {
        Map map2 = new HashMap<String, String>();
        map2.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map2.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        map2.putAll(map1);
        String url = urlStart + "v100/erp/customerAdd";
        new HttpManager(callBack).post(what, url, map2);
    }

    /**
     * Fetches the option lists for the customer-add form, using only merchant_id and user_id.
     */
    public void requestcuAddParameter(int what, OnRequestCallBack callBack)
    {
        Map map2 = new HashMap<String, String>();
        map2.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map2.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "v100/erp/addParameter";
        new HttpManager(callBack).post(what, url, map2);
    }

    /**
     * Fetches the setup data for adding a card activity, with only the two profile keys.
     */
    @Override
    public void requestAddingActivitie(int what, OnRequestCallBack callBack)
    {
        Map map = new HashMap<String, String>();
        map.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        map.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "card/addingActivitie";
        new HttpManager(callBack).post(what, url, map);
    }

    /**
     * Submits a card activity. goods_material_id (int) and start_time/end_time (long) are turned
     * into decimal text, for example 5 becomes "5". The string fields pass through as given, so
     * empty strings are sent as empty values rather than omitted.
     */
    @Override
    public void requestSubActivityInfo(int what, OnRequestCallBack callBack, String
            activity_name, int goods_material_id, String
                                                   goods_material_name, String deduction_money, String
                                                   rebate_money, long
                                                   start_time, long end_time, String
                                                   activity_num,
                                       String remark, String custlever, String unused,
                                       String integral, String delivery_mode, String validity,
                                       String full_money)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("activity_name", activity_name);
        maps.put("goods_material_id", goods_material_id + "");
        maps.put("goods_material_name", goods_material_name);
        maps.put("deduction_money", deduction_money);
        maps.put("rebate_money", rebate_money);
        maps.put("start_time", start_time + "");
        maps.put("end_time", end_time + "");
        maps.put("activity_num", activity_num);
        maps.put("remark", remark);
        maps.put("custlever", custlever);
        maps.put("integral", integral);
        maps.put("delivery_mode", delivery_mode);
        maps.put("validity", validity);
        maps.put("full_money", full_money);
        String url = urlStart + "card/subActivityInfo";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Releases a card activity. The int activity_id is sent as text.
     */
    @Override
    public void requestCardrelease(int what, OnRequestCallBack callBack, int activity_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("activity_id", activity_id + "");
        String url = urlStart + "card/release";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Fetches a card activity's details by its int activity_id, sent as text.
     */
    @Override
    public void requestActivityDetail(int what, OnRequestCallBack callBack, int activity_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("activity_id", activity_id + "");
        String url = urlStart + "card/activityDetail";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Deletes a card activity, with the same three-key body as the release and detail calls.
     */
    @Override
    public void requestDeleteActivity(int what, OnRequestCallBack callBack, int activity_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("activity_id", activity_id + "");
        String url = urlStart + "card/deleteActivity";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Posts the card exchange request for an activity, using the same three-key body as the other
     * card calls.
     */
    @Override
    public void requestExchange(int what, OnRequestCallBack callBack, int activity_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("activity_id", activity_id + "");
        String url = urlStart + "card/exchange";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Requests stock statistics. merchant_id and new_shop_id come from the arguments, while
     * company_id comes from the stored profile plus "", so a null profile value is sent as "null".
     * time_type is an int sent as text.
     */
    @Override
    public void requestGetStockInfo(int what, OnRequestCallBack callBack, String
            merchant_id,
                                    String new_shop_id, String company_id, int time_type,
                                    String
                                            count_type, String warehouse_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", merchant_id);
        maps.put("new_shop_id", new_shop_id);
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany() + "");
        maps.put("time_type", time_type + "");
        maps.put("count_type", count_type);
        maps.put("warehouse_id", warehouse_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "statistics/getStockInfo";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Lists shops for the statistics screens, using the profile's shop, ERP new-shop, company and
     * user ids.
     */
    @Override
    public void requestGetShopList(int what, OnRequestCallBack callBack)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany() + "");
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "statistics/getShopList";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Same body as the two-argument overload plus is_stock, which lets the caller narrow the list;
     * it is not part of the interface.
     */
    public void requestGetShopList(int what, OnRequestCallBack callBack, String is_stock)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany() + "");
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("is_stock", is_stock);
        String url = urlStart + "statistics/getShopList";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Uses the same six-key layout as requestGetStockInfo, with company_id again from the profile,
     * but posts to the warehousing path.
     */
    @Override
    public void requestWarehouSing(int what, OnRequestCallBack callBack, String merchant_id, String
            new_shop_id, String company_id, int time_type, String count_type, String
            warehouse_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", merchant_id);
        maps.put("new_shop_id", new_shop_id);
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany() + "");
        maps.put("time_type", time_type + "");
        maps.put("count_type", count_type);
        maps.put("warehouse_id", warehouse_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "statistics/warehouSing";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Uses the stock-info layout plus goods_type, which carries the int fox_type as text, for
     * example 1 becomes "1".
     */
    @Override
    public void requestStockDetail(int what, OnRequestCallBack callBack, String merchant_id,
                                   String new_shop_id,
                                   String company_id, int time_type, String count_type, String
                                           warehouse_id, int fox_type)
    {

        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", merchant_id);
        maps.put("new_shop_id", new_shop_id);
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany() + "");
        maps.put("time_type", time_type + "");
        maps.put("count_type", count_type);
        maps.put("warehouse_id", warehouse_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("goods_type", fox_type + "");
        String url = urlStart + "statistics/stockDetail";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Here new_shop_id comes from the profile rather than an argument. time_type is already a
     * String, so the concatenation only turns null into "null". goods_type is the int converted to
     * text.
     */
    @Override
    public void requstWarehouSingDetail(int what, OnRequestCallBack callBack, String
            merchant_id, int goods_type, String count_type, String time_type,
                                        String warehouse_id)
    {

        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", merchant_id);
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany() + "");
        maps.put("time_type", time_type + "");
        maps.put("count_type", count_type);
        maps.put("warehouse_id", warehouse_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("goods_type", goods_type + "");
        String url = urlStart + "statistics/warehouSingDetail";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Lists warehouses for the merchant_id given by the caller, with the other ids taken from the
     * profile.
     */
    @Override
    public void requestGetWarehouseList(int what, OnRequestCallBack callBack, String
            merchant_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", merchant_id);
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany() + "");
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "statistics/getWarehouseList";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Requests order statistics. shopId goes out as shop_id, users as new_shop_id, and
     * sumTimeValue as start_time. brandId is sent as text, so 0 becomes "0". No merchant_id is
     * sent.
     */
    @Override
    public void requestStatistics(int what, OnRequestCallBack callBack, int type, String
            sumTimeValue, String shopId, String users, int brandId)
    {
        Map maps = new HashMap<String, String>();
        maps.put("shop_id", shopId);
        maps.put("new_shop_id", users);
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany() + "");
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("type", type + "");
        maps.put("start_time", sumTimeValue);
        maps.put("brand_id", brandId + "");
        String url = urlStart + "order/statistics";
        new HttpManager(callBack).post(what, url, maps);
    }


    /**
     * Fetches card distribution data. Both merchant_id and shop_id are filled from getShop_id, so
     * the server receives the same value under both keys.
     */
    public void requestDistribute(int what, OnRequestCallBack callBack)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany() + "");
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());

        String url = urlStart + "card/distribute";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Pages through an ERP customer's maintenance log. page and size are caller strings, sent
     * unchanged.
     */
    public void requestMaintainList(int what, OnRequestCallBack callBack, String erp_user_id,
                                    String page, String size)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("erp_user_id", erp_user_id);
        maps.put("page", page);
        maps.put("size", size);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());

        String url = urlStart + "v100/erp/maintainList";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Adds a maintenance entry for an ERP customer. pic is a plain string field, and content and
     * type pass through as given.
     */
    public void requestMaintainAdd(int what, OnRequestCallBack callBack, String erp_user_id,
                                   String
                                           content, String pic, String type)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("erp_user_id", erp_user_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("content", content);
        maps.put("pic", pic);
        maps.put("type", type);

        String url = urlStart + "v100/erp/maintainAdd";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Updates a maintenance entry. The state argument is sent as status, and signings is sent as
     * the record id.
     */
    public void requestMaintainEdit(int what, OnRequestCallBack callBack, String state, String
            signings)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("status", state);
        maps.put("id", signings);

        String url = urlStart + "v100/erp/maintainEdit";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Lists WeChat entries under the v100 path. The state argument is sent as company_id, and
     * level comes from the stored profile.
     */
    @Override
    public void requestWeChatlists(int what, OnRequestCallBack callBack, String state)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("company_id", state);
        maps.put("level", SPEngine.getSPEngine().getUserInfo().getLevel());

        String url = urlStart + "v100/WeChat/lists";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Posts to the v103 version of the WeChat lists path. state goes out as company_id and
     * signings as activity_id, with no level key.
     */
    public void requestYcShoplists(int what, OnRequestCallBack callBack, String state, String
            signings)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("company_id", state);
        maps.put("activity_id", signings);

        String url = urlStart + "v103/WeChat/lists";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Lists shop labels. The state argument is sent as shop_id, while merchant_id still comes from
     * the profile.
     */
    public void requestShopLabel(int what, OnRequestCallBack callBack, String state)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", state);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());

        String url = urlStart + "v100/erp/ShopLabel";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Lists an ERP customer's labels. signings is sent as erp_user_id, and state is sent as type.
     */
    public void requestCustomerLabelList(int what, OnRequestCallBack callBack, String state,
                                         String
                                                 Signing, String signings)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("erp_user_id", signings);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("type", state);
        String url = urlStart + "v100/erp/CustomerLabelList";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Removes a label from an ERP customer. The logged-in id goes out as oa_user_id, state as
     * label_id, and signings as erp_user_id.
     */
    public void requestCustomerLabelDel(int what, OnRequestCallBack callBack, String state,
                                        String signings)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("oa_user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("erp_user_id", signings);
        maps.put("label_id", state);
        String url = urlStart + "v100/erp/CustomerLabelDel";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Attaches labels to an ERP customer. Here user_id is the state argument rather than the
     * profile id, and phoneNumber is sent as label_arr.
     */
    public void requestCustomerLabelAdd(int what, OnRequestCallBack callBack, String state, String
            phoneNumber, String signings)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("erp_user_id", signings);
        maps.put("user_id", state);
        maps.put("label_arr", phoneNumber);
        String url = urlStart + "v100/erp/CustomerLabelAdd";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Creates a label under parent pid. user_id comes from the caller, not the profile.
     */
    public void requestLabelAdd(int what, OnRequestCallBack callBack, String pid, String
            title, String user_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("pid", pid);
        maps.put("title", title);
        maps.put("user_id", user_id);
        String url = urlStart + "v100/erp/LabelAdd";
        new HttpManager(callBack).post(what, url, maps);
    }

    public void requestLabelDel(int what, OnRequestCallBack callBack, String signings)
    {
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "v100/erp/LabelDel";
        new HttpManager(callBack).post(what, url, maps);
    }


    // zbd生成
    @Override
    public void requestCreateGoodsWarranty(int what, OnRequestCallBack callBack, String Signing,
                                           String number)
    {
        // Signing is sent as zbid and number as zbdPic. erp_user_id carries the logged-in user's
        // id from the profile.
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("erp_user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("zbid", Signing);
        maps.put("zbdPic", number);
        String url = urlStart + "order/createGoodsWarranty";

        new HttpManager(callBack).post(what, url, maps);
    }

    // zbdpdf生成
    @Override
    public void requestCreatePDF(int what, OnRequestCallBack callBack, String zbid)
    {
        // Posts the same three identity keys as requestCreateGoodsWarranty, but with only zbid, to
        // the PDF path.
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("erp_user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("zbid", zbid);

        String url = urlStart + "order/createPDF";

        new HttpManager(callBack).post(what, url, maps);
    }

    //获取活动
    public void requestactivityList(int what, OnRequestCallBack callBack, String Signing, String
            number)
    {
        // The page size is fixed at "12", so callers only choose the page through number. Signing
        // is sent as activity_status. erp_user_id and user_id both carry the same profile id.
        Map maps = new HashMap<String, String>();
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("erp_user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("activity_status", Signing);
        maps.put("page", number);
        maps.put("size", 12 + "");
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        String url = urlStart + "get_activity_list";
        new HttpManager(callBack).post(what, url, maps);
    }

    //关闭活动
    public void requestOpenActivity(int what, OnRequestCallBack callBack, String Signing, String
            number)
    {
        // Sends no profile ids at all. Signing goes out as activity_id and number as is_close, so
        // the value in number decides which state the activity is set to.
        Map maps = new HashMap<String, String>();
        maps.put("activity_id", Signing);
        maps.put("is_close", number);
        String url = urlStart + "open_activity";
        new HttpManager(callBack).post(what, url, maps);
    }

    //编辑预付费
    public void requestEditPrepaidActivity(int what, OnRequestCallBack callBack, Map<String,
            String> map)
    {
        // The caller's map is applied last, so any user_id or company_id in it overrides the
        // profile values set just before.
        Map maps = new HashMap<String, String>();
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.putAll(map);

        String url = urlStart + "edit_prepaid_activity";
        new HttpManager(callBack).post(what, url, maps);
    }

    //创建预付费活动
    public void requestCreatePrepaidActivity(int what, OnRequestCallBack callBack, Map<String,
            String> map)
    {
        // The creator is sent as creator_id, not user_id. As with the edit call, putAll runs last,
        // so the caller's map can override creator_id and company_id.
        Map maps = new HashMap<String, String>();
        maps.put("creator_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.putAll(map);

        String url = urlStart + "create_prepaid_activity";
        new HttpManager(callBack).post(what, url, maps);
    }

    //活动详情
    public void requestGet_activity_info(int what, OnRequestCallBack callBack, String
            activity_id)
    {
        // Only activity_id is sent; no profile ids are added.
        Map maps = new HashMap<String, String>();
        maps.put("activity_id", activity_id);

        String url = urlStart + "activity/get_activity_info";
        new HttpManager(callBack).post(what, url, maps);
    }


    //退款审批
    public void requesRefund(int what, OnRequestCallBack callBack, String tel, String
            PaymentAmount, String Signing)
    {
        // Sends a refund decision. tel is sent as the record id, PaymentAmount as status, and
        // Signing as content, with user_id from the profile.
        Map maps = new HashMap<String, String>();
        maps.put("id", tel);
        maps.put("status", PaymentAmount);
        maps.put("content", Signing);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());

        String url = urlStart + "v100/Prestore/refund";
        new HttpManager(callBack).post(what, url, maps);
    }

    //退款申请

    public void requesLists(int what, OnRequestCallBack callBack, String tel, Map<String, String>
            maps1, String Signing)
    {
        // maps1 is copied in first, so the three fixed keys written afterwards win. For example,
        // maps1 holding page "5" with Signing "1" sends page=1. tel is sent as activity_id.
        Map maps = new HashMap<String, String>();
        maps.putAll(maps1);
        maps.put("activity_id", tel);
        maps.put("page", Signing);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());

        String url = urlStart + "v100/Prestore/lists";
        new HttpManager(callBack).post(what, url, maps);
    }

    //选择的门店地址
    public void requesGetShopList(int what, OnRequestCallBack callBack)
    {
        // Lists the shops that can be selected for an activity, keyed only by company_id and the
        // ERP new-shop id.
        Map maps = new HashMap<String, String>();
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());

        String url = urlStart + "activity/get_shop_list";
        new HttpManager(callBack).post(what, url, maps);
    }

    //活动分享信息
    public void requesGetActivityShareInfo(int what, OnRequestCallBack callBack, String
            activity_id)
    {
        // Fetches an activity's share data using company_id, activity_id and user_id.
        Map maps = new HashMap<String, String>();
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("activity_id", activity_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());

        String url = urlStart + "activity/get_activity_share_info";
        new HttpManager(callBack).post(what, url, maps);
    }

    //预付费分润
    public void requesCommissionPrepaidList(int what, OnRequestCallBack callBack, String
            activity_id, String page, String getusername, int actOrder)
    {
        // merchant_id here is filled from getErp_new_shop_id rather than getShop_id. getusername
        // is sent as username.
        Map maps = new HashMap<String, String>();
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("activity_id", activity_id);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        maps.put("username", getusername);
        maps.put("page", page);

        String url;
        // actOrder 1 selects the activity runmoney path. Any other value, such as 0 or 2, falls
        // through to the v100 commissionPrepaidList path with the same body.
        if (actOrder == 1)
        {
            url = urlStart + "activity/runmoney";
        } else
        {
            url = urlStart + "v100/shop/commissionPrepaidList";
        }
        new HttpManager(callBack).post(what, url, maps);
    }

    //核销卡
    public void requesWriteOffCard(int what, OnRequestCallBack callBack, String cardCode)
    {
        // Redeems a card by card_code, together with the ERP new-shop, company and user ids.
        Map maps = new HashMap<String, String>();
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("card_code", cardCode);
        String url = urlStart + "activity/write_off_card";
        new HttpManager(callBack).post(what, url, maps);
    }

    //扫描二维码
    public void requesgetQcCodeInfo(int what, OnRequestCallBack callBack, String cardCode)
    {
        // Sends the same four-key body as requesWriteOffCard, but to the QR-info path, so the two
        // differ only in endpoint.
        Map maps = new HashMap<String, String>();
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("card_code", cardCode);
        String url = urlStart + "activity/get_qc_code_info";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * Fetches the brand list for statistics with user_id as the only parameter.
     */
    @Override
    public void requestStatisticsBbrand(int what, OnRequestCallBack callBack)
    {

        Map maps = new HashMap<String, String>();
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "v100/Statistics/brand";
        new HttpManager(callBack).post(what, url, maps);

    }

    /**
     * Fetches the current user's permission data with user_id as the only parameter.
     */
    public void requestExtractJurisdiction(int what, OnRequestCallBack callBack)
    {

        Map maps = new HashMap<String, String>();
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        String url = urlStart + "v100/shop/extractJurisdiction";
        new HttpManager(callBack).post(what, url, maps);

    }

    /**
     * Records a points change for an ERP customer. integral, remarks, state and type pass through
     * as strings without checks.
     */
    public void requestIntegralAdministrationAdd(int what, OnRequestCallBack callBack, String
            erp_user_id, String integral, String remarks, String state, String type)
    {
        Map maps = new HashMap<String, String>();
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("erp_user_id", erp_user_id);
        maps.put("integral", integral);
        maps.put("remarks", remarks);
        maps.put("state", state);
        maps.put("type", type);
        String url = urlStart + "v100/erp/integralAdministrationAdd";
        new HttpManager(callBack).post(what, url, maps);

    }

    /**
     * Lists an ERP customer's points history, using only the profile user_id and erp_user_id.
     */
    public void requestIntegralAdministrationList(int what, OnRequestCallBack callBack, String
            erp_user_id)
    {
        Map maps = new HashMap<String, String>();
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("erp_user_id", erp_user_id);
        String url = urlStart + "v100/erp/integralAdministrationList";
        new HttpManager(callBack).post(what, url, maps);

    }

    /**
     * Fetches the music list using only the ERP new-shop id and company_id.
     */
    @Override
    public void requestget_music_list(int what, OnRequestCallBack callBack)
    {

        Map maps = new HashMap<String, String>();
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        String url = urlStart + "activity/get_music_list";
        new HttpManager(callBack).post(what, url, maps);
    }

    //提现申请
    public void requestSettlement(int what, OnRequestCallBack callBack, String activity_id,
                                  int method)
    {
        // Requests settlement for an activity, sending the profile shop id under both shop_id and
        // merchant_id.
        Map maps = new HashMap<String, String>();
        maps.put("activity_id", activity_id);
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url;
        // method 1 selects the bill path; any other value, such as 0, selects
        // application_settlement. Both paths receive the same body.
        if (method == 1)
        {
            url = urlStart + "activity/bill";
        } else
        {
            url = urlStart + "activity/application_settlement";
        }
        new HttpManager(callBack).post(what, url, maps);
    }

    // 银行卡种类
    public void requestgetBankList(int what, OnRequestCallBack callBack, String bank_name)
    {
        // Searches bank types by bank_name alone, with no profile ids.
        Map maps = new HashMap<String, String>();
        maps.put("bank_name", bank_name);
        String url = urlStart + "activity/get_bank_list";
        new HttpManager(callBack).post(what, url, maps);
    }

    // 绑定银行卡
    public void requestBindingBankInfo(int what, OnRequestCallBack callBack, Map<String, String>
            map, int type)
    {
        // putAll runs after the four profile keys, so any of those keys present in map replaces
        // the stored value.
        Map maps = new HashMap<String, String>();
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.putAll(map);
        String url = urlStart + "activity/bindbank";
        new HttpManager(callBack).post(what, url, maps);
    }

    // 提交申请
    public void requestCreateApplicationSettlement(int what, OnRequestCallBack callBack, String
            activity_id, String binding_id, String settlement_amount_money, int type)
    {
        // Submits a settlement. One HttpManager is built before the branch, so exactly one post is
        // made: type 1 goes to verbill, and every other value goes to
        // create_application_settlement with the same map.
        Map maps = new HashMap<String, String>();
        maps.put("activity_id", activity_id);
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("binding_id", binding_id);
        maps.put("settlement_amount_money", settlement_amount_money);
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        HttpManager manager = new HttpManager(callBack);
        if (type == 1)
        {
            manager.post(what, urlStart + "activity/verbill", maps);
        } else
        {
            manager.post(what, urlStart + "activity/create_application_settlement", maps);
        }
    }

    //对账明细
    public void requestgetReconciliationDetail(int what, OnRequestCallBack callBack, String
            activity_id)
    {
        // Fetches the reconciliation detail for an activity, with the profile shop id under both
        // shop_id and merchant_id.
        Map maps = new HashMap<String, String>();
        maps.put("activity_id", activity_id);
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("shop_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        String url = urlStart + "activity/get_reconciliation_detail";
        new HttpManager(callBack).post(what, url, maps);
    }


    // Requests the button display settings; sends no parameters
    public void requestgetReconciliationDetail(int what, OnRequestCallBack callBack)
    {
        // This overload is chosen purely by argument count. Calling it with no activity_id reaches
        // a different endpoint from the one-argument form above.
        Map maps = new HashMap<String, String>();
        String url = urlStart + "activity/get_btn_display";
        new HttpManager(callBack).post(what, url, maps);
    }

    /**
     * The HttpManager is built before the map is filled. That order is harmless, since the map is
     * handed over only at post.
     */
    public void requestCommonRoles(int what, OnRequestCallBack callBack, String roles_id)
    {
        Map maps = new HashMap<String, String>();
        HttpManager httpManager = new HttpManager(callBack);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("roles_id", roles_id);
        String url = urlStart + "v100/erp/commonRoles";
        httpManager.post(what, url, maps);
    }

    /**
     * Requests the shopkeeper home data for the window time_b to time_e, passed through as
     * strings.
     */
    @Override
    public void shopkeeper(int what, OnRequestCallBack callBack, String timeBegin, String timeEnd)
    {
        Map maps = new HashMap<String, String>();
        HttpManager httpManager = new HttpManager(callBack);

        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        maps.put("time_b", timeBegin);
        maps.put("time_e", timeEnd);
        String url = urlStart + "home/shopkeeper";

        httpManager.post(what, url, maps);
        // Logs the URL and parameters after posting. HashMap's toString order is not fixed, so the
        // logged key order can vary between runs.
        Log.d("shopkeeper", url + maps.toString());
    }

    /**
     * Uses the same body as shopkeeper, with user, merchant, company, ERP new-shop id and the two
     * time bounds, posted to the salesman path and logged under that tag.
     */
    @Override
    public void salesman(int what, OnRequestCallBack callBack, String timeBegin, String timeEnd)
    {
        Map maps = new HashMap<String, String>();
        HttpManager httpManager = new HttpManager(callBack);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("merchant_id", SPEngine.getSPEngine().getUserInfo().getShop_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        maps.put("time_b", timeBegin);
        maps.put("time_e", timeEnd);
        String url = urlStart + "home/salesman";
        httpManager.post(what, url, maps);
        Log.d("salesman", url + maps.toString());
    }

    /**
     * Fetches the gift list using user_id, company_id and the ERP new-shop id, then logs the URL
     * with its parameters.
     */
    @Override
    public void getGiftList(int what, OnRequestCallBack callBack)
    {
        Map maps = new HashMap<String, String>();
        HttpManager httpManager = new HttpManager(callBack);
        maps.put("user_id", SPEngine.getSPEngine().getUserInfo().getUser_id());
        maps.put("company_id", SPEngine.getSPEngine().getUserInfo().getcompany());
        maps.put("new_shop_id", SPEngine.getSPEngine().getUserInfo().getErp_new_shop_id());
        String url = urlStart + "home/order/getGiftList";
        httpManager.post(what, url, maps);
        Log.d("salesman", url + maps.toString());
    }
}
