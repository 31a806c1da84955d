/*
 * Android service that passes widget commands to the shared WidgetManager singleton through a
 * Handler: message 0 starts a refresh using delay and interval values parsed from static strings,
 * and message 1 stops it. The manager is fetched in onCreate, so handler messages rely on that
 * having run first, and onUnbind unregisters the service from it.
 */
package com.zaltavan.util;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * 处理Widget请求的Service
 */
public class DuokebaoWidgetService extends Service
{
    /**
     * Starts null and is parsed as an integer on every refresh message, so it must first hold a
     * numeric string or parseInt throws NumberFormatException.
     */
    static String intervalText;
    static String delayText = "0";
    private static WidgetManager widgetManager;
    
    private static boolean updating = false;
    
    private static boolean stopped = false;
    
    private static boolean enabled = true;
    
    
    Handler handler;
    String syncLock = new String("lock");
    ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    Runnable refreshTask = new RefreshTask(DuokebaoWidgetService.this);
  
  
    
	@Override
	public IBinder onBind(Intent intent)
	{
		return new LocalBinder();
	}


	@Override
	public void onCreate()
	{
		super.onCreate();
		widgetManager = WidgetManager.getInstance();
		handler = new WidgetHandler();
	}
	
	
	
	@Override
	public boolean onUnbind(Intent intent)
	{
		// Unregisters from the manager obtained in onCreate before the default unbind handling
		// runs.
		widgetManager.unregister(this);
		return super.onUnbind(intent);
	}



	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

	 private class WidgetHandler extends Handler
	    {
	        @Override
	        public void handleMessage(final Message msg)
	        {
	            super.handleMessage(msg);
	            switch (msg.what)
	            {
	                case 0:
	                	// Both strings are parsed each time, so delayText "0" with intervalText
	                	// "30" gives refresh(this, 0, 30).
	                	widgetManager.refresh(DuokebaoWidgetService.this, Integer.parseInt(delayText), Integer.parseInt( intervalText) );
	                    break;
	                case 1:
	                    widgetManager.stop();
	                    break;
	                default:
	                    break;
	            }
	        }
	    }
	 
	 
	public class LocalBinder extends Binder
	{	
	}
	
	
}
