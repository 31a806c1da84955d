/*
 * Reads a prebuilt database of provinces, cities and counties and turns its rows into Region
 * lists. The static importDatabase must run first. It copies a supplied stream into the database
 * file, then records a loaded flag and a version in shared preferences. It skips the copy when the
 * flag is set and the stored version is at least the requested one. Each query opens the database,
 * reads the rows through a cursor and closes both in finally. Errors are caught, so a query
 * returns an empty list or null, and a "no such table" error clears the flag so the next import
 * copies the file again.
 */
package com.zaltavan.localdb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import com.lidroid.xutils.e.d_2;
import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;
import com.elvolix.common.model.Region;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 地址数据库辅助类
 * 
 */
@SuppressLint("UseSparseArrays")
public class AddressDbHelper extends SQLiteOpenHelper {

    /**
     * The helper opens this file and importDatabase writes it through getDatabasePath, so both use
     * the same path.
     */
    private static final String FILE_NAME = "yi_address.sqlite";
    /**
     * Preferences file holding only the loaded flag; the version lives in a separate preferences
     * file.
     */
    private static final String SP_NAME = "address";
    private static final String ADDRESS_LOAD_FLAG = "isLoadAddress";

    /**
     * Index 0 is the id and index 1 the name; the storage column is read only by
     * findProvinceByName.
     */
    private static final String[] provinceColumns = {"province_id", "province_name", "storage"};
    private static final String[] cityColumns = {"city_id", "city_name", "province_id"};
    /**
     * Index 3 gives the county's province id, so a county keeps both parents.
     */
    private static final String[] countyColumns = {"county_id", "county_name", "city_id","province_id"};

    private Context context;

    public AddressDbHelper(Context context) {
        // The tables must already be in the copied file, since onCreate creates none.
        super(context, FILE_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        
    }

    /**
     * 加载所有省份
     */
    public ArrayList<Region> loadProvinces() {
		SQLiteDatabase db = getWritableDatabase();
        ArrayList<Region> list = new ArrayList<Region>();

        Cursor cursor = null;
        try {
            // No selection or ORDER BY, so every province comes back in the order the database
            // returns it.
            cursor = NBSSQLiteInstrumentation.query(db,"store_province",provinceColumns,null,null,null,null,null);
            while (cursor.moveToNext()) {
                String id = cursor.getString(cursor.getColumnIndex(provinceColumns[0]));
                String name = cursor.getString(cursor.getColumnIndex(provinceColumns[1]));
                list.add(new Region(id,name));
            }
        } catch (Exception e) {
            // Clears the loaded flag only for a missing table; the list gathered so far is still
            // returned.
            handleQueryError(context, e);
            e.printStackTrace();
        } finally {
            closeQuietly(cursor, db);
        }
        return list;
    }
    
    // Returns the first province whose name contains the given text, or null
    public Region findProvinceByName(String provinceName) {
    	SQLiteDatabase db = getWritableDatabase();
    	Region province = null;
    	Cursor cursor = null;
    	try{
    		// The name is wrapped in wildcards, so a search for "an" matches any province whose
    		// name contains "an".
    		cursor = NBSSQLiteInstrumentation.query(db,"store_province",provinceColumns, "province_name LIKE ?", new String[]{"%" + provinceName + "%"}, null, null, null);
    		// The if keeps only the first match, even when several rows qualify.
    		if (cursor.moveToNext()) {
    			String id =cursor.getString(cursor.getColumnIndex(provinceColumns[0]));
    			String name =cursor.getString(cursor.getColumnIndex(provinceColumns[1]));
    			province = new Region(id, name);
    			// Only this lookup fills maxLength; the Regions from loadProvinces leave it unset.
    			province.maxLength =cursor.getInt(cursor.getColumnIndex(provinceColumns[2]));
    		}
    	}catch(Exception e){
    		handleQueryError(context, e);
    		e.printStackTrace();
    	}finally {
    		closeQuietly(cursor, db);
    	}
    	return province;
    }

    /**
     * 加载某省下的城市
     */
    public ArrayList<Region> loadCities(String provId) {
    	SQLiteDatabase db = getWritableDatabase();
        ArrayList<Region> list = new ArrayList<Region>();

        Cursor cursor = null;
        try {
            cursor = NBSSQLiteInstrumentation.query(db,"store_city",cityColumns,"province_id=?",new String[]{provId},null,null,null);
            while (cursor.moveToNext()) {
                String cid = cursor.getString(cursor.getColumnIndex(cityColumns[0]));
                String cname = cursor.getString(cursor.getColumnIndex(cityColumns[1]));
                // The caller's provId is stored as the parent, so each city can be passed on to
                // loadCounties by its own id.
                list.add(new Region(cid, cname,provId));
            }
        } catch (Exception e) {
            handleQueryError(context,e);
            e.printStackTrace();
        } finally {
            closeQuietly(cursor, db);
        }
        return list;
    }

    /**
     * 加载某城市下面的区县
     */
    public ArrayList<Region> loadCounties(String cityId) {
    	SQLiteDatabase db = getWritableDatabase();
        ArrayList<Region> list = new ArrayList<Region>();

        Cursor cursor = null;
        try {
            cursor = NBSSQLiteInstrumentation.query(db,"store_county",countyColumns,"city_id=?",new String[]{cityId},null,null,null);
            while (cursor.moveToNext()) {
                String cid = cursor.getString(cursor.getColumnIndex(countyColumns[0]));
                String cname = cursor.getString(cursor.getColumnIndex(countyColumns[1]));
                String pid = cursor.getString(cursor.getColumnIndex(countyColumns[3]));
                // The city id comes from the argument and the province id from the row.
                list.add(new Region(cid, cname, cityId,pid));
            }
        } catch (Exception e) {
            handleQueryError(context, e);
            e.printStackTrace();
        } finally {
            closeQuietly(cursor, db);
        }
        return list;
    }

    /**
     * The cursor is closed first, and the finally block still closes the database if that throws.
     */
    private void closeQuietly(Cursor cursor, SQLiteDatabase db) {
        try{
            if (cursor != null)
                cursor.close();
        } catch(Exception ex) {
            ex.printStackTrace();
        } finally {
            if (db != null)
                db.close();
        }
    }

    // Copies the bundled database into the app's databases folder when it is not loaded yet or outdated
    public static void importDatabase(Context context, InputStream in, int version) throws Exception {
        // A flag that was never set, or a stored version below the requested one, forces a copy.
        // With a stored 2 and a requested 3 it copies; with 3 and 3 it skips.
        if(!isAddressLoaded(context) || getDbVersion(context)< version) {
            String databaseFilename = context.getDatabasePath(FILE_NAME).getAbsolutePath();
            // Cuts the path at the last '/' to get the folder that must exist before the file is
            // opened.
            String dirPath = databaseFilename.substring(0, databaseFilename.lastIndexOf('/'));

            FileOutputStream os = null;
            try {
                File dir = new File(dirPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                // Opening the stream truncates any existing file, so a new import replaces the old
                // database.
                os = new FileOutputStream(databaseFilename);
                byte[] buffer = new byte[10000];
                int count = 0;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((count = in.read(buffer)) > 0) {
                    os.write(buffer, 0, count);
                }
                os.close();
                in.close();
                // Flag and version are saved only after the whole stream has been written.
                saveLoadedFlag(context,true);
                saveDbVersion(context,version);
            } catch (FileNotFoundException e) {
                d_2.b("File not found");
                e.printStackTrace();
                // On failure the flag is cleared so the next call copies again whatever the
                // version, and the exception goes back to the caller.
                saveLoadedFlag(context,false);
                throw e;
            } catch (IOException e) {
                d_2.b("IO exception");
                e.printStackTrace();
                saveLoadedFlag(context, false);
                throw e;
            } finally {
                // Repeats the closes so the streams are released when the copy throws; on success
                // they are already closed.
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException ignored) {
                    }
                }
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private void handleQueryError(Context context, Exception e) {
        // Checks the exception's text, so any other failure leaves the flag as it is.
        if(e.toString().contains("no such table")) {
            saveLoadedFlag(context, false);
        }
    }

    private static void saveLoadedFlag(Context context, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean(ADDRESS_LOAD_FLAG,value);
        // commit writes synchronously, so the flag is stored before the method returns.
        editor.commit();
    }

    private static boolean isAddressLoaded(Context context) {
        return context.getSharedPreferences(SP_NAME,Context.MODE_PRIVATE).getBoolean(ADDRESS_LOAD_FLAG,false);
    }

    private static int getDbVersion(Context context) {
        // Defaults to 0, so the first import with any positive version copies the file.
        return context.getSharedPreferences("com.zaltavan.appinfo",Context.MODE_PRIVATE).getInt("db_version",0);
    }

    private static void saveDbVersion(Context context,int version) {
        SharedPreferences sp = context.getSharedPreferences("com.zaltavan.appinfo",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("db_version",version);
        editor.commit();
    }
}
