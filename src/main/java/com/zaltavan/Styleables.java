package com.zaltavan;

import com.yiqjk.R;

/**
 * Attribute arrays of the app's custom image views, as declared by the declare-styleable entries
 * in res/values.
 */
public final class Styleables {

    private Styleables() {
    }

    public static final class ImageStyleables {
        public static final int[] ResizableImageView = R.styleable.ResizableImageView;

        private ImageStyleables() {
        }
    }
}
