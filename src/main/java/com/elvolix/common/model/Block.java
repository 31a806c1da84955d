/*
 * Page block pairing a title and a LayoutType with detail and product lists that start empty.
 */
package com.elvolix.common.model;

import java.util.ArrayList;
import java.util.List;

/**
 * 区块
 * 
 */
public class Block {
    public String floorName;
    public LayoutType layoutType;

	public String title;
	public LayoutType layout;
	public List<Detail> details = new ArrayList<Detail>();
	public List<ProductDetail> products = new ArrayList<ProductDetail>();
}
