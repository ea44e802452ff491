/*
 * Holds the content type string used for JSON request bodies.
 */
package com.cylenex.norlaria.http;

public class MimeType {

    public static final String APPLICATION_JSON_UTF8 = "application/json; charset=utf-8";

}
