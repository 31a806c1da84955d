/*
 * Draws a translucent black delete strip with an icon and a label, turning both red while
 * highlighted. The constructor prepares white and red text paints plus a plain and a red-tinted
 * bitmap paint. onDraw loads the icon on first use at half the measured height, then picks a paint
 * pair from the normal flag. highlight and unhighlight flip that flag and request a redraw.
 */
package com.zaltavan.widget.gridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.yiqjk.R;
import com.elvolix.common.util.DensityUtils;

public class DeleteButtonView extends View {
	private Paint redTextPaint;
	private Paint iconPaint;
	private Paint tintPaint;
	private Bitmap icon;
	/**
	 * When true, onDraw uses white text and the untinted icon; when false, red text and the tinted
	 * icon.
	 */
	private boolean normal = true;
	private Context context;
	private Paint whiteTextPaint;
	private Rect textBounds;

	public DeleteButtonView(Context context) {
		super(context);

		this.context = context;
		textBounds = new Rect();

		whiteTextPaint = createTextPaint();
		whiteTextPaint.setColor(Color.WHITE);

		redTextPaint = createTextPaint();
		redTextPaint.setColor(Color.RED);

		iconPaint = createBitmapPaint();
		tintPaint = createBitmapPaint();
		// LightingColorFilter multiplies each channel by red, so green and blue are zeroed before
		// the small add value and the icon renders in red tones.
		tintPaint.setColorFilter(new LightingColorFilter(Color.RED, 1));

		setBackgroundColor(Color.BLACK);
		// Alpha 100 of 255 leaves the black background roughly 40% opaque.
		getBackground().setAlpha((100));
	}

	private Paint createTextPaint() {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setStyle(Paint.Style.FILL);
		p.setTextAlign(Paint.Align.CENTER);
		p.setTextSize(DensityUtils.dip2px(context, 15.0F));
		return p;
	}

	private Paint createBitmapPaint() {
		Paint p = new Paint();
		p.setAntiAlias(true);
		p.setFilterBitmap(true);
		p.setDither(true);
		return p;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int measuredHeight = this.getMeasuredHeight();
		int measuredWidth = this.getMeasuredWidth();
		ensureIcon();
		// Only the first character is measured, so its size sets the label position. Example: icon
		// 40 px wide, character 30x30 px, view height 80: center x is 10+40+30+5 = 85 and baseline
		// is 80-(80-30)/2 = 55.
		whiteTextPaint.getTextBounds("删除", 0, 1, textBounds);
		if (normal) {
			canvas.drawText("删除", 10 + icon.getWidth() + textBounds.width() + 5,
					measuredHeight - (measuredHeight - textBounds.height()) / 2, whiteTextPaint);
			canvas.drawBitmap(icon, 10, (measuredHeight - icon.getHeight()) / 2, iconPaint);
		} else {
			canvas.drawText("删除", 10 + icon.getWidth() + textBounds.width() + 5,
					measuredHeight - (measuredHeight - textBounds.height()) / 2, redTextPaint);
			canvas.drawBitmap(icon, 10, (measuredHeight - icon.getHeight()) / 2, tintPaint);
		}
	}

	private void ensureIcon() {
		if (icon == null) {
			// Loaded on the first draw because the measured height is not known in the
			// constructor. A height of 80 gives a 40x40 icon, which stays cached even if the view
			// is later resized.
			icon = loadIcon(R.drawable.content_discard, this.getMeasuredHeight() / 2, this.getMeasuredHeight() / 2);
		}
	}

	public void highlight() {
		normal = false;
		invalidate();
	}

	public void unhighlight() {
		normal = true;
		invalidate();
	}

	private Bitmap loadIcon(int resId, int targetWidth, int targetHeight) {
		Bitmap original = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), resId);
		Bitmap scaled = Bitmap.createScaledBitmap(original, targetWidth, targetHeight, true);
		if (original != null && original != scaled && !isInEditMode())
			original.recycle();
		invalidate();
		return scaled;
	}
}
