/*
 * Wraps the cloud-live HTTP gateway. Most requests post a command name, a JSON params string and
 * the current user's token to one gateway endpoint through a Retrofit interface built on first
 * use. Methods return a cold Observable or Single, return a Retrofit Call for the caller to run,
 * or subscribe a BaseObserver on the io thread with delivery on the main thread. init must run
 * first, because the Rx client is built from the stored application context. Subscriptions that
 * are cancelled together live in a shared CompositeDisposable, which release clears.
 */
package com.zalrerex.cloudlivepublish.http;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalrerex.cloudlivepublish.model.DataRepository;
import com.zalrerex.cloudlivepublish.model.bean.Authinfo;
import com.zalrerex.cloudlivepublish.model.bean.PushLogInfo;
import com.zalrerex.cloudlivepublish.model.bean.UserBean;
import com.zalrerex.common.utils.LogUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Description： Cloud Live Net Request Service,which provide some useful method
 */
public class ApiService {
    private static Context appContext;

    public static OkHttpClient client = new OkHttpClient();

    private static volatile RxCloudLiveApi rxCloudLiveApi;
    private static QASendApi qaSendApi;
    private static CloudLiveApi cloudLiveApi;
    private static LogApi logApi;
    private static RtcApi rtcApi;

    private static String userId = "";

    /**
     * A double-checked lock on the volatile field builds the interface once. appContext is read
     * here, so a call made before init passes null.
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

    /**
     * Retrofit resolves the url against the base URL, or uses it as is when it is absolute; the
     * map is sent as form fields.
     */
    public static Observable<ResponseBody> postRxRequest(String url, Map<String, String> parmaMaps) {
        return getRxCloudLiveApi().postRequest(url, parmaMaps);
    }

    public static String getAuthtoken() {
        // The token of the user DataRepository holds now, so a later login's token goes out; with
        // no user, "".
        UserBean user = DataRepository.getUser();
        return user == null ? "" : user.authtoken;
    }

    public static Observable<HttpResult<Authinfo>> getUploadVodResUrl(String liveId) {
        JSONObject jsonObject = new JSONObject();
        String params;
        try {
            jsonObject.put("liveid", liveId);
            LogUtils.e("liveId" + liveId);
            // Sent as JSON text, as every other command's params; Retrofit form-encodes it.
            params = jsonObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            // Returns null instead of an Observable, so callers must check for it.
            return null;
        }
        // The TypeToken keeps the generic argument, so Gson builds an HttpResult<Authinfo> rather
        // than a raw map.
        final Type type = new TypeToken<HttpResult<Authinfo>>() {}.getType();
        // The token is read now, when the Observable is built, not when it is subscribed.
        return getRxCloudLiveApi().call("course.uploadUrl.vod", params, getAuthtoken())
                .map(new Function<ResponseBody, HttpResult<Authinfo>>() {
                    @Override
                    public HttpResult<Authinfo> apply(ResponseBody body) throws Exception {
                        return new Gson().fromJson(body.string(), type);
                    }
                });
    }

    public static void init(Context applicationContext) {
        appContext = applicationContext.getApplicationContext();
    }

    private static CompositeDisposable compositeDisposable;

    /**
     * Holds the subscriptions of the BaseObserver requests, so release() can cancel them.
     */
    public static synchronized CompositeDisposable getCompositeDisposable() {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        return compositeDisposable;
    }

    /**
     * Clearing disposes every subscription held; dropping the container makes the next
     * getCompositeDisposable call create a fresh one.
     */
    public static synchronized void release() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
            compositeDisposable = null;
        }
    }

    /**
     * The same base URL the Rx client is built with.
     */
    public static String getBaseUrl() {
        return "https://api.service.example/";
    }

    /**
     * Builds the params JSON of a gateway command from key/value pairs.
     */
    private static String params(Object... keyValues) {
        JSONObject object = new JSONObject();
        try {
            // Pairs are read two at a time and a trailing key with no value is dropped. For
            // example, params("a", 1, "b") gives {"a":1}, and params() gives {}.
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                object.put((String) keyValues[i], keyValues[i + 1]);
            }
        } catch (JSONException e) {
            // If a put fails, the pairs added before it are kept and the JSON is still returned.
            e.printStackTrace();
        }
        return object.toString();
    }

    private static Observable<ResponseBody> call(String cmd, String params) {
        // getAuthtoken runs here, so the token is fixed when the request object is built. An
        // Observable made before login and subscribed after it sends the old token.
        return getRxCloudLiveApi().call(cmd, params, getAuthtoken());
    }

    /**
     * Sends the same gateway command as call, but through ServiceGenerator's interface, as a Call
     * that the caller executes or enqueues.
     */
    private static Call<ResponseBody> syncCall(String cmd, String params) {
        return ServiceGenerator.getCloudLiveApi().call(cmd, params, getAuthtoken());
    }

    /**
     * Runs the request on the io scheduler and delivers to the observer on the main thread.
     */
    private static void subscribe(Observable<ResponseBody> observable, BaseObserver<ResponseBody> observer) {
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    /**
     * This overload sends hostUid along with room id and mac; the one below sends only room id and
     * mac.
     */
    public static Observable<ResponseBody> login(String hostUid, String roomId, String mac) {
        return call("user.login", params("hostUid", hostUid, "roomid", roomId, "mac", mac));
    }

    public static Observable<ResponseBody> login(String roomId, String mac) {
        return call("user.login", params("roomid", roomId, "mac", mac));
    }

    public static Observable<ResponseBody> logout() {
        return call("user.logout", params());
    }

    public static Observable<ResponseBody> loadCourseList() {
        return call("course.list", params());
    }

    public static Observable<ResponseBody> addCourse(JSONObject body) {
        return call("course.add", body.toString());
    }

    /**
     * Asks whether the course chosen for this live (DataRepository's live course) may start.
     */
    public static Observable<ResponseBody> checkAllowedToLive() {
        // Sends an empty courseId when no live course is set.
        return call("course.enter", params("courseId", DataRepository.getLiveCourse() == null ? "" : DataRepository.getLiveCourse().courseId));
    }

    public static Observable<ResponseBody> initCourse(String courseId) {
        return call("course.init", params("courseId", courseId));
    }

    public static Call<ResponseBody> sendHeartbeat(String mac, float playTime) {
        // playTime goes into the JSON as a number, not as text.
        return syncCall("course.heartbeat", params("mac", mac, "time", playTime));
    }

    public static Single<ResponseBody> postCmd(String cmd) {
        // singleOrError turns the single response body into a Single, which fails if the stream
        // ends without one.
        return call("live.cmd", params("cmd", cmd)).singleOrError();
    }

    public static Single<ResponseBody> postRtcCmd(String cmd) {
        return call("rtc.cmd", params("cmd", cmd)).singleOrError();
    }

    public static Call<ResponseBody> liveStreamAuth(String auth) {
        return syncCall("live.streamAuth", params("auth", auth));
    }

    public static void initLive(String initData, BaseObserver<ResponseBody> observer) {
        // initData is sent unchanged as the params text, so it must already be JSON.
        subscribe(call("live.init", initData), observer);
    }

    public static void initRtcData(String roomId, String key, BaseObserver<ResponseBody> observer) {
        subscribe(call("rtc.init", params("roomid", roomId, "key", key)), observer);
    }

    public static void sendRtcOprator(String func, String value, BaseObserver<ResponseBody> observer) {
        subscribe(call("rtc.operate", params("func", func, "value", value)), observer);
    }

    public static void sendRtcOprator(String func, String value, int type, BaseObserver<ResponseBody> observer) {
        subscribe(call("rtc.operate", params("func", func, "value", value, "type", type)), observer);
    }

    public static void selectProxy(JSONObject params, BaseObserver<ResponseBody> observer) {
        subscribe(call("live.selectProxy", params.toString()), observer);
    }

    public static void sendAward(String action, String id, int type, int count, BaseObserver<ResponseBody> observer) {
        // The command name is built from action; for example, action "add" sends member.add.
        subscribe(call("member." + action, params("id", id, "type", type, "count", count)), observer);
    }

    public static Call<ResponseBody> loadDocument(String docId) {
        return syncCall("document.detail", params("id", docId));
    }

    public static void loadDocumentByUrl(String docId, BaseObserver<ResponseBody> observer) {
        subscribe(call("document.pictures", params("id", docId)), observer);
    }

    public static Call<ResponseBody> loadDocumentList(String courseId, int type) {
        return syncCall("document.list", params("courseId", courseId, "type", type));
    }

    public static Observable<ResponseBody> getUploadFileUrl(String courseId, List<String> md5List) {
        // The md5 list is sent as a JSON array under the key md5.
        return call("document.uploadUrl", params("courseId", courseId, "md5", new JSONArray(md5List)));
    }

    /**
     * Posts to the absolute upload URL the gateway handed out.
     */
    public static Observable<ResponseBody> uploadFile(String url, MultipartBody body) {
        return getRxCloudLiveApi().uploadFile(url, body);
    }

    /**
     * Push statistics go to the log server as query parameters, one per PushLogInfo field.
     */
    public static Call<ResponseBody> sendPushLog(PushLogInfo info) {
        Map<String, String> query = new HashMap<>();
        // Gson leaves null fields out by default, so they are not sent. A field that is an object
        // or array has no plain string form, and getAsString throws on it.
        JsonObject fields = new Gson().toJsonTree(info).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            query.put(entry.getKey(), entry.getValue().getAsString());
        }
        return ServiceGenerator.getLogApi().call(query);
    }
}
