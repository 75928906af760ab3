/*
 * Computes horsepower from torque in lb-ft and speed in rpm as torque × rpm / 5250, shown to two
 * decimals. Each field's text watcher parses its text into d1 or d2 on every edit and sets the
 * matching string to null when parsing fails. The answer button reads these shared fields and
 * shows a toast instead of a result while either string is null. Only a banner ad is shown here,
 * and back uses the platform's default handling.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Horsepower extends Activity {
	Button myButton2, button3;
	EditText editText1, editText2;
	TextView txtAnswer1;
	/**
	 * Raw field text; null until a field is edited, and whenever its current text is not a number.
	 */
	String torque, rpm;
	/**
	 * d1 is torque, d2 is rpm and d3 is the result; d1 and d2 keep their last good value after a
	 * failed parse.
	 */
	double d1, d2,  d3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_horsepower);

		getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		RelativeLayout screenTop = (RelativeLayout)findViewById(R.id.ad);
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		String displayBanner = getResources().getString( R.string.ADS_VISIBILITY );
		// An exact match on YES loads the banner; otherwise the container's height is set to zero.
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
		
		// Clearing the fields makes both watchers see text that does not parse, which resets
		// torque and rpm to null.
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
				// The text is stored first and set to null if it fails to parse, so a non-null
				// torque always means the current text is a valid double.
				torque = s.toString();
				try {
					d1 = Double.parseDouble(torque);

				} catch (NumberFormatException nfe) {
					torque = null;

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
				rpm = s.toString();
				try {
					d2 = Double.parseDouble(rpm);

				} catch (NumberFormatException nfe) {
					rpm = null;
				}

			}
		});

	
		myButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Either missing input gives the same toast, and no result is computed.
				if (torque == null) {
					Toast.makeText(Horsepower.this, "Enter Value",
							Toast.LENGTH_LONG).show();
				} else if (rpm == null) {
					Toast.makeText(Horsepower.this, "Enter Value",
							Toast.LENGTH_LONG).show();
				}

				else {
					// Example: 30 lb-ft at 1750 rpm gives 30 × 1750 / 5250 = 10.00 HP. Zero or
					// negative inputs are accepted as typed.
					d3 = (d1 * d2)/(5250);
					String results = String.format("%.2f", d3);
					txtAnswer1.setText("Horsepower " + results + " HP ");

				}

			}
		});

		

	}

}
