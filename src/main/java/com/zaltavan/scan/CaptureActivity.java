/*
 * Runs a camera barcode and QR scanning screen and routes each decoded text to a destination page.
 * onCreate sizes the square framing rect through CameraManager's static fields. onResume opens the
 * camera once the preview surface exists, either at once or via surfaceCreated, and creates the
 * DecodeHandler; onPause quits that handler before closing the driver. handleDecode tries shop
 * links, staff-binding codes, coupon codes and generic URLs in that order, otherwise sending the
 * text to the page named by "return_activity". onMessageReceived handles the product detail and
 * stock replies that lead to adding the product to the cart.
 */
package com.zaltavan.scan;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.lidroid.xutils.e.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.yiqjk.R;
import com.zaltavan.MainActivity;
import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.cart.SyncCartManager;
import com.zaltavan.scan.camera.CameraManager;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.Option;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.util.LoginUtils;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.action.ActionCallback;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity opens the camera and does the actual scanning on a background
 * thread. It draws a viewfinder to help the user place the barcode correctly,
 * shows feedback as the image processing is happening, and then overlays the
 * results when a barcode is successfully decoded.
 */
public final class CaptureActivity extends MainActivity implements  SurfaceHolder.Callback, View.OnClickListener {

    /**
     * A fixed set of four ZXing result metadata types, built once when the class loads.
     */
    private static final Set<ResultMetadataType> metadataTypes;

    static {
        metadataTypes = new HashSet<ResultMetadataType>(5);
        metadataTypes.add(ResultMetadataType.ISSUE_NUMBER);
        metadataTypes.add(ResultMetadataType.SUGGESTED_PRICE);
        metadataTypes.add(ResultMetadataType.ERROR_CORRECTION_LEVEL);
        metadataTypes.add(ResultMetadataType.POSSIBLE_COUNTRY);
    }

    /**
     * Told of activity on each decode and shut down in onDestroy.
     */
    private InactivityTimer inactivityTimer;
    /**
     * Non-null only while the camera is open: created in initCamera, quit and cleared in onPause.
     */
    private DecodeHandler handler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed; decides whether onResume opens the camera
     * at once or waits for the callback.
     */
    private boolean hasSurface;
    /**
     * This and characterSet are reset to null in onResume before the handler is built, so
     * DecodeHandler receives null formats and charset.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private TextView topTextView, bottomTextView;
    private Button backButton;
    private MediaPlayer beepPlayer;
    /**
     * Cleared in onResume when the ringer is not in normal mode; it also gates creating the beep
     * player.
     */
    private boolean playBeep = true;
    private final MediaPlayer.OnCompletionListener beepListener = new RewindOnCompletionListener(
            this);
    /**
     * Holds the last decoded result until resetScanState clears it; while non-null, the back key
     * restarts scanning instead of leaving.
     */
    private Result lastResult;
    private ScanLinkType resultType;

    public ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public Handler getHandler() {
        return handler;
    }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);

        // Size the framing rectangle from the shorter screen side
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;

        // The frame is a square 3/5 of the shorter screen side. For example, 1080x1920 gives min
        // 1080 and a 648x648 rect, and a non-positive size falls back to 320, giving 192x192.
        int min = width < height ? width : height;
        if (min <= 0)
            min = 320;

        int rectWidth = min * 3 / 5;
        int rectHeight = min * 3 / 5;

        // Written as statics before CameraManager.init runs below; the same manager supplies the
        // framing rect that ViewfinderView draws.
        CameraManager.frameWidth = rectWidth;
        CameraManager.frameHeight = rectHeight;
        CameraManager.minFrameWidth = rectWidth;
        CameraManager.minFrameHeight = rectHeight;

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Resource id of the page opened for plain barcodes and shop product ids; -1 when the
        // extra is absent.
        returnActivity = getIntent().getIntExtra("return_activity", -1);

        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        backButton = (Button) findViewById(R.id.capture_back_btn);
        topTextView = (TextView) findViewById(R.id.scan_top_tv);
        bottomTextView = (TextView) findViewById(R.id.scan_bottom_tv);
        backButton.setOnClickListener(this);
        handler = null;
        lastResult = null;
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);

        // Runs before any decode can happen, since handleDecode reads the flag to choose the
        // coupon page.
        readCouponFlag();

        action = getIntent().getAction();

        // A launch intent without an action closes the screen straight away.
        if (action == null){
        	this.finish();
        }
    }

    /**
     * Records that the coupon screen started this scan and removes the marker key from the bundle
     * it read.
     */
    private void readCouponFlag() {
        Bundle extra = getIntent().getExtras();
        if (extra != null) {
            if (extra.containsKey("coupon_activity_to_scan")) {
                fromCouponActivity = true;
                extra.remove("coupon_activity_to_scan");
            }
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.scan;
    }

    @Override
    protected int getTitleLayoutId() {
        return -1;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Shows the viewfinder again and forgets any earlier result each time the screen returns.
        resetScanState();

        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // A surface that survived the pause is ready now; otherwise the callback registered here
        // opens the camera in surfaceCreated.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        resultType = ScanLinkType.NONE;

        decodeFormats = null;
        characterSet = null;
        // The player is built only once, so later resumes reuse it.
        initBeepSound();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The decode handler is stopped before the driver closes, so no decode work keeps using
        // the camera; the next initCamera makes a new handler.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }

        CameraManager.get().closeDriver();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // After a shown result, back restarts the preview and consumes the key instead of
            // leaving the screen.
            if (resultType == ScanLinkType.NATIVE_APP_INTENT) {
                setResult(RESULT_CANCELED);
            } else if (resultType == ScanLinkType.ZXING_LINK
                    || resultType == ScanLinkType.NONE) {
                if (lastResult != null) {
                    // Let user continue scanning
                    restartPreview();
                    return true;
                }
            }
        } else if (keyCode == KeyEvent.KEYCODE_FOCUS
                || keyCode == KeyEvent.KEYCODE_CAMERA) {
            // Handle these events so they don't launch the Camera app
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Clears the result, then asks the decode handler to restart the preview; with no open camera
     * only the view state is reset.
     */
    private void restartPreview() {
        resetScanState();

        if (handler != null)
            handler.sendEmptyMessage(R.id.restart_preview);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (v.getId() == R.id.capture_back_btn) {
            finish();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against opening the camera a second time when the surface is created again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only the flag is cleared; the camera itself is closed in onPause.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    private int returnActivity;
    private boolean fromCouponActivity;

    /**
     * A valid barcode has been found, so give an indication of success and show the results.
     *
     * @param rawResult The contents of the barcode.
     * @param barcode   A greyscale bitmap of the camera data which was decoded.
     */

    public void handleDecode(Result rawResult, Bitmap barcode) {
        // Stays true unless the text is a shop link; it decides whether the final intent carries
        // "barcode" or "product_id".
        boolean isBarcode = true;
        inactivityTimer.onActivity();
        lastResult = rawResult;
        String codeResult = rawResult.getText();

        if (codeResult != null) {
            // Shop links are checked first because they are also valid URLs and would otherwise
            // take the generic URL branch. A link that also holds "XMAPP=" is left to the staff
            // branch.
            if (codeResult.contains("shop.example")
                    && !codeResult.contains("XMAPP=")) {
                // CMS page links open the subject page with the whole result text as the
                // condition.
                if (codeResult.contains("cmsPage")) {
                    Intent intent = IntentFactory.create(this, R.string.host_subject);
                    intent.putExtra("condition", rawResult.toString());
                    startActivity(intent);
                    reportScanType(false);
                    this.finish();
                    return;
                }
                // Otherwise the id between the last '/' and the last '.' becomes the product id;
                // e.g. ".../product/998.html" yields "998". An empty id shows a toast and resumes
                // scanning without leaving.
                codeResult = extractShareCode(codeResult);
                if (StringUtils.isEmpty(codeResult)) {
                    showToast("\u6682\u4e0d\u652f\u6301\u8be5\u4e8c\u7ef4\u7801");
                    restartPreview();
                    return;
                }
                isBarcode = false;
            } else if (codeResult.startsWith("fun://bindingMember")
                    || codeResult.contains("XMAPP=")) {
                // Pharmacy staff code: read the memberId from the JSON payload
                if (!codeResult.startsWith("fun://bindingMember")) {
                    // Keeps only the text after "XMAPP="; backslashes are then removed so escaped
                    // JSON parses. For example, XMAPP={\"memberId\":\"77\"} becomes
                    // {"memberId":"77"}, giving memberId "77".
                    codeResult = codeResult.substring(codeResult.indexOf("XMAPP=") + "XMAPP=".length());
                }
                try {
                	codeResult = codeResult.replaceAll("\\\\", "");
                    JSONObject object = NBSJSONObjectInstrumentation.init(codeResult.substring(codeResult.indexOf("{"), codeResult.length()));
                    AppConfig.staffId = object.optString("memberId");
                    // The member id goes to both AppConfig and the "staffId" preference before the
                    // login check, so it is set whether or not the user is logged in.
                    appPrefs.edit().putString("staffId", AppConfig.staffId).commit();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (StringIndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
                // Logged-out users are sent to login with LoginUtils.flag set, and this screen
                // closes; logged-in users are bound right away.
                if (!LoginUtils.isEnabled()) {
                    LoginUtils.flag = true;
                    Intent intent = IntentFactory.create(this, R.string.host_login);
                    this.startActivity(intent);
                    this.finish();
                } else
                    bindStaffToVender();
                return;
            } else if (codeResult.contains("type") && !isUrl(codeResult)) {
                String[] parts = codeResult.split("_");
                String[] typePair = parts[0].split("=");

                if (parts.length == 3 && typePair.length == 2) {
                    // type 2 is a coupon code
                    if (parseType(typePair[1]) == 2) {
                        ActionCallback.init();
                        ActionCallback.CountInfo info = ActionCallback.buildCountInfo(parts);
                        if (isLoggedIn()) {
                            Intent intent1 = null;
                            // A scan started from the coupon screen goes to the add-coupon page;
                            // otherwise it goes to the coupon page.
                            if (fromCouponActivity) {
                                intent1 = IntentFactory.create(this, R.string.host_add_coupon);
                            } else {
                                intent1 = IntentFactory.create(this, R.string.host_coupon);
                            }
                            intent1.putExtra("count_info", info);
                            startActivity(intent1);
                        } else {
                            // When not logged in, openPageOrLogin receives the coupon page and the
                            // parsed count info.
                            openPageOrLogin(R.string.host_coupon, info);
                        }
                    }
                } else {
                    showToastRes(R.string.scan_add_coupon_error_hint);
                }
                finish();
                return;
            } else if (isUrl(codeResult)) {
                // Any text java.net.URL accepts opens the subject page with the text as condition
                // and is reported as a QR scan.
                Intent intent1 = IntentFactory.create(this, R.string.host_subject);
                intent1.putExtra("condition", codeResult);
                startActivity(intent1);
                reportScanType(true);
                this.finish();
                return;
            }
        }

        // Fallback for plain barcodes and shop product ids: opens the return_activity page with
        // the scan timestamp, and "isbarcode" tells it which extra holds the code.
        Intent intent = IntentFactory.create(this, returnActivity);
        intent.putExtra("timestamp", rawResult.getTimestamp());
        if (!isBarcode) {
            intent.putExtra("product_id", codeResult);
        } else {
            intent.putExtra("barcode", codeResult);
        }
        intent.putExtra("isbarcode", isBarcode);
        startActivity(intent);
        reportScanType(isBarcode);
        this.finish();
    }

    @Override
    protected void onMessageReceived(Message msg) {
        switch (msg.what) {
            case 213324: {
                // The loading dialog is dismissed before the null check, so it closes even when no
                // response object arrived.
                dismissLoadingDialog();
                ApiResponse response = (ApiResponse) msg.obj;
                if (msg.obj == null) {
                    break;
                }

                // Code 1 with a detail fills the cart request and asks for stock. Any other
                // outcome opens the return page with the scanned barcode and the current
                // productDetail.
                if (response.code == 1) {
                    productDetail = (ProductDetail) response.data;

                    if (productDetail != null) {
                        // Fill the cart item, then check stock
                        cartRequest.id = productDetail.detailUrl;
                        cartRequest.unitPrice = productDetail.discount;
                        cartRequest.displayName = productDetail.endText;
                        cartRequest.productName = productDetail.startText;
                        cartRequest.shopId = productDetail.getTransportType();

                        fetchProductStock(productDetail.endText);
                    } else {
                        Intent intent = IntentFactory.create(this, returnActivity);
                        intent.putExtra("isbarcode", true);
                        intent.putExtra("barcode", lastResult.getText());
                        intent.putExtra("productDetailVO", productDetail);
                        startActivity(intent);
                    }
                } else {
                    Intent intent = IntentFactory.create(this, returnActivity);
                    intent.putExtra("isbarcode", true);
                    intent.putExtra("barcode", lastResult.getText());
                    intent.putExtra("productDetailVO", productDetail);
                    startActivity(intent);
                }
                break;
            }
            case 23211: {
                if (msg.obj == null) {
                    return;
                }
                ApiResponse response = (ApiResponse) msg.obj;
                if (response.code == 1 && response.data != null) {
                    HashMap<String, Option> data = (HashMap<String, Option>) response.data;
                    Set<String> keys = data.keySet();
                    if (keys.isEmpty()) {
                        break;
                    }
                    // Only the first key of the option map is read; with several options, HashMap
                    // iteration order decides which one.
                    String key = keys.iterator().next();
                    Option option = data.get(key);
                    if (option.stock > 0) {
                        // When CartHelper.isAvailable(), the item goes through SyncCartManager with
                        // the user id and area code. Otherwise it is inserted into the local
                        // cartManager, where -1 means the insert failed and the screen stays with
                        // a toast.
                        if (CartHelper.isAvailable()) {
                            SyncCartManager.instance.addItemWithCallback(cartRequest, AppConfig.userId, Integer.parseInt(AppConfig.getAreaCode()), null);
                            Intent intent = IntentFactory.create(this, R.string.host_cart);
                            startActivity(intent);
                        } else {
                            long rowNum = cartManager.addToCart(cartRequest, AppConfig.getAreaCode());
                            if (rowNum == -1) {
                                showToast("\u52a0\u5165\u8d2d\u7269\u8f66\u5931\u8d25!");
                                return;
                            } else {
                                Intent intent = IntentFactory.create(this, R.string.host_cart);
                                startActivity(intent);
                            }
                        }

                    } else {
                        // Out of stock: the return page gets the detail instead of a cart add, and
                        // productDetail is cleared afterwards.
                        Intent intent = IntentFactory.create(this, returnActivity);
                        intent.putExtra("isbarcode", true);
                        intent.putExtra("productDetailVO", productDetail);
                        startActivity(intent);
                        productDetail = null;
                    }
                }
                break;
            }
        }
    }

    private ProductDetail productDetail;
    private ProductEntry cartRequest = new ProductEntry();
    private String action = null;

    private static int parseType(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private boolean isUrl(String codeResult) {
        boolean isUrl = false;
        try {
            new URL(codeResult);
            isUrl = true;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return isUrl;
    }

    /**
     * Chooses the "type" label from isBarCode: one label for barcodes and another for QR codes.
     */
    public void reportScanType(boolean isBarCode) {
        HashMap<String, String> map = new HashMap<String, String>();
        if (isBarCode) {
            map.put("type", "\u6761\u5f62\u7801");
        } else {
            map.put("type", "\u4e8c\u7ef4\u7801");
        }
    }

    /**
     * Open failures, checked or runtime, show a dialog that finishes the activity. The handler is
     * created only after a successful open, and only if none exists.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            CameraManager.get().openDriver(surfaceHolder);
        } catch (IOException ioe) {
            ioe.printStackTrace();
            showCameraErrorDialog();
            return;
        } catch (RuntimeException e) {
            e.printStackTrace();
            showCameraErrorDialog();
            return;
        }
        if (handler == null) {
            handler = new DecodeHandler(this, decodeFormats, characterSet);
        }
    }

    /**
     * Both the OK button and cancelling the dialog finish the activity through FinishListener.
     */
    private void showCameraErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage(getString(R.string.msg_camera_framework_bug));
        builder.setPositiveButton(R.string.button_ok, new FinishListener(this));
        builder.setOnCancelListener(new FinishListener(this));
        builder.show();
    }

    private void resetScanState() {
        viewfinderView.setVisibility(View.VISIBLE);
        lastResult = null;
    }

    /**
     * Drops the result bitmap so the viewfinder returns to the live scanning animation.
     */
    public void resetViewfinder() {
        viewfinderView.clearResultBitmap();
    }

    /**
     * Loads the raw beep into a prepared player at 10% volume on the music stream, which the
     * volume keys also control on this screen; a load error leaves beepPlayer null.
     */
    private void initBeepSound() {
        if (playBeep && beepPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepListener);

            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                beepPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                beepPlayer.setVolume(0.10f, 0.10f);
                beepPlayer.prepare();
            } catch (IOException e) {
                beepPlayer.release();
                beepPlayer = null;
            } finally {
                // The descriptor is closed once loading ends, whether or not it succeeded.
                try {
                    file.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Kinds of scan result that steer the back key in onKeyDown.
     */
    private static enum ScanLinkType {
        NATIVE_APP_INTENT,
        PRODUCT_SEARCH_LINK,
        ZXING_LINK,
        NONE
    }

    // Takes the part of the URL between the last '/' and the last '.'
    private String extractShareCode(String codeResult) {
        // Returns "" when there is no '.' after the last '/', because substring then throws and
        // the error is caught.
        String shareCouponId = "";
        try {
            shareCouponId = codeResult.substring(
                    codeResult.lastIndexOf('/') + 1, codeResult
                            .lastIndexOf('.'));
        } catch (Exception e) {
            d_2.c("\u89e3\u6790\u5931\u8d25");
        }
        return shareCouponId;
    }
}
