package com.qualatix.yqd_shoppingmall.engine;

import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public interface CrmRequestData {
    /**
     * 活动分页列表
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestActivityList(int requestCode, OnRequestCallBack onRequestCallBack, int page,
                             int type);
    /**
     * 新增活动
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestAddingActivitie(int requestCode, OnRequestCallBack onRequestCallBack);
    /**
     * 删除
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestDeleteActivity(int requestCode, OnRequestCallBack onRequestCallBack,int activity_id);
    /**
     * 提交活动信息
     *           * name        活动名称
     *           * type        活动类型1.电话营销,短信营销,门店,其他活动
     *           * content     内容
     *           * begin_time  开始时间
     *           * end_time    结束时间
     *           * number      预期客户数量
     *           * reward      预备奖励
     *           * palce       活动地点
     *           * principal   负责人
     *           * people      参与人
     *           * send_text   通知客户话术
     *           * reply_text  问题回复话术
     *           *
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestSubActivityInfo(int requestCode, OnRequestCallBack onRequestCallBack, String name,
                                int type, String github_url, String content, String begin_time,
                                long end_time, long visit_number, String number, String acchieve,
                                String place, String prepare, String send_text, String reply_text,
                                String principal, String people);

    /**
     * 活动详情
     * @param requestCode
     * @param onRequestCallBack
     * @param id 活动id
     */
    void requestActivityDetail(int requestCode, OnRequestCallBack onRequestCallBack, int id);

    /**
     * 关闭活动
     * @param requestCode
     * @param onRequestCallBack
     * @param id 活动id
     */
    void requestCloseActivity(int requestCode,OnRequestCallBack onRequestCallBack,String id);

    /**
     * 添加客户的通讯录信息
     * @param requestCode
     * @param onRequestCallBack
     *
     *   * status
     *   * name : 姓名
     *   * job_id : 岗位id
     *   * job: 职位
     *   * birthday: 生日
     *   (可选)
     *   * eid:公司id
     *   * company:公司名称
     *   * mobile: 手机号码
     *   * province: 省份
     *   * city: 城市id
     *   * address: 地址
     *   * email: 邮箱
     *   * qq_number:  qq号码,
     *   * wechat_number: 微信号码
     *   * tieba_id:  贴吧ID
     *   * palce:  贴吧
     *   * remarks: 备注
     */
    void requestAddPotentialCustomers(int requestCode, OnRequestCallBack onRequestCallBack,
                                      String status, String name, String job_id, String job,
                                      String birthday, String eid, String company, String mobile,
                                      String province, String city, String address, String email,
                                      String qq_number, String wechat_number, String tieba_id,
                                      String palce, String remarks);
    /**
     * 搜索客户的分页列表
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestCustomerClientlist(int requestCode, OnRequestCallBack onRequestCallBack,
                                   String user_info, int is_fen, int customer_type);
    /**
     * 通讯录信息
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestCustomerBaseInfo(int requestCode, OnRequestCallBack onRequestCallBack,
            String customer_id);
    /**
     * 搜索公众号
     * @param requestCode
     * @param onRequestCallBack
     * @param keyword
     */
    void requestWeChatlists(int requestCode, OnRequestCallBack onRequestCallBack, String keyword);
    /**
     * 客户的通讯录或者公众号
     * @param requestCode
     * @param onRequestCallBack
     * @param bid
     */
    void requestCustomerIntentionInfo(int requestCode,OnRequestCallBack onRequestCallBack,String bid);
    /**
     * 查询所有员工接口
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestGetStaffList(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * 查询所有门店接口
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestGetShopList(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * 分配客户接口
     * @param requestCode
     * @param onRequestCallBack
     *          bid    客户id
     *          user_id 业务员id
     *          shop_id  门店id
     */
    void requestDistributionCustomer(int requestCode,OnRequestCallBack onRequestCallBack,String bid,String user_id,String shop_id);
    /**
     * 分页添加客户记录日志接口
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestAddRecordLog(int requestCode, OnRequestCallBack onRequestCallBack, String customer_id,
                             String maintain_remark, String maintain_image);
    /**
     * 客户历史记录
     * @param requestCode
     * @param onRequestCallBack
     * @param bid
     */
    void requestCustomerRecordList(int requestCode,OnRequestCallBack onRequestCallBack,String bid);
    /**
     * 客户详情历史记录
     * @param requestCode
     * @param onRequestCallBack
     * @param id
     */
    void requestDeleteRecord(int requestCode,OnRequestCallBack onRequestCallBack,int id);
    /**
     * 客户详情历史记录
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestvErpDistribution(int requestCode, OnRequestCallBack onRequestCallBack, String erp_merchant_id,String oa_user_id);

    /**
     * 仓库接口
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestGetWarehouseList(int requestCode, OnRequestCallBack onRequestCallBack,String merchant_id);
    /**
     * 仓库出入库
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestWarehouSing(int requestCode, OnRequestCallBack onRequestCallBack, String merchant_id,
                            String new_shop_id, String company_id, int time_type, String count_type, String warehouse_id);
    /**
     * 申请日志
     * @param requestCode
     * @param onRequestCallBack
     */
    void requstWarehouSingDetail(int requestCode, OnRequestCallBack onRequestCallBack, String merchant_id,
                                 int goods_type, String count_type, String time_type, String warehouse_id);
    /**
     * 仓库库存概要
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestGetStockInfo(int requestCode, OnRequestCallBack onRequestCallBack, String merchant_id,
                             String new_shop_id, String company_id, int time_type,
                             String count_type, String warehouse_id);

    /**
     * 仓库库存详情
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestStockDetail(int requestCode, OnRequestCallBack onRequestCallBack, String merchant_id,
                            String new_shop_id, String company_id, int time_type,
                            String count_type, String warehouse_id, int fox_type);

    /**
     * 发放积分
     * @param requestCode
     * @param onRequestCallBack
     */
    void getGiftList(int requestCode, OnRequestCallBack onRequestCallBack);

    /**
     * 兑换礼品
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestExchange(int requestCode, OnRequestCallBack onRequestCallBack, int activity_id);

    /**
     * 优惠券列表
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestCardrelease(int requestCode, OnRequestCallBack onRequestCallBack, int activity_id);


    /**
     * 消息通知
     * @param requestCode
     * @param onRequestCallBack
     * @param page
     */
    void requestNoticeList(int requestCode, OnRequestCallBack onRequestCallBack,int page);

    /**
     * 添加信息通知
     * @param requestCode
     * @param onRequestCallBack
     * @param title
     * @param is_open
     * @param content
     * @param type
     */
    void requestNoticeAdd(int requestCode, OnRequestCallBack onRequestCallBack, String title,
                          String is_open, String content, String type);

    /**
     * 删除通知信息
     * @param requestCode
     * @param onRequestCallBack
     * @param id
     */
    void requestNoticeDelete(int requestCode, OnRequestCallBack onRequestCallBack,int id);

    /**
     * 通知信息详情
     * @param requestCode
     * @param onRequestCallBack
     * @param id
     */
    void requestNoticeDetail(int requestCode, OnRequestCallBack onRequestCallBack,int id);

    /**
     * 坐席日志
     * @param requestCode
     * @param onRequestCallBack
     * @param staff_id
     * @param time
     */
    void requestStafftask(int requestCode, OnRequestCallBack onRequestCallBack, String staff_id,String time);
    /**
     * 变更坐席状态
     * @param requestCode
     * @param onRequestCallBack
     * @param staff_id
     * @param status
     * @param now_time
     * @param note
     */
    void requestStafftask_add(int requestCode,OnRequestCallBack onRequestCallBack,String staff_id,String status,long now_time,String note);
    /**
     * 电话营销, 短信营销, 门店, 其他
     * @param requestCode
     * @param onRequestCallBack
     * @param type           类型:0,电话营销,短信营销,门店,其他活动
     * @param begin_time    开始时间
     * @param end_time        结束时间
     * @param avg             转化比
     */
    void requestStatistics(int requestCode,OnRequestCallBack onRequestCallBack,int type
            ,String begin_time,String end_time,String avg,int number);
    /**
     * 品牌统计
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestStatisticsBbrand(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * 任务分配
     * @param requestCode
     * @param onRequestCallBack
     * @param type            类型
     */
    void requestTaskAllocationDetail(int requestCode,OnRequestCallBack onRequestCallBack,String type);
    /**
     * 任务分配列表
     * @param requestCode
     * @param onRequestCallBack
     */
    void requestTask_allocation(int requestCode,OnRequestCallBack onRequestCallBack,int page);
    /**
     * 员工信息(售后员工)
     * @param requestCode
     * @param onRequestCallBack
     * @param page           页码
     */
    void salesman(int requestCode,OnRequestCallBack onRequestCallBack,String bid,String page);

    /**
     * 员工信息(业务员)
     * @param requestCode
     * @param onRequestCallBack
     * @param page           页码
     */
    void shopkeeper(int requestCode,OnRequestCallBack onRequestCallBack,String bid,String page);

    /**
     * 删除分配出去的任务
     * @param requestCode
     * @param onRequestCallBack
     * @param task_id            任务id
     */
    void requestDeltask(int requestCode,OnRequestCallBack onRequestCallBack,String task_id);

    /**
     * 服务员请求接口
     * @param onRequestCallBack
     * @param customer_id  客户id
     */
    void reuqestCustomer(int requestCode,OnRequestCallBack onRequestCallBack,String user_id,String customer_id, String page_size,String now_time,String old_time);
    /**
     * 订单分配
     * @param onRequestCallBack
     * @param order_id    订单id
     */
    void reuqestOrder(int requestCode,OnRequestCallBack onRequestCallBack,String order_id,String user_id);
    /**
     * 订单列表
     * @param onRequestCallBack
     * type    1页面来源-分配订单
     * user_id   用户id
     * task_id   任务id
     */
    void reuqestOrderLists(int requestCode,OnRequestCallBack onRequestCallBack,String user_id);
    /**
     * 员工今日排名
     * @param onRequestCallBack
     * type    1页面来源-分配订单
     * user_id   用户id
     * task_id   任务id
     */
    void reuqestSales_ranking(int requestCode,OnRequestCallBack onRequestCallBack,int rank_type,int rank_time_type);

    /**
     * 当前金价
     * @param onRequestCallBack
     */
    void requestGold_price_index(int requestCode,OnRequestCallBack onRequestCallBack);
    /**
     * 设置金价
     * @param onRequestCallBack
     * base      金价定的准
     * work_cost 工费
     * end_time  预定结束时间
     * retail_price 零售价
     */
    void requestGold_price_set(int requestCode,OnRequestCallBack onRequestCallBack,String retail_price,String work_cost,String end_time,String base,int id);

    /**
     * 获取音乐列表
     * @param onRequestCallBack
     */
    void requestget_music_list(int requestCode,OnRequestCallBack onRequestCallBack);

    /**
     * 请求创建pdf接口
     * @param onRequestCallBack
     */
    void requestCreatePDF(int requestCode,OnRequestCallBack onRequestCallBack,String zbid);

    /**
     * 请求创建商品保卡pdf接口
     * @param onRequestCallBack
     */
    void requestCreateGoodsWarranty(int requestCode,OnRequestCallBack onRequestCallBack,String Signing,String number);
}
