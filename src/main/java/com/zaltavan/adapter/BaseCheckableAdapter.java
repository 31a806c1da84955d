/*
 * Abstract BaseAdapter base that exposes a private checked flag through getChecked.
 */
package com.zaltavan.adapter;

import android.widget.BaseAdapter;

public abstract class BaseCheckableAdapter<T> extends BaseAdapter {

    public boolean getChecked() {
        return checked;
    }

    private boolean checked;
}
