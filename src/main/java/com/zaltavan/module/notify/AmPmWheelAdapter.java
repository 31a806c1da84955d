/*
 * Supplies the two labels of a wheel picker, with index 0 as the morning label and index 1 as the
 * afternoon label, each drawn into the text view of the shared cycle_text_item row layout.
 */
package com.zaltavan.module.notify;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yiqjk.R;
import com.zaltavan.widget.wheel.adapter.AbstractWheelTextAdapter;

public class AmPmWheelAdapter extends AbstractWheelTextAdapter {

	private String[] amPmLabels = new String[] {
			"上午",
			"下午"
	};
	
	public AmPmWheelAdapter(final Context context) {
		super(context, R.layout.cycle_text_item, 0);
		setItemTextResource(R.id.text_view);
	}
	
	@Override
	public View getItem(final int index, final View view, final ViewGroup parent) {
		return super.getItem(index, view, parent);
	}
	
	@Override
	public int getItemsCount() {
		return amPmLabels.length;
	}

	@Override
	public CharSequence getItemText(final int index) {
		// The index must be 0 or 1, the only positions that getItemsCount reports.
		return amPmLabels[index];
	}

}
