// Stands in for the shop's backend: the JDK's HTTP server answering the app's paths from Store.
package backend;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answers every path the app calls. The app's hosts differ (shop.example/app/, store.example/app/,
 * api.example/service/...), but after the app's URL rewrite the server sees only the path, so a
 * route is the path's last segment. Parameters come from the query string, a form-encoded body
 * or a multipart body. Every answer is {"response":{"status":"1"|"0","message":...,"data":...}};
 * an unknown token or a missing parameter answers status 0 with message.error.
 */
public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store = new Store();
    private final Map<String, Handler> routes = new TreeMap<>();
    /** Uploaded profile images, by customer id. */
    public final Map<String, byte[]> images = new HashMap<>();
    private boolean log = Boolean.getBoolean("backend.log");

    interface Handler {
        JSONObject handle(Req r) throws Fail;
    }

    /** A refusal: answered as status 0 with message.error. */
    static final class Fail extends Exception {
        final JSONObject data;

        Fail(String message) {
            this(message, new JSONObject());
        }

        Fail(String message, JSONObject data) {
            super(message);
            this.data = data;
        }
    }

    /** One call: its method, path and parameters (query string and body together). */
    static final class Req {
        String method;
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();

        String opt(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return !opt(key).isEmpty();
        }

        String need(String key) throws Fail {
            if (!has(key)) {
                throw new Fail(key + " is required");
            }
            return opt(key);
        }

        double amount(String key) throws Fail {
            try {
                double v = Double.parseDouble(need(key));
                if (v <= 0) {
                    throw new Fail("Please enter a valid " + key);
                }
                return v;
            } catch (NumberFormatException e) {
                throw new Fail("Please enter a valid " + key);
            }
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread t = new Thread(runnable, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::exchange);
        routes();
    }

    /** Starts the server on 127.0.0.1 at the port (0 takes a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        server.log = true;
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + server.port() + "/ ("
                + server.routes.size() + " routes); start the app with -Dshop.server=http://127.0.0.1:"
                + server.port() + "/");
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /** The routes' names, as the paths' last segments. */
    public List<String> routeNames() {
        return new ArrayList<>(routes.keySet());
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    // ---------------------------------------------------------------- transport

    private void exchange(HttpExchange ex) throws IOException {
        if (ex.getRequestURI().getPath().startsWith("/uploads/")) {
            upload(ex);
            return;
        }
        byte[] pdf = shopFile(ex.getRequestURI().getPath());
        if (pdf != null) {
            ex.getResponseHeaders().set("Content-Type", "application/pdf");
            ex.sendResponseHeaders(200, pdf.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(pdf);
            }
            return;
        }
        String body;
        String type = "application/json; charset=utf-8";
        int code = 200;
        try {
            Req r = read(ex);
            String path = r.path.replaceAll("/+$", "");
            String name = path.substring(path.lastIndexOf('/') + 1);
            if (name.equals("sign_up")) {
                type = "text/html; charset=utf-8";
                body = "<html><body><h3>Terms and conditions</h3>"
                        + store.settings().optString("terms", "By registering you accept the shop's terms of use.")
                        + "</body></html>";
            } else {
                Handler h = routes.get(name);
                JSONObject answer;
                if (h == null) {
                    code = 404;
                    answer = failure("Unknown path " + r.path, new JSONObject());
                } else {
                    synchronized (store) {
                        try {
                            answer = h.handle(r);
                        } catch (Fail f) {
                            answer = failure(f.getMessage(), f.data);
                        } catch (RuntimeException e) {
                            answer = failure("Server error: " + e, new JSONObject());
                        }
                    }
                }
                body = answer.toString();
            }
            if (log) {
                System.out.println(r.method + " " + r.path + " " + r.params.keySet() + " -> "
                        + (body.length() > 160 ? body.substring(0, 160) + "..." : body));
            }
        } catch (RuntimeException e) {
            code = 400;
            body = failure("Bad request: " + e, new JSONObject()).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The shop's uploaded files: a customer's uploaded profile image, else one placeholder picture. */
    private void upload(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] bytes = path.startsWith("/uploads/profile/") ? images.get(path.replaceAll("^.*/|\\.png$", "")) : null;
        if (bytes == null) {
            try (InputStream in = BackendServer.class.getResourceAsStream("/backend/placeholder.png")) {
                bytes = in.readAllBytes();
            }
        }
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The shop's documents, at the URLs it hands out: an order's invoice (/invoice/<invoice>.pdf),
     * made from the order, and a virtual product's file (its virtual_file_path, kept beside the
     * seed); null for any other path.
     */
    private byte[] shopFile(String path) throws IOException {
        synchronized (store) {
            JSONObject order = path.matches("/invoice/[^/]+\\.pdf") ? store.find("orders", "invoice", path.substring(9, path.length() - 4)) : null;
            if (order != null) {
                return invoice(order);
            }
            if (path.length() < 2 || store.find("products", "virtual_file_path", path.substring(1)) == null) {
                return null;
            }
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + path.substring(1))) {
            return in == null ? null : in.readAllBytes();
        }
    }

    /** A one-page PDF of the order: its invoice number, date, lines and totals. */
    private static byte[] invoice(JSONObject o) {
        List<String> lines = new ArrayList<>();
        lines.add("Invoice " + o.getString("invoice") + "   Order " + o.getString("order_id") + "   " + o.getString("order_added_date"));
        lines.add("Bill to: " + o.getJSONObject("bill").getString("name") + ", " + o.getJSONObject("bill").getString("address"));
        lines.add("");
        JSONArray items = o.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            double line = Double.parseDouble(item.getString("product_price")) * Integer.parseInt(item.getString("product_qty"));
            lines.add(item.getString("product_name") + "  x " + item.getString("product_qty") + "  Rs. " + Store.money(line));
        }
        lines.add("");
        lines.add("Shipping Rs. " + o.getString("courier_charge") + "   COD Rs. " + o.getString("cod_charge") + "   Discount Rs. " + o.getString("total_discount"));
        lines.add("Total Rs. " + o.getString("total_price") + "   Payment: " + o.getString("payment_mode") + " (" + paymentStatus(o) + ")");
        StringBuilder text = new StringBuilder("BT /F1 11 Tf 50 790 Td 16 TL\n");
        for (String line : lines) {
            text.append('(').append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") '\n");
        }
        text.append("ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A stored file path as a whole URL at this server, as the product page reads its images. */
    private String fileUrl(String path) {
        return "http://127.0.0.1:" + port() + "/" + path;
    }

    private static Req read(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.method = ex.getRequestMethod();
        r.path = ex.getRequestURI().getPath();
        form(ex.getRequestURI().getRawQuery(), r.params);
        byte[] raw;
        try (InputStream in = ex.getRequestBody()) {
            raw = in.readAllBytes();
        }
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.toLowerCase(Locale.ROOT).startsWith("multipart/form-data")) {
            multipart(raw, type, r);
        } else if (raw.length > 0) {
            form(new String(raw, StandardCharsets.UTF_8), r.params);
        }
        return r;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] raw, String type, Req r) {
        String boundary = type.replaceAll("(?i)^.*boundary=\"?([^\";]+)\"?.*$", "$1");
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String head = part.substring(0, split);
            String content = part.substring(split + 4);
            if (content.endsWith("\r\n")) {
                content = content.substring(0, content.length() - 2);
            }
            java.util.regex.Matcher name = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!name.find()) {
                continue;
            }
            byte[] bytes = content.getBytes(StandardCharsets.ISO_8859_1);
            if (head.contains("filename=")) {
                r.files.put(name.group(1), bytes);
            } else {
                r.params.put(name.group(1), new String(bytes, StandardCharsets.UTF_8));
            }
        }
    }

    private static JSONObject answer(String status, Object message, Object data) {
        JSONObject response = new JSONObject();
        response.put("status", status);
        response.put("message", message);
        response.put("data", data);
        return new JSONObject().put("response", response);
    }

    private static JSONObject ok(Object data, String message) {
        return answer("1", message, data);
    }

    private static JSONObject failure(String message, JSONObject data) {
        return answer("0", new JSONObject().put("error", message).put("scalar", message), data);
    }

    private JSONObject user(Req r) throws Fail {
        JSONObject c = store.customerByToken(r.need("token"));
        if (c == null) {
            throw new Fail("Invalid token, please login again");
        }
        return c;
    }

    /** The caller when the token is known; browsing works without one. */
    private JSONObject guest(Req r) {
        return store.customerByToken(r.opt("token"));
    }

    private void on(Handler h, String... names) {
        for (String n : names) {
            routes.put(n, h);
        }
    }

    // ---------------------------------------------------------------- route table

    private void routes() {
        // session and account
        on(this::login, "login");
        on(this::mobileLogin, "mobile_login");
        on(this::socialLogin, "social_login");
        on(this::register, "register");
        on(this::forgetPassword, "forget_password");
        on(this::changePassword, "change_password");
        on(this::updateToken, "update_token");
        on(this::signOut, "sign_out");
        on(this::customerHeader, "customer_header");
        on(this::customerProfile, "customer_profile");
        on(this::profileUpdate, "profile_update");
        on(this::imageUpdate, "image_update");
        on(this::states, "get_state");
        on(this::cities, "get_city");
        // app settings and home
        on(this::appService, "app_service");
        on(r -> ok(settingsData(), "Success"), "app_data");
        on(this::welcome, "welcome_setting");
        on(this::dashboard, "get_dashboard");
        on(this::shopMenu, "shop_menu");
        on(r -> ok(new JSONObject().put("banner", new JSONArray(store.list("banners").toString())), "Success"), "get_banner");
        on(this::homeCategory, "home_category");
        on(this::homeCategoryProducts, "home_category_products");
        on(this::setting, "get_setting");
        on(this::brochures, "get_brochure");
        // catalogue
        on(this::shopCategory, "shop_category");
        on(this::shopSubCategory, "shop_sub_category");
        on(this::shopProduct, "shop_product");
        on(this::marketProducts, "market_products");
        on(this::categoryProducts, "category_products");
        on(this::productsBySeller, "get_product_by_seller");
        on(this::search, "search_product");
        on(this::tags, "get_tags");
        on(this::tagProducts, "tag_products");
        on(this::productDetails, "product_details");
        on(this::productReviews, "product_reviews");
        on(this::addReview, "add_review");
        on(this::checkPincode, "check_pincode");
        on(this::couponProducts, "get_coupon_product");
        // sellers and markets
        on(this::sellerDetail, "seller_detail");
        on(this::followSeller, "follow_seller");
        on(this::exploreMarkets, "explore_markets");
        on(r -> sellers(r, false), "seller_list");
        on(r -> sellers(r, true), "followed_sellers");
        on(this::sellerLocation, "get_seller_location");
        // wishlist
        on(this::wishlistAction, "wishlist_action");
        on(this::wishlist, "get_wishlist");
        // cart and checkout
        on(this::cartProducts, "cart_products");
        on(this::applyPromo, "apply_promo");
        on(this::coupons, "get_coupons");
        on(this::shippingCharge, "shippingcharge");
        on(this::shipChargeByPincode, "get_ship_charge_by_pincode");
        on(this::codCharges, "cod_charges");
        on(this::manageAddress, "manage_address");
        on(this::checkOut, "check_out");
        on(this::createPaymentOrder, "create_payment_order");
        on(this::verifyPayment, "verify_payment");
        on(this::checkRazor, "check_razor");
        // orders
        on(r -> orderList(r, false), "order_history");
        on(r -> orderList(r, true), "down_seller_order");
        on(this::orderDetails, "order_details");
        on(this::cancelOrder, "cancel_order");
        on(this::orderAction, "order_action");
        on(this::updateTracking, "update_tracking");
        on(this::orderTracking, "order_tracking");
        // wallets, payouts, network, packages
        on(this::addFund, "add_fund");
        on(this::deductFund, "deduct_fund");
        on(this::passbook, "passbook");
        on(this::walletTransaction, "get_wallet_transaction");
        on(r -> ok(new JSONObject().put("transfer_rate", store.settings().getString("transfer_rate")).put("pwallet", user(r).getString("pwallet")), "Success"), "get_point_transfer_rate");
        on(this::pointTransfer, "pwallet_transfer_swallet");
        on(this::nameByPhone, "get_name_by_phone");
        on(this::walletTransfer, "swallet_transfer");
        on(this::payout, "payout_transfer");
        on(this::network, "customer_network");
        on(this::directMembers, "get-direct-member");
        on(this::levelIncome, "get_level_income");
        on(this::packages, "get_active_package");
        on(this::upgradePackage, "upgrade_package");
        // notifications, support, content
        on(this::notification, "notification");
        on(this::supportTicket, "support_ticket");
        on(r -> ok(new JSONObject().put("faq", new JSONArray(store.list("faq").toString())), "Success"), "get_faq");
        on(this::page, "get_page");
    }

    // ---------------------------------------------------------------- session and account

    private JSONObject loginData(JSONObject c, String token) {
        return new JSONObject().put("token", token).put("refer", c.getString("refer_code")).put("name", c.getString("name"))
                .put("mobile", c.getString("mobile")).put("email", c.getString("email")).put("cus_id", c.getString("cus_id"));
    }

    private JSONObject login(Req r) throws Fail {
        String userId = r.need("email");
        String password = r.need("password");
        JSONObject c = store.customerByLogin(userId);
        if (c == null || !c.getString("password").equals(password)) {
            throw new Fail("Invalid user id or password");
        }
        recordDevice(c, r.opt("deviceId"));
        return ok(loginData(c, store.issueToken(c)), "Login Successful");
    }

    private JSONObject mobileLogin(Req r) throws Fail {
        String input = r.need("input");
        JSONObject c = store.customerByLogin(input);
        if (c == null) {
            c = store.find("customers", "oauth_uid", input);
        }
        // After a social log-in the app sends its log-in type "S" with the device id social_login recorded.
        if (c == null && "S".equals(input) && !r.opt("deviceId").isEmpty()) {
            c = store.find("customers", "device_id", r.opt("deviceId"));
        }
        if (c == null) {
            throw new Fail("User not registered", new JSONObject().put("input", input));
        }
        recordDevice(c, r.opt("deviceId"));
        return ok(loginData(c, store.issueToken(c)), "Login Successful");
    }

    private JSONObject socialLogin(Req r) throws Fail {
        String uid = r.need("oauth_uid");
        JSONObject c = store.find("customers", "oauth_uid", uid);
        if (c == null) {
            c = store.customerByLogin(uid);
        }
        if (c == null) {
            c = newCustomer(r.has("name") ? r.opt("name") : uid, "", uid.contains("@") ? uid : "", "", "");
            c.put("image", r.opt("picture"));
        }
        c.put("oauth_uid", uid).put("provider", r.opt("provider"));
        recordDevice(c, r.opt("deviceId"));
        return ok(loginData(c, store.issueToken(c)), "Login Successful");
    }

    /** A device belongs to the customer last recorded on it: the id comes off every other customer. */
    private void recordDevice(JSONObject c, String deviceId) {
        for (JSONObject other : store.where("customers", "device_id", deviceId)) {
            other.put("device_id", "");
        }
        c.put("device_id", deviceId);
    }

    private JSONObject newCustomer(String name, String mobile, String email, String password, String sponsor) {
        String id = store.next("customer");
        JSONObject c = new JSONObject();
        c.put("cus_id", id).put("name", name).put("mobile", mobile).put("email", email).put("password", password)
                .put("refer_code", "VZ" + (1000 + Integer.parseInt(id))).put("sponsor", sponsor).put("package_id", "")
                .put("swallet", "0").put("pwallet", "0").put("image", "uploads/profile/default.png").put("since", Store.today())
                .put("address", "").put("city", "").put("state", "").put("zip", "").put("country", "India")
                .put("bank", new JSONObject().put("bank", "").put("branch", "").put("holder", "").put("accno", "")
                        .put("ifsc", "").put("nominee", "").put("relation", ""))
                .put("device_id", "").put("oauth_uid", "");
        store.list("customers").put(c);
        return c;
    }

    private JSONObject register(Req r) throws Fail {
        String name = r.need("name");
        String email = r.need("email");
        String password = r.need("password");
        String mobile = r.need("mobile");
        if (store.customerByLogin(mobile) != null) {
            throw new Fail("Mobile number already registered");
        }
        if (store.customerByLogin(email) != null) {
            throw new Fail("Email already registered");
        }
        String sponsor = r.has("refer") ? r.opt("refer") : r.opt("sponsor");
        if (!sponsor.isEmpty() && store.find("customers", "refer_code", sponsor) == null) {
            throw new Fail("Invalid referral code");
        }
        JSONObject c = newCustomer(name, mobile, email, password, sponsor);
        return ok(new JSONObject().put("cus_id", c.getString("cus_id")).put("refer", c.getString("refer_code")), "User Successfully Registered");
    }

    private JSONObject forgetPassword(Req r) throws Fail {
        JSONObject c = store.customerByLogin(r.need("email"));
        if (c == null) {
            throw new Fail("No account found for this email");
        }
        c.put("password", Long.toString(Math.abs(System.nanoTime()) % 100000000L, 36));
        return ok(new JSONObject(), "New password sent to your mail");
    }

    private JSONObject changePassword(Req r) throws Fail {
        JSONObject c = user(r);
        String pass = r.need("newpass");
        if (pass.length() < 4) {
            throw new Fail("Password must have at least 4 characters");
        }
        c.put("password", pass);
        return ok(new JSONObject(), "Password changed successfully");
    }

    private JSONObject updateToken(Req r) throws Fail {
        JSONObject c = user(r);
        recordDevice(c, r.need("deviceId"));
        return ok(new JSONObject(), "Device updated");
    }

    private JSONObject signOut(Req r) throws Fail {
        user(r);
        store.dropToken(r.opt("token"));
        return ok(new JSONObject(), "Logged out");
    }

    private JSONObject customerHeader(Req r) throws Fail {
        JSONObject c = user(r);
        JSONObject header = new JSONObject().put("name", c.getString("name")).put("image", c.getString("image"))
                .put("code", c.getString("refer_code")).put("pincode", c.getString("zip"))
                .put("swallet", c.getString("swallet")).put("pwallet", c.getString("pwallet")).put("mobile", c.getString("mobile"));
        return ok(new JSONObject().put("header", header), "Success");
    }

    private JSONObject customerProfile(Req r) throws Fail {
        JSONObject c = user(r);
        JSONObject state = store.find("states", "state_id", c.getString("state"));
        JSONObject personal = new JSONObject().put("image", c.getString("image")).put("name", c.getString("name"))
                .put("code", c.getString("refer_code")).put("since", c.getString("since")).put("refer", c.getString("sponsor"))
                .put("phone", c.getString("mobile")).put("email", c.getString("email")).put("address", c.getString("address"))
                .put("city", c.getString("city")).put("state", state == null ? c.getString("state") : state.getString("state_name"))
                .put("state_id", c.getString("state")).put("zip", c.getString("zip"));
        return ok(new JSONObject().put("personal", personal).put("bank", new JSONObject(c.getJSONObject("bank").toString())), "Success");
    }

    private JSONObject profileUpdate(Req r) throws Fail {
        JSONObject c = user(r);
        String name = r.need("name");
        String mobile = r.need("mobile");
        JSONObject other = store.customerByLogin(mobile);
        if (other != null && other != c) {
            throw new Fail("Mobile number already registered");
        }
        c.put("name", name).put("mobile", mobile);
        for (String key : new String[] {"email", "state", "city", "zip", "address", "country"}) {
            if (r.params.containsKey(key)) {
                c.put(key, r.opt(key));
            }
        }
        for (String key : new String[] {"bank", "branch", "holder", "accno", "ifsc", "nominee", "relation"}) {
            if (r.has(key)) {
                c.getJSONObject("bank").put(key, r.opt(key));
            }
        }
        return ok(new JSONObject(), "Profile Updated Successfully");
    }

    private JSONObject imageUpdate(Req r) throws Fail {
        JSONObject c = user(r);
        byte[] file = r.files.get("uploaded_file");
        if (file == null || file.length == 0) {
            throw new Fail("uploaded_file is required");
        }
        images.put(c.getString("cus_id"), file);
        c.put("image", "uploads/profile/" + c.getString("cus_id") + ".png");
        return ok(new JSONObject().put("image", c.getString("image")), "Image Uploaded");
    }

    private JSONObject states(Req r) {
        return ok(new JSONObject().put("state", new JSONArray(store.list("states").toString())), "Success");
    }

    private JSONObject cities(Req r) throws Fail {
        String state = r.need("state");
        JSONObject s = store.find("states", "state_id", state);
        if (s == null) {
            s = store.find("states", "state_name", state);
        }
        if (s == null) {
            throw new Fail("Unknown state");
        }
        JSONArray out = new JSONArray();
        for (JSONObject city : store.where("cities", "state_id", s.getString("state_id"))) {
            out.put(new JSONObject().put("city_id", city.getString("city_id")).put("city_name", city.getString("city_name")));
        }
        return ok(new JSONObject().put("city", out), "Success");
    }

    // ---------------------------------------------------------------- settings and home

    private JSONObject settingsData() {
        JSONObject s = store.settings();
        return new JSONObject().put("app_version", s.getString("app_version")).put("whatsapp_link", s.getString("whatsapp_link"))
                .put("support_email", s.getString("support_email"));
    }

    /** AppConfig.apiUrl: the app's general endpoint, told apart by its parameters. */
    private JSONObject appService(Req r) throws Fail {
        String type = r.opt("type");
        if (type.equals("ADD_WISH") || type.equals("DEL_WISH")) {
            return wishlistAction(r);
        }
        if (r.has("hcat_id")) {
            return homeCategoryProducts(r);
        }
        if (r.has("product_id")) {
            return productDetails(r);
        }
        return ok(settingsData(), "Success");
    }

    private JSONObject welcome(Req r) {
        JSONObject s = store.settings();
        return ok(new JSONObject().put("directLogin", new JSONObject().put("direct_login", s.getString("direct_login"))
                .put("direct_login_otp", s.getString("direct_login_otp"))), "Success");
    }

    private JSONObject dashboard(Req r) {
        JSONArray menu = new JSONArray();
        for (JSONObject m : store.each("menus")) {
            menu.put(new JSONObject(m.toString()).put("id", m.getString("menu_id")).put("name", m.getString("menu_name")));
        }
        JSONArray market = new JSONArray();
        for (JSONObject m : store.each("markets")) {
            market.put(new JSONObject(m.toString()));
        }
        return ok(new JSONObject().put("menu", menu).put("market", market), "Success");
    }

    private JSONObject shopMenu(Req r) {
        return dashboard(r);
    }

    private JSONObject section(JSONObject s, JSONObject c) {
        JSONArray items = new JSONArray();
        JSONArray ids = s.getJSONArray("product_ids");
        for (int i = 0; i < ids.length(); i++) {
            JSONObject p = store.find("products", "product_id", ids.getString(i));
            if (p != null) {
                items.put(card(p, c));
            }
        }
        return new JSONObject().put("id", s.getString("id")).put("name", s.getString("name")).put("data", items);
    }

    private JSONObject homeCategory(Req r) {
        JSONObject c = guest(r);
        JSONArray out = new JSONArray();
        for (JSONObject s : store.each("home_sections")) {
            out.put(section(s, c));
        }
        return ok(new JSONObject().put("home_category", out), "Success");
    }

    private JSONObject homeCategoryProducts(Req r) throws Fail {
        JSONObject s = store.find("home_sections", "id", r.need("hcat_id"));
        if (s == null) {
            throw new Fail("No products found");
        }
        return ok(new JSONObject().put("home_category", new JSONArray().put(section(s, guest(r)))), "Success");
    }

    private JSONObject setting(Req r) {
        JSONObject s = store.settings();
        JSONObject data = new JSONObject().put("menu_id", s.getString("menu_id")).put("without_menu_discount", s.getString("without_menu_discount"))
                .put("with_menu_discount", s.getString("with_menu_discount")).put("whatsapp_link", s.getString("whatsapp_link"));
        return ok(new JSONObject().put("settingData", data), "Success");
    }

    private JSONObject brochures(Req r) {
        return ok(new JSONArray(store.list("brochures").toString()), "Success");
    }

    // ---------------------------------------------------------------- catalogue

    private boolean inWishlist(JSONObject c, String productId) {
        if (c == null) {
            return false;
        }
        for (JSONObject w : store.where("wishlist", "cus_id", c.getString("cus_id"))) {
            if (w.getString("product_id").equals(productId)) {
                return true;
            }
        }
        return false;
    }

    /** A product as the lists show it, under both spellings the app's lists read. */
    private JSONObject card(JSONObject p, JSONObject c) {
        JSONObject o = new JSONObject();
        o.put("id", p.getString("product_id")).put("product_id", p.getString("product_id"));
        o.put("name", p.getString("product_name")).put("product_name", p.getString("product_name")).put("product_name_app", p.getString("product_name"));
        o.put("price", p.getString("retail_price")).put("retail_price", p.getString("retail_price")).put("mrp", p.getString("mrp"));
        o.put("image", p.getString("featured_image")).put("featured_image", p.getString("featured_image"));
        o.put("inwishlist", inWishlist(c, p.getString("product_id")) ? "Y" : "N");
        for (String key : new String[] {"market_id", "menu_id", "category_id", "subcategory_id", "seller_id", "cod_applicable",
                "express_delivery", "product_type", "product_video", "stock"}) {
            o.put(key, p.optString(key));
        }
        return o;
    }

    private JSONArray cards(List<JSONObject> products, JSONObject c) {
        JSONArray out = new JSONArray();
        for (JSONObject p : products) {
            out.put(card(p, c));
        }
        return out;
    }

    private JSONObject shopCategory(Req r) throws Fail {
        String menu = r.need("menu");
        JSONArray category = new JSONArray();
        for (JSONObject cat : store.where("categories", "menu_id", menu)) {
            category.put(new JSONObject(cat.toString()));
        }
        return ok(new JSONObject().put("category", category).put("product", cards(store.where("products", "menu_id", menu), guest(r))), "Success");
    }

    private JSONObject shopSubCategory(Req r) throws Fail {
        String category = r.need("category");
        JSONArray sub = new JSONArray();
        for (JSONObject s : store.where("subcategories", "category_id", category)) {
            sub.put(new JSONObject(s.toString()));
        }
        return ok(new JSONObject().put("subcategory", sub).put("product", cards(store.where("products", "category_id", category), guest(r))), "Success");
    }

    private JSONObject shopProduct(Req r) throws Fail {
        String sub = r.need("subcat");
        List<JSONObject> products = new ArrayList<>();
        for (JSONObject p : store.each("products")) {
            if (p.getString("subcategory_id").equals(sub) || p.optString("child_id").equals(sub)) {
                products.add(p);
            }
        }
        if (products.isEmpty()) {
            throw new Fail("No products found");
        }
        return ok(new JSONObject().put("product", cards(products, guest(r))), "Success");
    }

    /** Market products (POST with token) or the market's own details (GET ?market_id= only). */
    private JSONObject marketProducts(Req r) throws Fail {
        String marketId = r.need("market_id");
        JSONObject market = store.find("markets", "market_id", marketId);
        if (market == null) {
            throw new Fail("Unknown market");
        }
        if (!r.params.containsKey("token")) {
            return ok(new JSONObject().put("market", new JSONObject(market.toString())), "Success");
        }
        List<JSONObject> products = store.where("products", "market_id", marketId);
        JSONArray sellers = new JSONArray();
        List<String> seen = new ArrayList<>();
        for (JSONObject p : products) {
            JSONObject s = store.find("sellers", "seller_id", p.getString("seller_id"));
            if (s != null && !seen.contains(s.getString("seller_id"))) {
                seen.add(s.getString("seller_id"));
                sellers.put(new JSONObject().put("seller_id", s.getString("seller_id")).put("seller_name", s.getString("seller_name")));
            }
        }
        JSONArray price = new JSONArray();
        for (JSONObject band : store.where("price_filters", "market_id", marketId)) {
            price.put(new JSONObject(band.toString()));
        }
        return ok(new JSONObject().put("market", new JSONArray().put(new JSONObject(market.toString())))
                .put("products", cards(products, guest(r))).put("seller", sellers).put("price", price), "Success");
    }

    private JSONObject categoryProducts(Req r) throws Fail {
        String id = r.need("scat_id");
        List<JSONObject> products = new ArrayList<>();
        for (JSONObject p : store.each("products")) {
            if (p.getString("market_id").equals(id) || p.getString("subcategory_id").equals(id)) {
                products.add(p);
            }
        }
        return ok(new JSONObject().put("products", cards(products, guest(r))), "Success");
    }

    private JSONObject productsBySeller(Req r) throws Fail {
        String sid = r.has("sid") ? r.opt("sid") : r.need("seller_id");
        return ok(new JSONObject().put("product", cards(store.where("products", "seller_id", sid), guest(r))), "Success");
    }

    private JSONObject search(Req r) throws Fail {
        String word = r.need("sword").toLowerCase(Locale.ROOT);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : store.each("products")) {
            if (p.getString("product_name").toLowerCase(Locale.ROOT).contains(word) || p.getString("tags").toLowerCase(Locale.ROOT).contains(word)) {
                found.add(p);
            }
        }
        if (found.isEmpty()) {
            return answer("0", "No product found", new JSONObject().put("product", new JSONArray()));
        }
        return ok(new JSONObject().put("product", cards(found, guest(r))), found.size() + " products found");
    }

    private JSONObject tags(Req r) {
        String word = r.opt("sword").toLowerCase(Locale.ROOT);
        JSONArray out = new JSONArray();
        for (JSONObject t : store.each("tags")) {
            if (t.getString("name").toLowerCase(Locale.ROOT).contains(word)) {
                out.put(new JSONObject(t.toString()));
            }
        }
        return ok(new JSONObject().put("tags", out), out.length() == 0 ? "No tags found" : "Success");
    }

    private JSONObject tagProducts(Req r) throws Fail {
        String tag = r.need("tags").replace("#", "").toLowerCase(Locale.ROOT);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject p : store.each("products")) {
            for (String t : p.getString("tags").split(",")) {
                if (t.trim().equalsIgnoreCase(tag)) {
                    found.add(p);
                    break;
                }
            }
        }
        return ok(cards(found, guest(r)), found.isEmpty() ? "No products found" : "Success");
    }

    private JSONObject product(Req r) throws Fail {
        JSONObject p = store.find("products", "product_id", r.need("product_id"));
        if (p == null) {
            throw new Fail("Product not found");
        }
        return p;
    }

    private JSONObject ratings(JSONObject p) {
        JSONArray reviews = p.getJSONArray("reviews");
        int[] stars = new int[6];
        double sum = 0;
        for (int i = 0; i < reviews.length(); i++) {
            int rating = Math.max(1, Math.min(5, (int) Math.round(Double.parseDouble(reviews.getJSONObject(i).getString("rating")))));
            stars[rating]++;
            sum += rating;
        }
        int n = reviews.length();
        return new JSONObject().put("reviewData", new JSONObject().put("rate", n == 0 ? "0" : Store.money(sum / n)).put("reviews", String.valueOf(n)))
                .put("fiveStar", String.valueOf(stars[5])).put("fourStar", String.valueOf(stars[4])).put("threeStar", String.valueOf(stars[3]))
                .put("twoStar", String.valueOf(stars[2])).put("oneStar", String.valueOf(stars[1]))
                .put("allReviewData", new JSONArray(reviews.toString()));
    }

    private JSONObject productDetails(Req r) throws Fail {
        JSONObject p = product(r);
        JSONObject c = guest(r);
        JSONObject info = new JSONObject(p.toString());
        for (String key : new String[] {"galary", "size", "color", "rank", "discountQuantity", "reviews"}) {
            info.remove(key);
        }
        info.put("inwishlist", inWishlist(c, p.getString("product_id")) ? "Y" : "N");
        // The product page uses its images (featured, gallery, similar cards) as whole URLs; the lists add the site themselves.
        info.put("featured_image", fileUrl(p.getString("featured_image")));
        JSONArray galary = new JSONArray();
        for (int i = 0; i < p.getJSONArray("galary").length(); i++) {
            galary.put(fileUrl(p.getJSONArray("galary").getString(i)));
        }
        JSONObject market = store.find("markets", "market_id", p.getString("market_id"));
        info.put("market_name", market == null ? "" : market.getString("market_name"));
        JSONObject s = store.find("sellers", "seller_id", p.getString("seller_id"));
        JSONObject seller = new JSONObject().put("seller_id", s.getString("seller_id")).put("store_name", s.getString("store_name"))
                .put("own_delivery", s.getString("own_delivery")).put("follow", String.valueOf(store.where("follows", "seller_id", s.getString("seller_id")).size()))
                .put("totalProducts", String.valueOf(store.where("products", "seller_id", s.getString("seller_id")).size()));
        JSONArray similar = new JSONArray();
        for (JSONObject o : store.where("products", "category_id", p.getString("category_id"))) {
            if (o != p) {
                similar.put(card(o, c).put("featured_image", fileUrl(o.getString("featured_image"))));
            }
        }
        JSONObject product = new JSONObject().put("product", info).put("galary", galary)
                .put("seller_data", seller).put("review", new JSONArray(p.getJSONArray("reviews").toString())).put("similar", similar)
                .put("color", new JSONArray(p.getJSONArray("color").toString())).put("rank", new JSONArray(p.getJSONArray("rank").toString()))
                .put("size", new JSONArray(p.getJSONArray("size").toString()));
        if (p.getJSONArray("discountQuantity").length() > 0) {
            product.put("discountQuantity", new JSONArray(p.getJSONArray("discountQuantity").toString()));
        }
        return ok(new JSONObject().put("product", product).put("ratingReviewData", ratings(p)), "Success");
    }

    private JSONObject productReviews(Req r) throws Fail {
        return ok(new JSONObject().put("ratingReviewData", ratings(product(r))), "Success");
    }

    private JSONObject addReview(Req r) throws Fail {
        JSONObject c = user(r);
        JSONObject p = product(r);
        String rating = r.need("rating");
        try {
            double v = Double.parseDouble(rating);
            if (v < 1 || v > 5) {
                throw new Fail("Rating must be from 1 to 5");
            }
        } catch (NumberFormatException e) {
            throw new Fail("Rating must be from 1 to 5");
        }
        p.getJSONArray("reviews").put(new JSONObject().put("cus_name", c.getString("name")).put("profile_img", c.getString("image"))
                .put("added_date", Store.today()).put("rating", rating).put("review", r.opt("review"))
                .put("rev_title", r.has("title") ? r.opt("title") : r.opt("rev_title")));
        return ok(new JSONObject(), "Thank you for your review");
    }

    private JSONObject couponProducts(Req r) {
        JSONObject c = guest(r);
        List<JSONObject> products = new ArrayList<>();
        JSONArray ids = store.list("coupon_products");
        for (int i = 0; i < ids.length(); i++) {
            JSONObject p = store.find("products", "product_id", ids.getString(i));
            if (p != null) {
                products.add(p);
            }
        }
        return ok(new JSONObject().put("product", cards(products, c)), "Success");
    }

    // ---------------------------------------------------------------- delivery charges

    private JSONObject zone(String pincode) throws Fail {
        JSONArray blocked = store.list("unserviceable_pincodes");
        for (int i = 0; i < blocked.length(); i++) {
            if (blocked.getString(i).equals(pincode)) {
                throw new Fail("Delivery is not available at " + pincode);
            }
        }
        JSONObject best = null;
        for (JSONObject z : store.each("shipping_charges")) {
            if (pincode.startsWith(z.getString("pincode"))
                    && (best == null || z.getString("pincode").length() > best.getString("pincode").length())) {
                best = z;
            }
        }
        return best;
    }

    private static String inDays(String days) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days));
        return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(cal.getTime());
    }

    private double codCharge(double amount) {
        for (JSONObject c : store.each("cod_charges")) {
            if (amount >= Double.parseDouble(c.getString("start_amount")) && amount <= Double.parseDouble(c.getString("end_amount"))) {
                return Double.parseDouble(c.getString("charge_amount"));
            }
        }
        return 0;
    }

    private JSONObject checkPincode(Req r) throws Fail {
        String pincode = r.need("pincode");
        if (!pincode.matches("\\d{6}")) {
            throw new Fail("Please enter a valid pincode", new JSONObject().put("msg", "Please enter a valid pincode"));
        }
        JSONObject z;
        try {
            z = zone(pincode);
        } catch (Fail f) {
            throw new Fail(f.getMessage(), new JSONObject().put("cod", "N").put("msg", f.getMessage()));
        }
        String cod = z.getString("cod");
        if (r.has("product_id")) {
            JSONObject p = product(r);
            if (p.getString("cod_applicable").equalsIgnoreCase("N")) {
                cod = "N";
            }
        }
        JSONObject data = new JSONObject().put("cod", cod).put("msg", "Delivery available at " + pincode)
                .put("estimatedDate", new JSONObject().put("STANDARD", inDays(z.getString("standard_days"))).put("Express", inDays(z.getString("express_days"))));
        return ok(data, "Delivery available");
    }

    // ---------------------------------------------------------------- cart pricing

    /** One cart line: the product, its quantity and chosen size, colour and rank. */
    private final class Line {
        JSONObject product;
        int qty;
        String sizeId;
        String colorId;
        String rankId;
        double unit;
        double total;
        int stock;
    }

    private static String first(JSONObject o, String... keys) {
        for (String k : keys) {
            String v = o.optString(k, "");
            if (!v.isEmpty() && !v.equals("null")) {
                return v;
            }
        }
        return "";
    }

    /** The cart items of any of the app's cart JSON shapes, priced from the store. */
    private List<Line> lines(String json) throws Fail {
        JSONArray items;
        try {
            json = json.trim();
            if (json.startsWith("[")) {
                items = new JSONArray(json);
            } else {
                JSONObject o = new JSONObject(json);
                items = o.optJSONArray("cartitems");
                if (items == null) {
                    items = o.optJSONArray("product");
                }
                if (items == null) {
                    items = o.optJSONArray("products");
                }
                if (items == null) {
                    items = new JSONArray().put(o);
                }
            }
        } catch (JSONException e) {
            throw new Fail("Cart data is not valid");
        }
        List<Line> out = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            Line l = new Line();
            String id = first(item, "productId", "productid", "product_id", "id");
            l.product = store.find("products", "product_id", id);
            if (l.product == null) {
                throw new Fail("Product " + id + " is not available");
            }
            try {
                l.qty = Integer.parseInt(first(item, "qty", "units", "quantity").isEmpty() ? "1" : first(item, "qty", "units", "quantity"));
            } catch (NumberFormatException e) {
                l.qty = 1;
            }
            l.sizeId = first(item, "sizeId", "sizeid", "size_id");
            l.colorId = first(item, "colorId", "colorid", "color_id");
            l.rankId = first(item, "rankId", "rankid", "rank_id");
            price(l);
            out.add(l);
        }
        return out;
    }

    private void price(Line l) {
        JSONObject p = l.product;
        l.unit = Double.parseDouble(p.getString("retail_price"));
        JSONArray ranks = p.getJSONArray("rank");
        for (int i = 0; i < ranks.length(); i++) {
            JSONObject rank = ranks.getJSONObject(i);
            if (rank.getString("rank_id").equals(l.rankId) && Double.parseDouble(rank.getString("rank_price")) > 0) {
                l.unit = Double.parseDouble(rank.getString("rank_price"));
            }
        }
        l.stock = Integer.parseInt(p.getString("stock"));
        JSONArray sizes = p.getJSONArray("size");
        for (int i = 0; i < sizes.length(); i++) {
            if (sizes.getJSONObject(i).getString("size_id").equals(l.sizeId)) {
                l.stock = Integer.parseInt(sizes.getJSONObject(i).getString("stock"));
            }
        }
        // Quantity discounts: whole bundles at the bundle price, the rest at the unit price.
        int bundle = 0;
        double bundlePrice = 0;
        JSONArray deals = p.getJSONArray("discountQuantity");
        for (int i = 0; i < deals.length(); i++) {
            int q = Integer.parseInt(deals.getJSONObject(i).getString("quantity"));
            if (q <= l.qty && q > bundle) {
                bundle = q;
                bundlePrice = Double.parseDouble(deals.getJSONObject(i).getString("quantity_price"));
            }
        }
        l.total = bundle == 0 ? l.unit * l.qty : (l.qty / bundle) * bundlePrice + (l.qty % bundle) * l.unit;
    }

    private static double subtotal(List<Line> lines) {
        double sum = 0;
        for (Line l : lines) {
            sum += l.total;
        }
        return sum;
    }

    private JSONObject cartProducts(Req r) throws Fail {
        user(r);
        String json = r.has("products") ? r.opt("products") : new JSONObject().put("product_id", r.need("product_id"))
                .put("qty", r.has("qty") ? r.opt("qty") : "1").put("sizeId", r.opt("size_id")).put("colorId", r.opt("color_id")).toString();
        List<Line> lines = lines(json);
        if (lines.isEmpty()) {
            throw new Fail("Your cart is empty");
        }
        JSONArray data = new JSONArray();
        for (Line l : lines) {
            JSONObject p = l.product;
            data.put(new JSONObject().put("productId", p.getString("product_id")).put("sizeId", l.sizeId).put("colorId", l.colorId)
                    .put("rankId", l.rankId).put("name", p.getString("product_name")).put("image", p.getString("featured_image"))
                    .put("mrp", p.getString("mrp")).put("price", Store.money(l.unit)).put("qty", String.valueOf(l.qty))
                    .put("total", Store.money(l.total)).put("stock", String.valueOf(l.stock)).put("in_stock", l.stock >= l.qty ? "Y" : "N")
                    .put("cod_applicable", p.getString("cod_applicable")).put("express_delivery", p.getString("express_delivery"))
                    .put("product_type", p.getString("product_type")).put("seller_id", p.getString("seller_id"))
                    .put("discountQuantity", p.getJSONArray("discountQuantity").length() > 0 ? "YES" : "NO"));
        }
        return ok(new JSONObject().put("ProductData", data).put("subtotal", Store.money(subtotal(lines))), "Success");
    }

    /** The promo code checked against the cart; the discount amount it gives. */
    private JSONObject promo(String code, List<Line> lines) throws Fail {
        JSONObject coupon = null;
        for (JSONObject c : store.each("coupons")) {
            if (c.getString("promo_code").equalsIgnoreCase(code)) {
                coupon = c;
            }
        }
        if (coupon == null || !coupon.getString("promo_status").equals("ACTIVE")) {
            throw new Fail("Invalid promo code");
        }
        String today = Store.today();
        if (today.compareTo(coupon.getString("promo_start")) < 0 || today.compareTo(coupon.getString("promo_end")) > 0) {
            throw new Fail("This promo code has expired");
        }
        double sub = subtotal(lines);
        if (sub < Double.parseDouble(coupon.getString("not_lessthen"))) {
            throw new Fail("Order amount must be at least " + coupon.getString("not_lessthen") + " for this promo code");
        }
        double eligible = 0;
        for (Line l : lines) {
            if ((coupon.getString("promo_category").equals("null") || coupon.getString("promo_category").equals(l.product.getString("category_id")))
                    && (coupon.getString("promo_product").equals("null") || coupon.getString("promo_product").equals(l.product.getString("product_id")))) {
                eligible += l.total;
            }
        }
        if (eligible <= 0) {
            throw new Fail("This promo code does not apply to the products in your cart");
        }
        double dis = Double.parseDouble(coupon.getString("promo_dis"));
        double amount = coupon.getString("promo_type").equalsIgnoreCase("PERCENTAGE") ? eligible * dis / 100 : Math.min(dis, eligible);
        return new JSONObject().put("discountFor", coupon.getString("promo_for")).put("discountType", coupon.getString("promo_type"))
                .put("discount", coupon.getString("promo_dis")).put("promoProduct", coupon.getString("promo_product"))
                .put("promoCategory", coupon.getString("promo_category")).put("promoCode", coupon.getString("promo_code"))
                .put("discountAmount", Store.money(amount)).put("subtotal", Store.money(sub)).put("total", Store.money(sub - amount));
    }

    private JSONObject applyPromo(Req r) throws Fail {
        user(r);
        String code = r.need("promoCode");
        List<Line> lines = lines(r.need("products"));
        JSONObject data;
        try {
            data = promo(code, lines);
        } catch (Fail f) {
            JSONObject refused = failure(f.getMessage(), new JSONObject());
            refused.getJSONObject("response").put("msg", f.getMessage());
            return refused;
        }
        JSONObject answer = ok(data, "Promo code applied");
        // The payment screen reads these beside status rather than under data.
        answer.getJSONObject("response").put("msg", "Promo code applied").put("discountType", data.getString("discountType"))
                .put("discount", data.getString("discountAmount"));
        return answer;
    }

    private JSONObject coupons(Req r) throws Fail {
        user(r);
        JSONArray out = new JSONArray();
        String today = Store.today();
        for (JSONObject c : store.each("coupons")) {
            if (c.getString("promo_status").equals("ACTIVE") && today.compareTo(c.getString("promo_end")) <= 0) {
                out.put(new JSONObject(c.toString()));
            }
        }
        return ok(new JSONObject().put("coupons", out), "Success");
    }

    /** Standard and express charges of the lines to the pincode. */
    private JSONObject charges(List<Line> lines, String pincode) throws Fail {
        JSONObject z = zone(pincode);
        boolean physical = false;
        boolean express = true;
        boolean cod = z.getString("cod").equals("Y");
        for (Line l : lines) {
            physical |= l.product.getString("product_type").equalsIgnoreCase("PHYSICAL");
            express &= l.product.getString("express_delivery").equalsIgnoreCase("yes");
            cod &= l.product.getString("cod_applicable").equalsIgnoreCase("Y");
        }
        double sub = subtotal(lines);
        double standard = !physical || sub >= Double.parseDouble(store.settings().getString("free_shipping_above")) ? 0 : Double.parseDouble(z.getString("standard"));
        double fast = physical ? Double.parseDouble(z.getString("express")) : 0;
        JSONObject couriers = store.db().getJSONObject("couriers");
        JSONObject data = new JSONObject();
        data.put("0", new JSONObject().put("name", couriers.getJSONObject("STANDARD").getString("name")).put("standardCharge", Store.money(standard))
                .put("estimatedDate", inDays(z.getString("standard_days"))).put("type", "STANDARD"));
        data.put("1", new JSONObject().put("name", couriers.getJSONObject("EXPRESS").getString("name")).put("expressCharge", Store.money(fast))
                .put("estimatedDate", inDays(z.getString("express_days"))).put("type", "EXPRESS").put("available", express ? "Y" : "N"));
        data.put("standardCharge", Store.money(standard)).put("expressCharge", Store.money(fast)).put("codAvailable", cod ? "Y" : "N")
                .put("cod", Store.money(cod ? codCharge(sub) : 0)).put("subtotal", Store.money(sub));
        return data;
    }

    private JSONObject shippingCharge(Req r) throws Fail {
        JSONObject c = user(r);
        String pincode = r.has("pincode") && !r.opt("pincode").equals("null") ? r.opt("pincode") : c.getString("zip");
        if (pincode.isEmpty()) {
            throw new Fail("pincode is required");
        }
        return ok(charges(lines(r.need("shipping")), pincode), "Success");
    }

    private JSONObject shipChargeByPincode(Req r) throws Fail {
        user(r);
        String pincode = r.need("pincode");
        List<Line> lines = r.has("shipping") ? lines(r.need("shipping")) : new ArrayList<>();
        return ok(charges(lines, pincode), "Delivery available at " + pincode);
    }

    private JSONObject codCharges(Req r) throws Fail {
        user(r);
        JSONObject data = new JSONObject().put("codCharges", new JSONArray(store.list("cod_charges").toString()));
        if (r.has("cart")) {
            data.put("cod", Store.money(codCharge(subtotal(lines(r.opt("cart"))))));
        }
        return ok(data, "Success");
    }

    // ---------------------------------------------------------------- addresses

    private JSONObject manageAddress(Req r) throws Fail {
        JSONObject c = user(r);
        String type = r.need("type").toUpperCase(Locale.ROOT);
        String me = c.getString("cus_id");
        switch (type) {
            case "GET": {
                JSONArray out = new JSONArray();
                for (JSONObject a : store.where("addresses", "cus_id", me)) {
                    JSONObject state = store.find("states", "state_id", a.getString("state"));
                    out.put(new JSONObject(a.toString()).put("city_name", a.getString("city"))
                            .put("state_name", state == null ? a.getString("state") : state.getString("state_name"))
                            .put("state_id", a.getString("state")).put("country_name", a.getString("country")));
                }
                return ok(new JSONObject().put("shipAddr", out), out.length() == 0 ? "No address found" : "Success");
            }
            case "ADD":
            case "UPDATE": {
                JSONObject a;
                if (type.equals("ADD")) {
                    a = new JSONObject().put("tabship_id", store.next("address")).put("cus_id", me);
                } else {
                    a = ownAddress(me, r.need("shipId"));
                }
                String pincode = r.need("pincode");
                if (!pincode.matches("\\d{6}")) {
                    throw new Fail("Please enter a valid pincode");
                }
                a.put("ship_name", r.need("name")).put("ship_mobile", r.need("mobile")).put("ship_address", r.need("address"))
                        .put("city", r.opt("city")).put("state", r.opt("state")).put("country", r.has("country") ? r.opt("country") : "India")
                        .put("ship_pincode", pincode);
                if (type.equals("ADD")) {
                    store.list("addresses").put(a);
                    return ok(new JSONObject().put("tabship_id", a.getString("tabship_id")), "Address added successfully");
                }
                return ok(new JSONObject(), "Address updated successfully");
            }
            case "DELETE":
                store.remove("addresses", ownAddress(me, r.need("shipId")));
                return ok(new JSONObject(), "Address deleted successfully");
            default:
                throw new Fail("Unknown type " + type);
        }
    }

    private JSONObject ownAddress(String me, String id) throws Fail {
        JSONObject a = store.find("addresses", "tabship_id", id);
        if (a == null || !a.getString("cus_id").equals(me)) {
            throw new Fail("Address not found");
        }
        return a;
    }

    // ---------------------------------------------------------------- orders and payments

    /** The address object of a billing/shipping JSON: {"billaddress":{...}}, {"shipaddress":{...}} or flat. */
    private static JSONObject address(String json) throws Fail {
        JSONObject o;
        try {
            o = new JSONObject(json);
        } catch (JSONException e) {
            throw new Fail("Address data is not valid");
        }
        for (String key : o.keySet()) {
            if (o.get(key) instanceof JSONObject) {
                o = o.getJSONObject(key);
                break;
            }
        }
        JSONObject a = new JSONObject();
        for (String key : new String[] {"name", "address", "pincode", "mobile", "country", "state", "city"}) {
            a.put(key, o.optString(key, o.optString("ship_" + key, "")));
        }
        return a;
    }

    private JSONObject ownOrder(JSONObject c, String id) throws Fail {
        JSONObject o = store.find("orders", "order_id", id.replaceAll("-\\d+$", ""));
        if (o == null || !o.getString("cus_id").equals(c.getString("cus_id"))) {
            throw new Fail("Order not found");
        }
        return o;
    }

    private JSONObject checkOut(Req r) throws Fail {
        JSONObject c = user(r);
        List<Line> lines = lines(r.need("cart"));
        if (lines.isEmpty()) {
            throw new Fail("Your cart is empty");
        }
        JSONObject bill = address(r.need("billing"));
        JSONObject ship = address(r.need("shipping"));
        String mode = r.need("mode").toUpperCase(Locale.ROOT);
        if (!mode.equals("COD") && !mode.equals("ONLINE") && !mode.equals("WLT")) {
            throw new Fail("Unknown payment mode " + mode);
        }
        String courier = r.has("courierType") ? r.opt("courierType").toUpperCase(Locale.ROOT) : "STANDARD";
        for (Line l : lines) {
            if (l.stock < l.qty) {
                throw new Fail(l.product.getString("product_name") + " is out of stock");
            }
        }
        JSONObject charges = charges(lines, ship.getString("pincode"));
        if (mode.equals("COD") && charges.getString("codAvailable").equals("N")) {
            throw new Fail("Cash on delivery is not available for this order");
        }
        double sub = subtotal(lines);
        double discount = 0;
        String code = r.opt("promoCode");
        if (!code.isEmpty() && !code.equals("null")) {
            discount = Double.parseDouble(promo(code, lines).getString("discountAmount"));
            for (JSONObject cp : store.each("coupons")) {
                if (cp.getString("promo_code").equalsIgnoreCase(code)) {
                    cp.put("use_count", String.valueOf(Integer.parseInt(cp.getString("use_count")) + 1));
                }
            }
        }
        double ship_charge = Double.parseDouble(courier.equals("EXPRESS") ? charges.getString("expressCharge") : charges.getString("standardCharge"));
        double cod = mode.equals("COD") ? Double.parseDouble(charges.getString("cod")) : 0;
        if (cod > 0 && ship_charge > 0) {
            // The payment screen (PaymentActivity.updateSummary) counts a COD charge in place of the courier's when both apply.
            ship_charge = 0;
        }
        double total = sub - discount + ship_charge + cod;
        String id = store.next("order");
        JSONObject order = new JSONObject().put("order_id", id).put("invoice", "INV" + id).put("cus_id", c.getString("cus_id"))
                .put("order_added_date", Store.now()).put("payment_mode", mode).put("payment_status", "Pending").put("status", "Pending")
                .put("courier_type", courier).put("courier_charge", Store.money(ship_charge)).put("cod_charge", Store.money(cod))
                .put("coupon_code", code.equals("null") ? "" : code).put("coupon_amount", Store.money(discount)).put("total_price", Store.money(total))
                .put("total_discount", Store.money(discount)).put("total_gst", "0").put("note", r.opt("note")).put("bill", bill).put("ship", ship);
        JSONArray items = new JSONArray();
        JSONArray tracking = new JSONArray();
        List<String> sellers = new ArrayList<>();
        for (Line l : lines) {
            JSONObject p = l.product;
            String seller = p.getString("seller_id");
            if (!sellers.contains(seller)) {
                sellers.add(seller);
                tracking.put(new JSONObject().put("seller_order_id", id + "-" + sellers.size()).put("product_status", "Order Placed")
                        .put("comments", "Order received").put("added_date", Store.now()).put("resp", JSONObject.NULL));
            }
            items.put(new JSONObject().put("order_item_id", store.next("order_item")).put("product_id", p.getString("product_id"))
                    .put("product_name", p.getString("product_name")).put("featured_image", p.getString("featured_image"))
                    .put("product_type", p.getString("product_type")).put("product_price", Store.money(l.total / l.qty))
                    .put("product_qty", String.valueOf(l.qty)).put("shipping_price", sellers.indexOf(seller) == 0 ? Store.money(ship_charge) : "0")
                    .put("size_id", l.sizeId).put("size_name", option(p, "size", "size_id", l.sizeId, "size_name"))
                    .put("color_id", l.colorId).put("color_name", option(p, "color", "colour_id", l.colorId, "colour_name"))
                    .put("rank_id", l.rankId).put("rank_name", option(p, "rank", "rank_id", l.rankId, "rank_name"))
                    .put("virtual_file_path", p.optString("virtual_file_path")).put("seller_id", seller)
                    .put("seller_order_id", id + "-" + (sellers.indexOf(seller) + 1)).put("order_status", "Pending").put("awb_no", "")
                    .put("delivery_option_name", store.db().getJSONObject("couriers").getJSONObject(courier.equals("EXPRESS") ? "EXPRESS" : "STANDARD").getString("name")));
            stock(l, -l.qty);
        }
        order.put("items", items).put("tracking", tracking);
        if (mode.equals("COD")) {
            order.put("status", "Placed");
        }
        store.list("orders").put(order);
        notify(c, "Order placed", "Your order " + id + " of " + Store.money(total) + " has been placed.");
        return ok(receipt(order), "Order placed successfully");
    }

    private static String option(JSONObject p, String list, String idKey, String id, String nameKey) {
        JSONArray a = p.getJSONArray(list);
        for (int i = 0; i < a.length(); i++) {
            if (a.getJSONObject(i).getString(idKey).equals(id)) {
                return a.getJSONObject(i).getString(nameKey);
            }
        }
        return "";
    }

    private void stock(Line l, int change) {
        JSONObject p = l.product;
        p.put("stock", String.valueOf(Integer.parseInt(p.getString("stock")) + change));
        JSONArray sizes = p.getJSONArray("size");
        for (int i = 0; i < sizes.length(); i++) {
            JSONObject s = sizes.getJSONObject(i);
            if (s.getString("size_id").equals(l.sizeId)) {
                s.put("stock", String.valueOf(Integer.parseInt(s.getString("stock")) + change));
            }
        }
    }

    private static JSONObject receipt(JSONObject order) {
        return new JSONObject().put("order", order.getString("order_id")).put("invoce", order.getString("invoice"))
                .put("mode", order.getString("payment_mode")).put("total", order.getString("total_price"))
                .put("payment_status", order.getString("payment_status"));
    }

    private void notify(JSONObject c, String title, String message) {
        store.list("notifications").put(new JSONObject().put("noti_id", store.next("notification")).put("cus_id", c.getString("cus_id"))
                .put("noti_title", title).put("noti_message", message).put("noti_image", "").put("create_on", Store.now()).put("read", "N"));
    }

    private void paid(JSONObject order, String mode, String payId) {
        order.put("payment_mode", mode).put("payment_status", "Paid").put("payment_id", payId);
        if (order.getString("status").equals("Pending")) {
            order.put("status", "Placed");
        }
    }

    private JSONObject createPaymentOrder(Req r) throws Fail {
        JSONObject order = ownOrder(user(r), r.need("orderId"));
        if (order.getString("payment_status").equals("Paid")) {
            throw new Fail("This order is already paid");
        }
        // The session id is built here from the order id and the current time, and no payment
        // gateway is called. A payment gateway issues its own session id when it creates a payment
        // order.
        String session = "session_" + order.getString("order_id") + "_" + Long.toString(System.nanoTime(), 36);
        order.put("payment_session_id", session);
        return ok(new JSONObject().put("order_id", order.getString("order_id")).put("payment_session_id", session)
                .put("cf_order_id", "CF" + order.getString("order_id")).put("order_amount", order.getString("total_price")), "Success");
    }

    /**
     * The gateways' record of payments (razorpay_payments: what was captured for a customer; only a
     * test's own call puts one there): the first captured payment of this customer and amount that
     * no top-up or order has claimed yet, else a refusal.
     */
    private JSONObject captured(JSONObject c, double amount) throws Fail {
        for (JSONObject p : store.where("razorpay_payments", "cus_id", c.getString("cus_id"))) {
            if (!p.has("razorid") && !p.has("order_id") && Math.abs(Double.parseDouble(p.getString("amount")) - amount) < 0.01) {
                return p;
            }
        }
        throw new Fail("Payment not received");
    }

    /** Pays the order, unless paid already, against a captured payment of its amount, which it claims once. */
    private void payOrder(JSONObject c, JSONObject order) throws Fail {
        if (order.getString("payment_status").equals("Paid")) {
            return;
        }
        JSONObject payment = captured(c, Double.parseDouble(order.getString("total_price")));
        payment.put("order_id", order.getString("order_id"));
        paid(order, "ONLINE", payment.getString("payment_id"));
    }

    /** Answers paid once a captured payment stands for the order (the payment gateway is not reached). */
    private JSONObject verifyPayment(Req r) throws Fail {
        JSONObject c = user(r);
        JSONObject order = ownOrder(c, r.need("orderId"));
        payOrder(c, order);
        return ok(receipt(order), "Payment verified");
    }

    private JSONObject checkRazor(Req r) throws Fail {
        JSONObject c = user(r);
        double amount = r.amount("amount");
        if (r.has("orderid")) {
            JSONObject order = ownOrder(c, r.opt("orderid"));
            if (Math.abs(Double.parseDouble(order.getString("total_price")) - amount) > 0.01) {
                throw new Fail("Amount does not match the order");
            }
            payOrder(c, order);
            return ok(receipt(order), "Your order has been received");
        }
        // A wallet top-up is verified the same way. The app asks after a payment's success and its
        // error, so only a captured, unclaimed payment of this customer and amount answers with a
        // razorid for add_fund.
        JSONObject payment = captured(c, amount);
        // The id is made locally from a counter and the current time, and Razorpay is never
        // contacted. Razorpay issues order ids from its own servers when an order is created
        // through its API.
        String razorId = "order_rzp" + store.next("razor") + Long.toString(System.nanoTime() % 1000000L, 36);
        payment.put("razorid", razorId);
        c.put("pending_razor", new JSONObject().put("razorid", razorId).put("amount", Store.money(amount)));
        return ok(new JSONObject().put("razorid", razorId).put("amount", Store.money(amount)), "Success");
    }

    /** The payment status the app is told: an online order with a payment session and no captured payment has "Failed". */
    private static String paymentStatus(JSONObject o) {
        boolean failed = o.getString("payment_mode").equals("ONLINE") && o.has("payment_session_id") && o.getString("payment_status").equals("Pending");
        return failed ? "Failed" : o.getString("payment_status");
    }

    private JSONObject orderRow(JSONObject o, JSONObject item) {
        return new JSONObject().put("order_id", o.getString("order_id")).put("invoice", o.getString("invoice")).put("cost", o.getString("total_price"))
                .put("order_added_date", o.getString("order_added_date")).put("payment_mode", o.getString("payment_mode"))
                .put("payment_status", paymentStatus(o)).put("status", o.getString("status"))
                .put("courier_type", o.getString("courier_type")).put("courier_charge", o.getString("courier_charge"))
                .put("coupon_amount", o.getString("coupon_amount")).put("seller_order_id", item.getString("seller_order_id"))
                .put("seller_id", item.getString("seller_id")).put("awb_no", item.getString("awb_no"));
    }

    private JSONObject orderList(Req r, boolean downline) throws Fail {
        JSONObject c = user(r);
        List<String> customers = new ArrayList<>();
        if (downline) {
            for (JSONObject d : store.where("customers", "sponsor", c.getString("refer_code"))) {
                customers.add(d.getString("cus_id"));
            }
        } else {
            customers.add(c.getString("cus_id"));
        }
        JSONArray out = new JSONArray();
        List<JSONObject> orders = store.each("orders");
        for (int i = orders.size() - 1; i >= 0; i--) {
            JSONObject o = orders.get(i);
            if (!customers.contains(o.getString("cus_id"))) {
                continue;
            }
            List<String> seen = new ArrayList<>();
            JSONArray items = o.getJSONArray("items");
            for (int k = 0; k < items.length(); k++) {
                JSONObject item = items.getJSONObject(k);
                if (!seen.contains(item.getString("seller_order_id"))) {
                    seen.add(item.getString("seller_order_id"));
                    JSONObject row = orderRow(o, item);
                    if (downline) {
                        row.put("cus_name", store.find("customers", "cus_id", o.getString("cus_id")).getString("name"));
                    }
                    out.put(row);
                }
            }
        }
        if (out.length() == 0) {
            return answer("0", "No orders found", new JSONObject().put("order", out));
        }
        return ok(new JSONObject().put("order", out), "Success");
    }

    private JSONObject orderDetails(Req r) throws Fail {
        JSONObject o = ownOrder(user(r), r.need("order"));
        JSONArray items = o.getJSONArray("items");
        JSONObject first = items.getJSONObject(0);
        List<String> sellers = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            if (!sellers.contains(items.getJSONObject(i).getString("seller_id"))) {
                sellers.add(items.getJSONObject(i).getString("seller_id"));
            }
        }
        boolean cancellable = o.getString("status").equals("Pending") || o.getString("status").equals("Placed");
        JSONObject order = new JSONObject().put("order_id", o.getString("order_id")).put("seller_id", String.join(",", sellers))
                .put("total_price", o.getString("total_price")).put("total_discount", o.getString("total_discount"))
                .put("total_gst", o.getString("total_gst")).put("total_ship_charge", o.getString("courier_charge"))
                .put("cod_charge", o.getString("cod_charge")).put("awb_no", first.getString("awb_no"))
                .put("track_url", first.getString("awb_no").isEmpty() ? "" : "https://track.example/" + first.getString("awb_no"))
                .put("own_delivery", store.find("sellers", "seller_id", first.getString("seller_id")).getString("own_delivery"))
                .put("note", o.getString("note")).put("order_status", o.getString("status")).put("cancel_appear", cancellable ? "1" : "0")
                .put("payment_mode", o.getString("payment_mode")).put("payment_status", paymentStatus(o))
                .put("invoice", o.getString("invoice")).put("order_added_date", o.getString("order_added_date"));
        JSONArray detail = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            detail.put(new JSONObject(items.getJSONObject(i).toString()).put("order_id", o.getString("order_id")));
        }
        JSONObject bill = new JSONObject();
        JSONObject ship = new JSONObject();
        for (String key : o.getJSONObject("bill").keySet()) {
            bill.put("bill_" + key, o.getJSONObject("bill").getString(key));
        }
        for (String key : o.getJSONObject("ship").keySet()) {
            ship.put("ship_" + key, o.getJSONObject("ship").getString(key));
        }
        return ok(new JSONObject().put("details", new JSONObject().put("order", order).put("detail", detail).put("bill", bill).put("ship", ship)), "Success");
    }

    private JSONObject cancelOrder(Req r) throws Fail {
        JSONObject c = user(r);
        JSONObject o = ownOrder(c, r.need("order_id"));
        String status = o.getString("status");
        if (!status.equals("Pending") && !status.equals("Placed")) {
            // The cancel screen shows "message" as it comes: a plain text here.
            return answer("0", "This order can not be cancelled now (" + status + ")", new JSONObject());
        }
        // The app reads a cancelled order's (and item's) status as "cancel", in any letter case.
        o.put("status", "Cancel").put("cancel_remarks", r.opt("remarks"));
        JSONArray items = o.getJSONArray("items");
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            item.put("order_status", "Cancel");
            Line l = new Line();
            l.product = store.find("products", "product_id", item.getString("product_id"));
            l.sizeId = item.getString("size_id");
            if (l.product != null) {
                stock(l, Integer.parseInt(item.getString("product_qty")));
            }
        }
        JSONArray tracking = o.getJSONArray("tracking");
        for (int i = 0; i < tracking.length(); i++) {
            if (tracking.getJSONObject(i).getString("product_status").equals("Order Placed")) {
                tracking.put(new JSONObject().put("seller_order_id", tracking.getJSONObject(i).getString("seller_order_id"))
                        .put("product_status", "Cancelled").put("comments", r.opt("remarks")).put("added_date", Store.now()).put("resp", JSONObject.NULL));
            }
        }
        if (o.getString("payment_status").equals("Paid")) {
            store.moveWallet(c, "S", Double.parseDouble(o.getString("total_price")), "Refund of order " + o.getString("order_id"));
            o.put("payment_status", "Refunded");
        }
        return ok(new JSONObject().put("order_id", o.getString("order_id")).put("status", o.getString("status")), "Order cancelled successfully");
    }

    /** AppConfig.ORDER_PATH: invoice download, file removal and the order's status flag. */
    private JSONObject orderAction(Req r) throws Fail {
        JSONObject c = user(r);
        String task = r.opt("task").toUpperCase(Locale.ROOT);
        JSONObject o = ownOrder(c, r.has("orderId") ? r.opt("orderId") : r.has("order_id") ? r.opt("order_id") : r.need("order"));
        switch (task) {
            case "DOWNLOAD":
                return ok(new JSONObject().put("downloadUrl", "https://shop.example/invoice/" + o.getString("invoice") + ".pdf"), "Success");
            case "DELETE":
                o.put("deleted_file", r.opt("pathUrl"));
                return ok(new JSONObject(), "File deleted");
            default:
                if (r.has("status")) {
                    o.put("status_flag", r.opt("status"));
                }
                return ok(new JSONObject().put("order_id", o.getString("order_id")).put("status", o.getString("status"))
                        .put("payment_status", paymentStatus(o)), "Order status");
        }
    }

    private JSONObject updateTracking(Req r) throws Fail {
        JSONObject o = ownOrder(user(r), r.need("id"));
        return ok(new JSONObject().put("order_id", o.getString("order_id")), "Tracking updated");
    }

    private JSONObject orderTracking(Req r) throws Fail {
        JSONObject o = ownOrder(user(r), r.need("order_id"));
        String sellerOrder = r.opt("seller_order_id");
        JSONArray out = new JSONArray();
        JSONArray tracking = o.getJSONArray("tracking");
        for (int i = 0; i < tracking.length(); i++) {
            JSONObject t = tracking.getJSONObject(i);
            if (sellerOrder.isEmpty() || sellerOrder.equals("null") || t.getString("seller_order_id").equals(sellerOrder)) {
                out.put(new JSONObject(t.toString()));
            }
        }
        return ok(new JSONObject().put("trackData", out), "Success");
    }

    // ---------------------------------------------------------------- wallets

    private JSONObject addFund(Req r) throws Fail {
        JSONObject c = user(r);
        double amount = r.amount("amount");
        String payId = r.need("payid");
        // Only the razorid check_razor handed out for a verified payment of this amount is credited.
        JSONObject pending = c.optJSONObject("pending_razor");
        if (pending == null || !pending.getString("razorid").equals(payId)
                || Math.abs(Double.parseDouble(pending.getString("amount")) - amount) > 0.01) {
            throw new Fail("Payment not verified");
        }
        double balance = store.moveWallet(c, "S", amount, r.has("type") ? r.opt("type") : "Add Fund");
        c.remove("pending_razor");
        JSONObject answer = ok(new JSONObject().put("swallet", Store.money(balance)).put("payid", payId), "Amount added in your wallet");
        return answer.put("request", new JSONObject().put("amount", amount).put("payid", payId));
    }

    private JSONObject deductFund(Req r) throws Fail {
        JSONObject c = user(r);
        double amount = r.amount("amount");
        JSONObject order = ownOrder(c, r.need("payid"));
        if (order.getString("payment_status").equals("Paid")) {
            throw new Fail("This order is already paid");
        }
        if (Math.abs(Double.parseDouble(order.getString("total_price")) - amount) > 0.01) {
            throw new Fail("Amount does not match the order");
        }
        if (Double.parseDouble(c.getString("swallet")) < amount) {
            throw new Fail("Insufficient wallet balance");
        }
        store.moveWallet(c, "S", -amount, r.has("type") ? r.opt("type") : "Wallet Shopping");
        paid(order, "WLT", "wallet");
        return ok(receipt(order), "Order paid from wallet");
    }

    private JSONArray history(JSONObject c, String wallet, String type) {
        JSONArray out = new JSONArray();
        List<JSONObject> all = store.where("wallet_history", "cus_id", c.getString("cus_id"));
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject h = all.get(i);
            // A wallet code names its income type in capitals with underscores (LEVEL_INCOME is
            // "Level Income"); the code "default" is every income of the wallet.
            String code = h.getString("txn_type").replace(' ', '_');
            if (h.getString("wallet").equals(wallet) && (type.isEmpty() || type.equals("default") || code.equalsIgnoreCase(type))) {
                out.put(new JSONObject(h.toString()).put("cus_name", c.getString("name")));
            }
        }
        return out;
    }

    private JSONObject passbook(Req r) throws Fail {
        JSONObject c = user(r);
        JSONArray h = history(c, "S", "");
        return ok(new JSONObject().put("history", h).put("cus_name", c.getString("name")).put("swallet", c.getString("swallet")),
                h.length() == 0 ? "No transactions" : "Success");
    }

    private JSONObject walletTransaction(Req r) throws Fail {
        JSONObject c = user(r);
        JSONArray h = history(c, "P", r.opt("wallet_type"));
        return ok(new JSONObject().put("pwallet", h).put("history", h).put("cus_name", c.getString("name")).put("balance", c.getString("pwallet")),
                h.length() == 0 ? "No transactions" : "Success");
    }

    private JSONObject pointTransfer(Req r) throws Fail {
        JSONObject c = user(r);
        double amount = r.amount("amount");
        if (Double.parseDouble(c.getString("pwallet")) < amount) {
            throw new Fail("Insufficient earning wallet balance");
        }
        double rate = Double.parseDouble(store.settings().getString("transfer_rate"));
        double left = store.moveWallet(c, "P", -amount, "Transfer to shopping wallet");
        double shop = store.moveWallet(c, "S", amount * rate / 100, "Transfer from earning wallet");
        return ok(new JSONObject().put("cbal", Store.money(left)).put("swallet", Store.money(shop)), "Amount transferred successfully");
    }

    private JSONObject nameByPhone(Req r) throws Fail {
        user(r);
        JSONObject other = store.find("customers", "mobile", r.need("mobile"));
        if (other == null) {
            throw new Fail("No user found with this mobile number");
        }
        return ok(new JSONObject().put("cus_name", other.getString("name")), "Success");
    }

    private JSONObject walletTransfer(Req r) throws Fail {
        JSONObject c = user(r);
        double amount = r.amount("amount");
        JSONObject other = store.find("customers", "mobile", r.need("mobile"));
        if (other == null) {
            throw new Fail("No user found with this mobile number");
        }
        if (other == c) {
            throw new Fail("You can not transfer to yourself");
        }
        if (Double.parseDouble(c.getString("swallet")) < amount) {
            throw new Fail("Insufficient wallet balance");
        }
        double left = store.moveWallet(c, "S", -amount, "Transfer to " + other.getString("mobile"));
        store.moveWallet(other, "S", amount, "Transfer from " + c.getString("mobile"));
        return ok(new JSONObject().put("cbal", Store.money(left)), "Amount transferred successfully");
    }

    private JSONObject payout(Req r) throws Fail {
        JSONObject c = user(r);
        double amount = r.amount("amount");
        if (Double.parseDouble(c.getString("pwallet")) < amount) {
            throw new Fail("Insufficient earning wallet balance");
        }
        double left = store.moveWallet(c, "P", -amount, "Payout");
        store.list("payouts").put(new JSONObject().put("payout_id", store.next("payout")).put("cus_id", c.getString("cus_id"))
                .put("amount", Store.money(amount)).put("remarks", r.opt("remarks")).put("date", Store.now()).put("status", "Requested"));
        return ok(new JSONObject().put("cbal", Store.money(left)), "Payout request placed");
    }

    // ---------------------------------------------------------------- network and packages

    private JSONObject network(Req r) throws Fail {
        JSONObject c = user(r);
        JSONArray levels = new JSONArray();
        List<JSONObject> current = new ArrayList<>();
        current.add(c);
        for (int level = 1; level <= 10; level++) {
            List<JSONObject> next = new ArrayList<>();
            for (JSONObject m : current) {
                next.addAll(store.where("customers", "sponsor", m.getString("refer_code")));
            }
            if (next.isEmpty()) {
                break;
            }
            JSONArray members = new JSONArray();
            for (JSONObject m : next) {
                members.put(new JSONObject().put("name", m.getString("name")).put("code", m.getString("refer_code")));
            }
            levels.put(new JSONObject().put("level", String.valueOf(level)).put("count", String.valueOf(next.size())).put("downline", members));
            current = next;
        }
        JSONObject parent = new JSONObject().put("cus_name", c.getString("name")).put("my_reffer", c.getString("refer_code"));
        return ok(new JSONObject().put("parent", parent).put("network", levels), levels.length() == 0 ? "No members yet" : "Success");
    }

    private JSONObject directMembers(Req r) throws Fail {
        JSONObject c = user(r);
        JSONArray out = new JSONArray();
        for (JSONObject m : store.where("customers", "sponsor", c.getString("refer_code"))) {
            JSONObject pack = store.find("packages", "package_id", m.getString("package_id"));
            out.put(new JSONObject().put("cus_name", m.getString("name")).put("cus_mobile", m.getString("mobile"))
                    .put("my_reffer", m.getString("refer_code")).put("cus_added_date", m.getString("since"))
                    .put("package_name", pack == null ? "" : pack.getString("package_name")));
        }
        return ok(new JSONObject().put("direct_member", out), out.length() == 0 ? "No members yet" : "Success");
    }

    private JSONObject levelIncome(Req r) throws Fail {
        JSONObject c = user(r);
        JSONArray out = new JSONArray();
        for (JSONObject i : store.where("income_reports", "cus_id", c.getString("cus_id"))) {
            out.put(new JSONObject(i.toString()));
        }
        return ok(new JSONObject().put("report", out), out.length() == 0 ? "No income yet" : "Success");
    }

    private JSONObject packages(Req r) throws Fail {
        JSONObject c = user(r);
        return ok(new JSONObject().put("package", new JSONArray(store.list("packages").toString())).put("current", c.getString("package_id")), "Success");
    }

    private JSONObject upgradePackage(Req r) throws Fail {
        JSONObject c = user(r);
        JSONObject pack = store.find("packages", "package_id", r.need("package_id"));
        if (pack == null) {
            throw new Fail("Unknown package");
        }
        if (pack.getString("package_id").equals(c.getString("package_id"))) {
            throw new Fail("This package is already active");
        }
        double amount = Double.parseDouble(pack.getString("package_amount"));
        if (Double.parseDouble(c.getString("swallet")) < amount) {
            throw new Fail("Insufficient wallet balance");
        }
        store.moveWallet(c, "S", -amount, "Package " + pack.getString("package_name"));
        c.put("package_id", pack.getString("package_id"));
        return ok(new JSONObject().put("package_id", pack.getString("package_id")), "Package upgraded successfully");
    }

    // ---------------------------------------------------------------- sellers and markets

    private JSONObject sellerRow(JSONObject s, JSONObject c) {
        String id = s.getString("seller_id");
        boolean follows = false;
        for (JSONObject f : store.where("follows", "seller_id", id)) {
            follows |= c != null && f.getString("cus_id").equals(c.getString("cus_id"));
        }
        JSONObject market = store.find("markets", "market_id", s.getString("market_id"));
        return new JSONObject(s.toString()).put("market", market == null ? "" : market.getString("market_name"))
                .put("totalProducts", String.valueOf(store.where("products", "seller_id", id).size()))
                .put("follow", String.valueOf(store.where("follows", "seller_id", id).size())).put("user_follow", follows ? "Y" : "N");
    }

    private JSONObject sellerDetail(Req r) throws Fail {
        JSONObject s = store.find("sellers", "seller_id", r.need("seller_id"));
        if (s == null) {
            throw new Fail("Seller not found");
        }
        return ok(new JSONObject().put("seller_detail", sellerRow(s, guest(r))), "Success");
    }

    private JSONObject followSeller(Req r) throws Fail {
        JSONObject c = user(r);
        String id = r.need("seller_id");
        if (store.find("sellers", "seller_id", id) == null) {
            throw new Fail("Seller not found");
        }
        JSONObject existing = null;
        for (JSONObject f : store.where("follows", "seller_id", id)) {
            if (f.getString("cus_id").equals(c.getString("cus_id"))) {
                existing = f;
            }
        }
        String type = r.opt("type").toLowerCase(Locale.ROOT);
        boolean follow = type.contains("unfollow") ? false : type.contains("follow") ? true : existing == null;
        if (follow && existing == null) {
            store.list("follows").put(new JSONObject().put("cus_id", c.getString("cus_id")).put("seller_id", id));
        } else if (!follow && existing != null) {
            store.remove("follows", existing);
        }
        return ok(new JSONObject().put("user_follow", follow ? "Y" : "N"), follow ? "You are now following this seller" : "You have unfollowed this seller");
    }

    private JSONObject exploreMarkets(Req r) {
        JSONArray out = new JSONArray();
        for (JSONObject m : store.each("markets")) {
            out.put(new JSONObject(m.toString()));
        }
        return ok(new JSONObject().put("markets", out), "Success");
    }

    private JSONObject sellers(Req r, boolean followedOnly) throws Fail {
        JSONObject c = followedOnly ? user(r) : guest(r);
        JSONArray out = new JSONArray();
        for (JSONObject s : store.each("sellers")) {
            JSONObject row = sellerRow(s, c);
            if (!followedOnly || row.getString("user_follow").equals("Y")) {
                out.put(row);
            }
        }
        return ok(new JSONObject().put("seller", out).put("sellerList", new JSONArray(out.toString())),
                out.length() == 0 ? "No sellers found" : "Success");
    }

    private JSONObject sellerLocation(Req r) throws Fail {
        user(r);
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(r.need("lat"));
            lon = Double.parseDouble(r.need("long"));
        } catch (NumberFormatException e) {
            throw new Fail("Location is not valid");
        }
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject s : store.each("sellers")) {
            double dLat = Math.toRadians(Double.parseDouble(s.getString("lat")) - lat);
            double dLon = Math.toRadians(Double.parseDouble(s.getString("long")) - lon);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat)) * Math.cos(Math.toRadians(Double.parseDouble(s.getString("lat"))))
                    * Math.pow(Math.sin(dLon / 2), 2);
            double km = 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
            rows.add(new JSONObject().put("seller_business", s.getString("seller_business")).put("seller_phone", s.getString("seller_phone"))
                    .put("zone_address", s.getString("zone_address")).put("seller_logo", s.getString("seller_logo"))
                    .put("zone_seller", s.getString("seller_id")).put("distance", Store.money(km)).put("km", km));
        }
        rows.sort((x, y) -> Double.compare(x.getDouble("km"), y.getDouble("km")));
        JSONArray out = new JSONArray();
        for (JSONObject row : rows) {
            row.remove("km");
            out.put(row);
        }
        return ok(new JSONObject().put("seller_location", out), "Success");
    }

    // ---------------------------------------------------------------- wishlist

    private JSONObject wishlistAction(Req r) throws Fail {
        JSONObject c = user(r);
        JSONObject p = product(r);
        String type = r.need("type");
        JSONObject existing = null;
        for (JSONObject w : store.where("wishlist", "cus_id", c.getString("cus_id"))) {
            if (w.getString("product_id").equals(p.getString("product_id"))) {
                existing = w;
            }
        }
        if (type.equals("ADD_WISH")) {
            if (existing == null) {
                store.list("wishlist").put(new JSONObject().put("wishlist_id", store.next("wishlist")).put("cus_id", c.getString("cus_id"))
                        .put("product_id", p.getString("product_id")));
            }
            return ok(new JSONObject().put("inwishlist", "Y"), "Added to wishlist");
        }
        if (type.equals("DEL_WISH")) {
            if (existing != null) {
                store.remove("wishlist", existing);
            }
            return ok(new JSONObject().put("inwishlist", "N"), "Removed from wishlist");
        }
        throw new Fail("Unknown type " + type);
    }

    private JSONObject wishlist(Req r) throws Fail {
        JSONObject c = user(r);
        JSONArray out = new JSONArray();
        for (JSONObject w : store.where("wishlist", "cus_id", c.getString("cus_id"))) {
            JSONObject p = store.find("products", "product_id", w.getString("product_id"));
            if (p != null) {
                out.put(card(p, c).put("wishlist_id", w.getString("wishlist_id")));
            }
        }
        return ok(new JSONObject().put("wishlist", out), out.length() == 0 ? "Your wishlist is empty" : "Success");
    }

    // ---------------------------------------------------------------- notifications, support, pages

    private JSONObject notification(Req r) throws Fail {
        JSONObject c = user(r);
        String me = c.getString("cus_id");
        String type = r.need("type");
        if (type.equals("readNoti") || type.equals("clearNoti")) {
            String id = r.need("notiId");
            JSONObject n = store.find("notifications", "noti_id", id);
            if (n == null || !(n.getString("cus_id").isEmpty() || n.getString("cus_id").equals(me))) {
                throw new Fail("Notification not found");
            }
            JSONArray hidden = n.optJSONArray("cleared_by");
            if (type.equals("clearNoti")) {
                if (n.getString("cus_id").equals(me)) {
                    store.remove("notifications", n);
                } else {
                    n.put("cleared_by", (hidden == null ? new JSONArray() : hidden).put(me));
                }
                return ok(new JSONObject(), "Notification cleared");
            }
            n.put("read", "Y");
            JSONObject one = new JSONObject(n.toString());
            one.remove("cleared_by");
            return ok(new JSONObject().put("notiData", new JSONArray().put(one)), "Success");
        }
        if (!type.equals("getdNotiList")) {
            throw new Fail("Unknown type " + type);
        }
        JSONArray out = new JSONArray();
        List<JSONObject> all = store.each("notifications");
        for (int i = all.size() - 1; i >= 0; i--) {
            JSONObject n = all.get(i);
            JSONArray hidden = n.optJSONArray("cleared_by");
            boolean cleared = hidden != null && hidden.toList().contains(me);
            if ((n.getString("cus_id").isEmpty() || n.getString("cus_id").equals(me)) && !cleared) {
                JSONObject row = new JSONObject(n.toString());
                row.remove("cleared_by");
                out.put(row);
            }
        }
        return ok(new JSONObject().put("notiData", out), out.length() == 0 ? "No notifications" : "Success");
    }

    private JSONObject supportTicket(Req r) throws Fail {
        JSONObject c = user(r);
        String message = r.need("message");
        JSONObject ticket = new JSONObject().put("ticket_id", store.next("ticket")).put("cus_id", c.getString("cus_id"))
                .put("name", r.need("name")).put("mobile", r.need("mobile")).put("email", r.opt("email")).put("message", message)
                .put("date", Store.now()).put("status", "Open");
        store.list("tickets").put(ticket);
        return ok(new JSONObject().put("ticket_id", ticket.getString("ticket_id")), "Your request has been submitted");
    }

    private JSONObject page(Req r) throws Fail {
        String type = r.need("pagetype").toUpperCase(Locale.ROOT);
        JSONObject page = store.db().getJSONObject("pages").optJSONObject(type);
        if (page == null) {
            throw new Fail("Page not found");
        }
        return ok(new JSONObject().put("page_data", new JSONObject(page.toString()).put("page_type", type)), "Success");
    }
}
