// Stand-in for the shop's server: the thrift services the app's rpc tasks call (cart, order, order pay, remind, push, private-custom, user order, message box, message mark, item questions, callback phone), answered from ShopState in the app's own thrift structs.
package com.yiqjk.standin;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The structs are the app's generated classes (com.zaltavan.cart.*, com.order.contact.*,
 * com.melsalor.product.*, com.app.thrift.device.model.*, com.g.b.a.privatecustom.*, ...), named
 * here by class name and filled through their public fields and set...IsSet methods, so this
 * file builds on its own and a method whose structs are missing is simply not served.
 */
public final class ThriftServices {

    private final ShopState state;
    private final ThriftDispatcher d;

    private ThriftServices(ThriftDispatcher d, ShopState state) {
        this.d = d;
        this.state = state;
    }

    public static void register(ThriftDispatcher dispatcher, ShopState state) {
        ThriftServices s = new ThriftServices(dispatcher, state);
        s.cart();
        s.orders();
        s.remind();
        s.push();
        s.privateCustom();
        s.misc();
        s.messages();
        s.questionsAndPay();
    }

    // ------------------------------------------------------------------ reflection helpers

    private static Class<?> cls(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** Registers the method when every named struct class is present; a spec is a class name, a Class, "list:<class>", or null (primitive). */
    private void reg(String service, String method, String[] structs, ThriftDispatcher.Handler h, Object... specs) {
        for (String s : structs) {
            if (cls(s) == null) {
                System.err.println("[standin] thrift " + method + " not served: missing " + s);
                return;
            }
        }
        Object[] resolved = new Object[specs.length];
        for (int k = 0; k < specs.length; k++) {
            Object sp = specs[k];
            if (sp instanceof String) {
                String n = (String) sp;
                resolved[k] = n.startsWith("list:") ? new ThriftDispatcher.ListOf(cls(n.substring(5))) : cls(n);
            } else {
                resolved[k] = sp;
            }
        }
        d.register(service, method, resolved, h);
    }

    private static String[] need(String... names) {
        return names;
    }

    static Object make(String className, Object... kv) {
        try {
            Object o = Class.forName(className).getDeclaredConstructor().newInstance();
            for (int k = 0; k + 1 < kv.length; k += 2) {
                set(o, (String) kv[k], kv[k + 1]);
            }
            return o;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(className, e);
        }
    }

    /** Sets a public field (converting numbers and strings to its type) and marks it set; unknown names are ignored. */
    static void set(Object o, String name, Object v) {
        Field f;
        try {
            f = o.getClass().getField(name);
        } catch (NoSuchFieldException e) {
            return;
        }
        if (Modifier.isStatic(f.getModifiers())) {
            return;
        }
        Class<?> t = f.getType();
        try {
            Object value = convert(v, t);
            if (value == null && t.isPrimitive()) {
                return;
            }
            f.set(o, value);
            String cap = Character.toUpperCase(name.charAt(0)) + name.substring(1);
            try {
                Method m = o.getClass().getMethod("set" + cap + "IsSet", boolean.class);
                m.invoke(o, value != null);
            } catch (NoSuchMethodException ignored) {
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            System.err.println("[standin] cannot set " + o.getClass().getSimpleName() + "." + name + ": " + e);
        }
    }

    private static Object convert(Object v, Class<?> t) {
        if (v == null) {
            return null;
        }
        if (t.isInstance(v)) {
            return v;
        }
        String s = String.valueOf(v);
        if (t == String.class) return s;
        if (t == int.class || t == Integer.class) return v instanceof Number ? ((Number) v).intValue() : (int) Double.parseDouble(s);
        if (t == long.class || t == Long.class) return v instanceof Number ? ((Number) v).longValue() : (long) Double.parseDouble(s);
        if (t == double.class || t == Double.class) return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(s);
        if (t == short.class || t == Short.class) return v instanceof Number ? ((Number) v).shortValue() : Short.parseShort(s);
        if (t == byte.class || t == Byte.class) return v instanceof Number ? ((Number) v).byteValue() : Byte.parseByte(s);
        if (t == boolean.class || t == Boolean.class) return v instanceof Boolean ? v : "1".equals(s) || "true".equalsIgnoreCase(s);
        if (List.class.isAssignableFrom(t) && v instanceof List) return v;
        return null;
    }

    static Object get(Object o, String name) {
        if (o == null) {
            return null;
        }
        try {
            return o.getClass().getField(name).get(o);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    static String str(Object o, String name) {
        Object v = get(o, name);
        return v == null ? "" : String.valueOf(v);
    }

    static int num(Object o, String name) {
        Object v = get(o, name);
        if (v instanceof Number) {
            return ((Number) v).intValue();
        }
        try {
            return v == null ? 0 : (int) Double.parseDouble(String.valueOf(v).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o, String name) {
        Object v = get(o, name);
        return v instanceof List ? (List<Object>) v : new ArrayList<>();
    }

    private static int arg(Object[] a, int k) {
        return a[k] instanceof Number ? ((Number) a[k]).intValue() : a[k] == null ? 0 : Integer.parseInt(String.valueOf(a[k]).trim());
    }

    private static String sarg(Object[] a, int k) {
        return a[k] == null ? "" : String.valueOf(a[k]);
    }

    private ShopState.Product productOf(Object item) {
        ShopState.Product p = null;
        for (String k : new String[] {"itemId", "pId", "productId", "productNo", "goodsId"}) {
            String v = str(item, k);
            if (!v.isEmpty() && !"0".equals(v)) {
                p = state.product(v);
                if (p != null) {
                    break;
                }
            }
        }
        return p;
    }

    private JsonObject comboOf(Object item) {
        JsonObject c = null;
        for (String k : new String[] {"itemId", "productNo"}) {
            String v = str(item, k);
            if (c == null && !v.isEmpty() && !"0".equals(v)) {
                c = state.combo(v);
            }
        }
        return c;
    }

    // ------------------------------------------------------------------ cart: com.zaltavan.cart.ShoppingCartXService (no multiplex name)

    private static final String CART = "com.zaltavan.cart.ShoppingCart";
    private static final String ITEM = "com.zaltavan.cart.AppShoppingItem";
    private static final String CART_RESP = "com.zaltavan.cart.ShoppingCartResponse";

    private Object cartStruct(int userId) {
        List<Object> items = new ArrayList<>();
        for (ShopState.CartLine l : state.cartOf(userId)) {
            if (l.combo) {
                items.add(comboItem(l));
                continue;
            }
            ShopState.Product p = state.products.get(l.productId);
            if (p == null) {
                continue;
            }
            ShopState.Category c = state.categories.get(p.categoryId);
            items.add(make(ITEM, "saleId", 1, "areaId", String.valueOf(state.areaId), "itemId", p.id,
                    "productNo", p.productNo, "productName", p.name, "itemcount", l.count, "itemprice", p.price,
                    "itemoriginalprice", p.marketPrice, "itemImage", state.image(p.img), "itemtype", 1, "smallUnit", 1,
                    "catalogName", c == null ? "" : c.name,
                    "firstCatalogId", String.valueOf(c == null || c.fatherId == 0 ? p.categoryId : c.fatherId),
                    "weight", 0.0, "venderId", state.store.has("venderId") ? state.store.get("venderId").getAsString() : "",
                    "catalogId", String.valueOf(p.categoryId), "saletype", 1, "xiangouNum", 0, "limitBuyNum", 0,
                    "cataLimitNum", 0, "sendId", 0, "status", p.stock >= l.count ? 1 : 0));
        }
        return make(CART, "userid", userId, "itemList", items, "provinceId", Integer.parseInt(state.provinceId));
    }

    /** A combo line (itemtype 3): the combo's id, number, name and price; status 1 while whole combos are in stock. */
    private Object comboItem(ShopState.CartLine l) {
        JsonObject c = state.combo(String.valueOf(l.productId));
        return make(ITEM, "saleId", 1, "areaId", String.valueOf(state.areaId), "itemId", l.productId,
                "productNo", c.get("productNo").getAsString(), "productName", c.get("name").getAsString(),
                "itemcount", l.count, "itemprice", c.get("price").getAsDouble(), "itemtype", 3, "smallUnit", 1,
                "status", state.comboStock(c) >= l.count ? 1 : 0);
    }

    private Object cartResponse(int status, String msg, int userId) {
        return make(CART_RESP, "status", status, "msg", msg, "appShoppingCart", cartStruct(userId));
    }

    private void cart() {
        String[] n = need(CART, ITEM, CART_RESP);
        ThriftDispatcher.Handler query = a -> cartStruct(arg(a, 0));
        reg(null, "queryShoppingCartXByUserId", n, query, (Object) null);
        reg(null, "queryShoppingCartByUserId", n, query, (Object) null);
        reg(null, "updateShoppingCartX", n, a -> {
            replaceCart(a[0]);
            return ThriftDispatcher.VOID;
        }, CART);
        ThriftDispatcher.Handler update = a -> {
            replaceCart(a[0]);
            return cartResponse(1, "成功", num(a[0], "userid"));
        };
        reg(null, "updateShoppingCart", n, update, CART);
        reg(null, "updateShoppingCartByOldItem", n, a -> {
            // the lines name the item they replace in oldItemId
            int user = num(a[0], "userid");
            for (Object item : list(a[0], "itemList")) {
                int old = num(item, "oldItemId");
                ShopState.Product p = productOf(item);
                if (old > 0 && p != null && old != p.id) {
                    ShopState.CartLine l = state.cartLine(user, old);
                    int count = l == null ? num(item, "itemcount") : l.count;
                    state.removeFromCart(user, old);
                    state.setCartCount(user, p.id, Math.max(1, count));
                }
            }
            return cartResponse(1, "成功", user);
        }, CART);
        reg(null, "updateShoppingCartGiftBySendId", n, a -> cartResponse(1, "成功", num(a[0], "userid")), CART, null);
        ThriftDispatcher.Handler operate = a -> {
            int user = num(a[0], "userid");
            int op = arg(a, 1);
            for (Object item : list(a[0], "itemList")) {
                if (num(item, "itemtype") == 3) {
                    // a combo (ComboAddToCartListener): itemId = tc_price_id, productNo = the combo's number
                    JsonObject c = comboOf(item);
                    if (c == null) {
                        return cartResponse(999, "商品不存在", user);
                    }
                    int id = c.get("id").getAsInt();
                    ShopState.CartLine l = state.comboLine(user, id);
                    int have = l == null ? 0 : l.count;
                    int count = Math.max(1, num(item, "itemcount"));
                    if (op != 2 && have + count > state.comboStock(c)) {
                        return cartResponse(49, "库存不足", user);
                    }
                    // a delete takes off the count sent (the − button sends 1), the whole line when none is sent
                    state.setComboCount(user, id, op == 2 ? (num(item, "itemcount") > 0 ? have - count : 0) : have + count);
                    continue;
                }
                ShopState.Product p = productOf(item);
                if (p == null) {
                    return cartResponse(999, "商品不存在", user);
                }
                if (op == 2) {
                    // a delete takes off the count sent (the − button sends 1); the line goes when none is left or no count is sent
                    ShopState.CartLine l = state.cartLine(user, p.id);
                    state.addToCart(user, p.id, num(item, "itemcount") > 0 ? -num(item, "itemcount") : -(l == null ? 0 : l.count));
                } else {
                    int count = Math.max(1, num(item, "itemcount"));
                    ShopState.CartLine l = state.cartLine(user, p.id);
                    if ((l == null ? 0 : l.count) + count > p.stock) {
                        return cartResponse(49, "库存不足", user);
                    }
                    state.addToCart(user, p.id, count);
                }
            }
            // the app's SyncCallback / AddItemsTask take only 2001 (added) and 2002 (deleted) as success
            return cartResponse(op == 2 ? 2002 : 2001, "成功", user);
        };
        reg(null, "shoppingCartXOperating", n, operate, CART, null);
        reg(null, "shoppingCartOperating", n, operate, CART, null);
        ThriftDispatcher.Handler clear = a -> {
            int user = arg(a, 0);
            state.cartOf(user).clear();
            return cartResponse(1, "成功", user);
        };
        reg(null, "deleteShoppingCartXByUserId", n, clear, (Object) null);
        reg(null, "deleteShoppingCartByUserId", n, clear, (Object) null);
    }

    private void replaceCart(Object cart) {
        int user = num(cart, "userid");
        synchronized (state) {
            state.cartOf(user).clear();
            for (Object item : list(cart, "itemList")) {
                JsonObject c = num(item, "itemtype") == 3 ? comboOf(item) : null;
                if (c != null) {
                    state.setComboCount(user, c.get("id").getAsInt(), Math.max(1, num(item, "itemcount")));
                    continue;
                }
                ShopState.Product p = productOf(item);
                if (p != null) {
                    state.setCartCount(user, p.id, Math.max(1, num(item, "itemcount")));
                }
            }
        }
    }

    // ------------------------------------------------------------------ orders: orderService, userOrderService

    private void orders() {
        String req = "com.order.contact.OrderCreateRequest";
        String res = "com.order.contact.OrderResult";
        reg("orderService", "submitOrder", need(req, res), a -> {
            Object r = a[0];
            ShopState.User u = state.byId(num(r, "userId"));
            if (u == null) {
                return make(res, "status", 2, "msg", "用户未登录", "orderId", "");
            }
            Map<Integer, Integer> lines = new LinkedHashMap<>();
            for (Object detail : list(r, "orderDetails")) {
                ShopState.Product p = productOf(detail);
                if (p == null) {
                    return make(res, "status", 40, "msg", "该商品已下架", "orderId", "");
                }
                lines.merge(p.id, Math.max(1, num(detail, "productCount")), Integer::sum);
            }
            if (lines.isEmpty()) {
                for (ShopState.CartLine l : state.cartOf(u.id)) {
                    // a combo line is keyed by minus its id (ShopState.checkLines / goodsMoney / createOrder)
                    lines.put(l.combo ? -l.productId : l.productId, l.count);
                }
            }
            synchronized (state) {
                Integer bad = state.checkLines(lines);
                if (bad != null) {
                    return make(res, "status", bad, "msg", HttpApi.describe(bad), "orderId", "");
                }
                int addressId = num(r, "addressId");
                ShopState.Address addr = addressId > 0 ? state.address(u.id, addressId) : state.defaultAddress(u.id);
                if (addr == null) {
                    return make(res, "status", 43, "msg", HttpApi.describe(43), "orderId", "");
                }
                int pay = num(r, "payMethodId");
                ShopState.Order o = state.createOrder(u, lines, addr, str(r, "useCouponCode"), pay == 0 ? 1 : pay, 1, "");
                return make(res, "status", 1, "msg", "成功", "orderId", o.id);
            }
        }, req);
        String mod = "com.g.paymode.ModifyPayModeRequest";
        reg("orderService", "modifyPayMode", need(mod), a -> {
            ShopState.Order o = state.order(num(a[0], "userId"), str(a[0], "orderId"));
            if (o == null || o.status != 1) {
                return 0;
            }
            synchronized (state) {
                o.payMethodName = str(a[0], "payBankCode").isEmpty() ? o.payMethodName : str(a[0], "payBankCode");
                state.log(o, "修改支付方式");
            }
            return 1;
        }, mod);
        String del = "com.pridatec.order.OrderDeleteRequest";
        String delResp = "com.pridatec.order.ResultBean";
        reg("userOrderService", "deleteUserOrderByOrderId", need(del, delResp), a -> {
            ShopState.Order o = state.order(num(a[0], "userId"), str(a[0], "orderId"));
            boolean ok = o != null && (o.status == 6 || o.status == 7);
            if (ok) {
                o.deleted = true;
            }
            return make(delResp, "status", ok ? 1 : 0, "result", ok ? 1 : 0, "msg", ok ? "删除成功" : "订单不可删除",
                    "orderId", str(a[0], "orderId"));
        }, del);
    }

    // ------------------------------------------------------------------ remind service

    private static final String P = "com.melsalor.product.";

    private Object settingStruct(ShopState.Reminder r) {
        ShopState.Product p = state.products.get(r.productId);
        return make(P + "RemindSetting", "remindId", r.id, "groupId", r.groupId, "groupName", r.groupName,
                "productNo", p == null ? "" : p.productNo, "productName", p == null ? r.name : p.name,
                "isEnabled", r.enabled ? "1" : "0", "period", r.type, "times", r.times, "dosage", r.dosage,
                "unit", r.unit, "remindTime", r.time, "pictureUrl", p == null ? "" : state.image(p.img), "remark", r.remark,
                "isRead", r.isRead, "updateTimeFormat", r.updateTime, "pharmacistRemind", "", "userId", r.userId);
    }

    private Object remindResponse(int status, String msg, int count, int mainId) {
        return make(P + "RemindResponse", "status", status, "msg", msg, "count", count, "mainId", mainId);
    }

    /** Saves a RemindSetting struct (remindId 0 = new); null when its product is unknown. */
    private ShopState.Reminder saveSetting(Object s, int fallbackUser) {
        int user = num(s, "userId") > 0 ? num(s, "userId") : fallbackUser;
        if (state.byId(user) == null) {
            // a setting that names no user is refused, as for a signed-out caller
            return null;
        }
        ShopState.Product p = state.product(str(s, "productNo"));
        synchronized (state) {
            ShopState.Reminder r = num(s, "remindId") > 0 ? state.reminderById(user, num(s, "remindId")) : null;
            if (r == null) {
                // a medicine typed by name has no productNo; an unknown productNo is refused
                if (p == null && !str(s, "productNo").isEmpty()) {
                    return null;
                }
                r = state.newReminder(user, p == null ? 0 : p.id);
            } else if (p != null) {
                r.productId = p.id;
            }
            r.name = str(s, "productName");
            r.groupId = str(s, "groupId");
            r.groupName = str(s, "groupName");
            r.enabled = !"0".equals(str(s, "isEnabled"));
            r.type = str(s, "period");
            r.times = str(s, "times");
            r.dosage = str(s, "dosage");
            r.unit = str(s, "unit");
            r.time = str(s, "remindTime");
            r.remark = str(s, "remark");
            r.isRead = str(s, "isRead").isEmpty() ? "0" : str(s, "isRead");
            r.updateTime = ShopState.now();
            return r;
        }
    }

    private void remind() {
        String rq = P + "RemindRequest";
        String[] n = need(rq, P + "RemindResponse", P + "RemindSetting");
        reg("remindService", "queryRemindSettingByUserId", need(rq, P + "RemindQueryResponse", P + "RemindSetting"), a -> {
            int user = num(a[0], "userId");
            List<Object> settings = new ArrayList<>();
            for (ShopState.Reminder r : state.remindersOf(user)) {
                if (str(a[0], "groupId").isEmpty() || str(a[0], "groupId").equals(r.groupId)) {
                    settings.add(settingStruct(r));
                }
            }
            Boolean on = state.remindSwitch.get(user);
            return make(P + "RemindQueryResponse", "status", 1, "msg", "成功", "isEnabled", on == null || on ? "1" : "0",
                    "settings", settings);
        }, rq);
        reg("remindService", "editRemindSetting", need(P + "RemindEditRequest", P + "RemindResponse", P + "RemindSetting"), a -> {
            if (state.byId(num(get(a[0], "setting"), "userId")) == null) {
                return remindResponse(2, "用户未登录", 0, 0);
            }
            ShopState.Reminder r = saveSetting(get(a[0], "setting"), 0);
            return r == null ? remindResponse(999, "商品不存在", 0, 0) : remindResponse(1, "成功", 1, r.id);
        }, P + "RemindEditRequest");
        reg("remindService", "batchEditRemindSettings", need(P + "RemindBatchEditRequest", P + "RemindResponse", P + "RemindSetting"), a -> {
            int count = 0, last = 0;
            for (Object s : list(a[0], "settings")) {
                ShopState.Reminder r = saveSetting(s, 0);
                if (r != null) {
                    count++;
                    last = r.id;
                }
            }
            return remindResponse(count > 0 ? 1 : 0, count > 0 ? "成功" : "没有可保存的提醒", count, last);
        }, P + "RemindBatchEditRequest");
        reg("remindService", "deleteRemindSetting", n, a -> {
            int user = num(a[0], "userId");
            int id = num(a[0], "remindId");
            boolean ok;
            synchronized (state) {
                ShopState.Reminder r = state.reminderById(user, id);
                ok = r != null && state.reminders.remove(r);
                if (!ok && id == 0 && !str(a[0], "groupId").isEmpty()) {
                    ok = state.reminders.removeIf(x -> x.userId == user && str(a[0], "groupId").equals(x.groupId));
                }
            }
            return remindResponse(ok ? 1 : 0, ok ? "删除成功" : "提醒不存在", ok ? 1 : 0, id);
        }, rq);
        reg("remindService", "getProductWarmPrompt", n, a -> {
            ShopState.Product p = state.product(str(a[0], "productNo"));
            if (p == null) {
                return remindResponse(999, "商品不存在", 0, 0);
            }
            String msg = p.prescription > 0 ? "处方药请遵医嘱使用。" : "请按说明书使用：" + p.desc;
            return remindResponse(1, msg, state.remindersOf(num(a[0], "userId")).size(), p.id);
        }, rq);
        reg("remindService", "settingUserRemind", n, a -> {
            int user = num(a[0], "userId");
            boolean on = !"0".equals(str(a[0], "isEnabled"));
            synchronized (state) {
                state.remindSwitch.put(user, on);
            }
            return remindResponse(1, on ? "提醒已开启" : "提醒已关闭", state.remindersOf(user).size(), user);
        }, rq);
        String rp = P + "ReceiveProductInfoRequest";
        reg("remindService", "getReceiveProductInfos", need(rp, P + "ProductInfoList", P + "ReceiveProductInfo"), a -> {
            String orderId = str(a[0], "subOrderId");
            ShopState.Order found = null;
            synchronized (state) {
                for (ShopState.Order o : state.orders.values()) {
                    if (o.id.equals(orderId)) {
                        found = o;
                    }
                }
            }
            List<Object> infos = new ArrayList<>();
            if (found != null) {
                for (ShopState.OrderLine l : found.lines) {
                    ShopState.Product p = state.products.get(l.productId);
                    infos.add(make(P + "ReceiveProductInfo", "productNo", p == null ? "" : p.productNo, "productName", l.name,
                            "taboo", "", "method", p == null ? "" : p.desc, "drugCombination", "", "timeOfDay", 3,
                            "quantity", (double) l.count, "usageQuantity", p == null ? "" : p.spec, "tips", ""));
                }
            }
            return make(P + "ProductInfoList", "status", found == null ? 0 : 1, "msg", found == null ? "订单不存在" : "成功",
                    "infos", infos);
        }, rp);
    }

    // ------------------------------------------------------------------ push: mobilePushService

    private void push() {
        String m = "com.app.thrift.device.model.";
        String rq = m + "DeviceRequest";
        reg("mobilePushService", "settingRemindPush", need(rq, m + "SettingResult"), a -> {
            String token = str(a[0], "deviceToken");
            if (token.isEmpty()) {
                return make(m + "SettingResult", "result", 0, "msg", "缺少设备号");
            }
            synchronized (state) {
                state.devices.put(token, num(a[0], "userId") + "|" + (str(a[0], "isEnable").isEmpty() ? "1" : str(a[0], "isEnable")));
            }
            return make(m + "SettingResult", "result", 1, "msg", "成功");
        }, rq);
        reg("mobilePushService", "getMoblieDeviceInfoByDevcieNo", need(rq, m + "DeviceInfo", m + "MobileDeviceInfo"), a -> {
            String token = str(a[0], "deviceToken");
            List<Object> devices = new ArrayList<>();
            String v;
            synchronized (state) {
                v = state.devices.get(token);
            }
            if (v != null) {
                String[] parts = v.split("\\|");
                int user = Integer.parseInt(parts[0]);
                ShopState.User u = state.byId(user);
                devices.add(make(m + "MobileDeviceInfo", "mainId", Math.abs(token.hashCode()), "userId", user,
                        "userName", u == null ? "" : u.username, "deviceToken", token, "platform", "android",
                        "isEnable", parts.length > 1 ? parts[1] : "1"));
            }
            return make(m + "DeviceInfo", "status", 1, "msg", "成功", "devices", devices);
        }, rq);
    }

    // ------------------------------------------------------------------ private custom: tags are the shop's categories

    private static final String PC = "com.g.b.a.privatecustom.";

    private Object tag(ShopState.Category c) {
        return make(PC + "Tag", "tagId", c.id, "tagName", c.name, "fatherId", c.fatherId, "sex", "");
    }

    private List<Object> tagsUnder(int father) {
        List<Object> list = new ArrayList<>();
        for (ShopState.Category c : state.children(father)) {
            list.add(tag(c));
        }
        return list;
    }

    private List<Object> chosenTags(int user) {
        List<Object> list = new ArrayList<>();
        List<Integer> ids;
        synchronized (state) {
            ids = state.customTags.get(user);
        }
        if (ids != null) {
            for (Integer id : ids) {
                ShopState.Category c = state.categories.get(id);
                if (c != null) {
                    list.add(tag(c));
                }
            }
        }
        return list;
    }

    private void privateCustom() {
        String app = PC + "AppInfo";
        reg("privateCustomServicer", "queryPrivateCustomInfo", need(app, PC + "PrivateCustomResponse", PC + "Tag"), a -> {
            int user = arg(a, 0);
            String sex;
            synchronized (state) {
                sex = state.customSex.getOrDefault(user, "");
            }
            List<Object> tags = chosenTags(user);
            return make(PC + "PrivateCustomResponse", "status", 1, "msg", "成功", "privateCustoms", tags,
                    "privateCustomSex", sex, "privateCustomRoleName", tags.isEmpty() ? "" : "健康达人", "privateImage", "",
                    "roleId", tags.isEmpty() ? 0 : 1);
        }, null, app, null);
        reg("privateCustomServicer", "updatePrivateCustomInfo", need(app, PC + "UpdatePrivateCustomResponse", PC + "Tag"), a -> {
            int user = arg(a, 0);
            List<Integer> ids = new ArrayList<>();
            if (a[2] instanceof List) {
                for (Object t : (List<?>) a[2]) {
                    if (state.categories.containsKey(num(t, "tagId"))) {
                        ids.add(num(t, "tagId"));
                    }
                }
            }
            synchronized (state) {
                state.customTags.put(user, ids);
                state.customSex.put(user, sarg(a, 3));
            }
            return make(PC + "UpdatePrivateCustomResponse", "status", 1, "msg", "成功",
                    "privateCustomRoleName", ids.isEmpty() ? "" : "健康达人", "privateImage", "");
        }, null, null, "list:" + PC + "Tag", null, app, null);
        reg("privateCustomServicer", "getAllTagCategory", need(app, PC + "TagCategoryResponse", PC + "TagCategory", PC + "Tag"), a -> {
            List<Object> cats = new ArrayList<>();
            List<ShopState.Category> tops = state.children(0);
            for (ShopState.Category c : tops) {
                cats.add(make(PC + "TagCategory", "id", c.id, "tagCataName", c.name, "tagCataImage", ""));
            }
            return make(PC + "TagCategoryResponse", "status", 1, "msg", "成功", "tagCategories", cats,
                    "tagsOfFirstCata", tops.isEmpty() ? new ArrayList<>() : tagsUnder(tops.get(0).id));
        }, app, null);
        reg("privateCustomServicer", "getTagsByTagCategoryId", need(app, PC + "TagResponse", PC + "Tag"), a ->
                make(PC + "TagResponse", "status", 1, "msg", "成功", "tagList", tagsUnder(arg(a, 0))), null, app, null);
        reg("privateCustomTagServicer", "queryTags", need(app, PC + "TagResponse", PC + "Tag"), a -> {
            List<Object> tags = chosenTags(arg(a, 0));
            if (tags.isEmpty()) {
                for (ShopState.Category top : state.children(0)) {
                    tags.addAll(tagsUnder(top.id));
                }
            }
            return make(PC + "TagResponse", "status", 1, "msg", "成功", "tagList", tags);
        }, null, null, null, app);
        reg("privateCustomGoodsServicer", "queryGoodsByTagId", need(app, PC + "GoodsResponse", PC + "Goods"), a -> {
            int tagId = arg(a, 0);
            int page = Math.max(1, arg(a, 3));
            int size = Math.max(1, a[4] == null ? 10 : arg(a, 4));
            List<ShopState.Product> all = state.search(null, tagId, 0);
            List<Object> goods = new ArrayList<>();
            for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) {
                ShopState.Product p = all.get(k);
                goods.add(make(PC + "Goods", "itemId", p.id, "productNo", p.productNo, "name", p.name, "price", p.price,
                        "marketPrice", p.marketPrice, "img", state.image(p.img), "store", p.stock > 0 ? "1" : "0",
                        "prescription", p.prescription, "specialStatus", 0, "saleType", 1, "salesCount", p.salesCount,
                        "commentNum", state.commentsOf(p.id).size(), "categoryId", String.valueOf(p.categoryId),
                        "materialtype", "", "pcSalePrice", p.price));
            }
            return make(PC + "GoodsResponse", "status", 1, "msg", "成功", "goodsList", goods, "recordcount", (long) all.size(),
                    "pageIndex", page, "pageSize", size, "offset", a[5] == null ? 0 : arg(a, 5));
        }, null, null, null, null, null, null, app);
    }

    // ------------------------------------------------------------------ message mark, callback phone

    private void misc() {
        // msgReadCallBack(userId, orderId or message id): marks the user's messages of that order read
        d.register(null, "msgReadCallBack", new Object[] {null, null}, a -> {
            int user;
            try {
                user = Integer.parseInt(sarg(a, 0).trim());
            } catch (NumberFormatException e) {
                ShopState.User u = state.byToken(sarg(a, 0));
                user = u == null ? 0 : u.id;
            }
            return String.valueOf(state.markRead(user, sarg(a, 1)));
        });
        // userCallbackPhone(Contact{mobile, appName, loginState, deliveryType, userInfo}): a callback request is recorded;
        // the words PhoneSaveResultRunnable knows: SUCCESS, CHECKNULL (that mobile already left its number today), FORMATERROR
        String contact = "com.sdk.api.bean.Contact";
        reg(null, "userCallbackPhone", need(contact), a -> {
            String mobile = str(a[0], "mobile").trim();
            if (!mobile.matches("\\d+")) {
                return "FORMATERROR";
            }
            synchronized (state) {
                String today = ShopState.now().substring(0, 10);
                for (String[] r : state.callbackRequests) {
                    if (r[1].equals(mobile) && r[4].startsWith(today)) {
                        return "CHECKNULL";
                    }
                }
                state.callbackRequests.add(new String[] {str(a[0], "userInfo"), mobile, str(a[0], "appName"),
                        str(a[0], "deliveryType"), ShopState.now()});
                return "SUCCESS";
            }
        }, contact);
    }

    // ------------------------------------------------------------------ message box: messageService

    private static final String MSG = "com.app.thrift.message.model.";

    private Object message2(ShopState.Message m) {
        return make(MSG + "Message2", "id", (long) m.id, "type", m.type, "messageType", String.valueOf(m.type),
                "title", m.title, "content", m.content, "targetUser", String.valueOf(m.userId), "sendTime", m.time,
                "validTime", "", "platform", "android", "regularTime", "", "sendMode", 1, "overdue", 0,
                "readTime", m.read ? m.time : "", "readStatus", m.read ? 1 : 0,
                // every message has its link (MessageDetailAdapter reads its type): the one seeded, else the order it tells
                // of (type-4 "receiveOrder" opens the medication notice, type-2 "order" the order), else "none"
                "messageParamter", make(MSG + "MessageLink", "type", m.linkType != null ? m.linkType
                                : m.orderId == null || m.orderId.isEmpty() ? "none" : m.type == 4 ? "receiveOrder" : "order",
                        "name", m.linkName != null ? m.linkName : m.orderId == null ? "" : m.orderId));
    }

    private ShopState.Message messageById(int userId, long id) {
        for (ShopState.Message m : state.messagesOf(userId, null, 0)) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    private static int typeOf(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void messages() {
        String[] n = need(MSG + "Message2", MSG + "MessageGroup2", MSG + "MessageGroup", MSG + "MessageBoxResponse",
                MSG + "MessageSearchType");
        ThriftDispatcher.Handler group = a -> {
            List<ShopState.Message> all = state.messagesOf(arg(a, 0), null, typeOf(sarg(a, 1)));
            int page = Math.max(1, arg(a, 2));
            int size = a[3] == null || arg(a, 3) <= 0 ? 10 : arg(a, 3);
            List<Object> list = new ArrayList<>();
            for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) {
                list.add(message2(all.get(k)));
            }
            return make(MSG + "MessageGroup2", "messageList", list, "totalCount", (long) all.size(), "page", page, "size", size);
        };
        reg("messageService", "newVersionGetMessageGroup", n, group, null, null, null, null);
        reg("messageService", "getMessageGroupByType", n, group, null, null, null, null);
        reg("messageService", "newVersionMark", n, a -> {
            synchronized (state) {
                ShopState.Message m = messageById(arg(a, 0), a[1] == null ? 0 : ((Number) a[1]).longValue());
                if (m != null) {
                    m.read = true;
                }
                return m != null;
            }
        }, null, null, null);
        reg("messageService", "deleteMessage", n, a -> {
            synchronized (state) {
                ShopState.Message m = messageById(arg(a, 0), a[1] == null ? 0 : ((Number) a[1]).longValue());
                if (m != null) {
                    m.deleted = true;
                }
                return m != null;
            }
        }, null, null, null);
        // logged out: the messages for everyone (user 0) sent after lastReadTime, of the type asked (or all)
        reg("messageService", "searchlogOutUnread", n, a -> {
            String since = str(a[0], "lastReadTime");
            List<Object> list = new ArrayList<>();
            for (ShopState.Message m : state.messagesOf(0, null, typeOf(str(a[0], "type")))) {
                if (since.isEmpty() || m.time.compareTo(since) > 0) {
                    list.add(message2(m));
                }
            }
            return make(MSG + "MessageBoxResponse", "appLastTime", ShopState.now(), "messageList", list);
        }, MSG + "MessageSearchType");
        // per message type "1".."4": the newest message, unread count and the type's unread messages
        reg("messageService", "searchUserUnread", n, a -> {
            int user = arg(a, 0);
            Map<String, Object> groups = new LinkedHashMap<>();
            for (int type = 1; type <= 4; type++) {
                List<ShopState.Message> all = state.messagesOf(user, null, type);
                List<Object> unread = new ArrayList<>();
                String last = "";
                for (ShopState.Message m : all) {
                    if (!m.read) {
                        unread.add(message2(m));
                    } else if (m.time.compareTo(last) > 0) {
                        last = m.time;
                    }
                }
                // every type has its group (the message box lists all four), empty ones without a message
                groups.put(String.valueOf(type), make(MSG + "MessageGroup", "messageType", String.valueOf(type),
                        "firstMessage", all.isEmpty() ? null : message2(all.get(0)), "readStatus", unread.isEmpty(), "unReadCount", unread.size(),
                        "lastReadTime", last, "discountMessages", unread));
            }
            return groups;
        }, null, null, null);
    }

    // ------------------------------------------------------------------ item questions (plain socket), order pay (bare)

    private void questionsAndPay() {
        String resp = "com.app.client.api.rpc.model.CommentResponse";
        String review = "com.app.client.api.rpc.model.Review";
        // queryItemQuestionList(type, productId, pageSize, page): the product's questions, newest first
        reg(null, "queryItemQuestionList", need(resp, review), a -> {
            ShopState.Product p = state.product(sarg(a, 1));
            List<ShopState.Question> all = p == null ? new ArrayList<>() : state.questionsOf(p.id);
            int size = arg(a, 2) <= 0 ? 10 : arg(a, 2);
            int page = Math.max(1, arg(a, 3));
            List<Object> list = new ArrayList<>();
            for (int k = (page - 1) * size; k < Math.min(all.size(), page * size); k++) {
                ShopState.Question q = all.get(k);
                list.add(make(review, "subject", q.subject, "questionContent", q.content, "userName", q.username,
                        "adminName", q.reply.isEmpty() ? "" : "药师", "releaseDate", q.date, "replyContent", q.reply));
            }
            return make(resp, "total", all.size(), "comments", list);
        }, null, null, null, null);
        // orderPay(PayRequest): no payment is taken here, the order stays unpaid
        String payReq = "com.g.paymode.PayRequest";
        String payResp = "com.g.paymode.PayResponse";
        reg(null, "orderPay", need(payReq, payResp), a -> {
            ShopState.Order o = state.order(num(a[0], "userId"), str(a[0], "orderId"));
            if (o == null) {
                return make(payResp, "resultCode", "01", "msg", "订单不存在", "returnStr", "", "paymentId", "0");
            }
            // paymentId: the channel as PayManager reads it (a number: 4 bank card with a cashier, 3 Alipay for
            // other online payment, 0 none)
            String channel = !str(a[0], "cashierCode").isEmpty() ? "4" : o.payMethodId == 1 ? "3" : "0";
            return make(payResp, "resultCode", "99", "msg", "未支付", "returnStr", "", "paymentId", channel);
        }, payReq);
    }
}
