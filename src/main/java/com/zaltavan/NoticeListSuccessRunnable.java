/*
 * Reads a notice-list reply on NoticeActivity's handler. With status 1 it passes the product list
 * to showNotices, and with any other status it shows the server message. A null reply shows the
 * same fixed toast as NoticeListFailureRunnable.
 */
package com.zaltavan;

import com.melsalor.product.ProductInfoList;
import com.melsalor.product.ReceiveProductInfo;

import java.util.List;

class NoticeListSuccessRunnable implements Runnable {
    final NoticeListCallback parent;
    final Object response;

    NoticeListSuccessRunnable(final NoticeListCallback parent, final Object response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {
        // The cast requires the RPC result to be a ProductInfoList or null.
        final ProductInfoList notice = (ProductInfoList) this.response;
        if (notice != null) {
            if (notice.status == 1) {
                final List<ReceiveProductInfo> productList = notice.infos;
                // A status-1 reply with a null list is ignored with no toast.
                if (productList != null) {
                    this.parent.activity.showNotices(productList);
                }
            } else {
                this.parent.activity.showToast(notice.msg);
            }
        } else {
            this.parent.activity.showToast("\u8fde\u63a5\u5931\u8d25");
        }
    }
}
