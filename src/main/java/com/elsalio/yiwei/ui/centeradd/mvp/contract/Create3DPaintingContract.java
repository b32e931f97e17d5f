/*
 * Defines the MVP contract for a screen that pages a list of 3D paintings and creates a new art
 * show: the View calls the Presenter, the Presenter calls the Model with an ApiCallBack, and each
 * outcome returns to one success or fail method on the View.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.centeradd.bean.Create3DPaintingBean;
import com.elsalio.yiwei.ui.exhibition.entity.AddArtShowNewBean;

import okhttp3.RequestBody;

public interface Create3DPaintingContract {

    interface Model {

        void getCreate3DPainting(int type, int page, int pageSize, int status, String keyword, ApiCallBack<Create3DPaintingBean> callBack);

        void addArtShowNew(RequestBody params, ApiCallBack<AddArtShowNewBean> callBack);

    }

    interface View {

        void getCreate3DPaintingSuccess(Create3DPaintingBean bean);

        void getCreate3DPaintingFail(String msg);

        void addArtShowNewSuccess(AddArtShowNewBean bean);

        void addArtShowNewFail(String msg);

    }

    interface Presenter {

        /**
         * The first argument is named id here, but the presenter passes it to the model as type.
         */
        void getCreate3DPainting(int id, int page, int pageSize, int status, String keyword);

        void addArtShowNew(RequestBody params);
    }
}
