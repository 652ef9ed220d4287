// Stand-in for the ad SDK's "create ad-loader builder" call (a name given here): create(...) gives an AdLoaderBuilderService whose loader fails with no fill.
package ads.appopen.client;

import android.content.Context;

public class AdLoaderBuilderCreator {
    public AdLoaderBuilderCreator(RemoteObjectFactory client, Context context, String adUnitId, AdapterCreator adapterCreator) {
    }

    public Object create(Context context, boolean remote) {
        AdListenerSlot slot = new AdListenerSlot();
        return new AdLoaderBuilderService() {
            // The listener is dropped, while the SDK's builder keeps it to deliver a loaded ad.
            @Override
            public void forNativeAd(NativeAdLoadedListenerWrapper listener) {
            }

            @Override
            public void withAdListener(AdListenerWrapper listener) {
                slot.listener = listener;
            }

            @Override
            public AdLoaderService build() {
                return new AdLoaderService(slot);
            }
        };
    }
}
