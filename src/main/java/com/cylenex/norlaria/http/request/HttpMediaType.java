/*
 * Holds the media-type text for JSON encoded in UTF-8.
 */
package com.cylenex.norlaria.http.request;

public class HttpMediaType {

    public static final String APPLICATION_JSON_UTF8 = "application/json; charset=utf-8";
}
