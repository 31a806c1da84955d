/*
 * Shared constants for the chat SDK. They cover Handler message codes for request results,
 * message-loading limits, selection modes, satisfaction rating labels, network type codes and an
 * offline-message URL. The class also holds one shared callback instance each for the IM, T2D and
 * TChat connections.
 */
package com.mitenia.utils;

import com.mitenia.bean.MQTTT2DCallBack;
import com.mitenia.bean.MQTTTChatCallBack;
import com.mitenia.bean.MQTTTIMCallBack;

public class XNConstantData {
	
	/**
	 * Used as msg.what by request runnables; the UploadVoice reply handler switches on this value
	 * and on REQUEST_FAILED.
	 */
	public static final int REQUEST_SUCCESSED = 10;
	
	public static final int REQUEST_FAILED = 20;
	
	public static final int REQUEST_DELAY = 30;
	
	public static final int REQUEST_KEEPALIVE = 40;
	
	public static final int MSG_LOAD_NUM_LIMIT = 20;
	
	public static final int LAST_MSG_LIMIT = 1;
	
	public final static int MSG_SELECT_MODE_SETTINGID = 0;
	
	public final static int MSG_SELECT_MODE_USERID = 1;
	
	public final static int MSG_SELECT_MODE_CSID = 2;
	
	public final static String SATISFIED="满意";   
	
	public final static String VERY_SATISFIED="非常满意";
	
	
	public final static String GENERAL="一般";
	
	
	public final static String BAD="很不满意";
	
	
	public final static String NOT_SATISFIED="不满意";
	
	public final static int NETTYPE_NULL = 0;//无网络
	
	public final static int NETTYPE_WIFI = 1;//WIFI
	
	public final static int NETTYPE_MOBILE = 2;//手机网络（cmwap cmnet 3g..）
	
	public static Boolean isLoginT2D = true;
	
    public static final String offUrl = "http://trail.chat-sdk.example:443/offlinemsg";
    
    /**
     * These static instances are created at class load and shared by every caller. XNIMTimer checks
     * imcallback for an open connection.
     */
    public static MQTTTIMCallBack imcallback = new MQTTTIMCallBack();
    
    public static MQTTT2DCallBack t2dcallback = new MQTTT2DCallBack();
    
    public static MQTTTChatCallBack tchatcallback = new MQTTTChatCallBack();

}
