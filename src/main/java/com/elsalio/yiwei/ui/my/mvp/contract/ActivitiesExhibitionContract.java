/*
 * Defines the split for creating, updating and deleting an activity or exhibition. Each Presenter
 * method takes the same inputs as its Model counterpart minus the ApiCallBack, and the View has a
 * success and a fail method for each of the three operations.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.PostBean;

public class ActivitiesExhibitionContract {

    public interface Model {
        void createActivitiesExhibition(String extension_id, int type, String startTime, String endTime, String address, String content, String cover,
                                        String tel, String title, ApiCallBack callBack);

        /**
         * Update takes a whole PostBean while create takes nine separate values, so the caller has
         * to fill in the bean before updating.
         */
        void updateActivitiesExhibition(PostBean postBean, ApiCallBack callBack);

        void deleteActivitiesExhibition(String id, ApiCallBack callBack);
    }

    public interface View {
        void createActivitiesExhibitionSuccess(String id);

        void createActivitiesExhibitionFail(String msg);

        void updateActivitiesExhibitionSuccess(String title);

        void updateActivitiesExhibitionFail(String msg);

        void deleteActivitiesExhibitionSuccess(String msg);

        void deleteActivitiesExhibitionFail(String msg);
    }

    public interface Presenter {
        void createActivitiesExhibition(String extension_id, int type, String startTime, String endTime, String address, String content, String cover,
                                        String tel, String title);

        void updateActivitiesExhibition(PostBean postBean);

        void deleteActivitiesExhibition(String id);
    }
}
