// Stand-in for the Getui push SDK (com.igexin): task names as bytes and back as the hex of their digest.
package com.igexin.a.a.b;

import java.nio.charset.Charset;

public class g {
  public static byte[] a(String text) {
    return text.getBytes(Charset.forName("UTF-8"));
  }

  public static String a(byte[] bytes) {
    byte[] digest = com.igexin.a.b.a_2.a(bytes);
    StringBuilder sb = new StringBuilder();
    for (byte b : digest) {
      sb.append(String.format("%02x", b & 0xff));
    }
    return sb.toString();
  }
}
