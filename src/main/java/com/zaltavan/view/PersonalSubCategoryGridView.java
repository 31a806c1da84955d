/*
 * Grid of sub-category tags inside the personal-tailor scroll view: it measures to the full
 * height of all its rows so the enclosing scroll view scrolls it as a whole.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class PersonalSubCategoryGridView extends GridView {

	public PersonalSubCategoryGridView(Context context) {
		super(context);
	}

	public PersonalSubCategoryGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PersonalSubCategoryGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
