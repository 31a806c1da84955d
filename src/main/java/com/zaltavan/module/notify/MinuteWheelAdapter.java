/*
 * Supplies the 60 minute labels to a wheel, with each index equal to the minute it shows.
 */
package com.zaltavan.module.notify;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yiqjk.R;
import com.zaltavan.widget.wheel.adapter.AbstractWheelTextAdapter;

public class MinuteWheelAdapter extends AbstractWheelTextAdapter
{

	/**
	 * Static, so one array is filled when the class loads and every instance shares it.
	 */
	private static String[] minuteLabels = new String[60];
	static {
		for (int i = 0 ; i < 60; i++) {
			String label = i + "分";
			// Single-digit minutes get a leading zero so every label has two digits: 5 becomes
			// "05分" and 42 stays "42分".
			if (i < 10) {
				minuteLabels[i] = "0" + label;
			}
			else {
				minuteLabels[i] = label;
			}
		}
	}
	
	public MinuteWheelAdapter(final Context context) {
		super(context, R.layout.cycle_text_item, 0);
		setItemTextResource(R.id.text_view);
		
	}

	@Override
	public View getItem(final int index, final View view, final ViewGroup parent) {
		
		return super.getItem(index, view, parent);
	}
	
	@Override
	public int getItemsCount() {
		return minuteLabels.length;
	}

	@Override
	public CharSequence getItemText(final int index) {
		return minuteLabels[index];
	}

}
