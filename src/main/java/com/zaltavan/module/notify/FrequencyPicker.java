/*
 * Shows a popup centred on screen with a wheel of frequency labels and reports the confirmed label
 * through FrequencyPickCallback. The first show builds the popup, wheel and adapter, and later
 * shows reuse them. Each later show only swaps in the new callback and current value, then moves
 * the wheel to that value. FrequencyConfirmListener and FrequencyKeyListener read the
 * package-private popup, adapter, wheelView and callback fields directly.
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
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;

import com.yiqjk.R;
import com.zaltavan.widget.wheel.WheelView;

public class FrequencyPicker 
{

	private Context context;
	private LayoutInflater inflater;
	FrequencyWheelAdapter adapter;
	WheelView wheelView;
	private String currentValue;
	PopupWindow popup;
	/**
	 * Applied only inside initPopup, so setOnDismissListener must be called before the first show
	 * to take effect.
	 */
	private PopupWindow.OnDismissListener dismissListener;
	FrequencyPickCallback callback;
	
	public FrequencyPicker(final Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
	}

	/**
	 * The callback and current value are stored first because selectCurrent reads currentValue
	 * right away and the confirm listener reads the callback later.
	 */
	public void show(final View anchor, final String currentValue, final FrequencyPickCallback callback) {
		this.callback = callback;
		this.currentValue = currentValue;
		if (popup == null) {
			initPopup();
		}
		selectCurrent();
		popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
	}
	
	@SuppressLint("NewApi")
	private int popupWidth() {
		WindowManager wm = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();  
		// getRealMetrics counts the full screen, including any on-screen navigation area. The
		// popup takes 75 percent of that width, so 1080 px gives 810.
		display.getRealMetrics(dm); // 可能有虚拟按键的情况
		int width = (int) (dm.widthPixels * 0.75);
	    return width;
	}
	
	private void initPopup() {
		View view = inflater.inflate(R.layout.notify_cycle_pop, null);
		wheelView = (WheelView) view.findViewById(R.id.cycle_wheel_view);
        wheelView.setShadowColor(-1, -1, -1);
        adapter = new FrequencyWheelAdapter(context);
        wheelView.setViewAdapter(adapter);
        
        Button confirmButton = (Button) view.findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(new FrequencyConfirmListener(this));
        
        popup = new PopupWindow(view, popupWidth(), LayoutParams.WRAP_CONTENT);
		popup.setFocusable(true);
		popup.setOutsideTouchable(true);
		// Set together with outside-touchable so that touches outside the popup can dismiss it.
		popup.setBackgroundDrawable(new ColorDrawable());
		
		if (this.dismissListener != null) {
			popup.setOnDismissListener(this.dismissListener);
		}
		
		// The root view must be focusable in touch mode to receive the back key that
		// FrequencyKeyListener handles.
		view.setFocusable(true);
		view.setFocusableInTouchMode(true);
		view.setOnKeyListener(new FrequencyKeyListener(this));
		
	}
	
	/**
	 * If currentValue is null or not one of the labels, indexOf gives -1 and the wheel keeps its
	 * previous position.
	 */
	private void selectCurrent() {
		int currentIndex = adapter.indexOf(currentValue);
		if (currentIndex != -1) {
			wheelView.setCurrentItem(currentIndex);
		}
	}
	
	public void setOnDismissListener(PopupWindow.OnDismissListener listener) {
		this.dismissListener = listener;
	}
	
	
	public interface FrequencyPickCallback {
		public void onSelect(String value);
	}
	

}
