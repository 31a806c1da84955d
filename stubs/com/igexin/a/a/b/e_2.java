// Stand-in for the Getui push SDK (com.igexin): the connection session an encoder chain works in; push stays off, so it holds nothing.
package com.igexin.a.a.b;

public class e_2 {
}
