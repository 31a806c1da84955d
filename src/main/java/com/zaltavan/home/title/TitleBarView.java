/*
 * The home screen's title bar: a background drawable on the title root whose alpha follows the
 * page (0 transparent over the banner, 255 opaque).
 */
package com.zaltavan.home.title;

import android.graphics.drawable.Drawable;
import android.view.View;

public class TitleBarView {

    private final View root;
    private final Drawable background;
    private int titleAlpha = 255;

    public TitleBarView(View root, Drawable background) {
        this.root = root;
        this.background = background == null ? null : background.mutate();
        if (root != null && this.background != null) {
            root.setBackgroundDrawable(this.background);
        }
    }

    public void setTitleAlpha(int alpha) {
        titleAlpha = Math.max(0, Math.min(255, alpha));
        if (background != null) {
            background.setAlpha(titleAlpha);
        }
        if (root != null) {
            root.invalidate();
        }
    }

    public int getTitleAlpha() {
        return titleAlpha;
    }

    public View getRoot() {
        return root;
    }
}
