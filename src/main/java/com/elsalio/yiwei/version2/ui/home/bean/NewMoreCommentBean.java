/*
 * Pairs a name and an expand flag with a list of MoreReplyMessageBean entries, each holding one
 * content string. The expand flag starts false, and this class never changes it or the list on its
 * own; whoever reads the list must also handle it being null.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class NewMoreCommentBean {

    private String name;
    private boolean expand;
    private List<MoreReplyMessageBean> moreReplyMessageBeanList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public List<MoreReplyMessageBean> getMoreReplyMessageBeanList() {
        return moreReplyMessageBeanList;
    }

    public void setMoreReplyMessageBeanList(List<MoreReplyMessageBean> moreReplyMessageBeanList) {
        this.moreReplyMessageBeanList = moreReplyMessageBeanList;
    }

    public static class MoreReplyMessageBean {

        private String content;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
