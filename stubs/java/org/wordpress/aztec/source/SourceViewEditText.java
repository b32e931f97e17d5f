// Stand-in for Aztec's SourceViewEditText (org.wordpress.aztec, not served here): the HTML source editor paired with the
// visual editor. The code builds one only to hand it to Aztec.with and never shows it.
package org.wordpress.aztec.source;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SourceViewEditText extends AppCompatEditText {
    public SourceViewEditText(Context context) {
        super(context);
    }

    public SourceViewEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
