/*
 * The IM MQTT connection of the chat service. creatMqtt connects to the broker named by the server
 * list (XNUtils.mImmqttserver, a tcp:// address) as the current customer and subscribes to the
 * customer's topic; XNIMTimer calls it every second until a connection is held in
 * XNConstantData.imcallback. A message on the topic means the agent wrote: the open chat is
 * refreshed through a keep-alive request. keepLiveIM reconnects a dropped connection and
 * disconnectIM closes it.
 */
package com.mitenia.xnbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mitenia.bean.MqttIMBean;
import com.mitenia.menu.XNMethod;
import com.mitenia.service.XNSDKService;
import com.mitenia.utils.XNConstantData;
import com.mitenia.utils.XNLog;
import com.mitenia.utils.XNIMTimer;
import com.mitenia.utils.XNUtils;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MQTTIM {
	private static MQTTIM mqttim;
	private MqttAsyncClient client;
	private boolean connecting = false;
	private Context context;
	private final Handler mainHandler = new Handler(Looper.getMainLooper());

	public static synchronized MQTTIM getInstance() {
		if (mqttim == null) {
			mqttim = new MQTTIM();
		}
		return mqttim;
	}

	/** The topic the customer's IM notices arrive on. */
	public static String topic(String customerId) {
		return "xnim/" + customerId;
	}

	public synchronized void creatMqtt(Context context) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		if (connecting || XNUtils.mImmqttserver == null || XNUtils.mImmqttserver.length() == 0) {
			return;
		}
		final String customerId = XNMethod.runXNInfoEntity.getCustomerId();
		if (customerId == null) {
			return;
		}
		try {
			String clientId = customerId.length() > 23 ? customerId.substring(customerId.length() - 23) : customerId;
			client = new MqttAsyncClient(XNUtils.mImmqttserver, clientId, new MemoryPersistence());
			client.setCallback(new MqttCallback() {
				@Override
				public void connectionLost(Throwable cause) {
					XNLog.i("mqtt", "connectionLost: " + cause);
					lost();
				}

				@Override
				public void messageArrived(String topic, MqttMessage message) {
					XNLog.i("mqtt", "messageArrived: " + message);
					mainHandler.post(new Runnable() {
						@Override
						public void run() {
							onNotice();
						}
					});
				}

				@Override
				public void deliveryComplete(IMqttDeliveryToken token) {
				}
			});
			MqttConnectOptions options = new MqttConnectOptions();
			options.setCleanSession(true);
			options.setKeepAliveInterval(60);
			connecting = true;
			final MqttAsyncClient connection = client;
			connection.connect(options, null, new IMqttActionListener() {
				@Override
				public void onSuccess(IMqttToken asyncActionToken) {
					try {
						connection.subscribe(topic(customerId), 1);
					} catch (Exception e) {
						XNLog.e("mqtt", e.toString());
					}
					XNConstantData.imcallback.setClientId(connection.getClientId());
					XNConstantData.imcallback.setConnt2dstatus(true);
					XNConstantData.imcallback.setCction(connection);
					MqttIMBean.getInstance().setCallbackConnection(connection);
					XNSDKService.getInstance().connectedMQTT = true;
					XNSDKService.getInstance().connectedIM = true;
					XNIMTimer.getInstance().IMKeepAlive = true;
					connecting = false;
				}

				@Override
				public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
					XNLog.i("mqtt", "connect failed: " + exception);
					connecting = false;
					lost();
				}
			});
		} catch (Exception e) {
			XNLog.e("mqtt", e.toString());
			connecting = false;
		}
	}

	private void lost() {
		XNConstantData.imcallback.setConnt2dstatus(false);
		XNConstantData.imcallback.setCction(null);
		MqttIMBean.getInstance().setCallbackConnection(null);
		XNSDKService.getInstance().connectedMQTT = false;
		XNSDKService.getInstance().connectedIM = false;
	}

	/** A notice from the agent: the open chat fetches the new messages at once. */
	private void onNotice() {
		if (XNMethod.chatwindowsing && context != null && ListAllServers.getInstance().connectTChat) {
			LoginTChat.getInstance().loginKalive(context);
		}
	}

	public synchronized void keepLiveIM() {
		if (client != null && !client.isConnected() && context != null) {
			lost();
			creatMqtt(context);
		}
	}

	public synchronized void disconnectIM() {
		if (client != null) {
			try {
				if (client.isConnected()) {
					client.disconnect();
				}
				client.close();
			} catch (Exception e) {
				XNLog.e("mqtt", e.toString());
			}
			client = null;
		}
		connecting = false;
		lost();
	}
}
