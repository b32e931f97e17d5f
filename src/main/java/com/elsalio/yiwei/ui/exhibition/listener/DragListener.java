package com.elsalio.yiwei.ui.exhibition.listener;

/**
 * Callbacks raised while an item is dragged toward the delete area.
 */
public interface DragListener {

    /**
     * 是否进入删除区状态
     *
     * @param isDelete true:删除状态，false：非删除状态
     */
    void deleteState(boolean isDelete);

    /**
     * 拖拽状态改变接口回调
     *
     * @param isStart 是否处于拖拽状态
     */
    void dragState(boolean isStart);
}
