/*
 * One page of the face panel: a grid cell per emoji showing its picture (the delete key included).
 */
package com.mitenia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mitenia.bean.ChatEmoji;
import com.mitenia.xnlibrary.R;

import java.util.List;

public class EmojiAdapter extends BaseAdapter {
	private final List<ChatEmoji> data;
	private final LayoutInflater inflater;

	public EmojiAdapter(Context context, List<ChatEmoji> list) {
		this.inflater = LayoutInflater.from(context);
		this.data = list;
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ChatEmoji emoji = data.get(position);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.xn_item_facelist, null);
		}
		ImageView face = (ImageView) convertView.findViewById(R.id.item_iv_face);
		if (emoji.getId() != 0) {
			face.setImageResource(emoji.getId());
		} else {
			face.setImageDrawable(null);
		}
		return convertView;
	}
}
