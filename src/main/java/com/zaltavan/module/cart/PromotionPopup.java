/*
 * Builds a popup where the user picks promotion gifts for one cart item, up to limit.giftCount in
 * total. The constructor copies the item's earlier choices into selectedGifts and calls showPopup,
 * which creates the PopupWindow and wires its back, confirm, dismiss and key handlers.
 * bindPromotions then adds one row per gift. The row listeners and GiftQuantityCallback update
 * this object's selectedCount, selectedGifts, toast and title through package-private fields, and
 * back and confirm report to the PromotionListener.
 */
package com.zaltavan.module.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.yiqjk.R;
import com.zaltavan.module.cart.item.CartItem;
import com.elvolix.common.model.Cart;
import com.elvolix.common.model.Promotion.Gift;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class PromotionPopup {
    Context context;
    private CartItem cartItem;
    PopupWindow popupWindow;
    private List<Gift> gifts;
    private int height;
    private LayoutInflater inflater;
    /**
     * limit.giftCount caps the summed quantity of all checked gifts.
     */
    Cart.CartPromotion limit;
    PromotionListener listener;
    /**
     * Running sum of the quantities of checked gifts. It starts at 0 and builds up as rows call
     * setChecked during bindPromotions.
     */
    int selectedCount;
    List<Gift> selectedGifts = new ArrayList();
    /**
     * The last limit warning, kept so the next one can cancel it.
     */
    Toast toast;
    private TextView titleView;
    private int width;

    public interface PromotionListener {
        void onCancel();

        void onConfirm(List<Gift> list);
    }

    public PromotionPopup(Context context, CartItem cartItem, Cart.CartPromotion limit, int width, int height, PromotionListener listener) {
        this.context = context;
        this.cartItem = cartItem;
        this.gifts = cartItem.getGifts();
        this.limit = limit;
        this.listener = listener;
        // Copies only a non-empty earlier selection.
        if (!(cartItem.getSelectedGifts() == null || cartItem.getSelectedGifts().size() == 0)) {
            this.selectedGifts.addAll(cartItem.getSelectedGifts());
        }
        this.width = width;
        this.height = height;
        this.inflater = LayoutInflater.from(this.context);
        // Builds the window and rows here; show must still be called to display them.
        showPopup();
    }

    public void showPopup() {
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.cart_choose_promotion, null);
        // Outside touches and focus are enabled so the window can close on outside taps and its
        // content can take key input.
        this.popupWindow = new PopupWindow(contentView, this.width, this.height);
        this.popupWindow.setOutsideTouchable(true);
        this.popupWindow.setFocusable(true);
        this.popupWindow.setAnimationStyle(R.style.cart_choose_promotion_pop);
        this.popupWindow.setOnDismissListener(new PromotionDismissListener(this, contentView));
        // Focus in touch mode lets PromotionKeyListener receive the back key.
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        contentView.setOnKeyListener(new PromotionKeyListener(this));
        bindPromotions(contentView);
    }

    public void bindPromotions(View view) {
        view.findViewById(R.id.title_back_layout).setOnClickListener(new PromotionBackListener(this));
        this.titleView = (TextView) view.findViewById(R.id.titleView);
        this.titleView.setText(CartDataBuilder.buildDescription(this.limit));
        view.findViewById(R.id.title_right_layout).setOnClickListener(new PromotionConfirmListener(this));
        ViewGroup container = (ViewGroup) view.findViewById(R.id.promotionContainer);
        // A gift whose tag label matches an earlier choice is bound through the stored choice
        // object, keeping its quantity, and starts checked. Any other gift gets quantity 0, so the
        // checked listener later starts it at 1.
        for (Gift gift : this.gifts) {
            boolean checked = false;
            for (Gift sg : this.selectedGifts) {
                if (sg.getTagLabel().equals(gift.getTagLabel())) {
                    gift = sg;
                    checked = true;
                    break;
                }
            }
            if (!checked) {
                gift.quantity = 0;
            }
            container.addView(createGiftView(gift, checked));
        }
    }

    public View createGiftView(Gift gift, boolean selected) {
        View v = this.inflater.inflate(R.layout.cart_gift_item, null);
        ImageView productImageView = (ImageView) v.findViewById(R.id.imageView);
        ImageLoader.display(this.context, gift.getImageUrl(), productImageView);
        productImageView.setOnClickListener(new GiftProductClickListener(this, gift));
        ((TextView) v.findViewById(R.id.promotionTitle)).setText(gift.brand);
        View numLayout = v.findViewById(R.id.cart_gift_num_layout);
        View checkBoxLayout = v.findViewById(R.id.checkBoxLayout);
        CheckBox checkBox = (CheckBox) v.findViewById(R.id.checkBox);
        ImageButton minusBtn = (ImageButton) v.findViewById(R.id.cart_gift_minus_btn);
        EditText numberEditText = (EditText) v.findViewById(R.id.cart_gift_num_edit_btn);
        ImageButton plusBtn = (ImageButton) v.findViewById(R.id.cart_gift_plus_btn);
        // Bounds the editor by 1 and the smaller of the two gift limits, the same cap
        // GiftCheckedChangeListener receives as maxCount.
        new QuantityController(this.context, minusBtn, plusBtn, numberEditText, 1, Math.min(gift.minLimit, gift.maxLimit), new GiftQuantityCallback(this, checkBox, gift));
        TextView promotionNumView = (TextView) v.findViewById(R.id.gift_count);
        // Clicks on the checkbox itself are disabled; the row's checkBoxLayout toggles it instead.
        checkBox.setClickable(false);
        numLayout.setVisibility(View.INVISIBLE);
        TextView remainingView = (TextView) v.findViewById(R.id.promotionQuantity);
        // A maxLimit of 0 shows the row as used up: the checkbox is unchecked and disabled, and
        // the gift is dropped from the selection. No checked listener is attached yet, so
        // selectedCount is unchanged.
        if (gift.maxLimit == 0) {
            remainingView.setVisibility(View.VISIBLE);
            remainingView.setText("\u5df2\u9886\u5b8c");
            checkBox.setChecked(false);
            checkBox.setEnabled(false);
            this.selectedGifts.remove(gift);
        } else {
            promotionNumView.setText("x 1");
            numLayout.setVisibility(View.GONE);
            promotionNumView.setVisibility(View.VISIBLE);
            int maxQuantity = Math.min(gift.minLimit, gift.maxLimit);
            checkBoxLayout.setOnClickListener(new GiftCheckToggleListener(this, checkBox));
            checkBox.setOnCheckedChangeListener(new GiftCheckedChangeListener(this, maxQuantity, promotionNumView, gift, numLayout, numberEditText, checkBox));
            // Called after the listener is attached, so a previously chosen gift runs the checked
            // path and adds its quantity to selectedCount; setChecked(false) on an unchecked box
            // fires nothing.
            checkBox.setChecked(selected);
        }
        return v;
    }

    /**
     * Replaces the promotion description with a selection hint, and does nothing before titleView
     * is bound.
     */
    public void updateTitle(int total, int selected) {
        if (this.titleView != null) {
            this.titleView.setText(CartDataBuilder.buildSelectionHint(total, selected));
        }
    }

    public void dismiss() {
        if (this.popupWindow != null) {
            this.popupWindow.dismiss();
        }
    }

    /**
     * Displays the window only once showPopup has created it.
     */
    public void show(View parent, int gravity, int x, int y) {
        if (this.popupWindow != null) {
            this.popupWindow.showAtLocation(parent, 80, 0, 0);
        }
    }
}
