/*
 * Raw Comparator that casts both arguments to String and orders them with
 * TimeGridView.compareTimes; TimeGridView uses it to sort its times list.
 */
package com.zaltavan.module.notify;

import java.util.Comparator;

/**
 * 时间比较Comparator
 * 
 */
class TimeStringComparator implements Comparator {

	final TimeGridView owner ;
	
	TimeStringComparator(TimeGridView timeGridView) {
		this.owner = timeGridView;
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		// An element that is not a String throws ClassCastException.
		return compareTimes((String) lhs, (String) rhs);
	}

	public int compareTimes(String obj1, String obj2) {
		return owner.compareTimes(obj1, obj2);
	}
}
