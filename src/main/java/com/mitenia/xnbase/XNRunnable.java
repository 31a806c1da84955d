/*
 * One HTTP request of the chat, run on XNHttpClient's threads: GET, form POST or multipart upload.
 * The answer body goes to the handler as what 10 (XNConstantData.REQUEST_SUCCESSED) with the body
 * text as obj; a failed request sends what 20 (REQUEST_FAILED).
 */
package com.mitenia.xnbase;

import android.os.Handler;
import android.os.Message;

import com.mitenia.utils.XNConstantData;
import com.mitenia.utils.XNLog;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import org.apache.http.NameValuePair;

public class XNRunnable implements Runnable {
	private static final int TIMEOUT = 30000;
	private final Handler handler;
	String url;
	List<? extends NameValuePair> postParams;
	Map<String, ?> formParams;
	Map<String, File> files;

	public XNRunnable(Handler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(TIMEOUT);
			conn.setReadTimeout(TIMEOUT);
			if (files != null) {
				writeMultipart(conn);
			} else if (postParams != null) {
				StringBuilder body = new StringBuilder();
				for (NameValuePair pair : postParams) {
					if (body.length() > 0) {
						body.append('&');
					}
					body.append(URLEncoder.encode(pair.getName(), "UTF-8")).append('=')
							.append(URLEncoder.encode(pair.getValue() == null ? "" : pair.getValue(), "UTF-8"));
				}
				byte[] bytes = body.toString().getBytes("UTF-8");
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
				OutputStream out = conn.getOutputStream();
				out.write(bytes);
				out.close();
			}
			int code = conn.getResponseCode();
			if (code != HttpURLConnection.HTTP_OK) {
				fail();
				return;
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream buf = new ByteArrayOutputStream();
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) > 0) {
				buf.write(b, 0, n);
			}
			in.close();
			if (handler != null) {
				handler.sendMessage(handler.obtainMessage(XNConstantData.REQUEST_SUCCESSED, buf.toString("UTF-8")));
			}
		} catch (Exception e) {
			XNLog.e("XNRunnable", url + ": " + e);
			fail();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	private void fail() {
		if (handler != null) {
			handler.sendMessage(handler.obtainMessage(XNConstantData.REQUEST_FAILED, ""));
		}
	}

	private void writeMultipart(HttpURLConnection conn) throws Exception {
		String boundary = "----XNBoundary" + System.currentTimeMillis();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
		DataOutputStream out = new DataOutputStream(conn.getOutputStream());
		if (formParams != null) {
			for (Map.Entry<String, ?> entry : formParams.entrySet()) {
				out.writeBytes("--" + boundary + "\r\n");
				out.writeBytes("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n\r\n");
				out.write(String.valueOf(entry.getValue()).getBytes("UTF-8"));
				out.writeBytes("\r\n");
			}
		}
		for (Map.Entry<String, File> entry : files.entrySet()) {
			File file = entry.getValue();
			out.writeBytes("--" + boundary + "\r\n");
			out.write(("Content-Disposition: form-data; name=\"" + entry.getKey() + "\"; filename=\""
					+ file.getName() + "\"\r\n").getBytes("UTF-8"));
			out.writeBytes("Content-Type: application/octet-stream\r\n\r\n");
			FileInputStream in = new FileInputStream(file);
			byte[] b = new byte[4096];
			int n;
			while ((n = in.read(b)) > 0) {
				out.write(b, 0, n);
			}
			in.close();
			out.writeBytes("\r\n");
		}
		out.writeBytes("--" + boundary + "--\r\n");
		out.close();
	}
}
