package com.zaltavan.account;

import static com.zaltavan.UserFlow.click;
import static com.zaltavan.UserFlow.drainStarted;
import static com.zaltavan.UserFlow.nextStarted;
import static com.zaltavan.UserFlow.startApp;
import static com.zaltavan.UserFlow.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.AudioManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.UserFlow;
import com.zaltavan.newproduct.NewProductActivity;
import com.zaltavan.scan.CaptureActivity;
import com.zaltavan.scan.camera.CameraManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

/** Home's scan button opens the scanner; a product code in the camera frame opens that product. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @Rule
    public UserFlow flow = new UserFlow();

    private ActivityController<CaptureActivity> screen;
    private Camera camera;

    /** On a phone in the ringer mode, home's scan button; the preview surface comes up and the screen opens the camera. */
    private CaptureActivity openScanner(int ringerMode) throws Exception {
        // on silent the screen loads no beep; with the sound on it loads its beep
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setRingerMode(ringerMode);
        HomeActivity home = startApp();
        drainStarted();
        click(home.findViewById(R.id.barcode_search_btn));
        screen = Robolectric.buildActivity(CaptureActivity.class, nextStarted()).setup();
        CaptureActivity capture = screen.get();
        assertFalse(capture.isFinishing());
        SurfaceView preview = (SurfaceView) capture.findViewById(R.id.preview_view);
        for (SurfaceHolder.Callback cb : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            cb.surfaceCreated(preview.getHolder());
        }
        Field f = CameraManager.class.getDeclaredField("camera");
        f.setAccessible(true);
        camera = (Camera) f.get(CameraManager.get());
        return capture;
    }

    /** The camera's next preview frame shows the code inside the viewfinder. */
    private void showInViewfinder(BitMatrix code) {
        Camera.Size size = camera.getParameters().getPreviewSize();
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        Arrays.fill(frame, (byte) 255);
        Rect box = CameraManager.get().getFramingRectInPreview();
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) {
                    frame[(box.top + y) * size.width + box.left + x] = 0;
                }
            }
        }
        shadowOf(camera).invokePreviewCallback(frame);
    }

    private Rect box() {
        return CameraManager.get().getFramingRectInPreview();
    }

    @Test
    public void scannedProductCodeOpensProductWithSoundOn() throws Exception {
        CaptureActivity capture = openScanner(AudioManager.RINGER_MODE_NORMAL);
        // the product's code, Code 128 "P1001"
        showInViewfinder(new Code128Writer().encode("P1001", BarcodeFormat.CODE_128, box().width(), box().height()));

        assertTrue(waitFor(capture::isFinishing));
        Intent product = shadowOf(capture).getNextStartedActivity();
        assertEquals(NewProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("P1001", product.getStringExtra("barcode"));
        // the scanner closes: its camera is released
        screen.pause();
        assertTrue(shadowOf(camera).isReleased());
        NewProductActivity detail = Robolectric.buildActivity(NewProductActivity.class, product).setup().get();
        View root = detail.getWindow().getDecorView();
        assertTrue("product not shown: " + UserFlow.texts(root),
                waitFor(() -> UserFlow.shows(root, "感冒灵颗粒 10袋")));
        // its 图文详情 row opens the 详情 tab, which asks for the product's description; 规格参数 shows the parameters, 商品详情 the description again
        click(detail.findViewById(R.id.product_detail_img_text_ll));
        assertTrue("description not loaded: " + shownHtml(detail), waitFor(() ->
                shownHtml(detail) != null && shownHtml(detail).contains("解热镇痛，用于感冒引起的头痛、发热。")));
        click(tabBarTab(detail, "规格参数"));
        assertTrue("parameters not shown: " + shownHtml(detail), waitFor(() -> shownHtml(detail).startsWith("规格：")));
        click(tabBarTab(detail, "商品详情"));
        assertTrue("description not shown: " + shownHtml(detail),
                shownHtml(detail).startsWith("<!DOCTYPE html>") && shownHtml(detail).contains("解热镇痛，用于感冒引起的头痛、发热。"));
        UserFlow.settle(300);
        assertFalse(ShadowToast.showedToast("连接超时,请重试!"));
    }

    private static View tabBarTab(NewProductActivity page, String title) {
        return (View) UserFlow.withText(page.detailsFragment.getView(), title).getParent();
    }

    private static String shownHtml(NewProductActivity page) {
        WebView web = (WebView) page.detailsFragment.getView().findViewById(R.id.product_detail_web_view);
        return shadowOf(web).getLastLoadData() == null ? null : shadowOf(web).getLastLoadData().data;
    }

    @Test
    public void shopLinkWithoutProductKeepsScanning() throws Exception {
        CaptureActivity capture = openScanner(AudioManager.RINGER_MODE_SILENT);
        int side = Math.min(box().width(), box().height());
        showInViewfinder(new QRCodeWriter().encode("http://m.shop.example/product/", BarcodeFormat.QR_CODE, side, side));

        assertTrue(waitFor(() -> "暂不支持该二维码".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(capture.isFinishing());
        assertNull(shadowOf(capture).getNextStartedActivity());
        screen.pause();
    }
}
