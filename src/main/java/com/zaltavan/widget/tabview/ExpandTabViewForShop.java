package com.zaltavan.widget.tabview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.PopupWindow;

import java.util.List;

/**
 * The shop's variant of {@link ExpandTabView}: the tab stays checked after its panel folds
 * (it shows the chosen sort), and the arrows do not change.
 */
public class ExpandTabViewForShop extends ExpandTabView {

    private boolean tabChecked;

    public ExpandTabViewForShop(Context context) {
        super(context);
    }

    public ExpandTabViewForShop(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addTabs(List<String> titles) {
        initTabs(titles);
    }

    public void setTabContents(List<String> titles, List<View> views, int height) {
        setTabViews(titles, views, height);
    }

    public void setTitle(String title, int position) {
        setTabTitle(title, position);
    }

    /** Whether tab 0 shows as checked while no panel is open. */
    public void setTabChecked(boolean checked) {
        tabChecked = checked;
        if (!toggles.isEmpty()) {
            toggles.get(0).setChecked(checked);
        }
    }

    public void clearTabSelection() {
        for (int i = 0; i < toggles.size(); i++) {
            toggles.get(i).setChecked(false);
        }
        selectedToggle = null;
        selectedPosition = -1;
    }

    @Override
    protected OnClickListener createTabClickListener() {
        return new ShopTabClickListener(this);
    }

    @Override
    protected OnKeyListener createKeyListener() {
        return new ShopTabKeyListener(this);
    }

    @Override
    protected PopupWindow.OnDismissListener createDismissListener() {
        return new ShopTabDismissListener(this);
    }

    @Override
    protected Animation.AnimationListener createAnimationListener() {
        return new ShopTabAnimationListener(this);
    }

    @Override
    void onPopupDismiss() {
        super.onPopupDismiss();
        if (tabChecked && !toggles.isEmpty()) {
            toggles.get(0).setChecked(true);
        }
    }
}
