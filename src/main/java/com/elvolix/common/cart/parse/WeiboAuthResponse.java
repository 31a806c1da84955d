/*
 * Parses an OAuth-style token reply string into public fields holding the access token, remind-in
 * text, expires-in number and uid.
 */
package com.elvolix.common.cart.parse;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class WeiboAuthResponse implements Serializable {
	public String accessToken;
	public String remindIn;
	public int expiresIn;
	public String uid;

	public void parseJson(String rsp) {
		JSONTokener token = new JSONTokener(rsp);
		try {
			// The cast expects the reply's first value to be an object. Malformed text throws
			// JSONException, which is logged and leaves the fields unchanged.
			JSONObject json = (JSONObject) token.nextValue();
			this.accessToken = json.optString("access_token");
			this.remindIn = json.optString("remind_in");
			this.expiresIn = json.optInt("expires_in");
			this.uid = json.optString("uid");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
