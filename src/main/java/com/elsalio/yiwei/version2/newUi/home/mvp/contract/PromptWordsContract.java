/*
 * Declares roles for a request with no parameters whose View receives a plain String on success or
 * a message on failure.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;

public interface PromptWordsContract {
    interface Model{
        /**
         * The callback is a raw ApiCallBack, so no result type is checked at this point.
         */
        void getPromptWords(ApiCallBack callBack);
    }
    interface View{
        void getPromptWordsSuccess(String promptWords);
        void getPromptWordsFail(String message);
    }
    interface Presenter{
        void getPromptWords();
    }
}
