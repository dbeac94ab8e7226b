/*
 * Entry point of the game: the constructor builds the game and main canvases, copies application
 * properties into the static ConfigValue fields, then creates the full-screen ad helper with this
 * object as its observer and shows the start ad. Screens are switched by handing one of the
 * canvases, or a new LoadingCanvas, to the shared Display. midStop shows the end ad through a
 * fresh helper, and ExisMainApp ends the application.
 */
package com.game;

import com.selneVia.ConfigValue;
import com.selneVia.LoadingCanvas;
import com.selneVia.MainCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

import smapps.FullScreenAdsObserver;
import smapps.GetFullScreenAdd;

public class ArjunMidlet extends MIDlet implements FullScreenAdsObserver {

	/**
	 * Obtained while the object is being constructed, so the canvas switchers can use it right
	 * away.
	 */
	Display dis = Display.getDisplay(this);
	public GameCanvas canvas ;
	public MainCanvas mainCanvas ;
	public static String isRFWP = "Yes";
	public static String pasString = "Yes";
	
	// Full screen add configuration
	 private GetFullScreenAdd getFullScreenAdd;
	private String ourHomePageURL;
	 
	public ArjunMidlet() {
		initCanvas();
		// readConfig must run before lunchAdd, because the ad helper is built from
		// ConfigValue.SmIdint and OnOffPath, which readConfig fills.
		readConfig();
		lunchAdd();
		
	}
	
	public void initCanvas() {
		canvas = new GameCanvas(this);
		mainCanvas = new MainCanvas(this);
		
	}

	private void lunchAdd() {
		getFullScreenAdd = new GetFullScreenAdd(this,
				 ConfigValue.SmIdint,ConfigValue.OnOffPath,this);
		getFullScreenAdd.showAtStart();
	}
	

	public void callMainCanvas(){
		dis.setCurrent(mainCanvas); 
		
	}
	public void callGameCanvas(){
		
		 dis.setCurrent(canvas); 
		 
	}
	

	/**
	 * No screen is set here; the visible screen changes only through callMainCanvas,
	 * callGameCanvas or startMainApp.
	 */
	public void startApp() {
		

	}

	public void iOpenUrl(final String URL) {
		System.out.println("iOpenUrl " + URL);

		String firstURL = URL;
		if ((firstURL.length() == 0) || (!firstURL.startsWith("http"))) {
			firstURL = ourHomePageURL;
		}
		try {
			System.out.println("iOpenUrl " + firstURL);
			platformRequest(firstURL);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	

	public void pauseApp() {
		
	}

	public void destroyApp(boolean unconditional) {
		notifyDestroyed();

	}
	
	/**
	 * Builds a new ad helper that replaces the one from startup, so the end ad uses the same id
	 * and path settings.
	 */
	public void midStop(){
		getFullScreenAdd = new GetFullScreenAdd(this,
				 ConfigValue.SmIdint,ConfigValue.OnOffPath,this);
		getFullScreenAdd.showAtEnd();

	}
	
	private void readConfig(){
		try {
			// No space is added, and a missing property yields "Versionnull".
			ConfigValue.AppVer = "Version" + getAppProperty("MIDlet-Version") ;
			ConfigValue.VenderName = getAppProperty("MIDlet-Vendor");
			ConfigValue.AppNAme = getAppProperty("MIDlet-Name");
			ConfigValue.SmId = getAppProperty("SMID");
			ConfigValue.OnOffPath = getAppProperty("STATS");
			ConfigValue.isOFi = getAppProperty("IOF");
			ConfigValue.Zid = getAppProperty("ZID");
			
			ConfigValue.innerID = getAppProperty("IA-X-appID");
			
			ConfigValue.WwwPath = getAppProperty("WWWD");
			
			// parseInt throws if SMID is absent or not numeric; the catch only prints it, so the
			// fields above stay set and SmIdint keeps its earlier value.
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.SmId);
	
		} catch (Exception e) {
			System.out.println(e);
		}
	}
	/**
	 * True only when the platform string is present and contains both "50" and "Asha"; a null
	 * property gives false.
	 */
	public static boolean isNokiaAsha501() {
        boolean _501 = false;
 
        String model = System.getProperty("microedition.platform");
 
        if (model != null) {
            if (model.indexOf("50") != -1) {
                if (model.indexOf("Asha") != -1) {
                    _501 = true;
                }
            }
        }
 
        return _501;
    }
	
	public void startMainApp() {
		LoadingCanvas loadingCanvas=new LoadingCanvas(this,true);
	    dis.setCurrent(loadingCanvas);
    }
	public void ExisMainApp() {
		destroyApp(true);
    }
}
