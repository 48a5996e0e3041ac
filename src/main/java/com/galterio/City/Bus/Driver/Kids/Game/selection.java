/*
 * Bus picker: each of four images stores its number, 1 to 4, in the static counter and starts
 * MainActivity, which reads counter in its onCreate to choose background, idle sound and horn.
 * Exit finishes the screen and offers an interstitial. A banner ad is added in code. loadInter
 * runs in onCreate before displayInterstitial, since the latter needs the object it creates.
 */
package com.galterio.City.Bus.Driver.Kids.Game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class selection extends Activity implements View.OnClickListener{

	ImageView img1, img2, img3, img4, exit;
	
	/**
	 * Static, so MainActivity reads it without intent extras. It stays 0 until an image is tapped
	 * and keeps the last pick for the life of the process.
	 */
	public static  int counter;
	private AdView adView;
	
	InterstitialAd interstitial;
	private static final String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.select);
		
		admobFunction();
		
		loadInter();
		// Called right after the request is made, so it shows only if that ad reports loaded at
		// this point.
		displayInterstitial();
		img1=findViewById(R.id.img1id);
		img2=findViewById(R.id.img2id);
		img3=findViewById(R.id.img3id);
		img4=findViewById(R.id.img4id);
		exit=findViewById(R.id.exitid);
		
		img1.setOnClickListener(this);
		img2.setOnClickListener(this);
		img3.setOnClickListener(this);
		img4.setOnClickListener(this);
		exit.setOnClickListener(this);
	}
	
public void admobFunction() {
		
		adView = new AdView(this);
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(AD_UNIT_ID);
       
        RelativeLayout layout=findViewById(R.id.admob);
        layout.addView(adView);
 
        AdRequest adRequest = new AdRequest.Builder()
        .build();

        adView.loadAd(adRequest);
        
	}
 
 public void displayInterstitial() {
	    if (interstitial.isLoaded()) {
	      interstitial.show();
	    }
	  }
	  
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
		
		
		
		case R.id.exitid:
			
			
			// Finishes first, then shows an already loaded interstitial if there is one and
			// requests a new one.
			finish();
			displayInterstitial();
			loadInter();
			break;
			
		// Counter is set before starting MainActivity, which copies it in onCreate.
		case R.id.img1id:
			counter=1;
			Intent intent=new Intent(selection.this,MainActivity.class);
			startActivity(intent);
			
			
			break;
			
		case R.id.img2id:
			
			Intent intent2=new Intent(selection.this,MainActivity.class);
			startActivity(intent2);
			
			// Set after startActivity, but the new activity's onCreate runs only after this click
			// handler returns on the main thread, so it still reads 2.
			counter=2;
			
			break;
			
		case R.id.img3id:
			counter=3;
			Intent intent3=new Intent(selection.this,MainActivity.class);
			startActivity(intent3);
			
			break;
			
		case R.id.img4id:
			counter=4;
			Intent intent4=new Intent(selection.this,MainActivity.class);
			startActivity(intent4);
			break;

		default:
			break;
		}
		
	}
	
	/**
	 * Consumes the back key by returning true. The screen stays open and only an interstitial is
	 * offered, followed by a new request.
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
