// Stand-in for the app's backend servers (the /api family behind net.HttpManager, the /store family
// behind http.EdbHttpClient and the live SDK's gateway.php): one HTTP(S) server on 127.0.0.1:80/443
// over a record store. Tables come from seed.json; routes.json maps each path to an operation on a
// table and says how the reply is wrapped. The hosts file points the code's host names here.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.security.cert.Certificate;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class Backend {

    /** The store lives in the system properties, in java.util types, so every class loader
     *  (Robolectric gives each sandbox its own copy of this class) shares the one server's rows. */
    private static final String STATE = "backend.state";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Set<String> CONTROL = new HashSet<>(Arrays.asList(
            "sign", "timestamp", "token", "authtoken", "cmd", "params", "page", "limit"));
    /** The key under which an answer holds a page (see "html") instead of a JSON reply. */
    private static final String PAGE = "backend.page";
    private static final Set<String> unrouted = Collections.synchronizedSet(new HashSet<String>());
    /** The dots of a path ("a.b[f=$user.x].c") outside its filters. */
    private static final String DOT = "\\.(?=[^\\]]*(\\[|$))";

    private Backend() {
    }

    /** Starts the server once per JVM (later calls return at once). */
    @SuppressWarnings("unchecked")
    public static synchronized void start() {
        if (System.getProperties().get(STATE) != null) {
            return;
        }
        try {
            Map<String, Object> state = new LinkedHashMap<>();
            Map<String, Object> routes = (Map<String, Object>) toJava(JsonParser.parseString(read("routes.json")));
            JsonObject seed = JsonParser.parseString(read("seed.json")).getAsJsonObject();
            // each area adds its own routes-<area>.json and seed-<area>.json beside the two main files
            File[] parts = new File("stubs/backend").listFiles();
            Arrays.sort(parts);
            for (File f : parts) {
                String text = f.getName().matches("(routes|seed)-.+\\.json") ? read(f.getName()) : null;
                if (text != null && f.getName().startsWith("routes")) {
                    Map<String, Object> all = (Map<String, Object>) routes.get("routes");
                    for (Map.Entry<String, Object> e : ((Map<String, Object>) ((Map<String, Object>) toJava(JsonParser.parseString(text))).get("routes")).entrySet()) {
                        // a path routed by several areas keeps every variant, those with a "when" first
                        List<Object> variants = new ArrayList<>();
                        for (Object v : new Object[] {all.get(e.getKey()), e.getValue()}) {
                            variants.addAll(v instanceof List ? (List<Object>) v : v == null ? Collections.emptyList() : Collections.singletonList(v));
                        }
                        variants.sort(Comparator.comparing(r -> !((Map<String, Object>) r).containsKey("when") && !((Map<String, Object>) r).containsKey("exists")));
                        all.put(e.getKey(), variants);
                    }
                } else if (text != null) {
                    for (Map.Entry<String, JsonElement> t : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        if (!seed.has(t.getKey())) {
                            seed.add(t.getKey(), new JsonArray());
                        }
                        seed.getAsJsonArray(t.getKey()).addAll(t.getValue().getAsJsonArray());
                    }
                }
            }
            state.put("routes", routes);
            state.put("seed", seed.toString());
            state.put("tables", new LinkedHashMap<String, List<Map<String, Object>>>());
            Path dir = Files.createTempDirectory("backend");
            state.put("uploads", Files.createDirectories(dir.resolve("uploads")).toString());
            // the files under stubs/backend/uploads (such as the app package the version row names) are served from the start
            File[] served = new File("stubs/backend/uploads").listFiles();
            for (File f : served == null ? new File[0] : served) {
                Files.copy(f.toPath(), dir.resolve("uploads").resolve(f.getName()));
            }
            System.getProperties().put(STATE, state);
            reset();
            // SunJSSE cannot set itself up while Conscrypt (which Robolectric puts first) serves
            // "EC" parameters, so Conscrypt steps aside meanwhile.
            List<Provider> providers = Arrays.asList(Security.getProviders());
            Provider conscrypt = Security.getProvider("Conscrypt");
            Security.removeProvider("Conscrypt");
            SSLContext server;
            try {
                server = tls(dir);
            } finally {
                if (conscrypt != null) {
                    Security.insertProviderAt(conscrypt, providers.indexOf(conscrypt) + 1);
                }
            }
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 50);
            HttpsServer https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(server));
            for (HttpServer s : Arrays.asList(http, https)) {
                s.createContext("/", Backend::handle);
                s.setExecutor(Executors.newCachedThreadPool(r -> {
                    Thread w = new Thread(r, "backend");
                    w.setDaemon(true);
                    return w;
                }));
                Thread t = new Thread(s::start);   // a daemon starts it, so its dispatcher is a daemon too
                t.setDaemon(true);
                t.start();
                t.join();
            }
        } catch (Exception e) {
            System.getProperties().remove(STATE);
            throw new IllegalStateException(e);
        }
    }

    /** The rows a table holds now (the live list: tests read it, the server writes it). */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> rows(String table) {
        synchronized (tables()) {
            return tables().computeIfAbsent(table, k -> new ArrayList<>());
        }
    }

    /** Puts every table back to the rows of seed.json. */
    @SuppressWarnings("unchecked")
    public static void reset() {
        Map<String, List<Map<String, Object>>> tables = tables();
        synchronized (tables) {
            tables.clear();
            Map<String, Object> seed = (Map<String, Object>) toJava(JsonParser.parseString((String) state().get("seed")));
            for (Map.Entry<String, Object> e : seed.entrySet()) {
                tables.put(e.getKey(), (List<Map<String, Object>>) dated(e.getValue()));
            }
        }
    }

    /** A seed's dates counted from the day: a text "$ago:=3", "$today", "$now" or "={$ago:=3} 10:00:00" takes its value
     *  (see source) at each reset, so the rows of a screen's first period (this month, the last 7 days) stay in it. */
    @SuppressWarnings("unchecked")
    private static Object dated(Object v) {
        if (v instanceof String && ((String) v).matches("\\$(ago:|today|now).*|=\\{\\$.*")) {
            return source((String) v, Collections.<String, String>emptyMap(), null, null);
        }
        if (v instanceof List) {
            ((List<Object>) v).replaceAll(Backend::dated);
        } else if (v instanceof Map) {
            ((Map<String, Object>) v).replaceAll((k, x) -> dated(x));
        }
        return v;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("backend: serving on 127.0.0.1:80 (http) and 127.0.0.1:443 (https)");
        Thread.currentThread().join();
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> state() {
        return (Map<String, Object>) System.getProperties().get(STATE);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, List<Map<String, Object>>> tables() {
        return (Map<String, List<Map<String, Object>>>) state().get("tables");
    }

    private static String read(String name) throws Exception {
        InputStream in = Backend.class.getResourceAsStream("/" + name);
        if (in == null) {
            in = new FileInputStream(new File("stubs/backend", name));
        }
        try (InputStream s = in) {
            return new String(s.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Makes a self-signed certificate for every host of the hosts file and makes the JVM trust it. */
    private static SSLContext tls(Path dir) throws Exception {
        String hostsFile = System.getProperty("jdk.net.hosts.file");
        String hosts = hostsFile != null ? new String(Files.readAllBytes(Paths.get(hostsFile)), StandardCharsets.UTF_8) : read("hosts");
        StringBuilder san = new StringBuilder("ip:127.0.0.1");
        for (String line : hosts.split("\n")) {
            String[] f = line.replaceAll("#.*", "").trim().split("\\s+");
            for (int i = 1; i < f.length; i++) {
                san.append(",dns:").append(f[i]);
            }
        }
        String ks = dir.resolve("server.p12").toString();
        Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                "-dname", "CN=backend stand-in", "-ext", "SAN=" + san, "-keystore", ks,
                "-storetype", "PKCS12", "-storepass", "changeit", "-keypass", "changeit")
                .redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) {
            throw new IllegalStateException("keytool: " + out);
        }
        char[] pass = "changeit".toCharArray();
        KeyStore key = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ks)) {
            key.load(in, pass);
        }
        Certificate cert = key.getCertificate("backend");
        KeyStore trust = KeyStore.getInstance("PKCS12");
        trust.load(null, pass);
        trust.setCertificateEntry("backend", cert);
        File ts = dir.resolve("trust.p12").toFile();
        try (OutputStream o = Files.newOutputStream(ts.toPath())) {
            trust.store(o, pass);
        }
        System.setProperty("javax.net.ssl.trustStore", ts.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
        TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        tmf.init(trust);
        SSLContext client = SSLContext.getInstance("TLS", "SunJSSE");
        client.init(null, tmf.getTrustManagers(), null);
        SSLContext.setDefault(client);
        HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        kmf.init(key, pass);
        SSLContext server = SSLContext.getInstance("TLS", "SunJSSE");
        server.init(kmf.getKeyManagers(), null, null);
        server.createSSLEngine();
        client.createSSLEngine();
        return server;
    }

    // ---- requests ----

    private static void handle(HttpExchange ex) {
        try {
            String path = ex.getRequestURI().toString().replaceAll("\\?.*", "").replaceAll("/{2,}", "/");
            byte[] body = ex.getRequestBody().readAllBytes();
            // uploads, and under stubs/backend/art placeholders of the fixed pictures the code loads from its hosts
            File upload = new File((String) state().get("uploads"), path.replaceFirst("^/uploads/", ""));
            upload = path.startsWith("/uploads/") && upload.isFile() ? upload : new File("stubs/backend/art", path);
            if (upload.isFile()) {
                send(ex, 200, Files.readAllBytes(upload.toPath()));
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String base = (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://")
                    + ex.getRequestHeaders().getFirst("Host") + uploadsAt(path);
            if (type.startsWith("multipart/")) {
                multipart(body, type.replaceFirst(".*boundary=", "").replace("\"", ""), p, base);
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token == null) {
                token = p.get("authtoken");
            }
            Map<String, Object> a = answer(path, p, token == null ? null : token.replaceFirst("^Bearer ", ""));
            send(ex, 200, (a.containsKey(PAGE) ? String.valueOf(a.get(PAGE)) : GSON.toJson(a)).getBytes(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // the client has gone
            }
        }
    }

    /** The path after the host that a route's uploads are answered under: "/uploads/", or the route's "uploadsAt"
     *  where that server answers its files in another form (such as "//uploads/"; requests lose repeated slashes). */
    @SuppressWarnings("unchecked")
    private static String uploadsAt(String path) {
        for (Object r : variants(path)) {
            Object at = ((Map<String, Object>) r).get("uploadsAt");
            if (at != null) {
                return (String) at;
            }
        }
        return "/uploads/";
    }

    /** The routes of a path: its one route, or each variant of its list. */
    @SuppressWarnings("unchecked")
    private static List<Object> variants(String path) {
        Object found = ((Map<String, Object>) ((Map<String, Object>) state().get("routes")).get("routes")).get(path);
        return found instanceof List ? (List<Object>) found : found == null ? Collections.emptyList() : Collections.singletonList(found);
    }

    private static void send(HttpExchange ex, int status, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", status == 200 && b.length > 0 && b[0] == '{'
                ? "application/json; charset=utf-8" : status == 200 && b.length > 0 && b[0] == '<'
                ? "text/html; charset=utf-8" : "application/octet-stream");
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        try (OutputStream o = ex.getResponseBody()) {
            o.write(b);
        }
    }

    private static void form(String s, Map<String, String> p) {
        if (s == null || s.isEmpty()) {
            return;
        }
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            p.put(decode(i < 0 ? pair : pair.substring(0, i)), i < 0 ? "" : decode(pair.substring(i + 1)));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;   // GET params are appended unencoded by EdbHttpClient
        }
    }

    /** Text parts become params; each file part is kept under uploads/ and its param holds the URL. */
    private static void multipart(byte[] body, String boundary, Map<String, String> p, String base) throws Exception {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote("--" + boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) {
                continue;
            }
            String headers = part.substring(0, head);
            String content = part.substring(head + 4).replaceFirst("\r\n$", "");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            if (!name.find()) {
                continue;
            }
            if (file.find()) {
                String stored = UUID.randomUUID().toString().substring(0, 8) + "-" + file.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                Files.write(Paths.get((String) state().get("uploads"), stored), content.getBytes(StandardCharsets.ISO_8859_1));
                p.put(name.group(1), base + stored);
            } else {
                p.put(name.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    // ---- the record store ----

    @SuppressWarnings("unchecked")
    private static Map<String, Object> answer(String path, Map<String, String> p, String token) {
        Map<String, Object> routes = (Map<String, Object>) state().get("routes");
        Map<String, Object> fam = null;
        for (Map<String, Object> f : (List<Map<String, Object>>) routes.get("families")) {
            if (Pattern.compile((String) f.get("path")).matcher(path).find()) {
                fam = f;
                break;
            }
        }
        if (fam == null) {
            fam = ((List<Map<String, Object>>) routes.get("families")).get(0);
        }
        String key = path;
        if (fam.get("dispatch") != null) {   // the gateway: the command names the route, params is JSON
            key = path + "#" + p.get(fam.get("dispatch"));
            String json = p.get("params");
            if (json != null && !json.isEmpty()) {
                for (Map.Entry<String, Object> e : ((Map<String, Object>) toJava(JsonParser.parseString(json))).entrySet()) {
                    p.put(e.getKey(), String.valueOf(e.getValue()));
                    fieldsOf(e.getKey(), String.valueOf(e.getValue()), p);
                }
            }
        }
        Map<String, Object> route = null;
        for (Object r : variants(key)) {
            Map<String, Object> when = (Map<String, Object>) ((Map<String, Object>) r).getOrDefault("when", Collections.emptyMap());
            boolean all = true;
            for (Map.Entry<String, Object> w : when.entrySet()) {
                // true: the param is sent, whatever its value (a caller told apart by the params it sends)
                all &= Boolean.TRUE.equals(w.getValue()) ? p.containsKey(w.getKey()) : String.valueOf(w.getValue()).equals(p.get(w.getKey()));
            }
            // "exists": the variant applies only while rows match (e.g. a second tap undoes the first)
            for (Map<String, Object> c : (List<Map<String, Object>>) ((Map<String, Object>) r).getOrDefault("exists", Collections.emptyList())) {
                synchronized (tables()) {
                    all &= !match(rows((String) c.get("table")), (Map<String, Object>) c.get("where"), p, signedIn(token), null, false).isEmpty();
                }
            }
            if (all) {
                route = (Map<String, Object>) r;
                break;
            }
        }
        if (route == null) {
            if (unrouted.add(key)) {
                System.err.println("backend: no route for " + key);
            }
            return envelope(fam, null, fam.get("error"), "no route: " + key, null);
        }
        synchronized (tables()) {
            Map<String, Object> out = null;
            // "foreach" (see each): the route runs once per item, then its "after" operations once (e.g. an order priced from the rows)
            for (Map<String, String> one : route.containsKey("foreach") ? each(route, p) : Collections.<Map<String, String>>emptyList()) {
                out = run(fam, route, one, token);
            }
            for (Map<String, Object> more : (List<Map<String, Object>>) route.getOrDefault("after", Collections.emptyList())) {
                out = run(fam, more, p, token);
            }
            return out != null ? out : run(fam, route, p, token);
        }
    }

    /** A param that is a JSON object's text (the live SDK's command) also gives each of its fields as "param.field". */
    @SuppressWarnings("unchecked")
    private static void fieldsOf(String name, String text, Map<String, String> p) {
        if (text.startsWith("{")) {
            try {
                ((Map<String, Object>) toJava(JsonParser.parseString(text))).forEach((k, v) -> p.put(name + "." + k, String.valueOf(v)));
            } catch (RuntimeException notJson) {
                // a text that only starts like an object stays a text
            }
        }
    }

    /** The params of a route's or an "also" operation's runs: with a "foreach" (a JSON array param or comma-separated
     *  text, or several, "a,b": item i of each together), once per item, the item in that param's place and, when it is
     *  an object's text, its fields as "param.field" (a row made per item of a list the request sends: an edited good's
     *  specs); without, the params as they are. */
    private static List<Map<String, String>> each(Map<String, Object> route, Map<String, String> p) {
        if (!route.containsKey("foreach")) {
            return Collections.singletonList(p);
        }
        String[] names = ((String) route.get("foreach")).split(",");
        List<List<String>> items = new ArrayList<>();
        for (String name : names) {
            String v = p.get(name);
            items.add(v != null && !v.trim().startsWith("[") ? Arrays.asList(v.split(",")) : list(v));
        }
        List<Map<String, String>> out = new ArrayList<>();
        for (int i = 0; i < items.get(0).size(); i++) {
            Map<String, String> one = new LinkedHashMap<>(p);
            for (int n = 0; n < names.length; n++) {
                String item = i < items.get(n).size() ? items.get(n).get(i) : null;
                one.put(names[n], item);
                if (item != null) {
                    fieldsOf(names[n], item, one);
                }
            }
            out.add(one);
        }
        return out;
    }

    private static Map<String, Object> signedIn(String token) {
        Map<String, Object> user = null;
        if (token != null && !token.isEmpty()) {
            for (Map<String, Object> u : rows("users")) {
                if (token.equals(u.get("token"))) {
                    user = u;
                }
            }
        }
        return user;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> run(Map<String, Object> fam, Map<String, Object> route, Map<String, String> p, String token) {
        Map<String, Object> user = signedIn(token);
        Object failCode = route.containsKey("fail") ? route.get("fail") : fam.get("error");
        String failMsg = (String) route.getOrDefault("failMsg", "操作失败");
        for (String kind : new String[]{"reject", "require"}) {
            for (Map<String, Object> c : (List<Map<String, Object>>) route.getOrDefault(kind, Collections.emptyList())) {
                boolean any = !match(rows((String) c.get("table")), (Map<String, Object>) c.get("where"), p, user, null, false).isEmpty();
                if (any != kind.equals("require")) {
                    return envelope(fam, route, c.getOrDefault("code", failCode), (String) c.getOrDefault("msg", failMsg), null);
                }
            }
        }
        String op = (String) route.get("op");
        List<Map<String, Object>> table = rows((String) route.get("table"));
        Map<String, Object> where = (Map<String, Object>) route.getOrDefault("where", Collections.emptyMap());
        boolean filter = op.equals("list") || op.equals("count") || op.equals("sum") || op.equals("stats");
        List<Map<String, Object>> hits = op.equals("create") ? new ArrayList<>() : match(table, where, p, user, null, filter);
        Map<String, Object> row = hits.isEmpty() ? null : hits.get(0);
        long matched = hits.size();
        Object result;
        switch (op) {
            case "create":
                long id = 0;
                for (Map<String, Object> r : table) {
                    id = Math.max(id, Long.parseLong(String.valueOf(r.getOrDefault("id", "0"))));
                }
                row = new LinkedHashMap<>();
                row.put("id", id + 1);
                write(row, route, p, user);
                table.add(row);
                hits.add(row);
                result = row;
                break;
            case "login":
            case "info":
            case "update":
            case "delete":
                if (row == null) {
                    return envelope(fam, route, failCode, failMsg, null);
                }
                if (op.equals("login")) {
                    row.put("token", UUID.randomUUID().toString().replace("-", ""));
                    user = row;
                } else if (op.equals("update")) {
                    for (Map<String, Object> r : hits) {
                        write(r, route, p, user);
                    }
                } else if (op.equals("delete")) {
                    table.removeAll(hits);
                }
                result = row;
                break;
            case "list":   // with "unwind": the items of a nested list of the rows (see unwound)
                hits = route.get("unwind") != null ? unwound(hits, (String) route.get("unwind")) : new ArrayList<>(hits);
                String sort = (String) route.get("sort");
                if (sort != null) {
                    String field = sort.replaceFirst("^-", "");
                    hits.sort((a, b) -> compare(a.get(field), b.get(field)) * (sort.startsWith("-") ? -1 : 1));
                }
                List<Object> paging = (List<Object>) route.getOrDefault("paging", Arrays.asList("page", "limit"));
                String limit = p.get((String) paging.get(1));
                String page = p.getOrDefault((String) paging.get(0), "1");
                if (limit != null && limit.matches("\\d+") && !limit.equals("0")) {
                    long n = Long.parseLong(limit);
                    long from = Math.max(0, (page.matches("\\d+") ? Long.parseLong(page) - 1 : 0) * n);
                    hits = hits.subList((int) Math.min(from, hits.size()), (int) Math.min(from + n, hits.size()));
                } else if (page.matches("\\d+") && Long.parseLong(page) > 1) {   // no size sent: page 1 is every row, a later page none
                    hits = new ArrayList<>();
                }
                if (hits.isEmpty() && route.containsKey("failMsg")) {   // with a "failMsg", an empty page is a failure (the screen's "no more")
                    return envelope(fam, route, failCode, failMsg, null);
                }
                result = hits;
                break;
            case "count":
                result = hits.size();
                break;
            case "sum":
                result = sum(hits, (String) route.get("field"));
                break;
            case "stats":   // figures over the rows (see stats); with a "failMsg", no rows is a failure, as an info's
                if (hits.isEmpty() && route.containsKey("failMsg")) {
                    return envelope(fam, route, failCode, failMsg, null);
                }
                result = stats(route, p, user);
                for (Object spec : (List<Object>) route.getOrDefault("figures", Collections.emptyList())) {
                    // "figures": more fields, each spec over its own table and where; a nested object two specs fill joins,
                    // and a ratio or per may name a plain figure of the specs before it
                    Map<String, Object> all = (Map<String, Object>) result;
                    Map<String, String> known = new LinkedHashMap<>(p);
                    all.forEach((k, v) -> known.putIfAbsent(k, v instanceof Map || v instanceof List ? null : String.valueOf(v)));
                    ((Map<String, Object>) stats(inherit(route, (Map<String, Object>) spec), known, user)).forEach((k, v) -> all.merge(k, v,
                            (a, b) -> a instanceof Map && b instanceof Map ? join((Map<String, Object>) a, (Map<String, Object>) b) : b));
                }
                break;
            default:
                throw new IllegalArgumentException("backend: unknown op " + op);
        }
        for (Map<String, Object> more : (List<Map<String, Object>>) route.getOrDefault("also", Collections.emptyList())) {
            for (Map<String, String> one : each(more, p)) {   // with its own "foreach", once per item (see each)
                run(fam, more, one, token);   // "also": further operations of the same request (e.g. a history row beside a balance)
            }
        }
        // "then": rows of other tables that the write changes too (e.g. the order a refund is asked for), $row being the written row
        Object then = route.get("then");   // a stats route's "then" is its regrouping (see stats), not a write
        for (Map<String, Object> t : then instanceof List ? (List<Map<String, Object>>) then : Collections.<Map<String, Object>>emptyList()) {
            for (Map<String, Object> r : match(rows((String) t.get("table")), (Map<String, Object>) t.get("where"), p, user, row, false)) {
                if (t.containsKey("create")) {   // "create": a new row of that table per matching row, instead of a change to it, $row.each being the matching row (a notice per receiver)
                    Map<String, Object> both = new LinkedHashMap<>(row);
                    both.put("each", r);
                    List<Map<String, Object>> into = rows((String) t.get("create"));
                    Map<String, Object> made = new LinkedHashMap<>();
                    made.put("id", into.stream().mapToLong(o -> Long.parseLong(String.valueOf(o.getOrDefault("id", "0")))).max().orElse(0) + 1);
                    for (Map.Entry<String, Object> e : ((Map<String, Object>) t.get("set")).entrySet()) {
                        made.put(e.getKey(), value(e.getValue(), p, user, both));   // a value as "set" takes (an "each" over $row.each's list)
                    }
                    into.add(made);
                    continue;
                }
                for (Map.Entry<String, Object> e : ((Map<String, Object>) t.get("set")).entrySet()) {
                    r.put(e.getKey(), source(String.valueOf(e.getValue()), p, user, row));
                }
            }
        }
        if (route.containsKey("value")) {
            result = source(String.valueOf(route.get("value")), p, user, row);
        } else if (result instanceof Map || result instanceof List) {
            result = shape(result, route, p, user);
            if (Boolean.TRUE.equals(route.get("array")) && result instanceof Map) {
                result = new ArrayList<>(Collections.singletonList(result));
            }
            // "total": the reply is [rows, {name: sum of the field over the rows}], as lists with a grand total are read
            if (route.containsKey("total") && result instanceof List) {
                Map<String, Object> totals = new LinkedHashMap<>();
                for (Map.Entry<String, Object> t : ((Map<String, Object>) route.get("total")).entrySet()) {
                    double sum = 0;
                    for (Map<String, Object> r : hits) {
                        sum += Double.parseDouble(String.valueOf(r.getOrDefault(t.getValue(), "0")));
                    }
                    totals.put(t.getKey(), sum);
                }
                result = new ArrayList<>(Arrays.asList(result, totals));
            }
        }
        if (route.containsKey("html")) {   // "html": a page (a WebView's), the template's {field}s filled from the reply's row, once per row of a list
            StringBuilder page = new StringBuilder();
            for (Object r : result instanceof List ? (List<Object>) result : Collections.singletonList(result)) {
                Matcher m = Pattern.compile("\\{(\\w+)}").matcher((String) route.get("html"));
                StringBuffer one = new StringBuffer();
                while (m.find()) {
                    Object v = r instanceof Map ? ((Map<String, Object>) r).get(m.group(1)) : null;
                    m.appendReplacement(one, Matcher.quoteReplacement(v == null ? "" : String.valueOf(v)));
                }
                page.append(m.appendTail(one));
            }
            return Collections.singletonMap(PAGE, page.toString());
        }
        Map<String, Object> reply = envelope(fam, route, route.getOrDefault("code", fam.get("ok")), (String) route.getOrDefault("msg", "成功"), result);
        if (route.get("countAt") != null) {
            place(reply, (String) route.get("countAt"), matched);   // "countAt": where the count of all matching rows goes, beside a paged list
        }
        // "beside": further embeds placed at other keys of the reply (e.g. "data.key" and "data.size" beside a list wrapped
        // in "body"), each shaped by its own "embed" per row, so that one route answers callers that read different shapes
        for (Map.Entry<String, Object> b : ((Map<String, Object>) route.getOrDefault("beside", Collections.emptyMap())).entrySet()) {
            Map<String, Object> em = (Map<String, Object>) b.getValue();
            place(reply, b.getKey(), shape(look(em, p, user, row), em, p, user));
        }
        return reply;
    }

    /** A copy of a with b's fields added. */
    private static Map<String, Object> join(Map<String, Object> a, Map<String, Object> b) {
        Map<String, Object> out = new LinkedHashMap<>(a);
        out.putAll(b);
        return out;
    }

    /** The rows a reply shows: copies without the password (and the route's "hide"), with the embedded rows the route names. */
    @SuppressWarnings("unchecked")
    private static Object shape(Object result, Map<String, Object> route, Map<String, String> p, Map<String, Object> user) {
        if (result instanceof List) {
            List<Object> out = new ArrayList<>();
            for (Object r : (List<Object>) result) {
                out.add(shape(r, route, p, user));
            }
            return out;
        }
        Map<String, Object> row = (Map<String, Object>) result;
        Map<String, Object> out = new LinkedHashMap<>(row);
        out.remove("password");
        out.keySet().removeAll((List<Object>) route.getOrDefault("hide", Collections.emptyList()));
        for (Object f : (List<Object>) route.getOrDefault("seconds", Collections.emptyList())) {
            out.computeIfPresent((String) f, (k, v) -> seconds(String.valueOf(v)));   // "seconds": date fields answered in Unix seconds
        }
        ((Map<String, Object>) route.getOrDefault("dates", Collections.emptyMap())).forEach((f, pattern) -> {
            // "dates": Unix-second fields answered as date texts in the pattern, as a form that is edited shows them
            if (String.valueOf(out.get(f)).matches("\\d+")) {
                out.put(f, new SimpleDateFormat((String) pattern).format(new Date(Long.parseLong(String.valueOf(out.get(f))) * 1000)));
            }
        });
        for (Object f : (List<Object>) route.getOrDefault("lists", Collections.emptyList())) {
            // "lists": comma-separated text fields answered as lists (an empty text as an empty list)
            out.computeIfPresent((String) f, (k, v) -> v instanceof String ? new ArrayList<Object>(Arrays.asList(((String) v).isEmpty() ? new String[0] : ((String) v).split(","))) : v);
        }
        for (Map.Entry<String, Object> e : ((Map<String, Object>) route.getOrDefault("embed", Collections.emptyMap())).entrySet()) {
            Map<String, Object> em = (Map<String, Object>) e.getValue();
            if (e.getKey().endsWith("*")) {   // "*": merge the first match's fields the row lacks; "list.*": the same in each element of that list
                String list = e.getKey().replaceFirst("\\.?\\*$", "");
                List<Object> items = new ArrayList<>();
                for (Object item : list.isEmpty() ? Collections.singletonList(out) : (List<Object>) out.getOrDefault(list, Collections.emptyList())) {
                    Map<String, Object> into = list.isEmpty() ? out : new LinkedHashMap<>((Map<String, Object>) item);
                    List<Map<String, Object>> rows = match(rows((String) em.get("table")), (Map<String, Object>) em.get("where"), p, user, list.isEmpty() ? row : into, false);
                    for (Map<String, Object> r : rows.subList(0, Math.min(1, rows.size()))) {
                        r.forEach(into::putIfAbsent);
                    }
                    items.add(into);
                }
                if (!list.isEmpty()) {
                    out.put(list, items);
                }
            } else if (e.getKey().split(DOT, 2).length > 1) {   // a dotted name: a field of a nested object, in a copy of it
                String top = e.getKey().split(DOT, 2)[0];
                out.put(top, toJava(GSON.toJsonTree(out.get(top))));
                place(out, e.getKey(), look(em, p, user, row));
            } else {
                out.put(e.getKey(), look(em, p, user, row));
            }
        }
        return out;
    }

    /** What an embed (or a write's "keep") names: the matching rows, or with "one" the first, "field" that field of the
     *  first, "count" their number, "sum" the total of a field; "format" shows Unix-second fields in a date pattern and
     *  "group" gathers the rows by a field, each group's rows under "into"; "nth" keeps only the row at that source's
     *  position from 1, counted round the rows (each upload takes the stored characters in turn). */
    @SuppressWarnings("unchecked")
    private static Object look(Map<String, Object> em, Map<String, String> p, Map<String, Object> user, Map<String, Object> row) {
        List<Map<String, Object>> rows = match(rows((String) em.get("table")), (Map<String, Object>) em.get("where"), p, user, row, false);
        if (em.get("unwind") != null) {   // "unwind" and "within", as a figure's: the items of a nested list (a salesman's lines of the orders)
            rows = match(unwound(rows, (String) em.get("unwind")), (Map<String, Object>) em.getOrDefault("within", Collections.emptyMap()), p, user, row, false);
        }
        if (em.containsKey("nth") && !rows.isEmpty()) {
            long n = (long) num(source(String.valueOf(em.get("nth")), p, user, row));
            rows = Collections.singletonList(rows.get((int) Math.floorMod(n - 1, (long) rows.size())));
        }
        Map<String, Object> first = rows.isEmpty() ? null : rows.get(0);
        if (em.containsKey("count") || em.containsKey("sum")) {
            return em.containsKey("sum") ? sum(rows, (String) em.get("sum")) : (Object) (long) rows.size();
        }
        Object field = em.containsKey("field") ? em.get("field") : em.get("pluck");
        if (em.containsKey("field") || Boolean.TRUE.equals(em.get("one"))) {
            List<Object> found = first == null || field == null ? null : at(first, (String) field, p, user, row);   // a field may be a path (see walk)
            return found == null ? first : found.isEmpty() ? null : found.get(0);
        }
        if (field != null) {   // "pluck": only that field of each row
            List<Object> values = new ArrayList<>();
            rows.forEach(r -> values.add(r.get(field)));
            return values;
        }
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rows) {
            Map<String, Object> copy = new LinkedHashMap<>(r);
            ((Map<String, Object>) em.getOrDefault("format", Collections.emptyMap())).forEach((f, pattern) -> {
                if (String.valueOf(copy.get(f)).matches("\\d+")) {
                    copy.put(f, new SimpleDateFormat((String) pattern).format(new Date(Long.parseLong(String.valueOf(copy.get(f))) * 1000)));
                }
            });
            String by = (String) em.get("group");
            if (by == null) {
                out.add(copy);
            } else {
                ((List<Object>) groups.computeIfAbsent(String.valueOf(copy.get(by)), k -> {
                    Map<String, Object> g = new LinkedHashMap<>();
                    g.put(by, copy.get(by));
                    g.put((String) em.get("into"), new ArrayList<>());
                    out.add(g);
                    return g;
                }).get(em.get("into"))).add(copy);
            }
        }
        return out;
    }

    private static Object sum(List<Map<String, Object>> rows, String field) {
        double sum = 0;
        boolean cents = false;
        for (Map<String, Object> r : rows) {
            sum += r.get(field) == null ? 0 : Double.parseDouble(String.valueOf(r.get(field)));
            cents |= String.valueOf(r.get(field)).contains(".");   // money ("2680.00") sums to money
        }
        return number(sum, cents);
    }

    /** Rows whose fields equal the sources ("~source": contain its value); a filter (list/count/sum/stats) skips
     *  request params with no value. A key "field op" compares instead: "in" (among a JSON array's items or a
     *  text's comma-separated ones), "not in" (among none of them), ">=", "<=", ">" or "<" (a date compares as many leading characters as the
     *  source has, so "2026-12-20" takes in that day). A source may be an embed with "pluck" (the values of other
     *  rows, for "in"). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> match(List<Map<String, Object>> table, Map<String, Object> where,
                                                   Map<String, String> p, Map<String, Object> user, Map<String, Object> row, boolean filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table) {
            boolean ok = true;
            for (Map.Entry<String, Object> w : where.entrySet()) {
                if (w.getKey().equals("any")) {   // "any": a list of wheres, one of which the row meets (an announcement to the user's shop, to the user or from the user)
                    boolean one = false;
                    for (Map<String, Object> alt : (List<Map<String, Object>>) w.getValue()) {
                        one |= !match(Collections.singletonList(r), alt, p, user, row, false).isEmpty();
                    }
                    ok &= one;
                    continue;
                }
                String src = String.valueOf(w.getValue());
                boolean part = src.startsWith("~");   // a search param matches part of the field
                boolean joined = w.getValue() instanceof Map;   // an embed's "pluck": its values, comma-separated (none: no match)
                String want = joined ? plucked((Map<String, Object>) w.getValue(), p, user, row) : source(part ? src.substring(1) : src, p, user, row);
                if (filter && !joined && !src.contains("$") && !src.startsWith("=") && (want == null || want.isEmpty())) {
                    continue;
                }
                String[] key = w.getKey().split(" ", 2);
                if (key[0].matches("\\w+(\\|\\w+)+")) {   // "a|b": either field matches (a search over a good's name or keywords)
                    boolean any = false;
                    for (String f : key[0].split("\\|")) {
                        String v = r.get(f) == null ? "" : String.valueOf(r.get(f));
                        any |= want != null && (part ? v.contains(want) : want.equals(v));
                    }
                    ok &= any;
                    continue;
                }
                List<Object> reached = key[0].matches("\\w+") ? null : at(r, key[0], p, user, row);   // a path (see walk): its first value
                Object field = reached == null ? r.get(key[0]) : reached.isEmpty() ? null : reached.get(0);
                String have = field == null ? "" : field instanceof List ? items((List<?>) field) : String.valueOf(field);   // a list: "3,4"
                if (key.length == 1 || want == null && !key[1].equals("not in")) {
                    // a path that reaches nothing equals no value, not even an empty one (an empty id names no goods line)
                    ok &= want != null && (reached == null || !reached.isEmpty()) && (part ? have.contains(want) : want.equals(have));
                } else if (key[1].equals("has")) {   // "f has": the field's comma-separated items include the value (a report's receivers)
                    ok &= Arrays.asList(have.split(",")).contains(want);
                } else if (key[1].equals("in")) {
                    ok &= list(want).contains(have) || Arrays.asList(want.split(",")).contains(have);
                } else if (key[1].equals("not in")) {   // "not in": none of the items (e.g. the rows a new choice leaves out; no items: every row)
                    ok &= want == null || !list(want).contains(have) && !Arrays.asList(want.split(",")).contains(have);
                } else {
                    if (want.matches("\\d{4}-\\d\\d-\\d\\d.*")) {
                        have = dateText(have);
                        have = have.substring(0, Math.min(have.length(), want.length()));
                    }
                    int c = compare(have, want);
                    ok &= key[1].startsWith(">") ? c > 0 || c == 0 && key[1].endsWith("=") : c < 0 || c == 0 && key[1].endsWith("=");
                }
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    /** A list field as its items, comma-separated (["3","4"] matches the text "3,4"). */
    private static String items(List<?> field) {
        List<String> out = new ArrayList<>();
        field.forEach(v -> out.add(String.valueOf(v)));
        return String.join(",", out);
    }

    /** The values an embed plucks from its rows, comma-separated, or null when there are none. */
    @SuppressWarnings("unchecked")
    private static String plucked(Map<String, Object> em, Map<String, String> p, Map<String, Object> user, Map<String, Object> row) {
        List<String> values = new ArrayList<>();
        for (Object v : (List<Object>) look(em, p, user, row)) {
            if (v != null && !String.valueOf(v).isEmpty()) {
                values.add(String.valueOf(v));
            }
        }
        return values.isEmpty() ? null : String.join(",", values);
    }

    /** Writes the request's params (or only the route's "fields"), then the route's "keep", then its "set". */
    @SuppressWarnings("unchecked")
    private static void write(Map<String, Object> row, Map<String, Object> route, Map<String, String> p, Map<String, Object> user) {
        List<Object> fields = (List<Object>) route.get("fields");
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (fields == null ? !CONTROL.contains(e.getKey()) && !((List<Object>) route.getOrDefault("paging", Collections.emptyList())).contains(e.getKey())
                    : fields.contains(e.getKey())) {
                row.put(e.getKey(), e.getValue());
            }
        }
        // "from": a written row first takes the fields it lacks from the first match in each of these tables (e.g. the price of a spec)
        // (with "unwind" and "within": the first match among the unwound items, as a group's tier among its rules)
        for (Map<String, Object> from : (List<Map<String, Object>>) route.getOrDefault("from", Collections.emptyList())) {
            List<Map<String, Object>> found = match(rows((String) from.get("table")), (Map<String, Object>) from.get("where"), p, user, row, false);
            if (from.get("unwind") != null) {
                found = match(unwound(found, (String) from.get("unwind")), (Map<String, Object>) from.getOrDefault("within", Collections.emptyMap()), p, user, row, false);
            }
            for (Map<String, Object> r : found) {
                r.forEach(row::putIfAbsent);
                break;
            }
        }
        for (Map.Entry<String, Object> e : ((Map<String, Object>) route.getOrDefault("keep", Collections.emptyMap())).entrySet()) {
            Object kept = look((Map<String, Object>) e.getValue(), p, user, row);   // what an embed of this form shows, stored as it is now
            if (kept != null) {
                place(row, e.getKey(), toJava(GSON.toJsonTree(kept)), p, user, row);
            }
        }
        for (Map.Entry<String, Object> e : ((Map<String, Object>) route.getOrDefault("set", Collections.emptyMap())).entrySet()) {
            place(row, e.getKey(), value(e.getValue(), p, user, row), p, user, row);   // "a.b" sets b of the row's object a
        }
        // "convert": fields sent as text that the app reads back as a list ("list": comma-separated, "json") or as seconds ("seconds": a date text)
        for (Map.Entry<String, Object> e : ((Map<String, Object>) route.getOrDefault("convert", Collections.emptyMap())).entrySet()) {
            Object v = row.get(e.getKey());
            if (v instanceof String && !((String) v).isEmpty()) {
                row.put(e.getKey(), convert((String) v, String.valueOf(e.getValue())));
            }
        }
    }

    private static Object convert(String v, String kind) {
        switch (kind) {
            case "list":
                return new ArrayList<Object>(Arrays.asList(v.split(",")));
            case "json":
                return toJava(JsonParser.parseString(v));
            case "seconds":
                Long at = seconds(v);
                return at == null ? v : String.valueOf(at);
            default:
                throw new IllegalArgumentException("backend: unknown convert " + kind);
        }
    }

    /** A "set" value: a source, or an object of sources (stored as a nested object); an object with "each" (a JSON
     *  array param, or "$row.path": a list of the row's, as a copied good's pictures) is a list of such objects, one per
     *  item, $row being that item and "$row.#" its position from 0 (fresh ids: "$next:table.path + $row.#"). */
    @SuppressWarnings("unchecked")
    private static Object value(Object v, Map<String, String> p, Map<String, Object> user, Map<String, Object> row) {
        String src = String.valueOf(v);
        if (src.startsWith("[") && src.endsWith("]")) {   // "[src]" stores a one-item list, as list fields of a reply are
            return new ArrayList<Object>(Collections.singletonList(source(src.substring(1, src.length() - 1), p, user, row)));
        }
        if (!(v instanceof Map)) {
            return source(src, p, user, row);
        }
        Object each = ((Map<String, Object>) v).get("each");
        if (each != null) {
            List<Object> items = new ArrayList<>(), from = new ArrayList<>();
            if (String.valueOf(each).startsWith("$row.")) {
                for (Object o : at(row, String.valueOf(each).substring(5), p, user, row)) {
                    from.addAll(o instanceof List ? (List<Object>) o : o == null ? Collections.emptyList() : Collections.singletonList(o));
                }
            } else {
                for (String item : list(p.get(each))) {
                    from.add(toJava(JsonParser.parseString(item)));
                }
            }
            for (Object item : from) {
                Map<String, Object> spec = new LinkedHashMap<>((Map<String, Object>) v), it = new LinkedHashMap<>((Map<String, Object>) item);
                spec.remove("each");
                it.put("#", items.size());
                items.add(value(spec, p, user, it));
            }
            return items;
        }
        Map<String, Object> out = new LinkedHashMap<>();
        ((Map<String, Object>) v).forEach((k, x) -> out.put(k, value(x, p, user, row)));
        return out;
    }

    /** "name" is a request param, "=text" a literal, "$user.f" the signed-in user's field,
     *  "$row.f" the current row's field (f may be a path, see walk), "$id" the row's id, "$now" the time ("$now:PATTERN"
     *  in that pattern), "$time" the time in Unix seconds, "$hours:a,b" the whole hours from source a's time to b's,
     *  "$minutes:a,b" the whole minutes when b's time is the later, "$ago:a" the date a days before today, "$today"
     *  the date, "$stage:a,b,x,y,z" x, y or z as now is before param a's time, up to param b's, or after it,
     *  "name#i" item i of a JSON array param (or of a text's items separated by "," or "|"), "a|b" the first of the sources that has a
     *  value ("a|=": else the empty text), "a + b" and "a - b" the sum and difference of two sources (to the cent), "a*b" their product. A literal's "{src}"
     *  takes that source's value ("={$row.n}人团"); "$count:f" is the number of items the row's path f reaches. "$date:PATTERN,a" is
     *  source a's time in that pattern, "$pick:a,x,y,z" x, y or z as param a is 1, 2 or 3, "a!v" param a unless it is v. */
    private static String source(String s, Map<String, String> p, Map<String, Object> user, Map<String, Object> row) {
        if (s.startsWith("=")) {
            Matcher part = Pattern.compile("\\{([^}]+)}").matcher(s.substring(1));
            StringBuffer text = new StringBuffer();
            while (part.find()) {
                part.appendReplacement(text, Matcher.quoteReplacement(String.valueOf(source(part.group(1), p, user, row))));
            }
            return part.appendTail(text).toString();
        }
        if (s.startsWith("$count:")) {   // a list the path reaches counts its items
            int n = 0;
            for (Object v : row == null ? Collections.emptyList() : at(row, s.substring(7), p, user, row)) {
                n += v instanceof List ? ((List<?>) v).size() : 1;
            }
            return String.valueOf(n);
        }
        if (s.contains("|")) {
            for (String one : s.split("\\|")) {
                String v = source(one, p, user, row);
                if (v != null && (!v.isEmpty() || one.equals("="))) {   // "a|=": a, else the empty text
                    return v;
                }
            }
            return null;
        }
        if (s.contains("*")) {   // "a*b": the product of two sources, in money's two decimals
            String a = source(s.substring(0, s.indexOf('*')), p, user, row), b = source(s.substring(s.indexOf('*') + 1), p, user, row);
            return a == null || b == null ? null : String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(a) * Double.parseDouble(b));
        }
        Matcher sum = Pattern.compile("(.+) ([-+]) (.+)").matcher(s);
        if (sum.matches()) {
            double a = num(source(sum.group(1), p, user, row)), b = num(source(sum.group(3), p, user, row));
            return String.valueOf(number(Math.round((sum.group(2).equals("+") ? a + b : a - b) * 100) / 100.0, false));   // to the cent: 29.80 - 0.18 is 29.62
        }
        Matcher item = Pattern.compile("(\\w+)#(\\d+)").matcher(s);
        if (item.matches()) {
            String v = p.get(item.group(1));   // a JSON array, or a text of items separated by "," or "|" ("1|502")
            List<String> items = v != null && !v.trim().startsWith("[") ? Arrays.asList(v.split("[,|]")) : list(v);
            int i = Integer.parseInt(item.group(2));
            return i < items.size() ? items.get(i) : null;
        }
        if (s.startsWith("$now")) {
            return new SimpleDateFormat(s.startsWith("$now:") ? s.substring(5) : "yyyy-MM-dd HH:mm:ss").format(new Date());
        }
        if (s.equals("$time")) {
            return String.valueOf(System.currentTimeMillis() / 1000);
        }
        Matcher span = Pattern.compile("\\$(hours|minutes):([^,]+),(.+)").matcher(s);
        if (span.matches()) {
            Long from = seconds(source(span.group(2), p, user, row)), to = seconds(source(span.group(3), p, user, row));
            boolean hours = span.group(1).equals("hours");
            return from == null || to == null || !hours && to <= from ? null : String.valueOf((to - from) / (hours ? 3600 : 60));
        }
        if (s.startsWith("$ago:")) {
            String days = source(s.substring(5), p, user, row);
            return days == null || !days.matches("\\d+") ? null : LocalDate.now().minusDays(Long.parseLong(days)).toString();
        }
        if (s.startsWith("$stage:")) {   // "$stage:a,b,x,y,z": x before param a's time, y from then to param b's, z after (a campaign's status)
            String[] f = s.substring(7).split(",");
            Long from = seconds(p.get(f[0])), to = seconds(p.get(f[1]));
            long now = System.currentTimeMillis() / 1000;
            return from == null || to == null ? null : now < from ? f[2] : now <= to ? f[3] : f[4];
        }
        Matcher at = Pattern.compile("\\$date:([^,]+),(.+)").matcher(s);
        if (at.matches()) {   // "$date:PATTERN,a": source a's time in that pattern ("yyyy-MM": its month)
            Long t = seconds(source(at.group(2), p, user, row));
            return t == null ? null : new SimpleDateFormat(at.group(1)).format(new Date(t * 1000));
        }
        if (s.startsWith("$pick:")) {   // "$pick:a,x,y,z": x, y or z as param a is 1, 2 or 3 (a period's days from its code)
            String[] f = s.substring(6).split(",");
            String i = String.valueOf(p.get(f[0]));
            int n = i.matches("\\d{1,4}") ? Integer.parseInt(i) : 0;
            return n >= 1 && n < f.length ? f[n] : null;
        }
        if (s.equals("$today")) {
            return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        }
        if (s.startsWith("$next:")) {   // "$next:table.path": one more than the largest number the path reaches in the table's rows (a new item's id in a nested list)
            String[] f = s.substring(6).split("\\.", 2);
            long max = 0;
            for (Object v : at(rows(f[0]), f[1], p, user, row)) {
                max = Math.max(max, (long) num(v));
            }
            return String.valueOf(max + 1);
        }
        if (s.equals("$id")) {
            s = "$row.id";
        }
        if (s.startsWith("$user.") || s.startsWith("$row.")) {
            Map<String, Object> from = s.startsWith("$user.") ? user : row;
            List<Object> found = from == null ? Collections.emptyList() : at(from, s.substring(s.indexOf('.') + 1), p, user, row);
            Object v = found.isEmpty() ? null : found.get(0);
            return v == null ? null : v instanceof String ? (String) v : GSON.toJson(v);
        }
        Matcher unless = Pattern.compile("(\\w+)!(.*)").matcher(s);
        if (unless.matches()) {   // "a!v": param a, unless its value is v (a filter's "0" for all)
            return unless.group(2).equals(p.get(unless.group(1))) ? null : p.get(unless.group(1));
        }
        return p.get(s);
    }

    // ---- figures (op "stats") ----

    /** Figures over the rows of the spec's table that its where picks (filter rules). "unwind" puts the
     *  items of a nested list in their row's place. "group" (a field, "day:f" each day of the "period"
     *  param, "years:f" the years since a date; "bands" [[below, name], ..., [null, name]] name a number's
     *  range) makes a row per group, named by the "name" fields, with the "each" figures and "rate" (under
     *  the name "rateAs" gives), the percent share of one of them; "then" groups those rows again. Without
     *  "fields" the groups (or rows) are the answer. "fields" are figures over the groups, else the rows: "count", "sum:f", "avg:f",
     *  "max:f", "distinct:f", "first:f" ("?f=v" keeps the rows with that value, "@table" takes that table's rows),
     *  "groups", "ratio:a/b" (a in percent of b), "per:a/b" (a for each b), "net:a+b-c" (those figures added or taken away), "=text{a}"
     *  (a text of the params and the figures before it), "last:a" (a over the period before: the "period" param's, or of two params "from,to") and "qoq:a" (a's
     *  change on it, percent); a dotted name nests, and a spec as value is figured over the same rows. */
    @SuppressWarnings("unchecked")
    private static Object stats(Map<String, Object> spec, Map<String, String> p, Map<String, Object> user) {
        Object out = figures(pick(spec, (String) spec.get("table"), p, user), spec, p, user);
        if (!(out instanceof Map)) {
            return out;
        }
        Map<String, Object> nested = new LinkedHashMap<>();
        ((Map<String, Object>) out).forEach((k, v) -> place(nested, k, v));
        return nested;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> pick(Map<String, Object> spec, String table, Map<String, String> p, Map<String, Object> user) {
        return match(rows(table), (Map<String, Object>) spec.getOrDefault("where", Collections.emptyMap()), p, user, null, true);
    }

    /** The spec's table, where and period, overridden by the entries of the inner spec. */
    private static Map<String, Object> inherit(Map<String, Object> outer, Map<String, Object> inner) {
        Map<String, Object> spec = new LinkedHashMap<>();
        for (String k : new String[]{"table", "where", "period"}) {
            spec.put(k, outer.get(k));
        }
        spec.putAll(inner);
        return spec;
    }

    @SuppressWarnings("unchecked")
    private static Object figures(List<Map<String, Object>> rows, Map<String, Object> spec, Map<String, String> p, Map<String, Object> user) {
        String unwind = (String) spec.get("unwind");
        if (unwind != null) {
            rows = unwound(rows, unwind);
        }
        if (spec.get("within") != null) {   // "within": a where over the unwound items (the goods of a rule that the request names)
            rows = match(rows, (Map<String, Object>) spec.get("within"), p, user, null, false);
        }
        List<Map<String, Object>> groups = spec.get("group") == null ? null : groups(rows, spec, p, user);
        if (!spec.containsKey("fields")) {
            return groups != null ? groups : rows;
        }
        return compute((Map<String, Object>) spec.get("fields"), rows, groups, spec, p, user);
    }

    /** The items of a nested list in their rows' place; a dotted path ("rules.goods") does so level by level, each item keeping its parents' fields. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> unwound(List<Map<String, Object>> rows, String path) {
        for (String level : path.split("\\.")) {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Map<String, Object> r : rows) {
                for (Object i : (List<Object>) r.getOrDefault(level, Collections.emptyList())) {
                    Map<String, Object> item = new LinkedHashMap<>(r);
                    if (i instanceof Map) {
                        item.putAll((Map<String, Object>) i);
                    } else {   // a plain item (a picture's URL) in the list's place
                        item.put(level, i);
                    }
                    items.add(item);
                }
            }
            rows = items;
        }
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> groups(List<Map<String, Object>> rows, Map<String, Object> spec, Map<String, String> p, Map<String, Object> user) {
        String by = (String) spec.get("group");
        boolean days = by.startsWith("day:");
        List<List<Object>> bands = (List<List<Object>>) spec.getOrDefault("bands", Collections.emptyList());
        Map<String, List<Map<String, Object>>> split = new LinkedHashMap<>();
        List<String> span = list(p.get((String) spec.get("period")));
        if (days && span.size() == 2) {
            for (LocalDate d = LocalDate.parse(span.get(0)); !d.isAfter(LocalDate.parse(span.get(1))); d = d.plusDays(1)) {
                split.put(d.toString(), new ArrayList<>());
            }
        }
        for (List<Object> b : bands) {
            split.put(String.valueOf(b.get(1)), new ArrayList<>());
        }
        for (Map<String, Object> r : rows) {
            String key = key(by, r.get(by.replaceFirst("^\\w+:", "")), bands);
            if (key != null) {
                split.computeIfAbsent(key, k -> new ArrayList<>()).add(r);
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> g : split.entrySet()) {
            if (days || !g.getValue().isEmpty()) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (Object name : (List<Object>) spec.getOrDefault("name", Collections.singletonList(by))) {
                    row.put((String) name, days ? g.getKey().substring(5) : g.getKey());
                }
                row.putAll(compute((Map<String, Object>) spec.getOrDefault("each", Collections.emptyMap()), g.getValue(), null, spec, p, user));
                out.add(row);
            }
        }
        String rate = (String) spec.get("rate"), as = (String) spec.getOrDefault("rateAs", "rate");
        if (rate != null) {
            double total = 0;
            for (Map<String, Object> row : out) {
                total += num(row.get(rate));
            }
            for (Map<String, Object> row : out) {
                row.put(as, round1(total == 0 ? 0 : 100 * num(row.get(rate)) / total));
            }
        }
        String order = (String) spec.get("order");   // "order": the groups sorted by one of their figures, "-f" the largest first (a ranking)
        if (order != null) {
            String f = order.replaceFirst("^-", "");
            out.sort((a, b) -> compare(a.get(f), b.get(f)) * (order.startsWith("-") ? -1 : 1));
        }
        Map<String, Object> then = (Map<String, Object>) spec.get("then");
        return then == null ? out : (List<Map<String, Object>>) figures(out, then, p, user);
    }

    /** The group of a field's value: "day:" its date, "years:" the whole years since it, then its band's name. */
    private static String key(String by, Object value, List<List<Object>> bands) {
        String v = value == null ? "" : dateText(String.valueOf(value));
        if (v.isEmpty()) {
            return null;
        }
        if (by.startsWith("day:") || by.startsWith("years:")) {
            if (!v.matches("\\d{4}-\\d\\d-\\d\\d.*")) {
                return null;
            }
            if (by.startsWith("day:")) {
                return v.substring(0, 10);
            }
            v = String.valueOf(Period.between(LocalDate.parse(v.substring(0, 10)), LocalDate.now()).getYears());
        }
        for (List<Object> b : bands) {
            if (b.get(0) == null || num(v) < num(b.get(0))) {
                return String.valueOf(b.get(1));
            }
        }
        return bands.isEmpty() ? v : null;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> compute(Map<String, Object> fields, List<Map<String, Object>> rows, List<Map<String, Object>> groups,
                                               Map<String, Object> spec, Map<String, String> p, Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>();
        Map<String, Object> last = null;
        for (Map.Entry<String, Object> f : fields.entrySet()) {
            if (f.getValue() instanceof Map) {
                out.put(f.getKey(), figures(rows, inherit(spec, (Map<String, Object>) f.getValue()), p, user));
                continue;
            }
            if (String.valueOf(f.getValue()).startsWith("=")) {   // "=text{a}": a text of the params and the figures before it
                Map<String, String> known = new LinkedHashMap<>(p);
                out.forEach((k, x) -> known.put(k, String.valueOf(x)));
                out.put(f.getKey(), source((String) f.getValue(), known, user, null));
                continue;
            }
            Matcher m = Pattern.compile("(\\w+)(?::([^@?]+))?(?:@(\\w+))?(?:\\?(\\w+)=(.*))?").matcher((String) f.getValue());
            if (!m.matches()) {
                throw new IllegalArgumentException("backend: figure " + f.getValue());
            }
            String fn = m.group(1), arg = m.group(2);
            if ((fn.equals("last") || fn.equals("qoq")) && last == null) {
                Map<String, String> before = new LinkedHashMap<>(p);
                String[] ends = ((String) spec.get("period")).split(",");   // "time_b,time_e": a period sent as its two ends
                if (ends.length == 2) {
                    List<String> was = list(before(GSON.toJson(Arrays.asList(p.get(ends[0]), p.get(ends[1])))));
                    before.put(ends[0], was.get(0));
                    before.put(ends[1], was.get(1));
                } else {
                    before.put((String) spec.get("period"), before(p.get((String) spec.get("period"))));
                }
                Map<String, Object> earlier = new LinkedHashMap<>(spec);
                Map<String, Object> plain = new LinkedHashMap<>(fields);
                plain.values().removeIf(v -> String.valueOf(v).matches("(last|qoq):.*"));
                earlier.put("fields", plain);
                last = (Map<String, Object>) figures(pick(spec, (String) spec.get("table"), before, user), earlier, before, user);
            }
            Object v;
            if (fn.equals("last") || fn.equals("qoq")) {
                double was = num(last.get(arg)), now = num(out.get(arg));
                v = fn.equals("last") ? last.get(arg) : round1(was == 0 ? (now > 0 ? 100 : 0) : (now - was) * 100 / was);
            } else if (fn.equals("ratio")) {
                String[] ab = arg.split("/");
                double a = num(out.getOrDefault(ab[0], p.get(ab[0]))), b = num(out.getOrDefault(ab[1], p.get(ab[1])));
                v = round1(b == 0 ? 0 : 100 * a / b);
            } else if (fn.equals("per")) {   // "per:a/b": a for each b (pieces per order), two decimals
                String[] ab = arg.split("/");
                double a = num(out.getOrDefault(ab[0], p.get(ab[0]))), b = num(out.getOrDefault(ab[1], p.get(ab[1])));
                v = number(b == 0 ? 0 : a / b, true);
            } else if (fn.equals("net")) {   // "net:a+b-c": the figures named, added or taken away, as money
                double x = 0;
                for (Matcher t = Pattern.compile("([+-]?)(\\w+)").matcher(arg); t.find(); ) {
                    x += (t.group(1).equals("-") ? -1 : 1) * num(out.get(t.group(2)));
                }
                v = number(x, true);
            } else if (fn.equals("groups")) {
                v = groups;
            } else {
                v = aggregate(fn, arg, m.group(3) != null ? pick(spec, m.group(3), p, user) : groups != null ? groups : rows, m.group(4), m.group(5));
            }
            out.put(f.getKey(), v);
        }
        return out;
    }

    private static Object aggregate(String fn, String field, List<Map<String, Object>> rows, String onlyField, String onlyValue) {
        double total = 0, max = 0;
        boolean cents = false;
        Set<String> seen = new HashSet<>();
        int n = 0;
        for (Map<String, Object> r : rows) {
            if (onlyField == null || onlyValue.equals(String.valueOf(r.get(onlyField)))) {
                String v = field == null ? "0" : String.valueOf(r.getOrDefault(field, "0"));
                double x = num(v);
                seen.add(v);
                cents |= v.contains(".");
                total += x;
                max = n++ == 0 ? x : Math.max(max, x);
            }
        }
        cents |= n == 0;   // money: no rows still answer "0.00"
        switch (fn) {
            case "count":
                return (long) n;
            case "distinct":
                return (long) seen.size();
            case "sum":
                return number(total, cents);
            case "max":
                return number(max, cents);
            case "avg":
                return number(n == 0 ? 0 : total / n, true);
            case "first":   // "first:f": the field of the first row, as it is (a name, a picture)
                for (Map<String, Object> r : rows) {
                    if (onlyField == null || onlyValue.equals(String.valueOf(r.get(onlyField)))) {
                        return r.get(field);
                    }
                }
                return null;
            default:
                throw new IllegalArgumentException("backend: unknown figure " + fn);
        }
    }

    /** The period before a JSON ["from", "to"] one: as many calendar months before whole months, else as many days. */
    private static String before(String span) {
        List<String> d = list(span);
        LocalDate from = LocalDate.parse(d.get(0)), end = LocalDate.parse(d.get(1)).plusDays(1);
        boolean months = from.getDayOfMonth() == 1 && end.getDayOfMonth() == 1;
        LocalDate start = months ? from.minusMonths(ChronoUnit.MONTHS.between(from, end)) : from.minusDays(ChronoUnit.DAYS.between(from, end));
        return GSON.toJson(Arrays.asList(start.toString(), from.minusDays(1).toString()));
    }

    /** A JSON array's items as text ("[1,2]" gives 1 and 2); other text is one item. */
    private static List<String> list(String s) {
        List<String> out = new ArrayList<>();
        if (s != null && s.trim().startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(s).getAsJsonArray()) {
                out.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
            }
        } else if (s != null) {
            out.add(s);
        }
        return out;
    }

    /** A time as text: Unix seconds become "yyyy-MM-dd HH:mm:ss". */
    private static String dateText(String v) {
        return v.matches("\\d{9,10}") ? new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(v) * 1000)) : v;
    }

    private static double num(Object v) {
        try {
            return Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Money as "0.00" text, else a whole number as such. */
    private static Object number(double x, boolean cents) {
        return cents ? String.format(Locale.ROOT, "%.2f", x) : x == Math.rint(x) ? (Object) (long) x : (Object) x;
    }

    private static double round1(double x) {
        return Math.round(x * 10) / 10.0;
    }

    /** Puts the value at a dotted key ("data.list"), making the objects on the way. */
    private static void place(Map<String, Object> at, String key, Object value) {
        place(at, key, value, null, null, null);
    }

    /** The same along a path (see walk): a last name with a filter merges the object into each item it keeps
     *  (followed by "-": takes those items out of their list), one ending in "+" adds the value to the list there. */
    @SuppressWarnings("unchecked")
    private static void place(Map<String, Object> at, String key, Object value, Map<String, String> p, Map<String, Object> user, Map<String, Object> row) {
        String[] keys = key.split(DOT);
        List<Object> here = Collections.singletonList(at);
        for (int i = 0; i < keys.length - 1; i++) {
            here = walk(here, keys[i], true, p, user, row);
        }
        String last = keys[keys.length - 1];
        if (last.contains("[") && last.endsWith("-")) {   // "-" after a filter: the items it keeps leave their list (a reward good deleted)
            String step = last.substring(0, last.length() - 1);
            for (Object parent : walk(here, "", false, p, user, row)) {
                Object items = ((Map<String, Object>) parent).get(step.replaceFirst("\\[.*", ""));
                if (items instanceof List) {
                    ((List<Object>) items).removeIf(item -> item != null && fits(item, step, p, user, row));
                }
            }
            return;
        }
        if (last.contains("[")) {
            walk(here, last, false, p, user, row).forEach(item -> ((Map<String, Object>) item).putAll((Map<String, Object>) value));
            return;
        }
        for (Object parent : walk(here, "", false, p, user, row)) {
            Map<String, Object> m = (Map<String, Object>) parent;
            if (last.endsWith("+")) {
                ((List<Object>) m.computeIfAbsent(last.substring(0, last.length() - 1), k -> new ArrayList<Object>())).add(value);
            } else {
                m.put(last, value);
            }
        }
    }

    /** The values a path reaches from a row. */
    private static List<Object> at(Object from, String path, Map<String, String> p, Map<String, Object> user, Map<String, Object> row) {
        List<Object> here = Collections.singletonList(from);
        for (String step : path.split(DOT)) {
            here = walk(here, step, false, p, user, row);
        }
        return here;
    }

    /** One name of a path ("a.b[f=src].c") from each value reached so far, walking a list on the way item by item
     *  ("make" adds a missing object); "[f=src]" keeps the items whose field f (itself a path) has the source's value.
     *  An empty name stays on the objects reached. */
    @SuppressWarnings("unchecked")
    private static List<Object> walk(List<Object> here, String step, boolean make, Map<String, String> p, Map<String, Object> user, Map<String, Object> row) {
        String name = step.replaceFirst("\\[.*", "");
        List<Object> next = new ArrayList<>();
        for (Object o : here) {
            for (Object c : o instanceof List ? (List<Object>) o : Collections.singletonList(o)) {
                Map<String, Object> m = c instanceof Map ? (Map<String, Object>) c : null;
                boolean filtered = step.contains("[");
                Object v = m == null ? null : name.isEmpty() ? m : make && !filtered ? m.computeIfAbsent(name, k -> new LinkedHashMap<String, Object>()) : m.get(name);
                for (Object item : filtered && v instanceof List ? (List<Object>) v : Collections.singletonList(v)) {
                    if (item != null && fits(item, step, p, user, row)) {
                        next.add(item);
                    }
                }
            }
        }
        return next;
    }

    private static boolean fits(Object item, String step, Map<String, String> p, Map<String, Object> user, Map<String, Object> row) {
        Matcher f = Pattern.compile("\\[([^=\\]]+)=([^\\]]*)]").matcher(step);
        boolean ok = true;
        while (ok && f.find()) {
            String want = source(f.group(2), p, user, row);
            ok = at(item, f.group(1), p, user, row).stream().anyMatch(v -> String.valueOf(v).equals(want));
        }
        return ok;
    }

    /** A time as the apps send it (Unix seconds, or a date with or without the time) in Unix seconds. */
    private static Long seconds(String t) {
        if (t != null && t.matches("\\d+")) {
            return Long.parseLong(t);
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "HH:mm"}) {   // HH:mm: a rule's clock time
            try {
                return t == null ? null : new SimpleDateFormat(pattern).parse(t).getTime() / 1000;
            } catch (ParseException e) {
                // the next, shorter pattern
            }
        }
        return null;
    }

    private static int compare(Object a, Object b) {
        String x = String.valueOf(a), y = String.valueOf(b);
        if (x.matches("-?\\d+(\\.\\d+)?") && y.matches("-?\\d+(\\.\\d+)?")) {
            return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
        }
        return x.compareTo(y);
    }

    /** {code, msg, data} with the family's keys; the route's "wrap" (e.g. "data.list") places the result. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> envelope(Map<String, Object> fam, Map<String, Object> route, Object code, String msg, Object result) {
        Map<String, Object> out = new LinkedHashMap<>();
        out.put((String) fam.get("codeKey"), code);
        out.put((String) (route != null && route.get("msgKey") != null ? route : fam).get("msgKey"), msg);
        if (result != null) {
            place(out, route != null && route.get("wrap") != null ? (String) route.get("wrap") : (String) fam.get("dataKey"), result);
        }
        if (route != null && result != null) {
            ((Map<String, Object>) route.getOrDefault("extra", Collections.emptyMap())).forEach(out::putIfAbsent);
        }
        return out;
    }

    /** JSON to plain java.util values (whole numbers as Long), shared safely across class loaders. */
    private static Object toJava(JsonElement e) {
        if (e.isJsonObject()) {
            Map<String, Object> m = new LinkedHashMap<>();
            e.getAsJsonObject().entrySet().forEach(x -> m.put(x.getKey(), toJava(x.getValue())));
            return m;
        }
        if (e.isJsonArray()) {
            List<Object> l = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> l.add(toJava(x)));
            return l;
        }
        if (e.isJsonNull()) {
            return null;
        }
        if (e.getAsJsonPrimitive().isNumber()) {
            String n = e.getAsString();
            return n.matches("-?\\d+") ? (Object) Long.valueOf(n) : (Object) Double.valueOf(n);
        }
        return e.getAsJsonPrimitive().isBoolean() ? (Object) e.getAsBoolean() : e.getAsString();
    }
}
