package com.elsalio.yiwei.ui.home.bean;

/**
 * Posted after a 3D exhibition was deleted.
 */
public class DeletePaintingEvent {
}
