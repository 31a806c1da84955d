// Stand-in for the shop's server: the HTTP side. Answers every "method" the app sends (query ?method=..., or a "method" parameter) in the envelope and keys the app's parsers read, computed from ShopState; the account pages (/passport/) as plain HTML.
package com.yiqjk.standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * One handler for every path: the method name comes from the "method" parameter (query string
 * or body) or, failing that, from the last path segment. Every reply is
 * {"issuccessful":true,"statuscode":200,"description":"",data:{result:..,...}}, the envelope
 * JsonResponseParser reads; data.result 1 is success, other numbers are ApiResponse codes.
 */
public class HttpApi implements HttpHandler {

    private final ShopState state;
    private final Gson gson = new Gson();

    /** Methods answered, for the README and the report. */
    public static final String[] METHODS = {
            "customer.login", "customer.captcha", "login.sendsms", "jiyan.init.validate", "customer.reportvirtualhead",
            "getinfo.virtualhead", "vender.bindStaff", "loading.home.page", "system.startupad", "system.version",
            "category.getlist", "getAllCategoryInfoAction", "products.category.getcategory.news",
            "products.category.getsecondcategory.news", "brandandfilter.getlist", "products.getlist.news",
            "quickfindmed.queryGoodsByDisease", "home.category", "home.category.new", "products.getseckilllist",
            "feecart.getlist", "group.purchase", "business.compare", "products.getbaseinfo", "products.getproduct",
            "products.getinstock", "products.selling", "products.getcombo", "products.getdiscount", "products.getdescribe",
            "products.getseries", "products.outofstockreport", "recommendation.ProductDetailsRecommendAction",
            "product.review", "hotSearch.getlist", "autocomplate", "customer.addfav", "customer.delfav", "customer.favlist", "customer.bindsharecode",
            "add.address",
            "update.address", "delete.address", "get.address", "customer.getordercount", "customer.getusertype", "shopcart.getlist", "shopcart.check", "sale.precreate", "sale.create",
            "mporder.precreate", "mporder.pic.upload", "mporder.create", "pay.query.alipaybank", "order.orderlist",
            "order.detail.news", "order.cancel", "order.confirm", "order.product.reviews", "order.product.reviews.list",
            "order.product.reviews.update", "order.shop.score.update", "usercoupon.query", "usercoupon.showuse",
            "usercoupon.active", "pintuan.sharecode", "get.feedback", "GetSelfpickVenderListAction",
            "GetBannerImageAction"};

    public HttpApi(ShopState state) {
        this.state = state;
    }

    // ------------------------------------------------------------------ plumbing

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        try {
            if (ex.getRequestURI().getPath().startsWith("/standin/")) {
                sendFile(ex, ex.getRequestURI().getPath());
                return;
            }
            // this server's address as the app reaches it, for the URLs of the files it serves
            String host = ex.getRequestHeaders().getFirst("Host");
            params.put(BASE, "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()));
            state.base = params.get(BASE);
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) {
                parseForm(query, params);
            }
            byte[] body = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            parseBody(body, type == null ? "" : type.toLowerCase(Locale.ROOT), params);
            if (ex.getRequestURI().getPath().startsWith("/passport/")) {
                sendAccountPage(ex, params);
                return;
            }
            String method = params.get("method");
            if (method == null || method.isEmpty()) {
                String path = ex.getRequestURI().getPath();
                method = path.substring(path.lastIndexOf('/') + 1);
            }
            if ("customer.captcha".equals(method)) {
                sendCaptcha(ex);
                return;
            }
            JsonObject reply = dispatch(ex.getRequestURI().getPath(), method, params);
            send(ex, 200, gson.toJson(reply));
        } catch (RuntimeException e) {
            JsonObject data = new JsonObject();
            data.addProperty("result", 4);
            data.addProperty("resultdescription", String.valueOf(e));
            send(ex, 200, gson.toJson(envelope(data, false)));
            e.printStackTrace();
        }
    }

    /**
     * The account pages AccountActivity opens, plain HTML naming the user its cookies (userId, token) name:
     * /passport/findPassword changes that user's password, /passport/account their phone number, by the form
     * each posts back to itself. No user: /passport/findPassword resets the password of the user of a phone number by
     * the sms code sent to it (login.sendsms's), /passport/account says nobody is signed in.
     */
    private void sendAccountPage(HttpExchange ex, Map<String, String> params) throws IOException {
        Map<String, String> cookies = new LinkedHashMap<>();
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        parseForm(cookie == null ? "" : cookie.replace(" ", "").replace(';', '&'), cookies);
        ShopState.User u = user(cookies);
        String path = ex.getRequestURI().getPath();
        boolean pwd = path.endsWith("/findPassword");
        String field = pwd ? "password" : "mobile";
        String value = p(params, field);
        String page = describe(2);
        if (u != null) {
            String note = "";
            synchronized (state) {
                if (value != null && !pwd && state.userExists(value)) {
                    note = "该手机号已注册";
                } else if (value != null) {
                    if (pwd) {
                        u.password = value;
                    } else {
                        u.mobile = value;
                    }
                    note = pwd ? "密码已修改" : "手机号码已修改";
                }
            }
            page = "<p>账号：" + u.username + (pwd ? "" : " 手机号码：" + u.mobile) + "</p><p>" + note + "</p>"
                    + "<form method=\"post\" action=\"" + path + "\">" + (pwd ? "新密码" : "新手机号码")
                    + "：<input type=\"" + (pwd ? "password" : "tel") + "\" name=\"" + field + "\">"
                    + "<input type=\"submit\" value=\"" + (pwd ? "修改密码" : "修改手机号码") + "\"></form>";
        } else if (pwd) {
            String mobile = p(params, "mobile");
            String code = p(params, "smsCode");
            String note = "";
            ShopState.User owner = null;
            synchronized (state) {
                for (ShopState.User x : state.users.values()) {
                    owner = mobile != null && mobile.equals(x.mobile) ? x : owner;
                }
                if (mobile != null && p(params, "send") != null) {
                    sendSms(params);
                    note = "验证码已发送";
                } else if (mobile != null) {
                    boolean reset = owner != null && value != null && code != null && code.equals(state.smsCodes.get(mobile));
                    if (reset) {
                        owner.password = value;
                    }
                    note = reset ? "密码已重置" : owner == null ? "该手机号未注册" : value == null ? "请输入新密码" : "验证码错误";
                }
            }
            page = "<p>" + note + "</p><form method=\"post\" action=\"" + path + "\">手机号码：<input type=\"tel\" name=\"mobile\" value=\""
                    + (owner != null ? owner.mobile : "") + "\"><input type=\"submit\" name=\"send\" value=\"发送验证码\">"
                    + "验证码：<input type=\"text\" name=\"smsCode\">新密码：<input type=\"password\" name=\"password\">"
                    + "<input type=\"submit\" value=\"重置密码\"></form>";
        }
        byte[] bytes = ("<html><body>" + page + "</body></html>").getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    /** The code of the last captcha image served (customer.captcha, a GET of an image). */
    private volatile String captcha = "";

    public String lastCaptcha() {
        return captcha;
    }

    private void sendCaptcha(HttpExchange ex) throws IOException {
        String code = String.format("%04d", new java.util.Random().nextInt(10000));
        captcha = code;
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(80, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 80, 30);
        g.setColor(java.awt.Color.DARK_GRAY);
        g.setFont(new java.awt.Font(java.awt.Font.MONOSPACED, java.awt.Font.BOLD, 20));
        g.drawString(code, 14, 22);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        ex.getResponseHeaders().set("Content-Type", "image/png");
        ex.sendResponseHeaders(200, png.size());
        try (OutputStream os = ex.getResponseBody()) {
            os.write(png.toByteArray());
        }
    }

    /** The key under which handle() passes this server's address (http://host:port) to the methods. */
    private static final String BASE = "standin.base";

    /**
     * The files the data's version and ads name: /standin/img/<name> a small PNG, /standin/download/<file>
     * the version's update file (fileSize bytes). A Range of bytes (the upgrade's download threads) is
     * answered 206 with that part and its Content-Range. /standin/stores: the data's stores (the map search's), as JSON.
     */
    private void sendFile(HttpExchange ex, String path) throws IOException {
        String name = path.substring(path.lastIndexOf('/') + 1);
        byte[] bytes;
        if (path.startsWith("/standin/img/") && !name.isEmpty()) {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(new java.awt.Color(name.hashCode() & 0xffffff));
            g.fillRect(0, 0, 64, 64);
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            bytes = png.toByteArray();
            ex.getResponseHeaders().set("Content-Type", "image/png");
        } else if (path.startsWith("/standin/download/") && state.version != null && state.version.has("file")
                && name.equals(state.version.get("file").getAsString())) {
            bytes = new byte[state.version.has("fileSize") ? state.version.get("fileSize").getAsInt() : 4096];
            for (int k = 0; k < bytes.length; k++) {
                bytes[k] = (byte) (k * 31 + 7);
            }
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        } else if (path.equals("/standin/stores")) {
            bytes = gson.toJson(state.store.has("stores") ? state.store.get("stores") : new JsonArray()).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        } else {
            ex.sendResponseHeaders(404, -1);
            ex.close();
            return;
        }
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        int from = 0;
        int to = bytes.length - 1;
        int code = 200;
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range != null && range.trim().startsWith("bytes=")) {
            String[] r = range.trim().substring(6).split(",")[0].split("-", -1);
            try {
                if (r[0].trim().isEmpty()) {
                    from = Math.max(0, bytes.length - Integer.parseInt(r[1].trim()));
                } else {
                    from = Integer.parseInt(r[0].trim());
                    to = r.length < 2 || r[1].trim().isEmpty() ? to : Math.min(to, Integer.parseInt(r[1].trim()));
                }
            } catch (NumberFormatException e) {
                from = bytes.length;
            }
            if (from > to) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + bytes.length);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        ex.sendResponseHeaders(code, to - from + 1);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes, from, to - from + 1);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    static void parseForm(String text, Map<String, String> into) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (Exception e) {
                into.put(k, v);
            }
        }
    }

    static void parseBody(byte[] body, String type, Map<String, String> into) {
        if (body.length == 0) {
            return;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (type.contains("multipart/form-data")) {
            int b = type.indexOf("boundary=");
            String boundary = "--" + (b < 0 ? "" : type.substring(b + 9).replace("\"", "").split(";")[0]);
            for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
                int head = part.indexOf("\r\n\r\n");
                int name = part.indexOf("name=\"");
                if (head < 0 || name < 0 || name > head) {
                    continue;
                }
                String key = part.substring(name + 6, part.indexOf('"', name + 6));
                String value = part.substring(head + 4);
                if (value.endsWith("\r\n")) {
                    value = value.substring(0, value.length() - 2);
                }
                into.put(key, part.substring(0, head).contains("filename=") ? "(file " + value.length() + " bytes)" : value);
            }
        } else if (type.contains("json") || text.trim().startsWith("{")) {
            try {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                    into.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } catch (RuntimeException e) {
                into.put("body", text);
            }
        } else {
            parseForm(text, into);
        }
    }

    static JsonObject envelope(JsonObject data, boolean ok) {
        JsonObject root = new JsonObject();
        root.addProperty("issuccessful", ok);
        root.addProperty("statuscode", ok ? 200 : 500);
        // a refused answer (result other than 1) carries its reason, the remark or resultdescription, in description
        String why = data.has("remark") ? "remark" : "resultdescription";
        boolean refused = data.has("result") && data.get("result").getAsInt() != 1 && data.has(why);
        root.addProperty("description", refused ? data.get(why).getAsString() : ok ? "" : "error");
        root.add("data", data);
        return root;
    }

    static JsonObject result(int code) {
        JsonObject data = new JsonObject();
        data.addProperty("result", code);
        data.addProperty("resultdescription", code == 1 ? "成功" : describe(code));
        return data;
    }

    /** The messages of ApiResponse.getCodeMessage, for the resultdescription/remark the screens show. */
    static String describe(int code) {
        switch (code) {
            case 2: return "用户未登录";
            case 3: return "用户登录已失效，请重新登录";
            case 9: return "该商品已经收藏过，无需再次收藏";
            case 10: return "参数校验失败";
            case 34: return "用户名或密码错误";
            case 40: return "该商品已下架，请修改购物车后重新下单";
            case 43: return "该用户尚未添加收货地址，请添加收货地址";
            case 44: return "未找到指定地址信息，请检查订单地址信息是否有误";
            case 45: return "购物车商品为空，请修改购物车后重新下单";
            case 49: return "购物车中包含库存不足的商品，请检查购物车数据后，重新下单";
            case 55: return "取消订单失败";
            case 999: return "商品不存在";
            default: return "失败";
        }
    }

    private static String p(Map<String, String> params, String... keys) {
        for (String k : keys) {
            String v = params.get(k);
            if (v != null && !v.isEmpty() && !"null".equals(v)) {
                return v;
            }
        }
        for (String k : keys) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equalsIgnoreCase(k) && e.getValue() != null && !e.getValue().isEmpty()) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    private static int i(Map<String, String> params, int def, String... keys) {
        String v = p(params, keys);
        if (v == null) {
            return def;
        }
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /**
     * The caller: the user whose token is sent (an id or account name sent beside it must name the
     * same user), else, with no token sent, the signed-in user whose id or account name is sent, as
     * some of the app's requests name the user only so. A wrong token, or a request naming nobody,
     * is a signed-out caller: null.
     */
    private ShopState.User user(Map<String, String> params) {
        int id = i(params, 0, "userid", "userId", "uid", "customerId", "buyerId", "ecUserId");
        String name = p(params, "username", "userName", "loginname", "account");
        ShopState.User named = id > 0 ? state.byId(id) : null;
        if (named == null && name != null) {
            for (ShopState.User x : state.users.values()) {
                if (name.equals(x.username) || name.equals(x.mobile)) {
                    named = x;
                }
            }
        }
        String token = p(params, "token");
        if (token != null) {
            ShopState.User u = state.byToken(token);
            return u != null && (id <= 0 || id == u.id) ? u : null;
        }
        return named != null && named.token != null ? named : null;
    }

    private ShopState.Product product(Map<String, String> params) {
        String v = p(params, "itemcode", "itemCode", "pid", "pId", "productid", "productId", "itemId", "itemid",
                "productno", "productNo", "id", "ids", "goodsId", "barcode");
        if (v == null) {
            return null;
        }
        return state.product(v.split(",")[0]);
    }

    // ------------------------------------------------------------------ dispatch

    JsonObject dispatch(String path, String method, Map<String, String> params) {
        String m = method.trim();
        switch (m) {
            case "customer.login": return login(params);
            case "login.sendsms": return sendSms(params);
            case "jiyan.init.validate": return geetest();
            case "customer.reportvirtualhead":
            case "getinfo.virtualhead":
            case "vender.bindStaff": return envelope(userInfo(params), true);
            case "loading.home.page": return envelope(loadingPage(params), true);
            case "system.startupad": return envelope(startupAd(params), true);
            case "system.version": return envelope(version(params), true);
            case "category.getlist":
            case "products.category.getcategory.news":
            case "products.category.getsecondcategory.news": return envelope(categories(m, params), true);
            case "getAllCategoryInfoAction": return envelope(allCategoryInfo(), true);
            case "brandandfilter.getlist": return envelope(brandFilter(params), true);
            case "products.getlist.news":
            case "quickfindmed.queryGoodsByDisease":
            case "products.getseckilllist":
            case "feecart.getlist":
            case "group.purchase": return envelope(productList(m, params), true);
            case "home.category": return envelope(homeCategory(params), true);
            case "home.category.new": return envelope(homeCategoryTabs(), true);
            case "business.compare": return envelope(compare(params), true);
            case "products.getbaseinfo":
            case "products.getproduct": return envelope(getProduct(params), true);
            case "products.getinstock": return envelope(stock(params), true);
            case "products.selling": return envelope(selling(params), true);
            case "products.getcombo": return envelope(listOf("combo_info", combosOf(product(params))), true);
            case "products.getdiscount": return envelope(listOf("promotion_info", promotionsOf(product(params))), true);
            case "products.getdescribe": return envelope(describe(params), true);
            case "products.getseries": return envelope(series(params), true);
            case "products.outofstockreport": return envelope(outOfStock(params), true);
            case "recommendation.ProductDetailsRecommendAction": return envelope(recommend(params), true);
            case "product.review": return envelope(reviews(params), true);
            case "hotSearch.getlist": return envelope(hotSearch(), true);
            case "autocomplate": return envelope(autocomplete(params), true);
            case "customer.addfav": return envelope(addFav(params), true);
            case "customer.delfav": return envelope(delFav(params), true);
            case "customer.favlist": return envelope(favList(params), true);
            case "customer.bindsharecode": return envelope(bindShareCode(params), true);
            case "add.address":
            case "update.address": return envelope(saveAddress(params, m.startsWith("update")), true);
            case "delete.address": return envelope(deleteAddress(params), true);
            case "get.address": return addressList(params);
            case "customer.getordercount":
            case "customer.getusertype": return envelope(orderCount(params), true);
            case "shopcart.getlist": return envelope(shopcartList(params), true);
            case "shopcart.check": {
                JsonObject reply = envelope(shopcartCheck(params), true);
                // CheckParser reads the code from the root
                reply.add("resultcode", reply.getAsJsonObject("data").get("resultcode"));
                return reply;
            }
            case "pay.query.alipaybank": return envelope(banks(params), true);
            case "sale.precreate": return envelope(precreate(params), true);
            case "mporder.precreate": return envelope(mpOrder(params, false), true);
            case "sale.create": return envelope(create(params), true);
            case "mporder.create": return envelope(mpOrder(params, true), true);
            case "mporder.pic.upload": return envelope(upload(params), true);
            case "order.orderlist": return envelope(orderList(params), true);
            case "order.detail.news": return envelope(orderDetail(params), true);
            case "order.cancel": return envelope(cancel(params), true);
            case "order.confirm": return envelope(confirm(params), true);
            case "order.product.reviews":
            case "order.product.reviews.list": return envelope(orderReviews(params), true);
            case "order.product.reviews.update": return envelope(updateReview(params), true);
            case "order.shop.score.update": return envelope(shopScore(params), true);
            case "usercoupon.query":
            case "usercoupon.showuse": return envelope(coupons(params, m.endsWith("showuse")), true);
            case "usercoupon.active": return envelope(activateCoupon(params), true);
            case "pintuan.sharecode": return envelope(shareCode(params), true);
            case "get.feedback": return envelope(feedback(params), true);
            case "GetSelfpickVenderListAction": return envelope(venders(), true);
            case "GetBannerImageAction": return envelope(banners(), true);
            default: {
                JsonObject data = result(4);
                data.addProperty("resultdescription", "unknown method " + m);
                return envelope(data, false);
            }
        }
    }

    // ------------------------------------------------------------------ JSON of the catalogue

    /** One product under every key some parser of the app reads it by. */
    JsonObject productJson(ShopState.Product p) {
        JsonObject o = new JsonObject();
        String id = String.valueOf(p.id);
        for (String k : new String[] {"id", "itemId", "itemid", "itmeId", "pid", "pId", "productId", "productid",
                "goodsId", "baseproductid", "skuId"}) {
            o.addProperty(k, id);
        }
        for (String k : new String[] {"productNo", "ProductNo", "productno", "itemCode"}) {
            o.addProperty(k, p.productNo);
        }
        for (String k : new String[] {"name", "productName", "productname", "goodsName", "title"}) {
            o.addProperty(k, p.name);
        }
        for (String k : new String[] {"price", "nowPrice", "pcSalePrice", "memberprice", "seckillPrice"}) {
            o.addProperty(k, p.price);
        }
        for (String k : new String[] {"marketPrice", "originalPrice", "originalprice", "recommendPrice"}) {
            o.addProperty(k, p.marketPrice);
        }
        for (String k : new String[] {"img", "imgUrl", "image", "pic", "productImgUrl", "productimgurl", "mainimg1",
                "mainimg2", "mainimg3", "mainimg4", "mainimg5", "mainimg6", "image1", "oimage"}) {
            o.addProperty(k, state.image(p.img));
        }
        ShopState.Brand b = state.brands.get(p.brandId);
        ShopState.Category c = state.categories.get(p.categoryId);
        o.addProperty("brandId", p.brandId);
        o.addProperty("brandid", p.brandId);
        o.addProperty("brandName", b == null ? "" : b.name);
        o.addProperty("brandname", b == null ? "" : b.name);
        o.addProperty("catalogId", p.categoryId);
        o.addProperty("catalogid", String.valueOf(p.categoryId));
        o.addProperty("secondCatalogId", p.categoryId);
        o.addProperty("catalogname", c == null ? "" : c.name);
        o.addProperty("category", String.valueOf(p.categoryId));
        o.addProperty("stock", p.stock);
        o.addProperty("count", p.stock);
        o.addProperty("store", p.stock > 0 ? "1" : "0");
        o.addProperty("salesCount", p.salesCount);
        o.addProperty("salescount", p.salesCount);
        o.addProperty("prescription", p.prescription);
        o.addProperty("isGlobal", p.isGlobal);
        o.addProperty("status", 1);
        o.addProperty("shelves", true);
        o.addProperty("specialStatus", 0);
        o.addProperty("saleType", 1);
        o.addProperty("saletype", 1);
        o.addProperty("buyType", 0);
        o.addProperty("manufacturer", p.manufacturer);
        o.addProperty("size", p.spec);
        o.addProperty("attribute", p.spec);
        o.addProperty("desc", p.desc);
        o.addProperty("maininfo", p.desc);
        o.addProperty("comments", state.commentsOf(p.id).size());
        o.addProperty("usergradecount", state.commentsOf(p.id).size());
        o.addProperty("usergrade", averageGrade(p));
        // the shop compare: the store and the product's other sellers, the product id naming the group
        o.addProperty("sellerCount", 1 + p.sellers.size());
        o.addProperty("itemGroupId", p.id);
        o.addProperty("priceRange", priceRange(p));
        o.addProperty("moq", 1);
        o.addProperty("limitcount", 0);
        o.addProperty("venderid", state.store.has("venderId") ? state.store.get("venderId").getAsString() : "");
        if (p.isSelfSeller) {
            o.addProperty("venderType", "self"); // 自营; one the data marks as not 自营 gives no type
        }
        o.addProperty("productarea", p.manufacturer);
        o.addProperty("indications", p.desc);
        o.addProperty("provinceid", state.areaId);
        return o;
    }

    /** The lowest and highest price of the store and the product's other sellers, e.g. "11.8-12.5" (one price alone). */
    private static String priceRange(ShopState.Product p) {
        double low = p.price, high = p.price;
        for (JsonObject s : p.sellers) {
            double price = s.has("price") ? s.get("price").getAsDouble() : p.price;
            low = Math.min(low, price);
            high = Math.max(high, price);
        }
        return low == high ? String.valueOf(p.price) : low + "-" + high;
    }

    private String stockInfo(ShopState.Product p) {
        return p.id + "_" + state.areaId + "_" + p.stock;
    }

    private static JsonObject listOf(String key, JsonArray items) {
        JsonObject data = result(1);
        data.add(key, items);
        return data;
    }

    // ------------------------------------------------------------------ account

    private JsonObject customerJson(ShopState.User u) {
        JsonObject cus = new JsonObject();
        cus.addProperty("ecUserId", u.id);
        cus.addProperty("id", u.username);
        cus.addProperty("userId", String.valueOf(u.id));
        cus.addProperty("nickName", u.nickName);
        cus.addProperty("cellphone", u.mobile);
        cus.addProperty("loginMobile", u.mobile);
        cus.addProperty("telephone", u.mobile);
        cus.addProperty("email", u.email);
        cus.addProperty("loginEmail", u.email);
        cus.addProperty("type", 1);
        cus.addProperty("status", "1");
        cus.addProperty("userLevelId", "1");
        cus.addProperty("lastLoginTime", u.lastLogin);
        cus.addProperty("promoCode", "");
        return cus;
    }

    private JsonObject login(Map<String, String> params) {
        String username = p(params, "username", "userName", "loginname", "phoneNumber", "mobile");
        boolean register = "3".equals(p(params, "loginType"));
        ShopState.User u = register ? null : state.login(username, p(params, "password", "pwd"), p(params, "smsCode", "smscode", "code"));
        if (u == null && username == null) {
            // a session refresh: the token alone names the user
            u = state.byToken(p(params, "token"));
        }
        boolean signUp = register && username != null && !state.userExists(username);
        if (signUp) {
            // RegisterActivity: a new number signs up with the sms code sent to it
            u = state.register(username, p(params, "smsCode", "smscode", "code"));
        }
        JsonObject data = new JsonObject();
        data.addProperty("venderId", state.store.has("venderId") ? state.store.get("venderId").getAsString() : "");
        data.addProperty("accountType", "0");
        data.addProperty("isBindVender", false);
        if (u == null && signUp) {
            data.addProperty("result", 10);
            data.addProperty("remark", "验证码错误");
            return envelope(data, false);
        }
        if (u == null && register && state.userExists(username)) {
            // RegisterActivity: a registered number is refused, not signed in
            data.addProperty("result", 26);
            data.addProperty("remark", "该手机号已注册");
            return envelope(data, false);
        }
        if (u == null) {
            // a known user sending no password was refused for the sms code
            int code = username == null || !state.userExists(username) ? 32 : p(params, "password", "pwd") == null ? 10 : 34;
            data.addProperty("result", code);
            data.addProperty("remark", code == 34 ? describe(34) : code == 10 ? "验证码错误" : "用户不存在");
            return envelope(data, false);
        }
        data.addProperty("result", 1);
        JsonObject user = new JsonObject();
        user.addProperty("result", 1);
        user.addProperty("token", u.token);
        user.addProperty("security", u.security);
        user.add("customer", customerJson(u));
        data.add("user", user);
        return envelope(data, true);
    }

    private JsonObject sendSms(Map<String, String> params) {
        String mobile = p(params, "phoneNumber", "mobile", "phone", "username");
        if (mobile == null) {
            return envelope(result(10), true);
        }
        String code = state.sendSms(mobile);
        System.out.println("[standin] sms code for " + mobile + ": " + code);
        JsonObject data = result(1);
        data.addProperty("isSucess", true);
        return envelope(data, true);
    }

    /** The captcha service belongs to sign-in, which this server does not stand in for: it is off. */
    private JsonObject geetest() {
        JsonObject data = result(1);
        data.addProperty("success", 0);
        data.addProperty("gt", "");
        data.addProperty("challenge", "");
        return envelope(data, true);
    }

    private JsonObject userInfo(Map<String, String> params) {
        ShopState.User u = user(params);
        JsonObject data = result(1);
        if (u != null) {
            data.addProperty("nickName", u.nickName);
            data.addProperty("headUrl", "");
            data.add("customer", customerJson(u));
            // getinfo.virtualhead (VendorInfoResponse): the store's virtual head account
            data.addProperty("name", u.nickName);
            data.addProperty("telephone", u.mobile);
            data.addProperty("password", "");
            data.addProperty("username", u.username);
            data.addProperty("vendername", state.store.has("name") ? state.store.get("name").getAsString() : "");
        }
        return data;
    }

    // ------------------------------------------------------------------ start-up and home

    private static String text(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    /** The image an ad names, by ShopState.image's rule. */
    private String imageUrl(JsonObject ad) {
        return state.image(text(ad, "img"));
    }

    /** system.startupad (StartupAdParser): the data's startupAd image; none: the ad is closed. */
    private JsonObject startupAd(Map<String, String> params) {
        String img = imageUrl(state.startupAd);
        JsonObject data = result(1);
        data.addProperty("imgurl", img);
        data.addProperty("isclose", img.isEmpty() ? 1 : 0);
        return data;
    }

    /**
     * loading.home.page (LoadingPageParser): the data's loadingAd (result 1: imageUrl, type, param,
     * extra); none: result 0 = no splash ad. The banners stay under loadingPage.
     */
    private JsonObject loadingPage(Map<String, String> params) {
        String img = imageUrl(state.loadingAd);
        JsonObject data = result(1);
        data.addProperty("result", img.isEmpty() ? 0 : 1);
        data.addProperty("resultdescription", img.isEmpty() ? "无广告" : "成功");
        data.addProperty("imageUrl", img);
        data.addProperty("type", text(state.loadingAd, "type"));
        data.addProperty("param", text(state.loadingAd, "param"));
        data.addProperty("extra", text(state.loadingAd, "extra"));
        if (!state.banners.isEmpty()) {
            JsonObject b = state.banners.get(0);
            JsonObject page = new JsonObject();
            page.addProperty("imgUrl", state.image(b.has("pic") ? b.get("pic").getAsString() : ""));
            page.addProperty("cmsUrl", "");
            page.addProperty("cmsTitle", b.has("title") ? b.get("title").getAsString() : "");
            page.addProperty("triggerType", b.has("triggerType") ? b.get("triggerType").getAsInt() : 0);
            page.addProperty("isActive", 1);
            page.addProperty("pageId", b.has("id") ? b.get("id").getAsInt() : 0);
            page.addProperty("platId", 1);
            page.addProperty("width", 720);
            page.addProperty("height", 1280);
            data.add("loadingPage", page);
        }
        return data;
    }

    /**
     * system.version (VersionResponse): the data's version entry, as the app reads it: version the
     * newest versionCode (above the installed one an update is offered), miniversion the oldest still
     * allowed (a forced entry: its own code), versiondesc the text the dialog shows, updateurl the update
     * file this server serves, versionflag its size. None: nothing newer.
     */
    private JsonObject version(Map<String, String> params) {
        JsonObject v = state.version;
        int code = v == null || !v.has("versionCode") ? 0 : v.get("versionCode").getAsInt();
        boolean forced = v != null && v.has("forced") && v.get("forced").getAsBoolean();
        String url = text(v, "file").isEmpty() ? "" : params.get(BASE) + "/standin/download/" + text(v, "file");
        JsonObject data = result(1);
        data.addProperty("version", code);
        data.addProperty("isupdate", v != null && !text(v, "versionName").equals(p(params, "version")) ? 1 : 0);
        data.addProperty("forceupdate", forced ? 1 : 0);
        data.addProperty("url", url);
        data.addProperty("content", text(v, "text"));
        data.addProperty("miniversion", forced ? code : 1);
        data.addProperty("versionstr", text(v, "versionName"));
        data.addProperty("updateurl", url);
        data.addProperty("versiondesc", text(v, "text"));
        data.addProperty("addressversion", 0);
        data.addProperty("addressupdateurl", "");
        data.addProperty("versionflag", url.isEmpty() ? 0 : v.has("fileSize") ? v.get("fileSize").getAsInt() : 4096);
        return data;
    }

    private JsonObject bannerJson(JsonObject b) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.has("id") ? b.get("id").getAsInt() : 0);
        o.addProperty("areaId", state.areaId);
        o.addProperty("platId", 1);
        o.addProperty("title", b.has("title") ? b.get("title").getAsString() : "");
        o.addProperty("pic", state.image(b.has("pic") ? b.get("pic").getAsString() : ""));
        o.addProperty("content", b.has("content") ? b.get("content").getAsString() : "");
        o.addProperty("triggerType", b.has("triggerType") ? b.get("triggerType").getAsInt() : 0);
        o.addProperty("spaceCode", "");
        return o;
    }

    private JsonObject banners() {
        JsonArray list = new JsonArray();
        for (JsonObject b : state.banners) {
            list.add(bannerJson(b));
        }
        JsonObject data = listOf("banner_list", list);
        // BannerAction (home screen) reads the area's banner image and vendor ids at the top of data
        data.addProperty("bannerImage", state.banners.isEmpty() ? "" : bannerJson(state.banners.get(0)).get("pic").getAsString());
        data.addProperty("branchVenderId", "");
        data.addProperty("headVenderId", "");
        return data;
    }

    // ------------------------------------------------------------------ categories

    private JsonObject categoryJson(ShopState.Category c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("name", c.name);
        o.addProperty("fatherid", c.fatherId);
        o.addProperty("fatherId", c.fatherId);
        o.addProperty("productcount", state.productCount(c.id));
        o.addProperty("priority", c.priority);
        o.addProperty("image", "");
        o.addProperty("condition", "catalogid=" + c.id);
        return o;
    }

    private JsonObject categories(String method, Map<String, String> params) {
        JsonObject data = result(1);
        int father = i(params, 0, "categoryId", "catalogid", "fatherid", "id", "cid");
        if (father < 0) {
            father = 0; // fatherid=-1: the first level
        }
        JsonArray first = new JsonArray();
        JsonObject sub = new JsonObject();
        for (ShopState.Category c : state.children(father)) {
            first.add(categoryJson(c));
            JsonArray kids = new JsonArray();
            for (ShopState.Category k : state.children(c.id)) {
                kids.add(categoryJson(k));
            }
            if (kids.size() == 0 && "products.category.getsecondcategory.news".equals(method)) {
                kids.add(categoryJson(c)); // a leaf of the two-level tree: its own grid entry on the category screen
            }
            sub.add(String.valueOf(c.id), kids);
        }
        data.add("category_second_list_resp_info", first);
        data.add("category_list_resp_info", sub);
        data.add("categoryList", first);
        data.add("list", first);
        return data;
    }

    /** getAllCategoryInfoAction: the category tree as the three JSON-array strings CategoryInfoAction reads. */
    private JsonObject allCategoryInfo() {
        JsonArray all = new JsonArray();
        JsonArray seconds = new JsonArray();
        JsonArray thirds = new JsonArray();
        for (ShopState.Category c : state.children(0)) {
            JsonObject first = categoryInfo(c);
            JsonArray secondList = new JsonArray();
            for (ShopState.Category c2 : state.children(c.id)) {
                JsonObject second = categoryInfo(c2);
                JsonArray thirdList = new JsonArray();
                for (ShopState.Category c3 : state.children(c2.id)) {
                    JsonObject third = categoryInfo(c3);
                    thirdList.add(third);
                    thirds.add(third);
                }
                second.add("thirdCategoryInfoList", thirdList);
                if (thirdList.size() == 0) {
                    thirds.add(second); // a leaf of a two-level tree: the home grid's entry (thirdCategoryInfoListJson)
                }
                secondList.add(second);
                seconds.add(second);
            }
            first.add("secondMobileCategoryInfoList", secondList);
            all.add(first);
        }
        JsonObject data = result(1);
        data.addProperty("allCategoryInfoListJson", all.toString());
        data.addProperty("secondCategoryInfoListJson", seconds.toString());
        data.addProperty("thirdCategoryInfoListJson", thirds.toString());
        return data;
    }

    private JsonObject categoryInfo(ShopState.Category c) {
        JsonObject o = new JsonObject();
        o.addProperty("id", c.id);
        o.addProperty("fatherId", c.fatherId);
        o.addProperty("icon", "");
        o.addProperty("name", c.name);
        // the product-list condition the category screens send on (ProductsActivity parses it)
        o.addProperty("content", "catalogid=" + c.id);
        return o;
    }

    /**
     * brandandfilter.getlist: the brands of the products of the list's query (cachbranduniqukey, as the
     * product list answered it: keyword and catalogid; else the keyword and catalogid sent), keyed by their
     * index letter (the filter panel's groups).
     */
    private JsonObject brandFilter(Map<String, String> params) {
        Map<String, String> query = new LinkedHashMap<>(params);
        String key = p(params, "cachbranduniqukey");
        if (key != null) {
            query.clear();
            parseForm(key, query);
        }
        int cat = i(query, 0, "catalogid", "categoryId", "categoryid", "cid");
        String keyword = p(query, "keyword");
        JsonObject data = result(1);
        data.addProperty("filterflagId", 0);
        data.addProperty("fatherId", cat);
        data.add("filter_list_resp_info", new JsonArray());
        List<ShopState.Product> products = state.search(keyword, cat, 0);
        JsonObject byInitial = new JsonObject();
        for (ShopState.Brand b : state.brands.values()) {
            if (products.stream().anyMatch(p -> p.brandId == b.id)) {
                JsonObject o = new JsonObject();
                o.addProperty("id", b.id);
                o.addProperty("name", b.name);
                o.addProperty("level", 1);
                o.addProperty("priority", b.id);
                if (!byInitial.has(b.initial)) {
                    byInitial.add(b.initial, new JsonArray());
                }
                byInitial.getAsJsonArray(b.initial).add(o);
            }
        }
        data.add("brand_list_resp_info", byInitial);
        return data;
    }

    // ------------------------------------------------------------------ product lists

    private JsonObject productList(String method, Map<String, String> params) {
        String keyword = p(params, "keyword", "keyWord", "word");
        if (keyword != null && keyword.trim().isEmpty()) {
            keyword = null;
        }
        int cat = i(params, 0, "catalogid", "categoryId", "categoryid", "scatalogid", "cid", "diseaseId");
        int brand = i(params, 0, "brandid", "brandId");
        int page = Math.max(1, i(params, 1, "pageindex", "pageNo", "page", "currentpage"));
        int size = Math.max(1, i(params, 10, "pagesize", "pageSize"));
        List<ShopState.Product> all = state.search(keyword, "quickfindmed.queryGoodsByDisease".equals(method) ? 0 : cat, brand);
        if ("quickfindmed.queryGoodsByDisease".equals(method)) {
            // find by body part: the products the data ties to the part (diseaseId); a part with no entry has none
            all.clear();
            for (JsonObject part : state.bodyParts) {
                if (part.has("id") && part.get("id").getAsInt() == i(params, 0, "diseaseId")) {
                    for (JsonElement e : part.has("products") ? part.getAsJsonArray("products") : new JsonArray()) {
                        if (state.products.containsKey(e.getAsInt())) {
                            all.add(state.products.get(e.getAsInt()));
                        }
                    }
                }
            }
        }
        if (keyword == null && cat == 0 && brand == 0 && blankKeyword(params)) {
            // an empty search word lists nothing
            all.clear();
        }
        if ("products.getseckilllist".equals(method) || "feecart.getlist".equals(method)) {
            all.removeIf(p -> p.stock <= 0);
        }
        // a promotion's products (PromotionsActivity: activityid = the promotion's id)
        String activity = p(params, "activityid", "activityId");
        if (activity != null) {
            List<Integer> ids = new ArrayList<>();
            for (JsonObject pr : state.promotions) {
                if (pr.get("id").getAsString().equals(activity.trim())) {
                    pr.getAsJsonArray("products").forEach(e -> ids.add(e.getAsInt()));
                }
            }
            all.removeIf(p -> !ids.contains(p.id));
        }
        // the filter panel's brands (brandfilter: brand ids) and price range (pricestart, pricesend)
        String brands = p(params, "brandfilter");
        if (brands != null) {
            List<String> ids = java.util.Arrays.asList(brands.replace(" ", "").split(","));
            all.removeIf(p -> !ids.contains(String.valueOf(p.brandId)));
        }
        // its toggles, each only when on: 仅看包邮 (exemptPostage), 仅看自营 (isSelfSeller), 仅看海淘 (isOnlyHaiTao)
        all.removeIf(p -> on(params, "exemptPostage") && !p.exemptPostage || on(params, "isSelfSeller") && !p.isSelfSeller
                || on(params, "isOnlyHaiTao") && p.isGlobal <= 0);
        try {
            String from = p(params, "pricestart");
            String to = p(params, "pricesend");
            all.removeIf(p -> from != null && p.price < Double.parseDouble(from) || to != null && p.price > Double.parseDouble(to));
        } catch (NumberFormatException e) {
            // a price that is no number filters nothing
        }
        int sort = i(params, 0, "sort");
        boolean desc = "1".equals(p(params, "isDesc")) || "true".equals(p(params, "isDesc"));
        // ProductsActivity's numbering: 0 total score (the search order), 1 new on sale, 2 price, 3 user grade,
        // 4 sales count; isDesc=1 puts the highest first, except for price where the app sends isDesc=1 for
        // "priceasce" and 0 for "pricedesc"
        Comparator<ShopState.Product> order = null;
        if (sort == 1) {
            order = Comparator.comparing(p -> p.saleDate);
        } else if (sort == 2) {
            order = Comparator.comparingDouble(p -> -p.price);
        } else if (sort == 3) {
            order = Comparator.comparingDouble(this::averageGrade);
        } else if (sort == 4) {
            order = Comparator.comparingInt(p -> p.salesCount);
        }
        if (order != null) {
            all.sort(desc ? order.reversed() : order);
        }
        JsonObject data = result(1);
        data.addProperty("keyword", keyword == null ? "" : keyword);
        // the query, handed back by brandandfilter.getlist for the brands of these products
        try {
            data.addProperty("cachbranduniqukey", "keyword=" + java.net.URLEncoder.encode(keyword == null ? "" : keyword, "UTF-8")
                    + "&catalogid=" + ("quickfindmed.queryGoodsByDisease".equals(method) ? 0 : cat));
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        data.addProperty("suggestFlag", false);
        data.addProperty("pagesize", size);
        data.addProperty("recordcount", all.size());
        data.addProperty("currentpage", page);
        data.addProperty("pagecount", (all.size() + size - 1) / size);
        data.addProperty("totalPages", (all.size() + size - 1) / size);
        JsonArray hits = new JsonArray();
        JsonArray flat = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) {
            JsonObject pj = productJson(all.get(k));
            pj.addProperty("stockInfo", stockInfo(all.get(k)));
            JsonObject hit = new JsonObject();
            hit.add("product", pj);
            hits.add(hit);
            flat.add(pj);
        }
        JsonObject resp = new JsonObject();
        resp.add("hits", hits);
        JsonObject facet = new JsonObject();
        JsonArray terms = new JsonArray();
        Map<Integer, Integer> perCat = new TreeMap<>();
        for (ShopState.Product p : all) {
            perCat.merge(p.categoryId, 1, Integer::sum);
        }
        for (Map.Entry<Integer, Integer> e : perCat.entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("term", e.getKey());
            t.addProperty("count", e.getValue());
            terms.add(t);
        }
        facet.add("items", terms);
        resp.add("categoryFacet", facet);
        data.add("item_list_resp_info", resp);
        if ("feecart.getlist".equals(method)) {
            // RecommendParser: the products to make up the order, one group per category
            Map<Integer, JsonArray> byCat = new TreeMap<>();
            for (ShopState.Product p : all) {
                byCat.computeIfAbsent(p.categoryId, k -> new JsonArray()).add(productJson(p));
            }
            JsonArray groups = new JsonArray();
            for (Map.Entry<Integer, JsonArray> e : byCat.entrySet()) {
                JsonObject g = new JsonObject();
                ShopState.Category c = state.categories.get(e.getKey());
                g.addProperty("title", c == null ? "" : c.name);
                g.add("recommends", e.getValue());
                groups.add(g);
            }
            data.add("recommedList", groups);
        }
        if ("group.purchase".equals(method)) {
            // GroupProductListParser: each product as a running group buy at its shop price
            JsonArray groups = new JsonArray();
            String today = ShopState.now().substring(0, 10);
            for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) {
                ShopState.Product p = all.get(k);
                JsonObject g = productJson(p);
                g.addProperty("id", p.id);
                g.addProperty("gid", p.id);
                g.addProperty("product_id", String.valueOf(p.id));
                g.addProperty("price_group", p.price);
                g.addProperty("price_after_group", p.price);
                g.addProperty("price_original", p.marketPrice);
                g.addProperty("user_purchase_limit", 0);
                g.addProperty("is_display_amount_limit", 0);
                g.addProperty("is_delivery_centralized", 0);
                g.addProperty("is_delivery_free", 0);
                g.addProperty("start_time", today + " 00:00:00");
                g.addProperty("end_time", today + " 23:59:59");
                g.addProperty("start_timeStr", today + " 00:00");
                g.addProperty("end_timeStr", today + " 23:59");
                g.addProperty("limit_way", 0);
                g.addProperty("group_status", 1);
                g.addProperty("amount_sold", p.salesCount);
                g.addProperty("stockNumber", p.stock);
                g.addProperty("groupgift", "");
                g.addProperty("yuangift", "");
                g.addProperty("baiducatename", "");
                g.addProperty("speIds", "");
                groups.add(g);
            }
            data.add("btocg_product", groups);
        }
        data.add("productList", flat);
        data.add("itemList", flat);
        data.add("products", flat);
        return data;
    }

    /** The mean grade of the product's comments, 0 when it has none. */
    private double averageGrade(ShopState.Product p) {
        double sum = 0;
        List<ShopState.Comment> cs = state.commentsOf(p.id);
        for (ShopState.Comment c : cs) {
            sum += c.grade;
        }
        return cs.isEmpty() ? 0 : sum / cs.size();
    }

    /**
     * home.category (categoryId, pageNo, pageSize): one promotion per sub-category of the tab's
     * category (the category itself when it has none), each with its products; keywords are the
     * product names (a tap searches them), tags the category names.
     */
    private JsonObject homeCategory(Map<String, String> params) {
        int cat = i(params, 0, "categoryId", "categoryid");
        int page = Math.max(1, i(params, 1, "pageNo", "pageindex"));
        int size = Math.max(1, i(params, 10, "pageSize", "pagesize"));
        List<ShopState.Category> groups = new ArrayList<>();
        if (cat > 0 && state.categories.containsKey(cat)) {
            groups.addAll(state.children(cat));
            if (groups.isEmpty()) {
                groups.add(state.categories.get(cat));
            }
        } else {
            groups.addAll(state.children(0));
        }
        groups.removeIf(c -> state.search(null, c.id, 0).isEmpty());
        JsonObject data = result(1);
        data.addProperty("currentPage", String.valueOf(page));
        data.addProperty("pageCount", String.valueOf((groups.size() + size - 1) / size));
        data.addProperty("recordCount", String.valueOf(groups.size()));
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(groups.size(), page * size); k++) {
            ShopState.Category c = groups.get(k);
            JsonObject promo = new JsonObject();
            promo.addProperty("id", String.valueOf(c.id));
            promo.addProperty("title", c.name);
            promo.addProperty("imageUrl", "");
            promo.addProperty("cmsUrl", "");
            JsonArray keywords = new JsonArray();
            JsonArray tags = new JsonArray();
            tags.add(c.name);
            JsonArray products = new JsonArray();
            for (ShopState.Product p : state.search(null, c.id, 0)) {
                if (keywords.size() < 3) {
                    keywords.add(p.name);
                }
                JsonObject o = new JsonObject();
                o.addProperty("productId", String.valueOf(p.id));
                o.addProperty("productName", p.name);
                o.addProperty("productImgUrl", state.image(p.img));
                o.addProperty("sellingPrice", String.valueOf(p.price));
                o.addProperty("originalPrice", String.valueOf(p.marketPrice));
                products.add(o);
            }
            promo.add("keywords", keywords);
            promo.add("tags", tags);
            promo.add("products", products);
            list.add(promo);
        }
        data.add("promotionList", list);
        return data;
    }

    /** home.category.new: the tabs of the promotion-category screen, the first-level categories. */
    private JsonObject homeCategoryTabs() {
        JsonArray list = new JsonArray();
        for (ShopState.Category c : state.children(0)) {
            JsonObject o = new JsonObject();
            o.addProperty("categoryID", c.id);
            o.addProperty("name", c.name);
            list.add(o);
        }
        return listOf("categoryInfoList", list);
    }

    /** True when the request carries a search word that is empty or blank. */
    private static boolean blankKeyword(Map<String, String> params) {
        for (String k : new String[] {"keyword", "keyWord", "word"}) {
            if (params.containsKey(k) && params.get(k).trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /** True when the request turns the flag on ("1" or "true"). */
    private static boolean on(Map<String, String> params, String key) {
        String v = p(params, key);
        return "1".equals(v) || "true".equals(v);
    }

    private JsonObject compare(Map<String, String> params) {
        JsonArray list = new JsonArray();
        String ids = p(params, "ids", "itemcodes", "productids", "pids");
        if (ids != null) {
            for (String id : ids.split(",")) {
                ShopState.Product p = state.product(id);
                if (p != null) {
                    list.add(productJson(p));
                }
            }
        }
        JsonObject data = listOf("compare_list", list);
        // the shop-compare screen asks by groupId: that product and the sellers selling it (the store, then the data's sellers)
        ShopState.Product g = state.product(p(params, "groupId"));
        if (g != null) {
            JsonArray sellers = new JsonArray();
            JsonObject seller = new JsonObject();
            seller.addProperty("productId", String.valueOf(g.id));
            seller.addProperty("sellerId", state.store.has("venderId") ? state.store.get("venderId").getAsString() : "");
            seller.addProperty("sellerName", state.store.has("name") ? state.store.get("name").getAsString() : "");
            seller.addProperty("sellerProductPrice", g.price);
            seller.addProperty("productStock", g.stock);
            seller.addProperty("isSelfSeller", g.isSelfSeller ? 1 : 0);
            sellers.add(seller);
            for (JsonObject s : g.sellers) {
                JsonObject o = new JsonObject();
                double price = s.has("price") ? s.get("price").getAsDouble() : g.price;
                o.addProperty("productId", String.valueOf(g.id));
                o.addProperty("sellerId", text(s, "venderId"));
                o.addProperty("sellerName", text(s, "name"));
                o.addProperty("sellerProductPrice", price);
                o.addProperty("productStock", s.has("stock") ? s.get("stock").getAsInt() : 0);
                o.addProperty("isSelfSeller", 0);
                // the seller's score: the mean grade of the product's comments (status 0: as the product's)
                JsonObject score = new JsonObject();
                score.addProperty("score", averageGrade(g));
                score.addProperty("status", 0);
                o.add("sellerScore", score);
                sellers.add(o);
            }
            JsonObject detail = productJson(g);
            detail.addProperty("priceRange", "¥" + priceRange(g));
            detail.addProperty("commentCount", state.commentsOf(g.id).size());
            detail.addProperty("score", averageGrade(g));
            data.add("productDetail", detail);
            data.add("venderList", sellers);
        }
        return data;
    }

    // ------------------------------------------------------------------ product detail

    private JsonObject baseInfo(Map<String, String> params) {
        ShopState.Product p = product(params);
        if (p == null) {
            return result(999);
        }
        ShopState.User u = user(params);
        JsonObject data = result(1);
        data.add("item_info", productJson(p));
        data.add("product", productJson(p));
        data.addProperty("isFavorit", u != null && state.isFavorite(u.id, p.id));
        data.addProperty("has_desc", !p.desc.isEmpty());
        data.addProperty("is_freeshipping", p.price >= 99);
        data.addProperty("is_freeshipping_desc", "满99元包邮");
        data.addProperty("main_attr", p.spec);
        data.addProperty("supplier", p.manufacturer);
        data.addProperty("is_pd", p.prescription > 0);
        data.addProperty("currentTime", ShopState.now());
        ShopState.Brand b = state.brands.get(p.brandId);
        if (b != null) {
            JsonObject bo = new JsonObject();
            bo.addProperty("id", b.id);
            bo.addProperty("name", b.name);
            data.add("brandObj", bo);
        }
        data.addProperty("venderName", state.store.has("name") ? state.store.get("name").getAsString() : "");
        if (p.isSelfSeller) {
            data.addProperty("venderType", "self");
        }
        JsonObject seller = new JsonObject();
        seller.addProperty("venderId", state.store.has("venderId") ? state.store.get("venderId").getAsString() : "");
        seller.addProperty("venderName", state.store.has("name") ? state.store.get("name").getAsString() : "");
        seller.addProperty("settingId", "1");
        seller.addProperty("shopUrl", "");
        seller.addProperty("shopDescScore", 5.0);
        seller.addProperty("shopConsultScore", 5.0);
        seller.addProperty("shopSpeedScore", 5.0);
        data.add("seller", seller);
        List<ShopState.Comment> cs = state.commentsOf(p.id);
        int good = 0;
        JsonArray list = new JsonArray();
        for (ShopState.Comment c : cs) {
            if (c.grade >= 4) {
                good++;
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", String.valueOf(c.id));
            o.addProperty("content", c.content);
            o.addProperty("grade", c.grade);
            o.addProperty("userName", c.username);
            o.addProperty("issueDate", c.date);
            o.addProperty("releaseDate", c.date);
            o.addProperty("goodsId", String.valueOf(p.id));
            o.addProperty("productName", p.name);
            list.add(o);
        }
        data.addProperty("goodcomment_per", cs.isEmpty() ? "100%" : (good * 100 / cs.size()) + "%");
        data.add("comment_list", list);
        JsonArray pics = new JsonArray();
        JsonObject pic = new JsonObject();
        pic.addProperty("productname", p.name);
        pic.addProperty("productid", p.id);
        pic.addProperty("id", 1);
        pic.addProperty("priority", 1);
        pic.addProperty("image1", state.image(p.img));
        pic.addProperty("oimage", state.image(p.img));
        pic.addProperty("ifimg", 1);
        pics.add(pic);
        data.add("product_picture", pics);
        data.add("stock_info", stockArray(p));
        // the keys of the newer detail screen (NewProductActivity): an ordinary product sold online
        data.addProperty("special", false);
        data.addProperty("webDetailHidden", false);
        JsonObject extra = new JsonObject();
        extra.addProperty("commodityId", String.valueOf(p.id));
        extra.addProperty("imageUrl", state.image(p.img));
        extra.addProperty("subjectCondition", "");
        data.add("extraInfo", extra);
        data.addProperty("pharmacistPhone", state.store.has("phone") ? state.store.get("phone").getAsString() : "");
        data.addProperty("orderType", "1");
        data.addProperty("saleStatus", p.stock > 0 ? "1" : "0");
        data.addProperty("productKind", "PT");
        data.addProperty("qualityTip", "");
        data.addProperty("returnFlag", "");
        data.addProperty("seriesNames", state.seriesOf(p).size() > 1 ? "规格" : "");
        data.addProperty("seriesImageUrl", "");
        data.addProperty("addButtonText", p.prescription > 0 ? "提交需求" : "加入购物车");
        data.addProperty("trackingSource", "");
        data.addProperty("buyMode", p.buyMode);
        data.addProperty("labelType", 0);
        data.addProperty("priceType", 0);
        data.addProperty("shareStatus", 1);
        data.addProperty("cartFlag", 0);
        data.addProperty("itemType", 1);
        data.addProperty("comboPrice", p.price);
        data.addProperty("promoPrice", p.price);
        data.addProperty("qaMode", false);
        data.addProperty("shareTitle", p.name);
        data.addProperty("shareContent", p.desc);
        data.addProperty("shareImage", state.image(p.img));
        data.addProperty("prescriptionStatus", p.prescription > 0 ? String.valueOf(p.prescription) : "");
        List<JsonObject> promos = state.naming(state.promotions, "products", p.id);
        boolean off = false, gift = false;
        for (JsonObject pr : promos) {
            int type = pr.get("type").getAsInt();
            off |= type == 11 || type == 12;
            gift |= type == 31 || type == 32;
        }
        data.addProperty("is_combo", !state.naming(state.combos, "items", p.id).isEmpty());
        data.addProperty("is_series", state.seriesOf(p).size() > 1);
        data.addProperty("is_fullgift", gift);
        data.addProperty("is_fulloff", off);
        data.addProperty("return_range", "");
        data.addProperty("slogan", promos.isEmpty() ? "" : promos.get(0).get("name").getAsString());
        data.addProperty("buyType", 0);
        return data;
    }

    /**
     * products.getproduct (ProductJsonParser): the base info plus the blocks its types read: product_desc,
     * promotion_info and combo_info (type 1), the signed-in user's cart (type 3: cart_* and item_list_info[_rx]),
     * package_info (type 4: the product's first combo).
     */
    private JsonObject getProduct(Map<String, String> params) {
        JsonObject data = baseInfo(params);
        ShopState.Product p = product(params);
        if (p == null) {
            return data;
        }
        data.addProperty("product_desc", "<p>" + p.desc + "</p>");
        data.add("promotion_info", promotionsOf(p));
        JsonArray combos = combosOf(p);
        data.add("combo_info", combos);
        if (combos.size() > 0) {
            data.add("package_info", combos.get(0));
        }
        ShopState.User u = user(params);
        if (u != null) {
            JsonArray items = new JsonArray();
            JsonArray rx = new JsonArray();
            double money = 0;
            for (ShopState.CartLine l : state.cartOf(u.id)) {
                ShopState.Product cp = l.combo ? null : state.products.get(l.productId);
                if (cp == null) {
                    continue;
                }
                JsonObject item = productJson(cp);
                item.addProperty("count", l.count);
                (cp.prescription > 0 ? rx : items).add(item);
                money += cp.price * l.count;
            }
            money = Math.round(money * 100) / 100.0;
            double fare = items.size() + rx.size() == 0 ? 0 : ShopState.freightFor(money);
            data.addProperty("cart_money", money);
            data.addProperty("cart_self_money", money);
            data.addProperty("cart_fare", fare);
            data.addProperty("cart_fare_rx", 0);
            data.addProperty("cart_weight", 0);
            data.addProperty("discount_money", 0);
            data.addProperty("free_postage_level", "99");
            data.addProperty("is_Cohere", fare > 0 ? "1" : "0");
            data.add("item_list_info", items);
            data.add("item_list_info_rx", rx);
        }
        return data;
    }

    /** The seeded combos holding the product, as ComboInfoHandler / ProductJsonParser read them. */
    private JsonArray combosOf(ShopState.Product p) {
        JsonArray list = new JsonArray();
        if (p == null) {
            return list;
        }
        for (JsonObject c : state.naming(state.combos, "items", p.id)) {
            JsonArray details = new JsonArray();
            double whole = 0;
            int rx = 0;
            for (JsonElement e : c.getAsJsonArray("items")) {
                ShopState.Product d = state.products.get(e.getAsJsonObject().get("productId").getAsInt());
                int count = e.getAsJsonObject().get("count").getAsInt();
                JsonObject dj = productJson(d);
                dj.addProperty("tcd_detail_status", 1);
                dj.addProperty("tcd_detail_count", count);
                dj.addProperty("tcd_detail_price", d.price);
                // 8 = on sale; any other status marks the whole combo as not for sale
                dj.addProperty("status", d.stock >= count ? 8 : 4);
                details.add(dj);
                whole += d.price * count;
                rx = Math.max(rx, d.prescription);
            }
            JsonObject o = new JsonObject();
            o.addProperty("id", c.get("id").getAsString());
            o.addProperty("tc_price_id", c.get("id").getAsInt());
            o.addProperty("tc_price_status", 1);
            // 0 = an ordinary combo: ComboInfoActivity builds a combo's card (and its add-to-cart button) only for 0
            o.addProperty("status", 0);
            o.addProperty("productno", c.get("productNo").getAsString());
            o.addProperty("productname", c.get("name").getAsString());
            o.addProperty("name", c.get("name").getAsString());
            o.addProperty("tc_price_new_price", c.get("price").getAsDouble());
            o.addProperty("tc_price_old_price", Math.round(whole * 100) / 100.0);
            o.addProperty("prescription", rx);
            o.add("details", details);
            list.add(o);
        }
        return list;
    }


    /**
     * The seeded promotions naming the product, as PromotionParser / ProductJsonParser read them: 11/12 with
     * proMjsets (quantity = threshold, price = money off), 31/32 with proMzsets (type = threshold, id = tier,
     * quantity = gifts) and proGifts (schemeId = tier, itemId = gift product, pageNo = its stock; giftId
     * carries the gift's name, the text the events screen shows).
     */
    private JsonArray promotionsOf(ShopState.Product p) {
        JsonArray list = new JsonArray();
        if (p == null) {
            return list;
        }
        for (JsonObject pr : state.naming(state.promotions, "products", p.id)) {
            int id = pr.get("id").getAsInt();
            int type = pr.get("type").getAsInt();
            JsonObject o = new JsonObject();
            o.addProperty("promotionId", id);
            o.addProperty("promotionType", type);
            o.addProperty("promptionName", pr.get("name").getAsString());
            JsonArray mj = new JsonArray();
            JsonArray mz = new JsonArray();
            JsonArray gifts = new JsonArray();
            int tier = 0;
            for (JsonElement e : pr.getAsJsonArray("rules")) {
                JsonObject r = e.getAsJsonObject();
                tier++;
                if (type == 11 || type == 12) {
                    JsonObject m = new JsonObject();
                    m.addProperty("id", tier);
                    m.addProperty("type", type);
                    m.addProperty("promotionId", id);
                    m.addProperty("quantity", r.get("threshold").getAsDouble());
                    m.addProperty("price", r.get("off").getAsDouble());
                    mj.add(m);
                    continue;
                }
                ShopState.Product g = state.products.get(r.get("gift").getAsInt());
                int count = r.get("count").getAsInt();
                JsonObject m = new JsonObject();
                m.addProperty("id", tier);
                m.addProperty("type", r.get("threshold").getAsInt());
                m.addProperty("promotionId", id);
                m.addProperty("giftId", g.id);
                m.addProperty("giftName", g.name);
                m.addProperty("showName", pr.get("name").getAsString());
                m.addProperty("quantity", count);
                m.addProperty("quantityNum", count);
                mz.add(m);
                JsonObject gj = new JsonObject();
                gj.addProperty("id", g.id);
                gj.addProperty("itemId", g.id);
                gj.addProperty("giftId", g.name);
                gj.addProperty("giftName", g.name);
                gj.addProperty("giftStatus", g.stock > 0 ? 1 : 0);
                gj.addProperty("promotionId", id);
                gj.addProperty("schemeId", tier);
                gj.addProperty("quantity", count);
                gj.addProperty("limitCount", count);
                gj.addProperty("pageNo", g.stock);
                gj.addProperty("price", g.price);
                gj.addProperty("marketPrice", g.marketPrice);
                gj.addProperty("mainimg6", state.image(g.img));
                gifts.add(gj);
            }
            o.add("proMjsets", mj);
            o.add("proMzsets", mz);
            o.add("proGifts", gifts);
            list.add(o);
        }
        return list;
    }

    private JsonArray stockArray(ShopState.Product p) {
        JsonArray a = new JsonArray();
        a.add(stockInfo(p));
        return a;
    }

    private JsonObject stock(Map<String, String> params) {
        String nos = p(params, "productnos", "productNos", "itemcode", "pid", "ids", "productid");
        JsonArray info = new JsonArray();
        if (nos != null) {
            for (String no : nos.split("[,;]")) {
                ShopState.Product p = state.product(no);
                if (p != null) {
                    info.add(stockInfo(p));
                }
                for (JsonObject c : state.combos) {
                    // a combo's stock is keyed by its product number (ComboInfoActivity looks it up so)
                    if (c.get("productNo").getAsString().equals(no.trim())) {
                        info.add(no.trim() + "_" + state.areaId + "_" + state.comboStock(c));
                    }
                }
            }
        }
        return listOf("stock_info", info);
    }

    private JsonObject selling(Map<String, String> params) {
        ShopState.Product p = product(params);
        if (p == null) {
            return result(999);
        }
        JsonObject data = result(1);
        JsonArray list = new JsonArray();
        // the other products of the same category sell alongside it
        for (ShopState.Product o : state.search(null, p.categoryId, 0)) {
            if (o.id != p.id) {
                list.add(productJson(o));
            }
        }
        data.add("productSelling", list);
        return data;
    }

    private JsonObject describe(Map<String, String> params) {
        ShopState.Product p = product(params);
        if (p == null) {
            return result(999);
        }
        JsonObject data = result(1);
        data.addProperty("product_desc", "<p>" + p.desc + "</p>");
        data.addProperty("specificationParams", "规格：" + p.spec + "；生产企业：" + p.manufacturer);
        return data;
    }

    private JsonObject series(Map<String, String> params) {
        ShopState.Product p = product(params);
        JsonArray list = new JsonArray();
        JsonObject data = listOf("series", list);
        if (p != null) {
            // AttributeParser: one attribute (the spec), one value per product of the series
            List<String> specs = new ArrayList<>();
            JsonArray source = new JsonArray();
            for (ShopState.Product s : state.seriesOf(p)) {
                list.add(productJson(s));
                specs.add(s.spec);
                JsonObject one = new JsonObject();
                one.addProperty("itemid", String.valueOf(s.id));
                one.addProperty("pno", s.productNo);
                one.addProperty("stock", s.stock);
                one.addProperty("attribute", s.spec);
                one.addProperty("originalprice", s.marketPrice);
                one.addProperty("mainimg1", state.image(s.img));
                source.add(one);
            }
            data.addProperty("main_attr", "规格");
            JsonObject vals = new JsonObject();
            vals.addProperty("规格", String.join(",", specs));
            data.add("main_attr_val", vals);
            data.add("data_source", source);
        }
        return data;
    }

    private JsonObject outOfStock(Map<String, String> params) {
        ShopState.Product p = product(params);
        ShopState.User u = user(params);
        if (p == null || u == null) {
            return result(p == null ? 999 : 2);
        }
        ShopState.Reminder r = state.saveReminder(u.id, p.id);
        r.type = "arrival";
        r.remark = p(params, "mobile", "phone") == null ? "" : p(params, "mobile", "phone");
        JsonObject data = result(1);
        data.addProperty("status", 1);
        data.addProperty("reportStatus", 1);
        return data;
    }

    private JsonObject recommend(Map<String, String> params) {
        ShopState.Product p = product(params);
        JsonArray list = new JsonArray();
        List<ShopState.Product> pool = p == null ? state.search(null, 0, 0) : state.search(null, parentOf(p.categoryId), 0);
        for (ShopState.Product o : pool) {
            if (p == null || o.id != p.id) {
                JsonObject j = productJson(o);
                list.add(j);
            }
        }
        return listOf("itemList", list);
    }

    private int parentOf(int categoryId) {
        ShopState.Category c = state.categories.get(categoryId);
        return c == null || c.fatherId == 0 ? categoryId : c.fatherId;
    }

    private JsonObject reviews(Map<String, String> params) {
        ShopState.Product p = product(params);
        if (p == null) {
            return result(999);
        }
        String tab = p(params, "category", "type");
        int page = Math.max(1, i(params, 1, "pageId", "pageindex", "page"));
        int size = Math.max(1, i(params, 10, "pagesize", "pageSize"));
        List<ShopState.Comment> cs = state.commentsOf(p.id);
        int good = 0, middle = 0, poor = 0;
        List<ShopState.Comment> shown = new ArrayList<>();
        for (ShopState.Comment c : cs) {
            String kind = c.grade >= 4 ? "good" : c.grade == 3 ? "middle" : "poor";
            if (c.grade >= 4) {
                good++;
            } else if (c.grade == 3) {
                middle++;
            } else {
                poor++;
            }
            if (tab == null || tab.isEmpty() || tab.equals("0") || tab.equalsIgnoreCase("all") || tab.contains("全部")
                    || tab.equalsIgnoreCase(kind) || (tab.contains("好") && kind.equals("good"))
                    || (tab.contains("中") && kind.equals("middle")) || (tab.contains("差") && kind.equals("poor"))
                    || (tab.equals("1") && kind.equals("good")) || (tab.equals("2") && kind.equals("middle"))
                    || (tab.equals("3") && kind.equals("poor"))) {
                shown.add(c);
            }
        }
        JsonObject review = new JsonObject();
        review.addProperty("allCount", cs.size());
        review.addProperty("goodCount", good);
        review.addProperty("middleCount", middle);
        review.addProperty("poorCount", poor);
        JsonArray details = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(shown.size(), page * size); k++) {
            ShopState.Comment c = shown.get(k);
            JsonObject d = new JsonObject();
            d.addProperty("postdate", c.date);
            d.addProperty("content", c.content);
            d.addProperty("productGrade", c.grade);
            d.addProperty("username", c.username);
            d.addProperty("reviewId", String.valueOf(c.id));
            d.addProperty("yaoReplay", "");
            d.addProperty("venderReplay", c.reply);
            d.addProperty("redate", "");
            details.add(d);
        }
        review.add("details", details);
        JsonObject data = result(1);
        data.add("review", review);
        return data;
    }

    // ------------------------------------------------------------------ search

    private JsonObject hotSearch() {
        JsonArray list = new JsonArray();
        for (String k : state.hotSearch) {
            JsonObject o = new JsonObject();
            o.addProperty("type", 2); // SearchActivity.openResult: 2 = a keyword search (1 would open a product page)
            o.addProperty("key", k);
            o.addProperty("parm", "keyword=" + k);
            list.add(o);
        }
        return listOf("hotSearchListJson", list);
    }

    private JsonObject autocomplete(Map<String, String> params) {
        String word = p(params, "word", "keyword");
        int count = i(params, 10, "count");
        JsonArray hits = new JsonArray();
        if (word != null && !word.trim().isEmpty()) {
            for (ShopState.Product p : state.search(word, 0, 0)) {
                if (hits.size() >= count) {
                    break;
                }
                JsonObject h = new JsonObject();
                h.addProperty("score", 1);
                h.addProperty("version", 1);
                h.addProperty("id", p.id);
                h.addProperty("index", "suggest");
                h.addProperty("type", "word");
                JsonObject s = new JsonObject();
                s.addProperty("count", state.search(p.name, 0, 0).size());
                s.addProperty("id", p.id);
                s.addProperty("score", 1);
                s.addProperty("hot", 0);
                s.addProperty("type", "product");
                s.addProperty("pinyin", "");
                s.addProperty("word", p.name);
                h.add("suggest", s);
                hits.add(h);
            }
        }
        JsonObject res = new JsonObject();
        res.addProperty("maxScore", 1);
        res.addProperty("totalShards", 1);
        res.addProperty("successfulShards", 1);
        res.addProperty("totalHits", hits.size());
        res.addProperty("tookInMillis", 1);
        res.addProperty("scrollId", "");
        res.add("hits", hits);
        JsonObject data = result(1);
        data.add("auto_complate_result", res);
        return data;
    }

    // ------------------------------------------------------------------ favourites

    private JsonObject addFav(Map<String, String> params) {
        ShopState.Product p = product(params);
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        if (p == null) {
            return result(999);
        }
        return result(state.addFavorite(u.id, p.id));
    }

    private JsonObject delFav(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        String ids = p(params, "ids", "pid", "itemcode", "productid", "id");
        boolean any = false;
        if (ids != null) {
            for (String id : ids.split(",")) {
                ShopState.Product p = state.product(id);
                if (p != null && state.removeFavorite(u.id, p.id)) {
                    any = true;
                }
            }
        }
        return result(any ? 1 : 20);
    }

    /** customer.favlist (currentpage, pagesize): the user's favourites, newest first. */
    private JsonObject favList(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        int page = Math.max(1, i(params, 1, "pageindex", "page", "currentpage"));
        int size = Math.max(1, i(params, 10, "pagesize", "pageSize"));
        List<ShopState.Favorite> favs = state.favoritesOf(u.id);
        JsonObject data = result(1);
        data.addProperty("pagecount", (favs.size() + size - 1) / size);
        data.addProperty("currentpage", page);
        data.addProperty("recordcount", favs.size());
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(favs.size(), page * size); k++) {
            ShopState.Favorite f = favs.get(k);
            ShopState.Product p = state.products.get(f.productId);
            if (p == null) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("saletype", 1);
            o.addProperty("materialtype", "");
            o.addProperty("status", 1);
            o.addProperty("recommendPrice", p.marketPrice);
            JsonObject fav = new JsonObject();
            fav.addProperty("prescription", p.prescription);
            fav.addProperty("nowPrice", p.price);
            fav.addProperty("productName", p.name);
            fav.addProperty("pid", String.valueOf(p.id));
            fav.addProperty("productImgUrl", state.image(p.img));
            fav.addProperty("addTime", f.addTime);
            o.add("favorite", fav);
            o.add("stock_info", stockArray(p));
            list.add(o);
        }
        data.add("favorite_list", list);
        return data;
    }

    /** customer.bindsharecode (shareCode): binds the share code once per user. */
    private final Map<Integer, String> sharecodes = new LinkedHashMap<>();

    private JsonObject bindShareCode(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        String code = p(params, "shareCode", "sharecode", "code");
        JsonObject data;
        synchronized (sharecodes) {
            if (code == null || code.trim().isEmpty()) {
                data = result(0);
                data.addProperty("resultdescription", "请输入邀请码");
            } else if (sharecodes.containsKey(u.id)) {
                data = result(0);
                data.addProperty("resultdescription", "您已绑定邀请码" + sharecodes.get(u.id));
            } else {
                sharecodes.put(u.id, code.trim());
                data = result(1);
                data.addProperty("resultdescription", "邀请码" + code.trim() + "绑定成功");
            }
        }
        return data;
    }

    // ------------------------------------------------------------------ addresses

    private JsonObject addressJson(ShopState.Address a) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("userId", String.valueOf(a.userId));
        o.addProperty("realName", a.realName);
        o.addProperty("username", a.realName);
        o.addProperty("mobile", a.mobile);
        o.addProperty("tel", a.tel);
        o.addProperty("province", a.province);
        o.addProperty("provinceName", a.provinceName);
        o.addProperty("city", a.city);
        o.addProperty("cityName", a.cityName);
        o.addProperty("county", a.county);
        o.addProperty("countyName", a.countyName);
        o.addProperty("address", a.address);
        o.addProperty("postCode", a.postCode);
        o.addProperty("email", a.email);
        o.addProperty("idCard", a.idCard);
        o.addProperty("isDefault", a.isDefault);
        o.addProperty("addressType", 0);
        o.addProperty("paytype", "1");
        o.addProperty("payName", "在线支付");
        o.addProperty("deliverType", "1");
        o.addProperty("isLastAddress", 0);
        o.addProperty("isDefaultOfQuickOrderInfo", a.isDefault);
        return o;
    }

    private JsonObject saveAddress(Map<String, String> params, boolean update) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        ShopState.Address a;
        if (update) {
            a = state.address(u.id, i(params, 0, "addressid", "addressId", "id"));
            if (a == null) {
                return result(8);
            }
        } else {
            if (state.addressesOf(u.id).size() >= 20) {
                return result(5);
            }
            a = new ShopState.Address();
            a.userId = u.id;
        }
        String v;
        if ((v = p(params, "realname", "realName", "consignee", "name")) != null) a.realName = v;
        if ((v = p(params, "mobile", "cellphone")) != null) a.mobile = v;
        if ((v = p(params, "tel", "telephone")) != null) a.tel = v;
        if ((v = p(params, "province", "provinceid", "provinceId")) != null) a.province = v;
        if ((v = p(params, "provincename", "provinceName")) != null) a.provinceName = v;
        if ((v = p(params, "city", "cityid", "cityId")) != null) a.city = v;
        if ((v = p(params, "cityname", "cityName")) != null) a.cityName = v;
        if ((v = p(params, "county", "countyid", "countyId")) != null) a.county = v;
        if ((v = p(params, "countyname", "countyName")) != null) a.countyName = v;
        if ((v = p(params, "address", "detailaddress")) != null) a.address = v;
        if ((v = p(params, "postcode", "postCode", "zipcode")) != null) a.postCode = v;
        if ((v = p(params, "email")) != null) a.email = v;
        if ((v = p(params, "idcard", "idCard")) != null) a.idCard = v;
        String def = p(params, "isdefault", "isDefault");
        if (def != null) {
            a.isDefault = "1".equals(def) || "true".equalsIgnoreCase(def) ? 1 : 0;
        }
        if (a.realName.isEmpty() || a.mobile.isEmpty() || a.address.isEmpty()) {
            return result(10);
        }
        state.saveAddress(a);
        JsonObject data = result(1);
        data.addProperty("addressid", a.id);
        data.add("address", addressJson(a));
        return data;
    }

    /** get.address: the user's addresses (AddressHandler(-1)); not signed in: issuccessful false, result -1. */
    private JsonObject addressList(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            JsonObject data = result(-1);
            data.addProperty("resultdescription", describe(2));
            return envelope(data, false);
        }
        JsonArray list = new JsonArray();
        for (ShopState.Address a : state.addressesOf(u.id)) {
            list.add(addressJson(a));
        }
        return envelope(listOf("address_list", list), true);
    }

    /** customer.getordercount / customer.getusertype (OrderCountParser): order badges and the staff type. */
    private JsonObject orderCount(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        JsonObject data = result(1);
        data.addProperty("unpaidcount", state.countOrders(u.id, 1));
        data.addProperty("unshippedcount", state.countOrders(u.id, 2));
        data.addProperty("unreceivecount", state.countOrders(u.id, 3));
        data.addProperty("accountType", "0");
        return data;
    }

    private JsonObject deleteAddress(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        boolean ok = state.deleteAddress(u.id, i(params, 0, "addressid", "addressId", "id"));
        JsonObject data = result(ok ? 1 : 7);
        data.addProperty("addressid", i(params, 0, "addressid", "addressId", "id"));
        return data;
    }

    // ------------------------------------------------------------------ cart pricing (the lines themselves live in the thrift ShoppingCartXService)

    /** One cart product as CartJsonParser reads it: productInfo (id = the product id sent), promotions, gifts. */
    private JsonObject cartProduct(ShopState.Product p, int quantity) {
        JsonObject info = productJson(p);
        info.addProperty("stockCount", p.stock);
        info.addProperty("sellStatus", p.stock > 0 ? "1" : "0");
        info.addProperty("auditmoneyback", p.price);
        info.addProperty("auditprice", p.marketPrice);
        info.addProperty("ecardItem", "1");
        info.addProperty("quantity", quantity);
        JsonObject o = new JsonObject();
        o.add("productInfo", info);
        o.add("promotions", new JsonArray());
        o.add("gifts", new JsonArray());
        return o;
    }

    /**
     * A combo as CartJsonParser reads a cart line: its id (tc_price_id, the key of the app's cart map), name, combo
     * price and whole combos in stock; materialtype "TCP" and details (its products, tcd_detail_count each) make
     * ChildViewHolder list the combo's products under it.
     */
    private JsonObject comboCartProduct(JsonObject c, int stock, int quantity) {
        JsonObject info = new JsonObject();
        info.addProperty("id", c.get("id").getAsString());
        info.addProperty("productno", c.get("productNo").getAsString());
        info.addProperty("productname", c.get("name").getAsString());
        info.addProperty("name", c.get("name").getAsString());
        info.addProperty("materialtype", "TCP");
        info.addProperty("tc_price_id", c.get("id").getAsInt());
        info.addProperty("tc_price_new_price", c.get("price").getAsDouble());
        info.addProperty("tc_price_status", 1);
        info.addProperty("auditmoneyback", c.get("price").getAsDouble());
        info.addProperty("price", c.get("price").getAsDouble());
        info.addProperty("stockCount", stock);
        info.addProperty("sellStatus", stock > 0 ? "1" : "0");
        info.addProperty("ecardItem", "1");
        info.addProperty("quantity", quantity);
        JsonArray details = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("items")) {
            ShopState.Product d = state.products.get(e.getAsJsonObject().get("productId").getAsInt());
            JsonObject dj = productJson(d);
            dj.addProperty("tcd_detail_status", 1);
            dj.addProperty("tcd_detail_count", e.getAsJsonObject().get("count").getAsInt());
            dj.addProperty("tcd_detail_price", d.price);
            dj.addProperty("status", 8);
            details.add(dj);
        }
        info.add("details", details);
        JsonObject o = new JsonObject();
        o.add("productInfo", info);
        o.add("promotions", new JsonArray());
        o.add("gifts", new JsonArray());
        return o;
    }

    /** shopcart.getlist: items = [{productid, itemcode, quantity, itemtype}] priced into the store's vender group. */
    private JsonObject shopcartList(Map<String, String> params) {
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        Map<JsonObject, Integer> combos = new LinkedHashMap<>();
        String raw = p(params, "items", "shopcartdata");
        if (raw != null && !raw.trim().isEmpty()) {
            JsonElement all = JsonParser.parseString(raw);
            for (JsonElement e : all.isJsonArray() ? all.getAsJsonArray() : Collections.singletonList(all)) {
                // a combo line (itemtype 3): productid = tc_price_id, itemcode = the combo's number
                JsonObject o = e.isJsonObject() ? e.getAsJsonObject() : null;
                JsonObject c = o != null && o.has("itemtype") && o.get("itemtype").getAsInt() == 3
                        ? state.combo(o.has("productid") ? o.get("productid").getAsString() : o.get("itemcode").getAsString()) : null;
                if (c != null) {
                    combos.merge(c, o.has("quantity") ? o.get("quantity").getAsInt() : 1, Integer::sum);
                } else {
                    collectLines(e, lines);
                }
            }
        } else if (raw == null) {
            // no lines sent: the signed-in user's cart kept on the server (ShoppingCartXService)
            ShopState.User u = user(params);
            for (ShopState.CartLine l : u == null ? new ArrayList<ShopState.CartLine>() : state.cartOf(u.id)) {
                if (l.combo) {
                    combos.put(state.combo(String.valueOf(l.productId)), l.count);
                } else {
                    lines.put(l.productId, l.count);
                }
            }
        }
        JsonArray products = new JsonArray();
        double goods = 0;
        for (Map.Entry<Integer, Integer> e : lines.entrySet()) {
            ShopState.Product p = state.products.get(e.getKey());
            products.add(cartProduct(p, e.getValue()));
            if (p.stock > 0) {
                goods += p.price * e.getValue();
            }
        }
        for (Map.Entry<JsonObject, Integer> e : combos.entrySet()) {
            int stock = state.comboStock(e.getKey());
            products.add(comboCartProduct(e.getKey(), stock, e.getValue()));
            if (stock > 0) {
                goods += e.getKey().get("price").getAsDouble() * e.getValue();
            }
        }
        goods = Math.round(goods * 100) / 100.0;
        double fare = lines.isEmpty() ? 0 : ShopState.freightFor(goods);
        JsonObject vender = new JsonObject();
        vender.addProperty("order", 0);
        vender.addProperty("venderId", state.store.has("venderId") ? state.store.get("venderId").getAsString() : "");
        vender.addProperty("venderName", state.store.has("name") ? state.store.get("name").getAsString() : "");
        vender.addProperty("cohereTitle", fare > 0 ? "满99元免运费，还差" + Math.round((99 - goods) * 100) / 100.0 + "元" : "已免运费");
        vender.addProperty("freight", fare);
        vender.addProperty("venderUrl", "");
        vender.add("products", products);
        JsonArray venders = new JsonArray();
        if (products.size() > 0) {
            venders.add(vender);
        }
        JsonObject data = result(1);
        data.addProperty("totalMoney", goods);
        data.addProperty("discount", 0);
        data.addProperty("totalFare", fare);
        data.add("venders", venders);
        return data;
    }

    /** shopcart.check: the chosen lines (shopcartdata) checked against stock and limits before settlement. */
    private JsonObject shopcartCheck(Map<String, String> params) {
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        String raw = p(params, "shopcartdata", "items");
        if (raw != null && !raw.trim().isEmpty()) {
            collectLines(JsonParser.parseString(raw), lines);
        }
        Integer bad = state.checkLines(lines);
        JsonObject data = result(bad == null ? 1 : bad);
        double goods = state.goodsMoney(lines);
        data.addProperty("resultcode", bad == null ? 1 : bad);
        data.addProperty("totalMoney", goods);
        data.addProperty("totalFare", ShopState.freightFor(goods));
        data.add("promotion_info", new JsonArray());
        return data;
    }

    /** pay.query.alipaybank: credit and debit card banks as JSON-array strings; isHot=1 keeps the hot ones. */
    private JsonObject banks(Map<String, String> params) {
        boolean hotOnly = "1".equals(params.get("isHot"));
        JsonArray credit = new JsonArray();
        JsonArray debit = new JsonArray();
        for (JsonObject b : state.banks) {
            if (hotOnly && !"1".equals(b.get("isHot").getAsString())) {
                continue;
            }
            JsonObject o = new JsonObject();
            for (String k : new String[] {"bankLogo", "bankName", "cashierCode", "isHot"}) {
                o.addProperty(k, b.has(k) ? b.get(k).getAsString() : "");
            }
            if (b.has("credit") && b.get("credit").getAsBoolean()) {
                credit.add(o);
            }
            if (b.has("debit") && b.get("debit").getAsBoolean()) {
                debit.add(o);
            }
        }
        JsonObject data = result(1);
        data.addProperty("creditcardList", credit.toString());
        data.addProperty("debitcardList", debit.toString());
        return data;
    }

    // ------------------------------------------------------------------ settlement and orders

    /**
     * The lines of an order request: shopcartdata/items as JSON (array of objects with a product id
     * and a count, or an object holding such an array), or "id_count,id_count"; without any, the
     * user's cart.
     */
    private Map<Integer, Integer> lines(ShopState.User u, Map<String, String> params) {
        Map<Integer, Integer> lines = new LinkedHashMap<>();
        String raw = p(params, "shopcartdata", "items", "carlist", "productlist");
        if (raw != null) {
            try {
                JsonElement e = JsonParser.parseString(raw);
                collectLines(e, lines);
            } catch (RuntimeException ex) {
                for (String part : raw.split("[,;]")) {
                    String[] kv = part.split("[_:*]");
                    ShopState.Product p = state.product(kv[0]);
                    if (p != null) {
                        lines.merge(p.id, kv.length > 1 ? Integer.parseInt(kv[kv.length - 1].trim()) : 1, Integer::sum);
                    }
                }
            }
        }
        if (lines.isEmpty() && u != null) {
            for (ShopState.CartLine l : state.cartOf(u.id)) {
                if (l.selected) {
                    // a combo line is keyed by minus its id (ShopState.checkLines / goodsMoney / createOrder)
                    lines.put(l.combo ? -l.productId : l.productId, l.count);
                }
            }
        }
        return lines;
    }

    private void collectLines(JsonElement e, Map<Integer, Integer> lines) {
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                collectLines(x, lines);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            ShopState.Product p = null;
            // a combo line (itemtype 3): productid = its tc_price_id, itemcode = its number; keyed by minus its id
            JsonObject c = o.has("itemtype") && o.get("itemtype").isJsonPrimitive() && o.get("itemtype").getAsInt() == 3
                    ? state.combo(o.has("productid") ? o.get("productid").getAsString() : o.get("itemcode").getAsString()) : null;
            for (String k : new String[] {"productId", "productid", "itemId", "itemid", "pid", "pId", "id", "productNo",
                    "productno", "goodsId"}) {
                if (o.has(k) && o.get(k).isJsonPrimitive()) {
                    p = state.product(o.get(k).getAsString());
                    if (p != null) {
                        break;
                    }
                }
            }
            if (p != null || c != null) {
                int count = 1;
                for (String k : new String[] {"itemcount", "count", "num", "productCount", "quantity", "amount", "buyCount"}) {
                    if (o.has(k) && o.get(k).isJsonPrimitive()) {
                        count = o.get(k).getAsInt();
                        break;
                    }
                }
                lines.merge(c != null ? -c.get("id").getAsInt() : p.id, count, Integer::sum);
            } else {
                for (Map.Entry<String, JsonElement> x : o.entrySet()) {
                    if (x.getValue().isJsonArray() || x.getValue().isJsonObject()) {
                        collectLines(x.getValue(), lines);
                    }
                }
            }
        }
    }

    private JsonObject shopJson() {
        JsonObject s = new JsonObject();
        JsonObject st = state.store;
        s.addProperty("cpAddress", st.has("address") ? st.get("address").getAsString() : "");
        s.addProperty("bcTelephone", st.has("phone") ? st.get("phone").getAsString() : "");
        s.addProperty("businessStartTime", st.has("openTime") ? st.get("openTime").getAsString() : "");
        s.addProperty("businessEndTime", st.has("closeTime") ? st.get("closeTime").getAsString() : "");
        s.addProperty("businessName", st.has("name") ? st.get("name").getAsString() : "");
        s.addProperty("isSupportMedicare", st.has("supportMedicare") ? st.get("supportMedicare").getAsString() : "0");
        s.addProperty("bcMan", "");
        return s;
    }

    private JsonArray packages(Map<Integer, Integer> lines) {
        JsonArray packs = new JsonArray();
        JsonObject pack = new JsonObject();
        pack.addProperty("venderId", state.store.has("venderId") ? state.store.get("venderId").getAsString() : "");
        pack.addProperty("name", state.store.has("name") ? state.store.get("name").getAsString() : "");
        pack.addProperty("weight", 0);
        pack.addProperty("allGoodsMoney", state.goodsMoney(lines));
        JsonArray detail = new JsonArray();
        for (Map.Entry<Integer, Integer> e : lines.entrySet()) {
            ShopState.Product p = state.products.get(e.getKey());
            JsonObject d = new JsonObject();
            if (p == null) {
                // a combo line (keyed by minus its id): one line at the combo's price
                JsonObject c = state.combo(String.valueOf(-e.getKey()));
                ShopState.Product first = state.products.get(c.getAsJsonArray("items").get(0).getAsJsonObject().get("productId").getAsInt());
                d.addProperty("pId", c.get("id").getAsString());
                d.addProperty("goodsId", c.get("name").getAsString());
                d.addProperty("productNo", first == null ? "" : state.image(first.img));
                d.addProperty("goodsName", c.get("name").getAsString());
                d.addProperty("productPrice", c.get("price").getAsDouble());
                d.addProperty("productCount", e.getValue());
                detail.add(d);
                continue;
            }
            d.addProperty("pId", String.valueOf(p.id));
            d.addProperty("goodsId", p.name);
            d.addProperty("productNo", state.image(p.img));
            d.addProperty("goodsName", p.name);
            d.addProperty("productPrice", p.price);
            d.addProperty("productCount", e.getValue());
            detail.add(d);
        }
        pack.add("pDetail", detail);
        packs.add(pack);
        return packs;
    }

    /** venderpackages of sale.precreate as model.Vendor reads them: one vendor, its fare (theFei) and item groups. */
    private JsonArray venderPackages(Map<Integer, Integer> lines, double fare) {
        JsonObject vender = new JsonObject();
        vender.addProperty("venderType", 0);
        vender.addProperty("venderName", state.store.has("name") ? state.store.get("name").getAsString() : "");
        vender.addProperty("venderId", state.store.has("venderId") ? state.store.get("venderId").getAsString() : "");
        vender.addProperty("theFei", fare);
        JsonArray groups = new JsonArray();
        for (JsonElement pack : packages(lines)) {
            JsonObject group = new JsonObject();
            group.addProperty("name", pack.getAsJsonObject().get("name").getAsString());
            JsonArray detail = pack.getAsJsonObject().getAsJsonArray("pDetail");
            for (JsonElement d : detail) {
                ShopState.Product p = state.product(d.getAsJsonObject().get("pId").getAsString());
                d.getAsJsonObject().addProperty("mainimg6", p == null ? "" : state.image(p.img));
            }
            group.add("pDetail", detail);
            groups.add(group);
        }
        vender.add("venderItemList", groups);
        JsonArray venders = new JsonArray();
        venders.add(vender);
        return venders;
    }

    /** The prescription demand of one product (MPCheckOrderAcivity): its summary, or with create the order made. */
    private JsonObject mpOrder(Map<String, String> params, boolean create) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        ShopState.Product p = product(params);
        if (p == null) {
            return result(999);
        }
        int count = Math.max(1, i(params, 1, "itemcount"));
        if (p.stock < count) {
            return result(61);
        }
        int addressId = i(params, 0, "addressid", "addressId");
        ShopState.Address a = addressId > 0 ? state.address(u.id, addressId) : state.defaultAddress(u.id);
        double goods = p.price * count;
        double fare = ShopState.freightFor(goods);
        JsonObject data = result(1);
        if (create) {
            if (a == null) {
                return result(64);
            }
            ShopState.Order o = state.createOrder(u, java.util.Collections.singletonMap(p.id, count), a, null, 1, 1, "");
            data.addProperty("orderId", o.id);
            data.addProperty("orderTotalPrice", String.valueOf(o.total()));
            // 0: the demand waits for the pharmacist; 1: pay online now (MPCheckOrderAcivity opens MPBankActivity)
            data.addProperty("payType", p.mpPayOnline ? 1 : 0);
            return data;
        }
        data.addProperty("itemCount", count);
        data.addProperty("maxItemCount", p.stock);
        data.addProperty("orderTotalPrice", String.valueOf(goods + fare));
        data.addProperty("otherPrice", String.valueOf(fare));
        data.addProperty("productDescription", p.desc);
        data.addProperty("productImgUrl", state.image(p.img));
        data.addProperty("productName", p.name);
        data.addProperty("productPrice", String.valueOf(p.price));
        data.addProperty("venderName", state.store.has("name") ? state.store.get("name").getAsString() : "");
        if (a != null) {
            data.add("addressinfo", addressJson(a));
        }
        return data;
    }

    private JsonObject precreate(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        Map<Integer, Integer> lines = lines(u, params);
        Integer bad = state.checkLines(lines);
        if (bad != null) {
            return result(bad);
        }
        int addressId = i(params, 0, "addressid", "addressId");
        ShopState.Address a = addressId > 0 ? state.address(u.id, addressId) : state.defaultAddress(u.id);
        double goods = state.goodsMoney(lines);
        JsonObject data = result(1);
        data.addProperty("fare", ShopState.freightFor(goods));
        data.addProperty("totalmoney", goods);
        // of the ordered products (a combo's: its items'): 2 if any must be invoiced of the limited contents,
        // 1 if none needs an invoice, else 0; 海淘 the highest of their isGlobal
        List<ShopState.Product> ordered = new ArrayList<>();
        for (int id : lines.keySet()) {
            if (id > 0) {
                ordered.add(state.products.get(id));
            } else {
                for (JsonElement e : state.combo(String.valueOf(-id)).getAsJsonArray("items")) {
                    ShopState.Product p = state.products.get(e.getAsJsonObject().get("productId").getAsInt());
                    if (p != null) {
                        ordered.add(p);
                    }
                }
            }
        }
        data.addProperty("ismustinvoice", ordered.stream().anyMatch(p -> p.mustInvoice == 2) ? 2
                : ordered.stream().allMatch(p -> p.mustInvoice == 1) ? 1 : 0);
        data.addProperty("iscontaindsfsp", 0);
        data.addProperty("iscontaintjsp", 0);
        int usable = 0;
        for (ShopState.UserCoupon uc : state.couponsOf(u.id)) {
            if (state.usableCoupon(u.id, uc.code, goods) != null) {
                usable++;
            }
        }
        data.addProperty("availableCouponcount", usable);
        data.addProperty("isGlobalShopping", ordered.stream().mapToInt(p -> p.isGlobal).max().orElse(0));
        data.addProperty("shopName", state.store.has("name") ? state.store.get("name").getAsString() : "");
        data.addProperty("shopId", state.store.has("venderId") ? state.store.get("venderId").getAsString() : "");
        int ship = i(params, 1, "shipMethodId", "shipmethodid");
        data.addProperty("outShipMethodId", String.valueOf(ship));
        // 3: self pick-up at the store (shipMethodId 3), the settlement then offers 到店支付
        data.addProperty("deliveryType", ship == 3 ? "3" : "1");
        if (a != null) {
            data.add("addressinfo", addressJson(a));
        }
        JsonArray fare = new JsonArray();
        JsonObject f = new JsonObject();
        f.addProperty("id", 1);
        f.addProperty("isArrive", 1);
        f.addProperty("freightPrice", ShopState.freightFor(goods));
        f.addProperty("money", goods);
        f.addProperty("totalMoney", goods + ShopState.freightFor(goods));
        f.addProperty("count", lines.size());
        f.addProperty("isCOD", "1");
        f.addProperty("isPos", "0");
        f.addProperty("enableSelfGet", "1");
        f.addProperty("useTrans", "1");
        fare.add(f);
        data.add("fareinfo", fare);
        data.add("orderpackages", packages(lines));
        data.add("venderpackages", venderPackages(lines, ShopState.freightFor(goods)));
        data.add("orderShopInfo", shopJson());
        return data;
    }

    private JsonObject create(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        Map<Integer, Integer> lines = lines(u, params);
        Integer bad = state.checkLines(lines);
        if (bad != null) {
            return result(bad);
        }
        int addressId = i(params, 0, "addressid", "addressId");
        ShopState.Address a = addressId > 0 ? state.address(u.id, addressId) : state.defaultAddress(u.id);
        int ship = i(params, 1, "shipMethodId", "shipmethodid");
        if (a == null && ship != 3) {
            return result(addressId > 0 ? 44 : 43);
        }
        int pay = i(params, 0, "paytype", "payType", "paymethodid", "payMethodId");
        if (pay == 0) {
            // the settlement's pay mode: 1 (a card's cashier) and 3 online, 48 到店支付, any other cash on delivery
            int mode = i(params, 3, "clientpaymode");
            pay = mode == 1 || mode == 3 ? 1 : mode == 48 ? 48 : 2;
        }
        ShopState.Order o = state.createOrder(u, lines, a, p(params, "couponcode", "couponCode"), pay, ship,
                p(params, "invoiceheader", "invoicetitle"));
        JsonObject data = result(1);
        data.addProperty("orderid", o.id);
        data.addProperty("orderId", o.id);
        data.addProperty("fare", o.freight);
        data.addProperty("totalmoney", o.total());
        data.addProperty("payStatus", o.payStatus);
        data.addProperty("signinfo", "");
        if (ship == 3) {
            data.add("orderShopInfo", shopJson());
        }
        return data;
    }

    private JsonObject upload(Map<String, String> params) {
        JsonObject data = result(1);
        String url = "http://127.0.0.1/upload/" + state.newId() + ".jpg";
        data.addProperty("url", url);
        data.addProperty("picUrl", url);
        return data;
    }

    private JsonObject orderJson(ShopState.Order o) {
        JsonObject j = new JsonObject();
        j.addProperty("orderId", o.id);
        j.addProperty("productNum", o.lines.size());
        j.addProperty("orderDate", o.createTime);
        j.addProperty("buyType", o.payMethodId == 2 ? 1 : 0);
        j.addProperty("cashierCode", o.address == null ? "" : o.address.realName);
        j.addProperty("bankName", o.address == null ? "" : o.address.mobile);
        j.addProperty("shipMethodId", o.shipMethodId);
        j.addProperty("willCode", "");
        j.addProperty("carrier", "");
        j.addProperty("orderStatus", o.status);
        j.addProperty("showLogistics", o.status == 3 || o.status == 6 ? 1 : 0);
        j.addProperty("mergeOrder", 1);
        j.addProperty("payStatus", o.payStatus);
        j.addProperty("theAllMoney", o.total());
        j.addProperty("payMethodId", o.payMethodId);
        j.addProperty("paymentId", o.id);
        j.addProperty("payMethodName", o.payMethodName);
        boolean commented = true;
        for (ShopState.OrderLine l : o.lines) {
            commented &= l.commented;
        }
        j.addProperty("isCommented", commented ? 1 : 0);
        // an unpaid order's time left of its pay window (24 hours from its creation)
        long since = java.time.Duration.between(java.time.LocalDateTime.parse(o.createTime.replace(' ', 'T')),
                java.time.LocalDateTime.now()).toMillis();
        j.addProperty("remainTime", o.status == 1 ? Math.max(0L, 24 * 3600 * 1000L - since) : 0L);
        JsonArray pd = new JsonArray();
        JsonArray infos = new JsonArray();
        for (ShopState.OrderLine l : o.lines) {
            JsonObject d = new JsonObject();
            d.addProperty("pId", l.productId);
            d.addProperty("productCount", l.count);
            d.addProperty("productPrice", l.price);
            pd.add(d);
            JsonObject in = new JsonObject();
            in.addProperty("productId", String.valueOf(l.productId));
            in.addProperty("productName", l.name);
            for (int k = 1; k <= 6; k++) {
                in.addProperty("mainimg" + k, state.image(l.img));
            }
            in.addProperty("packageId", "1");
            in.addProperty("prescription", prescriptionOf(l.productId));
            infos.add(in);
        }
        j.add("pDetail", pd);
        j.add("productInfos", infos);
        if (o.shipMethodId == 3 || o.shipMethodId == 4) {
            // 3 picked up at the shop, 4 delivered by the shop: OrderListParser reads the shop for both
            j.add("shop", shopJson());
        }
        j.addProperty("selfDeliverName", o.address == null ? "" : o.address.realName);
        j.addProperty("selfDeliverMobile", o.address == null ? "" : o.address.mobile);
        JsonArray log = new JsonArray();
        for (ShopState.LogStep s : o.log) {
            JsonObject l = new JsonObject();
            l.addProperty("orderId", o.id);
            l.addProperty("createTime", s.time);
            l.addProperty("status", s.status);
            l.addProperty("operator", "系统");
            l.addProperty("note", s.note);
            log.add(l);
        }
        j.add("logisticsLog", log);
        return j;
    }

    private int prescriptionOf(int productId) {
        ShopState.Product p = state.products.get(productId);
        return p == null ? 0 : p.prescription;
    }

    private JsonObject orderList(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        int status = i(params, 0, "orderstatus", "orderStatus", "status");
        int page = Math.max(1, i(params, 1, "pageindex", "page"));
        int size = Math.max(1, i(params, 10, "pagesize", "pageSize"));
        List<ShopState.Order> all = state.ordersOf(u.id, status);
        JsonObject data = result(1);
        data.addProperty("pagesize", size);
        data.addProperty("pagecount", (all.size() + size - 1) / size);
        data.addProperty("currentpage", page);
        data.addProperty("recordcount", all.size());
        JsonArray list = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) {
            list.add(orderJson(all.get(k)));
        }
        data.add("orderlist", list);
        return data;
    }

    private JsonObject orderDetail(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        ShopState.Order o = state.order(u.id, p(params, "orderid", "orderId", "orderID"));
        if (o == null) {
            return result(20);
        }
        JsonObject data = result(1);
        JsonObject order = orderJson(o);
        order.addProperty("bankCode", 0);
        order.addProperty("theFei", o.goodsMoney);
        order.addProperty("orderPriceCount", o.freight);
        order.addProperty("currentStatus", o.status);
        order.addProperty("shipMethodName", o.shipMethodId == 3 ? "到店自提" : o.shipMethodId == 4 ? "门店配送" : "快递配送");
        order.addProperty("promotionAmount", 0);
        order.addProperty("voucherMoney", o.couponMoney);
        order.addProperty("useBalance", o.total());
        order.addProperty("useRebateBalance", 0);
        order.addProperty("bankCodeName", "");
        data.add("order", order);
        JsonArray details = new JsonArray();
        JsonObject imgs = new JsonObject();
        for (ShopState.OrderLine l : o.lines) {
            JsonObject d = new JsonObject();
            d.addProperty("pId", String.valueOf(l.productId));
            d.addProperty("goodsName", l.name);
            d.addProperty("mainimg6", state.image(l.img));
            d.addProperty("prescription", prescriptionOf(l.productId));
            d.addProperty("productCount", l.count);
            d.addProperty("productPrice", l.price);
            details.add(d);
            imgs.addProperty(String.valueOf(l.productId), state.image(l.img));
        }
        data.add("orderDetail", details);
        data.add("productImgs", imgs);
        data.add("shop", shopJson());
        JsonArray log = new JsonArray();
        for (ShopState.LogStep s : o.log) {
            JsonObject l = new JsonObject();
            l.addProperty("orderId", o.id);
            l.addProperty("doOpTime", s.time);
            l.addProperty("Remark", s.note);
            log.add(l);
        }
        data.add("logistics", log);
        if (o.address != null) {
            JsonObject c = new JsonObject();
            c.addProperty("send_ReceivePeople", o.address.realName);
            c.addProperty("send_Province", o.address.province);
            c.addProperty("send_ProvinceName", o.address.provinceName);
            c.addProperty("send_City", o.address.city);
            c.addProperty("send_CityName", o.address.cityName);
            c.addProperty("send_County", o.address.county);
            c.addProperty("send_CountyName", o.address.countyName);
            c.addProperty("send_ParticularAddress", o.address.address);
            c.addProperty("send_ContactMobile", o.address.mobile);
            data.add("ordercontact", c);
        }
        JsonObject inv = new JsonObject();
        // as the settlement sends invoicetype: 0 personal, 1 company (the head its name), 3 none
        inv.addProperty("invoiceTypeId", o.invoiceHead.isEmpty() ? 3 : "个人".equals(o.invoiceHead) ? 0 : 1);
        inv.addProperty("invoiceHeadTypeId", 1);
        inv.addProperty("invoiceHead", o.invoiceHead);
        inv.addProperty("invoiceConentId", "1");
        data.add("invoiceinfo", inv);
        return data;
    }

    private JsonObject cancel(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        ShopState.Order o = state.order(u.id, p(params, "orderid", "orderId"));
        return result(state.cancelOrder(o) ? 1 : 55);
    }

    private JsonObject confirm(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        ShopState.Order o = state.order(u.id, p(params, "orderid", "orderId"));
        return result(state.confirmOrder(o) ? 1 : 20);
    }

    /** The lines of an order still to be commented (order.product.reviews*), or the user's comments of one product. */
    private JsonObject orderReviews(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        ShopState.Order o = state.order(u.id, p(params, "orderID", "orderId", "orderid"));
        ShopState.Product only = product(params);
        JsonArray list = new JsonArray();
        for (ShopState.Comment c : state.comments) {
            if (c.userId != u.id) {
                continue;
            }
            if (o != null && !o.id.equals(c.orderId)) {
                continue;
            }
            if (only != null && c.productId != only.id) {
                continue;
            }
            JsonObject j = new JsonObject();
            j.addProperty("commentid", String.valueOf(c.id));
            j.addProperty("reviewId", String.valueOf(c.id));
            j.addProperty("id", String.valueOf(c.id));
            j.addProperty("content", c.content);
            j.addProperty("releaseDate", c.date);
            j.addProperty("username", c.username);
            j.addProperty("grade", c.grade);
            j.addProperty("yaoReplay", "");
            j.addProperty("venderReply", c.reply);
            j.addProperty("isReplied", c.reply.isEmpty() ? 0 : 1);
            j.addProperty("isMalice", c.malice ? 1 : 0);
            list.add(j);
        }
        JsonObject data = listOf("reviewList", list);
        if (o != null) {
            JsonArray items = new JsonArray();
            for (ShopState.OrderLine l : o.lines) {
                JsonObject j = new JsonObject();
                j.addProperty("productId", l.productId);
                j.addProperty("productName", l.name);
                j.addProperty("mainimg1", state.image(l.img));
                j.addProperty("isCommented", l.commented ? 1 : 0);
                j.addProperty("orderId", o.id);
                items.add(j);
            }
            data.add("productList", items);
            data.addProperty("shopScored", o.shopScored ? 1 : 0);
            // ShopCommentParser: the shop's scores and the order's products to comment
            JsonObject shop = new JsonObject();
            shop.addProperty("shopDescScore", 5.0);
            shop.addProperty("shopSpeedScore", 5.0);
            shop.addProperty("shopConsultScore", 5.0);
            shop.addProperty("shopServiceScore", 5.0);
            shop.addProperty("venderId", state.store.has("venderId") ? state.store.get("venderId").getAsInt() : 0);
            shop.addProperty("shopCommentStatus", o.shopScored ? 1 : 0);
            data.add("shopComment", shop);
            JsonArray products = new JsonArray();
            int n = 0;
            for (ShopState.OrderLine l : o.lines) {
                ShopState.Product p = state.products.get(l.productId);
                // the user's comment on this line: none → "" (评价), editable → "1", judged malicious → "0" (fixed, its rule link)
                ShopState.Comment mine = null;
                for (ShopState.Comment c : state.comments) {
                    if (c.userId == u.id && c.productId == l.productId && o.id.equals(c.orderId)) {
                        mine = c;
                    }
                }
                JsonObject j = new JsonObject();
                j.addProperty("orderDetailId", o.id + "-" + (++n));
                j.addProperty("pId", l.productId);
                j.addProperty("goodsName", l.name);
                j.addProperty("goodsType", p == null ? 0 : p.prescription);
                j.addProperty("mainimg6", state.image(l.img));
                j.addProperty("goodsId", String.valueOf(l.productId));
                j.addProperty("isCanModify", mine == null ? "" : mine.malice ? "0" : "1");
                j.addProperty("orderDate", o.createTime);
                j.addProperty("productNo", p == null ? "" : p.productNo);
                j.addProperty("splitOrderId", o.id);
                j.addProperty("venderId", state.store.has("venderId") ? state.store.get("venderId").getAsString() : "");
                j.addProperty("orderId", o.id);
                j.addProperty("status", l.commented ? 1 : 0);
                j.addProperty("isMalice", mine != null && mine.malice ? "1" : "0");
                products.add(j);
            }
            data.add("products", products);
        }
        return data;
    }

    private JsonObject updateReview(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        ShopState.Product p = product(params);
        String content = p(params, "content");
        int grade = i(params, 5, "grade");
        String reviewId = p(params, "reviewId", "id");
        ShopState.Comment edited = null;
        if (reviewId != null && "1".equals(p(params, "operatingType"))) {
            for (ShopState.Comment c : state.comments) {
                if (String.valueOf(c.id).equals(reviewId) && c.userId == u.id) {
                    c.content = content == null ? c.content : content;
                    c.grade = grade;
                    edited = c;
                }
            }
        }
        if (edited == null) {
            if (p == null) {
                return result(999);
            }
            String orderId = p(params, "orderID", "orderId");
            ShopState.Order o = state.order(u.id, orderId);
            if (o != null) {
                for (ShopState.OrderLine l : o.lines) {
                    if (l.productId == p.id) {
                        l.commented = true;
                    }
                }
            }
            edited = state.addComment(u, p.id, orderId, grade, content);
        }
        JsonObject data = result(1);
        data.addProperty("isSuccess", true);
        data.addProperty("reviewId", String.valueOf(edited.id));
        return data;
    }

    private JsonObject shopScore(Map<String, String> params) {
        ShopState.User u = user(params);
        ShopState.Order o = u == null ? null : state.order(u.id, p(params, "orderId", "orderID", "orderid"));
        if (o == null) {
            return result(20);
        }
        o.shopScored = true;
        JsonObject data = result(1);
        data.addProperty("isSuccess", true);
        return data;
    }

    // ------------------------------------------------------------------ coupons

    private JsonObject couponJson(ShopState.UserCoupon uc, double goods, boolean withGoods) {
        ShopState.Coupon c = state.coupons.get(uc.code);
        JsonObject j = new JsonObject();
        j.addProperty("activecode", c.activeCode);
        j.addProperty("code", c.code);
        j.addProperty("name", c.name);
        j.addProperty("begindate", c.beginDate);
        j.addProperty("enddate", c.endDate);
        j.addProperty("senddate", uc.sendDate);
        j.addProperty("sendtype", "1");
        boolean expired = c.expired();
        j.addProperty("isexpire", expired ? 1 : 0);
        j.addProperty("islimituse", c.limitPrice > 0 ? 1 : 0);
        j.addProperty("islimituseinfo", c.limitPrice > 0 ? "满" + c.limitPrice + "元可用" : "");
        j.addProperty("limitprice", c.limitPrice);
        j.addProperty("status", uc.used ? 4 : expired ? 6 : 1);
        j.addProperty("type", 1);
        j.addProperty("isuse", uc.used ? 1 : 0);
        j.addProperty("price", c.denomination);
        j.addProperty("denomination", c.denomination);
        // the days left until the end date (CouponAdapter: 6 or fewer show 还有N天过期)
        long days;
        try {
            days = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(ShopState.now().substring(0, 10)),
                    java.time.LocalDate.parse(c.endDate.trim().substring(0, 10)));
        } catch (RuntimeException e) {
            days = 0;
        }
        j.addProperty("dayInfo", Math.max(0, days));
        j.addProperty("onlymobile", 0);
        j.addProperty("notAvailableInfo", withGoods && goods < c.limitPrice ? "未满" + c.limitPrice + "元" : "");
        return j;
    }

    private JsonObject coupons(Map<String, String> params, boolean forOrder) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        JsonObject info = new JsonObject();
        if (forOrder) {
            double goods = state.goodsMoney(lines(u, params));
            boolean wantAvailable = !"0".equals(p(params, "available"));
            JsonArray list = new JsonArray();
            int available = 0, notAvailable = 0;
            for (ShopState.UserCoupon uc : state.couponsOf(u.id)) {
                if (uc.used || state.coupons.get(uc.code).expired()) {
                    continue;
                }
                boolean ok = state.usableCoupon(u.id, uc.code, goods) != null;
                if (ok) available++; else notAvailable++;
                if (ok == wantAvailable) {
                    list.add(couponJson(uc, goods, true));
                }
            }
            info.addProperty("availableCount", available);
            info.addProperty("notAvailableCount", notAvailable);
            info.add("couponList", list);
        } else {
            int status = i(params, 1, "status");
            JsonArray rows = new JsonArray();
            for (ShopState.UserCoupon uc : state.couponsOf(u.id)) {
                // 4 asks for the history: the used and the expired ones
                if ((status == 4) == (uc.used || state.coupons.get(uc.code).expired())) {
                    rows.add(couponJson(uc, 0, false));
                }
            }
            info.addProperty("Total", rows.size());
            info.add("Rows", rows);
        }
        JsonObject data = result(1);
        data.addProperty("couponinfos", gson.toJson(info));
        return data;
    }

    private JsonObject activateCoupon(Map<String, String> params) {
        ShopState.User u = user(params);
        if (u == null) {
            return result(2);
        }
        String code = p(params, "activecode", "code");
        int r = state.activateCoupon(u.id, code);
        JsonObject data = result(r == 1 ? 1 : 20);
        data.addProperty("resultdescription", r == 1 ? "激活成功" : r == 2 ? "该优惠券已激活" : "优惠券不存在");
        data.addProperty("token", u.token == null ? "" : u.token);
        return data;
    }

    // ------------------------------------------------------------------ misc

    private JsonObject shareCode(Map<String, String> params) {
        ShopState.Product p = product(params);
        JsonObject data = result(1);
        data.addProperty("sharecode", Integer.toHexString((p == null ? 0 : p.id) * 31 + state.newId()));
        data.addProperty("url", p == null ? "" : "http://127.0.0.1/product/" + p.id);
        return data;
    }

    private JsonObject feedback(Map<String, String> params) {
        String content = p(params, "content", "feedback", "message");
        if (content == null) {
            return result(10);
        }
        synchronized (state) {
            state.feedback.add(content);
        }
        return result(1);
    }

    private JsonObject venders() {
        JsonArray list = new JsonArray();
        JsonObject s = shopJson();
        s.addProperty("venderId", state.store.has("venderId") ? state.store.get("venderId").getAsString() : "");
        s.addProperty("name", state.store.has("name") ? state.store.get("name").getAsString() : "");
        s.addProperty("banner", "");
        s.addProperty("cpProvince", state.store.has("province") ? state.store.get("province").getAsString() : "");
        s.addProperty("cpCity", state.store.has("city") ? state.store.get("city").getAsString() : "");
        s.addProperty("cpCounty", state.store.has("county") ? state.store.get("county").getAsString() : "");
        list.add(s);
        JsonObject data = listOf("venderList", list);
        data.add("shopList", list);
        return data;
    }
}
