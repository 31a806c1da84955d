/*
 * Models one product line in the cart. setProduct only stores the detail; setStore then runs
 * refreshState, which derives onSale, the count bounds and the step flags from the detail and the
 * store entry, so the product must be set first. setGifts re-checks earlier selected gifts against
 * a new gift list and the gift promotion's giftCount, so promotions must be set before gifts;
 * CartJsonParser and CartGroup.mergeFrom keep both orders.
 */
package com.zaltavan.module.cart.item;

import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.Promotion;
import com.elvolix.common.model.Cart.CartPromotion;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CartItem implements Serializable {
    ProductEntry store;
    ProductDetail product;
    boolean canDecrease;
    boolean canIncrease;
    boolean selected = true;
    boolean onSale;
    List<Promotion.Gift> gifts;
    List<Promotion.Gift> selectedGifts;
    List<CartPromotion> promotions;
    boolean unlimitedStock;
    boolean tcpMaterial;
    /**
     * Holds the gift promotion id as text, set by CartJsonParser; CartGroup.mergeFrom compares
     * remarks to tell whether the gift promotion changed.
     */
    String remark = "";
    CartGroup vendor;

    public int minCount;
    public int maxCount;
    public boolean hasLimit;
    public boolean hasStepLimit;

    private void refreshState() {
        // Until both are set nothing is computed, so a null store from the parser's storeMap
        // leaves every flag at its default.
        if (store == null || product == null) {
            return;
        }
        // 通过商家的上下架状态来判断
        onSale = product.locked;

        int limitCount = 999;
        if (product.getRawLimit() > 0) {
            limitCount = product.getRawLimit();
            hasLimit = true;
        } else if (product.isFavorite()) {
            // Limit is groupId minus listMode, floored at 0; e.g. 5 and 2 give 3.
            limitCount = product.getGroupId() - product.getListMode() < 0 ? 0 : product
                    .getGroupId() - product.getListMode();
        }

        int stepCount = 1;
        if (product.getMinCount() > 0) {
            stepCount = product.getMinCount();
            hasStepLimit = true;
        }

        int minQuantity = product.stockCount;
        if (product.isFavorite()) {
            // The cap is the least of page count, stock and limit, e.g. page count 10, stock 8,
            // limit 3 give 3; a cap of 0 or less marks the item not on sale.
            int pageStock = Math.min(product.getPageCount(), minQuantity);
            minQuantity = Math.min(pageStock, limitCount);
            if (minQuantity <= 0) {
                onSale = false;
            }

        } else {
            minQuantity = Math.min(minQuantity, limitCount);

        }
        stepCount = Math.max(1, stepCount);

        minCount = minQuantity;
        maxCount = stepCount;

        // E.g. stock 50 with no limits gives minQuantity 50, so a quantity of 3 leaves canDecrease
        // false; a zero cap always leaves it false.
        if (store.quantity > minQuantity && minQuantity != 0) {
            canDecrease = true;
        } else {
            canDecrease = false;
        }

        if (store.quantity < stepCount && stepCount != 0) {
            canIncrease = true;
        } else {
            canIncrease = false;
        }

        tcpMaterial = "TCP".equals(product.materialType);

        if (product.stockCount == -1) {
            unlimitedStock = true;
        }
    }

    public ProductEntry getStore() {
        return store;
    }

    public void setStore(ProductEntry store) {
        this.store = store;
        refreshState();
    }

    public ProductDetail getProduct() {
        return product;
    }

    public void setProduct(ProductDetail product) {
        this.product = product;
    }

    public List<Promotion.Gift> getGifts() {
        return gifts;
    }

    public void setGifts(List<Promotion.Gift> gifts) {
        this.gifts = gifts;
        if (selectedGifts == null || selectedGifts.size() == 0) {
            return;
        }
        // 当原有已选赠品在新的赠品列表中不存在，或者满赠数量已改变时，重新判断赠品是否符合条件

        // 查找满赠限制
        int limit = 0;
        // Uses the first gift promotion's giftCount; with none, limit stays 0 and only gifts whose
        // count ends at 0 are kept. promotions must not be null here.
        for (CartPromotion cartPromotion : promotions) {
            if (cartPromotion.isGift()) {
                limit = cartPromotion.giftCount;
                break;
            }
        }

        int total = 0;

        List<Promotion.Gift> losts = new ArrayList<Promotion.Gift>();
        for (Promotion.Gift selectedGift : selectedGifts) {
            boolean found = false;
            for (Promotion.Gift gift : gifts) {
                if (selectedGift.getTagLabel().equals(gift.getTagLabel())) {
                    selectedGift.maxLimit = gift.maxLimit;
                    selectedGift.status = gift.status;
                    selectedGift.minLimit = gift.minLimit;
                    // Each kept gift takes the new limits and its count is clamped to
                    // min(minLimit, maxLimit, old count), e.g. 5, 4 and old 2 give 2.
                    selectedGift.quantity = Math.min(Math.min(gift.minLimit, gift.maxLimit), selectedGift.quantity);
                    total += selectedGift.quantity;
                    // The running total also counts gifts that get dropped: with limit 3 and two
                    // gifts of 2, the first stays (total 2) and the second goes (total 4).
                    if (total <= limit) {
                        found = true;
                    }
                    break;
                }
            }
            if (!found) {
                losts.add(selectedGift);
            }
        }
        // Removal waits until after the loop, so the list being iterated is not changed mid-loop.
        selectedGifts.removeAll(losts);
    }

    public List<CartPromotion> getPromotions() {
        return promotions;
    }

    public void setPromotions(List<CartPromotion> promotions) {
        this.promotions = promotions;
    }

    public boolean isTcpMaterial() {
        return tcpMaterial;
    }

    public boolean isEcardItem() {
        return product.available;
    }

    public boolean isUnlimitedStock() {
        return unlimitedStock;
    }

    public boolean canDecrease() {
        return canDecrease;
    }

    public boolean canIncrease() {
        return canIncrease;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public List<Promotion.Gift> getSelectedGifts() {
        return selectedGifts;
    }

    public void setSelectedGifts(List<Promotion.Gift> selectedGifts) {
        this.selectedGifts = selectedGifts;
    }

    public void addSelectedGift(Promotion.Gift gift) {
        if (selectedGifts == null) {
            selectedGifts = new ArrayList<Promotion.Gift>();
        }
        selectedGifts.add(gift);
    }

    public CartGroup getVendor() {
        return vendor;
    }

    public void setVendor(CartGroup vendor) {
        this.vendor = vendor;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
