// Stand-in for the Getui push SDK (com.igexin): listener of a scheduler task.
package com.igexin.a.a.d.a;

public interface g {
}
