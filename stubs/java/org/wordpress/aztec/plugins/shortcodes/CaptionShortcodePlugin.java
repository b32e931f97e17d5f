// Stand-in for Aztec's CaptionShortcodePlugin (org.wordpress.aztec, not served here): turns [caption ...]<img ...> text[/caption]
// into the image with its caption on the line below.
package org.wordpress.aztec.plugins.shortcodes;

import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.plugins.IAztecPlugin;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CaptionShortcodePlugin implements IAztecPlugin {
    private static final Pattern CAPTION = Pattern.compile("\\[caption[^\\]]*\\]([\\s\\S]*?)\\[/caption\\]");
    private static final Pattern IMAGE = Pattern.compile("^\\s*((?:<a[^>]*>)?\\s*<img[^>]*>\\s*(?:</a>)?)([\\s\\S]*)$");

    public CaptionShortcodePlugin(AztecText visualEditor) {
    }

    @Override
    public String beforeHtmlProcessed(String source) {
        Matcher matcher = CAPTION.matcher(source);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String content = matcher.group(1);
            Matcher image = IMAGE.matcher(content);
            // The attributes inside [caption ...] are dropped and the output is plain div/small
            // HTML. Aztec's plugin instead carries the shortcode and its attributes into a caption
            // element.
            String replacement = image.matches()
                    ? "<div>" + image.group(1) + "<br><small>" + image.group(2).trim() + "</small></div>"
                    : "<div>" + content + "</div>";
            matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(out);
        return out.toString();
    }
}
