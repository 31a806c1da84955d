/*
 * Holds the views of one cart product row and binds a CartItem to them: attribute text, price,
 * stock and limit hints, checkbox state, combo sub-products and two quantity steppers. When bind
 * finds the stored quantity out of the item's range, it corrects the quantity and sends the change
 * either through SyncCartManager or through the adapter's callback, as CartHelper.isAvailable decides.
 * Stepper edits arrive through the two QuantityListener objects; scheduleDelayed debounces them
 * and QuantityUpdateTask applies them off the UI thread. bind must run before setEditMode,
 * refreshQuantityFields or bindComboItems, because all of them read item.
 */
package com.zaltavan.module.cart.item;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.yiqjk.R;
import com.zaltavan.module.cart.CartAdapter;
import com.zaltavan.module.cart.CartDataBuilder;
import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.cart.SyncCartManager;
import com.zaltavan.module.cart.QuantityController;
import com.elvolix.common.AppConfig;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.image.ImageLoader;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class ChildViewHolder {
    /**
     * ViewUtils.inject in the constructor fills every ViewInject field from the row view.
     */
    @ViewInject(R.id.cart_combo_product_layout)
    View comboLayout;
    @ViewInject(R.id.cart_combo_product_container)
    LinearLayout comboContainer;
    @ViewInject(R.id.cart_product_item_main_layout)
    View mainLayout;
    @ViewInject(R.id.cart_product_checkbox_container)
    View checkboxContainer;
    @ViewInject(R.id.checkBox)
    CheckBox checkBox;
    @ViewInject(R.id.cart_product_image_layout)
    ViewGroup imageContainer;
    @ViewInject(R.id.cart_product_image_iv)
    ImageView productImage;
    @ViewInject(R.id.cart_chufangyao_label)
    ImageView prescriptionLabel;
    @ViewInject(R.id.cart_combo_label)
    ViewGroup comboLabel;
    @ViewInject(R.id.cart_product_name_layout)
    View nameLayout;
    @ViewInject(R.id.cart_product_name_tv)
    TextView nameText;
    @ViewInject(R.id.cart_product_name_edit_tv)
    TextView nameEditText;
    @ViewInject(R.id.cart_series_attr_first_tv)
    TextView firstAttrText;
    @ViewInject(R.id.cart_series_attr_second_tv)
    TextView secondAttrText;

    @ViewInject(R.id.editStatusLayout)        // 编辑状态控制的部分
            View editStatusLayout;
    @ViewInject(R.id.cart_product_understock_layout)        // 无货状态控制的部分
            View understockLayout;
    @ViewInject(R.id.sale_out_tv)        // 售罄状态控制的部分
            TextView saleOutText;
    @ViewInject(R.id.cart_product_instock_layout)        // 仅显示状态控制的部分
            View instockLayout;
    @ViewInject(R.id.cart_product_instock_edit_layout)        // 编辑状态下的购买数量控制的部分
            View instockEditLayout;

    @ViewInject(R.id.cart_product_minus_btn)
    ImageButton minusBtn;
    @ViewInject(R.id.cart_product_num_edit_btn)
    EditText numEditField;
    @ViewInject(R.id.cart_product_plus_btn)
    ImageButton plusBtn;
    @ViewInject(R.id.cart_product_price_tv)
    TextView priceText;
    @ViewInject(R.id.cart_product_edit_price_tv)
    TextView editPriceText;
    @ViewInject(R.id.cart_product_not_support_ecard)
    TextView ecardNotSupportedText;
    @ViewInject(R.id.cart_product_qg_describe)
    TextView describeText;
    @ViewInject(R.id.cart_product_instock_amount)
    TextView instockAmountText;

    @ViewInject(R.id.cart_normal_num_minus_btn)
    ImageButton numMinusBtn;/**购物车正常状态减少数量*/
    @ViewInject(R.id.cart_normal_num_plus_btn)
    ImageButton numPlusBtn;/**购物车正常状态增加数量*/
    @ViewInject(R.id.cart_normal_num_edit_btn)
    EditText numEditBtn;/**购物车正常状态商品数量*/

    /**
     * The image and the name share this listener.
     */
    View.OnClickListener itemClickListener = new ProductClickListener(this);

    /**
     * bind releases both controllers at its start and rebuilds them only for items on sale, so a
     * row that is not on sale keeps no live controller.
     */
    QuantityController minusController;/**购物车编辑状态商品数量控制*/
    QuantityController plusController;/**购物车正常状态商品数量控制*/

    /**
     * A new one replaces this on every postQuantity, and the previous one is shut down first.
     */
    ScheduledExecutorService delayExecutor;

    Context context;
    LayoutInflater inflater;

    CartAdapter cartHandler;
    /**
     * Promotion views that bind adds straight into container; removeComboViews takes them out
     * again.
     */
    List<View> comboViews;
    /**
     * minusListener is a ManualAddListener posting with increting true and goes to plusController
     * (the normal-state stepper). plusListener posts false and goes to minusController (the
     * edit-state stepper). Only the true path refreshes the footer.
     */
    QuantityController.QuantityListener minusListener = new ManualAddListener(this);
    QuantityController.QuantityListener plusListener = new ManualRemoveListener(this);

    /**
     * The row view must be a ViewGroup because promotion views are inserted into it. Taps are
     * caught on the checkbox container, since bind makes the CheckBox itself non-clickable.
     */
    public ChildViewHolder(View view, CartAdapter manager) {
        ViewUtils.inject(this, view);
        this.container = (ViewGroup)view;
        this.context = container.getContext();
        inflater = LayoutInflater.from(context);
        this.cartHandler = manager;

        productImage.setOnClickListener(itemClickListener);
        nameText.setOnClickListener(itemClickListener);

        checkboxContainer.setOnClickListener(new CheckClickListener(this, manager));
    }

    ViewGroup container;

    CartItem item;

    /**
     * quantity must be a decimal string. It is parsed only when the task runs 300 ms later, and a
     * newer post within that window cancels the older one.
     */
    public void postQuantity(String quantity, boolean increting) {
        QuantityUpdateTask task = new QuantityUpdateTask(this, quantity, increting);
        scheduleDelayed(task);
    }

    /**
     * Removes only the promotion views added by an earlier bind; combo product rows live in
     * comboContainer and are cleared separately.
     */
    public void removeComboViews() {
        if (comboViews == null || comboViews.size() == 0)
            return;

        for (View view : comboViews) {
            container.removeView(view);
        }
    }

    public CartItem getItem() {
        return item;
    }

    @SuppressWarnings("deprecation")
    public void bind(CartItem data) {

        // Set first because bindComboItems and setEditMode read it.
        this.item = data;
        removeComboViews();

        if(minusController!=null)
            minusController.unbind();
        /**购物车加减*/

        if(plusController!=null)
            plusController.unbind();
        /**购物车加减*/

        /**商品对象*/
        ProductDetail p = data.getProduct();
        ProductEntry store = data.getStore();

        boolean tcp = data.isTcpMaterial();

        // Combo rows are built before the range correction below, so their counts use the stored
        // quantity as it is on entry.
        if (tcp) {
            comboLayout.setVisibility(View.VISIBLE);
            bindComboItems();
        } else {
            comboLayout.setVisibility(View.GONE);
            comboContainer.removeAllViews();
        }

        comboLabel.setVisibility(View.INVISIBLE);
        imageContainer.setVisibility(View.VISIBLE);

        // specialAttributes is a semicolon-separated list, and ASCII colons are shown as full-width ones;
        // for example, "a:b;c:d" becomes "a：b" and "c：d". One part goes to the second text view
        // and two parts fill both; with three or more parts neither view is touched.
        String str = p.specialAttributes;

        if (!StringUtils.isEmpty(str)) {
            str = str.replaceAll(":", "：");
            String[] parts = str.split(";");
            if (parts.length == 1) {//一个属性时
                firstAttrText.setVisibility(View.GONE);
                secondAttrText.setVisibility(View.VISIBLE);
                secondAttrText.setText(parts[0]);//显示第一个
            } else if (parts.length == 2) {//两个属性时
                firstAttrText.setVisibility(View.VISIBLE);//第一个属性
                firstAttrText.setText(parts[0]);
                secondAttrText.setVisibility(View.VISIBLE);//第二个属性
                secondAttrText.setText(parts[1]);
            }
        } else {
            firstAttrText.setVisibility(View.GONE);
            secondAttrText.setVisibility(View.GONE);
        }

        ImageLoader.display(context, p.mainImg1, productImage);

        nameText.setText(p.productName);
        nameEditText.setText(nameText.getText());
        priceText.setText(PriceFormatter.formatYuan(p.price));
        editPriceText.setText(PriceFormatter.formatYuan(p.price));
        if (store != null)
            numEditBtn.setText(String.valueOf(store.quantity));/**购物车数量*/

        instockAmountText.setText("");
        instockAmountText.setVisibility(View.GONE);
        prescriptionLabel.setVisibility(View.GONE);

        // canIncrease raises the stored quantity to maxCount below and canDecrease lowers it to
        // minCount; isUnlimitedStock only selects the paused-sale text.
        boolean stopSale = data.isUnlimitedStock();
        boolean canDecCount = data.canDecrease();
        boolean canAddCount = data.canIncrease();

        //失效商品
        if (!data.isOnSale()) {

            // Branch for items not on sale: greys the row, shows the understock layout in place of
            // both quantity layouts, and locks the checkbox unchecked.
            nameText.setTextColor(Color.parseColor("#999999"));

            ecardNotSupportedText.setVisibility(View.GONE);

            //根据状态显示提示信息
            this.understockLayout.setVisibility(View.VISIBLE);
            this.instockLayout.setVisibility(View.GONE);
            this.instockEditLayout.setVisibility(View.GONE);

            priceText.setTextColor(context.getResources().getColor(R.color.index_cms_textcolor));
            editPriceText.setTextColor(context.getResources().getColor(R.color.index_cms_textcolor));

            //暂停销售
            if (stopSale) {
                saleOutText.setText("该商品已暂停销售");
            } else {
                // For a flagged item with stock and a positive page count, the limit text appears
                // once getListMode reaches getGroupId; for example, 5 and 5 shows the limit text
                // with 5. Every other case shows the out-of-stock text.
                if (p.isFavorite()) {
                    if (data.product.stockCount > 0 && data.product.getPageCount() > 0) {
                        if(p.getListMode()>=p.getGroupId())
                            saleOutText.setText("抢购限" + p.getGroupId() + "件，您已下单的数量已经达到上限");
                        else
                            saleOutText.setText("该商品目前无货");
                    } else
                        saleOutText.setText("该商品目前无货");
                } else
                    saleOutText.setText("该商品目前无货");
            }
            describeText.setVisibility(View.GONE);
            instockAmountText.setText("失效商品");
            instockAmountText.setVisibility(View.VISIBLE);

            this.checkBox.setChecked(false);
            this.checkBox.setClickable(false);
            this.checkBox.setBackgroundResource(R.drawable.offline_checkbox);
            this.checkboxContainer.setClickable(false);
            if (comboLayout.getVisibility() == View.VISIBLE) {
                // The combo children are made transparent so that only the outer combo background
                // shows the out-of-stock colour.
                comboLayout.setBackgroundColor(context.getResources().getColor(R.color.cart_item_out_stock));
                int count = comboContainer.getChildCount();
                for (int i = 0; i < count; i++) {
                    View v = comboContainer.getChildAt(i);
                    v.setBackgroundColor(context.getResources().getColor(R.color.transparent));
                }
            }
        } else {
            // Branch for items on sale: applies the range corrections, stock hints, steppers and
            // promotion views.
            nameText.setTextColor(Color.parseColor("#333333"));
            if (p.isFavorite()) {
                describeText.setVisibility(View.VISIBLE);
                describeText.setText("抢购限" + p.getGroupId() + "件，您已下单" + p.getListMode() + "件");
            } else {
                describeText.setVisibility(View.GONE);
            }
            // Records that bind changed the stored quantity, so the footer totals are refreshed
            // once at the end.
            boolean doSynced = false;
            if(canAddCount) {
                instockAmountText.setText(data.maxCount + "件起购");
                instockAmountText.setVisibility(View.VISIBLE);
                numEditBtn.setText(data.maxCount + "");
                numEditField.setText(data.maxCount + "");
                // diff is the amount added; for example, stored 1 and maxCount 3 give 2. store
                // must be non-null here. SyncCartManager receives the change as a delta, while the
                // adapter callback receives the new absolute quantity.
                int diff = data.maxCount - store.quantity;
                store.quantity = data.maxCount;
                if (CartHelper.isAvailable()) {
                    ProductEntry product = new ProductEntry(store.id, store.displayName, diff, p.getTransportType());
                    SyncCartManager.instance.addItemWithCallback(product, AppConfig.userId, Integer.parseInt(AppConfig.getAreaCode()), null);
                } else {
                    this.cartHandler.getCallback().updateCartQuantity(store.id, data.maxCount, null);
                }
                doSynced = true;
            }else{
                if(data.maxCount>1) {
                    instockAmountText.setText(data.maxCount + "件起购");
                    instockAmountText.setVisibility(View.VISIBLE);
                }
            }

            if (canDecCount) {
                instockAmountText.setText("可购" + data.minCount + "件");
                instockAmountText.setVisibility(View.VISIBLE);
                numEditBtn.setText(data.minCount + "");
                numEditField.setText(data.minCount + "");

                // diff is the amount removed; for example, stored 8 and minCount 5 give 3. If both
                // flags are set, both corrections run, and this one overwrites the earlier text
                // and quantity.
                int diff = store.quantity - data.minCount;
                store.quantity = data.minCount;
                if (CartHelper.isAvailable()) {
                    ProductEntry product = new ProductEntry(store.id, store.displayName, diff, p.getTransportType());
                    SyncCartManager.instance.addItem(product, AppConfig.userId, Integer.parseInt(AppConfig.getAreaCode()));
                } else {
                    this.cartHandler.getCallback().updateCartQuantity(store.id, data.minCount, null);
                }
                doSynced = true;
            } else {
                //根据状态显示提示信息
                if(data.hasLimit) {
                    // With no correction, the hint shows the purchase limit, or a low-stock note
                    // when stock is 20 or less; both show minCount.
                    instockAmountText.setText("限购" + data.minCount + "件");
                    instockAmountText.setVisibility(View.VISIBLE);
                }else if (data.product.stockCount <=20) {
                    instockAmountText.setText("仅剩" + data.minCount + "件");
                    instockAmountText.setVisibility(View.VISIBLE);
                }

            }

            // This overrides the earlier hint. The smaller of page count and stock is shown when
            // it is 20 or less; for example, 30 and 12 shows 12. Otherwise the hint is hidden.
            if (data.product.isFavorite()) {
                int count = Math.min(data.product.getPageCount(), data.product.stockCount);
                if (count <= 20) {
                    instockAmountText.setText("仅剩" + count + "件");
                    instockAmountText.setVisibility(View.VISIBLE);
                } else
                    instockAmountText.setVisibility(View.GONE);

            }

            if (doSynced) {
                this.cartHandler.getFooter().refreshState();
            }

            mainLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            this.understockLayout.setVisibility(View.GONE);
            this.instockLayout.setVisibility(View.VISIBLE);
            this.instockEditLayout.setVisibility(View.VISIBLE);

            priceText.setTextColor(Color.parseColor("#cc0000"));
            editPriceText.setTextColor(Color.parseColor("#cc0000"));
            saleOutText.setText("");
            checkBox.setChecked(data.isSelected());
            // The CheckBox only displays the state; CheckClickListener on checkboxContainer
            // handles taps.
            checkBox.setClickable(false);
            checkBox.setBackgroundResource(R.drawable.checkbox);
            checkboxContainer.setClickable(true);
            if (comboLayout.getVisibility() == View.VISIBLE) {
                comboLayout.setBackgroundColor(context.getResources().getColor(R.color.transparent));
            }

            // Both steppers are created with this bind's maxCount and minCount, so their bounds
            // follow each rebind.
            plusController = new QuantityController(context, numMinusBtn, numPlusBtn, numEditBtn, data.maxCount, data.minCount, minusListener);
            /**购物车加减*/

            minusController = new QuantityController(context, minusBtn, plusBtn, numEditField, data.maxCount, data.minCount, plusListener);
            /**购物车加减*/

            if(data.isSelected()) {
                // Promotion views are built only for selected items. Each view's tag must be a
                // Boolean: true inserts the view just before the row's last child, false puts it
                // at the top.
                comboViews = this.cartHandler.getFooter().buildItemViews(data);

                if (comboViews != null && comboViews.size() != 0) {
                    for (View view : comboViews) {
                        boolean mustFull = (Boolean) view.getTag();
                        if (mustFull) {
                            container.addView(view, container.getChildCount() - 1);
                        } else {
                            container.addView(view, 0);
                        }

                    }
                }
            }
        }
        // Always called, but setEditMode acts only on items that are on sale.
        setEditMode(this.cartHandler.getEditing());
    }

    /**
     * Edit mode hides the promotion views and the name and shows the edit layout; either way, both
     * steppers' text is then reset from the stored quantity.
     */
    public void setEditMode(boolean editing) {
        if(item.isOnSale()) {
            if (editing) {
                CartDataBuilder.setViewsVisibility(comboViews,View.GONE);
                nameLayout.setVisibility(View.GONE);
                editStatusLayout.setVisibility(View.VISIBLE);

            } else {
                CartDataBuilder.setViewsVisibility(comboViews,View.VISIBLE);
                nameLayout.setVisibility(View.VISIBLE);
                editStatusLayout.setVisibility(View.GONE);
            }
            refreshQuantityFields();
        }
    }

    /**
     * Does nothing when the item has no stored product.
     */
    public void refreshQuantityFields(){

        if( item.getStore()!=null) {
            numEditBtn.setText(String.valueOf(item.getStore().quantity));
            numEditField.setText(String.valueOf(item.getStore().quantity));
        }
    }

    /**
     * Rebuilds every combo row from scratch, each 60 dp tall. Called from bind and, after a
     * quantity change, from RefreshItemTask on the UI thread.
     */
    public void bindComboItems() {
        comboContainer.removeAllViews();
        ProductDetail detail = item.getProduct();
        View[] views=this.createComboViews(detail.details);
        if (views != null && views.length > 0)
            for (View view : views) {
                comboContainer.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PriceFormatter.dpToPx(context, 60.0F)));

            }
    }

    /**
     * Returns null for a null or empty list. Each child's count is its tcdDetailCount times the stored
     * quantity; for example, 2 per combo with 3 in the cart shows x6. getStore() must be non-null.
     */
    private View[] createComboViews(List<ProductDetail> comboProducts) {
        View[] views = null;
        if (comboProducts == null || comboProducts.size() == 0)
            return views;

        views = new View[comboProducts.size()];
        for (int i = 0; i < comboProducts.size(); i++) {
            ProductDetail product = comboProducts.get(i);
            /**组合商品子类商品*/
            //获取所以的组合商品的信息
            int num = product.tcdDetailCount * item.getStore().quantity;
            String name = product.productName;
            String url = product.mainImg1;

            View view = LayoutInflater.from(context).inflate(R.layout.cart_combo_product_item, null);
            view.setOnClickListener(new ComboProductClickListener(this, product));
            ImageView imgIV = (ImageView) view.findViewById(R.id.cart_combo_product_iamge);
            TextView nameTV = (TextView) view.findViewById(R.id.cart_combo_product_name);
            TextView quantityTV = (TextView) view.findViewById(R.id.cart_combo_product_quantity);
            ImageLoader.display(context, url, imgIV);
            nameTV.setText(name);
            quantityTV.setText("x" + num);

            views[i] = view;
        }

        return views;
    }

    /**
     * shutdownNow on the previous executor drops its pending task, which gives a 300 ms debounce.
     * Each call then creates a new single-thread executor whose thread runs the task.
     */
    private void scheduleDelayed(Runnable runnable) {
        if (delayExecutor != null) {
            delayExecutor.shutdownNow();
            delayExecutor = null;
        }

        delayExecutor= Executors.newSingleThreadScheduledExecutor();
        delayExecutor.schedule(runnable, 300, TimeUnit.MILLISECONDS);
        delayExecutor.shutdown();
    }


}
