/*
 * Screen base with a start-up sequence: onCreate runs initBeforeViews, initView and initData in
 * that order. requestVersionCheck asks the server for the current version; an available upgrade is
 * offered in a dialog (UpgradeClickListener opens the download, WrapperLoadingClickListener puts it
 * off). On the loading screen the sequence then fills the address database (downloaded, or copied
 * from the bundled one) and asks for the start-up ad, whose answer arrives as message 100.
 */
package com.zaltavan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.cart.model.UpgradeInfo;
import com.elvolix.common.cart.parse.VersionResponse;
import com.elvolix.common.model.UpdateInfo;
import com.elvolix.common.net.model.AddressOperationSaveClickListener;
import com.elvolix.common.net.parser.StartupAdParser;
import com.lidroid.xutils.http.RequestParams;
import com.yiqjk.R;
import com.zaltavan.localdb.AddressDbHelper;
import com.zaltavan.net.RequestSender;

import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public abstract class ActivityWrapper extends MainActivity {

    /** Message what of the version-check reply. */
    static final int MSG_VERSION_CHECK = 0x7e0001;
    /** Message what of the start-up ad reply, handled by the loading screen. */
    static final int MSG_STARTUP_AD = 100;
    private static final long UPDATE_REMIND_INTERVAL = 24L * 60 * 60 * 1000;

    /** The screen itself, for listeners that only hold the wrapper. */
    public Context activityContext;

    /** The dialog shown through showAlertDialog. */
    private Dialog alertDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        initBeforeViews();
        initView();
        initData();
    }

    /** Prepares what the screen needs before its views. */
    protected void initBeforeViews() {
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Shows an alert dialog with up to two buttons; listener i handles button i.
     */
    protected void showAlertDialog(boolean cancelable, String title, String message, String[] buttons,
                                   int iconId, DialogInterface.OnClickListener... listeners) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setCancelable(cancelable);
        if (iconId > 0) {
            builder.setIcon(iconId);
        }
        if (buttons != null && buttons.length > 0) {
            builder.setNegativeButton(buttons[0], listeners.length > 0 ? listeners[0] : null);
        }
        if (buttons != null && buttons.length > 1) {
            builder.setPositiveButton(buttons[1], listeners.length > 1 ? listeners[1] : null);
        }
        if (!isFinishing()) {
            alertDialog = builder.show();
        }
    }

    // ---- version check

    public void requestVersionCheck() {
        RequestParams params = new RequestParams();
        RequestSender.sendRequest(params, new VersionResponse(this), handler, MSG_VERSION_CHECK, "system.version");
    }

    @Override
    protected void onMessageReceived(Message msg) {
        if (msg.what == MSG_VERSION_CHECK) {
            UpdateInfo info = null;
            if (msg.obj instanceof ApiResponse && ((ApiResponse) msg.obj).data instanceof UpdateInfo) {
                info = (UpdateInfo) ((ApiResponse) msg.obj).data;
            }
            onVersionReply(info);
            return;
        }
        super.onMessageReceived(msg);
    }

    private void onVersionReply(UpdateInfo info) {
        if (info != null && info.isUpdateAvailable()) {
            long lastCancel = appPrefs.getLong("LOADING_LAST_CANCEL_UPDATE_TIME", 0L);
            boolean remind = System.currentTimeMillis() - lastCancel > UPDATE_REMIND_INTERVAL
                    || !(this instanceof LoadingActivity);
            if (info.isBelowMinVersion() || remind) {
                showUpdateDialog(info);
                return;
            }
        } else if (!(this instanceof LoadingActivity) && info != null) {
            showToast("已是最新版本");
        }
        onVersionChecked(info);
    }

    private void showUpdateDialog(UpdateInfo info) {
        View.OnClickListener upgrade = new UpgradeClickListener(this, new UpgradeInfo(info), appPrefs);
        String title = getString(R.string.dialog_def_title);
        if (info.isBelowMinVersion()) {
            // the installed version is no longer supported: upgrade or leave
            showConfirmDialog(false, title, info.getUpdateDate(), new String[]{"退出", "立即更新"}, -1,
                    new LoadingExitWrapper(this), upgrade);
        } else {
            showConfirmDialog(false, title, info.getUpdateDate(), new String[]{"以后再说", "立即更新"}, -1,
                    new WrapperLoadingClickListener(this, appPrefs, info), upgrade);
        }
    }

    /**
     * The user put the upgrade off: remember when, and go on with the start-up.
     */
    static void handleUpdateChoice(ActivityWrapper wrapper, SharedPreferences preferences, UpdateInfo info) {
        preferences.edit().putLong("LOADING_LAST_CANCEL_UPDATE_TIME", System.currentTimeMillis()).commit();
        wrapper.onVersionChecked(info);
    }

    /**
     * After the version check: the loading screen fills the address database, then asks for the
     * start-up ad.
     */
    void onVersionChecked(UpdateInfo info) {
        if (!(this instanceof LoadingActivity)) {
            return;
        }
        if (info != null && info.hasApkUrl() && info.targetVersion > appPrefs.getInt("db_version", 0)) {
            // the download posts start_app when done, whatever the outcome
            new Thread(new LoadingAddressDownloadTask((LoadingActivity) this, info)).start();
        } else {
            onVersionUpdate(new AddressOperationSaveClickListener() {
                @Override
                public void onCopyFinished(boolean success) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            hideProcessDialog();
                            requestStartupAd();
                        }
                    });
                }
            });
        }
    }

    void requestStartupAd() {
        RequestParams params = new RequestParams();
        RequestSender.sendRequest(params, new StartupAdParser(), handler, MSG_STARTUP_AD, "system.startupad");
    }

    /** Puts the bundled address database in place; the listener hears when it is done. */
    protected void onVersionUpdate(AddressOperationSaveClickListener listener) {
        if (listener != null) {
            listener.onCopyFinished(true);
        }
    }

    /**
     * Copies the address database from the zipped asset of that name, or from the bundled raw
     * database when there is no such asset, then tells the listener.
     */
    protected void copy(String assetName, AddressOperationSaveClickListener listener) {
        boolean ok = false;
        try {
            InputStream in = getAssets().open(assetName);
            ZipInputStream zip = new ZipInputStream(in);
            ZipEntry entry = zip.getNextEntry();
            if (entry != null) {
                AddressDbHelper.importDatabase(getApplicationContext(), zip, 1);
                ok = true;
            }
            zip.close();
        } catch (Exception e) {
            try {
                AddressDbHelper.importDatabase(getApplicationContext(), getResources().openRawResource(R.raw.yw_address), 1);
                ok = true;
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        if (listener != null) {
            listener.onCopyFinished(ok);
        }
    }

    /** Closes the dialog shown by this screen. */
    @Override
    public void dismissDialog() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        super.dismissDialog();
    }

    /** Exit button of the forced-upgrade dialog. */
    private static class LoadingExitWrapper implements View.OnClickListener {
        private final ActivityWrapper wrapper;

        LoadingExitWrapper(ActivityWrapper wrapper) {
            this.wrapper = wrapper;
        }

        @Override
        public void onClick(View v) {
            wrapper.dismissDialog();
            wrapper.finish();
        }
    }
}
