package com.qualatix.yqd_shoppingmall.engine;

import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * 营销活动 (the /api/activity/ campaigns: create and edit, list, details, verification). Every call
 * reports through callBack with requestCode passed first; the signed-in user and shop are added
 * by the implementation.
 */
@ModuleAnnotation("APP")
public interface MarketingRequesData {

    /** 活动分类 */
    void categlist(int requestCode, OnRequestCallBack callBack);

    /** 创建活动 */
    void create(int requestCode, OnRequestCallBack callBack, String company_logo, String background_img, String title,
                String share_explain, String start_time, String end_time, String music_id, String type, String price_arr,
                String reclaim_price, String paymet_price, String share_price, String shop_name, String phone,
                String shop_address, String custom_title, String content_vali, String custom_content, String examine);

    /** 编辑活动 id */
    void edit(int requestCode, OnRequestCallBack callBack, String id, String company_logo, String background_img, String title,
              String share_explain, String start_time, String end_time, String music_id, String type, String price_arr,
              String reclaim_price, String paymet_price, String share_price, String shop_name, String phone,
              String shop_address, String custom_title, String content_vali, String custom_content, String examine);

    /** 活动列表, paged */
    void requestActivityList(int requestCode, OnRequestCallBack callBack, int examine, int status, int pageSize, int pageInt, String type);

    /** 活动详情 */
    void requestActivityDetails(int requestCode, OnRequestCallBack callBack, int id, int isverification);

    /** 更新活动状态 */
    void upstatus(int requestCode, OnRequestCallBack callBack, String mShopId);

    /** 查询核销码 */
    void requestActivityGetverif(int requestCode, OnRequestCallBack callBack, String number);

    /** 核销 */
    void requestActivityVerifhad(int requestCode, OnRequestCallBack callBack, String number, String amountMoney);
}
