/*
 * Turns the reply text of a signed API request into an ApiResponse through the given parser.
 */
package com.elvolix.common.api;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.network.ResponseConverter;

public class JsonResponseHandler implements ResponseConverter<ApiResponse> {

    private final JsonResponseParser parser;

    public JsonResponseHandler(JsonResponseParser parser) {
        this.parser = parser;
    }

    @Override
    public ApiResponse parse(String data) throws VolleyError {
        parser.parse(data);
        return parser.response;
    }
}
