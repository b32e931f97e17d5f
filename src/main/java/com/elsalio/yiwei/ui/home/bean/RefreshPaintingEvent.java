package com.elsalio.yiwei.ui.home.bean;

/**
 * Posted to reload the lists of 3D exhibitions.
 */
public class RefreshPaintingEvent {
}
