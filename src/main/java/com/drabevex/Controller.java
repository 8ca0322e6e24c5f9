package com.drabevex;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Application object shared by every screen: connectivity check, alerts, and the calls to the
 * app's server and to the open Notifications screen.
 */
public class Controller extends Application {

	/**
	 * True only with an active, connected network; with no active network the info is null and
	 * this gives false.
	 */
	public boolean isConnectingToInternet() {
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivity.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public void showAlertDialog(Context context, String title, String message, Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();
		alertDialog.setTitle(title);
		alertDialog.setMessage(message);
		// status must not be null, since unboxing it for the icon throws; true shows the info
		// icon, false the alert icon.
		alertDialog.setIcon(status ? android.R.drawable.ic_dialog_info : android.R.drawable.ic_dialog_alert);
		// With a null listener the OK button just dismisses the dialog.
		alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", (AlertDialog.OnClickListener) null);
		alertDialog.show();
	}

	/** Posts the mobile and its push registration id to the app's server; call it off the main thread. */
	void register(String mobile, String regId) {
		try {
			// Both values are URL-encoded so an '&' or '=' in them can't split the form fields,
			// e.g. "a&b" is sent as "a%26b".
			String body = "mobile=" + URLEncoder.encode(mobile, "UTF-8") + "&regId="
					+ URLEncoder.encode(regId, "UTF-8");
			HttpURLConnection conn = (HttpURLConnection) new URL(Config.YOUR_SERVER_URL).openConnection();
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			OutputStream out = conn.getOutputStream();
			out.write(body.getBytes("UTF-8"));
			out.close();
			// Reading the response code waits for the server's answer; any failure up to here goes
			// to the catch.
			Log.i(Config.TAG, "Server answered " + conn.getResponseCode());
			conn.disconnect();
		} catch (Exception e) {
			// Failures are only logged, never retried or reported to the caller.
			Log.e(Config.TAG, "Registration on the server failed", e);
		}
	}

	/** Hands a pushed message to the Notifications screen, if it is open. */
	void displayMessageOnScreen(Context context, String message) {
		// Only a Notifications screen between its onCreate and onDestroy has a receiver for this;
		// otherwise the message is dropped.
		Intent intent = new Intent(Config.DISPLAY_MESSAGE_ACTION);
		intent.putExtra(Config.EXTRA_MESSAGE, message);
		context.sendBroadcast(intent);
	}
}
