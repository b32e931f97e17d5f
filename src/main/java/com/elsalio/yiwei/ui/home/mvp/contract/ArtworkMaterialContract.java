/*
 * Sets out the contract for loading the artwork material list, which takes no parameters. The
 * Presenter triggers it, the Model delivers a List of ArtworkMaterialBean through ApiCallBack, and
 * the View receives that list or an error message.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ArtworkMaterialBean;

import java.util.List;

public interface ArtworkMaterialContract {
    interface Model {
        void getArtworkMaterial(ApiCallBack<List<ArtworkMaterialBean>> apiCallBack);

    }

    interface View {
        void getArtworkMaterialSuccess(List<ArtworkMaterialBean> data);

        void getArtworkMaterialFail(String msg);
    }

    interface Presenter {
        void getArtworkMaterial();
    }
}
