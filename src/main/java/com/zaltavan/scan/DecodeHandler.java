package com.zaltavan.scan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.yiqjk.R;
import com.zaltavan.scan.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;
import java.util.Vector;

/**
 * 扫码页的消息处理: 在界面线程上开预览、请求预览帧和自动对焦; 预览帧在解码线程上用 zxing 解码,
 * 解出后交给 CaptureActivity.handleDecode, 否则再请求下一帧.
 */
final class DecodeHandler extends Handler {

	static final int AUTO_FOCUS = 1;
	static final int DECODE = 2;
	static final int DECODE_SUCCEEDED = 3;
	static final int DECODE_FAILED = 4;
	static final int QUIT = 5;

	private final CaptureActivity activity;
	private final DecodeThread decodeThread;
	private boolean running;

	DecodeHandler(CaptureActivity activity, Vector<BarcodeFormat> decodeFormats, String characterSet) {
		super(Looper.getMainLooper());
		this.activity = activity;
		decodeThread = new DecodeThread(decodeFormats, characterSet);
		decodeThread.start();
		running = true;
		CameraManager.get().startPreview();
		restartPreviewAndDecode();
	}

	@Override
	public void handleMessage(Message message) {
		if (message.what == AUTO_FOCUS) {
			if (running) {
				CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
			}
		} else if (message.what == R.id.restart_preview) {
			restartPreviewAndDecode();
		} else if (message.what == DECODE_SUCCEEDED) {
			running = false;
			activity.handleDecode((Result) message.obj, null);
		} else if (message.what == DECODE_FAILED) {
			if (running) {
				CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
			}
		}
	}

	private void restartPreviewAndDecode() {
		running = true;
		CameraManager.get().requestPreviewFrame(decodeThread.getHandler(), DECODE);
		CameraManager.get().requestAutoFocus(this, AUTO_FOCUS);
		activity.resetViewfinder();
	}

	/** 停止预览和解码线程 */
	void quitSynchronously() {
		running = false;
		CameraManager.get().stopPreview();
		decodeThread.getHandler().obtainMessage(QUIT).sendToTarget();
		try {
			decodeThread.join(500L);
		} catch (InterruptedException e) {
			// 继续退出
		}
		removeMessages(DECODE_SUCCEEDED);
		removeMessages(DECODE_FAILED);
		removeMessages(AUTO_FOCUS);
	}

	/** 解码线程 */
	private final class DecodeThread extends Thread {
		private final MultiFormatReader reader = new MultiFormatReader();
		private Handler handler;
		private final Object lock = new Object();

		DecodeThread(Vector<BarcodeFormat> decodeFormats, String characterSet) {
			Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
			if (decodeFormats != null && !decodeFormats.isEmpty()) {
				hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
			}
			if (characterSet != null) {
				hints.put(DecodeHintType.CHARACTER_SET, characterSet);
			}
			reader.setHints(hints);
		}

		Handler getHandler() {
			synchronized (lock) {
				while (handler == null) {
					try {
						lock.wait();
					} catch (InterruptedException e) {
						return null;
					}
				}
				return handler;
			}
		}

		@Override
		public void run() {
			Looper.prepare();
			synchronized (lock) {
				handler = new Handler() {
					@Override
					public void handleMessage(Message message) {
						if (message.what == DECODE) {
							decode((byte[]) message.obj, message.arg1, message.arg2);
						} else if (message.what == QUIT) {
							Looper.myLooper().quit();
						}
					}
				};
				lock.notifyAll();
			}
			Looper.loop();
		}

		private void decode(byte[] data, int width, int height) {
			Result result = null;
			try {
				PlanarYUVLuminanceSource source = CameraManager.get().buildLuminanceSource(data, width, height);
				result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
			} catch (ReaderException e) {
				// 这一帧没有解出
			} catch (RuntimeException e) {
				// 数据不完整
			} finally {
				reader.reset();
			}
			if (result != null) {
				Message.obtain(DecodeHandler.this, DECODE_SUCCEEDED, result).sendToTarget();
			} else {
				Message.obtain(DecodeHandler.this, DECODE_FAILED).sendToTarget();
			}
		}
	}
}
