package com.mitenia.xnbase;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mitenia.menu.XNMethod;
import com.mitenia.service.XNSDKService;
import com.mitenia.utils.XNConstantData;
import com.mitenia.utils.XNUtils;
import com.yiqjk.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The chat service's IM connection to the stand-in server's MQTT broker (moquette on this machine). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MQTTIMTest {

	@Test
	public void connectsToBrokerAndDisconnects() throws Exception {
		System.clearProperty("yiqjk.chatmqtt");
		StandInServer server = StandInServer.start(0, 0);
		try {
			XNUtils.mImmqttserver = server.chatMqtt();
			XNMethod.runXNInfoEntity.setCustomerId("yy_ISME9754_u1");
			MQTTIM.getInstance().creatMqtt(RuntimeEnvironment.getApplication());
			for (int i = 0; i < 100 && XNConstantData.imcallback.getCction() == null; i++) {
				Thread.sleep(100);
			}
			assertNotNull(XNConstantData.imcallback.getCction());
			assertTrue(XNConstantData.imcallback.getCction().isConnected());
			assertTrue(XNSDKService.getInstance().connectedMQTT);

			MQTTIM.getInstance().disconnectIM();
			assertNull(XNConstantData.imcallback.getCction());
			assertFalse(XNSDKService.getInstance().connectedMQTT);
		} finally {
			server.stop();
		}
	}
}
