/*
 * Wraps a response body and its headers, offering the raw bytes, UTF-8 text, a parsed JSON object
 * or a decoded Bitmap, and declares the Listener callback pair for success and error.
 */
package com.alberio.muf.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("QuicSdk-release")
public class Response
{

    private Map<String, String> headers;

    private byte[] data;

    Response(byte[] data, Map<String, List<String>> headers1)
    {
        this.data = data;
        headers = new HashMap<String, String>();
        // Each multi-valued header is flattened to its list's string form, so for a standard list
        // holding text/html the value becomes "[text/html]"; a null key is kept, which HashMap
        // allows.
        for (Map.Entry<String, List<String>> entry : headers1.entrySet()) {
            headers.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public Map<String, String> getHeaders()
    {
        return headers;
    }

    public byte[] get()
    {
        return data;
    }

    public String getString()
            throws UnsupportedEncodingException
    {
        return decodeUtf8(data);
    }

    public JSONObject getJson()
            throws UnsupportedEncodingException, JSONException
    {
        return new JSONObject(decodeUtf8(data));
    }

    public Bitmap getImage()
    {
        // Empty data gives null without calling the decoder; BitmapFactory also returns null for
        // bytes it cannot decode.
        return data.length != 0 ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
    }

    @ModuleAnnotation("QuicSdk-release")
    public interface Listener
    {
        void onSuccess(Response response);

        void onError(String msg);
    }

    private static String decodeUtf8(byte[] bytes)
            throws UnsupportedEncodingException
    {
        return new String(bytes, "UTF-8");
    }
}
