/*
 * Holds one process-wide OkHttpClient behind a lazily created singleton and turns calls from
 * screens into GET, form POST or multipart upload requests. Each request method adds an
 * Authorization header from Util.getToken, hands its arguments and this instance to a builder, and
 * the builder enqueues the call, reporting results to the IResponseHandler under the given typeId.
 * Requests are tagged with the Context, so cancel can later abort every queued or running call
 * carrying that tag. postRequestMultipart takes no typeId and uses the typeId field instead, which
 * only postRequestNormal assigns.
 */
package com.qualatix.yqd_shoppingmall.http;

import android.content.Context;
import android.os.Looper;

import com.qualatix.yqd_shoppingmall.utils.Util;
import com.qualatix.yqd_shoppingmall.http.builder.GetBuilder;
import com.qualatix.yqd_shoppingmall.http.builder.PostBuilder;
import com.qualatix.yqd_shoppingmall.http.builder.UploadBuilder;
import com.qualatix.yqd_shoppingmall.http.response.IResponseHandler;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * Singleton wrapper around one shared OkHttpClient, built by initOkHttp when the instance is
 * created.
 */
public class EdbHttpClient {

    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * before its assignment is visible.
     */
    private static volatile EdbHttpClient mDjtHttpClient;
    /**
     * Static, so every builder reaching it through getOkHttpClient shares one dispatcher and
     * connection pool; each initOkHttp call replaces it.
     */
    private static OkHttpClient mOkHttpClient;
    /**
     * Created once at class load and bound to the main looper.
     */
    public static  WeakHandler mHandler;
    private int typeId;
    /**
     * All three timeouts are in seconds and are read only by initOkHttp, so changing them
     * afterwards has no effect until initOkHttp runs again.
     */
    private long readTimeout = 30;//读取超时时间
    private long writeTimeout = 30;//写的超时时间
    private long connectTimeout = 30;//连接超时时间

    //初始化handler
    static {
        mHandler = new WeakHandler(Looper.getMainLooper());
    }


    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    public void initOkHttp(){
        mOkHttpClient=new OkHttpClient.Builder()
                .readTimeout(readTimeout, TimeUnit.SECONDS)
                .writeTimeout(writeTimeout,TimeUnit.SECONDS)
                .connectTimeout(connectTimeout, TimeUnit.SECONDS).build();

    }

    
    /**
    * @Description:    创建单例
    */
    public static EdbHttpClient getInstance() {
        if (mDjtHttpClient==null){
            synchronized(EdbHttpClient.class) {
                // The instance is configured by initOkHttp before being assigned, so any caller
                // that sees it non-null also sees a built client.
                if (mDjtHttpClient==null){
                    EdbHttpClient client=new EdbHttpClient();
                    client.initOkHttp();
                    mDjtHttpClient=client;
                }
            }
        }
        return mDjtHttpClient;
    }


    /**
    * @Description:    get请求
    * @Param:  typeId 为接口id，用于返回时区分数据,context用于是否取消接口
    */

    public void getRequestNormal(int typeId,Context context, String url, Map<String,String> mapText, IResponseHandler callBack){
        String[] keys = {"Authorization"};
        String[] values = {Util.getToken(context)};
        // The Context doubles as the request tag that cancel matches on.
        GetBuilder getBuilder = new GetBuilder(typeId,this,context).url(url).headers(keys,values).tag(context);
        getBuilder.params(mapText).enqueue(callBack);

    }

    public void postRequestNormal(int typeId,Context context, String url, Map<String,String> mapText, IResponseHandler callBack){
        String[] keys = {"Authorization"};
        String[] values = {Util.getToken(context)};
        // Stored so that postRequestMultipart, which has no typeId parameter, reuses the most
        // recent one, or 0 before any postRequestNormal call.
        this.typeId = typeId;
        PostBuilder postBuilder = new PostBuilder(typeId,this,context).url(url).headers(keys,values);
        postBuilder.params(mapText).tag(context).enqueue(callBack);
    }

    public void postReqyestMultipart(int typeId,Context context, String url, Map<String,String> mapText, List<File> images,IResponseHandler callBack){
        String[] keys = {"Authorization"};
        String[] values = {Util.getToken(context)};
        UploadBuilder postBuilder = new UploadBuilder(typeId,this,context).url(url).headers(keys,values);
        Map<String, File> pics = new HashMap<String, File>();
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                pics.put("file", images.get(i));
            }
        }
        postBuilder.files(pics);
        postBuilder.params(mapText).tag(context).enqueue(callBack);
    }

    public void postRequestMultipart(Context context, String url,Map<String,String > mapText, List<File> images, IResponseHandler callBack){
        String[] keys = {"Authorization"};
        String[] values = {Util.getToken(context)};
        UploadBuilder postBuilder = new UploadBuilder(typeId,this,context).url(url).headers(keys,values);
        Map<String, File> pics = new HashMap<String, File>();
        if (images != null && images.size() > 0) {
            for (int i = 0; i < images.size(); i++) {
                pics.put("file", images.get(i));
            }
        }
        postBuilder.files(pics);
        postBuilder.params(mapText).tag(context).enqueue(callBack);
    }

    /**
    * @Description:    取消指定tag的请求
    */
    public void cancel(Object tag) {
        //同步请求和异步请求都可以用此方法
        Dispatcher dispatcher = mOkHttpClient.dispatcher();
        // Queued and running calls sit in separate dispatcher lists, so both are scanned. The tag
        // must be non-null because equals is called on it, and calls built without a tag never
        // match.
        List<Call> queuedCalls = dispatcher.queuedCalls();
        for (Call call : queuedCalls) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        List<Call> runningCalls = dispatcher.runningCalls();
        for (Call call : runningCalls) {
            if (tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

}
