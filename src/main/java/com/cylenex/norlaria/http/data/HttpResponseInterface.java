/*
 * Single method: given a Gson and raw result text, return a String.
 */
package com.cylenex.norlaria.http.data;

import com.google.gson.Gson;

public interface HttpResponseInterface {
	
	String getResponseData(Gson gson, String result);
}
