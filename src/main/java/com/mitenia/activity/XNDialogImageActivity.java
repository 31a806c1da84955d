/*
 * Shows a chat picture full screen: a GIF in a WebView, any other picture zoomable
 * (PhotoViewAttacher, set up by PhotoViewHandler once the picture is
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
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.imageloader.ImageShow;
import com.mitenia.photoview.PhotoViewAttacher;
import com.mitenia.utils.XNLog;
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
		findViewById(R.id.rl_bigpicture).setOnClickListener(new CloseClickListener(this));
		findViewById(R.id.tv_stolocal).setOnClickListener(new SaveClickListener(this));
		findViewById(R.id.tv_pic_back).setOnClickListener(new BackClickListener(this));
		handler = new PhotoViewHandler(this);

		if ("gif".equals(extension)) {
			iv_bigpicture.setVisibility(View.GONE);
			wv_biggif.setVisibility(View.VISIBLE);
			wv_biggif.setDrawingCacheEnabled(true);
			wv_biggif.setWebViewClient(new GifWebViewClient(this));
			wv_biggif.setOnLongClickListener(new GifLongClickListener(this));
			wv_biggif.setOnTouchListener(new GifTouchListener(this));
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

	static class CloseClickListener implements  View.OnClickListener{
		final XNDialogImageActivity activity;
		CloseClickListener(XNDialogImageActivity activity){
			this.activity=activity;
		}

		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			activity.finish();
		}
	}

	static class SaveClickListener implements  View.OnClickListener{
		final XNDialogImageActivity activity;
		SaveClickListener(XNDialogImageActivity activity){
			this.activity=activity;
		}

		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			// 保存图片：gif 保存动图，否则保存静态图
			try {
				if(activity.extension.equals("gif")){
					//动图
					XNLog.i("动图网址", "url:" + activity.url);
					activity.saveGIFFile(activity.wv_biggif.getDrawingCache());
				}
				else {
					activity.saveJPGFile(activity.iv_bigpicture.getDrawingCache());
				}
			} catch(Exception e){
				e.printStackTrace();
			}
			Toast.makeText(activity.getApplicationContext(), R.string.xn_tt_savepicture_success, Toast.LENGTH_SHORT).show();
			XNLog.i("savesucceed","savesucceed");

		}
	}

	static class PhotoViewHandler extends Handler{
		final XNDialogImageActivity activity;
		PhotoViewHandler(XNDialogImageActivity activity){
			this.activity=activity;
		}
		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){

				case 100:
					activity.pva = new PhotoViewAttacher(activity.iv_bigpicture);
					activity.pva.setOnPhotoTapListener(new XNDialogImageActivityHandlerPhotoTapListener(this));

					activity.pva.setOnLongClickListener(new XNDialogImageActivityHandlerLongClickListener(this));
					break;
			}
		}
	};

	static class BackClickListener implements View.OnClickListener{
		final XNDialogImageActivity activity;
		BackClickListener(XNDialogImageActivity activity)
		{
			this.activity=activity;
		}

		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			activity.finish();
		}
	}

	static class GifWebViewClient extends WebViewClient{
		final XNDialogImageActivity activity;
		GifWebViewClient(XNDialogImageActivity activity){
			this.activity=activity;

		}
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}

	static class GifLongClickListener implements  View.OnLongClickListener{
		final XNDialogImageActivity activity;
		GifLongClickListener(XNDialogImageActivity activity)
		{
			this.activity=activity;
		}
		@Override
		public boolean onLongClick(View v) {
			if(activity.ll_Bottom.getVisibility()==View.GONE)
			{
				activity.ll_Bottom.setVisibility(View.VISIBLE);
				activity.ll_Bottom.setAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.slide_in_left));
			}
			return true;
		}

	}

	static class GifTouchListener implements  View.OnTouchListener{
		final XNDialogImageActivity activity;
		GifTouchListener(XNDialogImageActivity activity)
		{
			this.activity=activity;
		}
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			NBSEventTrace.onTouchEvent(v, event);
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					activity.start = System.currentTimeMillis();
					break;
				case MotionEvent.ACTION_UP:
					activity.end = System.currentTimeMillis();
					if (activity.end - activity.start < 500) {
						// 单击事件
						if(activity.ll_Bottom.getVisibility()==View.VISIBLE)
						{
							activity.ll_Bottom.setVisibility(View.GONE);
							activity.ll_Bottom.setAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.slide_out_right));
						}
						else{
							activity.finish();
						}
					}
					break;}
			return false;
		}
	}
}
