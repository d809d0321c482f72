/*
 * Lazily builds Retrofit clients for three services, each on its own base URL through
 * RetrofitGenerator: the cloud-live gateway, the push stats log and the Q&A send endpoint. Each
 * getter uses double-checked locking, so one instance per service is created and then reused. init
 * must run before the first getter, because the stored Context is handed to RetrofitGenerator only
 * when a client is first built.
 */
package com.zalrerex.cloudlivepublish.http;

import android.content.Context;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class ServiceGenerator {

    /**
     * Set by init and read only when a client is first built. Calling init again has no effect on
     * clients already created.
     */
    private static Context context;

    /**
     * These fields are volatile so that a thread reading a non-null value outside the lock also
     * sees the fully built client.
     */
    private static volatile CloudLiveApi cloudLiveApi;
    private static volatile LogApi logApi;
    private static volatile QASendApi qaSendApi;

    /**
     * 获取云直播api
     */
    public static CloudLiveApi getCloudLiveApi() {
        if (cloudLiveApi == null) {
            // All three getters lock on ApiService.class, so building one client briefly blocks
            // the others.
            synchronized (ApiService.class) {
                if (cloudLiveApi == null) {
                    cloudLiveApi = RetrofitGenerator.getRetrofit(context, "http://api.cloudlive.example/").create(CloudLiveApi.class);
                }
            }
        }
        return cloudLiveApi;
    }

    public static LogApi getLogApi() {
        if (logApi == null) {
            synchronized (ApiService.class) {
                if (logApi == null) {
                    logApi = RetrofitGenerator.getRetrofit(context, "http://log.cloudlive.example").create(LogApi.class);
                }
            }
        }
        return logApi;
    }

    public static QASendApi getQASendApi() {
        if (qaSendApi == null) {
            synchronized (ApiService.class) {
                if (qaSendApi == null) {
                    qaSendApi = RetrofitGenerator.getRetrofit(context, " http://open.cloudlive.example").create(QASendApi.class);
                }
            }
        }
        return qaSendApi;
    }

    public static void init(Context context) {
        ServiceGenerator.context = context;
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface CloudLiveApi {
        @FormUrlEncoded
        @POST("app/cloudLive/gateway.php")
        Call<ResponseBody> call(@Field("cmd") String cmd, @Field("params") String params, @Field("authtoken") String authtoken);

        @GET
        Call<ResponseBody> getRequest(@Url String url);

        @GET
        Call<ResponseBody> getRequest(@Url String url, @HeaderMap Map<String, String> headers);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface LogApi {
        /**
         * Sends every map entry as a query parameter of a GET request.
         */
        @GET("/stats/push.html")
        Call<ResponseBody> call(@QueryMap Map<String, String> maps);
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    interface QASendApi {
        @FormUrlEncoded
        @POST("/live/interaction.php")
        Call<ResponseBody> call(@Field("action") String action, @Field("access_token") String accessToken, @Field("content") String content, @Field("replyId") String replyId);
    }
}
