/*
 * Holds pay channels directly in data as a list, each DataDTO with channelCode, channelName and
 * channelType as Strings behind getters only. The list is null rather than empty when nothing sets
 * it, so callers iterating it need a null check. PayConFAppCashChannelListBean has the same fields
 * in its own class, so the two element types are not interchangeable.
 */
package com.norlaria.http_model.bean.wallet;

import java.util.List;

/**
 * Response of POST api/pay/conf/appPayChannelList, POST api/pay/conf/cdlPayChannelList.
 */
public class AppPayChannelListBean {

    private String returnCode;
    private String returnMessage;
    private List<DataDTO> data;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    public static class DataDTO {

        private String channelCode;
        private String channelName;
        private String channelType;

        public String getChannelCode() {
            return channelCode;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getChannelType() {
            return channelType;
        }
    }
}
