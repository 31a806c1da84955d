/*
 * Fills the home banner slider with one image slide per item, and each slide opens its item
 * through BannerClickListener. bindViews must run before showBanners, because it looks up the
 * slider.
 */
package com.zaltavan.home.location;

import android.content.Context;
import android.view.View;

import com.yiqjk.R;
import com.zaltavan.home.banner.SliderLayout;
import com.zaltavan.home.banner.animation.SliderAnimation;
import com.zaltavan.home.banner.slider.ImageSliderView;
import com.elvolix.common.cart.model.HomeItem;

import java.util.List;

public class BannerSection {
    /**
     * Package-visible so that BannerClickListener can navigate with it.
     */
    Context context;
    private View rootView;
    private SliderLayout slider;
    
    public BannerSection(Context context, View rootView) {
        this.context = context;
        this.rootView = rootView;
    }
    
    public BannerSection bindViews() {
        slider = (SliderLayout) rootView.findViewById(R.id.slider);
        return this;
    }
    
    public void showBanners(List<HomeItem> banners) {
        // A null list leaves the current slides in place; an empty list clears them and still
        // applies the settings below.
        if (banners != null) {
            slider.removeAllSliders();
            for (HomeItem banner : banners) {
                ImageSliderView sliderView = new ImageSliderView(context);
                sliderView.image(banner.imageUrl).setOnSliderClickListener(new BannerClickListener(this, banner));
                slider.addSlider(sliderView);
            }
            // Transformer, indicator and animation are applied again on every call, after the
            // slides are rebuilt.
            slider.setPresetTransformer(SliderLayout.TransformerType.Stack);
            slider.setPresetIndicator(SliderLayout.IndicatorPosition.Center_Bottom);
            slider.setCustomAnimation(new SliderAnimation());
            slider.setDuration(4000);
        }
    }
}
