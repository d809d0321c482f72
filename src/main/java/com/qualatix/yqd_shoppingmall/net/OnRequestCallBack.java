package com.qualatix.yqd_shoppingmall.net;

import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Result of one HttpManager request. reqId is the id the caller passed to post, so one callback
 * can tell its requests apart. onSuccess gets the raw reply text; onFailure gets the Volley error
 * as text.
 */
@ModuleAnnotation("APP")
public interface OnRequestCallBack {

    void onSuccess(int reqId, String result);

    void onFailure(int reqId, String msg);
}
