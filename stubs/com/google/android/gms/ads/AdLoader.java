// Stand-in for Google Mobile Ads' AdLoader and its Builder (real names): every load fails with no fill.
// requestConverter, context and service are what an inlined loadAd reads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import ads.appopen.client.AdLoaderService;
import ads.appopen.client.AdListenerSlot;
import ads.appopen.client.AdRequestParcelConverter;

public class AdLoader {
    public final AdRequestParcelConverter requestConverter;
    public final Context context;
    public final AdLoaderService service;
    private final AdListener listener;

    public AdLoader(Context context, AdLoaderService service, AdRequestParcelConverter requestConverter) {
        this(context, service, requestConverter, null);
    }

    private AdLoader(Context context, AdLoaderService service, AdRequestParcelConverter requestConverter, AdListener listener) {
        this.requestConverter = requestConverter;
        this.context = context;
        this.service = service;
        this.listener = listener;
    }

    // The failure arrives later on the main looper, as from the real service.
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill."));
        });
    }

    public static class Builder {
        private final Context context;
        private AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(context, new AdLoaderService(new AdListenerSlot()), AdRequestParcelConverter.INSTANCE, listener);
        }
    }
}
