/*
 * Steps the run by hand: update() is one game tick, and paint() draws one frame into an off-screen
 * image, after which the canvas's fields and sampled pixels are checked. Phone.start starts the
 * emulator only once per JVM, so all tests share one canvas, and newRun must undo whatever the
 * last test left.
 */
package com.game;

import static org.junit.Assert.*;

import com.selneVia.Configuration;
import com.selneVia.MainCanvas;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

/** The run, stepped by hand on the 176 x 220 default device; the game's own timer is frozen. */
public class GameCanvasTest {

    private ArjunMidlet md = Phone.start();
    private GameCanvas c = md.canvas;
    private Image screen = Image.createImage(176, 220);

    @Before
    public void newRun() {
        c.gameAnimation.startTimer = false;
        c.reset();
        c.screen = c.gameScreen;
        c.speed = 8;
        c.slide = c.sword = c.lifeDisplay = false;
        // baseChanger 1 is the no-gap setting; tests that need a gap set it to 0.
        c.base.baseChanger = 1;
        c.base.cellstatus = false;
        c.hurdle.type = c.hurdle.hurdleChanger = 0;
        // x 400 is past the 176-wide screen, so nothing is hit until a test moves the hurdle.
        c.hurdle.setCordX(400);
        c.enemy[0] = null;
        c.swordObj[0] = null;
        c.player.playerIndex = 0;
        paint();
    }

    private void paint() {
        c.paint(screen.getGraphics());
    }

    private void ticks(int n) {
        for (int i = 0; i < n; i++) {
            c.update();
        }
    }

    @Test
    public void runScrollsScoresAndShowsThreeLives() {
        int bg = c.bgXcord1, baseX = c.base.baseX;
        ticks(7);
        // One point per 7 ticks, so 14 ticks give 2, while the background moved 8 px a tick: 14 x
        // 8 = 112.
        assertEquals(1, c.score);
        ticks(7);
        assertEquals(2, c.score);
        assertEquals(bg - 14 * 8, c.bgXcord1);
        c.player.playerIndex = 0;
        paint();
        // The base layer moves on paint, not on update: the single paint since baseX was read
        // takes it 8 px left.
        assertEquals(baseX - 8, c.base.baseX);
        for (int i = 0; i < 3; i++) {
            assertEquals(0xff4080, Phone.pixel(screen, 88 + i * 13 + 1, 11));
        }
    }

    @Test
    public void gapLayerWrapRollsGapEnemyOrHurdle() {
        c.base.baseX1 = -176;
        // At -176, one screen width off the left, the layer wraps to +176 and rolls baseChanger:
        // ran below 10 gives 0 (a gap), else 1.
        c.base.setPosition();
        assertEquals(176, c.base.baseX1);
        assertEquals(c.base.ran < 10 ? 0 : 1, c.base.baseChanger);

        c.base.ran = 9;
        c.base.setHurdleData();
        assertEquals(0, c.base.baseChanger);
        c.base.ran = 10;
        c.base.setHurdleData();
        assertNotNull(c.enemy[0]);
        assertEquals(1, c.base.baseChanger);
        // Rows are {ran, hurdle type, hurdleChanger}: 20 and 57 give type 0, 60 and 99 type 1; the
        // hurdle is moved to 0 first so its return to 400 shows.
        int[][] bands = {{20, 0, 0}, {57, 0, 3}, {60, 1, 0}, {99, 1, 3}};
        for (int[] band : bands) {
            c.hurdle.setCordX(0);
            c.base.ran = band[0];
            c.base.setHurdleData();
            assertEquals(band[1], c.hurdle.type);
            assertEquals(band[2], c.hurdle.hurdleChanger);
            assertEquals(400, c.hurdle.getXcord());
        }
    }

    @Test
    public void gapIsOnlyUnderTheFirstCellsOfTheGapLayer() {
        int front = c.playerX, width = c.player.getPlayerWidth();
        c.base.getBase().setPosition(0, 0);
        assertTrue(c.base.checkCellIsSet(front, width));
        c.base.getBase().setPosition(100, 0);
        assertFalse(c.base.checkCellIsSet(front, width));
        c.base.getBase().setPosition(-40, 0);
        assertFalse(c.base.checkCellIsSet(front, width));
    }

    @Test
    public void jumpRises110AndLandsWhereItBeganAndBlocksSlideAndSword() {
        int y0 = c.player.getYCord(), top = y0;
        c.keyPressed(-1);
        c.keyPressed(-2);
        c.keyPressed(-5);
        assertFalse(c.slide || c.sword);
        // The 40-tick cap ends the loop if the jump never lands; screen y grows downward, so the
        // peak is the least y seen.
        for (int i = 0; i < 40 && c.playerJump; i++) {
            c.update();
            top = Math.min(top, c.player.getYCord());
        }
        assertFalse(c.playerJump);
        assertEquals(110, y0 - top);
        assertEquals(y0, c.player.getYCord());
    }

    @Test
    public void slideLasts22TicksAndBlocksJump() {
        // The slide key comes first, so the jump key after it must be ignored; the ticks until
        // slide clears number 22.
        c.keyPressed(-2);
        c.keyPressed(-1);
        assertFalse(c.playerJump);
        int n = 0;
        while (c.slide && n < 40) {
            c.update();
            n++;
        }
        assertEquals(22, n);
    }

    @Test
    public void dragFromLowerHalfJumpsFromUpperHalfSlides() {
        // On the 220-high screen, dragging up from y 150 jumps and dragging down from y 60 slides;
        // the 40 ticks between let the jump end.
        c.pointerPressed(88, 150);
        c.pointerDragged(88, 100);
        assertTrue(c.playerJump);
        ticks(40);
        c.pointerPressed(88, 60);
        c.pointerDragged(88, 100);
        assertTrue(c.slide);
    }

    @Test
    public void swordStopsTheRunnerAndHidesTheEnemyItMeets() {
        c.generateEnemy();
        c.enemy[0].setXcord(40);
        paint();
        c.pointerPressed(170, 110);
        assertTrue(c.sword);
        int bg = c.bgXcord1;
        ticks(6);
        assertTrue(c.sword);
        assertEquals(bg, c.bgXcord1);
        // Paints up to 10 frames, holding the enemy's spriteIndex at 0, until the sword object
        // clears; one more tick then ends the sword at the old speed.
        for (int i = 0; i < 10 && c.swordObj[0] != null; i++) {
            c.enemy[0].spriteIndex = 0;
            paint();
        }
        assertNull(c.swordObj[0]);
        assertFalse(c.enemy[0].getSprite().isVisible());
        ticks(1);
        assertFalse(c.sword);
        assertEquals(8, c.speed);
    }

    @Test
    public void hurdleOrRowCostsOneLifeThenBlinksWithoutHits() {
        // A hurdle at x 20 takes one life, a hit right after costs none while the runner blinks,
        // and 22 ticks end the blinking.
        c.hurdle.setCordX(20);
        paint();
        assertEquals(2, c.lifeCounter);
        c.hurdle.setCordX(20);
        paint();
        assertEquals(2, c.lifeCounter);
        ticks(22);
        assertFalse(c.lifeDisplay);

        c.player.playerIndex = 0;
        c.hurdle.setCordX(400);
        paint();
        c.hurdle.type = 1;
        paint();
        c.hurdle.setCordX(14);
        paint();
        assertEquals(1, c.lifeCounter);
        c.hurdle.setCordX(400);
        paint();
    }

    @Test
    public void lastLifeEnemyOrGapEndsTheRunThroughTheAdScreen() {
        // With one life left, a hit moves to screen 11 and the next paint to gameOverScreen,
        // keeping the score as currentScore and refilling lives to 3. newRun is called by hand
        // between the four cases because @Before runs once per test.
        c.lifeCounter = 1;
        c.score = 5;
        c.hurdle.setCordX(20);
        paint();
        assertEquals(11, c.screen);
        paint();
        assertEquals(c.gameOverScreen, c.screen);
        assertEquals(5, c.currentScore);
        assertEquals(3, c.lifeCounter);

        newRun();
        c.generateEnemy();
        c.enemy[0].setXcord(14);
        paint();
        assertEquals(11, c.screen);

        newRun();
        c.base.baseChanger = 0;
        c.base.baseX1 = 0;
        paint();
        assertEquals(11, c.screen);
        paint();
        assertEquals(c.gameOverScreen, c.screen);

        newRun();
        c.lifeCounter = 1;
        c.hurdle.type = 1;
        paint();
        c.hurdle.setCordX(14);
        paint();
        assertEquals(11, c.screen);
        assertEquals(3, c.lifeCounter);
    }

    @Test
    public void pauseFreezesTheRunAndShowsPausedAndResume() {
        // Key -6 sets speed 0 so paint leaves the base still; after the lower-left resume touch
        // the timer is frozen again for later tests.
        c.keyPressed(-6);
        assertEquals(0, c.speed);
        int baseX = c.base.baseX;
        paint();
        assertEquals(baseX, c.base.baseX);
        assertEquals(0xe0e0ff, Phone.pixel(screen, 88, 110));
        assertEquals(0x80c080, Phone.pixel(screen, 5, 215));
        c.pointerPressed(5, 200);
        c.gameAnimation.startTimer = false;
        assertEquals(8, c.speed);
    }

    @Test
    public void gameOverShowsScoreAndRetriesOrGoesBack() throws Exception {
        c.score = 12;
        c.reset();
        c.screen = c.gameOverScreen;
        paint();
        assertEquals(0xffe0e0, Phone.pixel(screen, 80, 40));
        c.keyPressed(-6);
        assertEquals(c.gameScreen, c.screen);
        assertEquals(0, c.score);
        c.screen = c.gameOverScreen;
        c.keyPressed(-5);
        assertEquals(c.gameScreen, c.screen);
        c.screen = c.gameOverScreen;
        c.pointerPressed(5, 200);
        assertEquals(c.gameScreen, c.screen);
        c.screen = c.gameOverScreen;
        c.pointerPressed(170, 200);
        assertTrue(Phone.shown(md, MainCanvas.class) instanceof MainCanvas);
    }

    @Test
    public void onlyAHigherScoreIsStored() {
        // reset stores the score under "Score" only when it beats the stored one, so 20 leaves 30.
        c.score = 30;
        c.reset();
        c.score = 20;
        c.reset();
        assertEquals("30", Configuration.Get("Score"));
        assertEquals(30, c.getHighScore());
    }
}
