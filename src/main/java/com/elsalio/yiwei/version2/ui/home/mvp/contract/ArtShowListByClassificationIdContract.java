/*
 * Declares the MVP roles for loading a page of shared art shows, whose result type
 * MyThreeDPaintingBeanV2 comes from the my-section beans.
 */
package com.elsalio.yiwei.version2.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.MyThreeDPaintingBeanV2;

public interface ArtShowListByClassificationIdContract {

    interface View {
        void getShareArtShowListByClassificationIdFail(String error);

        void getShareArtShowListByClassificationIdSuccess(MyThreeDPaintingBeanV2 myThreeDPaintingBeanV2);
    }

    interface Model {
        /**
         * Although the contract name mentions a classification id, the only identifier passed is
         * userId, alongside page number and page size.
         */
        void getShareArtShowListByClassificationId(String userId, int pageNum, int numberPerPage, ApiCallBack<MyThreeDPaintingBeanV2> apiCallBack);
    }

    interface Presenter {
        void getShareArtShowListByClassificationId(String userId, int pageNum, int numberPerPage);
    }

}
