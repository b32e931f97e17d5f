/*
 * Handles comments for three kinds of target: generic items chosen by an int type, art shows, and
 * activities or exhibitions. For each kind it can insert a comment, delete one by int id and fetch
 * a page. The Presenter mirrors the Model's nine calls minus the callback, while the View offers
 * only one insert, delete and list callback pair, shared by all three kinds. Lists arrive as
 * CommentsBean, and a successful insert reports the new id as a String.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.CommentsBean;

public interface CommentsContract {
    interface Model {
        void insertComment(int item_id, String content, String volume, int type, ApiCallBack callBack);

        void deleteComment(int id, ApiCallBack callBack);

        /**
         * This takes both an item_id and an id along with index and size, whereas the other two
         * list calls name their target with a single String id.
         */
        void getComments(int item_id, int id, int index, int size, ApiCallBack<CommentsBean> callBack);

        /**
         * The art show and activity inserts take an art_hook string where the generic insert takes
         * an int type.
         */
        void insertArtShowComment(int item_id, String content, String volume, String art_hook, ApiCallBack callBack);

        void deleteArtShowComment(int id, ApiCallBack callBack);

        void getArtShowCommentList(String id, int index, int size, ApiCallBack<CommentsBean> callBack);

        /**
         * The target id here is a String show_id, while the art show insert takes an int item_id.
         */
        void insertActivitiesExhibitionComments(String show_id, String content, String volume, String art_hook, ApiCallBack callBack);

        void deleteActivitiesExhibitionComments(int id, ApiCallBack callBack);

        void getActivitiesExhibitionComments(String id, int index, int size, ApiCallBack<CommentsBean> callBack);
    }

    interface View {
        void insertCommentSuccess(String id);

        void insertCommentFail(String msg);

        void deleteCommentSuccess(String msg);

        void deleteCommentFail(String msg);

        void getCommentsSuccess(CommentsBean data);

        void getCommentsFail(String msg);
    }

    interface Presenter {
        void insertComment(int item_id, String content, String volume, int type);

        void deleteComment(int id);

        void getComments(int item_id, int id, int index, int size);

        void insertArtShowComment(int item_id, String content, String volume, String art_hook);

        void deleteArtShowComment(int id);

        void getArtShowCommentList(String id, int index, int size);

        void insertActivitiesExhibitionComments(String show_id, String content, String volume, String art_hook);

        void deleteActivitiesExhibitionComments(int id);

        void getActivitiesExhibitionComments(String id, int index, int size);
    }
}
