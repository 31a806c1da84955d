/*
 * Shows the main product section: an image pager with a page indicator and collect/share buttons,
 * the name with purchase limits, the description, the promotion and service notes, and a price
 * block that switches between flash-sale, mobile-discount and normal layouts. Product data arrives
 * through onProductLoaded. On a normal load it builds the images and binds all text; once
 * needsRefresh is set, it only rebinds prices. For flash sales, bindPriceViews turns server times
 * into an hours/minutes/seconds countdown. A java.util.Timer then posts a message to a handler
 * each second, and onTimerTick decrements and redraws the countdown. initViews must run before any
 * binding, because the binders write into the views it looks up.
 */
package com.zaltavan.fragment.product;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.ProductImageAdapter;
import com.zaltavan.c.ImageItem;
import com.elvolix.common.model.ProductDetail;
import com.zaltavan.util.DisplayHelper;
import com.zaltavan.util.PriceCalculator;
import com.zaltavan.util.PriceFormatter;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.view.CircleFlowIndicator;
import com.zaltavan.view.CopyPopupWindow;
import com.zaltavan.view.ImagePager;
import com.zaltavan.widget.product.TransparentScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ProductFragmentOfShowProduct extends ProductFragment implements
		View.OnLongClickListener,
	    com.zaltavan.a.ProductImageAdapter.ImageAdapterListener {
	public ImageView collectionImage;
	ImageView shareImage;
	public ImageView productImage;
	CircleFlowIndicator circleIndicator;
	/**
	 * initImages reads this flag only when it creates the collect button, so changing it
	 * afterwards does not touch an icon that is already built.
	 */
	boolean collected = false;

	public void setCollected(boolean collected) {
		this.collected = collected;
	}
    /**
     * It is set when a countdown reaches zero and when a flash-sale product resumes, and it is
     * cleared the first time it is used.
     */
    private boolean needsRefresh = false; // 下次收到商品数据时是否只刷新价格

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_view_product;
	}

	private RelativeLayout imagesLayout;

	private TransparentScrollView scrollView;

	public void setScrollView(TransparentScrollView scrollView) {
		this.scrollView = scrollView;
	}

	private ImagePager imagePager;

	private ProductImageAdapter imageAdapter;

    ArrayList<ImageItem> imageList = new ArrayList<ImageItem>();

	/**
	 * Asks the adapter for the view at the pager's current position, passing null for both the
	 * recycled view and the parent. This works only after initImages has created the pager and the
	 * adapter.
	 */
	public ImageView getCurrentImageView() {
		return (ImageView) imageAdapter.getItemView(imagePager.getCurrentItem(),
				null, null);
	}

	/**
	 * Builds the image area only when the product has an image list and the fragment has a product
	 * activity. The pager, the indicator and the collect/share bar are all added to imagesLayout,
	 * so initViews and setScrollView must already have run. Each call adds another set of these
	 * views to the same layout.
	 */
	private void initImages() {
		if (productInfo.productImages != null) {
		    // The adapter receives imageList rather than the product's list, so the list is
		    // cleared first to drop images from an earlier product.
		    imageList.clear();
		    imageList.addAll(productInfo.productImages);
		    if (productActivity != null) {
			    imagePager = new ImagePager(productActivity);
			    imagePager.setScrollView(this.scrollView);
			    scrollView.setStickyView(imagesLayout);
			    imageAdapter = new ProductImageAdapter(productActivity, imageList, false);
			    imagePager.setAdapter(imageAdapter);
			    imagePager.setCurrentItem(0);
			    imagesLayout.addView(imagePager, new RelativeLayout.LayoutParams(
					    RelativeLayout.LayoutParams.MATCH_PARENT,
					    RelativeLayout.LayoutParams.MATCH_PARENT));

			    View view = View.inflate(productActivity, R.layout.layout_product_cir, null);
			    circleIndicator = (CircleFlowIndicator) view.findViewById(R.id.prouct_imgindicator);
			    RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(
					    RelativeLayout.LayoutParams.MATCH_PARENT,
					    RelativeLayout.LayoutParams.WRAP_CONTENT);
			    // The indicator and the collect/share bar are both pinned to the bottom edge of
			    // the image area. The bar is added after the indicator, so it draws on top until
			    // bringToFront below raises the indicator.
			    relParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

			    imagesLayout.addView(view, relParam);

			    View csView=View.inflate(productActivity, R.layout.layout_product_cs, null);

			    collectionImage=(ImageView)csView.findViewById(R.id.imgGoCollection);
			    collectionImage.setImageResource(
			       (collected ? R.drawable.icon_white_collected : R.drawable.icon_white_collection_normal)
			    		);
			    collectionImage.setOnClickListener(new CollectionClickListener(this));
			    shareImage=(ImageView)csView.findViewById(R.id.imgGoShare);
			    shareImage.setOnClickListener(new ShareClickListener(this));
			     relParam = new RelativeLayout.LayoutParams(
							    RelativeLayout.LayoutParams.MATCH_PARENT,
							    RelativeLayout.LayoutParams.WRAP_CONTENT);
				relParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	
				imagesLayout.addView(csView, relParam);
				
			    circleIndicator.setViewPager(imagePager);
			    imagePager.setOnPageChangeListener(new ImagePageChangeListener(this));
			circleIndicator.bringToFront();
			// Registers this fragment as the adapter's ImageAdapterListener.
			imageAdapter.setListener(this);
		    }
		}
	}

	private TextView originalPriceText; // 原价

	private TextView priceText; // 售价

    private TextView miaoshaHourText; // 秒杀小时倒计时

    private TextView miaoshaMinuteText; // 秒杀分钟倒计时

    private TextView miaoshaSecondText; // 秒杀秒钟倒计时

	private TextView nameText; // 商品名称

	private TextView descText; // 商品简介

	private TextView returnText; // 退还说明

	private LinearLayout seriesLayout; // 商品系列布局

	private TextView seriesText; // 系列文字

    private TextView qualityText; //商品品质保障

	private TextView baoyouText; // 包邮提示

	private TextView mobilePrivilegeText; // 手机专享价格提示

	private TextView efficacyText; // 功效

    private TextView saveMoneyText; // 立省

    private TextView miaoshaDescText; // 秒杀描述

    private RelativeLayout miaoshaLayout;

    private TextView miaoshaPurchaseText; // 秒杀购买限制

    private LinearLayout qualityFreeThirtyLayout;

    private TextView freeShippingText;

	/**
	 * Fills the name, description, promotion and service texts from productInfo, then hands the
	 * price block to bindPriceViews and the series row to showSkuHint. The limit suffix combines
	 * the minimum and maximum counts. For example, minBuyNum 2 and limitNum 5 give "2件起购,限购5件",
	 * limitNum 5 alone gives "限购5件", and zero for both leaves the suffix empty.
	 */
	private void bindInfo() {
		// 商品购买限制
	    StringBuilder productLimitDesc = new StringBuilder();
	    if (productInfo.getMinBuyNum() > 0) {
		    productLimitDesc.append(productInfo.getMinBuyNum()).append("件起购");
	    }
	    if (productInfo.getLimitNum() > 0) {
		    if (productInfo.getMinBuyNum() > 0) {
			    productLimitDesc.append(",");
		    }
		    productLimitDesc.append("限购").append(productInfo.getLimitNum()).append("件");
	    }
	    //O2O销售类型简介
		if (productInfo.saleType.equals("o2o"))  {
			//三行描述
			String buff = "";
			// Each non-empty line becomes its own coloured HTML font run, and lines two and three
			// are prefixed with a line break. If all three lines are empty, descText keeps its
			// previous text.
			if (productInfo.description != null && !productInfo.description.equals("")) {
				buff += "<font color =\"#b6b6b6\">"+productInfo.description+"</font>";
			}
			if (productInfo.o2oLine2 != null && !productInfo.o2oLine2.equals("")) {
				buff += "<br/><font color =\"#333333\">"+productInfo.o2oLine2+"</font>";
			}
			if (productInfo.o2oLine3 != null && !productInfo.o2oLine3.equals("")) {
				buff += "<br/><font color =\"#333333\">"+productInfo.o2oLine3+"</font>";
			}
			if (!buff.equals("")) {
				descText.setText(Html.fromHtml(buff));
			}
            // The o2o branch hides the quality/30-day block and leaves the return, quality and
            // free-shipping texts untouched.
            qualityFreeThirtyLayout.setVisibility(View.GONE);
		}//普通药品简介
        else {
		    // A presaleType of "3" adds a green presale notice above the description and fixed
		    // shipping and refund wording after it, all rendered as HTML.
		    if (productInfo.presaleType.equals("3")) {
			    /** 预售 */
			    String constString = "<font color =\"#85C12E\">本商品为预售商品</font><br/>"
			                         + productInfo.description + ",用户付款后3-5个工作日内出库，到货时间预计为出库后2-7天，如预售商品无货，会在订单取消后的5工作日内办理退款";
			    descText.setText(Html.fromHtml(constString));
		    } else {
			    descText.setText(productInfo.description);
		    }
		    // The return note is shown only with a non-empty returnDesc, a non-empty returnRemark
		    // and a non-prescription product.
		    if (!TextUtils.isEmpty(productInfo.returnDesc) && !productInfo.returnRemark.equals("")&& !productInfo.isPrescription) {
			    returnText.setVisibility(View.VISIBLE);
			    returnText.setText(productInfo.returnDesc);
		    } else {
			    returnText.setVisibility(View.GONE);
		    }
            if (productInfo.qualityDesc != null && !productInfo.qualityDesc.equals("")) {
                qualityText.setVisibility(View.VISIBLE);
                qualityText.setText(productInfo.qualityDesc);
            } else {
                qualityText.setVisibility(View.GONE);
            }
            // Products of type "ZZP" never show the free-shipping hint in either of its two views.
            if (productInfo.baoyouDesc != null && !productInfo.baoyouDesc.equals("") && !productInfo.productType.equals("ZZP")) {
                baoyouText.setVisibility(View.VISIBLE);
                baoyouText.setText(productInfo.baoyouDesc);
                freeShippingText.setVisibility(View.VISIBLE);
                freeShippingText.setText(productInfo.baoyouDesc);
            } else {
                freeShippingText.setVisibility(View.GONE);
                baoyouText.setVisibility(View.GONE);
            }
        }

		// The name is always followed by a space and the limit suffix, even when the suffix is
		// empty.
		StringBuilder productName = new StringBuilder().append(productInfo.productName).append(" ").append(productLimitDesc.toString());

		SpannableString builder = new SpannableString(productName.toString());
		builder.setSpan(new ForegroundColorSpan(Color.parseColor("#393939")), 0,
				productName.length(), 256);

		// The literal text "null", after trimming, counts as no promotion, the same as an empty
		// string.
		if (productInfo.promotion != null && !"null".equals(productInfo.promotion.trim()) && !productInfo.promotion.trim().equals("")) { //有商家促销信息
			efficacyText.setVisibility(View.VISIBLE);
			efficacyText.setText(productInfo.promotion);
		} else {
			efficacyText.setVisibility(View.GONE);
		}

		if (productInfo.saleType.equals("self")) { //自营商品
			Drawable drawable = getResources().getDrawable(R.drawable.icon_productstore_mark);
			drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
			// The placeholder prefix "[ziying]" is covered by an ImageSpan spanning exactly its
			// eight characters. The store-mark drawable therefore appears in its place,
			// bottom-aligned, followed by a space and the name.
			SpannableString ss = new SpannableString("[ziying] "+builder.toString());
			ss.setSpan(new ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM), 0, "[ziying]".length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
			nameText.setText(ss);
		} else {
			nameText.setText(builder);
		}
		bindPriceViews();

		// 显示系列描述
		if (productInfo.hasSku()) {
			// The series row is shown and made clickable only for products with SKUs. skuNames is
			// split on commas to build the hint.
			seriesLayout.setVisibility(View.VISIBLE);
			if(!TextUtils.isEmpty(productInfo.skuNames)){
                showSkuHint(productInfo.skuNames.split(","));
            }
            seriesLayout.setOnClickListener(this);
		}
	}

    /**
     * Picks one of three price layouts. A flash sale is used when activityType is 1. Otherwise a
     * mobile discount is shown when the computed privilege is positive, and failing that the
     * normal price with a struck-through original price. The flash-sale path ends by starting the
     * countdown, so rebinding after needsRefresh restarts the timing from the current productInfo
     * times.
     */
    private void bindPriceViews() {
        // 秒杀商品
        if (productInfo.activityType == 1) {
            priceText.setText(PriceFormatter.format(productInfo.miaoshaPrice));
            originalPriceText.setText(PriceFormatter.format(productInfo.originalPrice));
            // setFlags replaces every existing paint flag with strike-through plus anti-aliasing.
            originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            mobilePrivilegeText.setVisibility(View.GONE);
            miaoshaLayout.setVisibility(View.VISIBLE);
            // Next, the gap between original and flash price decides what else shows. For example,
            // originalPrice 100 and miaoshaPrice 79.9 give 20.1, so the original price stays
            // visible and the save text reads "立省：" plus 20.1 formatted. A gap of zero or less
            // hides both, and o2o products never show the save text.
            miaoshaPurchaseText.setText(productInfo.miaoshaPurchaseDesc);
            // 原价与秒杀价之差
            double originalPrice = productInfo.originalPrice - productInfo.miaoshaPrice;
            // 原价不高于当前售价时隐藏原价
            originalPriceText.setVisibility(originalPrice <= 0 ? View.GONE : View.VISIBLE);
            // 立省
            if (productInfo.saleType.equals("o2o") || originalPrice <= 0)  {
                saveMoneyText.setVisibility(View.GONE);
            } else {
                saveMoneyText.setVisibility(View.VISIBLE);
                saveMoneyText.setText("立省：" + PriceFormatter.format(originalPrice));
            }

            // Only flash-sale products start a countdown.
            startCountdown();
        } else { // 普通商品
            miaoshaLayout.setVisibility(View.GONE);
            // check mobile price
            double mobilePrivilege = 0; // 手机减免的价格
            // A NaN mobilePrice means there is no mobile price. The privilege then stays 0 and the
            // normal layout is used.
            if (!Double.isNaN(productInfo.mobilePrice)) {
                mobilePrivilege = PriceCalculator.calculate(productInfo.mobilePrice, productInfo.price);
            }
            // In the mobile layout the discount amount is shown through the formatted string
            // resource, while the original price and the save amount are hidden.
            if (mobilePrivilege > 0) {
                priceText.setText(PriceFormatter.format(productInfo.price));
                mobilePrivilegeText.setText(String.format(
                        getString(R.string.product_mobile_privice_text), PriceFormatter.format(mobilePrivilege)));
                mobilePrivilegeText.setVisibility(View.VISIBLE);
                originalPriceText.setVisibility(View.GONE);
                saveMoneyText.setVisibility(View.GONE);
            }
            else {
                originalPriceText.setText(PriceFormatter.format(productInfo.originalPrice));
                originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                priceText.setText(PriceFormatter.format(productInfo.price));
                mobilePrivilegeText.setVisibility(View.GONE);
                // 计算价格差
                double currentOriginalPrice = productInfo.originalPrice - productInfo.price;
                // For example, originalPrice 59 and price 45 give a difference of 14: the
                // struck-through original shows and the save text reads "立省：" plus 14 formatted.
                // For o2o products the original price still shows but the save text is hidden. For
                // "ZZP" products, or a difference of zero or less, both are hidden.
                if (productInfo.productType.equals("ZZP") || currentOriginalPrice <= 0) { // ZZP商品或无差价时不显示原价
                    originalPriceText.setVisibility(View.GONE);
                }
                // o2o、无差价或ZZP商品时不显示立省
                if (currentOriginalPrice <= 0 || productInfo.saleType.equals("o2o") || productInfo.productType.equals("ZZP"))  {
                    saveMoneyText.setVisibility(View.GONE);
                } else {
                    saveMoneyText.setVisibility(View.VISIBLE);
                    saveMoneyText.setText("立省：" + PriceFormatter.format(currentOriginalPrice));
                }
            }
        }
    }

    /**
     * Looks up most views through the host activity's view tree; only productImage and
     * imagesLayout come from rootView. The copy popup created here is shared by both
     * long-pressable texts.
     */
    @Override
    public void initViews() {
        copyPopup=new CopyPopupWindow(getActivity());
        copyPopup.setItemText("复制");
        copyPopup.setOnItemClickListener(itemClickListener);

        mobilePrivilegeText = (TextView) getActivity()
            .findViewById(R.id.fragment_view_product_mobile_privice_describe);
        efficacyText = (TextView) getActivity()
            .findViewById(R.id.fragment_view_product_efficacy);
        efficacyText.setOnLongClickListener(this);
        priceText = (TextView) getActivity()
            .findViewById(R.id.fragment_view_product_price);
        originalPriceText = (TextView) getActivity()
            .findViewById(R.id.fragment_view_product_original_price);
        nameText = (TextView) getActivity()
            .findViewById(R.id.fragment_view_product_name);
        nameText.setOnLongClickListener(this);
        descText = (TextView) getActivity().findViewById(R.id.product_desc_tv);
        returnText = (TextView) getActivity()
            .findViewById(R.id.fragment_view_product_thirty_days_to_return);
        seriesLayout = (LinearLayout) getActivity()
            .findViewById(R.id.fragment_view_product_series);
        seriesText = (TextView) getActivity().findViewById(
            R.id.fragment_view_product_name_series_tv);
        productImage = (ImageView) rootView.findViewById(R.id.productImage);

        imagesLayout = (RelativeLayout) rootView.findViewById(R.id.images_layout);

        freeShippingText = (TextView) getActivity().findViewById(R.id.product_is_free_shipping);

        qualityText = (TextView) getActivity().findViewById(R.id.txtProductQuality);
        baoyouText = (TextView) getActivity().findViewById(R.id.txtBaoyouDesc);
        saveMoneyText = (TextView) getActivity().findViewById(R.id.fragment_view_product_save_money);

        // The image area is sized to half of screenHeight. Its layout params are cast to
        // FrameLayout params, so its parent must be a FrameLayout. The flash-sale and quality
        // views are looked up only inside this block, while bindPriceViews sets miaoshaLayout's
        // visibility in both of its branches.
        if (null != imagesLayout) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)imagesLayout
                    .getLayoutParams();
            params.height = screenHeight / 2;
            // 秒杀布局相关view
            miaoshaLayout = (RelativeLayout) getActivity().findViewById(R.id.rlProMiaoshaTimer);
            miaoshaHourText = (TextView) getActivity().findViewById(R.id.txtProMiaoshaHour);
            miaoshaMinuteText = (TextView) getActivity().findViewById(R.id.txtProMiaoshaMinute);
            miaoshaSecondText = (TextView) getActivity().findViewById(R.id.txtProMiaoshaSecond);
            miaoshaDescText = (TextView) getActivity().findViewById(R.id.txtProMiaoshaDesc);
            miaoshaPurchaseText = (TextView) getActivity().findViewById(R.id.txtProMiaoshaPurchase);

            // 品质30天包退布局
            qualityFreeThirtyLayout = (LinearLayout) getActivity().findViewById(R.id.llProductQualityFreeThirty);
        }
    }

    /**
     * Reports the click to NBSEventTrace and lets the base fragment handle it; the series row then
     * opens the series view.
     */
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        super.onClick(v);
        switch (v.getId()) {
        case R.id.fragment_view_product_series:
            // 查看系列商品
            productActivity.openSeries();
            break;
        default:
            break;
        }
    }

    CopyPopupWindow copyPopup;
    //长按后选择popupwindow的action
    AdapterView.OnItemClickListener itemClickListener = new CopyItemClickListener(this);


    int longPressTarget; //长按的是1，商品名称。2，商品功效
    @Override
    public boolean onLongClick(View v) {
        // Both targets place the popup at an x offset of half the screen width minus the popup
        // content width. For example, a 1080-pixel screen and a 300-pixel popup give 240, and the
        // same offset goes to ViewHelper.applyPopupOffset. The method returns true for every view,
        // so the long press is always consumed.
        switch (v.getId()) {
            case R.id.fragment_view_product_name:
                longPressTarget=1;
                int per=DisplayHelper.getInstance().getScreenWidth()/2-copyPopup.contentView.getWidth();
                ViewHelper.applyPopupOffset(getActivity(), per);
                copyPopup.show(v,per,0);
            break;

        case R.id.fragment_view_product_efficacy:
            longPressTarget=2;
            int pers=DisplayHelper.getInstance().getScreenWidth()/2-copyPopup.contentView.getWidth();
            ViewHelper.applyPopupOffset(getActivity(), pers);
            copyPopup.show(v,pers,0);
            break;
        }
        return true;
    }



	/**
	 * Two names produce "请选择A/B" and one name produces "请选择A". Three or more names leave
	 * seriesText unchanged.
	 */
	private void showSkuHint(String... strings) {
		if (strings == null || strings.length == 0) {
            return;
		}
        if (strings.length == 2) {
            seriesText.setText("请选择"+ strings[0] +"/" + strings[1]);
        } else if (strings.length == 1) {
            seriesText.setText("请选择"+ strings[0]);
        }

	}

    /**
     * After the base class handles the data, a pending needsRefresh only rebinds prices, so images
     * are not added again. Otherwise the new detail replaces productInfo and its collected flag is
     * copied before the collect icon is built. Views are filled only while the fragment is
     * attached.
     */
    @Override
    public void onProductLoaded(ProductDetail info) {
        super.onProductLoaded(info);
        if (needsRefresh) {
            needsRefresh = false;
            bindPriceViews();
        } else {
            productInfo = info;
            collected = productInfo.collected;
            if(isAdded()) {
                initImages();
                bindInfo();
            }
        }
    }

    @Override
    public void onPageSelected(int arg0) {

	}
    // 倒计时器
    private boolean timerRunning = false; // 计时器是否运行
    /**
     * stopTimer discards the timer and its task, and startTimer recreates them, because a
     * cancelled Timer or TimerTask cannot be scheduled again.
     */
    private Timer timer;
    private CountdownTimerTask timerTask = new CountdownTimerTask();

    /**
     * Receives the timer's messages, since Timer runs its tasks on its own background thread
     * rather than the handler's.
     */
    private Handler handler = new MiaoshaHandler(this);

    // 倒计时任务
    private class CountdownTimerTask extends TimerTask {
        @Override
        public void run() {
            // Code 200 is sent on every run; onTimerTick sends code 100 when the countdown reaches
            // zero.
            Message message = Message.obtain();
            message.what = 200;
            handler.sendMessage(message);
        }
    }

    // 计时器是否在运行中
    public boolean isTimerRunning() {
        return timerRunning;
    }

    // 每隔一秒干的事
    public void onTimerTick() {
        // The countdown is decremented before drawing, so the first display after starting already
        // shows one second less. When all three parts reach zero, the method flags needsRefresh,
        // stops the timer and sends code 100, and it still writes 00:00:00. Each part is padded to
        // two digits: 7 becomes "07" and 12 stays "12".
        decrementCountdown();
        // 倒计时结束
        if (remainingHours == 0 && remainingMinutes == 0 && remainingSeconds == 0) {
            needsRefresh = true;
            stopTimer();

            Message message = Message.obtain();
            message.what = 100;
            handler.sendMessage(message);
        }
        miaoshaHourText.setText(remainingHours < 10 ? "0" + remainingHours : ""+remainingHours);
        miaoshaMinuteText.setText(remainingMinutes < 10 ? "0" + remainingMinutes : ""+remainingMinutes);
        miaoshaSecondText.setText(remainingSeconds < 10 ? "0" + remainingSeconds : ""+remainingSeconds);
    }

    // 开启计时器
    public void startTimer() {
        // timerRunning prevents scheduling the same task twice, which Timer rejects with an
        // exception. The first tick fires after one second, then every second.
        if (timer == null) {
            timer = new Timer();
        }

        if (timerTask == null) {
            timerTask = new CountdownTimerTask();
        }
        if (!timerRunning) {
            timerRunning = true;
            timer.schedule(timerTask, 1000, 1000);
        }
    }

    // 关闭计时器
    public void stopTimer() {
        // Cancelling and purging the timer and cancelling the task, then dropping both references,
        // lets startTimer build fresh ones.
        timerRunning = false;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }

    private long remainingHours; // 剩余小时数

    private long remainingMinutes; // 剩余分钟数

    private long remainingSeconds; // 剩余秒数

    private boolean countdownValid = false; // 倒计时时间是否解析成功

    // 递减秒数
    public void decrementCountdown() {
        // Borrows like a clock: 1:00:00 becomes 0:59:59 and 0:05:00 becomes 0:04:59. Stepping
        // below 0:00:00 clamps all three parts at zero instead of going negative.
        remainingSeconds--;
        if (remainingSeconds < 0) {
            remainingMinutes--;
            remainingSeconds = 59;

            if (remainingMinutes < 0) {
                remainingMinutes = 59;
                remainingHours--;

                if (remainingHours < 0) {
                    remainingHours = 0;
                    remainingMinutes = 0;
                    remainingSeconds = 0;
                }
            }
        }
    }

    // 计算倒计时间隔
    public void computeCountdown(String nowTime, String endTime) {
        // Parses both times with the pattern shown and splits their difference into whole hours,
        // minutes and seconds, with hours not capped at 24. For example, 90061 seconds gives 1 ×
        // 24 + 3661 / 3600 = 25 hours, (90061 % 3600) / 60 = 1 minute, and 1 second. Any parse
        // failure, including a null string, zeroes the countdown and marks it invalid, so
        // startCountdown does not start the timer.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
            Date now = sdf.parse(nowTime);
            Date end = sdf.parse(endTime);

            long seconds = (end.getTime() - now.getTime())/ 1000;
            // 剩余小时数
            remainingHours = seconds / 86400 * 24 + seconds % 86400 / 3600;
            // 剩余分钟数
            remainingMinutes = (seconds % 3600) / 60;
            // 剩余秒数
            remainingSeconds = seconds % 60;
            countdownValid = true;

        } catch (Exception e) {
            countdownValid = false;
            remainingHours = 0;
            remainingMinutes = 0;
            remainingSeconds = 0;

        }
    }

    // 开始倒计时 如果秒杀状态为未开始，那么结束时间为开始时间
    private void startCountdown() {
        // Both cases count from the server-sent nowTime rather than the device clock. Status 3
        // counts down to startTime; any other status counts down to endTime.
        String nowTime = "";
        String endTime = "";
        // 未开始
        if (productInfo.miaoshaStatus == 3) {
            // 倒计时描述为秒后开始
            miaoshaDescText.setText("秒后开始");
            nowTime = productInfo.nowTime;
            endTime = productInfo.startTime;

        }// 秒杀中
        else {
            // 倒计时描述为秒后结束
            miaoshaDescText.setText("秒后结束");
            nowTime = productInfo.nowTime;
            endTime = productInfo.endTime;
        }

        computeCountdown(nowTime, endTime);
        if (countdownValid) {
            startTimer();
        }
    }

    @Override
    public void onResume() {
        // For flash-sale products, resuming stops any running countdown and sets needsRefresh
        // before notifying the product activity. The next product load then only rebinds prices
        // and restarts the countdown from fresh times.
        if (productInfo != null && productInfo.activityType == 1) {
            needsRefresh = true;
            if (isTimerRunning()) {
                stopTimer();
            }
            this.productActivity.onFragmentResume();
        }
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Only flash-sale products can have a running timer, since bindPriceViews starts the
        // countdown for no other kind.
        if (productInfo != null
            && productInfo.activityType == 1) {
            if (isTimerRunning()) {
                stopTimer();
            }
        }
        super.onDestroy();
    }
}
