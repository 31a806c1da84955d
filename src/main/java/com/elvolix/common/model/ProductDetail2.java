/*
 * Product detail extending ProductDetail with its own base fields, a merchant and a default Sku,
 * stock and sales figures, and descriptive attributes. It also holds view extras such as comments
 * and viewCount, promotion flags and tag strings. It declares no hashCode or equals of its own, so
 * those come from ProductDetail or Object. isPromotion overrides the inherited method and returns
 * this class's promotion field, so a ProductDetail reference to this object reports that field.
 * visible defaults to true and viewCount to 0; every other field starts at the Java default.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.ArrayList;

/** 商品详情模型定义 */
public class ProductDetail2 extends ProductDetail implements Serializable {
	// ========================================================= //
	// ======================基础元素定义 ========================= //
	// ========================================================= //
	/** ID */
	public int id;
	/** 编码 */
	public String code;
	/** 商品名称 */
	public String name;
	/** 副标题 */
	public String subtitle;
	/** 简介 */
	public String description;
	/** 详情 */
	public String detail;
	/** 分类对象 */
	public Category2 category;
	/** 品牌 */
	public String brand;
	/** 商品价格 */
	public double price;
	/** 市场价 */
	public double marketPrice;
	/** 商品图片 */
	public String imageUrl;

	/** 商家对象 */
	public Merchant merchant;

	/** 默认 sku */
	public Sku sku;
	/** 是否在售 */
	public boolean onSale;

	/** 是否可见 */
	public boolean visible = Boolean.TRUE;
	/** 库存 */
	public int stock;
	/** 销量 */
	public int sold;
	/** 计量单位 */
	public String unit;
	/** 编码 */
	public String barcode;
	/** 产地信息 */
	public String origin;
	/** 材质信息 */
	public String material;
	/** 大小、尺寸 */
	public String size;
	/** 规格 */
	public String specs;
	/** 重量 */
	public String weight;
	/** 是否含税 */
	public boolean taxIncluded;
	/** 是否限购 */
	public boolean limited;
	/** 评分 */
	public int score;
	/** 评论数 */
	public int reviewCount;

	// ========================================================= //
	// ===================== 视图对象对应的元素定义 ======================= //
	// ========================================================= //
	/** 视频url */
	public String videoUrl;
	/** 评论列表 */
	public ArrayList<Comment2> comments;
	/** 总浏览量 */
	public int viewCount = 0;
	/** 商品详情URL */
	public String detailUrl;

	// ========================================================= //
	// ========================= 促销相关定义 ======================== //
	// ========================================================= //
	@Override
    public boolean isPromotion() { return promotion; }

    /** 是否在促销 */
    public boolean promotion;

    /**
     * hot and recommended are plain flags with no accessor here, false until assigned.
     */
    public boolean hot;
    public boolean recommended;

	// ========================================================= //
	// ========================= 辅助元素 ============================= //
	// ========================================================= //
	/** 颜色 */
	public String color;
	/** 分类名称 */
	public String categoryName;

	/** 商品价格文本描述 */
	public String priceText;

	// ========================================================= //
	// ========================= 标签定义 ============================= //
	// ========================================================= //
	/** 增值服务标签 */
	public String serviceTag;
	/** 促销信息标签 */
	public String promotionTag;
	/** 物流信息标签 */
	public String deliveryTag;
}
