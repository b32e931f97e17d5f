/*
 * Fetches prompt words and passes the raw response message, rather than a parsed bean, to the
 * view.
 */
package com.elsalio.yiwei.version2.newUi.home.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.newUi.home.mvp.contract.PromptWordsContract;
import com.elsalio.yiwei.version2.newUi.home.mvp.model.PromptWordsModel;

/**
 * <pre>
 *     desc   : 提示词
 * </pre>
 */
public class PromptWordsPresenter extends BasePresenter<PromptWordsContract.View> implements PromptWordsContract.Presenter {

    private PromptWordsModel model = new PromptWordsModel();

    public PromptWordsPresenter(PromptWordsContract.View view) {
        super(view);
    }

    @Override
    public void getPromptWords() {
        // The callback is raw-typed, so data arrives as Object and goes unused. The success path
        // forwards responseBodyMsg, which leaves any parsing of the words to the view.
        model.getPromptWords(new ApiCallBack() {
            @Override
            protected void onSuccess(Object data, String responseBodyMsg) {
                if (getView() != null){
                    getView().getPromptWordsSuccess(responseBodyMsg);
                }
            }

            @Override
            protected void onFailure(String failureMessage) {
                // As in the other presenters, a null view means the failure message is dropped.
                if (getView() != null){
                    getView().getPromptWordsFail(failureMessage);
                }
            }
        });
    }
}
