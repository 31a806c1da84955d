// Replacement for xUtils under the names this code calls, handing on to java.net.HttpURLConnection.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Sends requests on a background thread and calls the callback on the main thread with the body
 * as text. String parameters go as a form body (POST) or query (GET); a File parameter makes the
 * POST body multipart/form-data.
 */
public class HttpUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "HttpUtils");
            t.setDaemon(true);
            return t;
        }
    });
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int connectTimeout;
    private volatile int readTimeout;

    public HttpUtils(int timeout) {
        this.connectTimeout = timeout;
        this.readTimeout = timeout;
    }

    /** Sets the connect timeout in milliseconds. */
    public HttpUtils a(int timeout) {
        this.connectTimeout = timeout;
        return this;
    }

    /** Sets the read timeout in milliseconds. */
    public HttpUtils b(int timeout) {
        this.readTimeout = timeout;
        return this;
    }

    public <T> void send(final HttpRequest.HttpMethod method, final String url, final RequestParams params,
                         final RequestCallBack<T> callBack) {
        final int connect = connectTimeout;
        final int read = readTimeout;
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final ResponseInfo<T> info = execute(method, url, params, connect, read);
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onSuccess(info);
                            }
                        }
                    });
                } catch (final HttpException e) {
                    deliver(new Runnable() {
                        @Override
                        public void run() {
                            if (callBack != null) {
                                callBack.onFailure(e, e.getMessage());
                            }
                        }
                    });
                }
            }
        });
    }

    private void deliver(Runnable r) {
        mainHandler.post(r);
    }

    @SuppressWarnings("unchecked")
    private static <T> ResponseInfo<T> execute(HttpRequest.HttpMethod method, String url, RequestParams params,
                                              int connectTimeout, int readTimeout) throws HttpException {
        HttpURLConnection conn = null;
        try {
            boolean multipart = params != null && params.hasFiles();
            String target = url;
            byte[] formBody = null;
            if (params != null && !multipart) {
                String form = encodeForm(params.getBodyParams());
                if (method == HttpRequest.HttpMethod.GET) {
                    if (!form.isEmpty()) {
                        target = url + (url.contains("?") ? "&" : "?") + form;
                    }
                } else {
                    formBody = form.getBytes(UTF_8);
                }
            }
            conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setConnectTimeout(connectTimeout);
            conn.setReadTimeout(readTimeout);
            conn.setRequestMethod(method.name());
            if (method == HttpRequest.HttpMethod.POST) {
                conn.setDoOutput(true);
                if (multipart) {
                    String boundary = "----xutils" + UUID.randomUUID().toString().replace("-", "");
                    conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
                    OutputStream out = conn.getOutputStream();
                    try {
                        writeMultipart(new DataOutputStream(out), boundary, params.getBodyParams());
                    } finally {
                        out.close();
                    }
                } else {
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    byte[] body = formBody == null ? new byte[0] : formBody;
                    conn.setFixedLengthStreamingMode(body.length);
                    OutputStream out = conn.getOutputStream();
                    try {
                        out.write(body);
                    } finally {
                        out.close();
                    }
                }
            }
            int status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new HttpException(status, conn.getResponseMessage());
            }
            InputStream in = conn.getInputStream();
            String text;
            try {
                text = new String(readAll(in), charsetOf(conn.getContentType()));
            } finally {
                in.close();
            }
            return new ResponseInfo<T>(status, (T) text);
        } catch (IOException e) {
            throw new HttpException(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    private static String encodeForm(List<Object[]> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Object[] p : params) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode((String) p[0], "UTF-8")).append('=');
            if (p[1] != null) {
                sb.append(URLEncoder.encode((String) p[1], "UTF-8"));
            }
        }
        return sb.toString();
    }

    private static void writeMultipart(DataOutputStream out, String boundary, List<Object[]> params)
            throws IOException {
        for (Object[] p : params) {
            String name = (String) p[0];
            out.write(("--" + boundary + "\r\n").getBytes(UTF_8));
            if (p[1] instanceof File) {
                File file = (File) p[1];
                out.write(("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + file.getName()
                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes(UTF_8));
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    in.close();
                }
            } else {
                out.write(("Content-Disposition: form-data; name=\"" + name + "\"\r\n"
                        + "Content-Type: text/plain; charset=UTF-8\r\n\r\n").getBytes(UTF_8));
                if (p[1] != null) {
                    out.write(((String) p[1]).getBytes(UTF_8));
                }
            }
            out.write("\r\n".getBytes(UTF_8));
        }
        out.write(("--" + boundary + "--\r\n").getBytes(UTF_8));
        out.flush();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) != -1) {
            buffer.write(buf, 0, n);
        }
        return buffer.toByteArray();
    }

    private static Charset charsetOf(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase().startsWith("charset=")) {
                    try {
                        return Charset.forName(p.substring(8).replace("\"", "").trim());
                    } catch (RuntimeException ignored) {
                        // unknown charset: fall back to UTF-8
                    }
                }
            }
        }
        return UTF_8;
    }
}
