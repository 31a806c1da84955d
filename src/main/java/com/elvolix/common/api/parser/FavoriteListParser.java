/*
 * The favorites page for the favorites screen: FavoriteParser's list mode reads favorite_list and
 * the paging counts; the products and the page number/count are handed on as a
 * ProductListResponse in response.data.
 */
package com.elvolix.common.api.parser;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.cart.parse.FavoriteParser;
import com.elvolix.common.cart.parse.ProductListParser;
import com.elvolix.common.model.ProductEntry;

public class FavoriteListParser extends JsonResponseParser {
	public static class ProductListResponse implements Serializable {
		public ArrayList<ProductEntry> products;
		public int pageIndex;
		public int pageCount;
		public int recordCount;
	}

	@Override
	public void parse(JSONObject json) {
		FavoriteParser list = new FavoriteParser();
		list.parse(json);
		response.code = list.response.code;
		ProductListParser.ProductListResponse page = (ProductListParser.ProductListResponse) list.response.data;
		ProductListResponse result = new ProductListResponse();
		result.products = page.items;
		result.pageIndex = page.currentPage;
		result.pageCount = page.pageCount;
		result.recordCount = page.recordCount;
		response.data = result;
	}
}
