package adserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import crypto.RequestCipher;

/**
 * STAND-IN for the ad SDK's outside servers (config, bidder, child positions, count reports,
 * tracking URLs, creatives), on loopback for tests and local runs. Point the SDK at it with
 * BDAdvanceConfig.serverUrl = server.url() (or -Dbd.ad.server=...). Every answer is built from
 * the request:
 *  - POST .../sdkConfig: {cipher, message} encrypted with the reversed "sign" header; answers the
 *    encrypted supplier list for the request's positionId: configs.get(slot), or one serial
 *    "bxm_channel" channel for that slot.
 *  - POST .../bidding/partner: {"code":0,"data":{AdData fields}} for the request's positionId (its
 *    items: a start GIF, count 1, and an end GIF, count 7, for animated ads), or
 *    {"code":0} (no fill) for a slot in emptySlots.
 *  - POST .../position/child: {"code":0,"data":[child slot ids]} (children.get(slot), or two).
 *  - POST .../sdkCount: kept in reports. GET /track/...: kept in tracked, answered 204 No
 *    Content. GET /img/..., /gif/...: a 1x1 PNG or an animated 1x1 GIF.
 */
public final class StandInAdServer {
    public static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==");
    /** An animated 1x1 GIF: two frames (red, blue) of 100 ms each, looping. */
    public static final byte[] GIF = Base64.getDecoder().decode(
            "R0lGODlhAQABAIAAAP8AAAAA/yH/C05FVFNDQVBFMi4wAwEAAAAh+QQACgAAACwAAAAAAQABAAACAkQBACH5BAAKAAAALAAAAAABAAEAAAICTAEAOw==");

    public final Map<String, String> configs = Collections.synchronizedMap(new HashMap<String, String>());
    public final Map<String, List<String>> children = Collections.synchronizedMap(new HashMap<String, List<String>>());
    public final Set<String> emptySlots = Collections.synchronizedSet(new HashSet<String>());
    /** The express layout (AdData.layoutType) of a slot's ad; slots not here name none. */
    public final Map<String, Integer> layoutTypes = Collections.synchronizedMap(new HashMap<String, Integer>());
    public final List<JSONObject> reports = new CopyOnWriteArrayList<>();
    public final List<String> tracked = new CopyOnWriteArrayList<>();
    public final List<String> bidRequests = new CopyOnWriteArrayList<>();
    public HttpServer server;

    public static StandInAdServer start() throws Exception {
        StandInAdServer standIn = new StandInAdServer();
        standIn.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        standIn.server.createContext("/", standIn::handle);
        standIn.server.start();
        return standIn;
    }

    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) {
        try {
            String path = exchange.getRequestURI().getPath();
            String body = read(exchange.getRequestBody());
            if (path.endsWith("sdkConfig")) {
                String key = new StringBuilder(exchange.getRequestHeaders().getFirst("sign")).reverse().toString();
                JSONObject request = new JSONObject(RequestCipher.decrypt(new JSONObject(body).getString("message"), key));
                answer(exchange, "text/plain", RequestCipher.encrypt(config(request.optString("positionId")), key).getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("bidding/partner")) {
                bidRequests.add(body);
                String slot = new JSONObject(body).optString("positionId");
                JSONObject answer = new JSONObject().put("code", 0);
                if (!emptySlots.contains(slot)) {
                    answer.put("data", ad(slot));
                }
                answer(exchange, "application/json", answer.toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("position/child")) {
                String slot = new JSONObject(body).optString("positionId");
                List<String> ids = children.get(slot);
                JSONArray data = ids != null ? new JSONArray(ids) : new JSONArray().put(slot + "_1").put(slot + "_2");
                answer(exchange, "application/json", new JSONObject().put("code", 0).put("data", data).toString().getBytes(StandardCharsets.UTF_8));
            } else if (path.endsWith("sdkCount")) {
                reports.add(new JSONObject(body));
                answer(exchange, "application/json", "{\"code\":0}".getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/track/")) {
                tracked.add(exchange.getRequestURI().toString());
                exchange.sendResponseHeaders(204, -1);
            } else if (path.startsWith("/gif/")) {
                answer(exchange, "image/gif", GIF);
            } else if (path.startsWith("/img/")) {
                answer(exchange, "image/png", PNG);
            } else {
                answer(exchange, "text/html", ("<html><body>" + path + "</body></html>").getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            exchange.close();
        }
    }

    public String config(String slot) throws Exception {
        String config = configs.get(slot);
        if (config != null) {
            return config;
        }
        return new JSONObject().put("mode", 0).put("channels", new JSONArray().put(channel("bxm_channel", slot, 1.0))).toString();
    }

    public static JSONObject channel(String type, String slot, double price) throws Exception {
        return new JSONObject().put("channelType", type).put("positionId", slot).put("channelPositionId", slot)
                .put("adId", slot).put("minPrice", price).put("bidPrice", price).put("basePrice", price);
    }

    /** The ad for a slot: texts naming the slot, creatives and landing page here, tracking URLs here. */
    public JSONObject ad(String slot) throws Exception {
        String base = url();
        return new JSONObject()
                .put("title", "Ad " + slot)
                .put("description", "Stand-in ad for " + slot)
                .put("buttonLabel", "Open")
                .put("imageUrl", base + "/img/" + slot + ".png")
                .put("items", new JSONArray().put(new JSONObject().put("text", base + "/gif/" + slot + ".gif").put("count", 1))
                        .put(new JSONObject().put("text", base + "/gif/" + slot + "_end.gif").put("count", 7)))
                .put("style", 6)
                .put("videoUrl", base + "/landing/" + slot)
                .put("iconUrl", base + "/img/icon_" + slot + ".png")
                .put("coverUrl", base + "/img/cover_" + slot + ".png")
                .put("targetUrl", base + "/landing/" + slot)
                .put("price", 1.0)
                .put("exposeUrls", new JSONArray().put(base + "/track/show?pos=" + slot))
                .put("clickUrls", new JSONArray().put(base + "/track/click?pos=" + slot))
                .put("permissionUrls", new JSONArray().put(base + "/track/click?pos=" + slot))
                .put("closeUrls", new JSONArray().put(base + "/track/close?pos=" + slot))
                .put("layoutType", layoutTypes.containsKey(slot) ? layoutTypes.get(slot) : 0);
    }

    public static String read(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        for (int n; (n = in.read(chunk)) > 0; ) {
            buffer.write(chunk, 0, n);
        }
        return buffer.toString("UTF-8");
    }

    public static void answer(HttpExchange exchange, String type, byte[] bytes) throws Exception {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }
}
