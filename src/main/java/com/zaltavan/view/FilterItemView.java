/*
 * Builds one filter section: a header with title, selected-options summary and arrow, above a
 * collapsible child list that is loaded on demand. The header click listener requests children
 * through filterListener. setFilterItems later installs the adapter, measures the list and
 * animates the container to that height. The child click listener and the adapter share
 * selectedIds and selectedNames. Ids of the form "attrId-catalogId" decide which rows show a tick,
 * and the names feed the summary text.
 */
package com.zaltavan.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.callbacks.FilterStatusListener;
import com.zaltavan.callbacks.Refreshable;
import com.elvolix.common.cart.parse.BrandFilterParser;
import com.elvolix.common.util.ListViewUtil;

import java.util.ArrayList;
import java.util.List;

public class FilterItemView {

    /**
     * Stored here and also passed on to the child list view in setListeners.
     */
    private FilterStatusListener statusListener;
    private View rootView;    //根节点视图
    /**
     * Package-visible so the header click listener can toggle it.
     */
    CollapsibleLinearLayout listContainer;
    View loadingView;
    private TextView titleView;
    private TextView selectedTextView;

    CustomerListView listView;  //子项的列表视图
    private FilterItemAdapter adapter; //子项列表的适配器

    private LayoutInflater inflater;
    private BrandFilterParser.FilterAttr filterData;

    /**
     * Display names of selected options in click order; updateSelectedText joins them into the
     * summary.
     */
    List<String> selectedNames = new ArrayList<String>();
    /**
     * Keys "attrId-catalogId" of selected options. They are package-visible so the child click
     * listener can edit them, and getSelectedIds returns this same list.
     */
    List<String> selectedIds = new ArrayList<String>();

    private Context context;
    private View clickableRoot;

    public interface OnFilterChangeListener {
        void onSelectionChanged(int show, int position);
    }
    /**
     * The header click listener asks this to load children; when it is null, a header click only
     * shows the loading view.
     */
    OnFilterChangeListener filterListener;

    public void setListeners(FilterStatusListener status, Refreshable change) {
        statusListener = status;
        changeListener = change;

        listView.setStatusListener(status);
    }

    /**
     * Total measured height of the child list, used as the container's open height.
     */
    private int selectedHeight;


    /**
     * Called after every child toggle; may be null.
     */
    Refreshable changeListener; //个选项变化时通知用

    /**
     * 创建一个筛选项视图
     */
    public FilterItemView(Context context, BrandFilterParser.FilterAttr attr) {
        this.context = context;
        this.filterData = attr;

        inflater = LayoutInflater.from(context);

        //创建根节点
        rootView = inflater.inflate(R.layout.product_filter_item, null);
        listContainer = (CollapsibleLinearLayout) rootView.findViewById(R.id.list_view_container);
        loadingView = rootView.findViewById(R.id.loading_indicator);
        titleView = (TextView) rootView.findViewById(R.id.item_title_text_view);
        selectedTextView = (TextView) rootView.findViewById(R.id.selected_text_view);

        listView = (CustomerListView) rootView.findViewById(R.id.filter_item_child_list);
        clickableRoot = rootView.findViewById(R.id.filter_item_root);

        titleView.setText(attr.getDisplayName());
        // The attribute is stored as the tag so the header click listener can read its id.
        clickableRoot.setTag(attr);
        clickableRoot.setOnClickListener(new FilterItemClickListener(this));

        View imageArrow = rootView.findViewById(R.id.arrowImageView);
        listContainer.setToggleView(imageArrow);

        // Rotation angles and durations go to the container, which animates the arrow view passed
        // to it just above.
        listContainer.setRotationAngles(0, -90, -90, 0);
        listContainer.setDurations(200, 200, 200);

        listView.setOnItemClickListener(new FilterChildItemClickListener(this));
    }

    /**
     * 设置选项的结果
     */
    public void setFilterItems(List<BrandFilterParser.FilterAttr> data) {
        // Each call replaces the adapter. The header click listener treats a non-null adapter as
        // loaded, so later header clicks toggle the list instead of requesting it again.
        adapter = new FilterItemAdapter(context, data);

        listView.setAdapter(adapter);

        // Measured after setAdapter so the rows exist to be measured.
        selectedHeight = ListViewUtil.measureTotalHeight(listView, 0);

        listContainer.setHeightWithAnimation(selectedHeight);

        loadingView.setVisibility(View.GONE);
    }

    public void setFilterChangeListener(OnFilterChangeListener listener) {
        filterListener = listener;
    }

    /**
     * Joins selected names with ", " in click order, e.g. ["Red", "Blue"] gives "Red, Blue". An
     * empty list shows "全部" instead.
     */
    final void updateSelectedText() {
        //根据选择的子项拼装文字
        if (selectedNames.size() == 0) {
            selectedTextView.setText("全部");
        } else {
            StringBuilder sb = new StringBuilder();
            boolean isFirst = true;

            for (String name : selectedNames) {
                if (!isFirst) {
                    sb.append(", ");
                }

                sb.append(name);

                isFirst = false;
            }

            selectedTextView.setText(sb.toString());
        }
    }

    /**
     * 返回已选子项的id
     */
    public List<String> getSelectedIds() {
        // Returns the live list, so callers see later toggles, and any edit they make changes the
        // selection itself.
        return selectedIds;
    }

    /**
     * 重置, 将所有选项清除
     */
    public void resetSelection() {
        // Does nothing until setFilterItems has run. Afterwards it empties both lists and redraws
        // the rows, so every tick is hidden.
        if (adapter != null) {
            selectedIds.clear();
            selectedNames.clear();

            updateSelectedText();

            adapter.notifyDataSetChanged();
        }
    }

    public void collapse() {
        if (listContainer != null) {
            // Collapses the container only when it is expanded.
            if (listContainer.isExpanded()) {
                listContainer.collapse();
            }
        }
    }

    public View getRootView() {
        return rootView;
    }

    public CollapsibleLinearLayout getListContainer() {
        return listContainer;
    }

    /**
     * Adapter over the child attributes. Tick state comes from the outer selectedIds, so
     * notifyDataSetChanged is enough to redraw ticks after the selection changes.
     */
    public class FilterItemAdapter extends ArrayAdapter {

        private Context context;
        private LayoutInflater inflater;
        private List<BrandFilterParser.FilterAttr> items;

        @Override
        public Object getItem(int position) {
            return getItemAt(position);
        }

        public FilterItemAdapter(Context context, List<BrandFilterParser.FilterAttr> objects) {
            // The layout passed to the superclass is not used for rows, because getView inflates
            // its own row layout.
            super(context, android.R.layout.simple_list_item_1, objects);

            items = objects;
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        public BrandFilterParser.FilterAttr getItemAt(int position) {
            return items.get(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            BrandFilterParser.FilterAttr item = items.get(position);
            String id = item.getId() + "-" + item.getCatalogId();

            ItemViewHolder holder;

            // Rows are recycled: a reused view already carries its holder as its tag, so only new
            // rows are inflated.
            if (convertView != null) {
                holder = (ItemViewHolder) convertView.getTag();
            } else {
                convertView = inflater.inflate(R.layout.product_list_view_item, null);
                holder = new ItemViewHolder(convertView);

                convertView.setTag(holder);
            }

            // Tick state is set on every bind, because a recycled row may still show the tick of
            // the item it showed before.
            if (selectedIds.contains(id)) {
                holder.showCheck();
            } else {
                holder.hideCheck();
            }

            holder.getTitleView().setText(item.getDisplayName());
            // The holder keeps the bound item so the child click listener can read it back from
            // the clicked view's tag.
            holder.setData(item);

            return convertView;
        }

        /**
         * Caches a row's tick icon and title, and the item currently bound to that row.
         */
        class ItemViewHolder {
            private BrandFilterParser.FilterAttr data;
            private ImageView checkIcon;
            private TextView titleView;

            public ItemViewHolder(View convertView) {
                ItemViewHolder holder = this;
                data = data;

                holder.checkIcon = (ImageView) convertView.findViewById(R.id.imageView);
                holder.titleView = (TextView) convertView.findViewById(R.id.textView);
            }

            public BrandFilterParser.FilterAttr getData() {
                return data;
            }

            public void setData(BrandFilterParser.FilterAttr data) {
                this.data = data;
            }

            public TextView getTitleView() {
                return titleView;
            }

            public void hideCheck() {
                checkIcon.setVisibility(View.INVISIBLE);
            }

            public void showCheck() {
                checkIcon.setVisibility(View.VISIBLE);
            }
        };
    }
}
