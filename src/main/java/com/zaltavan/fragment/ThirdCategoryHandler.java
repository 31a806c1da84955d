/*
 * Applies a third-category load result to the fragment: only message code 4322 carrying a
 * successful ApiResponse with code 1 is used, and then the items and container are cleared and
 * rebuilt. A successful empty list leaves both cleared; other messages and failed responses leave
 * the current views as they are.
 */
package com.zaltavan.fragment;

import android.os.Handler;
import android.os.Message;

import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.CategoryNode;

import java.util.ArrayList;

class ThirdCategoryHandler extends Handler {
	final ThirdCategoryFragment fragment;
	
	ThirdCategoryHandler(ThirdCategoryFragment fragment) {
		this.fragment = fragment;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 4322) {
			if (msg != null && msg.obj != null) {
				ApiResponse<ArrayList<CategoryNode>> resp = (ApiResponse<ArrayList<CategoryNode>>) msg.obj;
				if (resp != null && resp.success && resp.code == 1) {
					ArrayList<CategoryNode> types = resp.data;
					fragment.items.clear();
					fragment.container.removeAllViews();
					if (types != null && types.size() > 0) {
						fragment.items.addAll(types);
						//逐项添加分类视图，下一个下标由addCategoryItem返回
						for (int i = 0; i < fragment.items.size(); ) {
							// addCategoryItem must return an index greater than i, or this loop
							// never ends.
							i = fragment.addCategoryItem(i);
						}
					}
				}
			}
		}
	}
	
}
