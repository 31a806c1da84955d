/*
 * Lays children out left to right and wraps to a new line when the next child, margins included,
 * would not fit. onMeasure sums line widths and heights to size the view. onLayout repeats the
 * wrapping, stores each line's views, height and starting x in the three lists, then positions the
 * children. The layout gravity aligns each line horizontally and shifts the whole block
 * vertically, while a child's own LayoutParams gravity aligns it within its line. Children added
 * with other LayoutParams get FlowLayout.LayoutParams, because both passes cast to it.
 */
package com.zaltavan.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.yiqjk.R;
import com.zaltavan.StyleableIds;

import java.util.ArrayList;
import java.util.List;

/****
 * 基于流式布局实现，支持单行，多行与各方向的居中
 * 支持child在布局中各方向的Margin
 * 通过setGravity或XML属性设置对齐方式
 */
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class FlowLayout extends ViewGroup {

    /**
     * Start-and-top by default; START is used from API 14, where right-to-left layout is
     * supported.
     */
    private int gravity = (supportsRtl() ? Gravity.START : Gravity.LEFT) | Gravity.TOP;

    /**
     * Rebuilt on every onLayout; index i in each of the three lists describes the same line.
     */
    private final List<List<View>> lineViews = new ArrayList<>();
    private final List<Integer> lineHeights = new ArrayList<>();
    private final List<Integer> lineOffsets = new ArrayList<>();

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultLayoutParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return toLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableIds.ViewStyleables.FlowLayout, defStyleAttr, 0);
        try {
            // Reads the first attribute of the styleable array. Only a positive value replaces the
            // default, so -1 or 0 keeps start-and-top.
            final int gravity = a.getInt(R.styleable.FlowLayout_android_gravity, -1);
            if (gravity > 0) {
                setGravity(gravity);
            }
        } finally {
            a.recycle();
        }
    }

    public FlowLayout(Context context) {
        this(context, null);
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Content width excludes horizontal padding, while height is the raw spec size with
        // padding included.
        final int widthAvailable = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        final int heightAvailable = MeasureSpec.getSize(heightMeasureSpec);
        final int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        final int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        int width = 0;
        int height = getPaddingTop() + getPaddingBottom();
        int lineHeight = 0;
        int lineWidth = 0;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            final boolean lastChild = (i == count - 1);
            // A GONE child takes no space, but if it is the last child the open line must still be
            // added to the totals.
            if (child.getVisibility() == GONE) {
                if (lastChild) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                }
            } else {
                // This measurement is replaced by the child.measure call below, which builds its
                // specs from the child's own LayoutParams.
                measureChildWithMargins(child, widthMeasureSpec, lineWidth, heightMeasureSpec, height);
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int childWidthSpecSize;
                int childWidthSpecMode;
                // MATCH_PARENT gets the full content width minus margins, a fixed width is exact,
                // and WRAP_CONTENT may use up to the content width. Under an unspecified width
                // both are measured unbounded.
                if (lp.width == LayoutParams.MATCH_PARENT && widthSpecMode != MeasureSpec.UNSPECIFIED) {
                    childWidthSpecMode = MeasureSpec.EXACTLY;
                    childWidthSpecSize = widthAvailable - (lp.leftMargin + lp.rightMargin);
                } else if (lp.width >= 0) {
                    childWidthSpecMode = MeasureSpec.EXACTLY;
                    childWidthSpecSize = lp.width;
                } else if (widthSpecMode == MeasureSpec.UNSPECIFIED) {
                    childWidthSpecMode = MeasureSpec.UNSPECIFIED;
                    childWidthSpecSize = 0;
                } else {

                    childWidthSpecMode = MeasureSpec.AT_MOST;
                    childWidthSpecSize = widthAvailable;
                }
                int childHeightSpecMode;
                int childHeightSpecSize;
                // A fixed height is exact. Otherwise the child is unbounded when the parent is,
                // and is capped at the parent height when it is not.
                if (lp.height >= 0) {
                    childHeightSpecMode = MeasureSpec.EXACTLY;
                    childHeightSpecSize = lp.height;
                } else if (heightSpecMode == MeasureSpec.UNSPECIFIED) {
                    childHeightSpecMode = MeasureSpec.UNSPECIFIED;
                    childHeightSpecSize = 0;
                } else {
                    childHeightSpecMode = MeasureSpec.AT_MOST;
                    childHeightSpecSize = heightAvailable;
                }
                child.measure(MeasureSpec.makeMeasureSpec(childWidthSpecSize, childWidthSpecMode),
                        MeasureSpec.makeMeasureSpec(childHeightSpecSize, childHeightSpecMode));
                final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                // Example: with 300 available and children 120, 120 and 100 wide, the first two
                // share a line at 240 and the third starts a new one. The width becomes 240 and
                // both line heights are summed.
                if (widthSpecMode != MeasureSpec.UNSPECIFIED && lineWidth + childWidth > widthAvailable) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                    lineHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                    lineWidth = childWidth;
                } else {
                    lineWidth += childWidth;
                    lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
                }
                if (lastChild) {
                    width = Math.max(width, lineWidth);
                    height += lineHeight;
                }
            }
        }
        width += getPaddingLeft() + getPaddingRight();

        // For an EXACTLY dimension the spec size replaces the content size; otherwise the content
        // size is used.
        setMeasuredDimension((widthSpecMode != MeasureSpec.EXACTLY) ? width : MeasureSpec.getSize(widthMeasureSpec),
                (heightSpecMode != MeasureSpec.EXACTLY) ? height : heightAvailable);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        lineViews.clear();
        lineHeights.clear();
        lineOffsets.clear();
        // Wrapping here tests against the padding-reduced width, as in onMeasure.
        final int width = getWidth() - getPaddingLeft() - getPaddingRight();
        final int height = getHeight() - getPaddingBottom();
        int lineHeight = 0;
        int lineWidth = 0;
        int verticalOffset = getPaddingTop();
        float horizontalOffsetFactor;
        // START and END reduce to LEFT and RIGHT under this mask, so layout direction is not
        // consulted. The factor scales each line's free space.
        switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
            case Gravity.CENTER_HORIZONTAL:
                horizontalOffsetFactor = 0.5f;
                break;
            case Gravity.RIGHT:
                horizontalOffsetFactor = 1.f;
                break;
            default:
                horizontalOffsetFactor = 0.f;
                break;
        }
        // This local list shadows the field and collects the current line until it is closed and
        // added to the field.
        List<View> lineViews = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();
            final int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            final int childHeightWithMargins = child.getMeasuredHeight() + lp.bottomMargin;
            final int childHeight = lp.topMargin + childHeightWithMargins;
            // A child wider than the view still opens a new line. If it is the first child, an
            // empty line of height 0 is recorded before it.
            if (lineWidth + childWidth > width) {
                this.lineHeights.add(lineHeight);
                this.lineViews.add(lineViews);
                lineViews = new ArrayList<>();
                this.lineOffsets.add((int) (horizontalOffsetFactor * (width - lineWidth)) + getPaddingLeft());
                verticalOffset += lineHeight;
                lineHeight = 0;
                lineWidth = 0;
            }

            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
            lineViews.add(child);
        }
        // The last line is always added, so with no visible children the lists hold a single empty
        // line.
        this.lineHeights.add(lineHeight);
        this.lineViews.add(lineViews);
        this.lineOffsets.add((int) (horizontalOffsetFactor * (width - lineWidth)) + getPaddingLeft());
        int verticalOffsetFactor;
        switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
            case Gravity.TOP:
                verticalOffsetFactor = 0;
                break;
            case Gravity.CENTER_VERTICAL:
                verticalOffsetFactor = (height - (verticalOffset + lineHeight)) / 2;
                break;
            case Gravity.BOTTOM:
                verticalOffsetFactor = height - (verticalOffset + lineHeight);
                break;
            default:
                verticalOffsetFactor = 0;
        }
        final int lineCount = this.lineViews.size();
        int top = getPaddingTop();
        for (int i = 0; i < lineCount; i++) {
            lineHeight = this.lineHeights.get(i);
            lineViews = this.lineViews.get(i);
            int left = this.lineOffsets.get(i);
            final int childCount = lineViews.size();
            for (int j = 0; j < childCount; j++) {
                final View child = lineViews.get(j);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // A child asking for MATCH_PARENT height is measured again to fill its line; a
                // MATCH_PARENT width keeps the width onMeasure gave it.
                // Example: a line of 60 with margins 5 and 5 gives an exact height of 50.
                if (lp.height == LayoutParams.MATCH_PARENT) {
                    int childWidthSpecSize;
                    int childWidthSpecMode;
                    if (lp.width == LayoutParams.MATCH_PARENT) {
                        childWidthSpecMode = MeasureSpec.EXACTLY;
                        childWidthSpecSize = child.getMeasuredWidth();
                    } else if (lp.width >= 0) {
                        childWidthSpecMode = MeasureSpec.EXACTLY;
                        childWidthSpecSize = lp.width;
                    } else {
                        childWidthSpecMode = MeasureSpec.AT_MOST;
                        childWidthSpecSize = width;
                    }
                    final int newHeight = lineHeight - (lp.topMargin + lp.bottomMargin);
                    child.measure(MeasureSpec.makeMeasureSpec(childWidthSpecSize, childWidthSpecMode), MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY));
                }
                int childLeft = left;
                int childTop = top;

                final int w = child.getMeasuredWidth();
                final int h = child.getMeasuredHeight();
                // The switch compares the whole gravity value, so a combination such as
                // CENTER_VERTICAL|LEFT matches no case and the child stays at the line top.
                if (Gravity.isVertical(lp.gravity)) {
                    switch (lp.gravity) {
                        case Gravity.TOP:
                            break;
                        case Gravity.BOTTOM:
                            // Puts the child's bottom margin edge on the line bottom. Example:
                            // line top 0, height 60, a 40-high child with no margins lands at 20.
                            childTop = (top + lineHeight) - (h + lp.topMargin + lp.bottomMargin);
                            break;
                        case Gravity.CENTER_VERTICAL:
                        case Gravity.CENTER:
                            // Centres in the leftover height: with the same numbers the diff is 20
                            // and the child moves down 10.
                            final int diff = lineHeight - (h + lp.topMargin + lp.bottomMargin);
                            childTop += diff / 2;
                    }
                }
                childLeft += lp.leftMargin;
                childTop += (lp.topMargin + verticalOffsetFactor);
                child.layout(childLeft, childTop, childLeft + w, childTop + h);
                left += w + lp.rightMargin + lp.leftMargin;
            }
            top += lineHeight;
        }
    }

    protected FlowLayout.LayoutParams toLayoutParams(final ViewGroup.LayoutParams p) {
        return new FlowLayout.LayoutParams(p);
    }

    public FlowLayout.LayoutParams createLayoutParams(AttributeSet attrs) {
        return new FlowLayout.LayoutParams(getContext(), attrs);
    }

    protected FlowLayout.LayoutParams createDefaultLayoutParams() {
        return new FlowLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT);
    }

    public static class LayoutParams extends MarginLayoutParams {
        /**
         * -1 means no per-child gravity; Gravity.isVertical is false for it, so such a child is
         * top-aligned.
         */
        public int gravity = -1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            final TypedArray a = c.obtainStyledAttributes(attrs, StyleableIds.ViewStyleables.FlowLayout_Layout);
            try {
                gravity = a.getInt(R.styleable.FlowLayout_Layout_android_layout_gravity, -1);
            } finally {
                a.recycle();
            }
        }

        public LayoutParams(ViewGroup.LayoutParams p) {
            // Only width and height carry over from plain params, so margins start at zero and
            // gravity stays -1.
            super(p);
        }
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void setGravity(int gravity) {
        // The comparison uses the raw argument, before the missing axes are filled in.
        if (this.gravity != gravity) {
            // A value with no horizontal bits gets START or LEFT, and one with no vertical bits
            // gets TOP, so onLayout always finds both axes set.
            if ((Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK & gravity) == 0) {
                gravity |= supportsRtl() ? Gravity.START : Gravity.LEFT;
            }
            if ((gravity & Gravity.VERTICAL_GRAVITY_MASK) == 0) {
                gravity |= Gravity.TOP;
            }
            this.gravity = gravity;
            requestLayout();
        }
    }

    public int getGravity() {
        return gravity;
    }

    private static boolean supportsRtl() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH;
    }
}
