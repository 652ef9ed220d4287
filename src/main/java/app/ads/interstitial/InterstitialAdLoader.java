package app.ads.interstitial;

import android.app.Activity;
import android.util.Log;

public class InterstitialAdLoader extends c.c.b.b.a.l {
    @Override
    public void b(c.c.b.b.a.a_2 adError) {
    }

    public InterstitialAdLoader(InterstitialLoadListener listener) {
    }

    // Loads the next interstitial once the current one has been dismissed
    @Override
    public void a() {
        Activity activity = AdState.activity;
        String interstitialId = AdPreferences.getPrefString(activity, "Am_Inter");
        c.c.b.b.a.f_2.a_2 requestBuilder = new c.c.b.b.a.f_2.a_2();
        c.c.b.b.a.a0.a_2.a(activity, interstitialId,
                new c.c.b.b.a.f_2(requestBuilder), new c.c.b.b.a.a0.b_2() {
                     @Override
                     public void b(
                             Object o) {
                        AdState.admobInterstitial = (c.c.b.b.a.a0.a_2) o;
                         Log
                                .i("AdmobInter", "onAdLoaded");
                    }

                    @Override
                    public void a(
                            c.c.b.b.a.m loadAdError) {
                        Log.i("AdmobInter", loadAdError.b);
                        AdState.admobInterstitial = null;

                    }
                });


    }

    @Override
    public void d() {
    }

    @Override
    public void c() {
    }
}
