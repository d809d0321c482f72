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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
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
    private static final Set<String> unrouted = Collections.synchronizedSet(new HashSet<String>());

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
                        variants.sort(Comparator.comparing(r -> !((Map<String, Object>) r).containsKey("when")));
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
                tables.put(e.getKey(), (List<Map<String, Object>>) e.getValue());
            }
        }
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
            File upload = new File((String) state().get("uploads"), path.replaceFirst("^/uploads/", ""));
            if (path.startsWith("/uploads/") && upload.isFile()) {
                send(ex, 200, Files.readAllBytes(upload.toPath()));
                return;
            }
            Map<String, String> p = new LinkedHashMap<>();
            form(ex.getRequestURI().getRawQuery(), p);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String base = (ex instanceof com.sun.net.httpserver.HttpsExchange ? "https://" : "http://")
                    + ex.getRequestHeaders().getFirst("Host") + "/uploads/";
            if (type.startsWith("multipart/")) {
                multipart(body, type.replaceFirst(".*boundary=", "").replace("\"", ""), p, base);
            } else {
                form(new String(body, StandardCharsets.UTF_8), p);
            }
            String token = ex.getRequestHeaders().getFirst("Authorization");
            if (token == null) {
                token = p.get("authtoken");
            }
            send(ex, 200, GSON.toJson(answer(path, p, token == null ? null : token.replaceFirst("^Bearer ", "")))
                    .getBytes(StandardCharsets.UTF_8));
        } catch (Throwable e) {
            e.printStackTrace();
            try {
                send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
            } catch (Exception ignored) {
                // the client has gone
            }
        }
    }

    private static void send(HttpExchange ex, int status, byte[] b) throws Exception {
        ex.getResponseHeaders().set("Content-Type", status == 200 && b.length > 0 && b[0] == '{'
                ? "application/json; charset=utf-8" : "application/octet-stream");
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
                for (Map.Entry<String, Object> e : ((Map<String, Object>) toJava(JsonParser.parseString(decode(json)))).entrySet()) {
                    p.put(e.getKey(), String.valueOf(e.getValue()));
                }
            }
        }
        Object found = ((Map<String, Object>) routes.get("routes")).get(key);
        Map<String, Object> route = null;
        for (Object r : found instanceof List ? (List<Object>) found : found == null ? Collections.emptyList() : Collections.singletonList(found)) {
            Map<String, Object> when = (Map<String, Object>) ((Map<String, Object>) r).getOrDefault("when", Collections.emptyMap());
            boolean all = true;
            for (Map.Entry<String, Object> w : when.entrySet()) {
                all &= String.valueOf(w.getValue()).equals(p.get(w.getKey()));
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
            return run(fam, route, p, token);
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> run(Map<String, Object> fam, Map<String, Object> route, Map<String, String> p, String token) {
        Map<String, Object> user = null;
        if (token != null && !token.isEmpty()) {
            for (Map<String, Object> u : rows("users")) {
                if (token.equals(u.get("token"))) {
                    user = u;
                }
            }
        }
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
            case "list":
                hits = new ArrayList<>(hits);
                String sort = (String) route.get("sort");
                if (sort != null) {
                    String field = sort.replaceFirst("^-", "");
                    hits.sort((a, b) -> compare(a.get(field), b.get(field)) * (sort.startsWith("-") ? -1 : 1));
                }
                List<Object> paging = (List<Object>) route.getOrDefault("paging", Arrays.asList("page", "limit"));
                String limit = p.get((String) paging.get(1));
                if (limit != null && limit.matches("\\d+") && !limit.equals("0")) {
                    long n = Long.parseLong(limit);
                    String page = p.getOrDefault((String) paging.get(0), "1");
                    long from = Math.max(0, (page.matches("\\d+") ? Long.parseLong(page) - 1 : 0) * n);
                    hits = hits.subList((int) Math.min(from, hits.size()), (int) Math.min(from + n, hits.size()));
                }
                result = hits;
                break;
            case "count":
                result = hits.size();
                break;
            case "sum":
                double sum = 0;
                for (Map<String, Object> r : hits) {
                    sum += Double.parseDouble(String.valueOf(r.getOrDefault(route.get("field"), "0")));
                }
                result = sum == Math.rint(sum) ? (Object) (long) sum : (Object) sum;
                break;
            case "stats":   // one object of figures over the matching rows: "#" counts them, a field name sums it (money, two decimals)
                Map<String, Object> stats = new LinkedHashMap<>();
                for (Map.Entry<String, Object> e : ((Map<String, Object>) route.get("stats")).entrySet()) {
                    double total = 0;
                    for (Map<String, Object> r : hits) {
                        total += Double.parseDouble(String.valueOf(r.getOrDefault(e.getValue(), "0")));
                    }
                    stats.put(e.getKey(), "#".equals(e.getValue()) ? (Object) hits.size() : String.format(java.util.Locale.ROOT, "%.2f", total));
                }
                result = stats;
                break;
            default:
                throw new IllegalArgumentException("backend: unknown op " + op);
        }
        // "then": rows of other tables that the write changes too (e.g. the order a refund is asked for), $row being the written row
        for (Map<String, Object> t : (List<Map<String, Object>>) route.getOrDefault("then", Collections.emptyList())) {
            for (Map<String, Object> r : match(rows((String) t.get("table")), (Map<String, Object>) t.get("where"), p, user, row, false)) {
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
        return envelope(fam, route, route.getOrDefault("code", fam.get("ok")), (String) route.getOrDefault("msg", "成功"), result);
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
        for (Map.Entry<String, Object> e : ((Map<String, Object>) route.getOrDefault("embed", Collections.emptyMap())).entrySet()) {
            Map<String, Object> em = (Map<String, Object>) e.getValue();
            List<Map<String, Object>> rows = match(rows((String) em.get("table")), (Map<String, Object>) em.get("where"), p, user, row, false);
            if (e.getKey().equals("*")) {   // merge the first match's fields the row lacks
                for (Map<String, Object> r : rows.subList(0, Math.min(1, rows.size()))) {
                    r.forEach(out::putIfAbsent);
                }
            } else {
                out.put(e.getKey(), Boolean.TRUE.equals(em.get("one")) ? (rows.isEmpty() ? null : rows.get(0)) : new ArrayList<>(rows));
            }
        }
        return out;
    }

    /** Rows whose fields equal the sources; a filter (list/count/sum) skips sources with no value. */
    private static List<Map<String, Object>> match(List<Map<String, Object>> table, Map<String, Object> where,
                                                   Map<String, String> p, Map<String, Object> user, Map<String, Object> row, boolean filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : table) {
            boolean ok = true;
            for (Map.Entry<String, Object> w : where.entrySet()) {
                String src = String.valueOf(w.getValue());
                String want = source(src, p, user, row);
                if (filter && !src.startsWith("$") && !src.startsWith("=") && (want == null || want.isEmpty())) {
                    continue;
                }
                Object have = r.get(w.getKey());
                ok &= want != null && want.equals(have == null ? "" : String.valueOf(have));
            }
            if (ok) {
                out.add(r);
            }
        }
        return out;
    }

    /** Writes the request's params (or only the route's "fields"), then the route's "set". */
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
        for (Map<String, Object> from : (List<Map<String, Object>>) route.getOrDefault("from", Collections.emptyList())) {
            for (Map<String, Object> r : match(rows((String) from.get("table")), (Map<String, Object>) from.get("where"), p, user, row, false)) {
                r.forEach(row::putIfAbsent);
                break;
            }
        }
        for (Map.Entry<String, Object> e : ((Map<String, Object>) route.getOrDefault("set", Collections.emptyMap())).entrySet()) {
            String src = String.valueOf(e.getValue());
            // "[src]" stores a one-item list, as list fields of a reply are
            row.put(e.getKey(), src.startsWith("[") ? new ArrayList<Object>(Collections.singletonList(source(src.substring(1, src.length() - 1), p, user, row)))
                    : source(src, p, user, row));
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
                for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
                    try {
                        return String.valueOf(new SimpleDateFormat(f).parse(v).getTime() / 1000);
                    } catch (java.text.ParseException ignored) {
                        // try the next form
                    }
                }
                return v;
            default:
                throw new IllegalArgumentException("backend: unknown convert " + kind);
        }
    }

    /** "name" is a request param, "=text" a literal, "$user.f" the signed-in user's field,
     *  "$row.f" the current row's field, "$id" the row's id, "$now" the time, "a*b" a product. */
    private static String source(String s, Map<String, String> p, Map<String, Object> user, Map<String, Object> row) {
        if (s.startsWith("=")) {
            return s.substring(1);
        }
        if (s.contains("*")) {   // "a*b": the product of two sources, in money's two decimals
            String a = source(s.substring(0, s.indexOf('*')), p, user, row), b = source(s.substring(s.indexOf('*') + 1), p, user, row);
            return a == null || b == null ? null : String.format(java.util.Locale.ROOT, "%.2f", Double.parseDouble(a) * Double.parseDouble(b));
        }
        if (s.equals("$now")) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        }
        if (s.equals("$id")) {
            s = "$row.id";
        }
        if (s.startsWith("$user.") || s.startsWith("$row.")) {
            Map<String, Object> from = s.startsWith("$user.") ? user : row;
            Object v = from == null ? null : from.get(s.substring(s.indexOf('.') + 1));
            return v == null ? null : String.valueOf(v);
        }
        return p.get(s);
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
            String wrap = route != null && route.get("wrap") != null ? (String) route.get("wrap") : (String) fam.get("dataKey");
            Map<String, Object> at = out;
            String[] keys = wrap.split("\\.");
            for (int i = 0; i < keys.length - 1; i++) {
                at = (Map<String, Object>) at.computeIfAbsent(keys[i], k -> new LinkedHashMap<String, Object>());
            }
            at.put(keys[keys.length - 1], result);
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
