/*
 * Runs a side-scrolling runner game on a full-screen canvas. startTimer schedules a GameAnimation
 * task every 80 ms, while update advances the scroll offsets, the slide, score, blink and sword
 * counters, the player and the enemy. paint draws the current screen and, as a side effect, moves
 * the hurdle and tests collisions. The screen field switches between play, game over and a
 * full-screen ad: ending a run goes to the ad screen first, and advertisementsCallBack moves on to
 * game over. Touch taps and drags are turned into key codes, so both input paths share keyPressed,
 * and the best score is kept in Configuration under "Score".
 */
package com.game;

import com.selneVia.CommanFunctions;
import com.selneVia.Configuration;
import com.selneVia.SoundHandler;

import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import smapps.Advertisements;
import smapps.AdvertisementsListner;

public class GameCanvas extends Canvas implements CommandListener, AdvertisementsListner {
	ArjunMidlet md;
	 Image bg, jumpBtn, swordBtn, slideBtn, retry, pause, resume, back, pausedImg, gameOverImg;
	 int WW, HH;
	/**
	 * Screen ids: 1 is play and 2 is game over; fullAdScreen below is 11.
	 */
	public int screen = 1, gameScreen = 1, gameOverScreen = 2;
	int bgXcord1, bgXCord2, baseY1, baseY2;
	Timer timer;
	GameAnimation gameAnimation;
	/**
	 * Pixels moved per tick by the background, the hurdle and new sprites; it drops to 0 while
	 * paused or while a sword is out.
	 */
	int speed = 8;
	int playerX, playerY, hurdleX, hurdleY;
	Player player;
	boolean playerJump;
	Hurdle hurdle;
	boolean slide;
	Base base;
	Enemy[] enemy;
	/**
	 * Each array below is sized from these limits, so there is at most one enemy and one sword at
	 * a time.
	 */
	private int MaxNumberOfenemy = 1;
	private int MaxNumberOfSword = 1;
	int score;
	private Image[] life;
	boolean sword;
	boolean swordMove;
	Sword[] swordObj;

	private boolean isPaused;
	SoundHandler soundHandler;
	private Command backCommand;
	private Advertisements advertisements;
	private int fullAdScreen =11;
	/**
	 * Which ad is selected (0 to 2), moved by the jump and slide keys in keyPressed.
	 */
	private int seLadd;

	/**
	 * The order matters here: loadImg must run before setData, which reads pause's height, and
	 * Base and Player must exist before setData asks for their sizes.
	 */
	public GameCanvas(ArjunMidlet md) {
		this.setFullScreenMode(true);
		this.md = md;
		WW = getWidth();
		HH = getHeight();
		life = new Image[3];

		advertisements = Advertisements.getInstanse(md, WW, HH, this, this, ArjunMidlet.isRFWP);

		enemy = new Enemy[MaxNumberOfenemy];
		swordObj = new Sword[MaxNumberOfSword];
		loadImg();
		// hurdleX and hurdleY are still 0 here, and setHurdlePosition sets the real Y just below.
		hurdle = new Hurdle(this, hurdleX, hurdleY, speed, WW, HH);
		base = new Base(WW,HH,this);
		player = new Player(this, playerX, playerY, speed, WW, HH);
		soundHandler = new SoundHandler(md);
		soundHandler.loadSound("/res/bg.mid", 2);
		setData();
		setHurdlePosition();
		if (ArjunMidlet.isNokiaAsha501()) {
			backCommand = new Command("BACK", Command.BACK, 1);
			addCommand(backCommand);
			setCommandListener(this);
		}
		startTimer();
	}

	private void setData() {
		bgXcord1 = 0;
		bgXCord2 = WW;
		baseY1 = HH / 2;
		baseY2 = HH / 2;
		playerX = base.getBase().getCellWidth() - player.getPlayerWidth();
		// The player stands on top of a base cell and is pushed down by a quarter of the pause
		// button's height.
		playerY = HH - (base.getBase().getCellHeight() + player.getHeight()) + pause.getHeight() / 4;
		player.setXCord(playerX);
		player.setYcord(playerY);
		hurdleX = 400;
		enemyX = WW;
		enemyY = playerY;
		swordX =playerX;
		// The sword starts at the player's X, roughly halfway down the player's body.
		swordY = playerY+player.getheight()/2+pause.getHeight()/10;
	}

	/**
	 * Type 0 places one hurdle by its image: image 1 is the tall one, so it is raised by half the
	 * screen. For example, with HH=240 the pause height is 40, so image 1 sits at playerY-130.
	 * Type 1, the low row, is moved down by the pause height.
	 */
	private void setHurdlePosition() {
		if (hurdle.type == 0) {
			if (hurdle.hurdleChanger == 0) {
				hurdleY = playerY - pause.getHeight();
			} else if (hurdle.hurdleChanger == 1) {
				hurdleY = playerY - (HH / 2 + pause.getHeight() / 4);
			} else {
				hurdleY = playerY;
			}
		} else if (hurdle.type == 1) {
			hurdleY = playerY + pause.getHeight();
		}
		hurdle.setYcord(hurdleY);
	}

	protected void paint(Graphics g) {
		advertisements.setAdvertisementsListner(this);
		// During play the hurdle is drawn, which also moves it, before any collision test, and
		// swordCollision runs before the enemy and sword are drawn.
		if (screen == gameScreen) {
			drawBackground(g);
			base.drawScreen(g);
			advertisements.drawAdds(g, 0, 0);
			advertisements.setShowFullScreenAdd(false);
			drawScore(g);
			drawBtn(g);
			drawHurdle(g);
			swordCollision();
			drawEnemy(g);
			drawSword(g);
			if(!lifeDisplay){
				drawPlayer(g);
			}else {
				// blink the player while a lost life is being shown
				if(showHide){
					drawPlayer(g);
					showHide = false;
				}else {
					showHide = true;
				}
			}
			// After a hit, lifeDisplay stays on for about 22 ticks, and collisions are skipped
			// during that time so that one touch costs only one life.
			if(!lifeDisplay) playerCollision();
			}
			else if (screen == gameOverScreen) {
			g.drawImage(md.mainCanvas.menuBg, 0, 0, 0);
			advertisements.drawAdds(g, 0, 0);
			advertisements.setShowFullScreenAdd(false);
			g.drawImage(md.mainCanvas.textBg, WW - md.mainCanvas.textBg.getWidth(), pause.getHeight(), 0);
			g.drawImage(gameOverImg, WW - md.mainCanvas.textBg.getWidth(), pause.getHeight(), 0);
			g.setFont(md.mainCanvas.f1);
			g.setColor(0);
			g.drawString("SCORE", WW - (md.mainCanvas.textBg.getWidth() / 2 + (md.mainCanvas.menuBg.getWidth() / 10)), md.mainCanvas.textBg.getHeight() / 2 + md.mainCanvas.f1.getHeight(), 0);
			g.drawString(currentScore + "", WW - (md.mainCanvas.textBg.getWidth() / 2 + (md.mainCanvas.menuBg.getWidth() / 10)), pause.getHeight() + md.mainCanvas.textBg.getHeight() / 2 + md.mainCanvas.f1.getHeight(), 0);
			g.drawImage(retry, 0, HH - retry.getHeight(), 0);
			if (!ArjunMidlet.isNokiaAsha501()) {
				g.drawImage(back, WW - back.getWidth(), HH - back.getHeight(), 0);
			}
		}else if(screen == fullAdScreen){
				advertisements.setAddSelectedColor(0xff009df4);
				advertisements.setShowFullScreenAdd(true);
				// If no full-screen ad can be drawn, the skip code is passed at once so the game
				// still reaches the game-over screen.
				if (!advertisements.drawFullScreenAdd(g)){
					advertisementsCallBack(Advertisements.skipAddCode);
				}
		}
	}

	/**
	 * A failed load is only printed. Scaling still runs afterwards on whatever images did load.
	 */
	private void loadImg() {
		try {
			bg = Image.createImage("/res/game/bg/bg.png");
			for (int i = 0; i < 3; i++) {
				life[i] = Image.createImage("/res/game/life.png");
			}
			jumpBtn = Image.createImage("/res/game/jumpBtn.png");
			slideBtn = Image.createImage("/res/game/slideBtn.png");
			swordBtn = Image.createImage("/res/game/swordBtn.png");
			retry = Image.createImage("/res/game/retry.png");
			pause = Image.createImage("/res/game/pause.png");
			resume = Image.createImage("/res/game/resume.png");
			back = Image.createImage("/res/game/back.png");
			pausedImg = Image.createImage("/res/game/pausedImg.png");
			gameOverImg = Image.createImage("/res/game/gameOver.png");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The background is stretched to exactly one screen, so two copies placed side by side
		// cover the view while scrolling.
		bg = CommanFunctions.scale(bg, WW, HH);
		scaleData();
	}

	private void scaleData(){
		// Buttons are sized as a share of the screen: on 320x240 they come to 44x43, and the
		// overlay images to 179x139.
		jumpBtn = CommanFunctions.scale(jumpBtn, WW * 14 / 100, HH * 18 / 100);
		slideBtn = CommanFunctions.scale(slideBtn, WW * 14 / 100, HH * 18 / 100);
		swordBtn = CommanFunctions.scale(swordBtn, WW * 14 / 100, HH * 18 / 100);
		retry = CommanFunctions.scale(retry, WW * 13 / 100, HH * 17 / 100);
		pause = CommanFunctions.scale(pause, WW * 13 / 100, HH * 17 / 100);
		resume = CommanFunctions.scale(resume, WW * 13 / 100, HH * 17 / 100);
		back = CommanFunctions.scale(back, WW * 13 / 100, HH * 17 / 100);
		gameOverImg = CommanFunctions.scale(gameOverImg, WW * 56 / 100, HH * 58 / 100);
		pausedImg = CommanFunctions.scale(pausedImg, WW * 56 / 100, HH * 58 / 100);
	}

	private void drawBackground(Graphics g) {
		g.drawImage(bg, bgXcord1, 0, 0);
		g.drawImage(bg, bgXCord2, 0, 0);
		setPosition();
	}

	/**
	 * When a background copy has scrolled fully off the left edge, it jumps right by two widths.
	 * For example, with WW=320 a copy at -320 moves to 320, just behind the other copy.
	 */
	public void setPosition() {
		if (bgXcord1 <= -WW) {
			bgXcord1 += bg.getWidth() * 2;
		}
		if (bgXCord2 <= -WW) {
			bgXCord2 += bg.getWidth() * 2;
			baseY2 = HH / 4;
		}
		
	}
	
	private void startTimer() {
		// The null check keeps repeated calls from starting a second timer.
		if (timer == null) {
			timer = new Timer();
			gameAnimation = new GameAnimation(this);
			timer.schedule(gameAnimation, 0, 80);
		}
	}

	void update() {
		bgXCord2 -= speed;
		bgXcord1-= speed;
		// A slide ends on the 22nd tick, once slideCounter passes 20, and the player frame is
		// reset when it does.
		if(slide) {
			if(slideCounter > 20) {
				slide = false;
				player.playerIndex = 0;
				slideCounter = 0;
			}else {
				slideCounter++;
			}
		}
	
		// The score rises by one every 7 ticks, which is about every 560 ms at 80 ms per tick.
		if(scoreCounter >5) {
			score++;
			scoreCounter = 0;
		}else {
			scoreCounter++;
		}
		if(lifeDisplay) {
			if(displayCounter >20) {
				displayCounter = 0;
				lifeDisplay = false;
			}else {
			
				displayCounter++;
			}
		}
		// The sword pause lasts 7 ticks, after which scrolling speed is restored to 8.
		if(sword) {
			if(swordCounterr >5) {
				swordCounterr = 0;
				sword = false;			
				speed =8;
			}else {
			
				swordCounterr++;
			}
		}
		// checkStattus runs only while checkColision is false.
		if(!checkColision) checkStattus();
		player.update();
		if(enemy[0] != null){
			enemy[0].update();
		}
		
	}

	/**
	 * On a hit both sprites are hidden and the sword slot is freed for generateSword. The hidden
	 * enemy stays in its slot until drawEnemy drops it.
	 */
	private void swordCollision(){
		for(int j =0;j<MaxNumberOfSword;j++){
			for(int i=0;i<MaxNumberOfenemy;i++) {
				if(enemy[i] != null){
					if(swordObj[j] != null){
						if(swordObj[j].getSprite().collidesWith(enemy[i].getSprite(), true)){
							swordObj[j].getSprite().setVisible(false);
							enemy[i].getSprite().setVisible(false);
							swordObj[j] = null;
						}
					}
					
				}
			}
		}
	}
	private void drawPlayer(Graphics g) {
		if (player != null) {
			player.doPaint(g);
		}

	}

	/**
	 * The press Y and the chosen direction are stored so that a later drag can fire one key.
	 */
	int y1, x2;
	boolean down, up;
	boolean oneTimeDragged;
	

	/**
	 * Only the first drag after a press in the middle strip acts: a press below mid-screen jumps
	 * (-1), and a press above it slides (-2).
	 */
	protected void pointerDragged(int x, int y) {
		if (screen == gameScreen) {
			if(oneTimeDragged){
				if (x > swordBtn.getWidth() && x < WW - swordBtn.getWidth()) {
					x2 = x;
				
					if(down){
						keyPressed(-2);
					}
					if(up){
						keyPressed(-1);
					}
				}
				oneTimeDragged = false;
			}
		}

	}

	protected void pointerPressed(int x, int y) {
		if (screen == gameScreen) {
			if (x > swordBtn.getWidth() && x < WW - swordBtn.getWidth()) {
				y1 = y;
				if (y1 > HH / 2) {
					down = false;
					up = true;
				}
				if (y1 < HH / 2) {
					down = true;
					up = false;
				}
				oneTimeDragged = true;
			}
			
		}
		// The side columns are tested before the screen, so on game over a tap on retry (left,
		// bottom) arrives as -6, which restarts the game. The game-over branch below only sees
		// taps in the middle strip.
		if (x > WW - jumpBtn.getWidth() && x < WW) {
			if (y > HH / 2 - swordBtn.getHeight() / 2 && y < HH / 2 + swordBtn.getHeight() / 2) {
				keyPressed(-5);
			} else if (y > HH - back.getHeight() && y < HH) {
				if (!ArjunMidlet.isNokiaAsha501()) {
					keyPressed(-7);
				}
			}
		} else if (x > 0 && x < jumpBtn.getWidth()) {
			if (y > HH / 2 - jumpBtn.getHeight() / 2 && y < HH / 2 + jumpBtn.getHeight() / 2) {

			} else if (y > HH - pause.getHeight() && y < HH) {
				keyPressed(-6);
			}
		}else if (screen == gameOverScreen) {
			if (y > HH - retry.getHeight() && y < HH) {
				if (x > 0 && x < retry.getWidth()) {
					keyPressed(-6);
				} else if (x > WW - back.getWidth() && x < WW){
					if(!ArjunMidlet.isNokiaAsha501()){
						keyPressed(-7);
					}
				}
			}
		}
		advertisements.pointerPressed(x, y);
		repaint();
	}

	/**
	 * Key codes: -7 goes back to the menu, -6 pauses or retries, -5 throws the sword, -2 slides
	 * and -1 jumps.
	 */
	protected void keyPressed(int keyCode) {
		switch (keyCode) {
		case -7:
			if (screen == gameScreen || screen == gameOverScreen) {
				// reset runs before leaving so that the best score is saved and the next game
				// starts fresh.
				reset();
				handledSound(1);
				md.callMainCanvas();
			}
			break;
		case -6:
			if (screen == gameScreen) {
				// Pausing clears the animation task's flag and sets speed to 0. Resuming restores
				// both.
				if (isPaused) {
					gameAnimation.startTimer = true;
					speed = 8;
					isPaused = false;
				} else {
					isPaused = true;
					gameAnimation.startTimer = false;
					speed = 0;
				}
			} else if (screen == gameOverScreen) {
				screen = gameScreen;
				score = 0;
			}
			break;
		case -5:
			if(screen == gameScreen){
				// A sword can only be thrown from a normal run, not while jumping or sliding, and
				// it freezes scrolling for the sword period counted in update.
				if (!playerJump && !slide) {
					generateSword();
					speed = 0;
					sword = true;
					generateSword();
				}
			}else if (screen == gameOverScreen) {
				screen = gameScreen;
			}
			break;
		case -2:
			if (screen == gameScreen) {
				// Jumping and sliding exclude each other, so each starts only from a normal run.
				if (!playerJump && !slide) {
					slide = true;
					player.playerIndex =0;
				}
			}
			break;
		case -1:
			if (screen == gameScreen) {
				if (!playerJump && !slide) {
					playerJump = true;
					player.playerIndex = 0;
					player.jumpIndex = 0;
					player.playerUp = true;			}
			}
			break;
		}

		// move the ad selection with the same keys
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
		// Keys reach the ad component on every screen, after the game has handled them.
		advertisements.keyPressed(keyCode);
		repaint();
	}
	private void drawHurdle(Graphics g) {
		if (hurdle != null) {
			hurdle.doPaint(g);
			// Y is worked out again after each move, because type and hurdleChanger decide where
			// the hurdle sits.
			setHurdlePosition();
		}
	}

	private void drawEnemy(Graphics g) {
		for (int i = 0; i < MaxNumberOfenemy; i++) {
			if(enemy[i] != null) {
				enemy[i].doPaint(g);
				// An enemy is dropped once it is 100 px past the left edge, which frees its slot
				// for generateEnemy.
				if(enemy[i].getXcor() <- 100){
					enemy[i] = null;
				}
			}
		}
	}
	
	private void drawSword(Graphics g) {
		for (int i = 0; i < MaxNumberOfSword; i++) {
			if(swordObj[i] != null) {
				swordObj[i].doPaint(g);
				if(swordObj[i].getXcor() > WW){
					swordObj[i] = null;
				}
			}
		}
	}

	int enemyY, enemyX;

	/**
	 * This fills the first empty slot. Each slot index adds 20 px of X, so with one slot the enemy
	 * always enters at WW.
	 */
	void generateEnemy(){
		for(int i =0;i<MaxNumberOfenemy;i++) {
			if(enemy[i] == null){
				enemyY = playerY + 5;
				enemyX = WW;
				enemy[i] = new Enemy(this, enemyX+(20*i), enemyY, speed, WW, HH);
				break;
			}
		}
	}
	
	private void generateSword(){
		for(int i =0;i<MaxNumberOfSword;i++) {
			if(swordObj[i] ==null){
				swordObj[i] = new Sword(this, swordX, swordY, speed, WW, HH);
				break;
			}
		}
	}

	/**
	 * The stored value only changes when the new score is higher.
	 */
	public void setScore(int score) {
		int previousScore = getScore();
		if (score > previousScore) {
			Configuration.Set("Score", score + "");
		}
	}

	public int getScore() {
		int localScore = 0;
		String l = Configuration.Get("Score");
		if (l != null && l.length() > 0) {
			// The value is parsed as a double, so stored text such as "12.0" also reads as 12. A
			// missing or empty value gives 0.
			localScore = (int) Double.parseDouble(l);
		}
		return localScore;
	}

	int swordX, swordY, currentScore;
	boolean showHide;
	int slideCounter, scoreCounter, displayCounter, enemyCounter,swordCounterr;
	boolean checkColision;

	int lifeCounter = 3;
	boolean lifeDisplay, chechStatushurdle;
	int highScore;

	private void drawBtn(Graphics g) {
		// The sword button is drawn only when the main canvas reports touch input.
		if(md.mainCanvas.ispointerTouch){
			g.drawImage(swordBtn, WW - swordBtn.getWidth(), HH / 2 - swordBtn.getHeight() / 2, 0);
		}
		if (isPaused) {
			g.drawImage(pausedImg, WW / 2, HH / 2, Graphics.VCENTER | Graphics.HCENTER);
			g.drawImage(resume, 0, HH, Graphics.BOTTOM | Graphics.LEFT);
		} else {
			g.drawImage(pause, 0, HH, Graphics.BOTTOM | Graphics.LEFT);
		}
		if (!ArjunMidlet.isNokiaAsha501()) {
			g.drawImage(back, WW, HH, Graphics.BOTTOM | Graphics.RIGHT);
		}
	}

	private void drawScore(Graphics g) {
		g.setColor(0x000000);
		g.setFont(md.mainCanvas.f1);
		g.drawString(score + "", 10, md.mainCanvas.f1.getHeight(), 0);
		// Life icons start at mid-screen, each spaced by its width plus 5 px, and only lifeCounter
		// of them are shown.
		for (int i = 0; i < 3; i++) {
			if (i < lifeCounter) {
				g.drawImage(life[i], WW / 2 + i * (life[i].getWidth() + 5), 10, 0);
			}
		}
	}

	/**
	 * A hurdle hit costs a life, or ends the run when it is the last one. The row of small hurdles
	 * is checked only if the large sprite missed. Falling into an empty base cell, or touching an
	 * enemy, ends the run at once. Ending a run sets skipAction to 1 and shows the ad screen.
	 */
	private void playerCollision(){
		if(player != null){
			if(hurdle != null){
				if(player.getSprite().collidesWith(hurdle.sprite[hurdle.hurdleChanger], true)){
					if(lifeCounter == 1){
						skipAction =1;
						screen = fullAdScreen;
						reset();
					}else {
						lifeDisplay = true;
						lifeCounter--;
					}
				}
				else {
					for(int i=0;i<4;i++){
						if(player.getSprite().collidesWith(hurdle.sprite1[i][hurdle.hurdleChanger], true)){
							if(lifeCounter == 1){
								md.canvas.handledSound(1);
								skipAction =1;
								screen = fullAdScreen;
								reset();
							}else {
								lifeDisplay = true;
								lifeCounter--;
							}
							// One row costs one life, however many of its hurdles touch.
							break;
						}	
					}
				}
				if(base.getCellStatus()){
					skipAction =1;
					screen = fullAdScreen;
					reset();
					base.baseX1 = WW;
					base.baseX = 0;
					base.createBase();
				}
				
				for(int i =0;i<MaxNumberOfenemy;i++) {
					if(enemy[i] != null){
						if(player.getSprite().collidesWith(enemy[i].getSprite(), true)){
						skipAction =1;
						screen = fullAdScreen;
							enemy[i].setXcord(WW);
							reset();
						}
					}
				}
			
			}
		}
	}
	private void checkStattus(){
		// The hurdle is only checked against base cells when baseChanger is 0, using the hurdle's
		// X and width.
		if(base.baseChanger == 0){	
			chechStatushurdle = base.checkCellIsSet(hurdle.getXcord(), hurdle.img[hurdle.hurdleChanger].getWidth());
			if(chechStatushurdle) {
				checkColision = true;
			}else {
				checkColision = false;
			}
		}
	}
	public int getHighScore() {
		highScore = getScore();
		return highScore;
	}
	/**
	 * The score is saved before it is zeroed, and currentScore keeps the final value for the
	 * game-over screen.
	 */
	public void reset() {
		setData();
		setScore(score);
		highScore = getHighScore();
		currentScore = score;
		score = 0;
		lifeCounter = 3;
		base.setHurdleData();
		base.baseX1 = WW;
		base.baseX = 0;
		base.createBase();
		playerJump = false;
		player.playerUp = false;
		player.playerDown = false;
		player.upCounter = 0;
		player.downCounter = 0;
	}
	public void handledSound(int soundNo) {
		// With sound on, code 1 stops the music and code 2 loops it (-1). Nothing happens with
		// sound off or with no sound loaded.
		if (md.mainCanvas.isSound) {
			if (soundNo == 1) {
				if (soundHandler.sound != null) {
					soundHandler.stopSound();
				}
			} else if (soundNo == 2) {
				if (soundHandler.sound != null) {
					soundHandler.playSound(-1);
				}
			}
		}
	}
	public void commandAction(Command c, Displayable d) {
		// The back command takes the same path as key -7.
		if (c == backCommand) {
			keyPressed(-7);
		}

	}
	/**
	 * 1 marks that the ad screen was entered from a finished run.
	 */
	int skipAction = -1;
	@Override
	public void advertisementsCallBack(int code) {
		// The flag is cleared after each callback, so a later ad callback does not switch screens
		// again.
		if(skipAction ==1){
			screen = gameOverScreen;		
		}
		skipAction = -1;
	}
	public void doRepaint() {
	     repaint();
	  }
}
