package com.zaltavan;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.zaltavan.module.notify.NotifyAlarmHelper;
import com.zaltavan.module.notify.NotifyItem;
import com.zaltavan.module.notify.NotifyManager;
import com.zaltavan.module.notify.NotifyTimeUtil;
import com.zaltavan.rpc.ResultCallback;
import com.melsalor.product.RemindResponse;

/**
 * 删除确认框的 "确认": 在服务端删除该提醒, 成功后从本地库和列表移除并取消不再需要的闹钟
 */
class NotifyDeleteClickListener implements View.OnClickListener {
	final NotifyActivity activity;
	final NotifyItem item;

	NotifyDeleteClickListener(final NotifyActivity activity, final NotifyItem item) {
		this.activity = activity;
		this.item = item;
	}

	@Override
	public void onClick(final View v) {
		NBSEventTrace.onClickEvent(v);
		activity.dismissDialog();
		activity.swipeListView.closeOpenedItems();
		activity.showProcessDialog();
		NotifyManager.getInstance().deleteNotify(NotifyTimeUtil.currentDateString(), String.valueOf(item.getRemindId()), new ResultCallback() {
			@Override
			public void onResult(final Object result) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						activity.hideProcessDialog();
						RemindResponse response = (RemindResponse) result;
						if (response == null || response.status != 1) {
							activity.showToast("删除失败");
							return;
						}
						try {
							activity.dbUtils.a(NotifyItem.class, Integer.valueOf(item.getRemindId()));
						} catch (Exception e) {
							e.printStackTrace();
						}
						NotifyAlarmHelper.scheduleItemTimes(activity, activity.dbUtils, item);
						if (activity.notifyItems != null) {
							activity.notifyItems.remove(item);
						}
						if (activity.selectedItems != null) {
							activity.selectedItems.remove(item);
						}
						activity.refreshList();
					}
				});
			}

			@Override
			public void onError(String message) {
				activity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						activity.hideProcessDialog();
						activity.showToast("连接失败");
					}
				});
			}
		});
	}
}
