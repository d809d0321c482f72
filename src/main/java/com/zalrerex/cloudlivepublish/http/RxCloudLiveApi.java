/*
 * Retrofit interface for the Rx client: a form-encoded gateway command, a form post to any URL,
 * and a raw multipart upload to any URL. Each emits the raw response body.
 */
package com.zalrerex.cloudlivepublish.http;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.Body;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description： CloudLive Api which use RxAndroid
 */
public interface RxCloudLiveApi {
    /**
     * The path is resolved against the base URL, and the three values go as the form fields cmd,
     * params and authtoken.
     */
    @FormUrlEncoded
    @POST("app/cloudLive/gateway.php")
    Observable<ResponseBody> call(@Field("cmd") String cmd, @Field("params") String params, @Field("authtoken") String authtoken);

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postRequest(@Url String url, @FieldMap Map<String, String> maps);

    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Body MultipartBody body);
}
