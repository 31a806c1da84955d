/*
 * Builds a ProductAttributes spec table from the data object. main_attr names one or two attribute
 * dimensions, main_attr_val lists the values of each dimension, and each data_source entry becomes
 * an AttributeSku that links its values with stock, item id, product number, original price and
 * six images. The result code and the built table both go to ResponseHolder.
 */
package com.elvolix.common.cart.parse;

import com.elvolix.common.api.JsonResponseParser;
import com.elvolix.common.model.AttributeValue;
import com.elvolix.common.model.ProductAttributes;
import com.elvolix.common.model.ProductAttributes.AttributeSku;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 商品规格解析
 */

public class AttributeParser extends JsonResponseParser {

	@Override
	public void parse(JSONObject json) {
		JSONObject dataJson = json.optJSONObject("data");
		if (dataJson != null) {
			ResponseHolder.code = dataJson.optInt("result");
			ResponseHolder.data = parseAttribute(dataJson);
		}
	}

	/**
	 * Returns null when main_attr is missing or empty, so ResponseHolder.data can be null even
	 * when the response has a data object.
	 */
	private ProductAttributes parseAttribute(JSONObject json) {
		ProductAttributes group = null;
		if (json == null) {
			return group;
		}
		group = new ProductAttributes();
		String main_attr = json.optString("main_attr");
		if (main_attr == null || "".equals(main_attr)) {
			return null;
		}
		// With main_attr "color,size", name is color, description is size and checkTarget is true;
		// with "color" alone, only one dimension is used.
		String[] attrs = main_attr.split(",");
		group.name = attrs[0];	
		if (attrs.length >= 2) {
			group.checkTarget = true;
			group.description = attrs[1];
		} else {
			group.checkTarget = false;
		}
		JSONObject val_attr = json.optJSONObject("main_attr_val");
		String sourceKey = "";
		if(group.name !=null){
		    sourceKey = group.name;
		}
		if (val_attr != null) {
			// Values are keyed by their own text; for example, "red,blue" under the color key
			// gives the nodes red and blue.
			group.sourceNames = val_attr.optString(sourceKey).split(",");
			for (String name : group.sourceNames) {
				AttributeValue value = new AttributeValue(name);
				group.nodes.put(name, value);
			}
			if (group.checkTarget) {
				group.targetNames = val_attr.optString(group.description).split(",");
				for (String name : group.targetNames) {
					AttributeValue value = new AttributeValue(name);
					group.aliases.put(name, value);
				}
			}
		}
		JSONArray array = json.optJSONArray("data_source");
		if (array != null && array.length() > 0) {
			for (int i = 0, len = array.length(); i < len; i++) {
				JSONObject data = array.optJSONObject(i);
				String code = data.optString("itemid");
				String sku = data.optString("pno");
				int count = data.optInt("stock");
				// A single entry with positive stock sets autoConnect to false, and nothing here
				// sets it back to true.
				if (count > 0) {
					group.autoConnect = false;
				}
				String attr = data.optString("attribute");
				if (attr != null) {
					// Spaces are stripped so that an attribute such as "red, L" splits into red
					// and L and matches the node keys.
					attr = attr.replace(" ", "");
				}
				String[] datas = attr.split(",");
				AttributeValue asource = group.nodes.get(datas[0]);
				AttributeSku sku_item = null;
				double cost = data.optDouble("originalprice",0);
				String[] params = {
						data.optString("mainimg1"),
						data.optString("mainimg2"),
						data.optString("mainimg3"),
						data.optString("mainimg4"),
						data.optString("mainimg5"),
						data.optString("mainimg6") };
				if (group.checkTarget) {
					// An entry in two-dimension mode needs both parts; an attribute with no comma
					// adds no link.
					if (datas.length >= 2) {
						AttributeValue atarget = group.aliases.get(datas[1]);
						sku_item = new AttributeSku(asource, atarget, count, code, sku);
						sku_item.cost = cost;
						sku_item.params = params;
						group.links.add(sku_item);
					}
				} else {
					// In one-dimension mode, an out-of-stock value is marked with level -1.
					if (count <= 0 && asource !=null) {
						asource.setLevel(-1);
					}
					sku_item = new AttributeSku(asource, count, code, sku);
					sku_item.cost = cost;
					sku_item.params = params;
					group.links.add(sku_item);
				}
			}
		}
		return group;
	}
}
