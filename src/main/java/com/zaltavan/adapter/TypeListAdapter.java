/*
 * Fills list rows for TypeProduct items with the image, name, sale price and crossed-out market
 * price. getView recycles rows through a TypeViewHolder stored as the row's tag and tags the image
 * view with the URL it loads. Both prices are formatted through PriceFormatter. The gift and
 * reduce promotion views and the group icon are hidden on every bind, so none of them shows for
 * any row.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.TypeProduct;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;

public class TypeListAdapter extends BaseAdapter {
    
    private ArrayList<TypeProduct> types;
    private Context context;
    private LayoutInflater inflater;

    public TypeListAdapter(Context context, ArrayList<TypeProduct> types) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.types = types;
    }

    @Override
    public int getCount() {
        return types.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the TypeProduct, so a caller that wants the item
        // reads it from the list it passed in.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Read before the row view is prepared, so a position past the end of the list throws here
        // before any inflation.
        TypeProduct item = types.get(position);
        TypeViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.type_product_list_item, null);
            holder = new TypeViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (TypeViewHolder) convertView.getTag();
        }
        String imageurl = item.imageUrl;
        holder.image.setTag(imageurl);
        ImageLoader.displayImage(context, imageurl, holder.image);
        holder.marketPrice.setText(PriceFormatter.formatPrice(item.marketPrice));
        holder.price.setText(PriceFormatter.formatPrice(item.price));
        String name = item.name;
        holder.name.setText(name);
        // 促销类型
        holder.giftPromotion.setVisibility(View.GONE);
        // Hidden on every bind rather than per item, so a recycled row never shows a promotion
        // view left visible.
        holder.reducePromotion.setVisibility(View.GONE);
        // 是否团购
        holder.groupIcon.setVisibility(View.GONE);
        return convertView;
    }
    public static class TypeViewHolder {

        private ImageView image;
        private TextView name;
        private TextView price;
        private ImageView groupIcon;
        private TextView marketPrice;
        private View giftPromotion;
        private View reducePromotion;

        public TypeViewHolder(View convertView) {
            this.image = (ImageView) convertView.findViewById(R.id.type_product_list_imageview);
            name = (TextView) convertView.findViewById(R.id.type_product_list_name_textview);
            price = (TextView) convertView.findViewById(R.id.type_product_list_price_textview);
            groupIcon = (ImageView) convertView.findViewById(R.id.type_product_list_is_group_icon);
            marketPrice = (TextView) convertView.findViewById(R.id.type_product_list_marketprice_textview);
            // Made visible once when the holder is built. Binding never hides it, so it stays
            // visible on recycled rows.
            marketPrice.setVisibility(View.VISIBLE);
            // setFlags replaces the paint's whole flag set with the value 16 rather than adding to
            // the existing flags.
            marketPrice.getPaint().setFlags(16);
            giftPromotion = convertView.findViewById(R.id.promotions_gift);
            reducePromotion = convertView.findViewById(R.id.promotions_reduce);
        }
    }

}
