/*
 * Holds the views of one vendor header row in the cart list. The constructor injects the annotated
 * views and wires the clear-out-of-stock button; bindVendor then sets visibility for each
 * CartGroup shown.
 */
package com.zaltavan.module.cart.item;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.yiqjk.R;
import com.zaltavan.module.cart.CartAdapter;

public class GroupViewHolder {
    @ViewInject(R.id.cart_shop_title_layout)
    View titleLayout;
    @ViewInject(R.id.cart_shop_checkbox)
    CheckBox checkBox;
    @ViewInject(R.id.cart_shop_divider)
    View divider;
    @ViewInject(R.id.clear_out_stock_container)
    View clearStockContainer;
    @ViewInject(R.id.clear_out_stock_btn)
    View clearStockButton;
    CartGroup vendorGroup;
    CartAdapter listener;

    Context context;

    public GroupViewHolder(View contentView, CartAdapter listener) {
        // Must run first: the @ViewInject fields are null until this fills them from contentView.
        ViewUtils.inject(this, contentView);
        this.listener = listener;
        this.context = contentView.getContext();
        checkBox.setClickable(false);
        clearStockButton.setOnClickListener(new ClearStockClickListener(this, listener));
    }

    public void bindVendor(CartGroup vendor) {
        this.vendorGroup = vendor;
        // "0-0-0" is the id CartGroup.emptyVendor uses for the group of items not on sale, so the
        // clear button shows only on that group.
        boolean isPlatformVendor = vendor.getVenderId().equals("0-0-0");
        titleLayout.setVisibility(View.GONE);
        clearStockContainer.setVisibility(isPlatformVendor ? View.VISIBLE : View.GONE);
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
