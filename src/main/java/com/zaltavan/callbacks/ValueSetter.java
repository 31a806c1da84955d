package com.zaltavan.callbacks;

public interface ValueSetter {
    void setText2(String text);

    void setIndex(int position);
}
