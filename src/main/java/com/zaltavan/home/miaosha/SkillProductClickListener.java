/*
 * Row click handler for the flash-sale list. It looks up the product at the clicked position in
 * the response it was built with and opens the product detail screen with that id as the
 * "product_id" extra. It then sends a statistics map holding the event id, the product id and the
 * position.
 */
package com.zaltavan.home.miaosha;

import android.content.Intent;
import android.view.View;

import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.cart.parse.ProductListParser;

import java.util.HashMap;

class SkillProductClickListener implements MiaoshaAdapter.OnItemClickListener {
    final MiaoshaSectionView sectionView;
    final ProductListParser.ProductListResponse section;
    SkillProductClickListener(MiaoshaSectionView sectionView, ProductListParser.ProductListResponse section) {
    this.sectionView = sectionView;
    this.section=section;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position must be a valid index into section.products. It comes from the adapter,
        // which shows this same list after setData.
        String productId = section.products.get(position).productId;
        // 打开商品详情页
        Intent intent = IntentFactory.createIntent(sectionView.context, R.string.host_product);
        intent.putExtra("product_id", String.valueOf(productId));
        sectionView.context.startActivity(intent);
        // 统计
        HashMap<String, String> data = new HashMap<String, String>();
        data.put("eventid", "skillist_productclick");
        data.put("productid", productId);
        data.put("position", String.valueOf(position));
        ViewHelper.sendStatistics(data);
    }


}
