/*
 * Declares presenter, model and view for fetching the artist list of one exhibition by its integer
 * id; the model's callback and the view's success method both carry a List of beans.
 */
package com.elsalio.yiwei.version2.ui.zone.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.version2.ui.zone.bean.ExhibitionArtistByShowIdBean;

import java.util.List;

public interface ExhibitionArtistByShowIdContract {

    interface Presenter {
        void getExhibitionArtistByShowId(int exhibition_id);
    }

    interface Model {
       void getExhibitionArtistByShowId(int exhibition_id, ApiCallBack<List<ExhibitionArtistByShowIdBean>> callBack);
    }

    interface View {
       void getExhibitionArtistByShowIdSuccess(List<ExhibitionArtistByShowIdBean> bean);
       void getExhibitionArtistByShowIdFail(String errorString);
    }
}
