/*
 * Callbacks for selecting an item, changing an item, and a boolean flag change.
 */
package com.zaltavan.module.notify;

public interface NotifyItemListener 
{

	void onItemSelected(NotifyItem item);
	
	void onItemChanged(NotifyItem item);
	
	void onFlagChanged(boolean flag);
	
}
