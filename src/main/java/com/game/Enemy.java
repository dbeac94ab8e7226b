/*
 * Animated enemy drawn from a 13-frame horizontal strip. doPaint draws the current frame at the
 * enemy's position and then scrolls it left by the canvas speed, while update steps the frame
 * index separately.
 */
package com.game;

import com.selneVia.CommanFunctions;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Enemy {

	private Image img;
	private int cordY;
	private int cordX;

	private Sprite sprite;
	private int enemySpeed = 0;

	private int enemyHeight ;

	
	GameCanvas can ;
	int spriteIndex;
	boolean arrowBow;
	public Enemy(GameCanvas can, int x, int y, int bs,int w,int h) {

		cordY = y;
		enemySpeed = bs;
		loadImage(w,h);
		cordX = x;
		this.can = can;
		
	}

	private void loadImage(int w,int h) {
		try {
			img = Image.createImage("/res/game/enemy/enemy.png");
			// The strip is scaled so that each of the 13 frames is 15% of the width; with w=240
			// each frame is 36 px wide and the strip is 468 px.
			img = CommanFunctions.scale(img,(w*15/100)*13, h*27/100);
			enemyHeight = img.getHeight();
			sprite = new Sprite(img,img.getWidth()/13, img.getHeight());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void doPaint(Graphics g) {
		// No reference pixel is defined, so this positions the top-left corner, shifted right by
		// half the height of the canvas pause image.
		sprite.setRefPixelPosition(cordX+can.pause.getHeight()/2, cordY);
		sprite.setFrame(spriteIndex);
		sprite.paint(g);
	
		
	cordX-=can.speed;
		

}
	public void update(){
		// Cycles through frames 0-12, one per call, then wraps back to 0.
		if(spriteIndex<12){
			spriteIndex++;
		}else{	
			spriteIndex =0;
		}
	}
	
	public void setVisibility(){
		if(arrowBow){
			sprite.setVisible(true);
		}else{
			sprite.setVisible(false);
		}
	}
	public void setXcord(int x) {
		 cordX=x;
	}
	public int getXcor() {
		return cordX;
	}
	public int getHeight(){
		return enemyHeight;
	}

	public void deleteSprite(){
		// Once this runs, getSprite returns null.
		sprite = null;
	}
	public Sprite getSprite() {
		return sprite;
	}
	
	
}
