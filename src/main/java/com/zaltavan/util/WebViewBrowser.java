package com.zaltavan.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.yiqjk.R;
import com.zaltavan.SubjectActivity;
import com.zaltavan.localdb.NormalDbHelper;
import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.cart.SyncCartManager;
import com.zaltavan.net.RequestSender;
import com.zaltavan.view.BaseDialog;
import com.zaltavan.view.LoadingDialog;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.ProductDetail;
import com.elvolix.common.model.FullProductDetail;
import com.elvolix.common.cart.parse.ProductJsonParser;
import com.elvolix.common.util.LoginUtils;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.PriceFormatter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.http.message.BasicNameValuePair;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class WebViewBrowser extends WebView {

	/**
	 * Request code for both file-chooser paths, so the host Activity can recognise the result and
	 * hand the picked Uri to the callback from getUploadMessage().
	 */
	public static final int FILE_CHOOSER_RESULT_CODE = 49382;

    /**
     * Message id sent with the product lookup; MyHandler handles every message the same way and
     * does not check it.
     */
    private static final int GETPRODUCT_MSGID = 213324;

    public static final String SHAREURL = "康乐商城双十一奖品大转盘，只要玩，就必中。小米手环5折红包券统统送给你，1心守护 药您健康。http://m.shop.example/cmsPage/2015101504/index.html";

    /**
     * Child view placed with AbsoluteLayout params in content coordinates; onScrollChanged moves
     * it and onProgressChanged shows or hides it.
     */
    ProgressBar progressbar;
    Context context;//上下文信息

    /**
     * Page titles keyed by URL, written by addTitle and by onReceivedTitle, which writes only
     * while a listener is set.
     */
    HashMap<String, String> mTitleStore;

    private NormalDbHelper dbHelper;

    Handler mHandle = new Handler();

    /**
     * Intent extra keys shared by analyzeUrl and the screens it opens.
     */
    public static final String BASE_CONDITION = "condition";
    public static final String BASE_USER_CONDITION = "user_condition";
    public static final String BASE_TITLE = "title";


    /**
     * Uses the same store onReceivedTitle fills; the constructor always creates the map, so the
     * null check never skips here.
     */
    public void addTitle(String url, String title) {
        if (mTitleStore != null) {
            mTitleStore.put(url, title);
        }
    }

    /**
     * 创建专题页使用的浏览器
     *
     * @param context 上下文信息
     * @return WebView
     */
    public static WebViewBrowser createSubjectView(Context context) {
        // The constructor is private, so this factory is how callers get an instance: fill-parent
        // LinearLayout params, settings from WebViewSetup, then focus so the page can take key
        // input.
        WebViewBrowser mWebView = new WebViewBrowser(context);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mWebView.setLayoutParams(layoutParams);
        WebViewSetup.setup(mWebView);
        mWebView.requestFocus();
        return mWebView;
    }

    /**
     * A null context shows nothing; MyHandler later closes the dialog through
     * dismissProgressDialog.
     */
    public static void showProgressDialog(Context context) {
        if (context != null) {
            LoadingDialog dialog = LoadingDialog.createDialog(context);
            dialog.setMessage(context.getResources().getString(R.string.loading_net));
            dialog.show();
        }
    }

    public static void dismissProgressDialog(Context context) {
        LoadingDialog.dismissDialog(context);
    }

    /**
     * Only delegates; h5Copy also runs its javascript: URLs through this method.
     */
    @Override
    public void loadUrl(String url) {
        super.loadUrl(url);
    }

    /**
     * Called once from the constructor to install the chrome client; overriding it changes the
     * file chooser, alerts, titles and progress handling together.
     */
    protected WebChromeClient getMyWebChromeClient() {
        return new MyWebChromeClient();
    }

    /**
     * Order matters: context and the title map are set before the clients are installed, because
     * the callbacks use both.
     */
    private WebViewBrowser(Context context) {
        super(context);
        this.context = context;
        mTitleStore = new HashMap<String, String>();
        dbHelper = new NormalDbHelper(com.zaltavan.util.AppConfig.getAppContext());
        // 16 px tall, full width, at x 0 and y -5, so the bar sits just over the top edge;
        // onScrollChanged keeps the same -5 offset.
        progressbar = new ProgressBar(this.context, null,
                android.R.attr.progressBarStyleHorizontal);
        AbsoluteLayout.LayoutParams layoutParams =
                new AbsoluteLayout.LayoutParams(AbsoluteLayout.LayoutParams.MATCH_PARENT, 16, 0, -5);
        progressbar.setLayoutParams(layoutParams);
        this.addView(progressbar);
        // The chrome client writes the upload callback, and the client below routes navigation.
        setWebChromeClient(getMyWebChromeClient());
        setWebViewClient(new WebViewClient() {
            // Returns true on every path, so the WebView never navigates by itself; pages that
            // stay in place are loaded again through view.loadUrl.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                String fullCondition = url.substring(url.indexOf("://") + 3, url.length());
                if ((url.indexOf("http://") == 0)
                        || (url.indexOf("https://") == 0)) {
                    // Links to .jpg, .png or .gif are swallowed: true is returned and nothing
                    // loads.
                    if (url.endsWith(".jpg") || url.endsWith(".png")
                            || url.endsWith(".gif")) {
                        return true;
                    }
                    // 站外的网页不在带 Browser 接口的本视图中打开，交给系统浏览器
                    String host = Uri.parse(url).getHost();
                    // A host passes if it equals the debug server's host, or if "." plus the host
                    // ends with the fixed domain suffix. So the bare domain and any subdomain
                    // match, but a host that only ends in the same letters without a dot boundary
                    // does not. A null host goes outside too.
                    if (host == null || !(host.equals(Uri.parse(DebugConfig.getServerUrl()).getHost()) || ("." + host).endsWith(".shop.example"))) {
                        // NEW_TASK is added because context need not be an Activity.
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        return true;
                    }
                    view.loadUrl(url);
                    return true;
                } else if(url.contains("ctrl://")) {
                    analyzeUrl(context, url);
                    return true;
                } else {
                    // The first character picks the branch, and both branches cut fullCondition at
                    // the first '/' (if after index 0) or else at the first '?'. E.g. "product/12"
                    // becomes "product", "list?k=v" becomes "list". An empty fullCondition makes
                    // charAt throw, which the catch below absorbs.
                    try {
                        char ch = fullCondition.charAt(0);
                        Intent intent = null;
                        switch (ch) {
                            case 'a':
                            // 'a' and 'u' targets are resolved by IntentFactory from the cut
                            // string itself.
                            case 'u':
                            	int subIndex = fullCondition.indexOf("/");
                            	if (subIndex > 0) {
                            		fullCondition = fullCondition.substring(0, subIndex);
								}else {
									int endIndex = fullCondition.indexOf("?");
	                            	if (endIndex > 0) {
	                            		fullCondition = fullCondition.substring(0, endIndex);
									}
								}
                                intent = IntentFactory.createIntent(context, fullCondition);
                                break;
                            default:
                            	subIndex = fullCondition.indexOf("/");
                            	if (subIndex > 0) {
                            		fullCondition = fullCondition.substring(0, subIndex);
								}else {
									int endIndex = fullCondition.indexOf("?");
	                            	if (endIndex > 0) {
										fullCondition = fullCondition.substring(0, endIndex);
	                            	}
								}
								
                                // Other targets open the product screen only when the cut string
                                // equals the host_product resource, otherwise the product list,
                                // and the cut string goes along as "user_condition".
                                if (context.getString(R.string.host_product).equals(fullCondition)) {//商品
                                    intent = IntentFactory.createIntent(context, R.string.host_product);
                                } else {
                                    intent = IntentFactory.createIntent(context, R.string.host_product_list);
                                }
                                intent.putExtra("user_condition", fullCondition);
                                break;
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        com.lidroid.xutils.e.d_2.b("操作过程中出现异常:" + e.getMessage());
                        com.lidroid.xutils.e.d_2.b("LINK:" + url);
                    }
                }
                return true;
            }
        });
        // Exposes this object to page script as Browser; only the methods marked
        // @JavascriptInterface are reachable from it.
        addJavascriptInterface(this, "Browser");
    }

    /**
     * 滚动时让进度条跟随页面顶部
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        AbsoluteLayout.LayoutParams layoutParams =(AbsoluteLayout.LayoutParams) progressbar.getLayoutParams();
        layoutParams.x = l;
        layoutParams.y = t -5;
        progressbar.setLayoutParams(layoutParams);
        super.onScrollChanged(l, t, oldl, oldt);
    }

    /**
     * 返回我的个人中心
     */
    @JavascriptInterface
    public void backToAccountCenter() {
        // Opens the mine screen first and then asks the host to finish, so the H5 page closes
        // behind it.
        context.startActivity(IntentFactory.createIntent(context, R.string.host_mine));
        finishActivity();
    }

    //========================= 以下是H5提供调用接口 =====================================

    /**
     * H5请求选择并上传图片
     * @param pickInfo H5传过来的json
     */
    @JavascriptInterface
    public void pickImage(String pickInfo) {
        // Needs a listener and input. pickType, allowEdit, uploadUrl and callid are required,
        // since getInt/getString throw JSONException when one is missing and the call is dropped,
        // while extraParams becomes "" when absent.
        if (listener == null || pickInfo == null) {
            return;
        }
        try {
            JSONTokener jsonParser = new JSONTokener(pickInfo);
            JSONObject jsonObj = (JSONObject) jsonParser.nextValue();
            int pickType = jsonObj.getInt("pickType");
            int allowEdit = jsonObj.getInt("allowEdit");
            String uploadUrl = jsonObj.getString("uploadUrl");
            String callid = jsonObj.getString("callid");
            String extraParams = jsonObj.optString("extraParams");
            listener.pickImage(pickType, allowEdit, uploadUrl, callid, extraParams);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }
    /**
     * 显示或隐藏H5聊天窗口
     * @param state
     */
    @JavascriptInterface
    public void showChatWindow(boolean state) {
        // Script calls this on the bridge thread; the listener gets the flag unchanged.
        if (listener != null) {
            listener.onHandleChatWindow(state);
        }
    }

    /*分享接口
    * @param shareInfo 分享内容的json
    */
    @JavascriptInterface
    public void shareInfo(String shareInfo) {
        try {
            // Every field is optional: absent strings become "" and shareType becomes 0. A parse
            // failure shares nothing, and without a listener the values are parsed and discarded.
            JSONObject jsonObj = NBSJSONObjectInstrumentation.init(shareInfo);
            String title = jsonObj.optString("title","");
            String content = jsonObj.optString("content","");
            String sharePic = jsonObj.optString("sharePic","");
            String shareUrl = jsonObj.optString("shareUrl", "");
            int shareType = jsonObj.optInt("shareType");
            if (listener != null) {
                listener.initShare(title,content,sharePic,shareUrl,shareType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *  H5回调
     * @param callback
     */
    @JavascriptInterface
    public void jsCallJavaCallback(String callback){

    }

    @JavascriptInterface
    public void clickOnAndroid(final String link) {
        analyzeUrl(context, link);
    }

    @JavascriptInterface
    public void goBackUp() {
        // Without a listener, these bridge calls do nothing.
        if (listener != null) listener.onGoBack();
    }

    @JavascriptInterface
    public void finishActivity() {
        if (listener != null) listener.onFinish();
    }

    /**
     * 隐藏标题栏
     */
    @JavascriptInterface
    public void hideActivityTitle() {
        if (listener != null) listener.hideTitle();
    }

    /**
     * 获取购物车商品数量
     *
     * @return 购物车商品数
     */
    @JavascriptInterface
    public int getCartNumber() {
        // Returns the shared static count as it stands; nothing here refreshes it.
        return AppConfig.cartCount;
    }

    /**
     * 弹出H5传来的提示信息
     */
    @JavascriptInterface
    public void toast(String info) {
        // Expects {"info": "..."}; empty input, an empty message or malformed JSON all end
        // silently without a toast.
        if (StringUtils.isEmpty(info)) {
            return;
        }
        JSONTokener jsonParser = new JSONTokener(info);
        JSONObject jsonObj;
        try {
            jsonObj = (JSONObject) jsonParser.nextValue();
            String message = jsonObj.getString("info");
            if (!StringUtils.isEmpty(message)) {
                showToast(message);
            }
        } catch (JSONException e) {

        }
    }


    /**
     * 分享拼团
     *
     * @param info
     */
    @JavascriptInterface
    public void sharePinTuan(String info) {
        // Maps desc, title, url and img onto shareContent, productName, shareUrl and subCategory;
        // all four are required, and a missing one throws before tracking or display. The host
        // context must be a SubjectActivity for the cast.
        FullProductDetail detail = new FullProductDetail();
        JSONTokener jsonParser = new JSONTokener(info);
        JSONObject jsonObj;
        try {
            jsonObj = (JSONObject) jsonParser.nextValue();
            detail.shareContent = jsonObj.getString("desc");
            detail.productName = jsonObj.getString("title");
            detail.shareUrl = jsonObj.getString("url");
            detail.subCategory = jsonObj.getString("img");
            String tags[] = new String[]{"productdetail_share"};
            ViewHelper.trackEvent(tags);
            ((SubjectActivity) context).showTopNavigation(detail);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信支付
     *
     * @param payinfo
     */
    @JavascriptInterface
    public void wxpay(String payinfo) {
        // Passes the raw non-empty payload to SubjectActivity.startPay without parsing, so the
        // host must be a SubjectActivity.
        if (payinfo != null && !payinfo.equals("")) {
            ((SubjectActivity) context).startPay(payinfo);
        }
    }
    /**
     * 支持H5动态设置标题
     *
     * @param info
     */
    @JavascriptInterface
    public void setH5NavigationTitle(String info) {
        // Expects {"title": "..."} and needs a listener set; a missing title key ends in the catch
        // without a call.
        try {
            if (!StringUtils.isEmpty(info)) {
                JSONTokener jsonParser = new JSONTokener(info);
                JSONObject jsonObj = (JSONObject) jsonParser.nextValue();
                String title = jsonObj.getString("title");
                    listener.setTitleContent(title);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 解析用来处理分享，碎片行为操作的特殊协议
     *
     * @param context
     * @param link    ：解析字符串，截去前缀后以/分开，左边表示要做的事，右边表示配置参数
     */
    public void analyzeUrl(Context context, String link) {
        // Cuts the first nine characters, splits the rest on '/', drops ':' from the first segment
        // to get the action, and parses the second segment as name/value pairs. E.g.
        // "productDetail/X" gives action "productDetail" and param "X". Later segments are ignored
        // except by socialshare, and an unknown action does nothing.
        link = link.substring(9);
        String[] urlAndParam;
        String param = null;
        ArrayList<BasicNameValuePair> urlpair = null;
        urlAndParam = link.split("/");
        String behavior = urlAndParam[0].replace(":", "");
        if (urlAndParam.length > 1) {
            param = urlAndParam[1];
            urlpair = PriceFormatter.parseParams(param);
        }
        if (behavior.equals("addCart")) {//加入购物车
            // Pairs are read by position, not by name: id, number, then quantity; the third value
            // must parse as an int or parseInt throws.
            if (urlpair == null || urlpair.size() < 3) {
                com.lidroid.xutils.e.d_2.b("Error:加入购物车参数错误");
                return;
            }
            // Kept in fields because the product check answers later in MyHandler; another addCart
            // before that reply overwrites them.
            productId = urlpair.get(0).getValue();
            productNo = urlpair.get(1).getValue();
            productNum = Integer.parseInt(urlpair.get(2).getValue());
            // handler must be set before loadProductData, which passes it to the request.
            handler = new MyHandler();
            loadProductData(productId);

        } else if (behavior.equals("productDetail")) {//商品详情页
            if (urlpair == null || urlpair.size() < 1) {
                com.lidroid.xutils.e.d_2.b("Error:没有商品ID");
                return;
            }
            Intent intent = IntentFactory.createIntent(context, R.string.host_product);
            // The whole raw parameter segment goes on as the condition, with the user-condition
            // flag set true.
            intent.putExtra(BASE_CONDITION, param);
            intent.putExtra(BASE_USER_CONDITION, true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if (behavior.equals("productCategory")) {//商品列表页
            if (urlpair == null || urlpair.size() < 1) {
                com.lidroid.xutils.e.d_2.b("Error:没有搜索参数");
                return;
            }
            Intent intent = IntentFactory.createIntent(context, R.string.host_product_list);
            intent.putExtra(BASE_CONDITION, param);
            intent.putExtra(BASE_USER_CONDITION, true);
            // Only when the first pair is named keyword does its value become the list screen's
            // title.
            if ("keyword".equals(urlpair.get(0).getName())) {
                intent.putExtra(BASE_TITLE, urlpair.get(0).getValue());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if (behavior.equals("groupPurchase")) {//我的组团页
            Intent intent = IntentFactory.createIntent(context, R.string.host_customers);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if (behavior.equals("coupon")) {//优惠卷
            Intent intent;
            // When logged out, the login screen opens with USER_ACTION carrying the destination's
            // resource id; the same pattern recurs below.
            if (!isLogin()) {
                intent = IntentFactory.createIntent(context, R.string.host_login);
                intent.putExtra("USER_ACTION", R.string.host_coupon);
            } else {
                intent = IntentFactory.createIntent(context, R.string.host_coupon);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if (behavior.equals("addCoupon")) {//添加优惠卷
            // Needs two pairs, coupon number then password, which are passed in either case so the
            // login screen can forward them.
            if (urlpair == null || urlpair.size() < 2) {
                com.lidroid.xutils.e.d_2.b("Error:优惠券参数缺失");
                return;
            }
            Intent intent;
            if (isLogin()) {
                intent = IntentFactory.createIntent(context, R.string.host_add_coupon);
                intent.putExtra("no", urlpair.get(0).getValue());
                intent.putExtra("passwd", urlpair.get(1).getValue());
            } else {
                intent = IntentFactory.createIntent(context, R.string.host_login);
                intent.putExtra("USER_ACTION", R.string.host_coupon);
                intent.putExtra("no", urlpair.get(0).getValue());
                intent.putExtra("passwd", urlpair.get(1).getValue());
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (behavior.equals("favoriteList")) {//收藏
            Intent intent;
            if (!isLogin()) {
                intent = IntentFactory.createIntent(context, R.string.host_login);
                intent.putExtra("USER_ACTION", R.string.host_favorite);
            } else {
                intent = IntentFactory.createIntent(context, R.string.host_favorite);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if(behavior.equals("queryBalance")){//账户余额
            Intent intent;
            if (!isLogin()) {
                intent = IntentFactory.createIntent(context, R.string.host_login);
                intent.putExtra("USER_ACTION", R.string.host_mine);
            } else {
                intent = IntentFactory.createIntent(context, R.string.host_mine);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

        } else if (behavior.equals("consult")) {//咨询药师
            ChatLauncher.startChatWithDept(context, ChatLauncher.pharmacistId, "");
        } else if (behavior.equals("socialshare")) {
            // The last path segment picks the target; text targets share a fixed message, while
            // "wechat" and "draw" share the bundled image from saveAsFile to two different
            // activities. Any other value shares nothing.
            String position = urlAndParam[urlAndParam.length-1];
            if (position.equals("qq")) {
                WebUtils.shareFile(context,
        				"text/plain",
        				null,
        				"com.tencent.mobileqq",
        				"com.tencent.mobileqq.activity.JumpActivity",
        				"康乐商城双十一奖品大转盘，只要玩，就必中。小米手环5折红包券统统送给你，1心守护 药您健康。http://m.shop.example/cmsPage/2015101504/index.html",
        				"QQ");
            }else if(position.equals("wechat")){
                WebUtils.shareFile(context,
                        "image/*",
                        saveAsFile(),
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI",
                        "",
                        "微信");
            }else if(position.equals("win")){
                WebUtils.shareFile(context,
                        "text/plain",
                        null,
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareImgUI",
                        "康乐商城双十一奖品大转盘，只要玩，就必中。小米手环5折红包券统统送给你，1心守护 药您健康。http://m.shop.example/cmsPage/2015101504/index.html",
                        "微信");
            }else if(position.equals("draw")){
                WebUtils.shareFile(context,
                        "image/*",
                        saveAsFile(),
                        "com.tencent.mm",
                        "com.tencent.mm.ui.tools.ShareToTimeLineUI",
                        "",
                        "微信");
            }else if(position.equals("weibo")){
                WebUtils.shareFile(context,
                        "text/plain",
                        null,
                        "com.sina.weibo",
                        "com.sina.weibo.composerinde.ComposerDispatchActivity",
                        "康乐商城双十一奖品大转盘，只要玩，就必中。小米手环5折红包券统统送给你，1心守护 药您健康。http://m.shop.example/cmsPage/2015101504/index.html",
                        "微博");
            }
        } else if (behavior.equals("carnivalexit")) {//退出狂欢活动页
            // Leaves through the listener's onFinish.
            finishActivity();
        }else if(behavior.equals("home")){
            context.startActivity(IntentFactory.createIntent(context, R.string.host_home));
            finishActivity();
        } else if (behavior.equals("11.11")) {
            // Drops six characters, so for a link starting "11.11/" the condition is the rest,
            // slashes included: "11.11/a/b" gives "a/b".
            String condition = link.substring(6);
            Intent intent = IntentFactory.createIntent(context, R.string.host_subject);
            intent.putExtra("is_duokebao_should_show", false);
            intent.putExtra("mIsShowAcivityLayout", false);
            intent.putExtra(BASE_CONDITION, condition);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /*分享图片处理*/
    public Uri saveAsFile(){
        // Copies the raw image resource in 1 KB chunks into the app's files directory as
        // share1.jpg, world-readable so the receiving app can open the file Uri. The Uri is
        // returned even when copying failed.
        try {
            InputStream is = context.getResources().openRawResource(R.raw.share11_11);
            FileOutputStream fos = context.openFileOutput("share1.jpg", Context.MODE_WORLD_READABLE);
            byte[] buffer = new byte[1024];
            int count = 0;
            while ((count = is.read(buffer)) != -1) {
                fos.write(buffer, 0, count);
            }
            fos.close();
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        File f = new File(context.getFilesDir(),"share1.jpg");
        return Uri.fromFile(f);
    }

    /**
     * Override point for the login gate used by analyzeUrl.
     */
    protected boolean isLogin() {
        return LoginUtils.isLoggedIn();
    }

    protected void showToast(String msg) {
        Toast.makeText(context,msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the loading dialog first, and MyHandler dismisses it on any reply.
     * ProductJsonParser(1) shapes the result MyHandler expects as an ApiResponse.
     */
    private void loadProductData(final String productId) {
        showProgressDialog(context);
        com.lidroid.xutils.c.d_2 requestParams = new com.lidroid.xutils.c.d_2();
        requestParams.a("method", "products.getproduct");
        requestParams.a("itemcode", productId);
        requestParams.a("flag", "3");
        requestParams.a("province", AppConfig.getProvinceId());
        RequestSender.sendRequest(requestParams,new ProductJsonParser(1), handler, GETPRODUCT_MSGID, "products.getproduct");
    }

    /**
     * Kept in baseDialog so disMissDialog can close it later; it cannot be cancelled, so only its
     * buttons close it.
     */
    protected void createDialog(String msg, String tips, String[] btnName, int iconResId, OnClickListener... listeners) {
        baseDialog = new BaseDialog(context, msg, tips, btnName, iconResId, listeners);
        baseDialog.setCancelable(false);
        if (!baseDialog.isShowing() && context != null) {
            baseDialog.show();
        }
    }

    /**
     * Default button names come from a resource array when none are given; the first listener only
     * closes the dialog, and okClickListener follows it.
     */
    protected void createDialog(String msg, String tips, String[] btnName, OnClickListener okClickListener) {
        if (btnName == null) {
            btnName = getResources().getStringArray(R.array.dialog_def_btn_name);
        }
        createDialog(msg, tips, btnName, BaseDialog.ICON_NONE, new OnClickListener() {
            @Override
            public void onClick(View v) {
                disMissDialog();
            }
        },okClickListener);
    }

    protected void disMissDialog() {
        if (baseDialog != null && baseDialog.isShowing()) {
            baseDialog.dismiss();
        }
    }

    private BaseDialog baseDialog;
    protected Handler handler;
    private String productId, productNo;//商品编号与代码，加入购物车使用
    private int productNum;

    class MyHandler extends Handler {

        public MyHandler() {
        }

        /**
         * Any reply closes the loading dialog. Only code 1 with a ProductDetail goes further:
         * prescription equal to 16 shows a dialog whose buttons both just close it, and anything
         * else adds the stored product.
         */
        public void handleMessage(Message msg) {
            dismissProgressDialog(context);
            if (msg.obj != null) {
                ApiResponse result = (ApiResponse) msg.obj;
                if (result.code == 1) {
                    ProductDetail product = (ProductDetail) result.data;
                    if (product != null) {
                        if (product.prescription == 16) {
                            createDialog("温馨提示", "本品为处方药，购买请凭医生处方，向药师咨询了解，现在联系药师？", new String[]{"取消", "确定"}, new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    disMissDialog();
                                }
                            });
                        } else {
                            addToCart(productId, productNo, productNum);
                        }
                    }
                }
            }
            super.handleMessage(msg);
        }
    }

    /**
     * productNo goes into displayName and the item is checked. When CartHelper is available, the
     * sync manager gets the item with the user id and the province as an int, and success is shown
     * without waiting. Otherwise the local database result -1 means failure.
     */
    private void addToCart(String productId, String productNo, int productNum) {
        ProductEntry p = new ProductEntry();
        p.id = productId;
        p.displayName = productNo;
        p.quantity = productNum;
        p.checked = 1;
        if (CartHelper.isAvailable()) {
            SyncCartManager.instance.addItemWithCallback(p, AppConfig.userId,Integer.parseInt( AppConfig.getProvinceId()),null);
            showToast("商品已加入购物车!");
        } else {// 存入本地数据库
            if (dbHelper.addToCart(p, AppConfig.getProvinceId()) == -1) {
                showToast("加入购物车失败!");
            } else {
                showToast("商品已加入购物车!");
            }
        }
    }

    /**
     * Set by the host through setListener; a null value makes the guarded bridge calls no-ops.
     */
    WebViewBrowserListener listener;

    public void setListener(WebViewBrowserListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from script run on the bridge thread, while onTitleChange comes from the chrome
     * client on the UI thread.
     */
    public interface WebViewBrowserListener{
		public void onFinish();

		public void hideTitle();

		public void onGoBack();

		public void onTitleChange(String title, boolean done);

		public void pickImage(int pickType, int allowEdit, String uploadUrl, String callid,String extraParams);
		
		public void onHandleChatWindow(boolean state);
		
		public void initShare(String title, String info, String icoUrl, String shareUrl,int shareType);
		
		public void setTitleContent(String title);
	}
    /**
     * The single pending upload callback; each chooser request replaces it, and the host completes
     * it after FILE_CHOOSER_RESULT_CODE returns.
     */
    private ValueCallback<Uri> mUploadMessage;

    public ValueCallback<Uri> getUploadMessage() {
        return mUploadMessage;
    }

    public void setUploadMessage(ValueCallback<Uri> mUploadMessage) {
        this.mUploadMessage = mUploadMessage;
    }

    /**
     * Hands the download URL to whatever app handles ACTION_VIEW instead of downloading in the
     * page.
     */
    class WebViewDowloadListener implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent,
                                    String contentDisposition, String mimetype, long contentLength) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

    class MyWebChromeClient extends WebChromeClient {

        private MyWebChromeClient() {
        }

        /**
         * Older WebViews call these overloads by signature. All of them end here, the accept type
         * is ignored and any file type can be picked.
         */
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            mUploadMessage = uploadMsg;
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("*/*");
            ((Activity) context).startActivityForResult(Intent.createChooser(i, "File Chooser"), FILE_CHOOSER_RESULT_CODE);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            openFileChooser(uploadMsg, "");
        }

        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            openFileChooser(uploadMsg, acceptType);
        }

        @SuppressLint("NewApi")
        @Override
        public boolean onShowFileChooser(WebView webView, final ValueCallback<Uri[]> uploadFile, FileChooserParams fileChooserParams) {
            // Wraps the Uri[] callback in the single-Uri form, so the host completes both paths
            // the same way; a null pick becomes null, which WebView treats as cancelled.
            mUploadMessage = new ValueCallback<Uri>() {
                @Override
                public void onReceiveValue(Uri value) {
                    uploadFile.onReceiveValue(value == null ? null : new Uri[]{value});
                }
            };
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image*//*");
            ((Activity) context).startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
            // Returning true tells WebView the app owns this chooser and will call the callback.
            return true;
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            new AlertDialog.Builder(getContext())
                    .setMessage(message)
                    .setTitle("tips")
                    .setCancelable(false)
                    .setMessage(message)
                    .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            result.confirm();
                        }
                    }).create().show();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Titles reach the listener as not done, and are stored only when a listener exists.
            super.onReceivedTitle(view, title);
            if (listener != null) {
                listener.onTitleChange(title, false);
                mTitleStore.put(view.getUrl(), title);
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressbar.setProgress(newProgress);
            if (newProgress == 100) {
            	view.postDelayed(new Runnable() {
            		
            		@Override
            		public void run() {
            			new Handler().postDelayed(new Runnable() {
            				public void run() {
            					progressbar.setVisibility(View.GONE);
            			    }
            			}, 300);
            		}
				}, 300);
            } else if (progressbar.getVisibility() == View.GONE) {
                progressbar.setVisibility(View.VISIBLE);
            }
            super.onProgressChanged(view, newProgress);
        }

    }


    /**
     * 复制H5传来的文本到剪贴板并回调js
     *
     * @param info
     */
    @JavascriptInterface
    public void h5Copy(String info) {
        // Expects {"text", "callid"}, both required, and copies the trimmed text.
        ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        JSONTokener jsonParser = new JSONTokener(info);
        JSONObject jsonObj;
        String copyCallBackString = "";
        String text = "";
        try {
            jsonObj = (JSONObject) jsonParser.nextValue();
            text = jsonObj.getString("text");
            copyCallBackString = jsonObj.getString("callid");

            cmb.setText(text.trim());
            final String finalCopyCallBackString = copyCallBackString;
            final String finalText = text;
            // Posted because loadUrl has to run on the view's thread, not the bridge thread. For
            // callid "cb1", the page defines cb1 as an identity function and logs cb1 called with
            // the untrimmed text quoted by JSONObject.quote.
            mHandle.post(new Runnable() {
                @Override
                public void run() {
                    // 文本作为js字符串字面量转义后再拼接
                    WebViewBrowser.this.loadUrl("javascript:function " + finalCopyCallBackString + "(json_result){return json_result};console.log(" + finalCopyCallBackString + "(" + JSONObject.quote(finalText) + "))");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
