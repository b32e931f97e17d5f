package com.elsalio.yiwei.ui.my.bean;

/**
 * Reply of the shared-artists search; the search screen reads nothing from it.
 */
public class ArtisBean {
}
