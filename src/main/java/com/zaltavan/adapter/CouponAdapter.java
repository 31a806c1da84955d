/*
 * Binds each Coupon in the list to a row built from coupon_listview_item_new, keeping its child
 * views in a holder stored as the row's tag so recycled rows skip the lookups. getItemView reads
 * the fields mode, selectable and selectedCouponCode, which the public setters fill in. It checks
 * the box of the row whose code matches and records that row's position in selectedPosition, which
 * isSelected then reports. It also picks the row's image and background colour, and its date
 * caption, from the mode, the position and the coupon's status.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.model.Coupon;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.StringUtils;

public class CouponAdapter extends BaseListAdapter<Coupon> {

    /**
     * Mode 0 lets selectable rows show checkboxes. Mode 1 gives every row the _04 style, and when
     * selectable is also set it shows limitUseInfo as the date caption.
     */
    private int mode = 0;
    private boolean selectable = false; // 是否可选
    /**
     * Written only as rows bind, so it reflects only rows that have been rendered; -1 means no
     * rendered row matched.
     */
    private int selectedPosition = -1; // 选中的Position
    private String selectedCouponCode; // 如果有值，表示是选中了

    public CouponAdapter(Context context) {
        super(context);
    }

    /**
     * Holds the row's child views, found once per inflated view and reused on every later binding
     * of that view.
     */
    private class CouponViewHolder {
        private ImageView upImage;
        private TextView nameText;
        private TextView dateText;
        private TextView dateDescText;
        private TextView phoneText;
        private TextView priceText;

        private TextView priceDescText;
        private LinearLayout upContent;
        private CheckBox checkBox;

        public CouponViewHolder(View v) {
            nameText = (TextView) v.findViewById(R.id.coupon_listview_item_name);
            dateText = (TextView) v.findViewById(R.id.coupon_listview_item_date);
            dateDescText = (TextView) v.findViewById(R.id.coupon_listview_item_datedesc);
            priceText = (TextView) v.findViewById(R.id.coupon_listview_item_price);
            priceDescText = (TextView) v.findViewById(R.id.coupon_listview_item_pricedesc);
            phoneText = (TextView)v.findViewById(R.id.coupon_listview_item_phone);
            upImage = (ImageView) v.findViewById(R.id.coupon_listview_item_up_image);
            upContent = (LinearLayout) v.findViewById(R.id.coupon_listview_item_up_content);
            checkBox = (CheckBox) v.findViewById(R.id.coupon_listview_item_checkbox);
        }
    }

    @Override
    protected View getItemView(int position, View view, ViewGroup parent) {
        Coupon coupon = (Coupon) getItem(position);
        CouponViewHolder holder = null;

        // Inflate and attach a holder only when there is no recycled view, so the getTag cast
        // below always finds a CouponViewHolder.
        if (view == null) {
            view = (View) inflater.inflate(R.layout.coupon_listview_item_new, null);
            view.setTag(new CouponViewHolder(view));
        }

        holder = (CouponViewHolder) view.getTag();

        // 是否选中
        if (selectable && getMode() == 0) {
            holder.checkBox.setVisibility(View.VISIBLE);
            boolean selected = false;
            // A null or empty code checks no row. Otherwise the match is by equals against
            // coupon.code.
            if (!StringUtils.isEmpty(selectedCouponCode) && selectedCouponCode.equals(coupon.code)) {
                selected = true;
            }
            holder.checkBox.setChecked(selected);

            // A matching row claims selectedPosition, and a non-matching row clears it only if it
            // was the holder. For example, if row 3 matched, binding row 5 leaves the value at 3.
            if (selected) {
                selectedPosition = position;
            } else if (selectedPosition == position) {
                selectedPosition = -1;
            }
        } else {
            holder.checkBox.setVisibility(View.GONE);
            // With checkboxes hidden, no position counts as selected.
            selectedPosition = -1;
        }

        // 按状态设置不同图片
        if (getMode() == 1 || getMode() == 1) {
            holder.upImage.setImageResource(R.drawable.coupon_item_up_04);
            holder.upContent.setBackgroundColor(getColor(R.color.coupon_item_bg_color_04));
        } else {
            // Other modes cycle four styles by position. For example, row 6 gives 6 % 4 = 2, so it
            // gets coupon_item_up_02 and bg_color_02.
            switch (position % 4) {
                case 0:
                    holder.upImage.setImageResource(R.drawable.coupon_item_up_00);
                    holder.upContent.setBackgroundColor(getColor(R.color.coupon_item_bg_color_00));
                    break;
                case 1:
                    holder.upImage.setImageResource(R.drawable.coupon_item_up_01);
                    holder.upContent.setBackgroundColor(getColor(R.color.coupon_item_bg_color_01));
                    break;
                case 2:
                    holder.upImage.setImageResource(R.drawable.coupon_item_up_02);
                    holder.upContent.setBackgroundColor(getColor(R.color.coupon_item_bg_color_02));
                    break;
                case 3:
                    holder.upImage.setImageResource(R.drawable.coupon_item_up_03);
                    holder.upContent.setBackgroundColor(getColor(R.color.coupon_item_bg_color_03));
                    break;
                default:
                    break;
            }
        }

        // 拼出价格的标题文字
        String title = "";
        buildPriceTitle(coupon.denomination, coupon.limitPrice, coupon.isLimitUse);

        // limitType 为 0 时显示限制使用说明，否则显示名称
        title = coupon.name;
        // Coupons of type 0 show the limit-use string in place of their own name.
        if(coupon.type == 0){
            title = context.getString(R.string.myyiwang_coupon_limituseinfo);
        }
        holder.nameText.setText(title);

        // The large price shows limitPrice, while the caption below formats denomination with the
        // "0.##" pattern.
        holder.priceText.setText(PriceFormatter.formatPrice(coupon.limitPrice));
        holder.priceDescText.setText(context.getString(R.string.coupon_item_text_pricedesc,
                PriceFormatter.formatValue(coupon.denomination, "0.##")));
        holder.dateText.setText(context.getString(R.string.coupon_item_text_date, coupon.beginDate,
                coupon.endDate));

        // Status 4 (used) and status 6 (expired) override everything else. Otherwise selectable
        // mode 1 shows limitUseInfo. Failing that, a dayInfo of 6 or less (for example 3) is put
        // into the days string, and anything larger shows the generic caption.
        if (coupon.status == 4) {
            holder.dateDescText.setText(R.string.coupon_item_text_datedesc_used);
        } else if (coupon.status == 6) {
            holder.dateDescText.setText(R.string.coupon_item_text_datedesc_expired);
        } else if (selectable && mode == 1) {
            holder.dateDescText.setText(coupon.limitUseInfo);
        } else {
            if (coupon.dayInfo <= 6) {
                holder.dateDescText
                        .setText(context.getString(R.string.coupon_item_text_datedesc_days,
                                coupon.dayInfo));
            } else {
                holder.dateDescText.setText(R.string.coupon_item_text_datedesc_other);
            }
        }

        // Only onlyMobile equal to 1 shows the phone label. INVISIBLE rather than GONE keeps its
        // space in the row.
        if(coupon.onlyMobile ==1){
            holder.phoneText.setVisibility(View.VISIBLE);
        }
        else{
            holder.phoneText.setVisibility(View.INVISIBLE);
        }

        return view;
    }

    /**
     * 位置是否已选中
     */
    public boolean isSelected(int postion) {
        // Compares against selectedPosition as the last bindings left it, so a row that was never
        // bound reports false.
        return this.selectedPosition == postion;
    }

    public int getMode() {
        return mode;
    }

    /**
     * None of these setters re-renders rows; the new values take effect the next time rows bind.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }

    public void setSelectedCouponCode(String code) {
        this.selectedCouponCode = code;
    }

    private int getColor(int id) {

        return context.getResources().getColor(id);
    }

    /**
     * A nonzero limitFlag fills the no-limit title with limitPrice alone. Zero fills the other
     * title with face value then limit price, for example 10 and 100, each passed through
     * formatAmount.
     */
    private String buildPriceTitle(double faceValue, double limitPrice, int limitFlag) {
        if (limitFlag != 0) {
            return String.format(
                    context.getString(R.string.myyiyao_coupon_nolimitprice_title),
                    PriceFormatter.formatAmount(limitPrice));
        } else {
            return String.format(context.getString(R.string.myyiyao_coupon_title),
                    PriceFormatter.formatAmount(faceValue), PriceFormatter.formatAmount(limitPrice));
        }

    }
}
