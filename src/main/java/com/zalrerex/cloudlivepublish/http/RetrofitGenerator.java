/*
 * Builds Retrofit instances for a given host. Each call makes a fresh OkHttp client with a
 * User-Agent interceptor, connection retry and fixed timeouts, then adds Gson conversion and
 * RxJava2 call adaptation. getRetrofit returns the same kind of instance as getRxRetrofit.
 */
package com.zalrerex.cloudlivepublish.http;

import android.content.Context;

import com.zalrerex.cloudlivepublish.util.AvatarHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description： Generate Retrofit client . Set the configuration
 */
public class RetrofitGenerator {
    private static OkHttpClient createHttpClient(String userAgent) {
        // Timeouts are 1 minute to connect, 30 seconds per read and 15 seconds per write.
        return new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor(userAgent))
                .retryOnConnectionFailure(true)
                .connectTimeout(1, TimeUnit.MINUTES)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
    }

    public static Retrofit getRxRetrofit(Context context, String host) {
        OkHttpClient client = createHttpClient(AvatarHelper.getUserAgent(context));
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(host)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static Retrofit getRetrofit(Context context, String host) {
        return getRxRetrofit(context, host);
    }

    /**
     * 拦截器，添加user-agent
     */
    public static class UserAgentInterceptor implements Interceptor {
        private final String userAgent;

        public UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // header() replaces any User-Agent already on the request rather than adding a second
            // one.
            Request.Builder builder = originalRequest.newBuilder().header("User-Agent", userAgent);
            Request newRequest = builder.build();

            Response originalResponse = chain.proceed(newRequest);

            MediaType mediaType = originalResponse.body().contentType();
            // string() reads the whole body into memory and closes the stream. A new body is
            // therefore built from the text below; passing the consumed body on would leave later
            // readers nothing to read.
            String json = originalResponse.body().string();


            if (originalResponse.body() != null) {
                // Keeps the original media type, so converters still see the content type the
                // server sent.
                ResponseBody responseBody = ResponseBody.create(mediaType, json);
                return originalResponse.newBuilder().body(responseBody).build();
            }

            return originalResponse;
        }
    }
}
