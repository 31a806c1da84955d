/*
 * Shows or hides HomeActivity's back-to-top button as ScrollHelper reports a change of scroll
 * direction, and plays an enter or exit animation each time.
 */
package com.zaltavan;

import android.view.View;
import android.view.animation.AnimationUtils;

import com.yiqjk.R;
import com.elvolix.common.util.ScrollHelper;

class TopBarVisibilityListener implements ScrollHelper.DirectionListener {
    final HomeActivity homeActivity;

    TopBarVisibilityListener(HomeActivity mainActivity) {
        homeActivity = mainActivity;
    }

    @Override
    public void onDirectionChanged(int direction) {
        // Direction 0 shows the button and 1 hides it; any other value leaves the button
        // unchanged.
        switch (direction) {
            case 0: {
                // 回到顶部按钮显示
                homeActivity.backToTopButton.setVisibility(View.VISIBLE);
                // 添加动画效果
                homeActivity.backToTopButton.startAnimation(AnimationUtils.
                        loadAnimation(homeActivity.getApplicationContext(), R.anim.home_top_enter));
                break;
            }
            case 1: {
                // 回到顶部按钮隐藏
                if (homeActivity.backToTopButton.getVisibility() != View.INVISIBLE) {
                    homeActivity.backToTopButton.setVisibility(View.INVISIBLE);
                    // 添加动画效果
                    homeActivity.backToTopButton.startAnimation(
                            AnimationUtils.loadAnimation(homeActivity.getApplicationContext(), R.anim.home_top_exit));
                }
                break;
            }
        }
    }
}
