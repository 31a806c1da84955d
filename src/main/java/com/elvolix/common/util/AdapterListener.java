/*
 * Callback for binding one list position: its ProductEntry item, a resource id and a promotion-icon
 * ImageView.
 */
package com.elvolix.common.util;

import android.widget.ImageView;

import com.elvolix.common.model.ProductEntry;

public interface AdapterListener {
	public void onBind(int position, ProductEntry item, int resId, ImageView promotionIcon);
}
