/*
 * Loads, posts and deletes comments for three kinds of target, each through its own CommentsModel
 * method: a plain target, an art show, and an activity or exhibition. All three kinds report to
 * the same view callbacks. Loads go to getCommentsSuccess or getCommentsFail, posts go to
 * insertCommentSuccess or insertCommentFail, and deletes go to deleteCommentSuccess or
 * deleteCommentFail. The callbacks carry no mark of which kind of request produced them, so a view
 * that issues more than one kind at once must track that itself. Each callback checks getView()
 * and drops the result when it is null.
 */
package com.elsalio.yiwei.ui.my.mvp.presenter;

import com.elsalio.yiwei.base.BasePresenter;
import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;
import com.elsalio.yiwei.ui.my.mvp.contract.CommentsContract;
import com.elsalio.yiwei.ui.my.mvp.model.CommentsModel;

public class CommentsPresenter extends BasePresenter<CommentsContract.View> implements CommentsContract.Presenter {

    //model
    private CommentsModel model = new CommentsModel();

    public CommentsPresenter(CommentsContract.View mRootView) {
        super(mRootView);
    }

    @Override
    public void getComments(int targetId, int type, int page, int pageSize) {
        model.getComments(targetId, type, page, pageSize, new ApiCallBack<CommentsBean>() {
            @Override
            protected void onSuccess(CommentsBean commentsBeans, String message) {
                if (getView() != null) {
                    getView().getCommentsSuccess(commentsBeans);
                }

            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getCommentsFail(message);
                }
            }
        });
    }

    @Override
    public void getArtShowCommentList(String targetId, int type, int page) {
        // This load routes into getCommentsSuccess, the same callback as getComments, so the view
        // handles a CommentsBean the same way whatever its source.
        model.getArtShowCommentList(targetId, type, page, new ApiCallBack<CommentsBean>() {
            @Override
            protected void onSuccess(CommentsBean commentsBeans, String message) {
                if (getView() != null) {
                    getView().getCommentsSuccess(commentsBeans);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getCommentsFail(message);
                }
            }
        });
    }

    @Override
    public void getActivitiesExhibitionComments(String targetId, int type, int page) {
        // This is the activity or exhibition variant of the load, and it delivers through the same
        // getCommentsSuccess and getCommentsFail callbacks.
        model.getActivitiesExhibitionComments(targetId, type, page, new ApiCallBack<CommentsBean>() {
            @Override
            protected void onSuccess(CommentsBean commentsBeans, String message) {
                if (getView() != null) {
                    getView().getCommentsSuccess(commentsBeans);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().getCommentsFail(message);
                }
            }
        });
    }

    @Override
    public void insertComment(int targetId, String memberNo, String commentContent, int type) {
        // This is a raw ApiCallBack, so the Object payload is ignored and only the server message
        // reaches the view.
        model.insertComment(targetId, memberNo, commentContent, type, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String megssage) {
                if (getView() != null) {
                    getView().insertCommentSuccess(megssage);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().insertCommentFail(message);
                }
            }
        });
    }

    @Override
    public void insertArtShowComment(int type, String targetId, String communityId, String content) {
        model.insertArtShowComment(type, targetId, communityId, content, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String megssage) {
                if (getView() != null) {
                    getView().insertCommentSuccess(megssage);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().insertCommentFail(message);
                }
            }
        });
    }

    @Override
    public void insertActivitiesExhibitionComments(String type, String targetId, String communityId, String content) {
        // Here type is a String, whereas insertArtShowComment takes it as an int, and each value
        // goes to the model unchanged.
        model.insertActivitiesExhibitionComments(type, targetId, communityId, content, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String megssage) {
                if (getView() != null) {
                    getView().insertCommentSuccess(megssage);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().insertCommentFail(message);
                }
            }
        });
    }

    @Override
    public void deleteComment(int id) {
        // All three deletes take an int comment id, and all of them report through
        // deleteCommentSuccess or deleteCommentFail with only the message.
        model.deleteComment(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String megssage) {
                if (getView() != null) {
                    getView().deleteCommentSuccess(megssage);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().deleteCommentFail(message);
                }
            }
        });
    }

    @Override
    public void deleteArtShowComment(int id) {
        // This calls deleteArtShowComment on the model but reports through the same view callbacks
        // as deleteComment.
        model.deleteArtShowComment(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String megssage) {
                if (getView() != null) {
                    getView().deleteCommentSuccess(megssage);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().deleteCommentFail(message);
                }
            }
        });
    }

    @Override
    public void deleteActivitiesExhibitionComments(int id) {
        // This follows the same pattern for activity or exhibition comments, so the view cannot
        // tell from the callback which of the three deletes finished.
        model.deleteActivitiesExhibitionComments(id, new ApiCallBack() {
            @Override
            protected void onSuccess(Object object, String megssage) {
                if (getView() != null) {
                    getView().deleteCommentSuccess(megssage);
                }
            }

            @Override
            protected void onFailure(String message) {
                if (getView() != null) {
                    getView().deleteCommentFail(message);
                }
            }
        });
    }
}
