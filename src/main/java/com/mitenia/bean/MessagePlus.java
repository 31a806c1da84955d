/*
 * One item of the plus panel: its icon, label and the function position that MessagePlusAdapter
 * acts on (0 photo, 1 camera, 2 evaluation, 3 to 5 the app's own screens).
 */
package com.mitenia.bean;

public class MessagePlus {
	public int icon;
	public String name;
	public int position;

	public int getPosition() {
		return position;
	}
}
