/*
 * Schedules and cancels daily repeating wake-up alarms that start CheckNotifyService with the
 * reminder time. Each alarm's PendingIntent uses the time with its colon removed as the request
 * code, so "8:30" gets 830. cancelAlarm therefore finds the alarm that scheduleAlarm set for the
 * same time text.
 */
package com.zaltavan.module.notify;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * 药品提醒闹铃工具类
 * 
 */
public final class NotifyAlarm {

	/**
	 * 设置每天的药品提醒闹铃
	 * 
	 * @param context
	 * @param times
	 */
	public static void scheduleAlarms(Context context, String times, boolean enable) {
		// When enable is false nothing is scheduled, and existing alarms are left alone.
		if (enable) {
			// "8:00,12:30" gives two alarms, one per comma-separated entry.
			String[] array = times.split(",");
			for (String time : array) {
				scheduleAlarm(context, time);
			}
		}
	}

	/**
	 * 设置每天的药品提醒闹铃
	 * 
	 * @param context
	 * @param time
	 */
	public static void scheduleAlarm(Context context, String time) {
		// Spaces are removed, so " 8 : 30" and "8:30" share the request code 830.
		time = time.replace(" ", "");
		String[] array = time.split(":");
		int hour = Integer.parseInt(array[0].trim());
		int minute = Integer.parseInt(array[1].trim());
		Calendar calendar = Calendar.getInstance();
		// The trigger uses today's date; a time already past today is a past trigger, which
		// AlarmManager delivers at once and then every 24 hours.
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, minute);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);

		Intent i = new Intent(context, CheckNotifyService.class);
		i.putExtra("time", time);
		int id = Integer.parseInt(time.replace(":", ""));
		// The same request code with FLAG_UPDATE_CURRENT means rescheduling a slot replaces its
		// alarm rather than adding a second one.
		PendingIntent sender = PendingIntent.getService(context, id, i, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_DAY,
				sender);
	}

	/**
	 * 取消每天的药品提醒闹铃
	 * 
	 * @param context
	 * @param time
	 */
	public static void cancelAlarm(Context context, String time) {
		time = time.replace(" ", "");
		// Pending intents match by component and request code, not extras, so the "time" extra is
		// not needed to cancel.
		Intent i = new Intent(context, CheckNotifyService.class);
		int id = Integer.parseInt(time.replace(":", ""));
		PendingIntent sender = PendingIntent.getService(context, id, i, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.cancel(sender);
	}

}
