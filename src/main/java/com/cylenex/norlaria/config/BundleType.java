/*
 * Each key's string equals its constant name, so no two keys here collide.
 */
package com.cylenex.norlaria.config;

/*
* bundle 常量
* */
public interface BundleType {
    String FILE_PATH = "FILE_PATH";
    String POST_BACKGROUND = "POST_BACKGROUND";
    String POST_ELEMENT = "POST_ELEMENT";
    String POST_FILE_TYPE = "POST_FILE_TYPE";
    String SUBMIT_TYPE = "SUBMIT_TYPE";
}
