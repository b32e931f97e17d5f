// Stand-in for Aztec's WordPressCommentsPlugin (org.wordpress.aztec, not served here): shows the WordPress <!--more--> and
// <!--nextpage--> markers as separator lines.
package org.wordpress.aztec.plugins.wpcomments;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.plugins.IAztecPlugin;

public class WordPressCommentsPlugin implements IAztecPlugin {
    public WordPressCommentsPlugin(AztecText visualEditor) {
    }

    @Override
    public String beforeHtmlProcessed(String source) {
        return source.replaceAll("<!--\\s*more(\\s[^>]*)?-->", "<p>—————— more ——————</p>")
                .replaceAll("<!--\\s*nextpage\\s*-->", "<p>—————— page ——————</p>");
    }
}
