// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.internal.Primitives.
package com.networkbench.com.google.gson.internal;

import java.lang.reflect.Type;

public final class Primitives {

    private Primitives() {
    }

    public static boolean isPrimitive(Type type) {
        return com.google.gson.internal.Primitives.isPrimitive(type);
    }
}
