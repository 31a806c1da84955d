/*
 * Shows a count on MainActivity's cart badge. It uses counterView if set and otherwise
 * cartNumView. Counts above 99 show as "99+", and the text gets smaller as the digits grow.
 */
package com.zaltavan;

import android.view.View;
import android.widget.TextView;

import com.yiqjk.R;

class BadgeUpdateRunnable implements Runnable {
    final MainActivity activity;
    final int count;

    BadgeUpdateRunnable(final MainActivity activity, final int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void run() {
        TextView textView = null;
        if (this.activity.counterView != null) {
            textView = this.activity.counterView;
        } else if (this.activity.cartNumView != null) {
            textView = this.activity.cartNumView;
        }
        // If neither view exists, nothing changes.
        if (textView != null) {
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP. Sizes are 8sp for "99+", 10sp for two digits
            // and 12sp for one. For example, 150 shows "99+" and 42 shows "42" at 10sp.
            if (this.count > 99) {
                textView.setTextSize(2, 8.0f);
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundResource(R.drawable.badger_shape);
                textView.setText("99+");
            } else if (this.count > 9) {
                textView.setTextSize(2, 10.0f);
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundResource(R.drawable.badger_shape);
                textView.setText(String.valueOf(this.count));
            } else if (this.count > 0) {
                textView.setTextSize(2, 12.0f);
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundResource(R.drawable.badger_shape);
                textView.setText(String.valueOf(this.count));
            } else {
                // A zero or negative count hides the badge and frees its layout space.
                textView.setVisibility(View.GONE);
            }
        }
    }
}
