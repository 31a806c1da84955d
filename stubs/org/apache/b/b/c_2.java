// Replacement for libthrift's TField (field descriptor) under its shortened name.
package org.apache.b.b;

public class c_2 {

    /** name */
    public final String a;
    /** type */
    public final byte b;
    /** id */
    public final short c;

    public c_2(String name, byte type, short id) {
        this.a = name;
        this.b = type;
        this.c = id;
    }
}
