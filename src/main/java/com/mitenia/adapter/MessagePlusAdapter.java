/*
 * Shows a row of function buttons, each drawn from a MessagePlus entry as an icon and a label.
 * getView reuses recycled cells through a ViewFolder tag and binds a new click listener every
 * time. A click goes by the entry's own getPosition value, not the adapter position: 0 opens
 * ShowPhotoActivity, 1 opens ShowCameraActivity, 2 opens ValuationActivity or shows a toast, and 3
 * to 5 set XNMethod.selectClass and then call MIntent's yidaoCallBack.
 */
package com.mitenia.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.mitenia.activity.ChatActivity;
import com.mitenia.activity.ShowCameraActivity;
import com.mitenia.activity.ShowPhotoActivity;
import com.mitenia.activity.ValuationActivity;
import com.mitenia.bean.MessagePlus;
import com.mitenia.menu.MIntent;
import com.mitenia.menu.XNMethod;
import com.mitenia.xnlibrary.R;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("UseSparseArrays")
public class MessagePlusAdapter extends BaseAdapter {
	Context mContext;
	LayoutInflater inflater;
	/**
	 * Static, so every adapter instance shares it; the camera screen opens only while it is 0, and
	 * that click sets it to 1.
	 */
	public static int nflag = 0;
	List<MessagePlus> mData = new ArrayList<MessagePlus>();
	/**
	 * Counts refused evaluation clicks so that the toast shows only on every fifth one.
	 */
	int notTotoast = 0;

	public MessagePlusAdapter(Context mContext) {
		super();
		this.mContext = mContext;
		inflater = (LayoutInflater) this.mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	/**
	 * Keeps the caller's list itself, so later addItem and removeItem calls change that same list.
	 */
	public MessagePlusAdapter(Context mContext, List<MessagePlus> mData) {
		this.mContext = mContext;
		this.mData = mData;
		inflater = (LayoutInflater) this.mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void addItem(MessagePlus mp) {
		mData.add(mp);
	}

	public void removeItem(int i) {
		mData.remove(i);
	}

	@Override
	public int getCount() {

		return mData.size();
	}

	@Override
	public Object getItem(int position) {

		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {

		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewFolder holder = null;
		final MessagePlus gm = mData.get(position);
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.xn_message_function_layout,
					null);

			holder = new ViewFolder();
			holder.imagebtn = (ImageView) convertView
					.findViewById(R.id.messageFunctionBtn);
			holder.txtView = (TextView) convertView.findViewById(R.id.messageFunctionName);
			convertView.setTag(holder);
		} else {
			holder = (ViewFolder) convertView.getTag();
		}
		holder.imagebtn.setBackgroundResource(gm.icon);
		holder.txtView.setText(gm.name);
		holder.imagebtn.setTag(position);
		// The listener is replaced on every bind because a recycled cell may now show another
		// entry, and gm is captured for this row.
		holder.imagebtn.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				NBSEventTrace.onClickEvent(v);
				if (gm.getPosition() == 0) {
					Intent intent = new Intent(mContext, ShowPhotoActivity.class);
					mContext.startActivity(intent);
				}else if(gm.getPosition() == 1){
					if(nflag == 0){
						Intent intent = new Intent(mContext, ShowCameraActivity.class);
						mContext.startActivity(intent);
						nflag = 1;
					}
				}else if(gm.getPosition() == 2){
					if(ChatActivity.evaluateFlagNum == 1){
						Intent intent = new Intent(mContext, ValuationActivity.class);
						mContext.startActivity(intent);
					}else {
						// For example, the first, sixth and eleventh refused clicks show the
						// toast, because the counter is 0, 5 and 10 at those clicks.
						if(notTotoast % 5 == 0)
							Toast.makeText(mContext, R.string.xn_evaluated, Toast.LENGTH_SHORT).show();
						notTotoast++;
					}
				}else if (gm.getPosition() == 3) {
					// selectClass is set before yidaoCallBack runs, so the value for this button
					// is already in place during that call.
					XNMethod.selectClass = 0;
					MIntent.getInstance().yidaoCallBack();
				} else if (gm.getPosition() == 4) {
					XNMethod.selectClass = 1;
					MIntent.getInstance().yidaoCallBack();
				} else if (gm.getPosition() == 5) {
					XNMethod.selectClass = 2;
					MIntent.getInstance().yidaoCallBack();
				}
			}});
		return convertView;
	}

	class ViewFolder {
		ImageView imagebtn;
		TextView txtView;
	}
}
