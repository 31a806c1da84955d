/*
 * Single-method contract that answers a yes-or-no validity check without arguments.
 */
package com.zaltavan.callbacks;

public interface Validator {

    boolean isValid();
}
