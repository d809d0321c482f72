/*
 * Declares the app's request API as a single interface. Every method returns void and takes an int
 * tag and an OnRequestCallBack first, followed by arguments specific to that request, mostly
 * Strings, so any result reaches the caller through the callback rather than a return value. The
 * interface holds no state and its signatures impose no call order. Several names are overloaded
 * by argument count, and many methods share identical parameter shapes. Where shapes match or
 * adjacent arguments share a type, the compiler cannot catch a call to the wrong method or a
 * swapped argument. Any class implementing the interface must supply every declared method, so
 * adding a declaration here forces a change in each implementation.
 */
package com.qualatix.yqd_shoppingmall.engine;

import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Request entry points; each call reports its result to the callback under the given tag.
 */
@ModuleAnnotation("APP")
public interface WeartogetherEngine {
    /**
     * requestAppStart_B and requsetAppStart_A take nothing beyond the tag and callback. Their
     * identifiers differ in spelling as well as suffix, so a call site must write
     * requsetAppStart_A letter for letter or it will not compile.
     */
    void requestAppStart_B(int tag, OnRequestCallBack callBack);
    void requsetAppStart_A(int tag, OnRequestCallBack callBack);
    /**
     * The identifier has a doubled g after request and must be matched exactly. user_id is a
     * String here, as in most methods, but some later methods take user_id as an int, so a caller
     * must check each declaration before passing an id.
     */
    void requestgGetUserIpLocal(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * key and time are both Strings, so passing them in the wrong order still compiles; position
     * is the only thing binding each value.
     */
    void requestExperApiRegister(int tag, OnRequestCallBack callBack, String key, String time);

    /**
     * is_login is a String while login_type is an int, so of the two login arguments only
     * login_type is type-checked as a number. The leading (code_type, qr_code) pair recurs in
     * requestDiscountGoodsInfo and requestGetCodeStatus.
     */
    void requestReadCodeLogin(int tag, OnRequestCallBack callBack, String code_type, String qr_code, String is_login, int login_type);

    void requestGetUserId(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * requestCreateGUID and requestGetToken both take no arguments beyond tag and callback. When
     * they share one callback, distinct tags are the only way to tell their replies apart.
     */
    void requestCreateGUID(int tag, OnRequestCallBack callBack);
    void requestGetToken(int tag, OnRequestCallBack callBack);

    /**
     * Same single-goods_unique_id shape as requestProperty, requestProductDetailsPicData and
     * requestGetProductParameterDatas, so the method name alone decides which request is made.
     */
    void requestGetPopupwindowsData(int tag, OnRequestCallBack callBack, String goods_unique_id);

    void requestUpdateNearlyTime(int tag, OnRequestCallBack callBack, String user_id);

    void requestBarMessageState(int tag, OnRequestCallBack callBack);

    /**
     * user_id, id and status are all Strings, so swapping id with user_id compiles without
     * complaint.
     */
    void requestJudgeYongJ(int tag, OnRequestCallBack callBack, String user_id, String id, String status);

    void requestLog_receive(int tag, OnRequestCallBack callBack);

    /**
     * After shopId come six Strings in a fixed order. moneyIntegral precedes integralMoney, so
     * mixing up these two similar names still compiles but puts each value in the other slot.
     */
    void requestUpdateOrInsertIntegralData(int tag, OnRequestCallBack callBack, String shopId, String moneyIntegral, String integralMoney, String orderIntegral, String integralTime, String cutPrice, String integralStatus);

    void requestGetCoinSign(int tag, OnRequestCallBack callBack);

    void requestLottery(int tag, OnRequestCallBack callBack);

    /**
     * Takes the same shopId key that leads requestUpdateOrInsertIntegralData.
     */
    void requestGetIntegralData(int tag, OnRequestCallBack callBack, String shopId);

    void requestGetCoinInfo(int tag, OnRequestCallBack callBack);

    void requestDiscountGoodsInfo(int tag, OnRequestCallBack callBack, String code_type, String qr_code);

    /**
     * The identifier begins with requess and ends in Data. requestShowCarOrderLists, declared
     * later, has the same (user_id) shape under a different name, and the two are separate
     * methods.
     */
    void requesshowCarOrderListsData(int tag, OnRequestCallBack callBack, String user_id);

    void requestGetShenpiNumber(int tag, OnRequestCallBack callBack, String shop_id);

    /**
     * requestJudgeUserStatus and requestGetUserPayPass both take token as a String, while
     * requestGetVersion and requestCreateDoProject take token as an int. A caller holding one form
     * must convert it for the other.
     */
    void requestJudgeUserStatus(int tag, OnRequestCallBack callBack, String user_id, String token);

    void requestGetUserPayPass(int tag, OnRequestCallBack callBack, String user_id, String token);

    void requestJudgeUserCollect(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * Paging arrives as Strings with page before number. requestMyFriendLists and
     * requestGetShopActivity put number before page, and requestGetHeadData puts type first, so
     * each call has to follow its own declaration.
     */
    void requestConditionGoodsHerald(int tag, OnRequestCallBack callBack, String user_id, String page, String number, String type);

    /**
     * Eleven Strings follow the callback. coupon_id and coupon_Id are separate parameters that
     * differ only in case: the fifth argument binds to coupon_id and the eighth to coupon_Id, so a
     * coupon value lands in whichever slot its position picks.
     */
    void requestCreateBuyOrder(int tag, OnRequestCallBack callBack, String p_order_id, String user_id, String goods_id, String order, String coupon_id, String ur_here, String attr_id, String coupon_Id, String shop_id
            , String group_good_id, String user_upper_id);
    /**
     * The arguments are department_id, punch_time and address. No user id is among them.
     */
    void requestAttendAction(int tag, OnRequestCallBack callBack, String department_id, String punch_time, String address);

    /**
     * Same (shopId, userId, bargainStatus) shape as requestMyBargainList; only the method name
     * separates the two calls.
     */
    void requestGetBargainList(int tag, OnRequestCallBack callBack, String shopId, String userId, String bargainStatus);

    /**
     * Follows the name, parent, level pattern that requestSetDepartment also uses, but
     * requestSetDepartment adds a trailing user_id and this method does not.
     */
    void requestSetPosition(int tag, OnRequestCallBack callBack, String position_name, String department_id, String position_level);

    void requestWork_list(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * requestArtical_image and requestArtical_info share the (page, time, user_id) String shape,
     * so a call sent to the wrong one still compiles.
     */
    void requestArtical_image(int tag, OnRequestCallBack callBack, String page, String time, String user_id);

    /**
     * Both bounds are Strings with start_time first; passing them reversed is not caught at
     * compile time.
     */
    void requestCountHour(int tag, OnRequestCallBack callBack, String start_time, String end_time);

    void requestGetBargainInfo(int tag, OnRequestCallBack callBack, String shopId, String unique_id);

    void requestJudgeUserPayPass(int tag, OnRequestCallBack callBack, String user_id);

    void requestUserInfoLogin(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * Three Strings ending in bargainId, like requestInviteMember, but the middle argument here is
     * memberId where requestInviteMember takes userId.
     */
    void  requestAgentBargainInfo(int tag, OnRequestCallBack callBack, String shopId, String memberId, String bargainId);

    void requestSignCoin(int tag, OnRequestCallBack callBack, String coin_get_way);

    void requestGetGoodsDesignDL(int tag, OnRequestCallBack callBack, String material_id);

    void requestGetIconAll(int tag, OnRequestCallBack callBack);

    void requestGetGoodsMaterialDL(int tag, OnRequestCallBack callBack);

    void requestGetGoodsLimit(int tag, OnRequestCallBack callBack, String shopId);

    /**
     * Same (code_type, qr_code) shape as requestDiscountGoodsInfo, and also the leading pair of
     * requestReadCodeLogin.
     */
    void requestGetCodeStatus(int tag, OnRequestCallBack callBack, String code_type, String qr_code);

    /**
     * page is an int here, unlike the String page in most list methods. requestWorklog_item on the
     * next declaration likewise takes user_id as an int.
     */
    void requestWorklog(int tag, OnRequestCallBack callBack, int page);

    void requestWorklog_item(int tag, OnRequestCallBack callBack, int user_id);

    /**
     * Eight Strings with no type differences among them, so the order user_id, content, position,
     * title, item, share, timetaken, comment_user is enforced only by position.
     */
    void requestWorklog_add(int tag, OnRequestCallBack callBack, String user_id, String content, String position, String title, String item, String share, String timetaken, String comment_user);

    void requestProject_list(int tag, OnRequestCallBack callBack, int user_id);

    /**
     * Of the fifteen arguments after the callback, only the second, user_id, is an int. A value
     * shifted one place along among the String run after it still compiles.
     */
    void requestProject_add(int tag, OnRequestCallBack callBack, String name, int user_id, String comment_user, String day, String d, String hour,
                            String addmonth, String addday, String addyear, String addhour, String addtime, String choose_item, String choose_person);
    void requestDelGroup(int tag, OnRequestCallBack callBack, String group_guid);

    /**
     * user_id is an int, as in requestProject_list and requestWorklog_item, so a caller holding
     * the String id used elsewhere must parse it first.
     */
    void requestMyGroupList(int tag, OnRequestCallBack callBack, int user_id);

    void requestUserTotalData(int tag, OnRequestCallBack callBack, String user_id);

    void requestUserClientStatistical(int tag, OnRequestCallBack callBack, String id, String currentOrderType);

    void requestUser_structure(int tag, OnRequestCallBack callBack, String parent_id);

    /**
     * number comes before page here, the reverse of requestConditionGoodsHerald.
     */
    void requestApiGetHeadTopic(int tag, OnRequestCallBack callBack, String typeId, String number, String page);

    void requestSendMassageNote(int tag, OnRequestCallBack callBack, String user_id, String complete_order_id);

    void requestGetPositionList(int tag, OnRequestCallBack callBack);

    /**
     * order_id is a String but user_id is an int, unlike the all-String (user_id, order_id)
     * methods further down.
     */
    void requestNewStaffRewardC(int tag, OnRequestCallBack callBack, String order_id, int user_id);

    /**
     * id is an int here, whereas requestThumbup and requestDelSubGood take id as a String.
     */
    void requestDeleteEdit(int tag, OnRequestCallBack callBack, int id);

    void requestChooseTemplet(int tag, OnRequestCallBack callBack, String shopId, String id);

    void requestChooseMusic(int tag, OnRequestCallBack callBack, String shopId, String user_id);

    void requestGetBargainMusic(int tag, OnRequestCallBack callBack);

    void requestGetActivityName(int tag, OnRequestCallBack callBack);

    void requestCloseBargainData(int tag, OnRequestCallBack callBack, String id);

    void requestDeleteBargainData(int tag, OnRequestCallBack callBack, String bargainId, String shopId);

    void requestOrderB(int tag, OnRequestCallBack callBack, String user_id);

    void requestConfirmGetMoney(int tag, OnRequestCallBack callBack, String user_id, String order_id);

    /**
     * type is the single int, sitting between the String id and seven further Strings. The address
     * parts here run province, city, area, while requestUserAddress names its third part region.
     */
    void requestModifyAddress(int tag, OnRequestCallBack callBack, String id, int type, String identity, String contact, String address, String province, String city, String area, String postcode);

    /**
     * position_id and department_id are adjacent ints, so swapping them compiles.
     */
    void requestEdit_user(int tag, OnRequestCallBack callBack, String user_id, int position_id, int department_id);

    /**
     * address_id is an int, as in requestDeleteAddress, whereas requestModifyAddress identifies an
     * address by a String id.
     */
    void requestUserSetDefaultAddress(int tag, OnRequestCallBack callBack, String user_id, int address_id);

    void requestWithdrawRecord(int tag, OnRequestCallBack callBack, String user_id, String remember_money);

    void requestConfirmGetGoods(int tag, OnRequestCallBack callBack, String ordreId);

    void requestUnsettledMoney(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * Same (shop_id, user_id) String shape as requestUpdateToAgent, requestTradeAgent and
     * requestTradeBoss.
     */
    void requestReduceToUser(int tag, OnRequestCallBack callBack, String shop_id, String user_id);

    void requestGetUserWithdrawRecord(int tag, OnRequestCallBack callBack, String user_id);


    void requestCanAppoint(int tag, OnRequestCallBack callBack, String shop_id, String appoint_id);

    void requestSearchNameLists(int tag, OnRequestCallBack callBack, String jsonlist, String search_name);

    void requestShopAppointList(int tag, OnRequestCallBack callBack, String shopId, String mid);

    void requestShopCheckList(int tag, OnRequestCallBack callBack, String status);

    /**
     * Both account arguments are Strings, with old_alipay_account given before
     * user_alipay_account, so reversing them is not caught.
     */
    void requestAlipayAccount(int tag, OnRequestCallBack callBack, String user_id, String user_phone, String user_code, String old_alipay_account, String user_alipay_account);

    void requestShopCheck(int tag, OnRequestCallBack callBack, String user_id, int type);

    void requestYongJList(int tag, OnRequestCallBack callBack, String userId);

    void requestShowGoodsMessage(int tag, OnRequestCallBack callBack, String goods_unique_id, String user_id);

    /**
     * Same (shop_id, money) shape as requestWithDrawCashBoss, which is a different request.
     */
    void requestUserPayInformation(int tag, OnRequestCallBack callBack, String shop_id, String money);

    /**
     * Overloaded by argument count with the later requestShopWithdrawList that adds order_id.
     * requestShopWithdrawList(3, cb) binds to this form, and requestShopWithdrawList(3, cb, "x")
     * binds to the other.
     */
    void requestShopWithdrawList(int tag, OnRequestCallBack callBack);

    void requestDelUserAppoint(int tag, OnRequestCallBack callBack, String user_id, String id);

    void requestGetUserAgents(int tag, OnRequestCallBack callBack, String userId);

    void requestApiGetSearch(int tag, OnRequestCallBack callBack);

    void requestGetAgentDesc(int tag, OnRequestCallBack callBack, String user_id, String page);

    /**
     * Takes shop_id before user_id, whereas requestShopMsg takes the user first and the shop
     * second.
     */
    void requestTradeAgent(int tag, OnRequestCallBack callBack, String shop_id, String user_id);

    void requestShopMsg(int tag, OnRequestCallBack callBack, String userid, String shopID);

    void requestComeFromMessage(int tag, OnRequestCallBack callBack, String order_id);

    void requestProfitAndReward(int tag, OnRequestCallBack callBack, String user_id);

    void requestTradeBoss(int tag, OnRequestCallBack callBack, String shop_id, String user_id);

    void requestRefundBossOrderList(int tag, OnRequestCallBack callBack, String user_id, String searchText);

    void requestStaffWithdrawRecord(int tag, OnRequestCallBack callBack, String userId, String hasDraw);

    void requestCanApplyBoss(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * Overloaded with the later requestShopPayList that adds a user_id String; the number of
     * arguments at the call site selects the form.
     */
    void requestShopPayList(int tag, OnRequestCallBack callBack);

    void requestWithDrawCashBoss(int tag, OnRequestCallBack callBack, String shop_id, String money);

    /**
     * pics is third and text last, while requestRefundOrderApply places pics last. Similar refund
     * calls therefore differ in argument order.
     */
    void requestRefundBossAction(int tag, OnRequestCallBack callBack, String user_id, String search, String pics, String text);

    void  requestBecomeAgent(int tag, OnRequestCallBack callBack, String userId);

    void requestCheckBossState(int tag, OnRequestCallBack callBack, String user_id);

    void requestCancelBossState(int tag, OnRequestCallBack callBack, String user_id);

    void requestGetAttendanceInfo(int tag, OnRequestCallBack callBack);

    void requestGetOaRulesInfo(int tag, OnRequestCallBack callBack);

    void requestCheckYZM(int tag, OnRequestCallBack callBack, String phone, String yzm);

    /**
     * Five Strings: userID, pagerNow, pageNumber, unUsed and shopId. Java requires an argument in
     * each position, including unUsed.
     */
    void requestGetIndexSpecial(int tag, OnRequestCallBack callBack, String userID, String pagerNow, String pageNumber, String unUsed, String shopId);

    /**
     * year and month are Strings, not ints.
     */
    void requestGetMonthlyAttendLog(int tag, OnRequestCallBack callBack, String year, String month);

    void requestTitlePic(int tag, OnRequestCallBack callBack, String artical_id);

    /**
     * Same eight parameter names as requestShowGoodsLists, but design precedes material here,
     * while requestShowGoodsLists puts material first. Reusing one call's argument order for the
     * other compiles and swaps those two values.
     */
    void requestKanShowGoodsLists(int tag, OnRequestCallBack callBack, String defaultStr, String design, String material, String newStr, String price, String user_id, String page, String number);

    void requestShareArtical(int tag, OnRequestCallBack callBack, String artical_id);

    void requestGetIndexTurn(int tag, OnRequestCallBack callBack, String user_id, String index);

    /**
     * page and number are ints here, as in requestMarketPoster; most other list calls take them as
     * Strings.
     */
    void requestartical_list(int tag, OnRequestCallBack callBack, int page, int number);

    void requestListsYongJ(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * requestConfirmGoToMoney, requestUserOrderCanDelete, requestOrderReceiveConfirm,
     * requestCancelAction, requestCancelOrder, requestGoodsOrderInformation and
     * requestConfirmGetMoney all take two Strings, user_id then order_id. A call aimed at the
     * wrong one still compiles.
     */
    void requestConfirmGoToMoney(int tag, OnRequestCallBack callBack, String user_id, String order_id);

    /**
     * First of two requestShowTotalOrder overloads. This form takes four Strings after the
     * callback, and the later form takes eight. Java chooses by count, so four trailing Strings
     * bind here.
     */
    void requestShowTotalOrder(int tag, OnRequestCallBack callBack, String user_idy, String start, String end, String page_num);

    void requestUserOrderCanDelete(int tag, OnRequestCallBack callBack, String user_id, String order_id);

    /**
     * Same (String user_id, int page) shape as requestOrderToPay, requestOrderWaiting and
     * requestOrderAll.
     */
    void requestOrderHasCancel(int tag, OnRequestCallBack callBack, String user_id, int page);

    /**
     * The eight-String requestShowTotalOrder overload. Unlike the four-String form, it has no
     * page_num argument.
     */
    void requestShowTotalOrder(int tag, OnRequestCallBack callBack, String user_idy, String type, String start_time, String end_time, String key, String filed, String apply_status, String cost_type);

    void requestOrderReceiveConfirm(int tag, OnRequestCallBack callBack, String user_id, String order_id);

    /**
     * The order argument is spelled ordreId, as in requestConfirmGetGoods and
     * requestRefundOrderInformation.
     */
    void requestPayOrderAction(int tag, OnRequestCallBack callBack, String userId, String ordreId);

    void requestDeleteOrder(int tag, OnRequestCallBack callBack, String orderId);

    /**
     * messageType and type are adjacent ints, so swapping them compiles; userAid is given before
     * userBid.
     */
    void requestContactCustomService(int tag, OnRequestCallBack callBack, String userAid, String userBid, int messageType, int type, String message, String goods_unique_id);

    void requestDelivery(int tag, OnRequestCallBack callBack, String order_id, String flow_sn);

    /**
     * style, type and page are three consecutive ints after sendUrl, so only their position keeps
     * them apart.
     */
    void requestOrderCheck(int tag, OnRequestCallBack callBack, String sendUrl, int style, int type, int page);

    /**
     * Same (listID, jujue) shape as requestWithdrawCheck.
     */
    void requestStaffRewardCheck(int tag, OnRequestCallBack callBack, String listID, String jujue);

    void requestStaffRewardBatchCheck(int tag, OnRequestCallBack callBack, String id, String status, String type, String checkAll);

    void requestGoodsOrderInformation(int tag, OnRequestCallBack callBack, String user_id, String order_id);

    /**
     * Takes user_id first, then money and password, while requestWithDrawCashBoss and
     * requestWithDrawCashStaff both lead with shop_id.
     */
    void requestWithDrawCash(int tag, OnRequestCallBack callBack, String user_id, String money, String password);

    void requestShowCarOrderLists(int tag, OnRequestCallBack callBack, String user_id);


    void requestVisitorDesc(int tag, OnRequestCallBack callBack, String times, String type, String admin_user_id);


    /**
     * requestStaffRewardB and requestStaffRewardC share the (user_id, time) shape.
     * requestStaffRewardA takes user_id alone, and requestStaffRewardD takes order_id plus two
     * ints.
     */
    void requestStaffRewardB(int tag, OnRequestCallBack callBack, String user_id, String time);

    void requestStaffRewardA(int tag, OnRequestCallBack callBack, String user_id);

    void requestStaffRewardC(int tag, OnRequestCallBack callBack, String user_id, String time);

    void requestShowPurchaseData(int tag, OnRequestCallBack callBack);

    void requestNewNotice(int tag, OnRequestCallBack callBack, String noticeId);

    void requestGetSchoolVideo(int tag, OnRequestCallBack callBack);

    /**
     * The identifier begins with requset and must be matched exactly.
     */
    void requsetUserDefaultAddress(int tag, OnRequestCallBack callBack, String user_id);

    void requestCustomServiceConnect(int tag, OnRequestCallBack callBack, String shop_id);

    /**
     * status, audio_immediately_status and image_supersize_status are three adjacent ints after
     * media_KEY, so their order is fixed by position alone.
     */
    void requestCustomServiceMessageList(int tag, OnRequestCallBack callBack, String media_KEY, int status, int audio_immediately_status, int image_supersize_status);

    /**
     * Ints and Strings interleave here. media and size are adjacent ints, so swapping them is not
     * caught.
     */
    void requestCustomServiceMessage(int tag, OnRequestCallBack callBack, String talk, String word, int media, int size, String url, int speak_status);

    /**
     * material comes before design, the reverse of requestKanShowGoodsLists.
     */
    void requestShowGoodsLists(int tag, OnRequestCallBack callBack, String defaultStr, String material, String design, String newStr, String price, String user_id, String page, String number);

    /**
     * Takes user_id before shop_id, whereas requestAppShareGood takes shop_id first and ends with
     * good_id instead of book_id.
     */
    void requestAppShareBooks(int tag, OnRequestCallBack callBack, String user_id, String shop_id, String book_id);

    void requestCustomRobot(int tag, OnRequestCallBack callBack, String keywords);

    /**
     * id and grade are adjacent ints following the String order_id.
     */
    void requestStaffRewardD(int tag, OnRequestCallBack callBack, String order_id, int id, int grade);

    void requestAppShareGood(int tag, OnRequestCallBack callBack, String shop_id, String user_id, String good_id);

    void requestbossTodayAddList(int tag, OnRequestCallBack callBack, String userId);

    void requestTradeUrl(int tag, OnRequestCallBack callBack, String type);

    void requestNewStaffReward(int tag, OnRequestCallBack callBack, String shop_id);

    /**
     * Fifteen Strings with no other types among them, from user_id, title, endTime, money through
     * clause and remark. A dropped or extra argument shifts every later value by one position.
     */
    void requestUpdateOrInsertBargainData(int tag, OnRequestCallBack callBack, String user_id, String title, String endTime, String money, String best,
                                          String bright, String image_twitter, String sound_image, String token_audio, String social_net, String web,
                                          String formild, String newsopen, String clause, String remark);
    void requestGetRules(int tag, OnRequestCallBack callBack, String shop_id);

    void requestProperty(int tag, OnRequestCallBack callBack, String goods_unique_id);

    void requestBossTime(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * str_resultful is a String and user_id an int.
     */
    void requestCompleteOrder(int tag, OnRequestCallBack callBack, String str_resultful, int user_id);

    void requestPayJudge(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * A separate method from requestGetUserPayPass and requestJudgeUserPayPass. It takes two
     * further Strings, with towPass before orderPass.
     */
    void requestUserPayPass(int tag, OnRequestCallBack callBack, String user_id, String towPass, String orderPass);

    /**
     * Fifteen Strings after the callback, led by user_id, goods_id and shop_id; the compiler
     * cannot catch reordering among them.
     */
    void requestEditorGood(int tag, OnRequestCallBack callBack, String user_id, String goods_id, String shop_id, String attr_id, String attr_value, String desc, String address, String num, String share, String rebate, String express, String category, String shop_price, String pic);

    /**
     * Takes only active_id and active_type, whereas requestDoEditorGoodAction takes the full set
     * of active fields.
     */
    void requestEditorGoodAction(int tag, OnRequestCallBack callBack, String active_id, String active_type);

    void requestGetShopVideo(int tag, OnRequestCallBack callBack);


    /**
     * The order_id form of requestShopWithdrawList; a call with three arguments after the callback
     * binds here.
     */
    void requestShopWithdrawList(int tag, OnRequestCallBack callBack, String order_id);

    void requestGetOrderTotal(int tag, OnRequestCallBack callBack);
    void requestShopInfo(int tag, OnRequestCallBack callBack, String user_id);
    /**
     * appointtime is given before appointday, and both are Strings.
     */
    void requestGoodsAppoint(int tag, OnRequestCallBack callBack, String userid, String shopId, String extId, String appointtime, String appointday);

    /**
     * The user_id form of requestShopPayList.
     */
    void requestShopPayList(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * data1 leads fourteen Strings that run through pic, all bound by position.
     */
    void requestaddGoodAction(int tag, OnRequestCallBack callBack, String data1, String import_count, String province_id, String contact, String good_address, String phone, String honor, String price, String name, String master_admin_id, String message,
                              String feature, String unit, String pic);

    void requestGetFillList(int tag, OnRequestCallBack callBack, int state);

    void requestGetNewInformation(int tag, OnRequestCallBack callBack, String id);

    void requestUserInfo(int tag, OnRequestCallBack callBack, String user_id);

    /**
     * Same (user_id, type) String shape as requestAgentReturnMoney and requestAgentTotalMoney.
     */
    void requestOrderDataAllMoney(int tag, OnRequestCallBack callBack, String user_id, String type);
    /**
     * requestOrderE, D, C, A and B each take only user_id. requestOrderAll adds an int page and
     * requestOrderAA adds a String page.
     */
    void requestOrderE(int tag, OnRequestCallBack callBack, String user_id);
    void requestOrderD(int tag, OnRequestCallBack callBack, String user_id);

    void requestOrderC(int tag, OnRequestCallBack callBack, String user_id);
    void requestOrderA(int tag, OnRequestCallBack callBack, String user_id);

    void requestOrderAll(int tag, OnRequestCallBack callBack, String user_id, int page);

    void requestOrderData(int tag, OnRequestCallBack callBack, String order_id);

    void requestOrderAA(int tag, OnRequestCallBack callBack, String user_id, String page);

    void requestGetAllBrandData(int tag, OnRequestCallBack callBack, String type, String user_id, String brand_id);

    /**
     * requestGetHeadData, requestGetHeadBrand and requestGetGuessLikeData share the (type, number,
     * user_id, page) shape. requestGetHeadCategoryLists has no type and orders its arguments page,
     * number, user_id.
     */
    void requestGetHeadData(int tag, OnRequestCallBack callBack, String type, String number, String user_id, String page);

    void requestGetHeadBanner(int tag, OnRequestCallBack callBack, String user_id);

    void requestGetHeadIcon(int tag, OnRequestCallBack callBack);

    void requestGetHeadPicture(int tag, OnRequestCallBack callBack);

    void requestGetGoodData(int tag, OnRequestCallBack callBack, String good_id);

    /**
     * Takes a single String version, whereas requestGetVersion takes a String code and an int
     * token.
     */
    void requestGetVersionNew(int tag, OnRequestCallBack callBack, String version);

    void requestGetGoodsData(int tag, OnRequestCallBack callBack, String goods_unique_id, String user_id);

    void requestGetVideoList(int tag, OnRequestCallBack callBack);

    void requestGetHeadBrand(int tag, OnRequestCallBack callBack, String type, String number, String user_id, String page);

    void requestGetHeadCategoryLists(int tag, OnRequestCallBack callBack, String page, String number, String user_id);

    void requestGetGuessLikeData(int tag, OnRequestCallBack callBack, String type, String number, String user_id, String page);

    void requestEditorApprovalRules(int tag, OnRequestCallBack callBack, String approvalSettings_id);

    void requestRefundOrderInformation(int tag, OnRequestCallBack callBack, String userId, String ordreId, String type, String refund_id, String buser_id);

    /**
     * goods_key and goods_size come before goods_unique_id and user_id.
     */
    void requestGetattrpice(int tag, OnRequestCallBack callBack, String goods_key, String goods_size, String goods_unique_id, String user_id);

    /**
     * unique_id is followed by twelve Strings, among them the similarly named zuJinNumber and
     * zujin side by side.
     */
    void requestAddGoodsExt(int tag, OnRequestCallBack callBack, String unique_id, String goodsSize, String chengBen, String zuJinNumber, String zujin, String chengBenPrice, String fuPrice, String boosPrice, String shujuPrice, String zhiPrice, String zhuanPrice, String zuPrice, String avalPrice);

    void requestSetRules(int tag, OnRequestCallBack callBack, String qiandao_check_json, String get_gift_check_json, String gift_products_string, String is_coin);

    void requestDelSubGood(int tag, OnRequestCallBack callBack, String id);

    void requestUpdateToAgent(int tag, OnRequestCallBack callBack, String shop_id, String user_id);

    void requestSubGoodList(int tag, OnRequestCallBack callBack, String shop_id);

    void requestProductRecommendation(int tag, OnRequestCallBack callBack, String goods_unique_id, String user_id);

    void requestApiGetHotSearchKeywords(int tag, OnRequestCallBack callBack);

    void requestApiSearchGoods(int tag, OnRequestCallBack callBack, String page, String user_id, String keywords);

    /**
     * maxmoney precedes minmoney and start_time precedes end_time; goods_id is last.
     */
    void requestAddSubGoodAction(int tag, OnRequestCallBack callBack, String shop_id, String type, String name, String start_time, String end_time, String maxmoney, String minmoney, String discount, String goods_id);

    /**
     * unique_id is followed by thirteen goods-prefixed Strings, all matched by position.
     */
    void requestAddGoodsParameter(int tag, OnRequestCallBack callBack, String unique_id, String goodsIdentificationMark, String goodsIdentificationCategory, String goodsCertificationMark, String goodsMosaicMateria, String goodsMainStoneMaterial, String goodsPrincipalFraction, String goodsMainStoneShape, String goodsNeatness, String goodsColor, String goodsCut, String goodsSecondaryStoneMaterial, String goodsSubFraction, String goodsService);

    void requestGetGoodsInformation(int tag, OnRequestCallBack callBack, String shop_id);

    void requsetDeleteGoodsPicture(int tag, OnRequestCallBack callBack, String id);

    /**
     * Fourteen Strings, with parameters named string and string1 in the third and fourth
     * positions.
     */
    void requsetDoGoodEditExt(int tag, OnRequestCallBack callBack, String file, String limit, String string, String string1, String whole_file, String goods_id, String shop_price, String discount_num, String discount_money, String shop_limit_count, String bright, String sales_id, String extend_img, String format_id);


    /**
     * Takes user_id and goods_shop_type; requestGetUserActionCollectGoodsOrShop adds
     * goods_shop_unique_id.
     */
    void requsetUserActionCollectGoodsOrShopLists(int tag, OnRequestCallBack callBack, String user_id, String goods_shop_type);

    void requsetOrderLists(int tag, OnRequestCallBack callBack, String user_id);

    void requestGetUserActionCollectGoodsOrShop(int tag, OnRequestCallBack callBack, String user_id, String collect_goods_shop_type, String goods_shop_unique_id);

    void requestProductDetailsPicData(int tag, OnRequestCallBack callBack, String goods_unique_id);

    void requestUserNickName(int tag, OnRequestCallBack callBack, String user_id);

    void requestDoActionGoods(int tag, OnRequestCallBack callBack, String goodsId, String goods_shopId, String goodsNum, String goodsImageUrl, String goodsMaterial, String goodsDesign, String goodsDescrible, String goodsTitle, String mubanShopId);

    /**
     * requestGoodEdit, requestGoodEditPicture and requestGoodEditQuality take goodid, while
     * requestGoodEditExt names its argument goodsId; all are single Strings.
     */
    void requestGoodEdit(int tag, OnRequestCallBack callBack, String goodid);

    void requestDeleteGoodsInformation(int tag, OnRequestCallBack callBack, String id);

    void requestNearNewGoods(int tag, OnRequestCallBack callBack, String user_id);

    void requestGetEnterprise(int tag, OnRequestCallBack callBack);

    void requestSendGoodsData(int tag, OnRequestCallBack callBack, String user_id, String pager);

    void requestGetDepartment(int tag, OnRequestCallBack callBack);

    void requestGetStaffLists(int tag, OnRequestCallBack callBack, int merchant_type);

    void requestInviteMember(int tag, OnRequestCallBack callBack, String shopId, String userId, String bargainId);

    void requestGoodEditPicture(int tag, OnRequestCallBack callBack, String goodid);

    void requestDeleteDepartment(int tag, OnRequestCallBack callBack, String department_id);

    void requestGoodEditQuality(int tag, OnRequestCallBack callBack, String goodid);

    /**
     * goods_id is an int for requestCloseCongrats, requestGetCongratsList and
     * requestDeleteCongrats alike.
     */
    void requestCloseCongrats(int tag, OnRequestCallBack callBack, int goods_id);

    void requestGetCongratsList(int tag, OnRequestCallBack callBack, int goods_id);

    void requestDeleteCongrats(int tag, OnRequestCallBack callBack, int goods_id);

    void requestShare_times(int tag, OnRequestCallBack callBack);

    void requestGetProductParameterDatas(int tag, OnRequestCallBack callBack, String goods_unique_id);

    void requestChangShopReward(int tag, OnRequestCallBack callBack, String shopId, String staffReward);

    /**
     * user_id, page and value are followed by eleven more Strings through share_preview.
     */
    void requestDoGoodEditQuality(int tag, OnRequestCallBack callBack, String user_id, String page, String value, String ProductDirectory, String ProductCategory, String ProductFormat, String ProductQuality, String ServiceAnswer, String SpecificationsAroundService, String Information, String ProductExhibition, String Promotion, String PacketPlatform, String share_preview);

    /**
     * Same (String, String, int) shape as requestSendUserCode.
     */
    void requestSendCode(int tag, OnRequestCallBack callBack, String userPhone, String markCode, int code_state);

    void requestDemo(int tag, OnRequestCallBack callBack, String search_name, String page);

    /**
     * The (shopId, id, productnums) shape is shared with requestFlyerCancel and requestFlyerShare.
     */
    void requestGetflyerUpdateData(int tag, OnRequestCallBack callBack, String shopId, String id, String productnums);

    /**
     * flyerId is a String here but an int in requesFlyerDelete, so a caller moving an id between
     * the two must convert it.
     */
    void requestInsertOrUpdateFlyer(int tag, OnRequestCallBack callBack, String shopId, String moban, String flyerId, String flyerThemeId, String reserveDatetitle, String flyerType, String reserveDate, String endTime, String goodsuniqueId, String reserveTime, String freeText);

    /**
     * Orders real_name, identify, user_phone, whereas requestSesameCertification puts user_phone
     * before identify. Copying arguments between the two calls swaps those values.
     */
    void requestArtificialZM(int tag, OnRequestCallBack callBack, String user_id, String real_name, String identify, String user_phone, String alipay_account);


    /**
     * requestFlyerInfo and requestFlyerList both take (synchDate, offsetDate, self) as Strings;
     * requestCreateOrder takes self as an int.
     */
    void requestFlyerInfo(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String self);

    void requestFlyerList(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, String self);

    void requestFlyerCancel(int tag, OnRequestCallBack callBack, String shopId, String id, String productnums);


    /**
     * self, multi_member and multi_total are ints; the three fee arguments that end the list are
     * Strings.
     */
    void requestCreateOrder(int tag, OnRequestCallBack callBack, String synchDate, String offsetDate, int self, String be_group_id, int multi_member, int multi_total, String property_fee, String service_fee, String baoxian_fee);
    /**
     * Takes offsetDate and self but no synchDate.
     */
    void requestGameImgInfo(int tag, OnRequestCallBack callBack, String offsetDate, String self);


    void requestThumbup(int tag, OnRequestCallBack callBack, String id);


    /**
     * requestArtical_setting and requestartical_new_setting have the same single user_id shape.
     */
    void requestArtical_setting(int tag, OnRequestCallBack callBack, String user_id);


    void requestFlyerShare(int tag, OnRequestCallBack callBack, String shopId, String id, String productnums);

    /**
     * A parameter named toString is legal because variable and method names are resolved
     * separately. Inside an implementation, toString alone names this argument, while toString()
     * still calls the method.
     */
    void requestExceptionalAction(int tag, OnRequestCallBack callBack, String user_id, String str_sendMessage, String gift_show, String toString, String street_view);

    void requestFlyerYuyueList(int tag, OnRequestCallBack callBack, String shopId, String status, String flyerId);


    /**
     * flyerId is an int here. The identifier begins with reques.
     */
    void requesFlyerDelete(int tag, OnRequestCallBack callBack, int flyerId);
    void requestartical_new_setting(int tag, OnRequestCallBack callBack, String user_id);


    void requestMarketPoster(int tag, OnRequestCallBack callBack, int page, int number);

    /**
     * The identifier begins with rquest. Like requestChangeShopDesc it is keyed by user_id, while
     * requestChangeShopImages, Icon, Phone and Tel are keyed by shopId.
     */
    void rquestChangeShopName(int tag, OnRequestCallBack callBack, String user_id, String shop_name);

    /**
     * None of the five Strings is a shop or user id.
     */
    void requestChangeShopNumName(int tag, OnRequestCallBack callBack, String shopAdr, String tel, String phone, String shopName, String shopType);

    void requestChangeShopImages(int tag, OnRequestCallBack callBack, String shopId, String imageUrl);

    void requestChangeShopIcon(int tag, OnRequestCallBack callBack, String shopId, String iconUrl);

    void requestChangeShopAd(int tag, OnRequestCallBack callBack, String shop_id, String merchant_ad);

    /**
     * merchant_id is followed by seven Strings in a fixed order.
     */
    void requestRules(int tag, OnRequestCallBack callBack, String merchant_id, String morning_timerange, String midday_timerange, String afternoon_timerange, String position_range, String reapply_times, String vaild_time, String except_list);

    void requestChangeShopHeadImage(int tag, OnRequestCallBack callBack, String shop_id, String head_img);

    void requestChangeShopPhone(int tag, OnRequestCallBack callBack, String shopId, String shopPhone);

    void requestChangeShopTel(int tag, OnRequestCallBack callBack, String shopId, String shopTel);

    void requestSetShopDiscount(int tag, OnRequestCallBack callBack, String user_id, String shop_id, String discount, String desc);

    /**
     * user_id is an int, as in requestYuyueCongratsList.
     */
    void requestGetCongratsUpdateData(int tag, OnRequestCallBack callBack, int user_id);

    void requestGetUserInfo(int tag, OnRequestCallBack callBack, String user_id);

    void requestInsertOrUpdateCongratsData(int tag, OnRequestCallBack callBack, String id, String start_time, String end_time, String gift_content, String desc);

    void requestYuyueCongratsList(int tag, OnRequestCallBack callBack, int user_id);

    void requestGetUserAddressLists(int tag, OnRequestCallBack callBack, String user_id);


    /**
     * Same (String code, int token) shape as requestCreateDoProject.
     */
    void requestGetVersion(int tag, OnRequestCallBack callBack, String code, int token);

    void requestWedViewData(int tag, OnRequestCallBack callBack, String guit);

    /**
     * Eight Strings; the address parts run province, city, region.
     */
    void requestUserAddress(int tag, OnRequestCallBack callBack, String user_id, String country, String user_name, String user_phone, String province, String city, String region, String detail_address);

    void requestCreateDoProject(int tag, OnRequestCallBack callBack, String code, int token);

    /**
     * Twelve arguments: eight Strings, then the ints xz, yy and nn side by side, then
     * number_token. The three ints must follow the declared order.
     */
    void requestShowGoodData(int tag, OnRequestCallBack callBack, String fuid, String desid, String codeid, String valueid, String statusid, String useGuid, String waimai_status, String userid, int xz, int yy, int nn, String number_token);

    void requestGameInfo(int tag, OnRequestCallBack callBack, String game_id);

    void requestGameList(int tag, OnRequestCallBack callBack, String gameType);

    /**
     * Carries no game_id, unlike requestGameInfo and requestGameCancel.
     */
    void requestInsertOrUpdateGame(int tag, OnRequestCallBack callBack, String instructions, String startTime, String endTime, String instructions1, String rulesText);

    void requestGameCancel(int tag, OnRequestCallBack callBack, String game_id);

    /**
     * room_id sits between user_id and message. requestChatRoomShowMessage takes room_id first,
     * followed by page.
     */
    void requestChatRoomInsertData(int tag, OnRequestCallBack callBack, String user_id, String room_id, String message);

    void requestChatRoomConnect(int tag, OnRequestCallBack callBack, String user_id, String chat_name, String other_id);

    void requestChatRoomLists(int tag, OnRequestCallBack callBack, String user_id);

    void requestChatRoomShowMessage(int tag, OnRequestCallBack callBack, String room_id, String page);


    void requestGameReceive(int tag, OnRequestCallBack callBack, String game_id, String phone, String game_rules, String game_key);

    void requestGameReceiveList(int tag, OnRequestCallBack callBack, String game_id);

    void requestGameAgentReceiveList(int tag, OnRequestCallBack callBack);

    void requestSendUserCode(int tag, OnRequestCallBack callBack, String user_phone, String markCode, int codeState);

    void requestArtical_info(int tag, OnRequestCallBack callBack, String page, String time, String user_id);

    /**
     * number comes before page here, while requestMyCustomLists puts page before number.
     */
    void requestMyFriendLists(int tag, OnRequestCallBack callBack, String user_id, String type_code, String search, String number, String page);

    void requestMyCustomLists(int tag, OnRequestCallBack callBack, String shopId, String userId, String page, String number);

    /**
     * requestJoinGroup carries the same group_id, goods_unique_id and group_guid, plus sponsor_id
     * and group_sponsor_id.
     */
    void requestCreateGroup(int tag, OnRequestCallBack callBack, String group_id, String goods_unique_id, String group_guid);

    void requestRefundOrderList(int tag, OnRequestCallBack callBack, String user_id);

    void requestSetGroupRules(int tag, OnRequestCallBack callBack, String name, String group_guid, String start_time, String end_time, String number, String period, String member_number, String goods);

    void requestGroupInfo(int tag, OnRequestCallBack callBack, int category_id, String attr_id, String brand_id, String price_num);

    void requestRefundOrderApply(int tag, OnRequestCallBack callBack, String user_id, String order, String explain, String pics);

    void requestGetGroupRules(int tag, OnRequestCallBack callBack, String group_guid);

    void requestNoPayOrder(int tag, OnRequestCallBack callBack, String user_id, String order_id, String checkPayState, String ticket);

    void requestDataStatus(int tag, OnRequestCallBack callBack);

    void requestShopName(int tag, OnRequestCallBack callBack, String user_id);

    void requestChangeUserNikename(int tag, OnRequestCallBack callBack, String user_id, String nickname);

    void requestChangeUserSex(int tag, OnRequestCallBack callBack, String userId, String sex);

    void requestAddApprovalRules(int tag, OnRequestCallBack callBack);

    void requestAddCatData(int tag, OnRequestCallBack callBack, String user_id, String goods_unique_id, String ext_id, String size, String number);

    void requestAddGoodsInformation(int tag, OnRequestCallBack callBack, String goods_unique_id, String goods_picture, String goods_sort);

    void requestAddGoodsPicture(int tag, OnRequestCallBack callBack, String goodsId, String goodsBigImage, String goodSmallImage, String batch, String sort);

    void requestAgentActiveCount(int tag, OnRequestCallBack callBack, String active_id, String big_type, String small_type);

    void requestAgentAndUserConfirm(int tag, OnRequestCallBack callBack, String user_id, String order_guid_id);

    void requestAgentGoodsAdd(int tag, OnRequestCallBack callBack, String user_id, String goods_ids);

    /**
     * type is last here, whereas requestAgentGoodsList takes type first.
     */
    void requestAgentGoodsDel(int tag, OnRequestCallBack callBack, String user_id, String goods_ids, String type);

    void requestAgentGoodsList(int tag, OnRequestCallBack callBack, String type, String user_id, String page);

    void requestAgentReturnMoney(int tag, OnRequestCallBack callBack, String user_id, String type);

    void requestAgentTotalMoney(int tag, OnRequestCallBack callBack, String user_id, String type);

    void requestAgentTotalMoneyB(int tag, OnRequestCallBack callBack, String shop_id, String staff_id);

    void requestAllAgentTotalMoney(int tag, OnRequestCallBack callBack, String user_id, String time);

    void requestAllGroupList(int tag, OnRequestCallBack callBack);

    /**
     * approval_id and status are adjacent ints. approval_id is an int in requestApprovalCancel
     * too, but a String in requestApprovalStaff and requestDeleteApproval.
     */
    void requestApprovalAction(int tag, OnRequestCallBack callBack, int approval_id, int status);

    void requestApprovalCancel(int tag, OnRequestCallBack callBack, int approval_id);

    void requestApprovalFinishList(int tag, OnRequestCallBack callBack);

    void requestApprovalStaff(int tag, OnRequestCallBack callBack, String approval_id, int staff_id);

    void requestApprovalWaitList(int tag, OnRequestCallBack callBack);

    void requestAttendBargainList(int tag, OnRequestCallBack callBack, String bargainId);

    void requestBargainReceive(int tag, OnRequestCallBack callBack, String bargain_id, String user_id);

    void requestCancelAction(int tag, OnRequestCallBack callBack, String user_id, String order_id);

    void requestCancelOrder(int tag, OnRequestCallBack callBack, String user_id, String order_id);

    void requestChangeOrderState(int tag, OnRequestCallBack callBack, String order_guid_id, String state);

    void requestChangeShopDesc(int tag, OnRequestCallBack callBack, String user_id, String shop_desc);

    void requestChangeShopRebate(int tag, OnRequestCallBack callBack, String shopId, String onFlot);

    void requestCloseGroup(int tag, OnRequestCallBack callBack, String group_guid);

    void requestDelCoinGoods(int tag, OnRequestCallBack callBack, String shangpinId);

    void requestDelCustomMessage(int tag, OnRequestCallBack callBack, String user_id, String admin_id, String type);

    void requestDelGoods(int tag, OnRequestCallBack callBack, String userId, String success_list);

    void requestDel_staff(int tag, OnRequestCallBack callBack, String user_id, int occupied);

    void requestDeleteAddress(int tag, OnRequestCallBack callBack, String user_id, int address_id);

    void requestDeleteApproval(int tag, OnRequestCallBack callBack, String approval_id);

    void requestDeleteGoodExt(int tag, OnRequestCallBack callBack, String ext_id);

    void requestDoAddApprovalRules(int tag, OnRequestCallBack callBack, int type, String approvalSettings_name, String position_id, String ruleList);

    /**
     * goods_id and goods_id_ are separate parameters among twelve Strings.
     */
    void requestDoEditorGoodAction(int tag, OnRequestCallBack callBack, String active_id, String active_name, String active_type, String active_start, String active_end, String active_price, String min_price, String active_discount, String active_id_list, String goods_id, String goods_id_, String checkAll);

    void requestDoGoodEdit(int tag, OnRequestCallBack callBack, String goodsId, String shopId, String jianhao, String thumbImage, String cailiaoType, String shuyuanType, String goodsMiaoshu, String yushouText, String goodTitle, String markPrice);

    void requestFinishBargainList(int tag, OnRequestCallBack callBack, String id);

    /**
     * page and number are ints here, following two Strings.
     */
    void requestGetActiveList(int tag, OnRequestCallBack callBack, String shopId, String activeType, int page, int number);

    void requestGetApprovalRules(int tag, OnRequestCallBack callBack);

    void requestGetGroupList(int tag, OnRequestCallBack callBack, int group_state);

    void requestGetIndexCollege(int tag, OnRequestCallBack callBack);

    void requestGetMaterial(int tag, OnRequestCallBack callBack);

    void requestGetShopActivity(int tag, OnRequestCallBack callBack, String userId, String shopId, String number, String page);

    void requestGetSponsorList(int tag, OnRequestCallBack callBack, String id);

    void requestGetUserMessageUnread(int tag, OnRequestCallBack callBack, String user_id);

    void requestGetdesign(int tag, OnRequestCallBack callBack);

    void requestGoodEditExt(int tag, OnRequestCallBack callBack, String goodsId);

    void requestGroupGoodsInfo(int tag, OnRequestCallBack callBack, String goods_unique_id, String group_guid);

    void requestJoinGroup(int tag, OnRequestCallBack callBack, String sponsor_id, String group_id, String goods_unique_id, String group_sponsor_id, String group_guid);

    void requestMyAgentLists(int tag, OnRequestCallBack callBack, String type, String urlid, String pageNumber, String page);

    void requestMyApplyApprovalSettingsDetail(int tag, OnRequestCallBack callBack, String approvalSettingsLog_id, String user_id);

    void requestMyApprovalSettings(int tag, OnRequestCallBack callBack, int status);

    void requestMyBargainList(int tag, OnRequestCallBack callBack, String shopId, String userId, String bargainStatus);

    void requestMyselfApproval(int tag, OnRequestCallBack callBack, String approvalSettingsType, String approvalSettingsPicture, String approvalSettingsExplain, String approvalSettingsSmallType, String start_time, String end_time, String long_time, String day_time, String place_site, String start_time_site, String end_time_site);

    void requestMyselfApprovalShow(int tag, OnRequestCallBack callBack);

    void requestOrderToPay(int tag, OnRequestCallBack callBack, String user_id, int page);

    void requestOrderWaiting(int tag, OnRequestCallBack callBack, String user_id, int page);

    void requestPhoneFindPassWordFinal(int tag, OnRequestCallBack callBack, String user_phone, String password, String password_confirm, String userCode);

    void requestPhoneLogin(int tag, OnRequestCallBack callBack, String user_phone, String password, String ip, String registration_id, String type);

    /**
     * Thirteen arguments: eight Strings, then the ints type and sex, then province, city and area.
     * requestPhoneRegisterOrdinaryBoss has an identical list, so the method name alone decides
     * which one runs.
     */
    void requestPhoneRegisterOrdinary(int tag, OnRequestCallBack callBack, String mobile, String code, String password, String nickname, String shop_id, String upper_id, String device, String platform, int type, int sex, String province, String city, String area);

    void requestPhoneRegisterOrdinaryBoss(int tag, OnRequestCallBack callBack, String mobile, String code, String password, String nickname, String shop_id, String upper_id, String device, String platform, int type, int sex, String province, String city, String area);

    /**
     * user_id and type are adjacent ints.
     */
    void requestRead_user(int tag, OnRequestCallBack callBack, int user_id, int type);

    void requestReport(int tag, OnRequestCallBack callBack, String user_id, String goods_unique_id, String explain);

    void requestSecondCompleteYongJList(int tag, OnRequestCallBack callBack, String userId, int type);

    void requestSesameCertification(int tag, OnRequestCallBack callBack, String user_id, String real_name, String user_phone, String identify, String alipay_account, String user_code, String invite_phone);

    void requestSetAgentProfit(int tag, OnRequestCallBack callBack, String userId, String goodsId, String profiitPrice);

    void requestSetDepartment(int tag, OnRequestCallBack callBack, String department_name, String parent_id, String department_level, String user_id);

    /**
     * Longitude comes before Latitude, and both are Strings.
     */
    void requestSetEnterprise(int tag, OnRequestCallBack callBack, String enterprise, String enterprise_address, String Longitude, String Latitude);

    void requestSliverList(int tag, OnRequestCallBack callBack, String user_id, String page, String number);

    void requestStaffAppointList(int tag, OnRequestCallBack callBack, String userId);

    /**
     * goods_id is an int here but a String in requestSwitchSize.
     */
    void requestSwitchColor(int tag, OnRequestCallBack callBack, int goods_id, String color);

    void requestSwitchSize(int tag, OnRequestCallBack callBack, String goods_id, String size);

    void requestSwordImgInfo(int tag, OnRequestCallBack callBack, String img);

    /**
     * Overloaded with the next declaration. requestUserMessageList(5, cb, "7", 1, 2) binds here,
     * and adding a fourth int, as in requestUserMessageList(5, cb, "7", 1, 2, 0), binds to the
     * status form.
     */
    void requestUserMessageList(int tag, OnRequestCallBack callBack, String user_id, int type, int page);

    void requestUserMessageList(int tag, OnRequestCallBack callBack, String user_id, int type, int page, int status);

    /**
     * Takes shop_id and user_id, whereas requestWithDrawCash takes user_id, money and password.
     */
    void requestWithDrawCashStaff(int tag, OnRequestCallBack callBack, String shop_id, String user_id);

    void requestWithdrawCheck(int tag, OnRequestCallBack callBack, String listID, String jujue);

    void requestWithdrawRecordLists(int tag, OnRequestCallBack callBack, String user_id);

    void requestallDeleteCarOrder(int tag, OnRequestCallBack callBack, String user_id, String order_id, String deleteState);

    void requestwithdrawCheckTest(int tag, OnRequestCallBack callBack);

    /**
     * Twelve arguments: seven Strings, then the int num, then four more Strings ending in type.
     */
    void requsetUserCommitCarData(int tag, OnRequestCallBack callBack, String user_id, String goods_id, String attr_id, String shop_id, String price, String sales_id, String upper_id, int num, String group_id, String coupon_id, String remark, String type);

}
