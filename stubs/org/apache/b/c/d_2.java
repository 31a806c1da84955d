// Replacement for libthrift's TupleScheme (bit-set-then-values encoding) under its shortened name.
package org.apache.b.c;

public abstract class d_2<T extends org.apache.b.d_2> implements a_2<T> {
}
