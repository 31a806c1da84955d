// Replacement for libthrift's TBaseHelper compare helpers under its shortened name, handing on to libthrift.
package org.apache.b;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBaseHelper;

public final class e_2 {

    private e_2() {
    }

    public static int a(boolean a, boolean b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int a(byte a, byte b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int a(short a, short b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int a(int a, int b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int a(long a, long b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int a(double a, double b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int a(String a, String b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int a(byte[] a, byte[] b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int a(Comparable a, Comparable b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int a(List a, List b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int a(Set a, Set b) {
        return TBaseHelper.compareTo(a, b);
    }

    public static int a(Map a, Map b) {
        return TBaseHelper.compareTo(a, b);
    }
}
