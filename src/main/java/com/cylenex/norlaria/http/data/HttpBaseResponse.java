/*
 * Generic envelope for a JSON reply: an error code, its message and a payload of type T, with
 * fields marked @Expose for Gson.
 */
package com.cylenex.norlaria.http.data;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class HttpBaseResponse<T> implements Serializable {

    private static final long serialVersionUID = -6186115921742225797L;

	@Expose
    public int errorCode;

	@Expose
    public String errorMsg;

	@Expose
    public T data;
    
}
