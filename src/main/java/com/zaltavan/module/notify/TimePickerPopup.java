/*
 * Shows a centred popup with AM/PM, hour and minute wheels for picking a reminder time. show
 * stores the caller's tag, time and listener, builds the popup on first use, converts the "H:mm"
 * time into wheel indexes and shows or hides the delete button. ConfirmClickListener turns the
 * wheel positions back into "H:mm" and reports the result with the tag. The delete button and key
 * presses go to DismissOnClickListener and DismissOnKeyListener.
 */
package com.zaltavan.module.notify;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.yiqjk.R;
import com.zaltavan.widget.wheel.WheelView;

/**
 * 时间选择popup
 * 
 */
public class TimePickerPopup {

	private Context context;
	private LayoutInflater inflater;

	private WheelView amPmWheel;
	private WheelView hourWheel;
	private WheelView minuteWheel;

	private Button deleteButton;

	PopupWindow popup;

	private PopupWindow.OnDismissListener dismissListener;

	/**
	 * 上午/下午
	 */
	private AmPmWheelAdapter amPmAdapter;

	/**
	 * 当前选中的时间数组
	 */
	private int[] selectedIndexes = new int[3];

	/**
	 * 小时
	 */
	private HourWheelAdapter hourAdapter;

	/**
	 * 分钟
	 */
	private MinuteWheelAdapter minuteAdapter;

	private String time;
	private boolean showDelete;
	/**
	 * Returned unchanged to the listener, so the caller can tell which time was being edited.
	 */
	String tag;
	OnTimeSelectListener listener;

	/**
	 * 时间选择回调
	 */
	public interface OnTimeSelectListener {
		public void onTimeDeleted(String tag);

		public void onTimeConfirmed(String time, String tag);
	}

	public TimePickerPopup(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	public void show(boolean showDelete, View parent, String tag, String time, OnTimeSelectListener listener) {
		this.listener = listener;
		this.time = time;
		this.tag = tag;
		this.showDelete = showDelete;

		// The popup is built once and reused by later show calls.
		if (popup == null) {
			createPopup();
		}
		selectedIndexes = parseTimeToIndexes(time);
		applySelection();

		if (!showDelete) {
			deleteButton.setVisibility(View.GONE);
		} else {
			deleteButton.setVisibility(View.VISIBLE);
		}

		popup.showAtLocation(parent, Gravity.CENTER, 0, 0);
	}

	/**
	 * 获取popup宽度
	 * 
	 * @return
	 */
	@SuppressLint("NewApi")
	private int popupWidth() {
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();

		DisplayMetrics dm = new DisplayMetrics();
		// getRealMetrics needs API 17; the annotation silences the lint warning. A 1080-pixel-wide
		// screen gives an 810-pixel popup.
		display.getRealMetrics(dm);
		int width = dm.widthPixels;
		return (int) (width * 0.75);
	}

	private void createPopup() {

		View masterView = inflater.inflate(R.layout.notify_time_pop, null);

		amPmWheel = (WheelView) masterView.findViewById(R.id.am_pm_wheel_view);
		hourWheel = (WheelView) masterView.findViewById(R.id.hour_wheel_view);
		minuteWheel = (WheelView) masterView.findViewById(R.id.minute_wheel_view);

		amPmWheel.setShadowColor(-1, -1, -1);
		hourWheel.setShadowColor(-1, -1, -1);
		minuteWheel.setShadowColor(-1, -1, -1);

		this.amPmAdapter = new AmPmWheelAdapter(context);
		this.amPmWheel.setViewAdapter(amPmAdapter);

		this.hourAdapter = new HourWheelAdapter(context);
		this.hourWheel.setViewAdapter(hourAdapter);

		this.minuteAdapter = new MinuteWheelAdapter(context);
		this.minuteWheel.setViewAdapter(minuteAdapter);

		Button confirmButton = (Button) masterView.findViewById(R.id.confirm_btn);
		confirmButton.setOnClickListener(new ConfirmClickListener(this));

		deleteButton = (Button) masterView.findViewById(R.id.delete_btn);
		deleteButton.setOnClickListener(new DismissOnClickListener(this));

		popup = new PopupWindow(masterView, popupWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		// A non-null background lets outside touches dismiss the popup on platform versions that
		// require one.
		popup.setBackgroundDrawable(new ColorDrawable());

		// The listener is attached only here, so setOnDismissListener must be called before the
		// first show.
		if (dismissListener != null) {
			popup.setOnDismissListener(dismissListener);
		}

		// The content view must be focusable to receive the key events handled by
		// DismissOnKeyListener.
		masterView.setFocusable(true);
		masterView.setFocusableInTouchMode(true);
		masterView.setOnKeyListener(new DismissOnKeyListener(this));
	}

	/**
	 * 获取当前选中时间
	 * 
	 * @return
	 */
	final String getSelectedTime() {
		int amPmIndex = amPmWheel.getCurrentItem();
		int hourIndex = hourWheel.getCurrentItem();
		int minIndex = minuteWheel.getCurrentItem();

		StringBuilder sb = new StringBuilder();
		// PM maps hour index i to 13+i, and index 11 gives 24, written as "0"; AM maps i to 1+i,
		// so index 11 gives "12".
		if (amPmIndex == 1) {
			int hour = 13 + hourIndex;
			if (hour == 24) {
				sb.append("0");
			} else {
				sb.append(hour);
			}
		} else {
			sb.append(1 + hourIndex);
		}

		sb.append(":");
		// Minutes are zero-padded and hours are not: AM index 8 with minute 5 gives "9:05".
		if (minIndex < 10) {
			sb.append("0").append(minIndex);
		} else {
			sb.append(minIndex);
		}
		return sb.toString();
	}

	private void applySelection() {
		amPmWheel.setCurrentItem(selectedIndexes[0]);
		hourWheel.setCurrentItem(selectedIndexes[1]);
		minuteWheel.setCurrentItem(selectedIndexes[2]);
	}

	/**
	 * 将时间解析为数组
	 * 
	 * @param time
	 * @return
	 */
	public int[] parseTimeToIndexes(String time) {

		int[] array = new int[3];

		String[] string = time.split(":");
		int hour = Integer.parseInt(string[0]);
		// This reverses getSelectedTime: "13:30" gives {1,0,30}, "0:15" gives {1,11,15}, "24:00"
		// gives {1,11,0}, "12:00" gives {0,11,0} and "8:00" gives {0,7,0}.
		if ((hour >=13 && hour <=24 )|| hour == 0) {
			array[0] =1;
			int maskHour = hour - 12;
			array[1] =Math.abs(maskHour)-1;
		}else{
			array[0] =0;
			array[1] = hour - 1;
		}
	
		// The minute wheel index equals the minute value.
		array[2] = Integer.parseInt(string[1]);
		return array;
	}

	/**
	 * 设置popup关闭时的监听
	 * 
	 * @param listener
	 */
	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		this.dismissListener = listener;
	}
}
