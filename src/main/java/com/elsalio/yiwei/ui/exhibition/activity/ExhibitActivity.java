package com.elsalio.yiwei.ui.exhibition.activity;

/**
 * The exhibition editor that the app starts (extras id, cover, name, content). It is
 * ExhibitOldActivity, the fullest copy of the editor, under the name its callers use; the views
 * are bound by ExhibitOldActivity_ViewBinding.
 */
public class ExhibitActivity extends ExhibitOldActivity {
}
