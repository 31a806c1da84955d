package com.zaltavan.request;

import org.apache.thrift.protocol.TBinaryProtocol;
import org.apache.thrift.protocol.TMultiplexedProtocol;
import org.apache.thrift.transport.TTransport;

/**
 * 请求工厂.
 */
public final class RequestFactory {

    /**
     * 创建请求.
     *
     * @param request 参数
     * @param url     链接
     * @return 返回请求对象
     */
    public static TMultiplexedProtocol createRequest(TTransport request, String url) {
        TBinaryProtocol wrapper = new TBinaryProtocol(request);
        return new TMultiplexedProtocol(wrapper, url);
    }

    /**
     * 创建参数包装对象.
     *
     * @param request 原始参数
     * @return 返回包装对象
     */
    public static TBinaryProtocol createWrapper(TTransport request) {
        TBinaryProtocol wrapper = new TBinaryProtocol(request);
        return wrapper;
    }

}
