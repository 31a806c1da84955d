/*
 * Callback for binding one list position: its Product2 item, a resource id and a promotion-icon
 * ImageView.
 */
package com.elvolix.common.util;

import android.widget.ImageView;

import com.elvolix.common.model.Product2;

public interface AdapterListener {
	public void onBind(int position, Product2 item, int resId, ImageView promotionIcon);
}
