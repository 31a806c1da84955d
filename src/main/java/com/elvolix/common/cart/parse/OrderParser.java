/*
 * Parses order responses into one MentReturn, which the constructor publishes through
 * ResponseHolder.data. The mode passed in picks the path: 1 reads the order summary (address,
 * freight lines, shop packages and vendor packages), 2 reads the submitted order (order id, sign
 * info, pay status and pickup store), and any other mode reads nothing. Every helper writes into
 * this.data. Their parameters are also named data, so the field is always reached through this.
 */
package com.elvolix.common.cart.parse;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.AddressItem;
import com.elvolix.common.model.HashUtil;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.Logistics.OrderProduct;
import com.elvolix.common.model.PickupStoreInfo;
import com.elvolix.common.model.Vendor;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

public class OrderParser extends JsonResponseParser {

	/**
	 * One shop's package in the summary. packageCount equals the number of pDetail entries, and
	 * details holds one OrderProduct for each entry.
	 */
	public static class ShopPackage implements Serializable {
		public String name;
		public int packageCount = 0;
		public double weight;
		public double allGoodsMoney;
		public boolean flagged = false;
		public String venderId;// 商家编号
		public ArrayList<OrderProduct> details = new ArrayList<Logistics.OrderProduct>();
	}

	public static class FareItem implements Serializable {
		public int arrive;
		public int freightCatId;
		public int count;
		public double freightPrice;
		public String catId;
		public String arriveDate;
		public String goodsName;
		public int ruleId;
		public int id;
		public double totalCount;
		public double money;
		public String useTrans;
		public String enableSelfGet;
		public double totalMoney;
		public String isStationOrDoor;
		public String goodsPattern;
		public String comeTime;
		public String warehouseId;
		public double returnMoney;
		public double totalReturnMoney;
		public int logisticsId;
		public String goodsId;
		public String refuseOrderTime;
		public String extraText2;
		public String extraText1;
		public int countyLevel;

		private Object[] fields() {
			return new Object[] { arrive, freightCatId, count, freightPrice, catId, arriveDate, goodsName, ruleId, id, totalCount, money, useTrans,
					enableSelfGet, totalMoney, extraText1, isStationOrDoor, goodsPattern, comeTime, warehouseId, returnMoney, extraText2,
					totalReturnMoney, logisticsId, goodsId, refuseOrderTime, countyLevel };
		}

		@Override
		public int hashCode() {
			// Combines all 26 fields through HashUtil.hash. A new field must be added here to
			// affect the hash, and in fields above to affect equality.
			return HashUtil.hash(arrive, freightCatId, count, freightPrice, catId, arriveDate, goodsName, ruleId, id, totalCount, money, useTrans, enableSelfGet,
					totalMoney, extraText1,isStationOrDoor, goodsPattern, comeTime, warehouseId, returnMoney, extraText2, totalReturnMoney,
					logisticsId, goodsId, refuseOrderTime, countyLevel);
		}

		@Override
		public boolean equals(Object o) {
			if (o == null)
				return false;
			if (this == o) {
				return true;
			}

			if (o instanceof FareItem) {
				// Two FareItem objects count as equal when all the fields combined in hashCode
				// match one by one.
				return Arrays.equals(((FareItem) o).fields(), this.fields());
			}

			return false;
		}
	}

	public static class MentReturn implements Serializable {
		public double fare;
		public int payStatus;
		/**
		 * cod and pos start as "1", and parseFareInfo only ever changes them to "0".
		 */
		public String cod = "1";
		public String pos = "1";
		public String resultDesc;
		public AddressItem address;
		public String signInfo;
		public String orderId;
		public ArrayList<FareItem> fareItems;
		public ArrayList<ShopPackage> packages;
		/**
		 * available starts true, and nothing in this parser changes it; only setAvailable does.
		 */
		public boolean available = true;
		public int mustInvoice;
		public int availableCouponCount;// 此次订单可用优惠券数量
		public int containsDsf;
		public int containsTj;
		public int global = 0;// 是否含海外商品
		public PickupStoreInfo shopInfo;
		public String shopId;
		public String shopName;
		public String shipMethodId;
		public String deliveryType;
		public List<Vendor> venderPackages;

		public void setAvailable(boolean available) {
			this.available = available;
		}

		public boolean isAvailable() {
			return available;
		}
	}

	public MentReturn data;

	/**
	 * 1 selects parseSummary and 2 selects submitOrder; the value is fixed at construction.
	 */
	private int mode;

	public OrderParser(int mode) {
		this.mode = mode;
		data = new MentReturn();
		// The same MentReturn is published before parsing, so a missing data object leaves the
		// reader with the defaults set in MentReturn.
		ResponseHolder.data = data;
	}

	@Override
	public void parse(JSONObject json) {
		JSONObject data = json.optJSONObject("data");
		if (data == null) {
			return;
		}
		// Modes other than 1 and 2 parse nothing and do not set ResponseHolder.code.
		if (this.mode == 1) {
			parseSummary(data);
		} else if (this.mode == 2) {
			submitOrder(data);
		}
	}

	private void submitOrder(JSONObject data) {
		// This path leaves the address, fare items and packages null, because only the summary
		// path fills them.
		this.data.signInfo = data.optString("signinfo");
		this.data.orderId = data.optString("orderid");
		ResponseHolder.code = data.optInt("result");
		this.data.fare = data.optDouble("fare");
		this.data.resultDesc = data.optString("resultdescription");
		this.data.payStatus = data.optInt("payStatus");
		parseShopInfo(data.optJSONObject("orderShopInfo"));// 门店信息
	}

	private void parseSummary(JSONObject data) {
		// Scalar fields are read first, then each nested block. Each helper skips its block when
		// the key is missing, which leaves the matching field null.
		this.data.fare = data.optDouble("fare");
		this.data.resultDesc = data.optString("resultdescription");
		ResponseHolder.code = data.optInt("result");
		this.data.mustInvoice = data.optInt("ismustinvoice");
		this.data.containsDsf = data.optInt("iscontaindsfsp");
		this.data.containsTj = data.optInt("iscontaintjsp");
		this.data.availableCouponCount = data.optInt("availableCouponcount");// 此次订单可用优惠券数量
		this.data.global = data.optInt("isGlobalShopping");// 是否含海外商品
		this.data.shopName = data.optString("shopName"); // 门店名称
		this.data.shopId = data.optString("shopId"); // 门店ID
		this.data.shipMethodId = data.optString("outShipMethodId");
		this.data.deliveryType = data.optString("deliveryType");// 配送方式
		parseAddress(data.optJSONObject("addressinfo"));
		parseFareInfo(data.optJSONArray("fareinfo"));
		parseOrderPackages(data.optJSONArray("orderpackages"));
		// orderpackages and venderpackages are read separately, so both lists can be present at
		// once.
		parseVenderPackages(data.optJSONArray("venderpackages"));
	}

	private void parseAddress(JSONObject data) {
		if (data == null) {
			return;
		}
		this.data.address = new AddressItem();
		// county, countyName, provinceName, cityName, address and idCard are trimmed; the other
		// strings are stored as received.
		this.data.address.county = data.optString("county").trim();
		this.data.address.countyName = data.optString("countyName").trim();
		this.data.address.provinceName = data.optString("provinceName").trim();
		this.data.address.payBankCode = data.optString("payBankCode");
		this.data.address.cityName = data.optString("cityName").trim();
		this.data.address.siteId = data.optString("siteId");
		this.data.address.payName = data.optString("payName");
		this.data.address.isDefault = data.optInt("isDefault");
		this.data.address.address = data.optString("address").trim();
		this.data.address.quickOrderName = data.optString("quickOrderName");
		this.data.address.realName = data.optString("realName");
		this.data.address.name = this.data.address.realName;
		this.data.address.id = data.optInt("id");
		this.data.address.city = data.optString("city");
		this.data.address.userId = data.optString("userId");
		this.data.address.isDefaultOfQuickOrderInfo = data.optInt("isDefaultOfQuickOrderInfo");
		this.data.address.mobile = data.optString("mobile");
		this.data.address.invoiceTitle = data.optString("invoiceTitle");
		this.data.address.province = data.optString("province");
		this.data.address.payBankName = data.optString("payBankName");
		this.data.address.username = data.optString("username");
		this.data.address.payType = data.optString("paytype");
		this.data.address.postCode = data.optString("postCode");
		this.data.address.invoiceInfo = data.optString("invoiceInfo");
		this.data.address.tel = data.optString("tel");
		this.data.address.deliverType = data.optString("deliverType");
		this.data.address.addressType = data.optInt("addressType");
		this.data.address.invoiceType = data.optInt("invoiceType");
		this.data.address.email = data.optString("email");
		this.data.address.idCard = data.optString("idCard").trim();
	}

	/**
	 * 解析门店信息
	 */
	private void parseShopInfo(JSONObject data) {
		if (data == null) {
			return;
		}
		// Each store value goes through the setter on its line whatever that setter is named, so
		// readers must use the matching getter; for example, the telephone is read through the
		// district getter.
		this.data.shopInfo = new PickupStoreInfo();
		this.data.shopInfo.setDetailAddress(data.optString("cpAddress")); // 详细地址
		this.data.shopInfo.setDistrict(data.optString("bcTelephone")); // 电话
		this.data.shopInfo.setConsignee(data.optString("businessStartTime")); // 营业开始时间
		this.data.shopInfo.setPhone(data.optString("businessEndTime")); // 营业结束时间
		this.data.shopInfo.setCity(data.optString("businessName")); // 名字
		this.data.shopInfo.setZipCode(data.optString("bcMan"));
		this.data.shopInfo.setProvince(data.optString("isSupportMedicare"));
	}

	/**
	 * 解析物流费用
	 */
	private void parseFareInfo(JSONArray data) {
		if (data == null) {
			return;
		}
		// fareItems is replaced by a new list on each call, so it never accumulates items across
		// calls.
		this.data.fareItems = new ArrayList<FareItem>();
		FareItem fareFreeItem;
		for (int i = 0, len = data.length(); i < len; i++) {
			JSONObject json = data.optJSONObject(i);
			fareFreeItem = new FareItem();
			fareFreeItem.arrive = json.optInt("isArrive");
			fareFreeItem.freightCatId = json.optInt("freightCatId");
			fareFreeItem.count = json.optInt("count");
			fareFreeItem.freightPrice = json.optDouble("freightPrice");
			fareFreeItem.catId = json.optString("catId");
			fareFreeItem.arriveDate = json.optString("arriveDate");
			fareFreeItem.goodsName = json.optString("goodsName");
			fareFreeItem.ruleId = json.optInt("ruleId");
			fareFreeItem.id = json.optInt("id");
			fareFreeItem.totalCount = json.optDouble("totalCount");
			fareFreeItem.money = json.optDouble("money");
			fareFreeItem.useTrans = json.optString("useTrans");
			fareFreeItem.enableSelfGet = json.optString("enableSelfGet");
			fareFreeItem.totalMoney = json.optDouble("totalMoney");

			// cod becomes "0" as soon as any line has isCOD "0", and it stays that way. For lines
			// "1", "0", "1" the result is "0". A missing key reads as an empty string and changes
			// nothing.
			String isCod = json.optString("isCOD");
			if (isCod.equals("0")) {
				this.data.cod = isCod;
			}

			fareFreeItem.isStationOrDoor = json.optString("isStationOrDoor");
			fareFreeItem.goodsPattern = json.optString("goodsPattern");
			fareFreeItem.comeTime = json.optString("comeTime");
			fareFreeItem.warehouseId = json.optString("warehouseId");
			fareFreeItem.returnMoney = json.optDouble("returnMoney");

			String isPos = json.optString("isPos");
			// isPos follows the same one-way rule as isCOD.
			if (isPos.equals("0")) {
				this.data.pos = isPos;
			}

			fareFreeItem.totalReturnMoney = json.optDouble("totalReturnMoney");
			fareFreeItem.logisticsId = json.optInt("logisticsId");
			fareFreeItem.goodsId = json.optString("goodsId");
			fareFreeItem.refuseOrderTime = json.optString("refuseOrderTime");
			fareFreeItem.countyLevel = json.optInt("countyLevel");

			this.data.fareItems.add(fareFreeItem);
		}
	}

	private void parseOrderPackages(JSONArray data) {
		if (data == null) {
			return;
		}
		ShopPackage pack;
		JSONArray array;
		OrderProduct product;
		this.data.packages = new ArrayList<ShopPackage>();		
		for (int i = 0, len = data.length(); i < len; i++) {
			pack = new ShopPackage();
			JSONObject json = data.optJSONObject(i);
			pack.venderId = json.optString("venderId");
			// weight and allGoodsMoney default to 0, not NaN, when their keys are missing.
			pack.weight = json.optDouble("weight", 0);
			pack.allGoodsMoney = json.optDouble("allGoodsMoney", 0);
			pack.name = json.optString("name");
			array = json.optJSONArray("pDetail");
			if (array != null) {
				// packageCount is the raw length of pDetail, taken before the entries are read.
				pack.packageCount = array.length();
				for (int j = 0, length = array.length(); j < length; j++) {
					product = new OrderProduct();
					JSONObject js = array.optJSONObject(j);
					// OrderProduct fields take keys with other names: name holds goodsId, image
					// holds productNo and spec holds goodsName.
					product.sku = js.optString("pId");
					product.name = js.optString("goodsId");
					product.image = js.optString("productNo");
					product.price = js.optDouble("productPrice", 0);
					product.spec = js.optString("goodsName");
					product.quantity = js.optInt("productCount");
					pack.details.add(product);
				}
			}

			this.data.packages.add(pack);
		}
	}
	/**
	 * 解析商家包裹信息
	 */
	private void parseVenderPackages(JSONArray data) {
		if (data == null) {
			return;
		}
		JSONObject json;
		this.data.venderPackages = new ArrayList<Vendor>();
		for (int i = 0, len = data.length(); i < len; i++) {
			json = data.optJSONObject(i);
			// Each element is handed whole to the Vendor constructor. A missing venderpackages key
			// leaves venderPackages null.
			Vendor vend = new Vendor(json);
			this.data.venderPackages.add(vend);
		}
	}

}
