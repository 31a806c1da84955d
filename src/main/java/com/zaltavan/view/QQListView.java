/*
 * ExpandableListView that keeps a header view pinned above the rows to show the group of the first
 * visible item. The adapter must implement PinnedHeaderAdapter. Its getHeaderState reports whether
 * the header is hidden (0), pinned (1) or being pushed up (2), and its configureHeader fills the
 * header in. onMeasure sizes the header, while onLayout and onScroll both recompute its state and
 * offset through updatePinnedHeader. dispatchDraw then paints it over the rows. Touches inside the
 * header's bounds are consumed, and a tap there toggles the first visible group, keeping the
 * adapter's expanded/collapsed record in step.
 */
package com.zaltavan.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import com.yiqjk.R;

public class QQListView extends ExpandableListView implements AbsListView.OnScrollListener {
	
	/**
	 * Same object as the list's adapter, cast in setAdapter; an adapter passed there that does not
	 * implement PinnedHeaderAdapter makes the cast throw ClassCastException.
	 */
	private PinnedHeaderAdapter adapter;
	private View headerView;
	/**
	 * Set only by updatePinnedHeader; gates both the extra drawing in dispatchDraw and the header
	 * hit test in onTouchEvent.
	 */
	private boolean headerVisible;
	/**
	 * Header size from the last onMeasure, used as both the touch hit box and the layout bounds of
	 * the header.
	 */
	private int headerWidth;
	private int headerHeight;
	/**
	 * Last header state seen by onLayout; starting at -1 makes the first layout that finds a group
	 * always lay the header out.
	 */
	private int pinnedState = -1;
	private float downX;
	private float downY;
	/**
	 * Never changed in the shown code, so state 2 always takes the push-up branch.
	 */
	private boolean collapseOnPinnedClick = false;
	
	public QQListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initScrollListener();
	}
	
	public QQListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initScrollListener();
	}
	
	public QQListView(Context context) {
		super(context);
		initScrollListener();
	}
	
	public void setHeaderView(View view) {
		headerView = view;
		// The header is drawn with drawChild but never added as a child, so it needs its own
		// layout params before measureChild can size it.
		headerView.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT));
		if (headerView != null) {
			// Without a fading edge the list's top fade does not dim the pinned header.
			setFadingEdgeLength(0);
		}
		requestLayout();
	}
	
	public View getPinnedHeaderView() {
		return headerView;
	}
	
	private void initScrollListener(){
		setOnScrollListener(this);
	}
	
	/**
	 * Maps the first visible flat position to its group and flips it according to the adapter's
	 * record (1 expanded, anything else treated as collapsed), then selects the group so the list
	 * scrolls it to the top under the header.
	 */
	private void toggleFirstGroup() {
		long pos = getExpandableListPosition(getFirstVisiblePosition());
		int group = getPackedPositionGroup(pos);

		// group state 1: expanded, 0: collapsed
		if (adapter.getGroupState(group) == 1) {
			collapseGroup(group);
			adapter.setGroupState(group, 0);
		} else {
			expandGroup(group);
			adapter.setGroupState(group, 1);
		}
		setSelectedGroup(group);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (headerVisible) {
			switch (ev.getAction()) {
				case MotionEvent.ACTION_DOWN: {
					downX = ev.getX();
					downY = ev.getY();
					// A down inside the header is consumed so the list does not start a press or
					// scroll on the rows underneath.
					if (downX <= headerWidth && downY <= headerHeight){
						return true;
					}
					break;
				}
					
				case MotionEvent.ACTION_UP: {
					float x = ev.getX();
					float y = ev.getY();
					float dx = Math.abs(x - downX);
					float dy = Math.abs(y - downY);
					// Counts as a tap only if the up point is inside the header and the finger
					// moved less than the header size; e.g. header 480x60, down (100,20), up
					// (130,40) gives dx 30, dy 20, so the group toggles.
					if (x <= headerWidth && y <= headerHeight && dx <= headerWidth && dy <= headerHeight){
						if (headerView != null) {
							toggleFirstGroup();
						}
						return true;
					}
					break;
				}
			}
		}
		return super.onTouchEvent(ev);
	}

	@Override
	public void setAdapter(ExpandableListAdapter adapter) {
		super.setAdapter(adapter);
		this.adapter = (PinnedHeaderAdapter) adapter;
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if (headerView != null) {
			// Measured with the list's own specs so the header fills the width and wraps its
			// height.
			measureChild(headerView, widthMeasureSpec, heightMeasureSpec);
			headerWidth = headerView.getMeasuredWidth();
			headerHeight = headerView.getMeasuredHeight();
		}
	}

	@Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        long pos = getExpandableListPosition(getFirstVisiblePosition());
        int groupPos = getPackedPositionGroup(pos);
        int childPos = getPackedPositionChild(pos);
        // -1 means the first visible position is not inside any group, in which case the header
        // keeps its last state and position.
        if (groupPos != -1) {
	    	int state = adapter.getHeaderState(groupPos, childPos);
	    	if (headerView != null && adapter != null && state != pinnedState) {
	    		pinnedState = state;
	    		// Re-laid out only when the state changes; offsets within a state are handled by
	    		// updatePinnedHeader.
	    		headerView.layout(0, 0, headerWidth, headerHeight);
	    	}
		    updatePinnedHeader(groupPos, childPos);
        }
    }
	
	private void updatePinnedHeader(int groupPos, int childPos) {
		// Nothing to pin without a header, an adapter or at least one group.
		if (headerView == null || adapter == null || ((ExpandableListAdapter) adapter).getGroupCount() == 0) {
			return;
		}
		int newHeaderState = adapter.getHeaderState(groupPos, childPos);
		switch (newHeaderState) {
			case 0: { // header hidden
				headerVisible = false;
				break;
			}
			case 1: { // header pinned at the top
				adapter.configureHeader(headerView, groupPos, childPos, 0);
				// Only needs a new layout if state 2 left it shifted off the top.
				if (headerView.getTop() != 0) {
					headerView.layout(0, 0, headerWidth, headerHeight);
				}
				headerVisible = true;
				break;
			}
			case 2: { // header pushed up by the next group
				if(this.collapseOnPinnedClick){
					headerVisible = false;
					toggleFirstGroup();
				}else{
					// Scans the visible rows for the first one containing R.id.groupto and takes
					// its top as where the next group starts; without one, the bottom of the first
					// row plus the divider is used.
					View firstView = null;
					View firstImageView = null;
					int childCount = getChildCount();
					for(int i=0;i<childCount;i++){
						firstView = this.getChildAt(i);
						firstImageView=firstView.findViewById(R.id.groupto);
						if(firstImageView!=null){
							break;
						}
					}
					int bottom;
					if (firstImageView != null) {
						bottom = firstView.getTop();
					} else {
						bottom = (getChildAt(0).getBottom() + getDividerHeight());
					}
					int pinnedHeight = headerView.getHeight();
					int y;
					int alpha;
					// When the next group is closer than the header height, the header is shifted
					// up by the overlap; e.g. pinnedHeight 60, bottom 45 gives y = -15, so the
					// header spans -15 to 45 and its bottom meets the next group.
					if (bottom < pinnedHeight) {
						y = (bottom - pinnedHeight);
						alpha = (pinnedHeight + y) * 0 / pinnedHeight;
					} else {
						y = 0;
						alpha = 0;
					}
					adapter.configureHeader(headerView, groupPos, childPos, alpha);
					if (headerView.getTop() != y) {
						headerView.layout(0, y, headerWidth, headerHeight + y);
					}
					headerVisible = true;
				}
			}
		}
	}
	
	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (headerVisible) {
			// Drawn after the rows so it sits on top, at the bounds set by the layout calls above.
			drawChild(canvas, headerView, getDrawingTime());
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Same mapping as onLayout, so the header follows scrolling between layout passes.
		long flatPos = getExpandableListPosition(firstVisibleItem);
		int groupPos = getPackedPositionGroup(flatPos);
		int childPos = getPackedPositionChild(flatPos);
		updatePinnedHeader(groupPos, childPos);
	}
	
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

    /**
     * Group state 1 means expanded and 0 collapsed; header states are 0 hidden, 1 pinned, 2 pushed
     * up by the next group.
     */
    public interface PinnedHeaderAdapter {
        int getGroupState(int groupPos);
        int getHeaderState(int groupPos, int childPos);
        void configureHeader(View header, int groupPos, int childPos, int alpha);
        void setGroupState(int groupPos, int state);
    }
}
