/*
 * Selects how NotifyItemView lays out and fills a row; see the switch in its bindMode.
 */
package com.zaltavan.module.notify;

public enum EditMode {

	ADD,
	
	EDIT_SINGLE,
	
	/**
	 * 编辑模式
	 */
	EDIT_MULTIPLE
}
