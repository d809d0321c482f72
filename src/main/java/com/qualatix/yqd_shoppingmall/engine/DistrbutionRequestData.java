package com.qualatix.yqd_shoppingmall.engine;

import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Every call returns void and reports through onRequestCallBack, with requestCode passed first.
 * Apart from the trailing int sort_key_type in orlist, all extra parameters are Strings. create
 * takes sixteen of them in a fixed order, so the compiler cannot catch two of them swapped. The
 * flag values for verhandle and handle are Strings too, so callers pass text such as "1" rather
 * than an int.
 */
@ModuleAnnotation("APP")
public interface DistrbutionRequestData {
    /** 分销
     * 我的分销
     * @param requestCode
     * @param onRequestCallBack
     */
    void list(int requestCode, OnRequestCallBack onRequestCallBack, String status,
                         String pageint, String pagesize);
    /** 分销
     * 全部订单
     * @param requestCode
     * @param onRequestCallBack
     */
    void orlist(int requestCode, OnRequestCallBack onRequestCallBack,
                              String orderkey,String state,String status,String agent_status,
                              String start_time, String end_time,String bid,String sort_key,
                              int sort_key_type);

    /** 分销
     * 我的分佣
     * @param requestCode
     * @param onRequestCallBack
     */
    void commis(int requestCode, OnRequestCallBack onRequestCallBack,
                         String activity_id, String search);

    /** 分销
     * 分佣操作
     * @param requestCode
     * @param onRequestCallBack
     * flag    1:提现;2记账本提现;3分佣
     * identy  门店身份一定要传
     */
    void verhandle(int requestCode, OnRequestCallBack onRequestCallBack,
                    String flag,String agent_order_id, String identy);

    /** 分销
     * 创建订单
     * @param requestCode
     * @param onRequestCallBack
     */
    void create(int requestCode, OnRequestCallBack onRequestCallBack,
                String title, String picUrl, String saleType, String saleRule,
                String payType, String startTime, String endTime, String is_start, String shopIDs,
                String music, String remark, String goods_contents, String isFalse,
                String virtualNumber ,String goodsPicUrl, String goods );

    /** 分销
     * 分单操作
     * @param requestCode
     * @param onRequestCallBack
     * flag    1:分配;2暂不分配
     */
    void handle(int requestCode, OnRequestCallBack onRequestCallBack,
                    String flag,String orderkey);

    /** 分销
     * 门店申请提现
     * @param requestCode
     * @param onRequestCallBack
     * 金额
     */
    void applybill(int requestCode, OnRequestCallBack onRequestCallBack,
                String activity_id, String binding_id);

    /** 分销
     * 门店申请订单分佣列表总量
     * @param requestCode
     * @param onRequestCallBack
     */
    void dsum(int requestCode, OnRequestCallBack onRequestCallBack,
                         String activity_id);
    /** 分销
     * 门店主页数据请求
     * @param requestCode
     * @param onRequestCallBack
     */
    void bindex(int requestCode, OnRequestCallBack onRequestCallBack,
              String activity_id);
}
