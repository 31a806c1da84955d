package com.zaltavan.scan;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码页长时间 (5 分钟) 没有扫到内容时关闭页面, 以免相机一直开着耗电.
 */
final class InactivityTimer {

	private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

	private final Activity activity;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Runnable finishTask;

	InactivityTimer(final Activity activity) {
		this.activity = activity;
		this.finishTask = new FinishRunnable(activity);
		onActivity();
	}

	/** 有新的活动, 重新计时 */
	void onActivity() {
		handler.removeCallbacks(finishTask);
		handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
	}

	void shutdown() {
		handler.removeCallbacks(finishTask);
	}

	private static final class FinishRunnable implements Runnable {
		private final Activity activity;

		FinishRunnable(Activity activity) {
			this.activity = activity;
		}

		@Override
		public void run() {
			activity.finish();
		}
	}
}
