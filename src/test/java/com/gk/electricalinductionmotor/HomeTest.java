/*
 * Checks Home's menu routing, its exit confirmation on back and when the interstitial ad appears.
 * Robolectric's started-activity queue shows where each click leads, and pause/resume cycles on
 * one controller advance the ad gate's count.
 */
package com.gk.electricalinductionmotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Test
	public void menuButtonsOpenTheirScreens() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		// The two arrays pair by index: each button must start the screen at the same position.
		Button[] buttons = { home.btnRpm, home.btnSlip, home.btnRotor, home.btnTorque, home.btnHorsepower };
		Class<?>[] screens = { MotorSpeed.class, MotorSlip.class, RotorSpeed.class, FullLoadTorque.class,
				Horsepower.class };
		for (int i = 0; i < buttons.length; i++) {
			buttons[i].performClick();
			assertEquals(screens[i].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void backAsksBeforeExiting() {
		Home home = Robolectric.buildActivity(Home.class).setup().get();
		home.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Are you sure you want to exit?", shadowOf(dialog).getMessage().toString());
		// Negative closes the dialog and leaves Home running; a second back then opens a new
		// dialog, whose positive button finishes Home.
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		home.onBackPressed();
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(home.isFinishing());
	}

	@Test
	public void gatedInterstitialShowsOnMenuTapThenOpensTheScreen() {
		ActivityController<Home> controller = Robolectric.buildActivity(Home.class).setup();
		Home home = controller.get();
		assertEquals(null, home.mInterstitialAd);
		// The gate's count starts empty in each test; the resume in setup is its first call and
		// this one its second, so no ad is loaded yet, while the third below allows one.
		controller.pause().resume();
		assertEquals(null, home.mInterstitialAd);
		controller.pause().resume();
		assertTrue(home.mInterstitialAd.isLoaded());

		// show() unloads the ad and fires onAdClosed at once, so the screen start can be checked
		// right after the click.
		home.btnTorque.performClick();
		assertFalse(home.mInterstitialAd.isLoaded());
		assertEquals(FullLoadTorque.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}
}
