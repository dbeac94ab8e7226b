/*
 * Runs the main menu and its follow-on screens. These are a large play button, four small buttons
 * (scores, sound, help, exit), a high-score panel, a help page, and a full-screen advertisement
 * shown before scores or help. The screen field chooses what paint draws. Touches are hit-tested
 * against the drawn button rectangles and replayed as key codes, so keyPressed holds all the menu
 * logic. The scores and help buttons first open fullAdScreen and store their target in skipAction,
 * and advertisementsCallBack later moves to that target. Every key and touch is also passed on to
 * the Advertisements object.
 */
package com.selneVia;

import com.game.ArjunMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class MainCanvas extends Canvas implements CommandListener, AdvertisementsListner {

    public Image soundOff;
    public Image[] btn;
    public Image help;
    public Image menuBg;
    public Image select;
    public Image selectSmall;
    public Image back;
    public Image unSelect;
    public Image unSelectSmall;
    public Image textBg;
    public Image highScoreText;
    /**
     * Current screen: 0 is the menu, 1 scores, 2 help and 10 (fullAdScreen) the full-screen ad. It
     * starts at 0.
     */
    int screen;
    int menuScreen = 0;
    int scoreScreen = 1;
    int infoScreen = 2;
    int WW, HH;
    private int selectedIndex;
    /**
     * Spacing unit for the bottom button row, 10% of the width. Small button i starts at x =
     * constantValue*i + buttonWidth*(i-1).
     */
    private int constantValue;
    ArjunMidlet md;
    public boolean isSound;
    public Font f1;
    public boolean ispointerTouch;
    // Back command for Nokia Asha 501
    private Command backCommand;
//Advertisements code
    private Advertisements advertisements;
    private int fullAdScreen = 10;
    /**
     * Which of three ad positions, 0 to 2, the up and down keys have focused.
     */
    private int seLadd;
    int highScore;
    int currentScore;

    public MainCanvas(ArjunMidlet aThis) {
        md = aThis;
        setFullScreenMode(true);
        WW = getWidth();
        HH = getHeight();
        btn = new Image[5];
        constantValue = (WW * 10) / 100;

        // parameter (midlet, Canvas width, Canvas height, Command Listener, Key Listener, RFWP flag)
        advertisements = Advertisements.getInstanse(md, WW, HH, this, this, ArjunMidlet.isRFWP);

        loadImg();
        ispointerTouch = hasPointerEvents();

        // Only a width of exactly 128 gets the small bold font for the score. Every other width,
        // larger or smaller, gets the large one.
        if (WW == 128) {

            f1 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_SMALL);
        } else {
            f1 = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
        }

        // Command set only for Nokia 501
        if (ArjunMidlet.isNokiaAsha501()) {
            backCommand = new Command("BACK", Command.BACK, 1);
            addCommand(backCommand);
            setCommandListener(this);
        }


    }

    protected void paint(Graphics g) {


        //set the Advertisements Listner
        advertisements.setAdvertisementsListner(this);

        // paint Menu backGround on screen
        if (screen == menuScreen || screen == scoreScreen || screen == infoScreen) {
            // The background and banner ads are drawn on all three menu-type screens. Full-screen
            // ads are switched off here, so they only appear on fullAdScreen.
            g.drawImage(menuBg, 0, 0, 0);

            // Main Menu screen add show code

            advertisements.drawAdds(g, 0, 0);
            advertisements.setShowFullScreenAdd(false);
        }

        if (screen == menuScreen) {
            drawMenuScreen(g);
        } else if (screen == infoScreen) {
            // The help image is scaled to the whole screen and covers the background, so the
            // banner ads are drawn again on top of it.
            g.drawImage(help, 0, 0, 0);
            advertisements.drawAdds(g, 0, 0);
            advertisements.setShowFullScreenAdd(false);

        } else if (screen == scoreScreen) {
            // The panel is flush with the right edge, one small-button height from the top. The
            // score's x works out to 40% of the way across the panel (a tenth of its width left of
            // centre), and its y is one font height below the panel's middle.
            g.drawImage(textBg, WW - textBg.getWidth(), btn[3].getHeight(), 0);
            g.drawImage(highScoreText, WW - textBg.getWidth(), btn[3].getHeight(), 0);
            g.setFont(f1);
            g.setColor(0x00000000);
            g.drawString(highScore + "", WW - (textBg.getWidth() / 2 + (textBg.getWidth() / 10)),
                    btn[3].getHeight() + (textBg.getHeight() / 2)
                    + (f1.getHeight()), 0);
        } else if (screen == fullAdScreen) {


            //To set Color for Menu Option
            advertisements.setAddSelectedColor(0xff009df4);

            //To Show ORIGINAL Full Screen Advertisements   
            advertisements.setShowFullScreenAdd(true);
            // If no full-screen ad can be drawn, the skip path runs at once, so the user still
            // reaches the screen they chose.
            if (!advertisements.drawFullScreenAdd(g)) {
                advertisementsCallBack(Advertisements.skipAddCode);
            }
        }


        // paint Back Menu Option
        if ((screen == scoreScreen || screen == infoScreen) && !ArjunMidlet.isNokiaAsha501()) {
            g.drawImage(back, WW - back.getWidth(), HH
                    - back.getHeight(), 0);
        }
        // Requesting a repaint from inside paint keeps the canvas redrawing continuously.
        repaint();
    }

    private void loadImg() {
        try {
            menuBg = Image.createImage("/res/menu/menuBg.png");
            menuBg = CommanFunctions.scale(menuBg, WW, HH);

            // The play button (index 0) is scaled to 21% by 29% of the screen and the other four
            // to 13% by 17%. The select frames are one point wider so they frame the buttons. At
            // 240x320 this gives a 50x92 play button and 31x54 small buttons.
            for (int i = 0; i < 5; i++) {
                btn[i] = Image.createImage("/res/menu/btn" + i + ".png");
                if (i == 0) {
                    btn[i] = CommanFunctions.scale(btn[i], (WW * 21) / 100,
                            (HH * 29) / 100);
                } else {
                    btn[i] = CommanFunctions
                            .scale(btn[i], (WW * 13) / 100, (HH * 17) / 100);
                }
            }

            select = Image.createImage("/res/menu/select.png");
            back = Image.createImage("/res/game/back.png");
            selectSmall = Image.createImage("/res/menu/selectSmall.png");
            unSelect = Image.createImage("/res/menu/UnSelect.png");
            unSelectSmall = Image.createImage("/res/menu/UnSelectSmall.png");
            help = Image.createImage("/res/menu/help.jpg");
            textBg = Image.createImage("/res/menu/textBg.png");
            highScoreText = Image.createImage("/res/menu/highScoreText.png");
            soundOff = Image.createImage("/res/menu/btn5.png");
            help = CommanFunctions.scale(help, WW, HH);
            select = CommanFunctions.scale(select, (WW * 22) / 100,
                    (HH * 29) / 100);
            selectSmall = CommanFunctions.scale(selectSmall, (WW * 14) / 100,
                    (HH * 17) / 100);
            unSelect = CommanFunctions.scale(unSelect, (WW * 22) / 100,
                    (HH * 29) / 100);
            unSelectSmall = CommanFunctions.scale(unSelectSmall,
                    (WW * 14) / 100, (HH * 17) / 100);
            soundOff = CommanFunctions.scale(soundOff, (WW * 13) / 100,
                    (HH * 17) / 100);
            textBg = CommanFunctions.scale(textBg, (WW * 56) / 100,
                    (HH * 58) / 100);
            highScoreText = CommanFunctions.scale(highScoreText, (WW * 56) / 100,
                    (HH * 58) / 100);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each button is drawn on top of a frame. Only devices without touch show the select frame on
     * the selected button; touch devices draw the unselected frame for every button.
     */
    private void drawMenuScreen(Graphics g) {
        for (int i = 0; i < 5; i++) {
            if (i == 0) {
                if (i == selectedIndex) {
                    if (!ispointerTouch) {
                        // The play button is centred horizontally with its bottom edge on the
                        // vertical middle. At 240x320 it spans x 95..145 and y 68..160.
                        g.drawImage(select, WW
                                / 2
                                - btn[i].getWidth()
                                / 2,
                                HH
                                / 2
                                - btn[i].getHeight(), 0);

                    } else {
                        g.drawImage(unSelect, WW
                                / 2
                                - btn[i].getWidth()
                                / 2,
                                HH
                                / 2
                                - btn[i].getHeight(), 0);
                    }
                } else {
                    g.drawImage(unSelect, WW / 2
                            - btn[i].getWidth() / 2, HH
                            / 2 - btn[i].getHeight(), 0);
                }
                g.drawImage(btn[i], WW / 2 - btn[i].getWidth()
                        / 2, HH / 2 - btn[i].getHeight(), 0);
            } else {
                if (i == selectedIndex) {
                    if (!ispointerTouch) {
                        // Small buttons share one row whose top sits two button heights above the
                        // bottom. At 240x320 (gap 24, width 31, height 54), buttons 1 to 4 start
                        // at x 24, 79, 134 and 189, all at y 212.
                        g.drawImage(selectSmall, constantValue
                                * i
                                + btn[i].getWidth()
                                * (i - 1),
                                HH - (btn[i].getHeight() * 2),
                                0);
                    } else {
                        g.drawImage(unSelectSmall, constantValue
                                * i
                                + btn[i].getWidth()
                                * (i - 1),
                                HH - (btn[i].getHeight() * 2),
                                0);
                    }
                } else {
                    g.drawImage(unSelectSmall, constantValue * i
                            + btn[i].getWidth() * (i - 1),
                            HH - (btn[i].getHeight() * 2), 0);
                }
                if (i == 2) {
                    // The sound button shows the soundOff image whenever isSound is false.
                    if (isSound) {
                        g.drawImage(btn[i], constantValue * i
                                + btn[i].getWidth() * (i - 1),
                                HH - (btn[i].getHeight() * 2), 0);
                    } else {
                        g.drawImage(soundOff, constantValue * i
                                + btn[i].getWidth() * (i - 1),
                                HH - (btn[i].getHeight() * 2), 0);
                    }
                } else {
                    g.drawImage(btn[i], constantValue * i
                            + btn[i].getWidth() * (i - 1),
                            HH - (btn[i].getHeight() * 2), 0);
                }
            }
        }
    }

    /**
     * A touch inside a button sets selectedIndex and replays the fire key (-5). A touch on the
     * back image replays -7. The comparisons are strict, so a touch exactly on an edge misses.
     */
    protected void pointerPressed(int x, int y) {
        if (screen == menuScreen) {
            for (int i = 0; i < 5; i++) {

                if (i == 0) {
                    if (x > WW / 2 - btn[i].getWidth() / 2
                            && x < WW / 2 + btn[i].getWidth() / 2
                            && y > HH / 2 - btn[i].getHeight()
                            && y < HH / 2) {
                        selectedIndex = i;
                        keyPressed(-5);
                    }
                } else if ((y > HH - btn[i].getHeight() * 2 && y < HH
                        - btn[i].getHeight())) {
                    if (x > constantValue * i + btn[i].getWidth()
                            * (i - 1)
                            && x < constantValue * i
                            + btn[i].getWidth() * (i - 1)
                            + btn[i].getWidth()) {
                        selectedIndex = i;
                        keyPressed(-5);
                    }
                }
            }
        } else if (screen == scoreScreen || screen == infoScreen) {
            if (x > WW - back.getWidth() && x < WW
                    && y > HH - back.getHeight() && y < HH) {
                keyPressed(-7);
            }
        }
        // Touches reach the ads on every screen, after the menu has handled them.
        advertisements.pointerPressed(x, y);
        repaint();
    }

    protected void keyPressed(int keyCode) {

        if (screen == menuScreen) {
            // -3 and -4 move the selection left and right, clamped to 0..4 with no wrap-around. -5
            // activates the selected button.
            if (keyCode == -3) {
                if (selectedIndex > 0) {
                    selectedIndex--;
                }

            } else if (keyCode == -4) {
                if (selectedIndex < 4) {
                    selectedIndex++;
                }
                // Fire button activates the selected option
            } else if (keyCode == -5) {
                if (selectedIndex == 0) {
                    md.callGameCanvas();
                    md.canvas.screen = md.canvas.gameScreen;
                    md.canvas.handledSound(2);
                } else if (selectedIndex == 1) {
                    // The high score is read when the button is pressed, before the ad is shown,
                    // and the score panel later draws this value.
                    highScore = md.canvas.getHighScore();
                    currentScore = md.canvas.getScore();
                    skipAction = 2;
                    screen = fullAdScreen;
                } else if (selectedIndex == 2) {
                    if (isSound) {
                        isSound = false;

                    } else {
                        isSound = true;
                    }

                } else if (selectedIndex == 3) {
                    skipAction = 1;
                    screen = fullAdScreen;
                    
                } else if (selectedIndex == 4) {
                    // exit the midlet
                    md.midStop();
                }
            }

        } else if (screen == scoreScreen || screen == infoScreen) {
            // soft key back is not used on Nokia Asha 501
            if (keyCode == -7 && !ArjunMidlet.isNokiaAsha501()) {
                screen = menuScreen;
            }
        }

        // get selected option of new Adds
        if (keyCode == -1) {
            if (seLadd == 1) {
                seLadd = 0;
                advertisements.selectAdds(true, false);
            } else if (seLadd == 2) {
                advertisements.selectAdds(false, false);
                seLadd = 1;
            }

        } else if (keyCode == -2) {
            if (seLadd == 0) {
                seLadd = 1;
                advertisements.selectAdds(false, false);
            } else if (seLadd == 1) {
                advertisements.selectAdds(false, true);
                seLadd = 2;
            }
        }
        // The ads see every key after this class has handled it.
        advertisements.keyPressed(keyCode);
        repaint();
    }

    /**
     * Only the BACK command added for that one device is handled. It returns to the menu from any
     * other screen and exits the midlet from the menu itself.
     */
    public void commandAction(Command c, Displayable d) {
        if (c == backCommand) {
            if (screen != menuScreen) {
                screen = menuScreen;
            } else {
                md.midStop();
            }
        }
    }
    /**
     * Screen to open after the full-screen ad: 1 for help, 2 for scores, -1 for none.
     */
    int skipAction = -1;

// callBack Methods
    public void advertisementsCallBack(int code) {
        // The code argument is ignored, and skipAction alone decides the next screen. Resetting
        // skipAction to -1 means a later callback leaves the screen unchanged.
        if (skipAction == 1) {
            screen = infoScreen;
        } else if (skipAction == 2) {
            screen = scoreScreen;

        }
        skipAction = -1;
    }

    public void doRepaint() {
        repaint();
    }
}
