/*
 * Static facade over one shared tracker: customMode picks whether getTracker lazily makes a
 * PageTracker or a SearchTracker. Setters write straight into its fields, and some of them send it
 * through StatisticsSdk. StatisticsSdk.init must have run before anything sends.
 */
package com.calsario;

import android.text.TextUtils;

import com.calsario.tracker.PageTracker;
import com.calsario.tracker.SearchTracker;
import com.calsario.tracker.StatisticsTracker;

/**
 * 记录页面和属性
 */
public class Statistics  {
	
	private static StatisticsTracker tracker =null;
	private static boolean customMode;
	
	/**
	 * Drops a tracker of the wrong kind so the next getTracker creates the matching one, and
	 * returns its argument unchanged.
	 */
	public static boolean setCustomMode(boolean custom) {
		customMode=custom;
		if(custom==true) {
			if (getTracker() instanceof PageTracker) {
				tracker=null;
			}
		}
		if(custom==false) {
			if (getTracker() instanceof SearchTracker) {
				tracker=null;
			}
		}
		return custom;
	}
	
	public static StatisticsTracker getTracker(){
		if (customMode==false){
			if(tracker==null){
				tracker = new PageTracker();
			}
		}else{
			if(tracker==null){
				tracker=new SearchTracker();
			}
		}
		return tracker;
	}

	public static void clearParams(){
		getTracker().g = null;
		getTracker().h = null;
		getTracker().i = null;
		getTracker().d = null;
		getTracker().f = null;
		if(getTracker() instanceof PageTracker){
			((PageTracker)getTracker()).k = 1;
		}
	}

	public static void setProvinceId(String areaIdStr) {
		getTracker().h = areaIdStr;
	}

	public static void setPageName(String pageName,boolean send) {
		getTracker().g = pageName;
		if (send){
			// Sending is skipped for empty names and for "0", the placeholder StatisticsHelper
			// writes into empty string fields.
			if(!TextUtils.isEmpty(pageName) && !pageName.equals("0")){
				sendTracker();
			}
		}

	}

	public static void setPageId(String pageId) {
		getTracker().i = pageId;
	}

	public static void setStayTimes(String stayTime, String intoTime) {
		if(!TextUtils.isEmpty(stayTime)&&!TextUtils.isEmpty(intoTime)){
			// Stay 12 with entry 34 gives "12,34"; stay only gives "12, n"; entry only gives
			// "0,34"; neither gives "0".
			getTracker().d = stayTime+","+intoTime;
		}else if(!TextUtils.isEmpty(stayTime)){
			getTracker().d = stayTime+", n";
		}else if(!TextUtils.isEmpty(intoTime)){
			getTracker().d = "0"+","+intoTime;
		}else{
			getTracker().d = "0";
		}
	}

	public static void setPrevPage(String prevPage) {
		getTracker().f = prevPage;
	}

	public static void setSendInterval(int interval) {
		// Zero is raised to 1; the interval is stored and sent only when the current tracker is a
		// PageTracker.
		if(interval==0){
			interval=1;
		}
		if(getTracker() instanceof PageTracker){
			((PageTracker)getTracker()).k = interval;
			sendTracker();
		}
	}

	public static void reset(){
		tracker = null;
		customMode = false;
		EventDispatcher.lastPage = null;
	}

	public static void recreateTracker(){
		// Does nothing when no tracker exists; otherwise only the g value carries over into a
		// fresh PageTracker, and custom mode is turned off.
		if(tracker!=null){
			String currentPageName = tracker.g;
			tracker = new PageTracker();
			tracker.g=currentPageName;
			customMode=false;
		}
	}

	public static void sendTracker(){
		// Sends only an existing tracker; getTracker is not used to create one just for sending.
		if(tracker!=null)
		StatisticsSdk.sendData(getTracker());
	}

	// Names the screens call, each doing the work of the member above it stands for.
	public static boolean setSearchPage(boolean search) {
		return setCustomMode(search);
	}

	public static boolean setFromSearch(boolean search) {
		return setCustomMode(search);
	}

	public static boolean setTracking(boolean search) {
		return setCustomMode(search);
	}

	public static void setCatalogId(String catalogId, boolean send) {
		setPageName(catalogId, send);
	}

	public static void setPageIndex(int pageIndex) {
		setSendInterval(pageIndex);
	}

	public static void logBrandFilter(String brand) {
		setProvinceId(brand);
	}

	public static void logAttrFilter(String attr) {
		setPageId(attr);
	}

	public static void logToggleFilter(String toggle) {
		setPrevPage(toggle);
	}

	public static void logPriceFilter(String startPrice, String endPrice) {
		setStayTimes(startPrice, endPrice);
	}

	public static void logClearFilter() {
		clearParams();
	}

	public static void submit() {
		sendTracker();
	}

	public static void clear() {
		reset();
	}
}
