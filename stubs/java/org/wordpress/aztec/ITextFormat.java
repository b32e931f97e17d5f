// Stand-in for Aztec (org.wordpress.aztec, not served here): a text format named by a toolbar button.
package org.wordpress.aztec;

public interface ITextFormat {
}
