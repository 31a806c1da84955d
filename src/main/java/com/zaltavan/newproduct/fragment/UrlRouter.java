/*
 * Routes app links and handles fragment and web-view chores. routeUrl splits a link into a route
 * name and a parameter string, then starts the product, product-list or subject screen. The other
 * methods replace a fragment and mark a web view as in use or released through its tag.
 */
package com.zaltavan.newproduct.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.webkit.WebView;

import com.yiqjk.R;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.WebViewSetup;
import com.elvolix.common.util.PriceFormatter;

import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

public class UrlRouter {
    public void replaceFragment(int layoutId, Fragment fragemnt, FragmentTransaction transaction) {
        // commit is asynchronous and throws IllegalStateException if called after the activity has
        // saved its state.
        transaction.replace(layoutId, fragemnt);
        transaction.commit();
    }

    /** Marks the webView as in use (clearWebView marks it released). */
    public void attachWebView(WebView webView) {
        webView.setTag(true);
    }

    /**
     * 清空webView
     */

    public void clearWebView(WebView webView) {
        webView.setTag(false);
        WebViewSetup.release(webView);

    }

    //解析url
    public static void routeUrl(Context context, String url){
        // Example: if the text after the first nine characters is "productDetail:/productId=12",
        // router becomes "productDetail" (colon removed) and param becomes "productId=12". A tail
        // with no "/" makes indexOf return -1, and substring then throws.
        String tempString = url.substring(9);
        String router = tempString.substring(0, tempString.indexOf("/")).replace(":","");
        String param =  tempString.substring(tempString.indexOf("/") + 1 );
        ArrayList<BasicNameValuePair> list = null;
        // param comes from substring and is never null, so list is always the result of
        // PriceFormatter.parseParams.
        if(param != null){
            list = PriceFormatter.parseParams(param);
        }
        if(router.equals("productDetail")){
            if(list.size() < 1){
                com.lidroid.xutils.e.d_2.b("Error:没有商品ID");
            }else{
                //路由到商品详情
                Intent intent = IntentFactory.createIntent(context,R.string.host_product);
                // The whole raw parameter string is passed as the condition; the parsed pairs only
                // confirm that at least one parameter exists.
                intent.putExtra("condition",param);
                intent.putExtra("user_condition",true);
                // Without FLAG_ACTIVITY_NEW_TASK, starting an activity from a context that is not
                // an activity throws.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return;
        }
        if(router.equals("productCategory")){
            if(list.size() < 1){
                com.lidroid.xutils.e.d_2.b("Error:没有搜索参数");
            }else{
                //路由到商品分类 或者 搜索结果页面
                Intent intent = IntentFactory.createIntent(context, R.string.host_product_list);
                intent.putExtra("condition", param);
                intent.putExtra("user_condition",true);
                // A title is set only when the first pair is named keyword.
                if("keyword".equals(list.get(0).getName())){
                    intent.putExtra("title",list.get(0).getValue());
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            return ;
        }
        if(router.equals("subjectPage")){
            if(list.size() < 1){
                com.lidroid.xutils.e.d_2.b("Error:mei");
            }else{
                //路由到某一个专题
                Intent intent = IntentFactory.createIntent(context, R.string.host_subject);
                // The first value becomes the condition, and the second value is used as the title
                // only when there are exactly two pairs.
                intent.putExtra("condition", list.get(0).getValue());
                if(list.size()==2){
                    intent.putExtra("title", list.get(1).getValue());//当二者都存在时候，先 id 再是 title
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }

    }
}
