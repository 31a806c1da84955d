/*
 * Frame of every screen: a title bar, the screen's content and an optional bottom bar, stacked
 * vertically. Subclasses choose the parts through the hooks below; a layout hook returning -1 drops
 * that part, 0 keeps the default, and any other value is the layout to inflate. The frame also
 * keeps the cart-count badge (counterView) and the view items fly to when added to the cart
 * (targetView).
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvolix.common.AppConfig;
import com.elvolix.common.util.LoginUtils;
import com.yiqjk.R;

public abstract class FrameActivity extends FragmentActivity implements View.OnClickListener {

    /** The view added products fly to. */
    protected View targetView;
    /** The badge showing the number of items in the cart. */
    protected TextView counterView;
    /** The cart badge of the title bar, when the screen has one. */
    protected TextView cartCountView;

    protected LinearLayout frameLayout;
    protected View titleView;
    protected ViewGroup contentView;
    protected View bottomView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews(getContentLayout());
    }

    /**
     * Builds the frame around the given content layout and sets it as the content view.
     */
    public void setupViews(int resId) {
        LayoutInflater inflater = LayoutInflater.from(this);
        frameLayout = new LinearLayout(this);
        frameLayout.setOrientation(LinearLayout.VERTICAL);
        frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));

        int titleLayout = getTitleLayout();
        if (titleLayout != -1 && isTitleShown()) {
            titleView = inflater.inflate(titleLayout == 0 ? R.layout.frame_title_bar : titleLayout, frameLayout, false);
            frameLayout.addView(titleView);
        }

        contentView = new android.widget.FrameLayout(this);
        frameLayout.addView(contentView, new LinearLayout.LayoutParams(-1, 0, 1f));
        if (resId > 0) {
            inflater.inflate(resId, contentView, true);
        }

        int bottomLayout = getBottomLayoutId();
        if (bottomLayout > 0) {
            bottomView = inflater.inflate(bottomLayout, frameLayout, false);
            frameLayout.addView(bottomView);
        }
        setContentView(frameLayout);

        if (titleView != null) {
            initTitleBar();
        }
        if (bottomView != null && findViewById(R.id.navigation_home_btn) != null) {
            initNavigationBar();
        }
    }

    private int getContentLayout() {
        int id = getLayoutId();
        if (id <= 0) {
            id = getContentLayoutId();
        }
        if (id <= 0) {
            id = getLayoutResId();
        }
        return id;
    }

    private int getTitleLayout() {
        int[] hooks = {getTitleBarId(), getTitleLayoutId(), getHeaderLayoutId(), getTitleBarMode(),
                getToolbarMode(), getTitleResId(), getTitleBarHeight(), getMenuLayoutId(),
                getTitleBarLayoutId(), getActionBarType(), getTitleStyle(), getActionBarMode()};
        int layout = 0;
        for (int hook : hooks) {
            if (hook == -1) {
                return -1;
            }
            if (hook > 1 && layout == 0) {
                layout = hook;
            }
        }
        return layout;
    }

    private boolean isTitleShown() {
        return isTitleBarVisible() && shouldShowTitleBar() && isTitleVisible() && shouldShowTopBar()
                && hasDefaultTitle() && isHeaderVisible() && showTitleBar() && isTitleBarEnabled();
    }

    /** Wires the default title bar: back button finishes, home/option buttons per the hooks. */
    protected void initTitleBar() {
        View menu = findViewById(R.id.title_menu_layout);
        if (menu != null && (!isHomeEnabled() || !isHomeButtonEnabled() || !isOptionEnabled()
                || !isSlidingEnabled() || !isFeatureEnabled() || !isCustomTitle())) {
            menu.setVisibility(View.GONE);
        }
        int rightText = getRightTextRes();
        View right = findViewById(R.id.title_right_layout);
        TextView rightContent = (TextView) findViewById(R.id.title_right_content);
        if (rightText == -1 && right != null) {
            right.setVisibility(View.GONE);
        } else if (rightText > 0 && right != null && rightContent != null) {
            rightContent.setText(rightText);
            rightContent.setVisibility(View.VISIBLE);
            right.setVisibility(View.VISIBLE);
            right.setOnClickListener(this);
        }
    }

    // ---- layout hooks
    protected int getLayoutId() {
        return 0;
    }

    protected int getContentLayoutId() {
        return 0;
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected int getTitleBarId() {
        return 0;
    }

    protected int getTitleLayoutId() {
        return 0;
    }

    protected int getHeaderLayoutId() {
        return 0;
    }

    protected int getTitleBarMode() {
        return 0;
    }

    protected int getToolbarMode() {
        return 0;
    }

    protected int getTitleResId() {
        return 0;
    }

    protected int getTitleBarHeight() {
        return 0;
    }

    protected int getMenuLayoutId() {
        return 0;
    }

    protected int getTitleBarLayoutId() {
        return 0;
    }

    /** Title bar variant; 1 and 0 keep the default bar, -1 drops it. */
    protected int getActionBarType() {
        return 0;
    }

    /** Title bar variant; 1 and 0 keep the default bar, -1 drops it. */
    protected int getTitleStyle() {
        return 0;
    }

    /** Title bar variant; -1 drops it. */
    protected int getActionBarMode() {
        return 0;
    }

    /** Text of the title bar's right button: a string resource, 0 none set, -1 no right button. */
    protected int getRightTextRes() {
        return 0;
    }

    protected int getBottomLayoutId() {
        return -1;
    }

    // ---- visibility hooks
    protected boolean isTitleBarVisible() {
        return true;
    }

    protected boolean shouldShowTitleBar() {
        return true;
    }

    protected boolean isTitleVisible() {
        return true;
    }

    protected boolean shouldShowTopBar() {
        return true;
    }

    protected boolean isHeaderVisible() {
        return true;
    }

    protected boolean showTitleBar() {
        return true;
    }

    protected boolean isTitleBarEnabled() {
        return true;
    }

    protected boolean isTabBarVisible() {
        return true;
    }

    /** Whether the screen needs a signed-in user. */
    protected boolean isLoginRequired() {
        return false;
    }

    protected boolean hasDefaultTitle() {
        return true;
    }

    /** The menu hooks below: false hides the title bar's menu. */
    protected boolean isSlidingEnabled() {
        return true;
    }

    protected boolean isFeatureEnabled() {
        return true;
    }

    protected boolean isCustomTitle() {
        return true;
    }

    protected boolean isOptionEnabled() {
        return true;
    }

    protected boolean isHomeEnabled() {
        return true;
    }

    protected boolean isHomeButtonEnabled() {
        return true;
    }

    protected boolean hasBottomBar() {
        return bottomView != null;
    }

    protected boolean showsBottomBar() {
        return hasBottomBar();
    }

    protected boolean useLegacyKeyboardHandling() {
        return true;
    }

    /** Reports the back navigation to statistics; true when it was reported. */
    protected boolean trackBackNavigation() {
        return false;
    }

    @Override
    public void onBackPressed() {
        trackBackNavigation();
        super.onBackPressed();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    /** Reads the screen's arguments from the intent. */
    protected void handleIntent(Intent intent) {
    }

    /** Wires the bottom navigation bar. */
    public void initNavigationBar() {
    }

    @Override
    public void onClick(View v) {
    }

    public boolean isLoggedIn() {
        return LoginUtils.isLogin();
    }

    /** The number of items in the cart: the server cart when signed in, else the local one. */
    protected int getCartCount() {
        return isLoggedIn() ? AppConfig.cartCount : AppConfig.total_cart_product_count;
    }

    /** Shows the cart count on the badge, hiding it when the cart is empty. */
    public void refreshCartNum(TextView badge) {
        if (badge == null) {
            return;
        }
        int count = getCartCount();
        if (count > 0) {
            badge.setText(count > 99 ? "99+" : String.valueOf(count));
            badge.setVisibility(View.VISIBLE);
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    protected void updateCounter(TextView badge) {
        refreshCartNum(badge);
    }
}
