// Replacement for xUtils under the names this code calls, handing on to java.net.HttpURLConnection (through HttpUtils).
package com.lidroid.xutils.http;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The body parameters of one request, in the order added; a File makes the body multipart. */
public class RequestParams {

    private final List<Object[]> bodyParams = new ArrayList<Object[]>();

    public void addBodyParameter(String name, String value) {
        bodyParams.add(new Object[]{name, value});
    }

    public void addBodyParameter(String name, File file) {
        bodyParams.add(new Object[]{name, file});
    }

    /** Each entry is {name, value} with value a String (maybe null) or a File. */
    public List<Object[]> getBodyParams() {
        return Collections.unmodifiableList(bodyParams);
    }

    public boolean hasFiles() {
        for (Object[] p : bodyParams) {
            if (p[1] instanceof File) {
                return true;
            }
        }
        return false;
    }
}
