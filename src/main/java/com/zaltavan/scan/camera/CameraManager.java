package com.zaltavan.scan.camera;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;

/**
 * 扫码用的相机: 打开/关闭相机, 预览, 请求预览帧与自动对焦, 以及屏幕中央的取景框.
 * 取景框的大小由 frameWidth/frameHeight 给出 (不小于 minFrameWidth/minFrameHeight).
 */
public final class CameraManager {

	public static int frameWidth = 240;
	public static int frameHeight = 240;
	public static int minFrameWidth = 240;
	public static int minFrameHeight = 240;

	private static CameraManager cameraManager;

	private final Context context;
	private Camera camera;
	private Rect framingRect;
	private Rect framingRectInPreview;
	private Point previewSize;
	private boolean previewing;

	private Handler previewHandler;
	private int previewMessage;
	private Handler autoFocusHandler;
	private int autoFocusMessage;

	private final Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {
		@Override
		public void onPreviewFrame(byte[] data, Camera camera) {
			Handler handler = previewHandler;
			if (handler != null && previewSize != null) {
				handler.obtainMessage(previewMessage, previewSize.x, previewSize.y, data).sendToTarget();
				previewHandler = null;
			}
		}
	};

	private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
		@Override
		public void onAutoFocus(boolean success, Camera camera) {
			Handler handler = autoFocusHandler;
			if (handler != null) {
				handler.sendMessageDelayed(handler.obtainMessage(autoFocusMessage, success), 1500L);
				autoFocusHandler = null;
			}
		}
	};

	private CameraManager(Context context) {
		this.context = context;
	}

	public static void init(Context context) {
		if (cameraManager == null) {
			cameraManager = new CameraManager(context);
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	/** 打开相机并把预览输出到 holder */
	public void openDriver(SurfaceHolder holder) throws IOException {
		if (camera == null) {
			camera = Camera.open();
			if (camera == null) {
				throw new IOException("no camera");
			}
			camera.setPreviewDisplay(holder);
			Camera.Size size = camera.getParameters().getPreviewSize();
			if (size != null) {
				previewSize = new Point(size.width, size.height);
			} else {
				DisplayMetrics metrics = context.getResources().getDisplayMetrics();
				previewSize = new Point(metrics.widthPixels, metrics.heightPixels);
			}
		}
	}

	public void closeDriver() {
		if (camera != null) {
			stopPreview();
			camera.release();
			camera = null;
			framingRectInPreview = null;
		}
	}

	public void startPreview() {
		if (camera != null && !previewing) {
			camera.startPreview();
			previewing = true;
		}
	}

	public void stopPreview() {
		if (camera != null && previewing) {
			camera.setPreviewCallback(null);
			camera.stopPreview();
			previewHandler = null;
			autoFocusHandler = null;
			previewing = false;
		}
	}

	/** 下一帧预览数据以 message (arg1 宽, arg2 高, obj 数据) 发给 handler */
	public void requestPreviewFrame(Handler handler, int message) {
		if (camera != null && previewing) {
			previewHandler = handler;
			previewMessage = message;
			camera.setOneShotPreviewCallback(previewCallback);
		}
	}

	/** 自动对焦结束后 (延时) 以 message 通知 handler */
	public void requestAutoFocus(Handler handler, int message) {
		if (camera != null && previewing) {
			autoFocusHandler = handler;
			autoFocusMessage = message;
			try {
				camera.autoFocus(autoFocusCallback);
			} catch (RuntimeException e) {
				autoFocusHandler = null;
			}
		}
	}

	/** 屏幕上居中的取景框 */
	public Rect getFramingRect() {
		if (framingRect == null) {
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			int width = Math.max(frameWidth, minFrameWidth);
			int height = Math.max(frameHeight, minFrameHeight);
			width = Math.min(width, metrics.widthPixels);
			height = Math.min(height, metrics.heightPixels);
			int left = (metrics.widthPixels - width) / 2;
			int top = (metrics.heightPixels - height) / 2;
			framingRect = new Rect(left, top, left + width, top + height);
		}
		return framingRect;
	}

	/** 取景框在预览帧中的位置 */
	public Rect getFramingRectInPreview() {
		if (framingRectInPreview == null) {
			Rect rect = new Rect(getFramingRect());
			DisplayMetrics metrics = context.getResources().getDisplayMetrics();
			if (previewSize != null && metrics.widthPixels > 0 && metrics.heightPixels > 0) {
				rect.left = rect.left * previewSize.x / metrics.widthPixels;
				rect.right = rect.right * previewSize.x / metrics.widthPixels;
				rect.top = rect.top * previewSize.y / metrics.heightPixels;
				rect.bottom = rect.bottom * previewSize.y / metrics.heightPixels;
			}
			framingRectInPreview = rect;
		}
		return framingRectInPreview;
	}

	/** 预览帧中取景框部分的亮度数据, 交给 zxing 解码 */
	public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
		Rect rect = getFramingRectInPreview();
		int left = Math.max(0, Math.min(rect.left, width - 1));
		int top = Math.max(0, Math.min(rect.top, height - 1));
		int w = Math.max(1, Math.min(rect.width(), width - left));
		int h = Math.max(1, Math.min(rect.height(), height - top));
		return new PlanarYUVLuminanceSource(data, width, height, left, top, w, h, false);
	}
}
