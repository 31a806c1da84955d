/*
 * Doubly linked chain of encoders, where each node holds its successor in b and its predecessor in
 * c. d first runs the whole chain after this node and then applies this node's a to that result,
 * so the last node encodes first. a(c_2) inserts a node after another, and a(boolean) cuts the
 * forward chain; a node created locked ignores that unless force is true.
 */
package com.igexin.a.a.b;

public abstract class c_2
{
  // 名称
  protected String a;
  // 链中的下一个编码器
  protected c_2 b;
  // 链中的上一个编码器
  protected c_2 c;
  // 为true时，仅在强制重置时才断开链
  protected boolean d;

  public c_2(String name, boolean locked)
  {
    this.a = name;
    this.d = locked;
  }

  public abstract Object c(f task, e_2 session, Object value);

  // 先交给链中后续的编码器处理，再由本编码器处理其结果
  public final Object d(f task, e_2 session, Object value)
  {
    if (value == null)
      throw new NullPointerException("Nothing to encode!");

    if (this.b != null) {
      Object nextResult = this.b.d(task, session, value);
      return a(task, session, nextResult);
    }
    return a(task, session, value);
  }

  public abstract Object a(f task, e_2 session, Object value);

  // 将本编码器插入到previous之后
  protected final void a(c_2 previous) {
    if (previous != null) {
      c_2 oldNext = previous.b;
      previous.b = this;
      this.c = previous;
      this.b = oldNext;
      if (oldNext != null)
        oldNext.c = this;
    }
  }

  public void a(boolean force) {
    if ((this.d) && (!force))
      return;

    while (this.b != null) {
      c_2 following = this.b.b;
      this.b.b = null;
      this.b = following;
    }
  }
}
