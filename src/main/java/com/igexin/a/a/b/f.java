/*
 * Abstract task holding a name stored as g.a(g.a(name)), an encoder chain, a data value and an e_2
 * reference. f() cuts the encoder chain unless its head was created locked, clears all four fields
 * and then calls the parent's f().
 */
package com.igexin.a.a.b;

public abstract class f extends com.igexin.a.a.d.d_2
{
  public String a;
  public c_2 b;
  public Object c;
  public e_2 d;

  public f(String name, c_2 encoder)
  {
    this(0, name, encoder);
  }

  public f(int type, String name, c_2 encoder) {
    super(type);
    if (name != null) {
      this.a = a(name);
    }
    this.b = encoder;
  }

  private final String a(String name) {
    return g.a(g.a(name));
  }

  @Override
  public void f() {
    if (this.b != null) {
      this.b.a(false);
    }
    this.b = null;
    this.d = null;
    this.c = null;
    this.a = null;
    super.f();
  }
}
