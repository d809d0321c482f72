package com.qualatix.yqd_shoppingmall.engine;

import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Every call returns void and answers only through onRequestCallBack, with requestCode first. page
 * is a String in requestYunLiveList, requestB0roadcastMyOrder and prodshopdel, but an int in
 * requestCourseList and requestReChargeList. requestReChargeList, which takes page and status,
 * differs from the parameterless requestRechargeList only by the case of one letter.
 * requestCourseAdd and requestCourseUpdate both take six Strings, and only the last position
 * differs: user_id for add, id for update. requestCourseZhuboAdd and requestCourseZhuboUpdate take
 * the same id, sort and user_id Strings. prodshopdel has the same signature as
 * requestB0roadcastMyOrder. In each of these pairs, only the method name separates the actions.
 * requestRechargeCreate carries all its items in the single String itemList. requestGetLiveInfo
 * takes user_id before user_name, both Strings, and then an int shop_type.
 */
@ModuleAnnotation("APP")
public interface ZhiBoRequestData {
    /**
     * 商品直播状态
     * @param requestCode
     * @param onRequestCallBack
     */
    void setLiveGoodsState(int requestCode, OnRequestCallBack onRequestCallBack, String yunlive_id,
                           String course_id, String state);

    /**
     * 获取直播列表
     * @param requestCode
     * @param onRequestCallBack
     * @param status  结束: 1, 正在直播:2,未直播:0
     * @param page    页码
     */
    void requestYunLiveList(int requestCode, OnRequestCallBack onRequestCallBack, int status,
                            int shop_type, String page);
    /**
     * 获取课程列表
     * @param requestCode
     * @param onRequestCallBack
     * @param page
     */
    /** 获取直播课程列表 */
    void requestCourseList(int requestCode,OnRequestCallBack onRequestCallBack, int page);

    /**
     * 获取yunliveToken
     * @param requestCode
     * @param onRequestCallBack
     * @param user_id
     * @param user_name
     */
    void requestGetLiveInfo(int requestCode,OnRequestCallBack onRequestCallBack,String user_id,String user_name, int shop_type);

    /**
     * 获取所有部门的数据
     * @param onRequestCallBack
     * @param requestCode
     */
    void requestDepartmentCreate(int requestCode, OnRequestCallBack onRequestCallBack);
    /**
     * 获取用户的数据
     * @param onRequestCallBack
     * @param requestCode
     */
    void requestUserinfoCourseZhubo(int requestCode, OnRequestCallBack onRequestCallBack);
    /**
     * 创建课程
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestCourseAdd(int requestCode, OnRequestCallBack onRequestCallBack, String time,
                          String name, String address, String verify, String old_sign, String user_id);

    /**
     * 修改课程分销跟直播的设置
     */
    void requestCourseUpdateLifeConfig(int requestCode, OnRequestCallBack onRequestCallBack,
                                       String course_id, String id);
    /**
     * 创建课程主播
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestCourseZhuboAdd(int requestCode, OnRequestCallBack onRequestCallBack, String id,
                               String sort, String user_id);

    /**
     * 修改课程主播
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestCourseZhuboUpdate(int requestCode, OnRequestCallBack onRequestCallBack, String id,
                               String sort, String user_id);

    /**
     * 修改课程
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestCourseUpdate(int requestCode, OnRequestCallBack onRequestCallBack, String time,
                          String name, String address, String verify, String old_signs, String id);
    /**
     * 删除课程
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestCourseDelete(int requestCode, OnRequestCallBack onRequestCallBack, String course_id);

    /**
     * 课程鉴权并增加观看量
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestCourseAccessPlayback(int requestCode, OnRequestCallBack onRequestCallBack, String course_id);

 /* *
     * 所有的账单
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestBillindex(int requestCode, OnRequestCallBack onRequestCallBack, String period);
    /**
     * 打赏
     * @param requestCode
     * @param onRequestCallBack
     * @param prices  打赏的价格
     * @param id       主播的id
     */
    void requsedtApply(int requestCode, OnRequestCallBack onRequestCallBack, String prices,
                       String id);
    /**
     * 用户当前直播
     * @param requestCode
     * @param onRequestCallBack
     * @param access_token
     */
    void requsedtLlive(int requestCode, OnRequestCallBack onRequestCallBack, String access_token);

    /**
     * 查询当前直播间已经付过钱的用户
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestBroadcastisliveuser(int requestCode, OnRequestCallBack onRequestCallBack);

    /**
     * 分页查询我的带货
     * @param requestCode
     * @param onRequestCallBack
     * @param page
     * @param wgId
     */
    void requestB0roadcastMyOrder(int requestCode, OnRequestCallBack onRequestCallBack, String page,
                                  String wgId);

    /**
     * 截止当前时间收下
     * @param requestCode
     * @param onRequestCallBack
     * @param wg_id  直播间id
     * @param start_time
     */
    void myBroadcastInfo(int requestCode, OnRequestCallBack onRequestCallBack, String wg_id, String start_time);

   /**
     * 删除分页查询我的带货
     * @param requestCode
     * @param onRequestCallBack
     * @param page
     * @param wgId
     */
    void prodshopdel(int requestCode, OnRequestCallBack onRequestCallBack, String page,
                                  String wgId);


    /**
     * 分页查询我的的时间段充值列表
     * @param requestCode
     * @param onRequestCallBack
     * @param page
     * @param status
     */
    void requestReChargeList(int requestCode, OnRequestCallBack onRequestCallBack, int page,
                             int status);


    /**
     * 构建账单
     * @param requestCode
     * @param onRequestCallBack
     *
     */
    void createbill(int requestCode, OnRequestCallBack onRequestCallBack);


    /**
     * 计费规则
     * @param requestCode
     * @param onRequestCallBack
     */
    void getTimeDeptInfo(int requestCode, OnRequestCallBack onRequestCallBack);
    /**
     * 创建时间段充值
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestRechargeCreate(int requestCode, OnRequestCallBack onRequestCallBack,String itemList);
    /**
     * 查询时间段充值
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestRechargeList(int requestCode, OnRequestCallBack onRequestCallBack);

    /**
     * 查询一级部门
     * @param requestCode
     * @param onRequestCallBack
     */
    void department_info(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * 查询审批流程
     * @param requestCode
     * @param onRequestCallBack
     * @param department_id  部门
     * @param type           转正 1 离职 2
     */
    void getFlowInfos(int requestCode,OnRequestCallBack onRequestCallBack,String department_id ,String type);
}
