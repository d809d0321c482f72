/*
 * Retrofit interface that sends a command name, its params string and an auth token as form
 * fields, and returns the raw response body.
 */
package com.zalrerex.cloudlivepublish.http;

import com.alberio.muf.plugin.ModuleAnnotation;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;

@ModuleAnnotation("tfcloudlivesdk.jar")
public interface CloudLiveRtcApi {
    @FormUrlEncoded
    Call<ResponseBody> call(@Field("cmd") String cmd, @Field("params") String params, @Field("authtoken") String authtoken);
}
