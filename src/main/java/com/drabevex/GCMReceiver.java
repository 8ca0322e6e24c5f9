/*
 * Routes push-service broadcasts to Controller. A registration id is posted to the server on a new
 * thread, because register does blocking network I/O. A pushed message is rebroadcast for the open
 * Notifications screen.
 */
package com.drabevex;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Takes the push service's answers: a registration id, or a pushed message. */
public class GCMReceiver extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		final Controller aController = (Controller) context.getApplicationContext();
		if ("com.google.android.c2dm.intent.REGISTRATION".equals(intent.getAction())) {
			final String regId = intent.getStringExtra("registration_id");
			new Thread() {
				public void run() {
					// Reads the static mobile that RegisterActivity stored, as the thread runs.
					aController.register(RegisterActivity.mobile, regId);
				}
			}.start();
		} else if ("com.google.android.c2dm.intent.RECEIVE".equals(intent.getAction())) {
			aController.displayMessageOnScreen(context, intent.getStringExtra("message"));
		}
	}
}
