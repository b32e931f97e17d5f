// Stand-in for BlurView (eightbitlab.com.blurview, not served here): blurs a bitmap in place.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
