package com.qualatix.yqd_shoppingmall.http.response;

import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;

public abstract class RawResponseHandler implements IResponseHandler {

    @Override
    public final void onSuccess(final int requestTypeId, final String finalResponseBodyStr) {

        EdbHttpClient.mHandler.post(new Runnable() {
            @Override
            public void run() {
                onSuccess(requestTypeId, 0, finalResponseBodyStr);
            }
        });
    }

    @Override
    public void onProgress(int requestTypeId, long currentBytes, long totalBytes) {

    }

    public abstract void onSuccess(int requestTypeId, int responseCode, String responseResult);
}
