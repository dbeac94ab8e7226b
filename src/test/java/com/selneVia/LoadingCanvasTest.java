/*
 * A second LoadingCanvas, painted by hand, changes its background from the third paint and its
 * bottom row after a touch. The shown one stays current through a fire press and a wait, and a
 * later fire press opens the menu.
 */
package com.selneVia;

import static org.junit.Assert.*;

import com.game.ArjunMidlet;
import com.game.Phone;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.Test;

public class LoadingCanvasTest {

    private ArjunMidlet md = Phone.start();

    @Test
    public void startShowsBannerSplashThenPromptAndOnlyThenOpensTheMenu() throws Exception {
        LoadingCanvas shown = (LoadingCanvas) Phone.shown(md, LoadingCanvas.class);
        shown.keyPressed(-5);

        // A second one, not shown, so that only these paints count.
        LoadingCanvas loading = new LoadingCanvas(md, true);
        Image screen = Image.createImage(176, 220);
        for (int paint = 1; paint <= 6; paint++) {
            loading.paint(screen.getGraphics());
            // Paints 1 and 2 show black with 0xe0a020 at the centre; later paints show 0x3060c0,
            // and row 219 turns black from paint 6, after the touch.
            int back = paint <= 2 ? 0x000000 : 0x3060c0;
            assertEquals(back, Phone.pixel(screen, 0, 0));
            assertEquals(paint <= 2 ? 0xe0a020 : back, Phone.pixel(screen, 88, 110));
            assertEquals(paint > 5 ? 0x000000 : back, Phone.pixel(screen, 0, 219));
            if (paint == 5) {
                loading.pointerPressed(88, 110);
            }
        }
        // Its timer paints the shown one once a second.
        Thread.sleep(6500);
        assertSame(shown, Display.getDisplay(md).getCurrent());
        shown.keyPressed(-5);
        assertSame(md.mainCanvas, Phone.shown(md, MainCanvas.class));
    }

    @Test
    public void aDescriptorWithoutSmidIsCaughtAndTheStartGoesOn() throws Exception {
        // Without a descriptor, AppVer is "Version" plus a null, SmId stays null and SmIdint 0,
        // yet a screen is still shown.
        assertEquals("Versionnull", ConfigValue.AppVer);
        assertNull(ConfigValue.SmId);
        assertEquals(0, ConfigValue.SmIdint);
        assertNotNull(Phone.shown(md, Displayable.class));
    }
}
