package com.mitenia.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mitenia.bean.ChatMsgEntity;
import com.mitenia.menu.XNMethod;
import com.mitenia.xnbase.ListAllServers;
import com.mitenia.xnlibrary.R;
import com.yiqjk.standin.StandInServer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The chat against the stand-in server (StandInServer, in-process): the chat opens and logs in
 * (server list, agent status, room connect, keep-alive); a typed text is posted with
 * remoteSendMessage and marked sent, the pharmacist's acknowledgement of it is announced on the
 * customer's MQTT topic and shows in the chat. Losing the network shows the no-network tip.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatActivityTest {
	private StandInServer server;

	@Before
	public void startServer() throws Exception {
		System.clearProperty("yiqjk.chatmqtt");
		server = StandInServer.start(0, 0);
		System.setProperty("yiqjk.server", "http://127.0.0.1:" + server.httpPort() + "/rest");
		System.setProperty("yiqjk.chatserver", "http://localhost:" + server.httpPort());
		System.setProperty("yiqjk.chatmqtt", server.chatMqtt());
	}

	@After
	public void stopServer() {
		server.stop();
		System.clearProperty("yiqjk.server");
		System.clearProperty("yiqjk.chatserver");
		System.clearProperty("yiqjk.chatmqtt");
	}

	private static void sleep(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}

	private interface Condition {
		boolean met();
	}

	private static boolean waitFor(Condition condition) {
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.met()) {
				return true;
			}
			sleep(50);
		}
		return false;
	}

	private static ChatMsgEntity find(String text) {
		for (ChatMsgEntity entity : XNMethod.mDataList) {
			if (entity.getText() != null && entity.getText().contains(text)) {
				return entity;
			}
		}
		return null;
	}

	private static ChatActivity open() {
		String check = XNMethod.getInitParams(RuntimeEnvironment.getApplication(), "appkey", "u1", "customer", "",
				"yy_1000", "pharmacist", "", "", "", null);
		assertTrue(check, check.startsWith("success:"));
		ActivityController<ChatActivity> controller = Robolectric.buildActivity(ChatActivity.class).setup();
		return controller.get();
	}

	@Test
	public void sentTextIsMarkedSentAndAcknowledged() throws Exception {
		ChatActivity activity = open();
		String customer = XNMethod.runXNInfoEntity.getCustomerId();
		assertTrue("logged in", waitFor(() -> ListAllServers.getInstance().connectTChat));

		final List<String> notices = new CopyOnWriteArrayList<String>();
		MqttClient listener = new MqttClient(server.chatMqtt(), "test-listener", new MemoryPersistence());
		listener.connect();
		listener.subscribe("xnim/" + customer, (topic, message) -> notices.add(topic));
		try {
			((EditText) activity.findViewById(R.id.et_sendmessage)).setText("Is this medicine safe?");
			((Button) activity.findViewById(R.id.btn_send)).performClick();

			assertTrue("text reached the server", waitFor(() -> server.chat().sentBy(customer).toString()
					.contains("Is this medicine safe?")));
			assertTrue("marked sent", waitFor(() -> {
				ChatMsgEntity mine = find("Is this medicine safe?");
				return mine != null && "1".equals(mine.getSendstatus());
			}));
			assertTrue("announced on the broker", waitFor(() -> notices.contains("xnim/" + customer)));
			assertTrue("acknowledgement shown", waitFor(() -> {
				XNMethod.ShowChatContent(XNMethod.showMsgNumCount, false);
				return find("“Is this medicine safe?”") != null;
			}));
			assertEquals("0", find("“Is this medicine safe?”").getIsComMeg());
		} finally {
			listener.disconnect();
			listener.close();
		}
	}

	@Test
	public void lostNetworkShowsTip() {
		ChatActivity activity = open();
		ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION).putExtra(ConnectivityManager.EXTRA_NETWORK_INFO,
				ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, false, NetworkInfo.State.DISCONNECTED)));
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(View.VISIBLE, ChatActivity.leave_sf.getVisibility());
		assertEquals("当前网络不可用，请检查网络设置", ChatActivity.fk_s.getText().toString());
		assertFalse(ListAllServers.getInstance().connectTChat);
	}
}
