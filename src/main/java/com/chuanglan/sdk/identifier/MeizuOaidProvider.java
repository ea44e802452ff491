/*
 * Identifier provider set up through its parent ProviderIdentifier with a fixed package name and
 * URI constant.
 */
package com.chuanglan.sdk.identifier;

public class MeizuOaidProvider extends ProviderIdentifier {

    private static final String CONTENT_URI_STRING = "";

            public MeizuOaidProvider() {
                super("com.meizu.flyme.openidsdk", CONTENT_URI_STRING);
            }


}
