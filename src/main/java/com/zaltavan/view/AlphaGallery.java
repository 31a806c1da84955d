/*
 * Gallery that turns each child's alpha from the parent transformation into a mask. Children that
 * super leaves fully opaque get a transparent background on their gallery_alpha view, and the
 * others get gallery_alpha_color. The child itself is then drawn fully opaque. Flings keep only
 * their vertical velocity.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Transformation;
import android.widget.Gallery;

import com.yiqjk.R;

/**
 * 不同透明度的Gallery，非完全不透明的子项显示遮罩背景
 *
 */
public class AlphaGallery extends Gallery {

    public AlphaGallery(Context context) {
        super(context);
    }

    public AlphaGallery(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlphaGallery(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean getChildStaticTransformation(View child, Transformation t) {
        super.getChildStaticTransformation(child, t);
        if (t.getAlpha() == 1.0f) {
            View self = child.findViewById(R.id.gallery_alpha);
            if (self != null) {
                self.setBackgroundResource(android.R.color.transparent);
            }
        } else {
            View self = child.findViewById(R.id.gallery_alpha);
            if (self != null) {
                self.setBackgroundResource(R.color.gallery_alpha_color);
            }
        }
        // Alpha is reset to 1 so the difference shows only through the mask background; returning
        // true makes the transformation apply.
        t.setAlpha(1.0f);
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Horizontal velocity is replaced by 0 before it reaches Gallery's fling handling.
        return super.onFling(e1, e2, 0F, velocityY);
    }

}
