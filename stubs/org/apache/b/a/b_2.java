// Replacement for libthrift's FieldValueMetaData under its shortened name, a libthrift FieldValueMetaData.
package org.apache.b.a;

import org.apache.thrift.meta_data.FieldValueMetaData;

public class b_2 extends FieldValueMetaData {

    public b_2(byte type) {
        super(type);
    }

    public b_2(byte type, String typedefName) {
        super(type, typedefName);
    }
}
