// Replacement for Gson under the monitoring SDK's package, handing on to com.google.gson.internal.$Gson$Types.
package com.networkbench.com.google.gson.internal;

import java.lang.reflect.Type;

public final class $Gson$Types {

    private $Gson$Types() {
    }

    /** toResolve with the type variables of contextRawType bound as in context. */
    public static Type resolve(Type context, Class<?> contextRawType, Type toResolve) {
        return com.google.gson.internal.$Gson$Types.resolve(context, contextRawType, toResolve);
    }
}
