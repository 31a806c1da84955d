/*
 * Toggles a child filter option on click. It keeps the owner's id and name lists in step, switches
 * the row's tick icon and rebuilds the summary text, then tells the change listener, if set.
 */
package com.zaltavan.view;

import android.view.View;
import android.widget.AdapterView;

import com.elvolix.common.cart.parse.BrandFilterParser;

// 子项点击时切换选中状态
class FilterChildItemClickListener implements AdapterView.OnItemClickListener {

	final FilterItemView owner;

	FilterChildItemClickListener(FilterItemView owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		FilterItemView.FilterItemAdapter.ItemViewHolder holder = (FilterItemView.FilterItemAdapter.ItemViewHolder) view.getTag();
		BrandFilterParser.FilterAttr item = holder.getData();

		// The key joins attribute id and catalog id, e.g. id 12 in catalog 3 gives "12-3". The
		// adapter's getView builds the same key to decide which rows show a tick.
		String itemId = item.getId() + "-" + item.getCatalogId();

		// 已选中则取消选中, 否则加入选中
		if (this.owner.selectedIds.contains(itemId)) {
			this.owner.selectedIds.remove(itemId);
			this.owner.selectedNames.remove(item.getDisplayName());

			holder.hideCheck();
		} else {
			this.owner.selectedIds.add(itemId);
			this.owner.selectedNames.add(item.getDisplayName());

			holder.showCheck();
		}

		// The summary is rebuilt after both lists change, so it always lists the current names in
		// click order.
		this.owner.updateSelectedText();

		// 通知选项已变化
		if (this.owner.changeListener != null) {
			this.owner.changeListener.refresh();
		}
	}

}
