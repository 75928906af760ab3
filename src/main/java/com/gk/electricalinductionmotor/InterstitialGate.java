package com.gk.electricalinductionmotor;

import android.content.Context;
import android.content.SharedPreferences;

// Full-screen ad frequency cap: lets an ad load on every third call. The count is kept in the
// app's preferences, since each onResume makes a new gate.
public class InterstitialGate {
	private static final int EVERY = 3;
	private final SharedPreferences prefs;

	public InterstitialGate(Context context) {
		prefs = context.getSharedPreferences("interstitial_gate", Context.MODE_PRIVATE);
	}

	public boolean canShowAd() {
		int count = prefs.getInt("count", 0) + 1;
		prefs.edit().putInt("count", count).apply();
		return count % EVERY == 0;
	}
}
