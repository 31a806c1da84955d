package com.zaltavan;

import com.zaltavan.module.notify.NotifyItem;

import java.util.Comparator;

/**
 * 未读的提醒排在前面, 其余按 remindId 从新到旧
 */
class NotifyItemComparator implements Comparator<NotifyItem> {
	final NotifyActivity activity;

	NotifyItemComparator(final NotifyActivity activity) {
		this.activity = activity;
	}

	@Override
	public int compare(NotifyItem lhs, NotifyItem rhs) {
		if (lhs.isRead() != rhs.isRead()) {
			return lhs.isRead() ? 1 : -1;
		}
		return rhs.getRemindId() - lhs.getRemindId();
	}
}
