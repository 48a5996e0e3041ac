/*
 * Shows the bus picked on the selection screen, lets the user cycle four bus backgrounds with next
 * and back, plays that bus's idle engine sound and horn with a short vibration, and shows banner
 * and interstitial ads. onCreate reads the static selection.counter into count. count fixes which
 * idle and horn player the start and horn buttons use. screanNumber tracks the background shown,
 * and next and back use it to pick the idle player to stop. Each time an interstitial may be
 * shown, loadInter follows and replaces it with a freshly requested ad.
 */
package com.galterio.City.Bus.Driver.Kids.Game;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends Activity implements View.OnClickListener{

	ImageView startButton, hornButton, backScreen, nextScreen, exitButton;
	/**
	 * Tracks which background next/back is showing. It cycles 1 to 4 and starts at count, or at 1
	 * when no bus was picked.
	 */
	int screanNumber=1;
	boolean check=true;
	int number=0;
	ImageView background;
	private AdView adView;
	
	
	/**
	 * Copy of selection.counter taken once in onCreate. Only the values 1 to 4 make the start and
	 * horn buttons play anything; with 0 they do nothing.
	 */
	public int count;
	/**
	 * Players are numbered to match the bus: soundone to soundfour are idle sounds, hornone to
	 * hornfour are horns.
	 */
	MediaPlayer soundone, soundtwo, soundthree, soundfour,
	hornone, horntwo, hornthree, hornfour, hornfive, soundfive;
	
	

	
	/**
	 * Replaced by every loadInter call, so it always refers to the most recently requested ad.
	 */
	InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		exitButton=findViewById(R.id.exitid);
		// The handler finishes the activity first and then tries to show an interstitial, which
		// only appears if the current ad has already loaded.
		exitButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				finish();
				displayInterstitial();
				loadInter();
			}
		});
		// Must run before any displayInterstitial call, because that method dereferences
		// interstitial.
		loadInter();
		// intialize all thing here.
		intial();
		sounds();
		admobAdsFunction();

		
		// Example: counter 3 sets screanNumber to 3 and background three, so next then shows four.
		// With counter 0, screanNumber stays 1 and the layout's own background stays.
		count=selection.counter;
		if(count!=0)
			screanNumber=count;

		if(count==1)
		background.setBackgroundResource(R.drawable.one);

		else if(count==2)
			background.setBackgroundResource(R.drawable.two);
			
		else if(count==3)
			background.setBackgroundResource(R.drawable.three);
			
		else if(count==4)
			background.setBackgroundResource(R.drawable.four);

			
		
	}
	
	
	/**
	 * Builds the banner in code and adds it to the admob container from the layout.
	 */
	public void admobAdsFunction(){
		
		adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
       
        RelativeLayout layout=findViewById(R.id.admob);
        layout.addView(adView);
 
        AdRequest adRequest = new AdRequest.Builder().
        build();

        adView.loadAd(adRequest);
        
        
	}
	
	/**
	 * Creates each player once. The start and horn buttons later release and recreate the one they
	 * use, and onDestroy releases them all.
	 */
	public void sounds(){
		
		soundone = MediaPlayer.create(this, R.raw.busidleone);
		
		soundtwo = MediaPlayer.create(this, R.raw.busidletwo);
		soundthree = MediaPlayer.create(this, R.raw.busidlethree);
		soundfour = MediaPlayer.create(this, R.raw.busidlefour);
		
		hornone=MediaPlayer.create(this, R.raw.hornbusone);
		horntwo =MediaPlayer.create(this, R.raw.hornbustwo);
		hornthree = MediaPlayer.create(this, R.raw.hornbusthree);
		hornfour = MediaPlayer.create(this, R.raw.hornbusfour);
		
	}
	
	@Override
	protected void onDestroy() {
		// The null check skips players whose creation returned null.
		for (MediaPlayer player : new MediaPlayer[]{soundone, soundtwo, soundthree, soundfour,
				hornone, horntwo, hornthree, hornfour})
			if (player != null) player.release();
		super.onDestroy();
	}
	
	/**
	 * The horn button is bound to the view with id exitButton. All four views route taps to this
	 * activity's onClick.
	 */
	public void intial() {
		nextScreen = findViewById(R.id.nextButton);
		backScreen = findViewById(R.id.backButton);
		startButton = findViewById(R.id.staringId);
		hornButton = findViewById(R.id.exitButton);
		background=findViewById(R.id.bgId);
		
		nextScreen.setOnClickListener(this);
		backScreen.setOnClickListener(this);
		startButton.setOnClickListener(this);
		hornButton.setOnClickListener(this);
		
	
	}
	
	  /**
	   * Shows only an ad that has finished loading; otherwise the call does nothing.
	   */
	  public void displayInterstitial() {
		    if (interstitial.isLoaded()) {
		      interstitial.show();
		    }
		  }
	  
	  /**
	   * Each call drops the previous ad object and requests a new one.
	   */
	  public void loadInter() {
		  
		  // Create an interstitial.
		  interstitial = new InterstitialAd(this);
		  interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		  
		  
		  AdRequest interstitialRequest = new AdRequest.Builder()
		  .build();
		    interstitial.loadAd(interstitialRequest);
	  }
	

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.nextButton:
			// Next advances 1→2→3→4→1 and stops the idle player of the screen being left. Example:
			// on 2 it sets background three, sets screanNumber to 3, stops soundtwo and offers an
			// interstitial.
			switch (screanNumber) {
			case 1: 
				try{
				background.setBackgroundResource(R.drawable.two);
					screanNumber=2;
					// The background and screanNumber are set before stop, so an exception from
					// stop still leaves the screen changed.
					soundone.stop();
					
				}catch(Exception e){}
				break;
				
			case 2:
				try {
					background.setBackgroundResource(R.drawable.three);
						screanNumber=3;
					soundtwo.stop();
					// Only the 2→3 step forward offers an interstitial.
					displayInterstitial();
					loadInter();
				} catch (Exception e) {
				}
				break;
				
			case 3:
				try {
					background.setBackgroundResource(R.drawable.four);
					
					screanNumber=4;
					soundthree.stop();
				} catch (Exception e) {
				}
				break;
				
			case 4:
				try {
					background.setBackgroundResource(R.drawable.one);
					screanNumber=1;
					soundfour.stop();
				} catch (Exception e) {
				}
				break;
				
			default:
				break;
			}
			break;
			
		case R.id.backButton:
			// Back runs 1→4→3→2→1 and stops the idle player of the screen being left. Only the 4→3
			// step offers an interstitial.
			switch (screanNumber) {
			case 1:
				try {
					background.setBackgroundResource(R.drawable.four);
					screanNumber=4;
					
					soundone.stop();
				} catch (Exception e) {
				}
				break;
				
			case 2:
				try {
					background.setBackgroundResource(R.drawable.one);
					screanNumber=1;
				soundtwo.stop();
				} catch (Exception e) {
				}
				break;
				
			case 3:
				try {
					background.setBackgroundResource(R.drawable.two);
					screanNumber=2;
					soundthree.stop();
				} catch (Exception e) {
				}
				break;
				
			case 4:
				try {
					background.setBackgroundResource(R.drawable.three);
					screanNumber=3;
				soundfour.stop();
				displayInterstitial();
				loadInter();
				} catch (Exception e) {
				}
				break;
				
			default:
				break;
			}
			break;
			
		case R.id.exitButton:
			
			// Chooses the horn by count, not screanNumber, so the horn stays the picked bus's horn
			// whatever background is shown.
			if(count==1){
			
				
			 try{
			// Every tap releases the previous player and makes a new one, so the horn starts again.
			if(hornone!=null) hornone.release();
			hornone=MediaPlayer.create(this, R.raw.hornbusone);
			hornone.start();
			vibrate();
			}catch(Exception e){}
			
			}
			
			else if(count==2){
				try{
			if(horntwo!=null) horntwo.release();
			horntwo=MediaPlayer.create(this, R.raw.hornbustwo);
			horntwo.start();
			vibrate();
				}catch(Exception e){}
			}
			
			else if(count==3){
				try{
				if(hornthree!=null) hornthree.release();
				hornthree=MediaPlayer.create(this, R.raw.hornbusthree);
			hornthree.start();
			vibrate();
				}catch(Exception e){}
			}
			
			else if(count==4){
				try{
				if(hornfour!=null) hornfour.release();
				hornfour=MediaPlayer.create(this, R.raw.hornbusfour);
			hornfour.start();
			vibrate();
				}catch(Exception e){}
			}
			break;
			
		// Also chooses by count. On screen 1 with count 2, next stops soundone even though
		// soundtwo is the one playing.
		case R.id.staringId:
			if(count==1){
				
				
			try{
			// Releases and replaces soundone, so a second tap restarts the sound. Next/back pick the
			// idle player to stop by screanNumber, which starts at count.
			if(soundone!=null) soundone.release();
			soundone= MediaPlayer.create(this, R.raw.busidleone);
			soundone.start();
			vibrate();
			}catch(Exception e){}
			
			}
			
			else if(count==2){
				try{
				if(soundtwo!=null) soundtwo.release();
				soundtwo= MediaPlayer.create(this, R.raw.busidletwo);
			soundtwo.start();
			vibrate();
				}catch(Exception e){}
			}
			
			else if(count==3){
				try{
				if(soundthree!=null) soundthree.release();
				soundthree= MediaPlayer.create(this, R.raw.busidlethree );
			soundthree.start();
			vibrate();
				}catch(Exception e){}
			}
			
			else if(count==4){
				try{
				if(soundfour!=null) soundfour.release();
				soundfour= MediaPlayer.create(this, R.raw.busidlefour);
			soundfour.start();
			vibrate();
				}catch(Exception e){}
			}
			
			

			break;
			
			
		default:
			break;
		}
		
	}
	
	
	/**
	 * Vibrates for 100 milliseconds through the system Vibrator service.
	 */
	public void vibrate() {
		
		Vibrator vb = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vb.vibrate(100);
	}
	
	
	/**
	 * Consumes the back key by returning true, so back does not leave this screen. Instead it
	 * offers an interstitial and requests a new one.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		  if (keyCode == KeyEvent.KEYCODE_BACK) {
			  displayInterstitial();
				loadInter();
		  return true;
		  }
		  return super.onKeyDown(keyCode, event);
		  
		  }
	
}
