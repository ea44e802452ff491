package com.norlaria.base_model.callback;

/**
 * Like ResultListener, with two result values of the same type.
 */
public interface ResultTwoListener<T> {
    void Result(boolean isSuccess, T t, T t1);
}
