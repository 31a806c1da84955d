package com.zaltavan.util.sdkshare;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;

/**
 * 分享面板: 盖在页面内容上, 列出微信好友、朋友圈、微博、QQ、QQ空间和短信. 点选项由 ShareOptionClickListener
 * 分享, 点空白处或取消关闭面板. 所在页面实现 ShareCallback 时, 取消与关闭都会通知它.
 */
public class ShareFragment extends Fragment {

	/** 所在页面收到的面板通知 */
	public interface ShareCallback {
		/** 面板被取消 */
		void onShareCancel();

		/** 面板已关闭 */
		void onShareClose();
	}

	/** 点选分享项时的通知 */
	public interface ShareListener {
		void onShareClick();
	}

	String title;
	String content;
	String targetUrl;
	String imageUrl;
	int callbackType;
	String fragmentTag;
	String shareTag;
	ShareListener shareListener;

	public static ShareFragment newInstance(String title, String content, String imageUrl, String targetUrl, int callbackType) {
		ShareFragment fragment = new ShareFragment();
		Bundle args = new Bundle();
		args.putString("title", title);
		args.putString("content", content);
		args.putString("targetUrl", targetUrl);
		args.putString("imageUrl", imageUrl);
		args.putInt("callbackType", callbackType);
		fragment.setArguments(args);
		return fragment;
	}

	public void setShareListener(ShareListener listener) {
		this.shareListener = listener;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if (args != null) {
			title = args.getString("title");
			content = args.getString("content", "");
			targetUrl = args.getString("targetUrl", "");
			imageUrl = args.getString("imageUrl");
			callbackType = args.getInt("callbackType");
		}
		if (fragmentTag == null) {
			fragmentTag = getTag();
			shareTag = getTag();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.share_panel, container, false);
		view.setOnClickListener(new BackgroundClickListener(this));
		view.findViewById(R.id.share_panel_content).setOnClickListener(null);
		view.findViewById(R.id.share_cancel_btn).setOnClickListener(new ShareDismissClickListener(this));
		view.findViewById(R.id.share_close_btn).setOnClickListener(new ShareDialogClickListener(this));
		ShareOptionClickListener optionListener = new ShareOptionClickListener(this);
		int[] ids = {R.id.btn_2_wx, R.id.btn_2_wx_friend, R.id.btn_2_wb, R.id.btn_2_qq, R.id.btn_2_qzone, R.id.btn_2_sms};
		for (int id : ids) {
			view.findViewById(id).setOnClickListener(optionListener);
		}
		return view;
	}

	/** 在页面内容上显示面板 */
	public void showShare(FragmentManager manager, String tag) {
		this.fragmentTag = tag;
		this.shareTag = tag;
		manager.beginTransaction().add(android.R.id.content, this, tag).commitAllowingStateLoss();
	}

	/** 关闭面板 (标题栏关闭) */
	public void closeShare(FragmentManager manager, String tag) {
		removeShare(manager, tag);
	}

	/** 关闭面板 (点空白处) */
	public void dismissShare(FragmentManager manager, String tag) {
		removeShare(manager, tag);
	}

	private void removeShare(FragmentManager manager, String tag) {
		ShareCallback callback = getCallback();
		if (manager != null) {
			Fragment fragment = manager.findFragmentByTag(tag);
			if (fragment != null) {
				manager.beginTransaction().remove(fragment).commitAllowingStateLoss();
			}
		}
		if (callback != null) {
			callback.onShareClose();
		}
	}

	/** 用户取消分享 */
	public void cancelShare() {
		ShareCallback callback = getCallback();
		if (callback != null) {
			callback.onShareCancel();
		}
	}

	/** 点选了分享项 */
	public void doShare() {
		if (shareListener != null) {
			shareListener.onShareClick();
		}
	}

	private ShareCallback getCallback() {
		Activity activity = getActivity();
		return activity instanceof ShareCallback ? (ShareCallback) activity : null;
	}

	/** 点面板外的空白处: 关闭面板 */
	static class BackgroundClickListener implements View.OnClickListener {
		final ShareFragment fragment;

		BackgroundClickListener(ShareFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View view) {
			NBSEventTrace.onClickEvent(view);
			fragment.dismissShare(fragment.getFragmentManager(), fragment.shareTag);
		}
	}

	/** 通知分享后关闭面板 */
	static class ShareAndDismissClickListener implements View.OnClickListener {
		final ShareFragment fragment;

		ShareAndDismissClickListener(ShareFragment fragment) {
			this.fragment = fragment;
		}

		@Override
		public void onClick(View view) {
			NBSEventTrace.onClickEvent(view);
			fragment.doShare();
			fragment.dismissShare(fragment.getFragmentManager(), fragment.shareTag);
		}
	}
}
