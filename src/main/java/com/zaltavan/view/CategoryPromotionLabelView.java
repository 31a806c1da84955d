/*
 * Lays out a list of text labels as a vertical stack of horizontal rows of fixed-size cells, with
 * divider drawables between rows and between cells. setLabelList stores the list and rebuilds
 * every child view. Each non-empty label becomes a clickable TextView whose clicks go to this view
 * and then to the registered OnLabelClickListener. Up to 8 labels use rows of 4, and more labels
 * are split over two rows.
 */
package com.zaltavan.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.elvolix.common.util.StringUtils;

import java.util.List;

/**
 * 产品分类标签帮助类（精华小集、母婴用品、减肥瘦身...-- 这类）
 */
public class CategoryPromotionLabelView extends LinearLayout implements
		View.OnClickListener {

	private int padding;
    private int cellWidth , cellHeight;
    private List<String> labels;
    private OnLabelClickListener onItemClickListener;
    private int itemCount;
    private Context context;
    
    public CategoryPromotionLabelView(Context context) {
        this(context, null);
    }

    public CategoryPromotionLabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }
    
    public CategoryPromotionLabelView(Context context, AttributeSet attrs,List<String> labels) {
    	this(context, null);
    	if(labels!=null){
    		setLabelList(labels);
    	}
	}

    public void setLabelList(List<String> labels){
    	this.labels = labels;
    	populate();
    }

	private void init() {
        setOrientation(VERTICAL);
        setDividerDrawable(getResources().getDrawable(R.drawable.category_promotion_label_divider_row));
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        padding = (int) getResources().getDimension(R.dimen.dp10);
        setPadding(padding, padding, padding, padding);

        // Cell width is a quarter of the screen width minus both side paddings, plus dp20; e.g. a
        // 1080 px screen with 30 px padding gives (1080-60)/4 = 255 plus dp20.
        cellWidth = (getResources().getDisplayMetrics().widthPixels-padding*2)/4 + (int)getResources().getDimension(R.dimen.dp20);
        cellHeight = (int) getResources().getDimension(R.dimen.dp40);
    }

    private void populate() {
        // Clearing first lets setLabelList be called again without piling up old rows.
        if (getChildCount() > 0)
            removeAllViews();

        // A null or empty list leaves the view with no children.
        if (null == labels || labels.size() == 0)
            return;

        LayoutParams rowParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);

        LayoutParams cellParams = new LayoutParams(cellWidth, cellHeight);
        LinearLayout row = null;
        itemCount = labels.size();

        int columnCount = 4;// 默认每行4个
        if (itemCount > 8) {// 大于两行
            // Above 8 labels the column count is half the count rounded up, so all labels fit in
            // two rows; e.g. 9 labels give 5 columns, with rows of 5 and 4.
            columnCount = (int) (Math.ceil((double) itemCount / 2));
        } 

        for (int i = 0; i < itemCount; i++) {
            // A new row starts at each multiple of columnCount, and a row is attached once its
            // last column is filled.
            if (i % columnCount == 0) {
                row = getRowView();
            }
            row.addView(createLabelView(labels.get(i)), cellParams);

            if (i % columnCount == columnCount - 1) {
                addView(row, rowParams);
            }
        }

        // 最后一行未满：补一个空白格后加入
        if (itemCount % columnCount > 0) {
            // The partly filled row has not been attached yet; one blank, non-clickable cell is
            // added before attaching it, e.g. 6 labels in 4 columns give a second row of 2 labels
            // and 1 blank.
            row.addView(createLabelView(""), cellParams);
            addView(row, rowParams);
        }
    }

    @Override
    public void onClick(View view) {
    	NBSEventTrace.onClickEvent(view);
        if (null != onItemClickListener) {
            // The clicked TextView itself is passed on, so the listener can read its text to tell
            // which label was tapped.
            onItemClickListener.onItemClick(view);
        }
    }

    private LinearLayout getRowView() {
        LinearLayout row = new LinearLayout(context);
        row.setDividerDrawable(getResources().getDrawable(R.drawable.category_promotion_label_divider_cell));
        row.setShowDividers(SHOW_DIVIDER_MIDDLE);
        return row;
    }

    private TextView createLabelView(String lab) {
        // Inflated without a parent, so the cell's size comes from the cellParams given to
        // addView.
        TextView label = (TextView) LayoutInflater.from(context).inflate(R.layout.category_promotion_label_cell, null);
        // Empty text, as used for the blank cell, yields a cell with no text and no click
        // handling.
        if(!StringUtils.isEmpty(lab)){
        	label.setText(lab);
	        label.setClickable(true);
	        label.setOnClickListener(this);
        }
        return label;
    }

    public void setOnItemClickListener(OnLabelClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnLabelClickListener {
        public void onItemClick(View view);
    }
}
