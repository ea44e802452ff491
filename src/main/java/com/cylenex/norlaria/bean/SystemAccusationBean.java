/*
 * Carries one report-outcome system message: the reported object, the processing result, a remark
 * held in remake, and the datetime string.
 */
package com.cylenex.norlaria.bean;

/**
 * 系统消息：举报处理结果（举报对象、处理结果、备注、时间戳毫秒）
 */
public class SystemAccusationBean {
    private String reportObj;
    private String processResult;
    private String remake;
    /**
     * Holds milliseconds as text, so callers parse it to a long before formatting.
     */
    private String datetime;

    public String getReportObj() {
        return reportObj;
    }

    public String getProcessResult() {
        return processResult;
    }

    public String getRemake() {
        return remake;
    }

    public String getDatetime() {
        return datetime;
    }
}
