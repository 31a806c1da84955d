/*
 * One product of an order that the customer can review (the order comment list).
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class ProductCommentItem implements Serializable {

    public String orderDetailId;
    public int pId;
    public String goodsName;
    public int goodsType;
    public String mainImage6;
    public String goodsId;
    public String isCanModify;
    public String orderDate;
    public String productNo;
    public String splitOrderId;
    public String venderId;
    public String orderId;
    public int status;
    public String isMalice;
}
