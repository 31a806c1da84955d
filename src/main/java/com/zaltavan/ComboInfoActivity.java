/*
 * Shows the combo offers for a product and lets the user put one in the cart or buy it. All data
 * comes from intent extras read in readIntent: images, the product, the combo list and a stock
 * map. initViews binds the header image, prices and a grid of numbered combo labels.
 * addComboView renders a combo as a card whose bottom bar uses stock and product flags to set the
 * confirm button's action. readIntent must run first, because every later step reads the fields it
 * fills.
 */
package com.zaltavan;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.adapter.StringListAdapter;
import com.zaltavan.widget.product.MyGridView;
import com.elvolix.common.model.Option;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.ProductItem;
import com.elvolix.common.util.DiscountCalculator;
import com.elvolix.common.util.ItemCounter;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.SpanUtil;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**套餐详情**/
public class ComboInfoActivity extends
		BaseConsultPharmacistActivity {
	
	public String comboUrl;
	public String comboId;
	/**
	 * Both prices default to 0.0 when the extra is missing.
	 */
	public Double price;
	public Double originalPrice;

	private View particularsView;
	private Button detailBtn;
	private Button confirmBtn;
	private Button shopBtn;
	
	private LayoutInflater inflater;
	private View.OnClickListener itemClickListener;
	
	LinearLayout comboContainer;
	
	TextView selectNameView;

	/**
	 * One entry per combo; the label grid gets one label per entry and addComboView indexes into
	 * it, so it must be non-null and non-empty for onCreate.
	 */
	private List<ProductDetail> comboItems;

	public StringListAdapter numberAdapter;
	
	/**
	 * Stock options keyed by a combo's endText; a missing key is treated like no stock.
	 */
	private HashMap<String,Option> stockMap;
	
	ArrayList<ProductItem> imageList;
	
	/**
	 * Built in the constructor, so the shared listener exists before any card or product row uses
	 * it.
	 */
	public ComboInfoActivity() {
		super();
		itemClickListener = new ComboProductClickListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		readIntent();
		initViews();
		// Only combo 0 is rendered here.
		addComboView(0);
	}
	@Override
	protected void onResume(){
		super.onResume();
	}
	public void readIntent() {
		Intent intent = getIntent();
		comboUrl = intent.getStringExtra("combo_url");
		comboId = intent.getStringExtra("combo_id");
		price = intent.getDoubleExtra("combo_price", 0.0);
		originalPrice = intent.getDoubleExtra("combo_original_price", 0.0);
		imageList = (ArrayList<ProductItem>) intent.getSerializableExtra("imgVos");
		product = (ProductDetail) intent.getSerializableExtra("detailVO");
		comboItems = (ArrayList<ProductDetail>) intent.getSerializableExtra("comboInfo");
		stockMap = (HashMap<String, Option>) intent.getSerializableExtra("comboInstock");
	}

	private void initViews() {
		inflater = LayoutInflater.from(this);
		comboContainer = (LinearLayout)findViewById(R.id.combo_info_container);
		ImageView comboImg = (ImageView) findViewById(R.id.combo_img);
		TextView comboPrice = (TextView) findViewById(R.id.combo_price);
		TextView comboOriginalPrice = (TextView) findViewById(R.id.combo_original_price);
		selectNameView = (TextView) findViewById(R.id.combo_select_name);
		
		ImageLoader.loadImage(this, comboUrl, comboImg);

		comboPrice.setText(SpanUtil.buildPriceSpan(PriceFormatter
				.formatYuan(price), 1.4f));
		
		// A zero original price leaves that text unset; otherwise it is drawn struck through.
		if(originalPrice != 0){
			comboOriginalPrice.setText(PriceFormatter
					.formatYuan(originalPrice));
			comboOriginalPrice.getPaint().setFlags(
					Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		}
			
		findViewById(R.id.combo_back).setOnClickListener(new ComboFinishClickListener(this));
		findViewById(R.id.combo_top).setOnClickListener(new ComboCloseClickListener(this));
		
		
		ArrayList<String> stringList = new ArrayList<String>();
		//出事化套餐数量
		for (int i = 1; i < comboItems.size() + 1; i++) {
			// Labels are 1-based: three combos give "套餐1", "套餐2", "套餐3".
			stringList.add("套餐" + i);
		}
		MyGridView numberGv = (MyGridView)findViewById(R.id.combo_number_gv);
		numberAdapter = new StringListAdapter(this, stringList);
		numberGv.setAdapter(numberAdapter);
		numberGv.setOnItemClickListener(new ComboItemClickListener(this, stringList));	
		comboImg.setOnClickListener(new ComboImageClickListener(this));
		
		confirmBtn = (Button) findViewById(R.id.combo_confirm_btn);
		particularsView = findViewById(R.id.combo_particulars);
		detailBtn = (Button) findViewById(R.id.combo_detail);
		shopBtn = (Button) findViewById(R.id.combo_shop_btn);
	}

	/**
	 * Appends the card for combo i when it qualifies, then a 10 dp light gray spacer; the spacer
	 * is added even when no card is.
	 */
	public void addComboView(int i) {
		View view = createComboView(comboItems.get(i), i);
		if (view != null) {
			comboContainer.addView(view);
		}
		View line = new View(this);
		line.setBackgroundColor(Color.parseColor("#f8f8f8"));
		comboContainer.addView(line, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, PriceFormatter.dpToPx(this, 10.0f)));
	}

	@Override
	public int getLayoutId() {
		return R.layout.product_combo_info;
	}
	
	@Override
	protected int getTitleLayoutId() {
		return -1;
	}

	private View createComboView(ProductDetail item, int i) {
		// A card is built only for product type 0 with a non-empty combo list that has several
		// entries, or one entry whose minLevel exceeds 1. One product at quantity 2 qualifies; one
		// at quantity 1 does not.
		if ((item != null) && (item.combo != null) && (item.combo.size() != 0)
				&& (item.productType == 0)) {
			if ((item.combo.size() > 1)
					|| (item.combo.get(0).minLevel > 1 ? true : false)) {
				return createComboCard(item,i);
			}
		}
		return null;
	}

	private View createComboCard(ProductDetail item, int i) {
		View view = inflater.inflate(R.layout.product_combo, null);
		View comboTitleContainer = view
				.findViewById(R.id.combo_title_container);
		comboTitleContainer.setTag(item);
		comboTitleContainer.setOnClickListener(itemClickListener);

		TextView nickNameTv = (TextView) view.findViewById(R.id.combo_nick_name);
		TextView titleTv = (TextView) view.findViewById(R.id.combo_name);
		TextView priceTv = (TextView) view.findViewById(R.id.combo_price);
		TextView discountPriceTv = (TextView) view
				.findViewById(R.id.combo_discount_price);
		LinearLayout productsContainer = (LinearLayout) view
				.findViewById(R.id.combo_products_container);

		if ((item.combo != null) && (item.combo.size() > 0)) {
			for (ProductDetail child : item.combo) {
				productsContainer.addView(createProductView(child));
			}
		}

		View bottom = createBottomBar(item);
		if (bottom != null) {
			productsContainer.addView(bottom);
			// The label is 1-based, so index 0 shows "套餐1：".
			nickNameTv.setText("套餐"+(i+1)+"：");
			titleTv.setText(item.startText);
			titleTv.setTag(item);
			priceTv.setText(SpanUtil.buildPriceSpan(PriceFormatter
					.formatYuan(item.spareRate), 1.4f));
			// The saving is weightLimit minus spareRate; with 120 and 99 the formatted difference
			// 21 is shown after "立省".
			discountPriceTv.setText(SpanUtil.buildPriceSpan(
					"立省"
							+ PriceFormatter.formatYuan(DiscountCalculator
									.subtract(item.weightLimit, item.spareRate)),
					1.4f));
		} else {
			view = null;
		}

		return view;
	}

	private View createProductView(ProductDetail child) {
		View view = inflater.inflate(R.layout.product_combo_child, null);
		ImageView ivProductImg = (ImageView) view.findViewById(R.id.combo_product_iamge);
		TextView comboProductName = (TextView) view.findViewById(R.id.combo_product_name);
		TextView comboProductPrice = (TextView) view.findViewById(R.id.combo_product_price);
		TextView comboProductQuantity = (TextView) view.findViewById(R.id.combo_product_quantity);
		ImageLoader.loadImage(this, child.color, ivProductImg);
		comboProductName.setText(child.startText);
		comboProductPrice.setText(SpanUtil.buildPriceSpan(PriceFormatter.formatYuan(child.tariff), 1.4f));
		// Quantity is minLevel with an x prefix, for example x2.
		comboProductQuantity.setText("x"+child.minLevel);
		// Each row carries its product as the tag, so the one shared listener receives the tapped
		// item from the view.
		view.setTag(child);
		view.setOnClickListener(itemClickListener);
		return view;
	}

	private View createBottomBar(ProductDetail item) {
		View bottomView = inflater.inflate(R.layout.product_combo_bottom_bar,
				null);
		View bottom = bottomView.findViewById(R.id.combo_bottom);
		ImageView minus = (ImageView) bottomView
				.findViewById(R.id.combosubration);
		TextView label = (TextView) bottomView.findViewById(R.id.combolabel);
		ImageView add = (ImageView) bottomView.findViewById(R.id.comboadd);
		
		Option option;
		
		option = stockMap.get(item.endText);
		
		// The bar is shown only when an option exists with stock above zero. ProductFlags.check
		// then chooses add-to-cart or buy-now for confirmBtn, each with a new ItemCounter over
		// this bar's minus, label and plus views. confirmBtn is one button for the whole screen,
		// so the last card built decides its action.
		if ((option != null) && (option.stock > 0)) {
			if (!ProductEntry.isPrescriptionType(item.flags)) {

				bottom.setVisibility(View.VISIBLE);
				particularsView.setVisibility(View.GONE);
				confirmBtn.setVisibility(View.VISIBLE);
				ItemCounter counter = new ItemCounter(
						label, minus, add,
						R.drawable.icon_sub_disable,
						R.drawable.icon_sub_enable,
						R.drawable.icon_add_disable,
						R.drawable.icon_add_enable);
				confirmBtn.setOnClickListener(new ComboAddToCartListener(this, counter, item));
				confirmBtn.setText("确定");
				confirmBtn
						.setBackgroundResource(R.drawable.cart_submit_btn_selector);
			} else {
				bottom.setVisibility(View.VISIBLE);
				particularsView.setVisibility(View.GONE);
				confirmBtn.setVisibility(View.VISIBLE);
				ItemCounter counter = new ItemCounter(
						label, minus, add,
						R.drawable.icon_sub_disable,
						R.drawable.icon_sub_enable,
						R.drawable.icon_add_disable,
						R.drawable.icon_add_enable);
				confirmBtn.setOnClickListener(new ComboBuyNowListener(this, counter, item));
				confirmBtn.setText("确定");
				confirmBtn
						.setBackgroundResource(R.drawable.cart_submit_btn_selector);
			}

		} else {
			// With no option or no stock, the bar is hidden and confirmBtn shows the out-of-stock
			// text with its listener removed, so taps do nothing.
			bottom.setVisibility(View.GONE);
			particularsView.setVisibility(View.GONE);
			confirmBtn.setVisibility(View.VISIBLE);
			if (option != null) {
				if (option.stock == -1) {
					confirmBtn.setText("缺货");
				} else {
					confirmBtn.setText("缺货");
				}
			} else {
				confirmBtn.setText("缺货");
			}
			confirmBtn.setBackgroundColor(getResources().getColor(
					R.color.add_car_noenable));
			confirmBtn.setOnClickListener(null);
		}
		// particularsView ends hidden on every path.
		particularsView.setVisibility(View.GONE);
		return bottomView;
	}

	/**
	 * Asks whether to open the cart after an item has been added; the answer goes to
	 * CartCheckoutClickListener.
	 */
	protected void showAddedToCartDialog() {
		showDefaultTitleDialog("恭喜，成功加入购物车。 立即去购物车查看？ ",
				new CartCheckoutClickListener(this));
	}
}
