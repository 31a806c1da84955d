/*
 * Payload of the SMS-code reply of the registration screen: the server's message to show.
 */
package com.elvolix.common.api.parse.login;

import java.io.Serializable;

public class LoginData implements Serializable {
    public String msg;
}
