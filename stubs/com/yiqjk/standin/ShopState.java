// Stand-in for the shop's server: the in-memory shop (catalogue, users, carts, addresses, favourites, orders, coupons, comments, reminders, messages), seeded from stubs/standin-data.json.
package com.yiqjk.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * All state lives here; every method is synchronized on the instance, so the HTTP and thrift
 * threads see one consistent shop.
 */
public class ShopState {

    public static class Category {
        public int id;
        public String name;
        public int fatherId;
        public int priority;
    }

    public static class Brand {
        public int id;
        public String name;
        /** The index letter the filter panel lists it under (e.g. "T"); none: "#". */
        public String initial;
    }

    public static class Product {
        public int id;
        public String productNo;
        public String name;
        public int categoryId;
        public int brandId;
        public double price;
        public double marketPrice;
        public int stock;
        public int prescription;
        public String spec;
        public String manufacturer;
        public String desc;
        public String img;
        public int salesCount;
        public String saleDate = ""; // the day it went on sale (the "new on sale" list order)
        public boolean mpPayOnline; // a prescription demand for it is paid online (mporder.create payType 1)
        public int buyMode; // 1: the product page offers the prescription demand (MPCheckOrderAcivity)
        public int series; // products of one series (non-zero) are chosen among on the series screen by their spec
        public boolean exemptPostage; // 包邮 (the filter's 仅看包邮)
        public boolean isSelfSeller = true; // sold by the store itself, 自营 (the filter's 仅看自营); false where the data says so
        public int isGlobal; // 海淘 (the filter's 仅看海淘): 1 or 2, the settlement's isGlobalShopping of an order holding it
        public int mustInvoice; // the settlement's ismustinvoice: 0 must be invoiced, 1 needs no invoice, 2 must, of the limited contents
        /** Other sellers of it beside the store (the shop compare): venderId, name, price, stock. */
        public List<JsonObject> sellers = new ArrayList<>();
    }

    public static class User {
        public int id;
        public String username;
        public String password;
        public String mobile;
        public String nickName;
        public String email;
        public String token;
        public String security;
        public String lastLogin = "";
    }

    public static class Address {
        public int id;
        public int userId;
        public String realName = "";
        public String mobile = "";
        public String tel = "";
        public String province = "";
        public String provinceName = "";
        public String city = "";
        public String cityName = "";
        public String county = "";
        public String countyName = "";
        public String address = "";
        public String postCode = "";
        public String email = "";
        public String idCard = "";
        public int isDefault;
    }

    public static class CartLine {
        public int productId;
        public int count;
        /** A combo line (item type 3): productId holds the combo's id (tc_price_id). */
        public boolean combo;
        public boolean selected = true;
    }

    public static class OrderLine {
        public int productId;
        public String name;
        public String img;
        public int count;
        public double price;
        public boolean commented;
        /** A combo line: productId holds the combo's id (tc_price_id). */
        public boolean combo;
    }

    public static class LogStep {
        public String time;
        public String status;
        public String note;
    }

    public static class Order {
        public String id;
        public int userId;
        public List<OrderLine> lines = new ArrayList<>();
        /** 1 wait for payment, 2 wait for delivery, 3 wait for receipt, 6 finished, 7 cancelled. */
        public int status = 1;
        public int payStatus;
        public int payMethodId = 1;
        public String payMethodName = "在线支付";
        public int shipMethodId = 1;
        public Address address;
        public String createTime;
        public double goodsMoney;
        public double freight;
        public double couponMoney;
        public String couponCode;
        public String invoiceHead = "";
        public boolean shopScored;
        public boolean deleted;
        public List<LogStep> log = new ArrayList<>();

        public double total() {
            return Math.max(0, goodsMoney + freight - couponMoney);
        }
    }

    public static class Coupon {
        public String code;
        public String activeCode;
        public String name;
        public double denomination;
        public double limitPrice;
        public String beginDate;
        public String endDate;

        /** Past its end date: the user's copy is then expired (history, no longer usable). */
        public boolean expired() {
            return endDate.compareTo(now().substring(0, 10)) < 0;
        }
    }

    public static class UserCoupon {
        public int userId;
        public String code;
        public String sendDate;
        public boolean used;
    }

    public static class Comment {
        public int id;
        public int productId;
        public int userId;
        public String username;
        public int grade;
        public String content;
        public String date;
        public String orderId = "";
        public String reply = "";
        public boolean malice; // judged a malicious comment (the comment list's isMalice)
    }

    public static class Favorite {
        public int productId;
        public String addTime;
    }

    public static class Reminder {
        public int id;
        public int userId;
        public int productId;
        public String name = "";
        public String type = "";
        public String time = "";
        public int count;
        public String remark = "";
        public boolean enabled = true;
        public String groupId = "";
        public String groupName = "";
        public String times = "";
        public String dosage = "";
        public String unit = "";
        public String isRead = "0";
        public String updateTime = "";
    }

    public static class Question {
        public int id;
        public int productId;
        public String username = "";
        public String subject = "";
        public String content = "";
        public String date = "";
        public String reply = "";
    }

    public static class Message {
        public int id;
        public int userId;
        public String orderId;
        public int type;
        public String title;
        public String content;
        public String time;
        public boolean read;
        public boolean deleted;
        /** The message's link (messageParamter): its type (toCoupon, order, receiveOrder, product, none ...) and name; unset, it is taken from orderId. */
        public String linkType;
        public String linkName;
    }

    public final Map<Integer, Category> categories = new LinkedHashMap<>();
    public final Map<Integer, Brand> brands = new LinkedHashMap<>();
    public final Map<Integer, Product> products = new LinkedHashMap<>();
    public final Map<Integer, User> users = new LinkedHashMap<>();
    public final Map<Integer, Address> addresses = new LinkedHashMap<>();
    public final Map<Integer, List<CartLine>> carts = new LinkedHashMap<>();
    public final Map<Integer, List<Favorite>> favorites = new LinkedHashMap<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    public final Map<String, Coupon> coupons = new LinkedHashMap<>();
    public final List<UserCoupon> userCoupons = new ArrayList<>();
    public final List<Comment> comments = new ArrayList<>();
    public final List<Reminder> reminders = new ArrayList<>();
    public final List<Message> messages = new ArrayList<>();
    public final List<Question> questions = new ArrayList<>();
    public final List<String> hotSearch = new ArrayList<>();
    public final List<JsonObject> banners = new ArrayList<>();
    /** Banks of the card payment: bankName, cashierCode, bankLogo, isHot, credit, debit. */
    public final List<JsonObject> banks = new ArrayList<>();
    /** Combos (套餐): id (the tc_price_id), productNo, name, price, items[{productId, count}]. */
    public final List<JsonObject> combos = new ArrayList<>();
    /** Promotions: id, type (11/12 money off from an amount/a count, 31/32 gifts from an amount/a count), name,
     *  products[ids], rules[{threshold, off}] or rules[{threshold, gift (product id), count}]. */
    public final List<JsonObject> promotions = new ArrayList<>();
    /** Body parts of find-by-body-part (quickfindmed.queryGoodsByDisease): id (the diseaseId sent), name, products[ids]. */
    public final List<JsonObject> bodyParts = new ArrayList<>();
    public final List<String> feedback = new ArrayList<>();
    public final Map<String, String> devices = new LinkedHashMap<>();
    public final Map<Integer, List<Integer>> customTags = new LinkedHashMap<>();
    public final Map<Integer, String> customSex = new LinkedHashMap<>();
    public final List<String[]> callbackRequests = new ArrayList<>();
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    /** Users who switched their medicine reminders off (remind service settingUserRemind). */
    public final Map<Integer, Boolean> remindSwitch = new LinkedHashMap<>();
    public JsonObject store = new JsonObject();
    /** The app's newest version (system.version): versionCode, versionName, forced, text, file (its name), fileSize; null: none offered. */
    public JsonObject version;
    /** The start-up ad (system.startupad): img; and the loading page's ad (loading.home.page): img, type, param, extra. Null: no ad. */
    public JsonObject startupAd;
    public JsonObject loadingAd;
    public String provinceId = "1";
    public String provinceName = "";
    public int areaId = 1;
    /** This server's HTTP address as the app last reached it (http://host:port; HttpApi keeps it), for the pictures the data names. */
    public volatile String base = "";

    private int nextId = 10000;
    private int orderSeq = 1;

    /** Reads the seed file: the path given, else stubs/standin-data.json, else the class path copy. */
    public static ShopState load(String path) throws IOException {
        ShopState state = new ShopState();
        JsonObject root;
        Path p = null;
        if (path != null) {
            p = Paths.get(path);
        } else {
            for (String c : new String[] {"stubs/standin-data.json", "../stubs/standin-data.json",
                    "/work/main/stubs/standin-data.json"}) {
                if (Files.exists(Paths.get(c))) {
                    p = Paths.get(c);
                    break;
                }
            }
        }
        if (p != null) {
            try (Reader r = Files.newBufferedReader(p, StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(r).getAsJsonObject();
            }
        } else {
            InputStream in = ShopState.class.getResourceAsStream("/standin-data.json");
            if (in == null) {
                throw new IOException("standin-data.json not found");
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                root = JsonParser.parseReader(r).getAsJsonObject();
            }
        }
        state.seed(root);
        return state;
    }

    private static String str(JsonObject o, String k, String def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsString();
    }

    private static int num(JsonObject o, String k, int def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsInt();
    }

    private static double dbl(JsonObject o, String k, double def) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? def : e.getAsDouble();
    }

    private static JsonArray arr(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    synchronized void seed(JsonObject root) {
        if (root.has("province")) {
            JsonObject pr = root.getAsJsonObject("province");
            provinceId = str(pr, "id", "1");
            provinceName = str(pr, "name", "");
            areaId = num(pr, "areaId", 1);
        }
        for (JsonElement e : arr(root, "categories")) {
            JsonObject o = e.getAsJsonObject();
            Category c = new Category();
            c.id = num(o, "id", 0);
            c.name = str(o, "name", "");
            c.fatherId = num(o, "fatherid", 0);
            c.priority = num(o, "priority", 0);
            categories.put(c.id, c);
        }
        for (JsonElement e : arr(root, "brands")) {
            JsonObject o = e.getAsJsonObject();
            Brand b = new Brand();
            b.id = num(o, "id", 0);
            b.name = str(o, "name", "");
            b.initial = str(o, "initial", "#");
            brands.put(b.id, b);
        }
        for (JsonElement e : arr(root, "products")) {
            JsonObject o = e.getAsJsonObject();
            Product p = new Product();
            p.id = num(o, "id", 0);
            p.productNo = str(o, "productNo", String.valueOf(p.id));
            p.name = str(o, "name", "");
            p.categoryId = num(o, "categoryId", 0);
            p.brandId = num(o, "brandId", 0);
            p.price = dbl(o, "price", 0);
            p.marketPrice = dbl(o, "marketPrice", p.price);
            p.stock = num(o, "stock", 0);
            p.prescription = num(o, "prescription", 0);
            p.spec = str(o, "spec", "");
            p.manufacturer = str(o, "manufacturer", "");
            p.desc = str(o, "desc", "");
            p.img = str(o, "img", "");
            p.salesCount = num(o, "salesCount", 0);
            p.saleDate = str(o, "saleDate", "");
            p.mpPayOnline = o.has("mpPayOnline") && o.get("mpPayOnline").getAsBoolean();
            p.buyMode = num(o, "buyMode", 0);
            p.series = num(o, "series", 0);
            p.exemptPostage = o.has("exemptPostage") && o.get("exemptPostage").getAsBoolean();
            p.isSelfSeller = !o.has("isSelfSeller") || o.get("isSelfSeller").getAsBoolean();
            p.isGlobal = num(o, "isGlobal", 0);
            p.mustInvoice = num(o, "mustInvoice", 0);
            for (JsonElement s : arr(o, "sellers")) {
                p.sellers.add(s.getAsJsonObject());
            }
            products.put(p.id, p);
        }
        for (JsonElement e : arr(root, "users")) {
            JsonObject o = e.getAsJsonObject();
            User u = new User();
            u.id = num(o, "id", 0);
            u.username = str(o, "username", "");
            u.password = str(o, "password", "");
            u.mobile = str(o, "mobile", "");
            u.nickName = str(o, "nickName", u.username);
            u.email = str(o, "email", "");
            users.put(u.id, u);
        }
        for (JsonElement e : arr(root, "addresses")) {
            JsonObject o = e.getAsJsonObject();
            Address a = new Address();
            a.id = newId();
            a.userId = num(o, "userId", 0);
            a.realName = str(o, "realName", "");
            a.mobile = str(o, "mobile", "");
            a.province = str(o, "province", "");
            a.provinceName = str(o, "provinceName", "");
            a.city = str(o, "city", "");
            a.cityName = str(o, "cityName", "");
            a.county = str(o, "county", "");
            a.countyName = str(o, "countyName", "");
            a.address = str(o, "address", "");
            a.postCode = str(o, "postCode", "");
            a.isDefault = num(o, "isDefault", 0);
            addresses.put(a.id, a);
        }
        if (root.has("store")) {
            store = root.getAsJsonObject("store");
        }
        version = root.has("version") && root.get("version").isJsonObject() ? root.getAsJsonObject("version") : null;
        startupAd = root.has("startupAd") && root.get("startupAd").isJsonObject() ? root.getAsJsonObject("startupAd") : null;
        loadingAd = root.has("loadingAd") && root.get("loadingAd").isJsonObject() ? root.getAsJsonObject("loadingAd") : null;
        for (JsonElement e : arr(root, "coupons")) {
            JsonObject o = e.getAsJsonObject();
            Coupon c = new Coupon();
            c.code = str(o, "code", "");
            c.activeCode = str(o, "activeCode", c.code);
            c.name = str(o, "name", "");
            c.denomination = dbl(o, "denomination", 0);
            c.limitPrice = dbl(o, "limitPrice", 0);
            c.beginDate = str(o, "beginDate", "");
            c.endDate = str(o, "endDate", "");
            coupons.put(c.code, c);
        }
        for (JsonElement e : arr(root, "userCoupons")) {
            JsonObject o = e.getAsJsonObject();
            UserCoupon uc = new UserCoupon();
            uc.userId = num(o, "userId", 0);
            uc.code = str(o, "code", "");
            uc.sendDate = now();
            uc.used = o.has("used") && o.get("used").getAsBoolean();
            userCoupons.add(uc);
        }
        for (JsonElement e : arr(root, "comments")) {
            JsonObject o = e.getAsJsonObject();
            Comment c = new Comment();
            c.id = newId();
            c.productId = num(o, "productId", 0);
            c.userId = num(o, "userId", 0);
            c.username = str(o, "username", "");
            c.grade = num(o, "grade", 5);
            c.content = str(o, "content", "");
            c.date = str(o, "date", now());
            comments.add(c);
        }
        for (JsonElement e : arr(root, "hotSearch")) {
            hotSearch.add(e.getAsString());
        }
        for (JsonElement e : arr(root, "questions")) {
            Question q = new com.google.gson.Gson().fromJson(e, Question.class);
            questions.add(q);
        }
        for (JsonElement e : arr(root, "messages")) {
            Message m = new com.google.gson.Gson().fromJson(e, Message.class);
            m.id = newId();
            messages.add(m);
        }
        for (JsonElement e : arr(root, "banks")) {
            banks.add(e.getAsJsonObject());
        }
        for (JsonElement e : arr(root, "banners")) {
            banners.add(e.getAsJsonObject());
        }
        for (JsonElement e : arr(root, "combos")) {
            combos.add(e.getAsJsonObject());
        }
        for (JsonElement e : arr(root, "promotions")) {
            promotions.add(e.getAsJsonObject());
        }
        for (JsonElement e : arr(root, "bodyParts")) {
            bodyParts.add(e.getAsJsonObject());
        }
        for (JsonElement e : arr(root, "orders")) {
            // past orders (id, userId, status, createTime, lines[{productId, count}]): their stock was taken long ago
            JsonObject o = e.getAsJsonObject();
            Order or = new Order();
            or.id = str(o, "id", "");
            or.userId = num(o, "userId", 0);
            or.status = num(o, "status", 6);
            or.createTime = str(o, "createTime", now());
            Map<Integer, Integer> lines = new LinkedHashMap<>();
            for (JsonElement le : arr(o, "lines")) {
                Product p = products.get(num(le.getAsJsonObject(), "productId", 0));
                if (p == null) {
                    continue; // a data file of other products: the line of a product it lacks is left out
                }
                OrderLine l = new OrderLine();
                l.productId = p.id;
                l.name = p.name;
                l.img = p.img;
                l.count = num(le.getAsJsonObject(), "count", 1);
                l.price = p.price;
                or.lines.add(l);
                lines.put(p.id, l.count);
            }
            or.goodsMoney = goodsMoney(lines);
            or.freight = freightFor(or.goodsMoney);
            or.address = defaultAddress(or.userId);
            orders.put(or.id, or);
        }
    }

    /** The seeded entries (combos or promotions) whose list under key names the product. */
    public List<JsonObject> naming(List<JsonObject> entries, String key, int productId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : entries) {
            for (JsonElement e : arr(o, key)) {
                int id = e.isJsonObject() ? num(e.getAsJsonObject(), "productId", 0) : e.getAsInt();
                if (id == productId) {
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }

    /** A picture the data names: a full URL as it is, else a name served under /standin/img/; none: "". */
    public String image(String img) {
        return img.isEmpty() || img.startsWith("http") ? img : base + "/standin/img/" + img;
    }

    public synchronized int newId() {
        return nextId++;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    // ------------------------------------------------------------------ users

    public synchronized User login(String username, String password, String smsCode) {
        if (username == null && password != null && password.length() > 0) {
            // HomeActivity's sign-in at start sends the kept password alone: it names the one user who has it
            for (User u : users.values()) {
                if (password.equals(u.password)) {
                    if (username != null) {
                        return null;
                    }
                    username = u.username;
                }
            }
        }
        for (User u : users.values()) {
            boolean nameOk = username != null && (username.equals(u.username) || username.equals(u.mobile));
            if (!nameOk) {
                continue;
            }
            boolean passOk = password != null && password.length() > 0 && password.equals(u.password);
            boolean smsOk = smsCode != null && smsCode.length() > 0 && smsCode.equals(smsCodes.get(username));
            if (passOk || smsOk) {
                if (u.token == null) {
                    // a sign-in keeps the user's token, so a request sent while the app signs in again still names them
                    u.token = UUID.randomUUID().toString().replace("-", "");
                    u.security = Integer.toHexString(u.token.hashCode());
                }
                u.lastLogin = now();
                return u;
            }
        }
        return null;
    }

    /** Signs a new number up by the sms code sent to it (sign-in with loginType 3); null if the code is wrong or the number is taken. */
    public synchronized User register(String mobile, String smsCode) {
        if (mobile == null || userExists(mobile) || smsCode == null || smsCode.isEmpty() || !smsCode.equals(smsCodes.get(mobile))) {
            return null;
        }
        User u = new User();
        u.id = newId();
        u.username = mobile;
        u.mobile = mobile;
        u.password = "";
        u.nickName = mobile;
        u.email = "";
        users.put(u.id, u);
        return login(mobile, null, smsCode);
    }

    public synchronized boolean userExists(String username) {
        for (User u : users.values()) {
            if (username != null && (username.equals(u.username) || username.equals(u.mobile))) {
                return true;
            }
        }
        return false;
    }

    public synchronized String sendSms(String mobile) {
        String code = String.format(Locale.US, "%06d", Math.abs((mobile + System.nanoTime()).hashCode()) % 1000000);
        smsCodes.put(mobile, code);
        return code;
    }

    public synchronized User byToken(String token) {
        if (token == null || token.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (token.equals(u.token)) {
                return u;
            }
        }
        return null;
    }

    public synchronized User byId(int id) {
        return users.get(id);
    }

    // ------------------------------------------------------------------ catalogue

    public synchronized Product product(String idOrNo) {
        if (idOrNo == null) {
            return null;
        }
        idOrNo = idOrNo.trim();
        for (Product p : products.values()) {
            if (idOrNo.equals(String.valueOf(p.id)) || idOrNo.equalsIgnoreCase(p.productNo)) {
                return p;
            }
        }
        return null;
    }

    /** The products of p's series (p alone when it is in none). */
    public synchronized List<Product> seriesOf(Product p) {
        List<Product> list = new ArrayList<>();
        for (Product o : products.values()) {
            if (o == p || p.series != 0 && o.series == p.series) {
                list.add(o);
            }
        }
        return list;
    }

    public synchronized List<Category> children(int fatherId) {
        List<Category> list = new ArrayList<>();
        for (Category c : categories.values()) {
            if (c.fatherId == fatherId) {
                list.add(c);
            }
        }
        list.sort((a, b) -> a.priority - b.priority);
        return list;
    }

    /** True when the product's category is the given one or lies under it. */
    public synchronized boolean inCategory(Product p, int categoryId) {
        int id = p.categoryId;
        for (int guard = 0; guard < 10 && id != 0; guard++) {
            if (id == categoryId) {
                return true;
            }
            Category c = categories.get(id);
            id = c == null ? 0 : c.fatherId;
        }
        return false;
    }

    public synchronized int productCount(int categoryId) {
        int n = 0;
        for (Product p : products.values()) {
            if (inCategory(p, categoryId)) {
                n++;
            }
        }
        return n;
    }

    /** Products whose name, number, brand, maker or category name holds the keyword (all if empty). */
    public synchronized List<Product> search(String keyword, int categoryId, int brandId) {
        List<Product> list = new ArrayList<>();
        String k = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
        for (Product p : products.values()) {
            if (categoryId > 0 && !inCategory(p, categoryId)) {
                continue;
            }
            if (brandId > 0 && p.brandId != brandId) {
                continue;
            }
            if (!k.isEmpty()) {
                // a search word finds the products whose names hold it
                if (!p.name.toLowerCase(Locale.ROOT).contains(k)) {
                    continue;
                }
            }
            list.add(p);
        }
        return list;
    }

    public synchronized List<Comment> commentsOf(int productId) {
        List<Comment> list = new ArrayList<>();
        for (Comment c : comments) {
            if (c.productId == productId) {
                list.add(c);
            }
        }
        return list;
    }

    public synchronized Comment addComment(User u, int productId, String orderId, int grade, String content) {
        Comment c = new Comment();
        c.id = newId();
        c.productId = productId;
        c.userId = u.id;
        c.username = u.nickName != null && !u.nickName.isEmpty() ? u.nickName : u.username;
        c.grade = Math.max(1, Math.min(5, grade));
        c.content = content == null ? "" : content;
        c.date = now();
        c.orderId = orderId == null ? "" : orderId;
        comments.add(c);
        return c;
    }

    // ------------------------------------------------------------------ favourites

    public synchronized List<Favorite> favoritesOf(int userId) {
        return favorites.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public synchronized boolean isFavorite(int userId, int productId) {
        for (Favorite f : favoritesOf(userId)) {
            if (f.productId == productId) {
                return true;
            }
        }
        return false;
    }

    /** 1 added, 9 already there. */
    public synchronized int addFavorite(int userId, int productId) {
        if (isFavorite(userId, productId)) {
            return 9;
        }
        Favorite f = new Favorite();
        f.productId = productId;
        f.addTime = now();
        favoritesOf(userId).add(f);
        return 1;
    }

    public synchronized boolean removeFavorite(int userId, int productId) {
        return favoritesOf(userId).removeIf(f -> f.productId == productId);
    }

    // ------------------------------------------------------------------ cart

    public synchronized List<CartLine> cartOf(int userId) {
        return carts.computeIfAbsent(userId, k -> new ArrayList<>());
    }

    public synchronized CartLine cartLine(int userId, int productId) {
        for (CartLine l : cartOf(userId)) {
            if (!l.combo && l.productId == productId) {
                return l;
            }
        }
        return null;
    }

    /** Adds count to the line (creating it); a count of zero or less removes it. */
    public synchronized void addToCart(int userId, int productId, int count) {
        CartLine l = cartLine(userId, productId);
        if (l == null) {
            if (count <= 0) {
                return;
            }
            l = new CartLine();
            l.productId = productId;
            cartOf(userId).add(l);
        }
        l.count += count;
        if (l.count <= 0) {
            cartOf(userId).remove(l);
        }
    }

    public synchronized void setCartCount(int userId, int productId, int count) {
        CartLine l = cartLine(userId, productId);
        if (count <= 0) {
            if (l != null) {
                cartOf(userId).remove(l);
            }
            return;
        }
        if (l == null) {
            l = new CartLine();
            l.productId = productId;
            cartOf(userId).add(l);
        }
        l.count = count;
    }

    public synchronized void removeFromCart(int userId, int productId) {
        cartOf(userId).removeIf(l -> !l.combo && l.productId == productId);
    }

    /** The seeded combo with that id (tc_price_id) or product number, or null. */
    public synchronized JsonObject combo(String idOrNo) {
        for (JsonObject c : combos) {
            if (c.get("id").getAsString().equals(idOrNo.trim()) || c.get("productNo").getAsString().equalsIgnoreCase(idOrNo.trim())) {
                return c;
            }
        }
        return null;
    }

    /** A combo's stock: how many whole combos its products' stock makes up. */
    public synchronized int comboStock(JsonObject c) {
        int stock = Integer.MAX_VALUE;
        for (JsonElement e : c.getAsJsonArray("items")) {
            Product d = products.get(e.getAsJsonObject().get("productId").getAsInt());
            stock = Math.min(stock, d == null ? 0 : d.stock / Math.max(1, e.getAsJsonObject().get("count").getAsInt()));
        }
        return stock == Integer.MAX_VALUE ? 0 : stock;
    }

    /** Takes the stock of count combos from the combo's products (a negative count puts it back). */
    private void takeCombo(JsonObject c, int count) {
        for (JsonElement e : c.getAsJsonArray("items")) {
            Product d = products.get(e.getAsJsonObject().get("productId").getAsInt());
            int n = count * e.getAsJsonObject().get("count").getAsInt();
            if (d != null) {
                d.stock -= n;
                d.salesCount = Math.max(0, d.salesCount + n);
            }
        }
    }

    /** The user's cart line of the combo, or null. */
    public synchronized CartLine comboLine(int userId, int comboId) {
        for (CartLine l : cartOf(userId)) {
            if (l.combo && l.productId == comboId) {
                return l;
            }
        }
        return null;
    }

    /** Sets the count of the user's combo line (creating it); zero or less removes it. */
    public synchronized void setComboCount(int userId, int comboId, int count) {
        CartLine l = comboLine(userId, comboId);
        if (count <= 0) {
            cartOf(userId).remove(l);
            return;
        }
        if (l == null) {
            l = new CartLine();
            l.productId = comboId;
            l.combo = true;
            cartOf(userId).add(l);
        }
        l.count = count;
    }

    // ------------------------------------------------------------------ addresses

    public synchronized List<Address> addressesOf(int userId) {
        List<Address> list = new ArrayList<>();
        for (Address a : addresses.values()) {
            if (a.userId == userId) {
                list.add(a);
            }
        }
        return list;
    }

    public synchronized Address address(int userId, int id) {
        Address a = addresses.get(id);
        return a != null && a.userId == userId ? a : null;
    }

    public synchronized Address defaultAddress(int userId) {
        Address first = null;
        for (Address a : addressesOf(userId)) {
            if (first == null) {
                first = a;
            }
            if (a.isDefault == 1) {
                return a;
            }
        }
        return first;
    }

    public synchronized Address saveAddress(Address a) {
        if (a.id == 0) {
            a.id = newId();
        }
        if (a.isDefault == 1 || addressesOf(a.userId).isEmpty()) {
            for (Address o : addressesOf(a.userId)) {
                o.isDefault = 0;
            }
            a.isDefault = 1;
        }
        addresses.put(a.id, a);
        return a;
    }

    public synchronized boolean deleteAddress(int userId, int id) {
        Address a = address(userId, id);
        if (a == null) {
            return false;
        }
        addresses.remove(id);
        if (a.isDefault == 1) {
            Address next = defaultAddress(userId);
            if (next != null) {
                next.isDefault = 1;
            }
        }
        return true;
    }

    // ------------------------------------------------------------------ orders

    public synchronized List<Order> ordersOf(int userId, int status) {
        List<Order> list = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.userId != userId || o.deleted) {
                continue;
            }
            if (status == 0 || o.status == status) {
                list.add(0, o);
            }
        }
        return list;
    }

    public synchronized Order order(int userId, String id) {
        Order o = orders.get(id == null ? "" : id.trim());
        return o != null && o.userId == userId && !o.deleted ? o : null;
    }

    /** Freight: free from 99, else 10. */
    public static double freightFor(double goods) {
        return goods >= 99 || goods <= 0 ? 0 : 10;
    }

    /**
     * Prices the lines against the catalogue. Returns null when every line is fine, else the
     * ApiResponse code: 40 product gone, 49 not enough stock, 45 nothing to order.
     */
    public synchronized Integer checkLines(Map<Integer, Integer> lines) {
        if (lines.isEmpty()) {
            return 45;
        }
        for (Map.Entry<Integer, Integer> e : lines.entrySet()) {
            if (e.getKey() < 0) {
                // a combo line (keyed by minus its id): whole combos its products' stock makes up
                JsonObject c = combo(String.valueOf(-e.getKey()));
                if (c == null) {
                    return 40;
                }
                if (comboStock(c) < e.getValue()) {
                    return 49;
                }
                continue;
            }
            Product p = products.get(e.getKey());
            if (p == null) {
                return 40;
            }
            if (p.stock < e.getValue()) {
                return 49;
            }
        }
        return null;
    }

    public synchronized double goodsMoney(Map<Integer, Integer> lines) {
        double sum = 0;
        for (Map.Entry<Integer, Integer> e : lines.entrySet()) {
            Product p = products.get(e.getKey());
            JsonObject c = e.getKey() < 0 ? combo(String.valueOf(-e.getKey())) : null;
            if (p != null) {
                sum += p.price * e.getValue();
            } else if (c != null) {
                sum += c.get("price").getAsDouble() * e.getValue();
            }
        }
        return Math.round(sum * 100) / 100.0;
    }

    public synchronized UserCoupon usableCoupon(int userId, String code, double goods) {
        if (code == null || code.isEmpty()) {
            return null;
        }
        for (UserCoupon uc : userCoupons) {
            Coupon c = coupons.get(uc.code);
            if (uc.userId == userId && !uc.used && uc.code.equals(code) && c != null && !c.expired() && goods >= c.limitPrice) {
                return uc;
            }
        }
        return null;
    }

    /** Creates an order from the lines (already checked), takes the stock and removes the lines from the cart. */
    public synchronized Order createOrder(User u, Map<Integer, Integer> lines, Address address, String couponCode,
                                          int payMethodId, int shipMethodId, String invoiceHead) {
        Order o = new Order();
        o.id = String.format(Locale.US, "%s%04d", new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()), orderSeq++);
        o.userId = u.id;
        o.createTime = now();
        for (Map.Entry<Integer, Integer> e : lines.entrySet()) {
            if (e.getKey() < 0) {
                // a combo line: one order line at the combo's price, its products' stock taken per combo
                JsonObject c = combo(String.valueOf(-e.getKey()));
                OrderLine l = new OrderLine();
                l.productId = c.get("id").getAsInt();
                l.combo = true;
                l.name = c.get("name").getAsString();
                Product first = products.get(c.getAsJsonArray("items").get(0).getAsJsonObject().get("productId").getAsInt());
                l.img = first == null ? "" : first.img;
                l.count = e.getValue();
                l.price = c.get("price").getAsDouble();
                o.lines.add(l);
                takeCombo(c, l.count);
                setComboCount(u.id, l.productId, 0);
                continue;
            }
            Product p = products.get(e.getKey());
            OrderLine l = new OrderLine();
            l.productId = p.id;
            l.name = p.name;
            l.img = p.img;
            l.count = e.getValue();
            l.price = p.price;
            o.lines.add(l);
            p.stock -= l.count;
            p.salesCount += l.count;
            removeFromCart(u.id, p.id);
        }
        o.goodsMoney = goodsMoney(lines);
        o.freight = freightFor(o.goodsMoney);
        UserCoupon uc = usableCoupon(u.id, couponCode, o.goodsMoney);
        if (uc != null) {
            uc.used = true;
            o.couponCode = uc.code;
            o.couponMoney = coupons.get(uc.code).denomination;
        }
        o.address = address;
        o.payMethodId = payMethodId;
        o.payMethodName = payMethodId == 2 ? "货到付款" : payMethodId == 48 ? "到店支付" : "在线支付";
        o.shipMethodId = shipMethodId;
        o.invoiceHead = invoiceHead == null ? "" : invoiceHead;
        // cash on delivery and paying at the store go straight to the warehouse; online payment waits for the payment
        o.status = payMethodId == 2 || payMethodId == 48 ? 2 : 1;
        log(o, "订单已提交");
        orders.put(o.id, o);
        Message m = new Message();
        m.id = newId();
        m.userId = u.id;
        m.orderId = o.id;
        m.type = 2;
        m.title = "订单提交成功";
        m.content = "您的订单" + o.id + "已提交";
        m.time = o.createTime;
        messages.add(m);
        return o;
    }

    public synchronized void log(Order o, String status) {
        LogStep s = new LogStep();
        s.time = now();
        s.status = status;
        s.note = status;
        o.log.add(s);
    }

    /** Cancels an order that has not left the warehouse: gives stock and coupon back. */
    public synchronized boolean cancelOrder(Order o) {
        if (o == null || (o.status != 1 && o.status != 2)) {
            return false;
        }
        o.status = 7;
        for (OrderLine l : o.lines) {
            if (l.combo) {
                takeCombo(combo(String.valueOf(l.productId)), -l.count);
                continue;
            }
            Product p = products.get(l.productId);
            if (p != null) {
                p.stock += l.count;
                p.salesCount = Math.max(0, p.salesCount - l.count);
            }
        }
        if (o.couponCode != null) {
            for (UserCoupon uc : userCoupons) {
                if (uc.userId == o.userId && uc.code.equals(o.couponCode) && uc.used) {
                    uc.used = false;
                    break;
                }
            }
        }
        log(o, "订单已取消");
        return true;
    }

    public synchronized boolean confirmOrder(Order o) {
        if (o == null || o.status != 3) {
            return false;
        }
        o.status = 6;
        log(o, "已确认收货");
        return true;
    }

    public synchronized int countOrders(int userId, int status) {
        return ordersOf(userId, status).size();
    }

    // ------------------------------------------------------------------ coupons

    public synchronized List<UserCoupon> couponsOf(int userId) {
        List<UserCoupon> list = new ArrayList<>();
        for (UserCoupon uc : userCoupons) {
            if (uc.userId == userId) {
                list.add(uc);
            }
        }
        return list;
    }

    /** 1 activated, 0 no such code, 2 already owned. */
    public synchronized int activateCoupon(int userId, String code) {
        Coupon found = null;
        for (Coupon c : coupons.values()) {
            if (c.activeCode.equalsIgnoreCase(code == null ? "" : code.trim())) {
                found = c;
            }
        }
        if (found == null) {
            return 0;
        }
        for (UserCoupon uc : couponsOf(userId)) {
            if (uc.code.equals(found.code)) {
                return 2;
            }
        }
        UserCoupon uc = new UserCoupon();
        uc.userId = userId;
        uc.code = found.code;
        uc.sendDate = now();
        userCoupons.add(uc);
        return 1;
    }

    // ------------------------------------------------------------------ reminders and messages

    public synchronized List<Reminder> remindersOf(int userId) {
        List<Reminder> list = new ArrayList<>();
        for (Reminder r : reminders) {
            if (r.userId == userId) {
                list.add(r);
            }
        }
        return list;
    }

    public synchronized Reminder reminder(int userId, int productId) {
        for (Reminder r : reminders) {
            if (r.userId == userId && r.productId == productId) {
                return r;
            }
        }
        return null;
    }

    public synchronized Reminder reminderById(int userId, int id) {
        for (Reminder r : reminders) {
            if (r.userId == userId && r.id == id) {
                return r;
            }
        }
        return null;
    }

    public synchronized Reminder newReminder(int userId, int productId) {
        Reminder r = new Reminder();
        r.id = newId();
        r.userId = userId;
        r.productId = productId;
        reminders.add(r);
        return r;
    }

    public synchronized Reminder saveReminder(int userId, int productId) {
        Reminder r = reminder(userId, productId);
        if (r == null) {
            r = new Reminder();
            r.id = newId();
            r.userId = userId;
            r.productId = productId;
            reminders.add(r);
        }
        return r;
    }

    public synchronized boolean deleteReminder(int userId, int productId) {
        return reminders.removeIf(r -> r.userId == userId && (productId == 0 || r.productId == productId));
    }

    /** The product's questions, newest first. */
    public synchronized List<Question> questionsOf(int productId) {
        List<Question> list = new ArrayList<>();
        for (Question q : questions) {
            if (q.productId == productId) {
                list.add(0, q);
            }
        }
        return list;
    }

    public synchronized List<Message> messagesOf(int userId, String orderId, int type) {
        List<Message> list = new ArrayList<>();
        for (Message m : messages) {
            if (m.userId != userId || m.deleted) {
                continue;
            }
            if (orderId != null && !orderId.isEmpty() && !orderId.equals(m.orderId)) {
                continue;
            }
            if (type > 0 && m.type != type) {
                continue;
            }
            list.add(0, m);
        }
        return list;
    }

    public synchronized int unread(int userId) {
        int n = 0;
        for (Message m : messagesOf(userId, null, 0)) {
            if (!m.read) {
                n++;
            }
        }
        return n;
    }

    public synchronized int markRead(int userId, String orderId) {
        int n = 0;
        for (Message m : messagesOf(userId, orderId, 0)) {
            if (!m.read) {
                m.read = true;
                n++;
            }
        }
        return n;
    }

    public synchronized int deleteMessages(int userId, String orderId) {
        int n = 0;
        for (Iterator<Message> it = messagesOf(userId, orderId, 0).iterator(); it.hasNext(); ) {
            it.next().deleted = true;
            n++;
        }
        return n;
    }
}
