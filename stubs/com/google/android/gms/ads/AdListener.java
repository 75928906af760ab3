// Stand-in for the Google Mobile Ads SDK: a() is the ad-closed callback.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void a() {
	}
}
