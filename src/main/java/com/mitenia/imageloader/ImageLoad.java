/*
 * Loads images by URL with a soft-reference map in memory and image files on storage. loadDrawable
 * returns a cached drawable at once when the soft reference still holds one. Otherwise it queues
 * the work on a five-thread pool and returns null. The worker reads the file if it exists, or else
 * downloads, decodes and saves the image. It then posts the result through a Handler so the
 * callback runs on the thread that called loadDrawable.
 */
package com.mitenia.imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.mitenia.utils.BitmapUtil;
import com.mitenia.utils.XNLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.ref.SoftReference;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ImageLoad {
	private static final int SUCCESS = 100;
	/**
	 * Keyed by the full URL; an entry whose referent the collector has cleared counts as a miss
	 * and is loaded again.
	 */
	public Map<String, SoftReference<Drawable>> imageCache = Collections.synchronizedMap(new HashMap<String, SoftReference<Drawable>>());
	private ExecutorService executorService = Executors.newFixedThreadPool(5);// 固定五个线程来执行任务

	public Drawable loadDrawable(final String imageUrl,
			final ImageCallback callback) {
		// Created on the calling thread, which must have a Looper; it carries the worker's result
		// back to that thread.
		final Handler handler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				switch (msg.what) {
				case SUCCESS:
						callback.imageLoaded((Drawable) msg.obj);
					break;
				}
			}
		};

		// 如果缓存过就直接从缓存中拿
		if (imageCache.containsKey(imageUrl)) {
			SoftReference<Drawable> softReference = imageCache.get(imageUrl);
			// A hit returns synchronously, and the callback is not called for it.
			if (softReference != null && softReference.get() != null) {
				return softReference.get();
			}
		}

		/**
		 * 加载图片
		 */
		executorService.submit(new Runnable() {
			@Override
			public void run() {
				String tmpurl = getUrl(imageUrl);
				BitmapDrawable drawable = null;
				String cachePath = Environment.getExternalStorageDirectory().getPath() + "/xncache/" + tmpurl;
				if (new File(cachePath).exists()) {
					Bitmap bit = BitmapUtil.loadBitmapFromSDCard(cachePath);
					drawable = new BitmapDrawable(bit);
					imageCache.put(imageUrl, new SoftReference<Drawable>(drawable));
				} else {
					Bitmap bitmap = null;
					try {
						final URL httpurl = new URL(imageUrl);
						InputStream ins = httpurl.openStream(); 
						try {
							bitmap = NBSBitmapFactoryInstrumentation.decodeStream(ins);
						} finally {
							try {
								ins.close();
							} catch (Exception closeError) {
								closeError.printStackTrace();
							}
						}
						
						drawable = new BitmapDrawable(bitmap);
						String filename = "";
						String apath = Environment.getExternalStorageDirectory().getPath() + "/xncache/";
						filename = apath + tmpurl;
						try {
							File file = new File(filename);
							if (!file.getParentFile().exists()) {
								file.getParentFile().mkdirs();
							}
							if (!file.exists()) {
								FileOutputStream output = new FileOutputStream(file);
								try {
									output.write(BitmapUtil.bitampToByteArray(BitmapUtil.drawableToBitmap(drawable)));
									output.flush();
								} finally {
									output.close();
								}
							}
						} catch (Exception e) {
							// A failed file write is only logged; the drawable is still cached in
							// memory and delivered.
							e.printStackTrace();
						}
						imageCache.put(imageUrl, new SoftReference<Drawable>(drawable));
					} catch (Exception e) {
						// If download or decoding fails, drawable stays null and the callback
						// receives null.
						XNLog.e("...图片加载...", "图片加载异常");
					}
				}
				handler.sendMessage(handler.obtainMessage(SUCCESS, drawable));
			}
		});

		// Null here means the image will arrive later through the callback.
		return null;
	}

	/***
	 * 去掉URL中的冒号和斜杠，得到缓存文件名
	 */
	public String getUrl(String url) {
		String tmp = url.replaceAll(":", "");
		tmp = tmp.replaceAll("/", "");
		// If no '.' is left, lastIndexOf gives -1 and substring throws
		// StringIndexOutOfBoundsException.
		String str = tmp.substring(0, tmp.lastIndexOf("."));
		return tmp;
	}

	/***
	 * 加载图片
	 */
	protected Drawable loadImageFromUrl(String urlString) {
		// Runs on the caller's thread without any cache, and any failure is rethrown wrapped in a
		// RuntimeException.
		try {
			final URL url = new URL(urlString);
			return Drawable.createFromStream(url.openStream(), "imageSync");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
