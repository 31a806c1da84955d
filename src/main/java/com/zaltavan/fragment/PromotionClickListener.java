/*
 * Banner click handler that reads the promotion's cmsUrl and, when it is non-empty, passes it to
 * the fragment's openSubject. An empty link does nothing.
 */
package com.zaltavan.fragment;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.elvolix.common.model.ProductPageResult;
import com.elvolix.common.util.StringUtils;

class PromotionClickListener implements View.OnClickListener {

    final CategoryPromotionFragment fragment;
    final ProductPageResult.PromotionItem item;

    PromotionClickListener(CategoryPromotionFragment fragment, ProductPageResult.PromotionItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public void onClick(View view) {

        NBSEventTrace.onClickEvent(view);

        String link =this.item.cmsUrl;

        if (!StringUtils.isEmpty(link)) {
            fragment.openSubject(link);
        }
    }
}
