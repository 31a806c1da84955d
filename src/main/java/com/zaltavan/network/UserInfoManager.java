/*
 * Builds user-info and category requests, each carrying one shared AppInfo, and sends them on
 * background threads through one PrivateCustomerTask. Personal info, category tags and user
 * updates go through GeneralRequestThread under infoLock, while subcategory requests go through
 * SubcategoryRequestThread under categoryLock. Requests within one group therefore run one at a
 * time, and a subcategory request does not wait for a general one.
 */
package com.zaltavan.network;

import com.g.b.a.privatecustom.AppInfo;
import com.g.b.a.privatecustom.Tag;
import com.service.protocol.request.CategoryTagRequest;
import com.service.protocol.request.PersonalInfoRequest;
import com.service.protocol.request.SubcategoryRequest;
import com.service.protocol.request.UserInfoUpdateRequest;
import com.zaltavan.rpc.PrivateCustomerTask;
import com.zaltavan.rpc.ResultCallback;
import com.zaltavan.util.AppConfig;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class UserInfoManager {
    /**
     * Package-private so GeneralRequestThread can take it for personal info, category tag and
     * update requests.
     */
    ReentrantLock infoLock = new ReentrantLock();

    private static UserInfoManager instance;

    private AppInfo commonConfig;

    private PrivateCustomerTask userInfoApi;

    static {
        instance = new UserInfoManager();
    }

    /**
     * Kept apart from infoLock, so subcategory requests queue only behind each other while still
     * going through the same PrivateCustomerTask.
     */
    ReentrantLock categoryLock = new ReentrantLock();

    public static UserInfoManager getInstance() {
        return instance;
    }

    private AppInfo getCommonConfig() {
        if (commonConfig == null) {
            // Created once and reused, so every request carries the same AppInfo object, with the
            // version id read at first use.
            commonConfig = new AppInfo(AppConfig.getVersionId(), "android");
        }
        return commonConfig;
    }

    /**
     * Called from the request threads while they hold their own lock; the first call creates the
     * task and later calls return it.
     */
    final PrivateCustomerTask getUserInfoApi() {
        if (userInfoApi == null) {
            userInfoApi = new PrivateCustomerTask();
        }
        return userInfoApi;
    }

    public void getPersonalInfo(ResultCallback callback, int infoType, String userId) {
        PersonalInfoRequest personalInfoRequest = new PersonalInfoRequest();
        personalInfoRequest.appInfo = getCommonConfig();
        personalInfoRequest.infoType = infoType;
        personalInfoRequest.userId = userId;
        sendRequest(callback, personalInfoRequest,
                PrivateCustomerTask.PrivateCustomerAction.PERSONALINFO.toString());
    }

    public void getCategoryTags(ResultCallback callback, String categoryId) {
        CategoryTagRequest categoryTagRequest = new CategoryTagRequest();
        categoryTagRequest.categoryId = categoryId;
        categoryTagRequest.appInfo = getCommonConfig();
        sendRequest(callback, categoryTagRequest,
                PrivateCustomerTask.PrivateCustomerAction.CATEGORYTAG.toString());
    }

    public void getSubcategories(ResultCallback callback, String categoryId, int level) {
        SubcategoryRequest subcategoryRequest = new SubcategoryRequest();
        subcategoryRequest.categoryId = categoryId;
        subcategoryRequest.level = level;
        subcategoryRequest.appInfo = getCommonConfig();
        sendSubcategoryRequest(callback, subcategoryRequest,
                PrivateCustomerTask.PrivateCustomerAction.SUBCATEGORY.toString());
    }

    public void updateUserInfo(ResultCallback callback, int sex, List<Tag> tags, String nickname, String birthday) {
        UserInfoUpdateRequest request = new UserInfoUpdateRequest();
        // The user id comes from the shared AppConfig, unlike getPersonalInfo, which takes it from
        // the caller.
        request.userId = com.elvolix.common.AppConfig.userId;
        request.sex = sex;
        request.tags = tags;
        request.nickname = nickname;
        request.birthday = birthday;
        request.appInfo = getCommonConfig();
        sendRequest(callback, request, PrivateCustomerTask.PrivateCustomerAction.UPDATE.toString());
    }

    private void sendRequest(ResultCallback callback, Object request, String method) {
        new GeneralRequestThread(this, callback, request, method).start();
    }

    private void sendSubcategoryRequest(ResultCallback callback, Object request, String method) {
        // Subcategory requests use their own thread type only so that they take categoryLock
        // instead of infoLock.
        new SubcategoryRequestThread(this, callback, request, method).start();
    }

}
