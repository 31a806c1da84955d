package com.zaltavan;

import com.yiqjk.R;

/**
 * Attribute arrays of the app's custom views, as declared by the declare-styleable entries in
 * res/values (the views read them by index).
 */
public final class StyleableIds {

    private StyleableIds() {
    }

    public static final class ViewStyleables {
        public static final int[] CircleFlowIndicator = R.styleable.CircleFlowIndicator;
        public static final int[] FlowLayout = R.styleable.FlowLayout;
        public static final int[] FlowLayout_Layout = R.styleable.FlowLayout_Layout;
        public static final int[] RoleOptionView = R.styleable.RoleOptionView;
        public static final int[] roundedimageview = R.styleable.roundedimageview;

        private ViewStyleables() {
        }
    }
}
