/*
 * Stores only data.result in ResponseHolder.code, using 0 when the key is missing, and
 * leaves ResponseHolder.data alone.
 */
package com.elvolix.common.cart.parse;

import com.elvolix.common.api.JsonResponseParser;
import org.json.JSONObject;

/**
 * 操作型接口，只返回操作状态
 */

public class OperationResultParser extends JsonResponseParser {

    @Override
    public void parse(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        if (data != null) {
            ResponseHolder.code = data.optInt("result", 0);
        }
    }

}
