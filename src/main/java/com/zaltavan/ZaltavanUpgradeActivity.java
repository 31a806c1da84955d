/*
 * Screen that downloads an update package from the url extra into external storage on a background
 * thread and shows the progress. onMessageReceived handles what 1 as progress, 0 as completion and
 * -1 as an error. On completion it offers the file to the system installer, and in every case it
 * ends the screen.
 */
package com.zaltavan;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.yiqjk.R;
import com.elvolix.common.util.PriceFormatter;

import java.io.File;

public class ZaltavanUpgradeActivity extends MainActivity {
    private ProgressBar progressBar;
    private TextView resultText;
    private TextView downloadedText;
    long startTime = System.currentTimeMillis();
    /**
     * Package-visible and not assigned in this class; installApk does nothing while it is null or
     * names a missing file.
     */
    String apkPath;
    /**
     * Package-visible; its initial value of 1 keeps the progress division defined before a real
     * size is stored.
     */
    long totalSize = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDownload();
    }

    @Override
    protected int getTitleLayoutId() {
        return -1;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.upgrade;
    }

    private void initDownload() {
        String url = getIntent().getStringExtra("url");
        // Without a url extra there is nothing to download, so the screen closes before any view
        // is looked up.
        if (url == null) {
            finish();
            return;
        }
        progressBar = (ProgressBar) findViewById(R.id.downloadbar);
        // A maximum of 1000 gives the bar a resolution of tenths of a percent.
        progressBar.setMax(1000);
        resultText = (TextView) findViewById(R.id.update_result);
        downloadedText = (TextView) findViewById(R.id.already_download);

        // Null when external storage is unavailable; getDownloadDir has already shown a toast, and
        // the screen finishes.
        File target = getDownloadDir();
        if (target != null) {
            startDownload(url, target);
        } else {
            finish();
        }
    }

    private File getDownloadDir() {
        File fileSD = null;
        if (PriceFormatter.isExternalStorageAvailable()) {
            fileSD = Environment.getExternalStorageDirectory();
        } else {
            Toast.makeText(this, R.string.update_input_sdcard,
                    Toast.LENGTH_LONG).show();
        }
        return fileSD;
    }

    private void startDownload(final String url, final File target) {
        new Thread(new UpgradeDownloadTask(this, url, target)).start();
    }

    @Override
    public void onMessageReceived(Message msg) {
        switch (msg.what) {
            case -1:
                Toast.makeText(this, R.string.update_error, Toast.LENGTH_LONG)
                        .show();
                finish();
                break;
            case 1:
                // Progress is counted in thousandths; 1000 * size stays a long, so it cannot
                // overflow int before the cast. For example, size 512000 of totalSize 1024000
                // gives 500, shown as 50% and 500kb/1000kb.
                progressBar.setProgress((int) ((1000 * msg.getData().getLong(
                        "size"))
                        / totalSize));
                int result = (int) (((float) progressBar.getProgress())
                        / progressBar.getMax() * 100);
                resultText.setText(result + "%");
                downloadedText.setText(msg.getData().getLong("size") / 1024 + "kb/" + totalSize / 1024 + "kb");
                break;
            case 0:
                // Installs only when the reported size equals totalSize exactly; otherwise it logs
                // a failure.
                if (msg.getData().getLong("size") == totalSize) {
                    Toast.makeText(this, R.string.update_success,
                            Toast.LENGTH_LONG).show();
                    installApk();
                } else {
                    com.lidroid.xutils.e.d_2.d("Update download failed");
                }
                // The screen finishes whether or not the install was started.
                finish();
                break;
        }

    }

    public void installApk() {
        if (apkPath != null && new File(apkPath).exists()) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            // ACTION_VIEW with the package-archive MIME type hands the file to the system
            // installer.
            intent.setDataAndType(Uri.fromFile(new File(apkPath)),
                    "application/vnd.android.package-archive");
            startActivity(intent);
        }
    }

}
