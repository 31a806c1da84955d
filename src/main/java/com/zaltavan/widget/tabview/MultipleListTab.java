/*
 * Shows a two-level picker, with categories in the left list and the sub-items of the chosen
 * category in the right. bindData flattens a CategoryTree into category names plus per-category
 * sub-item lists, finds the entry whose id matches the preselected id, and wires both adapters.
 * MultipleListTabCategoryListener handles category taps by swapping the right list's contents.
 * MultipleListTabItemListener records the chosen item and reports its text. Both work directly on
 * this class's package-private fields.
 */
package com.zaltavan.widget.tabview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.yiqjk.R;
import com.elvolix.common.cart.parse.CategoryTreeParser.CategoryTree;
import com.elvolix.common.cart.parse.CategoryTreeParser.Category;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class MultipleListTab extends LinearLayout implements TabPanel {


    public interface OnSelectListener {
        public void onSelected(String selectedText);
    }


    /**
     * Category names in TreeSet iteration order; position j here matches key j in itemsByCategory.
     */
    private ArrayList<String> categories = new ArrayList<String>();

    private ListView leftListView;
    private ListView rightListView;
    private Context context;
    private FilterItemAdapter leftAdapter;
    /**
     * Package-private so the category listener can refresh it after changing items.
     */
    FilterItemAdapter rightAdapter;
    private String selectedText;
    OnSelectListener selectListener;



    /**
     * The same list object backs rightAdapter, so it is changed in place (clear and addAll) rather
     * than replaced.
     */
    List<String> items = new ArrayList<String>();
    /**
     * Keyed by category position; categories without sub-items have no entry, and get returns null
     * for them.
     */
    SparseArray<LinkedList<String>> itemsByCategory = new SparseArray<LinkedList<String>>();

    int selectedCategoryIndex = -1;
    int selectedItemIndex = -1;

    /**
     * Text of the chosen sub-item, set by bindData and by MultipleListTabItemListener; empty until
     * a sub-item is chosen.
     */
    String showText = "";

    /**
     * Returns a new array of {category index, item index}; the item index is -1 when no sub-item
     * is selected.
     */
    public int[] getSelectedPosition() {
        return new int[]{selectedCategoryIndex, selectedItemIndex};
    }

    /**
     * Set only by bindData; later taps update showText, not this.
     */
    public String getSelectedText() {
        return selectedText;
    }

    public MultipleListTab(Context context) {
        super(context);
        initView(context);
    }

    public MultipleListTab(Context context, AttributeSet attrs) {
		super(context, attrs);
        initView(context);
	}

    private void initView(Context context) {
        this.context = context;
        LayoutInflater li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        li.inflate(R.layout.multiple_list_content, this, true);

        leftListView = (ListView) findViewById(R.id.listView);
        rightListView = (ListView) findViewById(R.id.listView2);
    }

    /**
     * Appends to categories and items without clearing them, so each call adds to what earlier
     * calls left.
     */
    public void bindData(CategoryTree categoryGroup, int selectedId) {
        TreeSet<Category> categoryItems = categoryGroup.getCategories();
        Map<String, TreeSet<Category>> subCategories = categoryGroup.getCategoryMap();
        int j = 0;
        for (Category item : categoryItems) {
            if (selectedId == item.getId()) {
                selectedCategoryIndex = j;
                selectedText = item.getName();
            }
            categories.add(item.getName());
            LinkedList<String> subNames = new LinkedList<String>();
            // Sub-categories are looked up by the parent id written as a decimal string.
            TreeSet<Category> subItems = subCategories.get(Integer.toString(item.getId()));
            if (subItems != null) {
                int k = 0;
                for (Category subItem : subItems) {
                    subNames.add(subItem.getName());
                    if (selectedId == subItem.getId()) {
                        // A sub-item match keeps a name already taken from a matching category.
                        // Example: a selectedId matching the third sub-item of the second category
                        // gives category index 1 and item index 2.
                        if (selectedCategoryIndex == -1) {
                            selectedText = subItem.getName();
                        }
                        selectedCategoryIndex = j;
                        selectedItemIndex = k;
                    }
                    k++;
                }
                itemsByCategory.put(j, subNames);
            }

            j++;
        }

        leftAdapter = new FilterItemAdapter(context, categories,
                R.layout.filter_item_textview, R.drawable.filter_category_list_item_selected,
                R.drawable.filter_category_list_item_unselected);
        leftAdapter.setTextSize(14f);
        // With no match, the first category is selected and no sub-item is.
        if (selectedCategoryIndex == -1) {
            selectedCategoryIndex = 0;
        }
        leftAdapter.setSelectedPosition(selectedCategoryIndex);
        leftListView.setAdapter(leftAdapter);
        leftAdapter.setItemClickCallback(new MultipleListTabCategoryListener(this));

        // Only the selected category's sub-items fill the right list; a category with none leaves
        // it empty.
        LinkedList<String> selectedSubNames = itemsByCategory.get(selectedCategoryIndex);
        if (selectedSubNames != null) {
            items.addAll(selectedSubNames);
        }
        rightAdapter = new ColoredFilterAdapter(context, items,
                R.layout.filter_item_textview, R.drawable.icon_chosen,
                R.drawable.product_list_filter_item_bg, R.color.product_list_filter_bar_text2, R.color.product_list_filter_bar_text1);
        rightAdapter.setTextSize(14f);
        if (selectedItemIndex != -1) {
            rightAdapter.setSelectedPosition(selectedItemIndex);
        }
        rightListView.setAdapter(rightAdapter);
        rightAdapter.setItemClickCallback(new MultipleListTabItemListener(this));
        // showText is filled only for a sub-item match; a category-only match leaves it empty.
        if (selectedItemIndex < items.size() && selectedItemIndex != -1) {
            showText = items.get(selectedItemIndex);
        }
        scrollToSelection();

    }



    @Override
    public void onTabExpanded() {

    }
    @Override
    public void onTabCollapsed() {

    }

    public void scrollToSelection() {
        leftListView.setSelection(selectedCategoryIndex);
        if (selectedItemIndex != -1) {
            rightListView.setSelection(selectedItemIndex);
        }
    }

    public String getShowText() {
        return showText;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }
}
