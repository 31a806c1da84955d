/*
 * Raw Comparator for the grid's item views; it orders them by the time string kept in each view's
 * tag, using the same TimeGridView.compareTimes as the string comparator.
 */
package com.zaltavan.module.notify;

import android.view.View;

import java.util.Comparator;

/**
 * 按视图tag中的时间比较
 * 
 */
class TimeViewComparator implements Comparator {

	final TimeGridView owner ;
	
	TimeViewComparator(TimeGridView timeGridView) {
		this.owner = timeGridView;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return compareViews((View) lhs, (View) rhs);
	}

	public int compareViews(View obj1, View obj2) {
		// Every view needs a non-null tag, which createTimeView sets to its time.
		String time1 = obj1.getTag().toString();
		String time2 = obj2.getTag().toString();
		return owner.compareTimes(time1, time2);
	}
}
