/*
 * Two-row option picker for a product: a first row (choseType 0) built from
 * ProductAttributes.sourceNames and, when checkTarget is set, a second row (choseType 1) from
 * targetNames. After construction setAttributes builds the rows through layoutSerialItems, wrapping
 * names into lines that fill the screen width. Each button carries its AttributeValue as tag,
 * whose level is the button state: -1 disabled, 0 selectable, 1 selected. onClick toggles
 * selection, and with two rows it narrows or reopens the other row through updateSelectionState or
 * clearSelection using findLinks. After every click the listener receives getPropertyVO's result.
 */
package com.zaltavan.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.elvolix.common.model.AttributeValue;
import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.model.ProductAttributes.AttributeSku;
import com.elvolix.common.util.DataListener;
import com.elvolix.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;

@SuppressLint("NewApi")
public class SeriesView extends LinearLayout implements View.OnClickListener {

	private Context context;
	private String[] colorSerials;
	private LinearLayout colorSerialLayout;
	private LinearLayout sizeSerialLayout;
	private ArrayList<View> sizeViews;
	private ArrayList<View> colorViews;
	/**
	 * Null while nothing is chosen in the second row; cleared on deselect in onClick.
	 */
	private AttributeValue selectedSizeVO;// 当前选中的规格 VO
	private AttributeValue selectedColorVO; // 当前选中的类别VO

	private TextView sizeSerialTitle;// 规格标题
	private TextView colorSerialTitle; // 类别标题

	private LayoutInflater inflater;

	/**
	 * When true, the leftover width of each line is shared among its buttons in proportion to
	 * their widths.
	 */
	private boolean splitEvenly = true;
	/**
	 * These sizes are static and rewritten in pixels by every init, so all instances share the
	 * values set last.
	 */
	private static int horizontalPadding = 10;
	private static int verticalPadding = 10;
	private static int itemPadding = 15;
	private static int itemHeight = 35;
	private LayoutParams itemLayoutParams;

	/**
	 * Screen width minus padding on both sides; static like the sizes above.
	 */
	private static int contentWidth;

	private HashMap<String, AttributeValue> colorSerialMap;
	private HashMap<String, AttributeValue> sizeSerialMap;
	private ProductAttributes serialSelection;
	private DataListener changeListener;
	private String[] sizeSerials;

	public SeriesView(Context context) {
		super(context);
		init(context);
	}

	public SeriesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public SeriesView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public AttributeValue getOneChooSeriesVO() {
		return selectedColorVO;
	}

	public AttributeValue getTwoChooSeriesVO() {
		return selectedSizeVO;
	}

	public void setSpilt(boolean spilt) {
		splitEvenly = spilt;
	}

	public void setChangeListener(DataListener listener) {
		changeListener = listener;
	}

	private void init(Context context) {
		this.context = context;
		itemLayoutParams = new LayoutParams(
				LayoutParams.MATCH_PARENT,
				LayoutParams.WRAP_CONTENT);
		horizontalPadding = DensityUtils.dipToPx(context, 10.0F);
		itemPadding = DensityUtils.dipToPx(context, 15.0F);
		itemHeight = DensityUtils.dipToPx(context, 35.0F);
		verticalPadding = DensityUtils.dipToPx(context, 10.0F);
		// The context must be an Activity or this cast throws.
		Activity activity = (Activity) context;
		contentWidth = activity.getWindowManager().getDefaultDisplay().getWidth()
				- horizontalPadding * 2;
		inflater = LayoutInflater.from(this.context);
		View view = inflater.inflate(R.layout.choose_color_size_view, this);
		colorSerialLayout = (LinearLayout) view
				.findViewById(R.id.color_serial_linear);
		sizeSerialLayout = (LinearLayout) view
				.findViewById(R.id.size_serial_linear);
		colorSerialTitle = (TextView) view.findViewById(R.id.color_serial_tv);
		sizeSerialTitle = (TextView) view.findViewById(R.id.size_serial_tv);
		colorViews = new ArrayList<View>();
		sizeViews = new ArrayList<View>();
	}

	public AttributeSku getPropertyVO() {
		AttributeSku propertyVO = null;
		// Returns a SKU only when a first-row item is chosen and, if a second row exists, a
		// second-row item too; otherwise null. Without a second row findLink receives a null size.
		if (selectedColorVO != null) {
			if (!serialSelection.checkTarget
					|| (selectedSizeVO != null && serialSelection.checkTarget)) {
				propertyVO = serialSelection.findLink(selectedColorVO,
						selectedSizeVO);
				return propertyVO;
			}
		}
		return propertyVO;
	}

	public void setAttributes(ProductAttributes attributes) {
		if (attributes != null) {
			this.serialSelection = attributes;
			colorSerialTitle.setText(this.serialSelection.name);
			colorSerialMap = this.serialSelection
					.getNodes();
			colorSerials = this.serialSelection.sourceNames;

			// Row 0 uses the nodes map and row 1 the aliases map; names missing from the map
			// become disabled buttons.
			layoutSerialItems(colorSerials, colorSerialMap, colorSerialLayout,
					colorViews, 0);

			if (this.serialSelection.checkTarget) {
				sizeSerials = this.serialSelection.targetNames;
				sizeSerialTitle.setVisibility(View.VISIBLE);
				sizeSerialTitle.setText(this.serialSelection.description);
				sizeSerialMap = this.serialSelection.getAliases();
				layoutSerialItems(sizeSerials, sizeSerialMap, sizeSerialLayout,
						sizeViews, 1);
			} else {
				sizeSerialTitle.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Only appends: line layouts go into serialLayout and buttons into serialViews after whatever
	 * they already hold.
	 */
	private void layoutSerialItems(String[] serialArr,
			HashMap<String, AttributeValue> serialMap,
			LinearLayout serialLayout, ArrayList<View> serialViews,
			int choseType) {
		// A throwaway item inflated only to borrow the TextPaint the real buttons use, so measured
		// widths match the drawn text.
		View itemView = inflater.inflate(R.layout.choose_serials_color_item,
				null, false);
		TextPaint textPaint = ((TextView) itemView.findViewById(R.id.name_text))
				.getPaint();

		int n = serialArr.length;
		int[] nameLengthInPixels = new int[n];
		int i, j;
		int beginIndex = 0;

		while (beginIndex < n) {
			LinearLayout item = new LinearLayout(context);
			item.setOrientation(HORIZONTAL);
			serialLayout.addView(item, itemLayoutParams);

			int lengthInPixels = 0;
			int currJ = 0;
			// Greedy fill: keeps adding names while the running total stays within contentWidth,
			// ending one past the first name that overflows.
			for (j = beginIndex; (lengthInPixels <= contentWidth) && (j < n); j++) {
				currJ = j;
				nameLengthInPixels[j] = measureItemWidth(textPaint,
						serialArr[j]);
				lengthInPixels += nameLengthInPixels[j];
			}

			// Puts the overflowing name back for the next line unless it is the line's first, which
			// then stays there alone; e.g. contentWidth 700 and widths 300, 300, 200 reach 800 at
			// index 2, drop to 600, and j becomes 2, so this line holds two buttons.
			if (lengthInPixels > contentWidth && currJ > beginIndex) {
				lengthInPixels -= nameLengthInPixels[currJ];
				j = currJ;
			}

			// In that example surplus is 100, and with splitEvenly each width grows by
			// width*surplus/total: 300 + 300*100/600 = 350, so the two buttons fill 700; integer
			// division can leave a few pixels over.
			int surplusWidth = contentWidth - lengthInPixels;
			for (i = beginIndex; i < j; i++) {
				if (splitEvenly) {
					nameLengthInPixels[i] += nameLengthInPixels[i]
							* surplusWidth / lengthInPixels;
				}
				View view = (View) inflater.inflate(
						R.layout.choose_serials_color_item, null, false);
				LayoutParams params = new LayoutParams(
						nameLengthInPixels[i] - horizontalPadding, itemHeight);
				params.setMargins(horizontalPadding, verticalPadding, 0, 0);
				TextView nameTv = (TextView) view
						.findViewById(R.id.name_text);
				nameTv.setText(serialArr[i]);
				item.addView(view, params);

				// Records the row so onClick knows which list and title to update.
				view.setTag(R.id.series_type, choseType);
				// Names with no AttributeValue get no tag and no click listener, so they can never
				// be selected.
				if (!serialMap.containsKey(serialArr[i])) {
					view.setBackgroundResource(R.drawable.choose_item_disable);
					view.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
				} else {
					AttributeValue itemSerialVO = serialMap
							.get(serialArr[i]);
					int level = itemSerialVO.getLevel();
					// Only levels 0 and 1 get a click listener; any level other than -1 and 1 is
					// shown as selectable.
					if (level == -1) {
						view.setBackgroundResource(R.drawable.choose_item_disable);
						view.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
					} else if (level == 1) {
						view.setBackgroundResource(R.drawable.choose_item_choosed);
						view.findViewById(R.id.choosed_icon).setVisibility(View.VISIBLE);
						view.setOnClickListener(this);
					} else {
						view.setBackgroundResource(R.drawable.choose_item_normal);
						view.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
						view.setOnClickListener(this);
					}
					view.setTag(itemSerialVO);
				}
				serialViews.add(view);
			}
			// Next line starts at the first name not placed, which is j.
			beginIndex = j - 1 + 1;
		}
	}

	private int measureItemWidth(Paint paint, String name) {
		// Text width plus itemPadding on each side plus the margin horizontalPadding, rounded up;
		// e.g. 60.3 px text with 30 and 20 px paddings gives 111.
		return (int) Math.ceil(paint.measureText(name) + itemPadding * 2
				+ horizontalPadding);
	}

	@Override
	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);
		AttributeValue itemSerialVO = (AttributeValue) view
				.getTag();
		// Clickable buttons always carry both tags, because listeners are attached only to mapped
		// names in layoutSerialItems.
		int choseType = (Integer) view.getTag(R.id.series_type);
		int level = itemSerialVO.getLevel();
		if (level == -1) {
			view.setBackgroundResource(R.drawable.choose_item_disable);
			view.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
		} else if (level == 0) { // 之前未被选中
			if (choseType == 0) {
				for (View v : colorViews) {
					AttributeValue serialVO = (AttributeValue) v
							.getTag();
					if (serialVO != null && serialVO.getLevel() != -1) {
						v.setBackgroundResource(R.drawable.choose_item_normal);
						v.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
						serialVO.setLevel(0);
					}
				}
				colorSerialTitle.setText(serialSelection.name);
				selectedColorVO = itemSerialVO;
			} else if (choseType == 1) {
				for (View v : sizeViews) {
					AttributeValue serialVO = (AttributeValue) v
							.getTag();
					if (serialVO != null && serialVO.getLevel() != -1) {
						v.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
						v.setBackgroundResource(R.drawable.choose_item_normal);

						serialVO.setLevel(0);
					}
				}
				sizeSerialTitle.setText(serialSelection.description);
				selectedSizeVO = itemSerialVO;
			}

			// With a second row, the other row is narrowed to items linked to this choice.
			if (serialSelection.checkTarget) {
				updateSelectionState(itemSerialVO, choseType);
			}

			view.setBackgroundResource(R.drawable.choose_item_choosed);
			view.findViewById(R.id.choosed_icon).setVisibility(View.VISIBLE);
			itemSerialVO.setLevel(1);
		} else if (level == 1) {
			view.setBackgroundResource(R.drawable.choose_item_normal);
			view.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
			itemSerialVO.setLevel(0);
			if (serialSelection.checkTarget) {
				clearSelection(choseType);
			}

			if (choseType == 0) {
				selectedColorVO = null;
			} else if (choseType == 1) {
				selectedSizeVO = null;
			}
		}
		if (changeListener != null) {
			// Null is delivered until the selection is complete, as decided by getPropertyVO.
			changeListener.onDataReady(getPropertyVO());
		}
	}

	/**
	 * Disables every unselected button in the other row, re-enables those linked to the choice
	 * with positive weight, then repaints that row. An item already selected there stays at level
	 * 1 even when unlinked.
	 */
	private void updateSelectionState(AttributeValue selectedSerialVO,
			int choseType) {
		if (choseType == 0) { // 选择颜色
			for (View v : sizeViews) {
				AttributeValue itemVO = (AttributeValue) v
						.getTag();
				if (itemVO != null && itemVO.getLevel() != 1) {
					itemVO.setLevel(-1);
				}
			}

			ArrayList<AttributeSku> skuList = this.serialSelection.findLinks(
					selectedSerialVO, choseType);
			for (AttributeSku subProp : skuList) {
				// A link with weight 0 or less leaves its target disabled.
				if (subProp.weight > 0) {
					if (subProp.target != null && subProp.target.getLevel() != 1) {
						subProp.target.setLevel(0);
					}
				}
			}
			for (View v : sizeViews) {
				AttributeValue itemVO = (AttributeValue) v
						.getTag();
				if (itemVO != null) {
					if (itemVO.getLevel() == 0) {
						v.setBackgroundResource(R.drawable.choose_item_normal);
						v.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
					} else if (itemVO.getLevel() == -1) {
						v.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
						v.setBackgroundResource(R.drawable.choose_item_disable);
					}
				}
			}
		} else { // 选择规格
			for (View v : colorViews) {
				AttributeValue itemVO = (AttributeValue)	v.getTag();
				if (itemVO != null && itemVO.getLevel() != 1) {
					itemVO.setLevel(-1);
				}
			}

			ArrayList<AttributeSku> skuList = this.serialSelection.findLinks(
					selectedSerialVO, choseType);
			for (AttributeSku prop : skuList) {
				if (skuList != null && prop != null) {
					if (prop.source != null ) {
						if (prop.weight > 0 && prop.source.getLevel() != 1) {
							prop.source.setLevel(0);
						}
					}
				}
			}

			for (View v : colorViews) {
				AttributeValue itemVO = (AttributeValue) v
						.getTag();
				if (itemVO != null) {
					if (itemVO.getLevel() == 0) {
						v.setBackgroundResource(R.drawable.choose_item_normal);
						v.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
					} else if (itemVO.getLevel() == -1) {
						v.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
						v.setBackgroundResource(R.drawable.choose_item_disable);
					}
				}
			}
		}
	}

	// 清除已选中的类别或规格状态
	private void clearSelection(int choseType) {
		if (choseType == 0) { // 颜色清空尺寸
			for (View v : sizeViews) {
				AttributeValue itemVO = (AttributeValue) v
						.getTag();
				if (itemVO != null && itemVO.getLevel() != 1) {
					v.setBackgroundResource(R.drawable.choose_item_normal);
					v.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
					itemVO.setLevel(0);
				}
			}
		} else if (choseType == 1) { // 规格清空颜色
			for (View v : colorViews) {
				AttributeValue itemVO = (AttributeValue)	v.getTag();
				if (itemVO != null && itemVO.getLevel() != 1) {
					v.setBackgroundResource(R.drawable.choose_item_normal);
					v.findViewById(R.id.choosed_icon).setVisibility(View.GONE);
					itemVO.setLevel(0);
				}
			}
		}
	}

}
