/*
 * Shared constants for server registration and broadcast messaging, plus a helper that sends a
 * text message as a broadcast.
 */
package com.brivavan.samada212;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class CommonUtilities {

	public static Activity activity; 
	
    static final String SERVER_URL = "http://www.app-server.example/gcm_mp5/register.php";

    // Google project id
    static final String SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Tag used on log messages.
     */
    static final String TAG = "MTR";

    static final String DISPLAY_MESSAGE_ACTION =
            "DISPLAY_MESSAGE";


    static final String EXTRA_MESSAGE = "App Free";


    /**
     * Receivers get the text only if they register for the DISPLAY_MESSAGE_ACTION action and read
     * it under the EXTRA_MESSAGE key.
     */
    static void displayMessage(Context context, String message) {
        Intent intent = new Intent(DISPLAY_MESSAGE_ACTION);
        intent.putExtra(EXTRA_MESSAGE, message);
        context.sendBroadcast(intent);
    
        
   
    }

}
