/*
 * Shows a product's spec-selection screen and adds the chosen spec to the cart. onCreate reads the
 * image URL, starting quantity, price, name and attribute set from the launching Intent, then
 * builds the views, then fills in the quantity and image. The SeriesView holds the chosen SKU and
 * reports changes through changeListener, and the ItemCounter keeps the quantity between 1 and
 * maxQuantity. Clicking the add button checks the chosen SKU and its weight field, which the toast
 * shows as remaining stock, and then passes a ProductEntry to addProductToCart. The base class plays
 * cartAnimation on the cart badge through startCartAnimation.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.view.SeriesView;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.util.DataListener;
import com.elvolix.common.util.ItemCounter;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.image.ImageLoader;

/** 商品详情->更多规格 */
public class SeriesPropertiesActivity extends MainActivity implements View.OnClickListener {
    SeriesView propertiesView;
    ItemCounter quantityController;
    TextView priceLabel;
    TextView chosenLabel;

    /**
     * Upper bound given to the quantity counter; at click time the quantity is also limited by the
     * chosen SKU's weight.
     */
    int maxQuantity = 999;

    private TextView addCarButton;
    private ProductAttributes seriesUtil;
    /** 加入购物车动画 */
    private TranslateAnimation cartAnimation;

    private String imageUrl;
    private long shoppingNum;
    private String productName;
    private double price;
    private TextView nameLabel;
    private TextView quantityView;
    private ImageView productImage;

    TextView cartNumLabel;

    View cartLayout;

    /**
     * The setup steps must run in this order: the extras come first because the view step reads
     * seriesUtil and productName, and the view step comes before the fill step, which writes into
     * quantityView and productImage. cartLayout and cartNumLabel are passed to bindCartView only
     * after they have been looked up.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 取出数据
        readIntentExtras();
        // 设置界面
        initViews();
        // 显示数量和商品图片
        showQuantityAndImage();

        // 全局浮动层效果
        bindCartView(cartLayout, cartNumLabel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.series_properties;
    }

    @Override
    protected int getTitleBarMode() {
        return -1;
    }

    @Override
    protected void startCartAnimation() {
        // Plays the 500 ms slide-in built in initCartAnimation, so it relies on onCreate having set
        // both cartLayout and cartAnimation.
        cartLayout.startAnimation(cartAnimation);
    }

    /** 取出上级界面传过来的值 */
    private void readIntentExtras() {
        Intent intent = getIntent();
        imageUrl = intent.getStringExtra("seriesimg_url");
        // Missing extras fall back to a quantity of 1 and a price of 0, while the name and image
        // URL become null; the attribute set is required, because setup reads its autoConnect
        // field directly.
        shoppingNum = intent.getLongExtra("seriesshopping_num", 1);
        price = intent.getDoubleExtra("product_price", 0);
        productName = intent.getStringExtra("product_name");
        seriesUtil = (ProductAttributes) intent.getSerializableExtra("series_util");
    }

    /** 设置界面 */
    private void initViews() {
        // The animation is built before any click listener is attached, so it exists before the
        // first add can trigger it.
        initCartAnimation();

        // 退出
        findViewById(R.id.series_back).setOnClickListener(this);

        // 设置商品名字
        nameLabel = (TextView) findViewById(R.id.seriesname_label);
        nameLabel.setText(productName);
        // 设置商品信息
        priceLabel = (TextView) findViewById(R.id.seriesprice_label);
        priceLabel.setText(PriceFormatter.formatYuan(price));

        chosenLabel = (TextView) findViewById(R.id.seriesproperty_choosedlabel);
        propertiesView = (SeriesView) findViewById(R.id.properties_label);
        cartLayout = findViewById(R.id.product_cartlayout);
        cartLayout.setOnClickListener(this);
        // 绑定购物车监听
        addCarButton = (TextView) findViewById(R.id.seriesproduct_addcar);
        // This listener may later be removed by disableAddCarButton and put back by
        // updateAddCarButton.
        addCarButton.setOnClickListener(this);

        propertiesView.setAttributes(seriesUtil);

        productImage = (ImageView) findViewById(R.id.seriesimg);
        quantityView = (TextView) findViewById(R.id.seriesproduct_quantity);

        ImageView plusButton = (ImageView) findViewById(R.id.seriesproduct_add);
        ImageView minusButton = (ImageView) findViewById(R.id.seriesproduct_sub);
        // The counter takes the text view, the minus and plus buttons, and then the disabled and
        // enabled drawables for minus, followed by those for plus.
        quantityController = new ItemCounter(quantityView, minusButton, plusButton,
                R.drawable.icon_sub_disable,
                R.drawable.icon_sub_enable, R.drawable.icon_add_disable, R.drawable.icon_add_enable);
        quantityController.setRange(1, maxQuantity);
        // 绑定监听器
        propertiesView.setChangeListener(changeListener);
        // 初始化如果自动链接为 TRUE 禁用按钮
        if (seriesUtil.autoConnect) disableAddCarButton(false);

        // Looked up last; onCreate hands it to bindCartView after setup returns.
        cartNumLabel = (TextView) findViewById(R.id.series_carnum);
    }

    /** 显示数量和商品图片 */
    private void showQuantityAndImage() {
        // The starting quantity from the Intent, 1 by default, becomes the counter's text, so 3
        // shows as "3".
        quantityView.setText(shoppingNum + "");
        ImageLoader.load(this, imageUrl, productImage);
    }

    /** 控制edittext可编辑与不可编辑显示 */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The counter's input can take focus only while the window itself has focus.
        quantityController.setEditFocusable(hasFocus);
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        Intent intent = null;
        switch (view.getId()) {
            // 退出
            case R.id.series_back:
                finish();
                break;
            // 添加购物车
            case R.id.seriesproduct_addcar:
                // The SKU currently chosen in the SeriesView; when it is null, a prompt is shown
                // and nothing is added.
                ProductAttributes.AttributeSku propertyVO = propertiesView.getPropertyVO();
                // The counter value is cut to an int and raised to at least 1, so a value of 0 or
                // a negative value adds one item.
                int quantity = (int) quantityController.getValue();
                if (quantity < 1) quantity = 1;
                if (propertyVO == null) {
                    showToast("请选择商品属性!");
                    return;
                }
                // With weight 5, a quantity of 6 shows the "only 5 left" toast and adds nothing.
                if (quantity > propertyVO.weight) {
                    showToast("该商品仅剩" + propertyVO.weight + "件!");
                    return;
                }
                if (quantity < 1) {
                    quantityController.setValue(String.valueOf(1));
                    quantity = 1;
                }
                // 加入购物车
                ProductEntry product = new ProductEntry();
                product.picture = imageUrl;
                product.unitPrice = price;
                // The SKU label serves as both the cart id and the short name, the SKU kind
                // becomes the display name, and the shop id is fixed at 1.
                product.id = propertyVO.label;
                product.displayName = propertyVO.kind;
                product.shortName = propertyVO.label;
                product.quantity = quantity;
                product.shopId = 1;
                addProductToCart(product, productImage, false);
                break;
            // 到达购物车
            case R.id.product_cartlayout:
                intent = new Intent(this, CartActivity.class);
                startActivity(intent);
                // The screen closes after the cart opens, so Back from the cart does not return
                // here.
                finish();
                break;
        }
    }

    /**
     * 更新按钮达到状态
     * 
     * @param count 库存数量
     */
    void updateAddCarButton(int count) {
        // A positive count turns the button back on and trims the quantity down to the stock, so a
        // quantity of 8 with a count of 5 becomes 5. A count of zero or less takes the
        // out-of-stock path instead.
        if (count > 0) {
            addCarButton.setText("加入购物车");
            addCarButton.setOnClickListener(this);
            quantityController.setInputEnabled(true);
            addCarButton.setBackgroundResource(R.drawable.btn_red_selector);

            // 如果当前所选择数量大于库存的话，把数量更改成库存数量
            if (quantityController.getValue() > count) {
                quantityController.setValue(count + "");
            }
        } else {
            disableAddCarButton(false);
        }
    }

    /** 关闭加入购物车按钮 */
    void disableAddCarButton(boolean autoConnect) {
        // Clearing the listener makes taps do nothing, so this screen depends on
        // updateAddCarButton to attach it again. The counter input is locked, and the button shows
        // the out-of-stock text in the disabled color.
        addCarButton.setOnClickListener(null);
        quantityController.setInputEnabled(false);

        String s = "缺货";
        addCarButton.setText(s);
        addCarButton.setBackgroundColor(getResources().getColor(R.color.add_car_noenable));
    }

    /** 初始化加入购物车动画 */
    private void initCartAnimation() {
        // 从右向左滑入
        cartAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f);
        // The animation starts one full parent width to the right and ends at the view's own
        // position. fillAfter keeps the view where it ends.
        cartAnimation.setDuration(500);
        cartAnimation.setFillAfter(true);
        cartAnimation.setAnimationListener(new SeriesAnimationListener(this));
    }

    @Override
    protected boolean shouldInitPush() {
        return true;
    }

    /**
     * Assigned when the activity is constructed, before onCreate, so it is ready when setup passes
     * it to the SeriesView.
     */
    private DataListener changeListener = new SeriesPropertiesUpdater(this);
}
