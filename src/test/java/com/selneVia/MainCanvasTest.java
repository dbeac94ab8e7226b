/*
 * Presses keys or touches the menu, paints it, and checks which screen is current. It also checks
 * Configuration's last-write-per-key storage and the exact size and pixels of
 * CommanFunctions.scale.
 */
package com.selneVia;

import static org.junit.Assert.*;

import com.game.ArjunMidlet;
import com.game.Phone;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/** The menu on the 176 x 220 default device, painted by hand. */
public class MainCanvasTest {

    private ArjunMidlet md = Phone.start();
    private MainCanvas menu = md.mainCanvas;
    private Image screen = Image.createImage(176, 220);

    private void keys(int... codes) {
        for (int i = 0; i < codes.length; i++) {
            menu.keyPressed(codes[i]);
        }
        // The phone paints the menu again and again; the ad screen hands on at the first paint.
        menu.paint(screen.getGraphics());
        menu.paint(screen.getGraphics());
    }

    private void touch(int x, int y) {
        menu.pointerPressed(x, y);
        keys();
    }

    @Test
    public void selectionStaysWithinTheFiveButtonsAndFireOrTouchOpensScoreAndHelp() {
        // Six -3 presses stop at the first button and one -4 reaches the second, which opens the
        // score screen; five -4 presses stop at the fifth and one -3 reaches the fourth, the info
        // button. Touches at 28,165 and 106,165 open the same two screens, and 172,216 returns to
        // the menu.
        keys(-3, -3, -3, -3, -3, -3, -4, -5);
        assertEquals(menu.scoreScreen, menu.screen);
        keys(-7);
        assertEquals(menu.menuScreen, menu.screen);
        keys(-4, -4, -4, -4, -4, -3, -5);
        assertEquals(menu.infoScreen, menu.screen);
        touch(172, 216);
        assertEquals(menu.menuScreen, menu.screen);
        touch(28, 165);
        assertEquals(menu.scoreScreen, menu.screen);
        touch(172, 216);
        touch(106, 165);
        assertEquals(menu.infoScreen, menu.screen);
        keys(-7);
    }

    @Test
    public void scoreScreenShowsTheStoredHighScore() {
        // Expects no stored score yet; setScore(42) is what the score screen then reads as
        // highScore.
        assertEquals(0, md.canvas.getScore());
        md.canvas.setScore(42);
        keys(-3, -3, -3, -3, -4, -5);
        assertEquals(menu.scoreScreen, menu.screen);
        assertEquals(42, menu.highScore);
        assertEquals(0xd0d080, Phone.pixel(screen, 80, 40));
        keys(-7);
        assertEquals(menu.menuScreen, menu.screen);
    }

    @Test
    public void soundButtonTurnsSoundOnAndOffAndSwapsItsIcon() {
        // The third button toggles sound, and its icon at 67,165 changes colour with each press.
        keys(-3, -3, -3, -3, -4, -4, -5);
        assertTrue(menu.isSound);
        assertEquals(0x00c0c0, Phone.pixel(screen, 67, 165));
        keys(-5);
        assertFalse(menu.isSound);
        assertEquals(0x606060, Phone.pixel(screen, 67, 165));
    }

    @Test
    public void configurationKeepsTheLastValueSetForEachKey() {
        assertNull(Configuration.Get("never set"));
        Configuration.Set("a", "1");
        Configuration.Set("b", "2");
        Configuration.Set("a", "3");
        assertEquals("3", Configuration.Get("a"));
        assertEquals("2", Configuration.Get("b"));
    }

    @Test
    public void scaleGivesExactlyTheAskedSizeWithTheSourcePixelsAndAlpha() {
        // Scaling 2x2 to 5x3 takes source column x*2/5 and row y*2/3: out[4] has x 4, column 1,
        // the transparent pixel; out[10] has y 2, row 1, column 0, the third pixel; out[14] is row
        // 1, column 1, the fourth.
        Image src = Image.createRGBImage(new int[] {0xffff0000, 0x00000000, 0xff00ff00, 0xff0000ff}, 2, 2, true);
        Image out = CommanFunctions.scale(src, 5, 3);
        assertEquals(5, out.getWidth());
        assertEquals(3, out.getHeight());
        int[] rgb = new int[15];
        out.getRGB(rgb, 0, 5, 0, 0, 5, 3);
        assertEquals(0xffff0000, rgb[0]);
        assertEquals(0, rgb[4] >>> 24);
        assertEquals(0xff00ff00, rgb[10]);
        assertEquals(0xff0000ff, rgb[14]);
    }
}
