// Stand-in for Audience Network's AdError (real name): an error code.
package com.facebook.ads;

public class AdError {
    public static final int NO_FILL_ERROR_CODE = 1001;

    private final int code;

    public AdError(int code, String message) {
        this.code = code;
    }

    public int getErrorCode() {
        return code;
    }
}
