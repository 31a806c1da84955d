/*
 * Lowers a QuantityController's field by one while its value is above minValue, treating empty
 * text as 0. Non-numeric text makes Integer.valueOf throw NumberFormatException.
 */
package com.zaltavan.module.cart;

import android.text.Editable;
import android.text.Selection;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class QuantityMinusListener implements View.OnClickListener {
    final QuantityController host;

    QuantityMinusListener(QuantityController quantityController) {
        this.host = quantityController;
    }

    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        String text = this.host.editText.getText().toString().trim();
        int value = text.length() == 0 ? 0 : Integer.valueOf(text).intValue();
        if (value > this.host.minValue) {
            value--;
            this.host.editText.setText(String.valueOf(value));
            Editable editable = this.host.editText.getText();
            // Moves the cursor after the last digit so further typing appends.
            Selection.setSelection(editable, editable.length());
        }
    }
}
