package com.cylenex.norlaria.bean;

/**
 * 透传消息 1002/1003 的扩展：双方确定约会地址，转成 dating_msg 的参数（与 easeui 的 MutualOkBean 同样的字段）
 */
public class MutualOkBean {
    /** 所选项目的datingId */
    private String datingId;
    /** 日期时间 */
    private String meetTime;
    /** 见面地点 */
    private String meetAddress;
    /** 接收方code */
    private String attendUserCode;
    /** 接收方的当前状态 */
    private String attendState;
    /** 发起方code */
    private String publishUserCode;
    /** 发起方的阶段状态 */
    private String publishState;
    /** 项目category */
    private String category;
    /** 项目内容 */
    private String content;
    /** 请求来源 */
    private String fromCode;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFromCode() {
        return fromCode;
    }

    public String getDatingId() {
        return datingId;
    }
}
