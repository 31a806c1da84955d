// Stand-in for the Getui push SDK (com.igexin): a task of its scheduler; push stays off, so tasks only hold their settings.
package com.igexin.a.a.d;

import java.util.concurrent.TimeUnit;

public abstract class d_2 {
  // 任务类型
  protected final int H;
  // 标记
  public int J;
  // 附加数据
  public Object O;
  protected long timeoutMillis = -1L;
  protected byte level;
  protected com.igexin.a.a.d.a.d_2 callback;
  protected int order;
  protected com.igexin.a.a.d.a.g listener;
  protected boolean done;

  public d_2(int type) {
    this.H = type;
  }

  // 任务已结束
  public boolean q() {
    return this.done;
  }

  public void a(long timeout, TimeUnit unit) {
    this.timeoutMillis = timeout < 0 ? timeout : unit.toMillis(timeout);
  }

  public void a(byte level) {
    this.level = level;
  }

  public void a(com.igexin.a.a.d.a.d_2 callback) {
    this.callback = callback;
  }

  public void a(int order, com.igexin.a.a.d.a.g listener) {
    this.order = order;
    this.listener = listener;
  }

  // 释放任务
  public void f() {
    this.done = true;
    this.callback = null;
    this.listener = null;
    this.O = null;
  }
}
