/*
 * LinearLayout that shows and hides itself by animating its height with ExpandAnimation and
 * CollapseAnimation, and can rotate a separate toggle view in step between two angle pairs.
 * expanded records the last direction asked for: toggle picks expand or collapse from it, and
 * setExpanded aligns it with the initial state without animating. The height expand grows to is
 * measured once and cached in collapsedHeight, unless it was set beforehand with
 * setHeightWithAnimation.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;

public class CollapsibleLinearLayout extends LinearLayout {
    /**
     * Height used by expand; 0 means not yet known, so the next expand measures the content and
     * stores the result here.
     */
    private int collapsedHeight;
    private int expandDuration = 300;//default is 300ms
    private int collapseDuration = 300;//default is 300ms
    private int rotateDuration = 300;//default is 300ms

    private float expandedFromAngle = 0f;
    /**
     * The defaults turn the toggle from 0 to -180 degrees on expand and from -180 back to 0 on
     * collapse.
     */
    private float expandedToAngle = -180f;

    private float collapsedFromAngle = -180f;
    private float collapsedToAngle = 0f;

    private boolean expanded;

    private View toggleView;

    public CollapsibleLinearLayout(Context context) {
        super(context);
    }

    public CollapsibleLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void toggle() {
        if (expanded) {
            collapse();
        } else {
            expand();
        }
    }

    public void expand() {
        int originHeight;
        if (collapsedHeight == 0) {
            // Measured at the parent's width, or unbounded while the parent has no width yet.
            int parentWidth = getParent() instanceof View ? ((View) getParent()).getWidth() : 0;
            measure(parentWidth > 0 ? View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
                    : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // With an unspecified height the measure gives the full content height. The value is
            // cached, so later content changes are not re-measured unless
            // setHeightWithAnimation(0) clears it.
            originHeight = getMeasuredHeight();
            collapsedHeight = originHeight;
        } else {
            originHeight = collapsedHeight;
        }


        // Height is set to 0 before the view becomes visible, so it appears with no height, and
        // the animation is handed originHeight.
        getLayoutParams().height = 0;
        setVisibility(View.VISIBLE);
        Animation a = new ExpandAnimation(this, originHeight);
        a.setDuration(expandDuration);
        startAnimation(a);
        // The flag flips when the animation starts, not when it ends, so a second toggle during
        // the animation calls collapse.
        expanded = true;
        if (toggleView != null) {
            rotateToggle(toggleView, expanded);
        }
    }

    public void collapse() {
        // Collapse starts from the current measured height, while expand uses the cached one.
        int originHeight = getMeasuredHeight();

        Animation a = new CollapseAnimation(this, originHeight);
        a.setDuration(collapseDuration);
        startAnimation(a);
        expanded = false;
        if (toggleView != null) {
            rotateToggle(toggleView, expanded);
        }
    }

    public void setToggleView(View toggleView) {
        this.toggleView = toggleView;
    }

    private void rotateToggle(View v, boolean expanded) {

        float from = expanded ? expandedFromAngle : collapsedFromAngle;
        float to = expanded ? expandedToAngle : collapsedToAngle;
        // The pivot at half width and half height rotates the toggle about its own center.
        RotateAnimation ra = new RotateAnimation(from, to,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        ra.setDuration(rotateDuration);
        // Fill-after keeps the toggle at the final angle once the rotation ends.
        ra.setFillAfter(true);
        v.startAnimation(ra);
    }

    public void setRotationAngles(float expandedFromAngle, float expandedToAngle, float collapsedFromAngle, float collapsedToAngle) {
        this.expandedFromAngle = expandedFromAngle;
        this.expandedToAngle = expandedToAngle;
        this.collapsedFromAngle = collapsedFromAngle;
        this.collapsedToAngle = collapsedToAngle;
    }

    public void setDurations(int expandDuration, int collapseDuration, int rotateDuration) {
        this.expandDuration = expandDuration;
        this.collapseDuration = collapseDuration;
        this.rotateDuration = rotateDuration;
    }

    public void setHeightWithAnimation(int height) {
        // Only stores the height for the next expand; nothing is animated here, and 0 forces a
        // fresh measure.
        this.collapsedHeight = height;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        // Changes only the flag; no animation, visibility change or toggle rotation is applied.
        this.expanded = expanded;
    }
}
