/*
 * Single shared instance that gets tasks of type f from a factory set with a(b_2), copies the
 * request settings onto them and passes them to the inherited a(task, sync). The four volatile
 * counters are zeroed together by e(). a(byte[]) stores a byte array together with the value
 * com.igexin.a.b.a_2.a computes from it, and a() and b() return the two.
 */
package com.igexin.a.a.b;

import java.util.concurrent.TimeUnit;

public class d_2 extends com.igexin.a.a.d.e_2
{
  public static boolean f;
  public volatile long b;
  public volatile long c;
  public volatile long d;
  public volatile long e;
  com.igexin.a.a.d.a.b_2 g;
  static d_2 a = null;
  private byte[] A;
  private byte[] B;

  /**
   * Creates the instance on the first call and returns that same instance on every later call.
   */
  public static d_2 c()
  {
    if (a == null) {
      a = new d_2();
    }
    return a;
  }

  /**
   * Writes through the static instance directly, so c() must have been called before this.
   */
  public static void e() {
    a.b = 0L;
    a.d = 0L;
    a.c = 0L;
    a.e = 0L;
  }

  public f a(String name, int type, c_2 encoder)
  {
    // The shorter overloads fill in defaults: tag -1, timeout -1 ms, level 0, no extra data or
    // callback, order 0 and no listener.
    return a(name, type, encoder, null, false, -1, -1L, (byte)0, null, null);
  }

  public f a(String name, int type, c_2 encoder, Object data, boolean sync)
  {
    return a(name, type, encoder, data, sync, -1, -1L, (byte)0, null, null);
  }

  public f a(String name, int type, c_2 encoder, Object data, boolean sync, int tag, long timeout, byte level, Object extra, com.igexin.a.a.d.a.d_2 callback)
  {
    return a(name, type, encoder, data, sync, tag, timeout, level, extra, callback, 0, null);
  }

  /**
   * Returns null and changes nothing when no factory is set, or when the factory gives null or a
   * task whose q() is true; otherwise it registers the listener under order if one is given, then
   * configures and submits the task.
   */
  public f a(String name, int type, c_2 encoder, Object data, boolean sync, int tag, long timeout, byte level, Object extra, com.igexin.a.a.d.a.d_2 callback, int order, com.igexin.a.a.d.a.g listener)
  {
    f task = null;
    if (this.g == null) {
      task = null;
    }
    else {
      task = (f)this.g.a(name, type, encoder);
      if ((task == null) || (task.q())) {
        task = null;
      } else {
        if (listener != null)
          task.a(order, listener);
        a(task, data, sync, tag, timeout, level, extra, callback);
      }
    }
    return task;
  }

  public f a(String name, int type, c_2 encoder, Object data, boolean sync, int order, com.igexin.a.a.d.a.g listener)
  {
    return a(name, type, encoder, data, sync, -1, -1L, (byte)0, null, null, order, listener);
  }

  public void a(com.igexin.a.a.d.a.b_2 factory)
  {
    this.g = factory;
  }

  public void a(byte[] bytes)
  {
    this.A = bytes;
    this.B = com.igexin.a.b.a_2.a(bytes);
  }

  /**
   * Copies each setting onto the task, with the timeout read as milliseconds, and returns what the
   * inherited a(task, sync) returns.
   */
  boolean a(f task, Object data, boolean sync, int tag, long timeout, byte level, Object extra, com.igexin.a.a.d.a.d_2 callback)
  {
    task.c = data;
    task.a(timeout, TimeUnit.MILLISECONDS);
    task.J = tag;
    task.a(level);
    task.O = extra;
    task.a(callback);
    return a(task, sync);
  }

  public byte[] a() {
    return this.A;
  }

  public byte[] b() {
    return this.B;
  }

  public final void d() {
    g();
  }
}
