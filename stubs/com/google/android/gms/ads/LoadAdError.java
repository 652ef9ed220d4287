// Stand-in for Google Mobile Ads' LoadAdError (real name): the error every stand-in ad load ends with.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message) {
        super(code, message);
    }

    @Override
    public String toString() {
        return "LoadAdError " + getCode() + ": " + getMessage();
    }
}
