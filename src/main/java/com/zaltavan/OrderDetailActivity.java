/*
 * Shows the details of a single order. onCreate reads the order id from the launching intent into
 * the static BaseOrderActivity.order, a field shared with every other order screen. If no id ends
 * up there, the activity finishes at once; otherwise initViews binds the views. onResume calls
 * loadOrderDetail each time. The openOrderDetail override fills the bound views from an
 * OrderDetailBean, then calls showShopInfo and showPackages. The back button and back key both
 * return result code 99 carrying the inherited canceled flag, while the pay and cancel buttons in
 * the package item go through onClick.
 */
package com.zaltavan;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.view.CopyPopupWindow;
import com.zaltavan.widget.TimeTextView;
import com.elvolix.common.model.OrderDetailBean;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.Logistics.OrderProduct;
import com.elvolix.common.model.PayWay;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.util.DiscountCalculator;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.image.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class OrderDetailActivity extends BaseOrderActivity {
	private final boolean enabled = false;
	/**
	 * Reassigned on every showPackages call to the status view inside the newly inflated package
	 * item, so it only ever points at the latest one.
	 */
	TextView packageStatusText = null;
	private LayoutInflater inflater;

	/**
	 * The bean last passed to openOrderDetail. showAmounts, showShopInfo, showPackages and the pay
	 * branch of onClick all read it, so they can only run after it is set.
	 */
	OrderDetailBean order;

	private LinearLayout productListLayout;
	CopyPopupWindow popup;
	private LinearLayout contentLayout = null;
	private TextView orderCodeText = null;
	private TextView createTimeText = null;
	private TextView productCountText;
	private TextView fareText;
	private TextView totalPriceText;
	private TextView paymentText;

	private TextView addressText;
	private TextView addressNameText;
	private TextView addressNumberText;
	private TextView payMethodText;
	private TextView deliveryMethodText;
	private LinearLayout shopInfoLayout;
	private TextView invoiceTypeText;
	private LinearLayout invoiceLayout;
	private LinearLayout invoiceContentLayout;
	private TextView invoiceTitleText;
	private TextView invoiceContentText;
	private LinearLayout cashAmountLayout;
	private TextView cashAmountText;
	private TextView couponAmountText;
	private LinearLayout couponAmountLayout;
	private LinearLayout accountAmountLayout;
	private TextView accountAmountText;
	/**
	 * Belongs to the activity layout, not to the inflated package item, so the same view and its
	 * running state survive each rebuild of the package list.
	 */
	TimeTextView countdownView;
	/**
	 * The listeners are built once per activity with this activity and reused by every rebuild of
	 * the views.
	 */
	AdapterView.OnItemClickListener itemClickListener = new OrderDetailCopyClickListener(
			this);
	DialogInterface.OnCancelListener cancelListener = new OrderDetailCancelListener(
			this);
	private View.OnClickListener packageClickListener = new OrderDetailLogisticsClickListener(
			this);
	private View.OnClickListener detailClickListener = new OrderDetailOrderPackageClickListener(
			this);
	private ProgressDialog progressDialog = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setBackText(R.string.back);
		setTitleText("");
		readIntent();
		// readIntent puts order_id into payType, so an empty payType means there is no order to
		// load. Finishing here skips initViews, so none of the view fields are ever bound.
		if (BaseOrderActivity.order == null || TextUtils.isEmpty(BaseOrderActivity.order.payType)) {
			finish();
		} else {
			initViews();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, not just the first, so the screen reloads after returning from the
		// pay screen or another activity.
		loadOrderDetail();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void openOrderDetail(OrderDetailBean array) {
		order = array;
		// The content stays in its layout default visibility until data has been delivered here at
		// least once.
		contentLayout.setVisibility(View.VISIBLE);
		orderCodeText.setText(order.info.payType + "");

		((TextView) findViewById(R.id.tv_order_money)).setText("");
		((TextView) findViewById(R.id.tv_product_title)).setText("");
		((TextView) findViewById(R.id.tv_product_total_money))
				.setText("");

		// A new copy popup is created each time detail data arrives; the previous one is simply
		// replaced in the field.
		popup = new CopyPopupWindow(this);
		popup.setTitle("");
		popup.setOnItemClickListener(itemClickListener);

		orderCodeText.setOnClickListener(new OrderDetailActionClickListener(
				this));
		// The two amounts are only tested for being above zero; showAmounts takes the displayed
		// text from order.info itself.
		showAmounts(order.info.couponAmount, order.info.pointsAmount);
		// A missing creation time shows empty text instead of being passed to the date formatter.
		if (order.info.createTime == null) {
			createTimeText.setText("");
		} else {
			createTimeText.setText(PriceFormatter.formatDate(order.info.createTime,
					"yyyy-MM-dd HH:mm:ss")
					+ "");
		}
		fareText.setText(PriceFormatter.formatFreight(order.info.originalPrice));
		// The total is the sum of freightPrice and pointsAmount through DiscountCalculator.add, so
		// 12.5 and 3 are formatted as 15.5.
		totalPriceText.setText(PriceFormatter.formatPrice(DiscountCalculator.add(new double[]{
				order.info.freightPrice, order.info.pointsAmount})));

		// The sum of totalPrice and payPrice decides the deduction row. For example, 10 and -10
		// give 0 and leave the row in its layout default state. This code only ever makes the row
		// visible and never hides it again.
		double accountAmount = DiscountCalculator.add(new double[]{order.info.totalPrice,
				order.info.payPrice});
		if (accountAmount != 0) {
			accountAmountLayout.setVisibility(View.VISIBLE);
			accountAmountText.setText(PriceFormatter.formatDeduction(accountAmount));
		}

		paymentText.setText(PriceFormatter.formatPrice(order.info.discountPrice));
		addressText.setText(PriceFormatter.formatAddress(order.address));

		// Name and phone views are only made visible when they have text. A later call with empty
		// values leaves the earlier text and visibility in place.
		if (!StringUtils.isEmpty(order.address.receiverName)) {
			addressNameText.setText(order.address.receiverName);
			addressNameText.setVisibility(View.VISIBLE);
		}
		if (!StringUtils.isEmpty(order.address.contactMobile)) {
			addressNumberText.setText(order.address.contactMobile);
			addressNumberText.setVisibility(View.VISIBLE);
		}
		payMethodText.setText(order.info.remark);

		// The invoice block needs both the head and the content id to be non-null and the type id
		// to differ from 3. Otherwise only the invoice type text is shown.
		if (order.charge.invoiceHead != null && order.charge.invoiceContentId != null
				&& order.charge.invoiceTypeId != 3) {
			invoiceTypeText.setVisibility(View.GONE);
			invoiceLayout.setVisibility(View.VISIBLE);
			invoiceContentLayout.setVisibility(View.GONE);
			invoiceTitleText.setText(order.charge.invoiceHead);
			invoiceContentLayout.setVisibility(View.VISIBLE);
			invoiceContentText.setText(order.charge.invoiceContentId);
		} else {
			invoiceTypeText.setVisibility(View.VISIBLE);
			invoiceLayout.setVisibility(View.GONE);
		}
		// Both helpers read the order field assigned at the top of this method, so they must
		// follow that assignment.
		showShopInfo();
		showPackages();
	}

	/**
	 * Each amount row becomes visible only when its argument is above zero. The text comes from
	 * couponAmount and pointsAmount on order.info.
	 */
	private void showAmounts(double amount_com, double amount_out) {
		if (amount_com > 0) {
			couponAmountLayout.setVisibility(View.VISIBLE);
			couponAmountText.setText(PriceFormatter
					.formatDeduction(order.info.couponAmount));
		}
		if (amount_out > 0) {
			cashAmountLayout.setVisibility(View.VISIBLE);
			cashAmountText.setText(PriceFormatter
					.formatDeduction(order.info.pointsAmount));
		}
	}

	/**
	 * Clears the list and then builds at most one package item that covers every product in the
	 * order. With an empty item list nothing is added, and the summary count keeps its previous
	 * text.
	 */
	private void showPackages() {
		productListLayout.removeAllViews();
		int productCount = 0;
		if (order.info.items.size() > 0) {
			LinearLayout item = (LinearLayout) inflater.inflate(
					R.layout.order_detail_package_item, null);

			View btnBar = item
					.findViewById(R.id.logistics_query_layout);
			View orderLogistics = item
					.findViewById(R.id.logistics_query_container);
			TextView pay = (TextView) item
					.findViewById(R.id.tv_orderdetail_pay);
			pay.setOnClickListener(this);
			TextView cancel = (TextView) item
					.findViewById(R.id.tv_orderdetail_cancel);
			cancel.setOnClickListener(this);
			// The logistics entry shows only when payStatus is 3 or 6 and invoiceStatus is 4 or 2.
			// Tag 0 marks the single package for the click listener.
			if ((order.info.payStatus == 3 || order.info.payStatus == 6)
					&& (order.info.invoiceStatus == 4 || order.info.invoiceStatus == 2)) {
				orderLogistics.setVisibility(View.VISIBLE);
				orderLogistics.setTag(0);
				orderLogistics.setOnClickListener(packageClickListener);
			} else {
				orderLogistics.setVisibility(View.GONE);
			}

			View orderDetails = item
					.findViewById(R.id.detail_query_container);
			orderDetails.setTag(0);
			orderDetails.setOnClickListener(detailClickListener);
			((TextView) item.findViewById(R.id.tv_package_index))
					.setVisibility(View.GONE);
			TextView productCountTextView = (TextView) item
					.findViewById(R.id.tv_product_count);
			packageStatusText = (TextView) item
					.findViewById(R.id.tv_package_status);

			packageStatusText.setText(Logistics.statusText(order.info.payStatus));
			// Pay and cancel appear only when isPaid() is true. The countdown starts only if the
			// timestamp is also positive.
			if (order.info.isPaid()) {
				cancel.setVisibility(View.VISIBLE);
				pay.setVisibility(View.VISIBLE);
				long time = order.info.timestamp;
				if (time > 0) {
					countdownView.setVisibility(View.VISIBLE);
					SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
					// the remaining time is formatted as a clock time, so the zone offset is removed first
					String orderTime = formatter.format(time
							- TimeZone.getDefault().getRawOffset());
					// The timestamp is read as a duration in milliseconds. For example, 5,430,000
					// ms formats as 01:30:30 and is split into the times {1, 30, 30}.
					String[] startTimes = orderTime.split(":");
					countdownView.setTimes(new long[]{
							Long.valueOf(startTimes[0]),
							Long.valueOf(startTimes[1]),
							Long.valueOf(startTimes[2])});
					// The countdown view outlives each rebuild, so run() is skipped when it is
					// already running. The end listener receives this item's button bar.
					if (!countdownView.isRunning())
						countdownView.run();
					countdownView
							.setTimeEndListener(new OrderDetailCountdownListener(
									this, btnBar));
				}
			} else {
				cancel.setVisibility(View.GONE);
				pay.setVisibility(View.GONE);
				// The countdown is hidden whenever the order is not in the paid state, even if it
				// was started by an earlier call.
				countdownView.setVisibility(View.GONE);
			}
			LinearLayout singleProduct = (LinearLayout) item
					.findViewById(R.id.single_layout);
			LinearLayout multiProducts = (LinearLayout) item
					.findViewById(R.id.more_layout);
			View more_layout = item
					.findViewById(R.id.more_layout_container);
			int productSize = order.info.items.size();

			if (productSize == 0) {
				singleProduct.setVisibility(View.GONE);
				multiProducts.setVisibility(View.GONE);
				more_layout.setVisibility(View.GONE);
			} else if (productSize == 1) {
				singleProduct.setVisibility(View.VISIBLE);
				multiProducts.setVisibility(View.GONE);
				more_layout.setVisibility(View.GONE);
				OrderProduct orderProduct = order.info.items.get(0);
				TextView productDetail = (TextView) item
						.findViewById(R.id.iv_produect_description);
				ImageView productPreview = (ImageView) item
						.findViewById(R.id.iv_product_preview);
				// Prescription products show a fixed icon on white with no description. Other
				// products pass the getDisplayName() string to ImageLoader as the image source.
				if (ProductEntry
						.isPrescriptionType(orderProduct.type)) {
					productDetail.setVisibility(View.GONE);
					productPreview.setBackgroundColor(Color.WHITE);
					productPreview
							.setImageResource(R.drawable.icon_prescription);

				} else {
					productDetail.setVisibility(View.VISIBLE);
					productDetail
							.setText(orderProduct.spec);
					ImageLoader.displayImage(this, orderProduct.getDisplayName(),
							productPreview);
				}
				// Quantities are summed rather than items counted, so one product with quantity 3
				// shows a count of 3.
				productCount += orderProduct.quantity;
			} else if (productSize > 1) {
				singleProduct.setVisibility(View.GONE);
				multiProducts.setVisibility(View.VISIBLE);
				more_layout.setVisibility(View.VISIBLE);
				// In the multi-product case the whole thumbnail row opens the details, using the
				// same tag 0 and listener as the details entry.
				multiProducts.setTag(0);
				multiProducts.setOnClickListener(detailClickListener);

				multiProducts.removeAllViews();
				for (OrderProduct orderProduct : order.info.items) {
					String imageUrl = orderProduct.getDisplayName();
					ViewGroup productImg = (ViewGroup) inflater
							.inflate(
									R.layout.package_tracks_item_goods_img,
									null);
					ImageView imageview = (ImageView) productImg
							.findViewById(R.id.productdetail_interested_image);
					if (ProductEntry
							.isPrescriptionType(orderProduct.type)) {
						imageview
								.setImageResource(R.drawable.icon_prescription);
						imageview.setBackgroundColor(Color.WHITE);
					} else {
						ImageLoader.displayImage(this, imageUrl,
								imageview);
					}
					productCount += orderProduct.quantity;
					LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					// A right margin of 10 pixels separates consecutive thumbnails.
					linearParams.setMargins(0, 0, 10, 0);
					multiProducts.addView(productImg, linearParams);
				}
			}

			// The same total goes into the package item and into the summary line below.
			productCountTextView
					.setText("" + productCount + "");

			productListLayout.addView(item);
			productCountText.setText(productCount + "");
		}
	}

	/**
	 * The delivery text is always set. The shop block is filled and shown only when invoiceStatus
	 * is 3, and it is never hidden again here.
	 */
	private void showShopInfo() {
		deliveryMethodText.setText(order.info.orderType);
		if (order.info.invoiceStatus == 3) {
			shopInfoLayout.setVisibility(View.VISIBLE);
			((TextView) findViewById(R.id.tv_orderdetail_shop_title))
					.setText(order.info.logistics.getName());
			String accountPeriodSign = order.info.logistics.getSupportMedicare();
			// The medicare badge is shown only for the exact string "1". Null or any other value
			// hides it.
			if (null != accountPeriodSign
					&& accountPeriodSign.equals("1")) {
				findViewById(R.id.tv_orderdetail_shop_yibao)
						.setVisibility(View.VISIBLE);
			} else {
				findViewById(R.id.tv_orderdetail_shop_yibao)
						.setVisibility(View.GONE);
			}

			((TextView) findViewById(R.id.tv_orderdetail_shop_address))
					.setText(String.format(
							getResources().getString(R.string.shop_address),
							order.info.logistics.getAddress()));
			((TextView) findViewById(R.id.tv_orderdetail_shop_phone))
					.setText(String.format(
							getResources().getString(R.string.shop_phone),
							order.info.logistics.getTelephone()));

			// Opening hours need both start and end times; if either is empty, the line is hidden
			// instead of being formatted.
			if (!TextUtils.isEmpty(order.info.logistics.getStartTime())
					&& !TextUtils.isEmpty(order.info.logistics.getEndTime())) {
				((TextView) findViewById(R.id.tv_orderdetail_shop_open_time))
						.setText(String.format(getResources().getString(
								R.string.shop_open_time), order.info.logistics
								.getStartTime(), order.info.logistics.getEndTime()));
			} else {
				findViewById(R.id.tv_orderdetail_shop_open_time)
						.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.order_detail;
	}

	@Override
	public void onMessageReceived(Message msg) {
		// A null message dismisses the loading dialog and shows a toast. Every non-null message is
		// passed on to the base class.
		if (msg == null) {
			dismissLoadingDialog();
			showToast("");
		} else {
			switch (msg.what) {
				default:
					break;
			}
			super.onMessageReceived(msg);
		}
	}

	/**
	 * Binds every view field used by openOrderDetail and its helpers. onCreate calls it only when
	 * an order id exists, so the display code depends on that path having run.
	 */
	protected void initViews() {
		this.inflater = LayoutInflater.from(this);

		contentLayout = (LinearLayout) findViewById(R.id.orderdetail_layout);
		shopInfoLayout = (LinearLayout) findViewById(R.id.ly_shop_info);
		orderCodeText = (TextView) findViewById(R.id.orderdetail_ordercode);
		createTimeText = (TextView) findViewById(R.id.orderdetail_ordercreatetime);
		productCountText = (TextView) findViewById(R.id.orderdetail_producttotalcount);
		totalPriceText = (TextView) findViewById(R.id.orderdetail_producttotalprice);

		fareText = (TextView) findViewById(R.id.orderdetail_fare);
		paymentText = (TextView) findViewById(R.id.orderdetail_paymentyleaved);
		addressText = (TextView) findViewById(R.id.address_tv);
		addressNameText = (TextView) findViewById(R.id.address_name_tv);
		addressNumberText = (TextView) findViewById(R.id.address_number_tv);
		payMethodText = (TextView) findViewById(R.id.orderdetail_paymethod);
		deliveryMethodText = (TextView) findViewById(R.id.orderdetail_deliverymethod);
		invoiceTypeText = (TextView) findViewById(R.id.orderdetail_Invoice_type);
		invoiceLayout = (LinearLayout) findViewById(R.id.invoice_layout);
		invoiceContentLayout = (LinearLayout) findViewById(R.id.invoicecontent_layout);
		invoiceTitleText = (TextView) findViewById(R.id.invoice_title);
		invoiceContentText = (TextView) findViewById(R.id.invoice_content);
		productListLayout = (LinearLayout) findViewById(R.id.order_detail_product_list);
		cashAmountLayout = (LinearLayout) findViewById(R.id.orderdetail_cash_amount_rootview);
		couponAmountLayout = (LinearLayout) findViewById(R.id.orderdetail_couponamount_rootview);
		cashAmountText = (TextView) findViewById(R.id.orderdetail_cash_amount);
		couponAmountText = (TextView) findViewById(R.id.orderdetail_couponamount);
		accountAmountLayout = (LinearLayout) findViewById(R.id.orderdetail_accountamount_layout);
		accountAmountText = (TextView) findViewById(R.id.orderdetail_accountamount);
		countdownView = (TimeTextView) findViewById(R.id.tv_orderdetail_time_left_to_pay);
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
			// The title back button reports code 99 with the canceled flag, the same result the
			// back key produces.
			case R.id.title_back_layout:
				Intent changeIntent = new Intent();
				changeIntent.putExtra("changeFlag", canceled);
				setResult(99, changeIntent);
				finish();
				break;
			case R.id.tv_orderdetail_pay: {
				// Opens the bank host screen with the payment way derived from order.info, this
				// screen as the origin, and the order info itself.
				Intent intent = IntentFactory.create(this,
						R.string.host_bank);
				intent.putExtra("payway",
						PayWay.fromOrder(order.info));
				intent.putExtra("from", R.string.host_order_detail);
				intent.putExtra("order", order.info);
				startActivity(intent);
				break;
			}
			case R.id.tv_orderdetail_cancel:
				cancelOrder();
				break;
			default:
				super.onClick(v);
				break;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Catches the back key so the caller always gets the 99 result, and consumes the event
		// instead of passing it on.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent changeIntent = new Intent();
			changeIntent.putExtra("changeFlag", canceled);
			setResult(99, changeIntent);
			finish();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * The static order object is created only if absent, and payType is overwritten only by a
	 * non-empty order_id. An opening without an id therefore reuses whatever id an earlier screen
	 * left. A missing canPackageComment extra sets orderStatus to 0.
	 */
	public void readIntent() {
		Intent intent = getIntent();
		Bundle args = intent.getExtras();
		if (args != null) {
			if (BaseOrderActivity.order == null) {
				BaseOrderActivity.order = new Logistics();
			}
			String order = args.getString("order_id");
			if (!StringUtils.isEmpty(order)) {
				BaseOrderActivity.order.payType = order;
			}
			orderStatus = args.getInt("canPackageComment", 0);
		}
	}
}
