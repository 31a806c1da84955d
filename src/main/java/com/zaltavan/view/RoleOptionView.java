/*
 * LinearLayout that inflates role_option into itself and sets its option_left TextView's text from
 * the first attribute of StyleableIds.ViewStyleables.RoleOptionView given in XML. Both
 * constructors inflate before reading attributes, because applyAttributes writes into the TextView
 * that initView looks up.
 */
package com.zaltavan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.StyleableIds;

public class RoleOptionView extends LinearLayout {

	private TextView titleView;

	public RoleOptionView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
		applyAttributes(context, attrs);
	}


	public RoleOptionView(Context context, AttributeSet attrs,
						  int defStyle) {
		super(context, attrs, defStyle);
		initView(context);
		applyAttributes(context, attrs);
	}


	private void initView(Context context){
		View view = LayoutInflater.from(context).inflate(
				R.layout.role_option, this);
		titleView = (TextView) view.findViewById(R.id.option_left);
	}


    public void applyAttributes( Context context, AttributeSet attrs) 	        
    {
    	int[] attrId = StyleableIds.ViewStyleables.RoleOptionView;
    	TypedArray styledAttributes = context.obtainStyledAttributes(attrs, attrId);
    	// Index 0 is the first entry of the styleable array; when the attribute is absent getText
    	// returns null and the label shows no text.
    	int index = 0;
    	CharSequence title = styledAttributes.getText(index++);
    	titleView.setText(title);
    	// Recycled right after the single read because TypedArray instances are pooled by the
    	// framework.
    	styledAttributes.recycle();
    }
}
