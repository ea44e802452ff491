// Stand-in for the Hyphenate chat SDK's EMConnectionListener (the signed-in client's connection to the chat server).
package com.hyphenate;

public interface EMConnectionListener {

    void onConnected();

    /** The connection ended; errorCode (an EMError code) tells why. */
    void onDisconnected(int errorCode);
}
