/*
 * Builds BackendConfig instances from JSON and writes them back. The private validator rejects
 * missing, wrongly typed or out-of-range required fields, Base64-decodes the URL pattern and
 * defaults the optional fields; fromJsonArray runs it on each array element and keeps only the
 * configurations that pass.
 */
package com.alberio.muf.tuproxy;

import android.text.TextUtils;
import android.util.Base64;

import com.alberio.muf.plugin.ModuleAnnotation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ModuleAnnotation("QuicSdk-release")
public class BackendConfigImpl extends BackendConfig
{

    private  BackendConfigImpl(int connectTimeout, int readTimeout, long onData, long offData, String urlRegex,
                          boolean alwaysBackSource, String name, String address, int port, int protocol,
                          JSONObject jsonObject)
    {
        super(connectTimeout, readTimeout, onData, offData, urlRegex,
                alwaysBackSource, name, address, port, protocol, jsonObject);
    }

    /**
     * Writes the same keys as toJsonObj; urlRegex here is the decoded pattern, not the Base64 form
     * fromJson read.
     */
    public JSONObject toJson() throws JSONException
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

    public static BackendConfig fromJson(String jsonString) throws JSONException
    {
        // Text that is not a JSON object makes the JSONObject constructor throw JSONException; a
        // parsed object that fails validation yields null instead.
        return fromJson(new JSONObject(jsonString));
    }

    private static BackendConfig fromJson(JSONObject jsonObject)
    {
        if (jsonObject == null) {
            return null;
        }

        if (!jsonObject.has("name") || !jsonObject.has("address") || !jsonObject.has("port") || !jsonObject.has("protocol") || !jsonObject.has("urlRegex")) {
            return null;
        }

        Object name = jsonObject.opt("name");
        Object address = jsonObject.opt("address");
        Object port = jsonObject.opt("port");
        Object protocol = jsonObject.opt("protocol");
        Object urlRegex = jsonObject.opt("urlRegex");
        // org.json stores whole numbers such as 443 as Integer, so a port written as 443.0 or as
        // the string "443" fails this type check and the result is null.
        if (name instanceof String && address instanceof String && port instanceof Integer && protocol instanceof Integer && urlRegex instanceof String) {
            if (TextUtils.isEmpty((String)name) || TextUtils.isEmpty((String)address)) {
                return null;
            } else if (!TextUtils.isEmpty((String)urlRegex) && (Integer)port > 0 && (Integer)port <= 65535 && (Integer)protocol >= 0) {
                try {
                    // urlRegex is transmitted Base64-encoded
                    String encode = String.valueOf(urlRegex);
                    // Flag 0 is Base64.DEFAULT; input that is not valid Base64 throws
                    // IllegalArgumentException, which the catch below turns into a null result.
                    String decode = new String(Base64.decode(encode.getBytes(), 0));
                    // Missing optional fields default to 0 or false; a missing or non-object ext
                    // is passed as null, giving an empty ext string.
                    return new BackendConfigImpl(jsonObject.optInt("connectTimeout"),
                            jsonObject.optInt("readTimeout", 0), jsonObject.optLong("onData", 0L),
                            jsonObject.optLong("offData", 0L), decode, jsonObject.optBoolean("alwaysBackSource", false),
                            (String)name, (String)address, (Integer)port, (Integer)protocol,
                            jsonObject.optJSONObject("ext"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    static List<BackendConfig> fromJsonArray(JSONArray jsonArray)
    {
        // A null or empty array yields null rather than an empty list, while an array whose
        // entries are all non-objects or invalid yields an empty list.
        if (jsonArray == null || jsonArray.length() == 0) {
            return null;
        }
        List<BackendConfig> backendArrays = new ArrayList<BackendConfig>();
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if ( jsonObject != null ) {
                BackendConfig backendConfig = fromJson(jsonObject);
                if ( backendConfig != null ) {
                    backendConfig.enable = true;
                    backendArrays.add(backendConfig);
                }
            }
        }
        return backendArrays;
    }
}
