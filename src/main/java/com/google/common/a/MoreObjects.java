package com.google.common.a;

import com.google.common.annotations.GwtCompatible;

import javax.annotation.CheckReturnValue;
import javax.annotation.Nullable;

/**
 * 对象帮助类
 */
@GwtCompatible
public final class MoreObjects {
    /**
     * 若first不为空，返回first，否则返回second（second也为空时抛出空指针异常）
     */
    @CheckReturnValue
    public static <T> T firstNonNull(@Nullable T first, @Nullable T second) {
        return first != null ? first : Preconditions.checkNotNull(second);
    }
}
