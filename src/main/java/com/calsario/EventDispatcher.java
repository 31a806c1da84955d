/*
 * Receives every event and session call from StatisticsSdk. Each event becomes a parameter map
 * (its public fields, its extra params, the device and visit facts) and page starts and ends
 * become PageStartEvent / PageEndEvent; all of them are posted by the TaskExecutor to the
 * collection address on the app's server.
 */
package com.calsario;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.calsario.tracker.ParamsEvent;
import com.calsario.tracker.StatisticsTracker;
import com.zaltavan.util.DebugConfig;

import java.util.HashMap;
import java.util.Map;

public class EventDispatcher {
	static EventDispatcher instance;
	// 上一个页面
	static String lastPage;

	private Context context;
	private PageInfo currentPage;
	// 为true时，页面事件使用sessionPageName作为当前页面
	private boolean sessionEnabled;
	private String sessionPageName;

	private EventDispatcher(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		DeviceInfo.getInstance(this.context).load();
		VisitSession.getInstance().load(this.context);
	}

	public static synchronized EventDispatcher getInstance(Context context) {
		if (instance == null) {
			instance = new EventDispatcher(context);
		}
		return instance;
	}

	/**
	 * 发送一个统计事件
	 */
	public void send(ParamsEvent event) {
		if (event == null) {
			return;
		}
		Map<String, String> params = StatisticsHelper.fieldsToMap(event);
		if (event.c != null) {
			params.putAll(event.c);
		}
		if (event instanceof StatisticsTracker) {
			params.put("url", SdkUtil.buildUrl(new HashMap<String, String>(params)));
		}
		params.put("type", event.a ? "session" : "event");
		post(params);
	}

	public void startSession(Context context, String pageName) {
		VisitSession.getInstance().load(context);
		startPage(TextUtils.isEmpty(pageName) ? CommonParams.pageName : pageName, null);
	}

	public void startSession(Context context, StatisticsTracker event) {
		VisitSession.getInstance().load(context);
		event.a = true;
		startPage(event.g, StatisticsHelper.fieldsToMap(event));
		send(event);
	}

	public void resumeSession(Context context) {
		VisitSession.getInstance().load(context);
		String pageName = currentPage != null ? currentPage.currentPage : CommonParams.pageName;
		startPage(pageName, null);
	}

	public void setSession(boolean isNew, String pageName) {
		sessionEnabled = isNew;
		sessionPageName = isNew ? pageName : null;
	}

	/**
	 * 结束当前页面，开始新页面
	 */
	public void trackPage(String pageName) {
		startPage(pageName, null);
	}

	private synchronized void startPage(String pageName, Map<String, String> params) {
		long now = System.currentTimeMillis();
		if (currentPage != null) {
			currentPage.endPageTime = now;
			currentPage.stayTimes = String.valueOf((now - currentPage.beginPageTime) / 1000);
			currentPage.action = "end";
			PageEndEvent.create(currentPage).send();
		}
		PageInfo info = new PageInfo();
		info.action = "start";
		info.prevPage = lastPage;
		info.currentPage = sessionEnabled && !TextUtils.isEmpty(sessionPageName) ? sessionPageName : pageName;
		info.beginPageTime = now;
		info.params = params;
		PageStartEvent.create(info).send();
		currentPage = info;
		lastPage = info.currentPage;
		CommonParams.lastPageName = CommonParams.pageName;
		if (!TextUtils.isEmpty(info.currentPage)) {
			CommonParams.pageName = info.currentPage;
		}
	}

	/**
	 * 结束当前页面（离开页面时）；会话开启时sessionPageName成为下一页面的来源页
	 */
	public synchronized void endPage() {
		if (currentPage == null) {
			return;
		}
		long now = System.currentTimeMillis();
		currentPage.endPageTime = now;
		currentPage.stayTimes = String.valueOf((now - currentPage.beginPageTime) / 1000);
		currentPage.action = "end";
		if (sessionEnabled && !TextUtils.isEmpty(sessionPageName)) {
			lastPage = sessionPageName;
		}
		PageEndEvent.create(currentPage).send();
		currentPage = null;
	}

	/**
	 * 页面事件的参数
	 */
	static Map<String, String> pageParams(PageInfo info) {
		Map<String, String> params = new HashMap<String, String>();
		if (info.params != null) {
			params.putAll(info.params);
		}
		params.put("type", "page");
		params.put("action", info.action);
		putIfSet(params, "prevPage", info.prevPage);
		putIfSet(params, "currentPage", info.currentPage);
		putIfSet(params, "stayTimes", info.stayTimes);
		params.put("beginPageTime", String.valueOf(info.beginPageTime));
		if (info.endPageTime > 0) {
			params.put("endPageTime", String.valueOf(info.endPageTime));
		}
		putIfSet(params, "provinceId", info.provinceId);
		return params;
	}

	void post(Map<String, String> params) {
		TaskExecutor.getInstance().post(collectUrl(), withCommonParams(params));
	}

	static Map<String, String> withCommonParams(Map<String, String> params) {
		putIfSet(params, "platform", DeviceInfo.platform);
		putIfSet(params, "uuid", DeviceInfo.uuid);
		putIfSet(params, "appVersion", DeviceInfo.appVersion);
		putIfSet(params, "resolution", DeviceInfo.resolution);
		putIfSet(params, "operator", DeviceInfo.operator);
		params.put("sdkVersion", String.valueOf(DeviceInfo.sdkVersion));
		putIfSet(params, "visitId", VisitSession.getInstance().getVisitId());
		putIfSet(params, "userId", UserStatistics.userId);
		putIfSet(params, "userName", UserStatistics.userName);
		putIfSet(params, "pageName", CommonParams.pageName);
		params.put("time", String.valueOf(System.currentTimeMillis()));
		return params;
	}

	private static void putIfSet(Map<String, String> params, String key, String value) {
		if (!TextUtils.isEmpty(value) && !params.containsKey(key)) {
			params.put(key, value);
		}
	}

	/**
	 * 统计数据的上报地址（应用的服务器）
	 */
	static String collectUrl() {
		Uri server = Uri.parse(DebugConfig.getServerUrl());
		return server.getScheme() + "://" + server.getEncodedAuthority() + "/statistics/collect";
	}
}
