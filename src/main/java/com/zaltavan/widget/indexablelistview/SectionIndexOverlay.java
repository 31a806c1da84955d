/*
 * Draws a fading bar of section labels along a list's right edge and maps touches on it to list
 * positions. Sections come from the adapter when it implements SectionIndexer. onSizeChanged sets
 * the bar bounds, which both draw and touch handling need. A four-state machine drives visibility:
 * show starts a fade in, FadeHandler steps alpha and advances the state, and lifting the finger
 * schedules a delayed fade out. While the bar is touched, the selected label is also drawn large
 * in the center.
 */
package com.zaltavan.widget.indexablelistview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.Adapter;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.SectionIndexer;

public class SectionIndexOverlay {
	
	private Context context;
	private int viewWidth;
	private int viewHeight;
	/**
	 * Fade level from 0 to 1, stepped by FadeHandler; it scales the opacity of the bar and its
	 * labels.
	 */
	float alpha;
	private RectF indexBounds;
	private float barWidth;
	private float margin;
	private float padding;
	private float density;
	private float scaledDensity;
	/**
	 * -1 means no finger is on the bar, so no center preview is drawn.
	 */
	private int selectedIndex = -1;
	private boolean touched = false;

	ListView listView = null;
	private SectionIndexer sectionIndexer = null;
	private String[] sections = null;
	int state = STATE_HIDDEN;
	private boolean expandable;
	
	static final int STATE_HIDDEN = 0;
	static final int STATE_SHOWING = 1;
	static final int STATE_SHOWN = 2;
	static final int STATE_HIDING = 3;
	
	public SectionIndexOverlay(Context context, ListView listView) {
		this.context = context;
		this.listView = listView;
		if (listView instanceof ExpandableListView){
			expandable = true;
			setAdapter(((ExpandableListView)listView).getExpandableListAdapter());
		} else {
			setAdapter(this.listView.getAdapter());
		}
		initMetrics();
	}
	
	private void initMetrics() {
		density = context.getResources().getDisplayMetrics().density;
		scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
		// Sizes are in density-independent units. At density 2 the bar is 40 px wide, with 20 px
		// padding and a 10 px margin.
		barWidth = 20 * density;
		padding = 10 * density;
		margin = 5 * density;
	}
	
	private Handler handler = new FadeHandler(this);
	
	public void draw(Canvas canvas) {
		if (state == STATE_HIDDEN) return;

		Paint barPaint = new Paint();
		barPaint.setColor(Color.BLACK);
		barPaint.setAlpha((int) (64 * alpha));
		barPaint.setAntiAlias(true);
		canvas.drawRoundRect(indexBounds, 5 * density, 5 * density, barPaint);
		
		if (sections != null && sections.length > 0) {
			if (selectedIndex >= 0) {
				Paint previewPaint = new Paint();
				previewPaint.setColor(Color.BLACK);
				previewPaint.setAlpha(96);
				previewPaint.setAntiAlias(true);
				previewPaint.setShadowLayer(3, 0, 0, Color.argb(64, 0, 0, 0));
	
				Paint previewTextPaint = new Paint();
				previewTextPaint.setColor(Color.WHITE);
				previewTextPaint.setAntiAlias(true);
				previewTextPaint.setTextSize(50 * scaledDensity);
	
				float previewTextWidth = previewTextPaint.measureText(sections[selectedIndex]);
				// The preview is a square whose side is the large text height plus two margins,
				// centered in the view.
				float previewSize = margin * 2 + previewTextPaint.descent() - previewTextPaint.ascent();
				RectF previewRect = new RectF((viewWidth - previewSize) / 2,
						(viewHeight - previewSize) / 2,
						(viewWidth - previewSize) / 2 + previewSize,
						(viewHeight - previewSize) / 2 + previewSize);
	
				canvas.drawRoundRect(previewRect, 5 * density, 5 * density, previewPaint);
				canvas.drawText(sections[selectedIndex], previewRect.left + (previewSize - previewTextWidth) / 2 - 1,
							previewRect.top + margin - previewTextPaint.ascent() + 1, previewTextPaint);
			}
			
			Paint textPaint = new Paint();
			textPaint.setColor(Color.WHITE);
			textPaint.setAlpha((int) (255 * alpha));
			textPaint.setAntiAlias(true);
			textPaint.setTextSize(12 * scaledDensity);
			
			// Example: a bar 760 px high with 20 px padding and 20 sections gives 36 px per label;
			// paddingTop centers the text height within that slot.
			float sectionHeight = (indexBounds.height() - 2 * padding) / sections.length;
			float paddingTop = (sectionHeight - (textPaint.descent() - textPaint.ascent())) / 2;

			for (int i = 0; i < sections.length; i++) {
				float paddingLeft = (barWidth - textPaint.measureText(sections[i])) / 2;
				canvas.drawText(sections[i], indexBounds.left + paddingLeft, 
						indexBounds.top + padding + i * sectionHeight + paddingTop - textPaint.ascent(), textPaint);
			}
		}
	}

	public boolean handleTouch(MotionEvent event) {
		boolean processed = false;

		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// A press counts only while the bar is not hidden, an indexer is set and the touch
			// lands inside it. Switching to SHOWN cancels any pending fade.
			if (state != STATE_HIDDEN && sectionIndexer != null && isInside(event.getX(), event.getY())) {
				setState(STATE_SHOWN);
				touched = true;

				selectedIndex = getSectionIndex(event.getY());
				// Expandable lists select the group the indexer maps the section to; plain lists
				// select the row.
				if (expandable) {
					((ExpandableListView)listView).setSelectedGroup(sectionIndexer.getPositionForSection(selectedIndex));
				} else {
					listView.setSelection(sectionIndexer.getPositionForSection(selectedIndex));
				}
				processed = true;
			}
			break;
		case MotionEvent.ACTION_MOVE:
			if (touched) {
				// Once a press has begun on the bar, every move is consumed, but the selection
				// changes only while the finger stays inside the bar.
				processed = true;
				if (isInside(event.getX(), event.getY())) {
					selectedIndex = getSectionIndex(event.getY());
					if (expandable) {
						((ExpandableListView)listView).setSelectedGroup(sectionIndexer.getPositionForSection(selectedIndex));
					} else {
						listView.setSelection(sectionIndexer.getPositionForSection(selectedIndex));
					}
				}
			}
			break;
		case MotionEvent.ACTION_UP:
			if (touched) {
				// The lift is reported as not consumed, so the calling list handles it too.
				processed = false;
				touched = false;
				selectedIndex = -1;
			}
			if (state == STATE_SHOWN) {
				// A fully shown bar starts its delayed fade out on any lift.
				setState(STATE_HIDING);
			}
			break;
		}

		return processed;
	}

	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		viewWidth = w;
		viewHeight = h;
		// Example: width 480, height 800, padding 20 and bar width 40 give a bar from x 420 to 460
		// and y 20 to 780.
		indexBounds = new RectF(w - padding - barWidth, padding, w - padding, h - padding);
	}

	public void show() {
		if (state == STATE_HIDDEN) {
			// A hidden overlay starts fading in from alpha 0.
			setState(STATE_SHOWING);
		} else if (state == STATE_HIDING) {
			setState(STATE_HIDING);
		}
	}

	public void hide() {
		// A fade in already in progress is left to finish.
		if (state == STATE_SHOWN) {
			setState(STATE_HIDING);
		}
	}
	
	public void setAdapter(Adapter adapter) {
		// Other adapters leave the previous indexer and sections in place. getSections must return
		// a String array for this cast.
		if (adapter instanceof SectionIndexer) {
			this.sectionIndexer = (SectionIndexer) adapter;
			this.sections = (String[]) sectionIndexer.getSections();
		}
	}
	
	public void setAdapter(ExpandableListAdapter adapter) {
		if (adapter instanceof SectionIndexer) {
			this.sectionIndexer = (SectionIndexer) adapter;
			this.sections = (String[]) sectionIndexer.getSections();
		}
	}
	
	void setState(int state) {
		if (state < 0 || state > 3) return;

		this.state = state;

		switch (state) {
		case STATE_HIDDEN:
			// Cancel any fade effect we were in the middle of
			handler.removeMessages(0);
			break;
		case STATE_SHOWING:
			// Start the fade in animation
			alpha = 0;
			scheduleFade(0);
			break;
		case STATE_SHOWN:
			// Cancel any fade effect we were in the middle of holding it solid
			handler.removeMessages(0);
			break;
		case STATE_HIDING:
			// Start the fade out after a 3 second delay
			alpha = 1;
			scheduleFade(3000);
			break;
		}
	}

	private boolean isInside(float x, float y) {
		// Only the left, top and bottom edges are checked, so any point right of the bar's left
		// edge counts as inside.
		return x >= indexBounds.left && y >= indexBounds.top && y <= indexBounds.top + indexBounds.height();
	}

	private int getSectionIndex(float y) {
		if (sections == null || sections.length == 0) {
			return 0;
		}
		if (y < indexBounds.top + padding) {
			return 0;
		}
		if (y >= indexBounds.top + indexBounds.height() - padding) {
			return sections.length - 1;
		}

		// Example: top 20, height 760, padding 20 and 20 sections give 36 px slots, so y 130 maps
		// to (130-40)/36 = 2. Points above or below the padded area clamp to the first or last
		// section.
		return (int) ((y - indexBounds.top - padding) / ((indexBounds.height() - 2 * padding) / sections.length));
	}

	void scheduleFade(long delayMillis) {
		// Dropping the queued message first keeps only one fade tick pending at a time.
		handler.removeMessages(0);
		handler.sendEmptyMessageAtTime(0, SystemClock.uptimeMillis() + delayMillis);
	}
}
