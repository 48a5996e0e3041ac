/*
 * Start menu with play, exit and more-apps image buttons, plus a banner ad in the admob container.
 * Each tap does its action first and then tries to show the interstitial and request a
 * replacement. loadInter runs first in onCreate, so interstitial is set before any tap or back key
 * can call displayInterstitial.
 */
package com.galterio.City.Bus.Driver.Kids.Game;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainMenu extends Activity implements View.OnClickListener {

	ImageView playButton, exitButton,moreappsButton;
	private AdView adView;
	
	InterstitialAd interstitial;
	
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mainmenu);
		
		loadInter();
		intialize();
		admobFunction();
	}

	public void intialize() {

		playButton = findViewById(R.id.playid);
		exitButton = findViewById(R.id.exitid);
		moreappsButton=findViewById(R.id.moreappsid);
		
		  playButton.setOnClickListener(this);
		  exitButton.setOnClickListener(this);
		  moreappsButton.setOnClickListener(this);
	}
	
	public void admobFunction() {

		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId(AD_UNIT_ID);

		RelativeLayout layout = findViewById(R.id.admob);
		layout.addView(adView);

		AdRequest adRequest = new AdRequest.Builder()
		.build();

		adView.loadAd(adRequest);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.playid:
		
			// Opens the bus selection screen.
			Intent i= new Intent(MainMenu.this,selection.class);
			startActivity(i);
			
			// Any exception from showing or reloading the ad is swallowed, so navigation proceeds
			// regardless.
			try {
				displayInterstitial();
				loadInter();
				
			} catch (Exception e) {
			}
			
			break;
			
		case R.id.exitid:
			
			// Finishes first; the interstitial, if already loaded, is then shown over the closing
			// menu.
			finish();
			
			try {
				displayInterstitial();
				loadInter();
			} catch (Exception e) {
			}
			
			break;
		
		case R.id.moreappsid:
			// Starts an ACTION_VIEW intent for the parsed URI, leaving it to whatever activity can
			// handle it.
			Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
					.parse(""));
			startActivity(browserIntent);

			try {
				displayInterstitial();
				loadInter();
			} catch (Exception e) {
			}
			break;
			
			
		default:
			break;
		}
		
	}
	
	
	
	public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	  }
	  
	  /**
	   * Creates a new interstitial object on each call, discarding the previous one, and requests
	   * an ad for it.
	   */
	  public void loadInter() {
		  
		  // Create an interstitial.
		  interstitial = new InterstitialAd(this);
		  interstitial.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
		  
		  
		  AdRequest interstitialRequest = new AdRequest.Builder()
		  .build(); 
		    interstitial.loadAd(interstitialRequest);
	  }
	  
	  /**
	   * Returns true so back never closes the menu; it only offers an interstitial and requests a
	   * new one.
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
