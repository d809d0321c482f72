package com.zalrerex.cloudlivepublish.http;

/**
 * Description：//问答发送接口
 */
public interface QASendApi {

}
