package com.zaltavan.module.notify;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 批量修改时剂量输入框的监听: 每次修改后把剂量写回条目
 */
class QuantityTextWatcher implements TextWatcher {
	final NotifyItemView owner;

	QuantityTextWatcher(final NotifyItemView owner) {
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		owner.saveQuantity();
	}
}
