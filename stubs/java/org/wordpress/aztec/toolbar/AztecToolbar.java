// Stand-in for Aztec's AztecToolbar (org.wordpress.aztec, not served here): the formatting toolbar. The code only displays HTML
// read-only and never shows the toolbar, so it just holds the editors and the listener Aztec.with gives it.
package org.wordpress.aztec.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.source.SourceViewEditText;

public class AztecToolbar extends FrameLayout {
    private AztecText mEditor;
    private SourceViewEditText mSourceEditor;
    private IAztecToolbarClickListener mToolbarListener;

    public AztecToolbar(Context context) {
        super(context);
    }

    public AztecToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEditor(AztecText editor, SourceViewEditText sourceEditor) {
        mEditor = editor;
        mSourceEditor = sourceEditor;
    }

    public void setToolbarListener(IAztecToolbarClickListener toolbarListener) {
        mToolbarListener = toolbarListener;
    }
}
