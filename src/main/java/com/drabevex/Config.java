package com.drabevex;

/**
 * TAG, server URL, sender id, broadcast action and extra key shared by every class that implements
 * or reads this interface.
 */
public interface  Config {
	public static final String TAG = "GCM Android Example";

    // You should replace it with your server url
    public static final String YOUR_SERVER_URL = "http://www.server.example/gcm_server_files/register.php";

    // Google project id
    public static final String GOOGLE_SENDER_ID = "YOUR_GCM_SENDER_ID";

    /**
     * Broadcast action; sender and receiver must use this exact string or the message is never
     * delivered.
     */
    static final String DISPLAY_MESSAGE_ACTION =
            "com.drabevex.DISPLAY_MESSAGE";

    static final String EXTRA_MESSAGE = "message";
}
