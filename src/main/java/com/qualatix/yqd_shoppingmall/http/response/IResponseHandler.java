package com.qualatix.yqd_shoppingmall.http.response;

public interface IResponseHandler {

    void onCancel();

    /**
     * 在主线程中执行
     * @param requestTypeId 请求类型
     * @param httpCode http状态码，无状态码时为0
     * @param errMsg 错误信息
     */
    void onFailure(int requestTypeId,int httpCode,String errMsg);

    /**
     * 在UI线程中运行（不建议耗时操作）
     * @param requestTypeId 请求类型
     * @param responseResult 响应内容
     */
    void onSuccess(int requestTypeId, String responseResult);

    /**
     * 文件上传进度监听
     * @param currentBytes
     * @param totalBytes
     */
    void onProgress(int requestTypeId, long currentBytes, long totalBytes);

}
