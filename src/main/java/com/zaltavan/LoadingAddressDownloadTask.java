/*
 * Background task that fills the local address database for LoadingActivity. It downloads data
 * from dataRequest.apkUrl and imports it at targetVersion. If anything in that path throws, it
 * imports the bundled yw_address raw resource as version 1 instead. Whatever the outcome, it then
 * posts start_app to the activity's handler so startup continues.
 */
package com.zaltavan;

import android.content.res.Resources;

import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.yiqjk.R;
import com.zaltavan.localdb.AddressDbHelper;
import com.elvolix.common.model.UpdateInfo;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class LoadingAddressDownloadTask implements Runnable {

    final UpdateInfo dataRequest;
    final LoadingActivity loadingActivity;

    LoadingAddressDownloadTask(LoadingActivity mainActivity, UpdateInfo request) {
        loadingActivity = mainActivity;
        dataRequest = request;
    }

    @Override
    public void run() {
        try {
            URL url = new URL(dataRequest.apkUrl);
            HttpURLConnection connection = (HttpURLConnection) NBSInstrumentation
                    .openConnection(url.openConnection());
            // Any failure from here on, whether a bad URL, a connection error or an import error,
            // drops to the raw-resource fallback.
            InputStream in = connection.getInputStream();
            AddressDbHelper.importDatabase(loadingActivity.getApplicationContext(), in,
                    dataRequest.targetVersion);
        } catch (Exception e) {
            // 下载地址数据库失败通过导入raw资源进行
            try {
                AddressDbHelper.importDatabase(loadingActivity.getApplicationContext(),
                        loadingActivity.getResources().openRawResource(R.raw.yw_address), 1);
            } catch (Resources.NotFoundException e1) {
                e1.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            e.printStackTrace();
        }
        // This is sent outside the try, so startup goes on even when both the download and the
        // fallback fail.
        loadingActivity.handler.sendEmptyMessage(R.id.start_app);
    }
}
