package com.zaltavan.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltavan.MainActivity;

/**
 * 页面Fragment基类：按getLayoutId()加载布局，依次回调initViews/bindViews/initView/initData，
 * 消息经handler转给handleMessage/onMessageReceived，视图建好后回调onLoadVisible（用于懒加载）。
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {

    /** 根布局 */
    public View rootView;

    /** 所在的页面 */
    public MainActivity context;

    /** 所在的页面（同context） */
    protected MainActivity mainActivity;

    /** 请求结果回到此handler */
    public Handler handler = new FragmentHandler(this);

    public Handler getHandler() {
        return handler;
    }

    /** 布局资源ID，0表示不加载布局 */
    protected abstract int getLayoutId();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof MainActivity) {
            context = (MainActivity) activity;
            mainActivity = context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            int layoutId = getLayoutId();
            if (layoutId != 0) {
                rootView = inflater.inflate(layoutId, container, false);
            } else {
                rootView = super.onCreateView(inflater, container, savedInstanceState);
            }
            if (rootView != null) {
                initViews();
                bindViews();
                initView();
            }
        } else if (rootView.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        onLoadVisible();
    }

    /** 查找控件 */
    public void initViews() {
    }

    /** 绑定控件 */
    public void bindViews() {
    }

    /** 初始化控件 */
    public void initView() {
    }

    /** 加载数据 */
    protected void initData() {
    }

    /** 视图与数据准备好后回调，子类可在可见时加载 */
    protected void onLoadVisible() {
    }

    /** handler收到的消息 */
    protected void handleMessage(Message msg) {
        onMessageReceived(msg);
    }

    protected void onMessageReceived(Message msg) {
    }

    @Override
    public void onClick(View v) {
    }

    public void showLoading() {
        if (mainActivity != null) {
            mainActivity.showProcessDialog();
        }
    }

    public void hideLoading() {
        if (mainActivity != null) {
            mainActivity.hideProcessDialog();
        }
    }
}
