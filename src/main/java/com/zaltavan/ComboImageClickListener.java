/*
 * Opens the image browser for the combo's images: when the activity has at least one image, it
 * records a tracking event and then starts the browser with the full list, beginning at the first
 * image.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;

class ComboImageClickListener implements View.OnClickListener {
    final ComboInfoActivity activity;

    ComboImageClickListener(ComboInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // A null or empty image list makes the click do nothing, so no tracking event is sent and
        // no screen opens.
        if (activity.imageList != null && activity.imageList.size() != 0) {
            ViewHelper.trackEvent(new String[]{"productdetail_bigimage"});
            Intent intent = IntentFactory.createIntent(activity, R.string.host_image_browser);
            intent.putExtra(ImageBrowserActivity.EXTRA_IMAGE_LIST, activity.imageList);
            intent.putExtra("position", 0);
            activity.startActivity(intent);
        }
    }
}
