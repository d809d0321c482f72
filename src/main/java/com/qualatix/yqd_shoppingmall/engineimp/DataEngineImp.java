/*
 * Builds the symbol search request for DataEngine and hands it to a new HttpManager along with the
 * caller's callback and request code.
 */
package com.qualatix.yqd_shoppingmall.engineimp;

import com.qualatix.yqd_shoppingmall.engine.DataEngine;
import com.qualatix.yqd_shoppingmall.net.HttpManager;
import com.qualatix.yqd_shoppingmall.net.OnRequestCallBack;
import com.alberio.muf.plugin.ModuleAnnotation;

import android.net.Uri;

import java.util.HashMap;

/**
 *  情况说明：数据请求
 */
@ModuleAnnotation("APP")
public class DataEngineImp implements DataEngine {
    @Override
    public void RequestgetGSearchSymbol(int RequestCode, OnRequestCallBack callBack, String symbol, String role) {
        HashMap<String, String> map = new HashMap<>();
        // Both values travel in the query string and the posted map stays empty; symbol is
        // percent-encoded with Uri.encode, while role is appended unencoded.
        String url = "http://203.0.113.10/getGSearchSymbol?role_id="+role
                +"&symbol="+Uri.encode(symbol);
        new HttpManager(callBack).post(RequestCode,url,map);
    }
}
