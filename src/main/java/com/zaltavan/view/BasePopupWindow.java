package com.zaltavan.view;

import android.widget.PopupWindow;

/**
 * 弹出框基类
 */
public abstract class BasePopupWindow<T> extends PopupWindow {

}
