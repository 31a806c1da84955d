/*
 * An ImageView that takes its measured width from the width spec and derives its height from a
 * ratio. That ratio comes from widthRatio and heightRatio, read from XML attributes or passed to
 * setRatio. When either ratio is zero, the drawable's own intrinsic aspect is used instead.
 * Without a drawable, the stock ImageView measurement applies.
 */
package com.zaltavan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.yiqjk.R;
import com.zaltavan.Styleables;

public class ResizableImageView extends ImageView {
    private float widthRatio;
    private float heightRatio;

    public ResizableImageView(Context context) {
        super(context);
    }

    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, Styleables.ImageStyleables.ResizableImageView);
        final int count = typedArray.length();
        for (int i=0; i< count;i++){
            int index = typedArray.getIndex(i);
            // Index 0 of the styleable holds the width ratio and index 1 the height ratio;
            // attributes left unset keep the field at 0.
            switch (index){
                case R.styleable.ResizableImageView_widthRatio:
                    widthRatio = typedArray.getFloat(index,0);
                    break;
                case R.styleable.ResizableImageView_heightRatio:
                    heightRatio = typedArray.getFloat(index,0);
                    break;
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();

        if(drawable != null){
            final int width = View.MeasureSpec.getSize(widthMeasureSpec);
            int height = 0;
            // A zero ratio selects the drawable's aspect; a 300 px width with a 200×100 drawable
            // gives ceil(300*100/200) = 150.
            if(widthRatio == 0 || heightRatio ==0){
                height = (int) Math.ceil((float)width*drawable.getIntrinsicHeight()/drawable.getIntrinsicWidth());
            }else {
                // With ratios 4 and 3, a 300 px width gives ceil(300*3/4) = 225.
                height = (int) Math.ceil(width*heightRatio/widthRatio);
            }
            setMeasuredDimension(width,height);
        }else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    public void setRatio(float widthRatio,float heightRatio){
        this.widthRatio = widthRatio;
        this.heightRatio = heightRatio;
        requestLayout();
        invalidate();
    }
}
