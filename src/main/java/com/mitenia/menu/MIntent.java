/*
 * Keeps one YidaoCallBack in a lazily created shared instance. yidaoCallBack() calls it with the
 * value 1 when one is set, and otherwise does nothing.
 */
package com.mitenia.menu;

public class MIntent {
	public static MIntent mIntent = null;

	public static MIntent getInstance() {

		if (mIntent == null) {
			mIntent = new MIntent();

		}
		return mIntent;
	}
	
	
	public YidaoCallBack yidaoCallBack = null;

	public void setYidaoCallBack(YidaoCallBack yidaoCallBack) {
		this.yidaoCallBack = yidaoCallBack;
	}

	public void yidaoCallBack() {
		if (yidaoCallBack != null)
			yidaoCallBack.succeedCallBack(1);
	}

	public interface YidaoCallBack {
		public void succeedCallBack(Object object);
	}
}
