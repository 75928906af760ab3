/*
 * Finds the launcher activity through the package manager instead of naming it, runs it, and waits
 * until it finishes and starts Home. Home is then built from that same intent, and its button
 * labels are printed as a record of what opened.
 */
package com.gk.electricalinductionmotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The app's start: runs the manifest's launcher activity and follows it to Home.
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

	@Test
	public void launcherOpensHomeAfterTwoSecondsAndFinishes() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();

		// Polls the wall clock every 50 ms for up to 5 s, leaving room beyond the expected
		// two-second delay; the assert below fails if the deadline passes first.
		long deadline = System.currentTimeMillis() + 5000;
		while (!splash.isFinishing() && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
		}
		assertTrue(splash.isFinishing());
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(Home.class.getName(), next.getComponent().getClassName());

		// No assertions follow; the output only reports what the launch reached.
		Home home = Robolectric.buildActivity(Home.class, next).setup().get();
		System.out.println("Started " + launcher.getSimpleName() + ", which opened "
				+ home.getClass().getSimpleName() + " showing " + home.btnRpm.getText() + ", "
				+ home.btnRotor.getText() + ", " + home.btnSlip.getText() + ", "
				+ home.btnTorque.getText() + ", " + home.btnHorsepower.getText());
	}
}
