// Stand-in for Aztec (org.wordpress.aztec, not served here): how AztecText asks for the images named in its HTML.
package org.wordpress.aztec;

import android.graphics.drawable.Drawable;

public class Html {
    public interface ImageGetter {
        void loadImage(String source, Callbacks callbacks, int maxWidth);

        interface Callbacks {
            void onImageLoaded(Drawable drawable);

            void onImageFailed();
        }
    }
}
