/*
 * Counts the unread coupons in MessageBoxDao's valid set and either writes that count into a
 * MessageGroup or returns it. A return of -1 means the lookup was skipped or failed.
 */
package com.zaltavan.module.messagebox;

import com.app.thrift.message.model.MessageGroup;
import com.lidroid.xutils.DbUtils;

import java.util.List;

public class MessageBoxCounter {
	
	/**
	 * 计算未读消息
	 */
	public static int countUnread(List<MessageBoxCouponDB> list) {
		int count = 0;
		for(MessageBoxCouponDB coupon : list) {
			if(!coupon.readStatus) {
				count++;
			}
		}
		return count;
	}
	
	public static int refreshGroupUnread(MessageGroup data, DbUtils db) {
		if(data != null) {
			try {
				List<MessageBoxCouponDB> list = MessageBoxDao.findValidCoupons(db);
				if(list != null) {
					// If the query returns null, the group keeps its previous unReadCount, and
					// that older value is what gets returned.
					data.unReadCount = countUnread(list);
				}
				return data.unReadCount;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return -1;
	}
	
	public static int queryUnreadCount(DbUtils db) {
		try {
			List<MessageBoxCouponDB> list = MessageBoxDao.findValidCoupons(db);
			if(list != null) {
				return countUnread(list);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}
	
	/**
	 * 150 becomes 99 and 42 stays 42. Any value below 99, negatives included, passes through
	 * unchanged.
	 */
	public static int capAtNinetyNine(int num) {
		if (num >= 99) {
	        num = 99;
	    } 
	    return num;
	}
}
