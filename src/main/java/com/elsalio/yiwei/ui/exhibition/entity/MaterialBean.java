/*
 * Holds a texture's name, image url and material value as plain fields with no logic.
 */
package com.elsalio.yiwei.ui.exhibition.entity;

/**
 * One wall or floor texture of the exhibition editor.
 */
public class MaterialBean {
    private String name;
    private String url;
    private String material;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }
}
