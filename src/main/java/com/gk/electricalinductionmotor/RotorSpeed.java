/*
 * Computes an induction motor's rotor speed from a slip percentage and a synchronous speed typed
 * into two fields. Each field's text watcher stores the raw text and, when it parses, the number;
 * text that does not parse leaves the stored text null. The answer button checks both stored texts
 * before computing, and the reset button clears everything by routing empty text back through
 * those watchers. A banner ad is shown or collapsed depending on a string resource.
 */
package com.gk.electricalinductionmotor;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class RotorSpeed extends Activity
{
	
	Button btnans, btnreset;
	/**
	 * Parsed inputs; each keeps its last valid value when later text fails to parse, so only the
	 * matching out_ string shows whether it is current.
	 */
	double slipPer, syncSpeed,roterSpeed;
	EditText inp_slipPer,inp_syncSPeed;
	/**
	 * Raw field text, or null after a failed parse; null or empty blocks the calculation.
	 */
	String  out_slipPer  , out_syncSPeed ;
	TextView txtans;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rotor_speed);
		
		// Pans the window instead of resizing it so the focused field stays visible above the soft
		// keyboard.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		
		
		RelativeLayout screenTop=(RelativeLayout) findViewById(R.id.ad);
		AdView adView = (AdView)this.findViewById(R.id.adView);
		String displayBanner=getResources().getString(R.string.ADS_VISIBILITY);
		// Only the exact, case-sensitive value "YES" shows and loads the banner; any other value
		// collapses its container to zero height.
		if (displayBanner.equals("YES")) {
			screenTop.setVisibility(View.VISIBLE);
		
			AdRequest adRequest = new AdRequest.Builder().build();
			
			// Start loading the ad in the background.
			adView.loadAd(adRequest);
		}else{
			
			screenTop.getLayoutParams().height=0;
		}
		
		inp_slipPer=(EditText) findViewById(R.id.editText1);
		inp_syncSPeed= (EditText) findViewById(R.id.editText2);
		txtans=(TextView) findViewById(R.id.txtAnswer1);
		btnans=(Button) findViewById(R.id.btnAnswer);
		btnreset = (Button)findViewById(R.id.btnReset);
		
		btnreset.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Clearing the fields also clears the stored text through the watchers.
				inp_slipPer.setText("");
				inp_syncSPeed.setText("");
				txtans.setText("");
			}
		});
		
		inp_slipPer.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				out_slipPer=s.toString();
				
				try{
					// Text that does not parse, such as "-" or ".", clears out_slipPer.
					slipPer=Double.parseDouble(out_slipPer);
				} catch(NumberFormatException nfe) {out_slipPer=null;} 
			}
		});
		
		inp_syncSPeed.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				out_syncSPeed = s.toString();
				
				try{
					syncSpeed = Double.parseDouble(out_syncSPeed);  
				} catch(NumberFormatException nfe) {out_syncSPeed=null;} 
			}
		});
		
		btnans.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
					
					// Text that failed to parse was set to null by its watcher.
					if(out_slipPer==null || out_slipPer.isEmpty()){
						Toast.makeText(RotorSpeed.this, "Enter Value", Toast.LENGTH_LONG).show();
					}else if(out_syncSPeed==null || out_syncSPeed.isEmpty()){
						Toast.makeText(RotorSpeed.this, "Enter Value", Toast.LENGTH_LONG).show();
					}else{
						// rotor speed = synchronous speed * (1 - slip)
						double slip=slipPer/100;
						// Example: slip 4 and synchronous speed 1500 give slip 0.04 and 1500 *
						// 0.96 = 1440, shown as "Rotor Speed 1440.00 RPM ".
						roterSpeed=syncSpeed*(1-slip);
						String ans=String.format("%.2f", roterSpeed);
						txtans.setText("Rotor Speed "+ans+" RPM "); 
					}
				
				
			}
		});
	}
	
	
}
