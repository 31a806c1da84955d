/*
 * Shows the bad-review rules page in a WebViewBrowser created in code. initWebView builds the
 * browser, wipes the web caches on some devices and puts it into the container.
 * loadRulePage sets cookies and loads the page, and onDestroy detaches and destroys the
 * browser. Of the WebViewBrowserListener hooks, only onTitleChange acts.
 */
package com.zaltavan;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.yiqjk.R;
import com.zaltavan.util.WebUtils;
import com.zaltavan.util.WebViewBrowser;
import com.elvolix.common.AppConfig;
import com.elvolix.common.util.SmartBarUtil;

import java.io.File;

/** 恶意评价规则页面 */
public class SpiteCommentRuleDetailActivity extends MainActivity implements
        WebViewBrowser.WebViewBrowserListener {

    private WebViewBrowser webView;
    private LinearLayout container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置标题
        setTitleText("恶意评价规则");
        // 顶部栏
        showBackWithTitle(R.string.back);
        // 初始化webview
        initWebView();
        // 加载页面
        loadRulePage();

    }
    
    @Override
    public void onTitleChange(String title, boolean bShareVisible) {
        // The page's own title replaces the fixed title set in onCreate.
        setTitleText(title);
    }

    @Override
    public void onHandleChatWindow(boolean show) {
        
    }

    @Override
    public void onGoBack() {
        
    }

    @Override
    public void onFinish() {
        
    }

    @Override
    public void hideTitle() {
        
    }

    @Override
    public void setTitleContent(String value) {
        
    }

    @Override
    public void pickImage(int maxImages, int width, String url, String front, String back) {
        
    }

    @Override
    public void initShare(String title, String text, String imageUrl, String link, int type) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spite_comment_rule;
    }

    /**
     * 初始化webview
     */
    private void initWebView() {
        container = (LinearLayout) findViewById(R.id.webviewContainer);
        webView = WebViewBrowser.createSubjectView(this);
        webView.setListener(this);
        // Runs only when SmartBarUtil.hasSmartBar() is true. The app's private "cache" directory
        // loses its direct children and then itself; File.delete does not remove a directory that
        // still has contents. The browser's cache, history and form data are then cleared, and the
        // two WebView databases are deleted.
        if (SmartBarUtil.hasSmartBar()) {
            String path = getApplicationContext().getDir("cache", MODE_PRIVATE).getPath();
            File file = new File(path);
            if (file != null && file.exists() && file.isDirectory()) {
                for (File item : file.listFiles()) {
                    item.delete();
                }
                file.delete();
            }
            webView.clearCache(true); // 解决清除缓存
            webView.clearHistory();
            webView.clearFormData();
            this.deleteDatabase("webview.db");
            this.deleteDatabase("webviewCache.db");
        }

        // A view that already has a parent is removed from it first, because addView throws
        // IllegalStateException for a child that still has a parent.
        LinearLayout parent = (LinearLayout) webView.getParent();
        if (parent != null) {
            parent.removeAllViewsInLayout();
            parent.removeAllViews();
        }
        container.addView(webView);
    }

    /**
     * 加载页面
     */
    private void loadRulePage() {
        if (isLoggedIn()) {
            // Account cookies are synced only for logged-in users. The area-code cookies are then
            // set for the page URL before the load.
            AccountActivity.syncCookies(this);
        }
        WebUtils.setWebCookies(this, "http://m.pharmacy.example/mblock/24/b_wap_bad_evaluation_rules.html",
                AppConfig.getAreaCode());
        webView.clearHistory();
        webView.loadUrl("http://m.pharmacy.example/mblock/24/b_wap_bad_evaluation_rules.html");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The browser is taken out of its container before destroy(), and the null checks let
        // teardown pass if setup never ran.
        if (webView != null && container != null) {
            container.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
    }

}
