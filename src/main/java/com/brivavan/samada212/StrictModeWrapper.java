/*
 * Thin static wrapper over android.os.StrictMode that offers a presence check by class name and a
 * direct call enabling its default policies.
 */
package com.brivavan.samada212;

import android.os.StrictMode;

public class StrictModeWrapper {

	/**
	 * Throws where android.os.StrictMode is absent.
	 */
	public static void checkAvailable() throws ClassNotFoundException {
		Class.forName("android.os.StrictMode");
	}

	public static void enableDefaults() {
		StrictMode.enableDefaults();
	}
}
