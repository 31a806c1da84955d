/*
 * Handles every click from the controller's bar by view id: toggling favorite, opening the cart
 * screen, adding to cart, and the consult button, which either dials out for o2o vendors or
 * reveals the activity's floating layout.
 */
package com.zaltavan.newproduct.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.CartActivity;
import com.elvolix.common.util.StringUtils;

class ProductClickListener implements View.OnClickListener {
    final NewProductController outer;

    ProductClickListener(NewProductController newproductcontroller) {
        super();
        outer = newproductcontroller;
    }

    public void onClick(View view) {
        // Each click is reported to the tracing hook before dispatch.
        NBSEventTrace.onClickEvent(view);
        Intent intent;
        Bundle bundle;
        switch (view.getId()) {
            case R.id.new_product_fav:{
                // An existing favorite calls onHide; otherwise a logged-in user gets onShow, and a
                // guest gets a login-needed message followed by onDismiss.
                if (outer.favorite) {
                    outer.activity.onHide();
                } else if(outer.activity.isLogin()){
                    outer.activity.onShow();
                } else {
                    outer.activity.showMessage(R.string.collection_need_login);
                    outer.activity.onDismiss();
                }
                break;
            }
            case R.id.new_product_car:
                intent = new Intent(outer.activity, CartActivity.class);
                outer.activity.startActivity(intent);
                break;

            case R.id.addproduct_tocar:
                outer.addToCart();
                break;
            case R.id.consulting_pharmacist_btn_parent:
                if (outer.productDetail.venderType.equals("o2o")) {
                    String telnumstr = "";
                    String lablePhone = outer.productDetail.pharmacistPhone;
                    if (!StringUtils.isEmpty(lablePhone)) {
                        // Splits on the full-width colon, so a label such as "A：B" yields "B"; a
                        // label without one is used whole.
                        String[] telnum = lablePhone.split("：");
                        telnumstr = telnum.length >= 2 ? telnum[1] : lablePhone;
                        bundle = new Bundle();
                        bundle.putString("telephone", telnumstr);
                        // Dialog id 6960 receives the extracted number under the "telephone" key.
                        outer.activity.showDialog(6960, bundle);
                    } else {
                        Toast.makeText(outer.activity, "药师电话为空", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                // Slides the floating layout in only while it is hidden; a tap while it is visible
                // does nothing.
                if (outer.activity.floatLayout.getVisibility() != View.VISIBLE) {
                    outer.activity.floatLayout.startAnimation(outer.inAnimation);
                    outer.activity.floatLayout.setVisibility(View.VISIBLE);
                    return;
                }
                break;
        }
    }
}
