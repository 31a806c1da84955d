// Replacement for libthrift's ListMetaData under its shortened name.
package org.apache.b.a;

public class c_2 extends b_2 {

    /** element metadata */
    public final b_2 a;

    public c_2(byte type, b_2 elementMetaData) {
        super(type);
        this.a = elementMetaData;
    }
}
