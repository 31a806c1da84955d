package com.zenlavel.android.route.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Route模块注解
 * <pre>
 *     说明：用于标识模块进行模块分类
 * </pre>
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface Module {
    //模块名称
    String name();
    //路径
    String path();
}
