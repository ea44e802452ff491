// Stand-in for the Hyphenate chat SDK's EMSilentModeParam (a do-not-disturb setting to apply).
package com.hyphenate.chat;

public class EMSilentModeParam {

    public enum EMSilentModeParamType {REMIND_TYPE, SILENT_MODE_DURATION, SILENT_MODE_INTERVAL}

    private final EMSilentModeParamType paramType;
    private EMPushManager.EMPushRemindType remindType;

    public EMSilentModeParam(EMSilentModeParamType paramType) {
        this.paramType = paramType;
    }

    public EMSilentModeParam setRemindType(EMPushManager.EMPushRemindType remindType) {
        this.remindType = remindType;
        return this;
    }

    EMSilentModeParamType getParamType() {
        return paramType;
    }

    EMPushManager.EMPushRemindType getRemindType() {
        return remindType;
    }
}
