package com.game;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Sword {

    //declaring the variables
    private Image img;
    private int cordY;
    private int cordX;
    private int swordSpeed = 0;
    private int swordHeight;
    Sprite sprite;
    GameCanvas canvas;

    public Sword(GameCanvas can, int x, int y, int bs, int w, int h) {
        canvas = can;
        this.cordY = y; //setting y coordinate
        this.swordSpeed = bs;
        loadImage(w, h); // calling load image method
        this.cordX = x;

    }
    //end of the constructor

    private void loadImage(int w, int h) { //loading image to image variable
        try {
            img = Image.createImage("/res/game/player/sword/1.png");
            swordHeight = img.getHeight();
            // This is a single-frame sprite whose default reference pixel is its top-left corner,
            // so cordX and cordY place that corner.
            sprite = new Sprite(img);
        } catch (Exception e) {
            // If the load fails, sprite stays null and doPaint throws.
            e.printStackTrace();
        }

    }

    // method for drawing them on canvas
    public void doPaint(Graphics g) {

        sprite.setRefPixelPosition(cordX, cordY);
        sprite.paint(g);
        // Each paint moves the sword 8 px right, so its speed follows the paint rate.
        cordX+=8;
    }

    //method for getting x coordinate
    public int getXcor() {
        return cordX;
    }

    //method for getting height
    public int getHeight() {
        return swordHeight;
    }

    //method for releasing the sprite
    public void deleteSprite() {
        //VALUE NULLIFY
        sprite = null;
    }

    //method for getting the sprite
    public Sprite getSprite() {

        return sprite;
    }
}
