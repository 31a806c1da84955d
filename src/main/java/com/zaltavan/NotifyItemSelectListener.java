package com.zaltavan;

import android.view.View;

import com.zaltavan.adapter.NotifyAdapter;
import com.zaltavan.module.notify.NotifyItem;
import com.zaltavan.module.notify.NotifyManager;
import com.zaltavan.module.notify.NotifyTimeUtil;
import com.zaltavan.rpc.ResultCallback;

import java.util.ArrayList;

/**
 * 列表条目的勾选与开关: 勾选的条目进入批量修改, 开关立即保存到服务端和本地
 */
class NotifyItemSelectListener implements NotifyAdapter.NotifyItemListener {
	final NotifyActivity activity;

	NotifyItemSelectListener(final NotifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemChecked(NotifyItem item, boolean checked) {
		if (activity.selectedItems == null) {
			activity.selectedItems = new ArrayList<NotifyItem>();
		}
		item.setSelected(checked);
		if (checked) {
			if (!activity.selectedItems.contains(item)) {
				activity.selectedItems.add(item);
			}
		} else {
			activity.selectedItems.remove(item);
		}
		activity.nextButton.setEnabled(activity.selectedItems.size() != 0);
		if (activity.notifyItems != null) {
			activity.checkBox.setChecked(activity.selectedItems.size() == activity.notifyItems.size());
		}
	}

	@Override
	public void onItemActivated(final NotifyItem item, final boolean activated) {
		if (item.isActivated() == activated) {
			return;
		}
		item.setActivated(activated);
		final String sign = NotifyTimeUtil.currentDateString();
		NotifyManager.getInstance().saveNotify(sign, item.toRemindSetting(), new ResultCallback() {
			@Override
			public void onResult(Object result) {
				try {
					activity.dbUtils.b(item);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(String message) {
			}
		});
	}
}
