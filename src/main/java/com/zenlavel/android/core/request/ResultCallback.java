package com.zenlavel.android.core.request;

import com.android.volley.VolleyError;

/**
 * 请求结果回调：成功时收到解析后的结果，失败时收到网络错误
 */
public interface ResultCallback<T> {
    void onSuccess(T result);

    void onFailure(VolleyError error);
}
