/*
 * Shared string tags that logging calls pass to mark the kind of message, plus two static booleans
 * that are mutable and false until some code assigns them.
 */
package com.chuanglan.sdk.constant;

public class LogConstant 
{
    public static final String PROCESS_LOGTAG = "PROCESS_LOGTAG";
    //Activity生命周期日志标识
    public static final String ACTIVITY_LIFECYCLE_TASK = "ACTIVITY_LIFECYCLE_TASK";
    //异常日志标识
    public static final String EXCEPTION_LOGTAG = "EXCEPTION_LOGTAG";
    public static final String INFO_LOGTAG = "INFO_LOGTAG";
    //运营商标识日志标识
    public static final String OPERATORTYPE_LOGTAG = "OPERATORTYPE_LOGTAG";
    //检查权限日志标识
    public static final String CHECKPERMISSION_LOGTAG = "CHECKPERMISSION_LOGTAG";
    //网络类型日志标识
    public static final String NETWORKTYPE_LOGTAG = "NETWORKTYPE_LOGTAG";

    /**
     * Not final, so any code can set it at runtime.
     */
    public static boolean IS_DEBUGGABLE;

    public static boolean IS_REQUEST_DEBUGGABLE;

}
