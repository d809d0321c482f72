/*
 * Builds Retrofit instances on an OkHttp client that stamps a fixed User-Agent on every request,
 * with Gson conversion and RxJava2 call adapters. The agent string is computed once per client
 * from the system http.agent property, or from a WebView's agent string if reading the property
 * throws. It is then extended with the SDK name and version and, when a context is given, the
 * app's package and version name. getRetrofit and getRxRetrofit configure their instances
 * identically.
 */
package com.zalrerex.liblog.net;

import android.content.Context;
import android.content.pm.PackageManager;
import android.webkit.WebView;

import com.alberio.muf.plugin.ModuleAnnotation;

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
 * 网络访问类
 *
 */
@ModuleAnnotation("libcommon.jar")
public class LogRetrofitGenerator {

    private static String userAgent = "Android";
    private static final String appUserAgent="Example-android-Sdk";

    /**
     * 创建Retrofit
     */
    public static Retrofit getRetrofit(Context context,String baseUrl) {
        OkHttpClient okHttpClient = getOkHttpClient(getUserAgent(context));
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create());
        return retrofit.build();
    }

    public static Retrofit getRxRetrofit(Context context, String baseUrl) {
        OkHttpClient okHttpClient = getOkHttpClient(getUserAgent(context));
        Retrofit.Builder retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        return retrofit.build();
    }

    public static String getUserAgent(Context context) {

        // Fallback kept only if neither lookup below replaces it.
        String agent = "Android";
        try {

            // A SecurityException from this lookup takes the catch path to the WebView agent.
            agent = System.getProperty("http.agent");
        } catch (Exception e) {

            if (context != null) {
                agent = new WebView(context).getSettings().getUserAgentString();
            }
        }

        // Example: agent "Dalvik/2.1.0" with package a.b at version 2.0 gives "Dalvik/2.1.0
        // Example-android-Sdk/1.3.6 a.b/2.0".
        StringBuilder sb = new StringBuilder(agent);

        sb.append(" ");
        // 添加SDK标识
        sb.append(appUserAgent);
        // 添加SDK版本号
        sb.append("/");
        sb.append("1.3.6");

        if (context != null) {

            // If the package lookup fails, only the app part is left out; the SDK part already
            // appended stays.
            try {
                String packageName = context.getPackageName();
                String versionName = context
                        .getPackageManager().getPackageInfo(packageName, 0).versionName;
                sb.append(" ");
                sb.append(packageName);
                sb.append("/");
                sb.append(versionName);
            } catch (PackageManager.NameNotFoundException e) {

                e.printStackTrace();
            }
        }


        return sb.toString();
    }

    private static OkHttpClient getOkHttpClient(String userAgent) {
        // Connect, read and write are each limited to 10 seconds, and a failed connection is
        // retried.
        return new OkHttpClient.Builder()
                .addInterceptor(new UserAgentInterceptor(userAgent))
                .retryOnConnectionFailure(true)//连接失败后进行重连
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
    }

    /**
     * 设置User-Agent请求头的拦截器
     */
    @ModuleAnnotation("libcommon.jar")
    public static class UserAgentInterceptor implements Interceptor {

        /**
         * Same header value for every request sent through this client.
         */
        private final String userAgent;

        public UserAgentInterceptor(String userAgent) {
            this.userAgent = userAgent;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            // header() replaces any existing User-Agent rather than adding a second one.
            Request requestWithUserAgent = originalRequest.newBuilder()
                    .header("User-Agent", userAgent)
                    .build();
            Response response = chain.proceed(requestWithUserAgent);
            MediaType mediaType = response.body().contentType();
            // string() reads the whole body into memory and consumes it, so the response is
            // rebuilt below with a new body from this text that Retrofit's converter can still
            // read.
            String content = response.body().string();
            //这里获取请求返回的字符串

            if (response.body() != null) {
                // The rebuilt body keeps the original content type.
                ResponseBody body = ResponseBody.create(mediaType, content);
                //这里是将字符串重新放回到response里面
                return response.newBuilder().body(body).build();
            }

            return response;
        }
    }

}
