/*
 * Declares the roles for loading a page of WorkOrFolderBean results for a folder id and category.
 * The presenter relays the four query values to the model, and the view receives the bean or an
 * error message.
 */
package com.elsalio.yiwei.version2.newUi.mine.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.exhibition.entity.WorkOrFolderBean;

public interface NewMyWorkContract {

    interface View {
        void getMyWorkListSuccess(WorkOrFolderBean bean);
        void getMyWorkListFail(String message);
    }

    interface Presenter {
        void getMyWorkList(int page, int pageSize, long folderId, int category);
    }
    interface Model {
        void getMyWorkList(int page, int pageSize, long folderId, int category, ApiCallBack<WorkOrFolderBean> apiCallBack);
    }
}
