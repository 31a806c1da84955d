/*
 * Maps every entry of the productSelling array to a ProductInfo and stores the list in
 * ResponseHolder.data, along with the result code in ResponseHolder.code. Unlike the
 * itemList parser, it stores the list whatever the result code is, so a failing response still
 * gets an assigned, possibly empty, list.
 */
package com.elvolix.common.cart.parse;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.ProductInfo;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品信息解析
 */

public class ProductSellingParser extends JsonResponseParser {

    @Override
    public void parse(JSONObject json) {
        JSONObject dataJson = json.optJSONObject("data");
        if (dataJson != null) {
            ResponseHolder.code = dataJson.optInt("result");
            // The list is created before the array check, so a missing or empty productSelling
            // array still produces an empty list.
            List<ProductInfo> products = new ArrayList<ProductInfo>();
            JSONArray productsJson = dataJson.optJSONArray("productSelling");
            if (productsJson != null && productsJson.length() > 0) {
                for (int i = 0; i < productsJson.length(); i++) {
                    JSONObject productJson = productsJson.optJSONObject(i);
                    ProductInfo product = new ProductInfo();
                    product.brandId = productJson.optString("brandId");
                    product.brandName = productJson.optString("brandName");
                    product.catalogId = productJson.optString("catalogId");
                    product.id = productJson.optString("id");
                    product.itemId = productJson.optString("itemId");
                    // The six image keys are lower-case, mainimg1 to mainimg6. JSON keys are
                    // case-sensitive, and the same applies to ProductNo below with its capital P.
                    product.mainImg1 = productJson.optString("mainimg1");
                    product.mainImg2 = productJson.optString("mainimg2");
                    product.mainImg3 = productJson.optString("mainimg3");
                    product.mainImg4 = productJson.optString("mainimg4");
                    product.mainImg5 = productJson.optString("mainimg5");
                    product.mainImg6 = productJson.optString("mainimg6");
                    // The three prices read as NaN when their key is missing, because optDouble
                    // without a fallback returns NaN.
                    product.originalPrice = productJson.optDouble("originalPrice");
                    product.price = productJson.optDouble("price");
                    product.productName = productJson.optString("productName");
                    product.productNo = productJson.optString("ProductNo");
                    product.recommendPrice = productJson.optDouble("recommendPrice");
                    product.specialStatus = productJson.optInt("specialStatus");
                    product.status = productJson.optInt("status");
                    products.add(product);
                }
            }
            ResponseHolder.data = products;
        }
    }
}
