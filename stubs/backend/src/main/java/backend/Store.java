// Stands in for the shop's backend: its in-memory store, seeded from backend/seed.json beside it.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The store is one JSON tree (the seed file's shape): lists of customers, products, orders...
 * Handlers read and change it while holding the store's lock, so tests may read it the same way.
 */
public final class Store {
    private final JSONObject db;

    public Store() {
        try (InputStream in = Store.class.getResourceAsStream("/backend/seed.json")) {
            db = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | NullPointerException e) {
            throw new IllegalStateException("backend/seed.json is missing", e);
        }
    }

    /** The whole tree; lock the store while reading or changing it. */
    public JSONObject db() {
        return db;
    }

    public JSONArray list(String name) {
        return db.getJSONArray(name);
    }

    public JSONObject settings() {
        return db.getJSONObject("settings");
    }

    /** The first entry of a list whose key holds the value, or null. */
    public JSONObject find(String list, String key, String value) {
        if (value == null) {
            return null;
        }
        for (JSONObject o : each(list)) {
            if (value.equals(o.optString(key))) {
                return o;
            }
        }
        return null;
    }

    /** Every entry of a list whose key holds the value. */
    public List<JSONObject> where(String list, String key, String value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : each(list)) {
            if (o.optString(key).equals(value)) {
                out.add(o);
            }
        }
        return out;
    }

    public List<JSONObject> each(String list) {
        JSONArray array = db.getJSONArray(list);
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            out.add(array.getJSONObject(i));
        }
        return out;
    }

    public void remove(String list, JSONObject entry) {
        JSONArray array = db.getJSONArray(list);
        for (int i = 0; i < array.length(); i++) {
            if (array.get(i) == entry) {
                array.remove(i);
                return;
            }
        }
    }

    /** The next number of a counter, e.g. the next order id. */
    public String next(String counter) {
        JSONObject counters = db.getJSONObject("counters");
        int n = counters.optInt(counter) + 1;
        counters.put(counter, n);
        return String.valueOf(n);
    }

    /** A customer by mobile, email or referral code. */
    public JSONObject customerByLogin(String userId) {
        if (userId == null || userId.isEmpty()) {
            return null;
        }
        for (JSONObject c : each("customers")) {
            if (userId.equals(c.optString("mobile")) || userId.equalsIgnoreCase(c.optString("email"))
                    || userId.equalsIgnoreCase(c.optString("refer_code"))) {
                return c;
            }
        }
        return null;
    }

    /** Hands out a new token for the customer; later calls are checked against it. */
    public String issueToken(JSONObject customer) {
        String token = UUID.randomUUID().toString().replace("-", "");
        db.getJSONObject("tokens").put(token, customer.getString("cus_id"));
        return token;
    }

    public void dropToken(String token) {
        db.getJSONObject("tokens").remove(token);
    }

    /** The customer a token was handed to, or null. */
    public JSONObject customerByToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        String id = db.getJSONObject("tokens").optString(token, null);
        return id == null ? null : find("customers", "cus_id", id);
    }

    /** Moves a wallet ("S" shopping, "P" earning) by amount and writes the history line. */
    public double moveWallet(JSONObject customer, String wallet, double amount, String type) {
        String key = wallet.equals("P") ? "pwallet" : "swallet";
        double open = Double.parseDouble(customer.optString(key, "0"));
        double close = open + amount;
        customer.put(key, money(close));
        JSONObject line = new JSONObject();
        line.put("cus_id", customer.getString("cus_id"));
        line.put("wallet", wallet);
        line.put("txn_date", now());
        line.put("txn_type", type);
        line.put("txn_opbal", money(open));
        line.put("txn_crdt", amount > 0 ? money(amount) : "0");
        line.put("txn_dbdt", amount < 0 ? money(-amount) : "0");
        line.put("txn_clbal", money(close));
        db.getJSONArray("wallet_history").put(line);
        return close;
    }

    /** Amounts as the app shows them: "499" or "449.10". */
    public static String money(double value) {
        double rounded = Math.round(value * 100) / 100.0;
        if (rounded == Math.rint(rounded)) {
            return String.valueOf((long) rounded);
        }
        return String.format(java.util.Locale.ROOT, "%.2f", rounded);
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }
}
