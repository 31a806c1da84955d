/*
 * Payload of the registration reply: the server's message, shown when registering fails.
 */
package com.elvolix.common.api.parse.register;

import java.io.Serializable;

public class RegisterData implements Serializable {
    public String msg;
}
