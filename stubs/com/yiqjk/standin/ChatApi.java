// Stand-in for the shop's server: the chat (com.mitenia) and statistics HTTP calls: server list, agent status, room connect, keep-alive long poll, send message (answered by the pharmacist's acknowledgement, announced on the MQTT broker), uploads, leave-a-message, and the statistics/tracking posts.
package com.yiqjk.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.moquette.broker.Server;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.mqtt.MqttMessageBuilders;
import io.netty.handler.codec.mqtt.MqttQoS;

/**
 * Shapes as described in /work/requests/chat-endpoints.md. Messages a customer sends are kept
 * per customer; each text, picture or voice message is answered by the pharmacist's
 * acknowledgement made from it, queued for the customer and announced on the customer's MQTT
 * topic xnim/&lt;customerId&gt; (the chat then fetches it by a keep-alive). Further pharmacist
 * messages are queued with POST /standin/chat/reply (uid, text). A keep-alive delivers what is
 * queued, otherwise waits up to 10 s and answers "nop".
 */
public class ChatApi implements HttpHandler {

    /** The stand-in chat's app key: the server list is given only to a chat started with it (setting yiqjk.chat.appkey). */
    public static final String APP_KEY = "standin-chat";

    private final ShopState state;
    private final Server broker;
    private final String mqttAddress;
    private final Map<String, List<String>> sent = new LinkedHashMap<>();
    private final Map<String, List<String>> pending = new LinkedHashMap<>();
    private final Map<String, String> clients = new LinkedHashMap<>();
    private final List<String> leftMessages = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private volatile boolean pharmacistOnline = true;
    private int statistics;
    private final List<Map.Entry<String, Map<String, String>>> statisticsPosts = new ArrayList<>();
    private int seq;

    public ChatApi(ShopState state, Server broker, String mqttAddress) {
        this.state = state;
        this.broker = broker;
        this.mqttAddress = mqttAddress;
    }

    public String mqttAddress() {
        return mqttAddress;
    }

    public synchronized List<String> sentBy(String uid) {
        return new ArrayList<>(sent.getOrDefault(uid, new ArrayList<>()));
    }

    public synchronized List<String> leftMessages() {
        return new ArrayList<>(leftMessages);
    }

    /** Takes the pharmacist off line (the chat then offers to leave a message) or back. */
    public void setPharmacistOnline(boolean online) {
        pharmacistOnline = online;
    }

    public synchronized int statisticsCount() {
        return statistics;
    }

    /** The parameters of each statistics/tracking call received on the given path, in order. */
    public synchronized List<Map<String, String>> statisticsPosts(String path) {
        List<Map<String, String>> result = new ArrayList<>();
        for (Map.Entry<String, Map<String, String>> post : statisticsPosts) {
            if (post.getKey().equals(path)) {
                result.add(post.getValue());
            }
        }
        return result;
    }

    /** Queues a pharmacist text for the customer and wakes the waiting keep-alive. */
    public void reply(String uid, String text) {
        queue(uid, text);
        announce(uid);
    }

    private synchronized void queue(String uid, String text) {
        String clean = text.replace("<", "&lt;").replace(">", "&gt;").replace("\"", "'").replace("]", ")");
        long now = System.currentTimeMillis();
        String msg = "try{__NTKF_TCHAT__cometd_onSuccess(\"remoteSendMessage\",\"" + now + "\",\"x\","
                + "\"{\\\"userid\\\":\\\"yy_1000_T2D_ph1\\\",\\\"username\\\":\\\"药师\\\",\\\"usericon\\\":\\\"\\\"}\","
                + "\"<msg type=\\\"1\\\" msgid=\\\"srv-" + now + "-" + (++seq) + "\\\">" + clean + "</msg>\");}catch(e){}";
        pending.computeIfAbsent(uid == null ? "" : uid, k -> new ArrayList<>()).add(msg);
        notifyAll();
    }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Map<String, String> params = new LinkedHashMap<>();
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            HttpApi.parseForm(query, params);
        }
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        HttpApi.parseBody(body, type == null ? "" : type.toLowerCase(Locale.ROOT), params);
        String path = ex.getRequestURI().getPath();
        String origin = "http://" + ex.getRequestHeaders().getFirst("Host");
        if (origin.endsWith("null")) {
            origin = "http://localhost:" + ex.getLocalAddress().getPort();
        }
        String reply;
        String contentType = "text/plain; charset=utf-8";
        if (path.startsWith("/statistics/") || path.startsWith("/app/e") || path.startsWith("/imp/")) {
            synchronized (this) {
                statistics++;
                statisticsPosts.add(new java.util.AbstractMap.SimpleEntry<>(path, params));
            }
            reply = "";
        } else if (path.endsWith("getflashserver.php")) {
            reply = APP_KEY.equals(params.get("appkey")) ? serverList(origin, mqttAddress) : "";
        } else if (path.endsWith("t2dstatus.php")) {
            reply = "t2dstatus({\"sex\":\"0\",\"status\":\"" + (pharmacistOnline ? 1 : 0) + "\",\"userid\":\"yy_1000_T2D_ph1\",\"username\":\"药师\","
                    + "\"nickname\":\"药师\",\"age\":\"\",\"usericon\":\"\"});";
        } else if (path.contains("/flashgo/") || path.contains("/httpgo/")) {
            reply = tchat(params);
        } else if (path.endsWith("imageupload.php")) {
            contentType = "application/json; charset=utf-8";
            reply = upload(origin, params, body);
        } else if (path.startsWith("/files/")) {
            byte[] file;
            synchronized (this) {
                file = files.get(path.substring("/files/".length()));
            }
            ex.getResponseHeaders().set("Content-Type", "image/" + path.substring(path.lastIndexOf('.') + 1));
            ex.sendResponseHeaders(file == null ? 404 : 200, file == null ? -1 : file.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(file == null ? new byte[0] : file);
            }
            return;
        } else if (path.contains("queryservice.php")) {
            synchronized (this) {
                leftMessages.add(params.getOrDefault("msg_content", ""));
            }
            reply = "{\"result\":1}";
        } else if (path.startsWith("/standin/chat/reply")) {
            reply(params.get("uid"), params.getOrDefault("text", ""));
            reply = "ok";
        } else if (path.contains("goodsinfo")) {
            contentType = "text/html; charset=utf-8";
            ShopState.Product p = state.product(params.get("itemid"));
            reply = "<html><body>" + (p == null ? "" : p.name + " ￥" + p.price) + "</body></html>";
        } else {
            reply = "";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", contentType);
        ex.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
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

    /** Tells the customer's chat on its MQTT topic that a message waits. */
    private void announce(String uid) {
        if (broker == null || uid == null || uid.isEmpty()) {
            return;
        }
        byte[] notice = ("{\"uid\":\"" + uid + "\",\"time\":" + System.currentTimeMillis() + "}").getBytes(StandardCharsets.UTF_8);
        broker.internalPublish(MqttMessageBuilders.publish().topicName("xnim/" + uid).retained(false)
                .qos(MqttQoS.AT_LEAST_ONCE).messageId(1).payload(Unpooled.copiedBuffer(notice)).build(), "standin-chat");
    }

    /** The pharmacist's acknowledgement of a customer message (msg as sent), or null for evaluations and goods cards. */
    static String acknowledgement(String msg) {
        int open = msg.indexOf('>');
        int close = msg.lastIndexOf("</msg>");
        String type = attribute(msg, "type");
        if ("1".equals(type) && open >= 0) {
            String text = msg.substring(open + 1, close > open ? close : msg.length())
                    .replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&").trim();
            return text.isEmpty() ? null : "药师已收到您的消息：“" + text + "”，正在为您查看，请稍候。";
        }
        if ("2".equals(type)) {
            return "药师已收到您的图片（" + attribute(msg, "size") + "），正在为您查看，请稍候。";
        }
        if ("6".equals(type)) {
            return "药师已收到您的语音（" + attribute(msg, "length") + "秒），正在为您收听，请稍候。";
        }
        return null;
    }

    private static String attribute(String msg, String name) {
        String key = " " + name + "=\"";
        int at = msg.indexOf(key);
        if (at < 0) {
            return "";
        }
        int end = msg.indexOf('"', at + key.length());
        return end < 0 ? "" : msg.substring(at + key.length(), end);
    }

    private static String serverList(String origin, String mqtt) {
        String host = origin.replace("127.0.0.1", "localhost");
        return "<flashserver>\n"
                + "<history><![CDATA[" + host + "/history]]></history>\n"
                + "<t2dstatus>" + host + "/t2d/t2dstatus.php</t2dstatus>\n"
                + "<tchatgourl>" + host + "/flashgo/tchat.php</tchatgourl>\n"
                + "<fileserver>" + host + "/fileserver</fileserver>\n"
                + "<manageserver><![CDATA[" + host + "/manage/]]></manageserver>\n"
                + "<trailserver><![CDATA[" + host + "/trail]]></trailserver>\n"
                + "<agentserver><![CDATA[" + host + "/agent]]></agentserver>\n"
                + "<immqttserver><![CDATA[" + mqtt + ";]]></immqttserver>\n"
                + "<t2dmqttserver><![CDATA[" + mqtt + ";]]></t2dmqttserver>\n"
                + "<tchatmqttserver><![CDATA[" + mqtt + ";]]></tchatmqttserver>\n"
                + "</flashserver>";
    }

    private static String uidOf(Map<String, String> params) {
        String uid = params.get("myuid");
        if (uid == null) {
            String p = params.getOrDefault("params", "");
            uid = p.split(",")[0];
        }
        return uid == null ? "" : uid;
    }

    private String tchat(Map<String, String> params) {
        String action = params.getOrDefault("action", "");
        String ac = params.getOrDefault("ac", "");
        if ("roomconnect".equals(action) && "conn".equals(ac)) {
            String uid = uidOf(params);
            synchronized (this) {
                clients.put("client-" + Math.abs(uid.hashCode()), uid);
            }
            if (pharmacistOnline) {
                queue(uid, "您好，我是药师，请问有什么可以帮您？");
            }
            return "try{__NTKF_TCHAT__cometd_onSuccess(\"roomconnect\",true,\"client-" + Math.abs(uid.hashCode())
                    + "\",{\"connectable\":\"true\"},\"session-" + Math.abs(uid.hashCode()) + "\",0,"
                    + System.currentTimeMillis() + ");}catch(e){}";
        }
        if ("roomconnect".equals(action)) {
            return keepAlive(uidOf(params));
        }
        if ("remoteSendMessage".equals(action)) {
            String msg = params.getOrDefault("msg", "");
            String uid = uidOf(params);
            synchronized (this) {
                if (uid.isEmpty()) {
                    uid = clients.getOrDefault(params.getOrDefault("clientid", ""), "");
                }
                sent.computeIfAbsent(uid, k -> new ArrayList<>()).add(msg);
            }
            String ack = acknowledgement(msg);
            if (ack != null) {
                reply(uid, ack);
            }
            return "try{__NTKF_TCHAT__cometd_onSuccess(true);}catch(e){}";
        }
        return "try{__NTKF_TCHAT__cometd_onSuccess(true);}catch(e){}";
    }

    private synchronized String keepAlive(String uid) {
        long end = System.currentTimeMillis() + 10000;
        while (pending.getOrDefault(uid, new ArrayList<>()).isEmpty() && pending.getOrDefault("", new ArrayList<>()).isEmpty()) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return "try{__NTKF_TCHAT__cometd_onSuccess(\"nop\");}catch(e){}";
            }
            try {
                wait(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return "try{__NTKF_TCHAT__cometd_onSuccess(\"nop\");}catch(e){}";
            }
        }
        StringBuilder sb = new StringBuilder();
        for (String key : new String[] {uid, ""}) {
            List<String> q = pending.remove(key);
            if (q != null) {
                for (String m : q) {
                    sb.append(m);
                }
            }
        }
        return sb.toString();
    }

    /** The bytes of the multipart body's file part (raw, as sent), or an empty array. */
    private static byte[] filePart(byte[] body) {
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        int name = raw.indexOf("filename=\"");
        int start = name < 0 ? -1 : raw.indexOf("\r\n\r\n", name);
        if (start < 0) {
            return new byte[0];
        }
        String boundary = raw.substring(0, raw.indexOf("\r\n"));
        int end = raw.indexOf("\r\n" + boundary, start + 4);
        return raw.substring(start + 4, end < 0 ? raw.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    private String upload(String origin, Map<String, String> params, byte[] body) {
        int id;
        synchronized (state) {
            id = state.newId();
        }
        String host = origin.replace("127.0.0.1", "localhost");
        if ("uploadaudio".equals(params.get("action"))) {
            return "{\"type\":3,\"msg\":\"ok\",\"url\":\"" + host + "/files/" + id + ".amr\",\"mp3\":\"" + host + "/files/" + id
                    + ".mp3\",\"oldfile\":\"" + id + ".amr\",\"size\":\"4\",\"extension\":\"amr\",\"length\":\"3\"}";
        }
        byte[] picture = filePart(body);
        String raw = new String(body, StandardCharsets.ISO_8859_1);
        String sentName = raw.contains("filename=\"") ? raw.substring(raw.indexOf("filename=\"") + 10).split("\"")[0] : "";
        String ext = sentName.contains(".") ? sentName.substring(sentName.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT) : "jpg";
        String file = id + "." + ext;
        synchronized (this) {
            files.put(file, picture);
        }
        return "{\"type\":2,\"url\":\"" + host + "/files/" + file + "\",\"sourceurl\":\"" + host + "/files/" + file
                + "\",\"oldfile\":\"" + file + "\",\"size\":\"" + picture.length + "\",\"extension\":\"" + ext + "\"}";
    }
}
