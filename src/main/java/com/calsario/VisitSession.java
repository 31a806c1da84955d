/*
 * Keeps a singleton visit record in SharedPreferences: on first load it stamps a start time and an
 * hour-minute visit id and persists both. Later loads just read the stored pair back. load must
 * run before preTime or visitId hold real values.
 */
package com.calsario;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.Time;

public class VisitSession {
	private static VisitSession instance = null;
	private SharedPreferences prefs;
	// 会话超时 30分钟
	private static long sessionTimeout = 1800000; 
	private long preTime;
	private String visitId;
	
	private VisitSession() {}
	
	public static VisitSession getInstance() {
		if (instance == null) instance = new VisitSession();
		return instance;
	}
	
	public void load(Context context) {
		prefs = context.getSharedPreferences("pre_time.xml", 0);
	    preTime = prefs.getLong("pretime", 0); 
	    visitId = prefs.getString("visitid", "");
	    // New values are created only when neither value has been stored yet; if just one is
	    // present, both are left as read.
	    if ((preTime==0)&&(visitId.equals(""))) {
    		preTime=System.currentTimeMillis();
    		prefs.edit().putLong("pretime", preTime).commit();
    		visitId=generateVisitId();
    		prefs.edit().putString("visitid", visitId).commit();
	    }  
	}
	
	/**
	 * Builds a four-digit HHmm string from local time, so 9:05 gives "0905"; two visits in the
	 * same minute share an id.
	 */
	private String generateVisitId() {
		Time now= new Time();  
        now.setToNow(); 
        int hour=now.hour;
        int minute=now.minute;
		String hourText=""+hour;
		String minuteText=""+minute;
		if (hour<10) hourText="0"+hour;
		if (minute<10) minuteText="0"+minute;
        return hourText+minuteText;
	} 
	
	public String getVisitId() {
		return visitId;
	}

}
