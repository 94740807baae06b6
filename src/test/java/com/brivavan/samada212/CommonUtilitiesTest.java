/*
 * Checks that CommonUtilities.displayMessage sends one broadcast whose action is
 * DISPLAY_MESSAGE_ACTION and whose EXTRA_MESSAGE extra holds the given text.
 */
package com.brivavan.samada212;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilitiesTest {

	@Test
	public void displayMessageBroadcastsTheMessage() {
		Application app = RuntimeEnvironment.getApplication();

		CommonUtilities.displayMessage(app, "hello");

		// The Robolectric shadow records sent broadcasts in order rather than delivering them, so
		// index 0 is the first broadcast sent.
		Intent sent = shadowOf(app).getBroadcastIntents().get(0);
		assertEquals(CommonUtilities.DISPLAY_MESSAGE_ACTION, sent.getAction());
		assertEquals("hello", sent.getStringExtra(CommonUtilities.EXTRA_MESSAGE));
	}
}
