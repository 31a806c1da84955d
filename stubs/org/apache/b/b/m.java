// Replacement for libthrift's TStruct (struct descriptor) under its shortened name.
package org.apache.b.b;

public final class m {

    /** the struct name */
    public final String a;

    public m(String name) {
        this.a = name;
    }
}
