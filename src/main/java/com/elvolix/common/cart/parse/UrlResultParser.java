/*
 * Copies data.result and data.url into the UrlResult that the constructor published. A null json
 * or a missing data object leaves result at 0 and url null.
 */
package com.elvolix.common.cart.parse;

import com.elvolix.common.api.JsonResponseParser;
import java.io.Serializable;
import org.json.JSONObject;

/**
 * 操作型接口，返回结果与URL
 */

public class UrlResultParser extends JsonResponseParser {

	public static class UrlResult implements Serializable {
		public int result;
		public String url;
	}
	
	public UrlResult result;
	
	public UrlResultParser() {
		result = new UrlResult();
		ResponseHolder.data = result;
	}

	@Override
	public void parse(JSONObject json) {
		if (json != null) {
			JSONObject data = json.optJSONObject("data");
			if(data != null){
				parseResult(data);
			}
		}
		
	}
	
	private void parseResult(JSONObject data) {
		result.result = data.optInt("result");
		// url becomes an empty string when the key is missing.
		result.url = data.optString("url");
	}


}
