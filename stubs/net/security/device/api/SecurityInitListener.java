// Stand-in for the Aliyun device-risk SDK's init listener (net.security.device.api).
package net.security.device.api;

public interface SecurityInitListener {

    void onInitFinish(int code);
}
