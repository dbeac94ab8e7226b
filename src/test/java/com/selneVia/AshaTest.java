/*
 * With microedition.platform naming an Asha 501, screens carry a BACK Command: the score screen
 * ignores key -7, while the command leaves the score screen for the menu, leaves the run for the
 * menu, and on the menu ends the MIDlet.
 */
package com.selneVia;

import static org.junit.Assert.*;

import com.game.ArjunMidlet;
import com.game.GameCanvas;
import com.game.Phone;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class AshaTest {

    /**
     * Takes the first Command added to the screen, through reflection on Displayable.getCommands,
     * and requires its type to be BACK.
     */
    private static Command back(Displayable d) throws Exception {
        Command c = (Command) ((Vector) Phone.call(d, Displayable.class, "getCommands")).elementAt(0);
        assertEquals(Command.BACK, c.getCommandType());
        return c;
    }

    @Test
    public void ashaScreensCarryBackInsteadOfTheBackButton() throws Exception {
        ArjunMidlet md = Phone.start();
        // Set before initCanvas, which supplies the canvases read below.
        System.setProperty("microedition.platform", "Nokia Asha 501");
        md.initCanvas();
        MainCanvas menu = md.mainCanvas;
        GameCanvas run = md.canvas;
        Image screen = Image.createImage(176, 220);

        menu.screen = menu.scoreScreen;
        menu.paint(screen.getGraphics());
        assertNotEquals(0xa00000, Phone.pixel(screen, 170, 215));
        menu.keyPressed(-7);
        assertEquals(menu.scoreScreen, menu.screen);
        menu.commandAction(back(menu), menu);
        assertEquals(menu.menuScreen, menu.screen);

        run.screen = run.gameOverScreen;
        Phone.call(run, GameCanvas.class, "paint", screen.getGraphics());
        assertNotEquals(0xa00000, Phone.pixel(screen, 170, 215));
        md.callGameCanvas();
        Phone.shown(md, GameCanvas.class);
        run.commandAction(back(run), run);
        assertSame(menu, Phone.shown(md, MainCanvas.class));

        menu.commandAction(back(menu), menu);
        assertNull(MIDletBridge.getMIDletContext(md));
    }
}
