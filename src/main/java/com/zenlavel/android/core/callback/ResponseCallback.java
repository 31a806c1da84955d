package com.zenlavel.android.core.callback;

/**
 * 请求结果回调：成功时onSuccess收到解析后的结果，失败时onError收到网络错误（同network.ResultCallback）
 */
public interface ResponseCallback<T> extends com.zenlavel.android.core.network.ResultCallback<T> {
}
