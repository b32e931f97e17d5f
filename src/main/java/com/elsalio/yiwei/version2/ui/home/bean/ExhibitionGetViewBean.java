/*
 * Declares an empty class with no fields, methods or state.
 */
package com.elsalio.yiwei.version2.ui.home.bean;

public class ExhibitionGetViewBean {
}
