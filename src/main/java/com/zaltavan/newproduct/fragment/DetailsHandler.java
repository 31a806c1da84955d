/*
 * Handler for DetailsFragment that reads an ApiResponse by message code. Code 39297 carries a
 * NamePair whose label becomes the detail HTML, and code 23154 carries the selling-products list.
 * Both branches fill the fragment fields that DetailsTabSelectListener checks before reloading,
 * and both set dataLoaded.
 */
package com.zaltavan.newproduct.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.model.NamePair;

import java.util.ArrayList;

class DetailsHandler extends Handler {

    final DetailsFragment detailsFragment;

    DetailsHandler(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 39297: //详情
                if (msg.obj != null) {
                    ApiResponse mResponse = (ApiResponse) msg.obj;
                    if (mResponse.status == 1) {
                        // Only status 1 with non-blank data fills detailInfo and detailHtml;
                        // otherwise both keep their previous values.
                        if (mResponse.data != null && !TextUtils.isEmpty(mResponse.data.toString())) {
                            //隐藏进度
                            detailsFragment.activity.hideProgress();
                            detailsFragment.detailInfo = (NamePair) mResponse.data;
                            detailsFragment.detailHtml = detailsFragment.detailInfo.label;
                            detailsFragment.loadDetailHtml();
                        }
                    }
                }
                detailsFragment.dataLoaded = true;
                break;
            case 23154:
                detailsFragment.activity.dismissLoadingDialog();
                // Unlike the first case, msg.obj is cast and read without a null check, so senders
                // of 23154 must attach a response.
                ApiResponse apiResponse = (ApiResponse) msg.obj;
                if (apiResponse.status == 1 && apiResponse.data != null) {
                    detailsFragment.sellingList = (ArrayList) apiResponse.data;
                    detailsFragment.showSellingList(detailsFragment.sellingList);
                } else {
                    detailsFragment.activity.showToast("数据获取失败");
                }
                detailsFragment.dataLoaded = true;
                break;
        }
    }
}
