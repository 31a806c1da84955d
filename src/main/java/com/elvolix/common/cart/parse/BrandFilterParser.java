/*
 * Parses a filter response into a FilterGroup: a priority-sorted set of catalog attributes and a
 * map from category id to a priority-sorted set of brands. parse sets the top-level status fields
 * first and builds the group only when a data object is present.
 */
package com.elvolix.common.cart.parse;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.util.StringUtils;

public class BrandFilterParser extends JsonResponseParser {

	@Override
	public void parse(JSONObject json) {
		ResponseHolder.success = json.optBoolean("issuccessful");
		ResponseHolder.type = json.optInt("statuscode");
		ResponseHolder.message = json.optString("description");

		JSONObject data = json.optJSONObject("data");
		if (data != null) {
			ResponseHolder.code = data.optInt("result");
			ResponseHolder.data = new FilterGroup(data);
		}
	}

	public class FilterGroup {

		private TreeSet<FilterAttr> catalogs = new TreeSet<FilterAttr>();
		/**
		 * Keys are the category ids from brand_list_resp_info, with an empty id mapped to "#".
		 */
		private Map<String, TreeSet<FilterBrand>> brandMap = new HashMap<String, TreeSet<FilterBrand>>();
		private int filterId;
		private int fatherId;

		public int getFatherId() {
			return fatherId;
		}

		public FilterGroup(JSONObject data) {
			// filterflagId and fatherId default to 0 when absent.
			filterId = data.optInt("filterflagId");
			fatherId = data.optInt("fatherId");
			JSONArray catalogArray = data.optJSONArray("filter_list_resp_info");
			if (catalogArray != null) {
				JSONObject jCatalog;
				FilterAttr catalog;
				for (int i = 0; i < catalogArray.length(); i++) {
					jCatalog = catalogArray.optJSONObject(i);
					catalog = new FilterAttr(jCatalog);
					catalogs.add(catalog);
				}
			}

			JSONObject brands = data.optJSONObject("brand_list_resp_info");
			if (brands != null) {
				JSONArray nameList = brands.names();
				if (nameList != null) {
					for (int i = 0; i < nameList.length(); i++) {
						String categoryId = nameList.optString(i);
						JSONArray subCategories = brands.optJSONArray(categoryId);

						TreeSet<FilterBrand> set = new TreeSet<FilterBrand>();

						JSONObject jBrand;
						FilterBrand brand;
						for (int j = 0; j < subCategories.length(); j++) {
							jBrand = subCategories.optJSONObject(j);
							brand = new FilterBrand(jBrand);
							set.add(brand);
						}

						// An empty key is stored under "#"; if the object also has a "#" key, the
						// two sets are merged by the lookup below, in whichever order the names
						// arrive.
						if (StringUtils.isEmpty(categoryId)) {
							categoryId = "#";
						}
						TreeSet<FilterBrand> temp = brandMap.get(categoryId);
						if (temp != null) {
							set.addAll(temp);
						}
						brandMap.put(categoryId, set);
					}
				}
			}
		}

		public TreeSet<FilterAttr> getCatalogs() {
			return catalogs;
		}

		public Map<String, TreeSet<FilterBrand>> getBrandMap() {
			return brandMap;
		}
	}

	public class FilterBrand implements Comparable {
		private int id;
		private String name;
		private int level;
		private int priority;

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public int getPriority() {
			return priority;
		}

		public FilterBrand(JSONObject jBrand) {
			id = jBrand.optInt("id");
			name = jBrand.optString("name");
			level = jBrand.optInt("level");
			priority = jBrand.optInt("priority");
		}

		@Override
		public int compareTo(Object another) {
			FilterBrand c = (FilterBrand) another;
			// Never returns 0, so equal priorities are all kept; higher priority sorts first and
			// ties sort newest first. Example: A then B, both priority 3, iterate as B, A.
			return c.getPriority() > priority ? 1 : -1;
		}
	}

	public class FilterAttr implements Comparable {
		private int id;
		private int catalogId;
		private String displayName;
		private int priority;

		public int getId() {
			return id;
		}

		public int getPriority() {
			return priority;
		}

		public int getCatalogId() {
			return catalogId;
		}

		public String getDisplayName() {
			return displayName;
		}

		@Override
		public int compareTo(Object another) {
			FilterAttr c = (FilterAttr) another;
			// Same ordering as FilterBrand: higher priority first, ties newest first, and nothing
			// is ever deduplicated.
			return c.getPriority() > priority ? 1 : -1;
		}

		public FilterAttr(JSONObject jCatalog) {
			id = jCatalog.optInt("id");
			catalogId = jCatalog.optInt("catalogid");
			// A 0 from catalogid, whether absent or real, falls back to scatalogid.
			catalogId = catalogId == 0 ? jCatalog.optInt("scatalogid") : catalogId;
			displayName = jCatalog.optString("displayName");
			// displayName falls back to the lowercase displayname key when StringUtils.isEmpty
			// reports it empty.
			displayName = StringUtils.isEmpty(displayName) ? jCatalog.optString("displayname") : displayName;
			priority = jCatalog.optInt("priority");
		}
	}

}
