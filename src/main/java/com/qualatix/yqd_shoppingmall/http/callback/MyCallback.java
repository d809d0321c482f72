/*
 * Adapts OkHttp's asynchronous Callback to an IResponseHandler. Every outcome of a call is passed
 * to the handler by posting a Runnable to EdbHttpClient.mHandler, so the handler is never called
 * directly on OkHttp's callback thread. Each report carries the typeId fixed at construction,
 * which lets one handler tell its requests apart. A fully read 2xx body goes to onSuccess. A
 * timeout, another I/O error or a non-2xx status becomes onFailure with a message. A socket error
 * whose text mentions "closed" becomes onCancel.
 */
package com.qualatix.yqd_shoppingmall.http.callback;

import android.util.Log;

import com.qualatix.yqd_shoppingmall.http.EdbHttpClient;
import com.qualatix.yqd_shoppingmall.http.response.IResponseHandler;

import java.io.IOException;
import java.net.SocketException;
import java.net.SocketTimeoutException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class MyCallback implements Callback {
    private IResponseHandler mResponseHandler;
    /**
     * Echoed back unchanged as requestTypeId in every handler call this instance makes.
     */
    private final int typeId;

    public MyCallback(int typeId, IResponseHandler responseHandler) {
        this.mResponseHandler = responseHandler;
        this.typeId = typeId;
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        // A timeout has no HTTP status, so it is reported with httpCode 0 and a timeout message.
        if (e instanceof SocketTimeoutException) {
            e.printStackTrace();
            EdbHttpClient.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mResponseHandler.onFailure(typeId,0, "网络连接超时");
                }
            });

        } else if ( e instanceof SocketException &&e.toString()!=null&&e.toString().contains("closed")) {
            // A SocketException whose text contains "closed" is treated as a cancelled call and
            // goes to onCancel instead of onFailure.
            EdbHttpClient.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mResponseHandler.onCancel();
                }
            });

        } else {
            e.printStackTrace();
            // Any other I/O failure is logged with the request URL and reported with httpCode 0.
            EdbHttpClient.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("print", "run: "+call.request().url()+"------失败信息"+ call.request().toString());
                    mResponseHandler.onFailure(typeId,0, "请求失败");
                }
            });

        }
    }

    @Override
    public void onResponse(final Call call, final Response response) {
        if (response != null) {
            // Only 2xx responses reach onSuccess. The body is read fully here on the OkHttp thread
            // before posting, so the posted Runnable only handles a String.
            if (response.isSuccessful()) {
                String finalResponseBodyStr;
                // 普通调用最后的回调结果
                ResponseBody responseBody = null;
                try {
                    responseBody = response.body();
                    // Reading the body can fail mid-stream. In that case the response is closed
                    // and a failure is posted, and onSuccess is not called.
                    finalResponseBodyStr = responseBody.string();
                } catch (IOException e) {
                    finalResponseBodyStr = null;
                    e.printStackTrace();
                    response.close();
                    EdbHttpClient.mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mResponseHandler.onFailure(typeId,0, "请求失败");
                        }
                    });
                    return;
                }
                final String finalData = finalResponseBodyStr;
                EdbHttpClient.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A throw from onSuccess, such as a parse error inside the handler, is
                        // reported to the same handler as onFailure with httpCode 0. The finally
                        // block closes the response in both cases.
                        try {
                            mResponseHandler.onSuccess(typeId,finalData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("print", "run: "+e.getMessage()+"------------type-------------"+typeId);
                            mResponseHandler.onFailure(typeId,0, "解析失败");
                        } finally {
                            response.close();
                        }
                    }
                });

            } else {
                // The status is captured before closing, so onFailure receives the real HTTP code
                // (for example 500) instead of 0.
                final int  code=response.code();
                response.close();
                EdbHttpClient.mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("print", "run: "+call.request().url()+"------失败信息"+response.code());
                        mResponseHandler.onFailure(typeId,code, "请求失败");
                    }
                });
            }
        } else {
            EdbHttpClient.mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Log.e("print", "run: "+call.request().url()+"------失败信息"+response.code());
                    mResponseHandler.onFailure(typeId,0,  "请求失败");
                }
            });
        }
    }
}
