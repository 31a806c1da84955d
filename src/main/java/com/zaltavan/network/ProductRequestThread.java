/*
 * Thread that sends one product-list request. While holding the requester's product lock, it
 * copies the shared client info, the client id, the tag's id and sex, and the paging and sort
 * values into a ProductRequest. It then passes that request with the callback to the product API
 * task.
 */
package com.zaltavan.network;

import com.g.b.a.privatecustom.Tag;
import com.api.service.request.ProductRequest;
import com.zaltavan.rpc.ResultCallback;
import com.elvolix.common.AppConfig;

class ProductRequestThread extends Thread {

    /**
     * The tag supplies tagId and sex. The start, count and sort arguments are copied unchanged.
     */
    final Tag request;
    final NetworkRequester requester;
    final int start;
    final int count;
    final int sort;
    final ResultCallback callback;

    ProductRequestThread(NetworkRequester requester, Tag request, int start, int count, int sort, ResultCallback callback) {
        super();
        this.requester =requester;
        this.request = request;
        this.start = start;
        this.count = count;
        this.sort = sort;
        this.callback = callback;

    }

    @Override
    public void run() {
        requester.productLock.lock();
        ProductRequest productRequest = new ProductRequest();
        productRequest.appInfo = requester.getApiClient();
        productRequest.clientId = AppConfig.getClientId();
        productRequest.tagId = request.tagId;
        productRequest.start = start;
        productRequest.count = count;
        productRequest.sort = sort;
        productRequest.sex = request.sex;
        requester.getProductApi().execute(callback, productRequest, null);
        requester.productLock.unlock();
    }
}
