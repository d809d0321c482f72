/*
 * Runs the course API requests: loading the course list, checking whether the user may go live,
 * and initialising a course. Each Rx request is subscribed on the io scheduler, parses the
 * response body there, switches to the main thread, and maps the outcome onto its callback. Local
 * failures use fixed codes: -10001 for an unparsed list and -10002 for errors. The heartbeat is a
 * plain enqueued Retrofit call kept in currentCall, so BaseModel.cancel() can stop it.
 */
package com.zalrerex.cloudlivepublish.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.model.bean.CourseBean;
import com.zalrerex.cloudlivepublish.model.bean.StreamSetting;
import com.zalrerex.cloudlivepublish.model.gson.CourseListGson;
import com.zalrerex.cloudlivepublish.model.gson.EnterCourseGson;
import com.zalrerex.cloudlivepublish.model.gson.InitCourseGson;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class CourseModel extends BaseModel {

    public CourseModel() {
        String name = CourseModel.class.getName();
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface LoadCourseCallback{
        /**
         * 加载课程列表
         * @param courseBeanList 返回数据
         */
        void onDataLoaded(@NonNull List<CourseBean> courseBeanList);

        /**
         * 没有数据
         */
        void onDataNotAvailable();

        /**
         * 加载课程列表失败
         */
        void onDataLoadFail(int code,String message);
    }

    /**
     * 获取课程列表
     */
    public void getCourseList(@NonNull final LoadCourseCallback callback) {
        ApiService.loadCourseList()
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody, CourseListGson>() {
                    @Override
                    public CourseListGson apply(ResponseBody responseBody) throws Exception {
                        // Reading and parsing the body before observeOn keeps network and JSON
                        // work on the io thread.
                        return CourseListGson.objectFromData(responseBody.string());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CourseListGson>() {
                    @Override
                    public void accept(CourseListGson response) throws Exception {
                        // Null parse gives -10001; a nonzero server code is passed through with
                        // its msg or the fallback text.
                        if(response == null){
                            callback.onDataLoadFail(-10001,"加载失败");
                        }else if(response.code==0){
                            // A success code with null or empty data is reported as "no data"
                            // rather than as a failure.
                            if(response.data==null||response.data.isEmpty()){
                                callback.onDataNotAvailable();
                            }else {
                                callback.onDataLoaded(response.data);
                            }
                        }else {
                            callback.onDataLoadFail(response.code,TextUtils.isEmpty(response.msg)?"加载失败":response.msg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any network or parse error lands here as -10002 and the throwable's
                        // message is dropped.
                        callback.onDataLoadFail(-10002, "加载失败");
                    }
                });
    }


    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface checkAllowedToLiveCallback{
        /**
         * 不允许直播
         * @param code 错误码
         * @param message 错误提示
         */
        void onNotAllowed(int code,String message);

        /**
         * 当前账号允许授课
         */
        void onAllowed();
    }

    /**
     * 验证当前用户是否允许直播
     */
    public void checkAllowedToLive(@NonNull final checkAllowedToLiveCallback callback) {
        ApiService.checkAllowedToLive()
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody,EnterCourseGson>() {
                    @Override
                    public EnterCourseGson apply(ResponseBody body) throws Exception {
                        return EnterCourseGson.objectFromData(body.string());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<EnterCourseGson>() {
                    @Override
                    public void accept(EnterCourseGson enterCourseGson) throws Exception {
                        if(callback==null){return;}

                        // A null parse result uses the same -10002 code as a thrown error.
                        if(enterCourseGson==null){
                            callback.onNotAllowed(-10002,"进入直播失败");
                            return;
                        }
                        if(enterCourseGson.code!=0){
                            callback.onNotAllowed(enterCourseGson.code,
                                    TextUtils.isEmpty(enterCourseGson.msg)?"进入直播失败":enterCourseGson.msg);
                        }else {
                            callback.onAllowed();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(callback==null){return;}
                        // The throwable's message is passed as is and may be null.
                        callback.onNotAllowed(-10002, throwable.getMessage());
                    }
                });
    }

    public void heartbeatTask(String couserId,float playTime){
        // Each call replaces currentCall, so cancel() only reaches the latest heartbeat.
        currentCall = ApiService.sendHeartbeat(couserId, playTime);
        currentCall.enqueue(new Callback<ResponseBody>() {
            // Both results are ignored; a heartbeat changes no state here.
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {

            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }

    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface initCourseCallback{
        void onSuccess(InitCourseGson gson);
        void onFailure(int code,String msg);
    }

    public void initCourse(@NonNull String courseId, @NonNull final initCourseCallback callback){
        ApiService.initCourse(courseId)
                .subscribeOn(Schedulers.io())
                .map(new Function<ResponseBody,JSONObject>() {
                    @Override
                    public JSONObject apply(ResponseBody bodyBody) throws Exception {
                         String responseStr=bodyBody.string();
                        return new JSONObject(responseStr);
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<JSONObject>() {
                    @Override
                    public void accept(JSONObject object) throws Exception {
                        if(callback==null){return;}
                        // A missing code reads as -1, so a body without it goes to onFailure(-1,
                        // ...).
                        int code = object.optInt("code", -1);
                        JSONObject data = object.optJSONObject("data");
                        // Success needs both code 0 and a data object; for example {"code":0} with
                        // no data calls onFailure(0, "进入直播失败").
                        if(code==0&& data!=null){
                            // The same data JSON is parsed twice: into InitCourseGson, then into a
                            // StreamSetting attached to it.
                            InitCourseGson initCourseGson = InitCourseGson.objectFromData(data.toString());
                            initCourseGson.setStreamSetting(data!=null? StreamSetting.objectFromData(data.toString()):null);
                            callback.onSuccess(initCourseGson);
                        }else {
                            // The fallback text is used when msg is absent.
                            callback.onFailure(code,object.optString("msg", "进入直播失败"));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(callback==null){return;}
                        callback.onFailure(-10002, throwable.getMessage());
                    }
                });
    }
}
