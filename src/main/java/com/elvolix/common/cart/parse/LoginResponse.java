/*
 * Stores a login reply in static AppConfig fields, so the logged-in identity and tokens become
 * process-wide state. venderId, accountType and isBindVender are written whenever data exists. The
 * token, security value and customer profile are written only when response.success is already
 * true as parse runs and user.result is 1. With no user object, response.data becomes data.remark
 * for the caller.
 */
package com.elvolix.common.cart.parse;

import org.json.JSONObject;

import com.elvolix.common.AppConfig;
import com.elvolix.common.api.JsonResponseParser;

public class LoginResponse extends JsonResponseParser {

	@Override
	public void parse(JSONObject json) {
		JSONObject data = json.optJSONObject("data");
		if (data != null)// 总的数据区域
		{
			response.code = data.optInt("result", 0);
			AppConfig.venderId = data.optString("venderId");
			AppConfig.accountType = data.optString("accountType");
			AppConfig.isBindVender = data.optBoolean("isBindVender", false);
			JSONObject user = data.optJSONObject("user");
			if (user != null) {
				int result = user.optInt("result");

				// response.success is not set in this method; its value comes from the base parser
				// before this check.
				if (response.success && result == 1) {

					AppConfig.loginResult = result;
					// On success response.data holds the Integer 1. A missing user makes it a
					// remark String, and other paths leave it as it was.
					response.data = result;
					AppConfig.security = user.optString("security");
					AppConfig.token = user.optString("token");

					JSONObject cus = user.optJSONObject("customer");
					if (cus != null) {
						AppConfig.userId = cus.optInt("ecUserId");
						AppConfig.promoCode = cus.optString("promoCode");
						AppConfig.userLevelStartTime = cus
								.optString("userLevelStartTime");
						AppConfig.customerType = cus.optInt("type");
						AppConfig.partnerType = cus.optString("partnerType");
						AppConfig.userScore = cus.optString("userscore");
						AppConfig.income = cus.optString("income");
						AppConfig.isDeleted = cus.optString("isDeleted");
						AppConfig.registerIP = cus.optString("registerIP");
						AppConfig.createDate = cus.optString("createDate");
						AppConfig.password = cus.optString("password");
						AppConfig.loginMobile = cus.optString("loginMobile");
						AppConfig.openId = cus.optString("openId");
						AppConfig.nickName = cus.optString("nickName", "");
						AppConfig.telephone = cus.optString("telephone");
						AppConfig.customerUserId = cus.optString("userId");
						AppConfig.ipaddress = cus.optString("ipaddress");
						AppConfig.email = cus.optString("email");
						AppConfig.cellphone = cus.optString("cellphone");
						AppConfig.partnerName = cus.optString("partnerName");
						AppConfig.status = cus.optString("status");
						// setUserName receives the customer's id field.
						AppConfig.setUserName(cus.optString("id"));
						AppConfig.enterCount = cus.optString("enterCount");
						AppConfig.birthday = cus.optString("birthDay");
						AppConfig.loginEmail = cus.optString("loginEmail");
						AppConfig.salt = cus.optString("salt");
						AppConfig.modifyDate = cus.optString("modifyDate");
						AppConfig.userLevelId = cus.optString("userLevelId");
						AppConfig.lastLoginTime = cus
								.optString("lastLoginTime");
						AppConfig.userLevelEndTime = cus
								.optString("userLevelEndTime");
						AppConfig.gender = cus.optString("gender");

					}
				}
			} else {
				// user为空, data.result
				response.data = data.optString("remark");
			}
		}
	}
}
