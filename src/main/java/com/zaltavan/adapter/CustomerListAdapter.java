/*
 * Fills list rows for the Customer records passed in, one row per record. getView inflates the
 * customer_item layout only when the list hands over no recycled row. It caches that row's child
 * views in a CustomerViewHolder stored as the row's tag. It then writes the record's image, name,
 * prices, sold count and discount into those cached views. The list is held by reference, so
 * changes to it appear only after the list view is told to refresh.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.Customer;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;

/**
 * 拼团列表Adapter
 * 
 */
public class CustomerListAdapter extends BaseAdapter {

    /**
     * Looks up each child view once per inflated row, so recycled rows skip repeated findViewById
     * calls.
     */
    public static class CustomerViewHolder {

        private ImageView image;
        private TextView name;
        private TextView groupPrice;
        private TextView originalPrice;
        private TextView soldCount;
        private TextView discount;

        public CustomerViewHolder(View view) {
            this.image = (ImageView) view.findViewById(R.id.customer_item_image);
            this.name = (TextView) view.findViewById(R.id.customer_item_name);
            this.groupPrice = (TextView) view.findViewById(R.id.customer_item_groupprice);
            this.originalPrice = (TextView) view.findViewById(R.id.customer_item_originalprice);
            this.soldCount = (TextView) view.findViewById(R.id.customer_item_solded);
            this.discount = (TextView) view.findViewById(R.id.customer_item_discount);
            originalPrice.getPaint().setAntiAlias(true);
            // Sets anti-aliasing and strike-through together because setFlags replaces the whole
            // flag set, so every row built from this holder shows the original price crossed out.
            originalPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    private ArrayList<Customer> customers;
    private Context context;
    private LayoutInflater inflater;

    public CustomerListAdapter(Context context, ArrayList<Customer> customers) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.customers = customers;
    }

    @Override
    public int getCount() {
        // A null list throws on the first count, and an empty list yields no rows.
        return this.customers.size();
    }

    @Override
    public Object getItem(int position) {
        return this.customers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Uses the row position as the id, so an id belongs to a position, not to a customer, and
        // changes when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CustomerViewHolder holder = null;
        if (null == convertView) {
            convertView = inflater.inflate(R.layout.customer_item, null);
            holder = new CustomerViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (CustomerViewHolder) convertView.getTag();
        }
        Customer customer = this.customers.get(position);
        // The argument 4 is passed as is to the model's image URL method, and the URL is stored as
        // the ImageView's tag before the load starts.
        String image = customer.imageUrl(4);
        holder.image.setTag(image);
        ImageLoader.displayImage(this.context, image, holder.image);
        holder.name.setText(customer.name);
        holder.groupPrice.setText(PriceFormatter.formatPrice(customer.groupPrice));
        holder.originalPrice.setText(PriceFormatter.formatPrice(customer.originalPrice));
        // Concatenating with an empty string turns the count into text before it reaches setText.
        holder.soldCount.setText("" + customer.amountSold);
        holder.discount.setText(PriceFormatter.formatValue(customer.discountRate(), "0.0") + "折");
        return convertView;
    }

}
