/*
 * Maps an SdkConfiguration onto a new SessionInfo, copying the timeout, auth token, action size,
 * security level and action seconds into session fields. UserConfigManager.buildAliveConfig calls
 * it for each build.
 */
package com.chuanglan.alivedetected.interfaces.converter;

import com.chuanglan.alivedetected.entity.SdkConfiguration;
import com.chuanglan.alivedetected.entity.SessionInfo;
import com.chuanglan.alivedetected.interfaces.ResultConverter;

public class SdkConfigConverter implements ResultConverter<SdkConfiguration, SessionInfo> {
    @Override
    public SessionInfo convert(SdkConfiguration sdkConfiguration) {
        SessionInfo sessionInfo = new SessionInfo();
        // With a null configuration nothing is copied, and an unpopulated SessionInfo is still
        // returned rather than null.
        if (sdkConfiguration != null) {
            sessionInfo.onTotalUpdated(sdkConfiguration.getTimeout());
            sessionInfo.setSessionId(sdkConfiguration.getAuthToken());
            sessionInfo.setStep(sdkConfiguration.getActionSize());
            sessionInfo.setTotal(sdkConfiguration.getSecurityLevel());
            sessionInfo.onStepUpdated(sdkConfiguration.getActionSecond());
        }

        return sessionInfo;
    }

}
