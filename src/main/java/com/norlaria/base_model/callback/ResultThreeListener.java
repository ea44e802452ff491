package com.norlaria.base_model.callback;

/**
 * Like ResultListener, with two result values that may differ in type.
 */
public interface ResultThreeListener<T, K> {
    void Result(boolean isSuccess, T t, K k);
}
