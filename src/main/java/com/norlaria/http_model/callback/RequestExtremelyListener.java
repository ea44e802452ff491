/*
 * Single-method callback that hands one int value to its implementer.
 */
package com.norlaria.http_model.callback;

public interface RequestExtremelyListener<T> {


    void onExtremely(int value);

}
