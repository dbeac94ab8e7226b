/*
 * Endless scrolling ground built from three 5x5 tile layers plus a bottom strip image. Each frame,
 * drawScreen paints two side-by-side segments, shifts them left by the canvas speed, and wraps
 * each one from -WW back to WW. When the second segment wraps, a random roll picks what comes
 * next: either the layer with a gap, or a solid layer together with an enemy or a hurdle
 * configured on the shared GameCanvas. While the gap layer is showing, the player's footing is
 * sampled into cellstatus.
 */
package com.game;

import com.selneVia.CommanFunctions;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.LayerManager;
import javax.microedition.lcdui.game.TiledLayer;

public class Base {

	int WW, HH;
	GameCanvas canvas;
	private Image baseImg;
	private TiledLayer base, base1,base2;
	LayerManager lm;
	int map[];
	int map1[];
	int tiledWidth, tiledHeight;
	Random random;
	Image downBase;
	int baseX;

	public Base(int WW, int HH, GameCanvas canvas) {
		this.WW = WW;
		this.HH = HH;
		this.canvas = canvas;
		try {
			downBase = Image.createImage("/res/game/bg/downBase.png");
			downBase = CommanFunctions.scale(downBase, WW * 6 / 100, HH * 12 / 100);

		} catch (IOException ex) {
			ex.printStackTrace();
		}
		// Indices 20-24 form row 4, which is solid across all five columns, since row equals index
		// / 5.
		map = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 1, 1, 1, 1, 1 };
		// Only indices 22-24 are set, so columns 0 and 1 of the bottom row are empty and form the
		// gap.
		map1 = new int[] { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0,
				0, 0, 0, 0, 0, 1, 1, 1 };

		// Five columns at 20% each make a layer about WW wide; for example, WW=240 gives 48-pixel
		// tiles and a 240-pixel layer.
		tiledWidth = this.WW * 20 / 100;
		tiledHeight = this.HH * 21 / 100;
		// Starts the second segment one screen to the right of the first, which starts at x 0.
		baseX1 = WW;

		base = createBase();
		lm = new LayerManager();
		lm.append(base);

		random = new Random();
	}

	public TiledLayer createBase() {
		try {
			baseImg = Image.createImage("/res/game/bg/base.png");
			baseImg = CommanFunctions.scale(baseImg, tiledWidth, tiledHeight);
		} catch (Exception e) {
			e.printStackTrace();
		}
		base = new TiledLayer(5, 5, baseImg, baseImg.getWidth(),
				baseImg.getHeight());
		base1 = new TiledLayer(5, 5, baseImg, baseImg.getWidth(),
				baseImg.getHeight());
		base2 = new TiledLayer(5, 5, baseImg, baseImg.getWidth(),
				baseImg.getHeight());
		for (int i = 0; i < map.length; i++) {
			int column = i % 5;
			int row = (i - column) / 5;
			base.setCell(column, row, map[i]);
			base2.setCell(column, row, map[i]);
			base1.setCell(column, row, map1[i]);

		}

		return base;
	}

	/**
	 * This initializer is overwritten by the constructor, which sets the value to WW.
	 */
	int baseX1 = 320;
	boolean cellstatus;
	int baseChanger;
	int playerY;
	int ran;
	boolean playerDown;
	int baseY,baseY1;
	public void drawScreen(Graphics g) {
		
		g.drawImage(downBase, baseX, HH - (downBase.getHeight()), 0);
		g.drawImage(downBase, baseX1, HH - (downBase.getHeight()), 0);
		base.paint(g);
		if(baseChanger==0){
			base1.paint(g);
			base1.setPosition(baseX1, baseY1);
			if(!canvas.playerJump){
			// Sampled only while the gap layer is shown and the player is on the ground; otherwise
			// the previous value stays.
			cellstatus =checkCellIsSet(canvas.playerX,canvas.player.getPlayerWidth());
			}
		}else{
			base2.paint(g);
			base2.setPosition(baseX1, baseY1);
		}
		base.setPosition(baseX, baseY);
		// Positions are set before this shift, so each move takes effect on the next frame.
		baseX = baseX - (canvas.speed);
		baseX1 = baseX1 - (canvas.speed);
		setPosition();
	}
	
	/**
	 * True only when the right edge cordX+cordWIdth lies strictly inside base1's span, base1 has
	 * not scrolled more than one cell past the left edge, and cell (column 1, row 3) is empty.
	 */
	public boolean checkCellIsSet(int cordX,int cordWIdth){
		boolean checkCell=false;
		int x = cordX+cordWIdth;

		if(x>base1.getX() && x<(base1.getX()+base1.getWidth())){
			if(base1.getX()>-base1.getCellWidth()){
				if (base1.getCell(1, 3) == 0){
					checkCell=true;
				} else if(base1.getCell(1, 3)==1){
					checkCell=false;
				}
				
			}
			
		}
		
		return checkCell;
	}

	public int getCellPostion(){
		return base.getCellHeight();
	}
	public TiledLayer getBase() {
		return base1;
	}

	public void setPosition() {
		// Example with WW=240 and speed 8: baseX reaches -240 after 30 frames and jumps to 240,
		// which puts it just behind the other segment, now at 0.
		if (baseX <= -WW) {
			baseX = WW;
		}

		if(baseX1 <=-WW){
			// A new roll happens only when the second segment wraps, so each segment gets one
			// obstacle choice.
			ran = random.nextInt(100);
			setHurdleData();
			baseX1 = WW;
		}

	}
	public boolean getCellStatus(){
		return cellstatus;
	}
	 void setHurdleData(){
		
		// Each band of ten has a 10% chance. Rolls 0-9 show the gap layer, and 10-19 spawn an
		// enemy. Rolls 20-59 set hurdle type 0 and 60-99 set type 1, with hurdleChanger counting
		// 0-3 within each group; for example, 45 gives type 0, changer 2. Every non-gap case uses
		// the solid base2 and places the hurdle at x 400.
		if (ran < 10) {
			baseChanger= 0;
		} else if(ran < 20 && ran >=10){
			canvas.generateEnemy();
			baseChanger= 1;
		}else if(ran < 30 && ran >=20){
			
			canvas.hurdle.type =0;
			canvas.hurdle.hurdleChanger = 0;
			baseChanger= 1;
			canvas.hurdle.setCordX(400);
			
		}else if(ran < 40 && ran >=30){
			
			canvas.hurdle.type =0;
			canvas.hurdle.hurdleChanger = 1;
			baseChanger= 1;
			canvas.hurdle.setCordX(400);
			
		}else if(ran < 50 && ran >=40){
			
			canvas.hurdle.type =0;
			canvas.hurdle.hurdleChanger = 2;
			baseChanger= 1;
			canvas.hurdle.setCordX(400);
			
		}else if(ran < 60 && ran >=50){
			
			canvas.hurdle.type =0;
			canvas.hurdle.hurdleChanger = 3;
			baseChanger= 1;
			canvas.hurdle.setCordX(400);
			
		}else if(ran < 70 && ran >=60){
			canvas.hurdle.type =1;
			canvas.hurdle.hurdleChanger = 0;
			baseChanger= 1;
			canvas.hurdle.setCordX(400);
			
		}else if(ran < 80 && ran >=70){
			
			canvas.hurdle.type =1;
			canvas.hurdle.hurdleChanger = 1;
			baseChanger= 1;
			canvas.hurdle.setCordX(400);
			
		}else if(ran < 90 && ran >=80){
			
			canvas.hurdle.type =1;
			canvas.hurdle.hurdleChanger = 2;
			baseChanger= 1;
			canvas.hurdle.setCordX(400);
			
		}else if(ran < 100 && ran >=90){
			
			canvas.hurdle.type =1;
			canvas.hurdle.hurdleChanger = 3;
			baseChanger= 1;
			canvas.hurdle.setCordX(400);
			
		}
		

	}

}
