// Stand-in for the Alipay face-verify SDK's service (com.alipay.mobile.android.verify).
package com.alipay.mobile.android.verify.sdk.interfaces;

import java.util.Map;

public interface IService {

    void startService(Map params, boolean showLoading, ICallback callback);
}
