/*
 * Parser of the customer.login reply for the RequestSender path; the reading is LoginResponse's
 * (AppConfig login state, response.code, response.data).
 */
package com.elvolix.common.api.parser;

import com.elvolix.common.cart.parse.LoginResponse;

public class LoginParser extends LoginResponse {
}
