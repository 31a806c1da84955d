// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.FieldNamingStrategy.
package com.networkbench.com.google.gson;

/** A com.google.gson.FieldNamingStrategy under this package: translateName(Field) gives the JSON name. */
public interface FieldNamingStrategy extends com.google.gson.FieldNamingStrategy {
}
