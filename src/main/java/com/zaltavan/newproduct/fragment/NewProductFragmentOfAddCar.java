/*
 * Drives the product page's bottom bar: favourite, cart shortcut, quantity counter, the
 * add-to-cart button and a pharmacist contact button. onViewCreated builds the ItemCounter over
 * the views initView found, binds clicks and loads animations. onDetailLoaded then stores the
 * product, sets the favourite icon and the series and prescription flags and switches to the o2o
 * layout when needed, while updateViews applies stock limits to the counter and to the button's
 * text, colour and listener. Clicks route through onClick, where add-to-cart either opens
 * checkout, calls activity.loadSeries, or builds a ProductEntry from the counter and hands it to
 * the activity.
 */
package com.zaltavan.newproduct.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.CartActivity;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.util.ItemCounter;
import com.elvolix.common.util.StringUtils;

public class NewProductFragmentOfAddCar extends NewProductFragment {
    private TextView addToCartButton, numberLabel, cartNumLabel, pharmacistButton;
    public ImageView favImage;
    private ImageView subButton, addButton;
    
    public ItemCounter numberController;
    
    public View carButton;
    private TranslateAnimation flyAnimation;
    protected android.view.animation.Animation inAnimation, outAnimation;
    private boolean favored = false;
    private LinearLayout numberAddParent;
    private RelativeLayout favButton;
    
    public void setFavored(boolean favored) {
        this.favored = favored;
    }
    
    
    /**
     * Quantity bounds used by addToCart, copied from the counter in updateViews; 100 is only the
     * value before that runs.
     */
    public int minNumber = 0;
    public int maxNumber = 100;
    /**
     * Cleared by addToCart when a series add starts; while it is false, further series adds are
     * ignored.
     */
    public boolean addEnabled = true;
    
    @Override
    protected int getLayoutId() {
        return R.layout.new_product_bottom_add_car_layout;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
    
    private void initNumberController() {
        numberController = new ItemCounter(numberLabel, subButton, addButton, R.drawable.icon_sub_disable, R.drawable.icon_sub_enable, R.drawable.icon_add_disable, R.drawable.icon_add_enable);
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        
        // Uses numberLabel, subButton and addButton found by initView, so initView has to have run
        // by this point.
        initNumberController();
        
        bindClickListeners();
        
        initAnimations();
    }
    
    private void bindClickListeners() {
        addToCartButton.setOnClickListener(this);
        carButton.setOnClickListener(this);
        favButton.setOnClickListener(this);
    }
    
    @Override
    public void initView() {
        super.initView();
        
        rootView.findViewById(R.id.product_bottom_add_car_parent).setOnTouchListener(new AddCarTouchListener(this));
        
        numberLabel = (TextView) rootView.findViewById(R.id.numberlabel);
        addButton = (ImageView) rootView.findViewById(R.id.numberadd);
        subButton = (ImageView) rootView.findViewById(R.id.numbersubration);
        
        addToCartButton = (TextView) rootView.findViewById(R.id.addproduct_tocar);
        carButton = rootView.findViewById(R.id.new_product_car);
        pharmacistButton = (TextView) rootView.findViewById(R.id.consulting_pharmacist_btn_parent);
        numberAddParent = (LinearLayout)rootView.findViewById(R.id.numberadd_parent);
        favButton = (RelativeLayout)rootView.findViewById(R.id.new_product_fav);
    }

    /**
     * Hides the pharmacist button and shows the add-to-cart button with its standard text.
     */
    public void resetAddButton(String msg) {
        pharmacistButton.setVisibility(View.GONE);
        addToCartButton.setText("加入购物车");
		addToCartButton.setVisibility(View.VISIBLE);
    }
    
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        super.onClick(v);
        switch (v.getId()) {
            case R.id.new_product_fav://加入收藏
                // A favoured product goes to activity.onHide; an unfavoured one needs login, and
                // without it the login notice is shown and onDismiss is called.
                if (favored) {
                    activity.onHide();
                } else {
                    if (activity.isLogin()) {
                        activity.onShow();
                    } else {
                        activity.showMessage(R.string.collection_need_login);
                        activity.onDismiss();
                    }
                }
                break;
            case R.id.new_product_car://购物车按钮
                startActivity(new Intent(getActivity(), CartActivity.class));
                ViewHelper.trackEvent(new String[]{"productdetail_cart"});
                break;
            case R.id.addproduct_tocar://加入购物车按钮
                // buyMode 1 skips the cart: logged-in users go straight to the order check and
                // others get onDismiss; every other mode takes the addToCart path.
                if(detail != null && detail.buyMode == 1){
                    if (activity.isLogin()) {
                        activity.openCheckOrder();
                    } else {
                        activity.onDismiss();
                    }
                }else{
                    addToCart();
                }
                break;
            case R.id.consulting_pharmacist_btn_parent:
                // Non-o2o vendors open the activity's float layout with the slide-in animation if
                // it is not already visible; o2o vendors get a call dialog built from the
                // pharmacist's phone.
                if(!detail.venderType.equals("o2o")){
                    if(activity.floatLayout.getVisibility() != View.VISIBLE){
                        activity.floatLayout.startAnimation(inAnimation);
                        activity.floatLayout.setVisibility(View.VISIBLE);
                    }
                }else{
                    String tel= "";
                    String pharmacistPhone = detail.pharmacistPhone;
                    if(!StringUtils.isEmpty(pharmacistPhone)) {
                        // Splits on the full-width colon and keeps the piece after the first one,
                        // e.g. "Tel：12345" gives "12345"; with no colon the whole string is used.
                        String[] split = pharmacistPhone.split("：");
                        tel = split.length>=2 ? split[1] : pharmacistPhone;
                        Bundle bundle = new Bundle();
                        bundle.putString("telephone", tel);
                        activity.showDialog(6960, bundle);
                    }else{
                        Toast.makeText(activity, "药师电话为空", Toast.LENGTH_SHORT).show();
                    }
                }
    			break;
            default:
                break;
        }
    }
    
    /**
     * Two paths: a series product (loaded) calls activity.loadSeries, guarded by addEnabled; any
     * other product must pass hasStock for maxNumber and is sent as a single ProductEntry.
     */
    private void addToCart() {
        if (detail == null) {
            activity.showToast("沒有成功加载商品!");
            return;
        }
        
        if (loaded) {
            if(addEnabled) {
                activity.loadSeries();
                
                // prevent add multiple times
                addEnabled = false;
                getHandler().postDelayed(new FlagResetRunnable(this), 1000);
            }
        } else {
            boolean available = detail.hasStock(maxNumber);
            if (!available) {
                return;
            }
            
            ProductEntry product = new ProductEntry();
            product.displayName = detail.itemId;
            product.id = detail.productId;
            product.venderId = detail.venderId;
            product.venderName = detail.venderName;
            product.cartFlag = detail.getCartFlag();
            
            
            // The counter's value is truncated to int.
            int number = (int) numberController.getCount();
            
            
            // Counts above maxNumber abort with a toast naming the stock left: with max 5 and a
            // count of 7 it reports that only 5 remain.
            if (number > maxNumber) {
                activity.showToast("该商品仅剩" + maxNumber + "件!");
                return;
            }
            
            if (number < minNumber) {
                number = minNumber;
                numberController.setCount(String.valueOf(number));
            }
            
            // Quantity is never below 1: with minNumber 0 and a count of 0 the entry still carries
            // 1.
            product.quantity = number >= 1 ? number : 1;
            
            // Copies the header image's drawable into productFragment.headerImage before the add;
            // failures are only printed, so the add still goes ahead.
            try {
                ImageView imageView = activity.productFragment.getHeaderImage();
                if (imageView != null) {
                    activity.productFragment.headerImage.setImageDrawable(imageView.getDrawable());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            
            
            activity.addProductToCartWithLogin(product, activity.productFragment.headerImage);
            // The drawable is cleared again right after it was handed over with the add.
            activity.productFragment.headerImage.setImageDrawable(null);
        }
    }
    
    public void updateViews() {
        // The bounds are read before setRange, so they are the counter's bounds as they stood
        // before this call; the count then restarts at minNumber.
        maxNumber = (int) numberController.getMax();
        minNumber = (int) numberController.getMin();
        numberController.setRange(activity.tabIndex, activity.storeNum);
        numberController.setCount(String.valueOf(minNumber));
        
        if(detail != null) {
            // ZZP items hide the quantity controls and disable the counter, keeping the add button
            // clickable; its red background is set only while the fragment is attached.
            if (detail.productKind.equals("ZZP")){
                numberLabel.setVisibility(View.GONE);
                addButton.setVisibility(View.GONE);
                subButton.setVisibility(View.GONE);
                carButton.setVisibility(View.VISIBLE);
                addToCartButton.setOnClickListener(this);
                numberController.setEnabled(false);
                if(maxNumber == -1) {//如果库存等于-1
                    addToCartButton.setText("加入购物车");
                }else{
                    addToCartButton.setText("加入购物车");
                }
                
                if(isAdded()){
                    addToCartButton.setBackgroundResource(R.drawable.new_btn_red_selector);
                }
                
            }else if(detail.hasStock(maxNumber)){// 普通商品并且有库存时
                if (detail.saleStatus.equals("3")) {
                    addToCartButton.setText("加入购物车");
                    addToCartButton.setBackgroundResource(R.drawable.new_btn_red_selector);
                } else if(detail.prescriptionItem==false){
                    addToCartButton.setText("加入购物车");
                }
                if (detail.buyMode==1){
                    addToCartButton.setText("加入购物车");
                }
                
                addToCartButton.setOnClickListener(this);
            }else{// 普通商品并且无库存时
                // Out of stock: a maxNumber of -1 keeps the add button usable while attached;
                // otherwise the button turns grey, loses its listener and reads out of stock, and
                // buyMode 1 products show the pharmacist button.
                numberController.setEnabled(false);
                if(maxNumber == -1) {//如果库存等于-1
                    if(isAdded()){
                        addToCartButton.setText("加入购物车");
                        addToCartButton.setOnClickListener(this);
                    }
                    
                }else{
                    if (detail.buyMode == 1) {
                        pharmacistButton.setVisibility(View.VISIBLE);
                        pharmacistButton.setOnClickListener(this);
                    }
                    addToCartButton.setText("缺货");
                    addToCartButton.setOnClickListener(null);
                    addToCartButton.setBackgroundResource(R.drawable.btn_gray_selector);
                }
            }
        }
        
        // The cart count label is looked up again and bound to the cart button on each update.
        cartNumLabel = (TextView) rootView.findViewById(R.id.cartnum_label);
        activity.bindCartButton(carButton, cartNumLabel);
        activity.updateCartNumber(cartNumLabel);
        activity.refreshCartCount();
    }

    public void startFlyAnimation() {
        carButton.startAnimation(flyAnimation);
    }

    private void initAnimations() {
        inAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_in);
        outAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.dialog_out);
        
        // Starts one parent width to the right of the cart button's position and slides back to it
        // over 500 ms; fillAfter holds the final frame.
        flyAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        flyAnimation.setDuration(500);
        flyAnimation.setFillAfter(true);
        flyAnimation.setAnimationListener(new VisibilityAnimationListener(this));
    }

    @Override
    public void onDetailLoaded(FullProductDetail detail) {
        super.onDetailLoaded(detail);
        this.detail = detail;
        favored = detail.checked; // 是否已收藏
        favImage = (ImageView) rootView.findViewById(R.id.new_product_fav_img);
        favImage.setImageResource(favored ? R.drawable.new_product_fav_s : R.drawable.new_product_fav);
        // loaded marks a series product, which addToCart routes to loadSeries; hasData mirrors the
        // prescription flag.
        loaded = detail.isSeries;
        hasData = detail.prescriptionItem;
        if(!detail.venderType.equals("o2o")){
            // Non-o2o prescription items lock the counter, restore the plain add button and
            // refresh the cart count; o2o items of any kind get the o2o layout.
            if(detail.prescriptionItem) {
                numberController.setEnabled(false);
                resetAddButton(detail.addButtonText);
                cartNumLabel = (TextView) rootView.findViewById(R.id.cartnum_label);
                activity.bindCartButton(carButton, cartNumLabel);
                activity.updateCartNumber(cartNumLabel);
                activity.refreshCartCount();
            }
        }else{
            showO2oLayout();
        }
    }

    /**
     * Hides the quantity row and the pharmacist button, leaving only the add button with its
     * standard text.
     */
    private void showO2oLayout() {
        numberAddParent.setVisibility(View.GONE);
        pharmacistButton.setVisibility(View.GONE);

        addToCartButton.setText("加入购物车");
        addToCartButton.setVisibility(View.VISIBLE);

    }

}
