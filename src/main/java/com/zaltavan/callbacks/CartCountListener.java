package com.zaltavan.callbacks;

public interface CartCountListener {
    void showSyncError(String text);

    void updateCartCount(int count);
}
