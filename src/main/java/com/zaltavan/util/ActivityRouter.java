/*
 * Opens route hosts; the same as IntentFactory.
 */
package com.zaltavan.util;

import android.content.Context;
import android.content.Intent;

public final class ActivityRouter {

    private ActivityRouter() {
    }

    public static Intent createIntent(Context context, int hostResId) {
        return IntentFactory.createIntent(context, hostResId);
    }
}
