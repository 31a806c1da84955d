/*
 * Checks an id number for an order; see IdCardValidator.
 */
package com.elvolix.common.util;

import java.text.ParseException;

public final class IdCardUtils {

    private IdCardUtils() {
    }

    public static String decodeIdCard(String id) {
        try {
            return IdCardValidator.validate(id);
        } catch (ParseException e) {
            return "身份证生日无效_false";
        }
    }
}
