/*
 * Forwards each change on one row's rating bar to updateRatingLabel. The row position and label
 * are fixed at construction, so each instance is bound to a single row.
 */
package com.zaltavan;

import android.widget.RatingBar;
import android.widget.TextView;

class OrderUnCommentRatingListener implements RatingBar.OnRatingBarChangeListener {

	final OrderUnCommentActivity activity;
	final int position;
	final TextView ratingText;

	OrderUnCommentRatingListener(OrderUnCommentActivity activity,
			int position, TextView ratingText) {
		this.activity = activity;
		this.position = position;
		this.ratingText = ratingText;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		activity.updateRatingLabel(ratingBar, position, rating, ratingText);
	}
}
