/*
 * Sends a POST request with the caller's parameters to the address held in XNUtils.mTchatgourl,
 * after switching it to its http form. Any reply with what 10 is only logged, on the main thread.
 * A single instance is created lazily and shared through getInstance.
 */
package com.mitenia.menu;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.mitenia.utils.XNLog;
import com.mitenia.utils.XNUtils;
import com.mitenia.xnbase.XNHttpClient;
import com.mitenia.xnbase.XNRunnable;
import com.mitenia.xndb.XNDbhelper;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GoodsItemschat {
	private static GoodsItemschat goodsItemschat = null;
	ArrayList<String> itemUrls;
	public int ap = 2;

	public GoodsItemschat() {
	};

	public static GoodsItemschat getInstance() {

		if (goodsItemschat == null) {
			goodsItemschat = new GoodsItemschat();
		}
		return goodsItemschat;
	}

	
	/**
	 * 客户跟踪http请求
	 */
	public void getmReceivechat(final Context context,String urlend,
			final XNDbhelper mXNDbHelper, List<NameValuePair> lsitParams) {

		// Bound to the context's main looper, so handleMessage always runs on the UI thread
		// whatever thread calls this method.
		Handler Itemhandler = new Handler(context.getMainLooper()) {
			public void handleMessage(Message msg) {
				super.handleMessage(msg);
				switch (msg.what) {
				case 10:
					XNLog.i("转换参数", "msg.obj.toString():" + msg.obj.toString());

					break;

				default:
					break;
				}
			}
		};

         XNLog.i("转换参数", "XNUtils.mTchatgourl:" + XNUtils.mTchatgourl);
         // A null mTchatgourl means no request is sent at all.
         if(null != XNUtils.mTchatgourl){
         	   // Replaces every occurrence, e.g. "a/flashgo/b" becomes "a/httpgo/b".
         	   String reitemurl = XNUtils.mTchatgourl.replace("flashgo", "httpgo");//http
        	 XNLog.i("商品信息", "url：" + reitemurl);
        	 XNHttpClient.getInstance().addTaskpost( new XNRunnable(Itemhandler), reitemurl , Itemhandler,lsitParams);//任务，网址，handler，参数。
         	
       	  }
      
	}
	
}
