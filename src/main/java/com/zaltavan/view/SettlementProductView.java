/*
 * Builds the settlement product summary as a LinearLayout. setProductView chooses between two
 * rows: a detailed row when there is one product, or a thumbnail strip when there are several. It
 * then adds the inflated row as a full-width child. Only the multi-product strip is clickable. Its
 * taps go through ProductViewClickListener, which reads the package-level listener field set by
 * the OnProductClickListener overload of setOnClickListener.
 */
package com.zaltavan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.List;

public class SettlementProductView extends LinearLayout {

    public SettlementProductView(Context context) {
        super(context);
    }

    public SettlementProductView(Context context, List<ProductEntry> products) {
        this(context);
        setProductView(products);
    }

    /**
     * Adds one child without removing existing ones, so a second call stacks a second row. A null
     * or empty list adds nothing.
     */
    public void setProductView(List<ProductEntry> products) {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
        if (products == null || products.size() == 0)
            return;
        if (products.size() == 1) {
            View view = createSingleView(products.get(0));
            addView(view, layoutParams);
        } else {
            addView(createMultiView(products), layoutParams);
        }
    }

    private View createSingleView(ProductEntry product) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.settlement_product_view_single, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image_view);
        ImageLoader.load(getContext().getApplicationContext(), product.picture, imageView);
        TextView nameView = (TextView) view.findViewById(R.id.product_name_view);
        nameView.setText(product.productName);
        TextView priceView = (TextView) view.findViewById(R.id.product_price_view);
        priceView.setText(PriceFormatter.formatPrice(product.unitPrice));
        TextView sizeView = (TextView) view.findViewById(R.id.product_size_view);
        // The quantity gets an x prefix, e.g. quantity 3 displays "x3". The single-product row
        // gets no click listener.
        sizeView.setText("x" + product.quantity);
        return view;
    }

    /**
     * Reached only with two or more products, so indexes 0 and 1 always exist. Example: five
     * products fill three thumbnails and keep the more view visible. Two products fill two
     * thumbnails and hide the more view.
     */
    private View createMultiView(List<ProductEntry> products) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.settlement_product_view_multi, null);
        int count = products.size();

        ImageView imageView1 = (ImageView) view.findViewById(R.id.settlement_product_1);
        ImageLoader.load(getContext().getApplicationContext(), products.get(0).picture, imageView1);

        ImageView imageView2 = (ImageView) view.findViewById(R.id.settlement_product_2);
        ImageLoader.load(getContext().getApplicationContext(), products.get(1).picture, imageView2);

        if (count > 2) {
            ImageView imageView3 = (ImageView) view.findViewById(R.id.settlement_product_3);
            ImageLoader.load(getContext().getApplicationContext(), products.get(2).picture, imageView3);
        }
        // INVISIBLE keeps the more view's space in the layout, unlike GONE, so the strip does not
        // reflow when there are three or fewer products.
        if (count <= 3) {
            View moreView = view.findViewById(R.id.settlement_product_more);
            moreView.setVisibility(View.INVISIBLE);
        }
        view.setClickable(true);
        view.setOnClickListener(new ProductViewClickListener(this));
        return view;
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type, so the view's own
     * click listener is left untouched. The stored listener is used only when the multi-product
     * strip is tapped.
     */
    public void setOnClickListener(OnProductClickListener listener) {
        this.listener = listener;
    }

    OnProductClickListener listener;

    public interface OnProductClickListener {
        void onProductClick(View view);
    }

}
