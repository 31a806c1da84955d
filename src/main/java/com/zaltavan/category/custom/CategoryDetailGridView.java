/*
 * A GridView that measures its height to fit every row instead of scrolling inside a fixed height.
 */
package com.zaltavan.category.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CategoryDetailGridView extends GridView {

    public CategoryDetailGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CategoryDetailGridView(Context context) {
        super(context);
    }

    public CategoryDetailGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 高度按内容全部展开
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with Integer.MAX_VALUE >> 2 (536870911) gives an effectively unbounded height;
        // the shift keeps the size inside MeasureSpec's 30-bit size field, as the top two bits
        // hold the mode.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
