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
public class FullProductDetail extends ProductDetail implements Serializable {
    public int avaliableQuality;
    public int buyType;
    public String certifiedGoodsDesc;
    public String commentsText;
    public String currentTime;
    public Merchant firstQuestion;
    public String freeShippingDesc;
    public String functions;
    public String goodCommentPer;
    public boolean hasDesc;
    public String indications;
    public boolean isCombo;
    public boolean isFullGift;
    public boolean isFullOff;
    public int isGlobal;
    public boolean isSeries;
    public String mainAttr;
    public String o2oAddressDesc;
    public String o2oTelephoneDesc;
    public double pcSalePrice;
    public boolean prescriptionItem;
    public String purchaseDesc;
    public String returnRange;
    public String returnRangeDesc;
    public String seckillCurrentTime;
    public String seckillEndDate;
    public int seckillFlag;
    public double seckillPrice;
    public String seckillStartDate;
    public int seckillStatus;
    public String slogan;
    public String supplier;
    public String venderName;
    public String venderType;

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
	public CatalogCategory category;
	/** 品牌 */
	public CatalogCategory brand;
	/** 商品价格 */
	public double price;
	/** 市场价 */
	public double marketPrice;
	/** 商品图片 */
	public String imageUrl;

	/** 商家对象 */
	public Merchant merchant;
	/** 店铺信息 */
	public Sku seller;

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
	public ArrayList<ProductDetailComment> comments;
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

	// ========================================================= //
	// ============ 新版商品详情页读取的字段 (products.getbaseinfo) ============ //
	// ========================================================= //
	/** 特殊商品（不可直接购买） */
	public boolean special;
	/** 隐藏图文详情 */
	public boolean webDetailHidden;
	/** 在线咨询与专题信息 */
	public ExtraInfo extraInfo = new ExtraInfo();
	/** 药师电话 */
	public String pharmacistPhone = "";
	/** 订购方式，"3" 为我要订购 */
	public String orderType = "";
	/** 销售状态 */
	public String saleStatus = "";
	/** 商品类别，如 "ZZP" */
	public String productKind = "";
	public String productImage = "";
	public String qualityTip = "";
	public String returnFlag = "";
	public String seriesNames = "";
	public String seriesImageUrl = "";
	public String addButtonText = "";
	public String trackingSource;
	public int buyMode;
	public int labelType;
	public int priceType;
	public int shareStatus;
	public int cartFlag;
	public int itemType;
	public double comboPrice;
	public double discountRate;
	public double promoPrice;
	public double mobilePrice;
	/** 商品数据已加载、有数据 */
	public boolean loaded;
	public boolean hasData;
	public boolean qaMode;
	/** 分享 */
	public String shareTitle = "";
	public String shareContent = "";
	public String shareImage = "";

	public static class ExtraInfo implements Serializable {
		public String commodityId = "";
		public String imageUrl = "";
		public String subjectCondition = "";
	}

	public int getCartFlag() {
		return cartFlag;
	}

	public int getItemType() {
		return itemType;
	}

	/** 限购：有限购数量时 */
	public boolean isLimited() {
		return getRawLimit() > 0;
	}

	/** 有库存 */
	public boolean hasStock(int stockNumber) {
		return stockNumber > 0;
	}

	/** 库存够起购数量 */
	public boolean canBuy(int stockNumber) {
		return stockNumber > 0 && stockNumber >= getMinCountAtLeastOne();
	}
}
