// Stand-in for the Hyphenate chat SDK's EMPushType (the vendor push services).
package com.hyphenate.push;

public enum EMPushType {
    MIPUSH, OPPOPUSH, HMSPUSH, VIVOPUSH, HONORPUSH, MEIZUPUSH, FCM, NORMAL
}
