/*
 * Drives the bottom action bar of a product detail screen. It reads launch arguments, finds the
 * bar's views on the owning activity, configures a quantity stepper, and sets button labels,
 * visibility and click handling from the product's kind, stock, vendor type and prescription
 * status. The constructor runs readArguments and then init, and init's steps must run in order
 * because later ones use views and the counter built earlier. Clicks go through one shared
 * listener back into addToCart, which either adds a ProductEntry to the cart or, for series
 * products, fetches and opens the series picker, throttled by the addEnabled flag.
 */
package com.zaltavan.newproduct.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.BaseConsultPharmacistActivity;
import com.zaltavan.SeriesPropertiesActivity;
import com.elvolix.common.AppConfig;
import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.util.ItemCounter;

import java.util.HashMap;
import java.util.Map;

/**
 * 商品操作流
 *
 */
public class NewProductController {

    /**
     * Quantity stepper bound to the number label and the plus/minus buttons; built in
     * initNumberHelper and the source of the min, max and chosen count.
     */
    private ItemCounter numberHelper;
    /**
     * Copied from the bound product's isSeries; when true, addToCart opens the series picker
     * instead of adding directly.
     */
    protected boolean isPending;
    protected boolean isPrescription;
    ProductAttributes seriesInfo;
    BaseConsultPharmacistActivity activity;
    public ImageView favImage;
    /**
     * Purchasable count from the canbuy_num argument, 0 when absent; copied into maxNumber before
     * the stepper's range is set.
     */
    public int canBuyNum;
    protected FullProductDetail productDetail;
    /**
     * A single listener instance is shared by every clickable view here and dispatches on view id.
     */
    private View.OnClickListener clickListener = new ProductClickListener(this);
    protected Animation inAnimation;
    protected Animation outAnimation;
    private LinearLayout numberAddParent;
    private TextView addToCartButton;
    private TextView consultButton;
    private ImageView numberAddButton;
    private ImageView numberSubButton;
    private TextView numberLabel;
    private RelativeLayout favLayout;
    /**
     * Chooses the favorite icon in bindProduct and the branch taken in ProductClickListener.
     */
    boolean favorite = false;
    public int minNumber = 0;
    public int maxNumber = 100;
    /**
     * Throttle for series requests: cleared when one starts, set again by ResetAddFlagRunnable
     * after one second or by the response handlers.
     */
    public boolean addEnabled = true;

    private TextView cartNumLabel;

    private Handler handler;

    private View addCarParent;
    View carView;
    private TranslateAnimation translateAnimation;

    /**
     * favorite must not be null, since it is unboxed into the boolean field.
     */
    public NewProductController(BaseConsultPharmacistActivity activity, Bundle bundle,
                                Boolean favorite) {
        this.activity = activity;
        readArguments(bundle);
        // Assigned before init so bindProduct shows the matching favorite icon.
        this.favorite = favorite;
        init();
    }

    private void readArguments(Bundle bundle) {
        // A null bundle leaves every field at its default.
        if (bundle != null) {
            if (bundle.containsKey("isPrescription")) {
                int count = bundle.getInt("isPrescription");
                // A value of 1 sets true and any value above 1 sets false; zero or negative keeps
                // the current value.
                if (count > 0) {
                    boolean isPre = count == 1 ? true : false;
                    this.isPrescription = isPre;
                }
            }
            if (bundle.containsKey("detailVO")) {
                // init and initNumberHelper read productDetail, so the bundle is expected to carry
                // detailVO.
                productDetail = (FullProductDetail) bundle
                        .getSerializable("detailVO");
            }
            if (bundle.containsKey("canbuy_num")) {
                canBuyNum = bundle.getInt("canbuy_num");
            }
        }
    }

    /**
     * Order matters: views must exist before the stepper and listeners use them, and bindProduct
     * and refreshButtons rely on both.
     */
    public void init() {
        findViews();
        initNumberHelper();
        bindClickListeners();
        initAnimations();
        bindProduct(productDetail);
        refreshButtons();
    }

    /**
     * 初始化数量选择器
     */
    private void initNumberHelper() {
        // The four drawables are the disabled/enabled images for the minus and plus buttons.
        numberHelper = new ItemCounter(numberLabel, numberSubButton, numberAddButton,
                R.drawable.icon_sub_disable,
                R.drawable.icon_sub_enable,
                R.drawable.icon_add_disable,
                R.drawable.icon_add_enable);
        // For example, canbuy_num 5 makes the stepper's upper bound 5.
        maxNumber = canBuyNum;
        numberHelper.setMinNumber(productDetail.getMinCountAtLeastOne());
        numberHelper.setMaxNumber(maxNumber);
    }

    private void bindClickListeners() {
        addToCartButton.setOnClickListener(clickListener);
        carView.setOnClickListener(clickListener);
        favLayout.setOnClickListener(clickListener);
    }

    /**
     * Lookups go through the activity, so its content view must already be set and contain these
     * ids.
     */
    private void findViews() {
        addCarParent = activity.findViewById(R.id.product_bottom_add_car_parent);
        addCarParent.setOnTouchListener(new ConsumeTouchListener(this));

        numberLabel = (TextView) activity.findViewById(R.id.numberlabel);
        numberAddButton = (ImageView) activity.findViewById(R.id.numberadd);
        numberSubButton = (ImageView) activity.findViewById(R.id.numbersubration);
        addToCartButton = (TextView) activity.findViewById(R.id.addproduct_tocar);
        carView = activity.findViewById(R.id.new_product_car);
        numberLabel = (TextView) activity.findViewById(R.id.numberlabel);
        //咨询购买按钮
        consultButton = (TextView) activity.findViewById(R.id.consulting_pharmacist_btn_parent);
        //数量选择父layout
        numberAddParent = (LinearLayout) activity.findViewById(R.id.numberadd_parent);

        //收藏
        favLayout = (RelativeLayout) activity.findViewById(R.id.new_product_fav);
    }

    private void initAnimations() {
        this.inAnimation = AnimationUtils.loadAnimation(activity,
                R.anim.dialog_in);
        this.outAnimation = AnimationUtils.loadAnimation(activity,
                R.anim.dialog_out);

        // Starts one parent-width to the right (fromX 1.0 relative to parent) and slides to its
        // own resting position, with no vertical movement; fillAfter keeps the end position.
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new CarAnimationListener(this));

    }

    public void refreshButtons() {
        // Reads the range back from the stepper, so values set in initNumberHelper drive the
        // labels below.
        maxNumber = (int) numberHelper.getMaxNumber();
        minNumber = (int) numberHelper.getMinNumber();
        numberHelper.setRange(productDetail.getMinCountAtLeastOne(),maxNumber);
        // Each refresh resets the displayed count to the minimum, dropping any earlier choice.
        numberHelper.setNumberText(String.valueOf(minNumber));
        if (productDetail != null) {
            // Kind "ZZP" hides and locks the stepper and leaves the button unclickable; maxNumber
            // -1 shows "无货", any other value "赠品".
            if (productDetail.productKind.equals("ZZP")) {
                numberLabel.setVisibility(View.GONE);
                numberAddButton.setVisibility(View.GONE);
                numberSubButton.setVisibility(View.GONE);
                carView.setVisibility(View.VISIBLE);
                addToCartButton.setOnClickListener(null);
                //不能输入
                numberHelper.setEditable(false);
                if (maxNumber == -1) {
                    addToCartButton.setText("无货");
                } else {
                    addToCartButton.setText("赠品");
                }
                addToCartButton.setBackgroundColor(activity.getResources().getColor(R.color.add_car_noenable));
            } else {
                // A prescription item that is not order type "3" keeps the label set earlier by
                // updateStatus.
                if (productDetail.canBuy(maxNumber)) {
                    if (productDetail.orderType.equals("3")) {
                        addToCartButton.setText("我要订购");
                        addToCartButton.setBackgroundResource(R.drawable.btn_green_selector);
                    } else {
                        if (!productDetail.prescriptionItem) {
                            addToCartButton.setText("加入购物车");
                        }
                    }
                    addToCartButton.setOnClickListener(clickListener);
                } else {
                    // When not buyable, maxNumber -1 shows the not-for-sale string and any other
                    // value shows "缺货".
                    addToCartButton.setOnClickListener(null);
                    numberHelper.setEditable(false);
                    if (maxNumber == -1) {
                        addToCartButton.setText(activity.getString(R.string.product_not_sell_now));
                    } else {
                        addToCartButton.setText("缺货");
                    }
                    addToCartButton.setBackgroundColor(activity.getResources().getColor(R.color.add_car_noenable));
                }
            }
        }

        //刷新购物车处理
        cartNumLabel = (TextView) activity.findViewById(R.id.cartnum_label);
        activity.initCartView(carView, cartNumLabel);
        activity.refreshCartNumber(cartNumLabel);
    }

    /**
     * Series products go through requestSeries and all other products are added directly; when
     * canBuy is false, nothing happens and no message is shown.
     */
    final void addToCart() {
        if (productDetail == null) {
            activity.showToast("沒有成功加载商品!");
        } else {
            if (isPending) {
                if (addEnabled) {
                    requestSeries();
                    addEnabled = false;
                    // A second tap within one second is ignored even if the response has not
                    // arrived.
                    getHandler().postDelayed(new ResetAddFlagRunnable(this), 1000);
                }
            } else {
                if (productDetail.canBuy(maxNumber)) {
                    ProductEntry product = new ProductEntry();
                    // The cart entry's displayName carries the item id and its shopId carries the
                    // item type.
                    product.displayName = productDetail.itemId;
                    product.price = productDetail.price;
                    product.productImage = productDetail.productImage;
                    product.productName = productDetail.productName;
                    product.shopId = productDetail.getItemType();
                    int number = (int) numberHelper.getNumber();
                    // For example, maxNumber 3 and a chosen 5 shows "only 3 left" and adds
                    // nothing; a chosen 0 with minNumber 1 is raised to 1 and the label is
                    // updated.
                    if (number > maxNumber) {
                        activity.showToast("该商品仅剩" + maxNumber + "件!");
                    } else {
                        if (number < minNumber) {
                            number = minNumber;
                            numberHelper.setNumberText(String.valueOf(number));
                        }
                        // The quantity is never below 1, even when minNumber is 0.
                        product.quantity = number < 1 ? 1 : number;
                        activity.addProductToCartWithLogin(product,null);
                        activity.showToast("加入购物车成功");
                    }
                }
            }
        }
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so the first call must come
     * from a thread that has one, such as the main thread.
     */
    public Handler getHandler() {
        if (handler == null) {
            handler = new MessageHandler(this);
        }
        return handler;
    }

    public void bindProduct(FullProductDetail productDetail) {
        this.productDetail = productDetail;
        // isPrescription is overwritten here, replacing any value set by readArguments.
        isPending = this.productDetail.isSeries;
        isPrescription = this.productDetail.prescriptionItem;

        favImage = (ImageView) activity.findViewById(R.id.new_product_fav_img);
        favImage.setImageResource(this.favorite ? R.drawable.new_product_fav_s : R.drawable.new_product_fav);

        // Vendor type "o2o" replaces the stepper and add button with the consult button; otherwise
        // only prescription items change the bar here.
        if (this.productDetail.venderType.equals("o2o")) {
            showConsultMode();
        } else {
            if (this.productDetail.prescriptionItem) {//处方药显示去登记购买
                // Prescription items lock the stepper, label the button from typeCode, and refresh
                // the cart count.
                numberHelper.setEditable(false);
                updateStatus(this.productDetail.typeCode);

                //购物车
                cartNumLabel = (TextView) activity.findViewById(R.id.cartnum_label);
                activity.initCartView(carView, cartNumLabel);
                activity.refreshCartNumber(cartNumLabel);
            }
        }
    }

    private void showConsultMode() {
        numberAddParent.setVisibility(View.GONE);
        addToCartButton.setVisibility(View.GONE);
        consultButton.setVisibility(View.VISIBLE);
        consultButton.setText("如需购买，联系药师询问");
        consultButton.setOnClickListener(clickListener);
    }

    void handleMessage(Message message) {
        // Only code 2455 is handled, in the same way as SeriesRequestCallback.onSuccess; a status
        // other than 1 is ignored silently.
        switch (message.what) {
            case 2455:
                activity.hideLoading();
                addEnabled = true;
                ApiResponse response = (ApiResponse) message.obj;
                if (response.status == 1) {
                    if (response.data != null) {
                        seriesInfo = (ProductAttributes) response.data;
                        openSeries(seriesInfo);
                    } else {
                        activity.showToast("数据获取失败");
                    }
                }
                break;
        }
    }

    public void updateStatus(String status) {
        // The consult button is shown in every case; status "1" and "2" relabel the add button,
        // "3" hides both the stepper and that button, and null, empty or other values change no
        // label.
        consultButton.setVisibility(View.VISIBLE);
        consultButton.setOnClickListener(clickListener);
        if (null != status && !status.equals("")) {
            if (status.equals("1")) {
                addToCartButton.setText("加入购物车");
            } else if (status.equals("2")) {
                addToCartButton.setText("购买登记");
            } else if (status.equals("3")) {
                numberAddParent.setVisibility(View.GONE);
                addToCartButton.setVisibility(View.GONE);
            }
        }
    }

    public void setFavorite(boolean favorite) {
        // Updates only the field; the icon is redrawn only when bindProduct runs again.
        this.favorite = favorite;
    }

    /**
     * 查询当前商品是否存在系列品
     */
    public void requestSeries() {
        // The first call requests from the network and shows loading, and the callback caches the
        // result in seriesInfo; later calls open the picker straight from the cache.
        if (seriesInfo == null) {
            activity.showLoading();
            Map<String, String> map = new HashMap<String, String>();
            map.put("method", "products.getseries");
            map.put("itemcode", productDetail.itemId);
            map.put("province", AppConfig.getProvince());
            com.elvolix.common.api.ProductSeriesApi.getInstance().getSeries(new SeriesRequestCallback(this), map);
        } else {
            openSeries(seriesInfo);
        }
    }

    public void openSeries(ProductAttributes seriesInfo) {
        // Both the series data and the product are required; otherwise a toast is shown and
        // nothing opens.
        if (seriesInfo == null || productDetail == null) {
            activity.showToast("系列品不存在!");
            return;
        }
        Intent intent = new Intent(activity, SeriesPropertiesActivity.class);
        intent.putExtra("seriesimg_url", productDetail.seriesImageUrl);
        // The current stepper count is passed so the picker starts at the chosen quantity.
        intent.putExtra("seriesshopping_num", numberHelper.getNumber());
        intent.putExtra("product_price", productDetail.price);
        intent.putExtra("product_name", productDetail.productName);
        intent.putExtra("product_id", productDetail.itemId);
        intent.putExtra("series_util", seriesInfo);
        activity.startActivity(intent);
    }

    public void setCarParentVisibility(int visibility) {
        // Does nothing before findViews has run or when the visibility is already the requested
        // one.
        if (addCarParent != null) {
            if (addCarParent.getVisibility() != visibility) {
                addCarParent.setVisibility(visibility);
            }
        }
    }

}
