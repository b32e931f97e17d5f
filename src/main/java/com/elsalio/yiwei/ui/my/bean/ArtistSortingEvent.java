package com.elsalio.yiwei.ui.my.bean;

/**
 * Posted after the artists of an organization were re-sorted.
 */
public class ArtistSortingEvent {
}
