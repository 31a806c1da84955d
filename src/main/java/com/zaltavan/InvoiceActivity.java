/*
 * Lets the user decide whether to issue an invoice for an order, choose a personal or company
 * title and pick the invoice content. onCreate reads the intent extras, loadInvoiceInfo restores
 * cached choices from the "store_name" preferences into invoiceInfo, and initViews fills the
 * fields and wires the listeners; initViews indexes contentItems with invoiceInfo.type, so that
 * load must run first. The click handlers all share invoiceInfo: the title handlers flip its
 * enabled flag (true for personal, false for company), and the content dialog sets type and
 * remark. submitInvoice and the left title button save the choices back to preferences and return
 * invoiceInfo in the result under "invoice_vo" with a "hasinvoice" flag.
 */
package com.zaltavan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.adapter.DialogListAdapter;
import com.zaltavan.view.OptionDialog;
import com.elvolix.common.AppConfig;
import com.elvolix.common.model.InvoiceInfo;

import java.util.Arrays;
import java.util.List;

public class InvoiceActivity extends MainActivity {

	private Button okButton = null;
	private LinearLayout personLayout = null;
	private LinearLayout companyLayout = null;
	private LinearLayout contentChooseLayout = null;
	private LinearLayout switcherLayout = null;
	TextView contentTextView = null;
	EditText personEdit = null;
	EditText companyEdit = null;
	private Button switcherButton = null;
	private Button personDelButton;
	private Button delButton = null;
	CheckBox personCheckBox;
	CheckBox companyCheckBox;
	private View personContainer;
	private View companyContainer;
	/**
	 * enabled is true when the personal title is selected and false for company; type indexes
	 * contentItems and remark holds the text of that entry.
	 */
	InvoiceInfo invoiceInfo;

	// 显示发票内容的对话框对象
	OptionDialog optionDialog;
	/**
	 * Filled in loadInvoiceInfo from one of two string arrays chosen by invoiceType.
	 */
	String[] contentItems;

	private String consigneeName;

	/**
	 * Only the value 1 lets the user turn the invoice switch off; the value 2 selects the
	 * invoice_content_must array.
	 */
	private int invoiceType;

	private boolean hasInvoice;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("开具发票");
		configureBackResId(-1, -1, 0);
		// 获取发票信息
		final Intent intentState = getIntent();
		// Missing extras give invoiceType 1, so the switch can be toggled, and hasInvoice true.
		invoiceType = intentState.getIntExtra("isInvoice", 1);
		hasInvoice = intentState.getBooleanExtra("hasInvoice", true);
		consigneeName = intentState.getStringExtra("consigneeName");

		// Must run before initViews, which reads contentItems and invoiceInfo.
		loadInvoiceInfo();

		initViews();
	}

	@Override
	protected boolean isTitleBarEnabled() {
		return false;
	}
	
	@Override
	public int getLayoutId() {
		
		return R.layout.invoice;
	}
	
	private void initViews() {
		personContainer = findViewById(R.id.personCheckBoxContainer);
		companyContainer = findViewById(R.id.companyCheckBoxContainer);
		personCheckBox = (CheckBox) findViewById(R.id.personCheckBox);
		companyCheckBox = (CheckBox) findViewById(R.id.companyCheckBox);
		okButton = (Button) findViewById(R.id.order_invoice_okbtn);
		personLayout = (LinearLayout) findViewById(R.id.invoice_title_personal_layout);
		companyLayout = (LinearLayout) findViewById(R.id.invoice_title_company_layout);
		personEdit = (EditText) findViewById(R.id.order_invoice_personal_edt);
		View persnalEdtView = findViewById(R.id.personal_edt_view);
		View companyEdtView = findViewById(R.id.company_edt_view);
		companyEdit = (EditText) findViewById(R.id.order_invoice_company_edt);
		contentChooseLayout = (LinearLayout) findViewById(R.id.invoice_content_choose_linear);
		contentTextView = (TextView) findViewById(R.id.invoice_content_choose_textview);
		personDelButton = (Button) findViewById(R.id.personaldel_btn);
		personDelButton.setOnClickListener(this);
		// type was reduced modulo contentItems.length in loadInvoiceInfo, so it is a valid index
		// whenever the stored value is not negative.
		contentTextView.setText(contentItems[invoiceInfo.type]);
		switcherButton = (Button) findViewById(R.id.invoice_switcher_button);
		switcherLayout = (LinearLayout) findViewById(R.id.isshown_invoice);
		delButton = (Button) findViewById(R.id.del_btn);
		delButton.setOnClickListener(this);

		// With no cached title the person field gets the consignee name and the company field gets
		// the last saved company title; the branches below may overwrite either field.
		if (invoiceInfo.title == null || "".equals(invoiceInfo.title)) {
			personEdit.setText(consigneeName);
			SharedPreferences perfs = getSharedPreferences("store_name",
					Context.MODE_PRIVATE);
			String companyStrig = perfs.getString("invoice_company_title", "");
			companyEdit.setText(companyStrig);
		}

		// The cursor is placed at the end of the selected field, and the overlay view over the
		// selected side is hidden.
		if (invoiceInfo.enabled) {
			if (invoiceInfo.title != null && !"".equals(invoiceInfo.title)) {
				personEdit.setText(invoiceInfo.title);
			}
			personEdit.requestFocus();
			Editable etext = personEdit.getText();
			Selection.setSelection(etext, etext.length());

			personCheckBox.setChecked(true);
			persnalEdtView.setVisibility(View.GONE);
			SharedPreferences perfs = getSharedPreferences("store_name",
					Context.MODE_PRIVATE);
			String companyStrig = perfs.getString("invoice_company_title", "");
			companyEdit.setText(companyStrig);
		} else {

			// Company branch: the cached title goes into the company field and the person field
			// falls back to the consignee name.
			companyEdit.setText(invoiceInfo.title);
			companyEdit.requestFocus();
			Editable etext = companyEdit.getText();
			Selection.setSelection(etext, etext.length());
			companyCheckBox.setChecked(true);
			companyEdtView.setVisibility(View.GONE);
			personEdit.setText(consigneeName);
		}

		// hasInvoice sets both the visibility of the invoice details section and the toggle image;
		// onClick later reads the switch state back from this visibility.
		if (hasInvoice) {
			switcherLayout.setVisibility(View.VISIBLE);
			switcherButton.setBackgroundResource(R.drawable.toggle_yes);
		} else {
			switcherLayout.setVisibility(View.INVISIBLE);
			switcherButton.setBackgroundResource(R.drawable.toggle_no);
		}

		bindClearButton(personEdit, personDelButton);
		bindClearButton(companyEdit, delButton);

		contentChooseLayout.setOnClickListener(this);
		personLayout.setOnClickListener(this);
		companyLayout.setOnClickListener(this);
		switcherButton.setOnClickListener(this);
		okButton.setOnClickListener(this);
		// Tapping the overlay over a field or its checkbox container selects that side. Each of
		// the four handlers keeps the two checkboxes mutually exclusive and sets
		// invoiceInfo.enabled to match.
		persnalEdtView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				personCheckBox.setChecked(true);
				companyCheckBox.setChecked(false);
				invoiceInfo.enabled = true;
				personEdit.requestFocus();
				Editable etext = personEdit.getText();
				Selection.setSelection(etext, etext.length());
				persnalEdtView.setVisibility(View.VISIBLE);
				companyEdtView.setVisibility(View.GONE);
			}
		});

		personContainer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				persnalEdtView.setVisibility(View.VISIBLE);
				companyEdtView.setVisibility(View.GONE);
				personCheckBox.setChecked(true);
				companyCheckBox.setChecked(false);
				invoiceInfo.enabled = true;
				personEdit.requestFocus();
				// The cursor is moved only when there is text to place it after.
				if (personEdit.getText() != null
						&& !"".equals(personEdit.getText().toString())) {
					personEdit.setSelection(personEdit.getText().toString()
							.length());
				}
			}
		});

		companyEdtView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				personCheckBox.setChecked(false);
				companyCheckBox.setChecked(true);
				invoiceInfo.enabled = false;
				companyEdit.requestFocus();
				Editable etext = companyEdit.getText();
				Selection.setSelection(etext, etext.length());
				persnalEdtView.setVisibility(View.GONE);
				companyEdtView.setVisibility(View.VISIBLE);
			}
		});
		companyContainer.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				persnalEdtView.setVisibility(View.GONE);
				companyEdtView.setVisibility(View.VISIBLE);
				personCheckBox.setChecked(false);
				companyCheckBox.setChecked(true);
				invoiceInfo.enabled = false;
				companyEdit.requestFocus();
				if (companyEdit.getText() != null
						&& !"".equals(companyEdit.getText().toString())) {
					companyEdit.setSelection(companyEdit.getText().toString()
							.length());
				}
			}
		});
	}

	/**
	 * 读取缓存的发票信息
	 */
	private void loadInvoiceInfo() {
		// taxNumber receives the user name that saveInvoiceInfo stored, and it is compared with
		// the current user to see whether the cache is theirs.
		SharedPreferences shared = getSharedPreferences("store_name",
				Context.MODE_PRIVATE);
		invoiceInfo = new InvoiceInfo();
		invoiceInfo.taxNumber = shared.getString("innoice_username", "");

		// With no user name, invoiceInfo keeps the values of a freshly constructed InvoiceInfo.
		if (AppConfig.getUserName() != null) {
			// When a different user is logged in, the choices are reset to personal with an empty
			// title and content 0, and the stored company title is cleared so initViews does not
			// show another user's company.
			if (!invoiceInfo.taxNumber.equals(AppConfig.getUserName())) {
				invoiceInfo.enabled = true;
				invoiceInfo.title = "";
				invoiceInfo.type = 0;
				SharedPreferences perf = getSharedPreferences("store_name",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor ed = perf.edit();
				ed.putString("invoice_company_title", "");
				ed.commit();
			} else {
				invoiceInfo.enabled = shared
						.getBoolean("invoice_ispersonal", true);
				invoiceInfo.type = shared.getInt("invoice_number", 0);
				invoiceInfo.title = shared.getString("invoice_title",
						"");
			}
		}

		Resources res = getResources();
		if (invoiceType == 2) {
			contentItems = res.getStringArray(R.array.invoice_content_must);
		} else {
			contentItems = res.getStringArray(R.array.invoice_content_arr);
		}
		// A stored index past the end wraps around: with 4 items, a stored 5 becomes 1.
		invoiceInfo.type = invoiceInfo.type % contentItems.length;
		invoiceInfo.remark = contentItems[invoiceInfo.type];
	}

	/**
	 * 发票信息的缓存
	 */
	private void saveInvoiceInfo() {
		// The current user name is saved with the choices so that the next loadInvoiceInfo can
		// tell whether the cache belongs to that user; commit writes synchronously before the
		// screen finishes.
		SharedPreferences perf = getSharedPreferences("store_name",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor ed = perf.edit();
		ed.putString("innoice_username", AppConfig.getUserName());
		ed.putBoolean("invoice_ispersonal", invoiceInfo.enabled);
		ed.putString("invoice_title", invoiceInfo.title);
		// The company title is taken straight from its field, so it is cached even when the
		// personal title is selected.
		ed.putString("invoice_company_title", companyEdit.getText().toString());
		ed.putInt("invoice_number", invoiceInfo.type);

		ed.commit();
	}

	@Override
	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);
		switch (view.getId()) {
		case R.id.title_back_layout:
			finishInvoice();
			break;
		case R.id.invoice_switcher_button:
			// When invoiceType is not 1 the invoice cannot be turned off; the return also keeps
			// this click from reaching super.onClick.
			if (invoiceType != 1) {
				showToast("此订单中某些商品必须要开发票!");
				return;
			}
			// isShown is true only if the section and all of its ancestors are visible, so its
			// visibility acts as the switch state.
			if (switcherLayout.isShown()) {
				switcherLayout.setVisibility(View.INVISIBLE);
				switcherButton.setBackgroundResource(R.drawable.toggle_no);
			} else {
				switcherLayout.setVisibility(View.VISIBLE);
				switcherButton.setBackgroundResource(R.drawable.toggle_yes);
			}
			break;
		case R.id.invoice_content_choose_linear:
			showContentDialog();
			break;
		case R.id.order_invoice_okbtn:
			submitInvoice();
			break;
		// Unlike submitInvoice, this button returns the current choices without checking the
		// titles or the content.
		case R.id.common_title_left_btn:
			Intent dataIntent = new Intent();
			if(switcherLayout.isShown()){
				dataIntent.putExtra("hasinvoice", true);
			}else{
				dataIntent.putExtra("hasinvoice", false);
			}
			if (invoiceInfo != null) {
				saveInvoiceInfo();
			}
			dataIntent.putExtra("invoice_vo", invoiceInfo);
			setResult(RESULT_OK, dataIntent);
			finish();
			break;
		default:
			break;
		}
		super.onClick(view);
	}

	/**
	 * 显示发票内容对话框
	 */
	private void showContentDialog() {
		// The dialog is built once and reused; a new adapter and item listener are attached on
		// every call.
		if (optionDialog == null) {
			optionDialog = new OptionDialog(this,
					getString(R.string.order_invoice_content_str), "",
					new String[] { "取消" }, -1, new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							optionDialog.dismiss();
						}
					});
		}
		DialogListAdapter adapter = new DialogListAdapter(this);
		// Pre-selects the current content entry; choosing it again only closes the dialog.
		adapter.setSelectedIndex(invoiceInfo.type);
		optionDialog.setListAdapter(adapter);
		
		optionDialog.setOnSimpleItemClickListener(new OptionDialog.OnSimpleItemClickListener() {

			@Override
			public void onSimpleItemClick(int position) {
				if (invoiceInfo.type == position) {
					optionDialog.dismiss();
					return;
				}
				invoiceInfo.type = position;
				invoiceInfo.remark = contentItems[position];
				contentTextView.setText(invoiceInfo.remark);
				optionDialog.dismiss();
			}
		});
		
		adapter.addItems(getContentList());
		
		optionDialog.show();

	}

	/**
	 * 发票内容选项列表
	 */
	private List<String> getContentList() {
		return Arrays.asList(contentItems);
	}

	/**
	 * 提交发票
	 */
	private void submitInvoice() {
		// With the switch on, the selected title must be non-blank and the content must not be the
		// placeholder before anything is saved; any failure shows a toast and leaves the screen
		// open.
		Intent dataIntent = new Intent();
		if (switcherLayout.isShown()) {
			if (companyCheckBox.isChecked()) {
				if (companyEdit.getText().toString().trim() == null
						|| companyEdit.getText().toString().trim().equals("")) {
					showToast("单位名称不能为空，请输入！");
					return;
				}
				invoiceInfo.title = companyEdit.getText().toString().trim();
			} else if (personCheckBox.isChecked()) {
				if (personEdit.getText().toString().trim() == null
						|| personEdit.getText().toString().trim().equals("")) {
					showToast("个人名称不能为空，请输入！");
					return;
				}
				invoiceInfo.title = personEdit.getText().toString().trim();
			}
			// Compares the shown text with the placeholder string, which counts as no content
			// chosen.
			if (contentTextView.getText().toString()
					.equals("请选择发票内容")) {
				showToast("请选择发票内容！");
				return;
			}
			invoiceInfo.remark = contentTextView.getText().toString();
			dataIntent.putExtra("hasinvoice", true);
			if (invoiceInfo != null) {
				saveInvoiceInfo();
			}

		} else {
			// With the switch off, nothing is checked or saved, but invoiceInfo is still returned
			// below.
			dataIntent.putExtra("hasinvoice", false);
		}
		
		dataIntent.putExtra("invoice_vo", invoiceInfo);
		setResult(RESULT_OK, dataIntent);
		
		finish();
	}

	@Override
	public void secondTopRightClick(View view) {
		// 完成
		submitInvoice();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back calls finishInvoice and then still passes the key to the base class.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finishInvoice();
			break;
		default:
			break;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * A result is set only when the invoice is switched off. Otherwise the screen closes without
	 * setting one, so the caller gets the default RESULT_CANCELED.
	 */
	private void finishInvoice() {
		Intent dataIntent = new Intent();
		if (!switcherLayout.isShown()) {
			dataIntent.putExtra("hasinvoice", false);
			setResult(RESULT_OK, dataIntent);
		}
		finish();
	}
}
