/*
 * A quantity stepper: a minus button, a plus button and an EditText holding a number kept between
 * minValue and maxValue. The buttons step the number (QuantityMinusListener, QuantityPlusListener);
 * every accepted change of the text is passed to the QuantityListener.
 */
package com.zaltavan.module.cart;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class QuantityController {

    public interface QuantityListener {
        void onInputChanged(String text);
    }

    Context context;
    View minusButton;
    View plusButton;
    EditText editText;
    int minValue;
    int maxValue;
    QuantityListener listener;
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            applyText(s.toString().trim());
        }
    };

    public QuantityController(Context context, View minusButton, View plusButton, EditText editText, int minValue,
            int maxValue) {
        this(context, minusButton, plusButton, editText, minValue, maxValue, null);
    }

    public QuantityController(Context context, View minusButton, View plusButton, EditText editText, int minValue,
            int maxValue, QuantityListener listener) {
        this.context = context;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.editText = editText;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.listener = listener;
        minusButton.setOnClickListener(new QuantityMinusListener(this));
        plusButton.setOnClickListener(new QuantityPlusListener(this));
        editText.addTextChangedListener(watcher);
    }

    public void setListener(QuantityListener listener) {
        this.listener = listener;
    }

    /** Detaches the stepper from its views, so a new one can take them over. */
    public void unbind() {
        minusButton.setOnClickListener(null);
        plusButton.setOnClickListener(null);
        editText.removeTextChangedListener(watcher);
        listener = null;
    }

    /** Clamps the typed number to the bounds, updates the buttons and tells the listener. */
    void applyText(String text) {
        if (text.length() == 0) {
            return;
        }
        int value;
        try {
            value = Integer.parseInt(text);
        } catch (NumberFormatException e) {
            value = minValue;
        }
        int clamped = Math.max(minValue, Math.min(maxValue, value));
        if (clamped != value || !text.equals(String.valueOf(value))) {
            // setText runs this watcher again with the clamped text
            editText.setText(String.valueOf(clamped));
            editText.setSelection(editText.getText().length());
            return;
        }
        minusButton.setEnabled(value > minValue);
        plusButton.setEnabled(value < maxValue);
        if (listener != null) {
            listener.onInputChanged(text);
        }
    }
}
