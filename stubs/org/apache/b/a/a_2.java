// Replacement for libthrift's FieldMetaData under its shortened name: a libthrift FieldMetaData, with the
// per-struct registry keyed by the shortened structs' own field enums.
package org.apache.b.a;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.meta_data.FieldMetaData;

public class a_2 extends FieldMetaData {

    private static final Map<Class<?>, Map<?, a_2>> structMap = new HashMap<Class<?>, Map<?, a_2>>();

    public a_2(String name, byte requirementType, b_2 valueMetaData) {
        super(name, requirementType, valueMetaData);
    }

    /** addStructMetaDataMap */
    public static synchronized void a(Class<?> structClass, Map<?, a_2> map) {
        structMap.put(structClass, map);
    }

    /** getStructMetaDataMap */
    public static synchronized Map<?, a_2> a(Class<?> structClass) {
        Map<?, a_2> map = structMap.get(structClass);
        return map == null ? Collections.<Object, a_2>emptyMap() : map;
    }
}
