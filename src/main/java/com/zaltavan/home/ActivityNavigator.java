/*
 * Turns a home-screen item into a screen launch and a statistics event. The item's numeric type
 * picks the target, which is built through IntentFactory from a host string resource and started
 * on the given context, with title and condition passed as extras where the target uses them.
 * Afterwards, unless floor is -1, an event map is built from the floor and the title and handed to
 * ViewHelper.sendStatistics.
 */
package com.zaltavan.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.yiqjk.R;
import com.zaltavan.home.popup.HomePopupHelper;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;
import com.elvolix.common.cart.model.HomeItem;
import com.elvolix.common.util.PinyinUtils;

import java.util.HashMap;
import java.util.Map;

public class ActivityNavigator {
    /**
     * Uses the source "normal", so on this path the full-screen extras for type 3 are never set.
     */
    public static void navigate(Context context, HomeItem banner, int floor) {
        navigateWithSource(context, banner, floor, "normal");
    }

    public static void navigateWithSource(Context context, HomeItem banner, int floor, String source) {
        // A null item does nothing: no screen is opened and no statistics are sent.
        if (banner == null) return;
        // Collects a trigger-type label for each branch, plus the item title under keyword; types
        // 10 and 11 add no trigger type.
        Map<String, String> params = new HashMap<String, String>();
        if (banner.type == 1) {
            Intent intent = IntentFactory.createIntent(context, R.string.host_product_list);
            intent.putExtra("condition", banner.condition);
            intent.putExtra("user_condition", true);
            intent.putExtra("title", banner.title);
            context.startActivity(intent);
            params.put("triggerType","商品搜索");
        } else if (banner.type == 2) {
            Intent intent = IntentFactory.createIntent(context, R.string.host_product);
            intent.putExtra("condition", banner.condition);
            intent.putExtra("user_condition", true);
            intent.putExtra("title", banner.title);
            context.startActivity(intent);
            params.put("triggerType","单个商品");
        } else if (banner.type == 3) {  //专题页
            Intent mIntent  = IntentFactory.createIntent(context,R.string.host_subject);
            mIntent.putExtra("title", banner.title);
            mIntent.putExtra("condition", banner.condition);
            // Only the full_screen source turns these two extras off; other sources leave the
            // subject screen's defaults.
            if ("full_screen".equals(source)){
                mIntent.putExtra("is_duokebao_should_show", false);
                mIntent.putExtra("has_top_title", false);
            }
            context.startActivity(mIntent);
            params.put("triggerType","专题页");
        } else if (banner.type == 5) {    //团购
            context.startActivity(IntentFactory.createIntent(context, R.string.host_customers));
            params.put("triggerType","团购");
        } else if (banner.type == 6) {    //BFD
            context.startActivity(IntentFactory.createIntent(context, R.string.host_bfd));
            params.put("triggerType","推荐");
        } else if(banner.type == 7) {    //药典目录
            Intent mIntent = IntentFactory.createIntent(context, R.string.host_find_drug_catalog);
            mIntent.putExtra("title", banner.title);
            mIntent.putExtra("condition", banner.condition);
            context.startActivity(mIntent);
            params.put("triggerType","轻松找药");
        } else  if (banner.type == 8){//服药提醒
            context.startActivity(IntentFactory.createIntent(context, R.string.host_notify));
            params.put("triggerType","服药提醒");
        } else if(banner.type == 9) {    //分类
            context.startActivity(IntentFactory.createIntent(context, R.string.host_category));
            params.put("triggerType","分类");
        }else if(banner.type == 10){
            // Type 10 opens the home popup instead of an activity. Types not listed here launch
            // nothing but still reach the statistics step.
            HomePopupHelper.getInstance(context).show(true);
        } else if(banner.type == 11) {
        	 // Opens the same subject screen as type 3, but never with the full_screen extras, and
        	 // it is not reported as cms_url below.
        	 Intent mIntent  = IntentFactory.createIntent(context,R.string.host_subject);
            mIntent.putExtra("title", banner.title);
            mIntent.putExtra("condition", banner.condition);
            context.startActivity(mIntent);
        }
        params.put("keyword", banner.title);
        // floor selects the event id: 3001 (banner clicks) gives top_ads, 0 (icon grid) gives
        // recommend_ plus the lower-cased pinyin of the title, and any other value gives
        // homefloor_ plus it; with an empty title the last two send no eventid.
        if (floor != -1) {
            Map<String, String> extras = new HashMap<String, String>();
            if (floor == 3001) {
                extras.put("eventid", "top_ads");
            } else if (floor == 0) {
                String tip = banner.title;
                if (!TextUtils.isEmpty(tip)) {
                    extras.put("eventid", "recommend_" + PinyinUtils.getPinyin(tip).toLowerCase());
                }
            } else {
                String tip = banner.title;
                if (!TextUtils.isEmpty(tip)) {
                    extras.put("eventid", "homefloor_" + PinyinUtils.getPinyin(tip).toLowerCase());
                }
            }
            // The image URL is always included, and type 3 items also report their condition as
            // cms_url.
            extras.put("floor_image_url", banner.imageUrl);
            if (banner.type == 3 ) {
                extras.put("cms_url", banner.condition);
            }
            ViewHelper.sendStatistics(extras);
        }
    }
}
