// Stand-in for Audience Network's NativeBannerAd (real name): never loaded here.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {
    public NativeBannerAd(Context context, String placementId) {
    }

    public void registerViewForInteraction(View view, MediaView icon, List<View> clickableViews) {
    }
}
