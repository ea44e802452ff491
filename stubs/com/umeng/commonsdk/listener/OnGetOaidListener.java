// Stand-in for UMeng's OAID callback (com.umeng.commonsdk.listener): UMeng's served SDK can't run under the host.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
