/*
 * Receives the home goods request result, stores its offset and record count on the fragment and
 * posts any goods list to the fragment's handler; an error posts a different message instead.
 * Either way the activity's progress indicator is hidden afterwards.
 */
package com.zaltavan.fragment;

import com.g.b.a.privatecustom.Goods;
import com.g.b.a.privatecustom.GoodsResponse;
import com.zaltavan.rpc.ResultCallback;

import java.util.List;

class HomeDataCallback implements ResultCallback {
	final HomePrivateCustomFragment fragment;
	
	HomeDataCallback(HomePrivateCustomFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onResult(Object res) {
		GoodsResponse resp = (GoodsResponse) res;
		// HomeListScrollListener compares these two counters to decide whether another page may be
		// loaded.
		fragment.loadedCount = resp.getOffset();
		fragment.totalCount = (int) resp.getRecordcount();
		
		if (resp != null && resp.getGoodsList() != null) {
			List<Goods> types = resp.getGoodsList();
			fragment.handler.sendMessage(fragment.handler.obtainMessage(0, 8, 0, types));
		}
		fragment.activity.hideProgress();
	}
	
	@Override
	public void onError(String msg) {
		fragment.handler.sendMessage(fragment.handler.obtainMessage(-1, 2, -1));
		fragment.activity.hideProgress();
	}
}
