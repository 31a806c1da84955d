/*
 * Shows payment ways in an always-expanded list built from intent extras, in one of two modes. In
 * PICK mode, choosing a way returns it to the caller through setResult. In MODIFY mode, reached
 * from the order pages, a pay bar appears and payWithOrder saves the bank choice and sends a
 * report. A result of 1 on the ResultCallback posts message 1, which starts payment through
 * PayManager. Its onPayResult opens follow-up screens whose outcomes come back through
 * onActivityResult as request codes 4 and 5. The static order, payWay, groups and adapter are
 * shared across all these steps.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.dialog.CommDialog;
import com.zaltavan.module.c.PaymentAdapter;
import com.zaltavan.module.c.PaymentGroup;
import com.zaltavan.module.c.PaymentListFactory;
import com.zaltavan.network.PayManager;
import com.zaltavan.network.ReportRequestManager;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.BankCardCatalog;
import com.elvolix.common.cart.parse.OrderParser;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.DeliveryType;
import com.elvolix.common.model.PayMethodSelection;
import com.elvolix.common.model.PayWay;
import com.elvolix.common.util.PriceFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***************
 * 网银支付
 *
 */
public class MPBankActivity extends MainActivity implements PayManager.PayResultListener, ResultCallback {

	@ViewInject(R.id.list_view)
	private ExpandableListView listView;

	/** 去支付Button */
	@ViewInject(R.id.pay_button)
	private View payButton;


	/** 去支付总容器 */
	@ViewInject(R.id.pay_container)
	private View payContainer;

	/** 前一个页面的数据 */
	private OrderParser.MentReturn mentReturn;

	/** 订单页面传过来的订单数据 */
	public static Logistics order;
	@ViewInject(R.id.order_money_text)
	private TextView orderMoneyText;

	/**
	 * Current selection; starts from the "payway" extra and is replaced by handlePayWay in MODIFY
	 * mode.
	 */
	private PayWay payWay;

	/**
	 * Holds a host string resource id from the "from" extra; stays 0 when that extra is absent,
	 * which matches neither branch of buildPayWayGroups.
	 */
	private int fromSource;
	
	private int bankCode;
	
	/**
	 * Created lazily by getPayHelper.
	 */
	private PayManager payHelper;

	private PaymentAdapter adapter;

    /**
     * Built once by loadGroups; message 110001 later appends items to its first group.
     */
    private List<PaymentGroup> groups;

	/** 模式 */
    public static enum SelectMode {
		/** 正常选择 */
		PICK,
		/** 修改 */
		MODIFY,
	}
    /**
     * Stays PICK unless buildPayWayGroups sees an order source.
     */
    private SelectMode mode = SelectMode.PICK;

    @Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Injection must run before initPayWays, which uses the injected views.
		ViewUtils.inject(this);
		initPayWays();
	}

	/** 读取上一页面传入的参数 */
	private void readIntentExtras() {
		// getExtras() is dereferenced directly, so the activity must be started with extras.
		if (getIntent().getExtras().containsKey("from")) {
			fromSource = getIntent().getIntExtra("from", -1);
		}
		mentReturn = (OrderParser.MentReturn) getIntent()
				.getSerializableExtra("mentreturn");
		order = (Logistics) getIntent().getSerializableExtra("order");
		Serializable paywayObj = getIntent().getSerializableExtra("payway");
		if (paywayObj != null)
			this.payWay = (PayWay) paywayObj;
		bankCode = appPrefs.getInt("bankcode", -1);
	}

	@Override
	protected boolean isSlidingEnabled() {
		return false;
	}

	@Override
	public int getLayoutId() {
		return R.layout.payway;
	}

	private void initPayWays() {
		showBackWithTitle(R.string.back);
		setTitleText("选择支付方式");
		readIntentExtras();
		buildPayWayGroups();
	}

	private void buildPayWayGroups() {
		// Settlement gets the full list in PICK mode; order and order-detail get the reduced list,
		// MODIFY mode and a visible pay bar showing the discounted price.
		if(fromSource== R.string.host_settlement){
			this.groups = loadGroups(true);
		} else if(fromSource == R.string.host_order || fromSource == R.string.host_order_detail) {
			this.groups = loadGroups(false);
			mode =SelectMode.MODIFY;
			
			payContainer.setVisibility(View.VISIBLE);
			if (order != null) {
				orderMoneyText.setText(PriceFormatter.format(order.discountPrice));
			}
			payButton.setOnClickListener(this);
		}
		this.listView.setOnGroupClickListener(new OnGroupClickListener(){

			@Override
			public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
				// Returning true swallows group clicks, so groups cannot collapse after the loop
				// below expands every one.
				return true;
			}
		});
		this.adapter = new PaymentAdapter(this, groups, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PayMethodSelection item = adapter.getSelectedItem();
                // getCount() is used as an index into getItems(); the size check keeps it in
                // range, so with 3 items and a count of 2, item 2 is handled.
                if (item != null && item.getItems() != null && item.getItems().size() > item.getCount()) {
                    handlePayWay(item.getItems().get(item.getCount()));
                }
            }
        });
		// Preselects the way passed in by the caller.
		this.adapter.setSelectedPayment(payWay);
		listView.setAdapter(this.adapter);
		for(int i=0;i<adapter.getGroupCount();i++){
			listView.expandGroup(i);
		}
    }

    private List<PaymentGroup> loadGroups(boolean all) {
        // Cached: later calls return the same list and ignore the flag.
        if(groups==null){
            this.groups = new ArrayList<PaymentGroup>();
            boolean codEnabled = true;
            // codEnabled stays true when mentReturn is null or isAvailable throws.
            try{
                codEnabled =  mentReturn.isAvailable();
            }catch(Exception e){
            }
            this.groups.add(new PaymentGroup("网上支付",PaymentListFactory.buildPaymentItems(payWay, codEnabled, all, 1)));
        }
        return groups;
    }

	/** 处理选中的支付方式 */
	void handlePayWay(PayWay selected) {
		if (mode == SelectMode.PICK) {
			returnResult(selected);
		} else if (mode == SelectMode.MODIFY) {
			payWay = selected;
			adapter.notifyDataSetChanged();
			if(payWay.type ==55){
				payWithOrder();
			}
		}
	}

	private void returnResult(PayWay mItem) {
		// Reuses the launching intent, so the caller gets its own extras back plus the new payway.
		Intent intent = getIntent();
		intent.putExtra("payway", mItem);
		// 返回页面
		setResult(RESULT_OK, intent);
		finish();
	}

	@Override
	public void onClick(View view) {
		NBSEventTrace.onClickEvent(view);
		switch (view.getId()) {
			case R.id.pay_button:
				if (adapter != null) {
					PayMethodSelection selectItem = this.adapter.getSelectedItem();
					// No selection or a CARD selection only shows a toast. The return below covers
					// that case and a null adapter, while the break after payWithOrder lets
					// super.onClick run.
					if (selectItem == null || selectItem.getDeliveryType() == DeliveryType.CARD) {
						showToastRes(R.string.choose_bank_card_empty);
					} else {
						payWithOrder();
						break;
					}
				}
				return;
		}
		super.onClick(view);
	}



	private void payWithOrder(){
		// Sends a statistics event and a report keyed by order.payType, so order must have been
		// set from the intent.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("eventid", "pay_immediately");
		map.put("orderId", order.payType);
		ViewHelper.sendStatistics(map);
		PayManager.saveBankInfo(payWay, appPrefs);
		ReportRequestManager.getInstance().sendReport(this, order.payType, payWay.remark, ""+ PayWay.toServerCode(payWay.type));
	}

	private PayManager getPayHelper() {
		if (payHelper == null) {
			payHelper = new PayManager(this, this);
			// The helper is configured with mode 1 on creation.
			payHelper.setMode(1);
		}
		return payHelper;
	}

	@Override
	public void onBackPressed() {
		// Back press asks for confirmation; leaving is decided by the dialog's positive listener.
		CommDialog cd = new CommDialog();
		cd.setPositiveListener(new MPBankExitDialogListener(this));
		cd.show(getSupportFragmentManager(), "s");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
			case 332 :
				if (resultCode == RESULT_OK) {
					// A bank card picked on another screen is turned into a PayWay and handled
					// like a list choice.
					BankCardCatalog.BankCardItem cardItem = (BankCardCatalog.BankCardItem) data.getSerializableExtra("choose_result_flag");
					handlePayWay(cardItem.toBankCard());
				}
				return;
			case 10:
				if (data != null) {
					String pay_result = data.getExtras().getString("pay_result");
					// Compared ignoring case; strings other than success, fail and cancel do
					// nothing.
					if (pay_result.equalsIgnoreCase("success")) {
						showToast("\u00a0支付成功！\u00a0");
						finish();
					} else if (pay_result.equalsIgnoreCase("fail")) {
						showToast("\u00a0支付失败！\u00a0");
					} else if (pay_result.equalsIgnoreCase("cancel")) {
						showToast("\u00a0你已取消了本次订单的支付！\u00a0");
					}
				}
				return;

			case 4:
				if (data != null) {
					// Result of the screen opened at request code 4: status 0 means success, -1
					// (also the default when missing) means cancelled, any other value means
					// failure.
					int statusCode = data.getIntExtra("status", -1);
					if (statusCode == 0) {// 支付成功
						showToast("支付成功");
						finish();
					} else {
						if (statusCode == -1) {// 用户取消
							showToast("用户取消");
						} else {// 支付失败
							showToast("支付失败");
						}
					}
				}
				return;
			case 5:
				// Result of the screen opened at request code 5; nothing happens unless it
				// returned RESULT_OK.
				if (resultCode == RESULT_OK) {
					boolean result = data.getBooleanExtra("wap_pay_result",false);
					if (result) {
						finish();
					} else {
						showToast("支付失败, 请重新尝试支付");
					}
				}
				return;
			default :
				return;
		}
	}

	@Override
	protected void onMessageReceived(Message msg) {
		switch (msg.what) {
			case 1:
				 // Message 1 comes from onResult and starts the real payment with the current way
				 // and order.
				 getPayHelper().startPay(payWay.type, order.payType, payWay.remark);
				 break;
			case 2:
				showToast("支付失败");
				break;
			case 3:
				showToastRes(R.string.net_null);
				break;
			case 110001: //拉取更多支付方式
				if(msg.obj!=null){
					ApiResponse apiResponse = (ApiResponse) msg.obj;
					if(apiResponse.success){
						List morePayWays = (List) apiResponse.data;
						if(morePayWays!=null){
							// Extra ways fetched later are appended to the single group without
							// type checks.
							groups.get(0).getItems().addAll(morePayWays);
							adapter.notifyDataSetChanged();
						}
					}
				}
				// The progress dialog is hidden whether or not the fetch succeeded.
				hideProcessDialog();
				break;
			default:
				super.onMessageReceived(msg);
		}

	}

	@Override
	public void onPayResult(String msg,PayWay.PayChannel payWay,boolean showSuccess) {
		// Only a successful result acts. The first two cases go to the success page and close. The
		// form or HTML in msg is passed to a screen whose outcome returns as request code 4 or 5.
		if(showSuccess){
			switch(payWay){
				case WeiXin:
				case Ali:
					Intent it = new Intent(this, PrescriptionOrderSucActivity.class);
					it.putExtra("order_id", order.payType);
					it.putExtra("order_price", order.discountPrice+"");
					startActivity(it);
					finish();
					break;
				case YiKaTong:
					Intent yi = IntentFactory.createIntent(this, R.string.host_yicard_pay);
					yi.putExtra("form", msg);
					startActivityForResult(yi, 4);
					break;
				case BANK_CARD:
					Intent intent = IntentFactory.createIntent(this,R.string.host_wap_bank_pay);
					intent.putExtra("html_content", msg);
					startActivityForResult(intent, 5);
					break;
				default:
					break;
			}
		}
	}

	@Override
	public void onResult(Object result) {
		dismissLoadingDialog();
		if (result != null) {
			// result must be an Integer: 1 posts message 1, any other value posts message 2, and
			// null only dismisses the dialog.
			if (((Integer) result).equals(1)) {
				Message msg = new Message();
				msg.what=1;
				handler.sendMessage(msg);
			} else {
				Message msg = new Message();
				msg.what=2;
				handler.sendMessage(msg);
			}
		}
	}

	@Override
	public void onError(String msg) {
		dismissLoadingDialog();
		// Errors take the same failure path as a non-1 result.
		Message message = new Message();
		message.what =2;
		handler.sendMessage(message);
	}

}
