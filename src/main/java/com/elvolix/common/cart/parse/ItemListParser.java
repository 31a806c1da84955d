/*
 * Reads the itemList array from the data object into a list of Product and stores that list in
 * ResponseHolder.data, but only when data.result is 1. Any other result code is still recorded in
 * ResponseHolder.code, and ResponseHolder.data is then not assigned.
 */
package com.elvolix.common.cart.parse;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Product;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * itemList 接口解析
 */

public class ItemListParser extends JsonResponseParser {

    @Override
    public void parse(JSONObject json) {
        // json itself is dereferenced without a check, so callers must pass a non-null object.
        JSONObject dataJson = json.optJSONObject("data");
        if (dataJson != null) {
            ResponseHolder.code = dataJson.optInt("result");
            if (ResponseHolder.code == 0x1) {
                // A missing or empty itemList still yields an empty list, not null, whenever the
                // result code is 1.
                List<Product> products = new ArrayList<Product>();
                JSONArray productsJson = dataJson.optJSONArray("itemList");
                if (productsJson != null && productsJson.length() > 0) {
                    for (int i = 0; i < productsJson.length(); i++) {
                        JSONObject productJson = productsJson.optJSONObject(i);
                        Product product = new Product();
                        product.setId(productJson.optString("id"));//id
                        product.setImageUrl(productJson.optString("imgUrl"));//商品图片路径
                        product.setName(productJson.optString("name"));//商品名称
                        product.setPrice(productJson.optString("price"));//商品销售价
                        product.setMarketPrice(productJson.optString("marketPrice"));//商品市场价
                        products.add(product);
                    }
                }
                ResponseHolder.data = products;
            }
        }
    }
}
