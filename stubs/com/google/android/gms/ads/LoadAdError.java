// Stand-in for Google Mobile Ads' LoadAdError (real name), the same thing as the shrunk c.c.b.b.a.m.
package com.google.android.gms.ads;

public class LoadAdError extends c.c.b.b.a.m {
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
