/*
 * Lazily created singleton holding the push-switch SharedPreferences and the app Resources in
 * static fields. The first Context passed to getInstance decides both; later contexts are ignored.
 */
package com.elvolix.common.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * 消息推送开关
 *
 */
public class PushSwitchManager {

	private static SharedPreferences prefs;
	private static Resources resources;
	private static PushSwitchManager instance = null;

	private PushSwitchManager(Context context) {
		prefs = context.getSharedPreferences("zaltavan_push_switch_sp_name", Context.MODE_PRIVATE);
		resources = context.getResources();
	}

	public static PushSwitchManager getInstance(Context context) {
		if(null==instance){
			instance = new PushSwitchManager(context);
		}
		return instance;
	}
}
