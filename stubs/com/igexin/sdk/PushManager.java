// Stand-in for the Getui push SDK (com.igexin.sdk): push stays off; initialize starts nothing and no client id is ever broadcast.
package com.igexin.sdk;

import android.content.Context;
import android.util.Log;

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
    Log.d("PushManager", "push stand-in: push stays off");
  }

  // 设置标签，0表示成功
  public int setTag(Context context, Tag[] tags) {
    this.tags = tags;
    return 0;
  }
}
