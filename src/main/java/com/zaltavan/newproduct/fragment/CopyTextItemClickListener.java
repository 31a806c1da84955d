/*
 * Copies the product name or the product number from the long-press popup to the clipboard, chosen
 * by the fragment's longPressType, then shows a toast and dismisses the popup.
 */
package com.zaltavan.newproduct.fragment;

import android.text.ClipboardManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

class CopyTextItemClickListener implements AdapterView.OnItemClickListener {

    final NewProductFragmentOfShowProduct productFragment;
    CopyTextItemClickListener( NewProductFragmentOfShowProduct productFragment)
    {
        this.productFragment = productFragment;
    }

    public void onItemClick(AdapterView<?> adapterview, View view, int position, long l) {
        ClipboardManager clipboardmanager = (ClipboardManager) productFragment.getActivity().getSystemService("clipboard");
        // Type 1 copies productName and type 2 copies productNo. Any other value copies nothing,
        // but the toast is still shown and the popup still closes.
        if (productFragment.longPressType == 1) {
            clipboardmanager.setText(productFragment.detail.productName);
        } else
        if (productFragment.longPressType == 2) {
            clipboardmanager.setText(productFragment.detail.productNo);
        }
        Toast.makeText(productFragment.getActivity(), "已复制，长按输入框即可粘贴", Toast.LENGTH_SHORT).show();
        productFragment.copyPopup.dismiss();
    }
}
