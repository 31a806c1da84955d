/*
 * Binds a list of ProductEntry objects to an adapter that shows either one product per row or two
 * side by side, depending on mode. getView sends each row to getSingleView or getDoubleView. Each
 * of these reuses a recycled row when its tag holds the matching holder type, fills in image,
 * name, prices, badges and buttons, and attaches fresh listener objects. Taps and long presses on
 * a product area go to the ProductActionHandler with a product index and an action code.
 * Cart-button taps go to the optional ItemClickListener. addProducts, clearProducts and toggleMode
 * change the shared product list and then notify the view.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.ArithUtil;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.ProductActionHandler;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * In two-per-row mode a row is not a product index: row r holds products 2r and 2r + 1.
 */
public class ProductListAdapter extends BaseAdapter {

    // 0: one product per row, otherwise two products per row
    private int mode = 0;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Package-private so the listener classes can call it; when null, no tap or long-press
     * listeners are attached to rows or tiles.
     */
    ProductActionHandler actionHandler;
    private boolean showImages = true;
    private boolean hideEmpty = false;
    /**
     * Read by the three cart listeners at tap time; null makes cart taps do nothing.
     */
    ItemClickListener listener;

    /**
     * Starts with its own empty ArrayList in one-per-row mode.
     */
    public ProductListAdapter(Context context, ProductActionHandler callback) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        products = new ArrayList<ProductEntry>();
        actionHandler = callback;
    }

    /**
     * Keeps producList by reference, so clearProducts and addProducts change the caller's list
     * until toggleMode replaces it with a copy; isHideRemind is unboxed here, so passing null
     * throws a NullPointerException.
     */
    public ProductListAdapter(Context context, ProductActionHandler callback,
                              List<ProductEntry> producList, Boolean isHideRemind) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        products = producList;
        actionHandler = callback;
        hideEmpty = isHideRemind;
    }

    /**
     * Any nonzero mode selects the two-per-row layout, because getCount and getView only test for
     * 0.
     */
    public ProductListAdapter(Context context, ProductActionHandler callback,
                              int mode) {
        this(context, callback);
        this.mode = mode;
    }

    public void bindName(ProductEntry product, TextView nameView) {
        nameView.setText(product.productName);
    }

    /**
     * Empties the list in place, which also empties a list handed to the second constructor, then
     * redraws.
     */
    public void clearProducts() {
        products.clear();
        notifyDataSetChanged();
    }

    public int getMode() {
        return mode;
    }

    /**
     * The copy must be taken before clearProducts, since clearing empties the very list products
     * points at. The adapter then briefly notifies with no rows, flips mode (any nonzero mode
     * becomes 0) and restores the products, which from now on are this new copy rather than the
     * caller's list.
     */
    public void toggleMode() {
        List<ProductEntry> tmp = new ArrayList<>();
        tmp.addAll(products);
        clearProducts();
        mode = (mode == 0 ? 1 : 0);
        products = tmp;
        notifyDataSetChanged();
    }


    /**
     * A null or empty list is ignored and triggers no redraw.
     */
    public void addProducts(List<ProductEntry> producList) {
        if (producList != null && producList.size() > 0) {
            products.addAll(producList);
            notifyDataSetChanged();
        }
    }

    /**
     * Assigned by the constructors; every read in this class assumes it is non-null.
     */
    private List<ProductEntry> products;

    /**
     * In two-per-row mode the count is rounded up so an odd last product still gets a row: 5
     * products give ceil(2.5) = 3 rows, 4 give 2, and an empty list gives 0.
     */
    public int getCount() {
        return mode == 0 ? products.size()
                : (int) Math.ceil((float) (products.size() / 2.0));
    }

    public Object getItem(int position) {
        return products.get(position);
    }

    /**
     * The row position doubles as the id.
     */
    public long getItemId(int position) {
        return position;
    }

    /**
     * parent is not used; rows are inflated without a root.
     */
    public View getView(int position, View convertView, ViewGroup parent) {
        return mode == 0 ? getSingleView(position, convertView) : getDoubleView(position, convertView);
    }

    /**
     * Here position is the product index itself.
     */
    private View getSingleView(int position, View convertView) {
        ProductEntry product = products.get(position);
        View result = convertView;
        SingleItemHolder holder;
        if (convertView == null) {
            result = inflater.inflate(R.layout.product_list_item, null);
            holder = new SingleItemHolder(result);
            result.setTag(holder);
        } else {
            // A recycled view whose tag is not a SingleItemHolder, such as a two-per-row view left
            // from before toggleMode, fails the cast; the ClassCastException is caught and a fresh
            // row is inflated instead.
            try {
                holder = (SingleItemHolder) result.getTag();
            } catch (Exception ex) {
                result = inflater.inflate(R.layout.product_list_item, null);
                holder = new SingleItemHolder(result);
                result.setTag(holder);
            }
        }

        bindName(product, holder.nameView);
        ImageView imageView = holder.imageView;
        ImageLoader.load(context, product.picture, imageView);

        // A price of exactly 0 leaves the price text empty rather than showing a formatted zero.
        if (product.price != 0) {
            holder.priceView.setText(formatPrice(PriceFormatter.formatPrice(product.price)));
        } else {
            holder.priceView.setText("");
        }

        // discount is unitPrice minus price via ArithUtil.sub and stays 0 if either is NaN; for
        // example, unitPrice 12.5 and price 10 give 2.5.
        double discount = 0;
        if (!Double.isNaN(product.unitPrice) && !Double.isNaN(product.price)) {
            discount = ArithUtil.sub(product.unitPrice, product.price);
        }

        // A positive discount on a row with fewer than two tags blanks marketPriceView. Otherwise
        // the mobile price icon and any compound drawables are removed, and product.height is
        // shown there, or nothing when it is 0.
        if (discount > 0 && product.tagCount < 2) {
            holder.marketPriceView.setText("");
        } else {
            holder.mobilePriceIcon.setVisibility(View.GONE);
            holder.marketPriceView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

            if (product.height != 0.0) {
                holder.marketPriceView.setText(PriceFormatter.formatPrice(product.height));
            } else {
                holder.marketPriceView.setText("");
            }
        }

        // INVISIBLE rather than GONE keeps the badge's space in the layout when soldOut is not 1.
        if (product.soldOut == 1) {
            holder.promotionsTc.setVisibility(View.VISIBLE);
        } else {
            holder.promotionsTc.setVisibility(View.INVISIBLE);
        }

        // New listeners are created on every bind so that a recycled row carries the current
        // position and product.
        if (actionHandler != null) {
            result.setOnLongClickListener(new SingleLongClickListener(this, position, product, imageView));
            result.setOnClickListener(new SingleClickListener(this, position, product, imageView));
        }

        // The comment count is blanked and hidden for every row.
        holder.commentCountView.setText("");
        holder.commentCountView.setVisibility(View.INVISIBLE);

        // The product goes into the button's tag because CartClickListener reads the product from
        // the clicked view, not from its own fields.
        holder.addCartButton.setTag(product);
        holder.addCartButton.setOnClickListener(new CartClickListener(this, imageView));

        // enableButton shows only when isClearing() is true and isStatusOpen() is false; every
        // other combination shows disableButton.
        if (product.isClearing() && !product.isStatusOpen()) {
            holder.enableButton.setVisibility(View.VISIBLE);
            holder.disableButton.setVisibility(View.GONE);
        } else {
            holder.enableButton.setVisibility(View.GONE);
            holder.disableButton.setVisibility(View.VISIBLE);
        }

        // With more than one tag the row switches to a multi-seller look. The cart button and
        // market price are hidden, and the seller count is filled from seller_count_text (tagCount
        // 3 formats it with "3"). The price text set above is replaced by ¥ and remark, and all
        // four promotion badges are hidden.
        if (product.tagCount > 1) {
            holder.multiShopCount.setVisibility(View.VISIBLE);
            holder.addCartButton.setVisibility(View.GONE);
            holder.multiShopSold.setText(String.format(context.getResources().getString(R.string.seller_count_text), "" + product.tagCount));
            holder.marketPriceView.setVisibility(View.GONE);
            holder.priceView.setText("¥" + product.remark);
            holder.promotionsTc.setVisibility(View.GONE);
            holder.promotionsGift.setVisibility(View.GONE);
            holder.promotionsReduce.setVisibility(View.GONE);
            holder.promotionsTuan.setVisibility(View.GONE);
        } else {
            // Restores the views that a recycled multi-seller row may have hidden.
            holder.multiShopCount.setVisibility(View.GONE);
            holder.addCartButton.setVisibility(View.VISIBLE);
            holder.marketPriceView.setVisibility(View.VISIBLE);
        }

        return result;
    }


    /**
     * Row position maps to products position*2 and position*2 + 1; with 5 products, row 2 reads
     * product 4, and hasSecond is false because index 5 is out of range.
     */
    private View getDoubleView(int position, View convertView) {
        ProductEntry leftProduct = products.get(position * 2);
        boolean hasSecond = (position * 2 + 1) < products
                .size();

        View result = convertView;
        MultipleItemHolder holder;
        if (convertView == null) {
            result = inflater
                    .inflate(
                            R.layout.type_product_list_multiple_item,
                            null);
            holder = new MultipleItemHolder(
                    result);
            result.setTag(holder);
        } else {
            try {
                // Same fallback as the single layout: a tag of the wrong holder type leads to a
                // freshly inflated two-tile row.
                holder = (MultipleItemHolder) result.getTag();
            } catch (Exception ex) {
                result = inflater
                        .inflate(
                                R.layout.type_product_list_multiple_item,
                                null);
                holder = new MultipleItemHolder(
                        result);
                result.setTag(holder);
            }

        }
        // The left tile is always filled, since getCount only creates rows that hold at least one
        // product.
        ImageView leftIV = holder.imageView1;
        ImageLoader.load(context, leftProduct.picture, leftIV);

        if (leftProduct.price != 0) {
            holder.priceView1.setText(formatPrice(PriceFormatter.formatPrice(leftProduct.price)));
        } else {
            holder.priceView1.setText("");
        }

        bindName(leftProduct, holder.nameView1);

        double discount = 0;
        if (!Double.isNaN(leftProduct.unitPrice)
                && !Double.isNaN(leftProduct.price)) {
            discount = ArithUtil.sub(
                    leftProduct.unitPrice, leftProduct.price);
        }
        // Unlike the single layout, the tag count plays no part in this discount check.
        if (discount > 0) {
            holder.marketPriceView1.setText("");
        } else {
            holder.mobilePriceIcon1.setVisibility(View.GONE);
            holder.marketPriceView1.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (leftProduct.height != 0) {
                holder.marketPriceView1.setText(PriceFormatter.formatPrice(leftProduct.height));
            } else {
                holder.marketPriceView1.setText("");
            }
        }

        if (leftProduct.soldOut == 1) {
            holder.promotionsView1.setVisibility(View.VISIBLE);
        } else {
            holder.promotionsView1.setVisibility(View.INVISIBLE);
        }


        // Left-tile listeners get the row index and double it themselves to find the product.
        if (actionHandler != null) {
            holder.productLayout1
                    .setOnLongClickListener(new MultiLongClickListener(this,
                            position, leftProduct, leftIV));
            holder.productLayout1
                    .setOnClickListener(new MultiClickListener(this, position, leftProduct, leftIV));
        }

        holder.commentCountView1.setText("");
        holder.commentCountView1.setVisibility(View.INVISIBLE);

        // The tag carries the product to MultiCartClickListener at tap time.
        holder.addCartButton1.setTag(leftProduct);
        holder.addCartButton1.setOnClickListener(new MultiCartClickListener(this, leftIV));

        if (leftProduct.isClearing() && !leftProduct.isStatusOpen()) {
            holder.enableButton1.setVisibility(View.VISIBLE);
            holder.disableButton1.setVisibility(View.GONE);
        } else {
            holder.enableButton1.setVisibility(View.GONE);
            holder.disableButton1.setVisibility(View.VISIBLE);
        }


        // Multi-seller handling as in the single layout, but no promotion badge is hidden.
        if (leftProduct.tagCount > 1) {
            holder.addCartButton1.setVisibility(View.GONE);
            holder.multiShopMore1.setVisibility(View.VISIBLE);
            holder.multiShopSold1.setText(String.format(context.getResources().getString(R.string.seller_count_text), "" + leftProduct.tagCount));
            holder.marketPriceView1.setVisibility(View.GONE);
            holder.priceView1.setText("¥" + leftProduct.remark);

        } else {
            holder.multiShopMore1.setVisibility(View.GONE);
            holder.addCartButton1.setVisibility(View.VISIBLE);
            holder.marketPriceView1.setVisibility(View.VISIBLE);
        }

        // first product end

        if (hasSecond) {
            // Made visible again because a recycled row may have hidden it as an odd last row.
            holder.productLayout2.setVisibility(View.VISIBLE);
            ProductEntry rightProduct = products
                    .get((position * 2) + 1);

            ImageView rightIV = holder.imageView2;
            ImageLoader.load(context, rightProduct.picture, rightIV);

            if (rightProduct.price != 0) {
                holder.priceView2
                        .setText(formatPrice(PriceFormatter.formatPrice(rightProduct.price)));
            } else {
                holder.priceView2.setText("");
            }

            // Reset so that the left product's discount does not carry over to the right one when
            // the right prices are NaN.
            discount = 0;
            if (!Double.isNaN(rightProduct.unitPrice)
                    && !Double.isNaN(rightProduct.price)) {
                discount = ArithUtil.sub(rightProduct.unitPrice,
                        rightProduct.price);
            }
            if (discount > 0) {
                holder.marketPriceView2.setText("");
            } else {
                holder.mobilePriceIcon2.setVisibility(View.GONE);
                holder.marketPriceView2.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                if (rightProduct.height != 0) {
                    holder.marketPriceView2.setText(PriceFormatter.formatPrice(rightProduct.height));
                } else {
                    holder.marketPriceView2.setText("");
                }
            }


            bindName(rightProduct, holder.nameView2);


            if (rightProduct.soldOut == 1) {
                holder.promotionsView2.setVisibility(View.VISIBLE);
            } else {
                holder.promotionsView2.setVisibility(View.INVISIBLE);
            }


            // Right-tile listeners also get the row index and compute position*2 + 1 themselves.
            if (actionHandler != null) {
                holder.productLayout2
                        .setOnLongClickListener(new SecondLongClickListener(this, position,
                                rightProduct, rightIV));
                holder.productLayout2
                        .setOnClickListener(new SecondClickListener(this, position, rightProduct, rightIV));

            }

            holder.commentCountView2.setText("");
            holder.commentCountView2.setVisibility(View.INVISIBLE);

            // The tag carries the right product to SecondCartClickListener at tap time.
            holder.addCartButton2.setTag(rightProduct);
            holder.addCartButton2.setOnClickListener(new SecondCartClickListener(this, rightIV));

            if (rightProduct.isClearing() && !rightProduct.isStatusOpen()) {
                holder.enableButton2.setVisibility(View.VISIBLE);
                holder.disableButton2.setVisibility(View.GONE);
            } else {
                holder.enableButton2.setVisibility(View.GONE);
                holder.disableButton2.setVisibility(View.VISIBLE);
            }

            if (rightProduct.tagCount > 1) {
                holder.addCartButton2.setVisibility(View.GONE);
                holder.multiShopMore2.setVisibility(View.VISIBLE);
                holder.multiShopSold2.setText(String.format(context.getResources().getString(R.string.seller_count_text), "" + rightProduct.tagCount));
                holder.marketPriceView2.setVisibility(View.GONE);
                holder.priceView2.setText("¥" + rightProduct.remark);
            } else {
                holder.multiShopMore2.setVisibility(View.GONE);
                holder.addCartButton2.setVisibility(View.VISIBLE);
                holder.marketPriceView2.setVisibility(View.VISIBLE);
            }
        } else {
            // INVISIBLE keeps the empty right slot's space in the layout on an odd last row.
            holder.productLayout2.setVisibility(View.INVISIBLE);
        }

        return result;
    }


    /**
     * Caches one single-product row's subviews so findViewById runs once per inflated view; the
     * outer adapter reads its private fields directly.
     */
    public static class SingleItemHolder {
        private ImageView imageView;
        private TextView nameView;
        private TextView priceView;
        private TextView marketPriceView;
        private ImageView groupIcon;
        private View promotionsTuan;
        private View promotionsGift;
        private View promotionsReduce;
        private View promotionsTc;
        private TextView commentCountView;
        private View addCartButton;
        private View prescriptionView;
        private View enableButton;
        private View disableButton;
        private View multiShopCount;
        private TextView multiShopSold;
        private ImageView mobilePriceIcon;

        public SingleItemHolder(View view) {
            imageView = (ImageView) view
                    .findViewById(R.id.type_product_list_imageview);
            nameView = (TextView) view
                    .findViewById(R.id.type_product_list_name_textview);
            priceView = (TextView) view
                    .findViewById(R.id.type_product_list_price_textview);
            marketPriceView = (TextView) view
                    .findViewById(R.id.type_product_list_marketprice_textview);
            // Strike-through is set once when the holder is built, so every product bound to this
            // view draws its market price struck through.
            marketPriceView.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
            groupIcon = (ImageView) view
                    .findViewById(R.id.type_product_list_is_group_icon);

            promotionsTuan = view.findViewById(R.id.promotions_tuan);
            promotionsGift = view.findViewById(R.id.promotions_gift);
            promotionsReduce = view.findViewById(R.id.promotions_reduce);
            promotionsTc = view.findViewById(R.id.promotions_tc);


            commentCountView = (TextView) view.findViewById(R.id.productCommentSizeView);
            addCartButton = view.findViewById(R.id.addCartButton);
            prescriptionView = view.findViewById(R.id.isPrescription);
            enableButton = view.findViewById(R.id.imageViewEnable);
            disableButton = view.findViewById(R.id.imageViewDisable);
            multiShopCount = view.findViewById(R.id.multi_shop_sold_count);
            multiShopSold = (TextView) view.findViewById(R.id.multi_shop_sold);
            mobilePriceIcon = (ImageView) view.findViewById(R.id.product_mobile_price);

        }
    }

    /**
     * Caches both tiles of a two-per-row view: fields ending in 1 belong to the left product,
     * those ending in 2 to the right.
     */
    public static class MultipleItemHolder {
        private LinearLayout productLayout1;
        private ImageView imageView1;
        private TextView nameView1;
        private TextView priceView1;
        private TextView marketPriceView1;
        private ImageView groupIcon1;
        private View promotionsView1;
        private TextView commentCountView1;
        private View addCartButton1;
        private View enableButton1;
        private View disableButton1;
        private View multiShopMore1;
        private TextView multiShopSold1;


        private ImageView mobilePriceIcon1;

        // second product
        private LinearLayout productLayout2;
        private ImageView imageView2;
        private TextView nameView2;
        private TextView priceView2;
        private TextView marketPriceView2;
        private ImageView groupIcon2;
        private View promotionsView2;
        private TextView commentCountView2;
        private View addCartButton2;
        private View enableButton2;
        private View disableButton2;
        private View multiShopMore2;
        private TextView multiShopSold2;


        private ImageView mobilePriceIcon2;

        /**
         * Looks up both tiles' views once; the strike-through on each market price view persists
         * across rebinds.
         */
        public MultipleItemHolder(View result) {
            productLayout1 = (LinearLayout) result
                    .findViewById(R.id.product_layout1);
            imageView1 = (ImageView) result
                    .findViewById(R.id.type_product_list_imageview1);
            nameView1 = (TextView) result
                    .findViewById(R.id.type_product_list_name_textview1);
            priceView1 = (TextView) result
                    .findViewById(R.id.type_product_list_price_textview1);
            marketPriceView1 = (TextView) result
                    .findViewById(R.id.type_product_list_marketprice_textview1);
            marketPriceView1.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
            groupIcon1 = (ImageView) result
                    .findViewById(R.id.type_product_list_is_group_icon1);

            promotionsView1 = result.findViewById(R.id.promotions_tc1);
            commentCountView1 = (TextView) result.findViewById(R.id.productCommentSizeView1);
            addCartButton1 = result.findViewById(R.id.addCartButton1);

            enableButton1 = result.findViewById(R.id.imageViewEnable1);
            disableButton1 = result.findViewById(R.id.imageViewDisable1);
            multiShopMore1 = result.findViewById(R.id.multiple_more_sold_shop1);
            multiShopSold1 = (TextView) result.findViewById(R.id.multi_shop_sold1);

            mobilePriceIcon1 = (ImageView) result.findViewById(R.id.product_mobile_price1);

            // second product

            productLayout2 = (LinearLayout) result
                    .findViewById(R.id.product_layout2);

            imageView2 = (ImageView) result
                    .findViewById(R.id.type_product_list_imageview2);
            nameView2 = (TextView) result
                    .findViewById(R.id.type_product_list_name_textview2);
            priceView2 = (TextView) result
                    .findViewById(R.id.type_product_list_price_textview2);
            marketPriceView2 = (TextView) result
                    .findViewById(R.id.type_product_list_marketprice_textview2);
            marketPriceView2.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
            groupIcon2 = (ImageView) result
                    .findViewById(R.id.type_product_list_is_group_icon2);

            promotionsView2 = result.findViewById(R.id.promotions_tc2);
            commentCountView2 = (TextView) result.findViewById(R.id.productCommentSizeView2);

            addCartButton2 = result.findViewById(R.id.addCartButton2);

            enableButton2 = result.findViewById(R.id.imageViewEnable2);
            disableButton2 = result.findViewById(R.id.imageViewDisable2);

            multiShopMore2 = result.findViewById(R.id.multiple_more_sold_shop2);
            multiShopSold2 = (TextView) result.findViewById(R.id.multi_shop_sold2);

            mobilePriceIcon2 = (ImageView) result.findViewById(R.id.product_mobile_price2);


        }
    }


    /**
     * Passing null turns cart-button taps into no-ops.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives cart-button taps with the product and the image view of its row or tile.
     */
    public interface ItemClickListener {
        void onProductClick(ProductEntry product, ImageView view);
    }

    // inserts a space after the currency sign and enlarges the integer part
    private SpannableString formatPrice(String pirce) {
        // For an input like "¥12.50" the space goes in at index 1, giving "¥ 12.50", and the span
        // covers indices 1 to 4, so " 12" is drawn 1.25 times larger. Without "¥" the space goes
        // in at index 0; without "." the end index is -1, which setSpan rejects with an exception.
        StringBuffer sb = new StringBuffer(pirce);
        sb.insert(pirce.indexOf("¥") + 1, " ");
        SpannableString spa = new SpannableString(sb.toString());
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.25f);
        spa.setSpan(sizeSpan, sb.toString().indexOf("¥") + 1, sb.toString().indexOf("."), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spa;
    }

    public void setShowImages(boolean showImages) {
        this.showImages = showImages;
    }
}
