/*
 * Drives a two-tab filter bar over a product list: a two-level category tab, a sort tab with five
 * fixed orders, and a pair of buttons for single-column or double-column layout. updateData
 * rebuilds both tabs from a category tree and pushes them and their titles into the ExpandTabView.
 * The package-level select listeners then write back into titles, sortKey and the tab view, and
 * report choices through SortSelectListener and CategorySelectListener. Title slot 0 belongs to
 * the category tab and slot 1 to the sort tab throughout.
 */
package com.zaltavan.filter;

import android.content.Context;
import android.view.View;

import com.yiqjk.R;
import com.zaltavan.widget.tabview.ExpandTabView;
import com.zaltavan.widget.tabview.MultipleListTab;
import com.zaltavan.widget.tabview.SingleListTab;
import com.elvolix.common.cart.parse.CategoryTreeParser;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public class FilterTabController {
    /**
     * Package-visible, as are titles, sortKey and both listener fields, so the tab select
     * listeners can update them directly.
     */
    ExpandTabView expandTabView;
    private View dimView;
    private View layoutView;
    private Context context;
    private MultipleListTab categoryTab;
    private SingleListTab sortTab;
    private List<View> tabViews = new ArrayList<>();
    List<String> titles = new ArrayList<>();
    SortSelectListener sortSelectListener;
    CategorySelectListener categorySelectListener;
    private FilterTabController() {

    }
    public FilterTabController(ExpandTabView tabView, View dimView, View layoutView) {
        this.expandTabView = tabView;
        this.dimView = dimView;
        this.layoutView = layoutView;
        this.context = tabView.getContext();
        // Both buttons are looked up in layoutView; toggleListStyle does nothing if either one is
        // missing.
        singleColumnButton = layoutView.findViewById(R.id.singleColumnButton);
        doubleColumnButton = layoutView.findViewById(R.id.doubleColumnButton);

        // titles is still a new empty list here, so the two default titles are always added.
        if (titles.size() == 0) {
            titles.add("全部分类");
            titles.add("综合排序");
        }
        tabView.setTitles(titles);
        tabView.initTabs(titles);
    }

    public FilterTabController(ExpandTabView tabView, View dimView, View layoutView, int listStyle) {
        this(tabView, dimView, layoutView);
        // 0 shows the single-column button and 1 the double-column one, the same values
        // toggleListStyle stores under list_style; any other value leaves both buttons as laid
        // out.
        switch (listStyle) {
            case 0:
                singleColumnButton.setVisibility(View.VISIBLE);
                doubleColumnButton.setVisibility(View.GONE);
                break;

            case 1:
                singleColumnButton.setVisibility(View.GONE);
                doubleColumnButton.setVisibility(View.VISIBLE);
                break;
        }
    }

    private View singleColumnButton, doubleColumnButton;

    /**
     * Set by updateData and walked by resolvePosition; the map keys each child set by its parent's
     * id as a decimal string.
     */
    private TreeSet<CategoryTreeParser.Category> rootItems;
    private Map<String, TreeSet<CategoryTreeParser.Category>> childItemsByParent;


    /**
     * Each call builds fresh tab objects. The sort tab gets its earlier choice back only through
     * sortKey, and the category tab only through preSelectId.
     */
    public void updateData(CategoryTreeParser.CategoryTree root, int preSelectId) {
        rootItems = root.getCategories();
        childItemsByParent = root.getCategoryMap();


        tabViews.clear();

        sortTab = createSortTab();
        categoryTab = createCategoryTab();

        tabViews.add(categoryTab);
        tabViews.add(sortTab);

        if (titles.size() == 0) {
            titles.add("全部分类");
            titles.add("综合排序");
        }

        categoryTab.bindData(root, preSelectId);

        // Non-empty selected text replaces the title in its slot; otherwise the previous title,
        // whether the default or an earlier choice, stays.
        if (!StringUtils.isEmpty(categoryTab.getSelectedText())) {
            titles.set(0, categoryTab.getSelectedText());
        }
        if (!StringUtils.isEmpty(sortTab.getSelectedText())) {
            titles.set(1, sortTab.getSelectedText());
        }

        expandTabView.setTabViews(titles, tabViews, sortTab.getListHeight());
        expandTabView.setTitles(titles);
        expandTabView.setDimView(dimView);

    }

    private MultipleListTab createCategoryTab() {
        MultipleListTab tab = new MultipleListTab(context);
        tab.setOnSelectListener(new CategoryTabSelectListener(this, tab));
        return tab;
    }

    /**
     * Resolves the selected positions of the category tab to a node id.
     *
     * @param htmlSelectedPositions selected item positions, [0] is the first level position, [1] is the second level position
     * @return node id of selection, -1 if nothing matches
     */
    final int resolvePosition(int[] htmlSelectedPositions, boolean top, int parentId) {
        // The method runs at two levels. The top call takes the item at position [0] of rootItems,
        // in TreeSet iteration order, and if it finds one it recurses with that item's id as
        // parentId. The second call takes position [1] among that parent's children and returns
        // its id. For positions {2, 0}, the third root, say id 15, leads to the children under key
        // "15", and the first of those supplies the result. A position past the end leaves -1.
        int treeIndex = -1;
        Iterator<CategoryTreeParser.Category> iterator = null;
        int positionIndex = -1;
        if (top) {
            iterator = rootItems.iterator();
            positionIndex = 0;
        } else {
            // The map must hold an entry for parentId, and the array must have at least two
            // elements for this level.
            iterator = childItemsByParent.get(Integer.toString(parentId)).iterator();
            positionIndex = 1;
        }
        int targetPosition = htmlSelectedPositions[positionIndex];
        if (iterator != null) {
            int i = 0;
            while (iterator.hasNext()) {
                CategoryTreeParser.Category item = iterator.next();
                if (i == targetPosition) {
                    treeIndex = item.getId();
                    break;
                }
                ++i;
            }
        } else {
            return -1;
        }
        if (top) {
            if (treeIndex != -1)
                return resolvePosition(htmlSelectedPositions, false, treeIndex);
            else
                return -1;

        } else {
            return treeIndex;
        }
    }

    /**
     * The last chosen sort id, written by SortTabSelectListener and handed to each new sort tab so
     * the tab keeps that choice; null until the first pick.
     */
    String sortKey;

    private SingleListTab createSortTab() {
        // names[i] pairs with aIds[i], and the id string reaches SortSelectListener as an int, so
        // 价格从低到高 sends 3.
        String[] names = {"综合排序", "销量排序", "价格从低到高", "价格从高到低", "最新上架"};
        String[] aIds = {"0", "1", "3", "4", "5"};

        SingleListTab tab = new SingleListTab(context, names, aIds, sortKey);

        tab.setOnSelectListener(new SortTabSelectListener(this));

        return tab;

    }

    public void toggleListStyle() {
        if (singleColumnButton != null && doubleColumnButton != null) {
            // Flips which button shows and stores the code of the one now visible: when single is
            // visible, double becomes visible and 1 is stored; the reverse stores 0.
            if (singleColumnButton.getVisibility() == View.VISIBLE) {
                singleColumnButton.setVisibility(View.GONE);
                doubleColumnButton.setVisibility(View.VISIBLE);
                PreferenceUtils.putInt(context, "list_style", 1);

            } else {
                singleColumnButton.setVisibility(View.VISIBLE);
                doubleColumnButton.setVisibility(View.GONE);
                PreferenceUtils.putInt(context, "list_style", 0);

            }
        }
    }

    public void setSortSelectListener(SortSelectListener sortSelectListener) {
        this.sortSelectListener = sortSelectListener;
    }

    public void setCategorySelectListener(CategorySelectListener categorySelectListener) {
        this.categorySelectListener = categorySelectListener;
    }

    public interface SortSelectListener {
        void onSortSelected(int sort);
    }

    public interface CategorySelectListener {
        void onCategorySelected(int categoryId);
    }

    public MultipleListTab getCategoryTab() {
        return categoryTab;
    }

    public String getCategoryText(){
        // Null until updateData has created the category tab.
        return getCategoryTab() != null ? getCategoryTab().getShowText() : null;
    }
}
