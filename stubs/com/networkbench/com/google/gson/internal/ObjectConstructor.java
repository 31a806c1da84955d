// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.internal.ObjectConstructor.
package com.networkbench.com.google.gson.internal;

/** A com.google.gson.internal.ObjectConstructor under this package: construct() makes a new instance. */
public interface ObjectConstructor<T> extends com.google.gson.internal.ObjectConstructor<T> {
}
