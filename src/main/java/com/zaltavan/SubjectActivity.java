/*
 * Hosts a WebViewBrowser that loads the inherited url and answers requests coming from the page.
 * Cookies are reset and the page is loaded when the activity is created or receives a new intent,
 * and back presses step through the web history before leaving. For image requests, pickImage
 * records the upload URL and JS callback id; the camera or gallery result is shrunk so its long
 * side is 800 pixels, re-encoded into DCIM/temp.jpg and uploaded, and the returned picture URL is
 * handed to the page's nativeCallback. Pay JSON from startPay and top-navigation data both go
 * through handler messages (5 and 4) before UI or WeChat work runs, and the pay outcome is
 * reported back through wxpayCallback.
 */
package com.zaltavan;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.yiqjk.R;
import com.yiqjk.wxapi.WXPayEntryActivity;
import com.zaltavan.view.CollapsibleLinearLayout;
import com.zaltavan.dialog.PicSelectDialog;
import com.zaltavan.fragment.ProductNavFragment;
import com.zaltavan.util.WebViewBrowser;
import com.zaltavan.util.sdkshare.ShareFragment;
import com.zaltavan.util.WebUtils;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.net.RequestSender;
import com.zaltavan.fragment.ProductNavFragment.TopNavListener;
import com.zaltavan.dialog.PicSelectDialog.PicSelectListener;
import com.zaltavan.util.sdkshare.ShareFragment.ShareCallback;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.PicUploadData;
import com.elvolix.common.cart.parse.PicUploadData.PicUploadResult;
import com.elvolix.common.model.PayInfo;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.SmartBarUtil;
import com.elvolix.common.util.StringUtils;
import com.lidroid.xutils.c.d_2;
import com.calsario.StatisticsSdk;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class SubjectActivity extends MainActivity implements PicSelectListener, TopNavListener, WebViewBrowser.WebViewBrowserListener, ShareCallback {

	/**
	 * Request codes for startActivityForResult; onActivityResult tells the camera result (1) from
	 * the gallery result (0) by these values.
	 */
	private static int cameraRequestCode = 1;
	private static int galleryRequestCode = 0;
	private LinearLayout webViewContainer;
	protected WebViewBrowser webView;

	/**
	 * When true, going back in web history resets the title text to the feedback title.
	 */
	protected boolean feedbackEnabled;
	// 决定右上角显示叉号还是菜单
	public boolean showRight;
	/**
	 * Second gate for the floating activity button; it shows only when both this intent flag and
	 * the stored preference are true.
	 */
	protected boolean showActivityLayout = true;

	/**
	 * Raw "title" extra, kept only so the back logic can match one particular page title and leave
	 * the activity instead of stepping back in web history.
	 */
	private String titleExtra;
	/** 微信支付参数（JSON） */
	private String payInfo;
	private FullProductDetail topNavData;

	/**
	 * Set by pickImage and read later, after the picker returns, by uploadImage and sendPicResult; a
	 * result that arrives without a prior pickImage uploads to whatever values are left over.
	 */
	private String callbackId;
	private String uploadUrl;
	private String uploadExtraParams;

	/**
	 * Where the camera is told to write its photo; for gallery picks it holds the chosen content
	 * URI instead.
	 */
	private Uri cameraImageUri;

	/** The chat-window panel onHandleChatWindow opens and closes; this build's subject layout has none, so it stays null. */
	CollapsibleLinearLayout panel;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		titleExtra = getIntent().getStringExtra("title");
		showActivityLayout = getIntent().getBooleanExtra("mIsShowAcivityLayout", true);
		showRight = getIntent().getBooleanExtra("showRight", true);
		HashMap<String, String> params = new HashMap<String, String>();
		// title here is the inherited field, not titleExtra; the map is filled with a default title
		// when it is null.
		if (title != null) {
			setTitleText(title);
			params.put("title", title);
		} else {
			params.put("title", "专题");
		}
		showBackWithTitle(R.string.back);
		setMenuVisible(showRight);
		// The close button is shown only when the right-hand menu is hidden, so exactly one of the
		// two appears.
		if (showRight) {
			findViewById(R.id.title_close_content).setVisibility(View.GONE);
		} else {
			findViewById(R.id.title_close_content).setVisibility(View.VISIBLE);
		}
		// The web view must exist before loadSubjectPage, which loads the URL into it.
		initWebView();
		loadSubjectPage();
	}

	@Override
	protected void onStart() {
		super.onStart();
		showFloatButton();
	}

	@Override
	protected int getTitleStyle() {
		if (showRight) {
			return 1;
		}
		return super.getTitleStyle();
	};

	/**
	 * Both the preference and showActivityLayout must be true; the click listener is given the URL
	 * stored under "AcivityUrl", which defaults to an empty string.
	 */
	private void showFloatButton() {
		View layout = findViewById(R.id.home_zhuanpan_layout);
		boolean isShowAcivity = (Boolean) PreferenceUtils.getPreference(this, "showAcivityFloat", false);
		String currentAcivityUrl = (String) PreferenceUtils.getPreference(this, "AcivityUrl", "");
		if (isShowAcivity && showActivityLayout) {
			layout.setVisibility(View.VISIBLE);
			ImageView zhuanpanImage = (ImageView) layout.findViewById(R.id.home_zhuanpan_image);
			zhuanpanImage.setOnClickListener(new SubjectLuckyDrawClickListener(this, currentAcivityUrl));
		} else {
			layout.setVisibility(View.GONE);
		}
	}

	private void initWebView() {
		// 将webview的生命周期与Activity绑定
		webViewContainer = (LinearLayout) findViewById(R.id.webviewContainer);
		webView = WebViewBrowser.createSubjectView(this);
		webView.setListener(this);
		// On devices with a SmartBar, the app's private "cache" directory (top-level files only),
		// the WebView cache, history, form data and its two databases are wiped before the view is
		// used.
		if (SmartBarUtil.hasSmartBar()) {
			String appCachePath = this.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
			File dirFile = new File(appCachePath);
			if (dirFile != null && dirFile.exists() && dirFile.isDirectory()) {
				File[] files = dirFile.listFiles();
				for (File file : files) {
					file.delete();
				}
				dirFile.delete();
			}
			webView.clearCache(true);
			webView.clearHistory();
			webView.clearFormData();
			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		}
		LinearLayout vg = (LinearLayout) webView.getParent();

		// addView throws if the view already has a parent, so any existing parent is emptied
		// first.
		if (null != vg) {
			vg.removeAllViewsInLayout();
			vg.removeAllViews();
		}
		webViewContainer.addView(webView);

		findViewById(R.id.title_close_content).setOnClickListener(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected int getLayoutId() {

		return R.layout.subject;
	}

	@Override
	protected int getTitleBarHeight() {
		// Returns -1 when the caller passes has_top_title=false; otherwise the superclass height
		// is used.
		boolean showTitle = getIntent().getBooleanExtra("has_top_title", true);
		if (!showTitle)
			return -1;
		else
			return super.getTitleBarHeight();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The view is taken out of the layout and emptied before destroy() so nothing still draws
		// or references the destroyed view.
		if (null != webView && null != webViewContainer) {
			webViewContainer.removeView(webView);
			webView.removeAllViews();
			webView.destroy();
		}
	}

	public void loadSubjectPage() {
		// With no URL the activity shows a toast and finishes right away; otherwise every cookie
		// is cleared, login cookies are copied back only when logged in, and the page's own
		// cookies plus area code are set before loadUrl so the first request already carries them.
		if (StringUtils.isEmpty(condition)) {
			showToast("非常抱歉，暂时无法访问该页面");
			finish();
		} else {
			CookieSyncManager.createInstance(getApplicationContext()).sync();
			CookieManager.getInstance().removeAllCookie();
			CookieSyncManager.getInstance().sync();
			if (isLoggedIn()) {
				AccountActivity.syncCookies(this);
			}
			WebUtils.setWebCookies(this, condition, AppConfig.getAreaCode());

			// Clearing history first means back navigation cannot return to a page from a previous
			// intent.
			webView.clearHistory();
			webView.loadUrl(condition);
			if (title != null) {
				webView.addTitle(condition, title);
			}
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		switch (keyCode) {
		// Back is always consumed and routed through the web-history logic; any other key is
		// passed to the superclass.
		case KeyEvent.KEYCODE_BACK:
			goBack();
			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.title_close_content:
			finish();
			break;
		// The title bar back button follows the same path as the hardware back key.
		case R.id.title_back_layout:
			goBack();
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	// 标题左上角按钮事件
	public void goBack() {
		// Order of choice: step back in web history if possible (except on the one titleExtra page,
		// which leaves the activity); with no history and no triggerType, normal back; otherwise
		// open the home screen and finish this activity.
		if (webView.canGoBack()) {
			if (titleExtra != null && titleExtra.equals("按科室找药")) {
				onBackPressed();
			} else {
				webView.goBack();
				if (feedbackEnabled) {
					setTitleText("帮助和反馈");
				}
			}
		} else if (triggerType == null) {
			onBackPressed();
		} else {
			Intent intent = IntentFactory.createIntent(this, R.string.host_home);
			startActivity(intent);
			finish();
		}
	}

	@Override
	public void onTitleChange(String title, boolean showRight) {
		// One specific title string is shown as the feedback title; every other title is shown
		// unchanged.
		setTitleText("帮助中心".equals(title) ? "帮助和反馈" : title);
	}

	@Override
	protected void onPause() {
		// The statistics session is enabled with the page URL only while the superclass pause
		// runs, then disabled with null.
		StatisticsSdk.setSessionEnabled(true,condition);	
		super.onPause();
		StatisticsSdk.setSessionEnabled(false,null);	
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		loadSubjectPage();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		// For this request code the chosen file URI, or null when cancelled or no data came back,
		// is handed to the web view's pending upload callback, which is then cleared so the next
		// chooser starts fresh.
		if (requestCode == WebViewBrowser.FILE_CHOOSER_RESULT_CODE) {
			Uri result = null;
			if (null == intent || resultCode != RESULT_OK) {
				result = null;
			} else {
				result = intent.getData();
			}
			webView.getUploadMessage().onReceiveValue(result);
			webView.setUploadMessage(null);
		}
		if (requestCode == cameraRequestCode) {
			if (resultCode == RESULT_OK) {
				// cameraImageUri is rebuilt if it was lost; the photo itself is read through
				// getTempImageFile, which names the same DCIM/temp.jpg path the camera wrote to.
				if (cameraImageUri == null) {
					cameraImageUri = getCameraImageUri();
				}
				// The photo is compressed in place and then uploaded; any failure hides the
				// progress dialog and shows an upload-failed toast.
				try {
					compressImageFile(getTempImageFile());
					uploadImage(getTempImageFile());
				} catch (Exception e) {
					hideProcessDialogNoCancel();
					showToast("上传失败");
				}
			}
		} else if (requestCode == galleryRequestCode) {
			if (resultCode == RESULT_OK) {
				try {
					// The gallery image is read from its content URI and written, compressed, into
					// temp.jpg, so both sources upload the same file.
					cameraImageUri = intent.getData();
					compressImageFromUri(cameraImageUri);
					uploadImage(getTempImageFile());
				} catch (Exception e) {
					hideProcessDialogNoCancel();
					showToast("上传失败");
				}
			}
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	public void onHandleChatWindow(boolean show) {
		// These listener callbacks only post a task to the handler, so the UI change runs later
		// through the activity's message loop rather than inside the callback.
		handler.post(new SubjectPanelToggleTask(this, show));
	}

	@Override
	public void onGoBack() {
		handler.post(new SubjectRefreshRunnable(this));
	};

	@Override
	public void onFinish() {
		handler.post(new SubjectFinishTask(this));
	}

	@Override
	public void hideTitle() {
		handler.post(new SubjectTitleHideTask(this));
	}

	@Override
	public void pickImage(int sourceType, int width, String url, String callback, String extraParams) {
		// The upload target and callback are stored before any picker starts because the result
		// comes back asynchronously in onActivityResult.
		callbackId = callback;
		uploadUrl = url;
		uploadExtraParams = extraParams;
		// 0 lets the user choose through PicSelectDialog (which answers via onTakePhoto or
		// onPickFromGallery), 1 opens the camera, 2 opens the gallery; any other value does
		// nothing.
		switch (sourceType) {
		case 0:
			FragmentManager fm = getSupportFragmentManager();
			new PicSelectDialog().show(fm, "sd");
			break;
		case 1:
			// 拍照
			cameraImageUri = getCameraImageUri();
			Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
			intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
			startActivityForResult(intent, cameraRequestCode);
			break;
		case 2:
			// 相册
			startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequestCode);
			break;
		}
	}

	@Override
	public void initShare(String title, String desc, String url, String picUrl, int callbackType) {
		ShareFragment.newInstance(title, desc, url, picUrl, callbackType).showShare(getSupportFragmentManager(), "codeShare");
	}

	@Override
	public void onTakePhoto(DialogFragment dialog) {
		cameraImageUri = getCameraImageUri();
		Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
		startActivityForResult(intent, cameraRequestCode);
	}

	@Override
	public void onPickFromGallery(DialogFragment dialog) {
		startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), galleryRequestCode);
	}

	/**
	 * Creates the public DCIM directory if needed and returns a file URI for DCIM/temp.jpg; any
	 * exception leaves the result null.
	 */
	private Uri getCameraImageUri() {
		Uri result = null;
		File file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		try {
			file.mkdirs();
			result = Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "temp.jpg"));
		} catch (Exception e) {
		}
		return result;
	}

	/**
	 * Reads the bounds first, decodes with a sample size of longSide/800, then scales so the long
	 * side is 800 and overwrites the same file as JPEG quality 70. Example: 3000x2000 gives
	 * inSampleSize 3, ratio 1.5 and a final 800x533 image; 600x400 gives inSampleSize 0 (treated
	 * as 1), keeps its size and is only re-encoded.
	 */
	private void compressImageFile(File file) {
		BitmapFactory.Options boundOptions = new BitmapFactory.Options();
		boundOptions.inJustDecodeBounds = true;
		NBSBitmapFactoryInstrumentation.decodeFile(file.getPath(), boundOptions);
		int w = boundOptions.outWidth;
		int h = boundOptions.outHeight;
		float ratio = ((float) w) / h;
		boundOptions.inSampleSize = (w > h ? w : h) / 800;
		boundOptions.inJustDecodeBounds = false;
		Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeFile(file.getPath(), boundOptions);
		int newWidth;
		int newHeight;
		// 按尺寸压缩
		if (w > h) {
			newWidth = 800;
			newHeight = (int) (newWidth / ratio);
		} else {
			newHeight = 800;
			newWidth = (int) (newHeight * ratio);

		}
		// 长或宽不小于800时才按比例缩放，否则保持原尺寸
		if (w >= 800 || h >= 800) {
			h = newHeight;
			w = newWidth;
		}

		bitmap = Bitmap.createScaledBitmap(bitmap, w, h, false);
		FileOutputStream outputStream = null;
		try {
			outputStream = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
			outputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Shows a non-cancelable progress dialog that onMessageReceived hides; the response arrives as
	 * handler message 2344 and is parsed by PicUploadData.
	 */
	private void uploadImage(File file) {
		showProcessDialogNoCancel();
		d_2 params = new d_2();
		params.addBodyParameter("pic", file);
		if (uploadExtraParams != null) {
			params.a("extraParams", uploadExtraParams);
		}

		RequestSender.send(params, new PicUploadData(), handler, 2344, uploadUrl, null);
	}

	/**
	 * Returns the same DCIM/temp.jpg path as getCameraImageUri, but as a File.
	 */
	private File getTempImageFile() {
		File file = null;
		File parent = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
		try {
			parent.mkdirs();
			file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + "temp.jpg");
		} catch (Exception e) {
		}
		return file;
	}

	@Override
	protected void onMessageReceived(Message message) {
		super.onMessageReceived(message);
		ApiResponse response = (ApiResponse) message.obj;
		switch (message.what) {
		// A status of 1 means success: the picture URL goes back to the page through sendPicResult;
		// otherwise the server message is appended to the failure toast.
		case 2344:
			if (response.status == 1) {
				PicUploadResult result = (PicUploadResult) response.data;
				sendPicResult(result.getPicUrl());
				Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "上传失败" + "\n" + response.msg, Toast.LENGTH_SHORT).show();
			}
			break;
		case 4:
			toggleTopNav();
			break;

		case 5:
			sendWxPayRequest(payInfo);
			break;

		}
		// Runs for every message, so the upload dialog is also hidden after the top-nav and pay
		// messages.
		hideProcessDialogNoCancel();
	}

	private void compressImageFromUri(Uri uri) {
		ContentResolver cr = getContentResolver();
		try {
			InputStream input = cr.openInputStream(uri);
			File file = getTempImageFile();
			BitmapFactory.Options boundOptions = new BitmapFactory.Options();
			boundOptions.inJustDecodeBounds = true;
			// The first stream is used up by the bounds-only decode, so a second stream is opened
			// from the URI for the real decode; the sizing then matches compressImageFile.
			NBSBitmapFactoryInstrumentation.decodeStream(input, null, boundOptions);
			input.close();
			int w = boundOptions.outWidth;
			int h = boundOptions.outHeight;
			float ratio = ((float) w) / h;
			boundOptions.inSampleSize = (w > h ? w : h) / 800;
			boundOptions.inJustDecodeBounds = false;
			input = cr.openInputStream(uri);
			Bitmap bitmap = NBSBitmapFactoryInstrumentation.decodeStream(input, null, boundOptions);
			input.close();
			int newWidth;
			int newHeight;
			// 按尺寸压缩
			if (w > h) {
				newWidth = 800;
				newHeight = (int) (newWidth / ratio);
			} else {
				newHeight = 800;
				newWidth = (int) (newHeight * ratio);

			}
			// 长或宽不小于800时才按比例缩放，否则保持原尺寸
			if (w >= 800 || h >= 800) {
				h = newHeight;
				w = newWidth;
			}

			bitmap = Bitmap.createScaledBitmap(bitmap, w, h, false);
			FileOutputStream outputStream = null;
			try {
				outputStream = new FileOutputStream(file);
				bitmap.compress(Bitmap.CompressFormat.JPEG, 70, outputStream);
				outputStream.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	private void sendPicResult(String picUrl) {
		String result = "{result:'" + escapeJsString(picUrl) + "'}";
		String javascript = "javascript:nativeCallback(\"" + escapeJsString(callbackId) + "\",\"" + escapeJsString(result) + "\");";
		webView.loadUrl(javascript);
	}

	private static String escapeJsString(String value) {
		String text = String.valueOf(value);
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '\\' || c == '"' || c == '\'' || c == '<' || c == '>' || c == '%' || c == '&' || c < 0x20 || c == 0x2028 || c == 0x2029) {
				String hex = Integer.toHexString(c);
				sb.append("\\u").append("0000".substring(hex.length())).append(hex);
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

	public void startPay(String msg) {
		// The JSON is stored in a field because the message carries only what=5; the handler then
		// reads payInfo and calls sendWxPayRequest.
		payInfo = msg;
		Message m = new Message();
		m.what = 5;

		handler.sendMessage(m);
	}

	public void sendWxPayRequest(String json) {

		// A null result, meaning malformed JSON, and a failed sendReq both report failure to the
		// page through wxPayCallback(false).
		PayInfo pay = parsePayInfo(json);
		if (pay != null) {
			PayReq req = PayInfo.toPayReq(pay);
			final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
			// 将该app注册到微信
			msgApi.registerApp("YOUR_WX_APP_ID");
			req.extData = "pintuan";
			// This activity is stored in WXPayEntryActivity's static field before the request is
			// sent.
			WXPayEntryActivity.payActivity = this;
			boolean sendReq = msgApi.sendReq(req);
			if (!sendReq) {
				showToast("调用微信失败，检查是否安装微信");
				wxPayCallback(false);
			}
		} else {
			showToast("请求微信失败，请重试！");
			wxPayCallback(false);
		}
	}

	/**
	 * The page receives '0' for success and '1' for failure.
	 */
	public void wxPayCallback(boolean isSucc) {
		if (isSucc) {
			webView.loadUrl("javascript:wxpayCallback('0')");
		} else {
			webView.loadUrl("javascript:wxpayCallback('1')");
		}
	}

	public void showTopNavigation(FullProductDetail result) {

		// topNavData is set before the message is sent, so the what=4 handler always finds the new
		// data when it calls toggleTopNav.
		Message msg = new Message();
		msg.what = 4;
		topNavData = result;
		handler.sendMessage(msg);

	}

	/**
	 * A fragment tagged "topNav" in R.id.share_view is added with topNavData if absent, or removed
	 * if present.
	 */
	private void toggleTopNav() {
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		if (fm.findFragmentByTag("topNav") == null) {
			ProductNavFragment topNav = ProductNavFragment.newInstance(true, "", topNavData);
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
			ft.add(R.id.share_view, topNav, "topNav");
			ft.commit();
		} else {
			ft.remove(fm.findFragmentByTag("topNav"));
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_CLOSE);
			ft.commit();
		}
	}

	@Override
	public void onShareCancel() {
	}

	@Override
	public void onShareClose() {
		hideTopNav();
	}

	/**
	 * Returns true only when a top-nav fragment was actually removed, which lets onBackPressed
	 * treat that removal as the whole back action.
	 */
	private boolean hideTopNav() {
		boolean handle = false;
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		if (fm.findFragmentByTag("topNav") != null) {
			ft.remove(fm.findFragmentByTag("topNav"));
			handle = true;
			ft.commit();
		}
		return handle;
	}

	@Override
	public void onBackPressed() {
		if (!hideTopNav()) {
			super.onBackPressed();
		}
	}

	/**
	 * Keys missing from the JSON become empty strings through optString; a JSONException is
	 * printed and null is returned.
	 */
	private PayInfo parsePayInfo(String json) {
		PayInfo pay = null;
		try {
			JSONTokener tokener = new JSONTokener(json);
			JSONObject object = (JSONObject) tokener.nextValue();
			pay = new PayInfo();
			if (object != null) {
				pay.appId = object.optString("appid");
				pay.partnerId = object.optString("partnerid");
				pay.prepayId = object.optString("prepayid");
				pay.nonceStr = object.optString("noncestr");
				pay.timestamp = object.optString("timestamp");
				pay.packageValue = object.optString("package");
				pay.sign = object.optString("sign");
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return pay;
	}

	@Override
	public void setTitleContent(String title) {
		handler.post(new SubjectLoadTask(this, title));
	}

}
