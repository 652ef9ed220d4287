// Stand-in for the ad SDK's "initialization unavailable" status (a name given here).
package ads.appopen.client;

public class InitializationUnavailableStatus {
    public InitializationUnavailableStatus(MobileAdsSettingsClient manager) {
    }
}
