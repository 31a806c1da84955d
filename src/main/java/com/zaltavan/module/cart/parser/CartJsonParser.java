/*
 * Turns the cart JSON response into a Cart of CartGroup vendors, filling result.data. parse walks
 * data.venders; each product goes through parseProduct, which builds its ProductDetail with
 * parseProductInfo, looks up its store entry in storeMap by the detail's id, then attaches
 * promotions and gifts in the order CartItem needs. Items on sale stay with their vendor; the rest
 * are gathered into CartGroup.emptyVendor, appended last. seenPromotionIds and detailFailed are
 * instance state shared across these calls, so promotions seen in an earlier parse on the same
 * instance are not flagged as first again.
 */
package com.zaltavan.module.cart.parser;

import com.zaltavan.module.cart.item.Cart;
import com.zaltavan.module.cart.item.CartGroup;
import com.zaltavan.module.cart.item.CartItem;
import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.Promotion;
import com.elvolix.common.model.Cart.CartPromotion;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CartJsonParser extends JsonResponseParser {
    /**
     * Promotion ids already met, as strings; it is never cleared, so it spans every item of a
     * response and any later parse on this instance.
     */
    private List<String> seenPromotionIds = new ArrayList<String>();

    /**
     * Store entries keyed by product detailUrl, the productInfo "id" field; a missing key gives
     * the item a null store.
     */
    private Map<String, ProductEntry> storeMap;

    public CartJsonParser(Map<String, ProductEntry> storeMap) {
        this.storeMap = storeMap;
    }

    /**
     * Any exception while reading is printed and swallowed, leaving result.data untouched.
     */
    @Override
    public void parse(JSONObject jsonObject) {
        try {
            // A missing data object makes the reads below throw into that catch.
            JSONObject data = jsonObject.optJSONObject("data");
            Cart cart = new Cart();

            // optDouble without a fallback gives NaN when the key is missing; only totalFare
            // defaults to 0.
            cart.setTotalPrice(data.optDouble("totalMoney"));
            cart.setDiscountAmount(data.optDouble("discount"));
            cart.setPayAmount(data.optDouble("totalFare", 0));

            // One off-sale group per response collects unavailable items from every vendor.
            CartGroup emptyVendor = CartGroup.emptyVendor();

            List<CartGroup> vendors = new ArrayList<CartGroup>();

            JSONArray venderArray = data.optJSONArray("venders");
            // A missing venders array simply yields no groups.
            for (int i = 0; venderArray != null && i < venderArray.length(); i++) {
                // A fresh group per vendor entry; a null entry is skipped without a group.
                CartGroup group = new CartGroup();
                JSONObject venderObject = venderArray.optJSONObject(i);
                if (venderObject != null) {
                    group.setOrder(venderObject.optInt("order"));
                    group.setVenderId(venderObject.optString("venderId"));
                    group.setVenderName(venderObject.optString("venderName"));
                    group.setCohereTitle(venderObject.optString("cohereTitle"));
                    group.setFreight(venderObject.optDouble("freight"));
                    group.setUrl(venderObject.optString("venderUrl"));

                    List<CartItem> items = new ArrayList<CartItem>();

                    JSONArray items2 = venderObject.optJSONArray("products");
                    // A vendor without a products array is not added to the cart at all.
                    if (items2 != null) {
                        for (int j = 0; j < items2.length(); j++) {
                            JSONObject itemObject = items2.optJSONObject(j);
                            if (itemObject != null) {
                                // parseProduct never returns null, so every product entry becomes
                                // an item.
                                CartItem item = parseProduct(itemObject);
                                // isOnSale reflects the sellStatus flag read by parseProductInfo,
                                // possibly cleared by refreshState when a favorite's cap is 0 or
                                // less.
                                if (item.isOnSale()) {
                                    item.setVendor(group);
                                    items.add(item);
                                } else {
                                    // 如果商品下架，则自动归为失效商品
                                    item.setVendor(emptyVendor);
                                    emptyVendor.getProducts().add(item);
                                }
                            }
                        }

                        // Runs after the list is complete because setProducts pre-selects gifts
                        // for each item.
                        group.setProducts(items);
                        vendors.add(group);
                    }
                }
            }
            // The off-sale group is added only when non-empty and always last; its collected ids
            // let CartGroup.mergeFrom drop those items from an existing group.
            if (emptyVendor.getProducts().size() != 0) {
                emptyVendor.collectProductIds();
                vendors.add(emptyVendor);
            }
            // The vendor groups are handed to Cart through setGifts.
            cart.setGifts(vendors);
            response.data = cart;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one CartItem; the call order matters because CartItem derives state in setStore and
     * re-checks gifts in setGifts.
     */
    CartItem parseProduct(JSONObject productObject) {
        CartItem item = new CartItem();
        ProductDetail product = parseProductInfo(productObject.optJSONObject("productInfo"));
        item.setProduct(product);
        // parseProductInfo always returns a detail, so this branch runs for every item; setProduct
        // must precede setStore because setStore computes state from the product.
        if (product != null) {
            item.setStore(storeMap.get(product.detailUrl));
        }
        // parsePromotions already sets the remark for gift promotions; this loop sets it again,
        // leaving the last gift promotion's id.
        List<CartPromotion> promotions = parsePromotions(productObject.optJSONArray("promotions"), item);

        for (CartPromotion promotion : promotions) {
            if (promotion.isGift()) {
                item.setRemark(String.valueOf(promotion.id));
            }
        }

        // Promotions before gifts, since setGifts reads them; selectedGifts is still null here, so
        // setGifts only stores the list.
        item.setPromotions(promotions);

        item.setGifts(parseGifts(productObject.optJSONArray("gifts")));
        return item;
    }

    /**
     * An absent or empty gifts array gives an empty list, never null.
     */
    List<Promotion.Gift> parseGifts(JSONArray gifts) {
        List<Promotion.Gift> list = new ArrayList<Promotion.Gift>();
        if (gifts == null || gifts.length() == 0) {
            return list;
        }
        for (int i = 0; i < gifts.length(); i++) {
            JSONObject gift = gifts.optJSONObject(i);
            // JSON keys land in Gift fields of different names; CartItem and CartGroup read
            // minLimit (quantity), maxLimit (takeCount) and the tag label, and min(minLimit,
            // maxLimit) is the count a gift can take.
            Promotion.Gift g = new Promotion.Gift();
            g.pageSize = gift.optInt("pageSize");
            g.name = gift.optString("giftId");
            g.productId = gift.optInt("itemId");
            g.price = gift.optDouble("markPrice");
            g.brand = gift.optString("giftName");
            g.categoryId = gift.optInt("giftStatus");
            g.sortOrder = gift.optInt("id");
            g.tagId = gift.optInt("storeId");
            g.score = gift.optInt("promotionId");
            g.stock = gift.optInt("pageNo");
            g.minLimit = gift.optInt("quantity");
            g.maxLimit = gift.optInt("takeCount");
            g.description = gift.optString("storeName");
            g.status = gift.optInt("limitCount");
            g.marketPrice = gift.optDouble("price");
            g.rank = gift.optInt("schemeId");
            g.detail = gift.optString("mainProductId");
            // The label joins the promotionId and itemId values, e.g. 12 and 345 give "12_345";
            // CartItem.setGifts matches old and new gifts by it.
            g.setTagLabel(g.score + "_" + g.productId);
            list.add(g);
        }
        return list;
    }

    /**
     * Besides building the list, this flags each promotion's first occurrence across the parser's
     * lifetime and sets the item's remark to any gift promotion's id.
     */
    List<CartPromotion> parsePromotions(JSONArray promotions, CartItem item) {
        List<CartPromotion> list = new ArrayList<CartPromotion>();
        if (promotions == null || promotions.length() == 0) {
            return list;
        }
        for (int i = 0; i < promotions.length(); i++) {
            JSONObject ps = promotions.optJSONObject(i);
            CartPromotion p = new CartPromotion();
            p.giftIfSatisfy = ps.optBoolean("giftIfSatisfy");
            p.errorCouponLimit = ps.optBoolean("errorCouponLimit");
            p.errorProductLimit = ps.optBoolean("errorProductLimit");
            p.finalPrice = ps.optDouble("finalPrice");
            p.satisfy = ps.optBoolean("satisfy");
            p.behindPrompt = ps.optString("behindPrompt");
            p.name = ps.optString("name");
            p.frontPrompt = ps.optString("frontPrompt");
            p.ifTakePart = ps.optBoolean("ifTakePart");
            p.distribution = ps.optString("distribution");
            p.scheme = ps.optInt("scheme");
            p.id = ps.optInt("id");
            p.ifHaveGift = ps.optBoolean("ifHaveGift");
            p.keyWordForFrontPrompt = ps.optDouble("keyWordForFrontPrompt");
            p.pay = ps.optString("pay");
            p.giftCount = ps.optInt("giftCount");
            p.productIds = ps.optString("productIds");
            p.discount = ps.optInt("discount");
            p.venderId = ps.optString("venderId");
            // only the first occurrence of a promotion id is flagged
            p.firstOccurrence = !seenPromotionIds.contains(String.valueOf(p.id));
            if (p.firstOccurrence) {
                seenPromotionIds.add(String.valueOf(p.id));
            }
            // The remark carries the gift promotion id, which CartGroup.mergeFrom compares to
            // detect a changed gift promotion.
            if (p.isGift()) {
                item.setRemark(String.valueOf(p.id));
            }
            list.add(p);
        }
        return list;
    }

    List<ProductDetail> parseDetails(JSONArray details) {
        // Returns null, not an empty list, when there are no details or when reading one throws.
        if (details == null || details.length() == 0) {
            return null;
        }

        try {
            List<ProductDetail> detail = new ArrayList<ProductDetail>();
            for (int i = 0, len = details.length(); i < len; i++) {
                JSONObject jsonObject = details.getJSONObject(i);

                ProductDetail parseProductInfo = parseProductInfo(jsonObject);
                // Entries with any other tcd_detail_status are dropped, but still affect
                // detailFailed below.
                if (parseProductInfo.tcdDetailStatus == 1) {
                    detail.add(parseProductInfo);
                }
                // Any entry whose status is not 8, kept or not, raises detailFailed, which
                // parseProductInfo reads right after this returns.
                if (parseProductInfo.status != 8) {
                    detailFailed = true;
                }
            }
            return detail;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Set by parseDetails and consumed and reset by parseProductInfo right after, so it carries
     * one product's outcome between the two.
     */
    private boolean detailFailed;

    /**
     * Builds a ProductDetail from productInfo, and recursively parses its details array through
     * parseDetails.
     */
    ProductDetail parseProductInfo(JSONObject productInfo) {
        ProductDetail detail = new ProductDetail();

        // A missing productInfo yields a blank detail rather than null, so callers need no null
        // check.
        if (productInfo == null) {
            return detail;
        }

        // Defaults when absent: limit count 0, moq 1, stock 0; a stock of -1 is what CartItem
        // treats as unlimited.
        detail.setLimitCount(productInfo.optInt("limitcount", 0));
        detail.setMoq(productInfo.optInt("moq", 1));
        detail.stockCount = productInfo.optInt("stockCount", 0);

        // Keys below often land in fields of other names, e.g. auditmoneyback into price and
        // auditstatus into saleCount; absent keys give the opt defaults, not exceptions.
        detail.price = productInfo.optDouble("auditmoneyback");
        detail.marketPrice = productInfo.optDouble("auditprice");
        detail.saleCount = productInfo.optInt("auditstatus");

        detail.commentCount = productInfo.optInt("audittype");
        detail.favoriteCount = productInfo.optInt("baseproductid");
        detail.score = productInfo.optInt("bigcatalogid");
        detail.brandName = productInfo.optString("bigcatalogname");
        // Defaults to -1 when absent, unlike the other integer fields, which default to 0.
        detail.sortOrder = productInfo.optInt("secondCatalogId", -1);
        detail.boxBoard = productInfo.optString("boxBoard"); // 包装方式
        detail.branchPush = productInfo.optString("branchpush");
        detail.brandEnglishName = productInfo.optString("brandenglishname");
        detail.brandId = productInfo.optInt("brandid");
        detail.brandTitle = productInfo.optString("brandname");
        detail.byName = productInfo.optString("byname");// 别名
        detail.catalogId = productInfo.optString("catalogid");
        detail.catalogName = productInfo.optString("catalogname");
        detail.category = productInfo.optString("category");
        detail.city = productInfo.optString("city");
        detail.cityId = productInfo.optInt("cityid");
        detail.color = productInfo.optString("color");// 颜色
        detail.comments = productInfo.optString("comments");
        detail.count = productInfo.optInt("count");
        detail.defaultInvoice = productInfo.optBoolean("defaultInvoice");
        detail.defectStatus = productInfo.optInt("defectstatus");
        detail.definitionId = productInfo.optInt("definitionid");
        detail.definitionName = productInfo.optString("definitionname");
        detail.desc = productInfo.optString("desc");
        detail.detail = productInfo.optString("detail");
        detail.disable = productInfo.optBoolean("disable");
        detail.drugType = productInfo.optString("drugType");
        detail.enable = productInfo.optBoolean("enable");
        detail.fitStatus = productInfo.optInt("fitstatus");
        detail.gift = productInfo.optString("gift");
        detail.groupItem = productInfo.optBoolean("groupItem");
        detail.itemId = productInfo.optString("itemid");

        // detailUrl is the product's key: storeMap lookups, CartGroup product ids and the
        // product_id extra all use it.
        detail.detailUrl = productInfo.optString("id", "");

        detail.inputer = productInfo.optString("inputer");
        detail.inputUserId = productInfo.optString("inputuserid");
        detail.instalment = productInfo.optBoolean("instalment");
        detail.isCash = productInfo.optInt("iscash");
        detail.isCoupon = productInfo.optInt("iscoupon");
        detail.isFall = productInfo.optInt("isfall");
        detail.isFlight = productInfo.optInt("isflight");
        detail.isGroup = productInfo.optInt("isgroup");
        detail.isNew = productInfo.optInt("isnew");
        detail.isPoint = productInfo.optInt("ispoint");
        detail.isPresent = productInfo.optInt("ispresent");
        detail.length = productInfo.optInt("length");
        detail.listPageSize = productInfo.optString("listpagesize");
        detail.littlePic = productInfo.optInt("littlepic");
        detail.mainImg1 = productInfo.optString("mainimg1");
        detail.mainImg2 = productInfo.optString("mainimg2");
        detail.mainImg3 = productInfo.optString("mainimg3");
        detail.mainImg4 = productInfo.optString("mainimg4");
        detail.mainImg5 = productInfo.optString("mainimg5");
        detail.mainImg6 = productInfo.optString("mainimg6");
        detail.mainInfo = productInfo.optString("maininfo");
        detail.mainPush = productInfo.optInt("mainpush");
        detail.manufacturer = productInfo.optString("manufacturer");
        detail.manyPriceItem = productInfo.optBoolean("manyPriceItem");
        detail.materialType = productInfo.optString("materialtype");

        detail.memberPrice = productInfo.optDouble("memberprice", 0);
        detail.moneyBack = productInfo.optDouble("moneyback", 0);
        detail.name = productInfo.optString("name");
        detail.offShelves = productInfo.optBoolean("offShelves");
        detail.originalItem = productInfo.optBoolean("originalItem");
        detail.originalPrice = productInfo.optDouble("originalprice", 0);
        detail.otherName = productInfo.optString("othername");
        detail.pageView = productInfo.optInt("pageviw");
        detail.payStatus = productInfo.optInt("paystatus");
        detail.points = productInfo.optInt("points");
        detail.prescription = productInfo.optInt("prescription");

        detail.present = productInfo.optBoolean("present");
        detail.salePrice = productInfo.optDouble("price", 0);
        detail.priority = productInfo.optInt("priority");

        detail.productArea = productInfo.optString("productarea");
        detail.productName = productInfo.optString("productname");
        detail.productNo = productInfo.optString("productno");
        detail.properties = productInfo.optString("properties");
        detail.province = productInfo.optString("province");
        detail.provinceId = productInfo.optInt("provinceid");
        detail.qiangPrice = productInfo.optDouble("qiangprice", 0);
        detail.qualityPeriod = productInfo.optInt("qualityPeriod");
        detail.recommendPrice = productInfo.optDouble("recommendPrice", 0);
        detail.saleInfo = productInfo.optString("saleinfo");
        detail.salesCount = productInfo.optInt("salescount");
        detail.saleService = productInfo.optString("saleservice");
        detail.saleType = productInfo.optInt("saletype");
        detail.sellType = productInfo.optString("selltype");
        detail.seriesId = productInfo.optInt("seriesid");
        detail.seriesName = productInfo.optString("seriesname");
        detail.shelves = productInfo.optBoolean("shelves");
        detail.showPic = productInfo.optInt("showpic");
        detail.showStatus = productInfo.optInt("showstatus");
        detail.size = productInfo.optString("size");
        detail.specialAttributeItem = productInfo.optBoolean("specialAttributeItem");
        detail.specialMainItem = productInfo.optBoolean("specialMainItem");
        detail.setSpecialStatus(productInfo.optInt("specialStatus"));
        detail.status = productInfo.optInt("status");
        detail.statusUp = productInfo.optBoolean("statusUp");
        detail.stockCompanyId = productInfo.optString("stockcompanyid");
        detail.subtotalScore = productInfo.optInt("subtotalscore");

        detail.unit = productInfo.optString("unit");
        detail.updater = productInfo.optString("updater");
        detail.userGrade = productInfo.optInt("usergrade");
        detail.userGradeCount = productInfo.optInt("usergradecount");
        detail.validPeijianNum = productInfo.optInt("validPeijianNum");
        detail.validPresentNum = productInfo.optInt("validPresentNum");
        detail.validTaocanNum = productInfo.optInt("validTaocanNum");
        detail.vatInvoiced = productInfo.optBoolean("vatInvoiced");
        detail.venderId = productInfo.optString("venderid");
        detail.volume = productInfo.optDouble("volume", 0);
        detail.weight = productInfo.optInt("weight", 0);
        detail.tcAuditId = productInfo.optInt("tc_audit_id");
        detail.tcChannelId = productInfo.optInt("tc_channel_id");
        detail.tcMainId = productInfo.optInt("tc_main_id");
        detail.tcPriceId = productInfo.optInt("tc_price_id");
        detail.tcPriceNewPrice = productInfo.optDouble("tc_price_new_price", 0);
        detail.tcPriceOldPrice = productInfo.optDouble("tc_price_old_price", 0);
        detail.tcPricePriority = productInfo.optInt("tc_price_priority");
        detail.tcPriceStatus = productInfo.optInt("tc_price_status");
        detail.tcdDetailCount = productInfo.optInt("tcd_detail_count");
        detail.tcdDetailType = productInfo.optInt("tcd_detail_type");
        detail.tcdDetailStatus = productInfo.optInt("tcd_detail_status");
        detail.tcdDetailPrice = productInfo.optDouble("tcd_detail_price", 0);

        // 秒杀信息
        // *是否为限购商品
        boolean userQGproduct = productInfo.optBoolean("qg_isQgproduct", false);
        detail.setFavorite(userQGproduct);

        // *限购数量
        int limitNumber = productInfo.optInt("qg_limitNumber");
        detail.setGroupId(limitNumber);

        // *秒杀商品库存
        int stock = productInfo.optInt("qg_activeProductStock");
        detail.setPageCount(stock);

        // *已抢购数量
        int qg_alreadyBuyNumber = productInfo.optInt("qg_alreadyBuyNumber");
        detail.setListMode(qg_alreadyBuyNumber);

        detail.specialAttributes = productInfo.optString("specialAttributes");
        // Set from the ecardItem string through StringUtils.isNotZero; CartItem.isEcardItem
        // returns this.
        detail.available = StringUtils.isNotZero(productInfo.optString("ecardItem"));
        detail.prescriptionStatus = productInfo.optString("prescriptionStatus");

        // CartItem.refreshState copies locked into onSale, which decides whether parse keeps the
        // item with its vendor.
        detail.locked = StringUtils.isNotZero(productInfo.optString("sellStatus"));
        try {
            // getJSONArray throws when details is absent; the empty catch then leaves details
            // unset and status as read.
            detail.details = parseDetails(productInfo.getJSONArray("details"));
            if (detailFailed) {
                // Any detail entry with a status other than 8 forces this product's status to 4.
                detail.status = 4;
            }
            // Reset so the next product starts with the flag clear.
            detailFailed = false;
        } catch (Exception e) {
        }
        return detail;
    }

}
