/*
 * Adds a folder under a parent id with a remark and type, and updates a folder's remark by id. The
 * Presenter mirrors the Model minus the callback, and the View gets a success and a fail callback
 * for each operation.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface AddFolderContract {
    interface Model {
        void addFolder(String parentId, String remark, int type, ApiCallBack callBack);

        void updataFolder(String id, String remark, ApiCallBack callBack);
    }

    interface View {
        void addFolderSuccess(String id);

        void addFolderFail(String msg);

        void updataFolderSuccess(String msg);

        void updataFolderFail(String msg);
    }

    interface Presenter {

        void addFolder(String parentId, String remark, int type);

        void updataFolder(String id, String remark);
    }
}
