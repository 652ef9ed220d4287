// Stand-in for Audience Network's AdError (real name): an error code.
package com.facebook.ads;

public class AdError {
    private final int code;

    public AdError(int code, String message) {
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
