/*
 * Folds any number of values into one int hash. Starting at 17, Byte, Short, Character and Integer
 * are mixed in as 37 * result + value, while Boolean, Float, Long, Double and other objects are
 * simply added. A null argument array gives 0, and null elements are skipped.
 */
package com.elvolix.common.model;

import java.lang.reflect.Array;

public final class HashUtil {
	
	public static int hash(Object... objs) {
        int result = 0;
        if (objs != null) {
            int factor = 37;
            result = 17;
            for (Object obj : objs) {
                if (obj != null) {
                    if (obj instanceof Byte) result = factor * result + (Byte) obj;
                    else if (obj instanceof Short) result = factor * result + (Short) obj;
                    else if (obj instanceof Character) result = factor * result + (Character) obj;
                    else if (obj instanceof Integer) result = factor * result + (Integer) obj;
                    else if (obj instanceof Boolean) result += (Boolean) obj ? 0 : 1;
                    else if (obj instanceof Float) result += Float.floatToIntBits((Float) obj);
                    else if (obj instanceof Long) result += (int) ((Long) obj ^ ((Long) obj >>> 32));
                    else if (obj instanceof Double) result += (int) (Double.doubleToLongBits((Double) obj) ^ (Double.doubleToLongBits((Double) obj) >>> 32));
                    else {
                        Class tc = obj.getClass();
                        // Array elements are hashed one by one through a recursive call and
                        // summed; a List or other collection goes to its own hashCode instead.
                        if (tc.isArray()) {
                            int len = Array.getLength(obj);
                            for (int i = 0; i < len; ++i)
                                result += hash(Array.get(obj, i));
                        } else {
                            result += obj.hashCode();
                        }
                    }

                }
            }
        }
        return result;
    }
}
