package com.google.common.a;

import com.google.common.annotations.GwtCompatible;

/**
 * 前置条件检查
 */
@GwtCompatible
public final class Preconditions {
    /**
     * 判断引用类型是否为空，为空，抛出空指针异常
     */
    public static <T> T checkNotNull(T reference) {
        if(reference == null) {
            throw new NullPointerException();
        } else {
            return reference;
        }
    }
}
