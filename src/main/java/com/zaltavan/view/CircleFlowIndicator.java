/*
 * Draws a page indicator for a flow view in one of two modes chosen by flowMode. Mode 1 draws a
 * full-width bar with strokePaint and fills the segment for the current position with fillPaint.
 * Any other mode draws a centered row of circles, outlines every one, and fills the one for the
 * current position. Positions are 1-based, and 0 fills no circle. setViewFlow must be called
 * before setPosition, which reads the flow view's width; setPosition also hides this view when
 * itemCount is 0 or less.
 */
package com.zaltavan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;

import com.yiqjk.R;
import com.zaltavan.StyleableIds;

/**
 * CircleFlowIndicator可以显示viewflow下的流水状态。
 */
public class CircleFlowIndicator extends View implements
        Animation.AnimationListener {

    /**
     * The stored paint color for the flowing state.
     */
    private final Paint fillPaint;

    /**
     * The stored paint color for the regular state.
     */
    private final Paint strokePaint;

    /**
     * default view flow.
     */
    private View flowView;

    /**
     * The view flow position.
     */
    private int currentPosition = 0;

    /**
     * Number of segments or circles; with 0, bar mode draws only the background bar and circle
     * mode draws nothing.
     */
    private int itemCount = 0;

    /**
     * The radius for the circle indicator, defaults to 4.0.
     */
    private float radius = 4.0f;

    /**
     * 1 selects the bar layout and any other value the circle row; read from the flowMode
     * attribute, defaulting to 1.
     */
    private int flowMode = 1;

    /**
     * The view width.
     */
    private int width = 0;

    /**
     * Constructor
     *
     * @param context
     */
    public CircleFlowIndicator(Context context) {
        super(context);
        // Create default paint
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Without attributes both paints are white, with the active one filled and the inactive
        // one outlined.
        initPaints(Color.WHITE, Color.WHITE, 1, 0);
    }

    /**
     * Constructor
     *
     * @param context
     * @param attrs
     */
    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableIds.ViewStyleables.CircleFlowIndicator);

        // Retrieve styles attributes
        int fillStyle = a.getInt(R.styleable.CircleFlowIndicator_activeType, 1);
        int fillColor = a.getColor(R.styleable.CircleFlowIndicator_activeColor, Color.WHITE);

        int strokeStyle = a.getInt(R.styleable.CircleFlowIndicator_inactiveType, 0);
        // The inactive color defaults to white with alpha 0x44, so it is partly transparent.
        int strokeColor = a.getColor(R.styleable.CircleFlowIndicator_inactiveColor, 0x44FFFFFF);

        // getDimension returns pixels, so the fallback radius is 4 px.
        radius = a.getDimension(R.styleable.CircleFlowIndicator_circleRadius, 4.0f);

        flowMode = a.getInt(R.styleable.CircleFlowIndicator_flowMode, 1);

        // The TypedArray is recycled once all attributes are read, and it is not touched
        // afterwards.
        a.recycle();

        initPaints(fillColor, strokeColor, fillStyle, strokeStyle);
    }

    private void initPaints(int fillColor, int strokeColor, int fillStyle,
                            int strokeStyle) {
        // Inactive style 1 means filled and anything else outlined; active style 0 means outlined
        // and anything else filled, so each default matches its attribute's default.
        switch (strokeStyle) {
            case 1:
                strokePaint.setStyle(Paint.Style.FILL);
                break;
            default:
                strokePaint.setStyle(Paint.Style.STROKE);
                break;
        }
        strokePaint.setColor(strokeColor);

        switch (fillStyle) {
            case 0:
                fillPaint.setStyle(Paint.Style.STROKE);
                break;
            default:
                fillPaint.setStyle(Paint.Style.FILL);
                break;
        }
        fillPaint.setColor(fillColor);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (flowMode == 1) {
            double step = 0;
            // Segment width is width divided by itemCount; e.g. width 400 with 4 items gives step
            // 100.
            if (itemCount > 0)
                step = (width * 1.0) / itemCount;
            // Draw background bar
            canvas.drawRoundRect(new RectF(0, 0, width, this.getHeight()), 0, 0, strokePaint);
            float position;
            // With zero width, position is treated as 0.
            if (width != 0) {
                position = currentPosition;
            } else {
                position = 0;
            }
            // The filled segment spans from (position-1)*step to position*step; with step 100 and
            // position 2 that is 100 to 200.
            canvas.drawRoundRect(new RectF((float) ((position - 1) * step) + 0, 0, (float) (step * position), this.getHeight()), 0, 0, fillPaint);

        } else {
            if (itemCount > 0) {
                final double spacing = radius;
                // startX centers the row: the span is itemCount diameters plus itemCount-1 gaps of
                // one radius, and radius is added because circles are drawn from their centers;
                // e.g. width 200, radius 4 and 5 items give (200-40-16)/2+4 = 76.
                final double startX = (1.0 * width - radius * 1.0 * 2.0 * itemCount - (itemCount - 1) * 1.0
                        * spacing) / 2.0 + radius;
                final double height = (1.0 * this.getHeight()) / 2.0;
                // Distance between centers is a diameter plus one spacing, 12 in that example.
                final double stepX = radius * 2.0 + spacing;
                for (int iLoop = 0; iLoop < itemCount; iLoop++) {
                    canvas.drawCircle((float) (iLoop * stepX + startX), (float) height,
                            radius, strokePaint);
                }
                // Position n fills the circle at index n-1, and position 0 leaves every circle
                // outlined.
                if (currentPosition > 0) {
                    canvas.drawCircle(
                            (float) ((currentPosition - 1) * stepX + startX), (float) height, radius, fillPaint);
                }
            }
        }
    }

    public void setViewFlow(View viewFlow) {
        flowView = viewFlow;
        // Width is taken from the flow view at call time and is 0 if that view has not been laid
        // out yet.
        width = flowView.getWidth();
        invalidate();
    }

    public void setPosition(int position, int itemCount) {
        if (itemCount > 0)
            setVisibility(View.VISIBLE);
        else
            setVisibility(View.GONE);
        currentPosition = position;
        this.itemCount = itemCount;
        // Width is re-read on every update, so a resized flow view is reflected in the next
        // onDraw.
        width = flowView.getWidth();
        invalidate();
    }

    /**
     * Public handle exposing this view as an animation listener; the three callbacks below are
     * empty.
     */
    public Animation.AnimationListener animationListener = this;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // These locals shadow the width field, which this method never updates.
        int width;
        int height;

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            width = Math.min(widthSize, widthSize);
        } else {
            //Be whatever you want
            width = widthSize;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);

            // The wanted height is the diameter plus vertical padding plus 1, capped at the
            // offered size; e.g. radius 4 with no padding wants 9 px, so an AT_MOST of 6 gives 6.
            if (heightSize < height) {
                height = heightSize;
            } else {
                height = Math.min(height, heightSize);
            }
        } else {
            //Be whatever you want
            height = (int) (2 * radius + getPaddingTop() + getPaddingBottom() + 1);
        }

        //MUST CALL THIS
        setMeasuredDimension(width, height);
    }

    /**
     * @param color the new fill color to use
     */
    public void setFillColor(int color) {
        // Only the color changes; the style set by initPaints is kept.
        fillPaint.setColor(color);
        invalidate();
    }

    /**
     * @param color the new stroke color to use
     */
    public void setStrokeColor(int color) {
        // Only the color changes; the style set by initPaints is kept.
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
