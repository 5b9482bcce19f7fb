// Stand-in for the app's backend (network.api.ApiService) and the tracking backend (lib_trackx AdService): a local HTTP server.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers the app's API under /api/xyb/ and the tracking API under /api/xyb/track/ on 127.0.0.1.
 * Every reply is HTTP 200 with the envelope {code, message, content}; code 100 is success, and
 * every other code comes with a message. Users, tokens and orders live in memory; accounts, the
 * switch config, the VIP packages and the tracking config are read at start from the JSON files
 * in the data directory (by default stubs/server, relative to the working directory; the system
 * property "mianfei.serverData" names another).
 *
 * Point the app at it with System.setProperty("mianfei.baseUrl", server.baseUrl()).
 */
public class LocalServer {

    public static final String API = "/api/xyb/";
    public static final String TRACK = API + "track/";

    /** A user of the backend; tests may change the fields of a user they look up. */
    public static class User {
        public String userId;
        /** "visitor", "wechat" or "account". */
        public String kind;
        /** The imei header, the WeChat code or the account's user name. */
        public String key;
        public String nikeName;
        public String iconPath = "";
        public String phoneNum = "";
        public String memberStatus = "0";
        public long memberStart;
        public long memberEnd;

        JsonObject toJson() {
            JsonObject o = new JsonObject();
            o.addProperty("userId", userId);
            o.addProperty("nikeName", nikeName);
            o.addProperty("iconPath", iconPath);
            o.addProperty("guestStatus", "visitor".equals(kind) ? "0" : "1");
            o.addProperty("memberStatus", memberStatus);
            o.addProperty("memberStart", memberStart);
            o.addProperty("memberEnd", memberEnd);
            o.addProperty("phoNum", phoneNum);
            o.addProperty("uuid", kind + ":" + key);
            return o;
        }
    }

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();

    /** accounts.json: user name to {userName, password, nikeName}. */
    public final Map<String, JsonObject> accounts = new HashMap<>();
    /** switch.json: the content of system/getSwitch. */
    public final JsonObject switchConfig;
    /** vip_packages.json: the content of member/getMemberDetail. */
    public final JsonArray vipPackages;
    /** track.json: "config" is the content of track/config, "open" that of track/open. */
    public final JsonObject trackConfig;
    public final JsonObject trackOpen;

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    /** Orders as created by member/buy (never paid). */
    public final List<JsonObject> orders = new ArrayList<>();
    /** Tracking reports as received: each body plus "path" and the request headers. */
    public final List<JsonObject> trackReports = new ArrayList<>();
    private int nextId = 10001;
    private int nextToken = 1;

    private LocalServer(int port, File dataDir) throws IOException {
        for (JsonElement e : read(dataDir, "accounts.json").getAsJsonArray()) {
            accounts.put(e.getAsJsonObject().get("userName").getAsString(), e.getAsJsonObject());
        }
        switchConfig = read(dataDir, "switch.json").getAsJsonObject();
        vipPackages = read(dataDir, "vip_packages.json").getAsJsonArray();
        JsonObject track = read(dataDir, "track.json").getAsJsonObject();
        trackConfig = track.getAsJsonObject("config");
        trackOpen = track.getAsJsonObject("open");
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static LocalServer start(int port) throws IOException {
        return start(port, new File(System.getProperty("mianfei.serverData", "stubs/server")));
    }

    public static LocalServer start(int port, File dataDir) throws IOException {
        return new LocalServer(port, dataDir);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app API's base URL, the value for "mianfei.baseUrl". */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + API;
    }

    public void stop() {
        http.stop(0);
    }

    public synchronized User getUser(String userId) {
        return users.get(userId);
    }

    public synchronized List<User> getUsers() {
        return new ArrayList<>(users.values());
    }

    /** The user that holds this token, or null. */
    public synchronized User getUserByToken(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : users.get(userId);
    }

    private static JsonElement read(File dir, String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(new File(dir, name).toPath()), StandardCharsets.UTF_8));
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        try {
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = error(500, "服务器错误: " + e);
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // an unknown path is also a 404 on the HTTP level
        exchange.sendResponseHeaders(reply.get("code").getAsInt() == 404 ? 404 : 200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private JsonObject route(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        JsonObject body = body(exchange);
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        String token = exchange.getRequestHeaders().getFirst("authorization");
        if ("POST".equals(method)) {
            switch (path) {
                case API + "wx/login":
                case API + "wx/testLogin":
                    return login(body, exchange.getRequestHeaders().getFirst("imei"));
                case API + "member/getMemberDetail":
                    return ok(vipPackages);
                case API + "member/buy":
                    return buy(getUserByToken(token), body);
                case API + "user/deleteMyself":
                    return deleteMyself(getUserByToken(token));
                case TRACK + "config":
                    if (!body.has("packageName")) {
                        return error(101, "缺少包名");
                    }
                    return ok(trackConfig);
                case TRACK + "open":
                    return open(exchange);
                case TRACK + "showAd":
                case TRACK + "clickAd":
                    return report(exchange, path, body);
            }
        } else if ("GET".equals(method)) {
            switch (path) {
                case API + "user/getInfo":
                    return userInfo(getUserByToken(token), query.get("userId"));
                case API + "system/getSwitch": {
                    JsonObject config = switchConfig.deepCopy();
                    config.addProperty("type", query.get("type"));
                    return ok(config);
                }
            }
        }
        return error(404, "接口不存在: " + method + " " + path);
    }

    /** A WeChat code, an account, or else a visitor known by the device's imei header. */
    private JsonObject login(JsonObject body, String imei) {
        String kind;
        String key;
        String nikeName;
        if (has(body, "code")) {
            kind = "wechat";
            key = body.get("code").getAsString();
            nikeName = "微信用户";
        } else if (body.has("userName") || body.has("password")) {
            JsonObject account = has(body, "userName") ? accounts.get(body.get("userName").getAsString()) : null;
            if (account == null || !has(body, "password")
                    || !account.get("password").getAsString().equals(body.get("password").getAsString())) {
                return error(101, "账号或密码错误");
            }
            kind = "account";
            key = account.get("userName").getAsString();
            nikeName = account.get("nikeName").getAsString();
        } else {
            if (imei == null || imei.isEmpty()) {
                return error(102, "缺少设备标识");
            }
            kind = "visitor";
            key = imei;
            nikeName = "游客" + imei.substring(Math.max(0, imei.length() - 4));
        }
        User user = null;
        for (User u : users.values()) {
            if (u.kind.equals(kind) && u.key.equals(key)) {
                user = u;
            }
        }
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(nextId++);
            user.kind = kind;
            user.key = key;
            user.nikeName = nikeName;
            users.put(user.userId, user);
        }
        String token = "tok-" + user.userId + "-" + nextToken++;
        tokens.put(token, user.userId);
        JsonObject content = new JsonObject();
        content.addProperty("authorization", token);
        content.addProperty("userId", user.userId);
        content.addProperty("phoneNum", user.phoneNum);
        return ok(content);
    }

    private JsonObject userInfo(User user, String userId) {
        if (user == null || !user.userId.equals(userId)) {
            return error(401, "登录已失效，请重新登录");
        }
        return ok(user.toJson());
    }

    /** Creates an unpaid order for the package of the given type, with WeChat and Alipay data. */
    private JsonObject buy(User user, JsonObject body) {
        if (user == null || (has(body, "userId") && !user.userId.equals(body.get("userId").getAsString()))) {
            return error(401, "登录已失效，请重新登录");
        }
        JsonObject pack = null;
        for (JsonElement e : vipPackages) {
            if (has(body, "type") && e.getAsJsonObject().get("type").getAsInt() == body.get("type").getAsInt()) {
                pack = e.getAsJsonObject();
            }
        }
        if (pack == null) {
            return error(103, "套餐不存在");
        }
        // retentionStatus "0" asks for the retention price, where the package has one
        boolean retention = has(body, "retentionStatus") && "0".equals(body.get("retentionStatus").getAsString())
                && pack.has("retentionPrice");
        int price = retention ? pack.get("retentionPrice").getAsInt() : pack.get("todayPrice").getAsInt();
        String orderNo = "LOCAL" + (orders.size() + 1) + "U" + user.userId;
        String payType = has(body, "payType") ? body.get("payType").getAsString() : "0";
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", user.userId);
        order.addProperty("type", pack.get("type").getAsInt());
        order.addProperty("payType", payType);
        order.addProperty("price", price);
        order.addProperty("status", "unpaid");
        orders.add(order);

        JsonObject content = new JsonObject();
        content.addProperty("orderNo", orderNo);
        // The appid and partnerid are fixed strings, and the prepayid is just "prepay-" plus the
        // order number; a real WeChat Pay app order gets these from the merchant's registration
        // and from the payment service's order call.
        content.addProperty("appid", "wx-local-app");
        content.addProperty("partnerid", "local-partner");
        content.addProperty("prepayid", "prepay-" + orderNo);
        content.addProperty("noncestr", Integer.toHexString((orderNo + timestamp).hashCode()));
        content.addProperty("timestamp", timestamp);
        content.addProperty("package", "Sign=WXPay");
        // The sign is the upper-case hex of String.hashCode over the order number, price and
        // timestamp, not a WeChat Pay signature over the pay parameters with a merchant key, so
        // these fields fill the reply but cannot start a real payment.
        content.addProperty("sign", Integer.toHexString((orderNo + price + timestamp).hashCode()).toUpperCase());
        // total_amount splits the integer price into whole units and two decimals, so 1990 gives
        // 19.90 and 5 gives 0.05; unlike an Alipay app-pay order string, this text carries no sign
        // parameter.
        content.addProperty("orderInfo", "app_id=local-alipay&method=alipay.trade.app.pay&out_trade_no=" + orderNo
                + "&total_amount=" + price / 100 + "." + String.format("%02d", price % 100)
                + "&subject=" + pack.get("memDesc").getAsString() + "&timestamp=" + timestamp);
        return ok(content);
    }

    private JsonObject deleteMyself(User user) {
        if (user == null) {
            return error(401, "登录已失效，请重新登录");
        }
        users.remove(user.userId);
        tokens.values().removeIf(user.userId::equals);
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 100);
        reply.addProperty("message", "ok");
        return reply;
    }

    private JsonObject open(HttpExchange exchange) {
        trackReports.add(reportOf(exchange, TRACK + "open", new JsonObject()));
        JsonObject content = new JsonObject();
        for (Map.Entry<String, JsonElement> e : trackOpen.entrySet()) {
            // the allocations travel as JSON text
            JsonElement v = e.getValue();
            content.addProperty(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : gson.toJson(v));
        }
        // with no allocation set the report is answered without content
        return ok(content.size() == 0 ? null : content);
    }

    private JsonObject report(HttpExchange exchange, String path, JsonObject body) {
        if (!has(body, "adId") || !has(body, "adSource") || !has(body, "adType")) {
            return error(101, "缺少广告信息");
        }
        trackReports.add(reportOf(exchange, path, body));
        return ok(new JsonPrimitive(""));
    }

    private static JsonObject reportOf(HttpExchange exchange, String path, JsonObject body) {
        JsonObject report = body.deepCopy();
        report.addProperty("path", path);
        JsonObject headers = new JsonObject();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            // header bytes arrive as ISO-8859-1; OkHttp sent non-ASCII values as UTF-8
            headers.addProperty(h.getKey().toLowerCase(),
                    new String(h.getValue().get(0).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        report.add("headers", headers);
        return report;
    }

    private static boolean has(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() && !body.get(name).getAsString().isEmpty();
    }

    /** The request body as a JSON object; an empty body (or none) is {}. */
    private static JsonObject body(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            byte[] chunk = new byte[4096];
            for (int n; (n = in.read(chunk)) > 0; ) {
                buffer.write(chunk, 0, n);
            }
        }
        String text = new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                map.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            }
        }
        return map;
    }

    private static JsonObject ok(JsonElement content) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", 100);
        reply.addProperty("message", "ok");
        reply.add("content", content);
        return reply;
    }

    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }

    /** Runs the server until the process ends: LocalServer [port] (default 8080). */
    public static void main(String[] args) throws IOException {
        LocalServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("LocalServer: " + server.baseUrl() + " (tracking: http://127.0.0.1:" + server.port() + TRACK + ")");
    }
}
