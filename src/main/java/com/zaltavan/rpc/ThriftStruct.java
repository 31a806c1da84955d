// libthrift's TBase for the app's thrift structs; the field access and copying that a generated struct would
// spell out per field come from org.apache.b.d_2, which the structs still written for the shortened runtime use.
package com.zaltavan.rpc;

public interface ThriftStruct<T extends ThriftStruct<T>> extends org.apache.b.d_2<T> {
}
