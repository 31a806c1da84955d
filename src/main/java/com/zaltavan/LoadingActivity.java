/*
 * Runs the startup screen: it checks the app version, refreshes the cached startup-ad image, then
 * loads the home-page ad and opens the home screen. Control moves through handler messages: the
 * version check posts 100, AdImageTask posts 101, the home-page request posts 109, and
 * SplashImageTask posts 1081. Each branch ends in openHome, which finishes this activity. When
 * DebugConfig enables environment switching, onResume first shows a chooser for the server
 * environment or a custom IP, and the version check waits until one is picked. The static ad
 * fields, filled from the 109 reply, are how the ad data reaches other screens.
 */
package com.zaltavan;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.calsario.StatisticsSdk;
import com.mitenia.menu.XNMethod;
import com.yiqjk.R;
import com.zaltavan.config.ApiConfig;
import com.zaltavan.config.EnvEntry;
import com.zaltavan.config.ServerEnvironment;
import com.zaltavan.rpc.ServiceHosts;
import com.zaltavan.log.AppLog;
import com.zaltavan.util.ChatLauncher;
import com.zaltavan.util.DebugConfig;
import com.zaltavan.util.IntentFactory;
import com.zaltavan.util.SessionCache;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.net.model.AddressOperationSaveClickListener;
import com.elvolix.common.net.parser.LoadingPageParser;
import com.elvolix.common.net.parser.StartupAdParser;
import com.elvolix.common.util.ImageCache;
import com.elvolix.common.util.LoginUtils;
import com.elvolix.common.util.PreferenceUtils;
import com.elvolix.common.util.StringUtils;

import java.io.File;
import java.util.List;

public class LoadingActivity extends ActivityWrapper {

    /**
     * Thread that copies the address database during a version update; onDestroy interrupts it.
     */
    private Thread loaderThread;
    @ViewInject(R.id.debug_container)
    private View debugContainer;
    @ViewInject(R.id.ip_container)
    private LinearLayout ipContainer;
    @ViewInject(R.id.custom_ip)
    EditText customIpInput;
    @ViewInject(R.id.custom_ip_button)
    private Button customIpButton;

    /**
     * Set in initBeforeViews from DebugConfig.isEnvSwitchEnabled; when true, onResume shows the
     * environment chooser instead of checking the version at once.
     */
    boolean isUpgrade = false;
    /**
     * These static fields are filled by the 109 handler and keep their values for the whole
     * process, so a reply without status 1 leaves the values from an earlier run in place.
     */
    public static boolean adEnabled = true;
    public static String adImageUrl = ""; // 广告图片url
    public static String adClickUrl = ""; // 广告点击url
    public static String adTitle = "";
    public static String adExtra = "";
    boolean canSkipAd = true;
    /**
     * Cleared at the end of showEnvChooser, so the chooser buttons are built once and not added
     * again each time onResume runs.
     */
    boolean pendingIpSetup = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @ViewInject fields, which showEnvChooser and the custom-IP button need.
        ViewUtils.inject(this);
        initStatistics();
        // The chat SDK gets the user id and name only when someone is logged in; otherwise those
        // arguments are empty strings.
        if (LoginUtils.isLogin()) {
            XNMethod.getInitParams(this, ChatLauncher.appKey, String.valueOf(AppConfig.userId), AppConfig.getUserName(), "", "yy_1000", "", "",
                    "我是erp", "", "");
        } else {
            XNMethod.getInitParams(this, ChatLauncher.appKey, "", "", "", "yy_1000", "", "", "我是erp", "", "");
        }
    }

    private void initStatistics() {
        StatisticsSdk.init(AppConfig.getContext());
        SessionCache.value = "";
    }

    @Override
    protected int getTitleBarId() {
        return -1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.loading;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without environment switching, every resume goes straight to checkVersion.
        if (isUpgrade) {
            showEnvChooser();
        } else {
            checkVersion();
        }
    }

    private void showEnvChooser() {
        // A second resume leaves the chooser as it is, and it stays hidden once a choice was made,
        // so nothing is duplicated.
        if (!pendingIpSetup) {
            return;
        }
        debugContainer.setVisibility(View.VISIBLE);
        List<EnvEntry> list = ApiConfig.getInstance().getEnvList();
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Each environment button carries its EnvEntry as its tag, so one shared listener
                // serves the whole list.
                EnvEntry item = (EnvEntry) v.getTag();
                debugContainer.setVisibility(View.GONE);
                applyServerConfig(item);
            }
        };
        for (EnvEntry entry : list) {
            Button b = new Button(this);
            b.setText(entry.getName());
            b.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
            b.setOnClickListener(onClickListener);
            b.setTag(entry);
            ipContainer.addView(b);
        }
        Button btnClearFlddate = new Button(this);
        btnClearFlddate.setText("清除抽奖活动打开历史");
        btnClearFlddate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Debug helper that empties the "luckdraw-records" preferences file.
                SharedPreferences settings = AppConfig.getContext().getSharedPreferences("luckdraw-records", Context.MODE_PRIVATE);
                settings.edit().clear().commit();
            }
        });
        ipContainer.addView(btnClearFlddate);

        // Refills the input with the last custom IP saved under "previous_custom_ip".
        String customIp = (String) PreferenceUtils.get(this, "previous_custom_ip", "");
        if (!StringUtils.isEmpty(customIp)) {
            customIpInput.setText(customIp);
        }
        customIpButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String ip = customIpInput.getText().toString();
                PreferenceUtils.put(LoadingActivity.this, "previous_custom_ip", ip);
                debugContainer.setVisibility(View.GONE);
                DebugConfig.setServerUrl("http://" + ip + "/rest");
                checkVersion();
            }
        });

        pendingIpSetup = false;
    }

    /**
     * The environment is stored in ApiConfig, DebugConfig and ServiceHosts before checkVersion, so
     * the version request already goes to the chosen server.
     */
    private void applyServerConfig(EnvEntry item) {
        ApiConfig.getInstance().setSelectedEnv(item);
        DebugConfig.setServerUrl(item.getUrl());
        ServiceHosts.setEnvironment(item.getEnv());
        handleEvent(item.getEnv());
        checkVersion();
    }

    /**
     * Static entry point that lets other code in the package apply an environment to a given
     * activity.
     */
    static void applyEnvEntry(LoadingActivity activity, EnvEntry item) {
        activity.applyServerConfig(item);
    }

    private void handleEvent(ServerEnvironment env) {
        switch (env) {
            default:
                break;
        }
    }

    private void checkVersion() {
        // With no network the check_net_dialog is shown and no request is sent, so the flow stops
        // until the user acts.
        if (isNetworkAvailable()) {
            requestVersionCheck();
        } else {
            showDialog(R.id.check_net_dialog);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 10 re-runs the version check when its result comes back.
        switch (requestCode) {
            case 10:
                checkVersion();
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(int dialogType) {

        switch (dialogType) {
            case R.id.check_net_dialog:
                // "退出" finishes the screen. "设置" opens the wireless settings and also finishes, so
                // the flow does not go on by itself afterwards.
                showAlertDialog(false, getString(R.string.dialog_def_title), getString(R.string.load_alert_msg), new String[] { "退出", "设置" }, -1,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        }, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                                startActivity(intent);
                                finish();
                            }
                        });
                break;
        }
        // The super result is returned even for the network dialog, which is shown through
        // showAlertDialog.
        return super.onCreateDialog(dialogType);
    }

    @Override
    public void onMessageReceived(Message msg) {
        switch (msg.what) {
            case R.id.start_app:
                openHome();
                break;
            case 100:
                // version check finished: refresh or drop the cached ad image
                String addate = StartupAdParser.result.getImageUrl();
                // The stored ad_img_url is the image last saved, so a download starts only when
                // the server sends a new URL.
                String adurlPath = appPrefs.getString("ad_img_url", "");
                if (!StartupAdParser.result.isDisabled()) {
                    // An empty or null URL, or one that matches the cached image, skips the
                    // download and goes straight to the home-page request.
                    if (addate != null && !addate.equals("") && !addate.equals(adurlPath)) {
                        AdImageTask task = new AdImageTask();
                        new Thread(task).start();
                    } else {
                        requestHomeData();
                    }
                } else {
                    // When the ad is disabled, the stored URL is cleared and its cached image is
                    // deleted, so an old ad cannot show later.
                    String imgURL = appPrefs.getString("ad_img_url", "");
                    appPrefs.edit().putString("ad_img_url", "").commit();
                    if (imgURL != null && !imgURL.equals("") && ImageCache.isCached(imgURL)) {
                        ImageCache.deleteCache(imgURL);
                    }
                    requestHomeData();
                }
                break;
            // Posted by AdImageTask whether or not its download worked.
            case 101:
                requestHomeData();
                break;
            case 109:
                // The splash URL saved on a previous run, used both to delete a stale image and to
                // decide on a new download.
                String splashImgURL = appPrefs.getString("sp_ad_img_url", "");
                if (msg.obj != null) {

                    ApiResponse response = (ApiResponse) msg.obj;
                    if (response.data != null && response.data instanceof LoadingPageParser.AdInfo) {
                        LoadingPageParser.AdInfo adInfo = (LoadingPageParser.AdInfo) response.data;
                        // The static ad fields are replaced only for an AdInfo payload with status
                        // 1.
                        if (adInfo != null && response.status == 1) {
                            adImageUrl = adInfo.imageUrl;
                            adClickUrl = adInfo.clickUrl;
                            adTitle = adInfo.title;
                            adExtra = adInfo.extra;
                            if (!StringUtils.isEmpty(adImageUrl)) {
                                // If the new image URL differs from the saved splash URL, the old
                                // cached image is deleted before the new one is fetched.
                                if (!StringUtils.isEmpty(splashImgURL) && !adImageUrl.equals(splashImgURL)) {
                                    if (ImageCache.isCached(splashImgURL)) {
                                        ImageCache.deleteCache(splashImgURL);
                                    }
                                }
                            }
                        }
                    }
                }

                // Only when image URL, click URL and title are all present is an image fetched.
                // Otherwise the home screen opens right away.
                if (hasAdData()) {
                    // A download runs if the image is not cached, or if no splash URL was ever
                    // saved. With both present, nothing more is fetched.
                    if (!ImageCache.isCached(adImageUrl) || StringUtils.isEmpty(splashImgURL)) {
                        SplashImageTask task = new SplashImageTask();
                        new Thread(task).start();
                    } else {
                        openHome();
                    }
                } else {
                    openHome();
                }
                break;
            case 1081:
                openHome();
                break;
            default:
                super.onMessageReceived(msg);
                break;
        }
    }

    private void requestHomeData() {
        com.lidroid.xutils.c.d_2 rp = new com.lidroid.xutils.c.d_2();
        // A 5000 ms timeout for this request. onDestroy restores the default through resetTimeout.
        com.zaltavan.net.RequestSender.setTimeout(5000);
        // The parsed reply is sent to the handler as what 109.
        com.zaltavan.net.RequestSender.sendRequest(rp, new LoadingPageParser(), handler, 109, "loading.home.page");
    }

    /**
     * Runs off the UI thread and reports back only through the handler.
     */
    private class AdImageTask implements Runnable {

        @Override
        public void run() {
            // An 11-byte buffer passed to both the download and save calls.
            byte img_type[] = new byte[11];
            Drawable d = null;
            d = ImageCache.downloadDrawable(StartupAdParser.result.getImageUrl(), img_type);
            if (d != null) {
                if (ImageCache.saveDrawable(d, img_type, StartupAdParser.result.getImageUrl())) {
                    // The URL is stored only after a successful save, so a failed download is
                    // tried again on the next launch.
                    appPrefs.edit().putString("ad_img_url", StartupAdParser.result.getImageUrl()).commit();
                }
            }
            // Always posts 101, so the home-page request goes ahead even if the download failed.
            Message msg = handler.obtainMessage();
            msg.what = 101;
            handler.sendMessage(msg);

        }

    }

    private class SplashImageTask implements Runnable {

        @Override
        public void run() {
            byte img_type[] = new byte[11];
            Drawable d = null;
            d = ImageCache.downloadDrawable(adImageUrl, img_type);
            if (d != null) {
                if (ImageCache.saveDrawable(d, img_type, adImageUrl)) {
                    // Storing sp_ad_img_url only on a successful save lets the 109 branch tell
                    // cached from uncached on the next launch.
                    appPrefs.edit().putString("sp_ad_img_url", adImageUrl).commit();
                }
            }

            // Always posts 1081, which opens the home screen.
            Message msg = handler.obtainMessage();
            msg.what = 1081;
            handler.sendMessage(msg);
        }
    }

    @Override
    protected void onVersionUpdate(AddressOperationSaveClickListener listener) {
        showProcessDialog();

        StringBuffer dbPathBuilder = new StringBuffer();
        // Where the data directory is /data, this builds
        // /data/data/<package>/databases/yi_address.sqlite.
        dbPathBuilder.append("/data")
                .append(Environment.getDataDirectory().getAbsolutePath()).append(File.separator)
                .append(getPackageName()).append("/databases/").append("yi_address.sqlite");

        String dbPath = dbPathBuilder.toString();
        // Cuts at the last '/' to get the databases folder, which is created if missing.
        String filePath = dbPath.substring(0, dbPath.lastIndexOf('/'));
        File fileDir = new File(filePath);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // With a null listener, the folder is still made but no copy starts.
        if (listener != null) {
            startDbCopy(listener, fileDir);
        }
    }

    private void startDbCopy(final AddressOperationSaveClickListener listener, final File fileDir) {

        // Copies "yi_address.zip" off the UI thread. The listener passed in is handed to copy.
        loaderThread = new Thread(new Runnable() {
            @Override
            public void run() {
                copy("yi_address.zip", listener);
            }
        });
        loaderThread.start();
    }

    @Override
    protected void initBeforeViews() {
        // Runs before the views are set up, so isUpgrade is ready by the time onResume runs.
        isUpgrade = DebugConfig.isEnvSwitchEnabled();
        StatisticsSdk.setDebugMode(isUpgrade);
        boolean deugEnabled = DebugConfig.isLogEnabled();
        // These static flags are set false only when DebugConfig reports logging off. AppLog
        // follows the same switch.
        if (!deugEnabled) {
            com.lidroid.xutils.e.d_2.b = false;
            com.lidroid.xutils.e.d_2.c = false;
            com.lidroid.xutils.e.d_2.d = false;
            com.lidroid.xutils.e.d_2.e = false;
            com.lidroid.xutils.e.d_2.f = false;
            com.lidroid.xutils.e.d_2.g = false;
        }
        AppLog.setDebugEnabled(deugEnabled);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Restores the request timeout changed in requestHomeData and stops any database copy
        // still running.
        com.zaltavan.net.RequestSender.resetTimeout();
        if (loaderThread != null) {
            loaderThread.interrupt();
        }
    }

    public void openHome() {
        // Finishing here takes the loading screen off the back stack.
        startActivity(IntentFactory.create(this, R.string.host_home));
        finish();
    }

    private boolean hasAdData() {
        // True only when the image URL, click URL and title are all non-empty. adExtra is not
        // checked.
        return !StringUtils.isEmpty(adImageUrl) && !StringUtils.isEmpty(adClickUrl) && !StringUtils.isEmpty(adTitle);
    }
}
