/*
 * Sets out the contract for an art show list filtered by label level and paged by number and size.
 * The Presenter takes these three ints and the Model performs the fetch with an ApiCallBack. The
 * View gets the ArtShowListByLabelBean or an error message.
 */
package com.elsalio.yiwei.ui.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.home.bean.ArtShowListByLabelBean;

public interface ArtShowListByLabelContract {
    interface Model {
        void getArtShowListByLabel(int labelLevel, int pageNumber, int pageSize, ApiCallBack<ArtShowListByLabelBean> apiCallBack);
    }

    interface View {
        void getArtShowListByLabelSuccess(ArtShowListByLabelBean homeLabelList);

        void getArtShowListByLabelFail(String msg);
    }

    interface Presenter {
        void getArtShowListByLabel(int labelLevel, int pageNumber, int pageSize);
    }
}
