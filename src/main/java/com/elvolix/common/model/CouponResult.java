package com.elvolix.common.model;

import java.io.Serializable;

/** 使用优惠券结果模型定义 */
public class CouponResult implements Serializable {
    public int resultCode;
    public String resultDescription;
    public String token;

    /** 平台标识 */
    public String code;
    /** 状态码 */
    public int status;
    /** 消息 */
    public String message;
}
