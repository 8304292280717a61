// Stands in for the app's REST backend, which can't be had here: a small server on the JDK's HTTP
// server that answers every ApiService call over the data file data.json beside it and keeps what
// the calls change in memory. Failures are HTTP errors whose body is an ErrorResponse.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StubServer {

    private static final Gson GSON = new Gson();
    private static HttpServer server;
    private static StubServer stub;
    private final JsonObject db;

    private StubServer(JsonObject db) {
        this.db = db;
    }

    public static void main(String[] args) throws Exception {
        start();
        System.out.println("Stub server on http://127.0.0.1:" + Integer.getInteger("stub.port", 8089) + "/");
        Thread.currentThread().join();
    }

    /**
     * Serves on the port in the system property stub.port (8089), once per process, from daemon
     * threads. A port that is already taken is taken to be served by another instance.
     */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        InputStream in = StubServer.class.getResourceAsStream("data.json");
        if (in == null) in = new FileInputStream(System.getProperty("stub.data", "stubs/backend/data.json"));
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            stub = new StubServer(JsonParser.parseReader(reader).getAsJsonObject());
        }
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.port", 8089)), 0);
        } catch (BindException e) {
            return;
        }
        server.createContext("/", stub::handle);
        Thread starter = new Thread(server::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
    }

    /**
     * What the calls to path (deviceid, pushtoken, contact) sent so far, for tests to read.
     */
    public static JsonArray kept(String path) {
        synchronized (stub) {
            return stub.db.has(path) ? stub.db.getAsJsonArray(path).deepCopy() : new JsonArray();
        }
    }

    private static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        JsonElement out;
        try {
            Map<String, String> q = new HashMap<>();
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) q.put(p.substring(0, i), URLDecoder.decode(p.substring(i + 1), "UTF-8"));
            }
            String path = ex.getRequestURI().getPath().substring(1);
            out = path.equals("action")
                    ? action(JsonParser.parseReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject())
                    : call(path, q, ex.getRemoteAddress().getAddress().getHostAddress());
        } catch (Fail f) {
            code = f.code;
            out = obj("error", "request_failed", "error_description", f.getMessage());
        } catch (RuntimeException e) {
            code = 400;
            out = obj("error", "bad_request", "error_description", "Bad request: " + e.getMessage());
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private JsonElement call(String path, Map<String, String> q, String address) {
        JsonObject user = find("users", "id", String.valueOf(unwrapId(q.get("token"))));
        switch (path) {
            case "ip":
                return obj("ip", address);
            case "todaytips":
                JsonArray tips = new JsonArray();
                for (JsonElement e : db.getAsJsonArray("tips"))
                    if (!e.getAsJsonObject().has("result")) tips.add(withTipster(e.getAsJsonObject()));
                return tips;
            case "creditpacks":
            case "paymentstatus":
            case "faq":
                return db.get(path);
            case "tipsters":
                return tipsters(q.get("from"), q.get("to"));
            case "trackrecord":
                return trackRecord(q);
            case "checkversion":
                boolean newer = newer(db.get("version").getAsString(), q.get("version"));
                return obj("success", newer, "message", newer
                        ? "Version " + db.get("version").getAsString() + " is available. Please update the app."
                        : "You have the newest version.");
            case "pushtoken":
                // One entry per device (its token) with its latest status, deviceType and versionCode.
                if (q.get("token") == null || q.get("token").isEmpty()) throw new Fail(400, "This device has no push token yet.");
                if (db.has(path)) db.getAsJsonArray(path).remove(find(path, "token", q.get("token")));
            case "contact":
            case "deviceid":
                if (!db.has(path)) db.add(path, new JsonArray());
                db.getAsJsonArray(path).add(GSON.toJsonTree(q));
                return path.equals("pushtoken") ? obj("status", "1")
                        : obj("success", true, "message", path.equals("contact") ? "Thank you for your message." : "Saved.");
            case "followed_tipster":
                return user == null ? new JsonArray() : user.get("followed");
            case "userinfo":
                return user == null ? obj("success", false, "message", "Unknown user.")
                        : obj("success", true, "totalcredits", credits(user), "countryid", str(user, "country"));
            case "follow":
            case "userperformance":
            case "runningtips":
            case "tipsresult":
            case "orderhistroy":
                if (user == null) throw new Fail(401, "Please log in again.");
                return userCall(path, user, q);
            default:
                throw new Fail(404, "Unknown call " + path);
        }
    }

    private JsonElement userCall(String path, JsonObject user, Map<String, String> q) {
        switch (path) {
            case "follow":
                JsonObject tipster = find("tipsters", "tipsterid", q.get("tipsterid"));
                if (tipster == null) throw new Fail(404, "Unknown tipster.");
                JsonArray followed = user.getAsJsonArray("followed");
                JsonElement id = tipster.get("tipsterid");
                boolean follow = "1".equals(q.get("status"));
                followed.remove(id);
                if (follow) followed.add(id);
                return obj("success", true, "message", (follow ? "You now follow " : "You no longer follow ") + str(tipster, "name"));
            case "userperformance":
                return obj("firstname", str(user, "firstname"), "lastname", str(user, "lastname"),
                        "totalcredits", credits(user), "city", str(user, "city"), "email", str(user, "email"),
                        "phone", str(user, "phone"), "countryid", str(user, "country"));
            case "runningtips":
                return obj("success", true, "runningtips", purchased(user, false, null, null));
            case "tipsresult":
                return obj("success", true, "results", purchased(user, true, q.get("from"), q.get("to")));
            default:
                JsonArray orders = user.getAsJsonArray("orders"), history = new JsonArray();
                for (int i = orders.size() - 1; i >= 0; i--) history.add(orders.get(i));
                return obj("success", true, "orderhistories", history);
        }
    }

    private JsonElement action(JsonObject body) {
        String action = String.valueOf(str(body, "action"));
        JsonObject user = find("users", "id", String.valueOf(unwrapId(str(body, "userid"))));
        JsonObject byEmail = null;
        for (JsonElement e : db.getAsJsonArray("users"))
            if (str(e.getAsJsonObject(), "email").equalsIgnoreCase(String.valueOf(str(body, "email")))) byEmail = e.getAsJsonObject();
        switch (action) {
            case "login":
                if (byEmail == null || !str(byEmail, "password").equals(unwrap(str(body, "password"))))
                    throw new Fail(401, "Wrong e-mail or password.");
                return obj("success", true, "active", true, "userid", byEmail.get("id"), "message", "Welcome back.");
            case "forgotpassword":
                if (byEmail == null) throw new Fail(404, "No account uses this e-mail.");
                return obj("success", true, "message", "We have sent you an e-mail to reset your password.");
            case "signup":
                String password = unwrap(str(body, "password"));
                if (byEmail != null) throw new Fail(409, "This e-mail is already registered.");
                if (!String.valueOf(str(body, "email")).contains("@") || password == null || password.isEmpty())
                    throw new Fail(400, "Please fill in your e-mail and password.");
                JsonArray users = db.getAsJsonArray("users");
                long id = users.get(users.size() - 1).getAsJsonObject().get("id").getAsLong() + 1;
                users.add(obj("id", id, "email", str(body, "email"), "password", password, "firstname", "", "lastname", "",
                        "city", "", "phone", str(body, "phone"), "country", str(body, "country"), "credits", 0,
                        "followed", new JsonArray(), "orders", new JsonArray()));
                return obj("success", true, "active", true, "userid", id, "message", "Your account is ready. Please log in.");
            case "check_promocode":
                JsonObject code = promo(str(body, "promocode"));
                if (code == null) throw new Fail(404, "This promo code is not valid.");
                double amount = Double.parseDouble(str(body, "amount").replace(',', '.'));
                return obj("success", true, "message", str(code, "info"), "discount", money(discount(code, amount)),
                        "offertype", "percent", "couponinfo", str(code, "info"));
            case "tippurchase":
            case "paypaltippurchase":
                return checkout(user, body, action.equals("paypaltippurchase"));
        }
        if (!Set.of("creditpurchase", "changepassword", "editprofile").contains(action))
            throw new Fail(400, "Unknown action " + action);
        if (user == null) throw new Fail(401, "Please log in again.");
        switch (action) {
            case "creditpurchase":
                JsonObject pack = find("creditpacks", "id", str(body, "packageid"));
                if (pack == null) throw new Fail(404, "Unknown credit pack.");
                if (str(body, "transactionid") == null) throw new Fail(400, "There is no payment to confirm.");
                double value = Double.parseDouble(str(pack, "amount"));
                user.addProperty("credits", user.get("credits").getAsDouble() + value);
                order(user, "Credits: " + str(pack, "name"), value, null);
                return obj("success", true, "message", "$ " + money(value) + " were added to your credits.");
            case "changepassword":
                String newPassword = unwrap(str(body, "newpassword"));
                if (!str(user, "password").equals(unwrap(str(body, "oldpassword"))))
                    throw new Fail(403, "Your old password is wrong.");
                if (newPassword == null || newPassword.isEmpty()) throw new Fail(400, "Please enter a new password.");
                user.addProperty("password", newPassword);
                return obj("success", true, "message", "Your password was changed. Please log in again.");
            default:
                if (byEmail != null && byEmail != user) throw new Fail(409, "This e-mail is already registered.");
                for (String key : new String[]{"firstname", "lastname", "email", "city", "phone", "country"})
                    if (str(body, key) != null) user.addProperty(key, str(body, key));
                return obj("success", true, "message", "Your profile was saved.");
        }
    }

    private JsonObject checkout(JsonObject user, JsonObject body, boolean paypal) {
        if (user == null) return obj("success", true, "type", 4, "message", "Please log in again.");
        Set<String> owned = new HashSet<>();
        for (JsonElement order : user.getAsJsonArray("orders"))
            if (order.getAsJsonObject().has("tips"))
                for (JsonElement id : order.getAsJsonObject().getAsJsonArray("tips")) owned.add(id.getAsString());
        JsonArray bought = new JsonArray();
        StringBuilder names = new StringBuilder();
        double sum = 0;
        for (JsonElement id : body.getAsJsonArray("tipsids")) {
            JsonObject tip = find("tips", "tipid", id.getAsString());
            if (tip == null || tip.has("result"))
                return obj("success", true, "type", 3, "message", "Some tips are no longer on sale.");
            if (owned.contains(id.getAsString()))
                return obj("success", true, "type", 5, "message", "You have already bought some of these tips.");
            sum += tip.get("price").getAsDouble();
            names.append(names.length() == 0 ? "Tips: " : ", ").append(str(tip, "hometeam")).append(" - ").append(str(tip, "awayteam"));
            bought.add(tip.get("tipid"));
        }
        if (bought.size() == 0) throw new Fail(400, "The cart is empty.");
        JsonObject code = promo(str(body, "promocode"));
        double total = sum - (code == null ? 0 : discount(code, sum));
        double credits = user.get("credits").getAsDouble();
        if (paypal && str(body, "transactionid") == null) throw new Fail(400, "There is no payment to confirm.");
        if (!paypal && credits < total - 0.001)
            return obj("success", true, "type", 2, "message", "You don't have enough credits.");
        if (!paypal) user.addProperty("credits", Math.round((credits - total) * 100) / 100.0);
        order(user, names.toString(), total, bought);
        return obj("success", true, "type", 1, "message", "Thank you! Your tips are under Running tips.");
    }

    private void order(JsonObject user, String description, double amount, JsonArray tips) {
        JsonObject order = obj("date", LocalDate.now().toString(), "description", description, "amount", money(amount));
        if (tips != null) order.add("tips", tips);
        user.getAsJsonArray("orders").add(order);
    }

    /**
     * The user's bought tips, still running or settled (then dated from to to, inclusive).
     */
    private JsonArray purchased(JsonObject user, boolean settled, String from, String to) {
        JsonArray out = new JsonArray();
        for (JsonElement order : user.getAsJsonArray("orders")) {
            if (!order.getAsJsonObject().has("tips")) continue;
            for (JsonElement id : order.getAsJsonObject().getAsJsonArray("tips")) {
                JsonObject tip = find("tips", "tipid", id.getAsString());
                if (tip.has("result") != settled || settled && !inRange(tip, from, to)) continue;
                JsonObject copy = withTipster(tip);
                copy.addProperty("purchasedtipid", id.getAsString());
                copy.add("tipster_id", tip.get("tipsterid"));
                if (settled) copy.addProperty("eventTime", str(tip, "date") + " " + str(tip, "eventTime"));
                out.add(copy);
            }
        }
        return out;
    }

    /**
     * Settled tips of one tipster dated from to to, newest first.
     */
    private List<JsonObject> records(String tipsterId, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray("tips")) {
            JsonObject tip = e.getAsJsonObject();
            if (tip.has("result") && str(tip, "tipsterid").equals(tipsterId) && inRange(tip, from, to)) out.add(tip);
        }
        out.sort((a, b) -> str(b, "date").compareTo(str(a, "date")));
        return out;
    }

    private JsonObject tipsters(String from, String to) {
        JsonObject map = new JsonObject();
        for (JsonElement e : db.getAsJsonArray("tipsters")) {
            JsonObject tipster = e.getAsJsonObject().deepCopy();
            int won = 0, lost = 0, n = 0;
            double odds = 0, stake = 0, profit = 0;
            StringBuilder recent = new StringBuilder();
            for (JsonObject tip : records(str(tipster, "tipsterid"), from, to)) {
                int result = tip.get("result").getAsInt();
                n++;
                odds += tip.get("odds").getAsDouble();
                stake += tip.get("stake").getAsDouble();
                profit += profit(tip);
                if (result == 1) won++;
                if (result == 0) lost++;
                if (recent.length() < 10) recent.append("LWDP".charAt(result == 99 ? 3 : result));
            }
            tipster.addProperty("tottips", String.valueOf(n));
            tipster.addProperty("totwintips", String.valueOf(won));
            tipster.addProperty("totlosttips", String.valueOf(lost));
            tipster.addProperty("totdrawtips", String.valueOf(n - won - lost));
            tipster.addProperty("avgodds", String.format(Locale.US, "%.2f", n == 0 ? 0 : odds / n));
            tipster.addProperty("totalTipsterStake", money(stake));
            tipster.addProperty("totalProfit", Math.round(profit));
            tipster.addProperty("hitrate", won + lost == 0 ? 0 : Math.round(won * 100f / (won + lost)));
            tipster.addProperty("recentresult", recent.toString());
            map.add(str(tipster, "tipsterid"), tipster);
        }
        return map;
    }

    private JsonArray trackRecord(Map<String, String> q) {
        String tipsterId = String.valueOf(unwrapId(q.get("tipster")));
        if (find("tipsters", "tipsterid", tipsterId) == null) throw new Fail(404, "Unknown tipster.");
        JsonArray out = new JsonArray();
        for (JsonObject tip : records(tipsterId, q.get("from"), q.get("to"))) {
            int result = tip.get("result").getAsInt();
            out.add(obj("eventTime", str(tip, "date") + " " + str(tip, "eventTime"), "homeTeam", str(tip, "hometeam"),
                    "awayTeam", str(tip, "awayteam"), "selections", str(tip, "type"), "bettingname", str(tip, "bettingtype"),
                    "odds", str(tip, "odds"), "stake", str(tip, "stake"), "profit", money(profit(tip)),
                    "result", result == 1 ? "Won" : result == 0 ? "Lose" : result == 2 ? "Draw" : "Postponed",
                    "result_detail", str(tip, "score")));
        }
        return out;
    }

    private static double profit(JsonObject tip) {
        int result = tip.get("result").getAsInt();
        double stake = tip.get("stake").getAsDouble();
        return result == 1 ? stake * (tip.get("odds").getAsDouble() - 1) : result == 0 ? -stake : 0;
    }

    private static boolean inRange(JsonObject tip, String from, String to) {
        String date = str(tip, "date");
        return (from == null || date.compareTo(from) >= 0) && (to == null || date.compareTo(to) <= 0);
    }

    private JsonObject withTipster(JsonObject tip) {
        JsonObject copy = tip.deepCopy();
        copy.addProperty("tipstername", str(find("tipsters", "tipsterid", str(tip, "tipsterid")), "name"));
        return copy;
    }

    private JsonObject promo(String code) {
        return code == null ? null : db.getAsJsonObject("promocodes").getAsJsonObject(code.trim().toUpperCase(Locale.ROOT));
    }

    private static double discount(JsonObject code, double amount) {
        return Math.round(amount * code.get("percent").getAsDouble()) / 100.0;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : db.getAsJsonArray(list))
            if (str(e.getAsJsonObject(), key).equals(value)) return e.getAsJsonObject();
        return null;
    }

    private static String credits(JsonObject user) {
        return money(user.get("credits").getAsDouble());
    }

    private static String money(double value) {
        return BigDecimal.valueOf(Math.round(value * 100) / 100.0).stripTrailingZeros().toPlainString();
    }

    private static String str(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() || o.get(key).getAsString().isEmpty()
                ? null : o.get(key).getAsString();
    }

    /**
     * Passwords travel with 5 characters before and 3 after the typed one.
     */
    private static String unwrap(String password) {
        return password == null || password.length() < 8 ? null : password.substring(5, password.length() - 3);
    }

    /**
     * Ids travel with 3 digits before and 3 after them; anything else is no id.
     */
    private static long unwrapId(String token) {
        try {
            return Long.parseLong(token.substring(3, token.length() - 3));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private static boolean newer(String latest, String sent) {
        String[] a = latest.split("\\."), b = String.valueOf(sent).split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? number(a[i]) : 0, y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static int number(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        return o;
    }
}
