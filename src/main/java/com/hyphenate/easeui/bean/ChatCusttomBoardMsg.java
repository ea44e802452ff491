/*
 * Plain data holder of three String fields with a getter and setter each; nothing is parsed or
 * checked, so unset fields read as null.
 */
package com.hyphenate.easeui.bean;

/**
 * Params of a task board message ("chat_custom_board_msg").
 */
public class ChatCusttomBoardMsg {

    private String category;
    private String content;
    /**
     * A flag kept as text rather than a boolean, so readers compare strings.
     */
    private String isShowBoard;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsShowBoard() {
        return isShowBoard;
    }

    public void setIsShowBoard(String isShowBoard) {
        this.isShowBoard = isShowBoard;
    }

}
