// Replacement for libthrift's SchemeFactory under its shortened name: b() builds a scheme.
package org.apache.b.c;

public interface b_2 {

    a_2 b();
}
