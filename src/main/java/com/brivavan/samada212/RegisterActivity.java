/*
 * Shows an agreement screen on first launch. If the "sonuc" preference is already stored, it goes
 * straight to MainPage; otherwise it waits for btn_agree, saves "1" and then starts MainPage. On
 * both paths the device country code and the account-name prefix from getUsername are passed as
 * extras, and this activity finishes. StrictMode is adjusted before super.onCreate.
 */
package com.brivavan.samada212;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;

import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class RegisterActivity extends Activity {


	public static String user_agent, email;
	protected static final Activity MainActivity = null; 
	
	public Button btn_agree;
	private static boolean strictModeAvailable;
	InternetControl cd;
	
	static {
		// Any Throwable thrown by the probe, including a linkage error, marks StrictMode as
		// unavailable, so class loading never fails here.
		try {
			StrictModeWrapper.checkAvailable();
			strictModeAvailable = true;
		} catch (Throwable ignore) {
			strictModeAvailable = false;
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Above Gingerbread, permitAll stops disk and network work on the main thread from being
		// flagged. The else-if branch runs only on Gingerbread or lower, and turns on the defaults
		// only for debuggable builds.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
			try {
				StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
				StrictMode.setThreadPolicy(policy);	
			} catch (Exception e) {
			}
	      
	}  
	
		
		else if (strictModeAvailable) {
			
			int applicationFlags = getApplicationInfo().flags;
			if ((applicationFlags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
				StrictModeWrapper.enableDefaults();
			}
		}
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);

		final SharedPreferences settings = getSharedPreferences("preference", Context.MODE_PRIVATE);
		btn_agree = findViewById(R.id.btn_agree);
		// Null means agreement was never given; any stored value, not only "1", skips the screen.
		final String restoredText = settings.getString("sonuc", null);
		if (restoredText != null) {

			Intent i = new Intent(getApplicationContext(),
					MainPage.class);
			i.putExtra("name", Locale.getDefault().getCountry());
			i.putExtra("email", getUsername());
			startActivity(i);
			// Finishing removes this screen from the back stack, so Back does not return to it.
			this.finish();

		} else {
			btn_agree.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {


					SharedPreferences.Editor editor = getSharedPreferences(
							"preference", Context.MODE_PRIVATE).edit();
					editor.putString("sonuc", "1");
					// commit writes synchronously, so the flag is saved before MainPage starts.
					editor.commit();

					Intent i = new Intent(getApplicationContext(),
							MainPage.class);
					i.putExtra("name", Locale.getDefault().getCountry());
					i.putExtra("email", getUsername());
					startActivity(i);
					RegisterActivity.this.finish();
				}
			});
		

		}
	}
	

	protected static final int FLAG_ACTIVITY_REORDER_TO_FRONT = 0;
	public AlertDialog dialog;
	public JSONObject jsonObject;
	protected static Context context; 

	public String getUsername() {
		AccountManager manager = AccountManager.get(this);
		Account[] accounts = manager.getAccountsByType("com.google");
		List<String> possibleEmails = new LinkedList<String>();

		for (Account account : accounts) {
			possibleEmails.add(account.name);
		}

		// Returns the local part of the first Google account address
		if (!possibleEmails.isEmpty() && possibleEmails.get(0) != null) {
			String email1 = possibleEmails.get(0);
			String[] parts = email1.split("@");

			// split drops trailing empty strings, so a name of just "@" gives a zero-length array
			// and null; a name with no "@" is returned whole.
			if (parts.length > 0 && parts[0] != null)
				return parts[0];
			else
				return null;
		} else
			return null;
	}
}
