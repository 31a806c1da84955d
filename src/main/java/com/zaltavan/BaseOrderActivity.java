/*
 * Deletes, cancels and loads the details of orders through network requests, then handles the
 * results that arrive as Messages in onMessageReceived. Each request first shows a progress
 * dialog, and the matching result branch dismisses it and shows a toast. After a success, the
 * branch calls one of two empty hooks, onOrderCancelled or onOrderDetailLoaded, which subclasses
 * override. Cancelling and loading details read the static order, which must be set before either
 * call and is shared by every instance.
 */
package com.zaltavan;

import android.content.Intent;
import android.os.Message;

import com.pridatec.order.ResultBean;
import com.yiqjk.R;
import com.zaltavan.network.OrderManager;
import com.zaltavan.util.IntentFactory;
import com.elvolix.common.AppConfig;
import com.elvolix.common.api.ApiResponse;
import com.elvolix.common.net.OrderRequest;
import com.elvolix.common.model.Logistics;
import com.elvolix.common.model.OrderDetailBean;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseOrderActivity extends MainActivity {
    /**
     * Static, so one value is visible to every subclass and instance; cancelOrder, loadOrderDetail
     * and the cancel-result branch read its fields without a null check.
     */
    protected static Logistics order;

    /**
     * Set to true only after a cancel reply with code 1; nothing here sets it back to false.
     */
    protected boolean canceled = false;
    /**
     * Sent as decimal text in the detail request, so 0 becomes "0".
     */
    protected int orderStatus = 0;

    protected void confirmDeleteOrder(String message, String orderId) {
        // Deletion waits for the user to confirm in the dialog; the listener receives this
        // activity and the order id.
        showDefaultTitleDialog(message, new OrderDeleteConfirmClickListener(this, orderId));
    }

    protected void deleteOrder(String orderId) {
        showProcessDialog();
        OrderManager.getInstance().deleteUserOrder(new OrderSubmitCallback(this), orderId);
    }

    /**
     * 取消订单
     */
    protected void cancelOrder() {
        showProcessDialog();
        Map<String, String> params = new HashMap<>();
        params.put("method", "order.cancel");
        params.put("orderid",  order.payType);
        // payStatus goes out as its decimal string form.
        params.put("orderstatus", String.valueOf(order.payStatus));
        new OrderRequest().cancel(new CancelOrderCallback(this), params);
    }

    /**
     * 加载订单详情
     */
    protected void loadOrderDetail() {
        showProcessDialog();

        Map<String, String> params = new HashMap<>();
        params.put("method", "order.detail.news");
        params.put("orderid",  order.payType);
        params.put("provinceId", AppConfig.getProvinceId());
        params.put("orderStatus",""+orderStatus);
        // The order object is passed to requestDetail together with the parameter map.
        new OrderRequest().requestDetail(new LoadOrderCallback(this), params, order);
    }


    @Override
    protected void onMessageReceived(Message msg) {
        // msg.obj is cast per code: ResultBean for 6 and ApiResponse for 223 and 122323. A null
        // obj gives an error toast, except for 122323, where nothing is shown.
        switch (msg.what) {
            case 0: // 网络错误
                showToastRes(R.string.net_null);
                dismissLoadingDialog();
                dismissConfirmDialog();
                break;
            case 6: // 删除结果
                dismissLoadingDialog();
                if (msg.obj != null) {
                    ResultBean resultBean = (ResultBean) msg.obj;
                    if (resultBean.result) {
                        showToast("删除成功");
                        // A successful delete reuses the cancel hook but leaves canceled false.
                        onOrderCancelled();
                    } else {
                        showToast(resultBean.msg);
                    }
                } else {
                    showToast("获取异常");
                }
                break;
            case 223: // 取消结果
                dismissLoadingDialog();
                if (msg.obj != null) {
                    ApiResponse response = (ApiResponse) msg.obj;
                    if (response.code == 1) {
                        // Only the toast wording depends on order.cod; both paths then mark
                        // canceled and run the hook.
                        if (order.cod) {
                            showToast("取消需求成功!");
                        } else {
                            showToast("取消订单成功!");
                        }
                        canceled = true;
                        onOrderCancelled();
                    } else {
                        showToast(response.getMessage());
                    }
                } else {
                    showToast("请求失败！");
                }
                break;
            case 122323: // 订单详情结果
                dismissLoadingDialog();
                if (msg.obj != null) {
                    ApiResponse apiResponse = (ApiResponse) msg.obj;
                    if (apiResponse.code == 1) {
                        // data is cast to OrderDetailBean, and the detail screen is started before
                        // onOrderDetailLoaded runs.
                        openOrderDetail((OrderDetailBean)apiResponse.data);

                        if (apiResponse.code != 1) {
                            showToast("加载订单失败!");
                        } else {
                            onOrderDetailLoaded();
                        }
                    } else {
                        showToast("加载异常!");
                    }
                }
                break;
        }
    }

    /**
     * Empty hook that runs after the detail screen has been started.
     */
    protected void onOrderDetailLoaded() {}

    protected void openOrderDetail(OrderDetailBean orderBean) {
        Intent intent = IntentFactory.createIntent(this, R.string.host_package_detail);
        // The bean travels under the "orderdetail" extra, so it has to be a type that putExtra
        // accepts.
        intent.putExtra("orderdetail", orderBean);
        startActivity(intent);
    }

    /**
     * Empty hook that runs after a successful delete or cancel.
     */
    protected void onOrderCancelled() {
    }
}
