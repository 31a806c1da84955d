/*
 * Drives the home page's top area: banners, shortcut icons, search hint, lucky-draw entry, and the
 * seckill block with its countdown. Network replies arrive as messages on SeckillHandler, which
 * calls bindHomeData and bindSeckill. bindSeckill turns two server timestamps into hours, minutes
 * and seconds, then starts a java.util.Timer whose CountdownTask posts message 32 every second;
 * the handler then calls tickCountdown and redraws. context must be a HomeActivity for the
 * home-data and lucky-draw paths.
 */
package com.zaltavan.home.location;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yiqjk.R;
import com.zaltavan.HomeActivity;
import com.zaltavan.LuckyDrawActivity;
import com.zaltavan.home.miaosha.MiaoshaSectionView;
import com.zaltavan.net.RequestSender;
import com.elvolix.common.AppConfig;
import com.elvolix.common.cart.parse.HomeDataRequest.HomeData;
import com.elvolix.common.cart.parse.ProductListParser;
import com.elvolix.common.cart.parse.ProductListParser.ProductListResponse;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class SeckillSection {
    /**
     * Guards startTimer so the tick task is scheduled at most once per timer.
     */
    private boolean running = false;
    Context context;
    private View rootView;
    private BannerSection bannerSection;
    private IconGrid iconSection;
    private LinearLayout cmsLayout;
    LinearLayout seckillLayout;
    MiaoshaSectionView seckillView;
    Handler handler;
    /**
     * Remaining countdown time, shared with SeckillHandler. hours can exceed 23, because whole
     * days are folded into it.
     */
    long hours, minutes, seconds;
    private boolean countdownValid; // 倒计时时间是否解析成功
    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so stopTimer drops both and
     * startTimer recreates them.
     */
    private Timer timer = new Timer();
    private CountdownTask tickTask = new CountdownTask();

    public SeckillSection(Context context, View rootView) {
        // Created with no Looper argument, so its messages are handled on the thread that
        // constructed this section.
        handler = new SeckillHandler(this);
        this.context = context;
        this.rootView = rootView;
        bannerSection = new BannerSection(context, rootView).bindViews();
        iconSection = new IconGrid(context, rootView).bindViews();
        //cms
        cmsLayout = (LinearLayout) rootView.findViewById(R.id.index_cms);
        // 商品秒杀
        seckillLayout = (LinearLayout) rootView.findViewById(R.id.llMiaosha);
        seckillView = new MiaoshaSectionView(context, seckillLayout).initViews();
        // The seckill block starts hidden and is shown only when a list with data arrives.
        seckillLayout.setVisibility(View.GONE);
    }

    public void loadSeckill() {
        com.lidroid.xutils.c.d_2 httpParams = new com.lidroid.xutils.c.d_2();
        httpParams.a("method", "products.getseckilllist");
        httpParams.a("province", AppConfig.getProvince());
        // The reply reaches the handler as message 24.
        RequestSender.sendRequest(httpParams, new ProductListParser(), handler, 24,
                "products.getseckilllist");
    }

    private static final String WEB_FIRSTSHOW = "wfFirstShow";

    /**
     * Stores in preferences whether the lucky-draw float is shown, together with its URL.
     */
    private void saveActivityFloat(boolean isShowFloat, String url) {
        PreferenceUtils.put(context, "showAcivityFloat",
                isShowFloat);
        PreferenceUtils.put(context, "AcivityUrl", url);
    }

    /**
     * Precondition: context is a HomeActivity, because it is cast for the view lookups, the search
     * view and the message badge.
     */
    void bindHomeData(HomeData mHomeData) {
        //banner
        if (bannerSection != null) {
            bannerSection.showBanners(mHomeData.banners);
        }
        //图标
        if (iconSection != null) {
            iconSection.showItems(mHomeData.icons);
        }
        //search
        HomeActivity.searchWord = mHomeData.searchWord;
        HomeActivity.keyWord = mHomeData.searchKeyword;
        TextView homeSearchView = (TextView) ((HomeActivity) context).findViewById(R.id.tv_home_search_keyword);
        // An empty search keyword falls back to the default hint string.
        if (StringUtils.isEmpty(mHomeData.searchKeyword)) {
            homeSearchView.setText(R.string.search_title_hint);
        } else {
            homeSearchView.setText(mHomeData.searchKeyword);
        }
        // 抽奖
        final View zhuanpanLayout = ((HomeActivity) context).findViewById(R.id.home_zhuanpan_layout);
        // Type 1 shows the lucky-draw entry and stores its URL; 0 and any other value hide it and
        // store false with an empty URL.
        switch (mHomeData.luckyDrawType) {
            case 0:
                zhuanpanLayout.setVisibility(View.GONE);
                saveActivityFloat(false, "");
                break;
            case 1:
                zhuanpanLayout.setVisibility(View.VISIBLE);
                ImageView ivZhuanpan = (ImageView) zhuanpanLayout.findViewById(R.id.home_zhuanpan_image);
                ivZhuanpan.setOnClickListener(new LuckyDrawClickListener(this, mHomeData));
                ivZhuanpan.startAnimation(AnimationUtils.loadAnimation(context, R.anim.abc_slide_in_top));
                saveActivityFloat(true, mHomeData.luckyDrawUrl);
                //只弹出一次dialog
                Boolean isFirstShow = (Boolean) PreferenceUtils.get(context,
                        WEB_FIRSTSHOW, true);
                // The preference defaults to true, so the draw screen opens automatically once.
                // The flag is cleared only when the URL is non-empty and the screen is actually
                // started.
                if (isFirstShow) {
                    Intent intent = new Intent(context, LuckyDrawActivity.class);
                    intent.putExtra("is_duokebao_should_show", false);
                    intent.putExtra("has_top_title", false);
                    intent.putExtra("condition", mHomeData.luckyDrawUrl);
                    intent.putExtra("mIsShowAcivityLayout", false);
                    if (!"".equals(mHomeData.luckyDrawUrl)) {
                        ((HomeActivity) context).startActivityForResult(intent, 9892);
                        ((HomeActivity) context).overridePendingTransition(R.anim.zhuanpan, R.anim.zhuanpanout);
                        PreferenceUtils.put(context,
                                WEB_FIRSTSHOW, false);
                    }
                }
                break;
            default:
                zhuanpanLayout.setVisibility(View.GONE);
                saveActivityFloat(false, "");
                break;
        }
        ((HomeActivity) context).updateMessageBadge(mHomeData.messageCount);
    }

    void bindSeckill(ProductListResponse resp) {
        seckillView.setData(resp);
        // Status 3 counts down from the current time to the start time with buying disabled; any
        // other status counts down to the end time with buying enabled.
        if (resp.status == 3) {//未开始
            seckillView.setCanBuy(false);
            seckillView.timerText.setText("距开始还剩");
            computeCountdown(resp.currentTime, resp.startTime);
        } else {
            seckillView.setCanBuy(true);
            seckillView.timerText.setText("还剩");
            computeCountdown(resp.currentTime, resp.endTime);
        }
        // A parse failure leaves the countdown at zero and the timer not started.
        if (countdownValid) {
            startTimer();
        }
    }

    /**
     * Subtracts one second, borrowing from minutes and hours: 1:00:00 becomes 0:59:59. Going below
     * 0:00:00 clamps every field to zero and stops the timer.
     */
    public void tickCountdown() {
        seconds--;
        if (seconds < 0) {
            minutes--;
            seconds = 59;
            if (minutes < 0) {
                minutes = 59;
                hours--;
                if (hours < 0) {
                    hours = 0;
                    minutes = 0;
                    seconds = 0;
                    stopTimer();
                }
            }
        }
    }

    public boolean isRunning() {
        return running;
    }

    //开始计时器
    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }

        if (tickTask == null) {
            tickTask = new CountdownTask();
        }

        // Ticks begin one second after scheduling and repeat every second.
        if (!running) {
            running = true;
            timer.schedule(tickTask, 1000, 1000);
        }
    }

    //停止计时器
    public void stopTimer() {
        // A second call only clears running again, because both references are nulled after
        // cancelling.
        running = false;
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }

        if (tickTask != null) {
            tickTask.cancel();
            tickTask = null;
        }
    }

    /**
     * Counts from the first timestamp to the second. A difference of 90061 s gives days 1, hours
     * 24 + 1 = 25, minutes 1 and seconds 1; a negative difference gives negative fields.
     */
    public void computeCountdown(String startDateStr, String endDateStr) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date startDate = format.parse(startDateStr);
            Date endDate = format.parse(endDateStr);
            long during = (endDate.getTime() - startDate.getTime()) / 1000;
            long days = during / 86400;
            hours = days * 24 + ((during % 86400) / 3600);
            minutes = (during % 3600) / 60;
            seconds = during % 60;
            countdownValid = true;
        } catch (Exception e) {
            countdownValid = false;
            hours = 0;
            minutes = 0;
            seconds = 0;
        }
    }

    private class CountdownTask extends TimerTask {
        @Override
        public void run() {
            // Runs on the timer's own thread, so it only posts message 32 and leaves view updates
            // to the handler.
            Message msg = new Message();
            msg.what = 32;
            handler.sendMessage(msg);
        }
    }
}
