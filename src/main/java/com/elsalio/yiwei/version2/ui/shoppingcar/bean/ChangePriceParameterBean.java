/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.elsalio.yiwei.version2.ui.shoppingcar.bean;

public class ChangePriceParameterBean {
}
