/*
 * Retrofit interface for the log server using RxJava Observables. It offers a form-encoded POST
 * and a raw-body POST that keeps only the HTTP status. Each call takes its URL as an argument
 * through @Url.
 */
package com.zalrerex.liblog.net;

import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

@ModuleAnnotation("libcommon.jar")
interface LogApi {
    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postRxRequest(@Url String url, @FieldMap Map<String, String> params);

    /**
     * Response<Void> drops the body, so the caller sees only the status and headers.
     */
    @POST
    Observable<Response<Void>> postRequestNoBody(@Url String url, @Body RequestBody body);
}
