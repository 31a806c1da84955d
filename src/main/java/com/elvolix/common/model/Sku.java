/*
 * Plain serializable holder of one SKU's identity, name, image, stock, measurements, sort index
 * and flag.
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class Sku implements Serializable {
    public String skuId;
    public String skuName;
    public String skuSpec;
    public String skuImage;
    public int stockQty;
    public float weight;
    public float length;
    public float volume;
    public int sortIndex;
    public int flag;
}
