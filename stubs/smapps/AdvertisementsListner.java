// Stand-in for the ad SDK (package smapps), which can't be had: it shows no ads.
package smapps;

public interface AdvertisementsListner {

    void advertisementsCallBack(int code);

    void doRepaint();
}
