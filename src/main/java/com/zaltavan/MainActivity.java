/*
 * Serves as the shared base for the app's screens. It sets up the title bar and bottom navigation,
 * routes their taps, runs paged list loading with a progress footer, builds dialogs by id, and
 * adds products to the cart either through SyncCartManager or through the local cart database. It
 * also keeps the user's login, profile and delivery province in static AppConfig fields and
 * mirrors them into the "com.zaltavan.appinfo" preferences: loadUserInfo fills the fields in
 * onCreate, saveUserInfo writes them after login or a province change, and logout wipes them. On
 * every resume except LoadingActivity it reads the clipboard for share, staff and virtual-head
 * codes. onCreate must run before anything else, because it creates appPrefs, the region helper,
 * the input method manager and context, which later methods use without null checks. Paged lists
 * depend on setupListFooter having inflated footerView before onPageLoaded or loadNextPage run.
 */
package com.zaltavan;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.support.v4.app.FragmentTransaction;

import com.android.volley.VolleyError;
import com.zenlavel.android.core.callback.ResultCallback;
import com.lidroid.xutils.a_2;
import com.lidroid.xutils.c.d_2;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.calsario.Statistics;
import com.calsario.StatisticsSdk;
import com.calsario.UserIdHolder;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.mitenia.menu.XNMethod;
import com.yiqjk.R;
import com.zaltavan.callbacks.CartCountListener;
import com.zaltavan.category.CategoryActivity;
import com.zaltavan.localdb.NormalDbHelper;
import com.zaltavan.log.AppLog;
import com.zaltavan.module.b.ValueCache;
import com.zaltavan.module.cart.CartHelper;
import com.zaltavan.module.cart.SyncCartManager;
import com.zaltavan.module.notify.NotifyAlarmHelper;
import com.zaltavan.net.RequestSender;
import com.zaltavan.provider.DataProvider;
import com.zaltavan.util.ChatLauncher;
import com.zaltavan.util.ConfigManager;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.PasswordCodec;
import com.zaltavan.util.RegionHelper;
import com.zaltavan.util.ViewHelper;
import com.zaltavan.util.ZaltaVanApplication;
import com.zaltavan.view.BaseDialog;
import com.zaltavan.view.ConfirmDialog;
import com.zaltavan.view.LoadingDialog;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.api.LoginTask;
import com.elvolix.common.api.ShareCodeClient;
import com.elvolix.common.api.StaffBinder;
import com.elvolix.common.model.ProductEntry;
import com.elvolix.common.model.Region;
import com.elvolix.common.model.VhConfig;
import com.elvolix.common.api.parser.LoginParser;
import com.elvolix.common.cart.parse.StockParser;
import com.elvolix.common.util.LoginUtils;
import com.elvolix.common.util.PriceFormatter;
import com.elvolix.common.util.StringUtils;
import com.elvolix.common.util.action.ActionCallback;

import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Abstract base activity for screens. It implements CartCountListener so SyncCartManager can push
 * cart counts into it, but it registers itself only when a subclass makes shouldInitPush return
 * true.
 */
public abstract class MainActivity extends AlterActivity implements CartCountListener {
    /**
     * Progress footer shared by every paged list on the screen. It stays null until
     * setupListFooter inflates it from groupon_progressbar, so onPageLoaded checks for null before
     * adding it.
     */
    public LinearLayout footerView;

    /**
     * Called when a page of results has arrived. It stores the page number and total, clears
     * loading so loadNextPage can fire again, and decides whether the footer stays. Example: page
     * 1 brings 10 rows of 25, so the footer is added and kept because 10 < 25. Page 3 brings the
     * adapter to 25 rows, and since 25 >= 25 the footer is removed.
     */
    public void onPageLoaded(ListView listView, BaseAdapter adapter, int pageIndex, int itemCount) {
        dismissLoadingDialog();
        this.pageIndex = pageIndex;
        this.totalItems = itemCount;
        loading = false;
        int count = adapter.getCount();
        // The footer is added only with the first non-empty page, and only when the list has no
        // footer yet. Later pages reuse the one already attached.
        if (pageIndex == 1 && listView.getFooterViewsCount() == 0 && this.footerView != null && count > 0) {
            listView.addFooterView(this.footerView, null, false);
        }
        // rows against the total of rows: a two-a-row product list's caller (ProductsActivity) passes its total in rows
        int totalCount = count;
        // A total of 0 means there is nothing more to fetch, so the footer is removed even when
        // some rows are shown.
        if (totalCount >= itemCount || itemCount == 0) {
            listView.removeFooterView(this.footerView);
        }
        // Refreshes the list only after the footer has been adjusted, so the redraw already
        // reflects whether more rows are coming.
        adapter.notifyDataSetChanged();
    }

    public void removeListFooter(ListView listView) {
        listView.removeFooterView(this.footerView);
    }

    /** A further page came back empty: the list stops showing its loading footer. */
    public void showNoMoreData(ListView listView) {
        removeListFooter(listView);
    }

    /**
     * Inflates the footer once, then adds it before setAdapter and removes it right after. Having
     * a footer present when the adapter is set lets older ListView versions accept onPageLoaded's
     * later addFooterView. Call this before any page is loaded.
     */
    public void setupListFooter(ListView listView, BaseAdapter adapter) {
        if (this.footerView == null) {
            this.footerView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.groupon_progressbar, null);
        }
        listView.addFooterView(this.footerView, null, false);
        listView.setAdapter(adapter);
        listView.removeFooterView(this.footerView);
        // The scroll listener receives this activity, the adapter and the list.
        attachScrollListener(listView, adapter);
    }

    /**
     * Page size shared by subclasses when they build their page requests.
     */
    public final int pageSize = 10;
    private final int retryLimit = 5;
    /**
     * Total number of items the server reported for the current list. onPageLoaded sets it, and
     * loadNextPage and resetPaging zero it.
     */
    public int totalItems = 0;
    /**
     * Number of the last page requested or received. It starts at 1 for the first page, and
     * loadNextPage increments it before each request.
     */
    public int pageIndex = 1;
    /**
     * Blocks overlapping page requests. loadNextPage sets it, and it is cleared by onPageLoaded
     * and by handleMessage on error codes -10 and -100.
     */
    protected boolean loading = false;
    /**
     * Local cart store used whenever CartHelper.isAvailable() is false. It is static and built
     * from the application context when the class loads, so every screen shares the same instance.
     */
    public static final NormalDbHelper cartManager = new NormalDbHelper(com.zaltavan.util.AppConfig.getContext());
    protected TextView titleText;
    /**
     * Obtained in onCreate through a_2.a(this) and handed to NotifyAlarmHelper when the user logs
     * out.
     */
    protected a_2 bitmapUtils;
    /**
     * Set together with virtualHeadLogin when the clipboard holds an "LY" key.
     * checkVirtualHeadFilter consumes it, shows dialog 6961 once, and then clears it.
     */
    public static boolean pendingVirtualHead = false;
    public static boolean virtualHeadLogin = false;
    /**
     * Read from the "condition" and "title" extras. A trigger type of "1" replaces them with the
     * "url" and "title" extras.
     */
    protected String condition;
    protected String title;
    /**
     * True whenever the intent carries a trigger type. Otherwise it comes from the
     * "user_condition" extra, defaulting to false.
     */
    protected boolean userCondition = false;
    protected String triggerType;
    /**
     * Taken from the "finish2Home" extra. When set, finish() starts HomeActivity before closing
     * this screen.
     */
    protected boolean finishToHome = false;
    /**
     * Static, so the flag is shared by all screens. It is read and written only through
     * getLoggingIn and setLoggingIn.
     */
    protected static boolean loggingIn = false;
    /**
     * Loaded in onCreate. floatDialogLayout is looked up there too, so it stays null unless the
     * view tree already contains floatdialog_layout at that point.
     */
    Animation dialogInAnim;
    private Animation dialogOutAnim;
    LinearLayout floatDialogLayout;

    /**
     * Shows the clear button only if the field already has text when this is called, and wires it
     * to ClearTextClickListener. After that, ClearButtonWatcher receives the field and the button
     * on every text change.
     */
    public void bindClearButton(EditText editText, Button button) {
        if (!PriceFormatter.isTextEmpty(editText)) {
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new ClearTextClickListener(this, editText));
        } else {
            button.setVisibility(View.GONE);
        }
        editText.addTextChangedListener(new ClearButtonWatcher(this, editText, button));
    }

    /**
     * Switches the delivery province only when the name matches a known region and differs from
     * the current one. An unknown or unchanged name leaves everything as is. The region's code
     * becomes the province id and its maxLength becomes the store id. Both persist steps run, so a
     * change also restarts the chat service inside saveUserInfo.
     */
    protected void changeProvince(String selectedProvince) {
        Region selectedRegion = this.dataLoader.findRegion(selectedProvince);
        if (selectedRegion != null && !AppConfig.deliveryView.equals(selectedProvince)) {
            AppConfig.deliveryView = selectedProvince;
            AppConfig.setProvinceId(selectedRegion.code);
            AppConfig.storeId = selectedRegion.maxLength;
            saveUserInfo();
            saveProvince();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public DataProvider dataProvider;
    public RegionHelper dataLoader;

    /**
     * Shared click handler for the title bar and navigation views. Before routing, it closes any
     * popup and passes false to Statistics.setTracking unless a subclass returns false from
     * shouldTrackClick. Screen switches compare simple class names, so a tap on the button for the
     * current screen does nothing.
     */
    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        closePopup();
        if (shouldTrackClick()) {
            Statistics.setTracking(false);
        }
        Class<?> instance_class;
        switch (v.getId()) {
            case R.id.title_back_layout:
                onBackPressed();
                break;
            case R.id.title_right_layout:
                secondTopRightClick(findViewById(R.id.title_right_layout));
                break;
            // Search and the message box open from every screen except HomeActivity, where this
            // handler ignores the tap.
            case R.id.to_search:
                instance_class = getClass();
                if (!instance_class.getSimpleName().equals(HomeActivity.class.getSimpleName())) {
                    startActivity(
                            IntentFactory.create(this, R.string.host_search)
                    );
                    break;
                }
                break;
            case R.id.to_message:
                instance_class = getClass();
                if (!instance_class.getSimpleName().equals(HomeActivity.class.getSimpleName())) {
                    startActivity(
                            IntentFactory.create(this, R.string.host_message_box)
                    );
                    break;
                }
                break;
            // Home from the title bar also finishes the current screen, so it does not stay under
            // the home page.
            case R.id.tohome:
                trackClickEvent("nav_home");
                instance_class = getClass();
                if (!instance_class.getSimpleName().equals(HomeActivity.class.getSimpleName())) {
                    startActivity(
                            IntentFactory.create(this, R.string.host_home)
                    );
                    finish();
                    break;
                }
                break;
            // Closes the screen directly, skipping onBackPressed.
            case R.id.common_title_left_btn:
                finish();
                break;
            case R.id.tocategory:
                trackClickEvent("nav_category");
                instance_class = getClass();
                if (!instance_class.getSimpleName().equals(CategoryActivity.class.getSimpleName())) {
                    startActivity(
                            IntentFactory.create(this, R.string.host_category)
                    );
                    break;
                }
                break;
            case R.id.tocart:
                trackClickEvent("nav_shopcart");
                instance_class = getClass();
                if (!instance_class.getSimpleName().equals(CartActivity.class.getSimpleName())) {
                    startActivity(
                            IntentFactory.create(this, R.string.host_cart)
                    );
                    break;
                }
                break;
            case R.id.tomyyiwang:
                trackClickEvent("nav_mine");
                instance_class = getClass();
                if (!instance_class.getSimpleName().equals(MyZaltaVanActivity.class.getSimpleName())) {
                    startActivity(
                            IntentFactory.create(this, R.string.host_mine)
                    );
                    break;
                }
                break;
            // The tab-bar home, category and cart buttons always start their screen, even from
            // that same screen. Only the user tab compares against the current class.
            case R.id.navigation_home_btn:
                trackClickEvent("tabbar_home");
                startActivity(
                        IntentFactory.create(this, R.string.host_home)
                );
                break;
            case R.id.navigation_type_btn:
                trackClickEvent("tabbar_category");
                startActivity(
                        IntentFactory.create(this, R.string.host_category)
                );
                break;
            case R.id.navigation_cart_btn:
                trackClickEvent("tabbar_shopcart");
                startActivity(
                        IntentFactory.create(this, R.string.host_cart)
                );
                break;
            case R.id.navigation_user_btn:
                trackClickEvent("tabbar_mine");
                instance_class = getClass();
                if (!instance_class.getSimpleName().equals(MyZaltaVanActivity.class.getSimpleName())) {
                    startActivity(
                            IntentFactory.create(this, R.string.host_mine)
                    );
                    break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * ViewHelper.trackEvent takes an array, so the single event id is wrapped in a one-element
     * array.
     */
    private void trackClickEvent(String eventId) {
        ViewHelper.trackEvent(new String[]{eventId});
    }

    protected void configureBack(int iconResourceId, String text, int visibility) {
        configureBackWithHide(iconResourceId, text, visibility, false);
    }

    /**
     * Each title-bar view is optional, and a missing one is skipped, so layouts without a back
     * area can still call this. An icon id of -1 keeps the current image but still applies the
     * visibility. Empty text keeps the label's old text. In every case the label ends with the
     * given visibility, or INVISIBLE when hideText is true.
     */
    protected void configureBackWithHide(int iconResourceId, String text, int visibility, boolean hideText) {
        View view = findViewById(R.id.title_back_layout);
        ImageView backIcon = (ImageView) findViewById(R.id.title_back_icon);
        TextView backText = (TextView) findViewById(R.id.title_back_content);
        if (view != null) {
            view.setOnClickListener(this);
            view.setVisibility(visibility);
        }
        if (backIcon != null) {
            if (-1 != iconResourceId) {
                backIcon.setImageResource(iconResourceId);
            }
            backIcon.setVisibility(visibility);
        }
        if (backText != null) {
            if (!"".equals(text)) {
                backText.setText(text);
            } else {
                backText.setVisibility(View.GONE);
            }
            backText.setVisibility(visibility);
        }
        if (hideText && backText != null) {
            backText.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A text resource id of -1 means no label, which becomes the empty string that configureBack
     * treats as "keep the old text".
     */
    protected void configureBackResId(int iconResourceId, int textResId, int visibility) {
        String text = "";
        if (textResId != -1) {
            text = getResources().getString(textResId);
        }
        configureBack(iconResourceId, text, visibility);
    }

    /**
     * Shows the standard back icon with the given label. The visibility 0 is View.VISIBLE.
     */
    protected void showBackWithTitle(int titleResId) {
        configureBackResId(R.drawable.back_icon, titleResId, 0);
    }

    /**
     * Unlike the back area, the icon and label are touched only when an icon id other than -1 or
     * non-empty text is given. Otherwise they keep their current state and visibility, while the
     * layout itself always takes the new visibility.
     */
    protected void configureRight(int iconResourceId, String text, int visibility) {
        View rightLayout = findViewById(R.id.title_right_layout);
        ImageView rightImage = (ImageView) findViewById(R.id.title_right_icon);
        TextView rightText = (TextView) findViewById(R.id.title_right_content);
        if (rightLayout != null) {
            rightLayout.setOnClickListener(this);
            rightLayout.setVisibility(visibility);
        }
        if (rightImage != null && -1 != iconResourceId) {
            rightImage.setImageResource(iconResourceId);
            rightImage.setVisibility(visibility);
        }
        if (rightText != null && !"".equals(text)) {
            rightText.setText(text);
            rightText.setVisibility(visibility);
        }
        if (rightLayout != null) {
            rightLayout.setOnClickListener(this);
        }
    }

    /**
     * Resolves the label resource, with -1 meaning no text, and forwards to configureRight.
     */
    protected void configureRightResId(int iconResourceId, int textResId, int visibility) {
        String text = "";
        if (textResId != -1) {
            text = getResources().getString(textResId);
        }
        configureRight(iconResourceId, text, visibility);

    }

    /**
     * Shows only an icon on the right, made visible. The label is left untouched.
     */
    protected void configureRightIcon(int iconResourceId) {
        configureRightResId(iconResourceId, -1, 0);
    }

    /**
     * Hook that onClick calls for taps on title_right_layout. Subclasses override it, and it does
     * nothing by default.
     */
    public void secondTopRightClick(View view) {
    }

    /**
     * Final, so subclasses react through onMessageReceived instead. Only messages the superclass
     * did not handle get here. Any message carrying an ApiResponse counts as handled. For codes
     * -10 and -100 it also clears loading, drops the progress dialog and toasts the server
     * message. onMessageReceived still sees every unhandled message, with or without an
     * ApiResponse.
     */
    @Override
    public final boolean handleMessage(Message message) {
        boolean handled = super.handleMessage(message);
        if (!handled) {
            if (message == null || !(message.obj instanceof ApiResponse)) {
                handled = false;
            } else {
                ApiResponse response = (ApiResponse) message.obj;
                if (response.code == -10) {
                    this.loading = false;
                    dismissLoadingDialog();
                    showToast(response.message);
                } else if (response.code == -100) {
                    this.loading = false;
                    dismissLoadingDialog();
                    showToast(response.message);
                }
                handled = true;
            }
            onMessageReceived(message);
        }
        return handled;
    }

    /**
     * Opens the province picker for a result. The caller matches the answer by request code 4321.
     */
    protected void openProvinceSelector() {
        startActivityForResult(IntentFactory.create(this, R.string.host_province), 4321);
    }

    /**
     * Hook for subclasses. handleMessage calls it with each message the superclass left unhandled.
     */
    protected void onMessageReceived(Message message) {
    }

    /**
     * Order matters here. appPrefs must exist before loadUserInfo reads it. The region helper must
     * exist before finish() or any province change uses it. context must be set before
     * showConfirmDialog will show anything.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        this.addCartAnimation = AnimationUtils.loadAnimation(this, R.anim.addcar);
        // Mode 0 is MODE_PRIVATE. This file holds the login, profile and province keys that
        // loadUserInfo, saveUserInfo and logout use.
        this.appPrefs = getSharedPreferences("com.zaltavan.appinfo", 0);
        this.appCachePrefs = getSharedPreferences("com.zaltavan.appinfo_cache", Context.MODE_PRIVATE);
        loadUserInfo();
        this.dataLoader = new RegionHelper(this);
        this.dataProvider = new DataProvider(this);
        handleIntent(getIntent());
        PushAgent.getInstance(this.context).onAppStart();
        // Despite its name, shouldInitPush only decides whether this screen listens to
        // SyncCartManager for cart counts. onDestroy removes the listener either way.
        if (shouldInitPush()) {
            SyncCartManager.instance.addListener(this);
        }
        this.floatDialogLayout = (LinearLayout) findViewById(R.id.floatdialog_layout);
        this.dialogInAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_in);
        this.dialogOutAnim = AnimationUtils.loadAnimation(this, R.anim.dialog_out);
        this.bitmapUtils = a_2.a(this);
    }

    protected boolean shouldInitPush() {
        return false;
    }

    /**
     * Reads the launch extras after the superclass has handled the intent. A missing or empty
     * "triggertype" falls back to the plain "user_condition" flag. Any other value goes through
     * handleTriggerType.
     */
    @Override
    protected void handleIntent(Intent intent) {
        super.handleIntent(intent);
        this.condition = intent.getStringExtra("condition");
        this.title = intent.getStringExtra("title");
        this.finishToHome = intent.getBooleanExtra("finish2Home", false);
        this.triggerType = intent.getStringExtra("triggertype");
        if (this.triggerType == null || "".equals(this.triggerType)) {
            this.userCondition = intent.getBooleanExtra("user_condition", false);
        } else {
            handleTriggerType(intent, this.triggerType);
        }
    }

    /**
     * Starts page analytics, refreshes the navigation cart badge once initNavigationBar has found
     * it, and checks the clipboard. Because the clipboard is checked on every resume, a code
     * copied while the app was in the background is handled when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
        recordPageView();
        if (this.cartNumView != null) {
            refreshCartNum(this.cartNumView);
        }
        if (!(this instanceof LoadingActivity)) {
            checkClipboard();
        }
    }

    /** Records the screen's page start with the statistics; screens showing one item override it. */
    protected boolean recordPageView() {
        StatisticsSdk.trackPage(getClass().getName());
        return true;
    }

    /**
     * Page analytics end before super.onPause. The progress dialog is removed so it is not left
     * over a paused screen.
     */
    @Override
    protected void onPause() {
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
        StatisticsSdk.endPage();
        super.onPause();
        dismissLoadingDialog();
    }

    /**
     * shutdown() does not interrupt work, and by default a scheduled executor still runs delayed
     * tasks already queued, so a pending badge update may still fire after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        SyncCartManager.instance.removeListener(this);
        if (this.scheduler != null) {
            this.scheduler.shutdown();
            this.scheduler = null;
        }
    }

    /**
     * Binds the four tab buttons to onClick and highlights the tab of the current screen type. All
     * four buttons and labels are used without null checks, so the layout must contain them. The
     * cart badge found here is what onResume refreshes.
     */
    @Override
    public void initNavigationBar() {
        this.cartNumView = (TextView) findViewById(R.id.navigation_cart_num);
        View homeBtn = findViewById(R.id.navigation_home_btn);
        View typeBtn = findViewById(R.id.navigation_type_btn);
        View cartBtn = findViewById(R.id.navigation_cart_btn);
        View userBtn = findViewById(R.id.navigation_user_btn);
        TextView homeTV = (TextView) findViewById(R.id.navigation_home_tv);
        TextView typeTV = (TextView) findViewById(R.id.navigation_type_tv);
        TextView cartTV = (TextView) findViewById(R.id.navigation_cart_tv);
        TextView userTV = (TextView) findViewById(R.id.navigation_user_tv);
        homeBtn.setOnClickListener(this);
        typeBtn.setOnClickListener(this);
        userBtn.setOnClickListener(this);
        cartBtn.setOnClickListener(this);
        if (this instanceof HomeActivity) {
            ((ImageView) findViewById(R.id.navigation_home_icon)).setImageResource(R.drawable.navigation_homebutton_press);
            homeTV.setTextColor(getResources().getColor(R.color.navigation_press));
        } else if (this instanceof CategoryActivity) {
            ((ImageView) findViewById(R.id.navigation_type_icon)).setImageResource(R.drawable.navigation_typebutton_press);
            typeTV.setTextColor(getResources().getColor(R.color.navigation_press));
        } else if (this instanceof CartActivity) {
            ((ImageView) findViewById(R.id.navigation_cart_icon)).setImageResource(R.drawable.navigation_cartbutton_press);
            cartTV.setTextColor(getResources().getColor(R.color.navigation_press));
        } else if (this instanceof MyZaltaVanActivity) {
            ((ImageView) findViewById(R.id.navigation_user_icon)).setImageResource(R.drawable.navigation_userbutton_press);
            userTV.setTextColor(getResources().getColor(R.color.navigation_press));
        }
    }

    /**
     * Loaded in onCreate from R.anim.addcar.
     */
    protected Animation addCartAnimation;
    protected TextView cartNumView;
    public TextView badgeView;

    /**
     * Offline, it only shows the no-network toast. Online, it first sends an "addcart" statistics
     * event with the product id. With the server cart available, the quantity goes through the
     * debounced updateProductCount. Otherwise the product is written to the local cart database,
     * where a result of -1 means the insert failed. The animation runs only on success, with z
     * passed through to flyToTarget.
     */
    public void addProductToCart(ProductEntry product, ImageView imageView, boolean z) {
        if (ConfigManager.getInstance().isOnline()) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventid", "addcart");
            hashMap.put("productid", product.id);
            ViewHelper.sendStatistics(hashMap);
            if (CartHelper.isAvailable()) {
                updateProductCount(product);
                flyToTarget(imageView, z);
            } else if (cartManager.addToCart(product, AppConfig.getProvinceId()) == -1L) {
                showToast("加入购物车失败!");
            } else {
                flyToTarget(imageView, z);
            }
        } else {
            showToastRes(R.string.net_null);
        }
    }

    /**
     * Server-cart variant that sends the item at once and blocks input with the non-cancelable
     * progress dialog until AddCartCallback answers. dismissLoadingDialog does not remove that
     * dialog, because it hides only the cancelable one. The province id is parsed as an int, so a
     * non-numeric id throws. The fly animation starts before the reply.
     */
    public void addProductToCartWithLogin(ProductEntry product, ImageView imageView) {
        if (ConfigManager.getInstance().isOnline()) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("eventid", "addcart");
            hashMap.put("productid", product.id);
            ViewHelper.sendStatistics(hashMap);
            if (CartHelper.isAvailable()) {
                showProcessDialogNoCancel();
                SyncCartManager.instance.addItemWithCallback(product, AppConfig.userId, Integer.parseInt(AppConfig.getProvinceId()), new AddCartCallback(this));
                flyToTarget(imageView, false);
            } else if (cartManager.addToCart(product, AppConfig.getProvinceId()) == -1L) {
                showToast("加入购物车失败!");
            } else {
                flyToTarget(imageView, false);
            }
        } else {
            showToastRes(R.string.net_null);
        }
    }

    /**
     * Running total of quantities added since the last badge update was scheduled.
     */
    int productCount;

    /**
     * Example: two additions with quantities 1 and 2 within 300 ms. The first call schedules a
     * task. The second kills that executor with shutdownNow and schedules a new one, so only one
     * AddItemRunnable runs, with productCount at 3 and the second product. Each call builds a
     * fresh single-thread executor.
     */
    protected void updateProductCount(ProductEntry product) {
        this.productCount = this.productCount + product.quantity;
        AppLog.logDebug("[test] productCount: " + this.productCount);
        // restart the delayed badge update so rapid additions collapse into one
        if (this.scheduler != null) {
            this.scheduler.shutdownNow();
            this.scheduler = null;
        }
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
        this.scheduler.schedule(new AddItemRunnable(this, product), 300L, TimeUnit.MILLISECONDS);
    }

    /**
     * i is a host resource id for IntentFactory. A logged-out user gets the login screen instead,
     * with USER_ACTION set to i so it can go on to that page. countInfo is attached only on that
     * path, and only when not null.
     */
    public void openPageOrLogin(int i, ActionCallback.CountInfo countInfo) {
        Intent intent;
        if (!isLoggedIn()) {
            intent = IntentFactory.create(this, R.string.host_login);
            intent.putExtra("USER_ACTION", i);
            if (countInfo != null) {
                intent.putExtra("count_info", countInfo);
            }
        } else {
            intent = IntentFactory.create(this, i);
        }
        startActivity(intent);
    }

    /**
     * extras must not be null, since both paths use it. On the login path USER_ACTION is written
     * into the caller's own bundle, which changes that bundle.
     */
    public void openPageOrLoginWithBundle(int userAction, Bundle extras) {
        Intent intent;
        if (!isLoggedIn()) {
            intent = IntentFactory.create(this, R.string.host_login);
            extras.putInt("USER_ACTION", userAction);
        } else {
            intent = IntentFactory.create(this, userAction);
        }
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * Hands the count to the handler so BadgeUpdateRunnable runs on the handler's thread instead
     * of the caller's. updateCartCount uses this for counts coming from SyncCartManager.
     */
    protected void postHandlerAction(int count) {
        this.handler.post(new BadgeUpdateRunnable(this, count));
    }

    /**
     * Stops the chat service and stores "im" as false in the value cache unless
     * ChatLauncher.chatLaunched is 1. It then kills every running process whose name starts with
     * this package, except those ending in ":push". The current process matches that test.
     */
    private void exitApplication() {
        XNMethod.stopXNService(this);
        if (ChatLauncher.chatLaunched != 1) {
            ((ZaltaVanApplication) getApplication()).getValueCache().put("im", String.valueOf(false));
        }

        final List<ActivityManager.RunningAppProcessInfo> processes = ((ActivityManager) getSystemService("activity")).getRunningAppProcesses();
        final String currentPackageName = getPackageName();
        // kill all own processes except the push service
        for (final ActivityManager.RunningAppProcessInfo processInfo : processes) {
            if (processInfo.processName.startsWith(currentPackageName) && !processInfo.processName.endsWith(":push")) {
                android.os.Process.killProcess(processInfo.pid);
            }
        }

        finish();
    }

    /**
     * Hides the soft keyboard while the focused view still has a window token. It releases the
     * region helper and dismisses the confirm dialog before the activity goes away, so the
     * dialog's window is not leaked. When finishToHome is set, it opens HomeActivity.
     */
    @Override
    public void finish() {
        if (inputMethodManager.isActive()) {
            View currentFocus = getCurrentFocus();
            if (currentFocus != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
            }
        }
        this.dataLoader.release();
        if (finishToHome) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        if (this.confirmDialog != null) {
            this.confirmDialog.dismiss();
        }
        super.finish();
    }

    /**
     * The single confirm-dialog slot. Each showConfirmDialog call replaces it, so
     * dismissConfirmDialog and finish only reach the latest dialog.
     */
    protected BaseDialog confirmDialog;
    protected InputMethodManager inputMethodManager;
    private ShareCodeClient shareCodeClient;

    /**
     * Builds dialogs for showDialog. Ids 999, 6153, 6859 and the exit id show a BaseDialog as a
     * side effect and then fall through to super for the returned dialog. Ids 6961 and 6962 return
     * virtual-head confirm dialogs. The two progress ids return a LoadingDialog, cancelable or
     * not. showDialog keeps a built dialog per id, so the hide methods use removeDialog to force a
     * fresh one next time.
     */
    @Override
    public Dialog onCreateDialog(int dialogId) {
        Dialog dialog;
        ConfirmDialog virtualHeadDialog;
        switch (dialogId) {
            // Hotline dialog showing the service hours and the contact_phone string.
            // CallHotlineClickListener is the confirm listener and MainCloseClickListener the
            // cancel one.
            case 999:
                showTwoButtonDialog(true, null, "客服热线",
                        "每日9:00-21:00\n" + getString(R.string.contact_phone), new String[]{"取消", "拨打"},
                        new CallHotlineClickListener(this), new MainCloseClickListener(this)
                );
                break;
            case 6153:
                showOneButtonDialog("温馨提示", "您还没有安装微信，或版本太低", new String[]{"确定"},
                        new MainBackClickListener(this)
                );
                break;
            // Shows the same hotline without the hours. CallAndCloseClickListener handles the dial
            // button and ToggleVisibilityClickListener the cancel button.
            case 6859:
                showTwoButtonDialog(true, this.floatDialogLayout, "客服热线", getString(R.string.contact_phone),
                        new String[]{"取消", "拨打"}, new CallAndCloseClickListener(this),
                        new ToggleVisibilityClickListener(this)
                );
                break;
            case 6961:
                // The home-page variant shown after a virtual-head key has been applied.
                // checkVirtualHeadFilter requests it with showDialog(6961).
                virtualHeadDialog = new ConfirmDialog(this, R.layout.home_virtualhead_confirm_dialog);
                dialog = virtualHeadDialog;
                virtualHeadDialog.setOnConfirmListener(new DialogDismissListener(this, virtualHeadDialog));
                return dialog;
            case 6962:
                virtualHeadDialog = new ConfirmDialog(this, R.layout.settlement_virtualhead_confirm_dialog);
                dialog = virtualHeadDialog;
                virtualHeadDialog.setOnConfirmListener(new SettlementDialogListener(this, virtualHeadDialog));
                return dialog;
            case R.id.exit_application_dialog:
                showExitDialog(true);
                break;
            case R.id.show_process: {
                LoadingDialog loadingDialog = LoadingDialog.createDialog(this);
                dialog = loadingDialog;
                loadingDialog.setMessage(getResources().getString(R.string.loading_net));
                return dialog;
            }
            case R.id.show_process_disablecancel:
                return LoadingDialog.createDialog(this, true);
            default:
                break;
        }
        dialog = super.onCreateDialog(dialogId);
        return dialog;
    }

    /**
     * Dialogs that need arguments. For 936 the bundle must be present, otherwise no dialog is
     * shown. For 6960 a missing bundle returns null, and an empty telephone shows nothing. Every
     * other path returns the superclass's dialog.
     */
    @Override
    protected Dialog onCreateDialog(int dialogId, Bundle extras) {
        switch (dialogId) {
            case 936:
                if (extras != null) {
                    extras.getString("cp_id");
                    String cp_name = extras.getString("cp_name");
                    int type = extras.getInt("type", 0);
                    long addressId = extras.getLong("addressId");
                    // The order_dialog_info text is formatted with the current delivery province.
                    // Its two buttons offer changing the province or updating the address.
                    // OrderDialogClickListener receives cp_name, type (0 when absent) and
                    // addressId.
                    showConfirmDialogCancelable(true, false, getString(R.string.dialog_def_title),
                            MessageFormat.format(getString(R.string.order_dialog_info), AppConfig.deliveryView),
                            new String[]{getString(R.string.order_change_province), getString(R.string.order_update_address)},
                            -1, new OrderDialogClickListener(this, cp_name, type, addressId),
                            new OrderUpdateAddressListener(this));
                }
                break;
            case 6960:
                if (extras == null) {
                    return null;
                }
                String telephone = extras.getString("telephone");
                if (!StringUtils.isEmpty(telephone)) {
                    // Pharmacist hotline. CallPharmacistListener receives the number, and
                    // CloseDialogListener is the cancel button.
                    showTwoButtonDialog(true, null, "药师热线", telephone, new String[]{"取消", "拨打"},
                            new CallPharmacistListener(this, telephone), new CloseDialogListener(this));
                }
                break;
            default:
                break;
        }
        return super.onCreateDialog(dialogId, extras);
    }

    protected void onRefreshData() {
    }

    /**
     * true asks about leaving the app (exit_content). false asks about leaving the current account
     * (exit_current_accounts). ExitDialogListener receives the same flag to act on the answer.
     */
    protected void showExitDialog(boolean t) {
        showSimpleDialog(getString(R.string.exit_title), getString(t ? R.string.exit_content : R.string.exit_current_accounts),
                null, new ExitDialogListener(this, t));
    }

    /**
     * Announces a logout to receivers registered for the "logout_broadcast" action.
     */
    private void sendLogoutBroadcast() {
        sendBroadcast(new Intent("logout_broadcast"));
    }

    /**
     * createInstance must run before CookieSyncManager.getInstance is used. Only session cookies
     * are removed, so persistent cookies survive logout.
     */
    private void clearWebCookies() {
        CookieSyncManager.createInstance(this.context.getApplicationContext()).sync();
        CookieManager.getInstance().removeSessionCookie();
        CookieSyncManager.getInstance().sync();
    }

    /**
     * Always builds a new non-cancelable dialog into the shared slot. A fresh dialog is never
     * already showing, so the real condition is that onCreate has set context.
     */
    protected void showConfirmDialog(Boolean centerAlignContent, String title, String message, String[] btnTexts, int iconResId, View.OnClickListener... clickListeners) {
        this.confirmDialog = new BaseDialog(centerAlignContent.booleanValue(), this, title, message, btnTexts, iconResId, clickListeners);
        this.confirmDialog.setCancelable(false);
        if (!this.confirmDialog.isShowing() && this.context != null) {
            this.confirmDialog.show();
        }
    }

    /**
     * Same as showConfirmDialog, except the caller decides whether back and outside taps can
     * cancel it.
     */
    protected void showConfirmDialogCancelable(boolean cancelable, Boolean centerAlignContent, String title, String text, String[] button, int iconResId, View.OnClickListener... onClickListeners) {
        this.confirmDialog = new BaseDialog(centerAlignContent.booleanValue(), this, title, text, button, iconResId, onClickListeners);
        this.confirmDialog.setCancelable(cancelable);
        if (!this.confirmDialog.isShowing() && this.context != null) {
            this.confirmDialog.show();
        }
    }

    /**
     * A null button array falls back to the default two names. DefaultCancelListener takes the
     * first button, so the given listener handles the second.
     */
    protected void showSimpleDialog(String title, String message, String[] btnArr, View.OnClickListener onClickListener) {
        if (btnArr == null) {
            btnArr = getResources().getStringArray(R.array.dialog_def_btn_name);
        }
        showConfirmDialog(false, title, message, btnArr, -1,
                new DefaultCancelListener(this), onClickListener
        );
    }

    /**
     * Listeners go to BaseDialog as cancel then confirm, matching button arrays written as cancel
     * then dial. A null array uses the default names.
     */
    public void showTwoButtonDialog(Boolean centerAlignContent, View v, String title, String message, String[] btnArr, View.OnClickListener confirmListener, View.OnClickListener cancelListener) {
        if (btnArr == null) {
            btnArr = getResources().getStringArray(R.array.dialog_def_btn_name);
        }
        showConfirmDialog(centerAlignContent, title, message, btnArr, -1, cancelListener, confirmListener);
    }

    /**
     * One-button form. A null array uses only_one_btn_dialog_def_name.
     */
    protected void showOneButtonDialog(String title, String message, String[] btnArr, View.OnClickListener onClickListener) {
        if (btnArr == null) {
            btnArr = getResources().getStringArray(R.array.only_one_btn_dialog_def_name);
        }
        showConfirmDialog(false, title, message, btnArr, -1, onClickListener);
    }

    protected void showDefaultTitleDialog(String message, View.OnClickListener mOnClickListener) {
        showSimpleDialog(getString(R.string.dialog_def_title), message, null, mOnClickListener);
    }

    public void dismissDialog() {
        dismissConfirmDialog();
    }

    /**
     * Does nothing when no dialog has been shown or the current one is already closed.
     */
    public void dismissConfirmDialog() {
        if (this.confirmDialog != null && this.confirmDialog.isShowing()) {
            this.confirmDialog.dismiss();
        }
    }

    /**
     * Both setTitle overrides write into the layout's common_title_tv instead of the window title,
     * and make it visible. Without that view they do nothing.
     */
    @Override
    public void setTitle(int titleId) {
        TextView titleText = (TextView) findViewById(R.id.common_title_tv);
        if (titleText != null) {
            titleText.setText(titleId);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * String.valueOf turns a null title into the text "null".
     */
    @Override
    public void setTitle(CharSequence title) {
        setTitleText(String.valueOf(title));
    }

    public void setTitleText(String titleString) {
        TextView titleText = (TextView) findViewById(R.id.common_title_tv);
        if (titleText != null) {
            titleText.setText(titleString);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    public void setMenuVisible(boolean visible) {
        View menu = findViewById(R.id.title_menu_layout);
        if (menu != null) {
            if (visible) {
                menu.setVisibility(View.VISIBLE);
            } else {
                menu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same rules as changeProvince, but it returns whether the province actually changed and shows
     * the new name in the given view when one is passed.
     */
    protected boolean changeProvinceWithView(String provinceName, TextView textView) {
        boolean success = false;
        Region region = this.dataLoader.findRegion(provinceName);
        if (region != null && !AppConfig.deliveryView.equals(provinceName)) {
            AppConfig.deliveryView = provinceName;
            AppConfig.setProvinceId(region.code);
            AppConfig.storeId = region.maxLength;
            saveUserInfo();
            saveProvince();
            if (textView != null) {
                textView.setText(provinceName);
            }
            success = true;
        }
        return success;
    }

    /**
     * On a fresh install this falls back to province id "1", the name "上海" and store id 15.
     */
    protected void loadProvinceFromPrefs() {
        AppConfig.setProvinceId(this.appPrefs.getString("provinceId", "1"));
        AppConfig.deliveryView = this.appPrefs.getString("provinceName", "上海");
        AppConfig.storeId = this.appPrefs.getInt("storeid", 15);
    }

    /**
     * Skipped while the activity is finishing. Exceptions from showDialog, such as a window that
     * is already gone, are only printed.
     */
    public void showProcessDialog() {
        if (!isFinishing()) {
            try {
                showDialog(R.id.show_process);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * removeDialog also drops the cached instance, so the next showProcessDialog builds a new
     * LoadingDialog.
     */
    public void hideProcessDialog() {
        try {
            removeDialog(R.id.show_process);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showProcessDialogNoCancel() {
        if (!isFinishing()) {
            try {
                showDialog(R.id.show_process_disablecancel);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void hideProcessDialogNoCancel() {
        try {
            removeDialog(R.id.show_process_disablecancel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The toast helpers catch every exception, for example from a call on a thread without a
     * Looper, and print it instead of crashing.
     */
    public void showToast(String message) {
        try {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * If anything fails, such as getView returning null, the catch takes over and no toast
     * appears.
     */
    public void showCenterToast(String message) {
        try {
            Toast toast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
            toast.setGravity(17, 0, 0);
            toast.getView().setPadding(10, 10, 10, 10);
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showToastRes(int resourceId) {
        try {
            Toast.makeText(this, getString(resourceId), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes only the cancelable progress dialog. The non-cancelable one needs
     * hideProcessDialogNoCancel.
     */
    public void dismissLoadingDialog() {
        hideProcessDialog();
    }

    // ---- the progress, cart badge, title and login helpers under the names the screens call

    public void showProgress() {
        showProcessDialog();
    }

    public void showLoading() {
        showProcessDialog();
    }

    public void hideProgress() {
        dismissLoadingDialog();
    }

    public void hideLoading() {
        dismissLoadingDialog();
    }

    public void dismissProgress() {
        dismissLoadingDialog();
    }

    public void hideLoadingAnimation() {
        dismissLoadingDialog();
    }

    public boolean isLogin() {
        return isLoggedIn();
    }

    public void showMessage(int resourceId) {
        showToastRes(resourceId);
    }

    /**
     * Hides the keyboard only when the input manager exists (set in onCreate) and some view has
     * focus.
     */
    public void hideSoftInput() {
        View currentFocus = getCurrentFocus();
        if (inputMethodManager != null && currentFocus != null) {
            inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /** The cart view products fly to and its count badge. */
    public void bindCartView(View cartView, TextView badge) {
        setCounterView(cartView, badge);
    }

    public void bindCartButton(View cartView, TextView badge) {
        setCounterView(cartView, badge);
    }

    public void initCartView(View cartView, TextView badge) {
        setCounterView(cartView, badge);
    }

    public void setupCartView(View cartView, TextView badge) {
        setCounterView(cartView, badge);
    }

    public void updateCartNumber(TextView badge) {
        updateCounter(badge);
    }

    public void refreshCartNumber(TextView badge) {
        updateCounter(badge);
    }

    public void updateCartNum(TextView badge) {
        updateCounter(badge);
    }

    /**
     * Refreshes the badge held in counterView.
     */
    public void refreshCartCount() {
        updateCounter(counterView);
    }

    public void setBackText(int textId) {
        showBackWithTitle(textId);
    }

    public void setBackButtonText(int textId) {
        showBackWithTitle(textId);
    }

    public void setBarStyle(int iconId, int textId, int visibility) {
        configureBackResId(iconId, textId, visibility);
    }

    /**
     * Starts a new support-fragment transaction on every call. The caller must add operations and
     * commit it.
     */
    public FragmentTransaction getFragmentTransaction() {
        return getSupportFragmentManager().beginTransaction();
    }

    public void startLoginActivity(int host, ActionCallback.CountInfo countInfo) {
        openPageOrLogin(host, countInfo);
    }

    /**
     * appPrefs backs all persisted login and province state. appCachePrefs is opened in onCreate
     * but not read in this class.
     */
    public SharedPreferences appPrefs;
    public SharedPreferences appCachePrefs;

    /** Keeps the province the user picked (province screen's answer) as the delivery province. */
    public void saveProvince(String provinceName) {
        AppConfig.deliveryView = provinceName;
        Region region = this.dataLoader.findRegion(provinceName);
        if (region != null) {
            AppConfig.setProvinceId(region.code);
            AppConfig.storeId = region.maxLength;
        }
        saveProvince();
    }

    protected void openCityLocation() {
        openProvinceSelector();
    }

    public void startTargetActivity(Class<?> target, Bundle extras) {
        Intent intent = new Intent(this, target);
        if (extras != null) {
            intent.putExtras(extras);
        }
        startActivity(intent);
    }

    /**
     * Writes only the province name and id, not the store id, with a synchronous commit. It then
     * refreshes the badge in cartCountView, since cart contents depend on the province.
     */
    public void saveProvince() {
        SharedPreferences.Editor editor = this.appPrefs.edit();
        editor.putString("provinceName", AppConfig.deliveryView);
        editor.putString("provinceId", AppConfig.getProvinceId());
        editor.commit();
        refreshCartNum(this.cartCountView);
    }

    /**
     * Called by SyncCartManager for this listener. The count is forwarded through the handler to
     * the badge.
     */
    @Override
    public void updateCartCount(int count) {
        postHandlerAction(count);
    }

    /**
     * Sync errors reported by SyncCartManager are ignored here.
     */
    @Override
    public void showSyncError(String text) {
    }

    /**
     * With items in the local cart, it uploads them to the server cart and clears the local copy
     * only if syncFailed is false when the upload completes, so failed items stay local. With an
     * empty local cart, it just asks SyncCartManager to sync the user's server cart.
     */
    protected void syncCartToServer() {
        if (cartManager.getCartItems().size() != 0) {
            SyncCartManager.instance.addItemsWithCallback(cartManager.getCartItems(), AppConfig.userId, Integer.parseInt(AppConfig.getProvinceId()), new SyncCartManager.CompletionListener() {
                @Override
                public void onComplete() {
                    if (!SyncCartManager.instance.syncFailed) {
                        cartManager.clearCart(null);
                    }
                }
            });
            return;
        }
        SyncCartManager.instance.syncCart(AppConfig.userId);
    }

    public void trackCallType(boolean call) {
        Map<String, String> map = new HashMap<String, String>();
        if (call) {
            map.put("type", "拨电话");
        } else {
            map.put("type", "留电话");
        }
    }

    /**
     * Reads the cookie for urlPath and cuts out the M_JUP value, from just after "M_JUP=" up to
     * the next ';'. Example: "a=1; M_JUP=xy%3D; b=2" gives "xy%3D", which URL-decodes to "xy="
     * before PasswordCodec. Only on success does it set the user and the -2 user id. Every path,
     * including a missing cookie or a decode failure, still calls loginRequest with the current
     * AppConfig.password.
     */
    protected void autoLoginFromCookie(String username, String urlPath, int userAction) {
        String fetchCookies = CookieManager.getInstance().getCookie(urlPath);
        if (fetchCookies != null && fetchCookies.contains("M_JUP=")) {
            fetchCookies = fetchCookies.substring(fetchCookies.indexOf("M_JUP=") + 6);
            // A ';' at index 0 means the value is empty, and that case keeps the whole remainder,
            // because the test is > 0.
            if (fetchCookies.indexOf(";") > 0) {
                fetchCookies = fetchCookies.substring(0, fetchCookies.indexOf(";"));
            }
            try {
                AppConfig.password = PasswordCodec.decode(URLDecoder.decode(fetchCookies));
                AppConfig.setUserId(username);
                AppConfig.userId = -2;
                loginRequest(username, AppConfig.password, userAction);
            } catch (Exception e) {
                e.printStackTrace();
                loginRequest(username, AppConfig.password, userAction);
            }
        } else {
            loginRequest(username, AppConfig.password, userAction);
        }
    }

    /**
     * A null or empty username falls back to the stored account id. The request also carries the
     * located province and city, coordinates, vender, staff and token. loginRequested is set
     * before sending. The reply is parsed by LoginParser and goes to this.handler tagged with
     * userAction.
     */
    protected void loginRequest(String username, String password, int userAction) {
        d_2 params = new d_2();
        params.a("method", "customer.login");
        if (username == null || "".equals(username)) {
            params.a("username", AppConfig.getUserId());
        } else {
            params.a("username", username);
        }
        params.a("password", password);
        params.a("provinceName", AppConfig.locationProvince);
        params.a("cityName", AppConfig.locationCity);
        params.a("loginType", "1");
        params.a("latitude", "" + AppConfig.latitude);
        params.a("longitude", "" + AppConfig.longitude);
        params.a("headVenderId", AppConfig.headVenderId);
        params.a("staffId", AppConfig.staffId);
        AppConfig.loginRequested = true;
        params.a("token", AppConfig.token);
        RequestSender.sendRequest(params, new LoginParser(), this.handler, userAction, "customer.login");
    }

    /**
     * Requests stock for the given product numbers in the current province. The reply is parsed by
     * StockParser and goes to the handler tagged 23211.
     */
    protected void fetchProductStock(String productNos) {
        d_2 params = new d_2();
        params.a("method", "products.getinstock");
        params.a("flag", "2");
        params.a("productnos", productNos);
        params.a("province", AppConfig.getProvinceId());
        RequestSender.sendRequest(params, new StockParser(), this.handler, 23211, "products.getinstock");
    }

    /**
     * Returns false and changes nothing unless the response is marked expired. Otherwise it logs
     * out without redirecting, toasts login_expired and sends userAction through openPageOrLogin,
     * then returns true so the caller stops handling the response.
     */
    protected boolean handleLoginExpired(ApiResponse response, int userAction) {
        if (!response.expired) {
            return false;
        }
        logout(false, userAction);
        showToast(getResources().getString(R.string.login_expired));
        openPageOrLogin(userAction, null);
        return true;
    }

    /**
     * Any trigger type sets userCondition. For type "2", slot 0 of the three-slot array stays
     * null. The built count info is written back into the same intent, so later readers of
     * getIntent() see it. Values other than "1" and "2" only set the flag.
     */
    private void handleTriggerType(Intent intent, String triggerType) {
        this.userCondition = true;
        // "1": open a subject page, "2": action with code and password
        if ("1".equals(triggerType)) {
            this.condition = intent.getStringExtra("url");
            this.title = intent.getStringExtra("title");
        } else if ("2".equals(triggerType)) {
            String[] actionInfo = new String[3];
            actionInfo[1] = intent.getStringExtra("code");
            actionInfo[2] = intent.getStringExtra("pwd");
            ActionCallback.init();
            intent.putExtra("count_info", ActionCallback.buildCountInfo(actionInfo));
        }
    }

    /** Signs out; with redirect the "mine" page opens afresh. */
    protected void logout(boolean redirect) {
        logout(redirect, R.string.host_mine);
    }

    /**
     * Removes the stored credentials and profile keys and marks userid and localLastLoginTime as
     * -1. Keys not listed here, such as provinceId, provinceName, nickName and storeid, survive. A
     * key named after the numeric user id is written, but for accounts that are not virtual heads
     * the same editor removes it again along with their virtual-head keys. After the commit it
     * clears session cookies and pending notifications, and with redirect it opens userAction with
     * the "logout" extra and finishes.
     */
    protected void logout(boolean redirect, int userAction) {
        SharedPreferences.Editor editor = this.appPrefs.edit();
        editor.remove("password");
        editor.remove("userName");
        editor.remove("id");
        editor.remove("email");
        editor.remove("gender");
        editor.remove("birthday");
        editor.remove("telephone");
        editor.remove("cellphone");
        editor.remove("token");
        editor.remove("headVenderId");
        editor.remove("branchVenderId");
        editor.remove("staffId");
        editor.putInt("userid", -1);
        editor.putLong("localLastLoginTime", -1L);
        editor.putInt(String.valueOf(AppConfig.userId), AppConfig.userId);
        if (!AppConfig.isVirtualHead) {
            editor.remove(String.valueOf(AppConfig.userId) + "_isvirtualhead");
            editor.remove(String.valueOf(AppConfig.userId) + "_vhVenderName");
            editor.remove(String.valueOf(AppConfig.userId));
        }
        // The in-memory account is reset after the editor has used the old userId to name its
        // per-user keys. Moving this above those lines would make them target the "-1" keys.
        AppConfig.userId = -1;
        AppConfig.setUserId("");
        AppConfig.headVenderId = "";
        AppConfig.branchVenderId = "";
        AppConfig.staffId = "";
        AppConfig.isVirtualHead = false;
        editor.commit();
        clearWebCookies();
        NotifyAlarmHelper.clearNotifyItems(this, this.bitmapUtils);
        if (redirect) {
            Intent intent = IntentFactory.create(this, userAction);
            intent.putExtra("logout", "logout");
            startActivity(intent);
            finish();
        }
    }

    /**
     * Empties the value cache and restarts the chat service with the current user id and name
     * before writing the profile. Because changeProvince calls this too, a province change
     * restarts that service. headVenderId, branchVenderId and staffId are read by loadUserInfo but
     * not written here. staffId is stored by checkClipboard.
     */
    protected void saveUserInfo() {
        ValueCache.getInstance().getValues().clear();
        XNMethod.stopXNService(this);
        XNMethod.getInitParams(
                this, ChatLauncher.appKey, String.valueOf(AppConfig.userId),
                AppConfig.getUserName(), "sellerid", "settingid", "group", "itemparam", "我是erp", "", ""
        );
        XNMethod.startXNService(this);
        SharedPreferences.Editor editor = this.appPrefs.edit();
        editor.putInt("userid", AppConfig.userId);
        editor.putString("promoCode", AppConfig.promoCode);
        editor.putString("venderId", AppConfig.venderId);
        editor.putString("accountType", AppConfig.accountType);
        UserIdHolder.userId = String.valueOf(AppConfig.userId);
        editor.putString("provinceId", AppConfig.getProvinceId());
        editor.putString("provinceName", AppConfig.deliveryView);
        editor.putString("password", AppConfig.password);
        editor.putString("id", AppConfig.getUserId());
        editor.putString("email", AppConfig.email);
        editor.putString("gender", AppConfig.gender);
        editor.putString("birthday", AppConfig.birthday);
        editor.putString("nickName", AppConfig.nickName);
        editor.putString("telephone", AppConfig.telephone);
        editor.putString("cellphone", AppConfig.cellphone);
        editor.putString("status", AppConfig.status);
        editor.putString("userScore", AppConfig.userScore);
        editor.putString("token", AppConfig.token);
        editor.putInt("storeid", AppConfig.storeId);
        // For virtual-head accounts, flags and vender name are kept under keys prefixed with the
        // user id, and VhConfig.money takes the user id.
        if (AppConfig.isVirtualHead) {
            editor.putBoolean(String.valueOf(AppConfig.userId) + "_isvirtualhead", true);
            editor.putString(String.valueOf(AppConfig.userId) + "_vhVenderName", VhConfig.mobile);
            editor.putInt(String.valueOf(AppConfig.userId), AppConfig.userId);
            VhConfig.money = AppConfig.userId;
        }
        editor.putLong("localLastLoginTime", Calendar.getInstance().getTimeInMillis());
        editor.commit();
    }

    /**
     * Fills AppConfig from appPrefs. A userid of -1 means no stored user. The province falls back
     * to "1" / "上海", and a missing storeid keeps whatever AppConfig.storeId already holds.
     */
    protected void loadUserInfo() {
        AppConfig.token = this.appPrefs.getString("token", "");
        AppConfig.setUserId(this.appPrefs.getString("id", ""));
        AppConfig.userId = this.appPrefs.getInt("userid", -1);
        AppConfig.promoCode = this.appPrefs.getString("promoCode", "");
        AppConfig.venderId = this.appPrefs.getString("venderId", "");
        AppConfig.accountType = this.appPrefs.getString("accountType", "");
        AppConfig.setProvinceId(this.appPrefs.getString("provinceId", "1"));
        AppConfig.deliveryView = this.appPrefs.getString("provinceName", "上海");
        AppConfig.password = this.appPrefs.getString("password", "");
        AppConfig.email = this.appPrefs.getString("email", "");
        AppConfig.gender = this.appPrefs.getString("gender", "");
        AppConfig.birthday = this.appPrefs.getString("birthday", "");
        AppConfig.nickName = this.appPrefs.getString("nickName", "");
        AppConfig.telephone = this.appPrefs.getString("telephone", "");
        AppConfig.cellphone = this.appPrefs.getString("cellphone", "");
        AppConfig.status = this.appPrefs.getString("status", "");
        AppConfig.userScore = this.appPrefs.getString("userScore", "");
        AppConfig.storeId = this.appPrefs.getInt("storeid", AppConfig.storeId);
        AppConfig.localLastLoginTime = this.appPrefs.getLong("localLastLoginTime", -1L);
        AppConfig.headVenderId = this.appPrefs.getString("headVenderId", "");
        AppConfig.staffId = this.appPrefs.getString("staffId", "");
        AppConfig.branchVenderId = this.appPrefs.getString("branchVenderId", "");
    }

    /**
     * onClick passes false to Statistics.setTracking when this returns true, which is the default.
     * Subclasses return false to skip that call.
     */
    protected boolean shouldTrackClick() {
        return true;
    }

    public static boolean getLoggingIn() {
        return loggingIn;
    }

    public static void setLoggingIn(boolean loggingIn) {
        MainActivity.loggingIn = loggingIn;
    }

    /**
     * Sends the stored staff id and the numeric user id to vender.bindStaff. LoginResultCallback
     * receives this activity for the reply.
     */
    protected void bindStaffToVender() {
        Map<String, String> params = new HashMap<>();
        params.put("method", "vender.bindStaff");
        params.put("staffId", AppConfig.staffId);
        params.put("uId", String.valueOf(AppConfig.userId));
        StaffBinder.getInstance().bindStaff(new LoginResultCallback(this), params);
    }

    private ClipboardManager clipboardManager;

    /**
     * Reacts to codes copied to the clipboard: a share code ("YYW"), a staff code ("YQJK-...-...")
     * or a virtual-head key ("LY..."). The clipboard is cleared afterwards.
     */
    public void checkClipboard() {
        if (this.clipboardManager == null) {
            this.clipboardManager = (ClipboardManager) getSystemService("clipboard");
        }
        if (this.clipboardManager.hasPrimaryClip()) {
            ClipData.Item item = this.clipboardManager.getPrimaryClip().getItemAt(0);
            if (item.getText() != null && !item.getText().equals("")) {
                String contentStr = item.getText().toString();
                if (contentStr.contains("YYW") || contentStr.startsWith("YQJK-") || contentStr.startsWith("LY")) {
                    if (contentStr.contains("YYW")) {
                        requestShareCode(contentStr);
                    } else if (contentStr.startsWith("YQJK-") && contentStr.lastIndexOf("-") > contentStr.indexOf("-")) {
                        AppConfig.staffId = contentStr.substring(contentStr.indexOf("-") + 1, contentStr.lastIndexOf("-"));
                        this.appPrefs.edit().putString("staffId", AppConfig.staffId).commit();
                        // When LoginUtils.isEnabled() is false, this sets LoginUtils.flag, opens
                        // login and closes this screen. Otherwise it binds the staff id to the
                        // user's vender right away.
                        if (!LoginUtils.isEnabled()) {
                            LoginUtils.flag = true;
                            startActivity(IntentFactory.create(this, R.string.host_login));
                            finish();
                        } else {
                            bindStaffToVender();
                        }
                    } else if (contentStr.startsWith("LY")) {
                        virtualHeadLogin = true;
                        pendingVirtualHead = true;
                        queryVirtualHead(contentStr);
                    }
                    ClipData clipData = ClipData.newPlainText("label", "");
                    this.clipboardManager.setPrimaryClip(clipData);
                }
            }
        }
    }

    /**
     * Creates the client on first use and sends the whole clipboard text as the share code.
     * PhoneBindResultCallback receives the reply.
     */
    private void requestShareCode(String shareCode) {
        if (this.shareCodeClient == null) {
            this.shareCodeClient = new ShareCodeClient();
        }
        Map<String, String> params = new HashMap<>();
        params.put("shareCode", shareCode);
        this.shareCodeClient.request(new PhoneBindResultCallback(this), params);
    }

    private void openSubject(String condition) {
        Intent intent = IntentFactory.create(getApplicationContext(), R.string.host_subject);
        intent.putExtra("condition", condition);
        intent.putExtra("has_top_title", false);
        intent.putExtra("is_duokebao_should_show", false);
        intent.putExtra("has_top_title", true);
        intent.addFlags(268435456);
        startActivity(intent);
    }

    /**
     * Guests, or a disabled filter, force isVirtualHead to false and leave pendingVirtualHead
     * untouched. Otherwise a pending key sends "home_vhfilter", gives MyZaltaVanActivity its
     * onAfterLogin call, shows dialog 6961 and clears the flag so the dialog appears once per key.
     */
    protected void checkVirtualHeadFilter() {
        if (AppConfig.isGuest() || AppConfig.vhFilterDisabled) {
            AppConfig.isVirtualHead = false;
            return;
        }
        if (pendingVirtualHead) {
            Intent intent = new Intent();
            intent.setAction("home_vhfilter");
            sendBroadcast(intent);
            if (this instanceof MyZaltaVanActivity) {
                onAfterLogin();
            }
            showDialog(6961);
            pendingVirtualHead = false;
        }
    }

    /**
     * Runs only for virtual-head accounts. isOldCustomers is "1" when VhConfig.oldCustomerFlag is
     * empty and "0" otherwise.
     */
    protected void reportVirtualHead() {
        if (AppConfig.isVirtualHead) {
            Map<String, String> reportParams = new HashMap<>();
            reportParams.put("method", "customer.reportvirtualhead");
            reportParams.put("telephone", VhConfig.telephone);
            String oldCustomerFlag = StringUtils.isEmpty(VhConfig.oldCustomerFlag) ? String.valueOf(1) : String.valueOf(0);
            reportParams.put("isOldCustomers", oldCustomerFlag);
            new LoginTask().reportVirtualHead(new LoadResultCallback(this), reportParams);
        }
    }

    /**
     * Handles the reply to autoLogin. Success needs both the success flag and code 1. The stored
     * password is then taken from VhConfig.oldCustomerFlag before onLoginSuccess persists it. A
     * refused login shows response.money as text when present, or else the error message, and
     * drops the virtual-head state. A transport failure only shows load_exception and leaves
     * isVirtualHead as it was.
     */
    private class LoginCallback implements ResultCallback<ApiResponse> {
        @Override
        public void onResponse(ApiResponse response) {
            MainActivity.this.dismissLoadingDialog();
            if (response != null) {
                if (response.success && response.code == 1) {
                    AppConfig.password = VhConfig.oldCustomerFlag;
                    MainActivity.this.onLoginSuccess();
                } else {
                    if (response.money != null) {
                        MainActivity.this.showToast("登录失败!\n" + (response.money != null ? (String) response.money : ""));
                    } else {
                        MainActivity.this.showToast("登录失败!\n" + response.getErrorMessage());
                    }
                    AppConfig.isVirtualHead = false;
                }
            } else {
                MainActivity.this.showToastRes(R.string.load_exception);
                AppConfig.isVirtualHead = false;
            }
        }

        @Override
        public void onFailure(VolleyError error) {
            MainActivity.this.dismissLoadingDialog();
            MainActivity.this.showToastRes(R.string.load_exception);
        }
    }

    /**
     * These static bridges take the activity as an argument, so the helper listener classes in
     * this package can reach its private methods.
     */
    static void exitApplication(MainActivity activity) {
        activity.exitApplication();
    }

    static void sendLogoutBroadcast(MainActivity activity) {
        activity.sendLogoutBroadcast();
    }

    static void autoLogin(MainActivity activity, String user, String pwd) {
        activity.autoLogin(user, pwd);
    }

    /** The share-code reply's message (PhoneBindResultCallback). */
    static void showBindMessage(MainActivity activity, String message) {
        activity.showToast(message);
    }

    /** Closes the screen's popup menu; screens with one override this. */
    protected void closePopup() {
    }

    static void openLoginPage(MainActivity activity) {
        activity.startActivity(IntentFactory.create(activity, R.string.host_login));
    }

    static void onLoginSuccess(MainActivity activity) {
        activity.onLoginSuccess();
    }

    static void syncCartToServer(MainActivity activity) {
        activity.syncCartToServer();
    }

    /**
     * Hook that checkVirtualHeadFilter calls on MyZaltaVanActivity after a pending virtual-head
     * key. It does nothing by default.
     */
    public void onAfterLogin() {
    }

    /**
     * Sends the clipboard key to getinfo.virtualhead. ChargerInfoCallback receives this activity
     * for the reply.
     */
    public void queryVirtualHead(String key) {
        Map<String, String> reportParams = new HashMap<>();
        reportParams.put("method", "getinfo.virtualhead");
        reportParams.put("key", key);
        new LoginTask().fetchVirtualHead(new ChargerInfoCallback(this), reportParams);
    }

    /**
     * Without a network it only shows the net_null toast. Otherwise it sets the user id marker -2,
     * the account and password and an empty token before sending, so LoginCallback sees them.
     * Unlike loginRequest, it sends an empty staffId plus version and channel. The username is
     * saved as "userEt" as soon as the request goes out, before any reply.
     */
    private void autoLogin(String user, String pwd) {
        if (isNetworkAvailable()) {
            showProcessDialog();
            AppConfig.userId = -2;
            AppConfig.setUserId(user);
            AppConfig.password = pwd;
            AppConfig.token = "";
            Map<String, String> params = new HashMap<>();
            params.put("method", "customer.login");
            params.put("smsCode", "");
            params.put("username", user);
            params.put("password", pwd);
            params.put("token", "");
            params.put("userid", "");
            params.put("version", PriceFormatter.getVersion(MainActivity.this));
            params.put("channel", com.zaltavan.util.AppConfig.getChannel());
            params.put("provinceName", AppConfig.locationProvince);
            params.put("cityName", AppConfig.locationCity);
            params.put("loginType", "1");
            params.put("latitude", "" + AppConfig.latitude);
            params.put("longitude", "" + AppConfig.longitude);
            params.put("headVenderId", AppConfig.headVenderId);
            params.put("staffId", "");
            new LoginTask().login(new LoginCallback(), params);
            MainActivity.this.appPrefs.edit().putString("userEt", user).commit();
            return;
        }
        showToastRes(R.string.net_null);
    }

    /**
     * The order matters. The virtual-head filter may reset isVirtualHead before the report and
     * before saveUserInfo persists the state. Cookies are synced for the two account URLs. The
     * local cart is merged only when the server cart is available. Receivers hear
     * "login_success_broadcast" last, after everything is stored.
     */
    private void onLoginSuccess() {
        checkVirtualHeadFilter();
        reportVirtualHead();
        saveUserInfo();
        AccountActivity.syncUserCookies(getApplicationContext(), AccountActivity.cookieDomain);
        AccountActivity.syncUserCookies(getApplicationContext(), AccountActivity.findPasswordUrl);
        if (CartHelper.isAvailable()) {
            syncCartToServer();
        }
        sendBroadcast(new Intent("login_success_broadcast"));
    }

    /**
     * Set in onCreate. The confirm dialogs show only once it is non-null.
     */
    Context context;

    /**
     * Executor for the delayed badge update. updateProductCount replaces it and onDestroy shuts it
     * down.
     */
    private ScheduledExecutorService scheduler;

    public AbsListView.OnScrollListener scrollListener;

    /**
     * Hook that loadNextPage calls with the page number to fetch. A subclass requests that page
     * and reports back through onPageLoaded.
     */
    public void loadPage(int pageIndex) {
    }

    /**
     * Uses isAvailable, not isConnected, so a network that exists but is still connecting counts
     * as available.
     */
    public boolean isNetworkAvailable() {
        NetworkInfo networkInfo = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isAvailable();
    }

    /**
     * Ignored while a page is loading. Offline, it only toasts and leaves the page state as it
     * was. An empty adapter restarts paging: pageIndex goes to 0, and the increment brings it to
     * 1. Example: with 20 rows shown after page 2, the call asks loadPage for page 3 and sets
     * loading until onPageLoaded clears it.
     */
    public void loadNextPage(ListView listView, BaseAdapter baseAdapter) {
        if (!loading) {
            if (isNetworkAvailable()) {
                if (baseAdapter.getCount() == 0) {
                    this.pageIndex = 0;
                    this.totalItems = 0;
                    listView.removeFooterView(this.footerView);
                }
                this.pageIndex++;
                this.loading = true;
                loadPage(this.pageIndex);
            } else {
                showToastRes(R.string.net_null);
            }
        }
    }

    /**
     * Installs ListScrollListener with this activity, the adapter and the list. setupListFooter
     * calls this after setting the adapter.
     */
    public void attachScrollListener(final ListView listView, final BaseAdapter baseAdapter) {
        listView.setOnScrollListener(new ListScrollListener(this, baseAdapter, listView));
    }

    /**
     * Unlike the empty-adapter reset in loadNextPage, this sets pageIndex to 1. The next
     * loadNextPage on a non-empty adapter therefore asks for page 2.
     */
    public void resetPaging() {
        this.pageIndex = 1;
        this.totalItems = 0;
    }

}
