/*
 * Interprets an image-upload reply whose result, resultdes and picUrl sit at the top level rather
 * than under data. Only result 1 counts as success, and only then does response.data become the
 * picture URL.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.api.JsonResponseParser;

public class UploadPicResponse extends JsonResponseParser {

	@Override
	public void parse(JSONObject json) {
		if (json != null){
			response.code = json.optInt("result", 0);
			response.message = json.optString("resultdes", "");
			switch (response.code) {
			case 1:
				response.success = true;
				break;
			// -1 swaps in a fixed size-limit message, then falls through to default to mark
			// failure.
			case -1:
				response.message="图片不能超过300k";
			default:
				response.success = false;
				break;
			}
			
			if (response.success && response.code == 1)
			{
				response.data = json.optString("picUrl", "");
			}
		}
	}
}
