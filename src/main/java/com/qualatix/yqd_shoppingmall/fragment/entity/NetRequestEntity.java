/*
 * Bundles one network request's id, address, parameters, headers and result callback into a single
 * object, filled by the constructor and exposed through public mutable fields.
 */
package com.qualatix.yqd_shoppingmall.Fragment.entity;

import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.Serializable;
import java.util.Map;

/**
 * 网络请求的实体类
 */
@ModuleAnnotation("APP")
public class NetRequestEntity implements Serializable {

    public int reqId;
    public String url;
    public Map<String,String> params;
    public Map<String,String> headers;
    public OnRequestCallBack callback;
    public NetRequestEntity(OnRequestCallBack callback, int reqId, String url, Map<String, String> params, Map<String, String> headers) {
        super();
        this.reqId = reqId;
        this.url = url;
        this.params = params;
        this.headers = headers;
        this.callback = callback;
    }
    /**
     * Prints the id, url and both maps but leaves the callback out of the text.
     */
    @Override
    public String toString() {
        return "NetRequestEntity [reqId=" + reqId + ", url=" + url + ", params=" + params + ", headers=" + headers + "]";
    }

}
