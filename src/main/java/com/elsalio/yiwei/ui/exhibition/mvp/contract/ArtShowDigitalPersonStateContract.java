/*
 * Ties three roles together. The presenter takes only the art show id, the model adds a callback
 * for the network result, and the view receives either the parsed bean or an error message.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.exhibition.entity.ArtShowDigitalPersonStateBean;

public interface ArtShowDigitalPersonStateContract {

    interface View {
        void getArtShowDigitalPersonStateSuccess(ArtShowDigitalPersonStateBean bean);
        void getArtShowDigitalPersonStateFail(String errMsg);

    }

    interface Model {
        void getArtShowDigitalPersonState(String artshow_Id, ApiCallBack<ArtShowDigitalPersonStateBean> apiCallBack);
    }

    interface Presenter {
        void getArtShowDigitalPersonState(String artshow_Id);
    }
}
