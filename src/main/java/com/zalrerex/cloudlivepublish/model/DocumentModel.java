/*
 * Fetches document data from the server and turns each reply into a callback result. loadDocument
 * and loadOfficeDocumentList share one pattern. Each asks ApiService for a Retrofit call, stores
 * it in currentCall and registers it as active. It then enqueues the call, unregisters it when the
 * call finishes and maps the JSON reply through a Gson wrapper to either data or an error code.
 * loadDocumentByUrl instead subscribes through a BaseObserver and parses the reply by hand with
 * org.json and Gson. Callbacks may be null, and then results are dropped.
 */
package com.zalrerex.cloudlivepublish.model;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalrerex.cloudlivepublish.http.ApiService;
import com.zalrerex.cloudlivepublish.http.BaseObserver;
import com.zalrerex.cloudlivepublish.model.bean.DocDataBean;
import com.zalrerex.cloudlivepublish.model.bean.DocDetailBean;
import com.zalrerex.cloudlivepublish.model.bean.PicturesBean;
import com.zalrerex.cloudlivepublish.model.gson.DocDetailGson;
import com.zalrerex.cloudlivepublish.model.gson.DocListGson;
import com.zalrerex.common.utils.LogUtils;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * <pre>
 * Description: 文档数据模型
 * </pre>
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class DocumentModel extends BaseModel {
    /**
     * Used as the log tag when the raw list JSON is printed in loadOfficeDocumentList.
     */
    static final String CLASS_NAME = DocumentModel.class.getName();

    /**
     * Result of a single-document request: either the parsed detail, or an error code with a
     * message that falls back to a default text when nothing better is available.
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface LoadDocumentCallback {
        void onDataLoaded(DocDetailBean data);

        void onDataLoadFail(int errCode, String message);
    }

    /**
     * onDataNotAvailable marks a successful request that returned an empty list, which callers can
     * tell apart from a real failure.
     */
    @ModuleAnnotation("tfcloudlivesdk.jar")
    public interface LoadDocumentListCallback {
        void onDataLoaded(@NonNull List<DocDataBean> data);

        void onDataNotAvailable();

        void onDataLoadFail(int errCode, String message);
    }

    /**
     * 加载文档
     */
    public void loadDocument(@NonNull String docId, final LoadDocumentCallback callback) {
        // Error codes here: -10001 when ApiService yields no call or the body cannot be parsed,
        // and -10002 for a transport failure, a null body or a read error. Any other code is the
        // server's own.
        currentCall = ApiService.loadDocument(docId);
        if (null == currentCall) {
            if (callback != null) {
                callback.onDataLoadFail(-10001, "加载失败");
            }
            return;
        }
        // The call stays registered as active until a response or a non-canceled failure removes
        // it.
        addActiveCall(currentCall);
        currentCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // A canceled call reports nothing to the callback.
                if (call.isCanceled()) {
                    return;
                }
                removeActiveCall(call);

                if (callback != null) {
                    callback.onDataLoadFail(-10002, "加载失败");
                }
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                removeActiveCall(call);
                if (callback == null) {
                    return;
                }

                try {
                    if (response.body() == null) {
                        callback.onDataLoadFail(-10002, "加载失败");
                        return;
                    }
                    // string() reads the whole body and closes it, so the body can be consumed
                    // only once.
                    String data = response.body().string();
                    DocDetailGson docDetailGson = DocDetailGson.objectFromData(data);
                    if (docDetailGson == null) {
                        callback.onDataLoadFail(-10001, "加载失败");
                        return;
                    }

                    // Success needs both code 0 and non-null data; code 0 with null data is
                    // reported as a failure carrying code 0.
                    if (docDetailGson.code == 0 && docDetailGson.data != null) {
                        callback.onDataLoaded(docDetailGson.data);
                    } else {
                        callback.onDataLoadFail(docDetailGson.code,
                                TextUtils.isEmpty(docDetailGson.msg) ? "加载失败" : docDetailGson.msg);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    LogUtils.d(e.getMessage());
                    callback.onDataLoadFail(-10002, "加载失败");
                }
            }
        });
    }

    /**
     * Reactive variant: every failure, whether a network error, an empty body or a parse
     * exception, is reported with the positive code 10006, unlike the negative codes used by the
     * Retrofit methods.
     */
    public void loadDocumentByUrl(@NonNull String docId, final LoadDocumentCallback callback) {
        ApiService.loadDocumentByUrl(docId, new BaseObserver<ResponseBody>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (callback != null) {
                    callback.onDataLoadFail(10006, e.toString());
                }
            }

            @Override
            public void onNext(ResponseBody value) {
                super.onNext(value);
                if (callback == null) {
                    return;
                }
                try {
                    if (value != null) {
                        String dataStr = value.string();
                        if (TextUtils.isEmpty(dataStr)) {
                            callback.onDataLoadFail(10006, "请求失败");
                            return;
                        }
                        // Expected reply shape, for example {"code":0,"docId":"abc","data":[...]};
                        // a missing code reads as -1 and therefore counts as a failure.
                        JSONObject jsonObject = new JSONObject(dataStr);
                        int errCode = jsonObject.optInt("code", -1);
                        if (errCode == 0) {
                            DocDetailBean docDetailBean = new DocDetailBean();
                            // data is read as a string and reparsed; if it is absent, optString
                            // gives "" and the JSONArray constructor throws, which ends in the
                            // 10006 catch below.
                            JSONArray dataArrays = new JSONArray(jsonObject.optString("data", ""));
                            // The id comes from the reply's own docId field, not the docId
                            // argument, which this local shadows; it is "-1" when absent.
                            String docId = jsonObject.optString("docId", "-1");
                            docDetailBean.id = docId;
                            // The TypeToken keeps the generic element type, so Gson builds
                            // PicturesBean objects rather than maps.
                            Type type = new TypeToken<List<PicturesBean>>() {
                            }.getType();
                            List<PicturesBean> uploadDocDataBeans = new Gson().fromJson(dataArrays.toString(), type);
                            docDetailBean.pictures = uploadDocDataBeans;
                            callback.onDataLoaded(docDetailBean);
                        } else {
                            String errMsg = jsonObject.optString("msg", "请求失败");
                            callback.onDataLoadFail(errCode, errMsg);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (callback != null) {
                        callback.onDataLoadFail(10006, e.toString());
                    }
                }
            }
        });
    }

    /**
     * 加载文档列表
     */
    public void loadOfficeDocumentList(@NonNull String uId, final LoadDocumentListCallback callback) {
        // Same call lifecycle and error codes as loadDocument.
        currentCall = ApiService.loadDocumentList(uId,2);
        if (null == currentCall) {
            if (callback != null) {
                callback.onDataLoadFail(-10001, "加载失败");
            }
            return;
        }
        addActiveCall(currentCall);
        currentCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // The failure is logged before the cancel check, so canceled calls are logged too.
                try {
                    LogUtils.d(t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (call.isCanceled()) {
                    return;
                }

                removeActiveCall(call);

                if (callback == null) return;
                callback.onDataLoadFail(-10002, "加载失败");
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                removeActiveCall(call);

                if (callback == null) {
                    return;
                }
                try {
                    if (response.body() == null) {
                        callback.onDataLoadFail(-10002, "加载失败");
                        return;
                    }
                    String json = response.body().string();
                    LogUtils.d(CLASS_NAME, json);
                    DocListGson docListGson = DocListGson.objectFromData(json);
                    if (docListGson == null) {
                        callback.onDataLoadFail(-10001, "加载失败");
                        return;
                    }

                    // Three outcomes: code 0 with a non-empty list loads data, and code 0 with an
                    // empty list is "not available". A non-zero code uses the server message when
                    // present; any other case, including code 0 with null data, falls back to the
                    // default text.
                    if (docListGson.code == 0 && docListGson.data != null) {

                        if (null != docListGson.data && !docListGson.data.isEmpty()) {
                            callback.onDataLoaded(docListGson.data);
                        } else {
                            callback.onDataNotAvailable();
                        }

                    } else if (docListGson.code != 0 && !TextUtils.isEmpty(docListGson.msg)) {
                        callback.onDataLoadFail(docListGson.code, docListGson.msg);
                    } else {
                        callback.onDataLoadFail(docListGson.code, "加载失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callback.onDataLoadFail(-10002, "加载失败");
                }
            }
        });
    }
}
