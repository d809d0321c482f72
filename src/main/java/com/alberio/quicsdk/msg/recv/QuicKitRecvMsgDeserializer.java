/*
 * Picks the payload type by looking at the envelope's data object. A code field means a Response,
 * a byPassData array means a ByPassDataSet, and anything else falls back to an untyped container.
 * Each branch re-parses the top-level object with a plain internal Gson, so this deserializer is
 * not entered again.
 */
package com.alberio.quicsdk.msg.recv;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.alberio.quicsdk.msg.QuicKitMsgContainer;

import java.lang.reflect.Type;

/**
 * JSON串解析器，用于根据不同的json返回不同的解析结构
 */
public class QuicKitRecvMsgDeserializer implements JsonDeserializer<QuicKitMsgContainer> {

    Gson mGson = new Gson();

    /**
     * Type tokens keep the generic payload type, which erasure would otherwise lose.
     */
    Type mTypeTokenResponse = new TypeToken<QuicKitMsgContainer<QuicKitRecvMsg.Response>>(){}.getType();
    Type mTypeTokenBypassData = new TypeToken<QuicKitMsgContainer<QuicKitRecvMsg.ByPassDataSet>>(){}.getType();

    @Override
    public QuicKitMsgContainer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        QuicKitMsgContainer msgContainer = null;
        // This cast sits outside the try, so a top level that is not an object throws to the
        // caller.
        JsonObject topObj = json.getAsJsonObject();

        try {
            // If data is a primitive such as a string, this throws, and the fallback below is
            // used.
            JsonObject dataObj = topObj.getAsJsonObject("data");
            if(dataObj != null){
                if(dataObj.get("code") != null){
                    //是Response
                    msgContainer = mGson.fromJson(topObj,mTypeTokenResponse);
                }else {
                    JsonElement element = dataObj.getAsJsonArray("byPassData");
                    if(element != null){
                        msgContainer = mGson.fromJson(topObj,mTypeTokenBypassData);
                    }
                }
            }
        } catch (Exception e) {
            //出异常时说明jsonData的内容是纯json字符串，而非json对象，故不能转换，但不是错误
        }

        // With the raw class, data is parsed as a plain Object, so a JSON object becomes a map and
        // a string stays a String.
        if(msgContainer == null){
            msgContainer = mGson.fromJson(topObj,QuicKitMsgContainer.class);
        }

        return msgContainer;
    }
}
