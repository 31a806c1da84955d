/*
 * Serves seven SQLite tables (cart, search keywords, notifications, shake products, local orders,
 * recently browsed products and interface logs) through one ContentProvider. The static UriMatcher
 * maps each request URI to either a collection code or a single-row code. The matching switch case
 * in query, insert, delete or update then picks the table and fills in defaults such as a
 * projection, sort order, timestamps or an id filter. All four methods share the DatabaseHelper
 * built in onCreate, which defines the schema and opens the database file on first use. Each
 * successful write notifies the ContentResolver about the URI it touched.
 */
package com.zaltavan.provider;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

/**
 * 内容提供者
 */
public class LibContenterProvider extends ContentProvider {

	// 数据库table字段

	private static final String[] localCartColumns = new String[] {
			"_id", "productid",
			"merchantid", "cnname",
			"minidefaultproducturl", "buyquantity",
			"price", "shoppingcount",
			"promotionid", "promotionprice",
			"hasgift", "hascashpromotion",
			"hasredemption", "created_date",
			"modified_date" };

	/**
	 * Default projection for keyword_history when a caller passes a null or empty projection; each
	 * name must exist in TABLE_KEYWORDHISTORY, or the query fails on an unknown column.
	 */
	private static final String[] keywordHistoryColumns = new String[] {
			"_id",
			"keywordname",
			"created_date",
			"modified_date" };
	/**
	 * This array has no created_date or modified_date because the recently_notification table has
	 * neither column, which is also why query sorts this table by priority instead.
	 */
	private static final String[] recentlyNotificationColumns = new String[] {
			"_id",
			"notificationid",
			"title",
			"username",
			"areaid",
			"priority",
			"triggertype",
			"triggercontent",
			"sendtime",
			"starttime",
			"endtime",
			"status"};
	/**
	 * Default projection for shake_product; all five names are columns of TABLE_SHAKEPRODUCT.
	 */
	private static final String[] shakeProductColumns = new String[] {
		"_id",
		"productid",
		"promotionid",
		"created_date",
		"modified_date"};
	
	/**
	 * Default projection for local_order; it lists every column of TABLE_ORDERLIST, in the same
	 * order.
	 */
	private static final String[] localOrderColumns = new String[] {
		"_id",
		"orderid",
		"ordercreatetime",
		"ordertype",
		"notiftimes",
		"created_date",
		"modified_date"};

	/**
	 * Default projection for recently_browse2. It lists groupon_categoryid before groupon_areaid,
	 * the reverse of the CREATE statement, so a cursor built from it has its columns in this
	 * array's order, not the table's.
	 */
	private static final String[] recentlyBrowseColumns = new String[] {
		"_id",
		"productid",
		"merchantid",
		"cnname",
		"minidefaultproducturl",
		"marketprice",
		"price",
		"canbuy",
		"score",
		"experiencecount",
		"shoppingcount",
		"promotionid",
		"promotionprice",
		"provinceid",
		"isgroupon",
		"ismall",
		"isphoneexclusive",
		"peoplenumber",
		"grouponid",
		"groupon_categoryid",
		"groupon_areaid",
		"created_date",
		"modified_date"};

	/**
	 * Default projection for interface_log; every column of TABLE_INTERFACELOG, in the same order.
	 */
	private static final String[] interfaceLogColumns = new String[] {
		"_id",
		"provinceid",
		"methodname",
		"count",
		"avglag",
		"minlag",
		"maxlag",
		"timeoutcount",
		"nettype",
		"created_date",
		"modified_date"};
	/**
	 * 内容路径
	 */
	private static final int CART_ITEM = 201;
	/**
	 * Each collection path gets a code in the 100s, and its single-row path gets the code 100
	 * higher with the same last digit. UriMatcher only needs the codes to be distinct, and the
	 * switch in all four CRUD methods keys on them, so a new table needs a pair here, two addURI
	 * calls and a case in each method.
	 */
	private static final int CART = 101;
	
	private static final int SEARCHKEYWORDHISTORY_ITEM = 202;
	private static final int SEARCHKEYWORDHISTORY = 102;
	
	/**
	 * Notifications use last digit 7 even though they are registered third; UriMatcher does not
	 * care about registration order.
	 */
	private static final int RECENTLYNOTIFICATION_ITEM = 207;
	private static final int RECENTLYNOTIFICATION = 107;
	
	private static final int SHAKE_ITEM = 203;
	private static final int SHAKE = 103;
	
	private static final int LOCALORDER_ITEM = 204;
	private static final int LOCALORDER = 104;
	
	private static final int RECENTLY_ITEM = 205;
	private static final int RECENTLY = 105;
	
	private static final int INTERFACE_LOG_ITEM = 206;
	private static final int INTERFACE_LOG = 106;

	/**
	 * Filled once in the static block and only read afterwards; match returns NO_MATCH for any
	 * unregistered URI, which reaches the default case of each switch and throws.
	 */
	private static final UriMatcher uriMatcher;

	/**
	 * 实例化uriMatcher对象进行匹配操作
	 */
	static {
		// Every path is registered under one authority, so a URI with any other authority never
		// matches. In each pair the '#' wildcard matches only a segment of digits, which is why
		// the item branches can read uri.getPathSegments().get(1) as a numeric row id: the path
		// localcart/7 gives segments [localcart, 7], and localcart/abc matches nothing.
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI("com.new.yiqjk.provider", "localcart", CART);// 匹配URI
		uriMatcher
				.addURI("com.new.yiqjk.provider", "localcart/#", CART_ITEM);// 匹配URI
		
		uriMatcher.addURI("com.new.yiqjk.provider", "keywordhistory", SEARCHKEYWORDHISTORY);// 匹配URI
		uriMatcher
				.addURI("com.new.yiqjk.provider", "keywordhistory/#", SEARCHKEYWORDHISTORY_ITEM);// 匹配URI
		
		uriMatcher.addURI("com.new.yiqjk.provider", "recentlynotification", RECENTLYNOTIFICATION);// 匹配URI
		uriMatcher
				.addURI("com.new.yiqjk.provider", "recentlynotification/#", RECENTLYNOTIFICATION_ITEM);// 匹配URI
		
		uriMatcher.addURI("com.new.yiqjk.provider", "shakeproduct", SHAKE);// 匹配URI
		uriMatcher
				.addURI("com.new.yiqjk.provider", "shakeproduct/#", SHAKE_ITEM);// 匹配URI
		

		uriMatcher.addURI("com.new.yiqjk.provider", "localorder", LOCALORDER);// 匹配URI
		uriMatcher
				.addURI("com.new.yiqjk.provider", "localorder/#", LOCALORDER_ITEM);// 匹配URI
		
		uriMatcher.addURI("com.new.yiqjk.provider", "recentlybrowse", RECENTLY);// 匹配URI
		uriMatcher
				.addURI("com.new.yiqjk.provider", "recentlybrowse/#", RECENTLY_ITEM);// 匹配URI
		
		uriMatcher.addURI("com.new.yiqjk.provider", "interfacelog", INTERFACE_LOG);// 匹配URI
		uriMatcher
				.addURI("com.new.yiqjk.provider", "interfacelog/#", INTERFACE_LOG_ITEM);// 匹配URI
	}

	/**
	 * Created once in onCreate and shared by all CRUD methods; SQLiteOpenHelper opens or creates
	 * the file only on the first getReadableDatabase or getWritableDatabase call.
	 */
	private DatabaseHelper dbHelper;

	/**
	 * 创建数据库帮助类
	 */
	@Override
	public boolean onCreate() {
		dbHelper = new DatabaseHelper(getContext());
		// Returning true reports a successful start; no database work happens here, so schema
		// errors show up on the first query or write instead.
		return true;
	}

	/**
	 * Resolves the URI to one table, fills in a default projection and sort order when the caller
	 * gives none, and for item URIs restricts the selection to the row id from the path before
	 * querying the readable database.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		String tableName;
		String orderBy;

		switch (uriMatcher.match(uri)) {
		case CART:
			tableName = DatabaseHelper.TABLE_NAME_CART;
			// A null or zero-length projection is replaced by the table's full column list, so the
			// cursor has exactly the columns of localCartColumns in that order.
			if (null == projection || 0 == projection.length) {
				projection = localCartColumns;
			}
			// TextUtils.isEmpty treats null and the empty string alike, so either one gives
			// newest-modified-first order.
			if (TextUtils.isEmpty(sortOrder)) {
				orderBy = "modified_date DESC";
			} else {
				orderBy = sortOrder;
			}
			break;
		case SEARCHKEYWORDHISTORY:
			tableName = DatabaseHelper.TABLE_NAME_KEYWORDHISTORY;
			if (null == projection || 0 == projection.length) {
				projection = keywordHistoryColumns;
			}
			if (TextUtils.isEmpty(sortOrder)) {
				orderBy = "modified_date DESC";
			} else {
				orderBy = sortOrder;
			}
			break;
		case CART_ITEM:
			tableName = DatabaseHelper.TABLE_NAME_CART;
			if (null == projection || 0 == projection.length) {
				projection = localCartColumns;
			}
			orderBy = TextUtils.isEmpty(sortOrder) ? "modified_date DESC"
					: sortOrder;
			// The path id is ANDed with any caller selection, and the caller's text is wrapped in
			// parentheses so that an OR inside it cannot escape the id filter. For example, "price
			// = ? OR hasgift = ?" on localcart/7 becomes "(price = ? OR hasgift = ?) AND _id = 7".
			// selectionArgs pass through unchanged, because the id is a literal and not a
			// placeholder.
			if (TextUtils.isEmpty(selection)) {
				selection = "_id" + " = "
						+ uri.getPathSegments().get(1);
			} else {
				selection = "(" + selection + ")" + " AND " + "_id" + " = "
						+ uri.getPathSegments().get(1);
			}
			break;
		case SEARCHKEYWORDHISTORY_ITEM:
			tableName = DatabaseHelper.TABLE_NAME_KEYWORDHISTORY;
			if (null == projection || 0 == projection.length) {
				projection = keywordHistoryColumns;
			}
			orderBy = TextUtils.isEmpty(sortOrder) ? "modified_date DESC"
					: sortOrder;
			// Same id restriction as the cart item case; with no caller selection,
			// keywordhistory/3 queries with the selection "_id = 3" alone.
			if (TextUtils.isEmpty(selection)) {
				selection = "_id" + " = "
						+ uri.getPathSegments().get(1);
			} else {
				selection = "(" + selection + ")" + " AND "
						+ "_id" + " = "
						+ uri.getPathSegments().get(1);
			}
			break;
		// recently_notification has no modified_date column, so this table alone needs a different
		// default order.
		case RECENTLYNOTIFICATION:
			tableName = DatabaseHelper.TABLE_NAME_RECENTLYNOTIFICATION;
			if (null == projection || 0 == projection.length) {
				projection = recentlyNotificationColumns;
			}
			if (TextUtils.isEmpty(sortOrder)) {
				// Highest priority first; SQLite column names are case-insensitive, so PRIORITY
				// matches the lowercase priority column.
				orderBy = "PRIORITY DESC";
			} else {
				orderBy = sortOrder;
			}
			break;
		case RECENTLYNOTIFICATION_ITEM:
			tableName = DatabaseHelper.TABLE_NAME_RECENTLYNOTIFICATION;
			if (null == projection || 0 == projection.length) {
				projection = recentlyNotificationColumns;
			}
			orderBy = TextUtils.isEmpty(sortOrder) ? "PRIORITY DESC"
					: sortOrder;
			if (TextUtils.isEmpty(selection)) {
				selection = "_id" + " = "
						+ uri.getPathSegments().get(1);
			} else {
				selection = "(" + selection + ")" + " AND "
						+ "_id" + " = "
						+ uri.getPathSegments().get(1);
			}
			break;
		// shake_product and the collections below follow the cart pattern: full default projection
		// and newest-modified-first order.
		case SHAKE:
			tableName = DatabaseHelper.TABLE_NAME_SHAKEPRODUCT;
			if (null == projection || 0 == projection.length) {
				projection = shakeProductColumns;
			}
			if (TextUtils.isEmpty(sortOrder)) {
				orderBy = "modified_date DESC";
			} else {
				orderBy = sortOrder;
			}
			break;
		case SHAKE_ITEM:
			tableName = DatabaseHelper.TABLE_NAME_SHAKEPRODUCT;
			if (null == projection || 0 == projection.length) {
				projection = shakeProductColumns;
			}
			orderBy = TextUtils.isEmpty(sortOrder) ? "modified_date DESC"
					: sortOrder;
			if (TextUtils.isEmpty(selection)) {
				selection = "_id" + " = "
						+ uri.getPathSegments().get(1);
			} else {
				selection = "(" + selection + ")" + " AND "
						+ "_id" + " = "
						+ uri.getPathSegments().get(1);
			}
			break;
		case LOCALORDER:
			tableName = DatabaseHelper.TABLE_NAME_ORDERLIST;
			if (null == projection || 0 == projection.length) {
				projection = localOrderColumns;
			}
			if (TextUtils.isEmpty(sortOrder)) {
				orderBy = "modified_date DESC";
			} else {
				orderBy = sortOrder;
			}
			break;
		case LOCALORDER_ITEM:
			tableName = DatabaseHelper.TABLE_NAME_ORDERLIST;
			if (null == projection || 0 == projection.length) {
				projection = localOrderColumns;
			}
			orderBy = TextUtils.isEmpty(sortOrder) ? "modified_date DESC"
					: sortOrder;
			if (TextUtils.isEmpty(selection)) {
				selection = "_id" + " = "
						+ uri.getPathSegments().get(1);
			} else {
				selection = "(" + selection + ")" + " AND "
						+ "_id" + " = "
						+ uri.getPathSegments().get(1);
			}
			break;
		// The recentlybrowse path reads recently_browse2; the older recently_browse table is only
		// ever dropped by DatabaseHelper.
		case RECENTLY:
			tableName = DatabaseHelper.TABLE_NAME_RECENTLYBROWSE;
			if (null == projection || 0 == projection.length) {
				projection = recentlyBrowseColumns;
			}
			if (TextUtils.isEmpty(sortOrder)) {
				orderBy = "modified_date DESC";
			} else {
				orderBy = sortOrder;
			}
			break;
		case RECENTLY_ITEM:
			tableName = DatabaseHelper.TABLE_NAME_RECENTLYBROWSE;
			if (null == projection || 0 == projection.length) {
				projection = recentlyBrowseColumns;
			}
			orderBy = TextUtils.isEmpty(sortOrder) ? "modified_date DESC"
					: sortOrder;
			if (TextUtils.isEmpty(selection)) {
				selection = "_id" + " = "
						+ uri.getPathSegments().get(1);
			} else {
				selection = "(" + selection + ")" + " AND "
						+ "_id" + " = "
						+ uri.getPathSegments().get(1);
			}
			break;
		case INTERFACE_LOG:
			tableName = DatabaseHelper.TABLE_NAME_INTERFACE_LOG;
			if (null == projection || 0 == projection.length) {
				projection = interfaceLogColumns;
			}
			if (TextUtils.isEmpty(sortOrder)) {
				orderBy = "modified_date DESC";
			} else {
				orderBy = sortOrder;
			}
			break;
		case INTERFACE_LOG_ITEM:
			tableName = DatabaseHelper.TABLE_NAME_INTERFACE_LOG;
			if (null == projection || 0 == projection.length) {
				projection = interfaceLogColumns;
			}
			orderBy = TextUtils.isEmpty(sortOrder) ? "modified_date DESC"
					: sortOrder;
			if (TextUtils.isEmpty(selection)) {
				selection = "_id" + " = "
						+ uri.getPathSegments().get(1);
			} else {
				selection = "(" + selection + ")" + " AND "
						+ "_id" + " = "
						+ uri.getPathSegments().get(1);
			}
			break;
		// Unregistered paths end here, including a wrong authority, a non-numeric id or an extra
		// segment such as localcart/7/x, and the caller gets an IllegalArgumentException.
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// SQLiteOpenHelper normally returns the same writable connection here and falls back to a
		// read-only one only when the file cannot be opened for writing.
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c;
		if (db instanceof SQLiteDatabase) {

			// Takes the same argument list as SQLiteDatabase.query(table, columns, selection,
			// args, groupBy, having, orderBy); this provider never groups rows or uses a having
			// clause.
			c = NBSSQLiteInstrumentation.query((SQLiteDatabase) db, tableName,
					projection, selection, selectionArgs, null /* groupBy */,
					null /* having */, orderBy);
		} else {
			c = db.query(tableName, projection, selection, selectionArgs,
					null /* groupBy */, null /* having */, orderBy);
		}
		// The caller owns the returned cursor and must close it.
		return c;

	}

	/**
	 * Returns null for every URI, including unknown ones, so getType never reports a MIME type and
	 * never throws.
	 */
	@Override
	public String getType(Uri uri) {
		return null;
	}

	/**
	 * Only collection URIs accept inserts; an item URI such as localcart/7 falls to the default
	 * case and throws. Missing columns are filled with defaults before the row is written, and the
	 * URI of the new row is returned.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		ContentValues mValues;
		// Resources.getSystem gives the platform's own resources, so the default key value is the
		// framework's localized "untitled" string, not an app resource.
		Resources r = Resources.getSystem();
		// When values is non-null, the defaults below are put into the caller's own ContentValues
		// object, so the caller sees the added keys after the call; a null values gets a fresh
		// empty object instead.
		if (values != null) {
			mValues = values;
		} else {
			mValues = new ContentValues();
		}
		// One timestamp in epoch milliseconds is taken before the switch, so a new row's
		// created_date and modified_date hold the same value.
		Long now = Long.valueOf(System.currentTimeMillis());

		// Make sure that the fields are all set
		String tableName;
		// nullColumnHack names the column that SQLiteDatabase.insert sets to NULL if the values
		// are empty; each case uses its key column, which the defaults below always fill.
		String nullColumnHack;
		switch (uriMatcher.match(uri)) {
		case CART:
			tableName = DatabaseHelper.TABLE_NAME_CART;
			nullColumnHack = "productid";
			// Only absent keys get defaults; ContentValues.containsKey is true for a key the
			// caller put with a null value, so that column is inserted as NULL.
			if (mValues.containsKey("productid") == false) {
				mValues.put("productid",
						r.getString(android.R.string.untitled));
			}
			if (mValues.containsKey("merchantid") == false) {
				// The other cart columns default to the empty string rather than NULL.
				mValues.put("merchantid", "");
			}
			if (mValues.containsKey("cnname") == false) {
				mValues.put("cnname", "");
			}
			if (mValues.containsKey("minidefaultproducturl") == false) {
				mValues.put("minidefaultproducturl", "");
			}
			if (mValues.containsKey("buyquantity") == false) {
				mValues.put("buyquantity", "");
			}
			if (mValues.containsKey("price") == false) {
				mValues.put("price", "");
			}
			if (mValues.containsKey("shoppingcount") == false) {
				mValues.put("shoppingcount", "");
			}
			if (mValues.containsKey("promotionid") == false) {
				mValues.put("promotionid", "");
			}
			if (mValues.containsKey("promotionprice") == false) {
				mValues.put("promotionprice", "");
			}
			if (mValues.containsKey("hasgift") == false) {
				mValues.put("hasgift", "");
			}
			if (mValues.containsKey("hascashpromotion") == false) {
				mValues.put("hascashpromotion", "");
			}
			if (mValues.containsKey("hasredemption") == false) {
				mValues.put("hasredemption", "");
			}
			
			// Timestamps are filled only when missing, so a caller may supply its own
			// created_date, for example when copying a row.
			if (mValues.containsKey("created_date") == false) {
				mValues.put("created_date", now);
			}
			if (mValues.containsKey("modified_date") == false) {
				mValues.put("modified_date", now);
			}
			break;
		case SEARCHKEYWORDHISTORY:
			tableName = DatabaseHelper.TABLE_NAME_KEYWORDHISTORY;
			nullColumnHack = "keywordname";
			if (mValues.containsKey("keywordname") == false) {
				mValues.put("keywordname",
						r.getString(android.R.string.untitled));
			}
			if (mValues.containsKey("created_date") == false) {
				mValues.put("created_date", now);
			}
			if (mValues.containsKey("modified_date") == false) {
				mValues.put("modified_date", now);
			}
			break;
		// Notification rows get no created_date or modified_date because recently_notification has
		// neither column; adding them here would make the insert fail on an unknown column and end
		// in the SQLException below.
		case RECENTLYNOTIFICATION:
			tableName = DatabaseHelper.TABLE_NAME_RECENTLYNOTIFICATION;
			nullColumnHack = "notificationid";
			if (mValues.containsKey("notificationid") == false) {
				mValues.put("notificationid",
						r.getString(android.R.string.untitled));
			}
			if (mValues.containsKey("title") == false) {
				mValues.put("title", "");
			}
			if (mValues.containsKey("username") == false) {
				mValues.put("username", "");
			}
			if (mValues.containsKey("priority") == false) {
				mValues.put("priority", "");
			}
			if (mValues.containsKey("areaid") == false) {
				mValues.put("areaid", "");
			}
			if (mValues.containsKey("triggertype") == false) {
				mValues.put("triggertype", "");
			}
			if (mValues.containsKey("triggercontent") == false) {
				mValues.put("triggercontent", "");
			}
			if (mValues.containsKey("sendtime") == false) {
				mValues.put("sendtime", "");
			}
			if (mValues.containsKey("starttime") == false) {
				mValues.put("starttime", "");
			}
			if (mValues.containsKey("endtime") == false) {
				mValues.put("endtime", "");
			}
			if (mValues.containsKey("status") == false) {
				mValues.put("status", "");
			}
			break;
		// shake_product needs only productid and promotionid besides the two timestamps.
		case SHAKE:
			tableName = DatabaseHelper.TABLE_NAME_SHAKEPRODUCT;
			nullColumnHack = "productid";
			if (mValues.containsKey("productid") == false) {
				mValues.put("productid",
						r.getString(android.R.string.untitled));
			}
			if (mValues.containsKey("promotionid") == false) {
				mValues.put("promotionid", "");
			}
			
			if (mValues.containsKey("created_date") == false) {
				mValues.put("created_date", now);
			}
			if (mValues.containsKey("modified_date") == false) {
				mValues.put("modified_date", now);
			}
			break;
		// local_order stores ordercreatetime, ordertype and notiftimes as TEXT, so the
		// empty-string defaults match the column types.
		case LOCALORDER:
			tableName = DatabaseHelper.TABLE_NAME_ORDERLIST;
			nullColumnHack = "orderid";
			if (mValues.containsKey("orderid") == false) {
				mValues.put("orderid",
						r.getString(android.R.string.untitled));
			}
			if (mValues.containsKey("ordercreatetime") == false) {
				mValues.put("ordercreatetime", "");
			}
			if (mValues.containsKey("ordertype") == false) {
				mValues.put("ordertype", "");
			}
			if (mValues.containsKey("notiftimes") == false) {
				mValues.put("notiftimes", "");
			}
			if (mValues.containsKey("created_date") == false) {
				mValues.put("created_date", now);
			}
			if (mValues.containsKey("modified_date") == false) {
				mValues.put("modified_date", now);
			}
			break;
		// recentlybrowse gets the widest default set: every column in recentlyBrowseColumns except
		// _id gets a value when the caller leaves it out.
		case RECENTLY:
			tableName = DatabaseHelper.TABLE_NAME_RECENTLYBROWSE;
			nullColumnHack = "productid";
			if (mValues.containsKey("productid") == false) {
				mValues.put("productid",
						r.getString(android.R.string.untitled));
			}
			if (mValues.containsKey("merchantid") == false) {
				mValues.put("merchantid", "");
			}
			if (mValues.containsKey("cnname") == false) {
				mValues.put("cnname", "");
			}
			if (mValues.containsKey("minidefaultproducturl") == false) {
				mValues.put("minidefaultproducturl", "");
			}
			if (mValues.containsKey("marketprice") == false) {
				mValues.put("marketprice", "");
			}
			if (mValues.containsKey("price") == false) {
				mValues.put("price", "");
			}
			if (mValues.containsKey("canbuy") == false) {
				mValues.put("canbuy", "");
			}
			if (mValues.containsKey("score") == false) {
				mValues.put("score", "");
			}
			if (mValues.containsKey("experiencecount") == false) {
				mValues.put("experiencecount", "");
			}
			if (mValues.containsKey("shoppingcount") == false) {
				mValues.put("shoppingcount", "");
			}
			if (mValues.containsKey("promotionid") == false) {
				mValues.put("promotionid", "");
			}
			if (mValues.containsKey("promotionprice") == false) {
				mValues.put("promotionprice", "");
			}
			if (mValues.containsKey("provinceid") == false) {
				mValues.put("provinceid", "");
			}
			if (mValues.containsKey("isgroupon") == false) {
				mValues.put("isgroupon", "");
			}
			if (mValues.containsKey("ismall") == false) {
				mValues.put("ismall", "");
			}
			if (mValues.containsKey("isphoneexclusive") == false) {
				mValues.put("isphoneexclusive", "");
			}
			if (mValues.containsKey("peoplenumber") == false) {
				mValues.put("peoplenumber", "");
			}
			if (mValues.containsKey("grouponid") == false) {
				mValues.put("grouponid", "");
			}
			if (mValues.containsKey("groupon_categoryid") == false) {
				mValues.put("groupon_categoryid", "");
			}
			if (mValues.containsKey("groupon_areaid") == false) {
				mValues.put("groupon_areaid", "");
			}
			if (mValues.containsKey("created_date") == false) {
				mValues.put("created_date", now);
			}
			if (mValues.containsKey("modified_date") == false) {
				mValues.put("modified_date", now);
			}
			break;
		// interface_log keeps its counts and lag figures as TEXT columns, so the empty-string
		// defaults match the declared types.
		case INTERFACE_LOG:
			tableName = DatabaseHelper.TABLE_NAME_INTERFACE_LOG;
			nullColumnHack = "provinceid";
			if (mValues.containsKey("provinceid") == false) {
				mValues.put("provinceid",
						r.getString(android.R.string.untitled));
			}
			if (mValues.containsKey("methodname") == false) {
				mValues.put("methodname", "");
			}
			if (mValues.containsKey("count") == false) {
				mValues.put("count", "");
			}
			if (mValues.containsKey("avglag") == false) {
				mValues.put("avglag", "");
			}
			if (mValues.containsKey("minlag") == false) {
				mValues.put("minlag", "");
			}
			if (mValues.containsKey("maxlag") == false) {
				mValues.put("maxlag", "");
			}
			if (mValues.containsKey("timeoutcount") == false) {
				mValues.put("timeoutcount", "");
			}
			if (mValues.containsKey("nettype") == false) {
				mValues.put("nettype", "");
			}
			if (mValues.containsKey("created_date") == false) {
				mValues.put("created_date", now);
			}
			if (mValues.containsKey("modified_date") == false) {
				mValues.put("modified_date", now);
			}
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// The first call may create or upgrade the file, running DatabaseHelper.onCreate or
		// onUpgrade and then onOpen before it returns.
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		long rowId;
		if (db instanceof SQLiteDatabase) {
			rowId = NBSSQLiteInstrumentation.insert((SQLiteDatabase) db,
					tableName, nullColumnHack, mValues);
		} else {
			rowId = db.insert(tableName, nullColumnHack, mValues);
		}
		// SQLiteDatabase.insert reports failure as -1, and an _id INTEGER PRIMARY KEY starts at 1,
		// so a positive id means a stored row. For example, row 5 inserted through the localcart
		// URI gives back localcart/5, and that URI is announced to observers.
		if (rowId > 0) {
			Uri userUri = ContentUris.withAppendedId(uri, rowId);
			getContext().getContentResolver().notifyChange(userUri, null);
			return userUri;
		}
		// A failed insert throws instead of returning null, so callers see an exception rather
		// than a null URI.
		throw new SQLException("Failed to insert row into " + uri);
	}

	/**
	 * Collection URIs delete with the caller's where clause as given. Item URIs put the id first
	 * and the caller's clause after it in parentheses, the reverse of query's order, which selects
	 * the same rows.
	 */
	@Override
	public int delete(Uri uri, String where, String[] whereArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String finalWhere;
		String table;
		int count;

		switch (uriMatcher.match(uri)) {
		// With a null where on a collection URI, SQLiteDatabase.delete removes every row of the
		// table, and the count is the number of rows removed.
		case CART:
			table = DatabaseHelper.TABLE_NAME_CART;
			break;
		case SEARCHKEYWORDHISTORY:
			table = DatabaseHelper.TABLE_NAME_KEYWORDHISTORY;
			break;
		case RECENTLYNOTIFICATION:
			table = DatabaseHelper.TABLE_NAME_RECENTLYNOTIFICATION;
			break;
		case SHAKE:
			table = DatabaseHelper.TABLE_NAME_SHAKEPRODUCT;
			break;
		case LOCALORDER:
			table = DatabaseHelper.TABLE_NAME_ORDERLIST;
			break;
		case RECENTLY:
			table = DatabaseHelper.TABLE_NAME_RECENTLYBROWSE;
			break;
		case INTERFACE_LOG:
			table = DatabaseHelper.TABLE_NAME_INTERFACE_LOG;
			break;
		case CART_ITEM:
			table = DatabaseHelper.TABLE_NAME_CART;
			// For localcart/7 with where "hasgift = ?" the clause becomes "_id=7 AND (hasgift =
			// ?)"; whereArgs bind only to the caller's placeholders.
			finalWhere = "_id" + "=" + uri.getPathSegments().get(1);

			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}

			where = finalWhere;
			break;
		case SEARCHKEYWORDHISTORY_ITEM:
			table = DatabaseHelper.TABLE_NAME_KEYWORDHISTORY;
			finalWhere = "_id" + "=" + uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		case RECENTLYNOTIFICATION_ITEM:
			table = DatabaseHelper.TABLE_NAME_RECENTLYNOTIFICATION;
			finalWhere = "_id" + "=" + uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		case SHAKE_ITEM:
			table = DatabaseHelper.TABLE_NAME_SHAKEPRODUCT;
			finalWhere = "_id" + "=" + uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		case LOCALORDER_ITEM:
			table = DatabaseHelper.TABLE_NAME_ORDERLIST;
			finalWhere = "_id" + "=" + uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		case RECENTLY_ITEM:
			table = DatabaseHelper.TABLE_NAME_RECENTLYBROWSE;
			finalWhere = "_id" + "=" + uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		case INTERFACE_LOG_ITEM:
			table = DatabaseHelper.TABLE_NAME_INTERFACE_LOG;
			finalWhere = "_id" + "=" + uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		// Called with the same argument order as SQLiteDatabase.delete(table, whereClause,
		// whereArgs).
		if (db instanceof SQLiteDatabase) {
			count = NBSSQLiteInstrumentation.delete((SQLiteDatabase) db, table,
					where, whereArgs);
		} else {
			count = db.delete(table, where, whereArgs);
		}

		// The change is announced on the request URI even when count is 0, so observers may
		// re-query after a delete that removed nothing.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	/**
	 * Works like delete, but also stamps modified_date with the current time on every table that
	 * has that column, unless the caller already set it.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String where,
			String[] whereArgs) {
		SQLiteDatabase db = dbHelper.getWritableDatabase();
		String table;
		String finalWhere;
		int count;
		Long now = Long.valueOf(System.currentTimeMillis());

		switch (uriMatcher.match(uri)) {
		case CART:
			table = DatabaseHelper.TABLE_NAME_CART;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			break;
		case SEARCHKEYWORDHISTORY:
			table = DatabaseHelper.TABLE_NAME_KEYWORDHISTORY;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			break;
		// No stamp for notifications: recently_notification has no modified_date column, and an
		// unknown column would make the update fail.
		case RECENTLYNOTIFICATION:
			table = DatabaseHelper.TABLE_NAME_RECENTLYNOTIFICATION;
			break;
		case SHAKE:
			table = DatabaseHelper.TABLE_NAME_SHAKEPRODUCT;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			break;
		case LOCALORDER:
			table = DatabaseHelper.TABLE_NAME_ORDERLIST;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			break;
		case RECENTLY:
			table = DatabaseHelper.TABLE_NAME_RECENTLYBROWSE;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			break;
		case INTERFACE_LOG:
			table = DatabaseHelper.TABLE_NAME_INTERFACE_LOG;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			break;
		case CART_ITEM:
			table = DatabaseHelper.TABLE_NAME_CART;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			// An id-targeted update: localcart/7 with where "buyquantity = ?" changes only row 7,
			// and only if that condition also holds.
			finalWhere = "_id" + "="
					+ uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		case SEARCHKEYWORDHISTORY_ITEM:
			table = DatabaseHelper.TABLE_NAME_KEYWORDHISTORY;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			finalWhere = "_id" + "="
					+ uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		case RECENTLYNOTIFICATION_ITEM:
			table = DatabaseHelper.TABLE_NAME_RECENTLYNOTIFICATION;
			finalWhere = "_id" + "="
					+ uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		case SHAKE_ITEM:
			table = DatabaseHelper.TABLE_NAME_SHAKEPRODUCT;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			finalWhere = "_id" + "=" + uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		case LOCALORDER_ITEM:
			table = DatabaseHelper.TABLE_NAME_ORDERLIST;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			finalWhere = "_id" + "=" + uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		case RECENTLY_ITEM:
			// Unlike every other item case, the path number is matched against productid, not _id.
			// So recentlybrowse/123 updates every row whose productid equals 123, which can be
			// more than one row, while query and delete on the same URI still select by _id.
			table = DatabaseHelper.TABLE_NAME_RECENTLYBROWSE;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			// 最近浏览按商品id更新
			finalWhere = "productid" + "=" + uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		case INTERFACE_LOG_ITEM:
			table = DatabaseHelper.TABLE_NAME_INTERFACE_LOG;
			// Make sure that the fields are all set
			if (values.containsKey("modified_date") == false) {
				values.put("modified_date", now);
			}
			finalWhere = "_id" + "=" + uri.getPathSegments().get(1);
			if (!TextUtils.isEmpty(where)) {
				finalWhere = finalWhere + " AND (" + where + ")";
			}
			where = finalWhere;
			break;
		default:
			throw new IllegalArgumentException("Unknown URI " + uri);
		}

		if (db instanceof SQLiteDatabase) {
			count = NBSSQLiteInstrumentation.update((SQLiteDatabase) db, table,
					values, where, whereArgs);
		} else {
			count = db.update(table, values, where, whereArgs);
		}

		// Returns the number of rows changed; the notification fires on the request URI whatever
		// that count is.
		getContext().getContentResolver().notifyChange(uri, null);
		return count;
	}

	/**
	 * Owns the schema of the database file: table names, CREATE and DROP statements, and the
	 * version number that SQLiteOpenHelper compares on open to choose between onCreate and
	 * onUpgrade.
	 */
	private static class DatabaseHelper extends SQLiteOpenHelper {

		// 表名
		static final String TABLE_NAME_CART = "local_cart";
		static final String TABLE_NAME_KEYWORDHISTORY = "keyword_history";
		static final String TABLE_NAME_RECENTLYNOTIFICATION = "recently_notification";
		static final String TABLE_NAME_SHAKEPRODUCT = "shake_product";
		static final String TABLE_NAME_ORDERLIST = "local_order";
		/**
		 * The provider's recentlybrowse path maps to recently_browse2; the name recently_browse
		 * appears only in DROP_TABLE_RECENTLYBROWSE1.
		 */
		static final String TABLE_NAME_RECENTLYBROWSE = "recently_browse2";
		static final String TABLE_NAME_INTERFACE_LOG = "interface_log";

		// 建表语句
		static final String TABLE_CART = "CREATE TABLE IF NOT EXISTS local_cart(_id INTEGER PRIMARY KEY, productid TEXT, merchantid TEXT, cnname TEXT, minidefaultproducturl TEXT, buyquantity TEXT, price TEXT, shoppingcount TEXT, promotionid TEXT, promotionprice TEXT, hasgift TEXT, hascashpromotion TEXT, hasredemption TEXT, created_date INTEGER, modified_date INTEGER );";
		/**
		 * Every CREATE uses IF NOT EXISTS, so onOpen can run all of them on each open without
		 * error when the tables already exist.
		 */
		static final String TABLE_KEYWORDHISTORY = "CREATE TABLE IF NOT EXISTS keyword_history(_id INTEGER PRIMARY KEY, keywordname TEXT, created_date INTEGER, modified_date INTEGER );";

		// 推送消息表
		static final String TABLE_RECENTLYNOTIFICATION = "CREATE TABLE IF NOT EXISTS recently_notification(_id INTEGER PRIMARY KEY, notificationid INTEGER, title TEXT, username TEXT, areaid INTEGER, priority INTEGER, triggertype INTEGER, triggercontent TEXT, sendtime TEXT, starttime TEXT, endtime TEXT, status INTEGER );";
		
		// 摇一摇推送的商品
		static final String TABLE_SHAKEPRODUCT = "CREATE TABLE IF NOT EXISTS shake_product(_id INTEGER PRIMARY KEY, productid TEXT, promotionid TEXT, created_date INTEGER, modified_date INTEGER );";
		static final String TABLE_ORDERLIST = "CREATE TABLE IF NOT EXISTS local_order(_id INTEGER PRIMARY KEY, orderid TEXT, ordercreatetime TEXT, ordertype TEXT, notiftimes TEXT, created_date INTEGER, modified_date INTEGER );";
		// 最近浏览商品的表
		static final String TABLE_RECENTLYBROWSE = "CREATE TABLE IF NOT EXISTS recently_browse2(_id INTEGER PRIMARY KEY, productid TEXT, merchantid TEXT, cnname TEXT, minidefaultproducturl TEXT, marketprice TEXT, price TEXT, canbuy TEXT, score TEXT, experiencecount TEXT, shoppingcount TEXT, promotionid TEXT, promotionprice TEXT, provinceid TEXT, isgroupon TEXT, ismall TEXT, isphoneexclusive TEXT, peoplenumber TEXT, grouponid TEXT, groupon_areaid TEXT, groupon_categoryid TEXT, created_date INTEGER, modified_date INTEGER );";
				
		// 接口日志表
		static final String TABLE_INTERFACELOG = "CREATE TABLE IF NOT EXISTS interface_log(_id INTEGER PRIMARY KEY, provinceid TEXT, methodname TEXT, count TEXT, avglag TEXT, minlag TEXT, maxlag TEXT, timeoutcount TEXT, nettype TEXT, created_date INTEGER, modified_date INTEGER );";


		/**
		 * DROP statements for the seven current tables, used only by onUpgrade.
		 */
		static final String DROP_TABLE_CART = "DROP TABLE IF EXISTS " + TABLE_NAME_CART;
		static final String DROP_TABLE_KEYWORDHISTORY = "DROP TABLE IF EXISTS "
				+ TABLE_NAME_KEYWORDHISTORY;
		static final String DROP_TABLE_RECENTLYNOTIFICATION = "DROP TABLE IF EXISTS "
				+ TABLE_NAME_RECENTLYNOTIFICATION;
		static final String DROP_TABLE_SHAKEPRODUCT = "DROP TABLE IF EXISTS "
				+ TABLE_NAME_SHAKEPRODUCT;
		static final String DROP_TABLE_ORDERLIST = "DROP TABLE IF EXISTS "
				+ TABLE_NAME_ORDERLIST;
		static final String DROP_TABLE_RECENTLYBROWSE = "DROP TABLE IF EXISTS " 
				+ TABLE_NAME_RECENTLYBROWSE;
		static final String DROP_TABLE_INTERFACE_LOG = "DROP TABLE IF EXISTS " + TABLE_NAME_INTERFACE_LOG;
		
		/**
		 * Two tables this class never creates; onCreate, onOpen and onUpgrade all drop them if
		 * present, so a file that still has them loses them on its next open.
		 */
		static final String DROP_TABLE_LOCALCART = "DROP TABLE IF EXISTS local_cart2";
		static final String DROP_TABLE_RECENTLYBROWSE1 = "DROP TABLE IF EXISTS recently_browse";
		/**
		 * 数据库版本
		 */
		private static final int DB_VERSION = 2;
		/**
		 * DB_VERSION is compared with the version stored in the file, and a lower stored version
		 * triggers onUpgrade, which wipes and recreates every table; raising this number therefore
		 * erases all locally stored rows.
		 */
		private static final String DATABASE_NAME = "thestoredb.db";

		DatabaseHelper(Context context) {
			// A null CursorFactory makes queries return the default cursor type.
			super(context, DATABASE_NAME, null, DB_VERSION);
		}

		/**
		 * Runs once, when the file is new: it creates all seven tables, then drops the two old
		 * tables, and both drops do nothing on a new file because of IF EXISTS.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			if (db instanceof SQLiteDatabase) {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_CART);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_KEYWORDHISTORY);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_RECENTLYNOTIFICATION);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_SHAKEPRODUCT);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_ORDERLIST);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_RECENTLYBROWSE);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_INTERFACELOG);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_LOCALCART);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_RECENTLYBROWSE1);
				
				
			} else {
				db.execSQL(TABLE_CART);
				db.execSQL(TABLE_KEYWORDHISTORY);
				db.execSQL(TABLE_RECENTLYNOTIFICATION);
				db.execSQL(TABLE_SHAKEPRODUCT);
				db.execSQL(TABLE_ORDERLIST);
				db.execSQL(TABLE_RECENTLYBROWSE);
				db.execSQL(TABLE_INTERFACELOG);
				db.execSQL(DROP_TABLE_LOCALCART);
				db.execSQL(DROP_TABLE_RECENTLYBROWSE1);
			}
		}

		/**
		 * SQLiteOpenHelper calls this after onCreate or onUpgrade and on every later open.
		 * Rerunning the CREATE IF NOT EXISTS statements restores any of the seven tables that is
		 * missing, and the two DROP statements clear the old tables from any file that still has
		 * them.
		 */
		@Override
		public void onOpen(SQLiteDatabase db) {
			if (db instanceof SQLiteDatabase) {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_CART);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_KEYWORDHISTORY);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_RECENTLYNOTIFICATION);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_SHAKEPRODUCT);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_ORDERLIST);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_RECENTLYBROWSE);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						TABLE_INTERFACELOG);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_LOCALCART);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_RECENTLYBROWSE1);
				
			} else {
				db.execSQL(TABLE_CART);
				db.execSQL(TABLE_KEYWORDHISTORY);
				db.execSQL(TABLE_RECENTLYNOTIFICATION);
				db.execSQL(TABLE_SHAKEPRODUCT);
				db.execSQL(TABLE_ORDERLIST);
				db.execSQL(TABLE_RECENTLYBROWSE);
				db.execSQL(TABLE_INTERFACELOG);
				db.execSQL(DROP_TABLE_LOCALCART);
				db.execSQL(DROP_TABLE_RECENTLYBROWSE1);
			}
		}

		/**
		 * Ignores oldVersion and newVersion: every upgrade drops all seven current tables and both
		 * old ones, then calls onCreate, so cart, keyword history, orders, notifications and logs
		 * on the device are all lost.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			if (db instanceof SQLiteDatabase) {
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_CART);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_KEYWORDHISTORY);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_RECENTLYNOTIFICATION);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_SHAKEPRODUCT);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_ORDERLIST);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_RECENTLYBROWSE);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_INTERFACE_LOG);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_LOCALCART);
				NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db,
						DROP_TABLE_RECENTLYBROWSE1);
			} else {
				db.execSQL(DROP_TABLE_CART);
				db.execSQL(DROP_TABLE_KEYWORDHISTORY);
				db.execSQL(DROP_TABLE_RECENTLYNOTIFICATION);
				db.execSQL(DROP_TABLE_SHAKEPRODUCT);
				db.execSQL(DROP_TABLE_ORDERLIST);
				db.execSQL(DROP_TABLE_RECENTLYBROWSE);
				db.execSQL(DROP_TABLE_INTERFACE_LOG);
				db.execSQL(DROP_TABLE_LOCALCART);
				db.execSQL(DROP_TABLE_RECENTLYBROWSE1);
			}
			// onCreate rebuilds the schema inside the same upgrade transaction that
			// SQLiteOpenHelper opened; onOpen then runs its IF NOT EXISTS statements, which find
			// every table already present.
			onCreate(db);
		}

	}
}
