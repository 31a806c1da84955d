/*
 * Builds a collapsible brand filter panel. setData fills an alphabet-indexed expandable list with
 * brand groups and their child names, expands every group and sizes the container. Each selection
 * lives in selectedKeys as a "group-child" index string such as "2-5". BrandChildClickListener
 * toggles keys, updateSelectedText turns them back into names, and the adapter checks rows whose
 * key is present. Header taps toggle the container, and group taps are consumed.
 */
package com.zaltavan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.widget.indexablelistview.ExpandableIndexListView;
import com.zaltavan.widget.indexablelistview.IndexMatcher;
import com.elvolix.common.util.DensityUtils;
import com.elvolix.common.util.ListViewUtil;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌筛选
 */
public class BrandFilterView {
    /**
     * Package-visible so BrandFilterToggleListener can toggle it directly.
     */
    CollapsibleLinearLayout collapsibleContainer;
    private int expandedHeight;
    private LayoutInflater inflater;
    private View rootView;
    private BrandAdapter adapter;
    com.zaltavan.callbacks.FilterStatusListener statusListener;
    com.zaltavan.callbacks.Refreshable filterListener;

    private TextView titleView, selectedTextView;
    private ExpandableIndexListView brandList;

    private Context context;

    /**
     * Total child count at or below which fast scrolling is turned off.
     */
    private static int FAST_SCROLL_THRESHOLD = 10;
    /**
     * Package-visible and changed directly by BrandChildClickListener. Keys hold positions in the
     * lists passed to setData.
     */
    List<String> selectedKeys = new ArrayList<String>();

    public com.zaltavan.callbacks.FilterStatusListener getStatusListener() {
        return statusListener;
    }

    public BrandFilterView(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        initViews();
    }

    private void initViews() {
        rootView = inflater.inflate(R.layout.product_brand_layout, null);


        collapsibleContainer = (CollapsibleLinearLayout) rootView.findViewById(R.id.list_view_container);
        View toggleView = rootView.findViewById(R.id.arrowImageView);
        collapsibleContainer.setToggleView(toggleView);
        // Angles and durations are passed unchanged to CollapsibleLinearLayout.
        collapsibleContainer.setRotationAngles(0f, -90f, -90f, 0f);
        collapsibleContainer.setDurations(200, 200, 200);
        rootView.findViewById(R.id.filter_item_root).setOnClickListener(new BrandFilterToggleListener(this));
        titleView = (TextView) rootView.findViewById(R.id.item_title_text_view);
        selectedTextView = (TextView) rootView.findViewById(R.id.selected_text_view);
        brandList = (ExpandableIndexListView) rootView.findViewById(R.id.brand_list);

    }

    public void collapseFilter() {
        // 收起子项,但要判断是否可见(即展开)
        if (collapsibleContainer != null && collapsibleContainer.isExpanded()) {
            collapsibleContainer.collapse();
        }
    }

    public View getRootView() {
        return rootView;
    }

    /**
     * adapter is created in setData, so setData must run before this.
     */
    public void clearSelection() {
        selectedKeys.clear();
        updateSelectedText();
        adapter.notifyDataSetChanged();
    }

    public void setData(List<String> groupNames, List<List<String>> childNames, com.zaltavan.callbacks.FilterStatusListener  statusListener,com.zaltavan.callbacks.Refreshable filterListener) {
        // Hidden first, then given the measured list height through setHeightWithAnimation. The
        // measure call receives 400 dp converted to pixels as its second argument.
        collapsibleContainer.setVisibility(View.GONE);
        this.statusListener = statusListener;
        this.filterListener = filterListener;
        adapter = new BrandAdapter(context, groupNames, childNames);
        brandList.setAdapter(adapter);
        expandedHeight = ListViewUtil.measureListHeight(brandList, DensityUtils.dpToPx(context, 400.0F));
        collapsibleContainer.setHeightWithAnimation(expandedHeight);

        int itemCount = 0;
        // groupNames and childNames are parallel, so childNames needs an entry for every group
        // index. Example: groups of 4, 3 and 5 brands give 12 items, which is above 10, so fast
        // scroll is enabled.
        for (int i = 0; i < groupNames.size(); i++) {
            int size = childNames.get(i).size();
            itemCount += size;
        }
        // 如果总项数不超过某一数量 则不启用快速滚动
        if (itemCount <= FAST_SCROLL_THRESHOLD)
            brandList.setFastScrollEnabled(false);
        else
            brandList.setFastScrollEnabled(true);
        brandList.setOnGroupClickListener(new BrandGroupClickListener(this));
        brandList.setStatusListener(getStatusListener());
        brandList.setOnChildClickListener(new BrandChildClickListener(this));
        // Opens every group. BrandGroupClickListener consumes group taps, so the user cannot close
        // them.
        for (int i = 0; i < groupNames.size(); i++) {
            brandList.expandGroup(i);
        }
    }

    public List<String> getSelectedKeys() {
        return selectedKeys;
    }

    /**
     * Example: keys "0-1" then "2-0" show child(0,1) + ", " + child(2,0), in the order they were
     * selected. Each key must split on "-" into two integers.
     */
    public void updateSelectedText() {
        if (selectedKeys.size() == 0) {
            selectedTextView.setText("全部");
        } else {
            StringBuilder sb = new StringBuilder();
            boolean isTheFirst = true;
            for (String key : selectedKeys) {
                String[] split = key.split("-");
                int groupPosition = Integer.parseInt(split[0]);
                int childPosition = Integer.parseInt(split[1]);
                if (!isTheFirst) sb.append(", ");
                sb.append(adapter.getChild(groupPosition, childPosition));
                if (isTheFirst) isTheFirst = false;
            }
            selectedTextView.setText(sb.toString());
        }
    }

    /**
     * Serves the brand groups and child names (shared by reference with the caller) and the
     * section index used by the list's fast scroll.
     */
    public class BrandAdapter extends BaseExpandableListAdapter implements SectionIndexer {
        private Context context;
        private List<String> groups;
        private List<List<String>> children;
        private String sectionLetters="#ABCDEFGHIJKLMNOPQRSTUVWXYZ";

        public BrandAdapter(Context context, List<String> groups, List<List<String>> children) {
            this.context = context;
            this.groups = groups;
            // The default alphabet is replaced by whatever joinStrings builds from the group
            // names, so the section letters follow the data.
            this.sectionLetters=StringUtils.joinStrings(groups,true);
            this.children = children;
        }

        @Override
        public int getPositionForSection(int section) {
            // Scans from the requested section back toward 0 and returns the first group whose
            // initial matches. When a later section falls back to section 0, groups starting with
            // a digit 0 to 9 match. If nothing matches, group 0 is returned.
            for (int sectionId = section; sectionId >= 0; sectionId--) {
                for (int groupId = 0; groupId < this.getGroupCount(); groupId++) {
                    if (sectionId==0&&section!=0) {//判断第一个section来判断是否为数字
                        for(int i=0;i<=9;i++){
                            if(IndexMatcher.matchesInitials(String.valueOf(((String) this.getGroup(groupId)).charAt(0)),String.valueOf(i))){
                                return groupId;
                            }
                        }
                    } else if (IndexMatcher.matchesInitials(String.valueOf(((String) this.getGroup(groupId)).charAt(0)),String.valueOf(this.sectionLetters.charAt(sectionId)))) {
                        return groupId;
                    }
                }
            }
            return 0;
        }

        @Override
        public int getSectionForPosition(int position) {
            // Maps the flat list position to its group, then returns the last section whose
            // group is at or before it.
            int group = ExpandableListView.getPackedPositionGroup(brandList.getExpandableListPosition(position));
            for (int section = this.sectionLetters.length() - 1; section >= 0; section--) {
                if (getPositionForSection(section) <= group) return section;
            }
            return 0;
        }

        @Override
        public Object[] getSections() {
            String[] sections=new String[this.sectionLetters.length()];
            for(int i=0;i<this.sectionLetters.length();i++){
                sections[i]=String.valueOf(this.sectionLetters.charAt(i));
            }
            return sections;
        }
        @Override
        public int getGroupCount() {
            return groups.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return children.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return groups.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return children.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return 0;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return 0;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
            TextView textView = null;
            if (view != null) textView = (TextView) view;
            else textView = (TextView) inflater.inflate(R.layout.product_brand_group_item, null);
            textView.setText(groups.get(groupPosition));
            return textView;
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup viewGroup) {
            View rowView;
            BrandViewHolder holder;
            // Same "group-child" format that BrandChildClickListener builds.
            String key = Integer.toString(groupPosition) + "-" + Integer.toString(childPosition);
            if (view != null) {
                rowView = view;
                holder = (BrandViewHolder) rowView.getTag();
            } else {
                rowView = inflater.inflate(R.layout.product_list_view_item, null);
                holder = new BrandViewHolder(rowView);
                rowView.setTag(holder);
            }

            // Recomputes the check from selectedKeys on every bind, so a recycled row never keeps
            // the previous row's check.
            if (selectedKeys.contains(key)) holder.showCheck();
            else holder.hideCheck();
            holder.getNameView().setText(children.get(groupPosition).get(childPosition));
            return rowView;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }

        /**
         * Stored on each row with setTag, and read back by BrandChildClickListener through getTag.
         */
        class BrandViewHolder {
            private ImageView checkIcon;
            private TextView nameView;

            public BrandViewHolder(View view) {
                checkIcon = (ImageView) view.findViewById(R.id.imageView);
                nameView = (TextView) view.findViewById(R.id.textView);
            }

            public TextView getNameView() {
                return nameView;
            }

            public void hideCheck() {
                checkIcon.setVisibility(View.INVISIBLE);
            }

            public void showCheck() {
                checkIcon.setVisibility(View.VISIBLE);
            }

        }

    }
}
