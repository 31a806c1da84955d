/*
 * Builds one StoreInfo for each element of data.shopList and appends it to the shops list of the
 * VenderListData that the constructor published in ResponseHolder.data.
 */
package com.elvolix.common.cart.parse;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.StoreInfo;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商家列表解析
 */
public class VenderListResponse extends JsonResponseParser {

    public static class VenderListData implements Serializable {
        public List<StoreInfo> shops;

        public VenderListData() {
            // shops starts empty, not null, so a response without shopList yields an empty list.
            shops = new ArrayList<StoreInfo>();
        }
    }

    public VenderListData result;

    @Override
    public void parse(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            readData(data);
        }
    }

    private void readData(JSONObject json) {
        JSONArray array = json.optJSONArray("shopList");
        readShops(array);
    }

    private void readShops(JSONArray array) {
        if (array != null) {
            for (int i = 0, len = array.length(); i < len; i++) {
                JSONObject json = array.optJSONObject(i);
                // Reading the element's fields is left to the StoreInfo constructor, which
                // receives the raw element object.
                StoreInfo shop = new StoreInfo(json);
                result.shops.add(shop);
            }
        }
    }

    public VenderListResponse() {
        // result is assigned before it is published, so ResponseHolder.data never receives null
        // from this constructor.
        result = new VenderListData();
        ResponseHolder.data = result;
    }

}
