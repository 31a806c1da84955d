/*
 * Small popup offering "copy" actions above a long-pressed or tapped text. It shows an optional
 * title and a list of action labels (setLabel / addItem; "复制" when none was given); a tap on a
 * label goes to the AdapterView.OnItemClickListener, which copies the text and hides the popup.
 */
package com.zaltavan.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

public class CopyPopupWindow extends PopupWindow {

	private static final String DEFAULT_LABEL = "复制";

	/** The popup's root view; callers read its width to place the popup. */
	public View contentView;
	private TextView titleView;
	private ListView listView;
	private ArrayList<String> items = new ArrayList<String>();
	private ArrayAdapter<String> adapter;
	private AdapterView.OnItemClickListener itemClickListener;

	public CopyPopupWindow(Context context) {
		super(context);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.parseColor("#CC000000"));
		titleView = new TextView(context);
		titleView.setTextColor(Color.WHITE);
		titleView.setPadding(20, 10, 20, 10);
		titleView.setVisibility(View.GONE);
		root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		listView = new ListView(context);
		adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				((TextView) view).setTextColor(Color.WHITE);
				((TextView) view).setGravity(Gravity.CENTER);
				return view;
			}
		};
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (itemClickListener != null) {
					itemClickListener.onItemClick(parent, view, position, id);
				} else {
					dismiss();
				}
			}
		});
		root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		contentView = root;
		setContentView(root);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
	}

	/** Title line above the actions; an empty title hides it. */
	public void setTitle(String title) {
		titleView.setText(title);
		titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
	}

	/** Makes the popup offer the one action label. */
	public void setLabel(String label) {
		items.clear();
		items.add(label);
		adapter.notifyDataSetChanged();
	}

	public void addItem(String label) {
		items.add(label);
		adapter.notifyDataSetChanged();
	}

	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.itemClickListener = listener;
	}

	public void setListener(AdapterView.OnItemClickListener listener) {
		setOnItemClickListener(listener);
	}

	/** Shows the popup just above the anchor view, shifted by x/y. */
	public void show(View anchor, int x, int y) {
		if (items.isEmpty()) {
			addItem(DEFAULT_LABEL);
		}
		contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + x,
				location[1] - contentView.getMeasuredHeight() + y);
	}

	/** Shows the popup centred above the anchor view. */
	public void showAtView(View anchor) {
		if (items.isEmpty()) {
			addItem(DEFAULT_LABEL);
		}
		contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
		int x = (anchor.getWidth() - contentView.getMeasuredWidth()) / 2;
		show(anchor, x, 0);
	}

	public void hide() {
		dismiss();
	}
}
