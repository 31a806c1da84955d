package com.google.common.a;

import com.google.common.base.Charsets;

import java.nio.charset.Charset;

/**
 * 字符编码（UTF-8），同Charsets
 */
public final class a_2 {
    public static final Charset c = Charsets.UTF_8;
}
