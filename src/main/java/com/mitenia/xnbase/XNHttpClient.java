/*
 * Runs the chat's HTTP requests on a small thread pool: addTask is a GET, addTaskpost a form POST
 * and addTaskimage a multipart upload. Each XNRunnable reports its answer to its own handler.
 */
package com.mitenia.xnbase;

import android.os.Handler;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.NameValuePair;

public class XNHttpClient {
	private static XNHttpClient xnHttpClient;
	private final ExecutorService executor = Executors.newFixedThreadPool(4);

	public static synchronized XNHttpClient getInstance() {
		if (xnHttpClient == null) {
			xnHttpClient = new XNHttpClient();
		}
		return xnHttpClient;
	}

	public void addTask(XNRunnable runnable, String url, Handler handler) {
		runnable.url = url;
		executor.execute(runnable);
	}

	public void addTaskpost(XNRunnable runnable, String url, Handler handler, List<? extends NameValuePair> params) {
		runnable.url = url;
		runnable.postParams = params;
		executor.execute(runnable);
	}

	public void addTaskimage(XNRunnable runnable, String url, Handler handler, Map<String, ?> params,
			Map<String, File> files) {
		runnable.url = url;
		runnable.formParams = params;
		runnable.files = files;
		executor.execute(runnable);
	}
}
