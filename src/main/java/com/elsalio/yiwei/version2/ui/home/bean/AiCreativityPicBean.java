/*
 * Models a nested image-generation request with size and prompt text at the top level, then
 * alwaysonScripts, then controlNet, then a list of argument entries. Each nested level holds only
 * its child plus a getter and setter, so building a request means creating every level and setting
 * it on its parent. Object fields left unset stay null. Primitive fields such as steps, enabled,
 * lowvram, the guidance doubles, controlMode and weight default to 0 or false when never set.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

import java.util.List;

public class AiCreativityPicBean {

    /**
     * width and height are Strings rather than numbers, so they hold whatever text the caller
     * sets, and any numeric use needs parsing.
     */
    private String width;
    private String height;
    private String prompt;
    private String negativePrompt;
    /**
     * An int, so an unset value reads 0 rather than absent.
     */
    private int steps;
    private String sampler;
    private AlwaysonScriptsBean alwaysonScripts;

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public String getNegativePrompt() {
        return negativePrompt;
    }

    public void setNegativePrompt(String negativePrompt) {
        this.negativePrompt = negativePrompt;
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public String getSampler() {
        return sampler;
    }

    public void setSampler(String sampler) {
        this.sampler = sampler;
    }

    public AlwaysonScriptsBean getAlwaysonScripts() {
        return alwaysonScripts;
    }

    public void setAlwaysonScripts(AlwaysonScriptsBean alwaysonScripts) {
        this.alwaysonScripts = alwaysonScripts;
    }

    public static class AlwaysonScriptsBean {

        /**
         * Null until set; AlwaysonScriptsBean holds nothing else.
         */
        private ControlNetBean controlNet;

        public ControlNetBean getControlNet() {
            return controlNet;
        }

        public void setControlNet(ControlNetBean controlNet) {
            this.controlNet = controlNet;
        }

        public static class ControlNetBean {

            /**
             * A list, so several argument entries can be attached; null until setArgs is called.
             */
            private List<ArgsBean> args;

            public List<ArgsBean> getArgs() {
                return args;
            }

            public void setArgs(List<ArgsBean> args) {
                this.args = args;
            }

            public static class ArgsBean {

                /**
                 * Primitive, so a freshly created entry reads as disabled until setEnabled(true)
                 * is called.
                 */
                private boolean enabled;
                private String module;
                private String model;
                /**
                 * A plain String; the bean applies no encoding or checks to the image value.
                 */
                private String image;
                private String resizeMode;
                private boolean lowvram;
                /**
                 * guidanceStart and guidanceEnd are separate doubles that both default to 0.0;
                 * nothing here relates one to the other.
                 */
                private double guidanceStart;
                private double guidanceEnd;
                /**
                 * An int code whose values this bean does not define; it defaults to 0.
                 */
                private int controlMode;
                private double weight;

                public boolean isEnabled() {
                    return enabled;
                }

                public void setEnabled(boolean enabled) {
                    this.enabled = enabled;
                }

                public String getModule() {
                    return module;
                }

                public void setModule(String module) {
                    this.module = module;
                }

                public String getModel() {
                    return model;
                }

                public void setModel(String model) {
                    this.model = model;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public String getResizeMode() {
                    return resizeMode;
                }

                public void setResizeMode(String resizeMode) {
                    this.resizeMode = resizeMode;
                }

                public boolean isLowvram() {
                    return lowvram;
                }

                public void setLowvram(boolean lowvram) {
                    this.lowvram = lowvram;
                }

                public double getGuidanceStart() {
                    return guidanceStart;
                }

                public void setGuidanceStart(double guidanceStart) {
                    this.guidanceStart = guidanceStart;
                }

                public double getGuidanceEnd() {
                    return guidanceEnd;
                }

                public void setGuidanceEnd(double guidanceEnd) {
                    this.guidanceEnd = guidanceEnd;
                }

                public int getControlMode() {
                    return controlMode;
                }

                public void setControlMode(int controlMode) {
                    this.controlMode = controlMode;
                }

                public double getWeight() {
                    return weight;
                }

                public void setWeight(double weight) {
                    this.weight = weight;
                }
            }
        }
    }
}
