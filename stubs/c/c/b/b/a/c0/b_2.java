// Stand-in for Google Mobile Ads' nativead.NativeAd (shrunk name): a = media content, b = star rating; never loaded here.
package c.c.b.b.a.c0;

import android.graphics.drawable.Drawable;

public abstract class b_2 {
    public abstract Object a();

    public abstract Double b();

    // NativeAd.Image: a = getDrawable.
    public abstract static class b_3 {
        public abstract Drawable a();
    }

    // NativeAd.OnNativeAdLoadedListener.
    public interface c_2 {
        void a(b_2 ad);
    }
}
