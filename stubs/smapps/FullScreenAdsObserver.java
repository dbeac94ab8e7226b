// Stand-in for the ad SDK (package smapps), which can't be had: it shows no ads.
package smapps;

public interface FullScreenAdsObserver {

    // Called when the start ad is done.
    void startMainApp();

    // Called when the end ad is done.
    void ExisMainApp();
}
