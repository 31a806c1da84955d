/*
 * ImageView that strokes a circular ring centred in the view and then draws the image over it.
 * Ring width and outside colour come from the roundedimageview styleable (index 0 width, 2 outside
 * colour, 1 inside colour), defaulting to 0 px and opaque white. The ring colour can later be
 * replaced through setmBorderOutsideColor.
 */
package com.zaltavan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.yiqjk.R;
import com.zaltavan.StyleableIds;

public class RoundImageView extends ImageView{
	
	private int borderWidth = 0;
	/**
	 * Zero until set from attributes, so a view built in code without setmBorderOutsideColor
	 * strokes a fully transparent ring.
	 */
	private int borderOutsideColor = 0x00000000;
	private int borderInsideColor = 0x00000000;
	private Context context;

	
	public RoundImageView(Context context) {
		super(context);
		this.context = context;
	}

	public RoundImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		this.context = context;
		setCustomAttributes(attrs);
	}

	public RoundImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		
		this.context = context;
		setCustomAttributes(attrs);
	}

	private void setCustomAttributes(AttributeSet attrs) {
		TypedArray array = context.obtainStyledAttributes(attrs,
				StyleableIds.ViewStyleables.roundedimageview);

		// 设置圆型宽度
		borderWidth = array.getDimensionPixelSize(R.styleable.roundedimageview_border_thickness, 0);
		// 设置颜色
		borderOutsideColor = array.getColor(R.styleable.roundedimageview_border_outside_color, 0xFFFFFFFF);
		borderInsideColor = array.getColor(R.styleable.roundedimageview_border_inside_color, 0xFFFFFFFF);
		array.recycle();
	}
	
	public void setmBorderOutsideColor(int color) {
		this.borderOutsideColor = color;
	}


	@Override
	protected void onDraw(Canvas canvas) {
		// Half the width minus the border width; e.g. 100 px wide with a 4 px border gives radius
		// 46, and the stroke, centred on that circle, covers 44 to 48.
		int radius = (getWidth() / 2) - borderWidth;
		drawBorder(canvas, radius, borderOutsideColor);// 画外圈

		// Ring first, so the image paints over it wherever they overlap.
		super.onDraw(canvas);
	}


	private void drawBorder(Canvas canvas, int radius, int color) {
		Paint p = new Paint();
		p.setAntiAlias(true);// 抗锯齿
		p.setFilterBitmap(true);// 对位图进行滤波处理
		p.setDither(true);// 设置抖动
		p.setColor(color);
		p.setStyle(Paint.Style.STROKE);// 空心
		p.setStrokeWidth(borderWidth);
		int centerX = getWidth()/2; //中心点在两个轴的坐标
		int centerY = getHeight()/2;
		canvas.drawCircle(centerX, centerY, radius, p);
	}
}
