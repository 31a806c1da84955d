/*
 * Feeds a list of favorited products to a list view, reusing each row view through a
 * FavoriteViewHolder that bind() refills from one ProductEntry. bind() builds a two-tone name, the
 * current price, a negative price-difference line, a struck-through original price and two badge
 * views. The public editMode flag decides whether a row shows a checkbox backed by the
 * position-keyed checkedStates map or opens the product on tap, and setEditMode flips it and
 * forces a rebind. checkAll writes the same state for every position, and outside code can read or
 * change the map through getCheckedStates.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.PriceFormatter;

import java.util.HashMap;
import java.util.Map;

/**
 * 个人中心收藏列表adapter
 */
public class FavoriteAdapter extends BaseListAdapter<ProductEntry> {

    /**
     * One listener instance, made in the constructor and shared by every row; bind() tags each
     * row's text area with its ProductEntry before attaching it, so a tap carries its own product.
     */
    private View.OnClickListener itemClickListener;
    /** 用来记录选择状态的map 可供外界访问操作 **/
    private Map<Integer, Boolean> checkedStates;
	/** 是否是编辑模式 **/
	public boolean editMode;

	/**
	 * notifyDataSetChanged makes the list call getItemView again for visible rows, and each bind()
	 * reads editMode to show or hide the checkbox.
	 */
	public void setEditMode(boolean mode) {
		editMode = mode;
		notifyDataSetChanged();
	}

    public Map<Integer, Boolean> getCheckedStates() {
        return checkedStates;
    }

    /**
     * Creates a new FavoriteAdapter.
     */
    public FavoriteAdapter(Context context) {
        super(context);
        this.itemClickListener = new ItemClickListener(this);

        checkedStates = new HashMap<>();
    }

    OnFavoriteActionListener viewClickListener;

    public void setViewClickListener(OnFavoriteActionListener listener) {
        viewClickListener = listener;
    }

    /**
     * 全选操作
     * 
     * @param bChecked 是否sel还是cancle操作
     */
    public void checkAll(boolean bChecked) {
        // Writes an entry for each index from 0 to getCount() - 1. No redraw is requested here, so
        // visible checkboxes change on the next bind, for example after setEditMode.
        int imageCount = getCount();
        for (int i = 0; i < imageCount; i++) {
            this.checkedStates.put(i, bChecked);
        }
    }

    /**
     * Return the view that will be used to display data about the product
     * 
     * @param position Position of the item whose data we want
     * @param convertView View to recycle, if not null
     * @param parent ViewGroup containing the returned View
     */
    @Override
    protected View getItemView(int position, View convertView, ViewGroup parent) {
        ProductEntry info = getItems().get(position);

        FavoriteViewHolder holder;
        // A new row is inflated only when there is none to recycle; the holder rides in the view's
        // tag so later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.favorite_listview_item_layout, null);
            holder = new FavoriteViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FavoriteViewHolder) convertView.getTag();
        }

        // bind() sets every view property in both branches of each check, so state left on a
        // recycled row from an earlier product never shows through.
        holder.bind(info, position);
        return convertView;
    }

    class FavoriteViewHolder {
        ImageView productImageView;

        /** favorite_list_item_permiums_im_id 买赠；favorite_list_item_minus_im_id 减赠 **/
        TextView minusView;
        TextView premiumView;

        View textContainer;

        /** checkbox上添加监听，在选择的时候要改变map集合所对应的值，同时监听对checkbox的点击事件 */
        View checkboxContainer;
        CheckBox checkBox;

        TextView nameView;
        TextView currentPriceView;
        TextView priceView;
        TextView minusAmountView;
        String minusAmountTemplate;

        ProductEntry product;
        int position;

        public FavoriteViewHolder(View itemView) {
            productImageView = (ImageView) itemView.findViewById(R.id.favorite_list_item_product_image_im_id);
            textContainer = itemView.findViewById(R.id.favorite_text_ll);
            premiumView = (TextView) itemView.findViewById(R.id.favorite_list_item_permiums_im_id);
            minusView = (TextView) itemView.findViewById(R.id.favorite_list_item_minus_im_id);
            checkboxContainer = itemView.findViewById(R.id.checkbox_container);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            // Made once per holder and passed the holder itself, whose product and position fields
            // each bind() rewrites, so the same listener follows whichever item the row shows.
            checkboxContainer.setOnClickListener(new CheckToggleListener(this, FavoriteAdapter.this));

            nameView = (TextView) itemView.findViewById(R.id.favorite_list_item_name_tv_id);// 商品名字
            currentPriceView = (TextView) itemView.findViewById(R.id.favorite_list_item_currnet_price_tv_id);
            priceView = (TextView) itemView.findViewById(R.id.favorite_list_item_price_tv_id);
            minusAmountView = (TextView) itemView.findViewById(R.id.favorite_list_item_minus_amount_tv_id);
            // Read once from the layout's own text before any bind() can overwrite it, then used
            // as the String.format pattern with the amount as its single argument.
            minusAmountTemplate = minusAmountView.getText().toString();

        }

        public void bind(ProductEntry product, int position) {
            this.product = product;
            this.position = position;

            String imageUrl = product.picture;
            loadImage(imageUrl, productImageView);

            // 设置商品名字
            SpannableString span;
            // The subtitle is added only when it is non-null and is not the literal text "null"
            // once trimmed. Example: name "Aspirin" and subtitle "100mg" give "Aspirin  100mg";
            // chars 0 to 7 get the dark color, and chars 7 to 14, the two spaces included, get the
            // gray color at 0.85 size.
            if (product.subtitle != null && !"null".equals(product.subtitle.trim())) {
                String info = product.productName + "  " + product.subtitle;
                span = new SpannableString(info);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, product.productName.length(),
                        Spanned.SPAN_COMPOSING);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), product.productName.length(),
                        info.length(), Spanned.SPAN_COMPOSING);
                span.setSpan(new RelativeSizeSpan(0.85f), product.productName.length(), info.length(),
                        Spanned.SPAN_COMPOSING);
            } else {
                span = new SpannableString(product.productName);
                span.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, product.productName.length(),
                        Spanned.SPAN_COMPOSING);
            }
            nameView.setText(span);
            // 设置商品当前价格
            currentPriceView.setText(PriceFormatter.format(product.unitPrice));
            // 设置减赠金额
            double minusAmount = PriceFormatter.round(product.unitPrice - product.marketPrice);
            if (minusAmount < 0) {
                minusAmountView.setVisibility(View.VISIBLE);
                minusAmountView.setText(String.format(minusAmountTemplate,
                        String.valueOf(minusAmount)));
            } else {
                minusAmountView.setVisibility(View.GONE);
            }
            // 设置商品原价,有横划线
            priceView.setText(product.height > 0 ? PriceFormatter.format(product.height) : "");
            // setFlags replaces all paint flags with the strike-through flag, which drops
            // anti-aliasing, so the next line turns it back on.
            priceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            priceView.getPaint().setAntiAlias(true);

            // 设置买赠商品显示与否
            if (product.isSpecial()) {
                premiumView.setVisibility(View.VISIBLE);
            } else {
                premiumView.setVisibility(View.GONE);
            }

            // 设置减赠显示与否
            if (product.isLimited()) {
                minusView.setVisibility(View.VISIBLE);
            } else {
                minusView.setVisibility(View.GONE);
            }

            // 为item添加点击事件和监听
            textContainer.setTag(product);
            // Outside edit mode the checkbox is hidden and a tap on the text opens the item. In
            // edit mode the checkbox shows the stored state and the text area's listener is
            // cleared, so taps there do nothing.
            if (!editMode) {
                checkboxContainer.setVisibility(View.GONE);
                textContainer.setOnClickListener(itemClickListener);
            } else {
                checkboxContainer.setVisibility(View.VISIBLE);
                // Unboxes the map entry for this position, so an entry must exist, for example
                // from checkAll, before a row is bound in edit mode.
                checkBox.setChecked(getCheckedStates().get(position));
                textContainer.setOnClickListener(null);
            }
        }
    }

    /**
     * Callbacks for a tap on a row's product and a tap on its checkbox, the latter with the
     * checkbox and its list position.
     */
    public interface OnFavoriteActionListener {

        void onItemClick(ProductEntry product);

        void onCheckboxClick(CheckBox checkbox, int position);
    }

}
