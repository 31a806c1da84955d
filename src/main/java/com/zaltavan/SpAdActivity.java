/*
 * Splash-ad screen. It looks up the cached ad image path in appPrefs. With an image, it shows the
 * image and posts SplashAdTimeoutTask for 3 seconds later. Without one, it removes the stale cache
 * entry and preference and goes straight home. Tapping the image opens the target selected by
 * LoadingActivity.adClickUrl, with adTitle as the argument, and tapping skip opens home. Every
 * route ends with finish().
 */
package com.zaltavan;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.util.ImageCache;
import com.elvolix.common.util.StringUtils;

/** 启动页广告 */
public class SpAdActivity extends MainActivity {

    /**
     * Click flags that keep repeated taps from opening pages more than once.
     */
    boolean adClicked = false;
    boolean jumped = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 取出
        showAd();

    }

    @Override
    protected int getTitleBarMode() {
        return -1;
    }

    /**
     * 显示缓存的广告图片，没有则跳转至首页
     */
    private void showAd() {
        View jumpView = findViewById(R.id.iv_jump);
        final ImageView spImageView = (ImageView) findViewById(R.id.iv_sp);
        jumpView.setOnClickListener(this);
        spImageView.setOnClickListener(this);
        // 缓存中有广告图片则显示
        String imagePath = appPrefs.getString("sp_ad_img_url", "");
        Drawable imgDraw = ImageCache.loadCachedDrawable(imagePath, (Object[]) null);
        // A null drawable takes the no-ad branch below.
        if (imgDraw != null) {
            // setBackground exists from API 16 on; older devices use setBackgroundDrawable.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                spImageView.setBackground(imgDraw);
            }else {
                spImageView.setBackgroundDrawable(imgDraw);
            }
            // 3秒 后，跳转至首页
            handler.postDelayed(new SplashAdTimeoutTask(this), 3000);
        } else {
            // The cache file is deleted only when a non-empty path is still cached. The preference
            // is then emptied, so the next launch takes this branch at once.
            if (!StringUtils.isEmpty(imagePath) && ImageCache.isCached(imagePath)) {
                ImageCache.deleteCache(imagePath);
            }
            appPrefs.edit().putString("sp_ad_img_url", "").commit();
            // 直接跳转至首页
            startActivity(IntentFactory.create(this, R.string.host_home));
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        switch (v.getId()) {
            case R.id.iv_sp:
                // 按钮广告
                if (adClicked || jumped) {
                    break;
                }
                adClicked = true;
                openAdTarget();
                break;
            case R.id.iv_jump:
                // 跳过按钮
                if (!jumped) {
                    jumped = true;
                    startActivity(IntentFactory.create(this, R.string.host_home));
                    finish();
                }
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_sp;
    }

    /**
     * 按广告类型跳转
     */
    private void openAdTarget() {
        // An ad target is used only when both the type and the argument are non-empty; otherwise
        // home opens.
        if (hasAdData()) {
            // Type "1" opens a product-list search with adTitle as the keyword, "2" opens a
            // product page by id, "3" opens a promotion category, and "4" opens a subject page
            // with adTitle as the condition. Any other type goes home. Every ad route passes
            // finish2Home=true.
            if ("1".equals(LoadingActivity.adClickUrl)) {
                Intent intent = IntentFactory.create(this, R.string.host_product_list);
                intent.putExtra("keyword", LoadingActivity.adTitle);
                intent.putExtra("finish2Home", true);
                startActivity(intent);
            } else if ("2".equals(LoadingActivity.adClickUrl)) {
                Intent intent = IntentFactory.create(this, R.string.host_product);
                intent.putExtra("product_id", LoadingActivity.adTitle);
                intent.putExtra("finish2Home", true);
                startActivity(intent);
            } else if ("3".equals(LoadingActivity.adClickUrl)) {
                Intent intent = IntentFactory.create(this, R.string.host_home_promotion);
                intent.putExtra("current_category_id", LoadingActivity.adTitle);
                intent.putExtra("finish2Home", true);
                startActivity(intent);
            } else if ("4".equals(LoadingActivity.adClickUrl)) {
                Intent intent = IntentFactory.create(this, R.string.host_subject);
                intent.putExtra("condition", LoadingActivity.adTitle);
                intent.putExtra("is_duokebao_should_show", false);
                intent.putExtra("finish2Home", true);
                // Only the subject route adds FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }else{
                startActivity(IntentFactory.create(this, R.string.host_home));
            }
        }else{
            startActivity(IntentFactory.create(this, R.string.host_home));
        }
        // The splash screen closes on every path, so Back never returns to it.
        finish();
    }

    private boolean hasAdData(){
        return !StringUtils.isEmpty(LoadingActivity.adClickUrl) && !StringUtils.isEmpty(LoadingActivity.adTitle);
    }
}
