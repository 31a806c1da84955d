/*
 * Callback contract that takes one map of string parameters per call.
 */
package com.zaltavan.callbacks;

import java.util.Map;

public interface MapCallback {

	void accept(Map<String, String> params);
}
