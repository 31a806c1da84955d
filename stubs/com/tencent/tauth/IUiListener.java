// Stand-in for the Tencent QQ SDK (com.tencent.tauth): answer of a QQ sign-in, share or user info call.
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
