/*
 * Unit picker callback used by NotifyUnitClickListener. It writes the selected unit into the
 * activity's unit field, replacing whatever text was there.
 */
package com.zaltavan;

class EditUnitPickerCallback implements com.zaltavan.module.notify.UnitPicker.UnitPickCallback {
	final NotifyUnitClickListener parentListener;
	
	EditUnitPickerCallback(NotifyUnitClickListener editClickListener) {
		parentListener = editClickListener;
	}
	
	public void onSelect(String unit)
	{
		this.parentListener.activity.unitEditText.setText(unit);
	}
}
