/*
 * Fetches one page of the focus or fans list, taking an int is_focus, an opera_id and a page index
 * but no page size, and returns a FocusOrFansBean or a failure message.
 */
package com.elsalio.yiwei.ui.my.mvp.contract;

import com.elsalio.yiwei.network.ApiCallBack;
import com.elsalio.yiwei.ui.my.bean.FocusOrFansBean;

public interface FoucusOrFansContract {
    interface Model {
        void getFocusOrFansList(int is_focus, String opera_id, int index, ApiCallBack<FocusOrFansBean> callBack);
    }

    interface View {
        void getFocusOrFansListSuccess(FocusOrFansBean data);

        void getFocusOrFansListFail(String msg);
    }

    interface Presenter {
        void getFocusOrFansList(int is_focus, String opera_id, int index);
    }
}
