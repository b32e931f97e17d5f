// Stand-in for Aztec's HiddenGutenbergPlugin (org.wordpress.aztec, not served here): drops the Gutenberg block comments
// (<!-- wp:... --> and <!-- /wp:... -->) and keeps the blocks' content.
package org.wordpress.aztec.plugins.wpcomments;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.plugins.IAztecPlugin;

public class HiddenGutenbergPlugin implements IAztecPlugin {
    public HiddenGutenbergPlugin(AztecText visualEditor) {
    }

    @Override
    public String beforeHtmlProcessed(String source) {
        return source.replaceAll("<!--\\s*/?wp:[\\s\\S]*?-->", "");
    }
}
