/*
 * Shows the logged-in user's notify items in a swipe list, or an empty view when there are none.
 * onCreate injects the views, creates the DbUtils instance and binds the click listeners. If the
 * user is logged in it runs initNotifyData; otherwise it shows a toast, opens the login page and
 * finishes. onResume retries that setup once, guarded by the initialized flag. Tapping an item
 * opens AddNotifyActivity with request code 1314, and onActivityResult merges the add or edit
 * results back into notifyItems and the adapter before refreshList redraws the screen.
 */
package com.zaltavan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.fortysevendeg.swipelistview.SwipeListView;
import com.lidroid.xutils.DbUtils;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.b.b_2;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.yiqjk.R;
import com.zaltavan.adapter.NotifyAdapter;
import com.zaltavan.module.notify.NoticeDialog;
import com.zaltavan.module.notify.NotifyItem;
import com.zaltavan.module.notify.NotifyItemListener;
import com.zaltavan.module.notify.NotifyManager;
import com.zaltavan.module.notify.NotifyTimeUtil;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.widget.toast.ToastHelper;
import com.elvolix.common.util.DensityUtils;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.action.ActionCallback.CountInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class NotifyActivity extends MainActivity implements NotifyItemListener {

	@ViewInject(R.id.empty)
	private View emptyView;
	@ViewInject(R.id.content)
	private View contentView;

	@ViewInject(R.id.back_btn)
	private View backButton;
	@ViewInject(R.id.add_btn)
	private View addButton;
	@ViewInject(R.id.checkbox_container)
	private View checkboxContainer;
	@ViewInject(R.id.checkbox)
	CheckBox checkBox;
	@ViewInject(R.id.next_btn)
	Button nextButton;
	@ViewInject(R.id.warn_text_view)
	TextView warnTextView;
	@ViewInject(R.id.swipe_list_view)
	SwipeListView swipeListView;

	@ViewInject(R.id.introduce_container)
	View introduceContainer;
	@ViewInject(R.id.introduce_dim)
	private View introduceDim;
	@ViewInject(R.id.title_dim)
	View titleDim;
	@ViewInject(R.id.bottom_bar)
	private View bottomBar;

	/**
	 * Created on the first non-empty refreshList with the notifyItems list itself, so later
	 * inserts into that same list show up after notifyDataSetChanged.
	 */
	NotifyAdapter adapter;
	List<NotifyItem> notifyItems;
	List<NotifyItem> selectedItems;
	NoticeDialog dataManager;
	DbUtils dbUtils;

	/**
	 * Set at the end of initNotifyData, so the onResume check runs that setup at most once after a
	 * successful run.
	 */
	private boolean initialized;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		ViewUtils.inject(this);
		dbUtils = DbUtils.create(getApplicationContext());

		bindClickListeners();

		// The early return keeps the logged-in path from reaching finish; the other path opens
		// login for host_notify and closes this screen.
		if (isLoggedIn()) {
			initNotifyData();
			return;
		} else {
			showToast("您还没有登录，请先登录");
			openPageOrLogin(R.string.host_notify, (CountInfo)null);
			finish();
		}
	}

	private void initNotifyData() {
		// Starts the server query first, then binds any items handed over in the intent, then may
		// prompt about push.
		loadData();

		bindCachedItems();
		askEnablePush();
		initialized = true;
	}

	private void askEnablePush() {
		boolean pref = (Boolean) PreferenceUtils.getPref(this, "notify_push_flag", true);
		// The flag defaults to true, so the confirm dialog appears only once "notify_push_flag"
		// has been stored as false.
		if (pref) return;

		showConfirmDialog(false,
				getString(R.string.dialog_def_title),
				getString(R.string.notify_notice_pushable_text),
				new String[] {"取消", "确认"},
				-1,
				new FinishActivityClickListener(this),
				new NotifyPushSwitchClickListener(this));
	}

	private void showIntroduction() {
		boolean pref = (Boolean) PreferenceUtils.getPref(this, "notify_introduce", true);
		if (pref) {
			// The flag is cleared before the guide is shown, so the guide appears at most once per
			// install even if it is dismissed early.
			PreferenceUtils.putPref(this, "notify_introduce", false);

			// A drawable alpha of 125 out of 255 makes the title and guide backdrops roughly half
			// transparent.
			titleDim.getBackground().setAlpha(125);
			titleDim.setVisibility(View.VISIBLE);
			introduceDim.getBackground().setAlpha(125);
			introduceContainer.setVisibility(View.VISIBLE);
			introduceContainer.setOnClickListener(new NotifyHideViewsClickListener(this));
		}
	}

	private void bindCachedItems() {
		// If "notify_service_data" is absent, nothing is bound and the screen waits for loadData's
		// query.
		Serializable cache = getIntent().getSerializableExtra("notify_service_data");
		if (cache != null) {
			bindItems((ArrayList<NotifyItem>) cache);
		}
	}

	private void bindItems(List<NotifyItem> items) {
		// A single NoticeDialog is created lazily and reused on every later bind.
		if (dataManager == null) {
			dataManager = new NoticeDialog(this);
		}
		dataManager.showNotices(items);
		NotifyManager.getInstance().fetchDefaults(new NotifyListLoadCallback(this));
	}

	final void refreshList() {
		// With a null or empty list the adapter is never created, so finish leaves
		// "notify_sign_key" untouched.
		if (notifyItems == null || notifyItems.size() == 0) {
			contentView.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
			return;
		}

		if (adapter == null) {
			adapter = new NotifyAdapter(this, notifyItems);
			adapter.setItemListener(new NotifyItemSelectListener(this));
			adapter.setChangeListener(this);
			swipeListView.setAdapter(adapter);

			DisplayMetrics metrics = new DisplayMetrics();
			getWindowManager().getDefaultDisplay().getMetrics(metrics);

			// Worked case: on a 1080 px wide screen where 70 dp converts to 210 px, the left
			// offset is 870 px and the 60 dp trigger width is 180 px.
			swipeListView.setOffsetLeft(metrics.widthPixels - DensityUtils.dipToPx(this, 70.0F));
			swipeListView.setSwipeMode(3);
			swipeListView.setSwipeActionLeft(0);
			swipeListView.setAnimationTime(0);
			swipeListView.setSwipeOpenOnLongPress(false);
			swipeListView.setTriggerWidth(DensityUtils.dipToPx(this, 60.0F));
		} else {
			adapter.notifyDataSetChanged();
		}

		// A single item hides the bottom bar and skips the guide. Two or more show the bar and may
		// show the first-run guide.
		if (adapter != null && adapter.getCount() == 1) {
			bottomBar.setVisibility(View.GONE);
		} else {
			bottomBar.setVisibility(View.VISIBLE);

			// 首次进入时显示使用引导
			showIntroduction();
		}

		contentView.setVisibility(View.VISIBLE);
		emptyView.setVisibility(View.GONE);
	}

	private void bindClickListeners() {
		backButton.setOnClickListener(new NotifyCloseClickListener(this));
		addButton.setOnClickListener(new NotifyAddClickListener(this));
		checkboxContainer.setOnClickListener(new NotifyToggleClickListener(this));
		checkBox.setOnCheckedChangeListener(new NotifySelectAllListener(this));
		nextButton.setOnClickListener(new AddNotifyClickListener(this));
	}

	private void loadData() {
		showProcessDialog();

		String nowDate = NotifyTimeUtil.currentDateString();
		NotifyManager.getInstance().queryNotify(this, nowDate, false, new NotifySyncCallback(this, nowDate));
	}

	final void loadFromDatabase() {
		try {
			// If this throws b_2, the trace is printed and refreshList still runs on whatever
			// notifyItems already held.
			notifyItems = dbUtils.b(NotifyItem.class);
			sortItems();
		} catch (b_2 e) {
			e.printStackTrace();
		}
		refreshList();
	}

	final void sortItems() {
		if (notifyItems != null) {
			Collections.sort(notifyItems, new NotifyItemComparator(this));
		}
	}

	@Override
	public void finish() {
		super.finish();
		// The key is cleared only when an adapter exists and reports no unread items.
		if (adapter != null && !adapter.hasUnread()) {
			PreferenceUtils.putPref(this, "notify_sign_key", "");
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_notify;
	}

	@Override
	protected int getTitleLayoutId() {
		return R.layout.activity_notify_title;
	}

	@Override
	public void onItemSelected(NotifyItem item) {
		// The item reaches only the delete listener; the other listener receives just the
		// activity.
		showConfirmDialog(false,
				getString(R.string.dialog_def_title),
				getString(R.string.notify_delete_dialog_text),
				new String[] {"取消", "确认"},
				-1,
				new NotifyRefreshClickListener(this),
				new NotifyDeleteClickListener(this, item));
	}

	@Override
	public void onFlagChanged(boolean flag) {
		// A true flag leaves the warning text as it is.
		if (!flag) {
			warnTextView.setText("");
			warnTextView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onItemChanged(NotifyItem item) {
		ViewHelper.trackEvent(new String[] {"medicationReminder_add"});
		// Marking the item read before opening the editor lets the list redraw it as read right
		// away.
		if (!item.isRead()) {
			item.setRead(true);
			adapter.notifyDataSetChanged();
		}

		List<NotifyItem> items = new ArrayList<NotifyItem>();
		items.add(item);

		Intent intent = new Intent(this, AddNotifyActivity.class);
		// A single-item list goes under "notify_data", and request code 1314 is the one
		// onActivityResult checks.
		intent.putExtra("notify_data", (ArrayList<NotifyItem>) items);
		startActivityForResult(intent, 1314);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Each type string is tested on its own. The save toast is shown for any OK result with
		// code 1314, even when the type matches none of them.
		if (requestCode == 1314 && resultCode == Activity.RESULT_OK) {
			String type = data.getStringExtra("type");
			// 增加
			if ("add".equals(type)) {
				NotifyItem item = (NotifyItem) data.getSerializableExtra("data");
				if (notifyItems == null) notifyItems = new ArrayList<NotifyItem>();
				// Inserting at index 0 puts the new item first; if no adapter exists yet,
				// refreshList builds one around this list.
				notifyItems.add(0, item);
				refreshList();
			}
			// 修改
			if ("edit_single".equals(type)) {
				NotifyItem item = (NotifyItem) data.getSerializableExtra("data");

				// 清空CheckBox
				if (selectedItems != null && selectedItems.size() != 0) {
					selectedItems.clear();
					nextButton.setEnabled(false);
				}

				adapter.updateItem(item);
				refreshList();
			}
			// 批量修改
			if ("edit_multiple".equals(type)) {
				ArrayList<NotifyItem> items = (ArrayList<NotifyItem>) data.getSerializableExtra("data");
				// 清空CheckBox
				selectedItems.clear();
				nextButton.setEnabled(false);
				// Unchecking select-all together with clearing the selection keeps the checkbox in
				// step with the now empty selection.
				checkBox.setChecked(false);

				adapter.updateItems(items);
				adapter.setEditMode(false);
				refreshList();
			}

			ToastHelper.makeText(this, getResources().getString(R.string.notify_save_ok_text), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		//登陆成功以后再初始化
		if (!initialized && isLoggedIn()) {
			initNotifyData();
		}
	}
}
