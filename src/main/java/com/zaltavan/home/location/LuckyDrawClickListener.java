/*
 * Click handler for the home lucky-draw image. It opens LuckyDrawActivity with the item's
 * lucky-draw URL as the condition extra and three display flags turned off, then applies the
 * zhuanpan enter and exit animations.
 */
package com.zaltavan.home.location;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.LuckyDrawActivity;
import com.elvolix.common.cart.parse.HomeDataRequest.HomeData;

class LuckyDrawClickListener implements View.OnClickListener {
    final SeckillSection owner;
    final HomeData item;

    LuckyDrawClickListener(SeckillSection owner, HomeData item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        Intent intent = new Intent(owner.context, LuckyDrawActivity.class);
        intent.putExtra("condition", item.luckyDrawUrl);
        intent.putExtra("is_duokebao_should_show", false);
        intent.putExtra("has_top_title", false);
        intent.putExtra("mIsShowAcivityLayout", false);
        // Nothing starts when the URL is the empty string. owner.context must be a HomeActivity
        // for the transition cast.
        if (!"".equals(item.luckyDrawUrl)) {
            owner.context.startActivity(intent);
            ((HomeActivity) owner.context).overridePendingTransition(R.anim.zhuanpan, R.anim.zhuanpanout);
        }
    }
}
