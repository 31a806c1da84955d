// Stand-in for the Getui push SDK (com.igexin): key digest (MD5 of the given bytes).
package com.igexin.a.b;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class a_2 {
  public static byte[] a(byte[] bytes) {
    if (bytes == null) {
      return null;
    }
    try {
      return MessageDigest.getInstance("MD5").digest(bytes);
    } catch (NoSuchAlgorithmException e) {
      return bytes;
    }
  }
}
