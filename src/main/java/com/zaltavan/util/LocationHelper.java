/*
 * Region lookup and located province for the address screens; see RegionHelper.
 */
package com.zaltavan.util;

import android.content.Context;

public class LocationHelper extends RegionHelper {

    public LocationHelper(Context context) {
        super(context);
    }
}
