// Stand-in for the QQ SDK's Qzone share keys (com.tencent.connect.share).
package com.tencent.connect.share;

public final class QzoneShare {

    public static final String SHARE_TO_QZONE_KEY_IMAGE_URL = "imageUrl";

    private QzoneShare() {
    }
}
