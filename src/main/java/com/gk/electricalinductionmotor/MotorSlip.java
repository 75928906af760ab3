/*
 * Computes motor slip as a percentage from synchronous speed and rotor speed: (sync − rotor) × 100
 * / sync, shown to two decimals. Each field's text watcher parses its text into d1 or d2 on every
 * edit and sets the matching string to null when parsing fails. The answer button reads these
 * shared fields and shows a toast while either string is null. The interstitial handling matches
 * the torque screen: it loads on resume if the gate allows, back shows it and finishes when it
 * closes, and onPause discards it and blocks back.
 */
package com.gk.electricalinductionmotor;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MotorSlip extends Activity {
	Button myButton2, button3;
	EditText editText1, editText2;
	TextView txtAnswer1;
	/**
	 * Raw field text; null until edited or while the text is not a number. The answer button tests
	 * these, not the doubles.
	 */
	String syncSpeed, rotorSpeed;
	/**
	 * d1 is the synchronous speed, d2 the rotor speed and d3 the slip percentage; d1 and d2 keep
	 * their last good value after a failed parse.
	 */
	double d1, d2, d3;

	/**
	 * True from onPause until onResume; back presses are ignored while it is set.
	 */
	boolean paused;
	InterstitialAd mInterstitialAd;
	private InterstitialGate interstitialGate;
	
	private void onCloseScreen() {
		finish();
	}
	
	/**
	 * Built again on every resume while ads are enabled. The close callback finishes the activity,
	 * so a shown ad replaces the direct exit. If the gate refuses, the field stays null and back
	 * finishes at once.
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
					onCloseScreen();
				}
			});
		}		
	}

	private void requestNewInterstitial() {	
		AdRequest adRequest = new AdRequest.Builder().build();
		mInterstitialAd.loadAd(adRequest);
	}
		
	/**
	 * A loaded ad is shown and the finish happens when it closes; with no loaded ad, the activity
	 * finishes immediately.
	 */
	@Override
	public void onBackPressed() {
		// Back presses are ignored while the activity is paused
		if ( !paused ) {
			if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
				mInterstitialAd.show();
			} else{
				onCloseScreen();
			}
		}	
	}	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_motor_slip);

		getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		RelativeLayout screenTop = (RelativeLayout)findViewById(R.id.ad);
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		String displayBanner = getResources().getString( R.string.ADS_VISIBILITY );
		// Only the exact value YES loads the banner; any other value collapses the container to
		// zero height.
		if ( displayBanner.equals("YES") ) {
			screenTop.setVisibility( View.VISIBLE );
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		} else {
			// Collapse the banner area
			LayoutParams lp = screenTop.getLayoutParams();
			lp.height = 0;					
		}	
		
		editText1 = (EditText) findViewById(R.id.editText1);
		editText2 = (EditText) findViewById(R.id.editText2);
		txtAnswer1 = (TextView) findViewById(R.id.txtAnswer1);
		myButton2 = (Button) findViewById(R.id.btnAnswer);
	    button3 = (Button) findViewById(R.id.btnReset);
		
		// Clearing the fields makes both watchers see unparseable text, so syncSpeed and
		// rotorSpeed return to null.
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editText1.setText("");
			    editText2.setText("");
			    txtAnswer1.setText("");

			}
		});
		
		
		
		editText1.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// The text is stored before parsing and set to null on failure, so a non-null
				// syncSpeed means the current text parsed.
				syncSpeed = s.toString();
				try {
					d1 = Double.parseDouble(syncSpeed);

				} catch (NumberFormatException nfe) {
					syncSpeed = null;

				}

			}
		});

		editText2.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				rotorSpeed = s.toString();
				try {
					d2 = Double.parseDouble(rotorSpeed);

				} catch (NumberFormatException nfe) {
					rotorSpeed = null;
				}

			}
		});

		myButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both missing inputs share the same toast, and no result is computed.
				if (syncSpeed == null) {
					Toast.makeText(MotorSlip.this, "Enter Value",
							Toast.LENGTH_LONG).show();
				} else if (rotorSpeed == null) {
					Toast.makeText(MotorSlip.this, "Enter Value",
							Toast.LENGTH_LONG).show();
				}

				else {
					// Slip as a percent of synchronous speed. With 1800 and 1750, (1800 − 1750) ×
					// 100 / 1800 = 2.777…, shown as 2.78. A rotor speed above the synchronous
					// speed gives a negative slip. A synchronous speed of 0 gives an infinite
					// result, or NaN when the rotor speed is also 0.
					d3 = (d1 - d2) * 100 / (d1);
					String results = String.format("%.2f", d3);
					txtAnswer1.setText("% Motor Slip " + results + " % ");

				}

			}
		});

		

	}
		
	@Override
	public void onPause() {
		// Discards the ad and blocks back until onResume loads a fresh one.
		mInterstitialAd = null;
		paused = true;
		super.onPause();
	}	
	
	@Override
	public void onResume() {
		super.onResume();
		// Back works again, and a new interstitial is requested when ads are enabled.
		paused = false;
		
		String displayBanner = getResources().getString( R.string.ADS_VISIBILITY );
		if ( displayBanner.equals("YES") ) {		
			loadInterstitialAd();
		}
	}	
}
