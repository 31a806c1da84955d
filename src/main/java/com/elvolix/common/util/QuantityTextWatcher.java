/*
 * Text watcher owned by ItemCounter that, on every change, reads the counter's fields directly. It
 * disables the minus icon when the text is empty or at or below minValue, and disables the plus
 * icon at or above maxValue.
 */
package com.elvolix.common.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 根据文本变化设置加号按钮，减号按钮状态
 */
class QuantityTextWatcher implements TextWatcher {
	final ItemCounter mCounter;

	QuantityTextWatcher(ItemCounter counter) {
		this.mCounter = counter;
	}

	@Override
	public void afterTextChanged(Editable s) {
		// no-op
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		// no-op
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		long value = this.mCounter.getValue();
		// Empty text forces the minus icon off regardless of the range.
		if (PriceFormatter.isTextEmpty(this.mCounter.textView)
				|| value <= this.mCounter.minValue) {
			mCounter.minusButton
					.setImageResource(this.mCounter.minusDisabledRes);
		} else {
			mCounter.minusButton.setImageResource(this.mCounter.minusEnabledRes);
		}
		if (value >= this.mCounter.maxValue) {
			mCounter.plusButton.setImageResource(this.mCounter.plusDisabledRes);
		} else {
			mCounter.plusButton.setImageResource(this.mCounter.plusEnabledRes);
		}
	}

}
