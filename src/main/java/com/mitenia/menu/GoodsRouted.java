/*
 * Builds a form parameter list describing the current customer and an order, and posts it to
 * XNUtils.mTrailserver plus "/userinfo.php" through XNHttpClient. Identity fields such as site id,
 * customer id, name and device id come from XNMethod.runXNInfoEntity. XNMethod.getInitParams or
 * resetRunParams must therefore have filled that entity before this runs. The reply is received
 * but nothing is done with it.
 */
package com.mitenia.menu;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mitenia.utils.XNUtils;
import com.mitenia.xnbase.XNHttpClient;
import com.mitenia.xnbase.XNRunnable;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GoodsRouted {
	private static GoodsRouted goodsRouted = null;
	ArrayList<String> routeUrls;

	public GoodsRouted() {
	};

	public static GoodsRouted getInstance() {

		if (goodsRouted == null) {
			goodsRouted = new GoodsRouted();
		}
		return goodsRouted;
	}

	/**
	 * 客户跟踪http请求
	 */
	public void getmReceivechat(final Context context, String appkey,String sellerid,String shopname,String userlevel,String parameter1,String parameter3,String refs,String pramas)
			throws ParseException {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		 params.add(new BasicNameValuePair("action", "save")); 
		 params.add(new BasicNameValuePair("url", "app://"+appkey+"/"+XNMethod.runXNInfoEntity.getDiviceID()+"/"+XNUtils.getTime()));
		 
		 params.add(new BasicNameValuePair("siteid", XNMethod.runXNInfoEntity.getSiteId())); 
		 params.add(new BasicNameValuePair("sellerid", sellerid));
		 params.add(new BasicNameValuePair("uid", XNMethod.runXNInfoEntity.getCustomerId()));
		 params.add(new BasicNameValuePair("uname", XNMethod.runXNInfoEntity.getCustomerName()));
		 params.add(new BasicNameValuePair("userlevel", userlevel));
		 params.add(new BasicNameValuePair("cid", XNMethod.runXNInfoEntity.getDiviceID()));
		 params.add(new BasicNameValuePair("sid", XNUtils.getTime()));
		 params.add(new BasicNameValuePair("log", "1"));
		 params.add(new BasicNameValuePair("orderid", parameter1)); //订单编号
		 params.add(new BasicNameValuePair("orderprice", parameter3));  //订单价格
		 params.add(new BasicNameValuePair("ref", refs)); 
		 params.add(new BasicNameValuePair("ts", XNUtils.getTime()));
		 params.add(new BasicNameValuePair("ntalkerparam", pramas)); 
		 params.add(new BasicNameValuePair("device", "5"));
		

		// Created without a Looper argument, so it binds to the calling thread's looper, and
		// Android requires that thread to have one. Case 10 does nothing.
		Handler handler = new Handler() {
			public void handleMessage(Message message) {
				super.handleMessage(message);
				switch (message.what) {

				case 10:
					

					break;

				}

			}
		};
		// No request is sent while mTrailserver is null.
		if(null != XNUtils.mTrailserver){
			XNHttpClient.getInstance().addTaskpost(
					new XNRunnable(handler),
					XNUtils.mTrailserver + "/userinfo.php", handler, params);
		}
		
	}
}
