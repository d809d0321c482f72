package com.zalrerex.cloudlivepublish.http;

import com.google.gson.annotations.SerializedName;
import com.alberio.muf.plugin.ModuleAnnotation;

/**
 * Gateway reply {code, msg, data} with a typed data field.
 */
@ModuleAnnotation("tfcloudlivesdk.jar")
public class HttpResult<T> {
    public int code;
    @SerializedName(value = "msg", alternate = "message")
    public String message;
    public T data;
}
