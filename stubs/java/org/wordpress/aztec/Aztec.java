// Stand-in for Aztec (org.wordpress.aztec, not served here): ties the visual editor, the source editor and the toolbar together
// and passes the image getter, link-tap listener and plugins to the visual editor.
package org.wordpress.aztec;

import org.wordpress.aztec.plugins.IAztecPlugin;
import org.wordpress.aztec.source.SourceViewEditText;
import org.wordpress.aztec.toolbar.AztecToolbar;
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener;

public class Aztec {
    private final AztecText mVisualEditor;

    private Aztec(AztecText visualEditor, SourceViewEditText sourceEditor, AztecToolbar toolbar, IAztecToolbarClickListener toolbarClickListener) {
        mVisualEditor = visualEditor;
        toolbar.setEditor(visualEditor, sourceEditor);
        toolbar.setToolbarListener(toolbarClickListener);
    }

    public static Aztec with(AztecText visualEditor, SourceViewEditText sourceEditor, AztecToolbar toolbar,
                             IAztecToolbarClickListener toolbarClickListener) {
        return new Aztec(visualEditor, sourceEditor, toolbar, toolbarClickListener);
    }

    public AztecText getVisualEditor() {
        return mVisualEditor;
    }

    public Aztec setImageGetter(Html.ImageGetter imageGetter) {
        mVisualEditor.setImageGetter(imageGetter);
        return this;
    }

    public Aztec setOnLinkTappedListener(AztecText.OnLinkTappedListener listener) {
        mVisualEditor.setOnLinkTappedListener(listener);
        return this;
    }

    public Aztec setLinkTapEnabled(boolean enabled) {
        mVisualEditor.setLinkTapEnabled(enabled);
        return this;
    }

    public Aztec addPlugin(IAztecPlugin plugin) {
        mVisualEditor.getPlugins().add(plugin);
        return this;
    }
}
