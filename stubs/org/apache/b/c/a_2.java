// Replacement for libthrift's IScheme under its shortened name: a(h, struct) reads, b(h, struct) writes.
package org.apache.b.c;

import org.apache.b.b.h;
import org.apache.b.g;

public interface a_2<T extends org.apache.b.d_2> {

    void a(h iprot, T struct) throws g;

    void b(h oprot, T struct) throws g;
}
