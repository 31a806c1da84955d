/*
 * Quantity stepper binding a TextView to minus and plus buttons: clicks change the number within
 * minValue..maxValue, 1..999 by default. A QuantityTextWatcher attached in the constructor swaps
 * the button icons on every text change. getValue parses the text as a long and is the shared read
 * path for the buttons and the watcher. Because every setText passes through the watcher, icon
 * state follows the text however it changes.
 */
package com.elvolix.common.util;

import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.io.Serializable;

/**
 * 商品数量控制类
 * 
 */
public class ItemCounter implements View.OnClickListener, Serializable {

    /** 加载的文本控件 */
    TextView textView;

    /** 减少数量的按钮 */
    ImageView minusButton;

    /** 增加数量的按钮 */
    ImageView plusButton;

    /** 减号按钮的各状态的图标 */
    int minusDisabledRes;
    int minusEnabledRes;

    /** 加号按钮的各状态的图标 */
    int plusDisabledRes;
    int plusEnabledRes;

    long minValue = 1;
    long maxValue = 999;

    private TextWatcher watcher = new QuantityTextWatcher(this);

    public ItemCounter(TextView textView, ImageView minusButton,
                       ImageView plusButton, final int minusDisabledRes,
                       final int minusEnabledRes,
                       final int plusDisabledRes,
                       final int plusEnabledRes) {
        this.textView = textView;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.minusDisabledRes = minusDisabledRes;
        this.minusEnabledRes = minusEnabledRes;

        this.plusDisabledRes = plusDisabledRes;
        this.plusEnabledRes = plusEnabledRes;
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        this.textView.addTextChangedListener(watcher);
    }

    /**
     * 设置最大最小值
     * 
     * @param min
     *            最小值
     * @param max
     *            最大值
     */
    public void setRange(long min, long max) {
        minValue = min;
        maxValue = max;
    }


    public void setInputEnabled(boolean inputEnabled) {
        this.textView.setEnabled(inputEnabled);
    }

    public void setValue(String value) {
        textView.setText(value);
        // setText has already run the watcher; this only shows the disabled icon when decrement cannot act.
        long current = getValue();
        if (current <= minValue || current <= 0) {
            this.minusButton.setImageResource(minusDisabledRes);
        }
    }
    
    public void setEditFocusable(boolean focusable) {
        textView.setFocusable(focusable);
        textView.setFocusableInTouchMode(focusable);
    }
    
    public void setMin(long minValue) {
        this.minValue = minValue;
    }
    public void setMax(long maxValue) {
        this.maxValue = maxValue;
    }

    public long getMax() {
        return this.maxValue;
    }

    public long getMin() {
        return this.minValue;
    }

    public long getValue() {
        String value = this.textView.getText().toString().trim();
        // Empty or unparsable text gives 0.
        long intValue = 0;
        try {
            if (value.length() > 0) {
                intValue = Long.parseLong(value);
            }
        } catch (Exception e) {
        }
        return intValue;
    }

    // ---- the same operations under the names the product and combo screens call

    public long getNumber() {
        return getValue();
    }

    public long getCount() {
        return getValue();
    }

    public long getQuantity() {
        return getValue();
    }

    public long getMaxNumber() {
        return getMax();
    }

    public long getMaxCount() {
        return getMax();
    }

    public long getMinNumber() {
        return getMin();
    }

    public void setMinNumber(long minValue) {
        setMin(minValue);
    }

    public void setMinCount(long minValue) {
        setMin(minValue);
    }

    public void setMaxNumber(long maxValue) {
        setMax(maxValue);
    }

    public void setMaxCount(long maxValue) {
        setMax(maxValue);
    }

    /** A number (the stock left) caps the quantity; a text sets it. */
    public void setNumber(long maxValue) {
        setMax(maxValue);
    }

    public void setNumber(String value) {
        setValue(value);
    }

    public void setNumberText(String value) {
        setValue(value);
    }

    public void setCount(String value) {
        setValue(value);
    }

    public void setEnabled(boolean enabled) {
        setInputEnabled(enabled);
    }

    public void setEditable(boolean editable) {
        setEditFocusable(editable);
    }

    public void setStockInfo(long min, long max) {
        setRange(min, max);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (v == this.plusButton) {
            increment();
        } else if (v == this.minusButton) {
            decrement();
        }
    }

    private void increment() {
        long value = getValue();
        // Below the minimum, the value jumps to minValue instead of adding one; e.g. text 0 with
        // range 1..999 becomes 1. Text 999 becomes 1000, which fails the check below, so the text
        // is left unchanged.
        if (value < minValue) {
            value = minValue;
        } else {
            value++;
        }
        if (value <= maxValue && value > 0) {
            this.textView.setText(String.valueOf(value));
        }
    }

    private void decrement() {
        long value = getValue();
        // Decrements only above minValue and above zero, then clamps to maxValue when that is
        // positive. Unlike increment, the text is always rewritten; e.g. 1500 with range 1..999
        // becomes 1499 and then 999.
        if (minValue < value && value > 0) {
            value--;
        }
        if (value > maxValue && maxValue > 0) {
            value = maxValue;
        }

        this.textView.setText(String.valueOf(value));
    }

}
