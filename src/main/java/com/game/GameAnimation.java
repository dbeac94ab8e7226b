/*
 * Timer tick that updates game state only while startTimer is true, but repaints on every tick.
 */
package com.game;

import java.util.TimerTask;

public class GameAnimation extends TimerTask {

	public GameCanvas mainGame;
	
	public boolean startTimer=true;
	
	public GameAnimation(GameCanvas game) {
		mainGame = game;

	}

	public void run() {
		if(startTimer){
		mainGame.update();
		}
		mainGame.repaint();
	}

}
