/*
 * Serializable record of an item with prices, stock, limits, tag and contact data. discountRate
 * derives a ten-point discount from price and marketPrice. imageUrl builds an image address from
 * imageName and a size type. equals compares the fields hashCode takes.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/** 商品模型定义 */
public class Customer implements Serializable {
    public int amountSold;
    public String baiduCateName;
    public int deliveryCentralized;
    public int deliveryFree;
    public int displayAmountLimit;
    public Date endTime;
    public String endTimeStr;
    public String groupGift;
    public int groupId;
    public double groupPrice;
    public int groupStatus;
    public int limitWay;
    public String mainImg1;
    public String mainImg2;
    public String mainImg3;
    public String mainImg4;
    public String mainImg5;
    public String mainImg6;
    public int moq;
    public double priceAfterGroup;
    public String productId;
    public String productName;
    public String productNo;
    public String speIds;
    public Date startTime;
    public String startTimeStr;
    public int stockNumber;
    public int userPurchaseLimit;
    public String yuanGift;

    /** ID */
    public int id;
    /** 编码 */
    public String code;
    /** 名称 */
    public String name;
    /** 副标题 */
    public String subtitle;
    /** 商品简介 */
    public String description;
    /** 商品详情 */
    public String detail;
    /** 店铺ID */
    public int shopId;

    /** 优惠活动类型 */
    public int type;

    /** 优惠活动状态 */
    public int status;
    /** 创建时间 */
    public Date createdAt;
    /** 更新时间 */
    public Date updatedAt;
    /** 最小数量 */
    public int minLimit;
    /** 最大数量 */
    public int maxLimit;

    /** 活动标签ID */
    public int tagId;
    /** 标签描述 */
    public String tagLabel;
    /** 权重排序字段 */
    public int rank;

    /** 商品价格 */
    public double price;
    /** 商品原价 */
    public double originalPrice;
    /** 固定限购数量, -1 表示未设置 */
    public int fixedLimit = -1;
    /** 商品库存 */
    public int stock;
    /** 已售数量 */
    public int sold;

    /** 商品市场价 */
    public double marketPrice;
    /** 商品分类 */
    public String category;
    /** 分类ID */
    public String categoryId;
    /** 品牌 */
    public String brand;
    /** 来源 */
    public String source;

    /** 活动商品封面图片 */
    public String imageName;

    /** 折扣率：价格除以市场价乘以10 */
    public double discountRate() {
        // Plain double arithmetic: price 45 over marketPrice 60 gives 7.5; a zero marketPrice
        // yields Infinity or NaN rather than an exception.
        return price / marketPrice * 10;
    }
    /** 备注 */
    public String remark;

    /** 地址 */
    public String address;

    /** 联系人 */
    public String contact;
    /** 手机号 */
    public String phone;

    /**
     * 根据类型和大小拼接图片URL
     *
     * @param type 图片类型
     * @return 最终图片URL
     */
    public String imageUrl(int type) {
        StringBuilder urlBuilder = new StringBuilder("http://img.shop.example/img/group/");

        // When imageName is null or at most three characters long, only the base prefix is
        // returned, with no folder or file name.
        if (this.imageName != null) {
            if (this.imageName.length() > 3) {
                int charCount = this.imageName.length();
                // The folder is imageName minus its last three characters: for "abcdef1" the path
                // becomes abcd/abcdef1/ followed by the size file.
                String realPath = this.imageName.substring(0, charCount - 3);
                urlBuilder.append(realPath).append("/").append(this.imageName);
                urlBuilder.append("/");

                // Types 0 to 6 each pick a fixed file name; any other type falls back to the same
                // file as type 2.
                switch (type) {
                case 0:
                    urlBuilder.append("org_org.jpg");
                    break;
                case 1:
                    urlBuilder.append("450_800.jpg");
                    break;
                case 2:
                    urlBuilder.append("300_200.jpg");
                    break;
                case 3:
                    urlBuilder.append("195_130.jpg");
                    break;
                case 4:
                    urlBuilder.append("180_120.jpg");
                    break;
                case 5:
                    urlBuilder.append("115_77.jpg");
                    break;
                case 6:
                    urlBuilder.append("50_34.jpg");
                    break;
                default:
                    urlBuilder.append("300_200.jpg");
                    break;
                }
            }
        }

        return urlBuilder.toString();
    }

    @Override
    public int hashCode() {
        // Dates and strings add their own hashCode, and doubles add their folded bits. subtitle,
        // brand, source, categoryId and phone are left out, so changing only those keeps both the
        // hash and equality unchanged.
        return HashUtil.hash(id, shopId, imageName, price, originalPrice, marketPrice,
                stock, sold, type, status, createdAt,
                updatedAt, minLimit, maxLimit, rank, tagId, fixedLimit,
                description, detail, category, name, tagLabel, code, updatedAt, remark, address, contact);
    }

    @Override
    public boolean equals(Object o) {
        boolean equals = false;
        if (o != null) {
            if (o == this) {
                equals = true;
            } else if (o instanceof Customer) {
                Customer other = (Customer) o;
                equals = id == other.id && shopId == other.shopId
                        && Objects.equals(imageName, other.imageName)
                        && Double.compare(price, other.price) == 0
                        && Double.compare(originalPrice, other.originalPrice) == 0
                        && Double.compare(marketPrice, other.marketPrice) == 0
                        && stock == other.stock && sold == other.sold
                        && type == other.type && status == other.status
                        && Objects.equals(createdAt, other.createdAt)
                        && Objects.equals(updatedAt, other.updatedAt)
                        && minLimit == other.minLimit && maxLimit == other.maxLimit
                        && rank == other.rank && tagId == other.tagId
                        && fixedLimit == other.fixedLimit
                        && Objects.equals(description, other.description)
                        && Objects.equals(detail, other.detail)
                        && Objects.equals(category, other.category)
                        && Objects.equals(name, other.name)
                        && Objects.equals(tagLabel, other.tagLabel)
                        && Objects.equals(code, other.code)
                        && Objects.equals(remark, other.remark)
                        && Objects.equals(address, other.address)
                        && Objects.equals(contact, other.contact);
            }
        }
        return equals;
    }

}
