/*
 * Shows a chat picture full screen: a GIF in a WebView, any other picture zoomable
 * (PhotoViewAttacher, set up by XNDialogImagePhotoViewHandler once the picture is
 * there). A tap closes the screen or the bottom bar; a long press opens the bottom bar with "save"
 * (into xnlocalstorage/savedpicture) and "back". Extras: "url" (source address), "extension" and
 * "locationurl" (local file, "22" when none).
 */
package com.mitenia.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.mitenia.imageloader.ImageShow;
import com.mitenia.photoview.PhotoViewAttacher;
import com.mitenia.xnlibrary.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class XNDialogImageActivity extends Activity {
	String extension;
	String url;
	String locationurl;
	WebView wv_biggif;
	ImageView iv_bigpicture;
	View ll_Bottom;
	PhotoViewAttacher pva;
	long start = 0L;
	long end = 0L;
	Handler handler;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.xn_activity_myimage_dialog);
		readExtras();
		wv_biggif = (WebView) findViewById(R.id.wv_biggif);
		iv_bigpicture = (ImageView) findViewById(R.id.show_image_item);
		ll_Bottom = findViewById(R.id.ll_pic_bottom);
		ll_Bottom.setVisibility(View.GONE);
		findViewById(R.id.rl_bigpicture).setOnClickListener(new XNDialogImageCloseClickListener(this));
		findViewById(R.id.tv_stolocal).setOnClickListener(new XNDialogImageSaveClickListener(this));
		findViewById(R.id.tv_pic_back).setOnClickListener(new XNDialogImageBackClickListener(this));
		handler = new XNDialogImagePhotoViewHandler(this);

		if ("gif".equals(extension)) {
			iv_bigpicture.setVisibility(View.GONE);
			wv_biggif.setVisibility(View.VISIBLE);
			wv_biggif.setDrawingCacheEnabled(true);
			wv_biggif.setWebViewClient(new XNDialogImageGifWebViewClient(this));
			wv_biggif.setOnLongClickListener(new XNDialogImageGifLongClickListener(this));
			wv_biggif.setOnTouchListener(new XNDialogImageGifTouchListener(this));
			String src = hasLocalFile() ? "file://" + locationurl : url;
			String data = "<HTML><body bgcolor='#000000'><div align=center><IMG style='width:100%;' src='"
					+ TextUtils.htmlEncode(src == null ? "" : src) + "'/></div></body></html>";
			wv_biggif.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
		} else {
			wv_biggif.setVisibility(View.GONE);
			iv_bigpicture.setVisibility(View.VISIBLE);
			iv_bigpicture.setDrawingCacheEnabled(true);
			if (hasLocalFile()) {
				iv_bigpicture.setImageBitmap(BitmapFactory.decodeFile(locationurl));
			} else if (url != null) {
				ImageShow.getInstance(this).DisplayImage(url, iv_bigpicture, R.drawable.pic_icon, R.drawable.pic_icon);
			}
			handler.sendEmptyMessage(100);
		}
	}

	/** Takes the picture's addresses from the intent. */
	protected void readExtras() {
		extension = getIntent().getStringExtra("extension");
		url = getIntent().getStringExtra("url");
		locationurl = getIntent().getStringExtra("locationurl");
	}

	private boolean hasLocalFile() {
		return locationurl != null && !"22".equals(locationurl) && new File(locationurl).exists();
	}

	private File savedFile(String ext) {
		File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/xnlocalstorage/savedpicture");
		dir.mkdirs();
		return new File(dir, System.currentTimeMillis() + "." + ext);
	}

	void saveJPGFile(Bitmap bitmap) throws IOException {
		FileOutputStream out = new FileOutputStream(savedFile("jpg"));
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
		out.close();
	}

	/** A GIF is saved as the original file when it is stored on the device, else as its picture. */
	void saveGIFFile(Bitmap bitmap) throws IOException {
		if (hasLocalFile()) {
			File target = savedFile("gif");
			java.io.FileInputStream in = new java.io.FileInputStream(locationurl);
			FileOutputStream out = new FileOutputStream(target);
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				out.write(buf, 0, n);
			}
			in.close();
			out.close();
			return;
		}
		FileOutputStream out = new FileOutputStream(savedFile("png"));
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}
