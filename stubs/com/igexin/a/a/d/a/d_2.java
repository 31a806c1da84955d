// Stand-in for the Getui push SDK (com.igexin): callback of a scheduler task.
package com.igexin.a.a.d.a;

public interface d_2 {
}
