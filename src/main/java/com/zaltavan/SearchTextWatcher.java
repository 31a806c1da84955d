/*
 * Keeps a clear button in step with an EditText. While the field has text, the button is visible
 * and wired to ClearButtonClickListener; when the field is empty, the button is hidden. Clearing
 * through that listener sets empty text, which runs onTextChanged again and hides the button. Only
 * onTextChanged does any work.
 */
package com.zaltavan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elvolix.common.util.PriceFormatter;

class SearchTextWatcher implements TextWatcher {
    final MainActivity activity;
    final EditText input;
    final Button clearButton;

    SearchTextWatcher(final MainActivity activity, final EditText input, final Button clearButton) {
        this.activity = activity;
        this.input = input;
        this.clearButton = clearButton;
    }

    @Override
    public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
        // Show the clear button only while the input has text
        if (!PriceFormatter.isEmpty(this.input)) {
            this.clearButton.setVisibility(View.VISIBLE);
            // A new listener is set on each change while the field has text. Each one replaces the
            // last, so only one is active at a time.
            this.clearButton.setOnClickListener(new ClearButtonClickListener(this));
        } else {
            this.clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
    }

    @Override
    public void afterTextChanged(final Editable s) {
    }
}
