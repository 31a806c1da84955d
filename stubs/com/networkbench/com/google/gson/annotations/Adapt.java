// Replacement for Gson under the monitoring SDK's package: names the adapter class for one field (the counterpart of com.google.gson.annotations.JsonAdapter).
package com.networkbench.com.google.gson.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Adapt {
    /** A TypeAdapter or TypeAdapterFactory class to use for the field. */
    Class<?> value();
}
