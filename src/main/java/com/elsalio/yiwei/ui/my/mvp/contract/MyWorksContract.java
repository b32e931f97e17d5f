/*
 * Declares the roles for listing works, listing the user's sculptures or another user's open
 * sculptures, and deleting shared works. Presenter calls go to the model with an ApiCallBack
 * added, and results come back to the view as a typed bean on success or a message on failure.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.OpenSculptureBean;
import com.elsalio.yiwei.ui.my.bean.SculptureBean;
import com.elsalio.yiwei.ui.my.bean.WorksBean;

import okhttp3.RequestBody;

public interface MyWorksContract {
    interface View {
        void getWorksListSuccess(WorksBean worksBean);
        void getWorksListFail(String msg);

        void getSculptureListSuccess(SculptureBean sculptureBean);
        void getSculptureListFail(String msg);

        void getUserOpenSculptureListSuccess(OpenSculptureBean bean);
        void getUserOpenSculptureListFail(String msg);

        void deleteShareWorksSuccess(String msg);
        void deleteShareWorksFail(String msg);
    }

    interface Presenter {
        void getWorksList(String priority, int page, String userId, String keywords);
        /**
         * The model offers only this pageSize form, so an implementation of the shorter overload
         * above has to choose a page size before calling it.
         */
        void getWorksList(String priority, int page, String userId, int pageSize, String keywords);
        /**
         * userId is a boxed Long here, unlike the String user ids elsewhere in this contract, so
         * it may be null.
         */
        void getSculptureList(int page, int pageSize, Long userId);
        void getUserOpenSculptureList(String userId, int page, int pageSize);
        /**
         * The caller builds the RequestBody itself, and this contract does not fix its content.
         */
        void deldeteShareWorks(RequestBody body);
    }

    interface Model {
        void getWorksList(String priority, int page, String userId, int pageSize, String keywords, ApiCallBack<WorksBean> callBack);
        void getSculptureList(int page, int pageSize, Long userId, ApiCallBack<SculptureBean> callBack);
        void getUserOpenSculptureList(String userId, int page, int pageSize, ApiCallBack<OpenSculptureBean> callBack);
        void deldeteShareWorks(RequestBody body, ApiCallBack callBack);
    }
}
