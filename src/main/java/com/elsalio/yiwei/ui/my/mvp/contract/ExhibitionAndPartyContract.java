/*
 * Fetches one page of exhibitions and parties for a given opera_id, by index and size, and
 * delivers either an ExhibitionAndPartyBean or a failure message to the View.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.ExhibitionAndPartyBean;

public interface ExhibitionAndPartyContract {
    interface Model {
        void getExhibitionandParty(String opera_id, int index, int size, ApiCallBack<ExhibitionAndPartyBean> callBack);
    }

    interface View {
        void getExhibitionandPartySuccess(ExhibitionAndPartyBean data);

        void getExhibitionandPartyFail(String msg);
    }

    interface Presenter {
        void getExhibitionandParty(String opera_id, int index, int size);
    }
}
