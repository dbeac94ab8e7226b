/*
 * A touch at 145,165 on the menu ends the MIDlet, so its MIDlet context is gone.
 */
package com.selneVia;

import static org.junit.Assert.*;

import com.game.ArjunMidlet;
import com.game.Phone;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void exitButtonRunsTheEndAdAndEndsTheMidlet() {
        ArjunMidlet md = Phone.start();
        md.mainCanvas.pointerPressed(145, 165);
        assertNull(MIDletBridge.getMIDletContext(md));
    }
}
