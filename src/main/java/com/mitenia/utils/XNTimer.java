/*
 * Drives the T2D and TChat connection steps with a one-second timer. Each tick checks the
 * ListAllServers flags in order (T2D connected, customer service available, TChat connected,
 * keepalive connected) and sends a numbered message to ListAllServers.handler for the first step
 * that is missing. Retry counters in public fields limit how often each step is retried. A step
 * that fails three times clears the flags, so later ticks start over from an earlier step.
 * stopCometTask cancels the timer and resets every flag and counter.
 */
package com.mitenia.utils;

import android.content.Context;

import com.mitenia.xnbase.ListAllServers;

import java.util.Timer;
import java.util.TimerTask;

/**
 * T2D和TChat的心跳定时器
 *
 */
public class XNTimer {
	Timer cTimer = null;

	public XNTimer() {
		super();
	}

	private static XNTimer xTimer = null;

	/**
	 * Returns a lazily created shared instance.
	 */
	public static XNTimer getInstance() {
		if (xTimer == null)
			xTimer = new XNTimer();
		return xTimer;
	}

	public void startCometTask(final Context context) {
		// A second call while the timer exists does nothing. The task runs on the Timer's own
		// thread, first after one second and then every second.
		if (cTimer == null) {
			cTimer = new Timer();
			cTimer.schedule(new TimerTask() {

				public void run() {
					if (startCometTimer) {
						if (CometT2D) {
							if (ListAllServers.getInstance().connectT2D) {
								if (ListAllServers.getInstance().getCSavailable) {
									comett2dtimer = 0;
									comett2dtimer2 = 0;
									if (CometTChat) {
										if (ListAllServers.getInstance().connectTChat) {
											if (CometKeepAlive) {
												cometTChatTimer = 0;
												if (ListAllServers.getInstance().connectKeepAlive) {
													// While keepalive is connected, code 60 goes out on
													// every eighth tick.
													cometKLTimer++;
													if (cometKLTimer == 8) {
														cometKLTimer = 0;
														ListAllServers.handler
																.sendEmptyMessage(60);
													}
												} else {
													// Without keepalive, code 60 is sent while the retry
													// counter is below 3. When the counter reaches 3,
													// the TChat and keepalive flags are cleared, so the
													// TChat step runs again.
													if (cometKLTimer2 < 3) {
														ListAllServers.handler
																.sendEmptyMessage(60);
													} else {
														cometKLTimer2 = 0;
														ListAllServers.getInstance().connectTChat = false;
														ListAllServers
																.getInstance().connectKeepAlive = false;
													}
													cometKLTimer2++;
												}
											}
										} else {
											// Code 50 is sent up to three times. If TChat is still
											// not connected after that, every flag is cleared,
											// sending the next ticks back to the T2D step.
											if (cometTChatTimer < 3) {
												ListAllServers.handler
														.sendEmptyMessage(50);
											} else {
												cometTChatTimer = 0;
												ListAllServers.getInstance().connectT2D = false;
												ListAllServers.getInstance().getCSavailable = false;
												ListAllServers.getInstance().connectTChat = false;
												ListAllServers
												.getInstance().connectKeepAlive = false;
											}
											cometTChatTimer++;
										}
									}
								} else {
									// Code 40 is sent on counter values 0, 1 and 2, then only on
									// multiples of 20 (20, 40, ...). Retries therefore slow to one
									// every twenty seconds.
									if (comett2dtimer2 < 3) {
										ListAllServers.handler
												.sendEmptyMessage(40);
									} else {
										if (comett2dtimer2 % 20 == 0) {
											ListAllServers.handler
													.sendEmptyMessage(40);
										}
									}
									comett2dtimer2++;
								}
							} else {
								if (comett2dtimer < 3) {
									ListAllServers.handler
											.sendEmptyMessage(40);
								} else {
									if (comett2dtimer % 20 == 0) {
										ListAllServers.handler
												.sendEmptyMessage(40);
									}
								}
								comett2dtimer++;
							}

						} else {
							ListAllServers.handler
									.sendEmptyMessage(90);
						}
					}
				}
			}, 1000, 1000);
		}
	}

	public void stopCometTask() {
		if (cTimer != null) {
			cTimer.cancel();
			cTimer = null;
		}
		ListAllServers.getInstance().connectT2D = false;
		ListAllServers.getInstance().getCSavailable = false;
		ListAllServers.getInstance().connectTChat = false;
		ListAllServers.getInstance().connectKeepAlive = false;
		// Flags and counters return to their initial values, so a later startCometTask begins
		// again from the T2D step.
		startCometTimer = true;
		CometT2D = true;
		comett2dtimer = 0;
		comett2dtimer2 = 0;
		CometTChat = true;
		cometTChatTimer = 0;
		CometKeepAlive = true;
		cometKLTimer = 0;
		cometKLTimer2 = 0;
	}

	public boolean startCometTimer = true;

	public boolean CometT2D = true;
	public int comett2dtimer = 0;
	public int comett2dtimer2 = 0;

	public boolean CometTChat = true;
	public int cometTChatTimer = 0;

	public boolean CometKeepAlive = true;
	public int cometKLTimer = 0;
	public int cometKLTimer2 = 0;

}
