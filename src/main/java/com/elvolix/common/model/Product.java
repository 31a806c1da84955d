/*
 * Holds five strings (id, imageUrl, name, price and marketPrice) with accessors. marketPrice has a
 * setter but no getter, so a value set through setMarketPrice cannot be read back through this class.
 */
package com.elvolix.common.model;

public class Product {
	private String id;         //商品ID
	private String imageUrl;        //商品图片路径
	private String name;     //商品名称
	private String price;         //商品销售价
	private String marketPrice;      //商品市场价

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}

	public String getImageUrl() {
		return imageUrl;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}

	public String getPrice() {
		return price;
	}
	public void setPrice(String price) {
		this.price = price;
	}

	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}
}
