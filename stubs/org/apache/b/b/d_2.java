// Replacement for libthrift's TList (list header) under its shortened name.
package org.apache.b.b;

public final class d_2 {

    /** element type */
    public final byte a;
    /** size */
    public final int b;

    public d_2(byte elemType, int size) {
        this.a = elemType;
        this.b = size;
    }
}
