package com.zaltavan;

import android.widget.CompoundButton;

import com.zaltavan.module.notify.NotifyItem;

import java.util.ArrayList;

/**
 * 全选框: 勾选时选中全部条目进入批量修改, 取消时 (由用户取消全部) 清空选择
 */
class NotifySelectAllListener implements CompoundButton.OnCheckedChangeListener {
	final NotifyActivity activity;

	NotifySelectAllListener(final NotifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		if (activity.notifyItems == null || activity.adapter == null) {
			return;
		}
		if (activity.selectedItems == null) {
			activity.selectedItems = new ArrayList<NotifyItem>();
		}
		if (isChecked) {
			activity.selectedItems.clear();
			for (NotifyItem item : activity.notifyItems) {
				item.setSelected(true);
				activity.selectedItems.add(item);
			}
		} else if (activity.selectedItems.size() == activity.notifyItems.size()) {
			for (NotifyItem item : activity.notifyItems) {
				item.setSelected(false);
			}
			activity.selectedItems.clear();
		}
		activity.adapter.setEditMode(true);
		activity.nextButton.setEnabled(activity.selectedItems.size() != 0);
	}
}
