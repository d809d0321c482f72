// Stand-in for the live SDK's socket.io room server (the course's socketUrl), which cannot be had:
// a socket.io 2 server (engine.io 3, polling transport only) on 127.0.0.1:3000. On connect it tells
// the host the room's audience (the rows of table live_room_members whose course_id is the course the
// host's token last opened (course.init), live_sdk_users.courseId: member:total, member:join:other); a
// chat:send is kept in table live_chats, acknowledged and sent back to the room; member:list is
// answered with the audience; any other acknowledged event is answered {code:0}.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public final class LiveRoom {

    public static final String URL = "http://127.0.0.1:3000";
    private static final String STATE = "backend.liveroom";
    private static final Gson GSON = new Gson();
    /** Packets waiting for each connection's next poll, by engine.io session id. */
    private static final Map<String, BlockingQueue<String>> sessions = new ConcurrentHashMap<>();
    private static final Map<String, Map<String, Object>> users = new ConcurrentHashMap<>();

    private LiveRoom() {
    }

    /** Starts the server once per JVM. */
    public static synchronized void start() {
        if (System.getProperties().get(STATE) != null) {
            return;
        }
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 3000), 50);
            http.createContext("/socket.io/", LiveRoom::handle);
            http.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "liveroom");
                t.setDaemon(true);
                return t;
            }));
            Thread t = new Thread(http::start);
            t.setDaemon(true);
            t.start();
            t.join();
            System.getProperties().put(STATE, URL);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static void handle(HttpExchange ex) {
        try {
            Map<String, String> q = new LinkedHashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                int i = pair.indexOf('=');
                q.put(pair.substring(0, Math.max(i, 0)), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
            String sid = q.get("sid");
            if (sid == null) {   // handshake: open, then the socket.io connect and the room's audience
                sid = UUID.randomUUID().toString().replace("-", "");
                BlockingQueue<String> out = new LinkedBlockingQueue<>();
                sessions.put(sid, out);
                users.put(sid, user(q.get("token")));
                out.add("0" + "{\"sid\":\"" + sid + "\",\"upgrades\":[],\"pingInterval\":25000,\"pingTimeout\":60000}");
                out.add("40");
                List<Map<String, Object>> members = members(sid);
                out.add("42" + json(list("member:total", members.size())));
                for (Map<String, Object> m : members) {
                    out.add("42" + json(list("member:join:other", map("args", map("member", m)))));
                }
            }
            BlockingQueue<String> out = sessions.get(sid);
            if (out == null) {
                send(ex, 400, "{\"code\":1,\"message\":\"Session ID unknown\"}", "application/json");
                return;
            }
            if (ex.getRequestMethod().equals("POST")) {
                for (String packet : packets(ex.getRequestBody().readAllBytes())) {
                    receive(sid, packet);
                }
                send(ex, 200, "ok", "text/html");
                return;
            }
            List<String> batch = new ArrayList<>();
            String first = out.poll(1, TimeUnit.SECONDS);
            batch.add(first == null ? "6" : first);
            out.drainTo(batch);
            StringBuilder body = new StringBuilder();
            for (String p : batch) {
                body.append(p.length()).append(':').append(p);
            }
            send(ex, 200, body.toString(), "text/plain; charset=UTF-8");
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                send(ex, 500, String.valueOf(e), "text/plain");
            } catch (Exception ignored) {
                // the client has gone
            }
        }
    }

    private static Map<String, Object> user(String token) {
        for (Map<String, Object> u : Backend.rows("live_sdk_users")) {
            if (String.valueOf(u.get("authtoken")).equals(token)) {
                return u;
            }
        }
        return new LinkedHashMap<>();
    }

    /** The audience of the course this connection's user opened last (live_sdk_users.courseId, which course.init writes). */
    private static List<Map<String, Object>> members(String sid) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> m : Backend.rows("live_room_members")) {
            if (String.valueOf(m.get("course_id")).equals(String.valueOf(users.get(sid).get("courseId")))) {
                out.add(m);
            }
        }
        return out;
    }

    /** One engine.io packet from the client. */
    private static void receive(String sid, String packet) {
        BlockingQueue<String> out = sessions.get(sid);
        // Sessions are dropped only when the client sends a close packet. Unlike an engine.io
        // server, no ping deadline is tracked, so a client that stops polling keeps its queue in
        // sessions. Its entry in users stays even after a close.
        if (packet.startsWith("2")) {
            out.add("3" + packet.substring(1));
        } else if (packet.startsWith("1")) {
            sessions.remove(sid);
        } else if (packet.startsWith("42")) {
            String rest = packet.substring(2);
            // The namespace is cut off and not kept, so acks and broadcasts always go out without
            // one. A namespace connect such as 40/chat matches no branch here and gets no reply,
            // where socket.io would answer on that namespace.
            if (rest.startsWith("/")) {
                rest = rest.substring(rest.indexOf(',') + 1);
            }
            int json = rest.indexOf('[');
            String ack = rest.substring(0, json);
            JsonArray args = JsonParser.parseString(rest.substring(json)).getAsJsonArray();
            String event = args.get(0).getAsString();
            Object answer = map("code", 0);
            if (event.equals("chat:send")) {
                Map<String, Object> u = users.get(sid);
                Map<String, Object> chat = map("msg", args.get(1).getAsJsonObject().get("msg").getAsString());
                chat.put("uid", String.valueOf(u.get("uid")));
                chat.put("xid", u.get("xid"));
                chat.put("nickname", u.get("nickname"));
                chat.put("role", "spadmin");
                chat.put("avatar", "");
                chat.put("time", System.currentTimeMillis() / 1000);
                Backend.rows("live_chats").add(chat);
                for (BlockingQueue<String> q : sessions.values()) {
                    q.add("42" + json(list("chat:send", chat)));
                }
            } else if (event.equals("member:list")) {
                answer = members(sid);
            }
            if (!ack.isEmpty()) {
                out.add("43" + ack + json(list(answer)));
            }
        }
    }

    /** A polling payload: text ("length:packet"...) or binary (0, length digits, 255, UTF-8 packet). */
    private static List<String> packets(byte[] b) {
        List<String> out = new ArrayList<>();
        int i = 0;
        while (i < b.length) {
            // Type 1 (binary) packets are turned into UTF-8 text just like type 0 ones, while
            // engine.io hands binary packets on as raw bytes.
            if (b[i] == 0 || b[i] == 1) {
                int len = 0;
                for (i++; (b[i] & 0xFF) != 255; i++) {
                    len = len * 10 + b[i];
                }
                out.add(new String(b, i + 1, len, StandardCharsets.UTF_8));
                i += 1 + len;
            } else {
                String s = new String(b, i, b.length - i, StandardCharsets.UTF_8);
                int colon = s.indexOf(':');
                int len = Integer.parseInt(s.substring(0, colon));
                String p = s.substring(colon + 1, colon + 1 + len);
                out.add(p);
                i += (s.substring(0, colon + 1 + len)).getBytes(StandardCharsets.UTF_8).length;
            }
        }
        return out;
    }

    /** JSON with every non-ASCII character escaped, so the text payload's lengths hold either way. */
    private static String json(Object o) {
        StringBuilder s = new StringBuilder();
        for (char c : GSON.toJson(o).toCharArray()) {
            s.append(c < 0x80 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        return s.toString();
    }

    private static List<Object> list(Object... items) {
        List<Object> l = new ArrayList<>();
        for (Object i : items) {
            l.add(i);
        }
        return l;
    }

    private static Map<String, Object> map(String key, Object value) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put(key, value);
        return m;
    }

    private static void send(HttpExchange ex, int status, String body, String type) throws Exception {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }
}
