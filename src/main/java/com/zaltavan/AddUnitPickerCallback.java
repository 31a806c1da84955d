/*
 * Unit picker callback that writes the chosen unit into the activity's unit field, reaching the
 * activity through the listener that created it.
 */
package com.zaltavan;

class AddUnitPickerCallback implements com.zaltavan.module.notify.UnitPicker.UnitPickCallback {
	final UnitClickListener parentListener;
	
	AddUnitPickerCallback(UnitClickListener parentListener) {
		this.parentListener = parentListener;
	}
	
	public void onSelect(String unit) {
		parentListener.activity.unitEditText.setText(unit);
	}
}
