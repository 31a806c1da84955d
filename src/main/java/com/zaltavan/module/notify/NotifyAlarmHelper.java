/*
 * Static helpers that link the local NotifyItem table to alarms, cancelling an alarm time once no
 * activated item still lists it. scheduleItemTimes splits an item's comma-separated times and
 * passes each one to scheduleTime. scheduleTime asks queryByTime for the activated items that
 * match that time. syncFromServer starts the query for today and the push-flag fetch, and
 * clearNotifyItems resets the related preferences.
 */
package com.zaltavan.module.notify;

import android.content.Context;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.elvolix.common.util.PreferenceUtils;

import java.util.List;

/**
 * 该类简化通知与Alarm交互
 *
 */
public final class NotifyAlarmHelper 
{

	/**
	 * 查询当前日期的通知, 并刷新推送标记
	 */
	public static void syncFromServer(final Context context, final DbUtils db) {
		// The date string is computed once and given to both the query and its callback, so both
		// work with the same date.
		String currentDate = NotifyTimeUtil.currentDateString();
		NotifyManager.getInstance().queryNotify(context, currentDate, true,
				new NotifySyncCallback(db, currentDate, context));
		NotifyManager.getInstance().fetchAll(new PushFlagCallback(context));
	}
	
	/**
	 * 检查指定通知的每个时间, 没有启用通知的时间取消其闹钟
	 * @param context 上下文
	 * @param db 本地数据库
	 * @param item 本地通知条目
	 */
	public static void scheduleItemTimes(final Context context, final DbUtils db, final NotifyItem item) {
		// A value of "08:00,20:00" yields two checks, one per time, and each time is decided on
		// its own.
		for (String time : item.getTime().split(",")) {
			scheduleTime(context, db, time);
		}
	}
	
	/**
	 * 指定时间没有启用的通知时, 取消该时间的闹钟
	 * @param context 上下文
	 * @param db 本地数据库
	 * @param dateOfTime 时间字符串
	 */
	public static void scheduleTime(final Context context, final DbUtils db, final String dateOfTime) {
		try {
			List<NotifyItem> scheduleItems = queryByTime(db, dateOfTime);
			// This only cancels; the method never sets an alarm for a time that still has items.
			if (scheduleItems == null || scheduleItems.size() == 0) {
				// 取消指定时间的闹钟
				NotifyAlarm.cancelAlarm(context, dateOfTime);
			}
		} catch (Exception e) {
			// Any failure is printed and swallowed, leaving the alarm for that time as it was.
			e.printStackTrace();
		}
	}
	
	/**
	 * 提取指定时间已启用的通知数据
	 * @param db 本地数据库
	 * @param time 时间字符串
	 * @return 指定时间的通知数据
	 * @throws Exception 查询时发生异常, 则抛出
	 */
	public static List<NotifyItem> queryByTime(final DbUtils db,
			final String time) throws Exception 
	{
		// Wraps the time in % signs, so "08:00" becomes "%08:00%", letting the like condition
		// match the time anywhere inside an item's comma-separated time field.
		StringBuilder where = new StringBuilder();
		where.append("%").append(time).append("%");
		return db.b(Selector.from(NotifyItem.class)
				.a("time", "like", where.toString())
				.b("isActivated", "=", "1"));
	}
	

	/**
	 * 清除所有用药信息
	 */
	public static void clearNotifyItems(final Context context, final DbUtils db) {
		
		// The preference reset runs before the database call, so it takes effect even when that
		// call throws; the exception is only printed.
		PreferenceUtils.putString(context, "notify_sign_key", "");
		PreferenceUtils.putBoolean(context, "notify_push_flag", true);
		
		try {
			db.a(NotifyItem.class);
		} catch (Exception e) {
			e.printStackTrace();
		} 
	}
}
