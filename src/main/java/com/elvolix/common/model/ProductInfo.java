/*
 * One product of a shop's selling list (products.selling).
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class ProductInfo implements Serializable {

    public String id;
    public String itemId;
    public String brandId;
    public String brandName;
    public String catalogId;
    public String mainImg1;
    public String mainImg2;
    public String mainImg3;
    public String mainImg4;
    public String mainImg5;
    public String mainImg6;
    public double originalPrice;
    public double price;
    public String productName;
    public String productNo;
    public double recommendPrice;
    public int specialStatus;
    public int status;
}
