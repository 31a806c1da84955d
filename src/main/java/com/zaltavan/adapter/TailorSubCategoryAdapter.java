/*
 * Fills a list with sub-category tags, showing each either as a plain tag label or as a clickable
 * item. Every row holds both layouts, and getView makes exactly one visible. Tags already in
 * selectedTags get the label with no click handler. The others get the clickable item, whose
 * clicks pass the row position to the listener set by setListener. Both lists are the caller's own
 * references, so changes the caller makes show up on the next getView.
 */
package com.zaltavan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.g.b.a.privatecustom.Tag;
import com.yiqjk.R;

import java.util.List;

public class TailorSubCategoryAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Tag> subCategories;
    private List<Tag> selectedTags;
    /**
     * Package-visible so SubCategoryClickListener can call it. It stays null until setListener is
     * called.
     */
    OnSubCategoryClickListener listener;

    public TailorSubCategoryAdapter(Context context, List<Tag> subCategories, List<Tag> tags) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.subCategories = subCategories;
        this.selectedTags = tags;
    }

    @Override
    public int getCount() {
        return subCategories.size();
    }

    @Override
    public Object getItem(int position) {
        return subCategories.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        SubCategoryViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.personal_tailor_sub_category, null);
            holder = new SubCategoryViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (SubCategoryViewHolder) convertView.getTag();
            // A recycled row may still show either layout from its last use, so both are hidden
            // before one is shown again.
            holder.hideItems();
        }

        Tag tag = subCategories.get(position);

        // Membership goes through List.contains, and so through Tag's equals.
        if (selectedTags.contains(tag)) {
            holder.tagLayout.setVisibility(View.VISIBLE);
            holder.tagText.setText(tag.tagName);
        } else {
            holder.itemLayout.setVisibility(View.VISIBLE);
            // A fresh listener with this position is attached at each binding, replacing the one a
            // recycled row carried.
            holder.itemLayout.setOnClickListener(new SubCategoryClickListener(this, position));
            holder.itemText.setText(tag.tagName);
        }
        return convertView;
    }

    private class SubCategoryViewHolder {
        public TextView itemText;
        public View itemLayout;
        public TextView tagText;
        public View tagLayout;

        private SubCategoryViewHolder(View convertView) {
            tagLayout = convertView.findViewById(R.id.personal_tailor_tag_ll);
            itemLayout = convertView.findViewById(R.id.personal_tailor_subcategory_item);
            itemText = (TextView) convertView.findViewById(R.id.personal_tailor_subcategory_item_tv);
            tagText = (TextView) convertView.findViewById(R.id.personal_tailor_tag_tv);
        }

        private void hideItems() {
            itemLayout.setVisibility(View.GONE);
            tagLayout.setVisibility(View.GONE);
        }

    }

    public interface OnSubCategoryClickListener {
        void onSubCategoryClick(int position);
    }

    public void setListener(OnSubCategoryClickListener listener) {
        this.listener = listener;
    }

}
