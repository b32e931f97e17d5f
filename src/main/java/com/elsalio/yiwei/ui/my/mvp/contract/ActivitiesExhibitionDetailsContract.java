/*
 * Loads one activity or exhibition's details by id and records a like on it. The View receives
 * either the details bean or the like count as a String, or a message on failure.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.ActivitiesExhibitionDetailsBean;

public class ActivitiesExhibitionDetailsContract {

    public interface Model {
        void getActivitiesExhibitionDetails(String id, ApiCallBack<ActivitiesExhibitionDetailsBean> callBack);

        /**
         * Unlike the details call, this callback is raw, so the result type is not fixed by this
         * contract.
         */
        void activitiesExhibitionGiveLike(String id, ApiCallBack callBack);
    }

    public interface View {
        void getActivitiesExhibitionDetailsSuccess(ActivitiesExhibitionDetailsBean data);

        void getActivitiesExhibitionDetailsFail(String msg);

        void activitiesExhibitionGiveLikeSuccess(String like_number);

        void activitiesExhibitionGiveLikeFail(String msg);
    }

    public interface Presenter {
        void getActivitiesExhibitionDetails(String id);

        void activitiesExhibitionGiveLike(String id);
    }
}
