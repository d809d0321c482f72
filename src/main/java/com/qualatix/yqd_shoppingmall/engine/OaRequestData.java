package com.qualatix.yqd_shoppingmall.engine;

import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public interface OaRequestData {
    /**
     * 结算列表
     * @param requestCode
     * @param onRequestCallBack
     * @param project_id
     *  type
     */
    void requestServiceSettlement(int requestCode, OnRequestCallBack onRequestCallBack, int project_id,
                                  String project_flag, int type);
    /**
     * 结算申请
     * @param requestCode
     * @param onRequestCallBack
     *  type
     */
    void requestServiceSettlementSub(int requestCode, OnRequestCallBack onRequestCallBack, int project_service_id,
                                     String times, String user_id);
    /**
     * 结算列表详情
     * @param requestCode
     * @param onRequestCallBack
     *  service_id  服务单id
     * type        =1无渠道服务单;
     */
    void requestServiceSettlementDetail(int requestCode, OnRequestCallBack onRequestCallBack, int service_id,long project_id);
    /**
     * 我的项目列表
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestProjectMmanagementLlist(int requestCode, OnRequestCallBack onRequestCallBack, int status,
                                        int page);
    /**
     * 项目详情
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestProjectDetail(int requestCode, OnRequestCallBack onRequestCallBack, String project_id);
    /**
     * 搜索项目
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestProjectSearch(int requestCode, OnRequestCallBack onRequestCallBack,
                              int service_type,int project_status,String project_number, String project_name, String contract_staff);
    /**
     * 获取token
     * @param requestCode
     * @param onRequestCallBack
     */
    void getToken(int requestCode, OnRequestCallBack onRequestCallBack, String phone_code,String type);
    /**
     * 获取oa项目数量
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestStatisticsNumPorject(int requestCode, OnRequestCallBack onRequestCallBack);
    /**
     * 我的项目
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestMyService(int requestCode, OnRequestCallBack onRequestCallBack,int status, int page);

    /**
     * 我的服务单签署列表
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestMyServiceSigningList(int requestCode, OnRequestCallBack onRequestCallBack, int project_type);

    /**
     * 我的服务单签署
     * @param requestCode
     * @param onRequestCallBack
     */
    void requetStcardApprovalAction(int requestCode, OnRequestCallBack onRequestCallBack, String type,
                                     int attendLog_id,String approvalTime);

    /**
     * 我的服务单签署数量
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestMySigningProjectCount(int requestCode, OnRequestCallBack onRequestCallBack);

    /**
     * 我的服务单详情
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestMyServiceDetail(int requestCode, OnRequestCallBack onRequestCallBack, String project_user_id);
    /**
     * 获取优惠券使用标准和方式
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestMyServiceEvaluate(int requestCode, OnRequestCallBack onRequestCallBack);
    /**
     * 我的服务单详情图片编辑
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestMy_service_comment_imgurl_add(int requestCode, OnRequestCallBack onRequestCallBack,String project_service_id, String imgurl, String honor_imgurl);
    /**
     * 结束服务
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestEndService(int requestCode, OnRequestCallBack onRequestCallBack, int project_service_id);
    /**
     * 统计
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestServiceManage(int requestCode, OnRequestCallBack onRequestCallBack,int status, int page);
    /**
     * 统计详情
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestGetStatisticsDetail(int requestCode, OnRequestCallBack onRequestCallBack, String work_log_rule_id, String time);
    /**
     * 服务单项目详情
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestServiceProject(int requestCode, OnRequestCallBack onRequestCallBack, int project_status);

    /**
     * 服务单收款
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestServiceAadd(int requestCode, OnRequestCallBack onRequestCallBack, String project_user_id,
                            String service_start_time, String service_end_time, String outside_start_time, String outside_end_time,
                            String service_period, String project_id ,String project_name,String project_address,String contract_staff);
    /**
     * 转交inter
     * 转交页面
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestExchangeApprovalManage(int requestCode,OnRequestCallBack onRequestCallBack,String user_exchange_id,int approvalSettingsLog_id);
    /**
     * 审批流程,年假请假详情的审批同意以及驳回操作
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestExceptionalAction(int requestCode,OnRequestCallBack onRequestCallBack,
                                  String realName,String departmentId ,String reason ,String images ,String exceptionalState,int punchTime);
    /**
     * 审批流程,年假请假
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestApprovalAction(int requestCode,OnRequestCallBack onRequestCallBack,
                               int approvalSettingsLog_id,int type2,String project_number,String project_status );
    /**
     * 查询所有审批记录
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestSearchNameLists(int requestCode,OnRequestCallBack onRequestCallBack,
                                String search_type,String search_name );
    /**
     * 个人审批总表
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestMyselfApprovalShow(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * 个人审批添加
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestMyselfApproval(int requestCode,OnRequestCallBack onRequestCallBack,String approvalSettingsType
            ,String approvalSettingsPicture ,String approvalSettingsExplain ,String approvalSettingsSmallType ,String start_time
            ,String end_time ,String long_time ,String day_time ,String place_site ,String start_time_site
            ,String end_time_site ,int attendlog_id ,int project_id);
    /**
     * 历史记录
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     *   年假:1 ;事假:2 ; 病假:3; 丧假:4 ;其他:5
     */
    void requestGetHistoricalRecord(int requestCode,OnRequestCallBack onRequestCallBack,String user_id,int type );
    /**
     * 查出目前所有的记录
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     * dids   部门ID,
     * ids    用户id
     *   年假:1 ;事假:2 ; 病假:3; 丧假:4 ;其他:5
     */
    void requestGetMonthlyAttendLog(int requestCode,OnRequestCallBack onRequestCallBack,String dids,String ids );
    /**
     * 转正报告分页
     */
    void requestGetFileLog(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * 转正报告提交
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestSearchFiles(int requestCode,OnRequestCallBack onRequestCallBack,String field_name);
    /**
     * 上传附件
     * 人员删除
     *
     */
    void requestGetFileByLog(int requestCode,OnRequestCallBack onRequestCallBack,String directoryId);
    /**
     * 员工分页
     * 人员删除
     *
     */
    void requestGetStaffLists(int requestCode,OnRequestCallBack onRequestCallBack,int merchant_type);
    /**
     * 搜索查询岗位
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     * page   页码
     * type   删除类型,1人员2部门
     * bids   ,1传部门2传员工
     */
    void requestDel_staff(int requestCode,OnRequestCallBack onRequestCallBack,String bids,int type);
    /**
     * 搜索查询岗位
     * 分页查询岗
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestGetOaPositionLists(int requestCode,OnRequestCallBack onRequestCallBack,int department_id);
    /**
     * 获取立即上班打卡时间
     * tag  是什么类型的请假,不传默认是请假;1 一次性销售项目;2 一次性工程项目;3 长期驻点项目
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestGetAttendanceInfo(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * 去上班打卡
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestAttendAction(int requestCode,OnRequestCallBack onRequestCallBack,String departmentId,
                             String punch_time,String address,String machine_code);
    /**
     * 获取请假,调休的历史记录
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestWork_list(int requestCode,OnRequestCallBack onRequestCallBack,String user_id);
    /**
     * 请假
     * @param requestCode
     * @param onRequestCallBack
     * type    1 一次性销售项目;2 一次性工程项目;3 长期驻点项目
     */
    void requestWorklog_add(int requestCode,OnRequestCallBack onRequestCallBack,String
                                    log_type,String to_user_id,
                            String content ,String picture ,
                            String summary ,String plan ,
                            String memo ,
                            String address ,int type ,
                            String content_json);
    /**
     * 转岗调岗请假
     * 历史记录
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     * type  项目类型,1 一次性销售项目;2 一次性工程项目;3 长期驻点项目
     *           type=3时是长期调岗,type=1,2调休与请假
     */
    void requestSetPosition(int requestCode,OnRequestCallBack onRequestCallBack,String reason ,String start_time ,String type );
    /**
     * 转岗调岗请假
     * 修改
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestUpdatePosition(int requestCode,OnRequestCallBack onRequestCallBack,String position_id ,
                               String position_name ,String department_id ,String position_level );
    /**
     * 创建长期入职派驻人员
     * 修改
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     * @param ids 员工id
     */
    void requestCreateDoProject(int requestCode,OnRequestCallBack onRequestCallBack,String ids ,int project_id);
    /**
     * 转岗调岗请假
     * 删除
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     * @param id  转岗调岗的id
     */
    void requestDelWorkLogrule(int requestCode,OnRequestCallBack onRequestCallBack,int id );
    /**
     * 转岗调岗请假
     * 修改
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestProject_add(int requestCode,OnRequestCallBack onRequestCallBack,String project_name,
                            int project_type ,String project_shop ,String shop_brand
            ,String province  ,String city,
                            String area ,String project_address ,String cooperate_day,
                            String boss_name ,String boss_phone ,String service_single_price,
                            String service_total_price ,String paid_money ,String give_days);
    /**
     * 转岗调岗请假
     * 修改
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     * @param name    项目名称
     * @param status  0进行中;1已结束
     */
    void requestUpdateDepartment(int requestCode,OnRequestCallBack onRequestCallBack,String id ,String name ,
                               String status ,String parent_id);

    /**
     * 点赞
     * log_id
     */
    void requestDroplike(int requestCode,OnRequestCallBack onRequestCallBack,int log_id );
    /**
     * 添加评论
     * log_id
     * content
     */
    void requestWriteCommentLog(int requestCode,OnRequestCallBack onRequestCallBack,int log_id,String content );
    /**
     * 删除评论
     * type
     * id
     */
    void requestDeleteCommentLog(int requestCode,OnRequestCallBack onRequestCallBack,int log_id,String comment_id );
    /**
     * 转岗调岗请假
     * 修改
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestDeleteDepartment(int requestCode,OnRequestCallBack onRequestCallBack,String department_id );
    /**
     * 删除审批
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestDeleteApproval(int requestCode,OnRequestCallBack onRequestCallBack,String approvalSettings_id );
    /**
     * 转岗调岗请假
     * 修改
     * 人员删除
     * @param requestCode
     * @param onRequestCallBack
     * page   页码
     */
    void requestReadCodeLogin(int requestCode,OnRequestCallBack onRequestCallBack);

    /**
     * 添加请假的负责人
     * page   页码
     * type  传1发送给企业负责人,传2发送给门店负责人
     */
    void requestAddMakeCollections(int requestCode,OnRequestCallBack onRequestCallBack,String receipt_num ,
                                   String name ,String id ,String rule_ids ,
                                   String type );
    /**
     * 查询库
     *  部门信息和员工信息请求
     * @param requestCode
     * @param onRequestCallBack
     * * id 在同部门同职位的情况下  这个id不会变(开始id可以为 0)
     * 这里随便传一个就可以
     * message
     */
    void requestUser_structure(int requestCode,OnRequestCallBack onRequestCallBack,String id);

    /**
     * 查出所有经认证的企业
     *
     */
    void requestUser_item(int requestCode,OnRequestCallBack onRequestCallBack,String user_id,String self_user_id);

    /**
     * 看审批情况
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestCommentLogLists(int requestCode,OnRequestCallBack onRequestCallBack,int log_id);
    /**
     * 查到所有的未读通知
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestWorklog_noread(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * 日志详情
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestWorklog_item(int requestCode,OnRequestCallBack onRequestCallBack,int log_id);
    /**
     * 工作预警
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestWorkEarlyWarning(int requestCode,OnRequestCallBack onRequestCallBack);

    /**
     * @param requestCode
     * @param onRequestCallBack
     * id 我申请的通知(log_id)
     * manage_type 1 请假 6洗车卡使用 7供应商付款申请 8供应商打款申请
     */
    void requestLog_receive(int requestCode,OnRequestCallBack onRequestCallBack,int id);

    /**
     * @param requestCode
     * @param onRequestCallBack
     * 全部改成已读
     * manage_type  无值默认为1,请假模块
     * manage_type  1 请假 6洗车卡使用 7供应商付款申请 8供应商打款申请
     */
    void requestRead_user(int requestCode,OnRequestCallBack onRequestCallBack,int id,int manage_type);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *    * 员工基本信息
     *    * id 权限层级id

     *    * relative_department_ids 相对权限部门id   默认为id
     *    * relative_user_ids 相对权限的员工id
     */
    void requestEdit_user(int requestCode, OnRequestCallBack onRequestCallBack,
                          String relative_user_ids,int id,int relative_department_ids);

    /**
     * @param requestCode
     * @param onRequestCallBack
     *   请求审批流程要的所有数据
     */
    void requestRule_list(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   获取审批流程模板
     */
    void requestEditorApprovalRules(int requestCode,OnRequestCallBack onRequestCallBack,String approvalSettings_id);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   创建审批流程模板
     */
    void requestAddApprovalRules(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   确定创建 审批流程模板
     *  department_id
        title
        issue
        allow_user
        name
        action_type
        placeholder

     *
     */
    void requestDoAddApprovalRules(int requestCode,OnRequestCallBack onRequestCallBack,int department_id,
                                   String title,              String name,
                                   String action_type);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   发起的审批流程
     *  公司所有的审批流程,旗下员工的流程记录
     *
     *  keyId 传进来的岗位id,门店id,部门id;
        keys  传进来的是什么id,1:岗位id,2:门店id(这里要区分是要门店所有岗位的员工还是,3:搜索到了门店的岗位处于哪个门店)
     */
    void requestGetApprovalRules(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   获取所有的审批流程模板,进行部门筛选
     *  department_id 部门id
     */
    void requestGetOaRulesInfo(int requestCode,OnRequestCallBack onRequestCallBack);

    /**
     * @param requestCode
     * @param onRequestCallBack
     *   所有的审批流程模板,进行部门筛选
     *  department_id 部门id
     */
    void requestRules(int requestCode,OnRequestCallBack onRequestCallBack, String id,
                      String department_id, String title, String name,
                      String action_type, String is_center,   String placeholder,String label,String
                                      is_upload);

    /**
     * @param requestCode
     * @param onRequestCallBack
     *   部门查询(新)
     * id 企业id或者部门id即可
     */
    void requestGetDepartment(int requestCode,OnRequestCallBack onRequestCallBack,String id);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   查询子部门(新)深度为1
     * id 部门id
     */
    void requestGetFieldList(int requestCode,OnRequestCallBack onRequestCallBack,int id);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   查询员工列表
     */
    void requestGetFillList(int requestCode,OnRequestCallBack onRequestCallBack,int state);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   获取当前用户的工作流程模板
     */
    void requestGetUserList(int requestCode,OnRequestCallBack onRequestCallBack,String status);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   上传审批流程
     * id                审批流程模板id
       department_id     部门id
       action            里面直接是json对象
     */
    void requestCreateRule(int requestCode,OnRequestCallBack onRequestCallBack,
                           String action,int department_id,
                           String deadline ,String tag ,int status ,String title,
                           String productsArr_length,       String product_amount,
                           String product,
                           String product_price,       String total_traveling_general,      String total_traveling_specific,
                           String totalreimbrusement    );
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   查询属于这个部门的岗位
     * department_id   部门id
     */
    void requestGetPositionList(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   创建部门
     *    id          企业id
       department_id     部门id
       title             部门名称
       parent_id         上级id
     */
    void requestSetDepartment(int requestCode,OnRequestCallBack onRequestCallBack,String id,
                              String department_id,String title ,String parent_id);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   搜索查询岗位
     *
     *    keyword: 查询的关键字
              department_id: 部门id
     */
    void requestSearchApprovalWaitList(int requestCode,OnRequestCallBack onRequestCallBack,String keyword,
                                       String department_id,String start_time,String end_time,int type);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *   分页查询通过审核
     * page 页码
     */
    void requestApprovalFinishList(int requestCode,OnRequestCallBack onRequestCallBack,int page);
    /**
     * @param requestCode
     * @param onRequestCallBack
     *  获取部门结构
     *  获取所有子职位
     * department_id
     */
    void requestGetUserProject(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 创建企业
     *
     * 查看企业是否被设置
     */
    void requestCheckEnterpriseStatus(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 企业名称
     * license  营业执照
     * img
     * address  企业地址
     */
    void requestSetEnterprise(int requestCode,OnRequestCallBack onRequestCallBack,String title,
                              String license ,
                              String img ,String address);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 获取已审核的请假查询
     * page 页码
     */
    void requestApprovalWaitList(int requestCode,OnRequestCallBack onRequestCallBack,int page);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 获取已审核的请假详情查询
     * section
     * type   1通过2不通过
     *  page 页码
     */
    void requestApproval_receivables(int requestCode,OnRequestCallBack onRequestCallBack,String
                                               section,int type,String  page_num ,String  page);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 项目列表
     */
    void requestProjectDetails(int requestCode,OnRequestCallBack onRequestCallBack,int project_number);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 获取我的服务单以及新珠宝项目
     */
    void requestProjectCount(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 获取待审核的请审批
     * page 页
     * projects_id
     * keyword   关键字搜索
     * begin_time
     * gid  钥匙串id
     */
    void requestProject_approval_list(int requestCode,OnRequestCallBack onRequestCallBack,int page,
                                      String keyword,int projects_id,String begin_time,int gid);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 获取当前项目的请款名单
     */
    void requestApprovalProjectReceivables(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 项目编号
     * projects_id
     * type   1审批通过,2项目拒绝
     * reason  拒绝原因
     */
    void requestApprovalCancel(int requestCode,OnRequestCallBack onRequestCallBack,int projects_id);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 审批人员
     */
    void requestApprovalStaff(int requestCode,OnRequestCallBack onRequestCallBack,String invite_id,int invite_status);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 项目里的人员基本信息
     * rule_id
     */
    void requestMyApprovalSettings(int requestCode,OnRequestCallBack onRequestCallBack,int rule_id);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 审批项目
     * local
     */
    void requestMyApplyApprovalSettingsDetail(int requestCode,OnRequestCallBack onRequestCallBack,
                                              String local,String experience_time);
    /**
     * @param requestCode
     * @param onRequestCallBack
     * 获取单个审批流程的具体信息
     * local
     */
    void requestSearchWorkLog(int requestCode,OnRequestCallBack onRequestCallBack,String log_type,
                              String start_time,String end_time,String user_id,int
                                      type,int page);

    /**
     * @param requestCode
     * @param onRequestCallBack
     * 我的服务单
     * page         项目列表
     * type         新珠宝不传默认只有新珠宝,1是新珠宝,2是渠道
     */
    void requestProject_list(int requestCode,OnRequestCallBack onRequestCallBack,int page,int type);

    /**
     * 获取服务单里的审批数量
     * @param requestCode
     * @param onRequestCallBack
     * month 月份生成month时间戳,可以传入任意时间找到本月
     * time  获取时间戳,time=1获取的是开始时间戳,10表示结束时间戳
     * action   1请假;2外出3招聘需求;10获取鉴定证书6劳务派出7.付款8打款申请9开退款单10支出11收款12请款
     */
    void requestCountHour(int requestCode,OnRequestCallBack onRequestCallBack,String action,String
            month);
    /**
     * 获取默认审批流程模本
     * @param requestCode
     * @param onRequestCallBack
     * action   ""是个人所有的审批记录
     * year    今日签到1,传个12传2年
     */
    void requestWorklog(int requestCode,OnRequestCallBack onRequestCallBack,int type,int page);

    /**
     * 验证新珠宝
     */
    void requestGetEnterprise(int requestCode,OnRequestCallBack onRequestCallBack);

    /**
     * 请款,付款,开退款单,收款详情
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestReceiptsDetail(int requestCode,OnRequestCallBack onRequestCallBack,String
            project_id,int page);
}
