/*
 * Holds the status pair and a start-up data object with an int count and a list of count/interval
 * pairs.
 */
package com.norlaria.http_model.bean.system;

import java.util.List;

/**
 * Response of POST api/start-up.
 */
public class StartUpBean {

    private String returnCode;
    private String returnMessage;
    private DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {

        /**
         * A primitive int, so an absent value reads as 0 rather than null and cannot be told apart
         * from a real zero.
         */
        private int matchFemaleCnt;
        private List<MatchInterValBean> matchInterval;

        public int getMatchFemaleCnt() {
            return matchFemaleCnt;
        }

        public List<MatchInterValBean> getMatchInterval() {
            return matchInterval;
        }

        /**
         * Both ints in each pair default to 0 when unset. The list keeps its entries in the order
         * they were added.
         */
        public static class MatchInterValBean {

            private int count;
            private int interval;

            public int getCount() {
                return count;
            }

            public int getInterval() {
                return interval;
            }
        }
    }
}
