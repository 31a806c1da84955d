/*
 * Draws the theme's list divider between RecyclerView children and reserves room for it. The
 * constructor reads android:listDivider from the context's theme and checks the orientation.
 * onDraw then calls drawVertical for orientation 1 and drawHorizontal for 0. getItemOffsets adds
 * the divider's intrinsic height below each item or its intrinsic width to the right, so a drawn
 * divider does not overlap the next child.
 */
package com.zaltavan.home.miaosha;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elvolix.common.util.PriceFormatter;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{
            android.R.attr.listDivider
    };

    /**
     * Drawable resolved from android.R.attr.listDivider. Every bounds and offset computation below
     * uses its intrinsic size.
     */
    private Drawable divider;

    // 0 = horizontal list, 1 = vertical list
    private int orientation;
    Context context;

    public DividerItemDecoration(Context context, int orientation) {
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
        setOrientation(orientation);
        this.context=context;
    }

    public void setOrientation(int orientation) {
        // Only 0 and 1 are accepted. Any other value throws before the field is assigned, so a
        // rejected call keeps the previous orientation, and a rejected constructor call creates no
        // object.
        if (orientation != 0 && orientation != 1) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == 1) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Each divider spans the parent's width inside its left and right padding. It sits directly
     * under a child's bottom margin and is as tall as the drawable's intrinsic height.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView v=new RecyclerView(parent.getContext());

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        // Horizontal dividers ignore the child's height. Their vertical span starts 30 dp below
        // the top padding and ends 80 dp from the parent's top, with both values converted by
        // PriceFormatter.dpToPx.
        int end = PriceFormatter.dpToPx(context,80);
        int margin = PriceFormatter.dpToPx(context,30);
        final int top = margin+ parent.getPaddingTop() ;
        final int bottom =end;

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Each divider starts just past the child's right margin and is as wide as the
            // drawable's intrinsic width.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == 1) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
