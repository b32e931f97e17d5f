// Stand-in for Aztec (org.wordpress.aztec, not served here): a plugin rewrites the HTML before AztecText renders it.
package org.wordpress.aztec.plugins;

public interface IAztecPlugin {
    String beforeHtmlProcessed(String source);
}
