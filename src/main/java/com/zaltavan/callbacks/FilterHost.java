package com.zaltavan.callbacks;

public interface FilterHost {
}
