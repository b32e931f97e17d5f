/*
 * Holds a state flag and a remaining count; the flag is a primitive that defaults to false, while
 * the count is a boxed Integer that stays null until set.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class TodayLimitQuantityBean {

    private boolean aiGenerateImageState;
    private Integer numberRemaining;

    public boolean getAiGenerateImageState() {
        return aiGenerateImageState;
    }

    public void setAiGenerateImageState(boolean aiGenerateImageState) {
        this.aiGenerateImageState = aiGenerateImageState;
    }

    public Integer getNumberRemaining() {
        return numberRemaining;
    }

    public void setNumberRemaining(Integer numberRemaining) {
        this.numberRemaining = numberRemaining;
    }
}
