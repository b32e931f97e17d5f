/*
 * Posts, deletes and pages through comments for three kinds of target, with one insert, one delete
 * and one list call for each, nine methods in all. Every method follows the same path: the Api
 * call is subscribed on Schedulers.io(), observed on the Android main thread, and the emitted
 * ResponseBean or Throwable is passed unchanged to the caller's ApiCallBack. The model holds no
 * state, so calls are independent and may overlap, and their callbacks arrive in whatever order
 * the requests finish. The three list calls share CommentsBean as their payload, while the inserts
 * and deletes use a raw ApiCallBack.
 */
package com.elsalio.yiwei.ui.my.mvp.model;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.network.ApiUtils;
import com.elsalio.yiwei.network.ResponseBean;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Comments on works, art shows and activity exhibitions. Arguments go to the Api in the
 * order the presenter passes them.
 */
public class CommentsModel implements CommentsContract.Model {

    @Override
    public void insertComment(int workId, String content, String replyId, int type, final ApiCallBack callBack) {
        // subscribeOn moves the request off the caller's thread, so this method returns at once.
        // observeOn then brings both callbacks back to the main thread, where the presenter can
        // update views.
        ApiUtils.getApi().insertComment(workId, content, replyId, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        // The ResponseBean is not inspected here. Any status it carries is left
                        // for the callback to read.
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    // RxJava also routes here any exception thrown by onResponse above, so
                    // onFailure can follow onResponse for the same request.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * Deletes a work comment by its own id; the work it belongs to is not sent.
     */
    @Override
    public void deleteComment(int id, final ApiCallBack callBack) {
        ApiUtils.getApi().deleteComment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * The argument order is page, pageSize, type, workId, while insertComment starts with workId.
     * Because these are all ints, swapped arguments would still compile and would silently ask for
     * the wrong page or target.
     */
    @Override
    public void getComments(int page, int pageSize, int type, int workId, final ApiCallBack<CommentsBean> callBack) {
        ApiUtils.getApi().getComments(page, pageSize, type, workId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<CommentsBean>>() {
                    @Override
                    public void accept(ResponseBean<CommentsBean> responseBean) throws Exception {
                        // The callback gets the whole ResponseBean<CommentsBean>, not just the
                        // list, so unwrapping is left to the caller.
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * Art-show comments send an explicit userId, which insertComment does not. showId is an int
     * here but a String in getArtShowCommentList, so callers need the id in both forms.
     */
    @Override
    public void insertArtShowComment(int showId, String userId, String content, String replyId, final ApiCallBack callBack) {
        ApiUtils.getApi().insertArtShowComment(showId, userId, content, replyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * Each target has its own delete call, so the id must go to the method that matches the
     * comment's target.
     */
    @Override
    public void deleteArtShowComment(int id, final ApiCallBack callBack) {
        ApiUtils.getApi().deleteArtShowComment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * The target id comes before page and pageSize, the same order getActivitiesExhibitionComments
     * uses, while getComments puts page first.
     */
    @Override
    public void getArtShowCommentList(String showId, int page, int pageSize, final ApiCallBack<CommentsBean> callBack) {
        ApiUtils.getApi().getArtShowCommentList(showId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<CommentsBean>>() {
                    @Override
                    public void accept(ResponseBean<CommentsBean> responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * activitiesId is a String both here and in the list call, while the delete below takes the
     * comment's int id.
     */
    @Override
    public void insertActivitiesExhibitionComments(String activitiesId, String userId, String content, String replyId, final ApiCallBack callBack) {
        ApiUtils.getApi().insertActivitiesExhibitionComment(activitiesId, userId, content, replyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * Like the other two delete methods, this sends only the comment id.
     */
    @Override
    public void deleteActivitiesExhibitionComments(int id, final ApiCallBack callBack) {
        ApiUtils.getApi().deleteActivitiesExhibitionComment(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean>() {
                    @Override
                    public void accept(ResponseBean responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }

    /**
     * As in getArtShowCommentList, the target id comes before page and pageSize.
     */
    @Override
    public void getActivitiesExhibitionComments(String activitiesId, int page, int pageSize, final ApiCallBack<CommentsBean> callBack) {
        ApiUtils.getApi().getActivitiesExhibitionComments(activitiesId, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseBean<CommentsBean>>() {
                    @Override
                    public void accept(ResponseBean<CommentsBean> responseBean) throws Exception {
                        callBack.onResponse(responseBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        callBack.onFailure(throwable);
                    }
                });
    }
}
