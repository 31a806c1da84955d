/*
 * Shows one list of names with a parallel array of ids and keeps a single selection. The
 * constructor picks the initial row by id. SingleListTabItemListener updates selectedIndex and
 * selectedName on a tap and reports the tapped id and name.
 */
package com.zaltavan.widget.tabview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.yiqjk.R;
import com.elvolix.common.util.ListViewUtils;
import com.elvolix.common.util.StringUtils;

public class SingleListTab extends RelativeLayout implements TabPanel {

    public interface OnNameIdSelectListener {
        void onNameIdSelected(String id, String name);
    }

    int selectedIndex = 0;
    String selectedName;

    private ListView listView;
    private Context context;
    private LayoutInflater inflater;
    private FilterItemAdapter adapter;
    /**
     * names and ids are parallel: the same position in each describes one entry.
     */
    String[] names;

    private String initialId;

    public String[] getNames() {
        return names;
    }

    public String[] getIds() {
        return ids;
    }

    String[] ids;

    OnNameIdSelectListener selectListener;

    public String getSelectedText() {
        return selectedName;
    }

    public SingleListTab(Context context, String[] names, String[] ids, String initialId) {
        super(context);
        // initialId must be set before initData, because initView reads it.
        this.initialId = initialId;
        initData(context, names, ids);
    }

    private void initData(Context context, String[] names, String[] ids) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.names = names;
        this.ids = ids;
        initView(context);
    }

    private void initView(Context context) {
        inflater.inflate(R.layout.single_list_content, this, true);
        listView = (ListView) findViewById(R.id.listView);

        adapter = new ColoredFilterAdapter(context, names,
                R.layout.filter_item_textview, R.drawable.icon_chosen,
                R.drawable.product_list_filter_item_bg, R.color.product_list_filter_bar_text2, R.color.product_list_filter_bar_text1);
        adapter.setTextSize(15f);

        // When StringUtils.isEmpty reports initialId empty, the first id is used, so ids must hold
        // at least one element.
        if (StringUtils.isEmpty(initialId)) {
            initialId = ids[0];
            selectedIndex = 0;
        }

        // The first matching id wins; with no match nothing is highlighted, selectedName stays
        // null and selectedIndex keeps its value.
        for (int j = 0; j < ids.length; j++) {
            if (initialId.equals(ids[j])) {
                adapter.setSelectedPosition(j);
                selectedName = names[j];
                selectedIndex = j;
                break;
            }
        }

        listView.setAdapter(adapter);
        adapter.setItemClickCallback(new SingleListTabItemListener(this));
        // Scrolls so the initially selected row is in view.
        listView.setSelection(selectedIndex);
    }



    @Override
    public void onTabExpanded() {

    }

    @Override
    public void onTabCollapsed() {

    }

    public void setOnSelectListener(OnNameIdSelectListener listener) {
        selectListener = listener;
    }

    /**
     * Resizes the list to two rows using the height ListViewUtils.getItemHeight gives for row 0,
     * and returns that height; for example, a 48 px row gives 96.
     */
    public int getListHeight() {
        int listItemHeight = ListViewUtils.getItemHeight(listView, 0);
        ViewGroup.LayoutParams listViewParams = listView.getLayoutParams();
        listViewParams.height = listItemHeight * 2;  //让其只显示两个条目
        listView.setLayoutParams(listViewParams);
        return listViewParams.height;
    }

}
