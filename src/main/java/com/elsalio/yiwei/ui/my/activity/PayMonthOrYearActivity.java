package com.elsalio.yiwei.ui.my.activity;

/**
 * The monthly and yearly plans of one product ("productcode"): PayActivity's plan list and pay flow.
 */
public class PayMonthOrYearActivity extends PayActivity {
}
