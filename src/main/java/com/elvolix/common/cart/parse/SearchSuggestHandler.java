/*
 * Parses a search-autocomplete response into a SearchSuggestResult. The result is registered as
 * ResponseHolder.data in the constructor, so the payload object exists even if parse returns
 * early. parse fills the summary numbers from auto_complate_result, then turns each entry of its
 * hits array into a Commodity appended in order.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.Commodity;

public class SearchSuggestHandler extends JsonResponseParser {

    /**
     * One instance per handler; parse changes it in place and never replaces the payload
     * reference.
     */
    private SearchSuggestResult result = new SearchSuggestResult();

    public SearchSuggestHandler() {
        ResponseHolder.data = result;
    }

    @Override
    public void parse(JSONObject response) {
        JSONObject data = response.optJSONObject("data");
        if (data == null) {
            return;
        }
        JSONObject suggest = data.optJSONObject("auto_complate_result");
        if (suggest == null) {
            return;
        }
        result.maxScore = suggest.optInt("maxScore");
        result.totalShards = suggest.optInt("totalShards");
        result.successfulShards = suggest.optInt("successfulShards");
        result.totalHits = suggest.optInt("totalHits");
        result.tookInMillis = suggest.optInt("tookInMillis");
        result.scrollId = suggest.optString("scrollId");
        // With no hits array, the summary fields are already set but hits stays null rather than
        // empty.
        JSONArray array = suggest.optJSONArray("hits");
        if (array == null) {
            return;
        }
        int total = array.length();
        result.hits = new ArrayList<Commodity>();
        for (int i = 0; i < total; i++) {
            Commodity item = new Commodity();
            JSONObject object = array.optJSONObject(i);
            // Hit fields land in Commodity fields with unrelated names, for example the hit's id
            // goes into stock and its index string into title. The nested suggest object is mapped
            // the same way, such as word into description and pinyin into tag.
            item.rating = object.optInt("score");
            item.sales = object.optInt("version");
            item.stock = object.optInt("id");
            item.title = object.optString("index");
            item.imageUrl = object.optString("type");
            // Without a suggest object the item is still added, with only the five top-level hit
            // fields set.
            JSONObject suggestContent = object.optJSONObject("suggest");
            if (suggestContent != null) {
                item.categoryId = suggestContent.optInt("count");
                item.brandId = suggestContent.optInt("id");
                item.sortIndex = suggestContent.optInt("score");
                item.status = suggestContent.optInt("hot");
                item.code = suggestContent.optString("type");
                item.tag = suggestContent.optString("pinyin");
                item.description = suggestContent.optString("word");
            }

            result.hits.add(item);
        }
    }

    public static class SearchSuggestResult implements Serializable {

        public int maxScore;
        public int totalShards;
        public int successfulShards;
        public int totalHits;
        public int tookInMillis;
        public String scrollId;
        public ArrayList<Commodity> hits;
    }
}
