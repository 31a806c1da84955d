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

class ChatNetworkReceiver extends BroadcastReceiver {
	final ChatActivity activity;

	ChatNetworkReceiver(ChatActivity activity) {
		this.activity = activity;
	}

	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
			activity.connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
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
		if (action.equals("android.intent.action.SCREEN_ON") && XNMethod.chatwindowsing) {
			XNMethod.ShowChatContent(XNMethod.showMsgNumCount, true);
		}
	}
}
