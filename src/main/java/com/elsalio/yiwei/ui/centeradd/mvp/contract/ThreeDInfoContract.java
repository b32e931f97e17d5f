/*
 * Contract for saving a 3D painting's info, publishing a painting by id and releasing an art
 * show's state; each Presenter call maps to one Model request, and its outcome reaches a View
 * success or fail method as a message string.
 */
package com.elsalio.yiwei.ui.centeradd.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface ThreeDInfoContract {

    interface Model {

        /**
         * The ApiCallBack is raw, so the response payload is untyped and only a message reaches
         * the View.
         */
        void putInfo(RequestBody params, ApiCallBack callBack);

        void publishPaint(String id, ApiCallBack callBack);

        void releaseArtShowState(RequestBody params, ApiCallBack callBack);

    }

    interface View {

        void putInfoSuccess(String msg);

        void putInfoFail(String msg);

        void publishPaintingSuccesss(String msg);

        void publishPaintingFail(String msg);

        // Only the screens that publish a show through releaseArtShowState override these.
        default void releaseArtShowStateSuccess(String msg) {
        }

        default void releaseArtShowStateFail(String msg) {
        }

    }

    interface Presenter {

        void putInfo(RequestBody params);

        void publishPaint(String id);

        void releaseArtShowState(RequestBody params);
    }
}
