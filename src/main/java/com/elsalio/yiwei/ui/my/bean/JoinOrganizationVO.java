/*
 * Plain holder of a message id and an int parameter, with no logic.
 */
package com.elsalio.yiwei.ui.my.bean;

/**
 * description 收到的消息实体
 */
public class JoinOrganizationVO {

    /**
     * Boxed, so it stays null until set.
     */
    private Long messageId;
    /**
     * Defaults to 0 when never set.
     */
    private int parameter;

    public Long getMessageId() {
        return messageId;
    }

    public void setMessageId(Long messageId) {
        this.messageId = messageId;
    }

    public int getParameter() {
        return parameter;
    }

    public void setParameter(int parameter) {
        this.parameter = parameter;
    }
}
