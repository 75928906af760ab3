// Stand-in for the Google Mobile Ads SDK: the app listens only for the ad closing.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {
	}
}
