/*
 * Holds a presenter's view through a weak reference so the presenter does not keep it alive;
 * getView returns null once the view is collected or after detach.
 */
package com.elsalio.yiwei.base;

import java.lang.ref.WeakReference;

public class BasePresenter <View>{
    private WeakReference<View> mViewWeakReference;
    public BasePresenter(View mView){
        /**
         * 使用弱引用防止内存泄漏
         */
        mViewWeakReference = new WeakReference<>(mView);
    }
    /**
     * 释放
     */
    public void detach() {
        if (mViewWeakReference != null) {
            mViewWeakReference.clear();
            // Nulling the field makes later detach calls no-ops and makes getView return null.
            mViewWeakReference = null;
        }
    }
    public View getView() {
        return  null == mViewWeakReference ? null : mViewWeakReference.get();
    }
}
