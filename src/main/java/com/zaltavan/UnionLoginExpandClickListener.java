/*
 * Toggles the third-party login panel on the union login screen with a 200 ms translationY
 * animation. activity.flagPending records whether the panel is expanded, and activity.retryCount
 * holds the slide distance in pixels.
 */
package com.zaltavan;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.elvolix.common.util.DensityUtils;

class UnionLoginExpandClickListener implements View.OnClickListener {
    private final UnionLoginActivity activity;

    UnionLoginExpandClickListener(final UnionLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        ObjectAnimator expand;

        // This branch sets the arrow to up and slides the container down from 0 by the stored
        // distance.
        if (activity.flagPending) {
            //已展开
            activity.barArrow.setImageResource(R.drawable.yw_arrow_up);
            activity.flagPending = false;

            // The distance is measured once, on the first click, from whichever layout that branch
            // reads, plus 10 dp. For example, a 300 px height at 3x density gives 330, and both
            // directions reuse that value.
            if (activity.retryCount == 0) {
                activity.retryCount = activity.findViewById(R.id.second_layout).getHeight() + DensityUtils.dp2px(activity, 10.0F);
            }

            expand = ObjectAnimator.ofFloat(activity.thirdPartyLoginContainer, "translationY", new float[]{0.0F, activity.retryCount});
            expand.setDuration(200L);
            expand.start();
        } else {
            // This branch shows second_layout and padding_holder, then slides the container from
            // the stored offset back to 0.
            activity.findViewById(R.id.second_layout).setVisibility(View.VISIBLE);
            activity.findViewById(R.id.padding_holder).setVisibility(View.VISIBLE);
            activity.barArrow
                .setImageResource(R.drawable.yw_arrow_down);
            activity.flagPending = true;

            if (activity.retryCount == 0) {
                activity.retryCount = activity.findViewById(R.id.first_layout).getHeight() + DensityUtils.dp2px(activity, 10.0F);
            }

            expand = ObjectAnimator.ofFloat(activity.thirdPartyLoginContainer, "translationY",
                new float[]{activity.retryCount, 0.0F});
            expand.setDuration(200L);
            expand.start();
        }
    }
}
