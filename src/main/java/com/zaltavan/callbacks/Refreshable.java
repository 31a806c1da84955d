/*
 * Single-method contract for a no-argument, no-result refresh call.
 */
package com.zaltavan.callbacks;

public interface Refreshable {

    void refresh();
}
