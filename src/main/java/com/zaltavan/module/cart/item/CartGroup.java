/*
 * Groups the cart items of one vendor along with its freight, selectable flag and cohere title.
 * setProducts stores the items and pre-selects gifts for items whose gift promotion is met;
 * mergeFrom folds a freshly parsed group into this one, refreshing matched items in place and
 * appending new ones. emptyVendor builds the group with id "0-0-0" that CartJsonParser fills with
 * items not on sale, and collectProductIds records their ids so mergeFrom can use that group to
 * decide which items to drop.
 */
package com.zaltavan.module.cart.item;

import com.elvolix.common.model.Promotion;
import com.elvolix.common.model.Cart.CartPromotion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartGroup implements Serializable {
    int order;
    String venderId;
    String venderName;
    double freight;
    String cohereTitle;
    boolean selectable;
    List<CartItem> products;
    String url;
    List<String> productIds;

    public CartGroup() {
        super();
    }

    public CartGroup(int order, String venderId, String venderName, double freight, boolean selectable, String cohereTitle,
            List<CartItem> products) {
        this.order = order;
        this.venderId = venderId;
        this.venderName = venderName;
        this.freight = freight;
        this.selectable = selectable;
        this.cohereTitle = cohereTitle;
        this.products = products;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getVenderId() {
        return venderId;
    }

    public void setVenderId(String venderId) {
        this.venderId = venderId;
    }

    public void setVenderName(String venderName) {
        this.venderName = venderName;
    }

    public void setFreight(double freight) {
        this.freight = freight;
    }

    public void setCohereTitle(String cohereTitle) {
        this.cohereTitle = cohereTitle;
    }

    public List<CartItem> getProducts() {
        return products;
    }

    public List<String> getProductIds() {
        if (productIds == null) {
            productIds = new ArrayList<String>();
        }
        return productIds;
    }

    public void setProducts(List<CartItem> products) {
        this.products = products;
        for (CartItem item : products) {
            List<CartPromotion> promotions = item.getPromotions();
            if (promotions == null || promotions.size() == 0) {
                continue;
            }
            CartPromotion promotion = null;
            // No break, so when several gift promotions exist the last one decides.
            for (CartPromotion cartPromotion : promotions) {
                if (cartPromotion.isGift()) {
                    promotion = cartPromotion;
                }
            }
            // Gifts are pre-selected only when the promotion is met, has gifts and gives them on
            // satisfaction.
            if (promotion == null || !promotion.satisfy || !promotion.ifHaveGift || !promotion.giftIfSatisfy) {
                continue;
            }
            int count = 0;
            int limit = promotion.giftCount;
            List<Promotion.Gift> gifts = item.getGifts();
            if (gifts == null || gifts.size() == 0) {
                continue;
            }
            for (Promotion.Gift gift : gifts) {
                int canGift = Math.min(gift.minLimit, gift.maxLimit);
                if (canGift <= 0) {
                    continue;
                }
                count += canGift;
                // Greedy fill: with giftCount 3 and gifts able to take 2, 2 and 1, the first is
                // selected (count 2), the second would reach 4 and is backed out, and the third
                // brings it to 3.
                if (count <= limit) {
                    gift.quantity = canGift;
                    item.addSelectedGift(gift);
                } else {
                    count -= canGift;
                }
            }
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void resetFreight() {
        freight = 0;
        selectable = false;
        cohereTitle = null;
    }

    public static CartGroup emptyVendor() {
        return new CartGroup(100, "0-0-0", "", 0, false, "", new ArrayList<CartItem>());
    }

    public boolean isSelfSupport() {
        return this.venderId.equals("0-0-0");
    }

    /**
     * Appends every item's detailUrl without clearing first, so a second call adds each id again.
     */
    public void collectProductIds() {
        List<String> ids = getProductIds();
        for (CartItem item : products) {
            ids.add(item.product.detailUrl);
        }
    }

    public void mergeFrom(CartGroup newGroup, CartGroup ownerGroup) {
        this.freight = newGroup.freight;
        this.selectable = newGroup.selectable;
        this.cohereTitle = newGroup.cohereTitle;

        // 移除被删除的product
        List<CartItem> newItems = newGroup.getProducts();
        List<CartItem> losts = new ArrayList<CartItem>();
        // 仅删除所在商家的商品
        for (CartItem item : this.products) {
            // Items of this group whose ids ownerGroup recorded are marked now and removed only at
            // the end, even if a new item matches them below; a null ownerGroup marks nothing.
            if (ownerGroup != null && ownerGroup.getProductIds().contains(item.product.detailUrl)) {
                if (!losts.contains(item)) {
                    losts.add(item);
                }
            }
        }
        for (CartItem newItem : newItems) {
            boolean added = false;
            for (CartItem item : this.products) {
                // Items match by store id, so every item here and in newGroup needs a non-null
                // store.
                if (item.getStore().id.equals(newItem.getStore().id)) {
                    // Product first, because setStore runs refreshState with the current product;
                    // promotions before gifts, because setGifts reads them.
                    item.setProduct(newItem.getProduct());
                    item.setStore(newItem.getStore());
                    item.setPromotions(newItem.getPromotions());
                    item.setGifts(newItem.getGifts());
                    // remark holds the gift promotion id, so a change means a different gift
                    // promotion and the new selection replaces the old; otherwise the existing
                    // selection, already re-checked by setGifts, is kept unless either side is
                    // null.
                    if (!item.getRemark().equals(newItem.getRemark())) {
                        item.setRemark(newItem.getRemark());
                        item.setSelectedGifts(newItem.getSelectedGifts());
                    } else if (item.getSelectedGifts() == null || newItem.getSelectedGifts() == null) {
                        item.setSelectedGifts(newItem.getSelectedGifts());
                    }
                    added = true;
                    break;
                }
            }
            if (!added) {
                newItem.setVendor(this);
                this.products.add(newItem);
            }

        }

        if (losts.size() != 0) {
            this.products.removeAll(losts);
        }
    }

}
