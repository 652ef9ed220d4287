// Stand-in for Google Mobile Ads' MediaContent (real name).
package com.google.android.gms.ads;

public interface MediaContent {
    VideoController getVideoController();
}
