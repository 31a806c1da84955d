/*
 * Parses a category response into a CategoryTree: a priority-sorted set of second-level categories
 * plus, per parent id, a sorted set of its children headed by an "all" entry copied from the
 * parent. parse copies the top-level status fields first, then builds the tree only when a data
 * object is present.
 */
package com.elvolix.common.cart.parse;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class CategoryTreeParser extends JsonResponseParser {

	@Override
	public void parse(JSONObject json) {
		ResponseHolder.success = json.optBoolean("issuccessful");
		ResponseHolder.type = json.optInt("statuscode");
		ResponseHolder.message = json.optString("description");

		JSONObject data = json.optJSONObject("data");
		if (data != null) {
			ResponseHolder.code = data.optInt("result");
			ResponseHolder.data = new CategoryTree(data);
		}
	}

	public class Category implements Comparable {
		private int id;
		private String name;
		private int fatherId;
		private int productCount;
		private int priority;

		public int getFatherId() {
			return fatherId;
		}

		public String getName() {
			return name;
		}

		public int getId() {
			return id;
		}

		public int getProductCount() {
			return productCount;
		}

		public int getPriority() {
			return priority;
		}

		@Override
		public int compareTo(Object another) {
			Category c = (Category) another;
			// Never returns 0, so a TreeSet keeps every element, even ones with equal priority;
			// higher priority sorts first and ties stay in insertion order. Example: priorities 5
			// then 10 are iterated as 10, 5.
			return c.getPriority() >= this.priority ? 1 : -1;
		}

		public Category(JSONObject json) {
			this.id = json.optInt("id");
			this.name = json.optString("name");
			this.fatherId = json.optInt("fatherid");
			this.productCount = json.optInt("productcount");
			this.priority = json.optInt("priority");
		}

		/**
		 * Makes the "all" entry for a parent: same id, father id and product count, the name
		 * prefixed with 全部, and priority 999 so it sorts ahead of any child whose priority is
		 * below 999.
		 */
		public Category(Category another) {
			id = another.getId();
			name = "全部" + another.getName();
			fatherId = another.getFatherId();
			productCount = another.getProductCount();
			priority = 999;
		}

	}

	public class CategoryTree {
		private TreeSet<Category> categories = new TreeSet<Category>();

		private Map<String, TreeSet<Category>> categoryMap = new HashMap<String, TreeSet<Category>>();

		public CategoryTree(JSONObject data) {
			JSONArray catetories = data.optJSONArray("category_second_list_resp_info");
			if (catetories != null) {
				JSONObject jcategory;
				Category category;
				// Maps each second-level id, as a string, to its Category, so the keys of
				// category_list_resp_info can find their parent.
				Map<String, Category> catMap = new HashMap<String, Category>();
				for (int i = 0; i < catetories.length(); i++) {
					jcategory = catetories.optJSONObject(i);
					category = new Category(jcategory);
					categories.add(category);
					catMap.put(Integer.toString(category.getId()), category);
				}

				JSONObject categorySub = data.optJSONObject("category_list_resp_info");
				if (categorySub != null) {
					JSONArray nameList = categorySub.names();
					if (nameList != null) {
						for (int i = 0; i < nameList.length(); i++) {
							String categoryId = nameList.optString(i);
							JSONArray subCategories = categorySub.optJSONArray(categoryId);
							Category parent = catMap.get(categoryId);

							TreeSet<Category> set = new TreeSet<Category>();

							// A key with no matching second-level category still gets a child set,
							// just without the "all" entry.
							if (parent != null) {
								set.add(new Category(parent));
							}
							for (int j = 0; j < subCategories.length(); j++) {
								jcategory = subCategories.optJSONObject(j);
								category = new Category(jcategory);
								set.add(category);
							}

							categoryMap.put(categoryId, set);
						}
					}
				}
			}
		}

		public TreeSet<Category> getCategories() {
			return categories;
		}

		public Map<String, TreeSet<Category>> getCategoryMap() {
			return categoryMap;
		}

	}

}
