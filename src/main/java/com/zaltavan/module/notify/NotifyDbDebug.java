/*
 * Debug helper that passes LogUtils.c a message made of "test", the caller's hint and the size of
 * the list the database call returns for NotifyItem. A null result counts as 0, and DbException is
 * printed rather than thrown.
 */
package com.zaltavan.module.notify;

import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.exception.DbException;
import com.lidroid.xutils.util.LogUtils;

import java.util.List;

public final class NotifyDbDebug 
{
	public static void logItemCount(final DbUtils db, final String hint) {
		try {
			List<NotifyItem> items = db.b(NotifyItem.class);
			LogUtils.c("test " + hint + " " + (items == null ? 0 : items.size()));
		} catch (DbException e) {
			e.printStackTrace();
		}
		
	}
}
