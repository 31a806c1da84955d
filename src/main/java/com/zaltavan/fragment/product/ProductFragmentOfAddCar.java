/*
 * Drives the product page's bottom bar: quantity selector, add-to-cart or order button, cart
 * shortcut with item count, and a consult-pharmacist button. onProductLoaded stores the product
 * and handles exclusive and o2o sellers right away. refreshButtonState sets the button text,
 * colour and click handling from product type and stock limits. Taps on the add button go through
 * addToCart, which keeps the quantity between minNumber and maxNumber and passes a BrowseRecord to
 * the host activity. The selector, listeners and animations built in onViewCreated all use the
 * views found in initViews.
 */
package com.zaltavan.fragment.product;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.CartActivity;
import com.zaltavan.c.BrowseRecord;
import com.elvolix.common.model.ProductDetail;
import com.zaltavan.util.NumberSelector;
import com.calsario.StatisticsHelper;
import com.zaltavan.util.StringUtils;

public class ProductFragmentOfAddCar extends ProductFragment {

	@Override
	protected int getLayoutId() {
		return R.layout.product_bottom_add_car_layout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Defaults until refreshButtonState copies the selector's limits; a maxNumber of -1 is treated
	 * as not on sale.
	 */
	public int minNumber = 0;
	public int maxNumber = 100;

	/**
	 * Set to false after a presale purchase so repeated taps are ignored while
	 * AddCartDelayRunnable waits 1000 ms.
	 */
	public boolean canAddToCart = true;

	/**
	 * 数量选择器，有最小起订数和最大起订数，不满足最小起订数时设为最小起订数
	 */
	public NumberSelector numberSelector;

	private void initNumberSelector() {
		numberSelector = new NumberSelector(numberLabel, numberSubView,
				numberAddView, R.drawable.icon_sub_disable,
				R.drawable.icon_sub_enable, R.drawable.icon_add_disable,
				R.drawable.icon_add_enable);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initNumberSelector();
		this.setListeners();
		this.initAnimations();
	}

	private void setListeners() {
		addToCartButton.setOnClickListener(this);
		cartLayout.setOnClickListener(this);
	}

	@Override
	public void initViews() {
		super.initViews();
		rootView.findViewById(R.id.product_bottom_add_car_parent)
				.setOnTouchListener(new AddCarTouchListener(this));

		numberLabel = (TextView) rootView.findViewById(R.id.numberlabel);
		numberAddView = (ImageView) rootView.findViewById(R.id.numberadd);
		numberSubView = (ImageView) rootView.findViewById(R.id.numbersubration);
		addToCartButton = (TextView) rootView.findViewById(R.id.addproduct_tocar);
		cartLayout = rootView.findViewById(R.id.product_cartlayout);
		consultButton = (TextView) rootView
				.findViewById(R.id.consulting_pharmacist_btn_parent);
		numberAddParent = (LinearLayout) rootView.findViewById(R.id.numberadd_parent);
	}

	public View cartLayout;
	private TextView addToCartButton;
	private ImageView numberSubView;
	private ImageView numberAddView;
	private LinearLayout numberAddParent;
	private TextView numberLabel;
	private TextView consultButton, cartNumLabel;

	public void setButtonMode(String cc) {
		consultButton.setVisibility(View.VISIBLE);
		consultButton.setOnClickListener(this);
		// A null or empty mode hides both the quantity picker and the add button, leaving only the
		// consult button.
		if (cc == null || cc.equals("")) {
			numberAddParent.setVisibility(View.GONE);
			addToCartButton.setVisibility(View.GONE);
			return;
		}
		if (cc.equals("1")) {
			addToCartButton.setText("加入购物车");
			return;
		}
		// "1" and "2" only relabel the add button; any other value hides the button and the picker
		// the same way the empty case does.
		if (cc.equals("2")) {
			addToCartButton.setText("购买登记");
			return;
		}
		numberAddParent.setVisibility(View.GONE);
		addToCartButton.setVisibility(View.GONE);

	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		super.onClick(v);

		switch (v.getId()) {
		case R.id.addproduct_tocar:
			addToCart();
			break;

		case R.id.product_cartlayout:
			Intent intent = new Intent(getActivity(), CartActivity.class);
			startActivity(intent);

			StatisticsHelper.trackEvent(new String[]{"productdetail_cart"});
			break;
		case R.id.consulting_pharmacist_btn_parent:
			// o2o sellers get a call dialog instead of the consult panel; the phone is the text
			// after a full-width colon, so "药师电话：12345" yields "12345", and a string with no colon
			// is used whole.
			if (productInfo.sellerType.equals("o2o")) {
				String userPhone = "";
				String pharmacistPhone = productInfo.pharmacistPhone;
				if (!StringUtils.isEmpty(pharmacistPhone)) {
					String[] splits = pharmacistPhone.split("：");
					String phone = (splits.length >= 2) ? splits[1] : pharmacistPhone;
					Bundle bundle = new Bundle();
					bundle.putString("telephone", phone);
					// 拨打药师电话的对话框
					productActivity.showDialog(6960, bundle);
				} else {
					Toast.makeText(productActivity, "药师电话为空", Toast.LENGTH_SHORT).show();
				}
				return;
			}
			// Other sellers get the consult panel, animated in only when it is not already
			// visible.
			if (productActivity.consultView.getVisibility() != View.VISIBLE) {
				productActivity.consultView.startAnimation(showAnimation);
				productActivity.consultView.setVisibility(View.VISIBLE);
			}
			break;
		}
	}

	private void addToCart() {
		if (productInfo == null) {
			baseActivity.showToast("沒有成功加载商品!");
			return;
		}
		// Presale products skip quantity checks and go straight to the activity's presale
		// purchase.
		if (this.isPresale) {
			if (canAddToCart) {
				productActivity.buyPresale();
				canAddToCart = false;
				getHandler().postDelayed(new AddCartDelayRunnable(this), 1000);
			}
			return;
		}
		if (productInfo.canBuy(maxNumber)) {
			BrowseRecord browseRecord = new BrowseRecord();
			browseRecord.itemId = productInfo.itemId;
			browseRecord.price = productInfo.price;
			browseRecord.itemName = productInfo.itemName;
			browseRecord.itemNo = productInfo.itemNo;
			browseRecord.cartParam = productInfo.getCartParam();

			// Example with minNumber 3 and maxNumber 10: a selector value of 12 shows the "only 10
			// left" toast and stops; a value of 2 is raised to 3 and written back to the selector.
			int num = (int) numberSelector.getNumber();
			if (num > maxNumber) {
				baseActivity.showToast("该商品仅剩" + maxNumber + "件!");
				return;
			} else {
				if (num < minNumber) {
					num = minNumber;
					numberSelector.setNumber(String.valueOf(num));
				}

				// With the default minNumber of 0, a selected 0 still adds one item.
				browseRecord.quantity = num >= 1 ? num : 1;

				try {
					ImageView img = productActivity.getProductImage();
					if (img != null) {
						// The current product image is copied into productActivity.productImage
						// for the addToCart call and cleared straight after; a failure while
						// copying is printed and the item is still added.
						productActivity.productImage.setImageDrawable(img.getDrawable());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				baseActivity.addToCart(browseRecord, productActivity.productImage);
				productActivity.productImage.setImageDrawable(null);
			}
		}
	}

	public void refreshButtonState() {
		// The limits are read from the selector here, before addToCart uses them.
		maxNumber = (int) numberSelector.getMaxNumber();
		minNumber = (int) numberSelector.getMinNumber();
		numberSelector.setStockInfo(productActivity.stockCount, productActivity.storeNum);
		numberSelector.setNumber(String.valueOf(minNumber));

		if (productInfo != null) {
			// Gift items ("ZZP") hide the quantity controls and the cart shortcut, and get a grey
			// button with no click handling, labelled out of stock when maxNumber is -1.
			if (productInfo.productType.equals("ZZP")) // 赠品
			{
				numberLabel.setVisibility(View.GONE);
				numberAddView.setVisibility(View.GONE);
				numberSubView.setVisibility(View.GONE);
				cartLayout.setVisibility(View.GONE);
				addToCartButton.setOnClickListener(null);
				this.numberSelector.setEnabled(false);
				if (maxNumber == -1) {
					addToCartButton.setText("无货");
				} else {
					addToCartButton.setText("赠品");
				}
				if (isAdded()) {
					addToCartButton
							.setBackgroundResource(R.drawable.btn_gray_selector);
				}
			} else {
				if (!productInfo.canBuy(maxNumber) && !this.isPresale) {
					addToCartButton.setOnClickListener(null);
					numberSelector.setEnabled(false);
					if (maxNumber == -1) {
						// isAdded guards getString, which needs the fragment to be attached to an
						// activity.
						if (isAdded()) {
							addToCartButton
									.setText(getString(R.string.product_not_sell_now));
						}
					} else {
						addToCartButton.setText("缺货");
					}
					if (isAdded()) {
						addToCartButton
								.setBackgroundResource(R.drawable.btn_gray_selector);
					}
				} else {
					// For saleType "3" the button reads as an order button in green; exclusive
					// products keep the label set by setButtonMode.
					if (productInfo.saleType.equals("3")) {
						addToCartButton.setText("我要订购");
						addToCartButton
								.setBackgroundResource(R.drawable.btn_green_selector);
					} else if (!this.productInfo.exclusive) {
						addToCartButton.setText("加入购物车");
					}
					addToCartButton.setOnClickListener(this);
				}
			}

		}

		// Always runs, even when productInfo is null, so the cart count is updated and the bar is
		// shown either way.
		cartNumLabel = (TextView) rootView.findViewById(R.id.cartnum_label);
		productActivity.bindCartView(cartLayout, cartNumLabel);
		productActivity.updateCartNum(cartNumLabel);// 更新购物车中商品数量

		productActivity.showAddCarFragment();
	}

	protected Animation showAnimation;
	protected Animation hideAnimation;
	private TranslateAnimation cartAnimation;

	public void startCartAnimation() {
		this.cartLayout.startAnimation(cartAnimation);
	}

	private void initAnimations() {
		showAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.dialog_in);
		hideAnimation = AnimationUtils.loadAnimation(getActivity(),
				R.anim.dialog_out);
		// Slides the cart shortcut in from a parent-width offset on the right to its own position
		// over 500 ms, and fillAfter keeps it at the end position.
		cartAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1f,
				Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, (float) 0.0,
				Animation.RELATIVE_TO_SELF, 0f);
		cartAnimation.setDuration(500);
		cartAnimation.setFillAfter(true);

		cartAnimation.setAnimationListener(new CartAnimationListener(this));
	}

	@Override
	public void onProductLoaded(ProductDetail productDetail) {
		super.onProductLoaded(productDetail);
		productInfo = productDetail;
		isPresale = productDetail.presale;
		isExclusive = productDetail.exclusive;

		// For non-o2o sellers only exclusive products are set up here; o2o sellers switch to the
		// consult-only layout.
		if (!productDetail.sellerType.equals("o2o")) {
			if (productInfo.exclusive) {
				numberSelector.setEnabled(false);
				setButtonMode(productInfo.buttonMode);
				cartNumLabel = (TextView) rootView.findViewById(R.id.cartnum_label);
				productActivity.bindCartView(cartLayout, cartNumLabel);
				productActivity.updateCartNum(cartNumLabel);// 更新购物车中商品数量
				productActivity.showAddCarFragment();
			}
		} else {
			showO2oState();
		}
	}

	private void showO2oState() {
		// Hides ordering entirely and turns the consult button into the only action.
		numberAddParent.setVisibility(View.GONE);
		addToCartButton.setVisibility(View.GONE);
		consultButton.setVisibility(View.VISIBLE);
		consultButton.setText("如需购买，联系药师询问");
		consultButton.setOnClickListener(this);
	}
}
