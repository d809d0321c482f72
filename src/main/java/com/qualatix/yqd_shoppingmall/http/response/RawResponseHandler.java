package com.qualatix.yqd_shoppingmall.http.response;

public abstract class RawResponseHandler implements IResponseHandler {

    @Override
    public final void onSuccess(final int requestTypeId, final String finalResponseBodyStr) {
        // Called by MyCallback on the main thread, inside the catch that reports a throw as onFailure.
        onSuccess(requestTypeId, 0, finalResponseBodyStr);
    }

    @Override
    public void onProgress(int requestTypeId, long currentBytes, long totalBytes) {

    }

    public abstract void onSuccess(int requestTypeId, int responseCode, String responseResult);
}
