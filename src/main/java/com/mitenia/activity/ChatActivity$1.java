package com.mitenia.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Toast;

import com.mitenia.menu.XNMethod;
import com.mitenia.utils.XNTimer;
import com.mitenia.xnbase.ListAllServers;
import com.mitenia.xnlibrary.R;

class ChatActivity$1 extends BroadcastReceiver {
	final ChatActivity activity;

	ChatActivity$1(ChatActivity paramChatActivity) {
		activity = paramChatActivity;
	}

	public void onReceive(Context paramContext, Intent paramIntent) {
		String str = paramIntent.getAction();
		if (str.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
			activity.connectivityManager = ((ConnectivityManager) activity.getSystemService("connectivity"));
			activity.info = activity.connectivityManager.getActiveNetworkInfo();
			if ((activity.info == null) || (!activity.info.isAvailable())) {
				ChatActivity.changeCometlight(100);
				ChatActivity.showTip(true, 5);
				XNTimer.getInstance().CometT2D = false;
				ListAllServers.getInstance().connectT2D = false;
				ListAllServers.getInstance().getCSavailable = false;
				ListAllServers.getInstance().connectTChat = false;
				ListAllServers.getInstance().connectKeepAlive = false;
			} else if (XNMethod.paramsIsRight) {
				XNTimer.getInstance().CometT2D = true;
				ListAllServers.getInstance().getServers(activity, XNMethod.runXNInfoEntity.getCustomerId(), XNMethod.userInfo);
			} else {
				Toast.makeText(activity, R.string.xn_toast_paramserror, Toast.LENGTH_SHORT).show();
			}
		}
		if (str.equals("android.intent.action.SCREEN_ON") && XNMethod.chatwindowsing) {
			XNMethod.ShowChatContent(XNMethod.showMsgNumCount, true);
		}
	}
}
