/*
 * Keeps the IM MQTT connection going with a one-second timer. While imcallback holds no
 * connection, every tick sends code 80 to ListAllServers.handler and asks MQTTIM to create the
 * client. Once connected with keepalive enabled, each tick sends code 70 and every 180th tick
 * calls keepLiveIM. stopIMTask cancels the timer and clears the connection flags.
 */
package com.mitenia.utils;

import android.content.Context;
import android.util.Log;

import com.mitenia.service.XNSDKService;
import com.mitenia.xnbase.ListAllServers;
import com.mitenia.xnbase.MQTTIM;

import java.util.Timer;
import java.util.TimerTask;

/**
 * IM的心跳定时器
 *
 */
public class XNIMTimer {
	Timer cTimer = null;

	public XNIMTimer() {
		super();
	}

	private static XNIMTimer xTimer = null;

	public static XNIMTimer getInstance() {
		if (xTimer == null)
			xTimer = new XNIMTimer();
		return xTimer;
	}

	public void startIMTask(final Context context) {
		if (cTimer == null) {
			cTimer = new Timer();
			cTimer.schedule(new TimerTask() {

				public void run() {
					Log.i("mqtt_timer", "1");
					if (startIMTimer) {
						if (XNConstantData.imcallback.getCction() != null) {
							if (XNSDKService.getInstance().connectedMQTT&&IMKeepAlive) {
								imKLTimer ++;
								// At one tick per second, keepLiveIM is called about every three
								// minutes. The counter is reset here so it stays small.
								if(imKLTimer%180==0){
									imKLTimer=0;
									MQTTIM.getInstance().keepLiveIM();
								}
								if(ListAllServers.handler!=null){
								ListAllServers.handler.sendEmptyMessage(70);
								}
							}
						}else{
							if(ListAllServers.handler!=null)
							ListAllServers.handler.sendEmptyMessage(80);
							MQTTIM.getInstance().creatMqtt(context);
						}
					}
				}
			}, 1000, 1000);
		}

	}

	public void stopIMTask() {
		if (cTimer != null) {
			cTimer.cancel();
			cTimer = null;
		}
		XNSDKService.getInstance().connectedMQTT = false;
		XNSDKService.getInstance().connectedIM = false;
		// IMKeepAlive stays false after a stop, so the keepalive branch does nothing until
		// something sets it again.
		IMKeepAlive = false;
	}

	public int connimmqtt = 0;
	public boolean connimmqttflag = true;
	public int connimmqtt2 = 0;
	public int connimmqttlazy = 0;
	public long lasttime = 0;
	public boolean startIMTimer = true;
	public boolean IMKeepAlive = false;
	public int imKLTimer = 0;
}
