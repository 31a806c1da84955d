package com.zaltavan.widget.tabview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ToggleButton;

import com.yiqjk.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选栏: a row of toggle tabs; tapping one drops its panel (one of the tab views) down below the
 * bar in a popup and dims the content behind it; tapping it again, or picking in the panel, folds
 * it back.
 */
public class ExpandTabView extends LinearLayout {

    ToggleButton selectedToggle;
    ImageView selectedArrow;
    int selectedPosition = -1;
    PopupWindow popupWindow;
    /** The dim view, faded out when the popup goes away. */
    View animatedView;

    protected final List<ToggleButton> toggles = new ArrayList<ToggleButton>();
    protected final List<ImageView> arrows = new ArrayList<ImageView>();
    protected final List<View> tabViews = new ArrayList<View>();
    protected int panelHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int shownPosition = -1;
    private float titleSize = 14f;

    public ExpandTabView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public ExpandTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Builds one tab per title (once). */
    public void initTabs(List<String> titles) {
        if (!toggles.isEmpty()) {
            return;
        }
        for (int i = 0; i < titles.size(); i++) {
            addView(createTab(titles.get(i), i), new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    protected View createTab(String title, int position) {
        LinearLayout tab = new LinearLayout(getContext());
        tab.setOrientation(HORIZONTAL);
        tab.setGravity(Gravity.CENTER);
        ToggleButton toggle = new ToggleButton(getContext());
        toggle.setId(R.id.toggle_btn);
        toggle.setBackgroundDrawable(null);
        toggle.setClickable(false);
        toggle.setFocusable(false);
        toggle.setTextOn(title);
        toggle.setTextOff(title);
        toggle.setText(title);
        toggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        toggle.setTag(position);
        ImageView arrow = new ImageView(getContext());
        arrow.setId(R.id.image_view);
        arrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_gray_arrow));
        tab.addView(toggle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.addView(arrow, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.setOnClickListener(createTabClickListener());
        toggles.add(toggle);
        arrows.add(arrow);
        return tab;
    }

    protected OnClickListener createTabClickListener() {
        return new ExpandTabViewClickListener(this);
    }

    /** Sets the panel shown under each tab and the panel height. */
    public void setTabViews(List<String> titles, List<View> views, int height) {
        initTabs(titles);
        tabViews.clear();
        tabViews.addAll(views);
        panelHeight = height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void setTitles(List<String> titles) {
        for (int i = 0; i < titles.size() && i < toggles.size(); i++) {
            setTabTitle(titles.get(i), i);
        }
    }

    public void setTabTitle(String title, int position) {
        if (position < 0 || position >= toggles.size() || title == null) {
            return;
        }
        ToggleButton toggle = toggles.get(position);
        toggle.setTextOn(title);
        toggle.setTextOff(title);
        toggle.setText(title);
    }

    public void setTitlesSize(float size) {
        titleSize = size;
        for (ToggleButton toggle : toggles) {
            toggle.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    public void setDimView(View dimView) {
        animatedView = dimView;
        if (dimView != null) {
            dimView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onDismiss();
                }
            });
        }
    }

    /** Folds the open panel, if any. */
    public void onDismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** A tab was tapped: shows its panel, or folds it when it is already showing. */
    void onTabClicked() {
        if (popupWindow != null && popupWindow.isShowing()) {
            boolean same = shownPosition == selectedPosition;
            popupWindow.dismiss();
            if (same) {
                return;
            }
            // dismissing unchecked the tab just chosen; check it again
            selectTab(selectedPosition);
        }
        if (selectedPosition < 0 || selectedPosition >= tabViews.size()) {
            return;
        }
        View panel = tabViews.get(selectedPosition);
        if (panel.getParent() instanceof ViewGroup) {
            ((ViewGroup) panel.getParent()).removeView(panel);
        }
        FrameLayout container = new FrameLayout(getContext());
        container.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, panelHeight));
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(true);
        container.setFocusableInTouchMode(true);
        container.setOnKeyListener(createKeyListener());
        popupWindow.setOnDismissListener(createDismissListener());
        shownPosition = selectedPosition;
        if (panel instanceof TabPanel) {
            ((TabPanel) panel).onTabExpanded();
        }
        if (animatedView != null) {
            animatedView.clearAnimation();
            animatedView.setVisibility(View.VISIBLE);
        }
        popupWindow.showAsDropDown(this);
    }

    protected OnKeyListener createKeyListener() {
        return new ExpandTabViewKeyListener(this);
    }

    protected PopupWindow.OnDismissListener createDismissListener() {
        return new ExpandTabViewDismissListener(this);
    }

    private void selectTab(int position) {
        selectedToggle = toggles.get(position);
        selectedToggle.setChecked(true);
        selectedArrow = arrows.get(position);
        selectedArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_blue_xarrow));
    }

    /** The panel went away: unchecks the tab and fades the dim view out. */
    void onPopupDismiss() {
        if (shownPosition >= 0 && shownPosition < tabViews.size()
                && tabViews.get(shownPosition) instanceof TabPanel) {
            ((TabPanel) tabViews.get(shownPosition)).onTabCollapsed();
        }
        shownPosition = -1;
        if (selectedToggle != null) {
            selectedToggle.setChecked(false);
        }
        if (selectedArrow != null) {
            selectedArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_gray_arrow));
        }
        if (animatedView != null && animatedView.getVisibility() == View.VISIBLE) {
            Animation fade = new AlphaAnimation(1f, 0f);
            fade.setDuration(200);
            fade.setAnimationListener(createAnimationListener());
            animatedView.startAnimation(fade);
        }
    }

    protected Animation.AnimationListener createAnimationListener() {
        return new ExpandTabViewAnimationListener(this);
    }
}
