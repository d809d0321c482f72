// Stand-in for com.zhy:okhttputils (callback.Callback): parses the response off the main thread, then
// receives the result or the error, and download progress, on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** progress from 0 to 1 of total bytes. */
    public void inProgress(float progress, long total, int id) {
    }
}
