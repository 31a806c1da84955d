/*
 * Started by the alarms with a "time" extra. It loads the reminder items stored for that time and
 * keeps those whose cycle is due. It stamps them with today's date, writes them back, posts a
 * notification that opens NotifyActivity with those items, and then broadcasts an animation
 * request. Nothing happens when the intent is null, push is switched off in preferences, the time
 * is empty, or the time has already passed today.
 */
package com.zaltavan.module.notify;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.e.d_2;
import com.yiqjk.R;
import com.zaltavan.NotifyActivity;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 执行查询药品提醒的service，会启动通知，并且更新数据库
 * 
 */
public class CheckNotifyService extends Service {

	private DbUtils notifyDb;

	@Override
	public void onCreate() {
		super.onCreate();
		// One database handle per service instance, used by every start command.
		notifyDb = DbUtils.create(this.getApplicationContext());
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent != null) {
			String time = intent.getStringExtra("time");
			// The preference defaults to true, so reminders appear until the user switches push
			// off.
			Boolean b = (Boolean) PreferenceUtils.get(
					this.getApplicationContext(),
					"notify_push_flag", true);
			if (b && !StringUtils.isEmpty(time)) {
				d_2.c("query time: " + time);

				// A repeating alarm scheduled for a time already past today fires at once, and
				// this check drops that delivery.
				if (NotifyTimeUtil.isTimeBeforeNow(time)) {
					d_2.c("time: " + time + " out of date");
				} else {
					try {

						List<NotifyItem> items = NotifyAlarmHelper.queryByTime(notifyDb, time);
						List<NotifyItem> filteredItems = new ArrayList<NotifyItem>();
						for (NotifyItem item : items) {
							// An item is kept when, by the day count since its last update date,
							// its cycle is due again.
							if (NotifyTimeUtil.isCycleDue(item.getUpdateTime(), item.getCycle())) {
								filteredItems.add(item);
							}
						}

						int size = filteredItems.size();
						d_2.c("find notify item size: " + size);

						if (size != 0) {
							// "8:30" becomes 830, the same request code NotifyAlarm uses for that
							// slot.
							int notifyId = Integer.parseInt(time.replace(":", ""));

							// 更新日期
							for (NotifyItem item : filteredItems) {
								// isCycleDue measures the next cycle from this new date.
								item.setUpdateTime(NotifyTimeUtil.currentDateString());
							}
							notifyDb.a(filteredItems);

							// 显示提醒通知
							showNotification(filteredItems, notifyId);

							sendAnimationBroadcast();
						}
					} catch (Exception e) {
						// Any failure in the query, the parsing or the notification is printed and
						// swallowed; the service still returns START_STICKY.
						e.printStackTrace();
					}
				}
			}
		}
		// After being killed, the service is restarted with a null intent, which the first check
		// ignores.
		return START_STICKY;
	}

	/**
	 * 显示用药提醒通知
	 */
	private void showNotification(List<NotifyItem> itemList, int notifyId) {
		NotificationManager nm = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
		Notification notification = new Notification();
		notification.icon = R.drawable.yaowang_icon;
		notification.tickerText = this.getResources().getString(R.string.notify_notification_content_text);
		notification.defaults = Notification.DEFAULT_ALL;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		// This replaces the DEFAULT_ALL set above, so only the default sound is used.
		notification.defaults = Notification.DEFAULT_SOUND;

		String title = this.getResources().getString(R.string.notify_notification_title);
		String content = this.getResources().getString(R.string.notify_notification_content_text);
		Intent intent = new Intent(this, NotifyActivity.class);

		Bundle b = new Bundle();
		b.putBoolean("", true);
		// The cast needs an ArrayList; onStartCommand passes the ArrayList it built.
		b.putSerializable("notify_service_data", (ArrayList<NotifyItem>) itemList);
		intent.putExtras(b);
		intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// With a per-slot request code and FLAG_UPDATE_CURRENT, a newer notification for the same
		// slot replaces the extras of the older pending intent.
		PendingIntent pi = PendingIntent.getActivity(this, notifyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.extras.putString(Notification.EXTRA_TITLE, title);
		notification.extras.putString(Notification.EXTRA_TEXT, content);
		notification.contentIntent = pi;
		// Because the id is fixed at 0, each new notification replaces the one still showing, even
		// one from another time slot.
		nm.notify(0, notification);
	}

	/**
	 * 发送播放动画的广播
	 */
	private void sendAnimationBroadcast() {
		// Receivers must register for this exact action string.
		Intent i = new Intent("please_play_animation");
		sendBroadcast(i);
	}

}
