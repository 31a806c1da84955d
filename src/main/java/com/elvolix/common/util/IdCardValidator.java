/*
 * Checks a Chinese resident id number (18 characters: region, birth date, sequence, check digit).
 * The answer is "<id>_true" for a valid number, or "<reason>_false".
 */
package com.elvolix.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class IdCardValidator {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardValidator() {
    }

    public static String validate(String id) throws ParseException {
        if (id == null || !id.trim().matches("\\d{17}[0-9Xx]")) {
            return "身份证号码应为18位_false";
        }
        id = id.trim().toUpperCase(Locale.US);
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        format.setLenient(false);
        Date birth = format.parse(id.substring(6, 14));
        if (birth.after(new Date())) {
            return "身份证生日无效_false";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK[sum % 11] != id.charAt(17)) {
            return "身份证号码无效_false";
        }
        return id + "_true";
    }
}
