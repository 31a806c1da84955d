/*
 * Shows a list of ProductInfo two per row, each row a pair of tiles filled through one
 * StoreSellingHolder kept in the row view's tag. getView fills the left tile from index 2r and the
 * right tile from 2r + 1, and hides the right tile on an odd last row. Every tile shares one click
 * listener and carries its product as its plain tag, plus the value 2 under the home_click_type
 * key. clearProducts and addProducts edit the same list the constructor received.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.yiqjk.R;
import com.elvolix.common.model.ProductInfo;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class StoreSellingAdapter extends BaseAdapter {

    Context context;
    private LayoutInflater inflater;

    /**
     * The field initializer on products runs before this body, so the caller's list replaces that
     * empty ArrayList and is kept by reference.
     */
    public StoreSellingAdapter(Context context, List<ProductInfo> producList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.products = producList;
    }

    public void clearProducts() {
        products.clear();
        notifyDataSetChanged();
    }

    /**
     * Appends without calling notifyDataSetChanged, so the rows refresh only when the adapter is
     * next notified; null or empty input is ignored.
     */
    public void addProducts(List<ProductInfo> producList) {
        if (producList != null && producList.size() > 0) {
            products.addAll(producList);
        }
    }

    private List<ProductInfo> products = new ArrayList<ProductInfo>();

    /**
     * Rounded up so an odd last product gets its own row: 7 products give 4 rows.
     */
    public int getCount() {
        return (int) Math.ceil((float) (products.size() / 2.0));
    }

    /**
     * Returns a new list holding the row's one or two products; Math.min keeps the end inside the
     * list, so with 7 products row 3 yields subList(6, 7).
     */
    public Object getItem(int position) {
        return new ArrayList<ProductInfo>(products.subList(position * 2,
                Math.min(position * 2 + 2, products.size())));
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        return getItemView(position, convertView);
    }

    /**
     * getCount only creates rows with at least one product, so index position*2 always exists.
     */
    private View getItemView(int position, View convertView) {
        ProductInfo leftProduct = products.get(position * 2);
        boolean hasSecond = (position * 2 + 1) < products.size();
        View result = convertView;
        StoreSellingHolder holder;
        if (convertView == null) {
            result = inflater.inflate(
                    R.layout.item_product_storeselling, null);
            holder = new StoreSellingHolder(result);
            result.setTag(holder);
        } else {
            // A recycled view whose tag is not a StoreSellingHolder fails the cast and is replaced
            // by a freshly inflated row.
            try {
                holder = (StoreSellingHolder) result.getTag();
            } catch (Exception ex) {
                result = inflater.inflate(
                        R.layout.item_product_storeselling, null);
                holder = new StoreSellingHolder(result);
                result.setTag(holder);
            }

        }

        SimpleDraweeView leftIV = holder.imageView1;
        ImageLoader.load(context, leftProduct.mainImg1, leftIV);

        // Unlike ProductListAdapter, prices are shown here with no check for zero or NaN.
        holder.marketPriceView1.setText(PriceFormatter
                .formatPrice(leftProduct.originalPrice));
        holder.priceView1.setText(PriceFormatter
                .formatPrice(leftProduct.price));
        holder.nameView1.setText(leftProduct.productName);

        // The keyed tag and the plain tag are separate slots on the view, so the tile carries both
        // the value 2 and its product.
        holder.productLayout1.setTag(R.id.home_click_type, 2);
        holder.productLayout1.setTag(leftProduct);
        holder.productLayout1.setOnClickListener(clickListener);

        if (hasSecond) {
            // Made visible again because a recycled row may have hidden it as an odd last row.
            holder.productLayout2.setVisibility(View.VISIBLE);
            ProductInfo rightProduct = products
                    .get((position * 2) + 1);

            SimpleDraweeView rightIV = holder.imageView2;
            ImageLoader.load(context, rightProduct.mainImg1, rightIV);
            holder.marketPriceView2.setText(PriceFormatter
                    .formatPrice(rightProduct.originalPrice));

            holder.priceView2.setText(PriceFormatter
                    .formatPrice(rightProduct.price));

            holder.nameView2.setText(rightProduct.productName);
            holder.productLayout2.setTag(R.id.home_click_type, 2);
            holder.productLayout2.setTag(rightProduct);
            holder.productLayout2.setOnClickListener(clickListener);
        } else {
            // INVISIBLE keeps the empty slot's space in the layout.
            holder.productLayout2.setVisibility(View.INVISIBLE);
        }

        return result;
    }


    /**
     * One instance serves every tile, so anything tile-specific must travel in the tags set during
     * binding.
     */
    private View.OnClickListener clickListener = new ProductClickListener(this);

    /**
     * Caches both tiles' views of a row: suffix 1 for the left product and 2 for the right.
     */
    public static class StoreSellingHolder {
        private LinearLayout productLayout1;
        private SimpleDraweeView imageView1;
        private TextView nameView1;
        private TextView priceView1;
        private TextView marketPriceView1;

        // second product
        private LinearLayout productLayout2;
        private SimpleDraweeView imageView2;
        private TextView nameView2;
        private TextView priceView2;
        private TextView marketPriceView2;


        public StoreSellingHolder(View result) {
            productLayout1 = (LinearLayout) result
                    .findViewById(R.id.product_layout1);
            imageView1 = (SimpleDraweeView) result
                    .findViewById(R.id.type_product_list_imageview1);
            nameView1 = (TextView) result
                    .findViewById(R.id.type_product_list_name_textview1);
            priceView1 = (TextView) result
                    .findViewById(R.id.type_product_list_price_textview1);
            marketPriceView1 = (TextView) result
                    .findViewById(R.id.type_product_list_marketprice_textview1);
            // The strike-through set here applies to every product later bound to this view.
            marketPriceView1.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);

            // second product

            productLayout2 = (LinearLayout) result
                    .findViewById(R.id.product_layout2);

            imageView2 = (SimpleDraweeView) result
                    .findViewById(R.id.type_product_list_imageview2);
            nameView2 = (TextView) result
                    .findViewById(R.id.type_product_list_name_textview2);
            priceView2 = (TextView) result
                    .findViewById(R.id.type_product_list_price_textview2);
            marketPriceView2 = (TextView) result
                    .findViewById(R.id.type_product_list_marketprice_textview2);
            marketPriceView2.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
