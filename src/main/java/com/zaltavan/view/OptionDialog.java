/*
 * A BaseDialog whose content area holds a list. The constructor loads include_dialog_simplelist
 * after the base setup and routes the list's item clicks to this dialog. A tap passes its position
 * to the OnSimpleItemClickListener and dismisses the dialog.
 */
package com.zaltavan.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.yiqjk.R;

/**
 * 带选项的dialog
 *
 */
public class OptionDialog extends BaseDialog implements AdapterView.OnItemClickListener {

	private ListView listView;
	private BaseAdapter adapter;
	private OnSimpleItemClickListener itemClickListener;

	public OptionDialog(Context context, String title, String message, String[] btnTexts, int iconResId,
						View.OnClickListener... clickListeners) {
		super(context, title, message, btnTexts, iconResId, clickListeners);
		// Must follow the super call, which looks up the content layout that loadPage fills.
		loadPage(R.layout.include_dialog_simplelist);
		listView = (ListView) findViewById(R.id.dialog_simplelist_list);
		listView.setOnItemClickListener(this);
	}

	public void setListAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		// A null adapter leaves the list's current adapter in place.
		if (this.adapter != null) {
			listView.setAdapter(this.adapter);
		}
	}

	public void setOnSimpleItemClickListener(OnSimpleItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// With no listener set, a tap neither reports nor dismisses.
		if (itemClickListener != null) {
			itemClickListener.onSimpleItemClick(position);
			dismiss();
		}
	}

	public interface OnSimpleItemClickListener {
		void onSimpleItemClick(int which);
	}

}
