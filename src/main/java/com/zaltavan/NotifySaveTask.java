/*
 * Runnable that handles the server reply to saving a reminder. On status 1 it stores the returned
 * id and update time, writes the item to the local database, schedules its alarms and records a
 * digest of the request URL. It then deletes any temporary photo files and finishes the activity,
 * returning the reloaded item. Any other status shows the server message, and a null reply shows a
 * connection-failure toast.
 */
package com.zaltavan;

import android.content.Intent;

import com.melsalor.product.RemindResponse;
import com.zaltavan.module.notify.NotifyAlarm;
import com.zaltavan.module.notify.NotifyItem;
import com.zaltavan.module.notify.NotifyTimeUtil;
import com.elvolix.common.util.PreferenceUtils;

class NotifySaveTask implements Runnable {
	final NotifySaveCallback holder;
	final Object response;
	
	NotifySaveTask(NotifySaveCallback holder, Object response) {
		this.holder = holder;
		this.response = response;
	}

	public void run() {
		RemindResponse result = (RemindResponse)response;
		if (result != null) {
			if (result.status == 1) {
				holder.item.setRemindId(result.mainId);
				try {
					holder.item.setUpdateTime(NotifyTimeUtil.currentDateString());
					holder.activity.db.b(holder.item);
					NotifyAlarm.scheduleAlarms(holder.activity, holder.item.getTime(), true);
					String keyString = NotifyTimeUtil.digestUpper(holder.url);
					PreferenceUtils.put(holder.activity, "notify_sign_key", keyString);
					// Reloads the item from the database by its new remindId, so the result intent
					// carries the stored copy rather than the in-memory one.
					NotifyItem item = (NotifyItem)holder.activity.db.a(com.lidroid.xutils.db.b.e_2.a(NotifyItem.class).a("remindId", "=", Integer.valueOf(holder.item.getRemindId())));
					
					if (holder.activity.cameraFileHolder != null && holder.activity.cameraFileHolder.getPhotoFile() != null)  {
						holder.activity.cameraFileHolder.getPhotoFile().delete();
					}
					if (holder.activity.tempImageFile != null) {
						holder.activity.tempImageFile.delete();
					}
					Intent intent = new Intent();
					intent.putExtra("data", item);
					intent.putExtra("type", "add");
					// -1 equals Activity.RESULT_OK; the caller receives the item under data, with
					// type set to add.
					holder.activity.setResult(-1, intent);
					holder.activity.finish();
					
				} catch (com.lidroid.xutils.b.b_2 e) {
					e.printStackTrace();
				}
			} else {
				holder.activity.showToast(result.msg);
			}
			holder.activity.hideProcessDialog();
		} else {
			holder.activity.showToast("连接失败");
			holder.activity.hideProcessDialog();
		}
		
	}
}
