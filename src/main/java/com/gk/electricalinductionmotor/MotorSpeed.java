/*
 * Solves the relation speed = frequency × 120 / poles for whichever of the three values the
 * spinner marks as unknown, and shows the result to two decimals. Choosing a mode hides the input
 * for the unknown value and shows the other two. Each field's text watcher parses its text into
 * its own double on every edit and sets the matching string to null when the text does not parse.
 * The answer button checks the mode and that its two inputs are non-null, then applies the
 * matching rearranged formula. Only a banner ad is shown here.
 */
package com.gk.electricalinductionmotor;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class MotorSpeed extends Activity {
	Spinner spin;
	Button myButton2, button3;
	EditText editText1, editText2, editText3;
	/**
	 * The three labels are compared by exact text in both the spinner listener and the button
	 * listener, so any change here must be matched there.
	 */
	String[] modes = { "Solve For Frequency", "Solve For # Poles", "Solve For Speed,RPM" };
	TextView txtAnswer1;
	/**
	 * frequency, poles and rpm hold raw text and are null until edited or while the text does not
	 * parse. selectedItemToString is the current mode label; the spinner callback sets it and the
	 * answer button reads it.
	 */
	String frequency, poles, rpm, selectedItemToString;
	/**
	 * The inputs are d1 (frequency), d3 (poles) and d5 (rpm); d2, d4 and d6 are the results of the
	 * three modes.
	 */
	double d1, d2, d3, d4, d5, d6;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_motor_speed);

		getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

		RelativeLayout screenTop = (RelativeLayout)findViewById(R.id.ad);
		AdView mAdView = (AdView) this.findViewById(R.id.adView);
		String displayBanner = getResources().getString( R.string.ADS_VISIBILITY );
		// Only the exact value YES loads the banner; otherwise the container's height is set to
		// zero.
		if ( displayBanner.equals("YES") ) {
			screenTop.setVisibility( View.VISIBLE );
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);
		} else {
			// Collapse the banner area
			LayoutParams lp = screenTop.getLayoutParams();
			lp.height = 0;					
		}	
		
		spin = (Spinner) findViewById(R.id.spinner1);
		editText1 = (EditText) findViewById(R.id.editText1);
		editText2 = (EditText) findViewById(R.id.editText2);
		editText3 = (EditText) findViewById(R.id.editText3);
		txtAnswer1 = (TextView) findViewById(R.id.txtAnswer1);
		myButton2 = (Button) findViewById(R.id.btnAnswer);
		button3 = (Button) findViewById(R.id.btnReset);

		// Clears all three inputs, which sets their strings back to null through the watchers. The
		// selected mode and the visibility of the fields stay as they were.
		button3.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editText1.setText("");
				editText2.setText("");
				editText3.setText("");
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
				// string always pairs with a valid parsed value.
				frequency = s.toString();
				try {
					d1 = Double.parseDouble(frequency);

				} catch (NumberFormatException nfe) {
					frequency = null;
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
				poles = s.toString();
				try {
					d3 = Double.parseDouble(poles);

				} catch (NumberFormatException nfe) {
					poles = null;
				}

			}
		});

		editText3.addTextChangedListener(new TextWatcher() {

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
					d5 = Double.parseDouble(rpm);

				} catch (NumberFormatException nfe) {
					rpm = null;
				}

			}
		});

		// The adapter shows the modes array, so a selected position indexes straight back into it.
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter(this,
		android.R.layout.simple_spinner_item, modes);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spin.setAdapter(adapter);
		spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

		@Override
		public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
			selectedItemToString = modes[position];

				// Hide the input for the value being solved for
				if (selectedItemToString.equals("Solve For Frequency")) {
					// Hiding only changes visibility. The hidden field keeps its text and parsed
					// value, and the button simply does not read them in that mode.
					editText1.setVisibility(View.GONE);
					editText2.setVisibility(View.VISIBLE);
					editText3.setVisibility(View.VISIBLE);
				} else if (selectedItemToString.equals("Solve For # Poles")) {
					editText1.setVisibility(View.VISIBLE);
					editText2.setVisibility(View.GONE);
					editText3.setVisibility(View.VISIBLE);
				} else if (selectedItemToString.equals("Solve For Speed,RPM")) {
					editText1.setVisibility(View.VISIBLE);
					editText2.setVisibility(View.VISIBLE);
					editText3.setVisibility(View.GONE);
				}
			}

				public void onNothingSelected(AdapterView<?> parent) {
						}
				});
		myButton2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Each branch needs only the two strings its formula uses to be non-null; a
				// missing value falls through to the toast. Example: 4 poles at 1800 rpm gives 4 ×
				// 1800 / 120 = 60.00 Hz.
				if (selectedItemToString.equals("Solve For Frequency") && poles != null && rpm != null) {
					d2 = (d3 * d5) / (120);
					String results = String.format("%.2f", d2);
					txtAnswer1.setText("Frequency " + results + " Hertz ");
				} else if (selectedItemToString.equals("Solve For # Poles") && frequency != null && rpm != null) {
					// Example: 60 Hz at 1800 rpm gives 60 × 120 / 1800 = 4.00 poles. The result is
					// not rounded to a whole number.
					d4 = (d1 * 120) / (d5);
					String results = String.format("%.2f", d4);
					txtAnswer1.setText("Number Of Poles " + results);
				} else if (selectedItemToString.equals("Solve For Speed,RPM") && frequency != null && poles != null) {
					// Example: 60 Hz with 4 poles gives 60 × 120 / 4 = 1800.00 rpm. Entering 0
					// poles gives an infinite result.
					d6 = (d1 * 120) / (d3);
					String results = String.format("%.2f", d6);
					txtAnswer1.setText("Sync Speed " + results + " rpm ");
				} else {
					// Reached when an input the chosen mode needs is missing or not a number.
					Toast.makeText(MotorSpeed.this, "Enter Value",
							Toast.LENGTH_LONG).show();
				}
			}

		});

	}
}
