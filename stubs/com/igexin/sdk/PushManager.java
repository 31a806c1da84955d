// Stand-in for the Getui push SDK (com.igexin.sdk): no messages are pushed; initialize gives the device a client id (kept across starts) and, as the SDK does, broadcasts it to the app's receiver (action com.igexin.sdk.action.<PUSH_APPID>, extras action 10002 and clientid).
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.UUID;

public class PushManager {
  private static PushManager instance;
  private Tag[] tags;

  public static synchronized PushManager getInstance() {
    if (instance == null) {
      instance = new PushManager();
    }
    return instance;
  }

  public void initialize(Context context) {
    SharedPreferences sp = context.getSharedPreferences("getui_standin", Context.MODE_PRIVATE);
    String cid = sp.getString("clientid", "");
    if (cid.isEmpty()) {
      cid = UUID.randomUUID().toString().replace("-", "");
      sp.edit().putString("clientid", cid).commit();
    }
    String appId = "";
    try {
      ApplicationInfo info = context.getPackageManager()
          .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      if (info.metaData != null && info.metaData.get("PUSH_APPID") != null) {
        appId = String.valueOf(info.metaData.get("PUSH_APPID"));
      }
    } catch (PackageManager.NameNotFoundException e) {
      Log.w("PushManager", "push stand-in: " + e);
    }
    Intent intent = new Intent("com.igexin.sdk.action." + appId);
    intent.setPackage(context.getPackageName());
    intent.putExtra("action", 10002);
    intent.putExtra("clientid", cid);
    context.sendBroadcast(intent);
    Log.d("PushManager", "push stand-in: client id " + cid);
  }

  // 设置标签，0表示成功
  public int setTag(Context context, Tag[] tags) {
    this.tags = tags;
    return 0;
  }
}
