/*
 * Reacts to a row's on/off toggle by storing the new state in the holder's item and reporting it
 * through the adapter's itemListener.
 */
package com.zaltavan.adapter;

import android.widget.CompoundButton;

import java.util.HashMap;

class NotifyToggleListener implements CompoundButton.OnCheckedChangeListener {
    private NotifyAdapter adapter;
    private NotifyAdapter.NotifyViewHolder holder;

    NotifyToggleListener(NotifyAdapter.NotifyViewHolder holder, NotifyAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onCheckedChanged(CompoundButton checkBox, boolean isChecked) {
        // The guard ignores changes where the button already matches the item, such as
        // NotifyViewHolder.bind restoring a row's saved state, so rebinding a row reports nothing.
        if (isChecked != holder.item.isActivated()) {
            holder.item.setActivated(isChecked);

            if (adapter.itemListener != null) {
                HashMap<String,String> map = new HashMap<String, String>();
                if (isChecked) {
                    map.put("eventid", "medicationReminder_open");
                } else {
                    map.put("eventid", "medicationReminder_close");
                }
                map.put("medicationReminder_actionitem", holder.item.getRemindId() + "");
                adapter.itemListener.onItemActivated(holder.item, isChecked);
            }
        }
    }
}
