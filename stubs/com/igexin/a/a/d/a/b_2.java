// Stand-in for the Getui push SDK (com.igexin): the factory making scheduler tasks.
package com.igexin.a.a.d.a;

public interface b_2 {
  Object a(String name, int type, com.igexin.a.a.b.c_2 encoder);
}
