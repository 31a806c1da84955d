/*
 * Downloads a received voice clip to xnlocalstorage/recordaudio, to the same file name the chat
 * list computes for it, and calls OnPostLoad when the file is there.
 */
package com.mitenia.utils;

import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class LoadVoice extends AsyncTask<String, Void, Boolean> {
	private final OnPostLoad onPostLoad;

	public interface OnPostLoad {
		void onPost();
	}

	public LoadVoice(OnPostLoad onPostLoad) {
		this.onPostLoad = onPostLoad;
	}

	public static String localPath(String url) {
		String name;
		if (url.endsWith(".amr")) {
			name = url.substring(url.lastIndexOf("/"));
		} else if (url.length() > 10) {
			name = url.substring(url.length() - 10) + ".amr";
		} else {
			name = "/" + url + ".amr";
		}
		return Environment.getExternalStorageDirectory() + "/xnlocalstorage/recordaudio/" + name;
	}

	@Override
	protected Boolean doInBackground(String... params) {
		try {
			File file = new File(localPath(params[0]));
			if (!file.getParentFile().exists()) {
				file.getParentFile().mkdirs();
			}
			InputStream in = new URL(params[0]).openStream();
			OutputStream out = new FileOutputStream(file);
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			out.close();
			in.close();
			return true;
		} catch (Exception e) {
			XNLog.e("LoadVoice", e.toString());
			return false;
		}
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (result && onPostLoad != null) {
			onPostLoad.onPost();
		}
	}
}
