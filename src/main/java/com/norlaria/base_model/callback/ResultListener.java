package com.norlaria.base_model.callback;

/**
 * Callback with a success flag and one result value (raw callers get Object).
 */
public interface ResultListener<T> {
    void Result(boolean isSuccess, T result);
}
