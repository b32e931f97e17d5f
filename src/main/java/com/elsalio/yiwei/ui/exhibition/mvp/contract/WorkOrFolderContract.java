/*
 * Declares the model, view and presenter roles for two paged lookups: a works list by id and a
 * user's open art work list by user id. Each presenter call forwards its arguments to the model,
 * and results return through a matching success or failure view method.
 */
package com.elsalio.yiwei.ui.exhibition.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;
import com.elsalio.yiwei.ui.my.bean.OpenArtWorkBean;

public interface WorkOrFolderContract {

    interface Model {
        void getListWork(int page, int pageSize, long id, ApiCallBack<WorkOrFolderBean> callBack);

        void getUserOpenArtWorkList(String userId, int page, int pageSize, ApiCallBack<OpenArtWorkBean> callBack);
    }

    interface View {
        void getListWorkSuccess(WorkOrFolderBean bean);

        void getListWorkFail(String msg);

        void getUserOpenArtWorkListSuccess(OpenArtWorkBean artWorkBean);

        void getUserOpenArtWorkListFail(String msg);

    }

    interface Presenter {
        void getListWork(int page, int pageSize, long id);

        /**
         * The user id comes before the paging values here, while getListWork puts its id last.
         */
        void getUserOpenArtWorkList(String userId, int page, int pageSize);

    }

}
