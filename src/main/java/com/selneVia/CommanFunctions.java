package com.selneVia;

import javax.microedition.lcdui.Image;

public class CommanFunctions {

    // Resizes src to exactly w x h by nearest pixel, keeping the alpha of each pixel.
    public static Image scale(Image src, int w, int h) {
        int srcW = src.getWidth();
        int srcH = src.getHeight();
        int[] srcRgb = new int[srcW * srcH];
        src.getRGB(srcRgb, 0, srcW, 0, 0, srcW, srcH);
        int[] rgb = new int[w * h];
        for (int y = 0; y < h; y++) {
            int row = (y * srcH / h) * srcW;
            for (int x = 0; x < w; x++) {
                rgb[y * w + x] = srcRgb[row + x * srcW / w];
            }
        }
        return Image.createRGBImage(rgb, w, h, true);
    }
}
