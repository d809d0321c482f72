/*
 * Groups seven private string fields with no constructor or accessors, so the shown code never
 * reads or writes them.
 */
package com.qualatix.yqd_shoppingmall.Fragment.entity;

import com.alberio.muf.plugin.ModuleAnnotation;

@ModuleAnnotation("APP")
public class CaptureEntity {
    private String token;
    private String qr_code;
    private String machine_code;
    private String merchant_id;
    private String is_login;
    private String code_type;
    private String ip;
}
