// Stand-in for the Alipay SDK (com.alipay): parses a pay result "resultStatus={..};memo={..};result={..}":
// a the result status, b the result, c the memo.
package com.alipay.android;

public class b_2 {
    public String a;
    public String b;
    public String c;

    public b_2(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = part.substring(0, eq).trim();
            String value = part.substring(eq + 1).trim();
            if (value.startsWith("{") && value.endsWith("}")) {
                value = value.substring(1, value.length() - 1);
            }
            if ("resultStatus".equals(key)) {
                a = value;
            } else if ("result".equals(key)) {
                b = value;
            } else if ("memo".equals(key)) {
                c = value;
            }
        }
    }
}
