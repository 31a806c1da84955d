// Replacement for libthrift's StandardScheme (field-by-field encoding) under its shortened name.
package org.apache.b.c;

public abstract class c_2<T extends org.apache.b.d_2> implements a_2<T> {
}
