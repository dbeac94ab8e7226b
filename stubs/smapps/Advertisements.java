// Stand-in for the ad SDK (package smapps), which can't be had: it draws, selects and shows no
// ads, so the canvases take their own skip path.
package smapps;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Advertisements {

    public static int skipAddCode = 0;
    private static Advertisements instance;

    public static Advertisements getInstanse(MIDlet midlet, int w, int h, CommandListener commandListener,
            AdvertisementsListner listner, String rfwp) {
        if (instance == null) {
            instance = new Advertisements();
        }
        return instance;
    }

    public void setAdvertisementsListner(AdvertisementsListner listner) {
    }

    public void drawAdds(Graphics g, int x, int y) {
    }

    public void setShowFullScreenAdd(boolean show) {
    }

    public void setAddSelectedColor(int color) {
    }

    public boolean drawFullScreenAdd(Graphics g) {
        return false;
    }

    public void pointerPressed(int x, int y) {
    }

    public void keyPressed(int keyCode) {
    }

    public void selectAdds(boolean first, boolean last) {
    }
}
