/*
 * Shows the menu that opens one of five calculator activities, with a banner and, when allowed, an
 * interstitial placed between a tap and the new screen. Each button stores its target in
 * selectScreen. It then shows a loaded interstitial, whose close callback calls openScreen, or
 * calls openScreen directly. Back asks for confirmation before closing the app's task. The pause
 * and resume handling matches the calculators: onPause discards the ad and ignores taps, and
 * onResume loads a new one when ads are enabled.
 */
package com.gk.electricalinductionmotor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Home extends Activity {
	Button btnRpm, btnSlip, btnRotor, btnTorque,btnHorsepower;
	
	/**
	 * The screen to open: 1 MotorSpeed, 2 MotorSlip, 3 RotorSpeed, 4 FullLoadTorque, 5 Horsepower.
	 * Each button sets it before showing the ad, because the ad's close callback calls openScreen
	 * later and must know the target. Any other value opens nothing.
	 */
	int selectScreen;
	/**
	 * True between onPause and onResume; button taps are ignored while it is set.
	 */
	boolean paused;
	InterstitialAd mInterstitialAd;
	private InterstitialGate interstitialGate;
	
	private void openScreen() {
		if ( selectScreen == 1 ) {
			Intent intent = new Intent(Home.this, MotorSpeed.class);
			startActivity(intent);
		} else if ( selectScreen == 2 ) {
			Intent intent = new Intent(Home.this, MotorSlip.class);
			startActivity(intent);
		} else if ( selectScreen == 3 ) {
			Intent intent = new Intent(Home.this, RotorSpeed.class);
			startActivity(intent);
		} else if ( selectScreen == 4 ) {		
			Intent intent = new Intent(Home.this, FullLoadTorque.class);
			startActivity(intent);
		} else if ( selectScreen == 5 ) {			
			Intent intent = new Intent(Home.this, Horsepower.class);
			startActivity(intent);
		}
	}
	
	/**
	 * Rebuilt on each resume when ads are enabled. Closing the ad opens the screen picked by the
	 * last button press. If the gate refuses, mInterstitialAd stays null and the buttons open
	 * screens directly.
	 */
	private void loadInterstitialAd() {
		interstitialGate = new InterstitialGate(this);
		// Load a full-screen ad only when the gate allows it
		if (interstitialGate.canShowAd()) {
			mInterstitialAd = new InterstitialAd(this);
			mInterstitialAd.setAdUnitId(getString(R.string.AdmobFullScreenAdsID));
			requestNewInterstitial();	
			mInterstitialAd.setAdListener(new AdListener() {
				@Override
				public void onAdClosed() {
					openScreen();
				}
			});
		}		
	}

	private void requestNewInterstitial() {	
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
	
	/**
	 * Back never leaves directly. A dialog asks first, and because it is not cancelable, the back
	 * key or a tap outside cannot dismiss it.
	 */
	@Override
	public void onBackPressed() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage( "Are you sure you want to exit?" )
               .setCancelable(false)
               .setPositiveButton( "Yes", new DialogInterface.OnClickListener() {
                   public void onClick( DialogInterface dialog, int id ) {
                       // Finishes this activity and every activity below it in the task that
                       // shares its affinity, closing the whole stack rather than just the menu.
                       finishAffinity();
                   }
               })
               .setNegativeButton( "No", new DialogInterface.OnClickListener() {
                   public void onClick( DialogInterface dialog, int id ) {
                       // No only closes the dialog and leaves the menu as it was.
                       dialog.cancel();
                   }
               });
        AlertDialog alert = builder.create();
        alert.show();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView( R.layout.activity_home );

		RelativeLayout screenTop = (RelativeLayout)findViewById(R.id.ad);
		AdView mAdView = (AdView) this.findViewById( R.id.adView );
		String displayBanner = getResources().getString( R.string.ADS_VISIBILITY );
		// Only the exact value YES loads the banner; otherwise the container's height is set to
		// zero so it takes no space.
		if ( displayBanner.equals("YES") ) {
			screenTop.setVisibility( View.VISIBLE );
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd( adRequest );
		} else {
			// Collapse the banner area
			LayoutParams lp = screenTop.getLayoutParams();
			lp.height = 0;
		}			
		
		btnRpm = (Button) findViewById(R.id.btn1);
		btnSlip = (Button) findViewById(R.id.btn2);
		btnRotor = (Button) findViewById(R.id.btn3);
		btnTorque = (Button) findViewById(R.id.btn4);
		btnHorsepower = (Button) findViewById(R.id.btn5);

		// All five buttons follow this pattern: record the target, then show a loaded ad (whose
		// close opens the screen) or open the screen at once. Taps while paused do nothing except
		// update selectScreen.
		btnRpm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectScreen = 1;
				if ( !paused ) {
					if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					} else {
						openScreen();

					}
				}				
				
			}
		});

		btnSlip.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectScreen = 2;
				if ( !paused ) {					
					if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					} else {
						openScreen();
					}
				}
				
			}
		});

		btnRotor.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectScreen = 3;
				if ( !paused ) {					
					if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					} else {
						openScreen();
					}
				}
				
			}
		});

		btnTorque.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectScreen = 4;
				if ( !paused ) {					
					if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					} else {
						openScreen();
					}
				}
				
			}
		});
		
		btnHorsepower.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				selectScreen = 5;
				if ( !paused ) {					
					if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
						mInterstitialAd.show();
					} else {
						openScreen();
					}
				}
				
			}
		});				
	
	}
	
	@Override
	public void onPause() {
		// Discards the ad so a fresh one is loaded on return. Opening a calculator pauses this
		// menu, so coming back always starts a new load.
		mInterstitialAd = null;
		paused = true;
		super.onPause();
	}	
	
	@Override
	public void onResume() {
		super.onResume();
		// Taps work again, and a new interstitial is requested when ads are enabled.
		paused = false;
		
		String displayBanner = getResources().getString( R.string.ADS_VISIBILITY );
		if ( displayBanner.equals("YES") ) {		
			loadInterstitialAd();
		}
	}
	
}
