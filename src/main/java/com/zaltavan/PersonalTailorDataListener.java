/*
 * Reacts to tag edits reported by the tailor tag adapter.
 */
package com.zaltavan;

import android.view.View;

import com.zaltavan.adapter.TailorTagAdapter;

class PersonalTailorDataListener implements TailorTagAdapter.OnTagChangeListener {

	final PersonalTailorActivity activity;

	PersonalTailorDataListener(PersonalTailorActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTagDeleted() {
		// Once the last selected tag is gone, the empty view replaces the grid.
		if (activity.selectedTags.size() == 0) {
			activity.tagEmptyView.setVisibility(View.VISIBLE);
			activity.tagGrid.setVisibility(View.GONE);
		}

		// subTagAdapter may be null, so it is refreshed only when present.
		if (activity.subTagAdapter != null)
			activity.subTagAdapter.notifyDataSetChanged();

	}

	@Override
	public void onEditStateChanged() {
		// After an edit, the activity itself becomes the save button's click listener.
		activity.saveTagButton.setOnClickListener(activity);
	}

}
