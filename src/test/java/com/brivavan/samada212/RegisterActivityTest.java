/*
 * Tests both launch paths of RegisterActivity. On first launch it waits for the agree button,
 * stores sonuc as "1" under "preference", and opens MainPage without an email extra. On a later
 * launch it opens MainPage at once, passing as email a name taken from the com.google account. In
 * both paths the intent carries the device country as "name", and the activity finishes.
 */
package com.brivavan.samada212;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

	private final Application app = RuntimeEnvironment.getApplication();

	private static Intent opensMainPage(RegisterActivity activity) {
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(MainPage.class.getName(), started.getComponent().getClassName());
		assertEquals(Locale.getDefault().getCountry(), started.getStringExtra("name"));
		assertTrue(activity.isFinishing());
		return started;
	}

	@Test
	public void firstLaunchWaitsForAgreeThenOpensMainPageWithoutAccount() {
		RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);
		// Nothing is started before the tap.
		assertNull(shadowOf(activity).getNextStartedActivity());

		activity.findViewById(R.id.btn_agree).performClick();

		assertEquals("1", app.getSharedPreferences("preference", Context.MODE_PRIVATE).getString("sonuc", null));
		assertNull(opensMainPage(activity).getStringExtra("email"));
	}

	@Test
	public void laterLaunchGoesStraightToMainPageWithAccountName() {
		app.getSharedPreferences("preference", Context.MODE_PRIVATE).edit().putString("sonuc", "1").commit();
		// The account of another type is added first, so the expected name comes from choosing by
		// account type, not by order.
		shadowOf(AccountManager.get(app)).addAccount(new Account("x@example.org", "other"));
		shadowOf(AccountManager.get(app)).addAccount(new Account("walter.b@gmail.com", "com.google"));

		RegisterActivity activity = Robolectric.setupActivity(RegisterActivity.class);

		// Expects only the part of the com.google account name before the @ sign.
		assertEquals("walter.b", opensMainPage(activity).getStringExtra("email"));
	}
}
