/*
 * Feeds the thirteen unit labels to the UnitPicker wheel and maps a label back to its index so the
 * picker can preselect the current unit.
 */
package com.zaltavan.module.notify;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.yiqjk.R;
import com.zaltavan.widget.wheel.adapter.AbstractWheelTextAdapter;

public class UnitWheelAdapter extends AbstractWheelTextAdapter 
{

	private String[] unitLabels = new String[] {
			"mg","g","ml","l","片","粒","丸","袋","滴","喷","\u63ff","ug","瓶"
	};
	
	public UnitWheelAdapter(final Context context) {
		super(context, R.layout.cycle_text_item, 0);
		setItemTextResource(R.id.text_view);
		
	}

	
	@Override
	public View getItem(final int index, final View view,
			final ViewGroup parent) {
		return super.getItem(index, view, parent);
	}
	
	@Override
	public int getItemsCount() {
		return unitLabels.length;
	}

	@Override
	public CharSequence getItemText(final int index) {
		return unitLabels[index];
	}

	/**
	 * Uses an exact, case-sensitive comparison, so "ml" gives 2 and "瓶" gives 12. "ML", null or
	 * any other text gives -1.
	 */
	public int indexOf(final String label) {
		for (int i = 0, size = unitLabels.length; i < size; i++) {
			if (unitLabels[i].equals(label)) {
				return i;
			}
		}
		return -1;
	}
	
}
