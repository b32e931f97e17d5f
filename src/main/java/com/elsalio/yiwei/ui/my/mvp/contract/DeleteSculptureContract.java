/*
 * Deletes a sculpture folder using only a caller-built OkHttp RequestBody, with no separate id
 * argument, and reports the outcome to the View as a success or failure message.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

import okhttp3.RequestBody;

public interface DeleteSculptureContract {
    interface Model {
        void deleteSculptureFolder(RequestBody requestBody, ApiCallBack callBack);

    }

    interface View {
        void deleteSculptureFolderSuccess(String msg);

        void deleteSculptureFolderFail(String msg);

    }

    interface Presenter {
        void deleteSculptureFolder(RequestBody requestBody);

    }
}
