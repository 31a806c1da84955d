/*
 * The signed-in user that every statistics post carries; switchUser records the change of user
 * as an event.
 */
package com.calsario;

import java.util.HashMap;
import java.util.Map;

public class UserStatistics {
	public static String userId;
	public static String userName;

	/**
	 * 统计--切换用户
	 */
	public static void switchUser(String loginName) {
		userName = loginName;
		if (EventDispatcher.instance != null) {
			Map<String, String> map = new HashMap<String, String>();
			map.put("eventid", "switch_user");
			StatisticsSdk.sendEvent(map);
		}
	}
}
