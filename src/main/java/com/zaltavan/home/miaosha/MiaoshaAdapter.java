/*
 * RecyclerView adapter for flash-sale products. Every row inflates one item layout. bindItem fills
 * in the picture, prices and name, then uses the canBuy flag and the product's stock, buy limit
 * and status to decide whether the cart button is enabled and the sold-out badge is shown. Each
 * bind attaches MiaoshaItemClickListener to the cart button, and attaches CartClickListener to the
 * whole row when an OnItemClickListener is set. The setters do not notify the RecyclerView, so
 * callers must refresh it themselves.
 */
package com.zaltavan.home.miaosha;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;

public class MiaoshaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    /**
     * Package-visible so CartClickListener can read it when a row is tapped. When it is null
     * during a bind, that row gets no row click handler.
     */
    OnItemClickListener listener;
    private enum ItemType {
        ITEM,
        FOOTER
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private LayoutInflater inflater;
    /**
     * A null list is allowed and reports zero items. MiaoshaSectionView starts in this state until
     * data arrives.
     */
    private ArrayList<ProductEntry> products = null;
    /**
     * Global switch. While it is false, every row shows the sold-out cart icon with a disabled
     * button, whatever the product's own stock.
     */
    private boolean canBuy = false;

    public MiaoshaAdapter(Context context, ArrayList<ProductEntry> products, OnItemClickListener listener) {
        this.context = context;
        this.products = products;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setProducts(ArrayList<ProductEntry> products) {
        this.products = products;
    }

    public void setCanBuy(boolean canBuy) {
        this.canBuy = canBuy;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
         // Both view types use this same layout and holder, so the FOOTER position is bound like
         // any other product.
         View view = inflater.inflate(R.layout.item_miaosha_view, parent, false);
         return new MiaoshaViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The null check covers the period between construction with a null list and the first
        // setProducts call.
        if (holder instanceof MiaoshaViewHolder && products != null) {
            ProductEntry product = products.get(position);
            bindItem((MiaoshaViewHolder) holder, product, position);
        }
    }

    @Override
    public int getItemCount() {
        return products != null ? products.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        // Only the last position reports FOOTER. With one product, position 0 is FOOTER. With no
        // products the last index is -1, so no position matches.
        return position == getItemCount() - 1 ? ItemType.FOOTER.ordinal() : ItemType.ITEM.ordinal();
    }

    private void bindItem(MiaoshaViewHolder holder, ProductEntry product, int position) {
        // 大图
        if (!TextUtils.isEmpty(product.imageUrl)) {
            ImageLoader.load(context,product.imageUrl, holder.picture);
        }

        // 抢光
        if (!canBuy) {
            holder.badge.setVisibility(View.GONE);
            holder.cartButton.setImageResource(R.drawable.icon_miaosha_cart_sellout);
            holder.cartButton.setEnabled(false);
        } else {
            // When canBuy is on, a row is buyable only if buyLimit is positive, stock remains and
            // status equals 8. For example, totalNum 100 with soldNum 100 gives leftNum 0, so the
            // badge shows and the button is disabled.
            int leftNum = product.totalNum - product.soldNum;
            if (product.buyLimit > 0 && leftNum > 0 && product.status == 8) {
                holder.badge.setVisibility(View.GONE);
                holder.cartButton.setImageResource(R.drawable.icon_miaosha_cart_normal);
                holder.cartButton.setEnabled(true);
            } else {
                holder.badge.setVisibility(View.VISIBLE);
                holder.cartButton.setImageResource(R.drawable.icon_miaosha_cart_sellout);
                holder.cartButton.setEnabled(false);
            }
        }

        holder.price.setText("￥" + product.price);
        holder.oldPrice.setText("￥" + product.oldPrice);
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, which draws
        // the original price crossed out.
        holder.oldPrice.getPaint().setFlags(TextPaint.STRIKE_THRU_TEXT_FLAG | TextPaint.ANTI_ALIAS_FLAG);
        holder.name.setText(product.name);

        // A new listener is made on every bind so it captures this product and holder, replacing
        // the one left from the holder's previous use.
        holder.cartButton.setOnClickListener(new MiaoshaItemClickListener(this, product, holder));

        if (this.listener != null) {
            // The position is fixed at bind time. The row reports the index it had when it was
            // last bound.
            holder.itemLayout.setOnClickListener(new CartClickListener(this, holder,  position));
        }
    }



    public static class MiaoshaViewHolder extends RecyclerView.ViewHolder {
        public View itemLayout;
        public ImageView picture;
        public ImageView badge;
        public TextView name;
        public TextView price;
        public TextView oldPrice;
        public ImageView cartButton;

        public MiaoshaViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.item_layout);
            picture = (ImageView) itemView.findViewById(R.id.imgMiaoShaPic);
            badge = (ImageView) itemView.findViewById(R.id.imgMiaoShaoIcon);
            name = (TextView) itemView.findViewById(R.id.txtMiaoShaoName);
            price = (TextView) itemView.findViewById(R.id.txtMiaoShaPrice);
            oldPrice = (TextView) itemView.findViewById(R.id.txtMiaoShaOldPrice);
            cartButton = (ImageView) itemView.findViewById(R.id.imgMiaoshaShoppingCart);
        }
    }
}
