/*
 * Carries a paged list reply: returnCode and returnMessage at the top, then a data wrapper whose
 * content list reuses the AttendUserInfo element type nested in UserMyPublishCPPageBean, so both
 * replies share one element shape.
 */
package com.norlaria.http_model.bean.user;

import java.util.List;

/**
 * Response of POST api/user/myCPAttendUserPageNew.
 */
public class UserMyCPAttendUserPageBean {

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
         * Typed as another bean's nested class, so renaming or reshaping AttendUserInfo there also
         * changes what this list holds.
         */
        private List<UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo> content;

        public List<UserMyPublishCPPageBean.DataDTO.ContentDTO.AttendUserInfo> getContent() {
            return content;
        }
    }
}
