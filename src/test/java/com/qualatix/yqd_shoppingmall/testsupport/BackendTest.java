/*
 * Calls the local Backend server directly over OkHttp, with no app involved. The tests cover the
 * https /store family's login, the http /api family's phone login and an unrouted path. Each test
 * starts the server if needed and resets the tables to their seed rows.
 */
package com.qualatix.yqd_shoppingmall.testsupport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import backend.Backend;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

/** The backend stand-in answers the app's two HTTP families from its record store. */
public class BackendTest {

    private final OkHttpClient client = new OkHttpClient();

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    private JSONObject post(String url, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        // kv holds name, value pairs in turn; an odd count makes kv[i + 1] throw.
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        // The reply is always JSON here, even for a route error, because the server answers routed
        // and unrouted paths with HTTP 200 and an envelope.
        try (okhttp3.Response r = client.newCall(new Request.Builder().url(url).post(form.build()).build()).execute()) {
            return new JSONObject(r.body().string());
        }
    }

    @Test
    public void storeLoginOverHttpsChecksThePassword() throws Exception {
        JSONObject ok = post("https://api.shop.example/store/authority.user/login", "username", "13800000001", "password", "abc123", "type", "1");
        assertEquals(1, ok.getInt("code"));
        String token = ok.getJSONObject("data").getString("token");
        assertFalse(token.isEmpty());
        // The login op stores a fresh token on the matched user row, so the token in the reply
        // must equal that row's token.
        assertEquals(token, Backend.rows("users").get(0).get("token"));
        // A wrong password matches no row, and the family's failure code 0 comes back.
        assertEquals(0, post("https://api.shop.example/store/authority.user/login", "username", "13800000001", "password", "wrong1", "type", "1").getInt("code"));
    }

    @Test
    public void apiLoginOverHttpAndUnknownPath() throws Exception {
        JSONObject ok = post("http://app.shop.example/api/apiPhoneLogin", "user_phone", "13800000001", "password", "abc123");
        // The /api family signals success with 2000, and the seed owner's boss_id is "0".
        assertEquals(2000, ok.getInt("code"));
        assertEquals("0", ok.getJSONObject("data").getString("boss_id"));
        // A path with no route still gets the family's envelope, carrying its error code 400.
        assertEquals(400, post("http://app.shop.example/api/noSuchThing").getInt("code"));
    }
}
