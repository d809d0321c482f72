package com.zalrerex.cloudlivepublish.http;

import android.content.Context;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.common.utils.LogUtils;

import io.reactivex.Observable;

import java.net.URLEncoder;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description： Cloud Live Net Request Service,which provide some useful method
 */
public class ApiService {
    /**
     * Set by init. getRxCloudLiveApi passes it to RetrofitGenerator, so init must run before any
     * request.
     */
    private static Context appContext;

    public static OkHttpClient client = new OkHttpClient();

    private static RxCloudLiveApi rxCloudLiveApi;
    private static QASendApi qaSendApi;
    private static CloudLiveApi cloudLiveApi;
    private static LogApi logApi;
    private static RtcApi rtcApi;

    private static String cachedAuthtoken = "";
    private static String userId = "";

    /**
     * Created lazily once, with a fixed base URL. Later requests all share this instance.
     */
    private static RxCloudLiveApi getRxCloudLiveApi() {
        if (rxCloudLiveApi == null) {
            synchronized (ApiService.class) {
                if (rxCloudLiveApi == null) {
                    rxCloudLiveApi = RetrofitGenerator.getRxRetrofit(appContext, "https://api.service.example/").create(RxCloudLiveApi.class);
                }
            }
        }
        return rxCloudLiveApi;
    }

    public static Observable<ResponseBody> postRxRequest(String url, Map<String, String> parmaMaps) {
        return getRxCloudLiveApi().postRequest(url, parmaMaps);
    }

    public static String getAuthtoken() {
        // A non-empty token is cached for the life of the process. With no user, "" is returned
        // and the lookup repeats on the next call.
        if (TextUtils.isEmpty(cachedAuthtoken)) {
            UserBean user = DataRepository.getUser();
            cachedAuthtoken = user == null ? "" : user.authtoken;
        }
        return cachedAuthtoken;
    }

    public static Observable<ResponseBody> getUploadVodResUrl(String liveId) {
        JSONObject jsonObject = new JSONObject();
        String params;
        try {
            jsonObject.put("liveid", liveId);
            LogUtils.e("liveId" + liveId);
            // The JSON is URL-encoded here, and Retrofit encodes the value again as a form field.
            params = URLEncoder.encode(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns null on a JSON error, so callers must check for it before subscribing.
            return null;
        }
        // Posts the command name, encoded params and current token to the gateway.
        return getRxCloudLiveApi().call("course.uploadUrl.vod", params, getAuthtoken());
    }

    public static void init(Context applicationContext) {
        appContext = applicationContext.getApplicationContext();
    }
}
