/*
 * Opens the subject screen for the current product. It passes the subject condition from the
 * product's extra info, with has_top_title and is_duokebao_should_show set to false.
 */
package com.zaltavan.newproduct.fragment;

import android.content.Intent;
import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.model.FullProductDetail;

class SubjectClickListener implements View.OnClickListener {
    final ProductFragment productFragment;
    final FullProductDetail productInfo;

    SubjectClickListener(ProductFragment productFragment, FullProductDetail productDetail2) {
        this.productFragment = productFragment;
        this.productInfo = productDetail2;
    }

    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);
        Intent intent = IntentFactory.createIntent(productFragment.activity, R.string.host_subject);
        intent.putExtra("has_top_title", false);
        // extraInfo is read without a null check, so it must be set before this click can happen.
        intent.putExtra("condition", productInfo.extraInfo.subjectCondition);
        intent.putExtra("is_duokebao_should_show", false);
        productFragment.startActivity(intent);
    }
}
