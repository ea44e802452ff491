/*
 * Request carrying a target user id and a question number, the latter kept as a String.
 */
package com.norlaria.http_model.model.system;

/**
 * Request body of POST api/coupleDateLetter/askOther.
 */
public class AskOhterModel {

    private String questionNum;
    private String toUserId;

    public void setQuestionNum(String questionNum) {
        this.questionNum = questionNum;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }
}
