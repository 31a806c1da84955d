/*
 * Keeps the add-comment rating bar at a minimum of one: a change that lands on 0 is reset to 1,
 * which re-enters this listener once with 1 and stops there.
 */
package com.zaltavan;

import android.widget.RatingBar;

class AddCommentRatingListener implements RatingBar.OnRatingBarChangeListener {

	final AddCommentActivity activity;

	AddCommentRatingListener(AddCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRatingChanged(RatingBar ratingBar, float rating,
			boolean fromUser) {
		if (rating == 0)
			ratingBar.setRating(1);
	}
}
