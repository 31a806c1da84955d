/*
 * Stores a shopping cart and a recently browsed list in a local SQLite file, and can seed that
 * file from a bundled copy. Every public method opens the database through the SQLiteOpenHelper,
 * runs one query or write, and closes both the cursor and the database in its finally block. Each
 * later call therefore reopens the database from scratch. Cart writes then refresh
 * AppConfig.total_cart_product_count and call CartRefresher.refresh so other code sees the new
 * count. A SharedPreferences flag records whether the bundled copy was imported, and
 * onDatabaseError clears that flag when a query reports a missing table.
 */
package com.zaltavan.localdb;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.lidroid.xutils.e.d_2;
import com.zaltavan.util.CartRefresher;
import com.elvolix.common.AppConfig;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.StringUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 一般数据库操作
 */
public class NormalDbHelper extends SQLiteOpenHelper {
	/**
	 * Kept so that onDatabaseError can reach SharedPreferences from instance methods.
	 */
	private Context context;
	/**
	 * Shared by the constructor and importDatabase, so the imported file is the one this helper
	 * opens; the two must stay equal.
	 */
	private static final String DB_NAME = "zaltavan_normal.sqlite";

	// Table information and queries
	private static final String[] CATEGORY_COLUMNS = {
			"_id", "picurl", "name", "fatherid", "type"
	};

	/**
	 * Column arrays are read by position, e.g. CART_COLUMNS[1] is product_id, [3] num and [6]
	 * province_id, so reordering an array silently changes every query that indexes it.
	 */
	private static final String TABLE_SHOPPING_CART = "shoppingcar";
	private static final String[] CART_COLUMNS = {
			"_id", "product_id", "product_no", "num", "price", "img", "province_id", "item_id"
	};
	/**
	 * Rows here are ordered by browse_time, which defaults to whole Unix seconds at insert.
	 */
	private static final String TABLE_BROWSE = "recentlybrowse";
	private static final String[] BROWSE_COLUMNS = {
			"_id", "product_id", "product_no", "product_name", "is_prescribe", "price", "img", "browse_time"
	};

	public NormalDbHelper(Context context) {
		// Schema version 1; with onUpgrade empty, raising this number would run no migration.
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// 由外部导入数据库; without an imported copy the cart and browse tables start empty
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_SHOPPING_CART + "(_id INTEGER PRIMARY KEY, product_id TEXT, product_no TEXT, num INTEGER, price REAL, img TEXT, province_id TEXT, item_id TEXT)");
		// browse_time is filled by the column default, so inserts need not supply it.
		db.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE_BROWSE + "(_id INTEGER PRIMARY KEY, product_id TEXT, product_no TEXT, product_name TEXT, is_prescribe INTEGER, price REAL, img TEXT, browse_time INTEGER DEFAULT (strftime('%s','now')))");
	}

	/**
	 * Intentionally empty for version 1: no schema changes are applied on upgrade.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
	}

	/**
	 * Add a product to the browse table
	 *
	 * @param product
	 * @return
	 */
	public long addBrowseRecord(ProductEntry product) {
		// Stays -1 if the insert is never reached; otherwise it holds the new row id returned by
		// insert.
		long result = -1L;
		SQLiteDatabase db = this.getReadableDatabase();
		try {
			ContentValues contentValues = new ContentValues();
			contentValues.put(BROWSE_COLUMNS[1], product.productId);
			contentValues.put(BROWSE_COLUMNS[2], product.productNo);
			contentValues.put(BROWSE_COLUMNS[3], product.productName);
			contentValues.put(BROWSE_COLUMNS[4], product.productType);
			contentValues.put(BROWSE_COLUMNS[5], product.price);
			contentValues.put(BROWSE_COLUMNS[6], product.imageUrl);
			// if browse record exist, delete and insert into table
			String where = BROWSE_COLUMNS[1] + "=?;";
			String[] whereArgs = {product.productId};
			// Deleting every row with this product_id first keeps one entry per product and gives
			// it a fresh browse_time, moving it to the top of the list.
			db.delete(TABLE_BROWSE, where, whereArgs);
			result = db.insert(TABLE_BROWSE, null, contentValues);
		} catch (Exception ex) {
			onDatabaseError(context, ex);
			ex.printStackTrace();
		} finally {
			// Runs even after a failure. LIMIT 10,1 skips the 10 newest rows and deletes only the
			// 11th, so adding one record at a time keeps the list at 10 or fewer entries.
			db.execSQL("DELETE FROM " + TABLE_BROWSE + " WHERE _id IN ( SELECT _id FROM " + TABLE_BROWSE + " ORDER BY " + BROWSE_COLUMNS[7] + " DESC LIMIT 10,1);");
			this.closeResources(null, db);
		}
		return result;
	}
	public ArrayList<ProductEntry> getBrowseRecords() {
		ArrayList<ProductEntry> browseRecords = new ArrayList<ProductEntry>();
		Cursor cursor = null;
		// Returns newest first; on any error the list holds whatever rows were read before the
		// failure, possibly none.
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			String orderBy = BROWSE_COLUMNS[7] + " DESC";
			cursor = db.query(TABLE_BROWSE, BROWSE_COLUMNS, null, null, null, null, orderBy);
			while (cursor.moveToNext()) {
				ProductEntry product = new ProductEntry();
				product.productId = cursor.getString(cursor.getColumnIndex(BROWSE_COLUMNS[1]));
				product.productNo = cursor.getString(cursor.getColumnIndex(BROWSE_COLUMNS[2]));
				product.productName = cursor.getString(cursor.getColumnIndex(BROWSE_COLUMNS[3]));
				product.productType = cursor.getInt(cursor.getColumnIndex(BROWSE_COLUMNS[4]));
				product.price = cursor.getDouble(cursor.getColumnIndex(BROWSE_COLUMNS[5]));
				product.imageUrl = cursor.getString(cursor.getColumnIndex(BROWSE_COLUMNS[6]));
				browseRecords.add(product);
			}
		} catch (Exception ex) {
			onDatabaseError(context, ex);
			ex.printStackTrace();
		} finally {
			this.closeResources(cursor, db);
		}
		return browseRecords;
	}

	public void removeBrowseRecords(List<ProductEntry> deleteList) {
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			// All deletes share one transaction, so an exception part way leaves every row in
			// place because setTransactionSuccessful is never reached.
			db.beginTransaction();
			String where = BROWSE_COLUMNS[1] + "=?";
			String[] whereArgs = new String[1];
			for (int i = 0; i < deleteList.size(); i++) {
				whereArgs[0] = deleteList.get(i).productId;
				// Removes every browse row for that product_id, not just one.
				db.delete(TABLE_BROWSE, where, whereArgs);
			}
			db.setTransactionSuccessful();
		} catch (Exception ex) {
			onDatabaseError(context, ex);
			ex.printStackTrace();
		} finally {
			db.endTransaction();
			this.closeResources(null, db);
		}
	}

	/**
	 * Add a product to the cart
	 *
	 * @param product
	 * @return
	 */
	public long addToCart(ProductEntry product, String provinceId) {
		// Looked up before this method opens its own database; findCartItem closes the database
		// itself when it finishes.
		ProductEntry current = findCartItem(product.id, provinceId);
		long result = -1L;
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			ContentValues contentValues = new ContentValues();
			// Price is written on both paths, so the latest price always replaces the stored one.
			contentValues.put(CART_COLUMNS[4], product.price);
			if (current == null) {
				contentValues.put(CART_COLUMNS[3], product.quantity);
				contentValues.put(CART_COLUMNS[1], product.id);
				contentValues.put(CART_COLUMNS[2], product.displayName);
				contentValues.put(CART_COLUMNS[6], provinceId);
				contentValues.put(CART_COLUMNS[5], product.imageUrl);
				result = db.insert(TABLE_SHOPPING_CART, null, contentValues);
			} else {
				// Quantities add up: 2 already in the cart plus 3 added stores 5.
				int num = product.quantity + current.quantity;
				contentValues.put(CART_COLUMNS[3], num);
				String where = CART_COLUMNS[1] + "=? AND " + CART_COLUMNS[6] + "=?;";
				String[] whereArgs = {product.id, provinceId};
				// For the update path, result is the number of rows changed rather than a row id.
				result = db.update(TABLE_SHOPPING_CART, contentValues, where, whereArgs);
			}
		} catch (Exception ex) {
			onDatabaseError(context, ex);
			ex.printStackTrace();
		} finally {
			this.closeResources(null, db);
		}
		// Recounted across all provinces, after the database above has been closed.
		AppConfig.total_cart_product_count = this.getCartCount(null);
		CartRefresher.refresh();
		return result;
	}

	public ProductEntry findCartItem(String productId, String provinceId) {
		SQLiteDatabase db = this.getWritableDatabase();
		Cursor cursor = null;
		try {
			String selection;
			String[] whereArgs;
			// With an empty provinceId the lookup matches the product in any province and returns
			// the first row found.
			if (StringUtils.isEmpty(provinceId)) {
				selection = CART_COLUMNS[1] + "=? ";
				whereArgs = new String[1];
				whereArgs[0] = productId;
			} else {
				selection = CART_COLUMNS[1] + "=?  AND " + CART_COLUMNS[6] + "=?";
				whereArgs = new String[2];
				whereArgs[0] = productId;
				whereArgs[1] = provinceId;
			}
			cursor = db.query(TABLE_SHOPPING_CART, CART_COLUMNS, selection, whereArgs, null, null, null);
			if (cursor.moveToNext()) {
				ProductEntry product = new ProductEntry();
				product.id = cursor.getString(cursor.getColumnIndex(CART_COLUMNS[1]));
				product.displayName = cursor.getString(cursor.getColumnIndex(CART_COLUMNS[2]));
				product.quantity = cursor.getInt(cursor.getColumnIndex(CART_COLUMNS[3]));
				product.price = cursor.getDouble(cursor.getColumnIndex(CART_COLUMNS[4]));
				product.imageUrl = cursor.getString(cursor.getColumnIndex(CART_COLUMNS[5]));
				// province_id and item_id are not copied into the entry. The finally block still
				// closes the cursor and database before this return completes.
				return product;
			}
		} catch (Exception ex) {
			onDatabaseError(context, ex);
			ex.printStackTrace();
		} finally {
			this.closeResources(cursor, db);
		}
		// Null covers both a missing row and a failed query.
		return null;
	}

	/**
	 * Get all products in the cart.
	 *
	 * @return cart items
	 */
	public Map<String, ProductEntry> getCartItemMap(String provinceId) {
		Map<String, ProductEntry> items = new LinkedHashMap<String, ProductEntry>();
		Cursor cursor = null;
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			String selection;
			String[] whereArgs;
			// An empty provinceId leaves the selection empty, so the query has no WHERE clause and
			// returns every province's rows.
			if (!StringUtils.isEmpty(provinceId)) {
				selection = CART_COLUMNS[6] + "=?";
				whereArgs = new String[1];
				whereArgs[0] = provinceId;
			} else {
				selection = "";
				whereArgs = new String[0];
			}
			cursor = db.query(TABLE_SHOPPING_CART, CART_COLUMNS, selection, whereArgs, null, null, null);
			while (cursor.moveToNext()) {
				ProductEntry product = new ProductEntry();
				product.id = cursor.getString(cursor.getColumnIndex(CART_COLUMNS[1]));
				product.displayName = cursor.getString(cursor.getColumnIndex(CART_COLUMNS[2]));
				product.quantity = cursor.getInt(cursor.getColumnIndex(CART_COLUMNS[3]));
				product.price = cursor.getDouble(cursor.getColumnIndex(CART_COLUMNS[4]));
				product.imageUrl = cursor.getString(cursor.getColumnIndex(CART_COLUMNS[5]));
				// Keyed by product id. If one product appears under two provinces, the later row
				// replaces the value but keeps the key's first position in the LinkedHashMap.
				items.put(product.id, product);
			}
		} catch (Exception ex) {
			onDatabaseError(context, ex);
			ex.printStackTrace();
		} finally {
			this.closeResources(cursor, db);
		}
		return items;
	}

	/**
	 * Get all products in the cart.
	 *
	 * @return cart items
	 */
	public List<ProductEntry> getCartItems() {
		List<ProductEntry> items = new ArrayList<ProductEntry>();
		Cursor cursor = null;
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			String selection = "";
			String[] whereArgs = {};
			// Unlike getCartItemMap, rows for the same product in different provinces all stay in
			// the list.
			cursor = db.query(TABLE_SHOPPING_CART, CART_COLUMNS, selection, whereArgs, null, null, null);
			while (cursor.moveToNext()) {
				ProductEntry product = new ProductEntry();
				product.id = cursor.getString(cursor.getColumnIndex(CART_COLUMNS[1]));
				product.displayName = cursor.getString(cursor.getColumnIndex(CART_COLUMNS[2]));
				product.quantity = cursor.getInt(cursor.getColumnIndex(CART_COLUMNS[3]));
				product.price = cursor.getDouble(cursor.getColumnIndex(CART_COLUMNS[4]));
				product.imageUrl = cursor.getString(cursor.getColumnIndex(CART_COLUMNS[5]));
				items.add(product);
			}
		} catch (Exception ex) {
			onDatabaseError(context, ex);
			ex.printStackTrace();
		} finally {
			this.closeResources(cursor, db);
		}
		return items;
	}

	/**
	 * Get current total products in the cart;
	 *
	 * @return
	 */
	public int getCartCount(String provinceId) {
		Cursor cursor = null;
		SQLiteDatabase db = this.getWritableDatabase();
		try {
			String sql;
			String[] whereArgs;
			if (StringUtils.isEmpty(provinceId)) {
				whereArgs = new String[0];
				// SUM always yields one row, even on an empty table, so moveToNext succeeds; an
				// empty cart gives a NULL sum read through getInt.
				sql = "SELECT SUM(num) FROM shoppingcar";
			} else {
				sql = "SELECT SUM(num) FROM shoppingcar WHERE province_id=?;";
				whereArgs = new String[1];
				whereArgs[0] = provinceId;
			}
			cursor = db.rawQuery(sql, whereArgs);
			if (cursor.moveToNext()) {
				// Returned from inside try; finally still closes the cursor and database first.
				return cursor.getInt(0);
			}
			return 0;
		} catch (Exception ex) {
			onDatabaseError(context, ex);
			ex.printStackTrace();
		} finally {
			this.closeResources(cursor, db);
		}
		// Reached only after an exception, so -1 means the count could not be read.
		return -1;
	}

	/**
	 * Clear all items in the shopping cart.
	 *
	 * @return The result
	 */
	public int clearCart(String provinceId) {
		SQLiteDatabase db = this.getWritableDatabase();
		int affectedRows = -1;
		try {
			String whereClause;
			String[] whereArgs;
			if (StringUtils.isEmpty(provinceId)) {
				// An empty provinceId clears the whole table.
				whereClause = "";
				whereArgs = new String[0];
			} else {
				whereClause = CART_COLUMNS[6] + "=?";
				whereArgs = new String[1];
				whereArgs[0] = provinceId;
			}
			affectedRows = db.delete(TABLE_SHOPPING_CART, whereClause, whereArgs);
		} catch (Exception ex) {
			onDatabaseError(context, ex);
			ex.printStackTrace();
		} finally {
			this.closeResources(null, db);
		}
		// The shared count is set to 0 directly rather than re-queried.
		AppConfig.total_cart_product_count = 0;
		CartRefresher.refresh();
		return affectedRows;
	}

	/**
	 * Remove a list of product from the cart
	 *
	 * @param productIds
	 * @return
	 */
	public int removeCartProducts(String productIds, String provinceId){
		int affectedRows = -1;
		SQLiteDatabase db = this.getWritableDatabase();
		StringBuffer sb = new StringBuffer();
		try {
			// Ids arrive as one comma-separated string; see splitProductIds for how quotes and
			// blanks are handled.
			List<String> ids = splitProductIds(productIds);
			StringBuilder placeholders = new StringBuilder();
			for (int i = 0; i < ids.size(); i++) {
				if (i > 0) {
					placeholders.append(",");
				}
				// One placeholder per id, e.g. two ids give "IN(?,?)", so ids are bound as
				// arguments instead of being pasted into the SQL.
				placeholders.append("?");
			}
			List<Object> args = new ArrayList<Object>(ids);
			if (StringUtils.isEmpty(provinceId)) {
				sb.append("DELETE FROM ").append(TABLE_SHOPPING_CART).append(" WHERE ").append(CART_COLUMNS[1]).append(" IN(").append(placeholders).append(") ").append(";");
			}else{
				sb.append("DELETE FROM ").append(TABLE_SHOPPING_CART).append(" WHERE ").append(CART_COLUMNS[1])
						.append(" IN(").append(placeholders).append(") AND ").append(CART_COLUMNS[6]).append("=?").append(";");
				// Added after the ids so its position matches the final "?" of the statement.
				args.add(provinceId);
			}
			Object[] bindArgs = args.toArray();
			String deleteSql = sb.toString();
			db.execSQL(deleteSql, bindArgs);
		} catch (Exception ex) {
			onDatabaseError(context, ex);
			ex.printStackTrace();
		} finally {
			// Recomputed across all provinces even when the delete threw.
			AppConfig.total_cart_product_count = this.getCartCount(null);
		}
		CartRefresher.refresh();
		return affectedRows;
	}

	/**
	 * Trims each comma-separated piece and strips one pair of surrounding single quotes: "'12',
	 * 34,,''" yields ["12", "34"], because pieces left empty are dropped. A null input gives an
	 * empty list.
	 */
	private static List<String> splitProductIds(String productIds) {
		List<String> ids = new ArrayList<String>();
		if (productIds == null) {
			return ids;
		}
		for (String part : productIds.split(",")) {
			String id = part.trim();
			if (id.length() >= 2 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1);
			}
			if (id.length() > 0) {
				ids.add(id);
			}
		}
		return ids;
	}

	/**
	 * Sets num to the given quantity rather than adding it; an empty provinceId updates that
	 * product in every province. AppConfig.total_cart_product_count is not recomputed here.
	 */
	public int updateCartQuantity(String productId, int quantity, String provinceId) {
		SQLiteDatabase db = this.getWritableDatabase();
		int affectedRows = -1;
		try {
			ContentValues contentValues = new ContentValues();
			contentValues.put(CART_COLUMNS[3], quantity);
			String where;
			String[] whereArgs;
			if (StringUtils.isEmpty(provinceId)) {
				where = CART_COLUMNS[1] + "=? ;";
				whereArgs = new String[1];
				whereArgs[0] = productId;
				affectedRows = db.update(TABLE_SHOPPING_CART, contentValues, where, whereArgs);
			} else {
				where = CART_COLUMNS[1] + "=? AND " + CART_COLUMNS[6] + "=?;";
				whereArgs = new String[2];
				whereArgs[0] = "" + productId;
				whereArgs[1] = provinceId;
				affectedRows = db.update(TABLE_SHOPPING_CART, contentValues, where, whereArgs);
			}
		} catch (Exception ex) {
			onDatabaseError(context, ex);
			ex.printStackTrace();
		}
		CartRefresher.refresh();
		return affectedRows;
	}

	/**
	 * Close database connection
	 *
	 * @param cursor
	 * @param db
	 */
	private void closeResources(Cursor cursor, SQLiteDatabase db) {
		// A failure closing the cursor is only printed; the finally still closes the database.
		try {
			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
		}
	}

	/**
	 * Copies the stream only when the preference flag is false and the target file does not exist
	 * yet. IO failures are caught here, while any other exception reaches the caller.
	 */
	public static void importDatabase(Context context, InputStream inputStream) throws Exception{
		if (!isDatabaseCopied(context)) {
			StringBuffer sb = new StringBuffer();
			// With the usual data directory of "/data", this builds
			// /data/data/<package>/databases/zaltavan_normal.sqlite.
			sb.append("/data").append(Environment.getDataDirectory().getAbsolutePath()).append('/').append(context.getPackageName()).append("/databases/").append(DB_NAME);
			String outFileName = sb.toString();
			int lastPos = outFileName.lastIndexOf('/');
			// Everything before the last '/' is the databases folder, created when missing.
			String folderPath = outFileName.substring(0, lastPos);
			try {
				File folder = new File(folderPath);
				if (!folder.exists()) {
					folder.mkdirs();
				}
				File dbFile = new File(outFileName);
				if (!dbFile.exists()) {
					FileOutputStream fos = new FileOutputStream(outFileName);
					byte[] buffer = new byte[10000];
					while (true) {
						int len = inputStream.read(buffer);
						// read returns -1 at end of stream, which ends the copy.
						if (len <= 0) {
							break;
						}
						fos.write(buffer, 0, len);
					}
					fos.close();
					inputStream.close();
				}
				// Also set when the file already existed, so later calls skip the copy.
				setDatabaseCopied(context, true);
			} catch (FileNotFoundException e) {
				d_2.b("File not found");
				e.printStackTrace();
			} catch (IOException e) {
				d_2.b("IO exception");
				e.printStackTrace();
			}
		}
	}

	/**
	 * Any error containing "no such table" clears the flag so that the next importDatabase call
	 * will try again. The copy itself still runs only if the file is absent.
	 */
	private void onDatabaseError(Context context, Exception error) {
		String errorString = error.toString();
		if (errorString.contains("no such table")) {
			setDatabaseCopied(context, false);
		}
	}

	private static void setDatabaseCopied(Context context, boolean isCopied) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("normaldb", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("isnormaldb", isCopied);
		// commit writes synchronously, so the flag is saved before this method returns.
		editor.commit();
	}

	/**
	 * Defaults to false, so a fresh install is treated as not yet imported.
	 */
	private static boolean isDatabaseCopied(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences("normaldb", Context.MODE_PRIVATE);
		return sharedPreferences.getBoolean("isnormaldb", false);
	}
}
