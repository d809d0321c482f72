package com.qualatix.yqd_shoppingmall.engine;

import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * All parameters after the callback are Strings, including flag, prize_state, page and the
 * coordinates. prizeList and prizeBuycrod take lng before lat, and swapping them still compiles.
 * prizeList, prizeVotingdeta, prizeVoting, prizeBuycrod and prizeLrizeuser take token as an
 * explicit argument. prizeStop, prizeCashindex, prizeTogbo1, prizeVerifaction and prizehandle have
 * no token parameter. prizeTogbo1 takes weight before prize_id.
 */
@ModuleAnnotation("APP")
public interface LuckyDrawRequestData {
    /**
     * 抽奖列表
     * @param requestCode
     * @param onRequestCallBack
     * lng
     * lat
     * prize_center_id   商圈id
     * prize_state       认证状态1未认证2认证中3未通过认证4已认证
     * token
     */
    void prizeList(int requestCode, OnRequestCallBack onRequestCallBack,
                     String lng,String lat,String prize_center_id,String prize_state,String token);
    /**
     * 抽奖认证
     * @param requestCode
     * @param onRequestCallBack
     * flag ：0:店主初次认证;1门店详情-买手二次认证;2门店详情-店主二次认证;3.门店详情-导购申请认证;4.门店详情-门店二次申请认证
     * tel 手机号码
     * admin_tel   店主手机号
     */
    void prizeVerifaction(int requestCode, OnRequestCallBack onRequestCallBack,
                          String flag, String tel, String admin_tel);

    /**
     * 抽奖退款
     * @param requestCode
     * @param onRequestCallBack
     * flag ：退款标志;1新珠宝,2工程,3公施
     * project_id
     * token
     */
    void prizeStop(int requestCode, OnRequestCallBack onRequestCallBack,
                     String project_id);

    /**
     * 抽奖详情
     * @param requestCode
     * @param onRequestCallBack
     * flag ：退款标志;1新珠宝,2工程,3公施
     * project_id
     * token
     */
    void prizeCashindex(int requestCode, OnRequestCallBack onRequestCallBack,
                           String prize_id);

    /**
     * 开奖后领奖
     * @param requestCode
     * @param onRequestCallBack
     * flag ：退款标志;1新珠宝,2工程,3公施
     * project_id
     * token
     */
    void prizeTogbo1(int requestCode, OnRequestCallBack onRequestCallBack,
                     String weight,String prize_id);

    /**
     * 超过三个人,抽奖列表
     * @param requestCode
     * @param onRequestCallBack
     * prize_id           抽奖id;
     * token
     */
    void prizeVotingdeta(int requestCode, OnRequestCallBack onRequestCallBack,
                     String page,String prize_id,String project_id,String status,String token);
    /**
     * 开奖
     * @param requestCode
     * @param onRequestCallBack
     * prize_id           抽奖id;
     * token
     */
    void prizeVoting(int requestCode, OnRequestCallBack onRequestCallBack,
                     String prize_id,String project_id,String token);
    /**
     * 购鉴
     * @param requestCode
     * @param onRequestCallBack
     */
    void prizeBuycrod(int requestCode, OnRequestCallBack onRequestCallBack,
               String lng,String lat,String page,String token,String sort_key);

    /**
     * 中奖名单
     * @param requestCode
     * @param onRequestCallBack
     */
    void prizeLrizeuser(int requestCode, OnRequestCallBack onRequestCallBack,
                      String page,String project_id,String prize_id,String keyword,String token);
    /**
     * oa里的认证操作
     * @param requestCode
     * @param onRequestCallBack
     * id   状态id
     */
    void prizehandle(int requestCode, OnRequestCallBack onRequestCallBack,
                      String id,String type);
}
