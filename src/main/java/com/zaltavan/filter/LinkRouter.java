/*
 * Maps web links from the shop's mobile site to native screens. A caller sets url and then calls
 * handle. handle tests the URL against a fixed series of patterns and substrings in order and, for
 * the first match, builds an Intent through IntentFactory, adds any extras pulled from the URL and
 * starts the screen. The private helpers cut the product id, the list filter segments or the
 * search keyword out of the URL, and buildListQuery turns the list segments into a query string.
 */
package com.zaltavan.filter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieManager;

import com.lidroid.xutils.e.d_2;
import com.yiqjk.R;
import com.zaltavan.LuckyDrawActivity;
import com.zaltavan.SpeSubjectForLoginActivity;
import com.zaltavan.SubjectActivity;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.ViewHelper;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class LinkRouter {


    private Context context;

    public LinkRouter(Context context) {
        this.context = context;
    }

    public static LinkRouter create(Context ctx) {
        return new LinkRouter(ctx);
    }

    public void setCookieManager(CookieManager cookieManager) {
        this.cookieManager = cookieManager;
    }

    private CookieManager cookieManager;

    /**
     * Must be set to a non-null URL before handle is called, because handle reads it without a
     * check.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    private String url;
    /**
     * In handle the home URL is matched by exact equality, while the category and personal center
     * URLs only need to appear somewhere in the link.
     */
    private final String homeUrl = "http://m.shop.example/";
    private final String categoryUrl = "http://m.shop.example/cmsPage/2015090801/index.html";
    private final String myCenterUrl = "http://my.m.shop.example/ucenter/myCenter.action";
    public String redirectUrl = "";

    /**
     * Returns the text between the last '/' and the last '.', so a path ending in
     * product/12345.html gives 12345; the URL needs a '.' after its last '/'.
     */
    private String extractPageName(String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            return pageName.substring(pageName.lastIndexOf("/") + 1, pageName.lastIndexOf("."));
        }
        return "";
    }

    private List<String> splitSegments(String pageName) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(pageName)) {
            // Uses the file name only when a '.' follows the last '/', and nothing otherwise. The
            // name is then split on '-' and empty pieces are dropped, so 12-0-0-3-10,50-1-0-0.html
            // gives eight segments, while a doubled '-' shifts the later segments down.
            String name = pageName.lastIndexOf(".") > pageName.lastIndexOf("/")
                    ? pageName.substring(pageName.lastIndexOf("/") + 1, pageName.lastIndexOf(".")) : "";
            if (name.contains("-")) {
                String[] result = name.split("-");
                if (result != null && result.length > 0) {
                    for (String segment : result) {
                        if (!TextUtils.isEmpty(segment)) {
                            list.add(segment);
                        }
                    }
                }
            }
        }
        return list;
    }

    private String extractQueryValue(String pageName) {
        String name = null;
        if (!TextUtils.isEmpty(pageName) && pageName.contains("=")) {
            // Takes everything after the last '=', so ?keyword=abc gives abc; the result is null
            // when there is no '=' and empty when '=' is the last character.
            name = pageName.substring(pageName.lastIndexOf("=") + 1, pageName.length());
        }
        return name;
    }


    private String referer = "";

    /**
     * 按url跳转到对应的页面，已处理时返回true
     */
    public boolean handle() {
        // Branches are tried from top to bottom and the first match decides. Most branches return
        // true right after starting a screen. handled is set only by the product branch, so any
        // other matched branch that finds no usable data falls through and returns false.
        boolean handled = false;
        Intent i = null;
        // \d* also accepts no digits, in which case the extracted id is empty and only an error is
        // logged.
        boolean contains = ViewHelper.matchesPattern(url, "http://m.shop.example/product/\\d*.html");
        //商品详情页
        if (contains) {
            String productId = extractPageName(url);
            if (!TextUtils.isEmpty(productId)) {
                i = IntentFactory.createIntent(context, R.string.host_product);
                i.putExtra("product_id", productId);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run when context is not an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                handled = true;
            } else {
                d_2.b("Error:没有商品ID");
            }
            //非自营列表页
        } else if (url.contains("http://m.shop.example/list/")) {
            // Only an eight-segment file name can produce a non-empty condition, which is then
            // sent along with user_condition set to true.
            List<String> segments = splitSegments(url);
            String condition = buildListQuery(segments);
            if (!TextUtils.isEmpty(condition)) {
                i = IntentFactory.createIntent(context, R.string.host_product_list);
                i.putExtra("user_condition", true);
                i.putExtra("condition", condition);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(i);
                return true;
            }
            //社区登录
        } else if (url.contains("http://m.shop.example/bbs/member.php")) {
            i = IntentFactory.createIntent(context, R.string.host_login);
            i.putExtra("USER_ACTION", R.string.host_subject);
            context.startActivity(i);
            return true;
            //搜索
        } else if (url.contains("http://m.shop.example/search/search.action")) {
            String key = extractQueryValue(url);
            if (!TextUtils.isEmpty(key)) {
                String baseKey = "";
                try {
                    // The value is percent-decoded twice, so a%2520b becomes a%20b and then a b;
                    // UTF-8 is always supported, so the catch is not reached for it.
                    String decode1 = URLDecoder.decode(key, "UTF-8");
                    baseKey = URLDecoder.decode(decode1, "UTF-8");

                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(baseKey)) {
                    i = IntentFactory.createIntent(context, R.string.host_product_list);
                    i.putExtra("keyword", baseKey);
                    i.putExtra("title", baseKey);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(i);
                    return true;
                } else {
                    d_2.b("Error:关键字 base64解码异常");
                }
            } else {
                d_2.b("Error:关键字为null");
            }
            //购物车
        } else if (url.contains("http://buy.m.shop.example/cart/shoppingcart/queryshoppingcart.action")) {
            i = IntentFactory.createIntent(context, R.string.host_cart);
            context.startActivity(i);
            return true;
            //登录
        } else if (url.contains("http://passport.m.shop.example/sso/login.action")) {
            i = IntentFactory.createIntent(context, R.string.host_login);
            i.putExtra("USER_ACTION", R.string.host_subject);
            // From LuckyDrawActivity or SpeSubjectForLoginActivity, login is started for a result
            // with request code 12306 so that activity receives the outcome; in the second case
            // the USER_ACTION extra set above is replaced.
            if (context instanceof LuckyDrawActivity) {
                i.putExtra("isFromLuckyDraw", true);
                ((LuckyDrawActivity) context).startActivityForResult(i, 12306);
            } else if (context instanceof SpeSubjectForLoginActivity) {
                i.putExtra("USER_ACTION", R.string.host_spesubjectforlogin);
                ((SpeSubjectForLoginActivity) context).startActivityForResult(i, 12306);
            } else {
                context.startActivity(i);
            }
            return true;
            //注册
        } else if (url.contains("http://passport.m.shop.example/sso/register.action")) {
            i = IntentFactory.createIntent(context, R.string.host_register);
            i.putExtra("USER_ACTION", R.string.host_subject);
            // Register does the same for LuckyDrawActivity only, with request code 12580.
            if (context instanceof LuckyDrawActivity) {
                i.putExtra("isFromLuckyDraw", true);
                ((LuckyDrawActivity) context).startActivityForResult(i, 12580);
            } else {
                context.startActivity(i);
            }
            return true;
            //返回按钮
        } else if (url.contains("/history/goback.action")) {
            // This branch needs context to be a SubjectActivity; any other context makes the cast
            // throw ClassCastException.
            SubjectActivity subjectActivity = (SubjectActivity) context;
            subjectActivity.goBack();
            return true;

            //首页
        } else if (homeUrl.equals(url)) {
            i = IntentFactory.createIntent(context, R.string.host_home);
            context.startActivity(i);
            return true;
            //分类
        } else if (url.contains(categoryUrl)) {
            i = IntentFactory.createIntent(context, R.string.host_category);
            context.startActivity(i);
            return true;
            //我的
        } else if (url.contains(myCenterUrl)) {
            i = IntentFactory.createIntent(context, R.string.host_mine);
            context.startActivity(i);
            return true;
            //服药提醒
        } else if (url.contains("http://m.shop.example/notify/take_medicine")) {
            i = IntentFactory.createIntent(context, R.string.host_notify);
            context.startActivity(i);
            return true;
        }


        return handled;
    }


    /**
     * 用户自定义条件查询
     */
    private String buildListQuery(List<String> segments) {
        // Reads exactly eight segments: 0 is the catalog id, 1 the brand, 2 the attribute, 3 the
        // sort, 4 the price range and 5 the free-postage flag, where 1 means true. For
        // 12-0-0-3-10,50-1-0-0 the result is
        // catalogId=12&exemptPostage=true&pricestart=10&pricesend=50&sort=3.
        boolean free = true;
        StringBuilder sb = new StringBuilder();
        if (segments != null) {
            if (segments.size() == 8) {
                free = segments.get(5).equals("1");
                String price_range = segments.get(4);
                String priceStart = "", priceEnd = "";
                String[] range = null;
                // A range with a comma but not exactly two parts leaves both bounds empty. Without
                // a comma, the whole segment goes into pricestart.
                if (price_range.contains(",")) {
                    range = price_range.split(",");
                    if (range.length == 2) {
                        priceStart = range[0];
                        priceEnd = range[1];
                    }
                }
                String brandId = segments.get(1);
                String attrId = segments.get(2);
                String sortId = segments.get(3);
                sb.append("catalogId=").append(segments.get(0)).append("&");
                sb.append("exemptPostage=").append(String.valueOf(free)).append("&");
                if (range == null) {
                    sb.append("pricestart=").append(price_range).append("&");
                } else {
                    sb.append("pricestart=").append(priceStart).append("&");
                    sb.append("pricesend=").append(priceEnd).append("&");
                }

                // A brand, attribute or sort id of "0" is left out of the query.
                if (!brandId.equals("0")) {
                    sb.append("brandfilter=").append(brandId).append("&");
                }
                if (!attrId.equals("0")) {
                    sb.append("attrfilter=").append(attrId).append("&");
                }
                if (!sortId.equals("0")) {
                    sb.append("sort=").append(sortId).append("&");
                }

            }
        }
        String query = sb.toString();
        // Every appended pair ends in '&', so a non-empty query has its last one trimmed here.
        int lastIndex = query.lastIndexOf("&");
        if (lastIndex == query.length() - 1) {
            query = query.substring(0, lastIndex);
        }
        return query;
    }
}
