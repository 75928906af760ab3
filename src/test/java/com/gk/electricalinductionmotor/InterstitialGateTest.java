/*
 * Checks that the ad gate keeps its count across separate gate objects, and how MotorSlip's back
 * button behaves around the ad.
 */
package com.gk.electricalinductionmotor;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class InterstitialGateTest {

	@Test
	public void everyThirdGateAllowsAnAd() {
		boolean[] answers = new boolean[6];
		for (int i = 0; i < answers.length; i++) {
			// A new gate each time, so only the count in preferences links the calls.
			answers[i] = new InterstitialGate(RuntimeEnvironment.getApplication()).canShowAd();
		}
		assertArrayEquals(new boolean[] { false, false, true, false, false, true }, answers);
	}

	@Test
	public void backIsIgnoredWhilePausedAndFinishesAfterTheAdCloses() {
		ActivityController<MotorSlip> controller = Robolectric.buildActivity(MotorSlip.class).setup().pause();
		MotorSlip slip = controller.get();
		slip.onBackPressed();
		assertFalse(slip.isFinishing());

		// Setup's resume was the first gate call; these make the second and third, so the third
		// loads an ad, which back then shows and closes before the screen finishes.
		controller.resume().pause().resume();
		assertTrue(slip.mInterstitialAd.isLoaded());
		slip.onBackPressed();
		assertFalse(slip.mInterstitialAd.isLoaded());
		assertTrue(slip.isFinishing());
	}
}
