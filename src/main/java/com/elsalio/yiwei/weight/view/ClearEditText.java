package com.elsalio.yiwei.weight.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The clearable edit text of util.ClearEditText under the name the login screens import.
 */
public class ClearEditText extends com.elsalio.yiwei.util.ClearEditText {

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
