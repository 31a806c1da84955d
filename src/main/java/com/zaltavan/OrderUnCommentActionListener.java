/*
 * Carries out actions from the pending-comment list adapter on the uncommented-orders screen.
 * Actions 1, 2 and 6 open the add-comment screen for a result, 3 toggles the float layout, 4 opens
 * the product page and 5 opens the spite-comment rule page. While the float layout is visible,
 * actions 1, 2, 6 and 4 only hide it.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.yiqjk.R;
import com.zaltavan.adapter.CommentListAdapter;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.ProductCommentItem;

class OrderUnCommentActionListener implements CommentListAdapter.CommentActionListener {

	final OrderUnCommentActivity activity;

	OrderUnCommentActionListener(OrderUnCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAction(int action, ProductCommentItem product) {
		switch (action) {
		case 1:
		case 2:
		case 6: {
			if (activity.floatLayout.getVisibility() == View.VISIBLE) {
				activity.floatLayout.startAnimation(activity.hideAnimation);
				activity.floatLayout.setVisibility(View.GONE);
			} else {
				// The add-comment screen opens when comments are not editable, or the commit
				// button is null or not visible. Otherwise a fixed toast is shown instead.
				if (!activity.commentEditable || activity.commitButton == null
						|| activity.commitButton.getVisibility() != View.VISIBLE) {
					Intent intent = IntentFactory.createIntent(activity,
							R.string.host_add_comment);
					// Action 6 is sent as type 3, while 1 and 2 pass through unchanged, so type is
					// always 1, 2 or 3.
					if (action == 6)
						intent.putExtra(
								"type",
								3);
					else
						intent.putExtra("type", action);
					intent.putExtra("product", product);
					// Request code 2342 is what the returned result will carry back to this
					// activity.
					activity.startActivityForResult(intent, 2342);
				} else {
					activity.showToast("\u8bf7\u5148\u5bf9\u5e97\u94fa\u8fdb\u884c\u8bc4\u5206");
				}
			}
			break;
		}
		case 3: {
			if (activity.floatLayout.getVisibility() != View.VISIBLE) {
				activity.floatLayout.startAnimation(activity.showAnimation);
				activity.floatLayout.setVisibility(View.VISIBLE);
			} else {
				activity.floatLayout.startAnimation(activity.hideAnimation);
				activity.floatLayout.setVisibility(View.GONE);
			}
			break;
		}
		case 4: {
			// 产品详情
			if (activity.floatLayout.getVisibility() == View.VISIBLE) {
				activity.floatLayout.startAnimation(activity.hideAnimation);
				activity.floatLayout.setVisibility(View.GONE);
			} else {
				Intent intent = IntentFactory.createIntent(activity, R.string.host_product);
				// product_id is sent as the text form of pId; for example, 42 becomes "42".
				intent.putExtra("product_id",
						String.valueOf(product.pId));
				activity.startActivity(intent);
			}
			break;
		}
		case 5: {
			// 查看恶意评价规则
			Intent intent = IntentFactory.createIntent(activity,
					R.string.host_spite_comment_rule_detail);
			activity.startActivity(intent);
			break;
		}
		default:
			break;
		}
	}
}
