package com.google.common.a;

import com.google.common.annotations.GwtCompatible;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

@CheckReturnValue
@GwtCompatible
public final class Strings {
    public static boolean isNullOrEmpty(@Nullable String string){
        return string == null || string.length() == 0;
    }
}
