/*
 * Holds one backend's settings (timeouts, on/off data values, a URL pattern, name, address, port,
 * protocol and extra fields) and turns them back into JSON. The constructor flattens the
 * string-valued members of an optional JSON object into the single ext string, and toJsonObj
 * writes every field except enable and ips.
 */
package com.alberio.muf.tuproxy;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("QuicSdk-release")
class BackendConfig
{
    public int connectTimeout;
    public int readTimeout;
    public long onData;
    public long offData;
    public String urlRegex;
    public boolean alwaysBackSource;
    public String name;
    public String address;
    public int port;
    public int protocol;
    public String ext;
    public String[] ips;

    public boolean enable = true;

    BackendConfig(int connectTimeout, int readTimeout, long onData, long offData, String urlRegex,
                  boolean alwaysBackSource, String name, String address, int port, int protocol,
                  JSONObject jsonObject)
    {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
        this.onData = onData;
        this.offData = offData;
        this.urlRegex = urlRegex;
        this.alwaysBackSource = alwaysBackSource;
        this.name = name;
        this.address = address;
        this.port = port;
        this.protocol = protocol;
        // Join string-valued entries as "key::value", separated by commas
        StringBuilder extSb = new StringBuilder();
        // For example {"a":"x","b":2,"c":"y"} gives a::x,c::y once the trailing comma is dropped,
        // with order following the object's key iteration; a null object or one with no string
        // values leaves ext empty.
        if (jsonObject != null) {
            for (Iterator<String> keys = jsonObject.keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = jsonObject.opt(key);
                if (value instanceof String) {
                    extSb.append(key).append("::").append(value).append(",");
                }
            }
        }
        // Every appended entry ends with a comma, so this removes just the last one.
        if (extSb.length() > 1) {
            extSb.deleteCharAt(extSb.length() - 1);
        }
        ext = extSb.toString();
        // ips always starts as an empty array.
        ips = new ArrayList<String>().toArray(new String[0]);
    }

    JSONObject toJsonObj() throws JSONException
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("connectTimeout", connectTimeout);
        jsonObject.put("readTimeout", readTimeout);
        jsonObject.put("onData", onData);
        jsonObject.put("offData", offData);
        jsonObject.put("urlRegex", urlRegex);
        jsonObject.put("alwaysBackSource", alwaysBackSource);
        jsonObject.put("name", name);
        jsonObject.put("address", address);
        jsonObject.put("port", port);
        jsonObject.put("protocol", protocol);
        jsonObject.put("ext", ext);
        return jsonObject;
    }

}
