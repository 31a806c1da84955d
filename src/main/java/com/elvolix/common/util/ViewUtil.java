/*
 * Null-tolerant visibility helpers: show makes a view visible at once, while fadeOut runs a 300 ms
 * alpha fade from opaque to transparent and leaves the final hiding to HideOnAnimationEnd.
 */
package com.elvolix.common.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * View表现工具类
 * 
 */
public final class ViewUtil {

    public static void hide(View view) {
        fadeOut(view);
    }

    public static void show(View view) {
        if (null != view) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void fadeOut(View view) {
        // Views already invisible or gone are left alone, so no fade plays.
        if (null != view && view.getVisibility() == View.VISIBLE) {
            Animation hideAnimation = new AlphaAnimation(1.0f, 0.0f);
            hideAnimation
                    .setAnimationListener(new HideOnAnimationEnd(view));
            hideAnimation
                    .setDuration(300L);
            view.startAnimation(hideAnimation);
        }
    }

}
