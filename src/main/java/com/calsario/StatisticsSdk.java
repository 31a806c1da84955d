/*
 * Static entry point for the statistics SDK. init stores the EventDispatcher and loads page
 * address templates from the page.properties asset, and every send or session call then forwards
 * to that dispatcher. Calling anything except trackPage, setDebugEnabled or resetAll before init
 * hits a null dispatcher.
 */
package com.calsario;

import android.content.Context;

import com.calsario.tracker.ParamsEvent;
import com.calsario.tracker.StatisticsTracker;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;

public class StatisticsSdk{
	private static EventDispatcher dispatcher;
	static Properties pageProperties;
	public static String eventParamsKey="event_params";
	// 商品id作为事件参数上报
	public static final String ITEM_ID_KEY = "event_params";
	public static void init(Context context) {
		dispatcher = EventDispatcher.getInstance(context);
		loadProperties(context);
	}

	/**
	 * 预加载页面地址配置
	 * @param context
	 */
	private static void loadProperties(Context context) {
		pageProperties = new Properties();
		try (InputStream is = context.getAssets().open("page.properties")) {
			// If the asset cannot be opened, pageProperties stays empty rather than null, so
			// SdkUtil.formatUrl uses its fallback address.
			pageProperties.load(is);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void sendEvent(Map<String, String> map) {
		StatisticsTracker tracker = new StatisticsTracker();
		tracker.a=false;
		// The event_params entry moves into b and is removed from the caller's own map, so the
		// caller sees the map change.
		if(map != null && map.size() > 0 && map.containsKey(eventParamsKey)) {
			tracker.b= map.get(eventParamsKey);
			map.remove(eventParamsKey);
		}
		tracker.c=map;
		dispatcher.send(tracker);
	}

	public static void sendWithParams(ParamsEvent event,Map<String, String> map){
		// Each send path sets a to false before dispatching.
		event.a=false;
		event.c=map;
		dispatcher.send(event);
	}

	public static void sendData(ParamsEvent event){
		event.a=false;
		dispatcher.send(event);
	}


	public static void resumeSession(Context context) {
		dispatcher.resumeSession(context);
	}

	public static void startSession(Context context) {
		dispatcher.startSession(context, "");
	}

	public static void startSessionNamed(Context context,String pageName) {
		dispatcher.startSession(context, pageName);
	}

	public static void startSessionWithParams(Context context,StatisticsTracker event) {
		dispatcher.startSession(context, event);
	}

	public static void resetAll(){
		// This clears the shared dispatcher and executor singletons, but the dispatcher field here
		// keeps its old reference until init runs again.
		EventDispatcher.instance = null;
		TaskExecutor.reset();
	}

	public static void setDebugEnabled(boolean enable) {
		LogUtil.enabled = enable;
	}

	public static void setSessionEnabled(boolean isNew, String pageName) {
		dispatcher.setSession(isNew, pageName);
	}

	public static void trackPage(String pageName) {
		// The only method here that tolerates a missing init, by doing nothing.
		if (dispatcher != null) {
			dispatcher.trackPage(pageName);
		}
	}

	public static void endPage() {
		// Like trackPage, does nothing before init.
		if (dispatcher != null) {
			dispatcher.endPage();
		}
	}

	// Names the screens call, each doing the work of the member it stands for.
	public static void setDebugMode(boolean enable) {
		setDebugEnabled(enable);
	}

	public static void reportBack(Context context, StatisticsTracker event) {
		startSessionWithParams(context, event);
	}

	public static void setReferer(boolean isNew, String pageName) {
		setSessionEnabled(isNew, pageName);
	}

	public static void setUserId(String userId) {
		UserStatistics.userId = userId;
	}

}
