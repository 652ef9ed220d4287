package app.ads.interstitial;

public class InterstitialContentListener extends c.c.b.b.a.l {


    public InterstitialContentListener() {

    }

    @Override
    public void a() {

        // Drops the used ad before asking for a new one, so a later show cannot reuse it.
        AdManager.appOpenAd = null;
        AdManager.loadAppOpenAd(AdManager.context);

    }

    @Override
    public void b(c.c.b.b.a.a_2 adError) {
        // The old ad is kept here, and the reload replaces it once AppOpenLoadListener.b runs.
        AdManager.loadAppOpenAd(AdManager.context);
    }

    @Override
    public void c() {
    }

    @Override
    public void d() {

    }
}
