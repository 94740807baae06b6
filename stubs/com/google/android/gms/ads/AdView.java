// Stand-in for the ad service's banner: shows no ad and takes no room.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	/**
	 * Does nothing, unlike the real view, which requests an ad.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
