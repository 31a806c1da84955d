/*
 * Runs the grid's relayout on the handler's thread in a fixed order: prepare, relayout with the
 * task's flags, refresh, update items, then finish.
 */
package com.zaltavan.widget.gridview;

class RelayoutRunnable implements Runnable {
	final DelayedRelayoutTask task;

	RelayoutRunnable(DelayedRelayoutTask task) {
		this.task = task;
	}

	public void run() {
		this.task.grid.prepareRelayout();
		this.task.grid.relayout(this.task.immediate, this.task.animated);
		this.task.grid.refreshLayout();
		this.task.grid.updateItems();
		this.task.grid.finishRelayout();
	}
}
