/*
 * Feeds an ExpandableListView with cart groups as parent rows and their CartItems as child rows,
 * and tracks which items are selected. The groups come from the Cart, and prepareGroups drops
 * empty ones and sorts the rest by order. rebuildSelection then sorts every item into
 * selectedItems, checkedItems or uncheckedItems. toggleItem, removeItem, removeItems and selectAll
 * keep those lists in step with each item's selected flag and reset a group's freight when nothing
 * in it stays selected. refreshSummary pushes totals to the CartFooter and redraws, and updateCart
 * merges a new Cart and repeats the prepare-then-rebuild sequence.
 */
package com.zaltavan.module.cart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import com.yiqjk.R;
import com.zaltavan.localdb.NormalDbHelper;
import com.zaltavan.module.cart.item.Cart;
import com.zaltavan.module.cart.item.CartGroup;
import com.zaltavan.module.cart.item.CartItem;
import com.zaltavan.module.cart.item.ChildViewHolder;
import com.zaltavan.module.cart.item.GroupViewHolder;
import com.zaltavan.module.cart.view.CartFooter;
import com.elvolix.common.model.ProductEntry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class CartAdapter extends BaseExpandableListAdapter {
    /**
     * When true, refreshSummary skips footer.refreshState.
     */
    boolean editing;
    /**
     * Every item whose selected flag is set.
     */
    List<CartItem> selectedItems = new ArrayList();
    /**
     * Returned by getItemsByState(true); rebuildSelection fills it with selected items that are on
     * sale, while toggleItem and selectAll add any newly selected item.
     */
    List<CartItem> checkedItems = new ArrayList();
    /**
     * Items whose selected flag is clear; selectAll(true) moves all of them at once.
     */
    List<CartItem> uncheckedItems = new ArrayList();
    NormalDbHelper callback;
    Cart cart;
    /**
     * Sorts groups by ascending getOrder.
     */
    Comparator<CartGroup> groupComparator = new GroupComparator(this);
    Context context;
    CartFooter footer;
    List<CartGroup> groups;
    LayoutInflater inflater;
    ExpandableListView listView;

    /**
     * groups must be set and prepared before rebuildSelection, which iterates them.
     */
    public CartAdapter(Context context, ExpandableListView listView, Cart cart, NormalDbHelper callback, CartFooter footer) {
        this.context = context;
        this.listView = listView;
        this.cart = cart;
        this.groups = cart.getGifts();
        prepareGroups(this.groups);
        this.inflater = LayoutInflater.from(context);
        this.callback = callback;
        this.footer = footer;
        // No product map yet, so unselected items keep their current store.
        rebuildSelection(null);
    }

    /**
     * Empty groups are collected first and removed afterwards, because removing inside the
     * for-each would throw ConcurrentModificationException. Example: groups with orders 3, 1 and
     * 2, where the order-2 group has no products, end as [1, 3].
     */
    public void prepareGroups(List<CartGroup> groups) {
        List<CartGroup> invalidGroups = new ArrayList();
        for (CartGroup group : groups) {
            if (group.getProducts() == null || group.getProducts().size() == 0) {
                invalidGroups.add(group);
            }
        }
        groups.removeAll(invalidGroups);
        Collections.sort(groups, this.groupComparator);
    }

    /**
     * Flips the item's flag and moves it between the three lists; the current flag decides the
     * direction, so calling it twice restores the previous state.
     */
    public void toggleItem(CartItem item, boolean needSummary) {
        boolean isSelected = item.isSelected();
        if (isSelected) {
            this.selectedItems.remove(item);
            this.checkedItems.remove(item);
            this.uncheckedItems.add(item);
        } else {
            this.selectedItems.add(item);
            this.checkedItems.add(item);
            this.uncheckedItems.remove(item);
        }
        item.setSelected(!isSelected);
        CartGroup group = item.getVendor();
        boolean hasAvailable = false;
        // Stops at the first selected item in the vendor group. Example: unselecting the only
        // selected item of a group leaves hasAvailable false, so that group's freight is reset.
        for (CartItem it : group.getProducts()) {
            if (it.isSelected()) {
                hasAvailable = true;
                break;
            }
        }
        if (!hasAvailable) {
            group.resetFreight();
        }
        // Batch callers pass false and refresh once at the end.
        if (needSummary) {
            refreshSummary();
        }
    }

    /**
     * Takes the item out of its group and all three lists, and drops the group once it is empty.
     * It does not notify the list; callers rely on refreshSummary or notifyDataSetChanged.
     */
    public void removeItem(CartItem item, boolean needSummary) {
        CartGroup group = item.getVendor();
        group.getProducts().remove(item);
        this.selectedItems.remove(item);
        this.checkedItems.remove(item);
        this.uncheckedItems.remove(item);
        if (group.getProducts() == null || group.getProducts().size() == 0) {
            this.groups.remove(group);
        }
        if (needSummary) {
            refreshSummary();
        }
    }

    /**
     * Every group is collapsed before removal and every remaining group is expanded afterwards.
     * Collapsing uses the group count before removal, expanding uses the count after. Each
     * removeItem call passes false, so the summary runs only once.
     */
    public void removeItems(List<CartItem> items, boolean needSummary) {
        int i;
        for (i = 0; i < this.groups.size(); i++) {
            this.listView.collapseGroup(i);
        }
        for (CartItem item : items) {
            removeItem(item, false);
        }
        if (needSummary) {
            refreshSummary();
        } else {
            // refreshSummary notifies the list only when a footer exists; this branch always
            // notifies.
            notifyDataSetChanged();
        }
        for (i = 0; i < this.groups.size(); i++) {
            this.listView.expandGroup(i);
        }
    }

    /**
     * Does nothing without a footer. updatePrice gets true when every child in every group is
     * selected: 5 children with 5 selected gives true, 5 with 4 gives false.
     */
    public void refreshSummary() {
        if (getFooter() != null) {
            getFooter().updatePrice(getTotalChildCount() == this.selectedItems.size());
            // With no checked items left, every group's freight is reset.
            if (this.checkedItems.size() == 0) {
                for (CartGroup group : this.groups) {
                    group.resetFreight();
                }
            }
            if (!getEditing()) {
                getFooter().refreshState();
            }
            notifyDataSetChanged();
        }
    }

    /**
     * Sums getChildrenCount over all groups, so a group with null products adds 0.
     */
    public int getTotalChildCount() {
        int total = 0;
        for (int groupPosition = 0; groupPosition < getGroupCount(); groupPosition++) {
            total += getChildrenCount(groupPosition);
        }
        return total;
    }

    /**
     * true counts checkedItems, false counts selectedItems.
     */
    public int countItems(boolean isAvailable) {
        return getItemsByState(isAvailable).size();
    }

    public int getGroupCount() {
        return this.groups == null ? 0 : this.groups.size();
    }

    /**
     * A null group list, null group or null product list yields 0 children.
     */
    public int getChildrenCount(int groupPosition) {
        return (this.groups == null || this.groups.get(groupPosition) == null || this.groups.get(groupPosition).getProducts() == null) ? 0 : ((CartGroup) this.groups.get(groupPosition)).getProducts().size();
    }

    public Object getGroup(int groupPosition) {
        return this.groups == null ? null : this.groups.get(groupPosition);
    }

    public Object getChild(int groupPosition, int childPosition) {
        return (this.groups == null || this.groups.get(groupPosition) == null || this.groups.get(groupPosition).getProducts() == null) ? null : ((CartGroup) this.groups.get(groupPosition)).getProducts().get(childPosition);
    }

    /**
     * Every id is 0, and hasStableIds returns false.
     */
    public long getGroupId(int groupPosition) {
        return 0;
    }

    public long getChildId(int groupPosition, int childPosition) {
        return 0;
    }

    public boolean hasStableIds() {
        return false;
    }

    /**
     * Reuses convertView and the GroupViewHolder stored in its tag, inflating only when none is
     * passed.
     */
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder vh;
        CartGroup group = (CartGroup) getGroup(groupPosition);
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.cart_group_item, null);
            vh = new GroupViewHolder(convertView, this);
            convertView.setTag(vh);
        } else {
            vh = (GroupViewHolder) convertView.getTag();
        }
        vh.bindVendor(group);
        // Only the first group hides its divider, so no line sits above the top group.
        if (groupPosition != 0) {
            vh.setDividerVisible(true);
        } else {
            vh.setDividerVisible(false);
        }
        return convertView;
    }

    /**
     * Same reuse pattern as getGroupView, with a ChildViewHolder.
     */
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder vh;
        CartItem item = (CartItem) getChild(groupPosition, childPosition);
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.cart_child_item, null);
            vh = new ChildViewHolder(convertView, this);
            convertView.setTag(vh);
        } else {
            vh = (ChildViewHolder) convertView.getTag();
        }
        vh.bind(item);
        return convertView;
    }

    /**
     * The list treats no child row as selectable.
     */
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    /**
     * Selecting moves every unchecked item into selectedItems and checkedItems. Deselecting moves
     * only checkedItems back and resets every group's freight; a selected item missing from
     * checkedItems stays in selectedItems with its flag set.
     */
    public void selectAll(boolean select) {
        if (select) {
            this.selectedItems.addAll(this.uncheckedItems);
            this.checkedItems.addAll(this.uncheckedItems);
            for (CartItem item : this.uncheckedItems) {
                item.setSelected(select);
            }
            // Cleared only after the loop, which reads this list.
            this.uncheckedItems.clear();
        } else {
            this.selectedItems.removeAll(this.checkedItems);
            this.uncheckedItems.addAll(this.checkedItems);
            for (CartItem item2 : this.checkedItems) {
                item2.setSelected(select);
            }
            this.checkedItems.clear();
            for (CartGroup group : this.groups) {
                group.resetFreight();
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns a new list, so a caller can pass it to removeItems, which mutates the adapter's
     * lists, while iterating over it.
     */
    public List<CartItem> getItemsByState(boolean isAvailable) {
        List<CartItem> targetList = new ArrayList();
        if (isAvailable) {
            targetList.addAll(this.checkedItems);
        } else {
            targetList.addAll(this.selectedItems);
        }
        return targetList;
    }

    public NormalDbHelper getCallback() {
        return this.callback;
    }

    /**
     * The first cart is taken as is; later carts are merged through mergeGifts. The list is not
     * notified here.
     */
    public void updateCart(Cart newCart, Map<String, ProductEntry> totalProdutMap) {
        if (this.cart == null) {
            this.cart = newCart;
        } else {
            this.cart.mergeGifts(newCart);
        }
        this.groups = this.cart.getGifts();
        prepareGroups(this.groups);
        rebuildSelection(totalProdutMap);
    }

    /**
     * Unselected items whose store id is a key in map get that ProductEntry as their store.
     * Example: an unselected item whose store id is a map key takes the mapped entry; a selected
     * item with the same id keeps its store.
     */
    public void rebuildSelection(Map<String, ProductEntry> map) {
        this.selectedItems.clear();
        this.checkedItems.clear();
        this.uncheckedItems.clear();
        for (CartGroup group : this.groups) {
            List<CartItem> items = group.getProducts();
            if (items != null) {
                for (CartItem item : items) {
                    if (item.isSelected()) {
                        this.selectedItems.add(item);
                        if (item.isOnSale()) {
                            this.checkedItems.add(item);
                        }
                    } else {
                        if (map != null && map.containsKey(item.getStore().id)) {
                            ProductEntry product = (ProductEntry) map.get(item.getStore().id);
                            item.setStore(product);
                        }
                        this.uncheckedItems.add(item);
                    }
                }
            }
        }
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    public boolean getEditing() {
        return this.editing;
    }

    public CartFooter getFooter() {
        return this.footer;
    }

    public List<CartGroup> getGroups() {
        return this.groups;
    }
}
