/*
 * Parses an address-service response into ResponseHolder, picking the output shape from the mode
 * given at construction. Modes 1, 2 and 3 store an AddressResult holding the mapped result code
 * and the address id. Other modes, when ResponseHolder.success is set, turn the address_list
 * entries into AddressItem objects through toAddress; when it is not set, only the mapped result
 * code is stored. The raw result code is recorded before any of these branches whenever data is
 * present.
 */
package com.elvolix.common.cart.parse;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.AppConfig;
import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.AddressItem;

public class AddressHandler extends JsonResponseParser {
	
	/**
	 * Selects the output shape; it is assigned only in the constructor and read only in parse.
	 */
	private int mode;
	
	public AddressHandler(int mode){
		this.mode = mode;
	}

	@Override
	public void parse(JSONObject response) {
		
		JSONObject data = response.optJSONObject("data");
		if (data == null) {
			return;
		}
		// Stored with 0 as fallback, so the raw code is kept even when payload holds a mapped
		// value.
		ResponseHolder.code = data.optInt("result",0);
		if (mode == 1 || 2 == mode || 3 == mode) {
			AddressResult result = new AddressResult();
			result.resultCode = mapResultCode(data.optInt("result"));
			result.addressId = data.optInt("addressid");
			ResponseHolder.data = result;
			
			return;
		}

		// In mode -1 payload becomes a fresh list, so an empty or missing array still yields an
		// empty list. In mode 4 payload is written only on a match, and any other mode loops
		// without writing payload.
		if (ResponseHolder.success) {
			JSONArray array = data.optJSONArray("address_list");
			// -1: the whole list, 4: only the entry of the current area
			if (mode == -1) {
				ResponseHolder.data = new ArrayList<AddressItem>();
			}
			if (array != null && array.length() > 0) {
				int total = array.length();
				AddressItem item;
				for (int i = 0; i < total; i++) {
					item = toAddress(array.optJSONObject(i));
					if (mode == -1) {
						((ArrayList<AddressItem>) ResponseHolder.data).add(item);
					} else if (mode == 4) {
						// Only the first entry whose province equals the current area code is
						// kept. For example, with area code X and provinces [Y, X, X], the second
						// entry becomes payload and the loop stops.
						if (!AppConfig.getAreaCode().equals(item.province)) {
							continue;
						}
						ResponseHolder.data = item;
						break;
					}
				}
			}
		} else {
			ResponseHolder.data = mapResultCode(data.optInt("result"));
		}
	}
	
	private AddressItem toAddress(JSONObject object) {
		AddressItem address = new AddressItem();
		address.province = object.optString("province");
		address.userId = object.optString("userId");
		address.isLastAddress = object.optInt("isLastAddress");
		address.invoiceTitle = object.optString("invoiceTitle");
		address.payType = object.optString("paytype");
		address.provinceName = object.optString("provinceName");
		// Tabs and newlines are removed from the province name, as they are from the city name
		// below, while other whitespace is left as it is.
		if (null != address.provinceName) {
			address.provinceName = address.provinceName.replaceAll("\t", "");
			address.provinceName = address.provinceName.replaceAll("\n", "");
		}
		address.address = object.optString("address");
		address.countyName = object.optString("countyName");
		address.cityName = object.optString("cityName");
		if (null != address.cityName) {
			address.cityName = address.cityName.replaceAll("\t", "");
			address.cityName = address.cityName.replaceAll("\n", "");
		}
		address.id = object.optInt("id");
		address.postCode = object.optString("postCode");
		address.isDefault = object.optInt("isDefault");
		address.username = object.optString("username");
		address.email = object.optString("email");
		address.city = object.optString("city");
		address.mobile = object.optString("mobile");
		address.deliverType = object.optString("deliverType");
		address.payBankName = object.optString("payBankName");
		address.quickOrderName = object.optString("quickOrderName");
		address.addressType = object.optInt("addressType");
		address.payName = object.optString("payName");
		address.county = object.optString("county");
		// The JSON key realName fills realName (address edit screen) and name (address list, settlement).
		address.realName = object.optString("realName");
		address.name = address.realName;
		address.isDefaultOfQuickOrderInfo = object.optInt("isDefaultOfQuickOrderInfo");
		address.invoiceInfo = object.optString("invoiceInfo");
		address.tel = object.optString("tel");
		address.siteId = object.optString("siteId");
		address.idCard = object.optString("idCard");
		return address;
	}
	
	/**
	 * Payload for modes 1 to 3. resultCode holds the mapped value, not the raw one kept in
	 * ResponseHolder.code.
	 */
	public static class AddressResult {
		public int resultCode;
		public int addressId;
	}
}
