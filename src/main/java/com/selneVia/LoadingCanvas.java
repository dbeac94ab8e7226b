/*
 * Shows a startup screen and waits for the user. The first two paints show a banner on black,
 * later paints show the full-screen splash, and once enough paints have passed with flag set, a
 * prompt appears. A key press or touch then cancels the timer and hands control to the midlet's
 * main canvas. The Timer runs LoadingAnimation every second, but count advances on each paint, not
 * on each tick.
 */
package com.selneVia;

import com.game.ArjunMidlet;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class LoadingCanvas extends Canvas {

    private int HH, WW;
    private Timer t;
    private Image spalsh;
    private Image smBanner;
    private Image applicationName;
    private int nameX, nameY, nameAnchor;
    private ArjunMidlet mmd;
    private Font font = Font.getFont(0, 0, Font.SIZE_SMALL);
    private int count = 0;
    public boolean flag = false;
    /**
     * Number of paints that must pass before the prompt appears and input is accepted.
     */
    private int limit = 5;

    public LoadingCanvas(ArjunMidlet md, boolean flg) {
        System.out.println("code is coming here");
        setFullScreenMode(true);
        flag = flg;
        mmd = md;
        HH = getHeight();
        WW = getWidth();
        nameX = WW / 2;
        nameY = HH / 2;
        nameAnchor = Graphics.TOP | Graphics.HCENTER;
        try {
            spalsh = Image.createImage("/res/splash/splash.png");
            smBanner = Image.createImage("/res/splash/main.png");
            System.out.println("scale image");
            spalsh = CommanFunctions.scale(spalsh, WW, HH);
        } catch (Exception e) {
            System.out.println(e);
        }
        startTimer();
    }

    public void setNameXYCord(int x, int y) {
        nameX = x;
        nameY = y;
    }

    public void setNameAnchor(int anchr) {
        nameAnchor = anchr;
    }

    public void setNameXYCord() {
    }

    /**
     * The null check stops a second call from starting a second timer. The first run is scheduled
     * with no delay.
     */
    private void startTimer() {
        if (t == null) {
            t = new Timer();
            t.schedule(new LoadingAnimation(this), 0, 1000);
        }
    }

    private void endTimer() {
        System.out.println("call logo");
        if (t != null) {
            t.cancel();
            t = null;
        }
    }

    public void paint(Graphics g) {
        g.setFont(font);
        // count rises on every paint, including repaints the system asks for, so every threshold
        // here is counted in paints, not seconds.
        ++count;
        g.setColor(0xffffff);
        g.fillRect(0, 0, WW, HH);
        if (count > 2) {
            g.drawImage(spalsh,  WW / 2,0, Graphics.TOP|Graphics.HCENTER);
        }

        if (count <= 2) {
            if (smBanner != null) {
                g.setColor(0x000000);
                g.fillRect(0, 0, WW, HH);
                g.drawImage(smBanner, WW / 2, HH / 2, Graphics.VCENTER | Graphics.HCENTER);
            }
        }
        if (flag && (count > limit)) {

            // Screens wider than 128 pixels get a taller bar and the longer text. With a 12-pixel
            // font, the bar covers the bottom 32 pixels and the text starts 22 pixels above the
            // bottom edge.
            if (WW > 128) {
                g.setColor(0x000000);
                g.fillRect(0, HH - (font.getHeight() + 20), WW, font.getHeight() + 20);
                g.setColor(0xffffff);
                g.drawString("Press Any Key/Touch Screen", WW / 2, HH - (font.getHeight() + 10), Graphics.TOP | Graphics.HCENTER);

            } else {
                g.setColor(0x000000);
                g.fillRect(0, HH - (font.getHeight() + 5), WW, font.getHeight() + 5);
                g.setColor(0xffffff);
                g.drawString("Press Any Key", WW / 2, HH - (font.getHeight() + 8), Graphics.TOP | Graphics.HCENTER);

            }
        }
    }

    protected void pointerPressed(int x, int y) {

        // Input is ignored until the prompt can show. The timer is cancelled before switching so
        // it does not outlive this screen.
        if (count > limit && flag) {

            endTimer();
            mmd.callMainCanvas();
        }
    }

    protected void keyPressed(int keyCode) {
        if (count > limit && flag) {
            endTimer();
            mmd.callMainCanvas();
        }
    }

    public void myPaint() {
        repaint();
    }
}
