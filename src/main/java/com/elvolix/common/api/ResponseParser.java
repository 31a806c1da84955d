/*
 * Turns a raw network response into text. It decodes the body bytes, logs the text under the
 * Network tag, and maps it onto EmptyResponse with the application's shared Gson. It then passes
 * that result to handleResponse and returns the text unchanged.
 */
package com.elvolix.common.api;

import com.android.volley.NetworkResponse;
import com.android.volley.VolleyError;
import com.zenlavel.android.core.BaseApplication;
import com.zenlavel.android.core.log.Logger;
import com.zenlavel.android.core.network.RawResponseParser;
import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;

public class ResponseParser implements RawResponseParser {

	/**
	 * Taken from the application component in the constructor, so that component must be available
	 * whenever a ResponseParser is created.
	 */
	private Gson gson;
	private EmptyResponse response;

	public ResponseParser() {
		gson = BaseApplication.getInstance().getComponent().getGson();
	}

	@Override
	public String parse(NetworkResponse networkResponse) throws VolleyError {
		String jsonText = new String(networkResponse.data, Charsets.UTF_8);
		Logger.tag("Network").log("[Response] " + jsonText);
		// EmptyResponse has no fields, so nothing is kept, but malformed text makes Gson throw
		// here and the text is then never returned; the field is overwritten on every call.
		response = (!(gson instanceof Gson) ? gson.fromJson(jsonText, EmptyResponse.class)
				: NBSGsonInstrumentation.fromJson(gson, jsonText, EmptyResponse.class));
		handleResponse(response, networkResponse);

		return jsonText;
	}

	private void handleResponse(EmptyResponse response, NetworkResponse networkResponse) throws VolleyError {

	}

}
