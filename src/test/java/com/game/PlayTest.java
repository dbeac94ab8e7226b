/*
 * Follows menu to run and back with sound on: the menu's fire key shows the run with its music
 * Player started, and key -7 returns to the menu, keeping 42 as the current and high score and
 * stopping the music. Loading another sound closes the earlier Player.
 */
package com.game;

import static org.junit.Assert.*;

import com.selneVia.MainCanvas;

import javax.microedition.media.Player;

import org.junit.Test;

public class PlayTest {

    @Test
    public void playStartsTheMusicAndBackKeepsTheScoreStopsItAndShowsTheMenu() throws Exception {
        ArjunMidlet md = Phone.start();
        GameCanvas run = md.canvas;
        md.mainCanvas.isSound = true;
        // Called through reflection, since keyPressed can't be reached from this package.
        Phone.call(md.mainCanvas, MainCanvas.class, "keyPressed", -5);
        assertSame(run, Phone.shown(md, GameCanvas.class));
        assertEquals(run.gameScreen, run.screen);
        assertEquals(Player.STARTED, run.soundHandler.sound.getState());

        run.gameAnimation.startTimer = false;
        run.score = 42;
        run.keyPressed(-7);
        assertSame(md.mainCanvas, Phone.shown(md, MainCanvas.class));
        assertEquals(42, run.currentScore);
        assertEquals(42, run.getHighScore());
        assertNotEquals(Player.STARTED, run.soundHandler.sound.getState());

        Player first = run.soundHandler.sound;
        run.soundHandler.loadSound("/res/bg.mid", 2);
        assertEquals(Player.CLOSED, first.getState());
    }
}
