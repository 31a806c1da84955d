/*
 * Feeds the four frequency labels to the wheel in FrequencyPicker and maps a label back to its
 * wheel index. The labels match FrequencyUtil.shortLabels in the same order, so a picked label
 * converts with FrequencyUtil.toCode.
 */
package com.zaltavan.module.notify;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yiqjk.R;
import com.zaltavan.widget.wheel.adapter.AbstractWheelTextAdapter;

public class FrequencyWheelAdapter extends AbstractWheelTextAdapter {

	private String[] frequencyLabels = new String[] {
			"每天",
			"每周",
			"每半月",
			"每月"
	};
	
	public FrequencyWheelAdapter(final Context context) {
		super(context, R.layout.cycle_text_item, 0);
		setItemTextResource(R.id.text_view);
		
	}

	
	@Override
	public View getItem(int index, View view, ViewGroup parent) {
		return super.getItem(index, view, parent);
	}

	@Override
	public int getItemsCount() {
		return frequencyLabels.length;
	}

	@Override
	public CharSequence getItemText(int index) {
		return frequencyLabels[index];
	}
	
	/**
	 * Uses an exact, case-sensitive match, so "每月" gives 3. Null or an unknown label gives -1,
	 * which FrequencyPicker treats as leaving the wheel where it is.
	 */
	public int indexOf(String label) {
		for (int i = 0, size = frequencyLabels.length; i < size; i++) {
			if (frequencyLabels[i].equals(label)) {
				return i;
			}
		}
		return -1;
	}
	
	
}
