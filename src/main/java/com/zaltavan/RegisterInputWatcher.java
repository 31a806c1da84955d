/*
 * Watches an input field and shows its clear button while the field has text, hiding it with GONE
 * once the field is empty; only onTextChanged does work.
 */
package com.zaltavan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/** Input watcher that shows/hides clear button. */
class RegisterInputWatcher implements TextWatcher {

    final RegisterActivity activity;
    final EditText text;
    final Button button;

    RegisterInputWatcher(
            RegisterActivity activity,
            EditText text,
            Button button) {
        this.activity = activity;
        this.text = text;
        this.button = button;
    }

    @Override
    public void afterTextChanged(Editable s) {}

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
        // The emptiness check reads the watched field itself, not the s argument. A new clear
        // listener is attached on every keystroke while text exists, replacing the previous one.
        if (!com.elvolix.common.util.PriceFormatter.isTextEmpty(text)) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new RegisterClearTextClickListener(this));
        } else {
            button.setVisibility(View.GONE);
        }
    }
}
