/*
 * Process-wide entry point for recommendation requests. It holds one lazily created client-info
 * object and one API task per request type. Each call starts a new thread: CustomSexUploader for
 * user info or ProductRequestThread for product lists. Each kind of request runs under its own
 * ReentrantLock, so two user-info uploads never overlap, while a user-info upload and a product
 * request can.
 */
package com.zaltavan.network;

import android.content.Context;

import com.g.b.a.privatecustom.AppInfo;
import com.g.b.a.privatecustom.Tag;
import com.zaltavan.rpc.PrivateCustomGoodsTask;
import com.zaltavan.rpc.PrivateCustomTagTask;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.util.VersionUtil;

import java.util.concurrent.locks.ReentrantLock;

public class NetworkRequester {
    /**
     * Created eagerly when the class loads, so getInstance needs no null check.
     */
    private static NetworkRequester instance = new NetworkRequester();

    /**
     * Package-visible so the worker classes can take these locks around their API calls.
     */
    ReentrantLock userInfoLock = new ReentrantLock();
    ReentrantLock productLock = new ReentrantLock();

    private PrivateCustomTagTask userInfoApi;
    private PrivateCustomGoodsTask productApi;
    private AppInfo apiClient;

    private NetworkRequester() {
    }


    public static NetworkRequester getInstance() {
        return instance;
    }

    /**
     * 请求所带的客户端信息
     */
    final AppInfo getApiClient() {
        // Created on first request and then reused by both request types.
        if (apiClient == null) {
            apiClient = new AppInfo(VersionUtil.getVersionId(), "android");
        }
        return apiClient;
    }

    final PrivateCustomTagTask getUserInfoApi() {
        if (userInfoApi == null) {
            userInfoApi = new PrivateCustomTagTask();
        }
        return userInfoApi;
    }

    final PrivateCustomGoodsTask getProductApi() {
        if (productApi == null) {
            productApi = new PrivateCustomGoodsTask();
        }
        return productApi;
    }

    /**
     * 更新用户的基本信息
     */
    public void uploadUserInfo(Context context, ResultCallback callback) {
        new Thread(new CustomSexUploader(this, context, callback)).start();
    }

    /**
     * 请求商品推荐列表
     */
    public void sendProductRequest(ResultCallback callback, Tag tag, int start, int count, int sort) {
        new ProductRequestThread(this, tag, start, count, sort, callback).start();
    }


}
