/*
 * Requests of the category screens: products.category.getcategory.news (first-level list, CategoryListFragment)
 * and products.category.getsecondcategory.news (second level of one first-level category with the third level
 * below each, CategoryDetailFragment). The method name travels in the params' "method"; the reply's data is an
 * ArrayList<CategoryNode> (CategoryListParser) handed to the RequestCallback.
 */
package com.elvolix.common.net;

import com.android.volley.VolleyError;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.JsonResponseHandler;
import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.api.SignedApiRequest;
import com.elvolix.common.model.CategoryNode;
import com.network.http.RequestError;
import com.zenlavel.android.core.network.RequestBuilder;
import com.zenlavel.android.core.network.RequestCallback;
import com.zenlavel.android.core.network.ResultCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Map;

public class ApiClient extends SignedApiRequest {

    public void fetchCategories(RequestCallback<ApiResponse> callback, Map<String, String> params) {
        send("products.category.getcategory.news", callback, params);
    }

    public void fetchSubCategories(RequestCallback<ApiResponse> callback, Map<String, String> params) {
        send("products.category.getsecondcategory.news", callback, params);
    }

    private void send(String defaultMethod, final RequestCallback<ApiResponse> callback, Map<String, String> params) {
        String method = params.get("method") != null ? params.get("method") : defaultMethod;
        RequestBuilder<ApiResponse> builder = new RequestBuilder<>(buildUrl(null, method),
                new JsonResponseHandler(new CategoryListParser()),
                new ResultCallback<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse result) {
                        callback.onSuccess(result);
                    }

                    @Override
                    public void onFailure(VolleyError error) {
                        callback.onError(error instanceof RequestError ? (RequestError) error : new RequestError(error));
                    }
                });
        builder.addParams(params);
        submit(builder);
    }

    /**
     * data.category_second_list_resp_info: the categories of this level {id, name, fatherid, productcount, priority,
     * image, condition}; data.category_list_resp_info: per category id (as a string) the categories one level below.
     * Each CategoryNode keeps the id in code, the image in imageUrl, the product-list condition in linkUrl
     * ("catalogid=<id>" when the reply gives none) and the level below in children.
     */
    public static class CategoryListParser extends JsonResponseParser {

        @Override
        public void parse(JSONObject json) {
            JSONObject data = json.optJSONObject("data");
            if (data == null) {
                return;
            }
            ResponseHolder.code = data.optInt("result");
            ArrayList<CategoryNode> items = new ArrayList<CategoryNode>();
            JSONArray list = data.optJSONArray("category_second_list_resp_info");
            JSONObject sub = data.optJSONObject("category_list_resp_info");
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject o = list.optJSONObject(i);
                    if (o != null) {
                        CategoryNode item = toItem(o);
                        items.add(item);
                    }
                }
            }
            if (sub != null) {
                for (CategoryNode item : items) {
                    JSONArray kids = sub.optJSONArray(item.code);
                    if (kids != null) {
                        item.children = new ArrayList<CategoryNode>();
                        for (int j = 0; j < kids.length(); j++) {
                            JSONObject o = kids.optJSONObject(j);
                            if (o != null) {
                                item.children.add(toItem(o));
                            }
                        }
                    }
                }
            }
            ResponseHolder.data = items;
        }

        private CategoryNode toItem(JSONObject o) {
            CategoryNode item = new CategoryNode();
            item.code = String.valueOf(o.optInt("id"));
            item.name = o.optString("name");
            item.priority = o.optInt("priority");
            item.count = o.optInt("productcount");
            item.imageUrl = o.optString("image", o.optString("imageUrl", ""));
            String condition = o.optString("condition", "");
            item.linkUrl = condition.length() > 0 ? condition : "catalogid=" + item.code;
            return item;
        }
    }
}
