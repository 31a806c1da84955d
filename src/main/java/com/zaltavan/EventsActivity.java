/*
 * Shows one promotion event: its image, name and prices from intent extras, followed by the
 * promotions passed in the "events" extra. showEvents splits these into discount promotions, shown
 * as text tags in a grid, and gift promotions. buildMzGroups and buildMzView turn each gift tier
 * into a collapsible block whose gift rows come from buildGiftViews. The blocks are kept in
 * giftViews so onClick can run them as an accordion: the tapped block toggles and every other
 * expanded block collapses. Only the first block starts expanded, because firstMz is cleared once
 * used.
 */
package com.zaltavan;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.EventTagAdapter;
import com.zaltavan.view.CollapsibleLinearLayout;
import com.zaltavan.widget.product.MyGridView;
import com.elvolix.common.model.ProductItem;
import com.elvolix.common.model.Promotion;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动
 */
public class EventsActivity extends MainActivity{
    /**活动的URl**/
    private String eventUrl;
    /**活动id**/
    private String eventId;
    /**活动名**/
    private String eventName;
    /**活动价**/
    private Double eventPrice;
    /**原价**/
    private Double originalPrice;
    /**满减描述Grid**/
    private MyGridView giftGrid;
    /**LayoutInflater**/
    private LayoutInflater inflater;
    private boolean hasMzGifts = false;//是否有满赠（赠品）
    private boolean hasMjGifts = false;//是否有满减（赠品）
    /** 活动赠品，展开与收起按钮集合 */
    private List<View> giftViews;
    /** 是否第一个满赠 */
    private boolean firstMz = true;
    private LinearLayout mjLayout;//满减容器
    private RelativeLayout mzLayout;//满赠容器
    ArrayList<ProductItem> imgVos;
    private ArrayList<Promotion> events;
    
    ScrollView scrollView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initViews();
        showEvents();
    }

    @Override
	public int getLayoutId() {
		return R.layout.product_event_info;
	}
    
    @Override
    protected int getToolbarMode() {
        return -1;
    }
    private void readIntentExtras() {
        Intent i = getIntent();
        eventUrl = i.getStringExtra("events_url");
        eventId = i.getStringExtra("events_id");
        eventName = i.getStringExtra("events_name");
        // Missing price extras default to 0. A 0 original price leaves its text view untouched in
        // initViews.
        eventPrice = i.getDoubleExtra("events_price", 0);
        originalPrice = i.getDoubleExtra("events_original_price", 0);
        // These are unchecked casts of serializable extras. events may be null, which showEvents
        // treats as nothing to show.
        imgVos = (ArrayList<ProductItem>) i.getSerializableExtra("imgVos");
        events = (ArrayList<Promotion>) i.getSerializableExtra("events");
    }

    private void initViews() {
        inflater = LayoutInflater.from(this);
        giftGrid = (MyGridView)findViewById(R.id.mj_description_gv);
        mjLayout = (LinearLayout) findViewById(R.id.mj_layout);
        mzLayout = (RelativeLayout) findViewById(R.id.mz_layout);
        scrollView = (ScrollView) findViewById(R.id.combo_scrollview);
        ImageView eventImg = (ImageView) findViewById(R.id.event_img);
        ImageView eventBack = (ImageView) findViewById(R.id.event_back);

        TextView nameView = (TextView) findViewById(R.id.event_name);
        TextView priceView = (TextView) findViewById(R.id.event_price);
        TextView originalPriceView = (TextView) findViewById(R.id.event_original_price);
        ImageLoader.displayImage(this, eventUrl, eventImg);

        nameView.setText(eventName);
        priceView.setText(PriceFormatter.formatPrice(eventPrice));
		// getDoubleExtra returns a primitive, so the boxed value is never null here. The original
		// price is drawn struck through, with anti-aliasing, only when it is nonzero.
		if (originalPrice != 0) {
            originalPriceView.setText(PriceFormatter.formatPrice(originalPrice));
            originalPriceView.getPaint().setFlags(
                    Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		}

        findViewById(R.id.event_top).setOnClickListener(new EventsBackClickListener(this));
        eventBack.setOnClickListener(new EventsCloseClickListener(this));
        eventImg.setOnClickListener(new EventsImageClickListener(this));
    }

    private void showEvents() {
        // Null or empty events leave both promotion sections hidden and both buttons without
        // listeners.
        if(events == null || events.size() < 1){
            return ;
        }
        // These empty promotions are what the buttons receive when no promotion of that kind is
        // found.
        Promotion mvo = new Promotion();
		Promotion jvo = new Promotion();
		// prompts is shared by every discount promotion in the loop, so a later promotion's
		// adapter gets the earlier tags plus its own. jvo ends up as the last discount promotion.
		List<String> prompts = new ArrayList<String>();
		for (Promotion vo : events) {
            if(vo.isGroupType() && vo.discounts != null){
                for (Promotion.PromotionProduct discount : vo.discounts) {
                    StringBuffer sb = new StringBuffer();
                    // Example: a rate of 3.0 under a type other than 11 is cast to int and gives
                    // "满3件减" plus the formatted reduction; type 11 formats the rate as money
                    // before "元减".
                    if(vo.type == 11){//按金额满减
                        sb.append("满" + PriceFormatter.formatAmount(discount.rate) + "元减" + PriceFormatter.formatAmount(discount.reduction));
                    }else{
                        sb.append("满" + (int)discount.rate + "件减" + PriceFormatter.formatAmount(discount.reduction));
                    }
                    prompts.add(sb.toString());
                }
                EventTagAdapter adapter = new EventTagAdapter(this,prompts);
                giftGrid.setAdapter(adapter);
                jvo = vo;
                hasMjGifts = true;
            }else if(vo.isGiftType() && vo.coupons != null){
                mvo = vo;
                // Each gift tier becomes one block. The blocks join giftViews before they are
                // added to the container, so onClick can find them.
                List<View> mzViews = buildMzGroups(vo.coupons, vo);
                if (giftViews == null) {
                    giftViews = new ArrayList<View>();
                }
                giftViews.addAll(mzViews);
                LinearLayout mzGiftsContainer = (LinearLayout) findViewById(R.id.event_info_container);
                if(mzViews !=null && mzViews.size()>0){
                    for (View mzGiftLayout : mzViews) {
                        // The activity is the listener, so block taps arrive in onClick.
                        mzGiftLayout.setOnClickListener(this);
                        mzGiftsContainer.addView(mzGiftLayout);
                    }
                }
                //活动赠品分隔符
                View divideView = new View(this);
                // A 1 dp full-width divider follows the blocks of each gift promotion.
                divideView.setBackgroundColor(Color.parseColor("#e6e6e6"));
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, PriceFormatter.dipToPx(this, 1.0f));
                mzGiftsContainer.addView(divideView, params);
                hasMzGifts = true;
            }
		}
        if(hasMjGifts)
            mjLayout.setVisibility(View.VISIBLE);
        if(hasMzGifts)
            mzLayout.setVisibility(View.VISIBLE);
        TextView mjButton = (TextView) findViewById(R.id.mj_button);
        TextView mzButton = (TextView) findViewById(R.id.mz_button);

        // Each button gets the last matching promotion, or the empty fallback.
        mjButton.setOnClickListener(new EventsPromotionClickListener(this,jvo));
        mzButton.setOnClickListener(new EventsPromotionTextClickListener(this,mvo));
	}

	/**
	 * 构建满赠活动List
	 * @param promotionGifts 活动赠品集合(满赠)
	 * @param vo 活动(满赠)
	 * @return 满赠活动集合
	 */
	private List<View> buildMzGroups(ArrayList<Promotion.PromotionGiftInfo> promotionGifts, Promotion vo){
        // One block per gift tier, in input order. All tiers share the promotion's item list, and
        // buildGiftViews filters it by tier.
        List<View> mzLayouts = new ArrayList<View>();
        for (Promotion.PromotionGiftInfo mzPromotionGiftInfo : promotionGifts) {
            View mzLayout = buildMzView(mzPromotionGiftInfo, vo);
            mzLayouts.add(mzLayout);
        }
        return mzLayouts;
    }

    /**
     * 构建单个满赠活动布局
     * @param mzPromotionGiftInfo 满赠信息
     * @param vo 活动
     * @return 单个满赠布局
     */
    private View buildMzView(Promotion.PromotionGiftInfo mzPromotionGiftInfo, Promotion vo) {
        View mzLayout = inflater.inflate(R.layout.product_event_mz, null);

        TextView mzName;

        mzName = (TextView) mzLayout.findViewById(R.id.mz_name);//满赠名称

        ImageView mgImageView = (ImageView) mzLayout.findViewById(R.id.mz_arrow_image);
        mzLayout.findViewById(R.id.mz_title_container);
        CollapsibleLinearLayout mzGiftsContainer = (CollapsibleLinearLayout) mzLayout.findViewById(R.id.mz_gifts_container);//赠品容器
        // The arrow image is registered with the container so expanding and collapsing can update
        // it.
        mzGiftsContainer.setToggleView(mgImageView);
        // Without items, the block shows only its title.
        if (vo.items != null && vo.items.size() > 0) {
            List<View> list = buildGiftViews(vo.items, mzPromotionGiftInfo.type);
            for (View giftView : list) {
                mzGiftsContainer.addView(giftView);
            }
        }

        // firstMz is a field, so across every gift promotion only the very first block is expanded
        // and loses its top divider; all later blocks start collapsed.
        if (firstMz) {
            mzLayout.findViewById(R.id.pre_divider_line).setVisibility(View.GONE);
            firstMz = false;
            mzGiftsContainer.expand();
        } else {
            mzGiftsContainer.collapse();
        }
        // Example: threshold 3 and amount 1 under a type other than 31 give "满3件，即可获赠指定商品1件". Type
        // 31 formats the threshold as a money amount before "元".
        if(vo.type == 31){//按金额满赠
            mzName.setText("满" +
                    PriceFormatter.formatAmount
                            (mzPromotionGiftInfo.threshold) + "元，即可获赠指定商品" +
                    (int) mzPromotionGiftInfo.amount + "件");
        }else{
            mzName.setText("满" +
                    ((int)mzPromotionGiftInfo.threshold) + "件，即可获赠指定商品" +
                    (int) mzPromotionGiftInfo.amount + "件");
        }
        return mzLayout;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // giftViews holds only gift blocks, so a tap on any other view just collapses every
        // expanded block.
        if (giftViews != null) {
            for (int i = 0; i < giftViews.size(); i++) {
                View giftBox = giftViews.get(i);
                CollapsibleLinearLayout gl = (CollapsibleLinearLayout) giftBox.findViewById(R.id.mz_gifts_container);
                // Blocks are compared by identity with the tapped view.
                if (gl != null && giftBox == v) {
                    gl.toggle();
                    // For later blocks, the scroll is posted on the scroll view to run 300 ms
                    // after the toggle.
                    if (i >= 1) {//第一个赠品不用移动
                        scrollView.postDelayed(new EventsScrollRunnable(this), 300);
                    }
                } else if (gl != null && gl.isExpanded()) {
                    gl.collapse();
                }
            }
        }

        // The inherited handler runs for every click, after the accordion logic.
        super.onClick(v);
    }

    /**
     * 创建赠品布局，已赠完的排在后面
     *
     * @param originGifts 满赠赠品
     * @param rNum        需匹配的赠品档位
     */
    private List<View> buildGiftViews(ArrayList<Promotion.Gift> originGifts, int rNum) {
        List<View> gifts = new ArrayList<View>();
        List<View> promptGots = new ArrayList<View>();
        // Only gifts whose rank equals the tier's type are shown; all others are skipped.
        for (Promotion.Gift og : originGifts) {
            if(og.rank == rNum){
                View gv = inflater.inflate(R.layout.event_zengpin_item, null, false);
                TextView promotionStatus = (TextView) gv.findViewById(R.id.promotion_status);
                TextView promotionPrompt = (TextView) gv.findViewById(R.id.promotion_prompt);
                String promptTxt = og.name;
                // When "赠品" appears after the start, the text is cut one character before it. For
                // "AB 赠品" the index is 3, and substring(0, 2) leaves "AB", dropping the space. If
                // "赠品" is at index 0 or absent, the full name is kept.
                if(promptTxt.indexOf("赠品") > 0){
                    promotionPrompt.setText(promptTxt.substring(0,promptTxt.indexOf("赠品") - 1));
                }else{
                    promotionPrompt.setText(promptTxt);
                }

                ImageView promotionImg = (ImageView) gv.findViewById(R.id.promotion_img);
                ImageLoader.displayImage(this,og.getImageUrl(),promotionImg);//set image
                // The product id is passed as a string to the row's click listener.
                String id = Integer.toString(og.productId);

                gv.setOnClickListener(new EventsProductClickListener(this, id));

                // Gifts in stock are labelled as gifts and kept first. Gifts with zero or negative
                // stock are labelled as given out and held back.
                if (og.stock > 0) {
                    promotionStatus.setText("赠品");
                    gifts.add(gv);
                } else {
                    promotionStatus.setText("已赠完");
                    promptGots.add(gv);
                }
            }
        }

        // Appending the out-of-stock rows after the in-stock ones keeps each group in its original
        // order.
        if (promptGots.size() > 0) {
            for (View view : promptGots) {
                gifts.add(view);
            }
        }

        return gifts;
    }
}
