/*
 * Builds a JSON body for a new course from its name, start and end times, mode and template, posts
 * it, and reports success or failure on the main thread. The two shorter overloads fill defaults
 * and end in the full one: template 1, and also mode 3 when the mode is omitted. Server errors
 * pass their code and msg through, and any thrown error is reported as -10002.
 */
package com.zalrerex.cloudlivepublish.model;

import android.support.annotation.NonNull;

import com.zalrerex.cloudlivepublish.http.ApiService;
import com.alberio.muf.plugin.ModuleAnnotation;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("tfcloudlivesdk.jar")
public class CreateCourseModel extends BaseModel {

    @ModuleAnnotation("tfcloudlivesdk.jar")
     public interface addCourseCallback{
        void createSuccess();
        void createFailure(int code,String msg);
    }

    public void addCourse(@NonNull String course_name, @NonNull String start_time, @NonNull String end_time,
                          @NonNull final int mode_type, @NonNull int course_template, @NonNull final addCourseCallback callback){
        JSONObject body=new JSONObject();
        // A JSONException is only printed; the request is still sent with whichever keys were put.
        try {
            body.put("start_time", start_time);
            body.put("end_time", end_time);
            body.put("mode_type", mode_type);
            body.put("course_name", course_name);
            // The template value is sent under the key "scenes".
            body.put("scenes", course_template);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // There is no map step, so reading and parsing the body happen in the main-thread consumer
        // below.
        ApiService.addCourse(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBody>() {
                    @Override
                    public void accept(ResponseBody body) throws Exception {
                        String response = body.string();
                        JSONObject object = new JSONObject(response);
                        // optInt without a fallback gives 0 for a missing code, so a body lacking
                        // code counts as success.
                        int code = object.optInt("code");

                        if(callback==null){return;}

                        if(code!=0){
                            String msg = object.optString("msg");
                            // An absent or empty msg becomes the fixed fallback text.
                            if(msg == null || msg.isEmpty()) msg = "创建课程失败";
                            callback.createFailure(code,msg);
                        }else {
                            callback.createSuccess();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(callback==null){return;}
                        // Besides network errors, this also receives a JSONException thrown by the
                        // consumer above, since RxJava routes onNext exceptions to onError.
                        callback.createFailure(-10002, "创建课程失败");
                    }
                });
    }

    public void addCourse(@NonNull String course_name, @NonNull String start_time, @NonNull String end_time,
                          @NonNull int mode_type, @NonNull final addCourseCallback callback){
        // Defaults the template to 1.
        addCourse(course_name, start_time, end_time, mode_type, 1, callback);
    }

    public void addCourse(@NonNull String course_name, @NonNull String start_time, @NonNull String end_time,
                          @NonNull final addCourseCallback callback){
        // Defaults the mode to 3, and the next overload then defaults the template to 1.
        addCourse(course_name, start_time, end_time, 3, callback);
    }
}
