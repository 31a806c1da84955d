/*
 * Renders a product detail screen: an image pager with page indicator and share/collect buttons,
 * the product name with a vendor mark, description, return, quality and shipping notes, efficacy
 * text, prices and a flash-sale countdown. Data enters through onDetailLoaded, which stores the
 * detail and runs showProductImages and updateDetailViews; the latter ends in updatePriceDisplay,
 * which starts the countdown for flash-sale items. initViews has to run first, because every later
 * method writes into the views it looks up. A Timer thread posts messages to a handler, and public
 * methods step and redraw the hours, minutes and seconds fields. When the countdown reaches zero,
 * pendingRefresh is set so the next detail load only redraws prices.
 */
package com.zaltavan.newproduct.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.ProductImageAdapter;
import com.zaltavan.newproduct.view.ProductAutoScrollViewPager;
import com.zaltavan.newproduct.view.TransparentScrollView;
import com.zaltavan.util.ConfigManager;
import com.zaltavan.view.CircleFlowIndicator;
import com.zaltavan.view.CopyPopupWindow;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.model.ProductItem;
import com.elvolix.common.util.DensityUtils;
import com.elvolix.common.util.DiscountCalculator;
import com.elvolix.common.util.PriceFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class NewProductFragmentOfShowProduct extends NewProductFragment implements
		View.OnLongClickListener, ProductImageAdapter.OnPhotoChangeListener {

	// 分享按钮
	ImageView shareImage;
	// 页面指示器
	CircleFlowIndicator productIndicator;
	/**
	 * 显示商品信息页面的scrollView对象
	 */
	private TransparentScrollView scrollView;

	/**
	 * 显示商品信息页的adapter对象
	 */
	private ProductImageAdapter imageAdapter;

	/*
	 * 自动滚动视图
	 */
	private ProductAutoScrollViewPager imagePager;

	/*
	 * 图片展示区域的layot
	 */
	private RelativeLayout imagesLayout;

	/*
	 * 是否已经收藏了商品
	 */
	boolean collected = false;
	/*
	 * 商品名称
	 */
	private TextView nameText;

	/**
	 * 商品描述
	 */
	private TextView descText;
	/*
	 * 商品系列
	 */
	private TextView seriesText;
	/*
	 * 商品系列的布局
	 */
	private LinearLayout seriesLayout;
	/*
	 * 秒杀倒计时区域
	 */
	private RelativeLayout miaoshaLayout;

	/*
	 * 秒杀 倒计时
	 */
	private TextView miaoshaHourText;
	/**
	 * Minute and second cells of the countdown, always written as two digits by
	 * updateCountdownViews.
	 */
	private TextView miaoshaMinuteText;
	private TextView miaoshaSecondText;
	/**
	 * Shows whether the countdown runs to the sale start or the sale end; set in
	 * showMiaoshaCountdown.
	 */
	private TextView miaoshaDescText;
	// 已秒杀多少件商品
	private TextView miaoshaPurchaseText;
	// 商品功效
	private TextView efficacyText;
	/*
	 * 统一的copy弹出菜单
	 */
	CopyPopupWindow copyPopup;
	/*
	 * 长点击时候的类型 1.复制商品名称，2.复制商品功效
	 */
	int longPressType;
	/*
	 * 进入动画
	 */
	Animation dialogInAnim;

	/*
	 * 复制弹出菜单的item的点击事件
	 */
	AdapterView.OnItemClickListener popupItemListener = new CopyTextItemClickListener(
			this);
	/**
	 * 品牌直供 30天可退换货
	 */
	private LinearLayout freeThirtyLayout;

	/**
	 * 全球购 退货
	 */
	private TextView returnText;
	// 质检提示语
	private TextView qualityText;

	// 立省金额
	private TextView saveMoneyText;
	/**
	 * Looked up from rootView rather than the activity, like imagesLayout.
	 */
	public ImageView productImage;
	/*
	 * 包邮说明
	 */
	private TextView baoyouDesc;

	// 包邮提示
	private TextView freeShippingText;
	// 分享区域
	LinearLayout shareLayout;
	// 收藏按钮
	public ImageView collectionImage;
	// 横幅标签
	private View saleLabel;
	// ----------------------------------------------------秒杀倒计时代码
	private long hours = 0;
	/**
	 * hours, minutes and seconds hold the remaining countdown. computeCountdown sets them,
	 * tickCountdown lowers them by one second, and hours can go above 23 because whole days are
	 * folded into it.
	 */
	private long minutes = 0;
	private long seconds = 0;

	/**
	 * 是否正在运行计时器
	 */
	private boolean timerRunning = false;
	/**
	 * 计时
	 */
	private Timer timer = new Timer();
	/**
	 * 计时器任务
	 */
	private CountdownTask countdownTask = new CountdownTask();

	/**
	 * 处理倒计时结束后自动刷新
	 */
	private Handler handler = new ProductMessageHandler(this);

	/**
	 * Set when the countdown hits zero and in onResume for flash-sale items; cleared by the next
	 * onDetailLoaded.
	 */
	private boolean pendingRefresh = false; // 为true时下次收到数据只更新价格显示

	// 价格
	private TextView priceText;
	// 删除线价格
	private TextView originalPriceText;
	/**
	 * Visible only on the mobile-price branch of updatePriceDisplay; hidden on the other two.
	 */
	private TextView mobilePrivilegeDesc;
	/*
	 * 商品图片list
	 */
	ArrayList<ProductItem> products = new ArrayList<ProductItem>();
	/**
	 * 已经收藏标识
	 * 
	 */
	public void setCollected(boolean collected) {
		// Only stores the flag; the icon follows it the next time showProductImages inflates the
		// button bar.
		this.collected = collected;
	}
	
	/**
	 * Must be called before showProductImages, which calls setTopLayout on this view and hands it
	 * to the pager.
	 */
	public void setScrollView(TransparentScrollView scrollView) {
		this.scrollView = scrollView;
	}

	// 设置图片
	private void showProductImages() {
		// Nothing is built when the detail has no picture list, so the pager, indicator and
		// share/collect bar stay absent.
		if (detail.pictures != null) {
			// products is the list the adapter reads, so it is refilled in place before the
			// adapter is built.
			products.clear();
			products.addAll(detail.pictures);
			// The picture list is copied even when no activity is attached; only the view building
			// is skipped.
			if (activity == null)
				return;
			// Each call creates a new pager and adds it, with an indicator and a button bar, to
			// imagesLayout.
			imagePager = new ProductAutoScrollViewPager(activity);

			imagePager.setParentTransparentScrollView(scrollView);

			scrollView.setTopLayout(imagesLayout);

			imageAdapter = new ProductImageAdapter(activity, products, false);

			imagePager.setAdapter(imageAdapter);
			// Starts on the first picture.
			imagePager.setCurrentItem(0);
			imagesLayout.addView(imagePager, new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.MATCH_PARENT));

			// 加上图片指示器
			View view = View.inflate(activity, R.layout.layout_product_cir,
					null);
			productIndicator = (CircleFlowIndicator) view
					.findViewById(R.id.prouct_imgindicator);// 产品页面指示器
			RelativeLayout.LayoutParams indiParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// Rule 12 is RelativeLayout.ALIGN_PARENT_BOTTOM, which pins the indicator to the
			// bottom of the image area.
			indiParams.addRule(12);
			imagesLayout.addView(view, indiParams);

			Log.e("AW", "showPic------" + detail.labelType);

			// 横幅尺寸调整
			if (detail.labelType == 18) {
				// For label type 18 the banner is sized to the full screen width with a height of
				// one ninth of it; for example, a width of 1080 px gives a height of 120 px. A
				// width of 0 leaves the layout as it is.
				if (activity.screenWidth != 0) {
					LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) saleLabel
							.getLayoutParams();
					params.width = activity.screenWidth;
					params.height = activity.screenWidth / 9;
					saleLabel.setLayoutParams(params);
				}
			}

			// 分享与收藏按钮
			View cs = View.inflate(activity, R.layout.layout_product_cs, null);

			collectionImage = (ImageView) cs.findViewById(R.id.imgGoCollection);
			// Picks the filled or outline collect icon from the collected flag, which
			// onDetailLoaded copies from detail.checked.
			if (collected) {
				collectionImage
						.setImageResource(R.drawable.icon_white_collected);
			} else {
				collectionImage
						.setImageResource(R.drawable.icon_white_collection_normal);
			}

			collectionImage.setOnClickListener(new CollectClickListener(this));

			shareImage = (ImageView) cs.findViewById(R.id.imgGoShare);
			shareImage.setOnClickListener(new ShareNavClickListener(this));

			RelativeLayout.LayoutParams csParams = new RelativeLayout.LayoutParams(
					RelativeLayout.LayoutParams.MATCH_PARENT,
					RelativeLayout.LayoutParams.WRAP_CONTENT);
			// The button bar is also aligned to the parent bottom, so it overlaps the indicator
			// added before it.
			csParams.addRule(12);

			imagesLayout.addView(cs, csParams);

			productIndicator.setViewFlow(imagePager);
			imagePager.setOnPageChangeListener(new ProductPageChangeListener(
					this));
			// The indicator was added before the button bar, so it is raised to draw on top of the
			// bar that shares the bottom edge.
			productIndicator.bringToFront();
			// The adapter reports image taps to this fragment through onImageClick.
			imageAdapter.setOnImageClickListener(this);
		}
	}

	/**
	 * 更新商品显示
	 */
	private void updateDetailViews() {

		// Collects purchase rules. For example, a minimum of 2 and a limit of 5 give "2件起购,限购5件",
		// and with no minimum only "限购5件" is produced.
		StringBuilder storeDescText = new StringBuilder();

		// The share area is only made visible here when shareStatus is not 1; it is never hidden
		// by this method.
		if (detail.shareStatus != 1) {
			shareLayout.setVisibility(View.VISIBLE);
		}

		if (detail.getMinCount() > 0) {
			storeDescText.append(detail.getMinCount()).append("件起购");
		}

		if (detail.getRawLimit() > 0) {
			if (detail.getMinCount() > 0) {
				storeDescText.append(",");
			}
			storeDescText.append("限购").append(detail.getRawLimit()).append("件");
		}

		// o2o items show a grey description followed by address and phone lines in dark grey, each
		// on its own line. If all three are empty, descText keeps its previous text.
		if (detail.venderType.equals("o2o")) {
			String descHtml = "";
			if (detail.desc != null && !detail.desc.equals("")) {
				descHtml = "<font color =\"#b6b6b6\">" + detail.desc + "</font>";
			}
			if (detail.o2oAddressDesc != null && !detail.o2oAddressDesc.equals("")) {
				descHtml += "<br/><font color =\"#333333\">" + detail.o2oAddressDesc
						+ "</font>";
			}
			if (detail.o2oTelephoneDesc != null && !detail.o2oTelephoneDesc.equals("")) {
				descHtml += "<br/><font color =\"#333333\">" + detail.o2oTelephoneDesc
						+ "</font>";
			}
			if (!descHtml.equals("")) {
				descText.setText(Html.fromHtml(descHtml));
			}

			freeThirtyLayout.setVisibility(View.GONE);

		} else {
			// Sale type 3 gets a green notice and fixed shipping and refund terms wrapped around
			// the description.
			if (detail.saleType == 3) {
				descText.setText(Html
						.fromHtml("<font color =\"#85C12E\">本商品为预售商品</font><br/>"
								+ detail.desc
								+ ",用户付款后3-5个工作日内出库，到货时间预计为出库后2-7天，如预售商品无货，会在订单取消后的5工作日内办理退款"));
			} else {
				descText.setText(detail.desc);
			}

			// The return note needs a non-empty range text, a non-empty returnFlag and a product
			// that is not a prescription item. Global items also get a blue trailing marker.
			if (!TextUtils.isEmpty(detail.returnRangeDesc) && !detail.returnFlag.equals("")
					&& !detail.prescriptionItem) {
				returnText.setVisibility(View.VISIBLE);
				if (detail.isGlobal > 0) {
					returnText.setText(Html.fromHtml(detail.returnRangeDesc
							+ "   <font color =\"#4CB3EE\">   ···</font>"));
				} else {
					returnText.setText(detail.returnRangeDesc);
				}
			} else {
				returnText.setVisibility(View.GONE);
			}

			if (detail.qualityTip != null && !detail.qualityTip.equals("")) {
				qualityText.setVisibility(View.VISIBLE);
				qualityText.setText(detail.qualityTip);
			} else {
				qualityText.setVisibility(View.GONE);
			}

			// Both shipping views show the same text and are hidden together for products of kind
			// ZZP.
			if (detail.freeShippingDesc != null && !detail.freeShippingDesc.equals("")
					&& !detail.productKind.equals("ZZP")) {
				baoyouDesc.setVisibility(View.VISIBLE);
				baoyouDesc.setText(detail.freeShippingDesc);

				freeShippingText.setVisibility(View.VISIBLE);
				freeShippingText.setText(detail.freeShippingDesc);
			} else {
				freeShippingText.setVisibility(View.GONE);
				baoyouDesc.setVisibility(View.GONE);
			}

		}

		String data = "";
		// A limited product with a positive limit is prefixed, for example "【限购5件】" + name, and
		// the purchase rules from storeDescText follow after a space.
		if (detail.isLimited() && detail.getRawLimit() > 0) {
			data = String.format("【限购%d件】", detail.getRawLimit()) + detail.productName;
		} else {
			data = detail.productName;
		}

		data += " " + storeDescText.toString();
		SpannableString spannableData = new SpannableString(data);
		spannableData.setSpan(new ForegroundColorSpan(Color
				.parseColor("#393939")), 0, data.length(),
				Spanned.SPAN_COMPOSING);

		// The literal text "null" from the data is treated as empty. The detail fields are
		// overwritten, so later reads see "".
		if (detail.functions == null || "null".equals(detail.functions.trim())) {
			detail.functions = "";
		}

		if (detail.mainInfo == null || "null".equals(detail.mainInfo.trim())) {
			detail.mainInfo = "";
		}

		if (detail.functions.trim().equals("") && detail.mainInfo.trim().equals("")) {
			efficacyText.setVisibility(View.GONE);
		} else {
			efficacyText.setVisibility(View.VISIBLE);
			// mainInfo takes priority over functions; the efficacy view is hidden only when both
			// are blank.
			if (!detail.mainInfo.trim().equals("")) {
				efficacyText.setText(detail.mainInfo);
			} else {
				efficacyText.setText(detail.functions);
			}
		}

		Log.e("AW", "detailVO.type:::::" + detail.type);
		Log.e("AW", "detailVO.prescriptionItem:::::" + detail.prescriptionItem);

		// The placeholder text at the start of the name is covered by an ImageSpan that draws the
		// vendor mark in its place. Only the plain text of spannableData is copied into the new
		// string.
		if (detail.venderType.equals("self")) {
			Drawable drawable = getResources().getDrawable(
					R.drawable.icon_productstore_mark);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			SpannableString spannableString = new SpannableString("[ziying]"
					+ " " + spannableData.toString());
			ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
			spannableString.setSpan(imageSpan, 0, "[ziying]".length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			nameText.setText(spannableString);
		} else {
			Drawable drawable = getResources().getDrawable(
					R.drawable.icon_product_other_mark);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			SpannableString spannableString = new SpannableString("[other]"
					+ " " + spannableData.toString());
			ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
			spannableString.setSpan(imageSpan, 0, "[other]".length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			nameText.setText(spannableString);
		}

		// For global items the name is set again with the global mark, replacing the self or other
		// mark set just above. The "#@#" token in the activity's disclaimer is replaced by the
		// supplier name.
		if (detail.isGlobal > 0) {
			Drawable drawable = getResources().getDrawable(
					R.drawable.icon_product_global);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
					drawable.getIntrinsicHeight());
			SpannableString spannableString = new SpannableString("[global]"
					+ " " + spannableData.toString());
			ImageSpan imageSpan = new ImageSpan(drawable,
					ImageSpan.ALIGN_BOTTOM);
			spannableString.setSpan(imageSpan, 0, "[global]".length(),
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			nameText.setText(spannableString);

			// 全球购配送说明
			String deliverString = activity.disclaimer.replaceAll("#@#", detail.supplier);

			activity.hintText.setText(deliverString);
		}

		// Prices are drawn last, so a flash-sale item starts its countdown only after the rest of
		// the page is filled.
		updatePriceDisplay();

		// 系列产品
		if (detail.isSeries) {
			// Series items also route their layout clicks to onClick, which asks the activity to
			// load the series.
			seriesLayout.setVisibility(View.VISIBLE);

			if (!TextUtils.isEmpty(detail.seriesNames)) {
				String series = detail.seriesNames;
				String[] seriesArray = series.split(",");
				showServiceChoice(seriesArray);
			}

			seriesLayout.setOnClickListener(this);
		}
	}

	/**
	 * 更新价格显示
	 */
	private void updatePriceDisplay() {
		// Three cases: the flash-sale price with the countdown; the regular price with a
		// mobile-privilege note when the discount calculator returns a positive value; otherwise
		// the regular price with the struck-through original price.
		if (detail.seckillFlag == 1) { // 秒杀价
			String textPrice = PriceFormatter.formatPrice(detail.seckillPrice);
			SpannableString spannableStringPrice = new SpannableString(
					textPrice);
			// The span covers the digits between "¥" and ".", enlarging the integer part 1.4
			// times. For "¥12.50", indexes 0 and 3 give the range 1 to 3, which is "12". Both
			// characters must be present for the range to be valid.
			int minusIndex = textPrice.indexOf("¥");
			int pointIndex = textPrice.indexOf(".");
			spannableStringPrice
					.setSpan(new RelativeSizeSpan(1.4f), minusIndex + 1,
							pointIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
			priceText.setText(spannableStringPrice);
			originalPriceText.setText(PriceFormatter.formatPrice(detail.originalPrice));
			originalPriceText.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

			mobilePrivilegeDesc.setVisibility(View.GONE);
			miaoshaLayout.setVisibility(View.VISIBLE);
			miaoshaPurchaseText.setText(detail.purchaseDesc);
			// The saving is the original price minus the flash-sale price; for example, 99 - 59 =
			// 40 shows "立省：" with 40 formatted. A saving of zero or less hides both the
			// struck-through price and the saving.
			double dxMoney = detail.originalPrice - detail.seckillPrice;
			originalPriceText
					.setVisibility(dxMoney <= 0 ? View.GONE : View.VISIBLE);
			// 是O2O商品的价格降价金额隐藏
			if (detail.venderType.equals("o2o") || dxMoney <= 0) {
				saveMoneyText.setVisibility(View.GONE);
			} else {
				saveMoneyText.setVisibility(View.VISIBLE);
				saveMoneyText.setText("立省：" + PriceFormatter.formatPrice(dxMoney));
			}
			// The countdown is rebuilt on every flash-sale price redraw, including the redraw that
			// follows a pendingRefresh.
			showMiaoshaCountdown();
		} else {

			miaoshaLayout.setVisibility(View.GONE);

			// Stays 0 when mobilePrice is NaN, which sends control to the regular-price branch.
			double mobilePrice = 0.00;

			if (!Double.isNaN(detail.mobilePrice)) {
				mobilePrice = DiscountCalculator
						.calculate(detail.mobilePrice, detail.price);
			}

			if (mobilePrice > 0) {
				String textPrice = PriceFormatter.formatPrice(detail.price);
				SpannableString spannableStringPrice = new SpannableString(
						textPrice);
				int minusIndex = textPrice.indexOf("¥");
				int pointIndex = textPrice.indexOf(".");
				spannableStringPrice
						.setSpan(new RelativeSizeSpan(1.4f), minusIndex + 1,
								pointIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				priceText.setText(spannableStringPrice);
				mobilePrivilegeDesc.setText(String.format(
						getString(R.string.product_mobile_privice_text),
						PriceFormatter.formatPrice(mobilePrice)));

				mobilePrivilegeDesc.setVisibility(View.VISIBLE);
				originalPriceText.setVisibility(View.GONE);

				saveMoneyText.setVisibility(View.GONE);
			} else {
				originalPriceText.setText(PriceFormatter.formatPrice(detail.originalPrice));
				originalPriceText.getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

				String textPrice = PriceFormatter.formatPrice(detail.price);
				SpannableString spannableStringPrice = new SpannableString(
						textPrice);
				int minusIndex = textPrice.indexOf("¥");
				int pointIndex = textPrice.indexOf(".");
				spannableStringPrice
						.setSpan(new RelativeSizeSpan(1.4f), minusIndex + 1,
								pointIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
				priceText.setText(spannableStringPrice);
				mobilePrivilegeDesc.setVisibility(View.GONE);
				double dxMoney = detail.originalPrice
						- detail.price;

				// This branch only ever hides the struck-through price. When there is a real
				// saving, that view keeps whatever visibility it already had.
				if (detail.productKind.equals("ZZP")
						|| dxMoney <= 0) {
					originalPriceText.setVisibility(View.GONE);
				}

				// 是O2O商品的价格降价金额隐藏
				if (dxMoney <= 0 || detail.venderType.equals("o2o")
						|| detail.productKind.equals("ZZP")) {
					saveMoneyText.setVisibility(View.GONE);
				} else {
					saveMoneyText.setVisibility(View.VISIBLE);
					saveMoneyText.setText("立省：" + PriceFormatter.formatPrice(dxMoney));
				}
			}
		}

	}

	/*
	 * 获取 layout fragment_view_product
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.fragment_view_product;
	}

	/**
	 * Asks the adapter for the page view at the pager's current index. Both exist only after
	 * showProductImages has built them.
	 */
	public ImageView getCurrentImageView() {
		ImageView imageView = (ImageView) imageAdapter.getPageView(imagePager.getCurrentItem(),
				null, null);

		return imageView;
	}

	@Override
	public void initViews() {

		// Most views are looked up in the activity's layout. Only productImage and imagesLayout
		// come from the fragment's rootView.
		saleLabel = getActivity().findViewById(R.id.sale_Label);

		shareLayout = (LinearLayout) getActivity().findViewById(
				R.id.imgGoShare_layout);

		shareLayout.setOnClickListener(new ShareNavBarClickListener(this));

		copyPopup = new CopyPopupWindow(getActivity());
		// The popup has a single "复制" item, handled by popupItemListener.
		copyPopup.addItem("复制");

		copyPopup.setOnItemClickListener(popupItemListener);
		mobilePrivilegeDesc = (TextView) getActivity().findViewById(
				R.id.fragment_view_product_mobile_privice_describe);
		efficacyText = (TextView) getActivity().findViewById(
				R.id.fragment_view_product_efficacy);
		priceText = (TextView) getActivity().findViewById(
				R.id.fragment_view_product_price);
		originalPriceText = (TextView) getActivity().findViewById(
				R.id.fragment_view_product_original_price);
		nameText = (TextView) getActivity().findViewById(
				R.id.fragment_view_product_name);

		// Long-pressing the name opens the copy popup through onLongClick.
		nameText.setOnLongClickListener(this);
		descText = (TextView) getActivity().findViewById(R.id.product_desc_tv);
		returnText = (TextView) getActivity().findViewById(
				R.id.fragment_view_product_thirty_days_to_return);
		seriesLayout = (LinearLayout) getActivity().findViewById(
				R.id.fragment_view_product_series);
		seriesText = (TextView) getActivity().findViewById(
				R.id.fragment_view_product_name_series_tv);
		productImage = (ImageView) rootView.findViewById(R.id.productImage);

		imagesLayout = (RelativeLayout) rootView.findViewById(R.id.images_layout);

		freeShippingText = (TextView) getActivity().findViewById(
				R.id.product_is_free_shipping);

		qualityText = (TextView) getActivity().findViewById(
				R.id.txtProductQuality);

		baoyouDesc = (TextView) getActivity()
				.findViewById(R.id.txtBaoyouDesc);

		saveMoneyText = (TextView) getActivity().findViewById(
				R.id.fragment_view_product_save_money);

		// The countdown views, the 30-day layout and the dialog animation are only looked up when
		// imagesLayout exists. The image area's height is set to half the screen height reported
		// by ConfigManager.
		if (imagesLayout != null) {
			// 更改高度
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imagesLayout
					.getLayoutParams();
			params.height = ConfigManager.getInstance().getScreenHeight() / 2;

			// 秒杀 倒计时控件
			miaoshaLayout = (RelativeLayout) getActivity().findViewById(
					R.id.rlProMiaoshaTimer);
			miaoshaHourText = (TextView) getActivity().findViewById(
					R.id.txtProMiaoshaHour);
			miaoshaMinuteText = (TextView) getActivity().findViewById(
					R.id.txtProMiaoshaMinute);
			miaoshaSecondText = (TextView) getActivity().findViewById(
					R.id.txtProMiaoshaSecond);
			miaoshaDescText = (TextView) getActivity().findViewById(
					R.id.txtProMiaoshaDesc);

			miaoshaPurchaseText = (TextView) getActivity().findViewById(
					R.id.txtProMiaoshaPurchase);

			freeThirtyLayout = (LinearLayout) getActivity().findViewById(
					R.id.llProductQualityFreeThirty);
			freeThirtyLayout.setOnClickListener(new ShowBarClickListener(this));

			dialogInAnim = AnimationUtils.loadAnimation(getActivity(),
					R.anim.dialog_in);
		}
	}



	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		// The super class handles the click first; only the series layout is handled here.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.fragment_view_product_series: {
			activity.loadSeries();
		}
		
			break;
			
		}

	}
	@Override
	public boolean onLongClick(View v) {
		// longPressType records which text was pressed (1 for the name, 2 for efficacy) for the
		// copy listener. The popup's left offset is half the screen width minus the popup width;
		// for example, 1080 / 2 - 300 = 240.
		switch (v.getId()) {
		case R.id.fragment_view_product_name: {
			longPressType = 1;
			int left = (ConfigManager.getInstance().getScreenWidth() / 2) - copyPopup.contentView.getWidth();
			DensityUtils.px2dip(this.getActivity(), left);

			copyPopup.show(v, left, 0);
		}
			break;
		case R.id.fragment_view_product_efficacy: {
			longPressType = 2;
			int left = (ConfigManager.getInstance().getScreenWidth() / 2) - copyPopup.contentView.getWidth();
			DensityUtils.px2dip(this.getActivity(), left);

			copyPopup.show(v, left, 0);
		}
			break;
		default:
			break;
		}

		// Always returns true, so every long press is consumed, even for ids not listed.
		return true;
	}
	/*
	 * 系列
	 */
	private void showServiceChoice(String... array) {
		// One or two series names give "请选择A" or "请选择A/B". Three or more leave seriesText
		// unchanged.
		if (array == null || array.length == 0) {
			return;
		}
		if (array.length == 2) {
			seriesText.setText("请选择" + array[0] + "/" + array[1]);
		} else if (array.length == 1) {
			seriesText.setText("请选择" + array[0]);
		}
	}
	/**
	 * 设置vo对象
	 * 
	 * @param detail
	 */
	@Override
	public void onDetailLoaded(FullProductDetail detail) {
		// On a pending refresh only the prices and countdown are redrawn, from this.detail, which
		// this branch does not reassign. Images and texts are not rebuilt.
		super.onDetailLoaded(detail);
		if (pendingRefresh) {
			pendingRefresh = false;
			updatePriceDisplay();
		}else{
			this.detail = detail;
			collected = this.detail.checked;
			setCollected(collected);
			// Views are only filled while the fragment is attached; otherwise the detail is just
			// stored.
			if (isAdded()) {
				showProductImages();// 设置图片
				updateDetailViews();// 更新商品的界面
			}
		}
	}
	
	@Override
	public void onImageClick(int index) {
	}
	/**
	 * 倒计时任务 倒计时1秒
	 * 
	 */
	private class CountdownTask extends TimerTask {
		/**
		 * Runs on the Timer thread, so it only posts message 200 to the handler instead of
		 * touching views.
		 */
		@Override
		public void run() {
			Message msg = Message.obtain();
			msg.what = 200;
			handler.sendMessage(msg);
		}
	}

	/**
	 * 倒计时减1秒 为了外部handler使用,所以设置public
	 */
	public void tickCountdown() {
		// Borrows through the units; for example, 01:00:00 becomes 00:59:59. Stepping below
		// 00:00:00 clamps all three fields to zero.
		seconds--;
		if (seconds < 0) {
			minutes--;
			seconds = 59;

			if (minutes < 0) {
				minutes = 59;
				hours--;

				if (hours < 0) {
					hours = 0;
					minutes = 0;
					seconds = 0;
				}
			}
		}
	}

	/**
	 * 返回计时器运行状态
	 * 
	 * @return
	 */
	public boolean isTimerRunning() {
		return timerRunning;
	}

	/**
	 * 更新秒杀倒计时显示 为了外部handler使用,所以设置public
	 */
	public void updateCountdownViews() {
		// Steps first, then checks for zero. At zero it marks pendingRefresh, stops the timer and
		// posts message 100, and the cells are still drawn as 00:00:00.
		tickCountdown();

		if (hours == 0 && minutes == 0
				&& seconds == 0) {
			pendingRefresh = true;
			stopTimer();

			Message msg = Message.obtain();
			msg.what = 100;
			handler.sendMessage(msg);
		}

		miaoshaHourText.setText(hours < 10 ? "0" + hours : hours + "");
		miaoshaMinuteText.setText(minutes < 10 ? "0" + minutes : minutes + "");
		miaoshaSecondText.setText(seconds < 10 ? "0" + seconds : seconds + "");
	}

	/**
	 * 启动计时器（提供给外部Handler使用）
	 */
	public void startTimer() {
		// A cancelled Timer or TimerTask cannot be scheduled again, and stopTimer nulls both, so
		// new ones are created here. timerRunning stops the same task from being scheduled twice.
		if (timer == null) {
			timer = new Timer();
		}
		if(countdownTask == null){
			countdownTask = new CountdownTask();
		}

		if (timerRunning == false) {
			timerRunning = true;
			// The first tick comes after one second, then one tick every second.
			timer.schedule(countdownTask, 1000, 1000);

		}
	}


	/**
	 * 停止计时器（提供给外部Handler使用）
	 */
	public void stopTimer() {
		// Clears the flag and drops both objects. Repeated calls only reset the flag, because of
		// the null checks.
		timerRunning = false;
		if (timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
		if(countdownTask != null) {
			countdownTask.cancel();
			countdownTask = null;
		}
	}

	/*
	 * 根据开始时间和结束时间计算倒计时 yyyy-MM-dd HH:mm:ss
	 */
	public void computeCountdown(String startDate, String endDate) {

		// Both strings must match "yyyy-MM-dd HH:mm:ss". If parsing fails, the exception is
		// swallowed and the fields keep their old values. Example: a gap of 90061 s gives hours
		// 3661 / 3600 + 1 * 24 = 25, minutes 61 / 60 = 1 and seconds 90061 % 60 = 1, so the
		// display reads 25:01:01.
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			Date startTime = format.parse(startDate);
			Date endTime = format.parse(endDate);

			long timeDiffer = (endTime.getTime() - startTime.getTime()) / 1000;// 秒

			long i = timeDiffer % (60 * 60 * 24);
			hours = i / 3600 + (timeDiffer / (60 * 60 * 24) * 24);
			i = timeDiffer % 3600;
			minutes = i / 60;
			seconds = timeDiffer % 60;
		} catch (Exception e) {

		}
	}

	private void showMiaoshaCountdown() {
		String startDateStr, endDateStr;
		// Status 3 counts from the server's current time to the sale start; any other status
		// counts to the sale end.
		if (detail.seckillStatus == 3) { // 秒杀未开始
			miaoshaDescText.setText("秒后开始");

			startDateStr = detail.currentTime;
			endDateStr = detail.seckillStartDate;
		} else {
			miaoshaDescText.setText("秒后结束");
			startDateStr = detail.currentTime;
			endDateStr = detail.seckillEndDate;
		}

		computeCountdown(startDateStr, endDateStr);

		startTimer();
	}


	@Override
	public void onResume() {
		// For flash-sale items, the timer is stopped and the detail is reloaded. With
		// pendingRefresh set, the reply only redraws prices, which recomputes the countdown from
		// fresh server time.
		if (detail != null && detail.seckillFlag == 1) {
			pendingRefresh = true;
			if (isTimerRunning()) {
				stopTimer();
			}
			activity.loadProductDetail();
		}
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// The stop that follows is unconditional, so the timer is also released for items that are
		// not flash-sale items.
		if (detail != null && detail.seckillFlag == 1) {
			if (isTimerRunning()) {
				stopTimer();
			}
		}
		stopTimer();
		super.onDestroy();
	}

}
