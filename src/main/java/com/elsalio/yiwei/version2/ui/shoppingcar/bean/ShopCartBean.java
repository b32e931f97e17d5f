/*
 * A cart row for a sectioned list adapter: one constructor makes a titled header row, the other a
 * content row holding entries.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

import java.util.List;

public class ShopCartBean extends SectionEntity<List<SectionEntity>> {
    public ShopCartBean(boolean isHeader, String header) {
        super(isHeader,header);
    }
    public ShopCartBean(List<SectionEntity> data) {
        super(data);
    }

}
