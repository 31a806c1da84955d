/*
 * Shows an input field's clear button while the field holds text.
 */
package com.zaltavan;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

class ClearButtonWatcher implements TextWatcher {
    final MainActivity activity;
    final EditText editText;
    final Button button;

    ClearButtonWatcher(MainActivity activity, EditText editText, Button button) {
        this.activity = activity;
        this.editText = editText;
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new ClearTextClickListener(activity, editText));
        } else {
            button.setVisibility(View.GONE);
        }
    }
}
