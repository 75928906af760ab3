/*
 * Shows a splash layout, then a background thread waits two seconds, opens the Home activity and
 * finishes this one so going back does not return here.
 */
package com.gk.electricalinductionmotor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Splash extends Activity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
	
		Thread logotimer = new Thread() {
			@Override
			public void run() {
				try {
					sleep(2000);
					startActivity(new Intent(getBaseContext(), Home.class));
					finish();
				} catch (Exception e) {

				}

			}
		};
		logotimer.start();
		
	}
}
