package com.zaltavan.config;

/**
 * 环境配置实体类.
 *
 */
public enum ServerEnvironment {
    /**
     * 正式环境.
     */
    PROD,

    /**
     * 预生产环境.
     */
    UAT,

    /**
     * 测试环境.
     */
    QA,

    /**
     * 开发环境.
     */
    DEV,

    /**
     * 自定义环境.
     */
    CUSTOM
}
