/*
 * Timer task whose every run has the LoadingCanvas given at construction redraw itself through
 * myPaint.
 */
package com.selneVia;

import java.util.TimerTask;

public class LoadingAnimation extends TimerTask {

    public LoadingCanvas loadingCanvas;

    public LoadingAnimation(LoadingCanvas canvas) {
        loadingCanvas = canvas;
    }

    public void run() {
        loadingCanvas.myPaint();
    }
}
