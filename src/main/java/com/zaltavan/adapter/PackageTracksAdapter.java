/*
 * Shows Logistics packages as list rows, each with a header, a product area and the package's
 * tracking lines. getView inflates or recycles a row and fills a PackageViewHolder only on first
 * inflation. bindPackage then fills the row, and new click listeners that capture the package are
 * attached on every bind. A package with one product uses a single-product layout; several
 * products get a scrollable thumbnail strip from populatePreviews, whose arrow images depend on
 * the thumbnail count.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.view.LazyScrollView;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.util.OrderActionHandler;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;

public class PackageTracksAdapter extends BaseAdapter {
    Context context;
    private LayoutInflater inflater;

    private ArrayList<Logistics> packages;
    OrderActionHandler actionHandler;

    public PackageTracksAdapter(Context context, ArrayList<Logistics> data, OrderActionHandler handler) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.packages = data;
        this.actionHandler = handler;
    }

    @Override
    public int getCount() {
        return packages.size();
    }

    @Override
    public Object getItem(int arg0) {
        return arg0;
    }

    @Override
    public long getItemId(int arg0) {
        return arg0;
    }

    @Override
    public View getView(int arg0, View arg1, ViewGroup arg2) {
        PackageViewHolder holder = null;

        // 当前包裹元素
        if (arg1 == null) {
            // Views are looked up only when the row is first inflated, and the holder is kept as
            // the row's tag for reuse.
            arg1 = inflater.inflate(R.layout.package_tracks_item, null);

            holder = new PackageViewHolder();
            // 包裹标题组件
            holder.typeIconView = (ImageView)arg1.findViewById(R.id.order_type_icon);
            holder.codeView = (TextView)arg1.findViewById(R.id.order_code);
            holder.createTimeView = (TextView)arg1.findViewById(R.id.order_createtime);

            // 单个商品组件
            holder.singleProductLayout = (LinearLayout)arg1.findViewById(R.id.singleproduct_layout);
            holder.moreProductLayout = (LinearLayout)arg1.findViewById(R.id.moreproduct_layout);
            holder.productImage = (ImageView)arg1.findViewById(R.id.product_preview);
            holder.descriptionView = (TextView)arg1.findViewById(R.id.produect_description);

            // 多个商品组件
            holder.productPreviews = (LazyScrollView)arg1.findViewById(R.id.product_previews);

            // 包裹详情
            holder.packageInfoLayout = (RelativeLayout)arg1.findViewById(R.id.package_info);
            holder.trackInfoLayout = (LinearLayout)arg1.findViewById(R.id.package_tracks_info_content);

            arg1.setTag(holder);
        } else {
            holder = (PackageViewHolder)arg1.getTag();
        }

        // 绑定值
        Logistics data = packages.get(arg0);
        // Binding runs on every call, recycled or not, and the listeners below are replaced each
        // time so they refer to this package rather than the row's previous one.
        bindPackage(holder, data);
        // 绑定点击事件
        holder.packageInfoLayout.setOnClickListener(new ProductGroupClickListener(this, data));
        // 单个商品信息查看
        holder.singleProductLayout.setOnClickListener(new ProductDetailClickListener(this, data));
        // 包裹
        holder.packageInfoLayout.setTag(data.payType);

        return arg1;
    }

    /**
     * Writes payType as the package code and the creation date without a time part. It then picks
     * the product layout by product count and rebuilds the tracking lines. With no products, it
     * hides the parent layouts of the description and of the strip, and populatePreviews empties
     * the strip.
     */
    private void bindPackage(PackageViewHolder holder, Logistics data) {
        // 包裹头部信息
        holder.codeView.setText(data.payType);

        holder.createTimeView.setText(PriceFormatter.formatDate(data.createTime, "yyyy-MM-dd"));

        // 单个包裹商品信息
        ArrayList<Logistics.OrderProduct> products = data.products;

        // For one product, text and image are cleared first, so a recycled row shows nothing from
        // its previous package; name and URL then pass through PriceFormatter.textOf before use.
        if (products.size() == 1) {
            holder.singleProductLayout.setVisibility(View.VISIBLE);
            holder.moreProductLayout.setVisibility(View.GONE);

            // 默认最开始不显示内容
            holder.descriptionView.setText("");
            holder.productImage.setImageDrawable(null);

            if (products != null && products.size() > 0) {
                Logistics.OrderProduct item = products.get(0);

                if (item != null) {
                    holder.descriptionView.setText(PriceFormatter.textOf(item.name));

                    // 加载图片
                    ImageLoader.load(context, PriceFormatter.textOf(item.url), holder.productImage);
                }
            }
        } else if (products.size() > 1) {
            // 相关产品信息
            holder.singleProductLayout.setVisibility(View.GONE);
            // More than one product hides the single layout and builds the thumbnail strip
            // instead.
            holder.moreProductLayout.setVisibility(View.VISIBLE);

            populatePreviews(holder.productPreviews, products);
        } else {
            ((LinearLayout)holder.descriptionView.getParent()).setVisibility(View.GONE);
            ((LinearLayout)(LinearLayout)holder.productPreviews.getParent()).setVisibility(View.GONE);

            // 相关产品信息
            populatePreviews(holder.productPreviews, products);
        }

        // 包裹详情内容
        holder.trackInfoLayout.setTag(data.payType);
        // Old tracking rows are removed before new ones are added, because a recycled row keeps
        // its children.
        holder.trackInfoLayout.removeAllViews();
        ArrayList<Logistics.OrderTrack> tracks = data.shipments;
        if (tracks != null) {
            // Tracks are added from the last list entry to the first, so the last entry appears at
            // the top.
            for (int i = tracks.size() - 1; i >= 0; i -- ) {
                Logistics.OrderTrack track = tracks.get(i);

                LinearLayout container = (LinearLayout)inflater.inflate(R.layout.package_tracks_item_trackinfo, null);

                TextView trackView = (TextView) container.findViewById(R.id.package_track_text);
                trackView.setText(track.status);

                holder.trackInfoLayout.addView(container);
            }
        }
    }

    // 填充多个商品
    private void populatePreviews(LazyScrollView previews, ArrayList<Logistics.OrderProduct> contents) {
        // Clears the strip and refills it with one thumbnail per product, each with its own click
        // listener and a 10-pixel right margin. It then attaches a ScrollArrowListener that gets
        // both arrow views and the strip.
        LinearLayout previewContent = (LinearLayout)previews.findViewById(R.id.product_previews_content);
        // The arrows are looked up in the strip's parent, which must be a LinearLayout for this
        // cast.
        LinearLayout previewParent = (LinearLayout)previews.getParent();

        ImageView left = (ImageView)previewParent.findViewById(R.id.product_previews_left);
        ImageView right = (ImageView)previewParent.findViewById(R.id.product_previews_right);

        previewContent.removeAllViews();

        for(Logistics.OrderProduct orderProduct : contents) {
            //图片
            String url = orderProduct.url;
            ViewGroup product = (ViewGroup)inflater.inflate(R.layout.package_tracks_item_goods_img,null);
            ImageView image = (ImageView)product.findViewById(R.id.productdetail_interested_image);
            image.setOnClickListener(new ProductItemClickListener(this, orderProduct));

            //加载图片
            ImageLoader.load(context, url, image);

            //控制布局宽度
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 10, 0);
            previewContent.addView(product, params);
        }

        previews.getView();

        // 添加事件
        previews.setOnScrollListener(new ScrollArrowListener(this, left, previews, right));

        // The left arrow always starts with the pressed-style drawable. The right arrow uses the
        // pressed-style drawable when fewer than four thumbnails were added, otherwise the normal
        // one; e.g. 3 products give the pressed-style right arrow, 4 give the normal one.
        left.setImageResource(R.drawable.arrow_left_icon_press);
        if (previewContent.getChildCount() < 4) {
            right.setImageResource(R.drawable.arrow_right_icon_press);
        } else {
            right.setImageResource(R.drawable.arrow_right_icon_normal);
        }
    }

    /**
     * Plain field holder, filled once in getView when the row is inflated; it has no behaviour of
     * its own.
     */
    class PackageViewHolder {
        ImageView typeIconView;
        TextView codeView;
        TextView createTimeView;

        // 单个商品
        ImageView productImage;
        TextView descriptionView;
        // 多个商品
        LazyScrollView productPreviews;
        // 物流跟踪信息
        LinearLayout trackInfoLayout;

        RelativeLayout packageInfoLayout;
        LinearLayout singleProductLayout;
        LinearLayout moreProductLayout;
    }
}
