/*
 * Image click handler that sends the productdetail_bigimage tracking event and opens the image
 * browser on the activity's image list, starting at the first image.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;

class EventsImageClickListener implements View.OnClickListener {
    final EventsActivity activity;

    EventsImageClickListener(EventsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        NBSEventTrace.onClickEvent(view);
        // Nothing happens when imgVos is null or empty, so the browser never opens without images,
        // and start position 0 always exists in this branch.
        if (this.activity.imgVos != null && this.activity.imgVos.size() != 0) {
            ViewHelper.trackEvent(new String[]{"productdetail_bigimage"});
            Intent intent = IntentFactory.createIntent(this.activity, R.string.host_image_browser);
            intent.putExtra(ImageBrowserActivity.EXTRA_IMAGE_LIST, this.activity.imgVos);
            intent.putExtra("position", 0);
            this.activity.startActivity(intent);
        }

    }
}
