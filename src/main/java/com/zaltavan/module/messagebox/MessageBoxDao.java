/*
 * Stores MessageBoxCouponDB rows through xUtils DbUtils and turns server Message2 objects into
 * such rows. The read queries keep rows not flagged deleted whose validTime is later than now
 * minus 604800000 ms. Saving first purges rows older than that cutoff. convertToCoupons is where
 * network data comes in: it drops messages whose validTime has already passed and maps each
 * message's link into a MessageAction.
 */
package com.zaltavan.module.messagebox;

import com.app.thrift.message.model.Message2;
import com.app.thrift.message.model.MessageLink;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.db.sqlite.WhereBuilder;
import com.lidroid.xutils.exception.DbException;
import com.elvolix.common.util.PriceFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠信息数据库操作
 * 有效期判断以7天(604800000毫秒)为界
 */
public final class MessageBoxDao {
	
	/**
	 * A DbException from the purge or the store is caught and only printed, so callers see only
	 * other exceptions. A null list still runs the purge.
	 */
	public static void saveCoupons(DbUtils db, List<MessageBoxCouponDB> coupons) throws Exception{
		try {
			deleteExpired(db);
			if(coupons != null) {
				db.a(coupons);
			}
		} catch (DbException e) {
			e.printStackTrace();
		}	
	}
	
	public static MessageBoxCouponDB findLatestCoupon(DbUtils db) throws DbException{
		return (MessageBoxCouponDB) db.a(Selector.from(MessageBoxCouponDB.class)
				.orderBy("sendTime", true)
				.a("isDelete", "=", "0")
				.b("validTime", ">", Long.valueOf(System.currentTimeMillis() - 604800000L)));
	}
	
	/**
	 * Removes only rows whose validTime is more than 604800000 ms before now. A coupon that
	 * expired yesterday survives and stays visible to the finders.
	 */
	private static void deleteExpired(DbUtils db) throws DbException {
		db.delete(MessageBoxCouponDB.class, WhereBuilder.b("validTime", "<", Long.valueOf(System.currentTimeMillis() - 604800000L)));
	}
	
	public static void deleteCoupon(DbUtils db, long id) throws Exception{
		db.a(MessageBoxCouponDB.class, Long.valueOf(id));
	}
	
	/**
	 * Passes isDelete = "0" and validTime > now minus 604800000 ms to the selector, so expired
	 * coupons remain for up to that long. MessageBoxCounter counts unread coupons over this set.
	 */
	public static List<MessageBoxCouponDB> findValidCoupons(DbUtils db) throws Exception {
		return db.b(Selector.from(MessageBoxCouponDB.class)
				.a("isDelete", "=", "0")
				.b("validTime", ">", Long.valueOf(System.currentTimeMillis() - 604800000L))
				.orderBy("sendTime", true));
	}
	
	public static void markAllRead(DbUtils db) throws Exception {
		// No isDelete or validTime condition is given here, so deleted and expired rows are marked
		// read too before the list is passed to db.a.
		List<MessageBoxCouponDB> list = db.b(MessageBoxCouponDB.class);
		for(MessageBoxCouponDB coupon : list) {
			coupon.setReadStatus(true);
		}
		db.a(list, new String[0]);
	}
	
	public static List<MessageBoxCouponDB> convertToCoupons(List<Message2> list){
		List<MessageBoxCouponDB> coupons = new ArrayList<MessageBoxCouponDB>();
		for(Message2 message : list) {
			// Both dates are parsed from yyyy-MM-dd HH:mm:ss text. Only messages whose validTime
			// is still in the future are kept, which is stricter than the 7-day read window.
			long validTime = PriceFormatter.parseDate(message.validTime, "yyyy-MM-dd HH:mm:ss");
			if(validTime > System.currentTimeMillis()) {
				// A readStatus of 1 means read; any other value, such as 0, becomes unread.
				boolean read = message.readStatus == 1;
				MessageLink link = message.getMessageParamter();
				// Every kept message gets an action. If the link is null or its type is not one of
				// the four below, the action's type and value stay null.
				MessageAction action = new MessageAction();
                if(link != null) {
                	if("cmsUrl".equals(link.getType())) {
                		action.setType("cmsUrl");
                		action.setValue(link.getName());
                	} else if("productList".equals(link.getType())) {
                		action.setType("productList");
                		action.setValue(link.getName());
                	} else if("productSearch".equals(link.getType())) {
                		action.setType("productSearch");
                		action.setValue(link.getName());
                	} else if("productDetails".equals(link.getType())) {
                		action.setType("productDetails");
                		action.setValue(link.getName());
                	}
                }
                coupons.add(new MessageBoxCouponDB(message.getId(),
                		message.messageType, 
                		message.title, 
                		message.content, 
						validTime, 
						PriceFormatter.parseDate(message.sendTime, "yyyy-MM-dd HH:mm:ss"), 
						action, 
						message.overdue, 
						read, 
						false));
			}
		}
		return coupons;
	}
}
