// Stand-in for MaterialShadows (com.sdsmdg.harjot.materialshadows, not served here): the code uses it only as a container.
package com.sdsmdg.harjot.materialshadows;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class MaterialShadowViewWrapper extends RelativeLayout {
    public MaterialShadowViewWrapper(Context context) {
        super(context);
    }

    public MaterialShadowViewWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialShadowViewWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
