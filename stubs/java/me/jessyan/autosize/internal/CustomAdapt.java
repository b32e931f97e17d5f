// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served here): the interface an activity implements to choose its own
// design size. AutoSize itself is not present, so nothing rescales the screen; the activity's answers are kept for whoever asks.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
