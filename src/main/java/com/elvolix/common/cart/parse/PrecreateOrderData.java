/*
 * Turns the JSON reply of an order pre-creation request into a PrecreateOrderInfo. The constructor
 * places that object in the inherited holder before any parsing happens. parse reads only the
 * "data" object. When "data" is present, parse copies the counts, prices, product fields and
 * vendor name, builds an AddressItem from the nested "addressinfo" object through parseAddress,
 * and stores the "result" code in ResponseHolder.code. When "data" is missing nothing is written, so the
 * info keeps its earlier values or defaults.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.AddressItem;

public class PrecreateOrderData extends JsonResponseParser {

    /**
     * The one info object shared with ResponseHolder.data. parse fills it in place rather than replacing
     * it, so a reference taken from ResponseHolder.data before parsing still sees the parsed values.
     */
    PrecreateOrderInfo detail;

    public PrecreateOrderData() {
        super();
        detail = new PrecreateOrderInfo();
        ResponseHolder.data = detail;
    }

    @Override
    public void parse(JSONObject rootObj) {

        JSONObject jsonObj = rootObj.optJSONObject("data");

        if (jsonObj != null) {
            // When the reply has no "addressinfo" object, address is left as it was, which is null
            // on a fresh instance.
            JSONObject addressObj = jsonObj.optJSONObject("addressinfo");
            if (addressObj != null) {
                detail.address = parseAddress(addressObj);
            }

            // optInt gives 0 and optString gives an empty string for absent keys, so missing
            // fields come out as 0 or "" rather than null.
            detail.itemCount = jsonObj.optInt("itemCount");
            detail.maxItemCount = jsonObj.optInt("maxItemCount");
            detail.orderTotalPrice = jsonObj.optString("orderTotalPrice");
            detail.otherPrice = jsonObj.optString("otherPrice");
            detail.productDescription = jsonObj.optString("productDescription");
            // Here and for "venderName" below, the JSON key is spelled differently from the field,
            // so a rename on either side must keep this mapping.
            detail.productImageUrl = jsonObj.optString("productImgUrl");
            detail.productName = jsonObj.optString("productName");
            detail.productPrice = jsonObj.optString("productPrice");

            detail.vendorName = jsonObj.optString("venderName");

            // The result code is read from inside "data", not from the root object, and is 0 when
            // absent.
            ResponseHolder.code = jsonObj.optInt("result", 0);

        }

    }

    /**
     * Copies each address key one to one into a new AddressItem. Only provinceName and cityName
     * are altered, by stripping every tab and newline character, so a value such as "Guangdong\n"
     * is stored as "Guangdong".
     */
    private AddressItem parseAddress(JSONObject jsonObj) {
        AddressItem address = new AddressItem();
        address.province = jsonObj.optString("province");
        address.userId = jsonObj.optString("userId");
        address.isLastAddress = jsonObj.optInt("isLastAddress");
        address.invoiceTitle = jsonObj.optString("invoiceTitle");
        // The JSON key is lowercase "paytype" while the field is payType.
        address.payType = jsonObj.optString("paytype");
        String proName = jsonObj.optString("provinceName");
        if (proName != null) {
            proName = proName.replaceAll("\t", "").replaceAll("\n", "");
        }
        address.provinceName = proName;
        address.address = jsonObj.optString("address");
        address.countyName = jsonObj.optString("countyName");
        String cName = jsonObj.optString("cityName");
        if (cName != null) {
            cName = cName.replaceAll("\t", "").replaceAll("\n", "");
        }
        address.cityName = cName;
        address.id = jsonObj.optInt("id");
        address.postCode = jsonObj.optString("postCode");
        address.isDefault = jsonObj.optInt("isDefault");
        address.username = jsonObj.optString("username");
        address.email = jsonObj.optString("email");
        address.city = jsonObj.optString("city");
        address.mobile = jsonObj.optString("mobile");
        address.deliverType = jsonObj.optString("deliverType");
        address.payBankName = jsonObj.optString("payBankName");
        address.quickOrderName = jsonObj.optString("quickOrderName");
        address.addressType = jsonObj.optInt("addressType");
        address.payName = jsonObj.optString("payName");
        address.county = jsonObj.optString("county");
        address.realName = jsonObj.optString("realName");
        address.name = address.realName;
        address.phone = address.mobile;
        address.street = address.address;
        address.isDefaultOfQuickOrderInfo = jsonObj
                .optInt("isDefaultOfQuickOrderInfo");
        address.invoiceInfo = jsonObj.optString("invoiceInfo");
        address.tel = jsonObj.optString("tel");
        address.siteId = jsonObj.optString("siteId");
        address.idCard = jsonObj.optString("idCard");
        return address;
    }

    /**
     * A non-static inner class, so an instance can only be made through a PrecreateOrderData, as
     * the constructor does.
     */
    public class PrecreateOrderInfo implements Serializable {
        public AddressItem address;
        public int itemCount;
        public int maxItemCount;
        public String orderTotalPrice;
        public String otherPrice;
        public String productDescription;
        public String productImageUrl;
        public String productName;
        public String productPrice;
        public String vendorName;
    }
}
