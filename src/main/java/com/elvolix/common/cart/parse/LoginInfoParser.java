/*
 * Turns a login response into shared state. data.result goes to ResponseHolder.code, or 0 when
 * absent. Only when a login was requested, result is 1 and a user object exists is
 * ResponseHolder.data set to 1 and the user's email and mobile copied into AppConfig.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.AppConfig;
import com.elvolix.common.api.JsonResponseParser;

public class LoginInfoParser extends JsonResponseParser{
    
    @Override
    public void parse(JSONObject json) {
        JSONObject data = json.optJSONObject("data");
        if(data!=null){
            ResponseHolder.code = data.optInt("result",0);
            JSONObject user = data.optJSONObject("user");
            if(user!=null && ResponseHolder.success && ResponseHolder.code == 1){
                ResponseHolder.data = 1;
                AppConfig.loginEmail = user.optString("loginEmail","");
                AppConfig.loginMobile = user.optString("loginMobile","");
            }
        }
    }

}
