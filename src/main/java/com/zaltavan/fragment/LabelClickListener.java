/*
 * Label click handler that takes the clicked label's text and asks the fragment to open a product
 * list for it. The view is cast to TextView.
 */
package com.zaltavan.fragment;

import android.view.View;
import android.widget.TextView;

import com.zaltavan.view.CategoryPromotionLabelView;

class LabelClickListener implements CategoryPromotionLabelView.OnLabelClickListener {

    final CategoryPromotionFragment fragment;

    LabelClickListener(CategoryPromotionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View labelView) {
        TextView labelTextView = (TextView) labelView;
        String name = labelTextView.getText().toString();
        fragment.openProductList(name);
    }
}
