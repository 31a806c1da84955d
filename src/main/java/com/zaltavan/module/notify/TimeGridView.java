/*
 * Keeps reminder times in "H:mm" form with one inflated item view per time, and lays the views out
 * three per row in the given container. times and itemViews are parallel lists. Both are sorted by
 * compareTimes, with each view's tag holding its time, so index i in one matches index i in the
 * other. Row layouts are cached and reused across refreshes. joinTimes produces the
 * comma-separated form that NotifyAlarm.scheduleAlarms accepts.
 */
package com.zaltavan.module.notify;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.elvolix.common.util.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 闹铃时间网格
 */
public class TimeGridView {

	private LayoutInflater inflater;
	private Context context;

	/**
	 * Kept in the same order as times; removeTime relies on this.
	 */
	private List<View> itemViews = new ArrayList<View>();
	/**
	 * Rows are created on demand and kept for reuse, never removed.
	 */
	private List<LinearLayout> rows = new ArrayList<LinearLayout>();
	private List<String> times = new ArrayList<String>();

	private LinearLayout container;

	private View.OnClickListener itemClickListener;

	public TimeGridView(LinearLayout container) {
		this.container = container;
		this.context = container.getContext();
		this.inflater = LayoutInflater.from(this.context);
	}

	/**
	 * 设定显示的时间
	 * 
	 * @param timeList
	 */
	public void setTimes(List<String> timeList) {

		// New times are appended without clearing the list or checking for duplicates.
		for (String time : timeList) {
			this.times.add(time.replace(" ", ""));
		}
		// The views are created after sorting, so they follow the sorted order of times.
		sortTimes();

		List<View> list = new ArrayList<View>();
		for (String time : times) {
			list.add(createTimeView(time));
		}
		itemViews.addAll(list);

		refreshViews();
	}

	/**
	 * 添加一个时间
	 * 
	 * @param time
	 */
	public void addTime(String time) {
		// An exact duplicate string is ignored.
		if (!times.contains(time)) {
			times.add(time);
			// The view is added at the end, and sortTimes then reorders both lists so they match
			// again.
			itemViews.add(createTimeView(time));
			sortTimes();
			refreshViews();
		}
	}

	/**
	 * 删除一个时间
	 * 
	 * @param time
	 */
	public void removeTime(String time) {
		// The index found in times also points to the matching view in itemViews.
		int index = times.indexOf(time);
		if (index != -1) {
			itemViews.remove(index);
			times.remove(index);
			refreshViews();
		}
	}

	/**
	 * 获取下一个建议提醒时间
	 * 
	 * @return 建议的下一个闹铃时间
	 */
	public String suggestNextTime() {
		String time = null;
		// With no times yet, the suggestion is "8:00".
		if (times.size() == 0) {
			time = "8:00";
		} else {
			StringBuilder sb = new StringBuilder();
			String lastTime = times.get(times.size() - 1);
			String[] array = lastTime.split(":");
			// Four hours after the latest time: "9:00" gives "13:00", "20:30" gives "0:30", and
			// "22:15" goes past 24 and falls back to "8:15".
			int hour = Integer.parseInt(array[0]) + 4;
			if (hour > 24) {
				hour = 8;
			} else {
				hour = hour == 24 ? 0 : hour;
			}
			sb.append(hour).append(":").append(array[1]);
			time = sb.toString();
		}
		return time;
	}

	/**
	 * 对时间排序
	 */
	private void sortTimes() {
		// Both comparators call compareTimes, so times and views end up in the same order.
		Collections.sort(times, new TimeStringComparator(this));
		Collections.sort(itemViews, new TimeViewComparator(this));
	}

	final int compareTimes(String obj1, String obj2) {
		obj1 = obj1.replace(" ", "");
		obj2 = obj2.replace(" ", "");

		// Equal times give -1, never 0.
		int ret = 1;

		// Hours and minutes are compared as numbers, so "10:00" sorts after "9:00".
		String[] time1 = obj1.split(":");
		String[] time2 = obj2.split(":");

		int hour1 = Integer.parseInt(time1[0]);
		int hour2 = Integer.parseInt(time2[0]);

		if (hour1 > hour2) {
			ret = 1;
		} else if (hour1 == hour2) {
			int min1 = Integer.parseInt(time1[1]);
			int min2 = Integer.parseInt(time2[1]);
			if (min1 > min2) {
				ret = 1;
			} else {
				ret = -1;
			}
		} else {
			ret = -1;
		}
		return ret;
	}

	/**
	 * 创建一个闹铃的显示view
	 * 
	 * @param time
	 * @return
	 */
	private View createTimeView(String time) {
		View view = inflater.inflate(R.layout.notify_time_grid_item, null);

		TextView tv = (TextView) view.findViewById(R.id.text_view);
		tv.setText(time);

		// The tag holds the time, which TimeViewComparator reads when sorting views.
		view.setTag(time);
		// The listener is attached only at creation, so setting it later does not affect views
		// that already exist.
		if (itemClickListener != null) {
			view.setOnClickListener(itemClickListener);
		}
		return view;
	}

	/**
	 * 刷新所有 view
	 */
	public void refreshViews() {
		final int margin = DensityUtils.dip2px(context, 3);

		// Views are detached from the cached rows first, because a view can have only one parent
		// before it is re-added.
		if (rows.size() != 0) {
			for (LinearLayout item : rows) {
				item.removeAllViews();
			}
		}

		container.removeAllViews();
		int size = itemViews.size();
		LinearLayout row = null;
		if (size != 0) {
			for (int i = 0; i < size; i++) {
				// A new row starts at i = 0, 3, 6 and so on; 7 items fill rows 0, 1 and 2 with 3,
				// 3 and 1 views.
				if ((i + 1) % 3 == 1) {
					int index = (int) Math.floor((float) i / 3);
					// An existing cached row is reused before a new one is created.
					if (rows.size() >= (index + 1)) {
						row = rows.get(index);
					} else {
						row = createRow();
						rows.add(row);
					}
					container.addView(row);
				}
				addTimeView(margin, row, i);
			}
		}
	}

	/**
	 * 获取闹铃个数
	 * 
	 * @return
	 */
	public int getTimeCount() {
		return times.size();
	}

	/**
	 * 将时间添加至布局中
	 * 
	 * @param margin
	 * @param row
	 * @param i
	 */
	private void addTimeView(final int margin, LinearLayout row, int i) {

		// Each item is 60dp wide with weight 1 and gets a 3dp right and bottom margin.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dip2px(context, 60), LinearLayout.LayoutParams.WRAP_CONTENT);
		params.weight = 1;
		params.setMargins(0, 0, margin, margin);
		params.gravity = Gravity.TOP;
		row.addView(itemViews.get(i), params);
	}

	/**
	 * 创建一行
	 * 
	 * @return
	 */
	private LinearLayout createRow() {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setLayoutParams(new ViewGroup.LayoutParams( ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return row;
	}

	/**
	 * 设置闹铃的点击监听
	 * 
	 * @param listener
	 */
	public void setOnTimeClickListener(View.OnClickListener listener) {
		this.itemClickListener = listener;
	}

	/**
	 * 将时间以逗号隔开
	 * 
	 * @return
	 */
	public String joinTimes() {
		// "8:00" and "12:30" give "8:00,12:30"; an empty list gives "".
		StringBuilder sb = new StringBuilder();
		for (String item : times) {
			if (sb.length() != 0) {
				sb.append(",");
			}
			sb.append(item);
		}
		return sb.toString();
	}
}
