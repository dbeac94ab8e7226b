/*
 * Handles one obstacle that moves left by the canvas's speed each time it is painted. Type 0 draws
 * one sprite, chosen by hurdleChanger from four scaled images, while type 1 draws four small
 * sprites in a row. GameCanvas sets the Y position and reads sprite and sprite1 for pixel
 * collisions.
 */
package com.game;

import com.selneVia.CommanFunctions;

import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class Hurdle {
	Image[] img,img1;
	private int cordY;
	private int cordX;
	Sprite[] sprite;
	/**
	 * Indexed by position in the row, then by hurdleChanger, so each slot in the row has its own
	 * Sprite and its own position.
	 */
	Sprite[][] sprite1;
	GameCanvas can;
	Random random;
	int hurdleIndex;
	int hurdleChanger;
	/**
	 * Only the Y position is stored here, so X starts at 0.
	 */
	public Hurdle(GameCanvas can, int x, int y, int speed, int w, int h) {
		cordY =y;
		this.can = can;
		img = new Image[4];
		img1 = new Image[4];
		sprite1 = new Sprite[4][4];
		loadImage(w, h);
		random = new Random();
	}

	private void loadImage(int w, int h) {
		try {
			for(int i =0;i<4;i++) {
				img[i] = Image.createImage("/res/game/hurdle/1/h"+i+".png");
				img1[i] = Image.createImage("/res/game/hurdle/2/h"+i+".png");
				img1[i] = CommanFunctions.scale(img1[i], w*11/100, h*13/100);
			}
			scaleData(w, h);
			// Sprites are built after scaling, so their collision sizes match the drawn sizes.
			sprite = new Sprite[]{new Sprite(img[0]),new Sprite(img[1]), new Sprite(img[2]),new Sprite(img[3])};
			for(int i =0;i<4;i++){
				sprite1[i] = new Sprite[]{new Sprite(img1[0]),new Sprite(img1[1]), new Sprite(img1[2]),new Sprite(img1[3])};
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void scaleData(int w, int h){
		img[0] = CommanFunctions.scale(img[0], w*9/100, h*29/100);
		img[1] = CommanFunctions.scale(img[1], w*9/100, h*66/100);
		img[2] = CommanFunctions.scale(img[2], w*9/100, h*29/100);
		img[3] = CommanFunctions.scale(img[3], w*9/100, h*29/100);
	}
	int type=0;
	int generateValue,generateType;

	public void doPaint(Graphics g) {
		if(type == 0){
			sprite[hurdleChanger].setRefPixelPosition(cordX, cordY);
			sprite[hurdleChanger].setFrame(0);
			sprite[hurdleChanger].paint(g);
		}else 	if(type ==1){
			// a row of four small hurdles
			for(int i =0;i<4;i++){
				// The slots are half a pause-button width apart: with w=320 that is 20 px, so the
				// hurdles sit at X, +20, +40 and +60, each 5 px lower than the set Y.
				sprite1[i][hurdleChanger].setRefPixelPosition(cordX +(i*can.pause.getWidth()/2),cordY+5);
				sprite1[i][hurdleChanger].setFrame(0);
				sprite1[i][hurdleChanger].paint(g);
			}
		}
		update();
	}

	public int getXcord() {
		return cordX;
	}

	public void setCordX(int cordX) {
		this.cordX = cordX;
	}

	public int getYcord() {
		return cordY;
	}

	public void setYcord(int cordY) {
		this.cordY = cordY;
	}
	private void update() {
		// speed is read from the canvas each frame, so pausing or throwing a sword also stops the
		// hurdle.
		cordX -=can.speed;
	}

}
