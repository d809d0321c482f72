/*
 * When run, reports a load failure for the stored typeId to the stored RawResponseHandler, with
 * HTTP code 0 because no status exists.
 */
package com.qualatix.yqd_shoppingmall.http.response;

/**
 * 加载失败的Runnable
 */
class LoadFailureRunnable implements Runnable{
    final RawResponseHandler handler;
    final int typeId;

    LoadFailureRunnable(RawResponseHandler handler,int typeId) {
        this.handler = handler;
        this.typeId = typeId;
    }

    @Override
    public void run() {
        handler.onFailure(typeId,0,"加载失败");
    }
}
