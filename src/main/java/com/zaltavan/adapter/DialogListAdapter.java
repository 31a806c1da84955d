/*
 * Renders a dialog's list of strings and shows the listitem_dialog icon only on the row whose
 * position equals selectedIndex. List storage, counting and the inflater come from
 * BaseListAdapter.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;

public class DialogListAdapter extends BaseListAdapter<String> {

    /**
     * Defaults to 0, so the first row is marked until a caller sets another index, and the setter
     * does not redraw rows by itself.
     */
    private int selectedIndex;

    public DialogListAdapter(Context context) {
        super(context);
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.listitem_dialog, null);
        }
        ImageView icon = (ImageView) convertView.findViewById(R.id.listitem_dialog_icon);
        if (selectedIndex == position) {
            icon.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
        }
        TextView text = (TextView) convertView.findViewById(R.id.listitem_dialog_text);
        text.setText((CharSequence) getItem(position));
        return convertView;
    }

}
