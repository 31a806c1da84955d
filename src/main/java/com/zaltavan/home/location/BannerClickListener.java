/*
 * Slider click handler bound to one banner item. It navigates with floor 3001, which
 * ActivityNavigator reports under the top_ads event id.
 */
package com.zaltavan.home.location;

import com.zaltavan.home.ActivityNavigator;
import com.zaltavan.home.banner.slider.BaseSliderView;
import com.elvolix.common.cart.model.HomeItem;

class BannerClickListener implements BaseSliderView.OnSliderClickListener {
    final BannerSection section;
    final HomeItem item;

    BannerClickListener(BannerSection section, HomeItem item) {
        this.section = section;
        this.item = item;
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        ActivityNavigator.navigate(section.context, item,
                3001);
    }
}
