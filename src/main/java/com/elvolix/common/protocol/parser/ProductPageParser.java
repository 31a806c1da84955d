/*
 * Parser of the promotion-category page (home.category, CategoryPromotionFragment): one page of
 * promotions, each a banner (imageUrl, cmsUrl link), its keywords and its products. The data object
 * gives result, currentPage, pageCount, recordCount and promotionList[{id, title, imageUrl, cmsUrl,
 * keywords[], tags[], products[{productId, productName, productImgUrl, sellingPrice, originalPrice}]}].
 * Each product keeps its id in productId, its name in name, its image in imageUrl, its selling price
 * in price and its original price in originalPrice.
 */
package com.elvolix.common.protocol.parser;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.ProductPageResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

public class ProductPageParser extends JsonResponseParser {

    @Override
    public void parse(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        if (data == null) {
            return;
        }
        ResponseHolder.code = data.optInt("result");
        ProductPageResult result = new ProductPageResult();
        result.currentPage = data.optString("currentPage", "1");
        result.pageCount = data.optString("pageCount", "0");
        result.recordCount = data.optString("recordCount", "0");
        JSONArray list = data.optJSONArray("promotionList");
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.optJSONObject(i);
                if (o == null) {
                    continue;
                }
                ProductPageResult.PromotionItem item = new ProductPageResult.PromotionItem();
                item.id = o.optString("id");
                item.title = o.optString("title");
                item.imageUrl = o.optString("imageUrl");
                item.cmsUrl = o.optString("cmsUrl");
                readStrings(o.optJSONArray("keywords"), item.keywords);
                readStrings(o.optJSONArray("tags"), item.tags);
                JSONArray products = o.optJSONArray("products");
                if (products != null) {
                    for (int j = 0; j < products.length(); j++) {
                        JSONObject p = products.optJSONObject(j);
                        if (p == null) {
                            continue;
                        }
                        ProductPageResult.ProductItem product = new ProductPageResult.ProductItem();
                        product.productId = p.optString("productId");
                        product.name = p.optString("productName");
                        product.imageUrl = p.optString("productImgUrl");
                        product.price = p.optString("sellingPrice");
                        product.originalPrice = p.optString("originalPrice");
                        item.products.add(product);
                    }
                }
                result.promotions.add(item);
            }
        }
        ResponseHolder.data = result;
    }

    private static void readStrings(JSONArray array, List<String> into) {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String s = array.optString(i, null);
                if (s != null && s.length() > 0) {
                    into.add(s);
                }
            }
        }
    }
}
