/*
 * Models the running character. It loads three sprite sheets and a still sword pose, advances the
 * animation frames and the jump arc on each update call, and paints the pose chosen by the slide,
 * playerJump and sword flags on the shared GameCanvas. The canvas sets those flags, and this class
 * clears playerJump itself when a jump lands. The sprites stay null if loadImage fails, so
 * painting and getSprite depend on a successful load.
 */
package com.game;

import com.selneVia.CommanFunctions;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Player {

    //declaring the variables
    private Image img;
    private Image img1;
    private Image jump;
    private Image playerSword;
    private Image sword;
    private int cordY;
    private int cordX;
    private Sprite sprite;
    private Sprite spriteSlide;
    private Sprite jumpSprite;
    private int playerHeight;
    private int playerWidth;
    GameCanvas can;
    int swordX;
    int swordY;
    int playerIndex;
    int jumpIndex;
    int upCounter;
    int downCounter;
    boolean playerUp;
    boolean playerDown;
    int jumpCounter;

    /**
     * The bs argument is not used. All sizes come from w and h, so the player scales with the area
     * the caller passes.
     */
    public Player(GameCanvas can, int x, int y, int bs, int w, int h) {
        this.cordY = y; //setting y coordinate
        loadImage(w, h); // calling load image method
        this.cordX = x; //setting x coordinate
        this.can = can;
    }
    //end of the constructor

    private void loadImage(int w, int h) {
        //loading image to image variable
        try {

            //Loading Images
            img = Image.createImage("/res/game/player/palyer.png");
            img1 = Image.createImage("/res/game/player/slide.png");

            jump = Image.createImage("/res/game/player/jump.png");

            playerSword = Image.createImage("/res/game/player/sword/0.png");

            //Scalling images
            img = CommanFunctions.scale(img, (w * 16 / 100) * 6, h * 27 / 100);
            jump = CommanFunctions.scale(jump, (w * 16 / 100) * 6, h * 27 / 100);
            img1 = CommanFunctions.scale(img1, (w * 16 / 100) * 2, h * 27 / 100);
            playerSword = CommanFunctions.scale(playerSword, (w * 16 / 100), h * 27 / 100);
            playerHeight = img.getHeight();
            playerWidth = img.getWidth();
            //Crating sprites
            sprite = new Sprite(img, img.getWidth() / 6, playerHeight);
            spriteSlide = new Sprite(img1, img1.getWidth() / 2, img1.getHeight());

            jumpSprite = new Sprite(jump, jump.getWidth() / 6, jump.getHeight());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // method for drawing them on canvas
    public void doPaint(Graphics g) {

        // The pose order is slide, then jump, then sword, then running. The reference pixel
        // defaults to the top-left corner, so sprites are drawn 5 pixels below cordY, while the
        // sword pose is drawn at cordY.
        if (can.slide) {

            spriteSlide.setRefPixelPosition(cordX, cordY + 5);

            spriteSlide.setFrame(playerIndex);
            spriteSlide.paint(g);
        } else if (can.playerJump) {

            jumpSprite.setRefPixelPosition(cordX, cordY + 5);

            jumpSprite.setFrame(jumpIndex);
            jumpSprite.paint(g);
        } else if (can.sword) {

            g.drawImage(playerSword, cordX, cordY, 0);
        } else {

            sprite.setRefPixelPosition(cordX, cordY + 5);

            sprite.setFrame(playerIndex);
            sprite.paint(g);
        }
        // Visibility is set after painting, so it only affects later paints, because Sprite.paint
        // skips invisible sprites.
        showVisiblity();
    }

    /**
     * Keeps exactly one sprite visible, with jump ahead of slide. getSprite uses the same order,
     * so it returns the visible sprite.
     */
    public void showVisiblity() {
        if (can.playerJump) {

            jumpSprite.setVisible(true);
            spriteSlide.setVisible(false);
            sprite.setVisible(false);
        } else if (can.slide) {

            jumpSprite.setVisible(false);
            spriteSlide.setVisible(true);
            sprite.setVisible(false);
        } else {
            jumpSprite.setVisible(false);
            spriteSlide.setVisible(false);
            sprite.setVisible(true);
        }
    }

    //updation of the sprite coordinates
    void update() {
        // The jump frame advances on every fourth call: jumpCounter goes 0, 1, 2, 3, and the call
        // that finds 3 resets it and steps jumpIndex through 0..5.
        if (jumpCounter > 2) {
            jumpCounter = 0;
            if (can.playerJump) {
                if (jumpIndex < 5) {
                    jumpIndex += 1;
                } else {
                    jumpIndex = 0;
                }
            }
            jumpCounter = 0;
        } else {
            jumpCounter++;
        }

        // While sliding, the index climbs to 1 and holds. An index left at 2..5 from running is
        // forced to 1, which keeps it inside the two-frame slide sheet.
        if (can.slide) {
            if (playerIndex < 1) {
                playerIndex++;
            } else {
                playerIndex = 1;
            }
        } else {
            if (playerIndex < 5) {
                playerIndex += 1;

            } else {
                playerIndex = 0;
            }
        }
        // While playerUp is set, 11 calls each lift cordY by 10. The twelfth switches to the fall
        // and takes its first +10 step. The fall runs 11 steps in all and then clears
        // can.playerJump, so both legs move 110 pixels and the player lands at its starting
        // height.
        if (can.playerJump) {
            if (playerUp) {
                if (upCounter > 10) {
                    upCounter = 0;
                    playerUp = false;
                    playerDown = true;
                } else {
                    upCounter++;
                    cordY = cordY - 10;
                }
            }
            if (playerDown) {
                if (downCounter > 10) {
                    downCounter = 0;
                    playerDown = false;
                    can.playerJump = false;
                } else {
                    downCounter++;
                    cordY = cordY + 10;
                }

            }
        }
    }

    //method for getting x coordinate
    public int getXcor() {
        return cordX;
    }

    //method for getting height
    public int getHeight() {
        return playerHeight;
    }

    //method for getting width
    public int getPlayerWidth() {
        return img.getWidth() / 8;
    }

    //method for releasing the sprite
    public void deleteSprite() {
        //VALUE NULLIFY
        sprite = null;
    }

    //method for getting the sprite of the current state
    public Sprite getSprite() {

        if (can.playerJump) {
            return jumpSprite;
        } else if (can.slide) {
            return spriteSlide;
        } else {
            return sprite;
        }
    }

    public void setYcord(int y) {
        cordY = y;
    }

    public void setXCord(int x) {
        this.cordX = x;
    }

    public int getYCord() {
        return cordY;
    }

    public int getheight() {
        return playerHeight;
    }

    public int getWidth() {
        return playerWidth;
    }
}
