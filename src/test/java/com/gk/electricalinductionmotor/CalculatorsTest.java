/*
 * Drives the calculator screens through Robolectric: fields are filled by view id, the answer
 * button is clicked and txtAnswer1 is read. The type and calculate helpers act on the shared
 * screen field, so each test sets it first, either through solve or directly as in the motor speed
 * test.
 */
package com.gk.electricalinductionmotor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

	private Activity screen;

	private void type(int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	private String calculate() {
		screen.findViewById(R.id.btnAnswer).performClick();
		return ((TextView) screen.findViewById(R.id.txtAnswer1)).getText().toString();
	}

	// Types the first field only, checks the "Enter Value" toast, then types the second and
	// keeps the answer; after Reset and the first field alone, no old number may be used.
	private String solve(Class<? extends Activity> type, String first, String second) {
		screen = Robolectric.buildActivity(type).setup().get();
		type(R.id.editText1, first);
		assertEquals("", calculate());
		assertEquals("Enter Value", ShadowToast.getTextOfLatestToast());
		type(R.id.editText2, second);
		String answer = calculate();
		screen.findViewById(R.id.btnReset).performClick();
		type(R.id.editText1, first);
		assertEquals("", calculate());
		return answer;
	}

	@Test
	public void motorSpeedSolvesEachModeFromTheOtherTwo() {
		MotorSpeed speed = Robolectric.buildActivity(MotorSpeed.class).setup().get();
		screen = speed;
		type(R.id.editText1, "60");
		type(R.id.editText2, "4");
		type(R.id.editText3, "1800");
		// All three values agree, since 120 × 60 Hz / 4 poles = 1800 rpm, so each mode must give
		// back exactly the value it hides.
		String[] answers = { "Frequency 60.00 Hertz ", "Number Of Poles 4.00", "Sync Speed 1800.00 rpm " };
		EditText[] hidden = { speed.editText1, speed.editText2, speed.editText3 };
		for (int mode = 0; mode < 3; mode++) {
			speed.spin.setSelection(mode);
			// The spinner's selection reaches its listener through the main looper, so idling it
			// lets the visibility change land before the checks.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(View.GONE, hidden[mode].getVisibility());
			assertEquals(View.VISIBLE, hidden[(mode + 1) % 3].getVisibility());
			assertEquals(answers[mode], calculate());
		}
		speed.button3.performClick();
		type(R.id.editText1, "60");
		type(R.id.editText2, "4");
		// "." is not a number, so frequency mode cannot use the speed field and must show the
		// toast and no answer.
		type(R.id.editText3, ".");
		speed.spin.setSelection(0);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("", calculate());
		assertEquals("Enter Value", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void motorSlip() {
		// (1800 − 1750) / 1800 = 2.777…%, shown rounded to two places.
		assertEquals("% Motor Slip 2.78 % ", solve(MotorSlip.class, "1800", "1750"));
	}

	@Test
	public void rotorSpeed() {
		assertEquals("Rotor Speed 1440.00 RPM ", solve(RotorSpeed.class, "4", "1500"));
	}

	@Test
	public void fullLoadTorque() {
		assertEquals("Torque(T) 30.00 lb-ft ", solve(FullLoadTorque.class, "10", "1750"));
	}

	/**
	 * Feeds back the torque test's 30 lb-ft at 1750 rpm, so the two screens must invert each other
	 * to return 10 HP.
	 */
	@Test
	public void horsepower() {
		assertEquals("Horsepower 10.00 HP ", solve(Horsepower.class, "30", "1750"));
	}
}
