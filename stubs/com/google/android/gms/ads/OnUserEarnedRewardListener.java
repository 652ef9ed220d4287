// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (real name): no method, as the app's implementer declares none.
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
}
