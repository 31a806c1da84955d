/*
 * Drives the order confirmation screen that sits between the cart and payment. onCreate reads the
 * cart totals from the launching intent, restores the saved pay and ship ways, then sends a
 * sale.precreate quote. Each reply lands in onMessageReceived, which stores it in mentReturn and
 * redraws the prices, address, invoice and per-vendor product list. Choices made in child screens
 * come back through onActivityResult, and an address or way change sends a fresh quote. Submitting
 * posts sale.create; a created order either opens the pay-success screen or hands off to
 * PayManager, whose outcome arrives in onPayResult.
 */
package com.zaltavan;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Xml;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.h.tracking.TrackingUris;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.yiqjk.R;
import com.zaltavan.network.PayManager;
import com.zaltavan.net.RequestSender;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.VersionUtils;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.view.CollapsibleLinearLayout;
import com.zaltavan.view.SettlementProductView;
import com.zaltavan.view.SettlementDialog;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiRequest;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.AddressItem;
import com.elvolix.common.model.Coupon;
import com.elvolix.common.model.InvoiceInfo;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.PayWay;
import com.elvolix.common.model.PickupStoreInfo;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.SendTypeVo;
import com.elvolix.common.model.Vendor;
import com.elvolix.common.cart.parse.OrderParser;
import com.elvolix.common.cart.parse.ResultDescriptionHandler;
import com.elvolix.common.util.DensityUtils;
import com.elvolix.common.util.DiscountCalculator;
import com.elvolix.common.util.IdCardValidator;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.StringUtils;

import java.io.StringWriter;
import java.net.URLEncoder;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xmlpull.v1.XmlSerializer;

/**
 * 结算页（确认订单页）
 */
public class SettlementActivity extends MainActivity implements
		PayManager.PayResultListener {
	//用户选择的收货地址
	private AddressItem selectedAddress;
	//用户选择的配送方式
	private SendTypeVo shipWay;
	//购物车数据
	private String shopCartData;
	//用户选择的支付方式
	private PayWay payWay;
	//商品总金额
	private double totalMoney;
	//商品折扣
	private double discount;
	//商品重量
	private double weight;
	//促销标志
	private int promotionFlag = -1;
	//账户余额使用金额
	private double accountUseMoney;
	//结算页总金额（商品金额+邮费 - 优惠券金额）
	private double payAmount;
	//微信 api
	private IWXAPI wxApi;
	//支付管理类
	private PayManager payManager;

	//发票信息
	private InvoiceInfo invoiceInfo;

	/**
	 * Store details from the order-creation reply; navigateToPaySuccess reads them when the pay
	 * type is 48.
	 */
	PickupStoreInfo pickupStore;

	/**
	 * Static, so the id set by onOrderCreated outlives this instance; on a failed submit the
	 * statistics event sends whatever an earlier onOrderCreated stored, or null.
	 */
	public static String orderId;

	/**
	 * Latest quote reply, replaced on every such reply, even an unsuccessful one. submitOrder,
	 * showAddress, loadInvoiceInfo and the click handlers read it, so those paths rely on a reply
	 * having arrived.
	 */
	OrderParser.MentReturn mentReturn;

	//已选优惠券
	private Coupon coupon;

	private View discountContainer = null;
	private View fareContainer = null;
	private View addressContainer;
	private View sendToContainer;
	private View strokeAbove;
	private View strokeBelow;

	private ScrollView detailScroll = null;
	private LinearLayout productContainer = null;

	private TextView gosPromptView;
	private EditText idNumEdit;
	Button saveIdNumButton;
	
	/**
	 * Shown by refreshOrderView only when the quote's global value is 2.
	 */
	private TextView noInvoiceView;

	private TextView productTotalPriceView = null;
	private TextView discountView = null;
	private TextView deliveryView = null;
	private TextView paymentAmountView;
	private TextView productWeightView;
	private TextView sendToLabel = null;

	private LinearLayout sendToLayout = null;
	private TextView sendToText;
	private LinearLayout payTypeLayout = null;
	private TextView payTypeText;
	private TextView payTypeExplain;
	private LinearLayout invoiceLayout = null;
	private TextView invoiceText = null;
	Button submitButton = null;

	/**
	 * Identity-number row; showAddress shows it and disables submit when the quote's global value
	 * is non-zero and the address has no ID card.
	 */
	private View idVerifyLayout;
	private View invoiceBlock;

	/**
	 * Static copies written by onOrderCreated from the chosen address and payAmount, readable
	 * after this activity finishes.
	 */
	public static String consigneeName;
	public static String address;
	public static double money;
	public static String mobile;

	/**
	 * 用户是否需要发票
	 */
	private boolean hasInvoice = true;

	/**
	 * 商品件数
	 */
	private int productCount = 0;
	
	/**
	 * 商品分组数量
	 */
	private int totalItemCount = 0;

	/**
	 * 订单是否合法
	 */
	boolean dataValid = false;
	/**
	 * 可选的发票内容
	 */
	private String[] invoiceContents;
	/**
	 * Name from the shown address; used as the default invoice title and passed to the invoice
	 * screen.
	 */
	private String recipientName;

	private boolean readyFlag = true;
	
	/**
	 * Read from the launching intent (default true) and handed to mentReturn.setAvailable after
	 * each quote reply.
	 */
	boolean supportYiKaTong = true;

	private LayoutInflater inflater;
	// 显示供应商商品的linerlayout
	private LinearLayout productInfosLayout;

	// 各供应商的商品列表
	List<CollapsibleLinearLayout> vendorLayouts = new ArrayList<CollapsibleLinearLayout>();

	/**
	 * The call order matters: bindViews must run before anything touches views, and
	 * initShipAndPay(null) must run before requestPrecreate, because requestPrecreate dereferences
	 * shipWay.typeCode.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		com.lidroid.xutils.e.d_2.c("on create");
		registerDeleteReceiver();

		setTitle(R.string.order_checkorder_title_str);
		configureBackResId(-1, -1, 0);
		bindViews();
		readIntentExtras();
		initPayManager();
		initShipAndPay(null);
		requestPrecreate();

	}
	
	/**
	 * Creates the WeChat API handle and a PayManager with this activity as its PayResultListener,
	 * so payments started in onOrderCreated report back through onPayResult.
	 */
	private void initPayManager() {
		// 使用微信支付的时候需要
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		wxApi.registerApp("YOUR_WX_APP_ID");
		// 支付类
		payManager = new PayManager(SettlementActivity.this, this);
	}

	/**
	 * Listens for the local broadcast action check_delete_action with checkDeleteReceiver; the
	 * matching unregister is in onDestroy.
	 */
	private void registerDeleteReceiver(){
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("check_delete_action");
		LocalBroadcastManager.getInstance(this).registerReceiver(checkDeleteReceiver, intentFilter);
	}

	@Override
	protected boolean isHeaderVisible() {
		return false;
	}

	@Override
	public int getLayoutId() {
		return R.layout.settlement;
	}

	/**
	 * Builds the sale.precreate quote from the cart JSON, the chosen address (empty id when none),
	 * client total, promotion flag and URL-encoded location names, then sends it with a
	 * SettlementResponseHandler bound to this activity. For a pickup way (typeCode 3), the store
	 * id and name come from shipWay's title and detail, the fields initShipAndPay fills from saved
	 * prefs or the reply.
	 */
	private void requestPrecreate() {
		showProcessDialog();
		String encodedProvinceName = "";
		String encodedCityName = "";
		String encodedCountyName = "";
		// URLEncoder throws NullPointerException for a null name; that exception and any other are
		// caught, and the method returns without sending a request.
		try {
			encodedProvinceName = URLEncoder.encode(AppConfig.locationProvince, "utf-8");
			encodedCityName = URLEncoder.encode(AppConfig.locationCity, "utf-8");
			encodedCountyName = URLEncoder.encode(AppConfig.countyName, "utf-8");
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}
		Map<String, String> params = new HashMap<String, String>();
		params.put("method", "sale.precreate");
		params.put("shopcartdata", shopCartData);
		params.put("addressid", selectedAddress == null ? "" : selectedAddress.id + "");
		params.put("clienttotalmoney", totalMoney + "");
		params.put("promotionflag", promotionFlag + "");
		params.put("provinceid", AppConfig.getProvinceId());
		params.put("provinceName", encodedProvinceName);
		params.put("cityName", encodedCityName);
		params.put("countyName", encodedCountyName);
		// Vendor ids are sent only when set, so these keys are absent rather than null.
		if (AppConfig.headVenderId != null) params.put("headVenderId",  AppConfig.headVenderId);
		if (AppConfig.locationVenderId != null) params.put("locationVenderId",  AppConfig.locationVenderId);
		if (shipWay.typeCode == 3) {
			params.put("shipMethodId", shipWay.typeCode + "");
			params.put("shopId", shipWay.getTitle());
			params.put("shopName", shipWay.getDetail());
		}
		new ApiRequest().request(new SettlementResponseHandler(this) , params);
	}

	@Override
	public void secondTopRightClick(View view) {
		// Same guard as the submit button: submission proceeds only once a quote reply has marked
		// the data valid.
		if (dataValid) {
			checkProvinceAndSubmit();
		} else {
			showToast("订单数据不正确, 请返回购物车中修改");
		}
	}

	/**
	 * 到店提货的门店不在当前省份时弹出提示，否则直接提交订单
	 */
	private void checkProvinceAndSubmit() {
		boolean provinceChecked = true;
		if (shipWay != null && shipWay.typeCode == 3) {
			// The province id is compared as a string with the store's sort order, so province
			// "11" matches sortOrder 11. Any way other than pickup always passes.
			if (!AppConfig.getProvinceId().equals(""+ shipWay.getSortOrder())) {
				// 门店不属于当前省份
				provinceChecked = false;
			}
		}
		if (provinceChecked) {
			submitOrder();
		} else {
			showDialog(4098);
		}
	}

	/**
	 * 提交订单
	 */
	final void submitOrder() {
				
		// Checks run in the order address, pay way, invoice. The invoice check applies only when
		// mustInvoice is not 1, the value refreshOrderView treats as needing no invoice.
		if (selectedAddress == null) {
			showToast("请选择收货地址");
		} else if (payWay == null) {
			showToast("请选择支付方式");
		} else if (mentReturn.mustInvoice != 1 && invoiceInfo == null) {
			showToast("请填写发票信息");
		} else {
			showProcessDialog();
			Map<String,String> params = new HashMap<String, String>();
			params.put("provinceid", AppConfig.getProvinceId());
			params.put("addressid", "" + selectedAddress.id);
			
			//使用账户余额
			if(accountUseMoney != 0.0d){
				params.put("accountusemoney",accountUseMoney+"");
			}
			params.put("clienttotalmoney", totalMoney + "");
			params.put("clienttotalfare", mentReturn.fare + "");
			// Pay type 55 sends its remark as the cashier code with pay mode 1. Types accepted by
			// PayWay.isSupported go as mode 3, and their payment is started after creation. Any
			// other type is sent as its own number.
			if(payWay.type == 55){
				params.put("cashierCode", payWay.remark);
				params.put("clientpaymode","1");
			}else{
				if (PayWay.isSupported(payWay.type)) {
					params.put("clientpaymode", "3");
				} else {
					params.put("clientpaymode", payWay.type + "");
				}
			}
			
			params.put("promotionflag", promotionFlag + "");
			params.put("payversion", "2");
			
			// With an invoice, enabled means the personal header: type "0" with 个人 as title and
			// header. Otherwise type "1" is sent with 公司 and the stored title. Without an invoice,
			// type "3" and empty titles are sent, but the XML block is still built.
			if(invoiceInfo != null && hasInvoice){
				params.put("invoicetype", invoiceInfo.enabled ? "0" : "1");
				params.put("invoicetitle", invoiceInfo.enabled ? "个人" : "公司");
				params.put("invoiceinfo", buildInvoiceXml(invoiceInfo));
				params.put("invoiceheader", invoiceInfo.enabled ? "个人" : invoiceInfo.title);
			}else{
				params.put("invoicetype", "3");
				params.put("invoicetitle", "");
				params.put("invoiceinfo", buildInvoiceXml(invoiceInfo));
				params.put("invoiceheader", "");
			}
			params.put("shopcartdata", shopCartData);
			params.put("versioninfo", VersionUtils.getVersionInfo());
			params.put("method", "sale.create");
			if(coupon != null){
			params.put("couponcode", coupon.code);
			}
			// The ship method and store fields are sent for every way, not only pickup.
			params.put("shipMethodId", shipWay.typeCode + "");
			params.put("shoppingid", shipWay.getTitle());
			params.put("shopName", shipWay.getDetail());
			params.put("promoCode", AppConfig.promoCode);
			if (AppConfig.headVenderId != null) params.put("headVenderId",  AppConfig.headVenderId);
			if (AppConfig.locationVenderId != null) params.put("locationVenderId",  AppConfig.locationVenderId);
			new ApiRequest().submit( new SettlementSubmitHandler(this), params);
		}
	}
	/**
	 * Serializes the invoice choice as a UTF-8 standalone document, XMLInfo >
	 * EcOrd_Order_InvoiceDataXml, with four child elements. InvoiceTypeId depends only on
	 * hasInvoice: "3" for none, "0" when wanted. The other three fall back to "1", 不开发票 and "1"
	 * when invoiceInfo is null or no invoice is wanted, so hasInvoice true with a null invoiceInfo
	 * yields type "0" with the no-invoice head. Any serializer exception is printed, and whatever
	 * was written so far is returned.
	 */
	private String buildInvoiceXml(InvoiceInfo invoiceInfo){
		XmlSerializer serializer = Xml.newSerializer();
		StringWriter writer = new StringWriter();
		try {
			serializer.setOutput(writer);
			serializer.startDocument("UTF-8", true); //true表示standalone是"yes"
			serializer.startTag("", "XMLInfo");
			serializer.startTag("", "EcOrd_Order_InvoiceDataXml");
			
			serializer.startTag("", "InvoiceTypeId");
			if(!hasInvoice){//不需要发票
				serializer.text("3");
			}else{
				serializer.text("0");
			}
			serializer.endTag("", "InvoiceTypeId");
			
			serializer.startTag("", "InvoiceHeadTypeId");
			if(invoiceInfo == null || ! hasInvoice){//不需要发票
				serializer.text("1");
			}else{
				serializer.text(invoiceInfo.enabled ? "0" : "1");
			}
			serializer.endTag("", "InvoiceHeadTypeId");
			
			
			serializer.startTag("", "InvoiceHead");
			if(invoiceInfo==null || ! hasInvoice){
				serializer.text("不开发票");
			}else{
				String invoiceHeader = invoiceInfo.title;
				serializer.text(invoiceHeader);
			}
			serializer.endTag("", "InvoiceHead");
			
			serializer.startTag("", "InvoiceConent");
			if(invoiceInfo == null || ! hasInvoice){//不需要发票
				serializer.text("1");
			}else{
				String invoiceContent = invoiceInfo.remark;
				serializer.text(invoiceContent);
			}
			serializer.endTag("", "InvoiceConent");
			
			serializer.endTag("", "EcOrd_Order_InvoiceDataXml");
			serializer.endTag("", "XMLInfo");
			serializer.endDocument();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return writer.toString();
	}

	@Override
	public void onMessageReceived(Message msg) {
		ApiResponse resp;

		switch (msg.what) {
		// Quote reply: mentReturn is replaced before the success check, and the page is redrawn
		// only on success. Code 1 marks the data valid; 42 and 43 also keep it valid but show the
		// reply's description. Any other code makes it invalid, which blocks the address, pay,
		// invoice and submit clicks.
		case 2432:
			dismissLoadingDialog();
			if (msg.obj != null) {
				resp = (ApiResponse) msg.obj;
				// When handleLoginExpired returns true, handling ends here, before mentReturn is
				// touched.
				if (handleLoginExpired(resp, R.string.host_settlement)) return;
				mentReturn = (OrderParser.MentReturn) resp.data;

				if (resp.success) {
					refreshOrderView();
				}
				if (resp.code == 1) {
					dataValid = true;
				} else {
					if (resp.code == 42 || resp.code == 43) {
						dataValid = true;
					} else {
						dataValid = false;
					}
					if (mentReturn != null) {
						showToast(mentReturn.resultDesc);
					}
				}
				// setAvailable runs after refreshOrderView, so the redraw sees mentReturn before
				// the flag is applied.
				if (mentReturn != null) {
					mentReturn.setAvailable(supportYiKaTong);
				}
			} else {
				showToast("请求失败");
			}
			break;
		// Reply to updateAddressWithIdCard, which sends with code 23231. On success a new quote is
		// requested, so the address that now has the ID card is reloaded.
		case 23231:
			dismissLoadingDialog();
			if (msg.obj != null) {
				ApiResponse response = (ApiResponse) msg.obj;
				if (response.success) {
					requestPrecreate();
				} else {
					showToast(((ApiResponse) msg.obj).message);
				}
			}
			break;

		// Order-creation reply; the local mentReturn shadows the field, so a failed create leaves
		// the last quote intact. Code 1 with data goes to onOrderCreated. A failure with a
		// description also marks the data invalid, while a bare failure keeps it as it was.
		case 1323:
			dismissLoadingDialog();
			if (msg.obj != null) {
				resp = (ApiResponse) msg.obj;
				if (handleLoginExpired(resp, R.string.host_settlement)) return;
				OrderParser.MentReturn mentReturn = (OrderParser.MentReturn) resp.data;
				if (resp.code == 1 && mentReturn != null) {
					onOrderCreated(mentReturn);
				} else {
					if (mentReturn != null && !StringUtils.isEmpty(mentReturn.resultDesc)) {
						dataValid = false;
						showToast(mentReturn.resultDesc);
					} else {
						showToast("提交失败");
					}
					// The same ordersure_submitorder statistics event is sent on success (in
					// onOrderCreated) and on both failure paths.
					HashMap<String, String> map = new HashMap<String, String>();
					map.put("eventid", "ordersure_submitorder");
					map.put("orderId", orderId);
					ViewHelper.sendStatistics(map);
				}
			} else {
				showToast("提交失败");
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("eventid", "ordersure_submitorder");
				map.put("orderId", orderId);
				ViewHelper.sendStatistics(map);
			}
			break;
		default:
			break;
		}
	}

	/**
	 * 提交订单成功后的处理
	 */
	void onOrderCreated(OrderParser.MentReturn mentReturn) {
		// The first broadcast uses the clear_checked_products_in_cart action; the second carries
		// no action.
		Intent intent = new Intent();
		intent.setAction("clear_checked_products_in_cart");
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
		Intent intent1 = new Intent();
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent1);
		// These fields must be set before navigating, because navigateToPaySuccess reads orderId,
		// payAmount and pickupStore.
		orderId = mentReturn.orderId;
		pickupStore = mentReturn.shopInfo;
		address = PriceFormatter.formatAddress(selectedAddress);
		mobile = selectedAddress.mobile;
		consigneeName = selectedAddress.name;
		money = payAmount;
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("eventid", "ordersure_submitorder");
		map.put("orderId", orderId);
		ViewHelper.sendStatistics(map);
		//状态为1时直接跳支付成功页
		if (mentReturn.payStatus == 1) {
			navigateToPaySuccess();
		} else {
			//是否需要调起第三方支付
			if (PayWay.isSupported(payWay.type)) {
				// The payment outcome comes back through onPayResult, keyed by channel.
				payManager.startPay(payWay.type, mentReturn.orderId, payWay.remark);
			} else {
				navigateToPaySuccess();
			}
		}
	}


	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		// Opens the address picker with request_type 1 and the quoted address, if any; its result
		// returns as request 1224.
		case R.id.order_sendto_layout:
			ViewHelper.trackEvent(new String[]{"ordersure_selectedaddress"});
			if (dataValid) {
				Intent intent = IntentFactory.createIntent(this, R.string.host_address_list);
				intent.putExtra("request_type", 1);
				if (mentReturn != null && mentReturn.address != null) {
					intent.putExtra("address_data", mentReturn.address);
				}
				startActivityForResult(intent, 1224);
				overridePendingTransition(R.anim.slide_right_in,
						R.anim.slide_left_out);
			} else {
				showToast("订单数据不正确, 请返回购物车中修改");
			}
			break;
		// The pay/ship picker receives the quote, the current ways and the formatted fare, and
		// answers as 1431. It needs both an address and a quote.
		case R.id.order_paytype_layout:
			ViewHelper.trackEvent(new String[]{"ordersure_selectedpaystyle"});
			if (dataValid) {
				if (selectedAddress == null) {
					showToast("请选择收货地址");
				} else if (mentReturn == null) {
					showToast("收货地址不正确, 请重新选择");
				} else {
					Intent intent = IntentFactory.createIntent(this, R.string.host_bank);
					intent.putExtra("mentreturn", mentReturn);
					intent.putExtra("payway", payWay);
					intent.putExtra("sendway", shipWay);
					intent.putExtra("yunfei",
							PriceFormatter.formatFare(mentReturn.fare));
					intent.putExtra("from", R.string.host_settlement);
					startActivityForResult(intent, 1431);
					overridePendingTransition(R.anim.slide_right_in,
							R.anim.slide_left_out);
				}
			} else {
				showToast("订单数据不正确, 请返回购物车中修改");
			}
			break;
		// The invoice screen gets mustInvoice, hasInvoice and the recipient name only when a quote
		// exists; its result returns as 1231.
		case R.id.order_userinvoice_layout:
			ViewHelper.trackEvent(new String[]{"ordersure_invoice"});
			if(dataValid){
				Intent invoiceIntent = IntentFactory.createIntent(this, R.string.host_invoice);
				if(mentReturn!=null){
					invoiceIntent.putExtra("isInvoice", mentReturn.mustInvoice);
					invoiceIntent.putExtra("hasInvoice", hasInvoice);
					invoiceIntent.putExtra("consigneeName", recipientName);
				}
				startActivityForResult(invoiceIntent, 1231);
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
			}else{
				showToast("订单数据不正确, 请返回购物车中修改");
			}
			break;
		case R.id.checkorder_createorder_btn:
			// In virtual-head mode, dialog 6962 is shown instead of any submit path.
			if(  AppConfig.isVirtualHead ){
				showDialog(6962);
			}else{
				if(dataValid){
					checkProvinceAndSubmit();
				}else{
					showToast("订单数据不正确, 请返回购物车中修改");
				}
			}
			break;
		case R.id.btnSaveIdNum:
			// An empty number shows a prompt and still goes on to validation.
			String idNumber = idNumEdit.getText().toString();
			if(StringUtils.isEmpty(idNumber)){
				showToast("请输入身份证号！");
			}
			try {
				String isCorrectResult = IdCardValidator.validate(idNumber);
				// The validator's string is split at underscores. The second part is read as a
				// boolean; the first part is either the card number to save (when that flag is
				// true) or the message to show.
				String[] results = isCorrectResult.split("_");

					if(Boolean.valueOf(results[1])){
						updateAddressWithIdCard(results[0]);//更新收货地址的身份证号
					}else{
						showToast(results[0]);
					}
			} catch (ParseException e) {
				e.printStackTrace();
				showToast("身份证号码输入不正确，请检查");
			}
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Pay result; with no data, the unpaid order list opens straight away.
		case 10:  //支付结果返回
			if (data == null) {
				openOrderList();
				break;
			}
			// success, fail and cancel each get a toast and any other value gets none; every path
			// ends in the order list, which also finishes this screen.
			String payResult = data.getExtras().getString("pay_result");
			if (payResult.equalsIgnoreCase("success")) {
				showToast(" 支付成功 ");
			} else if (payResult.equalsIgnoreCase("fail")) {
				showToast("\u00a0支付失败 ");
			} else if (payResult.equalsIgnoreCase("cancel")) {
				showToast("\u00a0您已取消了本次订单的支付 ");
			}
			openOrderList();
			break;
		case 1231:
			// A missing invoice, or hasinvoice false, resets hasInvoice to false and shows 不需要发票.
			// A returned invoice is shown as 个人 or 单位 plus its title and content.
			if(data != null){
				hasInvoice = data.getBooleanExtra("hasinvoice", false);
				try {
					invoiceInfo = (InvoiceInfo)data.getSerializableExtra("invoice_vo");
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				if (hasInvoice && invoiceInfo != null) {
					if (invoiceInfo.enabled) {
						invoiceText.setText("个人  " + invoiceInfo.title
								+ "  " + invoiceInfo.remark);
					} else {
						invoiceText.setText("单位  " + invoiceInfo.title
								+ "  " + invoiceInfo.remark);
					}
				}else{
					hasInvoice = false;
					invoiceText.setText("不需要发票");
				}
			}
			break;
		case 1224:
			if (data != null) {
				try {
					selectedAddress = (AddressItem) data.getSerializableExtra("address_data");
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				// A new address is shown and then re-quoted, because the fare and ID-card needs
				// depend on it; showAddress reads mentReturn.global.
				if (selectedAddress != null) {
					showAddress(selectedAddress);
					requestPrecreate();
				}
			}
			break;
		case 1431:
			// Only RESULT_OK applies here. A missing extra keeps the current way, and a new quote
			// follows either way.
			if (resultCode == RESULT_OK && data != null) {
				SendTypeVo st = null;
				PayWay pw = null;
				try {
					st = (SendTypeVo) data.getSerializableExtra("sendway");
					pw = (PayWay) data.getSerializableExtra("payway");
					if (st != null) {
						shipWay = st;
					}
					if (pw != null) {
						payWay = pw;
					}
				} catch (Exception ex) {
					ex.printStackTrace();
				}
				if (payWay != null) {
					if (PayWay.isBankCard(payWay.type)) {
						payTypeText.setText(payWay.label);
					} else {
						payTypeText.setText(payWay.label);
					}
				}
				if (shipWay != null) {
					// Pickup shows the store name held in the detail field; other ways show the
					// way's name.
					if(shipWay.typeCode == 3){
						payTypeExplain.setText(shipWay.getDetail());
					}else{
						payTypeExplain.setText(shipWay.name);
					}
				}

				requestPrecreate();
			}
			break;
		// Return from the YiKaTong and bank pages started in onPayResult; the order list opens
		// whatever the result.
		case 22222:
			openOrderList();
			if (resultCode == RESULT_OK) {
				finish();
			}
			break;
		case 33333:
			openOrderList();
			if (resultCode == RESULT_OK) {
				finish();
			}
			break;
        // Coupon result: the previous coupon's denomination is added back before the new one is
        // subtracted, so switching coupons does not stack discounts.
        case 8573:
            if (data == null) return;
                if(coupon!= null){
                    payAmount = DiscountCalculator.sum(payAmount, coupon.denomination);
                }
            try {
                coupon = (Coupon)data.getSerializableExtra("coupon_result");
            } catch (Exception e) {
                coupon = null;
                e.printStackTrace();
            }
                if(coupon != null){
                    payAmount = DiscountCalculator.subtract(payAmount, coupon.denomination);
                }else{
					payAmount = DiscountCalculator.subtract(payAmount, 0.0);
				}

            // If the coupon exceeds the amount, the overshoot is taken from the balance use. With
            // payAmount -5 and accountUseMoney 20, excess is 5, payAmount becomes 15 and
            // accountUseMoney 15; the balance is floored at 0.
            if(payAmount < 0.0d){
                double excess = Math.abs(payAmount);
                payAmount = DiscountCalculator.sum(payAmount, accountUseMoney);
                accountUseMoney = DiscountCalculator.subtract(accountUseMoney, excess);
                if(accountUseMoney < 0){
                    accountUseMoney = 0.00d;
                }
            }
            paymentAmountView.setText(PriceFormatter.formatMoney(payAmount));
            break;
		default:
			super.onActivityResult(requestCode, resultCode, data);
			break;
		}
	}

	/**
	 * 刷新订单界面
	 */
	final void refreshOrderView() {
		String message = "";
		if (mentReturn.availableCouponCount > 0) {
			message =  "<font color='#e72419'>" +
					mentReturn.availableCouponCount + "张可用" + "</font>";
		}
		// The pay amount is the goods total plus the quoted fare minus any chosen coupon, e.g. 100
		// + 8 - 10 = 98; balance use is not included here.
		productTotalPriceView.setText(PriceFormatter.formatMoney(totalMoney));
		payAmount = DiscountCalculator.sum(totalMoney, mentReturn.fare);
		if(coupon != null){
			payAmount = DiscountCalculator.subtract(payAmount, coupon.denomination);
		}
		deliveryView.setText(PriceFormatter.formatFare(mentReturn.fare));
		paymentAmountView.setText(PriceFormatter.formatMoney(payAmount));
		// showAddress runs before the invoice block, so recipientName is set for the default
		// invoice title.
		if (mentReturn.address != null) {
			showAddress(mentReturn.address);
		} else {
			sendToContainer.setVisibility(View.VISIBLE);
			addressContainer.setVisibility(View.GONE);
		}
		// A global value of 1 hides the invoice row entirely; 2 shows the no-invoice notice.
		invoiceBlock.setVisibility(mentReturn.global == 1 ? View.GONE : View.VISIBLE);
		noInvoiceView.setVisibility(mentReturn.global == 2 ? View.VISIBLE : View.GONE);
		// mustInvoice 1 means no invoice. Otherwise the saved invoice details are reloaded, and an
		// empty title falls back to the recipient name.
		if (mentReturn.mustInvoice == 1) {
			hasInvoice = false;
			invoiceText.setText("不需要发票");
		} else {

			loadInvoiceInfo();
			hasInvoice = true;
			if (invoiceInfo.title.equals("")
					&& !StringUtils.isEmpty(recipientName)) {
				invoiceInfo.title = recipientName;//收件人姓名
			}
			if (invoiceInfo.enabled) {
				invoiceText.setText("个人" + "  " + invoiceInfo.title
						+ "  " + invoiceInfo.remark);
			} else{
				invoiceText.setText("单位" + "  " + invoiceInfo.title
						+ "  " + invoiceInfo.remark);
			}
		}
		// vendor信息
		productInfosLayout.removeAllViews();
		// Cleared together with the views, so vendorLayouts holds one entry per vendor block of
		// the current quote.
		vendorLayouts.clear();
		if(mentReturn.venderPackages != null) {
			List<Vendor> vendors = mentReturn.venderPackages;
			// With up to two vendors, every block is expanded and its arrow hidden, with no
			// toggle. With three or more, only the first block starts expanded, and each title bar
			// folds its own list.
			boolean singleVendor = vendors.size() <= 2;
			int block = 0;
			totalItemCount =0;

			for (Vendor vendor : vendors) {
				totalItemCount+=vendor.getItems().size();
				// A 20dp divider goes before every block except the first, since the layout was
				// just emptied.
				if (productInfosLayout.getChildCount() != 0) {
					View divider = new View(this);
					divider.setBackgroundColor(getResources().getColor(R.color.settlement_bg_color));
					LinearLayout.LayoutParams dividerParams 
					= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtils.dipToPx(this, 20.0F));
					productInfosLayout.addView(divider, dividerParams);
				}

				View containerView = getLayoutInflater().inflate(R.layout.settlement_vendor_item, null);
				TextView productCountText = (TextView) containerView.findViewById(R.id.comment_text_view);
				ImageView arrowImage = (ImageView) containerView.findViewById(R.id.combo_arrow_image);
				CollapsibleLinearLayout productsContainer = (CollapsibleLinearLayout) containerView.findViewById(R.id.order_product_info_linear);
				vendorLayouts.add(productsContainer);
				if (singleVendor) {
					arrowImage.setVisibility(View.INVISIBLE);
				} else {
					containerView.findViewById(R.id.package_title_bar).setOnClickListener(new CollapsibleToggleClickListener(this, productsContainer));
				}

				List<ProductEntry> products = new ArrayList<ProductEntry>();
				// Quantities are summed over all groups of the vendor; groups holding 2 and 3
				// units show 共5件.
				int totalCount = 0;
				for (Vendor.ItemGroup group : vendor.getItems()) {
					for (ProductEntry product : group.getProducts()) {
						totalCount += product.quantity;
						products.add(product);
					}
				}
				SettlementProductView productListView = new SettlementProductView(this, products);
				productListView.setOnClickListener(new ProductListClickListener(this, vendor));
				productsContainer.addView(productListView);
				
				if (singleVendor || block == 0) {
					productsContainer.setExpanded(true);
				} else {
					productsContainer.collapse();
				}

				//更新数量显示
				StringBuilder sb = new StringBuilder();
				// Overwritten for each vendor, so productCount ends as the last vendor's count.
				productCount = totalCount;

				sb.append("共").append(totalCount).append("件").append("  ");

				productCountText.setText(sb.toString());
				productsContainer.setToggleView(arrowImage);
				productInfosLayout.addView(containerView);
				block++;
			}
		}

		//初始化支付与配送方式
		initShipAndPay(mentReturn);

		// The explain line is refreshed only in the non-bank-card branch.
		if (PayWay.isBankCard(payWay.type)) {
			payTypeText.setText(payWay.label);
		} else {
			payTypeText.setText(payWay.label);
			if(shipWay.typeCode == 3){
				payTypeExplain.setText(shipWay.getDetail());
			}
			else{
				payTypeExplain.setText(shipWay.name);
			}
		}
		// 跟踪订单产品，超过10个时不上报
		int maxTrackProducts = 10;
		int count = 0;
		String productIds = null;
		if (mentReturn.packages != null) {
			for (OrderParser.ShopPackage pg : mentReturn.packages) {
				List<Logistics.OrderProduct> productList = pg.details;
				for (Logistics.OrderProduct orderProduct : productList) {
					// Codes are joined with commas, e.g. A,B,C. Reaching an eleventh product
					// returns before trackOrder, so nothing is reported.
					if (count < maxTrackProducts) {
						if (count == 0) {
							productIds = orderProduct.code;
						} else {
							productIds = productIds + "," + orderProduct.code;
						}
						count++;
					} else {
						return;
					}
				}
			}
		}
		// Without packages, productIds stays null, which reports flag "0".
		trackOrder(productIds);
	}

	/**
	 * Sends the order tracking URI with flag "1" and the codes, or with "0" and an empty list when
	 * there are none.
	 */
	private void trackOrder(String productIdsArg) {
		if (productIdsArg != null) {
			android.net.Uri uri = TrackingUris.orderUri(this, "1", productIdsArg);
			TrackingUris.sendTrackingRequest(this, uri);
		} else {
			android.net.Uri uri = TrackingUris.orderUri(this, "0", "");
			TrackingUris.sendTrackingRequest(this, uri);
		}
	}

	/**
	 * @param mentReturn 接口返回的结算数据，为null时只读取本地保存的支付与配送方式
	 */
	private void initShipAndPay(OrderParser.MentReturn mentReturn) {
		// Saved prefs supply the last bank code, send code and pickup-store fields; -1 or an empty
		// string means nothing was saved.
		int bankCode = appPrefs.getInt("bankcode", -1);
		int sendCode = appPrefs.getInt("send_code", -1);

		String shopId =appPrefs.getString("shopid","");
		String shopName =appPrefs.getString("shopname","");
		String shopBcMan =appPrefs.getString("shopbcman","");
		String shopAddress =appPrefs.getString("shopaddress","");
		String shopPhone =appPrefs.getString("shopphone","");

		//默认使用微信支付
		if (payWay == null) {
			// Payment is filled only when none is chosen. A saved legacy bank code is mapped
			// through fromLegacyCode, with WeiXin as the fallback for an unknown or missing code.
			if (bankCode != -1) {
				PayWay.PayChannel payChannel = PayWay.fromLegacyCode(bankCode);
				if (payChannel != null) {
					payWay = PayWay.fromChannel(payChannel);
				} else {
					payWay = PayWay.fromChannel(PayWay.PayChannel.WeiXin);
				}
			} else {
				payWay = PayWay.fromChannel(PayWay.PayChannel.WeiXin);
			}
		}

		// 接口返回的支付方式为3时使用到店支付
		if (mentReturn != null) {
			if ("3".equals(mentReturn.deliveryType)) {
				payWay = PayWay.fromChannel(PayWay.PayChannel.DaoDianZhiFu);
			}
		}

		//默认使用快递配送
		if (shipWay == null) {
			// Shipping is likewise filled only when unset: the saved send code plus any non-empty
			// saved store id, name, contact, address and phone, or KuaiDi otherwise.
			if (sendCode != -1) {
				SendTypeVo.DeliveryType st = SendTypeVo.typeFromCode(sendCode);
				if (st != null) {
					shipWay = SendTypeVo.createDefaultOption(st);
					if(!"".equals(shopId)){
						shipWay.setTitle(shopId);
					}
					if(!"".equals(shopName)){
						shipWay.setDetail(shopName);
					}
					if(!"".equals(shopBcMan)){
						shipWay.setHint(shopBcMan);
					}
					if(!"".equals(shopAddress)){
						shipWay.setSubtitle(shopAddress);
					}
					if(!"".equals(shopPhone)){
						shipWay.setTip(shopPhone);
					}
				} else {
					shipWay = SendTypeVo.createDefaultOption(SendTypeVo.DeliveryType.KuaiDi);
				}
			} else {
				shipWay = SendTypeVo.createDefaultOption(SendTypeVo.DeliveryType.KuaiDi);
			}
		}
		// With a reply, an empty shopId resets the way to KuaiDi. Otherwise shipMethodId sets
		// typeCode, and a non-numeric value makes parseInt throw NumberFormatException. A
		// non-empty store id and name then overwrite the title and detail.
		if(mentReturn != null){
			if(mentReturn.shopId.isEmpty()){
				//默认使用快递配送
				shipWay = SendTypeVo.createDefaultOption(SendTypeVo.DeliveryType.KuaiDi);
			}else{
				//如果接口有返回 就赋值相应的值
				if(mentReturn.shipMethodId == null||"".equals(mentReturn.shipMethodId)){
					shipWay = SendTypeVo.createDefaultOption(SendTypeVo.DeliveryType.KuaiDi);
				}else{
					shipWay.typeCode = Integer.parseInt(mentReturn.shipMethodId);
				}
			}
			if(mentReturn.shopId != null && !"".equals(mentReturn.shopId)){
				shipWay.setTitle(mentReturn.shopId);
			}
			if(mentReturn.shopName != null && !"".equals(mentReturn.shopName)){
				shipWay.setDetail(mentReturn.shopName);
			}
		}
	}

	/**
	 * Looks up every view this screen uses and registers this activity as click listener for the
	 * address, pay, invoice, submit and save-ID controls.
	 */
	private void bindViews() {
		inflater = LayoutInflater.from(this);
		productTotalPriceView = (TextView) findViewById(R.id.checkorder_producttotalprice);

		discountView = (TextView) findViewById(R.id.checkorder_discount);
		deliveryView = (TextView) findViewById(R.id.checkorder_deliveryamount);
		payTypeText = (TextView) findViewById(R.id.order_paytype);
		payTypeExplain=(TextView)findViewById(R.id.order_paytype_explain);
		sendToLayout = (LinearLayout) findViewById(R.id.order_sendto_layout);

		addressContainer = findViewById(R.id.order_address_container);
		sendToContainer = findViewById(R.id.order_sendto_container);
		sendToText = (TextView) findViewById(R.id.order_sendto);
		sendToLabel = (TextView) findViewById(R.id.order_sendto_label);
		strokeAbove = findViewById(R.id.stroke_above);
		strokeBelow = findViewById(R.id.stroke_below);

		payTypeLayout = (LinearLayout) findViewById(R.id.order_paytype_layout);
		invoiceLayout = (LinearLayout) findViewById(R.id.order_userinvoice_layout);

		invoiceText = (TextView) findViewById(R.id.order_useinvoice);

		productWeightView = (TextView) findViewById(R.id.checkorder_producttotalweight);
		paymentAmountView = (TextView) findViewById(R.id.checkorder_paymentyamount);
		submitButton = (Button) findViewById(R.id.checkorder_createorder_btn);
		productInfosLayout = (LinearLayout) findViewById(R.id.settlement_productinfos_layout);

		sendToLayout.setOnClickListener(this);
		payTypeLayout.setOnClickListener(this);
		invoiceLayout.setOnClickListener(this);
		submitButton.setOnClickListener(this);

		discountContainer = findViewById(R.id.order_discount_container);
		fareContainer = findViewById(R.id.order_fare_container);
		detailScroll = (ScrollView)findViewById(R.id.order_detail_scroll);
		productContainer = (LinearLayout)findViewById(R.id.settlement_product_container);

		idVerifyLayout = (LinearLayout)findViewById(R.id.llIdVerify);
		idVerifyLayout.setVisibility(View.GONE);

		SpannableString s = new SpannableString(
				"*海关提示：购买保税商品必须提供收货人身份证号码");
		// Colours only the first character, the asterisk, red.
		s.setSpan(new ForegroundColorSpan(Color.RED), 0, 1,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		gosPromptView = (TextView)findViewById(R.id.txtGOSPrompt);
		gosPromptView.setText(s);

		idNumEdit = (EditText)findViewById(R.id.editIdNum);
		idNumEdit.addTextChangedListener(new IdNumTextWatcher(this));//给身份证输入框添加输入监听事件

		saveIdNumButton = (Button)findViewById(R.id.btnSaveIdNum);
		saveIdNumButton.setOnClickListener(this);
		
		noInvoiceView = (TextView)findViewById(R.id.txtNotUseInvoice);
		noInvoiceView.setVisibility(View.GONE);
		// Same id as invoiceLayout, so when refreshOrderView hides invoiceBlock, the clickable
		// invoice row disappears.
		invoiceBlock = (LinearLayout)findViewById(R.id.order_userinvoice_layout);
	}

	/**
	 * Reads the cart JSON and totals from the current intent. Missing numbers default to 0, the
	 * promotion flag to -1 and YiKaTong support to true. onNewIntent also calls it after replacing
	 * the intent.
	 */
	private void readIntentExtras() {
		Intent intent = getIntent();
		shopCartData = intent.getStringExtra("carlist_json");
		totalMoney = intent.getDoubleExtra("money_info", 0);
		discount = intent.getDoubleExtra("discount_info", 0);
		weight = intent.getDoubleExtra("weight_info", 0);
		promotionFlag = intent.getIntExtra("promogion_flag", -1);
		
		supportYiKaTong = intent.getBooleanExtra("support_yikatong", true);
	}
	
	/**
	 * Makes item the selected address and its name the recipient name, fills the address card and
	 * swaps it in for the send-to prompt. It requires a quote, since it reads mentReturn.global.
	 */
	private void showAddress(AddressItem item) {
		selectedAddress = item;
		recipientName = item.name;
		TextView nameText = (TextView) findViewById(R.id.name_text_view);
		nameText.setText(item.name);
		TextView mobileText = (TextView) findViewById(R.id.mobile_text_view);
		mobileText.setText(item.mobile);
		TextView addressText = (TextView) findViewById(R.id.address_text_view);
		addressText.setText(PriceFormatter.formatAddress(item));

		sendToContainer.setVisibility(View.GONE);
		addressContainer.setVisibility(View.VISIBLE);
		strokeAbove.setVisibility(View.VISIBLE);
		strokeBelow.setVisibility(View.VISIBLE);


		//需要身份证且收货地址没有身份证号时，要求先填写身份证号
		if(mentReturn.global != 0 && StringUtils.isEmpty(item.idCard)){
				idVerifyLayout.setVisibility(View.VISIBLE);
				submitButton.setEnabled(false);
				submitButton.setBackgroundResource(R.drawable.bg_idnum_disable);
		}else{
			idVerifyLayout.setVisibility(View.GONE);
			submitButton.setEnabled(true);
			submitButton.setBackgroundResource(R.drawable.cart_submit_btn_selector);
		}
	}

	/**
	 * 读取发票信息
	 */
	private void loadInvoiceInfo() {
		//上次开票的信息
		SharedPreferences sp = getSharedPreferences("store_name", MODE_PRIVATE);
		invoiceInfo = new InvoiceInfo();
		// The stored innoice_username is kept in taxNumber and compared with the current user. A
		// different user resets to a personal invoice with an empty title and content index 0, and
		// clears the stored company title. The same user gets the saved type flag, content index
		// and title back.
		invoiceInfo.taxNumber = sp.getString("innoice_username", "");
		if (AppConfig.getUsername() != null) {
			if (!invoiceInfo.taxNumber.equals(AppConfig.getUsername())) {
				invoiceInfo.enabled = true;//个人
				invoiceInfo.title = "";//name
				invoiceInfo.type = 0;//发票内容序号
				getSharedPreferences("store_name", MODE_PRIVATE).edit().putString("invoice_company_title", "").commit();
			} else {
				invoiceInfo.enabled = sp.getBoolean("invoice_ispersonal", true);
				invoiceInfo.type = sp.getInt("invoice_number", 0);
				invoiceInfo.title = sp.getString("invoice_title", "");
			}
		}
		Resources res = getResources();
		// mustInvoice 2 selects the mandatory content list; any other value selects the regular
		// one.
		if (mentReturn.mustInvoice == 2) {
			invoiceContents = res.getStringArray(R.array.invoice_content_must);
		} else {
			invoiceContents = res.getStringArray(R.array.invoice_content_arr);
		}
		invoiceInfo.type = invoiceInfo.type % invoiceContents.length;//防止出现超长的问题
		// With four entries, a saved index of 5 becomes 1, and that entry's text becomes the
		// remark.
		invoiceInfo.remark = invoiceContents[invoiceInfo.type];
	}

	/**
	 * Reacts only when the deleted id matches the selected address; a missing extra reads as 0.
	 * The selection is cleared and a new quote is sent with an empty address id.
	 */
	void handleAddressDeleted(Intent intent) {
		if (selectedAddress != null) {
			int deletedId = intent.getIntExtra("delete_address_id", 0);
			if (selectedAddress.id == deletedId) {
				selectedAddress = null;
				requestPrecreate();
			}
		}
	}

	//接收删除地址以后，在结算页重新刷新
	private BroadcastReceiver checkDeleteReceiver = new SettlementBroadcastReceiver(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();
		com.lidroid.xutils.e.d_2.c("on destroy");
		// Pairs with registerDeleteReceiver in onCreate.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(checkDeleteReceiver);
	}

	/**
	 * Any failure opens the unpaid order list. WeiXin and Ali go to the success page. YiKaTong
	 * opens a page with the returned form (answering 22222), and BANK_CARD a page with the
	 * returned HTML (answering 33333). Other channels go to the success page.
	 */
	@Override
	public void onPayResult(String resultInfo, PayWay.PayChannel payChannel, boolean isSuccess) {
		if(!isSuccess) {
			openOrderList();
			return;
		}
		switch (payChannel) {
			case WeiXin:
			case Ali:
				navigateToPaySuccess();
				break;
			case YiKaTong:
				Intent yiCardIntent = IntentFactory.createIntent(this, R.string.host_yicard_pay);
				yiCardIntent.putExtra("form", resultInfo);
				startActivityForResult(yiCardIntent, 22222);
				break;
			case BANK_CARD:
				Intent wapBankIntent = IntentFactory.createIntent(this, R.string.host_wap_bank_pay);
				wapBankIntent.putExtra("html_content", resultInfo);
				startActivityForResult(wapBankIntent, 33333);
				break;
			default:
				navigateToPaySuccess();
				break;
		}
	}

	/**
	 * Opens the order list filtered to WAIT_FOR_PAY and finishes this screen.
	 */
	private void openOrderList() {
		Intent openIntent = IntentFactory.createIntent(this, R.string.host_order);
		openIntent.putExtra("request_order_status", OrderActivity.OrderStatus.WAIT_FOR_PAY);
		startActivity(openIntent);
		finish();
	}

	/**
	 * Passes the order id, payAmount, pay type and ship typeCode. For pay type 48, the contact
	 * extras come from pickupStore's getters as mapped here; otherwise they come from
	 * selectedAddress, which must then be non-null.
	 */
	public void navigateToPaySuccess() {
		Intent intent = IntentFactory.createIntent(this, R.string.host_orderpaysuccess);
		intent.putExtra("orderid", orderId);
		intent.putExtra("money", payAmount);
		if (payWay != null) {
			intent.putExtra("bank", payWay.type);
		}
		if (shipWay != null) {
			intent.putExtra("sendtype", shipWay.typeCode);
		}

		// 传递门店信息
		if (payWay != null && payWay.type == 48) {
			if (pickupStore != null) {
				intent.putExtra("phone", pickupStore.getDistrict());
				intent.putExtra("address", pickupStore.getDetailAddress());
				intent.putExtra("store_name", pickupStore.getCity());
				intent.putExtra("name", pickupStore.getZipCode());
			}
		} else {
			intent.putExtra("address", PriceFormatter.formatAddress(selectedAddress));
			intent.putExtra("phone", selectedAddress.mobile);
			intent.putExtra("name", selectedAddress.name);
		}
		startActivity(intent);
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Re-reads the extras from the new intent and re-quotes; the chosen address and ways are
		// kept.
		super.onNewIntent(intent);
		setIntent(intent);
		readIntentExtras();
			requestPrecreate();
	}

	@Override
	public void onBackPressed() {
		// Once the data is valid, back shows confirm dialog 4097 instead of leaving.
		if (dataValid) {
			showDialog(4097);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		// 4097 is the back confirmation and 4098 the province warning from checkProvinceAndSubmit;
		// each gets a confirm listener bound to this activity.
		switch (id) {
		case 4097:
			SettlementDialog confirmDialog = new SettlementDialog(this, R.layout.settlement_confirm_dialog_layout);
			dialog = confirmDialog;
			confirmDialog.setOnConfirmListener(new SettlementConfirmAction(this));
			break;
		case 4098:
			SettlementDialog provinceDailyDialog = new SettlementDialog(this, R.layout.settlement_province_dialog_layout);
			dialog = provinceDailyDialog;
			provinceDailyDialog.setOnConfirmListener(new OrderSubmitAction(this));
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	//根据身份证信息更新地址
	private void updateAddressWithIdCard(String newIdCard){
		// Copies the quoted address, with trimmed names, and sends update.address with the new ID
		// card and the session's user id and token. The request is tagged 23231, so
		// onMessageReceived re-quotes on success. Without a quoted address, nothing is sent.
		if (mentReturn == null || mentReturn.address == null) {
			return;
		}
		final AddressItem item = new AddressItem();
		showProcessDialog();
		com.lidroid.xutils.c.d_2 params = new com.lidroid.xutils.c.d_2();
		item.address = mentReturn.address.address;//详细地址
		item.name = mentReturn.address.name;//姓名
		item.mobile = mentReturn.address.mobile;//手机号码
		item.province = mentReturn.address.province;//省
		item.provinceName = mentReturn.address.provinceName.trim();
		item.city = mentReturn.address.city;//市
		item.cityName = mentReturn.address.cityName.trim();
		item.county = mentReturn.address.county;//县
		item.countyName = mentReturn.address.countyName.trim();
		item.isDefault = mentReturn.address.isDefault;//是否默认地址
		item.id = mentReturn.address.id;//address ID

		params.a("idCard", newIdCard);
		params.a("realname", item.name);
		params.a("postcode", "");
		params.a("address", item.address);
		params.a("tel", "");
		params.a("mobile", item.mobile);
		params.a("province", item.province);
		params.a("city", item.city);
		params.a("county", item.county);
		params.a("email", "");
		params.a("isdefault", ""+item.isDefault);
		params.a("addresstype", "0");	
		params.a("provincename", item.provinceName);
		params.a("cityname", item.cityName);
		params.a("countyname", item.countyName);
		params.a("addressid", "" + item.id);
		params.a("userid", String.valueOf(AppConfig.userId));
		params.a("token", AppConfig.token);
		params.a("method", "update.address");
		RequestSender.sendRequest(params, new ResultDescriptionHandler(), handler, 23231, "update.address");

	}

}
