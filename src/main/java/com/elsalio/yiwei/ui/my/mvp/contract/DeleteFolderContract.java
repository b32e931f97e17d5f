/*
 * Deletes a folder by passing both a prebuilt OkHttp RequestBody and a separate folder id through
 * the Presenter to the Model, and reports a message string to the View in either outcome.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface DeleteFolderContract {
    interface Model {
        void deleteFolder(RequestBody requestBody, String id, ApiCallBack callBack);

    }

    interface View {
        void deleteFolderSuccess(String msg);

        void deleteFolderFail(String msg);

    }

    interface Presenter {
        void deleteFolder(RequestBody requestBody, String id);

    }
}
