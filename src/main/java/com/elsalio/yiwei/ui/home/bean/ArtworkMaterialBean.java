package com.elsalio.yiwei.ui.home.bean;

/**
 * One artwork material (a tab of the AR reading page).
 */
public class ArtworkMaterialBean {
    private String material;

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }
}
