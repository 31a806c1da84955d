/*
 * The contract for code that tries to recover from an ErrorException raised by an ApiRequest.
 */
package com.zenlavel.android.core.network;

public interface ErrorHandler {

    /**
     * 处理异常
     * @param error 异常
     * @param req 出现异常的请求实例
     * @return true 已处理，将不会继续向上层抛出此异常
     */
    <T> boolean handle(ErrorException error, ApiRequest<T> req);

}
