/*
 * Turns a params event into data the sender needs, reading its public fields by reflection.
 * fieldsToMap copies set String and int fields into a map, while buildUrl and buildFileName first
 * overwrite empty String fields with "0" on the event itself and then join eight fields with
 * dashes into a ".html" name.
 */
package com.calsario;

import android.text.TextUtils;

import com.calsario.tracker.PageTracker;
import com.calsario.tracker.ParamsEvent;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/** 
 * @packageName：com.calsario
 * @fileName:    StatisticsHelper.java
 */
public class StatisticsHelper {
	private static final String stringClassName = String.class.getName();
	public static Map<String, String> fieldsToMap(ParamsEvent event) {
		Map<String, String> map = new HashMap<String, String>();
		if (event != null){
			// getFields returns public fields only, including inherited ones, so non-public fields
			// never reach the map.
			Field[] fields = event.getClass().getFields();
			for (Field field : fields) {
				String name = field.getName();
				String type = field.getType().getName();
				
				//此处只支持String和int
				if(type.equals(stringClassName)){
					try {
						// Null and empty strings are left out of the map entirely.
						String value = (String) field.get(event);
						if(!TextUtils.isEmpty(value))
							putParam(map, name, value);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}	
				}else if(type.equals("int")){
					Integer i;
					try {
						// Reading an int field by reflection gives a boxed Integer; -1 is treated
						// as unset and left out.
						i = (Integer) field.get(event);
						if(i!=-1)
							putParam(map, name, String.valueOf(i));
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} 
				}
			}
		}
		return map;
	}
	
	private static void putParam(Map<String, String> map, String key, String value){
		map.put(key, value);
	}


	public static String buildUrl(String domain, PageTracker event) {
		// This mutates the caller's event, so later reads of its String fields see "0" where they
		// were empty.
		fillEmptyStrings(event);
		String url = null;
		try{
			// A null or empty domain returns null, not a bare file name.
			if(!TextUtils.isEmpty(domain)){
				StringBuilder sb = new StringBuilder(domain);
				sb.append(event.g)
				.append("-").append(event.h)
				.append("-").append(event.i)
				.append("-").append(event.e)
				.append("-").append(event.d)
				.append("-").append(event.f)
				.append("-").append(event.l)
				.append("-").append(event.k)
				.append(".html");
				url = sb.toString();				
			}
	}catch(Exception e){
		e.printStackTrace();
	}
	return url;
	}

	public static String buildFileName(PageTracker event) {
		// Same layout as buildUrl without a domain prefix: with g set to "home" and the other
		// String fields empty, the name starts "home-0-0-0-0-0-".
		fillEmptyStrings(event);
		String fileName = null;
		try{
			StringBuilder sb = new StringBuilder();
			sb
			.append(event.g)
			.append("-").append(event.h)
			.append("-").append(event.i)
			.append("-").append(event.e)
			.append("-").append(event.d)
			.append("-").append(event.f)
			.append("-").append(event.l)
			.append("-").append(event.k)
			.append(".html");
			fileName = sb.toString();
			
		}catch(Exception e){
			e.printStackTrace();
		}
		return fileName;
	}

	private static void fillEmptyStrings(ParamsEvent event){
		if (event != null){
			Field[] fields = event.getClass().getFields();
			for (Field field : fields) {
				String type = field.getType().getName();
				if(type.equals(stringClassName)){
					try {
						String value = (String) field.get(event);
						if(TextUtils.isEmpty(value)){
							// "0" stands in for missing values so the dash-joined name keeps every
							// position; a field that cannot be set is logged and skipped.
							field.set(event, "0");
						}
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}	
				}
			}
		}
	}

	/**
	 * 上报点击事件，每个事件id一条
	 */
	public static void trackEvent(String[] eventIds) {
		if (eventIds == null) {
			return;
		}
		for (String eventId : eventIds) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("eventid", eventId);
			StatisticsSdk.sendEvent(map);
		}
	}

	public static void onEvent(String[] eventIds) {
		trackEvent(eventIds);
	}

	/**
	 * 页面来源地址：有域名时同buildUrl，否则为文件名
	 */
	public static String buildReferer(String domain, PageTracker event) {
		return TextUtils.isEmpty(domain) ? buildFileName(event) : buildUrl(domain, event);
	}

}
