/*
 * Activity whose whole content area holds one DownloaedClass fragment, which it adds only on first
 * creation.
 */
package com.brivavan.samada212;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

public class MainPage extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On re-creation the fragment manager restores the saved fragment itself, so adding one
		// here again would stack a second copy.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.add(android.R.id.content, new DownloaedClass()).commit();
		}
	}
}
