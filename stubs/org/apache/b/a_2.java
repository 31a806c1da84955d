// Replacement for libthrift's EncodingUtils (isset bit helpers) under its shortened name, handing on to libthrift.
package org.apache.b;

import org.apache.thrift.EncodingUtils;

public final class a_2 {

    private a_2() {
    }

    /** testBit */
    public static boolean a(byte bits, int position) {
        return EncodingUtils.testBit(bits, position);
    }

    /** setBit */
    public static byte a(byte bits, int position, boolean value) {
        return EncodingUtils.setBit(bits, position, value);
    }

    public static boolean a(short bits, int position) {
        return EncodingUtils.testBit(bits, position);
    }

    public static short a(short bits, int position, boolean value) {
        return EncodingUtils.setBit(bits, position, value);
    }

    public static boolean a(int bits, int position) {
        return EncodingUtils.testBit(bits, position);
    }

    public static int a(int bits, int position, boolean value) {
        return EncodingUtils.setBit(bits, position, value);
    }

    public static boolean a(long bits, int position) {
        return EncodingUtils.testBit(bits, position);
    }

    public static long a(long bits, int position, boolean value) {
        return EncodingUtils.setBit(bits, position, value);
    }
}
