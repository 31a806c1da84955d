package com.zaltavan.request;

import org.apache.b.b.a_2;
import org.apache.b.b.g;
import org.apache.b.d.e_2;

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
    public static g createRequest(e_2 request, String url) {
        a_2 wrapper = new a_2(request);
        return new g(wrapper, url);
    }

    /**
     * 创建参数包装对象.
     *
     * @param request 原始参数
     * @return 返回包装对象
     */
    public static a_2 createWrapper(e_2 request) {
        a_2 wrapper = new a_2(request);
        return wrapper;
    }

}
