/*
 * Callback that receives the new value reported by ValueCache.
 */
package com.zaltavan.module.b;

public interface ValueListener {
    void onValueChanged(String value);
}
