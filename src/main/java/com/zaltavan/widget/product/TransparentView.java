package com.zaltavan.widget.product;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 首页根布局：盖在下拉刷新滚动视图之上的透明层，子控件不处理的触摸交给滚动视图
 */
public class TransparentView extends FrameLayout {

    private View scrollView;

    public TransparentView(Context context) {
        super(context);
    }

    public TransparentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TransparentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setScrollView(View scrollView) {
        this.scrollView = scrollView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (scrollView != null && scrollView.getParent() != null) {
            return scrollView.dispatchTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
