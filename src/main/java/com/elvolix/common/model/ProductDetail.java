/*
 * Holds the full data of one product as public fields plus a few private ones reached through
 * accessors, and adds the rules that derive values from them. applyFilter keeps per-slot filter
 * values and mirrors them into filterTags, a sorted comma-joined string kept by updateFilterTags
 * and sortFilterTags. getLimit and getMinCountAtLeastOne give the quantity rules, and isPromotion,
 * isLimitedFlag, isCombinable and getTransportType test flags and codes. Equality is decided only
 * by comparing hashCode results built from a long field list.
 */
package com.elvolix.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import com.elvolix.common.util.StringUtils;

public class ProductDetail implements Serializable {
    /** 商品ID（详情接口 item_info.id） */
    public String productId = "";
    public ProductAttributes attributes;
    public double auditMoneyBack;
    public double auditPrice;
    public int auditStatus;
    public int auditType;
    public int baseProductId;
    public int bigCatalogId;
    public String bigCatalogName;
    public String boxBoard;
    public String branchPush;
    public String brandEnglishName;
    public int brandId;
    public String brandTitle;
    public String byName;
    public String catalogId;
    public String catalogName;
    public String city;
    public int cityId;
    public List<ProductDetail> comboItems;
    public String comments;
    public int count;
    public boolean defaultInvoice;
    public int defectStatus;
    public int definitionId;
    public String definitionName;
    public String desc;
    public String detail;
    public List<ProductDetail> details;
    public boolean disable;
    public String drugType;
    public int ecardItem;
    public boolean enable;
    public int fitStatus;
    public String gift;
    public boolean groupItem;
    public String id;
    public String inputUserId;
    public String inputer;
    public boolean instalment;
    public int isCash;
    public int isCoupon;
    public int isFall;
    public int isFlight;
    public int isGroup;
    public int isNew;
    public int isPoint;
    public int isPresent;
    public String itemId;
    public String listPageSize;
    public int littlePic;
    public String mainImg1;
    public String mainImg2;
    public String mainImg3;
    public String mainImg4;
    public String mainImg5;
    public String mainImg6;
    public String mainInfo;
    public int mainPush;
    public String manufacturer;
    public boolean manyPriceItem;
    public String materialType;
    public double memberPrice;
    public double moneyBack;
    public String name;
    public boolean offShelves;
    public boolean originalItem;
    public double originalPrice;
    public String otherName;
    public int pageView;
    public int payStatus;
    public ArrayList<ProductItem> pictures;
    public int points;
    public int prescription;
    public String prescriptionStatus;
    public boolean present;
    public int priority;
    public String productArea;
    public String productDesc;
    public String productName;
    public String productNo;
    public double salePrice;
    public ArrayList<Promotion> promotions;
    public String properties;
    public String province;
    public int provinceId;
    public double qiangPrice;
    public int qualityPeriod;
    public double recommendPrice;
    public String saleInfo;
    public String saleService;
    public int saleType;
    public int salesCount;
    public int secondCatalogId;
    public String sellType;
    public int seriesId;
    public String seriesName;
    public boolean shelves;
    public int showPic;
    public int showStatus;
    public int sortOrder;
    public boolean specialAttributeItem;
    public String specialAttributes;
    public boolean specialMainItem;
    public boolean statusUp;
    public String stockCompanyId;
    public int stockCount;
    public int subtotalScore;
    public int tcAuditId;
    public int tcChannelId;
    public int tcMainId;
    public int tcPriceId;
    public double tcPriceNewPrice;
    public double tcPriceOldPrice;
    public int tcPricePriority;
    public int tcPriceStatus;
    public int tcdDetailCount;
    public double tcdDetailPrice;
    public int tcdDetailStatus;
    public int tcdDetailType;
    public String updater;
    public int userGrade;
    public int userGradeCount;
    public int validPeijianNum;
    public int validPresentNum;
    public int validTaocanNum;
    public boolean vatInvoiced;
    public String venderId;


    public double price;
    public double marketPrice;
    public int saleCount;
    public int commentCount;
    public int favoriteCount;
    public int score;
    public String brandName;

    public String coverUrl;
    public String videoUrl;
    public String shareUrl;

    public int ratingCount;
    public String ratingText;
    public String description;
    public String specs;
    public String keywords;
    public String seoTitle;
    public String seoDescription;

    public int vipLevel;
    public String vipText;
    public String promoText;
    public int promoType;
    public boolean newArrival;
    public int hotLevel;
    public int ranking;

    public String region;
    public String originPlace;
    public String packaging;
    public boolean freeShipping;
    public String tax;
    public boolean taxIncluded;
    public int displayOrder;

    public String note;
    public boolean bundle;
    public String detailUrl;
    public Date createTime;
    public String sellerName;
    public String sellerPhone;
    public boolean onSale;

    public int weight;
    public int width;
    public int height;
    public int length;

    public int minBuy;
    public int maxBuy;
    public int stepBuy;

    public int deliveryDays;
    public String deliveryTime;
    public int warrantyMonths;
    public String warrantyText;

    public Object extra;
    public int type;
    public String category;
    public String subCategory;
    public String tag;
    public String material;
    public String color;
    public String size;
    public String model;
    public int level;

    public int packageCount;
    public int packageUnit;
    public Object sample;
    public int minOrder;
    public int flags;
    public boolean limited;
    public Object payload;

    public double discount;
    public int discountType;
    public String discountText;
    public String startText;
    public String endText;
    public String timeRange;
    public String notice;
    public int sequence;

    public double volume;
    public int bundleCount;
    public double rebate;
    public String rebateText;
    public int minStock;

    public String barcode;
    public int deliveryMode;
    public String qrCode;
    public int status;
    public String statusText;

    public boolean pickup;
    public Date pickupTime;
    public int pickupDays;
    public int returnDays;
    public String returnPolicy;
    public boolean exchangeable;

    public String[] images;
    public boolean giftable;
    /**
     * Private, so it is set only through setFlagBits and read bit by bit in isPromotion.
     */
    private int flagBits;
    public int productType; // 商品类型
    public boolean returnable;
    public String origin;
    public double costPrice;
    public Object attachment;
    public Date launchTime;
    public String seller;
    public String contact;
    public Date expireTime;
    public String channel;
    public boolean virtual;
    public String transport;
    public double latitude;
    public double longitude;
    public String address;
    public boolean hasLocation;
    public boolean verified;
    public double tariff;
    public String unit;

    public int loopCount;
    public int sortIndex;
    private int pageCount;

    /**
     * options, skus, shop, related and combo are left out of hashCode, so their contents never
     * affect equals.
     */
    public ArrayList<Promotion> options;

    /**
     * The filter strings start as "" rather than null. filterTags must hold a string, because
     * updateFilterTags calls replace, contains and split on it.
     */
    public String filterValue = "";
    public String sizeFilter = "";
    public String colorFilter = "";
    public String filterTags = "";
    public String brandFilter = "";
    public String priceFilter = "";

    /**
     * Both start at 0, so getLimit reports Integer.MAX_VALUE and getMinCountAtLeastOne reports 1
     * until they are set.
     */
    private int limit = 0;
    private int minCount = 0;

    private int listMode;
    public int maxLevel;
    public int minLevel;
    public int queueCount;
    public int waitMinutes;

    public ArrayList<ProductItem> skus;
    public ProductAttributes shop;

    public double distance;
    public String distanceText;
    public boolean available;
    public String typeCode;
    public boolean checked;

    public String refCode;
    public String groupName;

    public boolean locked;
    private int groupId;

    public List<ProductDetail> related;
    public List<ProductDetail> combo;

    public int fixedCount;
    public int cartLimit;
    public int stockLimit;

    public int reserveCount;
    public double spareRate;
    public double weightLimit;
    public int spareCount;

    public int rankScore;
    public int clickCount;
    public int buyCount;
    public int shareCount;
    public int replyCount;

    public boolean featured;
    public String featuredText;
    public String label;

    public double ratio;

    private boolean favorite;
    /**
     * groupId feeds hashCode, so changing it through setGroupId also changes what equals compares.
     */
    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }
    public int getPageCount() {
        return pageCount;
    }

    //设置总页数
    public void setPageCount(int value) {
        pageCount = value;
    }

    //获取显示模式
    public int getListMode() {
        return listMode;
    }

    //设置显示模式
    public void setListMode(int value) {
        listMode = value;
    }

    //应用筛选规则
    public void applyFilter(String key, int itemType) {
        // Item types 2 and 8 share the colour slot, 1 uses filterValue and 3 uses sizeFilter; any
        // other type changes nothing. An empty key removes the slot's current value from
        // filterTags and then clears the slot. A non-empty key is added to filterTags and stored,
        // but the slot's previous value stays in the tags. With colorFilter "red" and filterTags
        // "red", applyFilter("blue", 2) gives colorFilter "blue" and filterTags "blue,red".
        switch (itemType) {
            case 2:
            case 8:
                if (StringUtils.isEmpty(key)) {
                    updateFilterTags(colorFilter, true);
                } else
                    updateFilterTags(key, false);
                // The slot is overwritten only after the tags are updated, because the delete
                // branch needs the old value to know what to remove.
                colorFilter = key;
                break;
            case 1:
                if (StringUtils.isEmpty(key)) {
                    updateFilterTags(filterValue, true);
                } else
                    updateFilterTags(key, false);
                filterValue = key;
                break;
            case 3:
                if (StringUtils.isEmpty(key)) {
                    updateFilterTags(sizeFilter, true);
                } else
                    updateFilterTags(key, false);
                sizeFilter = key;
                break;

        }
    }

    //更新规则标签
    private void updateFilterTags(String tag, boolean isDelete) {
        // Delete removes every occurrence of the tag text, trims spaces, then cuts one leading and
        // one trailing comma. Removing "blue" from "blue,red" first gives ",red" and then "red".
        if (isDelete) {
            filterTags = filterTags.replace(tag, "");
            filterTags = filterTags.trim();
            if (filterTags.startsWith(",")) {
                filterTags = filterTags.substring(1, filterTags.length());
            }
            if (filterTags.endsWith(",")) {
                filterTags = filterTags.substring(0, filterTags.length() - 1);
            }
        } else {
            // Adding is skipped when the text already appears anywhere in filterTags. Otherwise
            // the tag is appended after a comma, or becomes the whole string when filterTags is
            // empty.
            if (filterTags.contains(tag)) {
                return;
            }
            if (filterTags.equals("")) {
                filterTags = tag;
            } else {
                filterTags = filterTags + "," + tag;
            }
        }
        // Every change ends in a re-sort, so tags come out in order whatever order they were added
        // in.
        sortFilterTags();
    }

    //对筛选标签排序
    private void sortFilterTags() {
        // Splits on commas, sorts the pieces in natural String order, where upper-case letters
        // come before lower-case, and joins them back with commas, so "red,Blue,green" becomes
        // "Blue,green,red". Arrays.asList gives a fixed-size list backed by the array, which
        // Collections.sort can still reorder.
        if (!StringUtils.isEmpty(filterTags)) {
            String[] arr = filterTags.split(",");
            List<String> list = Arrays.asList(arr);
            Collections.sort(list);
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < list.size(); i++) {
                if (i != 0) {
                    builder.append(",");
                }
                builder.append(list.get(i));
            }
            filterTags = builder.toString();
        }
    }

    /**
     * Equality rests on this list. Fields not named here, such as distance, refCode, groupName,
     * locked, listMode and the filter strings, never affect equals.
     */
    @Override
    public int hashCode() {
        return HashUtil.hash(price, marketPrice, saleCount, commentCount,
                favoriteCount, score, brandName, coverUrl, videoUrl,
                shareUrl, ratingCount, ratingText, description, specs,
                keywords, seoTitle, seoDescription, vipLevel, vipText,
                promoText, promoType, newArrival, hotLevel, ranking,
                region, originPlace, packaging, freeShipping, tax,
                taxIncluded, displayOrder, note, bundle, detailUrl,
                createTime, sellerName, sellerPhone, onSale, weight,
                width, height, length, minBuy, maxBuy,
                stepBuy, deliveryDays, deliveryTime, warrantyMonths,
                limit, warrantyText, extra, type, category,
                subCategory, tag, material, color, size,
                model, level, channel, virtual, transport,
                latitude, longitude, address, hasLocation, verified,
                tariff, unit, packageCount, packageUnit, sample,
                minOrder, flags, limited, payload, minOrder,
                flags, limited, payload, discount, discountType,
                discountText, startText, endText, timeRange, notice,
                sequence, volume, bundleCount, rebate, rebateText,
                minStock, barcode, deliveryMode, qrCode, status,
                statusText, pickup, pickupTime, pickupDays, returnDays,
                returnPolicy, exchangeable, images, giftable,
                flagBits, productType, returnable, origin,
                costPrice, attachment, launchTime, seller, contact,
                expireTime, rankScore, clickCount, buyCount, shareCount,
                replyCount, featured, featuredText, label, ratio,
                distanceText, typeCode, checked, favorite, groupId);
    }

    /**
     * Stores the raw value; getLimit applies the rule for values below 1.
     */
    public void setLimit(int value) {
        limit = value;
    }

    public void setFlagBits(int value) {
        flagBits = value;
    }

    public void setLimitCount(int value) {
        setLimit(value);
    }

    public void setMoq(int value) {
        setMinCount(value);
    }

    public void setSpecialStatus(int value) {
        setFlagBits(value);
    }

    /** The cart promotion this item takes part in: its type and scheme. */
    public void setPromotion(String promotionType, int promotionScheme) {
        promoText = promotionType;
        promoType = promotionScheme;
    }

    /**
     * Tests bit 0x2 of flagBits: 6 (binary 110) gives true and 5 (binary 101) gives false.
     */
    public boolean isPromotion() {
        return (flagBits & 0x2) == 0x2;
    }

    /**
     * Any limit below 1, including the initial 0, is reported as Integer.MAX_VALUE, while
     * getRawLimit returns the stored value unchanged.
     */
    public int getLimit() {
        if (limit < 1)
            return Integer.MAX_VALUE;
        return limit;
    }

    public void setMinCount(int value) {
        minCount = value;
    }


    /**
     * A minCount of 1 or less, including 0 and negatives, yields 1; only values above 1, such as
     * 3, pass through.
     */
    public int getMinCountAtLeastOne() {
        if (minCount > 1)
            return minCount;
        return 1;
    }

    public int getMinCount() {
        return minCount;
    }

    public int getRawLimit() {
        return limit;
    }

    /**
     * Needs productType 8 and a positive itemType, so productType 8 with itemType 0 gives false.
     */
    public boolean isCombinable(int itemType) {
        return productType == 8 && itemType > 0;
    }

    /**
     * deliveryMode 0 to 3 keeps the default 1 and any other mode gives 0, and a transport of
     * exactly "TCP" then overrides either result with 3. So mode 2 gives 1, mode 5 gives 0, and
     * mode 5 with "TCP" gives 3. The check is case-sensitive and gives no error on a null
     * transport because the constant is on the left.
     */
    public int getTransportType() {
        int transportType = 1;
        switch (deliveryMode) {
            case 0:
            case 1:
            case 2:
            case 3:
                break;
            default:
                transportType = 0;
                break;
        }
        if ("TCP".equals(transport)) {
            transportType = 3;
        }
        return transportType;
    }

    //判断是否限购商品
    public boolean isLimitedFlag() {
        // Compares flags with 16 for equality rather than testing a bit, so 16 gives true but 48
        // gives false.
        return flags == 16;
    }

    public boolean needsItemCode() {
        // 有商品编码时才随库存查询发送 itemcode
        return itemId != null && itemId.length() > 0;
    }

    /**
     * With the constant on the left, a null typeCode returns false; only "1" or "2" count.
     */
    public boolean isServiceType() {
        return "1".equals(typeCode) || "2".equals(typeCode);
    }

    /**
     * 根据hashCode来判断是否是相同的
     */
    @Override
    public boolean equals(Object obj) {
        // Another ProductDetail is equal exactly when the hashCode results match; null or any
        // other type gives false.
        boolean res = false;
        if (obj != null && obj instanceof ProductDetail) {
            ProductDetail model = (ProductDetail) obj;
            if (hashCode() == model.hashCode()) {
                res = true;
            }
        }
        return res;
    }
}
