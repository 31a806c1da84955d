/*
 * Click handler that opens LuckyDrawActivity with the given condition, passing false for its title
 * and activity-layout flags, and plays a custom transition.
 */
package com.zaltavan;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;

class SubjectLuckyDrawClickListener implements View.OnClickListener {
    private final SubjectActivity activity;
    private final String condition;

    SubjectLuckyDrawClickListener(final SubjectActivity activity, final String condition) {
        this.activity = activity;
        this.condition = condition;
    }

    @Override
    public void onClick(final View v) {
        NBSEventTrace.onClickEvent(v);
        final Intent intent2 = new Intent(activity,
            LuckyDrawActivity.class);
        intent2.putExtra("condition",
            condition);
        intent2.putExtra("",
            false);
        intent2.putExtra("has_top_title",
            false);
        intent2.putExtra("mIsShowAcivityLayout",
            false);

        // The draw screen opens only when condition is not the empty string, and a null condition
        // still passes this check. overridePendingTransition has to follow startActivity for that
        // transition to take effect.
        if (!"".equals(condition)) {
            activity.startActivity(intent2);
            // 转场动画
            activity.overridePendingTransition(R.anim.zhuanpan,
                R.anim.zhuanpanout);
        }
    }
}
