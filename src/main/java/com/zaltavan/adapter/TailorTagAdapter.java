/*
 * Shows the user's chosen tags and lets them be reordered, hidden and deleted through the
 * DragSortListener callbacks. The tag list is the caller's own reference, so removeTag and moveTag
 * change it in place. deleteIconVisibility and hiddenPosition are read by getView. The callbacks
 * that change those two fields call notifyDataSetChanged so the rows pick up the change.
 * OnTagChangeListener must be set before removeTag or showDeleteIcons runs, because both call it
 * without a null check.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.g.b.a.privatecustom.Tag;
import com.g.b.a.privatecustom.TagCategory;
import com.yiqjk.R;
import com.zaltavan.util.ConfigManager;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.widget.dragview.DragSortListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class TailorTagAdapter extends BaseAdapter implements DragSortListener {

    private List<Tag> tags;
    private Context context;
    private LayoutInflater inflater;
    /**
     * -1 hides no row; any other index is drawn INVISIBLE and keeps its slot.
     */
    private int hiddenPosition = -1;
    private OnTagChangeListener listener;
    private int maxCount = ConfigManager.getInstance().getMaxCount();
    /**
     * Shared by every row, so delete icons are shown or hidden for all tags at once.
     */
    public int deleteIconVisibility = View.GONE;
    private HashMap<Integer, TagCategory> categories;

    public TailorTagAdapter(Context context, List<Tag> tags, HashMap<Integer, TagCategory> categories) {
        this.tags = tags;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public Object getItem(int position) {
        return tags.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row and ignores convertView, so no state from a recycled row
        // carries over.
        convertView = inflater.inflate(R.layout.personal_tailor_tag, null);
        ImageView deleteIcon = (ImageView) convertView.findViewById(R.id.personal_tailor_tag_iv);
        TextView tagItem = (TextView) convertView.findViewById(R.id.personal_tailor_tag_tv);
        final Tag tag = tags.get(position);
        tagItem.setText(tag.tagName);
        deleteIcon.setVisibility(deleteIconVisibility);
        // The position is captured at bind time. removeTag's notifyDataSetChanged rebinds every
        // row, so the remaining positions are refreshed after each deletion.
        deleteIcon.setOnClickListener(new TagRemoveClickListener(this, tag, position));
        if (position == hiddenPosition) {
            convertView.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    void trackDeleteTag(Tag tag) {
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("eventid", "subscribe_deletetag");
        data.put("categoryid", String.valueOf(tag.fatherId));
        // When the parent category is missing from the map, its id doubles as the category name.
        TagCategory category = categories.get(tag.fatherId);
        if (category != null) {
            data.put("categoryname", category.getTagCataName());
        } else {
            data.put("categoryname", String.valueOf(tag.fatherId));
        }
        data.put("tagid", String.valueOf(tag.getTagId()));
        data.put("tagname", tag.getTagName());
        ViewHelper.sendStatistics(data);
    }

    final void removeTag(int position) {
        tags.remove(position);
        notifyDataSetChanged();
        // The listener is told after the list and the views have already been updated.
        listener.onTagDeleted();
    }

    @Override
    public void moveTag(int from, int to) {
        // The tag is moved by adjacent swaps, which shift the tags in between by one. For example,
        // [A,B,C,D] with from 0 and to 2 becomes [B,C,A,D]; set then leaves A at index 2. This
        // method does not refresh the views.
        Tag temp = tags.get(from);
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(tags, i, i + 1);
            }
        } else if (from > to) {
            for (int i = from; i > to; i--) {
                Collections.swap(tags, i, i - 1);
            }
        }
        tags.set(to, temp);
    }

    @Override
    public void setHiddenPosition(int position) {
        hiddenPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public void showDeleteIcons() {
        deleteIconVisibility = View.VISIBLE;
        // The edit-state listener is told only when icons appear; hideDeleteIcons does not tell
        // it.
        listener.onEditStateChanged();
        notifyDataSetChanged();
    }

    @Override
    public void hideDeleteIcons() {
        deleteIconVisibility = View.GONE;
        notifyDataSetChanged();
    }

    public void setOnTagChangeListener(OnTagChangeListener listener) {
        this.listener = listener;
    }

    public interface OnTagChangeListener {
        void onTagDeleted();

        void onEditStateChanged();
    }

}
