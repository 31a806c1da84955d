/*
 * Holds one product line as used in carts, lists and vendor groups, mostly through public fields
 * set by its constructors or directly by callers. Promotion state comes in through two setters.
 * setPromotionRules parses a rule string and raises the special and limited flags via applyFlags.
 * setPromotionType stores a code, and looking up its label also raises groupBuy for code 14. None
 * of these flags is ever cleared, and equality compares, one by one, the hash's fixed list of
 * fields.
 */
package com.elvolix.common.model;

import com.zaltavan.cart.AppShoppingItem;

import java.io.Serializable;
import java.util.Arrays;

public class ProductEntry implements Serializable {
    public int isGlobal;
    public String location;
    public double marketPrice;
    public double price;
    public String subtitle;
    public String unit;

    public String id;
    public String displayName;
    public int quantity = 1;
    public int shopId;
    public String productName;
    public double unitPrice;
    public String picture;
    public String shortName;
    public String code;
    public String sku;
    public String barcode;
    public String model;
    public String spec;
    public String packing;
    public String skuCode;
    public int sequence;
    public double rating = 0;

    public String title;
    public String remark;
    private int status;
    public String imageUrl;
    public String brand;
    public String categoryName;
    public int productType;
    public boolean visible;
    public int level;
    public boolean enabled;
    public int tagCount;
    public int version;

    private boolean special;
    private boolean limited;
    public double width;
    public double height;
    public int shopType;

    public boolean selectable = true;
    private boolean groupBuy;

    public int grade;
    public int minOrder;
    public double discount;
    public String note;
    public String label;
    public int volume;
    public double weight;
    public int clearanceCount = 0;
    public int soldOut = 0;
    public int tagId;
    public String tagText;
    public int rank;
    public String summary;
    private String promotionRules;
    public int stockCount;
    public int promotionType, salesCount, commentCount;
    public double amount;

    /** 商品ID、编号（浏览记录等）、图片、商家、套餐；购物车的商品ID、编码、类型在 id、displayName、shopId */
    public String productId;
    public String productNo;
    public String productImage;
    public String venderId;
    public String venderName;
    public int cartFlag;
    public String comboId;
    public int checked;

    public ProductEntry() {
    }

    public ProductEntry(String name, int count, double price, String image) {
        this.productName = name;
        this.quantity = count;
        this.unitPrice = price;
        this.picture = image;
    }

    public ProductEntry(String id, String name, int count, int merchantId) {
        this.id = id;
        this.displayName = name;
        this.quantity = count;
        this.shopId = merchantId;
    }

    /**
     * Copies itemId as the string id, productNo as displayName, itemcount as quantity and itemtype
     * as shopId; every other field keeps its default.
     */
    public ProductEntry(AppShoppingItem item) {
        this.id = String.valueOf(item.itemId);
        this.displayName = item.productNo;
        this.quantity = item.itemcount;
        this.shopId = item.itemtype;
    }

    /**
     * Compares against 0x10, which is 16, the same value isPrescription checks on the
     * productType field, but here for any passed code.
     */
    public static boolean isPrescriptionType(int type) {
        return type == 0x10;
    }

    /** 特殊商品：商品标志里置了处方位（0x10） */
    public static boolean hasPrescriptionFlag(int flags) {
        return (flags & 0x10) == 0x10;
    }

    /** 处方商品在详情页显示咨询问答而不是评论 */
    public static boolean isQuestionProduct(int flags) {
        return hasPrescriptionFlag(flags);
    }

    /**
     * Starts at 0 and becomes 1 when networkType is 0 to 3; a network of exactly "TCP" then
     * overrides this to 3 whatever networkType is. For example (2, "UDP") gives 1, (9, "TCP")
     * gives 3 and (9, null) gives 0, since "TCP".equals(null) is false rather than throwing.
     */
    public int resolveType(int networkType, String network) {
        int r = 0;
        if (0 == networkType || 1 == networkType || 2 == networkType || 3 == networkType) {
            r = 1;
        }
        if ("TCP".equals(network)) {
            r = 3;
        }
        return r;
    }

    /**
     * True only when shopType is 8 and clearanceCount is above zero, which a freshly built object
     * never is.
     */
    public boolean isClearing() {
        return shopType == 8 && clearanceCount > 0;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    // 规则格式为 "x_类型_y"，多条以逗号分隔
    public void setPromotionRules(String promotionRules) {
        // The raw string is stored before parsing, so it is kept even if parsing later throws;
        // null or empty input stops here with no flag change.
        this.promotionRules = promotionRules;
        if (null != promotionRules && !promotionRules.equals("")) {
            String[] rules = promotionRules.split(",");
            int[] values = new int[rules.length];
            for (int i = 0; i < rules.length; ++i) {
                // Only entries that split into exactly three parts are used, so "a_1" or "a_1_b_c"
                // are skipped silently, and so is a middle part of literal "null". Any other
                // non-numeric middle part makes Integer.valueOf throw NumberFormatException out of
                // the setter. Example: "a_3_b,c_12_d" applies 3 and then 12, leaving both limited
                // and special true.
                String[] item = rules[i].split("_");

                if (item.length == 3) {
                    String r = item[1];
                    if (null != r && !r.equals("null")) {
                        values[i] = Integer.valueOf(r);
                        applyFlags(values[i]);
                    }
                }
            }
        }
    }

    public void setPromotionType(int type) {
        promotionType = type;
        // The returned label is discarded; the call matters only because code 14 sets groupBuy,
        // which assigning the public promotionType field directly skips.
        getPromotionLabel();
    }

    /**
     * Maps codes 1 through 15 to fixed labels and returns an empty string for any other code,
     * including the default 0.
     */
    public String getPromotionLabel() {
        String promotion = "";
        switch (promotionType) {
            case 1:
                promotion = "促销";
                break;
            case 2:
                promotion = "独家";
                break;
            case 3:
                promotion = "惊爆价";
                break;
            case 4:
                promotion = "进口";
                break;
            case 5:
                promotion = "预售";
                break;
            case 6:
                promotion = "抢购";
                break;
            case 7:
                promotion = "热卖";
                break;
            case 8:
                promotion = "清仓";
                break;
            case 9:
                promotion = "人气";
                break;
            case 10:
                promotion = "有赠品";
                break;
            case 11:
                promotion = "新品";
                break;
            case 12:
                promotion = "特价";
                break;
            case 13:
                promotion = "首发";
                break;
            case 14:
                // Side effect of reading the label: groupBuy stays true afterwards even if
                // promotionType changes.
                groupBuy = true;
                promotion = "团购";
                break;
            case 15:
                promotion = "超值";
                break;
        }
        return promotion;
    }

    public boolean isStatusOpen() {
        // True for status 2 or 3 only; the default 0 counts as not open.
        return this.status == 3 || this.status == 2;
    }

    public boolean isPrescription() {
        return this.productType == 16;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isSpecial() {
        return special;
    }

    public boolean isLimited() {
        return limited;
    }

    /**
     * Codes 1, 11, 12, 13 and 14 set special; 3, 31 and 32 set limited; any other code changes
     * nothing, and no code resets a flag.
     */
    private void applyFlags(int flag) {
        switch (flag) {
            case 1:
                special = true;
                break;
            case 3:
                limited = true;
                break;
            case 11:
                special = true;
                break;
            case 12:
                special = true;
                break;
            case 13:
                special = true;
                break;
            case 14:
                special = true;
                break;
            case 31:
                limited = true;
                break;
            case 32:
                limited = true;
                break;
        }
    }

    @Override
    public int hashCode() {
        // Fields left out of this list, such as shopId, width, weight, amount, clearanceCount,
        // promotionRules and the special, limited and groupBuy flags, affect neither the hash nor
        // equality. Changing a listed field after the object is put in a hash-based collection
        // changes its hash there.
        return HashUtil.hash(fields());
    }

    /** The fields that the hash and equality take, in order. */
    private Object[] fields() {
        return new Object[] {id, shortName, displayName, productName, code, sku, barcode, model, spec, picture,
                packing, unitPrice, height, tagText, shopType, discount, skuCode, sequence, promotionType, rating,
                tagId, stockCount, salesCount, commentCount, title, status, imageUrl, brand, categoryName, productType,
                quantity, enabled, tagCount, level, version, remark, productId, productNo, price};
    }

    @Override
    public boolean equals(Object value) {
        boolean flag = false;

        if (null != value && value instanceof ProductEntry) {
            ProductEntry other = (ProductEntry) value;
            // Two products count as equal exactly when all their hashed fields match.
            if (Arrays.equals(fields(), other.fields())) {
                flag = true;
            }
        }

        return flag;
    }
}
