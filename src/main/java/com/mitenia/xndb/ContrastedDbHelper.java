/*
 * Creates the local SQLite database "XN" at version 1 with three tables. listChat holds chat
 * messages, including the msgid, customerid and sendstatus columns that message updates match on.
 * listGroup and listInfoIn hold group and customer-info rows. Every column is text except the
 * autoincrement ids and listInfoIn.total. onCreate runs only when the database file does not yet
 * exist.
 */
package com.mitenia.xndb;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.networkbench.agent.impl.instrumentation.NBSSQLiteInstrumentation;

public class ContrastedDbHelper extends SQLiteOpenHelper {

	/**
	 * onUpgrade is empty, so raising this number runs no migration and existing tables keep their
	 * old columns.
	 */
	private static int DBVESION = 1;
	private static String DBNAME = "XN";

	public ContrastedDbHelper(Context context) {
		super(context, DBNAME, null, DBVESION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// Each table is created either through NBSSQLiteInstrumentation.execSQL or directly with
		// db.execSQL; both paths use the same statement.
		if(db instanceof SQLiteDatabase){
			// SQLite does not enforce varchar lengths, so a text longer than 200 characters is
			// still stored in full.
			NBSSQLiteInstrumentation.execSQL(db, "create table listChat(id integer primary key autoincrement," +
					 "siteid varchar(50),sellerid varchar(50)," +
					 "customerid varchar(50),csid varchar(50)," +
			"msgtype varchar(50),settingid varchar(50)," +
					 "sessionid varchar(50),url varchar(200)," +
			"sourceurl varchar(200),format varchar(120)," +
					 "voiceurl varchar(200),length varchar(20)," +
			"remark varchar(30)," +
					  "msgid varchar(50),sendstatus varchar(10)," +
					  "csname varchar(20),csgroup varchar(50)," +
					  "mdate varchar(20),text varchar(200)," +
					  "isComMeg varchar(20),localfile varchar(50)," +
					  "total varchar(20),extension varchar(10), " +
					  "usericon varchar(200), customername varchar(40))");
		}else{
		db.execSQL("create table listChat(id integer primary key autoincrement," +
				 "siteid varchar(50),sellerid varchar(50),customerid " +
				 "varchar(50),csid varchar(50),msgtype varchar(50)," +
				 "settingid varchar(50)," +
				 "sessionid varchar(50),url varchar(200)," +
				 "sourceurl varchar(200),format varchar(120)," +
				 "voiceurl varchar(200),length varchar(20)," +
				 "remark varchar(30)," +
				 "msgid varchar(50),sendstatus varchar(10),csname " +
				 "varchar(20),csgroup varchar(50)," +
				 "mdate varchar(20),text varchar(200),isComMeg varchar(20)," +
				 "localfile varchar(50),total varchar(20)," +
				 "extension varchar(10), usericon varchar(200), customername varchar(40))");
		}
		
		if(db instanceof SQLiteDatabase){
			// listGroup repeats listChat's identity columns and adds the item fields currency,
			// price, stock, category and name.
			NBSSQLiteInstrumentation.execSQL(db,"create table listGroup(id integer primary key autoincrement," +
					 "siteid varchar(50)," +
					"sellerid varchar(50),customerid varchar(50)," +
					"csid varchar(50),msgtype varchar(50)," +
					"settingid varchar(50),url varchar(200)," +
					"csgroup varchar(20),imageurl varchat(200)," +
					"currency varchar(50),price varchar(50)," +
					"stock varchar(20),category varcahr(20)," +
					"name varchar(20),csname varchat(50),total varchar(20))");
		}else{
		db.execSQL("create table listGroup(id integer primary key autoincrement," +
											  "siteid varchar(50)," +
											"sellerid varchar(50),customerid varchar(50)," +
											"csid varchar(50),msgtype varchar(50)," +
											"settingid varchar(50),url varchar(200)," +
											"csgroup varchar(20),imageurl varchat(200)," +
											"currency varchar(50),price varchar(50)," +
											"stock varchar(20),category varcahr(20)," +
											"name varchar(20),csname varchat(50),total varchar(20))");
		}
		if(db instanceof SQLiteDatabase){
			// total is declared integer here, unlike the text total columns in the other two
			// tables.
			NBSSQLiteInstrumentation.execSQL((SQLiteDatabase) db, "create table listInfoIn(id integer primary key autoincrement," +
					  "siteid varchar(50),sellerid varchar(50)," +
					  "settingid varchar(50),groupname varchar(50)," +
					  "customerid varchar(50),customername varchar(50)," +
					  "itemparam varchar(200),erpparam varchar(200)," +
					  "customerconent varchar(20),targetname varchat(200)," +
					  "total integer,nowstatus varchar(10))");
		}else{
		db.execSQL("create table listInfoIn(id integer primary key autoincrement," +
										   "siteid varchar(50),sellerid varchar(50)," +
										  "settingid varchar(50),groupname varchar(50)," +
										  "customerid varchar(50),customername varchar(50)," +
										  "itemparam varchar(200),erpparam varchar(200)," +
										  "customerconent varchar(20),targetname varchat(200)," +
										  "total integer,nowstatus varchar(10))");
		}
	}

	/**
	 * Left empty, so a version change keeps whatever schema the device already has.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

}
