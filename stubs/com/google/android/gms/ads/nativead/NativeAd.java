// Stand-in for Google Mobile Ads' nativead.NativeAd (real name), the same type as the shrunk c.c.b.b.a.c0.b_2.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd extends c.c.b.b.a.c0.b_2 {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
