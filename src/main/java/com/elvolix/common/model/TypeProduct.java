/*
 * Plain serializable record of a product's name, unit, price, code and weight, with no behaviour.
 */
package com.elvolix.common.model;

import java.io.Serializable;

public class TypeProduct implements Serializable{
	public String name;
	public String unit;
	public double price;
	public String code;
	public double weight;
}
