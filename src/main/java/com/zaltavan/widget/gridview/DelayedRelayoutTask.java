/*
 * Timer task that clears the grid's pendingRelayout flag and posts a RelayoutRunnable to its
 * handler, so several firings yield one relayout.
 */
package com.zaltavan.widget.gridview;

import java.util.TimerTask;

class DelayedRelayoutTask extends TimerTask {
	final DragDropGrid grid;
	final boolean immediate;
	final boolean animated;

	DelayedRelayoutTask(DragDropGrid grid, boolean immediate, boolean animated) {
		this.grid = grid;
		this.immediate = immediate;
		this.animated = animated;
	}

	public void run() {
		if (grid.pendingRelayout) {
			grid.pendingRelayout = false;
			grid.handler.post(new RelayoutRunnable(this));
		}
	}
}
