// Replacement for libthrift's StructMetaData under its shortened name.
package org.apache.b.a;

public class e_2 extends b_2 {

    /** the struct class */
    public final Class<?> a;

    public e_2(byte type, Class<?> structClass) {
        super(type);
        this.a = structClass;
    }
}
