package com.qualatix.yqd_shoppingmall.utils;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Shared keys: the OA counters, used both as reply fields and as intent extras, and the
 * SharedPreferences keys of SPEngine's UserInfo.
 */
@ModuleAnnotation("APP")
public class Constants {

    public static final String PROJECTNUM = "project_num";
    public static final String SERVICENUM = "service_num";
    public static final String APPROVALNUM = "approval_num";
    public static final String EXAMINENUM = "examine_num";
    public static final String WARNINGNUM = "warning_num";
    public static final String MYSERVICENUM = "my_service_num";
    public static final String MONEYAPPROVALNUM = "money_approval_num";
    public static final String PROJECTCOUNT = "project_count";

    public static final String TOKEN = "token";
    public static final String VERSION = "version";
    public static final String PHONECODE = "phonecode";
    public static final String TIME = "time";
}
