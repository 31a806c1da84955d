/*
 * Reads the password kept in the login cookie: Base64 of the UTF-8 text.
 */
package com.zaltavan.util;

import android.util.Base64;

import java.nio.charset.Charset;

public final class PasswordCodec {

    private PasswordCodec() {
    }

    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), Charset.forName("UTF-8"));
    }
}
