package com.zaltavan;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.DbUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.module.notify.AddNotifyIntroduceView;
import com.zaltavan.module.notify.EditMode;
import com.zaltavan.module.notify.FrequencyPicker;
import com.zaltavan.module.notify.FrequencyUtil;
import com.zaltavan.module.notify.NotifyItem;
import com.zaltavan.module.notify.NotifyItemView;
import com.zaltavan.module.notify.NotifyManager;
import com.zaltavan.module.notify.NotifyTimeUtil;
import com.zaltavan.module.notify.PhotoChooseDialog;
import com.zaltavan.module.notify.TimeGridView;
import com.zaltavan.module.notify.TimePickerPopup;
import com.zaltavan.module.notify.UnitPicker;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.StringUtils;
import com.melsalor.product.RemindSetting;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 添加/修改用药提醒. 不带数据时新增一条; "notify_data" 带一条时修改该条, 带多条时批量修改
 * (各条只改剂量, 周期与时间共用). 保存经 NotifyManager 提交到服务端, 成功后写入本地库并设定闹钟.
 */
public class AddNotifyActivity extends MainActivity {

	final Handler handler = new Handler();

	DbUtils db;
	ArrayList<NotifyItem> items;
	NotifyItem currentItem;
	EditMode mode;

	ViewGroup rootLayout;
	View dimView;
	TextView cycleTextView;
	EditText unitEditText;
	EditText quantityEditText;
	EditText commentEditText;
	View addTimeButton;
	TimeGridView timeSelector;

	PhotoChooseDialog cameraFileHolder;
	File tempImageFile;

	private LinearLayout nameContainer;
	private final List<NotifyItemView> itemViews = new ArrayList<NotifyItemView>();
	private FrequencyPicker cyclePicker;
	private UnitPicker unitPicker;
	private TimePickerPopup timePicker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		db = DbUtils.create(getApplicationContext());

		Serializable data = getIntent().getSerializableExtra("notify_data");
		if (data instanceof ArrayList && !((ArrayList<?>) data).isEmpty()) {
			items = new ArrayList<NotifyItem>();
			for (Object o : (ArrayList<?>) data) {
				items.add((NotifyItem) o);
			}
			mode = items.size() == 1 ? EditMode.EDIT_SINGLE : EditMode.EDIT_MULTIPLE;
			currentItem = items.get(0);
		} else {
			items = new ArrayList<NotifyItem>();
			mode = EditMode.ADD;
			currentItem = new NotifyItem();
			currentItem.setCycle(FrequencyUtil.shortLabels[0]);
		}
		setTitle(mode == EditMode.ADD ? R.string.notify_add_title : R.string.notify_edit_title);

		rootLayout = (ViewGroup) findViewById(R.id.add_notify_root);
		dimView = findViewById(R.id.add_notify_dim);
		nameContainer = (LinearLayout) findViewById(R.id.add_notify_name_container);
		cycleTextView = (TextView) findViewById(R.id.add_notify_cycle);
		unitEditText = (EditText) findViewById(R.id.add_notify_unit);
		quantityEditText = (EditText) findViewById(R.id.add_notify_quantity);
		commentEditText = (EditText) findViewById(R.id.add_notify_comment);
		addTimeButton = findViewById(R.id.add_notify_add_time);
		timeSelector = new TimeGridView((LinearLayout) findViewById(R.id.add_notify_time_container));
		timeSelector.setOnTimeClickListener(new TimeItemClickListener());

		bindItems();

		findViewById(R.id.add_notify_cycle_layout).setOnClickListener(new AddNotifyCycleClickListener(this));
		addTimeButton.setOnClickListener(new AddNotifyTimeClickListener(this));
		findViewById(R.id.add_notify_unit_btn).setOnClickListener(
				mode == EditMode.ADD ? new UnitClickListener(this) : new NotifyUnitClickListener(this));
		findViewById(R.id.add_notify_save).setOnClickListener(new SaveClickListener());

		if (mode == EditMode.ADD && (Boolean) PreferenceUtils.getPreference(this, "add_notify_introduce", true)) {
			handler.postDelayed(new AddNotifyInitTask(this), 300);
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_add_notify;
	}

	private void bindItems() {
		if (mode == EditMode.EDIT_MULTIPLE) {
			for (NotifyItem item : items) {
				addItemView(item, EditMode.EDIT_MULTIPLE);
			}
			findViewById(R.id.add_notify_quantity_layout).setVisibility(View.GONE);
		} else {
			addItemView(currentItem, mode);
			quantityEditText.setText(currentItem.getQuantity());
			unitEditText.setText(currentItem.getUnit());
			commentEditText.setText(currentItem.getComment());
		}
		cycleTextView.setText(currentItem.getCycle());
		if (!StringUtils.isEmpty(currentItem.getTime())) {
			timeSelector.setTimes(Arrays.asList(currentItem.getTime().split(",")));
		}
		if (timeSelector.getTimeCount() >= 8) {
			addTimeButton.setVisibility(View.GONE);
		}
	}

	private void addItemView(NotifyItem item, EditMode itemMode) {
		NotifyItemView view = new NotifyItemView(this, item, itemMode);
		itemViews.add(view);
		nameContainer.addView(view.getRootView());
	}

	/**
	 * 首次新增时显示使用引导
	 */
	void showIntroduction() {
		if (isFinishing()) {
			return;
		}
		AddNotifyIntroduceView introduceView = new AddNotifyIntroduceView(this);
		introduceView.setAnchors(findViewById(R.id.add_notify_time_container), addTimeButton,
				findViewById(R.id.add_notify_cycle_layout));
		dimView.setVisibility(View.VISIBLE);
		AlphaAnimation animation = new AlphaAnimation(0f, 1f);
		animation.setDuration(300);
		dimView.startAnimation(animation);
		rootLayout.addView(introduceView, new ViewGroup.LayoutParams(-1, -1));
		introduceView.setOnClickListener(new NotifyIntroCloseListener(this, introduceView));
	}

	/**
	 * 显示单位选择
	 */
	void showUnitPicker(String currentUnit, UnitPicker.UnitPickCallback callback) {
		if (unitPicker == null) {
			unitPicker = new UnitPicker(this);
			unitPicker.setOnDismissListener(new AddNotifyPopupDismissListener(this));
		}
		showDim();
		unitPicker.show(rootLayout, currentUnit, callback);
	}

	/**
	 * 显示周期选择
	 */
	void showCyclePicker(String currentCycle, FrequencyPicker.FrequencyPickCallback callback) {
		if (cyclePicker == null) {
			cyclePicker = new FrequencyPicker(this);
			cyclePicker.setOnDismissListener(new AddNotifySecondDismissListener(this));
		}
		showDim();
		cyclePicker.show(rootLayout, currentCycle, callback);
	}

	/**
	 * 显示时间选择; showDelete 为真时修改已有的时间 tag
	 */
	void submitEdit(boolean showDelete, String tag, String time, TimePickerPopup.OnTimeSelectListener listener) {
		if (timePicker == null) {
			timePicker = new TimePickerPopup(this);
			timePicker.setOnDismissListener(new AddNotifyThirdDismissListener(this));
		}
		showDim();
		timePicker.show(showDelete, rootLayout, tag, time, listener);
	}

	private void showDim() {
		dimView.setVisibility(View.VISIBLE);
	}

	void onPopupDismissed() {
		AlphaAnimation animation = new AlphaAnimation(1f, 0f);
		animation.setDuration(200);
		animation.setAnimationListener(new NotifyIntroAnimationListener(this));
		dimView.startAnimation(animation);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK) {
			return;
		}
		if (requestCode == 1 && cameraFileHolder != null) {
			currentItem.setUrl(Uri.fromFile(cameraFileHolder.getPhotoFile()).toString());
		} else if (requestCode == 2 && data != null && data.getData() != null) {
			Uri uri = data.getData();
			String path = null;
			Cursor cursor = getContentResolver().query(uri, new String[] {MediaStore.Images.Media.DATA}, null, null, null);
			if (cursor != null) {
				if (cursor.moveToFirst()) {
					path = cursor.getString(0);
				}
				cursor.close();
			}
			if (path != null) {
				tempImageFile = new File(path);
			}
			currentItem.setUrl(uri.toString());
		}
	}

	/**
	 * 收集界面内容并提交
	 */
	void save() {
		String cycle = cycleTextView.getText().toString();
		String times = timeSelector.joinTimes();
		if (StringUtils.isEmpty(times)) {
			showToast("请设置提醒时间");
			return;
		}
		String sign = NotifyTimeUtil.currentDateString();
		if (mode == EditMode.EDIT_MULTIPLE) {
			List<RemindSetting> settings = new ArrayList<RemindSetting>();
			for (int i = 0; i < items.size(); i++) {
				NotifyItemView view = itemViews.get(i);
				if (!view.hasNonZeroQuantity()) {
					showToast("请填写用量");
					return;
				}
				view.saveQuantity();
				NotifyItem item = items.get(i);
				item.setCycle(cycle);
				item.setTime(times);
				item.setSelected(false);
				settings.add(item.toRemindSetting());
			}
			showProcessDialog();
			NotifyManager.getInstance().saveNotifyList(sign, settings, new NotifySaveMultipleCallback(this, sign));
			return;
		}

		if (mode == EditMode.ADD) {
			String name = itemViews.get(0).getNameText();
			if (StringUtils.isEmpty(name)) {
				showToast("请填写药品名称");
				return;
			}
			currentItem.setName(name);
		}
		String quantity = quantityEditText.getText().toString().trim();
		if (StringUtils.isEmpty(quantity)) {
			showToast("请填写用量");
			return;
		}
		currentItem.setQuantity(quantity);
		currentItem.setUnit(unitEditText.getText().toString().trim());
		currentItem.setComment(commentEditText.getText().toString().trim());
		currentItem.setCycle(cycle);
		currentItem.setTime(times);
		showProcessDialog();
		if (mode == EditMode.ADD) {
			currentItem.setActivated(true);
			NotifyManager.getInstance().saveNotify(sign, currentItem.toRemindSetting(), new NotifySaveCallback(this, currentItem, sign));
		} else {
			NotifyManager.getInstance().saveNotify(sign, currentItem.toRemindSetting(), new NotifySaveSingleCallback(this, sign));
		}
	}

	/** 保存按钮 */
	private class SaveClickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			save();
		}
	}

	/** 点击已有的时间: 修改或删除该时间 */
	private class TimeItemClickListener implements View.OnClickListener, TimePickerPopup.OnTimeSelectListener {
		@Override
		public void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			String time = (String) v.getTag();
			submitEdit(true, time, time, this);
		}

		@Override
		public void onTimeDeleted(String tag) {
			timeSelector.removeTime(tag);
			addTimeButton.setVisibility(View.VISIBLE);
		}

		@Override
		public void onTimeConfirmed(String time, String tag) {
			timeSelector.removeTime(tag);
			timeSelector.addTime(time);
		}
	}
}
