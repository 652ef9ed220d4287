/*
 * Empty marker interface, and AdManager.showAppOpenAd stores an anonymous instance of it.
 */
package app.ads.interstitial;

public interface InterstitialSlot {
}
