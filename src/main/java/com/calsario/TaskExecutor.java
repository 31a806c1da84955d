/*
 * Lazily created singleton that owns a static two-thread pool; reset drops the instance so the
 * next getInstance builds both again.
 */
package com.calsario;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    private Integer retryCount = 3;

    private int timeout = 5000;

    // 单例
    private static TaskExecutor instance;

    // 线程池
    private static ExecutorService executor;

    /**
     * Creating the instance and the pool together under the class lock keeps them paired.
     */
    private synchronized static void initInstance() {
        if (executor != null) executor.shutdown();
        instance = new TaskExecutor();
        executor = Executors.newFixedThreadPool(2);
    }

    public synchronized static TaskExecutor getInstance() {
        if (instance == null) initInstance();
        return instance;
    }

    /**
     * Only the instance is cleared; the executor field keeps its pool until initInstance replaces
     * it.
     */
    public synchronized static void reset() {
        instance = null;
    }

    /**
     * 在线程池中以表单POST上报参数，失败时最多重试retryCount次
     */
    public void post(final String url, final Map<String, String> params) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < retryCount; i++) {
                    try {
                        if (send(url, params)) {
                            return;
                        }
                    } catch (IOException e) {
                        LogUtil.log("TaskExecutor", "post failed: " + e.getMessage());
                    }
                }
            }
        });
    }

    private boolean send(String url, Map<String, String> params) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream os = conn.getOutputStream();
            os.write(body.toString().getBytes("UTF-8"));
            os.close();
            int code = conn.getResponseCode();
            LogUtil.log("TaskExecutor", "post " + url + " -> " + code);
            return code >= 200 && code < 300;
        } finally {
            conn.disconnect();
        }
    }
}
