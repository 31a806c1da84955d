/*
 * Handler for SeckillSection that dispatches on msg.what: 32 advances and redraws the countdown,
 * 25 reloads the seckill list, 23 binds home-page data, and 24 binds the seckill list. It reads
 * and writes the section's countdown fields and views directly. It shows a toast for a null
 * response or an unexpected home-data payload.
 */
package com.zaltavan.home.location;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.yiqjk.R;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.parse.HomeDataRequest.HomeData;
import com.elvolix.common.cart.parse.ProductListParser.ProductListResponse;

class SeckillHandler extends Handler {
    final SeckillSection owner;

    SeckillHandler(SeckillSection owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 32://计时器
                // The tick runs first, so the check below sees the decremented time. Reaching
                // 0:00:00 stops the timer and queues message 25, which reloads the seckill list.
                owner.tickCountdown();
                if (owner.hours == 0 && owner.minutes == 0
                        && owner.seconds == 0) {
                    owner.stopTimer();
                    Message mg = Message.obtain();
                    mg.what = 25;
                    owner.handler.sendMessage(mg);
                }
                // Hours from 0 to 9 are zero-padded to two digits. Negative hours, which an end
                // time before the start time produces, and values of 10 or more are shown as they
                // are.
                if (owner.hours < 0) {//设置小时
                    owner.seckillView.hourText.setText(owner.hours + "");
                } else if (owner.hours >= 0 && owner.hours < 10) {
                    owner.seckillView.hourText.setText("0" + owner.hours);
                } else {
                    owner.seckillView.hourText.setText(owner.hours + "");
                }
                //设置分钟
                owner.seckillView.minuteText.setText((owner.minutes < 10) ? "0"
                        + owner.minutes
                        : owner.minutes + "");
                //设置秒
                owner.seckillView.secondText.setText((owner.seconds < 10) ? "0"
                        + owner.seconds
                        : owner.seconds + "");
                break;
            case 25:
                owner.loadSeckill();
                break;
            case 23:
                // A null obj is treated as a failed load.
                if (msg.obj == null) {
                    Toast.makeText(owner.context,
                            owner.context.getString(R.string.load_exception),
                            Toast.LENGTH_SHORT).show();
                } else {
                    ApiResponse resp = (ApiResponse) msg.obj;
                    // Only a HomeData payload is bound; any other payload shows the response
                    // message as a toast.
                    if (resp.data != null && resp.data instanceof HomeData) {
                        HomeData homeData = (HomeData) resp.data;
                        if (homeData != null) {
                            owner.bindHomeData(homeData);
                        }
                    } else {
                        Toast.makeText(owner.context, resp.message, Toast.LENGTH_SHORT)
                                .show();
                    }
                }
                break;
            case 24:
                // A null obj, a payload that is not a product list, or a list without data hides
                // the section; only a list that passes hasData shows and binds it.
                if (msg.obj == null) {
                    Toast.makeText(owner.context,
                            owner.context.getString(R.string.load_exception),
                            Toast.LENGTH_SHORT).show();
                    owner.seckillLayout.setVisibility(View.GONE);
                } else {
                    ApiResponse resp = (ApiResponse) msg.obj;
                    if (resp != null && resp.data instanceof ProductListResponse) {
                        ProductListResponse respData = (ProductListResponse) resp.data;
                        if (respData != null && respData.hasData()) {
                            owner.seckillLayout.setVisibility(View.VISIBLE);
                            owner.bindSeckill(respData);
                        } else {
                            owner.seckillLayout.setVisibility(View.GONE);
                        }
                    } else {
                        owner.seckillLayout.setVisibility(View.GONE);
                    }
                }

                // Stops a running countdown whenever the section ends up hidden, so ticks no
                // longer update an invisible timer.
                if (owner.seckillLayout.getVisibility() == View.GONE && owner.isRunning()) {
                    owner.stopTimer();
                }
                break;
        }
    }
}
