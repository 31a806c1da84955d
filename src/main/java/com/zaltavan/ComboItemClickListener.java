/*
 * Switches the selected combo when a row in the combo list is tapped: the label shows the chosen
 * name, the adapter highlights that row, and the combo container is rebuilt for that position.
 */
package com.zaltavan;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class ComboItemClickListener implements AdapterView.OnItemClickListener {
    final ComboInfoActivity activity;
    final ArrayList list;

    ComboItemClickListener(ComboInfoActivity activity, ArrayList list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        // list holds the names at the same positions as the clicked rows; an element that is not a
        // CharSequence fails the cast.
        activity.selectNameView.setText((CharSequence) list.get(position));
        activity.numberAdapter.setSelectedPosition(position);
        activity.numberAdapter.notifyDataSetChanged();
        // Clearing first keeps the previous position's views out of the rebuilt container.
        activity.comboContainer.removeAllViews();
        activity.addComboView(position);
    }
}
