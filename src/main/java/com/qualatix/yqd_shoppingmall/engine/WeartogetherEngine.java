package com.qualatix.yqd_shoppingmall.engine;

import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Request entry points; each call reports its result to the callback under the given tag.
 */
@ModuleAnnotation("APP")
public interface WeartogetherEngine {
    /**
     * Every method here is abstract and returns nothing, so a caller gets a result back only
     * through the callback it passes. Adding, removing or re-typing any method breaks each
     * implementing class until it matches. The tag is chosen by the caller. When one callback
     * serves several requests, the tag is what tells their results apart, so those requests need
     * distinct tags.
     */
    void requestAppStart_B(int tag, OnRequestCallBack callBack);
    /**
     * Names are matched exactly as declared. requsetAppStart_A and requestAppStart_B do not share
     * a prefix, so a search for one spelling misses the other. The same holds for the other
     * requset..., reques... and rquest... names below.
     */
    void requsetAppStart_A(int tag, OnRequestCallBack callBack);
    void requestgGetUserIpLocal(int tag, OnRequestCallBack callBack, String token);

    void requestExperApiRegister(int tag, OnRequestCallBack callBack, String key, String time);

    void requestReadCodeLogin(int tag, OnRequestCallBack callBack, String user_id, String mobile, String password, int find_key);

    void requestGetUserId(int tag, OnRequestCallBack callBack, String user_id);

    void requestCreateGUID(int tag, OnRequestCallBack callBack);
    void requestGetToken(int tag, OnRequestCallBack callBack);

    void requestGetPopupwindowsData(int tag, OnRequestCallBack callBack, String token);

    void requestUpdateNearlyTime(int tag, OnRequestCallBack callBack, String parameterMsg);

    void requestBarMessageState(int tag, OnRequestCallBack callBack);

    void requestJudgeYongJ(int tag, OnRequestCallBack callBack, String user_id, String good_id, String shop_id);

    void requestLog_receive(int tag, OnRequestCallBack callBack);

    void requestUpdateOrInsertIntegralData(int tag, OnRequestCallBack callBack, String token, String user_id, String goods_id, String shop_id, String sales_id, String upper_id, String attr_ids);

    void requestGetCoinSign(int tag, OnRequestCallBack callBack);

    void requestLottery(int tag, OnRequestCallBack callBack);

    void requestGetIntegralData(int tag, OnRequestCallBack callBack, String str_group);

    void requestGetCoinInfo(int tag, OnRequestCallBack callBack);

    void requestDiscountGoodsInfo(int tag, OnRequestCallBack callBack, String goods_id, String user_id);

    void requesshowCarOrderListsData(int tag, OnRequestCallBack callBack, String goods_id);

    void requestGetShenpiNumber(int tag, OnRequestCallBack callBack, String user_id);

    void requestJudgeUserStatus(int tag, OnRequestCallBack callBack, String user_id, String token);

    void requestGetUserPayPass(int tag, OnRequestCallBack callBack, String user_id, String token);

    void requestJudgeUserCollect(int tag, OnRequestCallBack callBack, String goods_id);

    void requestConditionGoodsHerald(int tag, OnRequestCallBack callBack, String user_id, String goods_id, String entrance, String max_count);

    /**
     * coupon_id (fifth String) and coupon_Id (eighth String) are separate parameters whose names
     * differ only in case. All eleven values after the callback are positional Strings, so passing
     * two of them in swapped order still compiles.
     */
    void requestCreateBuyOrder(int tag, OnRequestCallBack callBack, String p_order_id, String user_id, String goods_id, String order, String coupon_id, String ur_here, String attr_id, String coupon_Id, String shop_id
            , String group_good_id, String user_upper_id);
    void requestAttendAction(int tag, OnRequestCallBack callBack, String user_id, String buy_order, String group_good_id);

    void requestGetBargainList(int tag, OnRequestCallBack callBack, String user_id, String status, String count);

    void requestSetPosition(int tag, OnRequestCallBack callBack, String user_id, String shop_id, String level);

    void requestWork_list(int tag, OnRequestCallBack callBack, String user_id);

    void requestArtical_image(int tag, OnRequestCallBack callBack, String page, String time, String user_id);

    void requestCountHour(int tag, OnRequestCallBack callBack, String type, String good_id);

    void requestGetBargainInfo(int tag, OnRequestCallBack callBack, String token, String mark_id);

    void requestJudgeUserPayPass(int tag, OnRequestCallBack callBack, String user_id);

    void requestUserInfoLogin(int tag, OnRequestCallBack callBack, String user_id);

    void  requestAgentBargainInfo(int tag, OnRequestCallBack callBack, String user_id, String mark_id, String align_id);

    void requestSignCoin(int tag, OnRequestCallBack callBack, String user_id);

    void requestGetGoodsDesignDL(int tag, OnRequestCallBack callBack, String good_id);

    void requestGetIconAll(int tag, OnRequestCallBack callBack);

    void requestGetGoodsMaterialDL(int tag, OnRequestCallBack callBack);

    void requestGetGoodsLimit(int tag, OnRequestCallBack callBack, String shop_id);

    void requestGetCodeStatus(int tag, OnRequestCallBack callBack, String user_id, String good_id);

    /**
     * page is an int here, while requestArtical_image, requestArtical_info and the agent and
     * bargain lists take page as a String. Callers must pass the numeric form.
     */
    void requestWorklog(int tag, OnRequestCallBack callBack, int page);

    /**
     * user_id is an int in this method and in requestProject_list, requestMyGroupList,
     * requestNewStaffRewardC, requestCompleteOrder, requestGetCongratsUpdateData,
     * requestYuyueCongratsList and requestRead_user. Most other methods take it as a String, so a
     * caller holding a String id must convert it first.
     */
    void requestWorklog_item(int tag, OnRequestCallBack callBack, int user_id);

    /**
     * Eight positional Strings follow the callback. Only argument order maps a value to content,
     * position, title and the rest.
     */
    void requestWorklog_add(int tag, OnRequestCallBack callBack, String user_id, String content, String position, String title, String item, String share, String timetaken, String comment_user);

    void requestProject_list(int tag, OnRequestCallBack callBack, int user_id);

    /**
     * name comes first, then an int user_id, then thirteen Strings. The date parts are passed
     * separately as addmonth, addday, addyear, addhour and addtime, in that order. Because they
     * are all Strings, a day and a month given in swapped positions still compiles.
     */
    void requestProject_add(int tag, OnRequestCallBack callBack, String name, int user_id, String comment_user, String day, String d, String hour,
                            String addmonth, String addday, String addyear, String addhour, String addtime, String choose_item, String choose_person);
    void requestDelGroup(int tag, OnRequestCallBack callBack, String group_id);

    void requestMyGroupList(int tag, OnRequestCallBack callBack, int user_id);

    void requestUserTotalData(int tag, OnRequestCallBack callBack, String user_id);

    void requestUserClientStatistical(int tag, OnRequestCallBack callBack, String platform, String user_id);

    void requestUser_structure(int tag, OnRequestCallBack callBack, String user_id);

    void requestApiGetHeadTopic(int tag, OnRequestCallBack callBack, String user_id, String web, String token);

    void requestSendMassageNote(int tag, OnRequestCallBack callBack, String user_id, String goods_id);

    void requestGetPositionList(int tag, OnRequestCallBack callBack);

    void requestNewStaffRewardC(int tag, OnRequestCallBack callBack, String order_id, int user_id);

    void requestDeleteEdit(int tag, OnRequestCallBack callBack, int page);

    void requestChooseTemplet(int tag, OnRequestCallBack callBack, String referid, String user_id);

    void requestChooseMusic(int tag, OnRequestCallBack callBack, String referid, String user_id);

    void requestGetBargainMusic(int tag, OnRequestCallBack callBack);

    void requestGetActivityName(int tag, OnRequestCallBack callBack);

    void requestCloseBargainData(int tag, OnRequestCallBack callBack, String referid);

    void requestDeleteBargainData(int tag, OnRequestCallBack callBack, String referid, String user_id);

    void requestOrderB(int tag, OnRequestCallBack callBack, String good_id);

    void requestConfirmGetMoney(int tag, OnRequestCallBack callBack, String record_id, String money);

    /**
     * The int type sits between id and identity. Nine Strings follow it, and their order alone
     * decides which is the province, the city, the area and the postcode.
     */
    void requestModifyAddress(int tag, OnRequestCallBack callBack, String id, int type, String identity, String contact, String address, String province, String city, String area, String postcode);

    void requestEdit_user(int tag, OnRequestCallBack callBack, String uid, int type, int pid);

    void requestUserSetDefaultAddress(int tag, OnRequestCallBack callBack, String user_id, int id);

    void requestWithdrawRecord(int tag, OnRequestCallBack callBack, String user_id, String time);

    void requestConfirmGetGoods(int tag, OnRequestCallBack callBack, String record_id);

    void requestUnsettledMoney(int tag, OnRequestCallBack callBack, String user_id);

    void requestReduceToUser(int tag, OnRequestCallBack callBack, String order_id, String money);

    void requestGetUserWithdrawRecord(int tag, OnRequestCallBack callBack, String user_id);


    void requestCanAppoint(int tag, OnRequestCallBack callBack, String user_id, String query_user_id);

    void requestSearchNameLists(int tag, OnRequestCallBack callBack, String user_id, String replace_value_str);

    void requestShopAppointList(int tag, OnRequestCallBack callBack, String user_id, String query_user_id);

    void requestShopCheckList(int tag, OnRequestCallBack callBack, String user_id);

    void requestAlipayAccount(int tag, OnRequestCallBack callBack, String id, String user_id, String record_id, String name, String alipay_num);

    void requestShopCheck(int tag, OnRequestCallBack callBack, String user_id, int type);

    void requestYongJList(int tag, OnRequestCallBack callBack, String user_id);

    void requestShowGoodsMessage(int tag, OnRequestCallBack callBack, String user_id, String query_user_id);

    void requestUserPayInformation(int tag, OnRequestCallBack callBack, String user_id, String type);

    /**
     * This has the same name as the requestShopWithdrawList that also takes order_id. With no
     * extra argument, this overload is the one chosen.
     */
    void requestShopWithdrawList(int tag, OnRequestCallBack callBack);

    void requestDelUserAppoint(int tag, OnRequestCallBack callBack, String user_id, String query_user_id);

    void requestGetUserAgents(int tag, OnRequestCallBack callBack, String user_id);

    void requestApiGetSearch(int tag, OnRequestCallBack callBack);

    void requestGetAgentDesc(int tag, OnRequestCallBack callBack, String user_id, String shop_id);

    void requestTradeAgent(int tag, OnRequestCallBack callBack, String agent_id, String price);

    void requestShopMsg(int tag, OnRequestCallBack callBack, String user_id, String messageData);

    void requestComeFromMessage(int tag, OnRequestCallBack callBack, String messageData);

    void requestProfitAndReward(int tag, OnRequestCallBack callBack, String token);

    void requestTradeBoss(int tag, OnRequestCallBack callBack, String user_id, String price);

    void requestRefundBossOrderList(int tag, OnRequestCallBack callBack, String user_id, String query_user_id);

    void requestStaffWithdrawRecord(int tag, OnRequestCallBack callBack, String list_count, String user_id);

    void requestCanApplyBoss(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * This has the same name as the requestShopPayList that takes user_id. The argument count
     * alone selects between the two.
     */
    void requestShopPayList(int tag, OnRequestCallBack callBack);

    void requestWithDrawCashBoss(int tag, OnRequestCallBack callBack, String user_id, String money);

    void requestRefundBossAction(int tag, OnRequestCallBack callBack, String p_order_id, String user_id, String way, String reject_cause);

    void  requestBecomeAgent(int tag, OnRequestCallBack callBack, String user_id);

    void requestCheckBossState(int tag, OnRequestCallBack callBack, String user_id);

    void requestCancelBossState(int tag, OnRequestCallBack callBack, String user_id);

    void requestGetAttendanceInfo(int tag, OnRequestCallBack callBack);

    void requestGetOaRulesInfo(int tag, OnRequestCallBack callBack);

    void requestCheckYZM(int tag, OnRequestCallBack callBack, String user_id, String status);

    void requestGetIndexSpecial(int tag, OnRequestCallBack callBack, String referid, String w, String h, String status, String flag);

    void requestGetMonthlyAttendLog(int tag, OnRequestCallBack callBack, String client, String data);

    void requestTitlePic(int tag, OnRequestCallBack callBack, String referid);

    void requestKanShowGoodsLists(int tag, OnRequestCallBack callBack, String user_id, String goods_id, String title, String url, String from, String s, String role_txt, String browser);

    void requestShareArtical(int tag, OnRequestCallBack callBack, String data);

    void requestGetIndexTurn(int tag, OnRequestCallBack callBack, String referid, String status);

    void requestartical_list(int tag, OnRequestCallBack callBack, int time, int page);

    void requestListsYongJ(int tag, OnRequestCallBack callBack, String user_id);

    void requestConfirmGoToMoney(int tag, OnRequestCallBack callBack, String user_id, String money);

    /**
     * This overload takes four Strings after the callback (user_idy, start, end, page_num). The
     * other requestShowTotalOrder takes eight, so a call with four values always lands here.
     */
    void requestShowTotalOrder(int tag, OnRequestCallBack callBack, String user_idy, String start, String end, String page_num);

    void requestUserOrderCanDelete(int tag, OnRequestCallBack callBack, String order_id, String user_id);

    void requestOrderHasCancel(int tag, OnRequestCallBack callBack, String user_id, int page);

    /**
     * This overload takes eight Strings after the callback. Dropping any one of them does not
     * reach the shorter overload, because that one needs exactly four.
     */
    void requestShowTotalOrder(int tag, OnRequestCallBack callBack, String user_idy, String type, String start_time, String end_time, String key, String filed, String apply_status, String cost_type);

    void requestOrderReceiveConfirm(int tag, OnRequestCallBack callBack, String text1, String yuekai_money);

    void requestPayOrderAction(int tag, OnRequestCallBack callBack, String code, String user_id);

    void requestDeleteOrder(int tag, OnRequestCallBack callBack, String order_id);

    void requestContactCustomService(int tag, OnRequestCallBack callBack, String description, String agent_id, int audio_status, int image_status, String token_audio, String tel);

    void requestDelivery(int tag, OnRequestCallBack callBack, String order_id, String user_id);

    /**
     * style, type and page are three consecutive ints. A call that swaps any two of them still
     * compiles.
     */
    void requestOrderCheck(int tag, OnRequestCallBack callBack, String sendUrl, int style, int type, int page);

    void requestStaffRewardCheck(int tag, OnRequestCallBack callBack, String token, String user_id);

    void requestStaffRewardBatchCheck(int tag, OnRequestCallBack callBack, String refer_pop, String referid, String user_id, String status);

    void requestGoodsOrderInformation(int tag, OnRequestCallBack callBack, String topic_id, String user_id);

    void requestWithDrawCash(int tag, OnRequestCallBack callBack, String data, String user_id, String type);

    void requestShowCarOrderLists(int tag, OnRequestCallBack callBack, String str_resultful);


    void requestVisitorDesc(int tag, OnRequestCallBack callBack, String u, String userName, String name);


    void requestStaffRewardB(int tag, OnRequestCallBack callBack, String order_id, String user_id);

    void requestStaffRewardA(int tag, OnRequestCallBack callBack, String order_id);

    void requestStaffRewardC(int tag, OnRequestCallBack callBack, String order_id, String user_id);

    void requestShowPurchaseData(int tag, OnRequestCallBack callBack);

    void requestNewNotice(int tag, OnRequestCallBack callBack, String token);

    void requestGetSchoolVideo(int tag, OnRequestCallBack callBack);

    void requsetUserDefaultAddress(int tag, OnRequestCallBack callBack, String user_id);

    void requestCustomServiceConnect(int tag, OnRequestCallBack callBack, String str_resultful);

    /**
     * status, audio_immediately_status and image_supersize_status are three consecutive ints whose
     * meaning is fixed only by position.
     */
    void requestCustomServiceMessageList(int tag, OnRequestCallBack callBack, String media_KEY, int status, int audio_immediately_status, int image_supersize_status);

    /**
     * media and size are ints placed before url, and speak_status is a further int placed after
     * it. Argument order must follow this declaration.
     */
    void requestCustomServiceMessage(int tag, OnRequestCallBack callBack, String talk, String word, int media, int size, String url, int speak_status);

    void requestShowGoodsLists(int tag, OnRequestCallBack callBack, String user_id, String goods_id, String title, String url, String from, String x5, String role_txt, String browser);

    void requestAppShareBooks(int tag, OnRequestCallBack callBack, String repertory, String str_resultful, String user_id);

    void requestCustomRobot(int tag, OnRequestCallBack callBack, String id);

    /**
     * order_id is a String, while id and grade are adjacent ints, so swapping id and grade
     * compiles unnoticed.
     */
    void requestStaffRewardD(int tag, OnRequestCallBack callBack, String order_id, int id, int grade);

    void requestAppShareGood(int tag, OnRequestCallBack callBack, String repertory, String str_resultful, String user_id);

    void requestbossTodayAddList(int tag, OnRequestCallBack callBack, String time);

    void requestTradeUrl(int tag, OnRequestCallBack callBack, String user_id);

    void requestNewStaffReward(int tag, OnRequestCallBack callBack, String web);

    /**
     * Fifteen Strings follow the callback. Nothing but position separates endTime, money, best and
     * the remaining fields.
     */
    void requestUpdateOrInsertBargainData(int tag, OnRequestCallBack callBack, String user_id, String title, String endTime, String money, String best,
                                          String bright, String image_twitter, String sound_image, String token_audio, String social_net, String web,
                                          String formild, String newsopen, String clause, String remark);
    void requestGetRules(int tag, OnRequestCallBack callBack, String user_id);

    void requestProperty(int tag, OnRequestCallBack callBack, String property);

    void requestBossTime(int tag, OnRequestCallBack callBack, String user_id);

    void requestCompleteOrder(int tag, OnRequestCallBack callBack, String str_resultful, int user_id);

    void requestPayJudge(int tag, OnRequestCallBack callBack, String good_id);

    /**
     * This is not an overload of requestGetUserPayPass or requestJudgeUserPayPass. The three names
     * differ, and this one takes two pass values after user_id.
     */
    void requestUserPayPass(int tag, OnRequestCallBack callBack, String user_id, String towPass, String orderPass);

    /**
     * Sixteen positional Strings follow the callback. attr_id and attr_value, and shop_price and
     * rebate, must each stay in their declared order.
     */
    void requestEditorGood(int tag, OnRequestCallBack callBack, String user_id, String goods_id, String shop_id, String attr_id, String attr_value, String desc, String address, String num, String share, String rebate, String express, String category, String shop_price, String pic);

    void requestEditorGoodAction(int tag, OnRequestCallBack callBack, String image, String token_audio);

    void requestGetShopVideo(int tag, OnRequestCallBack callBack);


    /**
     * This overload adds order_id to requestShopWithdrawList. A call with a single String argument
     * after the callback resolves here.
     */
    void requestShopWithdrawList(int tag, OnRequestCallBack callBack, String order_id);

    void requestGetOrderTotal(int tag, OnRequestCallBack callBack);
    void requestShopInfo(int tag, OnRequestCallBack callBack, String token);
    void requestGoodsAppoint(int tag, OnRequestCallBack callBack, String goods_id, String user_id, String image, String type, String limit);

    /**
     * This overload adds user_id to requestShopPayList. It is selected whenever one String follows
     * the callback.
     */
    void requestShopPayList(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * Fourteen Strings follow the callback, including price, name and pic, and all of them are
     * positional.
     */
    void requestaddGoodAction(int tag, OnRequestCallBack callBack, String data1, String import_count, String province_id, String contact, String good_address, String phone, String honor, String price, String name, String master_admin_id, String message,
                              String feature, String unit, String pic);

    void requestGetFillList(int tag, OnRequestCallBack callBack, int province_id);

    void requestGetNewInformation(int tag, OnRequestCallBack callBack, String user_id);

    void requestUserInfo(int tag, OnRequestCallBack callBack, String user_id);

    void requestOrderDataAllMoney(int tag, OnRequestCallBack callBack, String data1, String repertory);
    void requestOrderE(int tag, OnRequestCallBack callBack, String repertory);
    void requestOrderD(int tag, OnRequestCallBack callBack, String repertory);

    void requestOrderC(int tag, OnRequestCallBack callBack, String repertory);
    void requestOrderA(int tag, OnRequestCallBack callBack, String order_id);

    void requestOrderAll(int tag, OnRequestCallBack callBack, String token, int p);

    void requestOrderData(int tag, OnRequestCallBack callBack, String order_id);

    void requestOrderAA(int tag, OnRequestCallBack callBack, String order_id, String check_id);

    void requestGetAllBrandData(int tag, OnRequestCallBack callBack, String label_num, String row_num, String token);

    void requestGetHeadData(int tag, OnRequestCallBack callBack, String icon_num, String brand_num, String hot_num, String new_num);

    void requestGetHeadBanner(int tag, OnRequestCallBack callBack, String value);

    void requestGetHeadIcon(int tag, OnRequestCallBack callBack);

    void requestGetHeadPicture(int tag, OnRequestCallBack callBack);

    void requestGetGoodData(int tag, OnRequestCallBack callBack, String goods_id);

    void requestGetVersionNew(int tag, OnRequestCallBack callBack, String newVal);

    void requestGetGoodsData(int tag, OnRequestCallBack callBack, String goods_id, String user_id);

    void requestGetVideoList(int tag, OnRequestCallBack callBack);

    void requestGetHeadBrand(int tag, OnRequestCallBack callBack, String icon_num, String brand_num, String hot_num, String new_num);

    void requestGetHeadCategoryLists(int tag, OnRequestCallBack callBack, String category_num, String brand_num, String goods_num);

    void requestGetGuessLikeData(int tag, OnRequestCallBack callBack, String goods_id, String category_id, String user_id, String brand_id);

    void requestEditorApprovalRules(int tag, OnRequestCallBack callBack, String good_id);

    void requestRefundOrderInformation(int tag, OnRequestCallBack callBack, String user_id, String img_url, String category_id, String brand_id, String category_num);

    void requestGetattrpice(int tag, OnRequestCallBack callBack, String good_id, String good_num, String formation_id, String shop_id);

    void requestAddGoodsExt(int tag, OnRequestCallBack callBack, String good_id, String shop_id, String user_id, String pic, String desc, String num, String url, String time, String realand, String importer, String website, String postal, String format);

    void requestSetRules(int tag, OnRequestCallBack callBack, String shop_id, String categorys, String level, String sales_percent);

    void requestDelSubGood(int tag, OnRequestCallBack callBack, String goods_id);

    void requestUpdateToAgent(int tag, OnRequestCallBack callBack, String shop_id, String level);

    void requestSubGoodList(int tag, OnRequestCallBack callBack, String data1);

    void requestProductRecommendation(int tag, OnRequestCallBack callBack, String token, String str_weeking);

    void requestApiGetHotSearchKeywords(int tag, OnRequestCallBack callBack);

    void requestApiSearchGoods(int tag, OnRequestCallBack callBack, String t, String str_resultful, String type_tag);

    void requestAddSubGoodAction(int tag, OnRequestCallBack callBack, String data1, String goods_id, String category_id, String range1, String price, String title, String category_img, String brand_id, String gongneng);

    void requestAddGoodsParameter(int tag, OnRequestCallBack callBack, String good_id, String shop_id, String valueStr, String ids, String price, String num, String shop_price, String trader_price, String attrIds, String weight, String unit, String pic, String upper_rule, String bright);

    void requestGetGoodsInformation(int tag, OnRequestCallBack callBack, String good_id);

    void requsetDeleteGoodsPicture(int tag, OnRequestCallBack callBack, String array);

    /**
     * string and string1 are ordinary parameter names. They sit third and fourth among fourteen
     * positional Strings.
     */
    void requsetDoGoodEditExt(int tag, OnRequestCallBack callBack, String file, String limit, String string, String string1, String whole_file, String goods_id, String shop_price, String discount_num, String discount_money, String shop_limit_count, String bright, String sales_id, String extend_img, String format_id);


    void requsetUserActionCollectGoodsOrShopLists(int tag, OnRequestCallBack callBack, String shopOrgoods, String type);

    void requsetOrderLists(int tag, OnRequestCallBack callBack, String data1);

    void requestGetUserActionCollectGoodsOrShop(int tag, OnRequestCallBack callBack, String good_id, String type, String goods_collect_images);

    void requestProductDetailsPicData(int tag, OnRequestCallBack callBack, String category_id);

    void requestUserNickName(int tag, OnRequestCallBack callBack, String data);

    void requestDoActionGoods(int tag, OnRequestCallBack callBack, String data2, String string, String attrIds, String attrvalue, String goods_id, String attstock, String attattrpice, String attweight, String limit);

    void requestGoodEdit(int tag, OnRequestCallBack callBack, String goods_id);

    void requestDeleteGoodsInformation(int tag, OnRequestCallBack callBack, String str_resultful);

    void requestNearNewGoods(int tag, OnRequestCallBack callBack, String attr_list_str);

    void requestGetEnterprise(int tag, OnRequestCallBack callBack);

    void requestSendGoodsData(int tag, OnRequestCallBack callBack, String goods_id, String attr_id);

    void requestGetDepartment(int tag, OnRequestCallBack callBack);

    void requestGetStaffLists(int tag, OnRequestCallBack callBack, int department_id);

    void requestInviteMember(int tag, OnRequestCallBack callBack, String user_id, String department_id, String phone);

    void requestGoodEditPicture(int tag, OnRequestCallBack callBack, String goods_id);

    void requestDeleteDepartment(int tag, OnRequestCallBack callBack, String goods_id);

    void requestGoodEditQuality(int tag, OnRequestCallBack callBack, String goods_id);

    /**
     * goods_id is an int for requestCloseCongrats, requestGetCongratsList and
     * requestDeleteCongrats, unlike the String goods_id used by most goods methods.
     */
    void requestCloseCongrats(int tag, OnRequestCallBack callBack, int goods_id);

    void requestGetCongratsList(int tag, OnRequestCallBack callBack, int goods_id);

    void requestDeleteCongrats(int tag, OnRequestCallBack callBack, int goods_id);

    void requestShare_times(int tag, OnRequestCallBack callBack);

    void requestGetProductParameterDatas(int tag, OnRequestCallBack callBack, String goods_id);

    void requestChangShopReward(int tag, OnRequestCallBack callBack, String data1, String goods_id);

    /**
     * Fourteen Strings follow the callback. The capitalised names from ProductDirectory onward are
     * plain parameter names and bind only by position.
     */
    void requestDoGoodEditQuality(int tag, OnRequestCallBack callBack, String user_id, String page, String value, String ProductDirectory, String ProductCategory, String ProductFormat, String ProductQuality, String ServiceAnswer, String SpecificationsAroundService, String Information, String ProductExhibition, String Promotion, String PacketPlatform, String share_preview);

    void requestSendCode(int tag, OnRequestCallBack callBack, String jpg, String audio_url, int role_id);

    void requestDemo(int tag, OnRequestCallBack callBack, String jpg, String audio_url);

    void requestGetflyerUpdateData(int tag, OnRequestCallBack callBack, String audio_url, String role_id, String object_id);

    void requestInsertOrUpdateFlyer(int tag, OnRequestCallBack callBack, String object_id, String object_pid, String object_name, String object_address, String object_tel, String address_lon, String address_lat, String object_intro, String object_img, String object_series, String object_type);

    void requestArtificialZM(int tag, OnRequestCallBack callBack, String jpg, String audio_url, String role_id, String media_KEY, String status);


    void requestFlyerInfo(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String self);

    void requestFlyerList(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String self);

    void requestFlyerCancel(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String self);


    /**
     * self is an int here, while requestFlyerInfo, requestFlyerList and requestGameImgInfo take
     * self as a String. multi_member and multi_total are also ints, and the three fee values are
     * Strings.
     */
    void requestCreateOrder(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, int self, String be_group_id, int multi_member, int multi_total, String property_fee, String service_fee, String baoxian_fee);
    void requestGameImgInfo(int tag, OnRequestCallBack callBack, String offsetDate, String self);


    void requestThumbup(int tag, OnRequestCallBack callBack, String str_resultful);


    void requestArtical_setting(int tag, OnRequestCallBack callBack, String page);


    void requestFlyerShare(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String self);

    /**
     * A parameter named toString does not hide Object.toString(), because Java keeps variable
     * names and method names apart. Inside an implementation, toString is the String argument and
     * toString() still calls the method.
     */
    void requestExceptionalAction(int tag, OnRequestCallBack callBack, String user_id, String str_sendMessage, String gift_show, String toString, String street_view);

    void requestFlyerYuyueList(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String self);


    void requesFlyerDelete(int tag, OnRequestCallBack callBack, int ad_id);
    void requestartical_new_setting(int tag, OnRequestCallBack callBack, String ad_id);


    void requestMarketPoster(int tag, OnRequestCallBack callBack, int ad_id, int target);

    void rquestChangeShopName(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate);

    void requestChangeShopNumName(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String name, String isVideocategory, String modify_ad_service);

    void requestChangeShopImages(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate);

    void requestChangeShopIcon(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate);

    void requestChangeShopAd(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate);

    void requestRules(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String type, String service, String start_time, String first, String second, String third);

    void requestChangeShopHeadImage(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate);

    void requestChangeShopPhone(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate);

    void requestChangeShopTel(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate);

    void requestSetShopDiscount(int tag, OnRequestCallBack callBack, String i, String id, String num1, String num2);

    void requestGetCongratsUpdateData(int tag, OnRequestCallBack callBack, int user_id);

    void requestGetUserInfo(int tag, OnRequestCallBack callBack, String user_id);

    void requestInsertOrUpdateCongratsData(int tag, OnRequestCallBack callBack, String user_id, String date, String payDate, String userNumber, String sourceId);

    void requestYuyueCongratsList(int tag, OnRequestCallBack callBack, int user_id);

    void requestGetUserAddressLists(int tag, OnRequestCallBack callBack, String code);


    /**
     * token is an int here and in requestCreateDoProject, while the other methods take token as a
     * String.
     */
    void requestGetVersion(int tag, OnRequestCallBack callBack, String code, int token);

    void requestWedViewData(int tag, OnRequestCallBack callBack, String code);

    void requestUserAddress(int tag, OnRequestCallBack callBack, String mobile, String chatId, String code, String value, String code1, String value1, String code2, String value2);

    void requestCreateDoProject(int tag, OnRequestCallBack callBack, String code, int token);

    /**
     * Nine Strings come first, then the ints xz, yy and nn, then number_token as a String. The
     * three ints can be swapped without a compile error.
     */
    void requestShowGoodData(int tag, OnRequestCallBack callBack, String fuid, String desid, String codeid, String valueid, String statusid, String useGuid, String waimai_status, String userid, int xz, int yy, int nn, String number_token);

    void requestGameInfo(int tag, OnRequestCallBack callBack, String synchDate);

    void requestGameList(int tag, OnRequestCallBack callBack, String s);

    void requestInsertOrUpdateGame(int tag, OnRequestCallBack callBack, String synchDate, String se_name, String key, String se_index, String se_temp_cat);

    void requestGameCancel(int tag, OnRequestCallBack callBack, String synchDate);

    void requestChatRoomInsertData(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String str_result);

    void requestChatRoomConnect(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String str_result);

    void requestChatRoomLists(int tag, OnRequestCallBack callBack, String str_result);

    void requestChatRoomShowMessage(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate);


    void requestGameReceive(int tag, OnRequestCallBack callBack, String synchDate, String ad_id, String offsetDate, String content);

    void requestGameReceiveList(int tag, OnRequestCallBack callBack, String ad_id);

    void requestGameAgentReceiveList(int tag, OnRequestCallBack callBack);

    void requestSendUserCode(int tag, OnRequestCallBack callBack, String user_id, String str_result, int func_id);

    void requestArtical_info(int tag, OnRequestCallBack callBack, String page, String time, String user_id);

    void requestMyFriendLists(int tag, OnRequestCallBack callBack, String romm_url, String user_url, String role_txt, String role_pop, String role);

    void requestMyCustomLists(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String role, String manager);

    void requestCreateGroup(int tag, OnRequestCallBack callBack, String romm_url, String user_url, String name);

    void requestRefundOrderList(int tag, OnRequestCallBack callBack, String user_id);

    void requestSetGroupRules(int tag, OnRequestCallBack callBack, String romm_url, String user_url, String role, String manager, String Nickname, String chatId, String format_role, String description);

    /**
     * category_id is an int here. attr_id, brand_id and price_num remain Strings.
     */
    void requestGroupInfo(int tag, OnRequestCallBack callBack, int category_id, String attr_id, String brand_id, String price_num);

    void requestRefundOrderApply(int tag, OnRequestCallBack callBack, String user_id, String order_id, String cancel_amount, String cancel_reason);

    void requestGetGroupRules(int tag, OnRequestCallBack callBack, String send);

    void requestNoPayOrder(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String user_id, String romm_url);

    void requestDataStatus(int tag, OnRequestCallBack callBack);

    void requestShopName(int tag, OnRequestCallBack callBack, String offsetDate);

    void requestChangeUserNikename(int tag, OnRequestCallBack callBack, String user_id, String user_url);

    void requestChangeUserSex(int tag, OnRequestCallBack callBack, String user_id, String user_url);

    void requestAddApprovalRules(int tag, OnRequestCallBack callBack);

    void requestAddCatData(int tag, OnRequestCallBack callBack, String user_id, String goods_id, String attr_id, String num, String shop_id);

    void requestAddGoodsInformation(int tag, OnRequestCallBack callBack, String goods_id, String title, String content);

    void requestAddGoodsPicture(int tag, OnRequestCallBack callBack, String goods_id, String shop_id, String pic, String type, String sort);

    void requestAgentActiveCount(int tag, OnRequestCallBack callBack, String user_id, String shop_id, String time);

    void requestAgentAndUserConfirm(int tag, OnRequestCallBack callBack, String user_id, String status);

    void requestAgentGoodsAdd(int tag, OnRequestCallBack callBack, String user_id, String goods_id);

    void requestAgentGoodsDel(int tag, OnRequestCallBack callBack, String user_id, String goods_id, String shop_id);

    void requestAgentGoodsList(int tag, OnRequestCallBack callBack, String user_id, String shop_id, String page);

    void requestAgentReturnMoney(int tag, OnRequestCallBack callBack, String user_id, String money);

    void requestAgentTotalMoney(int tag, OnRequestCallBack callBack, String user_id, String shop_id);

    void requestAgentTotalMoneyB(int tag, OnRequestCallBack callBack, String user_id, String shop_id);

    void requestAllAgentTotalMoney(int tag, OnRequestCallBack callBack, String user_id, String shop_id);

    void requestAllGroupList(int tag, OnRequestCallBack callBack);

    /**
     * approval_id is an int here and in requestApprovalCancel. requestApprovalStaff and
     * requestDeleteApproval take it as a String.
     */
    void requestApprovalAction(int tag, OnRequestCallBack callBack, int approval_id, int status);

    void requestApprovalCancel(int tag, OnRequestCallBack callBack, int approval_id);

    void requestApprovalFinishList(int tag, OnRequestCallBack callBack);

    void requestApprovalStaff(int tag, OnRequestCallBack callBack, String approval_id, int staff_id);

    void requestApprovalWaitList(int tag, OnRequestCallBack callBack);

    void requestAttendBargainList(int tag, OnRequestCallBack callBack, String user_id);

    void requestBargainReceive(int tag, OnRequestCallBack callBack, String user_id, String mark_id);

    void requestCancelAction(int tag, OnRequestCallBack callBack, String user_id, String mark_id);

    void requestCancelOrder(int tag, OnRequestCallBack callBack, String order_id, String user_id);

    void requestChangeOrderState(int tag, OnRequestCallBack callBack, String order_id, String status);

    void requestChangeShopDesc(int tag, OnRequestCallBack callBack, String shop_id, String desc);

    void requestChangeShopRebate(int tag, OnRequestCallBack callBack, String shop_id, String rebate);

    void requestCloseGroup(int tag, OnRequestCallBack callBack, String group_id);

    void requestDelCoinGoods(int tag, OnRequestCallBack callBack, String goods_id);

    void requestDelCustomMessage(int tag, OnRequestCallBack callBack, String user_id, String message_id, String type);

    void requestDelGoods(int tag, OnRequestCallBack callBack, String goods_id, String shop_id);

    void requestDel_staff(int tag, OnRequestCallBack callBack, String user_id, int type);

    void requestDeleteAddress(int tag, OnRequestCallBack callBack, String user_id, int id);

    void requestDeleteApproval(int tag, OnRequestCallBack callBack, String approval_id);

    void requestDeleteGoodExt(int tag, OnRequestCallBack callBack, String ext_id);

    void requestDoAddApprovalRules(int tag, OnRequestCallBack callBack, int type, String rule, String user_ids, String remark);

    void requestDoEditorGoodAction(int tag, OnRequestCallBack callBack, String goods_id, String shop_id, String title, String title_img, String label, String good_type, String extend_img, String category_id, String designer_id, String material_id, String shop_price, String desc);

    void requestDoGoodEdit(int tag, OnRequestCallBack callBack, String goods_id, String shop_id, String title, String title_img, String label, String good_type, String extend_img, String category_id, String shop_price, String desc);

    void requestFinishBargainList(int tag, OnRequestCallBack callBack, String user_id);

    void requestGetActiveList(int tag, OnRequestCallBack callBack, String user_id, String shop_id, int type, int page);

    void requestGetApprovalRules(int tag, OnRequestCallBack callBack);

    void requestGetGroupList(int tag, OnRequestCallBack callBack, int page);

    void requestGetIndexCollege(int tag, OnRequestCallBack callBack);

    void requestGetMaterial(int tag, OnRequestCallBack callBack);

    void requestGetShopActivity(int tag, OnRequestCallBack callBack, String shop_id, String user_id, String type, String page);

    void requestGetSponsorList(int tag, OnRequestCallBack callBack, String user_id);

    void requestGetUserMessageUnread(int tag, OnRequestCallBack callBack, String user_id);

    void requestGetdesign(int tag, OnRequestCallBack callBack);

    void requestGoodEditExt(int tag, OnRequestCallBack callBack, String goods_id);

    void requestGroupGoodsInfo(int tag, OnRequestCallBack callBack, String goods_id, String user_id);

    void requestJoinGroup(int tag, OnRequestCallBack callBack, String user_id, String group_id, String goods_id, String attr_id, String num);

    void requestMyAgentLists(int tag, OnRequestCallBack callBack, String user_id, String shop_id, String type, String page);

    void requestMyApplyApprovalSettingsDetail(int tag, OnRequestCallBack callBack, String id, String type);

    void requestMyApprovalSettings(int tag, OnRequestCallBack callBack, int type);

    void requestMyBargainList(int tag, OnRequestCallBack callBack, String user_id, String status, String page);

    void requestMyselfApproval(int tag, OnRequestCallBack callBack, String type, String title, String content, String start_time, String end_time, String duration, String money, String reason, String image, String approver_ids, String copy_ids);

    void requestMyselfApprovalShow(int tag, OnRequestCallBack callBack);

    void requestOrderToPay(int tag, OnRequestCallBack callBack, String user_id, int page);

    void requestOrderWaiting(int tag, OnRequestCallBack callBack, String user_id, int page);

    void requestPhoneFindPassWordFinal(int tag, OnRequestCallBack callBack, String mobile, String code, String password, String confirm_password);

    void requestPhoneLogin(int tag, OnRequestCallBack callBack, String mobile, String password, String device, String version, String platform);

    /**
     * This has the same parameter list as requestPhoneRegisterOrdinaryBoss. Only the method name
     * decides which request is made. The two ints type and sex sit between platform and province.
     */
    void requestPhoneRegisterOrdinary(int tag, OnRequestCallBack callBack, String mobile, String code, String password, String nickname, String shop_id, String upper_id, String device, String platform, int type, int sex, String province, String city, String area);

    /**
     * The signature is identical to requestPhoneRegisterOrdinary, so the compiler cannot catch a
     * call made to the wrong one of the pair.
     */
    void requestPhoneRegisterOrdinaryBoss(int tag, OnRequestCallBack callBack, String mobile, String code, String password, String nickname, String shop_id, String upper_id, String device, String platform, int type, int sex, String province, String city, String area);

    void requestRead_user(int tag, OnRequestCallBack callBack, int user_id, int type);

    void requestReport(int tag, OnRequestCallBack callBack, String user_id, String type, String content);

    void requestSecondCompleteYongJList(int tag, OnRequestCallBack callBack, String user_id, int page);

    void requestSesameCertification(int tag, OnRequestCallBack callBack, String user_id, String name, String id_card, String mobile, String front_img, String back_img, String hand_img);

    void requestSetAgentProfit(int tag, OnRequestCallBack callBack, String user_id, String shop_id, String profit);

    void requestSetDepartment(int tag, OnRequestCallBack callBack, String department_id, String name, String parent_id, String manager_id);

    void requestSetEnterprise(int tag, OnRequestCallBack callBack, String name, String logo, String address, String desc);

    void requestSliverList(int tag, OnRequestCallBack callBack, String user_id, String type, String page);

    void requestStaffAppointList(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * goods_id is an int for requestSwitchColor but a String for requestSwitchSize.
     */
    void requestSwitchColor(int tag, OnRequestCallBack callBack, int goods_id, String color);

    void requestSwitchSize(int tag, OnRequestCallBack callBack, String goods_id, String size);

    void requestSwordImgInfo(int tag, OnRequestCallBack callBack, String id);

    /**
     * This shares its name with the requestUserMessageList that adds a trailing int status. A call
     * ending at page resolves to this one.
     */
    void requestUserMessageList(int tag, OnRequestCallBack callBack, String user_id, int type, int page);

    /**
     * This overload differs from the other requestUserMessageList only by the trailing int status.
     * page and status are adjacent ints, so swapping them compiles.
     */
    void requestUserMessageList(int tag, OnRequestCallBack callBack, String user_id, int type, int page, int status);

    void requestWithDrawCashStaff(int tag, OnRequestCallBack callBack, String user_id, String money);

    void requestWithdrawCheck(int tag, OnRequestCallBack callBack, String record_id, String status);

    void requestWithdrawRecordLists(int tag, OnRequestCallBack callBack, String user_id);

    void requestallDeleteCarOrder(int tag, OnRequestCallBack callBack, String user_id, String car_ids, String type);

    void requestwithdrawCheckTest(int tag, OnRequestCallBack callBack);

    /**
     * num is the only int among twelve values. Every other argument is a String bound by position,
     * so price, sales_id and upper_id must keep their declared order.
     */
    void requsetUserCommitCarData(int tag, OnRequestCallBack callBack, String user_id, String goods_id, String attr_id, String shop_id, String price, String sales_id, String upper_id, int num, String group_id, String coupon_id, String remark, String type);

}
